/*
 * Maps the stored "theme" string to an AppCompat night mode that applies to the whole process.
 */
package theme;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

/**
 * Applies the browser theme chosen in its settings (root_preferences, key "theme").
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static void applyTheme(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String theme = prefs.getString("theme", null);
        if (theme == null) {
            // Not chosen yet: the app's default mode stays.
            return;
        }
        int mode;
        // Only "light" and "dark" map to fixed modes; any other stored value follows the device
        // setting.
        if ("light".equals(theme)) {
            mode = AppCompatDelegate.MODE_NIGHT_NO;
        } else if ("dark".equals(theme)) {
            mode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        // A change of the default night mode can recreate started activities, so the mode is
        // written only when it differs from the current one.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }
}
