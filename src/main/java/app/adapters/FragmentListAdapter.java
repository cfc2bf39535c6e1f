package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FragmentListAdapter extends FragmentStateAdapter {

    /**
     * The list is kept by reference, so changes to it change the item count.
     */
    public final ArrayList fragments;

    public FragmentListAdapter(@NotNull FragmentActivity fa, @NotNull ArrayList fragment_list) {
        zj.m_2.f(fa, "fa");
        zj.m_2.f(fragment_list, "fragment_list");
        super(fa);
        this.fragments = fragment_list;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        Object obj = this.fragments.get(position);
        zj.m_2.e(obj, "get(...)");
        // Returns the stored instance, not a fresh one; every element must be a Fragment.
        return (Fragment) obj;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
