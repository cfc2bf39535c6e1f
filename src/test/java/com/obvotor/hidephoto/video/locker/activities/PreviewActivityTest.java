/*
 * Fills the vault database with real hidden files, opens HiddenFileActivity on the Photos folder,
 * taps a row, and builds PreviewActivity from the intent that tap started. One test deletes the
 * current file from the preview and checks through FileDao that only that file moved to Trash. The
 * other checks that an unpaid user gets a NativeAdFragment page at index 3, which hides both its
 * ad and the bottom sheet. HiddenFileActivityTest's await waits for conditions that depend on
 * background work.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static com.obvotor.hidephoto.video.locker.activities.HiddenFileActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.data.FileDao;
import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.filelist.NativeAdFragment;
import app.util4.FileStorage;

/** A tap on a folder's file opens the preview on that file; delete there sends it to the trash. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @After
    public void tearDown() {
        // Closing and clearing the singleton gives the next test a fresh database instead of the
        // one filled here.
        DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    /**
     * Both fields are set in openPreview so the tests can query the folders afterwards.
     */
    private DataBaseManager db;
    private Folder photos;

    /** Puts photos p0.jpg.. in the Photos folder, opens the folder and taps row {@code tap}. */
    private PreviewActivity openPreview(int count, int tap) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileStorage.initialize(context);
        db = DataBaseManager.companion.getDatabase(context);
        // The default folders are created in the background, and the wait on Trash also covers
        // Photos, which is read next.
        await(() -> db.getFolderDao().findByName(MediaCategory.labelTrash) != null);
        photos = db.getFolderDao().findByName(MediaCategory.labelPhotos);
        for (int i = 0; i < count; i++) {
            File hidden = new File(FileStorage.getHiddenDir(), "p" + i + ".jpg");
            // Each file gets one byte so it exists on disk at the path its FileItem records.
            Files.write(hidden.toPath(), new byte[]{1});
            db.getFileDao().insertFile(new FileItem(MediaCategory.typePhotos, photos.getId(), hidden.getName(),
                    "/sdcard/DCIM/" + hidden.getName(), hidden.getPath(), 0));
        }
        // The extras give HiddenFileActivity the name, type and id of the folder to list.
        Intent open = new Intent(context, HiddenFileActivity.class).putExtra("foldername", photos.getName())
                .putExtra("foldertype", MediaCategory.typePhotos).putExtra("folderid", photos.getId());
        HiddenFileActivity folder = Robolectric.buildActivity(HiddenFileActivity.class, open).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The one-slot array lets the lambda keep the RecyclerView it finds. The wait ends only
        // when all count rows are laid out, so getChildAt(tap) is a real row.
        await(() -> (list[0] = folder.findViewById(R.id.recyclerview_files)) != null && list[0].getChildCount() == count);
        list[0].getChildAt(tap).performClick();

        Intent started = shadowOf(folder).getNextStartedActivity();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        // Waits for at least one page per file, because an ad page can make the total larger.
        await(() -> preview.getFragments().size() >= count);
        return preview;
    }

    @Test
    public void tappedFileOpensInPreviewAndDeleteThereSendsItToTrash() throws Exception {
        // Two photos with row 1 tapped, so the preview starts on p1.jpg.
        PreviewActivity preview = openPreview(2, 1);
        assertEquals("p1.jpg", preview.getCurrentFile().getName());
        preview.binding.deleteImage.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FileDao dao = db.getFileDao();
        Folder trash = db.getFolderDao().findByName(MediaCategory.labelTrash);
        // The move happens in the background, so the wait is for the trash folder to reach one
        // file.
        await(() -> dao.getByFolder(trash.getId()).size() == 1);

        assertEquals("p1.jpg", dao.getByFolder(trash.getId()).get(0).getName());
        assertEquals("p0.jpg", dao.getByFolder(photos.getId()).get(0).getName());
    }

    @Test
    public void unpaidPreviewGetsAnAdPageAtIndexThreeThatShowsNoAd() throws Exception {
        // Four photos with the fourth tapped, giving pages p0, p1, p2, ad and p3, which is five
        // fragments.
        PreviewActivity preview = openPreview(4, 3);
        // The ad page takes index 3, so the tapped fourth photo is page 4.
        assertEquals(5, preview.getFragments().size());
        assertEquals("p3.jpg", preview.getCurrentFile().getName());

        // Jumps to the ad page without smooth scrolling, then idles so its fragment is created and
        // bound.
        preview.binding.previewPager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdFragment ad = (NativeAdFragment) preview.getFragments().get(3);
        // The ad binding exists only once the page's view is created, and the wait ends when no ad
        // is shown.
        await(() -> ad.binding != null && ad.binding.nativeAdParent.getVisibility() == View.GONE);

        assertEquals(View.GONE, preview.binding.bottomSheet.getVisibility());
        assertEquals(View.GONE, ad.binding.nativeAdParent.getVisibility());
    }
}
