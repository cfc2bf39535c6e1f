/*
 * Runs the pattern lock end to end with two AppDrivers. The first goes past the intro, picks the
 * pattern lock, draws and confirms a pattern, and answers the security question. The second,
 * started later, must ask for that pattern before the vault opens. A pattern step lists its keys
 * as digits in drawing order. tearDown resets static state shared by every test in the JVM.
 */
package com.obvotor.hidephoto.video.locker;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.activities.GoogleSignInActivity;
import com.obvotor.hidephoto.video.locker.activities.LockActivity;
import com.obvotor.hidephoto.video.locker.activities.SecurityQuestionActivity;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pattern lock from the launcher: drawn on the first run, confirmed, and drawn again on a later start. */
@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {

    @After
    public void tearDown() {
        // DataBaseManager and AppContext keep static state between tests. Closing and nulling the
        // instance, and clearing skipNextLock, make the next test open its own database and lock.
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
        AppContext.Companion.setSkipNextLock(false);
    }

    @Test
    public void patternChosenOnTheFirstRunOpensTheVaultOnTheNextStart() {
        AppDriver app = new AppDriver();
        app.launchPastIntro();
        // Each choice sets the lock views up again; the pattern then still reads each key once.
        app.step("click imageView_pattern");
        app.step("click imageView_pin");
        app.step("click imageView_pattern");
        app.step("pattern 14789");
        // The confirmation "1478" differs from "14789", so the app stays on LockActivity and
        // saved_pattern stays empty. A mismatched pair is never stored.
        app.step("pattern 1478");
        TinyDb db = new TinyDb(app.current());
        assertEquals(LockActivity.class, app.current().getClass());
        assertEquals("", db.getString("saved_pattern"));

        // Drawing the same five keys twice stores "14789" and selected_lock 1, and moves on to
        // SecurityQuestionActivity.
        app.step("pattern 14789");
        app.step("pattern 14789");
        assertEquals("14789", db.getString("saved_pattern"));
        assertEquals(1, db.getInt("selected_lock"));
        assertEquals(SecurityQuestionActivity.class, app.current().getClass());
        app.step("type blue");
        app.step("click action_button");

        // launch, not launchPastIntro, starts like a returning user. After cardview_continue, a
        // wrong three-key pattern shows the forgot-password card, and the saved pattern then
        // reaches GoogleSignInActivity.
        AppDriver later = new AppDriver();
        later.launch();
        later.step("click cardview_continue");
        later.step("pattern 123");
        LockActivity lock = (LockActivity) later.current();
        assertEquals(View.VISIBLE, lock.binding.forgotPasswordCard.getVisibility());
        later.step("pattern 14789");
        assertEquals(GoogleSignInActivity.class, later.current().getClass());
    }
}
