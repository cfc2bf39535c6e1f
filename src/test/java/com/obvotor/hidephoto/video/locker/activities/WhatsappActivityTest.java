/*
 * Puts media files into the media tree on external storage and checks that the media screen makes
 * one tab per folder holding files and lists the first tab's files. put creates the folder if
 * needed and writes a one-byte file into it.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static com.obvotor.hidephoto.video.locker.activities.HiddenFileActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The WhatsApp media screen: one tab per media type found on the device, listing its files. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappActivityTest {

    private static void put(File dir, String name) throws Exception {
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), new byte[]{1});
    }

    @Test
    public void showsATabPerMediaTypeOnTheDevice() throws Exception {
        File media = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media");
        put(new File(media, "WhatsApp Images"), "IMG-1.jpg");
        put(new File(media, "WhatsApp Images"), "IMG-2.jpg");
        put(new File(media, "WhatsApp Documents"), "report.pdf");
        // Four files sit in three folders. The documents folder shows up as the others tab and the
        // dot-prefixed statuses folder as the status tab, after images in that order.
        put(new File(media, ".Statuses"), "status.jpg");

        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // Waits until the two images are laid out as rows before the tabs are checked.
        await(() -> (list[0] = activity.findViewById(R.id.recyclerview_files)) != null && list[0].getChildCount() == 2);

        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.images), activity.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.others), activity.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(activity.getString(R.string.status), activity.binding.tabLayout.getTabAt(2).getText().toString());
        assertEquals(2, list[0].getChildCount());
    }
}
