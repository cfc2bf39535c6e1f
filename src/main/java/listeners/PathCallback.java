/*
 * One-method callback that receives a file path as a string.
 */
package listeners;

/** Told the path of the file a list opens. */
public interface PathCallback {
    void onPathSelected(String path);
}
