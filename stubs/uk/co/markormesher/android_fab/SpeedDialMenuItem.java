// Replacement for android-fab's SpeedDialMenuItem (uk.co.markormesher:android-fab 2.x is not on
// Central): the icon and label of one speed-dial entry.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SpeedDialMenuItem {
    private final Drawable icon;
    private final String label;

    public SpeedDialMenuItem(Context context, int iconId, String label) {
        this.icon = ContextCompat.getDrawable(context, iconId);
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }
}
