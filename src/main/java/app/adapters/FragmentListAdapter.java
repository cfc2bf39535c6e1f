/*
 * Feeds ViewPager2 from a caller-built list of fragments: the page count is the list size, and
 * each page is the fragment stored at that index.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FragmentListAdapter extends FragmentStateAdapter {

    /**
     * Kept by reference, so changes the caller makes to this list change the pages reported. Every
     * element must be a Fragment instance.
     */
    public final ArrayList fragments;

    public FragmentListAdapter(@NotNull FragmentActivity fa, @NotNull ArrayList fragment_list) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(fragment_list, "fragment_list");
        this.fragments = fragment_list;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
