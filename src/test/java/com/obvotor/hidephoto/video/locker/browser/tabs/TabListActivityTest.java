/*
 * Robolectric test that opens the tab list from the browser's tab list button and adds a tab from
 * that list. It then reopens the list with the same intent and closes the first row, checking both
 * the adapter and UrlOpener's tab count.
 */
package com.obvotor.hidephoto.video.locker.browser.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DatabaseHolder;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.browser.TabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tabs.UrlOpener;

@RunWith(RobolectricTestRunner.class)
public class TabListActivityTest {

    @Before
    public void freshBrowser() {
        // UrlOpener keeps tabs in a singleton and DatabaseHolder a static database, and both live
        // across tests, so each test starts without either.
        UrlOpener.INSTANCE.clear();
        DatabaseHolder.database = null;
    }

    @Test
    public void addedTabIsListedAndOneClosed() {
        TabActivity browser = Robolectric.buildActivity(TabActivity.class).setup().get();
        shadowOf(browser).clickMenuItem(R.id.tab_list_button);
        // The intent the button started is reused for both list screens, so they receive the same
        // extras the browser sent.
        Intent intent = shadowOf(browser).getNextStartedActivity();

        TabListActivity first = Robolectric.buildActivity(TabListActivity.class, intent).setup().get();
        shadowOf(first).clickMenuItem(R.id.add_tab);
        // Adding a tab closes this list; a second instance is needed to see the new row.
        assertTrue(first.isFinishing());

        TabListActivity list = Robolectric.buildActivity(TabListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Rows are bound on a later main-thread pass, so they are counted only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getChildCount());

        rows.getChildAt(0).findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // Closing a row must also remove the tab from UrlOpener, not only from the adapter.
        assertEquals(1, UrlOpener.INSTANCE.getTabCount());
    }
}
