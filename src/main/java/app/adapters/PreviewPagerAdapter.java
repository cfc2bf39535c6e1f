/*
 * Serves preview pages to ViewPager2 from a caller-built fragment list, one page per element. It
 * logs construction and each page request under the MyMessage tag.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PreviewPagerAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, not copied.
     */
    public final ArrayList fragments;

    public PreviewPagerAdapter(@NotNull FragmentActivity fa, @NotNull ArrayList fragment_list) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(fragment_list, "fragment_list");
        this.fragments = fragment_list;
        Log.d("MyMessage", "PREVIEW FRAGMENT PAGER ADAPTER INITILIZATION");
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Logs before the lookup, so an out-of-range position still appears in the log before get
        // throws IndexOutOfBoundsException.
        Log.d("MyMessage", "CREATE FRAGMENT " + position);
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
