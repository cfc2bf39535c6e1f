/*
 * Exercises the in-app browser through TabActivity. type() enters an address, submits it and fakes
 * the page finishing on the current tab. poll() reads Room DAOs on a separate thread until the
 * result reaches the wanted size. The tests cover history after a visit, a bookmark added from the
 * menu and then shown by BookmarkActivity, and back with no page left clearing history once the
 * dialog is confirmed. freshBrowser resets the process-wide tabs and database holder before each
 * test.
 */
package com.obvotor.hidephoto.video.locker.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryEntry;
import app.ui.DatabaseHolder;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.browser.bookmarks.BookmarkActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tabs.UrlOpener;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    @Before
    public void freshBrowser() {
        // The tabs and the database holder are process-wide; each test starts a new browser.
        UrlOpener.INSTANCE.clear();
        DatabaseHolder.database = null;
    }

    @Test
    public void typedAddressOpensInTabAndLandsInHistory() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        // The tab must have loaded exactly the text typed, with nothing added.
        String url = type(activity, "http://localhost/page");
        assertEquals("http://localhost/page", url);

        List<String> addresses = poll(() -> {
            List<String> found = new ArrayList<>();
            for (Object entry : DatabaseHolder.database.historyDao().getAll()) {
                found.add(((HistoryEntry) entry).getAddress());
            }
            return found;
        }, 1);
        // Exactly one history entry, holding the typed address.
        assertEquals(List.of("http://localhost/page"), addresses);
    }

    @Test
    public void addedBookmarkIsListed() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        type(activity, "http://localhost/saved");
        shadowOf(activity).clickMenuItem(R.id.add_bookmark);
        // Waits until one bookmark is stored, so BookmarkActivity has a row to list.
        poll(() -> DatabaseHolder.database.bookmarkDao().getAll(), 1);

        shadowOf(activity).clickMenuItem(R.id.show_bookmarks);
        // The show-bookmarks item starts BookmarkActivity; that intent is reused to build it here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        BookmarkActivity bookmarks = Robolectric.buildActivity(BookmarkActivity.class, intent).setup().get();
        RecyclerView list = bookmarks.findViewById(R.id.recycler_view);
        // Waits up to 50 rounds of 50 ms, idling the looper each time, for the list to lay out its
        // first row.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView address = list.getChildAt(0).findViewById(R.id.address);
        assertEquals("http://localhost/saved", address.getText().toString());
    }

    @Test
    public void backWithNoPageLeftClearsHistoryWhenConfirmed() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        type(activity, "http://localhost/visited");
        poll(() -> DatabaseHolder.database.historyDao().getAll(), 1);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Polls for size 0, so this waits until the history is empty.
        assertEquals(0, poll(() -> DatabaseHolder.database.historyDao().getAll(), 0).size());
    }

    /** Types an address in the bar, lets the page engine report it loaded; returns what the tab loaded. */
    private static String type(TabActivity activity, String text) {
        AutoCompleteTextView addressBar = activity.findViewById(R.id.address_bar);
        addressBar.setText(text);
        addressBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        WebView tab = UrlOpener.INSTANCE.getCurrentTab();
        String url = shadowOf(tab).getLastLoadedUrl();
        // Robolectric's WebView shadow only records the URL it was asked to load, so
        // onPageFinished is called by hand with that URL.
        shadowOf(tab).getWebViewClient().onPageFinished(tab, url);
        return url;
    }

    /** Reads the database off the main thread (as Room requires) until the list has the size wanted. */
    private static <T> List<T> poll(Callable<List<T>> read, int size) throws Exception {
        // A list serves as a holder because the lambda can only capture effectively final
        // variables; it is cleared each round, so get(0) is always this round's read.
        List<List<T>> result = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            result.clear();
            Thread reader = new Thread(() -> {
                try {
                    result.add(read.call());
                } catch (Exception e) {
                    // The exception ends only the reader thread; result stays empty, and
                    // result.get(0) then throws IndexOutOfBoundsException on the test thread.
                    throw new RuntimeException(e);
                }
            });
            reader.start();
            // join waits for the reader, so result is filled before it is read.
            reader.join();
            // A null list does not match and polling goes on.
            if (result.get(0) != null && result.get(0).size() == size) {
                break;
            }
            Thread.sleep(100);
        }
        // After 50 rounds of about 100 ms this returns the last read even if its size never
        // matched, leaving the caller's assertions to fail.
        return result.get(0);
    }
}
