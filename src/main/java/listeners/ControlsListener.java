/*
 * Both onBack and onClick lead to onControlsToggled, so one method serves photo and video pages.
 * Overriding either default cuts that link for its page kind.
 */
package listeners;

import app.listener.BackListener;
import app.listener.ClickListener;

/**
 * PreviewActivity's tap listener for both page kinds: a tap on a photo page (onBack) or a video
 * page (onClick) toggles the preview controls.
 */
public interface ControlsListener extends BackListener, ClickListener {
    void onControlsToggled();

    @Override
    default void onBack() {
        onControlsToggled();
    }

    @Override
    default void onClick() {
        onControlsToggled();
    }
}
