/*
 * Tests the intruder photo viewer. Two JPEGs named by capture time are written into the intruders
 * directory. The screen is opened, and the test checks the date label and the page counter, then
 * deletes the current photo. The open helper waits for the background scan to set the pages and
 * attach the delete click. Deleting finishes the screen and starts it again, so the intent it
 * sends is used to reopen the screen and count what remains.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.obvotor.hidephoto.video.locker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.util4.FileStorage;

/** The intruder photos: paged with the date and time from each name, and one deleted. */
@RunWith(RobolectricTestRunner.class)
public class IntruderSelfiePreviewActivityTest {

    /**
     * A real 4×4 JPEG, so the screen's image decoding has valid data to load.
     */
    private static File photo(File dir, String name) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static IntruderSelfiePreviewActivity open(Intent intent) throws InterruptedException {
        IntruderSelfiePreviewActivity preview = Robolectric.buildActivity(IntruderSelfiePreviewActivity.class, intent).setup().get();
        ViewPager2 pager = preview.findViewById(R.id.preview_viewpager);
        // The scan runs off the main thread; it sets the pages, then wires the delete button.
        for (int i = 0; i < 300 && (pager.getAdapter() == null || !preview.findViewById(R.id.imageView_delete).hasOnClickListeners()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Runs the page-change callbacks that update the label and the counter after the adapter
        // is set.
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    @Test
    public void listsTwoIntruderPhotosWithTheirDatesAndDeletesOne() throws Exception {
        // Adds an external storage directory for the intruders directory to resolve under.
        ShadowEnvironment.addExternalDir("sdcard");
        File dir = FileStorage.intrudersDir();
        // mkdirs returns false if the directory already exists, so this also checks that the test
        // starts without earlier photos.
        assertTrue(dir.mkdirs());
        // The labels asserted below are these names' dates and times, written with slashes and
        // colons.
        File first = photo(dir, "2026_12_01__08_15_30.jpg");
        File second = photo(dir, "2026_12_02__21_05_00.jpg");

        IntruderSelfiePreviewActivity preview = open(null);
        ViewPager2 pager = preview.findViewById(R.id.preview_viewpager);
        assertEquals(2, pager.getAdapter().getItemCount());
        TextView label = preview.findViewById(R.id.textView_imageindex);
        // The scan's order is not fixed by the directory listing, so the expected label follows
        // whichever path the screen put first.
        String shown = preview.getImagePaths().get(0).equals(first.getPath()) ? "2026/12/01 08:15:30" : "2026/12/02 21:05:00";
        assertEquals(shown, label.getText().toString());
        TextView count = preview.findViewById(R.id.textview_counter);
        assertEquals("1/2", count.getText().toString());

        // Without animation, the page change takes effect as soon as the looper idles.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", count.getText().toString());
        // The path is read before deleting, because the list changes afterwards.
        File onPage = new File(preview.getImagePaths().get(1));

        preview.findViewById(R.id.imageView_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(onPage.exists());
        // Deleting closes this screen and restarts it with a fresh scan, which the reopened
        // instance checks.
        assertTrue(preview.isFinishing());
        Intent again = shadowOf(preview).getNextStartedActivity();

        IntruderSelfiePreviewActivity reopened = open(again);
        assertEquals(1, ((ViewPager2) reopened.findViewById(R.id.preview_viewpager)).getAdapter().getItemCount());
        // The directory holds one file, and it is one of the two written, so the delete removed
        // only the paged photo.
        assertEquals(1, dir.listFiles().length);
        assertTrue(first.exists() || second.exists());
    }
}
