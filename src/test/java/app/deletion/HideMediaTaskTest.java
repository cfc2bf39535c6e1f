package app.deletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.data.SortOrder;
import app.util4.FileStorage;

@RunWith(RobolectricTestRunner.class)
public class HideMediaTaskTest {

    @After
    public void tearDown() {
        if (DataBaseManager.getInstance() != null) DataBaseManager.getInstance().close();
        DataBaseManager.setInstance(null);
    }

    private static File photo(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4});
        }
        return file;
    }

    @Test
    public void hidesTwoPhotosIntoPhotos() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        DataBaseManager.setInstance(null);
        DataBaseManager db = DataBaseManager.companion.getDatabase(activity);
        Folder photos = null;
        for (int i = 0; i < 500 && (photos = db.getFolderDao().findByName(MediaCategory.labelPhotos)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File a = photo(pictures, "a.jpg");
        File b = photo(pictures, "b.jpg");
        String hidden = FileStorage.companion.getHiddenFolder().getPath();
        ArrayList<FileItem> items = new ArrayList<>();
        for (File f : new File[]{a, b}) {
            items.add(new FileItem(MediaCategory.companion.getTypePhotos(), photos.getId(), f.getName(), f.getPath(),
                    hidden + File.separator + f.getName(), SortOrder.companion.getSortNone()));
        }

        HideMediaTask task = new HideMediaTask(activity, true, false, items);
        task.onPreExecute();
        Thread worker = new Thread(() -> task.doInBackground());
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, db.getFileDao().getByFolder(photos.getId()).size());
        assertTrue(new File(hidden, "a.jpg").isFile());
        assertTrue(new File(hidden, "b.jpg").isFile());
        assertFalse(a.exists());
        assertFalse(b.exists());
    }
}
