/*
 * DEFAULT means plain taps; SELECTION means taps tick files. Implementing classes all share this
 * one enum type.
 */
package filelist;

/**
 * Holds the one selection-mode enum of the file lists. A file-list fragment that implements this
 * interface also offers it as its own nested FileSelectionMode (FileListFragment.FileSelectionMode).
 */
public interface FileSelection {
    enum FileSelectionMode {
        DEFAULT,
        SELECTION
    }
}
