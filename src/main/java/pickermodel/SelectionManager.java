/*
 * Keeps the selection as one static map from path to row, so every caller sees the same ticks. The
 * LinkedHashMap keeps paths in the order they were first ticked, and getSelectedPaths returns them
 * in that order.
 */
package pickermodel;

import java.util.LinkedHashMap;

/** The file chooser's ticked paths, shared by its list adapter and dialog. */
public final class SelectionManager {
    /**
     * Keyed by path, so ticking a path twice keeps one entry holding the newest item, still at its
     * first position.
     */
    public static final LinkedHashMap<String, FileItem> marked = new LinkedHashMap<>();

    private SelectionManager() {
    }

    public static boolean isMarked(String path) {
        return marked.containsKey(path);
    }

    /** Adds the item to the selection (multi-select mode). */
    public static void selectMultiple(FileItem item) {
        marked.put(item.getPath(), item);
    }

    /** Makes the item the only selected one (single-select mode). */
    public static void selectSingle(FileItem item) {
        marked.clear();
        marked.put(item.getPath(), item);
    }

    /** Called when a ticked row is unticked: the path leaves the selection. */
    public static void toggleMarked(String path) {
        marked.remove(path);
    }

    public static String[] getSelectedPaths() {
        // Copies the keys into a new array; an empty selection gives a zero-length array.
        return marked.keySet().toArray(new String[0]);
    }

    public static void clear() {
        marked.clear();
    }
}
