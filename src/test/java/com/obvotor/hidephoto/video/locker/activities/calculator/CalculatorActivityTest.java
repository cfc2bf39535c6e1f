/*
 * Checks both halves of the calculator disguise. The test turns the switch on in SettingActivity,
 * confirms, and enters a PIN in the dialog that follows. It then checks that the PIN is stored in
 * TinyDb under savedcalculatorkey and that the launcher alias moves from MainActivityOriginal to
 * MainActivityDisguise. Finally it types sums on CalculatorActivity: an ordinary calculation shows
 * its result, and only equals on the saved digits starts SplashActivity. press clicks the keys in
 * order and then lets posted work run.
 */
package com.obvotor.hidephoto.video.locker.activities.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util4.FileStorage;
import app.util4.TinyDb;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.SettingActivity;
import com.obvotor.hidephoto.video.locker.activities.SplashActivity;

/** Settings' calculator switch saves a PIN of 4+ digits and switches the launcher alias; the calculator opens the vault on it only. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
    private static final String PKG = "com.obvotor.hidephoto.video.locker";

    private static void idle() {
        // Half a second of looper time per call lets dialogs appear and delayed actions run
        // between steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void press(CalculatorActivity calc, int... keys) {
        for (int key : keys) {
            calc.findViewById(key).performClick();
        }
        idle();
    }

    @Test
    public void disguiseSwitchesTheAliasAndTheCalculatorOpensOnTheSavedPinOnly() {
        FileStorage.initialize(RuntimeEnvironment.getApplication());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        settings.findViewById(R.id.switch_calculator_dsiguise).performClick();
        idle();
        // The first dialog asks to confirm the switch; its confirm button opens the PIN dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteDoneText).performClick();
        idle();
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        EditText pin = pinDialog.findViewById(R.id.editText_calculatorpin);
        pin.setText("123");
        pinDialog.findViewById(R.id.deleteDoneText).performClick();
        // A three-digit PIN is refused with an error on the field and nothing is saved; four
        // digits is the shortest PIN accepted.
        assertNotNull(pin.getError());
        assertEquals("", new TinyDb(settings).getString("savedcalculatorkey"));
        pin.setText("1234");
        pinDialog.findViewById(R.id.deleteDoneText).performClick();
        idle();

        assertEquals("1234", new TinyDb(settings).getString("savedcalculatorkey"));
        PackageManager pm = settings.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(settings, PKG + ".MainActivityDisguise")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(settings, PKG + ".MainActivityOriginal")));

        CalculatorActivity calc = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        press(calc, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_plus, R.id.calc_4, R.id.calc_equals);
        // 123 + 4 shows 127 and opens nothing, since the entry differs from the saved PIN.
        assertEquals("127", ((TextView) calc.findViewById(R.id.calculator_display)).getText().toString());
        assertNull(shadowOf(calc).getNextStartedActivity());

        // Clearing first makes the digits form 1234 alone, and equals on the saved PIN starts the
        // splash instead of only showing a result.
        press(calc, R.id.calc_clear, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_4, R.id.calc_equals);
        Intent next = shadowOf(calc).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
