/*
 * Robolectric tests of the home screen's app-lock list. Each test installs fake apps with
 * AppLockerServiceTest.installApp and sets the usage-stats app-op for this app to allowed or
 * ignored. It then builds FolderActivity, waits for the list rows to bind and taps them. With
 * access the tests check PreferenceHelper's locked set, each row's view model and its switch
 * drawable; without it they check the usage-access dialog and the settings screen it starts.
 * waitFor and usageDialog both poll by advancing the paused main looper and sleeping briefly in
 * real time, so work on background threads can post its results back.
 */
package app.lock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.FolderActivity;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerServiceTest;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SecurityFragmentTest {

    /**
     * With three apps (no ad row at index 4, and no ad comes) two are locked and unlocked again by
     * tapping their rows; each list update applies without an inconsistent adapter, and the rows
     * show their state.
     */
    @Test
    public void lockingAndUnlockingTwoOfThreeAppsShowsThemLockedThenUnlocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"Chat", "Mail", "Maps"}) {
            // Lowercasing the label gives the package names com.example.chat, com.example.mail and
            // com.example.maps that the locked-set assertion expects.
            AppLockerServiceTest.installApp(app, "com.example." + name.toLowerCase(), name);
        }
        // MODE_ALLOWED for this app's own uid and package counts as granted usage access, so a tap
        // locks the app instead of opening the permission dialog.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerViewAppLockList);
        // Waiting for position 2 makes sure all three rows are bound before any of them is
        // clicked.
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        PreferenceHelper store = new PreferenceHelper(app);

        // The holder is fetched again inside the condition because a list update can rebind or
        // replace it. The null check covers moments when no holder is bound at that position.
        for (int row : new int[] {0, 1}) {
            row(list, row).binding.rightIcon.performClick();
            waitFor(() -> row(list, row) != null && row(list, row).binding.getViewModel().isLocked());
        }
        // Comparing as sets ignores the order in which the store returns the packages.
        assertEquals(new HashSet<>(Arrays.asList("com.example.chat", "com.example.mail")), store.getLockedApps());
        // getCreatedFromResId shows which resource the icon was inflated from; a locked row shows
        // switch_open.
        assertEquals(R.drawable.switch_open, shadowOf(row(list, 1).binding.rightIcon.getDrawable()).getCreatedFromResId());
        assertFalse(row(list, 2).binding.getViewModel().isLocked());

        for (int row : new int[] {0, 1}) {
            // Tapping the row body, not the switch, also toggles the lock, here from locked back
            // to unlocked.
            row(list, row).binding.contentLayout.performClick();
            waitFor(() -> row(list, row) != null && !row(list, row).binding.getViewModel().isLocked());
        }
        assertTrue(store.getLockedApps().isEmpty());
        assertEquals(R.drawable.switch_close, shadowOf(row(list, 0).binding.rightIcon.getDrawable()).getCreatedFromResId());
        // Three items after both updates means no extra row was inserted into the list.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private static AppLockItemViewHolder row(RecyclerView list, int position) {
        // Returns null when no holder is bound at that adapter position.
        return (AppLockItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the main looper (the list is loaded and diffed on background threads) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds, each advancing the looper clock by 100 ms (30 s simulated) and
        // sleeping 10 ms in real time (about 3 s).
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Rechecking after the loop turns a timeout into a test failure rather than a silent pass.
        assertTrue(condition.getAsBoolean());
    }

    /** Without usage access a tap on an app asks for it instead of locking the app; the dialog opens the settings. */
    @Test
    public void withoutUsageAccessATapAsksForItInsteadOfLocking() throws Exception {
        FolderActivity home = tapAnAppWithoutUsageAccess().get();
        UsagePermissionDialog dialog = usageDialog(home);
        assertTrue(new PreferenceHelper(home).getLockedApps().isEmpty());

        // Clearing here means getNextStartedActivity returns the intent fired by the button, not
        // one queued during setup.
        shadowOf(home).clearNextStartedActivities();
        dialog.getView().findViewById(R.id.buttonPermit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    /** The usage-access dialog that the system recreates (here on rotation) still opens the settings. */
    @Test
    public void usageDialogRecreatedOnRotationStillOpensTheSettings() throws Exception {
        ActivityController<FolderActivity> controller = tapAnAppWithoutUsageAccess();
        usageDialog(controller.get());

        // recreate destroys the activity and builds a new one, so the dialog has to be looked up
        // again on the new instance's fragment manager.
        FolderActivity home = controller.recreate().get();
        usageDialog(home).getView().findViewById(R.id.buttonPermit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    /** Installs one app, takes usage access away, opens home and taps the app's row in the app-lock list. */
    private static ActivityController<FolderActivity> tapAnAppWithoutUsageAccess() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppLockerServiceTest.installApp(app, "com.example.chat", "Chat");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ActivityController<FolderActivity> controller = Robolectric.buildActivity(FolderActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerViewAppLockList);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        row(list, 0).binding.contentLayout.performClick();
        return controller;
    }

    private static UsagePermissionDialog usageDialog(FolderActivity home) throws InterruptedException {
        // Up to 100 rounds of 100 ms looper time. Only a dialog whose view exists counts, because
        // the caller clicks a button inside that view.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof UsagePermissionDialog && fragment.getView() != null) {
                    return (UsagePermissionDialog) fragment;
                }
            }
        }
        throw new AssertionError("no usage-access dialog");
    }
}
