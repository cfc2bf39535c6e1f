/*
 * A single callback with no arguments and no return value.
 */
package app.listener;

/** Told that the photo page was tapped. */
public interface BackListener {
    void onBack();
}
