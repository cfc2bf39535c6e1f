/*
 * Three selection callbacks. Each of the first two carries the file, its new selected state and
 * the current selection mode.
 */
package app.listeners;

import filelist.FileSelection;

/**
 * Drive file-list selection as FileListFragment2 calls it: a long press selects and starts
 * selection mode (onItemLongSelected), a tap toggles (onSelectionChanged). Kept apart from
 * listeners.FileActionListener, where onSelectionChanged is the long-press member.
 */
public interface FileActionListener {
    /**
     * The file is typed Object, so implementers cast it to their list's item type.
     */
    void onItemLongSelected(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState);

    void onSelectionChanged(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState);

    void onSelectionCleared();
}
