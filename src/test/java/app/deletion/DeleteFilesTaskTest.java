package app.deletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.FileDao;
import app.data.FileItem;
import app.data.MediaCategory;
import app.util4.FileStorage;

@RunWith(RobolectricTestRunner.class)
public class DeleteFilesTaskTest {

    @After
    public void tearDown() {
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void deleteForGoodRemovesTheRowAndTheHiddenFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileStorage.initialize(context);
        DataBaseManager.setInstance(null);
        DataBaseManager db = DataBaseManager.companion.getDatabase(context);
        FileDao dao = db.getFileDao();
        // A new vault seeds its folders (Trash is 5) on the AsyncTask executor first.
        await(() -> db.getFolderDao().findByName(MediaCategory.labelTrash) != null);
        File hidden = new File(FileStorage.getHiddenDir(), "note.txt");
        Files.write(hidden.toPath(), new byte[]{1, 2, 3});
        FileItem item = new FileItem(MediaCategory.typePhotos, 5, "note.txt", "/sdcard/note.txt", hidden.getPath(), 0);
        dao.insertFile(item);
        ArrayList<FileItem> files = new ArrayList<>(dao.getByFolder(5));
        assertEquals(1, files.size());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        new DeleteFilesTask(activity, files, "Delete", "Deleting", () -> done.set(true)).execute();
        await(done::get);

        assertTrue(done.get());
        assertTrue(dao.getByFolder(5).isEmpty());
        assertFalse(hidden.exists());
        assertEquals(0, files.size());
    }
}
