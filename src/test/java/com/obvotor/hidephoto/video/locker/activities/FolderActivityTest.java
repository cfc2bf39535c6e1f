/*
 * Drives the home screen through Robolectric: it checks the tab count, waits for the folders grid
 * to fill, and sends real touches to the drawer and add buttons. The touch helper sends a down and
 * an up event through the window's decor view, so the screen's own hit testing chooses the target.
 * A direct performClick would skip that step.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;

import uk.co.markormesher.android_fab.FloatingActionButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen: three tabs, and the folders tab lists the vault's folders. */
@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {

    @Test
    public void homeShowsThreeTabsAndTheVaultFolders() throws InterruptedException {
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());

        RecyclerView folders = null;
        // The folder list loads in the background, so the loop runs up to 300 rounds. Each round
        // advances the main looper by 100 ms and sleeps 10 ms of real time. It looks up the view
        // again each round because the list may not be inflated yet. It stops once an adapter
        // holds at least 4 items.
        for (int i = 0; i < 300 && (folders == null || folders.getAdapter() == null || folders.getAdapter().getItemCount() < 4); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            folders = home.findViewById(R.id.recyclerView_folders);
        }
        // The default folders of a new vault; Trash is kept out of the grid (the drawer opens it).
        assertEquals(4, folders.getAdapter().getItemCount());
    }

    /** A touch at the centre of a view, as a finger gives it to the screen. */
    private static void touch(FolderActivity home, View view) {
        // Window coordinates are used because the touch is dispatched at the decor view, which
        // receives touches in those coordinates.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 100×40 view at (20, 300) is touched at (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event keeps the same x and y and comes 50 ms after the down, so the pair reads as
        // a tap and not a long press.
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers and any posted visibility changes before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app bar's drawer button and the add button show and open the drawer and the add menu under a finger. */
    @Test
    public void drawerAndAddButtonsAnswerATouch() {
        FolderActivity home = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // Lets layout and posted work finish so the views have positions and sizes before the
        // first touch.
        shadowOf(Looper.getMainLooper()).idle();
        touch(home, home.findViewById(R.id.imageView_drawer));
        assertEquals(View.VISIBLE, home.findViewById(R.id.drawer_popup_panel).getVisibility());
        // A touch beside the drawer closes it.
        touch(home, home.findViewById(R.id.view_pager));
        assertEquals(View.GONE, home.findViewById(R.id.drawer_popup_panel).getVisibility());

        FloatingActionButton fab = home.findViewById(R.id.fab);
        // The test treats the FAB's last child as the button a finger presses, and touches it
        // through the window like the others.
        View button = ((ViewGroup) fab).getChildAt(((ViewGroup) fab).getChildCount() - 1);
        touch(home, button);
        assertTrue(fab.isSpeedDialMenuOpen());
    }
}
