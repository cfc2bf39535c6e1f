/*
 * Carries no payload; which checkbox changed is not passed.
 */
package arraycallback;

/** Told that a checkbox of the file picker list changed. */
public interface SelectionListener {
    void onSelectionChanged();
}
