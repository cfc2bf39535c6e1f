/*
 * Callback that a picker grid cell calls with its adapter position when tapped.
 */
package app.gallery.listener;

/** Told which adapter position of a picker grid was tapped. */
public interface MediaClickListener {
    void onItemClick(int position);
}
