/*
 * Returns the first configured locale: the locale list from API 24 on, and the single deprecated
 * locale field before that.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/** The locale a context's resources are shown in (the app language once it has been applied). */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // On API 24 and later the configuration holds a locale list, and index 0 is the primary
        // locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }
}
