/*
 * Robolectric tests of the browsing-history screen. Each test resets the shared DatabaseHolder and
 * writes history rows on a worker thread through onBackground. It then builds HistoryActivity and
 * polls the main looper until the RecyclerView has bound the rows, because they arrive
 * asynchronously. One test clears everything through the menu and its confirm dialog, and the
 * other taps a row's remove button twice.
 */
package com.obvotor.hidephoto.video.locker.browser.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.history.HistoryEntry;
import app.ui.DatabaseHolder;

import com.obvotor.hidephoto.video.locker.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void clearingHistoryEmptiesIt() throws Exception {
        // The static field outlives a single test, so it is cleared before initialize rather than
        // left holding the previous test's database.
        DatabaseHolder.database = null;
        DatabaseHolder.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        onBackground(() -> DatabaseHolder.database.historyDao()
                .insert(new HistoryEntry(null, "Page", "http://localhost/page", 1L)));

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.tab_recycler_view);
        // Polls at most 50 times at 50 ms each, about 2.5 s, and stops as soon as a row is bound;
        // idling the main looper each round delivers the results that the loading posts back.
        for (int i = 0; i < 50 && rows.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, rows.getChildCount());

        shadowOf(activity).clickMenuItem(R.id.remove_all);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm click's work is posted, so the looper must run before finishing can be
        // observed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A one-element array lets the lambda write the count; starting at -1 makes the loop run
        // at least once.
        int[] left = {-1};
        for (int i = 0; i < 50 && left[0] != 0; i++) {
            Thread.sleep(50);
            // The table is re-read on a worker thread each round, since the deletion may still be
            // running after the screen has finished.
            onBackground(() -> left[0] = ((List<?>) DatabaseHolder.database.historyDao().getAll()).size());
        }
        assertEquals(0, left[0]);
    }

    @Test
    public void aSecondTapOnARemovedRowRemovesNothingMore() throws Exception {
        DatabaseHolder.database = null;
        DatabaseHolder.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        onBackground(() -> {
            DatabaseHolder.database.historyDao().insert(new HistoryEntry(null, "One", "http://localhost/one", 1L));
            DatabaseHolder.database.historyDao().insert(new HistoryEntry(null, "Two", "http://localhost/two", 2L));
        });
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.tab_recycler_view);
        for (int i = 0; i < 50 && rows.getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both clicks land on the same row's button before the looper runs; starting from 2 rows,
        // exactly 1 must remain.
        View remove = rows.getChildAt(0).findViewById(R.id.remove);
        remove.performClick();
        remove.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** Room refuses queries on the main thread. */
    private static void onBackground(Runnable work) throws InterruptedException {
        // join blocks until the work ends, so the inserts are written before the activity is built
        // and starts reading.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }
}
