/*
 * Each inherited list event passes through two default layers. A long click goes to onFileChecked
 * and then onSelectionChanged; a click goes to onFileClicked and then onFileSelected; a cleared
 * selection goes to onSelectionReset. An implementer overrides the layer whose names it uses.
 * Overriding an outer layer stops the call from reaching the inner one, and the innermost defaults
 * do nothing.
 */
package listeners;

import filelist.FileSelection;

/**
 * listener.FileActionListener under the member names HiddenFileActivity (onSelectionChanged,
 * onFileSelected, onSelectionReset) and GoogleDriveActivity (onFileChecked, onFileClicked,
 * onSelectionCleared) write. A list calls the listener.FileActionListener members, which reach
 * whichever name the listener wrote.
 */
public interface FileActionListener extends listener.FileActionListener {
    @Override
    default void onFileLongClick(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState) {
        onFileChecked(file, selected, fragmentState);
    }

    default void onFileChecked(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState) {
        onSelectionChanged(file, selected, fragmentState);
    }

    /**
     * Innermost default: the long-press event ends here unless this method is overridden.
     */
    default void onSelectionChanged(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState) {
    }

    @Override
    default void onFileClick(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState) {
        onFileClicked(file, selected, fragmentState);
    }

    default void onFileClicked(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState) {
        onFileSelected(file, selected, fragmentState);
    }

    /**
     * Innermost default for a tap; an override here receives clicks unless onFileClicked is
     * overridden.
     */
    default void onFileSelected(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState) {
    }

    @Override
    default void onSelectionCleared() {
        onSelectionReset();
    }

    default void onSelectionReset() {
    }
}
