/*
 * Supplies tab pages and their titles to a pager from a caller-built list of MediaListFragment
 * instances, one page per element in list order.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import picker.MediaListFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaqTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Despite its name, this list holds fragments; each element must be a MediaListFragment,
     * because getPageTitle casts to it.
     */
    public ArrayList faqItems;

    public FaqTabPagerAdapter(@NotNull FragmentManager fm, @NotNull ArrayList list) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(list, "list");
        this.faqItems = list;
    }

    @Override
    public int getCount() {
        return this.faqItems.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        MediaListFragment fragment = (MediaListFragment) this.faqItems.get(position);
        return fragment.getTitle();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        Object obj = this.faqItems.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Returns the same instance stored in the list each time this position is requested; no
        // new fragment is built.
        return (Fragment) obj;
    }
}
