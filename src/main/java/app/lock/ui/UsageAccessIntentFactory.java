/*
 * Builds a new Intent on each call that opens the system Usage Access settings screen.
 */
package app.lock.ui;

import android.content.Intent;
import android.provider.Settings;

public final class UsageAccessIntentFactory {
    public static final UsageAccessIntentFactory INSTANCE = new UsageAccessIntentFactory();

    public final Intent createUsageAccessIntent() {
        return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
    }
}
