/*
 * Callback that carries the path of one media item as a String.
 */
package app.gallery.listener;

/** Told the path of a long-pressed picker item. */
public interface MediaSelectListener {
    void onMediaSelected(String mediaPath);
}
