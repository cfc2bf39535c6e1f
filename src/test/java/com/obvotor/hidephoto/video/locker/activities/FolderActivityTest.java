package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;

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
        for (int i = 0; i < 300 && (folders == null || folders.getAdapter() == null || folders.getAdapter().getItemCount() < 4); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            folders = home.findViewById(R.id.recyclerView_folders);
        }
        // The default folders of a new vault; Trash is kept out of the grid (the drawer opens it).
        assertEquals(4, folders.getAdapter().getItemCount());
    }
}
