/*
 * Checks the audio picker from listing to hiding. Two mp3 files in the public Music folder are
 * served through FakeMediaStore, the screen loads them, and one row is ticked. After hide is
 * confirmed in the dialog, the test checks the database rows and the storage files. The folder,
 * file and awaitRows helpers come from ImportFileActivityTest. tearDown drops the static
 * DataBaseManager so each test gets a fresh database.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.data.Folder;
import app.data.MediaCategory;
import app.util4.FileStorage;

/** Audio picker: the ticked song is hidden into the Audios folder, the other stays. */
@RunWith(RobolectricTestRunner.class)
public class AudioPickerActivityTest {

    @After
    public void tearDown() {
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    @Test
    public void selectedSongIsHiddenIntoAudios() throws Exception {
        Folder audios = ImportFileActivityTest.folder(MediaCategory.labelAudios);
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        File song = ImportFileActivityTest.file(music, "song.mp3");
        File other = ImportFileActivityTest.file(music, "other.mp3");
        // FakeMediaStore.files is static and shared by every test that uses it, so it is cleared
        // before filling. The provider is then registered under the "media" authority.
        FakeMediaStore.files.clear();
        FakeMediaStore.files.add(song);
        FakeMediaStore.files.add(other);
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");

        AudioPickerActivity screen = Robolectric.buildActivity(AudioPickerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.audio_recyclerview);
        // The list fills asynchronously. Each try idles the looper 50 ms and sleeps 10 ms of real
        // time, for up to 300 tries (about 3 s of real sleep), until at least two items appear.
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Measuring and laying out at 1080×1920 creates the row view holders. Without this step,
        // findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Newest first: the list is the store's order reversed, so row 1 is song.mp3.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemview).performClick();
        screen.binding.textViewHide.performClick();
        // deleteDoneText in the confirmation dialog starts the move.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteDoneText).performClick();

        // Once song's row is in audios, it is the only row there, its file sits in the storage
        // path, the original in Music is gone, and other.mp3 is untouched.
        ImportFileActivityTest.awaitRows(audios, 1, song);
        DataBaseManager db = DataBaseManager.companion.getDatabase(screen);
        assertEquals(1, db.getFileDao().getByFolder(audios.getId()).size());
        assertEquals("song.mp3", db.getFileDao().getByFolder(audios.getId()).get(0).getName());
        assertTrue(new File(FileStorage.companion.getStoragePath(), "song.mp3").isFile());
        assertFalse(song.exists());
        assertTrue(other.exists());
    }
}
