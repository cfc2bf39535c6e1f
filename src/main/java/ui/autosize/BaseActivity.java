/*
 * Single-method callback interface whose implementers receive the view whose animation ended.
 */
package ui.autosize;

/**
 * Listener an AutoSizeTextView takes through setAnimationListener: told when the view's text
 * animation has ended.
 */
public interface BaseActivity {
    void onAnimationEnd(AutoSizeTextView view);
}
