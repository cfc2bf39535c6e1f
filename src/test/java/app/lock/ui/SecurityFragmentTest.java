package app.lock.ui;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SecurityFragmentTest {

    /** Without usage access a tap on an app asks for it instead of locking the app; the dialog opens the settings. */
    @Test
    public void withoutUsageAccessATapAsksForItInsteadOfLocking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLockerServiceTest.installApp(app, "com.example.chat", "Chat");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);

        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 300 && (list == null || list.findViewHolderForAdapterPosition(0) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            list = home.findViewById(R.id.recyclerViewAppLockList);
        }
        ((AppLockItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        UsagePermissionDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof UsagePermissionDialog) {
                    dialog = (UsagePermissionDialog) fragment;
                }
            }
        }
        assertTrue(new PreferenceHelper(app).getLockedApps().isEmpty());

        shadowOf(home).clearNextStartedActivities();
        dialog.getView().findViewById(R.id.buttonPermit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }
}
