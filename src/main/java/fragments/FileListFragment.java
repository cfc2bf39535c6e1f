/*
 * Holds the page's file type and selection mode for subclasses. updateFragmentState only stores
 * the new mode; subclasses such as DriveFilesFragment override it to redraw or clear checks after
 * calling this one.
 */
package fragments;

import androidx.fragment.app.Fragment;

import filelist.FileSelection;

/**
 * A page listing files of one type (`mode`, a MediaCategory type) that can switch between plain
 * and selection mode (FileSelection.FileSelectionMode, named here as FileListFragment.FileSelectionMode).
 */
public abstract class FileListFragment extends Fragment implements FileSelection {
    protected int mode;
    protected FileSelectionMode selectionMode = FileSelectionMode.DEFAULT;

    public int getMode() {
        return mode;
    }

    public FileSelectionMode getSelectionMode() {
        return selectionMode;
    }

    public void updateFragmentState(FileSelectionMode state) {
        selectionMode = state;
    }
}
