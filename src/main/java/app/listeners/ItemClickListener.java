/*
 * Bridges the base two-argument click members to the names this app's lists write. Every member
 * defaults to doing nothing, so implementers override only the ones their list uses.
 */
package app.listeners;

import android.view.View;

/**
 * Item clicks of the file and folder lists. The file adapters call onItemClick(item, position) and
 * onItemLongClick(item, position, view). FolderListFragment writes the folder-row pair the other
 * way round: onItemLongClick(item, position) for the row (opens the folder) and
 * onItemClick(item, position, view) for its options menu; FolderListAdapter's
 * listeners.ItemClickListener calls reach those.
 */
public interface ItemClickListener extends listeners.ItemClickListener {
    @Override
    default void onItemClick(Object item, int position) {
        // A tap from the base interface reaches the two-argument long-click member, the one
        // FolderListFragment overrides to open a folder. Overriding onItemClick(item, position)
        // removes this redirect.
        onItemLongClick(item, position);
    }

    default void onItemLongClick(Object item, int position) {
    }

    @Override
    default void onOptionsClick(Object item, int position, View view) {
        // The options button reaches the three-argument onItemClick, where the folder-row menu is
        // handled.
        onItemClick(item, position, view);
    }

    default void onItemClick(Object item, int position, View view) {
    }

    default void onItemLongClick(Object item, int position, View view) {
    }
}
