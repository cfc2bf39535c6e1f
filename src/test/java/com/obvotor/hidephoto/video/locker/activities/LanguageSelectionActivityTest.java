/*
 * Checks that a language picked in the list is stored under "selectedlanguage" and applied to
 * later screens. The choose helper confirms the restart dialog, then clears the main looper's
 * queue, so the scheduled process end does not run during the test. The assertion helper resets
 * the JVM default locale and builds the settings, home and lock screens fresh, as a new process
 * would. Each screen must apply the stored language on its own. The test switches to Hindi and
 * checks the texts, then switches back to English and checks again.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import app.util4.FileStorage;
import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.R;

/**
 * A language picked from the list is stored and becomes the locale of the app's screens: after the restart the
 * settings screen, the home tabs and the lock screen show that language's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {
    /**
     * Captured when the test instance is created, before any choice changes the default locale.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Restoring it keeps the chosen locale from leaking into tests that run later in the same
        // JVM.
        Locale.setDefault(before);
    }

    private static View row(LanguageSelectionActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.language_recyclerview);
        // Clicks go to the inner itemview, the part of the row that carries the listener and the
        // selected mark.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemview);
    }

    /**
     * Picks a row and confirms the restart. The restart ends the process after five seconds: its pending work is
     * dropped here instead, and the screens that follow start anew, as in the new process.
     */
    private static void choose(LanguageSelectionActivity screen, int position) {
        row(screen, position).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Half a second of looper time runs the save and the posted restart steps, but stops
        // before the five-second process end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Resetting the queue drops every pending message, including the scheduled process end.
        Shadow.<ShadowPausedMessageQueue>extract(Looper.getMainLooper().getQueue()).reset();
    }

    /** The screens of the new process (the system's default locale, the stored choice applied again). */
    private void assertScreensShow(String settings, String settingsRow, String filesTab, String appsTab, String utilitiesTab, String pinPrompt) {
        // A new process starts with the system locale, so only the stored choice can make these
        // screens show Hindi.
        Locale.setDefault(before);
        SettingActivity settingScreen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(settings, ((TextView) settingScreen.findViewById(R.id.textView_appname2)).getText().toString());
        assertEquals(settingsRow, ((TextView) settingScreen.findViewById(R.id.textview_changelock)).getText().toString());

        TabLayout tabs = Robolectric.buildActivity(FolderActivity.class).setup().get().findViewById(R.id.tabLayout);
        assertEquals(filesTab, tabs.getTabAt(0).getText().toString());
        assertEquals(appsTab, tabs.getTabAt(1).getText().toString());
        assertEquals(utilitiesTab, tabs.getTabAt(2).getText().toString());

        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        // The prompt text is read through the nested binding of the lock screen's PIN view.
        assertEquals(pinPrompt, lock.binding.pinView.binding.instructionsText.getText().toString());
    }

    @Test
    public void chosenLanguageIsStoredAndApplied() {
        // Storage must be initialized before the language screen or the screens it restarts are
        // built.
        FileStorage.initialize(RuntimeEnvironment.getApplication());
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        // With nothing stored yet, row 0 carries the selected mark.
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.imageView_selected).getVisibility());

        choose(screen, 1);

        // The stored value combines the language code and the language name. Later screens read it
        // back to set their locale.
        assertEquals("hi_Hindi", new TinyDb(screen).getString("selectedlanguage"));
        LanguageSelectionActivity reopened = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        // The reopened screen's configuration must carry the stored language, not the system
        // default.
        assertEquals("hi", reopened.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.VISIBLE, row(reopened, 1).findViewById(R.id.imageView_selected).getVisibility());
        assertEquals(View.GONE, row(reopened, 0).findViewById(R.id.imageView_selected).getVisibility());

        TinyDb db = new TinyDb(RuntimeEnvironment.getApplication());
        // A saved PIN with lock type 0 makes the lock screen show the PIN view, whose prompt is
        // checked below.
        db.putString("saved_pin", "2580");
        db.putInt("selected_lock", 0);
        assertScreensShow("सेटिंग", "पिन या पैटर्न बदलें", "फ़ाइल लॉक", "ऐप लॉक", "उपयोगिताएँ", "अपना पिन डालें");

        // Choosing row 0 from the reopened screen shows that switching back stores English and
        // applies it just as fully.
        choose(reopened, 0);
        assertEquals("en_English", db.getString("selectedlanguage"));
        assertScreensShow("Settings", "Change PIN or pattern", "Files Lock", "App Lock", "Utilities", "Enter your PIN");
    }
}
