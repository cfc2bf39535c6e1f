/*
 * Exercises `FileMover` and `MediaNotifier` against the directories that `FileStorage.initialize`
 * prepares, which must run before any of its directory getters are used. The first test copies a
 * hidden file into the vault while recording progress, then notifies for an original in the app's
 * external files dir. It checks the copy's bytes, the final progress value, which files remain,
 * and that no ".part" file is left. The second test moves a file into a directory and checks that
 * it keeps its name.
 */
package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util4.FileStorage;
import app.util4.MediaNotifier;

@RunWith(RobolectricTestRunner.class)
public class FileMoverTest {

    @Test
    public void hideWritesVaultCopyThenNotifierRemovesTheOriginal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileStorage.initialize(context);
        // That is 3,145,733 bytes; the `(byte) i` cast makes the content cycle through 0 to 255,
        // so a misplaced or dropped block would fail the byte comparison.
        byte[] bytes = new byte[3 * 1048576 + 5];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        File original = new File(context.getExternalFilesDir(null), "photo.jpg");
        Files.write(original.toPath(), bytes);
        File hidden = new File(FileStorage.getHiddenDir(), "photo.jpg");
        Files.write(hidden.toPath(), bytes);

        List<Integer> progress = new ArrayList<>();
        // Every reported progress value is appended, so the last element is the final report.
        FileMover.setProgressListener(progress::add);
        String vaultCopy = FileStorage.Companion.getVaultDir().getPath() + File.separator + "photo.jpg";
        // The first argument is the source, the second the full target path, and the third the
        // vault directory path.
        FileMover.moveFile(hidden.getPath(), vaultCopy, FileStorage.Companion.getVaultPath());
        MediaNotifier.notifyFile(context, Uri.fromFile(original));

        assertArrayEquals(bytes, Files.readAllBytes(new File(vaultCopy).toPath()));
        // The final report must be 100.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        // The source passed to `moveFile` still exists afterwards.
        assertTrue(hidden.exists());
        // After `notifyFile` the original at that URI no longer exists.
        assertFalse(original.exists());
        // No "photo.jpg.part" remains in the vault once the copy is done.
        assertFalse(new File(FileStorage.getVaultPath(), "photo.jpg.part").exists());
    }

    @Test
    public void moveIntoAFolderKeepsTheName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileStorage.initialize(context);
        File backup = new File(FileStorage.getBackupDir(), "clip.mp4");
        Files.write(backup.toPath(), new byte[]{1, 2, 3});

        // The destination is a directory, and the returned File is the written file inside it.
        File written = FileMover.move(backup.getPath(), FileStorage.getHiddenDir().getPath(), FileStorage.getHiddenDirPath());

        assertEquals(new File(FileStorage.getHiddenDir(), "clip.mp4"), written);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(written.toPath()));
    }
}
