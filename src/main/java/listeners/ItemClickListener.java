/*
 * Folder-row callbacks. Both receive the row's item and its adapter position, and the options
 * callback also receives a View.
 */
package listeners;

import android.view.View;

/** Told about a tap on a folder row and about its options (icon tap or long press). */
public interface ItemClickListener {
    void onItemClick(Object item, int position);

    void onOptionsClick(Object item, int position, View view);
}
