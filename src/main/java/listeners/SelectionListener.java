/*
 * Receives a signed change in the selection count, not the new total.
 */
package listeners;

/** Told how the number of picked items of one media tab changed. */
public interface SelectionListener {
    void onSelectionCountChanged(int selectedCount);
}
