/*
 * Compares two lists of app-lock rows for RecyclerView's DiffUtil. areItemsTheSame decides
 * identity: app rows match on package name, header rows match on their text resource, and any
 * mixed pair counts as two different items. areContentsTheSame is then asked about pairs already
 * judged the same. For app rows it compares only the locked flag, so a lock toggle redraws the row
 * while the name and icon are not compared. Both lists are kept as given and read by position.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AppLockDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    /**
     * Every element must be an AppLockItemViewState, because both comparison methods cast each
     * element without checking it.
     */
    public final List oldList;
    public final List newList;

    public AppLockDiffCallback(List oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        // Size of the new list; getOldListSize gives the size of the old one.
        return newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AppLockItemViewState oldItem = (AppLockItemViewState) oldList.get(oldItemPosition);
        AppLockItemViewState newItem = (AppLockItemViewState) newList.get(newItemPosition);
        if ((oldItem instanceof AppLockItemItemViewState) && (newItem instanceof AppLockItemItemViewState)) {
            return ((AppLockItemItemViewState) oldItem).isLocked() == ((AppLockItemItemViewState) newItem).isLocked();
        }
        if ((oldItem instanceof AppLockItemHeaderViewState) && (newItem instanceof AppLockItemHeaderViewState)) {
            return ((AppLockItemHeaderViewState) oldItem).getHeaderTextResource() == ((AppLockItemHeaderViewState) newItem).getHeaderTextResource();
        }
        // A mixed pair, or any subclass other than the two handled above, never counts as
        // unchanged.
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A position outside either list returns false instead of throwing. For example,
        // oldItemPosition 5 with an old list of 5 rows returns false.
        if (oldItemPosition < 0 || oldItemPosition >= oldList.size() || newItemPosition < 0 || newItemPosition >= newList.size()) {
            return false;
        }
        AppLockItemViewState oldItem = (AppLockItemViewState) oldList.get(oldItemPosition);
        AppLockItemViewState newItem = (AppLockItemViewState) newList.get(newItemPosition);
        // app rows are the same item when they stand for the same package
        if ((oldItem instanceof AppLockItemItemViewState) && (newItem instanceof AppLockItemItemViewState)) {
            return Intrinsics.areEqual(((AppLockItemItemViewState) oldItem).getAppData().getPackageName(), ((AppLockItemItemViewState) newItem).getAppData().getPackageName());
        } else if ((oldItem instanceof AppLockItemHeaderViewState) && (newItem instanceof AppLockItemHeaderViewState)) {
            return ((AppLockItemHeaderViewState) oldItem).getHeaderTextResource() == ((AppLockItemHeaderViewState) newItem).getHeaderTextResource();
        }
        return false;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
