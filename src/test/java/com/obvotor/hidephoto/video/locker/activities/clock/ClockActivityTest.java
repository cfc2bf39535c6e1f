/*
 * Tests the clock disguise by dragging its hands with synthetic touches. at turns an angle into a
 * touch 100 pixels from the dial's centre. drag presses at the hand's current angle, then moves
 * and releases at the target, and setHands sets the hour and then the minute. The tests walk the
 * three help steps that choose and confirm a secret time and switch the launcher alias. They also
 * check that the clock opens SplashActivity only at the saved time and that the seconds hand moves
 * again after a pause and resume.
 */
package com.obvotor.hidephoto.video.locker.activities.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util4.FileStorage;
import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.SettingActivity;
import com.obvotor.hidephoto.video.locker.activities.SplashActivity;

/** The clock disguise: settings' steps save a secret time, and the clock opens the vault when its hands show it. */
@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MotionEvent at(int action, View root, double degrees) {
        // Touches carry screen coordinates (rawX/rawY), so the dial's centre is taken on screen.
        int[] onScreen = new int[2];
        root.getLocationOnScreen(onScreen);
        // The pivot is in the root's own coordinates, so adding the root's on-screen position
        // gives the centre in the same space as the touch.
        float cx = onScreen[0] + root.getPivotX();
        float cy = onScreen[1] + root.getPivotY();
        double rad = Math.toRadians(degrees);
        long now = SystemClock.uptimeMillis();
        // x grows with sin and y shrinks with cos, so 0 degrees is straight up and 90 is to the
        // right. For 300 degrees the touch lands about 87 pixels left of the centre and 50 above
        // it, where ten o'clock sits.
        return MotionEvent.obtain(now, now, action, (float) (cx + 100 * Math.sin(rad)), (float) (cy - 100 * Math.cos(rad)), 0);
    }

    /** Takes the hand by its tip and drags it round to the given angle (0 = twelve o'clock). */
    private static void drag(Activity activity, int rootId, int needleId, double degrees) {
        View root = activity.findViewById(rootId);
        View needle = activity.findViewById(needleId);
        // The press starts at the hand's present rotation so the first touch lands on its tip.
        needle.dispatchTouchEvent(at(MotionEvent.ACTION_DOWN, root, needle.getRotation()));
        needle.dispatchTouchEvent(at(MotionEvent.ACTION_MOVE, root, degrees));
        needle.dispatchTouchEvent(at(MotionEvent.ACTION_UP, root, degrees));
    }

    private static void setHands(Activity activity, int rootId, int hour, int minute) {
        // An hour is 30 degrees and a minute 6, so 10 gives 300 and 25 gives 150.
        drag(activity, rootId, R.id.imageView_needle_hour, hour * 30);
        drag(activity, rootId, R.id.imageView_needle_minuts, minute * 6);
    }

    @Test
    public void helpStepsSaveTheTimeAndSwitchTheAliasToTheClock() {
        FileStorage.initialize(RuntimeEnvironment.getApplication());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.switch_clock_disguise).performClick();
        Intent toHelp = shadowOf(settings).getNextStartedActivityForResult().intent;

        ClockHelpActivity help = Robolectric.buildActivity(ClockHelpActivity.class, toHelp).setup().get();
        // Steps 1 and 2 are each followed by a drag of one hand, the hour and then the minute;
        // step 3 then asks for the whole time again.
        help.findViewById(R.id.step1).performClick();
        drag(help, R.id.clock_root, R.id.imageView_needle_hour, 10 * 30);
        help.findViewById(R.id.step2).performClick();
        drag(help, R.id.clock_root, R.id.imageView_needle_minuts, 25 * 6);
        help.findViewById(R.id.step3).performClick();
        View save = help.findViewById(R.id.save_setting_button);
        // The chosen time is dialled in once more before it can be saved.
        setHands(help, R.id.clock_root, 10, 26);
        // 3.5 seconds of looper time lets any delayed reaction to the hands run before the
        // visibility is read.
        idle(3500);
        assertEquals(View.GONE, save.getVisibility());
        setHands(help, R.id.clock_root, 10, 25);
        idle(3500);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();

        TinyDb db = new TinyDb(help);
        assertEquals(10, db.getInt("clock_hour"));
        assertEquals(25, db.getInt("clock_minute"));
        assertEquals(Activity.RESULT_OK, shadowOf(help).getResultCode());
        // Settings sees the help screen's result only when it is handed back here; the clock alias
        // is enabled after RESULT_OK arrives.
        shadowOf(settings).receiveResult(toHelp, Activity.RESULT_OK, new Intent());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, settings.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(settings, "com.obvotor.hidephoto.video.locker.ClockDisguise")));
    }

    @Test
    public void clockOpensTheVaultAtTheSavedTimeOnly() {
        TinyDb db = new TinyDb(RuntimeEnvironment.getApplication());
        db.putInt("clock_hour", 12);
        db.putInt("clock_minute", 40);
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class).setup().get();

        // Five minutes off the saved 12:40 starts nothing.
        setHands(clock, R.id.root_view, 12, 45);
        idle(3500);
        assertNull(shadowOf(clock).getNextStartedActivity());

        setHands(clock, R.id.root_view, 12, 40);
        idle(3500);
        Intent next = shadowOf(clock).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Opening the vault also finishes the clock screen.
        assertTrue(clock.isFinishing());
    }

    @Test
    public void theClockTicksAgainAfterPauseAndResume() {
        ActivityController<ClockActivity> controller = Robolectric.buildActivity(ClockActivity.class).setup();
        View seconds = controller.get().findViewById(R.id.imageView_needle_seconds);
        controller.pause().resume();
        // The hand is set to a negative angle by hand. After just over a second it must be back at
        // zero or more, which needs the ticking to have restarted on resume.
        seconds.setRotation(-1f);
        idle(1100);
        assertTrue(seconds.getRotation() >= 0f);
    }
}
