/*
 * Hooks called before a language switch and again after it.
 */
package localization;

/**
 * Told by LocaleHelper around a change of the app's language.
 */
public interface ActivityHooks {
    void onLocaleChanging();

    void onLocaleChanged();
}
