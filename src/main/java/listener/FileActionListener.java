/*
 * Callbacks a file list raises. Each file event carries the file, a selected flag and the list's
 * current selection mode.
 */
package listener;

import filelist.FileSelection;

/**
 * Told about file selection in a file list: a tap in the list (onFileClick), a long press, which
 * starts selection mode (onFileLongClick), and a cleared selection.
 */
public interface FileActionListener {
    void onFileClick(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState);

    void onFileLongClick(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState);

    void onSelectionCleared();
}
