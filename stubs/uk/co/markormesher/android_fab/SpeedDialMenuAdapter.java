// Replacement for android-fab's SpeedDialMenuAdapter (uk.co.markormesher:android-fab 2.x is not
// on Central): supplies the speed-dial entries and hears their clicks.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.widget.TextView;

public abstract class SpeedDialMenuAdapter {
    public abstract int getCount();

    public abstract SpeedDialMenuItem getMenuItem(Context context, int position);

    /** Returns true when the menu should close after the click. */
    public boolean onMenuItemClick(int position) {
        return true;
    }

    public void onPrepareItemLabel(Context context, int position, TextView label) {
    }

    public float fabRotationDegrees() {
        return 0f;
    }

    public boolean isEnabled() {
        return true;
    }
}
