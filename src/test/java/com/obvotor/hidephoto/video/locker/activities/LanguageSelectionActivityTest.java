package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.R;

/** A language picked from the list is stored and becomes the locale of the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private static View row(LanguageSelectionActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.language_recyclerview);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemview);
    }

    @Test
    public void chosenLanguageIsStoredAndApplied() {
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.imageView_selected).getVisibility());

        row(screen, 1).performClick();
        // The restart that follows after five seconds is not waited for: it would end the process.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals("hi_Hindi", new TinyDb(screen).getString("selectedlanguage"));
        LanguageSelectionActivity reopened = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        assertEquals("hi", reopened.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.VISIBLE, row(reopened, 1).findViewById(R.id.imageView_selected).getVisibility());
        assertEquals(View.GONE, row(reopened, 0).findViewById(R.id.imageView_selected).getVisibility());
    }
}
