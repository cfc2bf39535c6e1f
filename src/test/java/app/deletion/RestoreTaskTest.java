package app.deletion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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
public class RestoreTaskTest {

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
    public void restoreCopiesTheHiddenFileBackToItsOriginalPathAndDropsTheRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileStorage.initialize(context);
        DataBaseManager.setInstance(null);
        DataBaseManager db = DataBaseManager.companion.getDatabase(context);
        FileDao dao = db.getFileDao();
        await(() -> db.getFolderDao().findByName(MediaCategory.labelTrash) != null);
        File hidden = new File(FileStorage.getHiddenDir(), "photo.jpg");
        Files.write(hidden.toPath(), new byte[]{4, 5, 6});
        File original = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        original.getParentFile().mkdirs();
        dao.insertFile(new FileItem(MediaCategory.typePhotos, 1, "photo.jpg", original.getPath(), hidden.getPath(), 0));
        ArrayList<FileItem> files = new ArrayList<>(dao.getByFolder(1));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new RestoreTask(activity, files, "Restore", "Restoring", false, null, 1).execute();
        await(() -> dao.findById(1) == null);

        assertNull(dao.findById(1));
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(original.toPath()));
    }
}
