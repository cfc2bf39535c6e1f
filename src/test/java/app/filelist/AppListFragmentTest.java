/*
 * Robolectric tests of the home screen's third tab. tapCard selects that tab, clicks a card and
 * returns the intent it started, and each test then launches that screen. The browser test follows
 * a typed address into the Room history, and the disguise test counts the locked apps listed.
 * Shared static state is put back after each test.
 */
package app.filelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.FolderActivity;
import com.obvotor.hidephoto.video.locker.activities.LockDisguiseToCrashActivity;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerServiceTest;
import com.obvotor.hidephoto.video.locker.browser.TabActivity;
import com.obvotor.hidephoto.video.locker.browser.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.history.HistoryEntry;
import app.prefs.PreferenceHelper;
import app.ui.DatabaseHolder;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import tabs.UrlOpener;

/** The utilities tab of the home screen: its cards open the private browser and the lock disguise list. */
@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {

    /**
     * Read when JUnit builds the instance for each test; the After step puts these entries back
     * into the lock service's shared list.
     */
    private final List<String> lockedBefore = AppLockerService.Companion.getLockedApps();

    @After
    public void leaveStaticStateAsFound() {
        // The browser's tabs and database holder are process-wide, and so is the lock service's list.
        UrlOpener.INSTANCE.clear();
        // Dropping the holder makes the next test open its database anew instead of reusing one
        // tied to this test's application.
        DatabaseHolder.database = null;
        // The list is shared with the service, so it is changed under its own lock.
        synchronized (AppLockerService.lockedApps) {
            AppLockerService.lockedApps.clear();
            AppLockerService.lockedApps.addAll(lockedBefore);
        }
        // Removes the scheduler handler that the disguise test installs, so later tests get the
        // real schedulers.
        RxJavaPlugins.reset();
    }

    /** Opens the home screen on its utilities tab, taps the card and returns the screen it starts. */
    private static Intent tapCard(int cardId) {
        // A fresh home screen for each tap; the returned intent is what the click started, or null
        // if it started nothing.
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tab index 2 is the utilities tab, and idling the main looper lets its fragment attach
        // before the card is looked up.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        View card = home.findViewById(cardId);
        // The click only means something if the card is actually on screen.
        assertTrue(card.isShown());
        // Drops whatever the home screen started while opening, so the next started activity can
        // only come from the card.
        shadowOf(home).clearNextStartedActivities();
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /** The private-browser card opens the browser (storage permission granted); an address typed there lands in history. */
    @Test
    public void browserCardOpensTheBrowserWhereATypedAddressLandsInHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The browser card opens the browser only with storage permission, so the permission is
        // granted before the tap.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cleared before the run as well, in case an earlier run left tabs or a database behind.
        UrlOpener.INSTANCE.clear();
        DatabaseHolder.database = null;

        Intent started = tapCard(R.id.cardview_private_browser);
        assertEquals(TabActivity.class.getName(), started.getComponent().getClassName());

        // Launched from the captured intent, so the browser gets the extras that the card sent.
        TabActivity browser = Robolectric.buildActivity(TabActivity.class, started).setup().get();
        AutoCompleteTextView addressBar = browser.findViewById(R.id.address_bar);
        addressBar.setText("http://localhost/typed");
        // The search action submits the address, as pressing enter in the bar would.
        addressBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Under Robolectric no page loads: the page engine's finish is reported by hand.
        WebView tab = UrlOpener.INSTANCE.getCurrentTab();
        // Replays the finish for the last URL the tab loaded, which is the point where history is
        // recorded.
        shadowOf(tab).getWebViewClient().onPageFinished(tab, shadowOf(tab).getLastLoadedUrl());

        List<String> history = new ArrayList<>();
        // The history write is asynchronous, so the test polls up to 50 times at 100 ms each,
        // about 5 seconds, until an entry appears.
        for (int i = 0; i < 50 && history.isEmpty(); i++) {
            Thread.sleep(100);
            // Room refuses queries on the main thread.
            Thread reader = new Thread(() -> {
                // Runs on the reader thread; join below makes the added entries visible to the
                // loop's check.
                for (Object entry : DatabaseHolder.database.historyDao().getAll()) {
                    history.add(((HistoryEntry) entry).getAddress());
                }
            });
            reader.start();
            reader.join();
        }
        // Exactly one entry, the typed address.
        assertEquals(List.of("http://localhost/typed"), history);
    }

    /** The lock-disguise card opens the disguise list of the locked apps. */
    @Test
    public void lockDisguiseCardOpensTheDisguiseList() {
        Application app = RuntimeEnvironment.getApplication();
        // Installs a fake app and marks it locked in the preferences the lock service reads.
        AppLockerServiceTest.installApp(app, "com.example.chat", "Chat");
        new PreferenceHelper(app).setLocked("com.example.chat", true);
        // The lock service the app starts, which holds the locked apps the list shows (not polling here).
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        // A TestScheduler never advances by itself, so the service built here loads its locked
        // list without its timed polling running.
        Robolectric.buildService(AppLockerService.class).create();

        Intent started = tapCard(R.id.cardView_lockdisguise_tip);
        assertEquals(LockDisguiseToCrashActivity.class.getName(), started.getComponent().getClassName());

        LockDisguiseToCrashActivity disguise = Robolectric.buildActivity(LockDisguiseToCrashActivity.class, started).setup().get();
        // One locked app gives one row in the disguise list.
        assertEquals(1, disguise.binding.lockDisguiseRecyclerView.getAdapter().getItemCount());
    }
}
