/*
 * Stores the chosen language tag in a private preferences file. That stored tag, or the JVM
 * default when none is stored, is the current locale. onCreate caches it. setLanguage and onResume
 * compare a new locale with the cached one, set the default locale and recreate the activity.
 * Listeners hear onLocaleChanging at once and onLocaleChanged from a later main-thread message.
 * createConfiguration, getApplicationContext and getResources apply the stored or cached locale to
 * configurations and resources.
 */
package localization;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Per-activity language delegate (the Localization library's delegate shape): keeps the chosen
 * language, sets it as the configuration's locale of the activity, its resources and the
 * application context, and recreates the activity when the language changes.
 */
public class LocaleHelper {
    private static final String PREFS = "localization_language";
    private static final String KEY_LANGUAGE = "language";
    private final Activity activity;
    private final List<ActivityHooks> listeners = new ArrayList<>();
    /**
     * Cached locale, null until onCreate. Until it is set, onResume and getResources change
     * nothing.
     */
    private Locale currentLocale;

    public LocaleHelper(Activity activity) {
        this.activity = activity;
    }

    public void addLocaleListener(ActivityHooks listener) {
        listeners.add(listener);
    }

    public void onCreate() {
        currentLocale = getLocale(activity);
        Locale.setDefault(currentLocale);
    }

    /** Recreates the activity when the language was changed elsewhere while it was away. */
    public void onResume(Context context) {
        Locale stored = getLocale(context);
        // With no stored tag, getLocale returns the default that onCreate set from currentLocale,
        // so nothing is recreated.
        if (currentLocale != null && !currentLocale.equals(stored)) {
            notifyChanging();
            currentLocale = stored;
            Locale.setDefault(stored);
            activity.recreate();
            notifyChangedLater();
        }
    }

    public Locale getLocale(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    public void setLanguage(Context context, String language) {
        // Underscore forms are accepted: "pt_BR" becomes the tag "pt-BR".
        Locale locale = Locale.forLanguageTag(language.replace('_', '-'));
        // Choosing the locale already stored returns early, so there is no recreate and no
        // listener call.
        if (locale.equals(getLocale(context))) {
            return;
        }
        notifyChanging();
        // apply writes to disk later, but the in-memory preferences already give the new tag to
        // the next getLocale.
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        currentLocale = locale;
        Locale.setDefault(locale);
        activity.recreate();
        notifyChangedLater();
    }

    public Configuration createConfiguration(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getLocale(context));
        return configuration;
    }

    public Context getApplicationContext(Context applicationContext) {
        Configuration configuration = new Configuration(applicationContext.getResources().getConfiguration());
        // Reads the language through the activity's base context when one is attached, otherwise
        // through the given context. The result is a new context, and the argument is left
        // unchanged.
        configuration.setLocale(getLocale(activity.getBaseContext() != null ? activity.getBaseContext() : applicationContext));
        return applicationContext.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    public Resources getResources(Resources resources) {
        Locale locale = currentLocale;
        // Returns early when no locale is cached or the resources already show it, so repeated
        // calls do not update the configuration again.
        if (locale == null || locale.equals(resources.getConfiguration().locale)) {
            return resources;
        }
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Changes the passed Resources in place and returns the same object.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private void notifyChanging() {
        for (ActivityHooks listener : listeners) {
            listener.onLocaleChanging();
        }
    }

    private void notifyChangedLater() {
        // The listener list is read when the message runs, so listeners added before then are told
        // as well.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ActivityHooks listener : listeners) {
                listener.onLocaleChanged();
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
