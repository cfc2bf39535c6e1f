/*
 * A single callback with no arguments and no return value.
 */
package app.listener;

/** Told that the video page was tapped. */
public interface ClickListener {
    void onClick();
}
