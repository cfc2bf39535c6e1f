package app.filescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import app.expand.ExpandStateListener;
import app.expand.ExpandStateStore;

import app.duplicate.DuplicateFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class MediaFileScannerTest {
    private File write(String dir, String name, String text) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void scanGroupsTheTwoSameContentFilesByContent() throws Exception {
        File a = write("one", "a.txt", "same words");
        File b = write("two", "b.txt", "same words");
        File c = write("three", "c.txt", "other word");
        MediaFileScanner scanner = new MediaFileScanner(RuntimeEnvironment.getApplication());
        CountDownLatch scanned = new CountDownLatch(1);
        scanner.setProgressListener(new ExpandStateStore() {
            @Override public void saveState() { }
            @Override public void restoreState(HashMap data) { scanned.countDown(); }
        });
        scanner.startScan();
        assertTrue(scanned.await(10, TimeUnit.SECONDS));

        AtomicReference<HashMap> found = new AtomicReference<>();
        CountDownLatch searched = new CountDownLatch(1);
        scanner.setResultListener(new ExpandStateListener() {
            @Override public void onCollapseAll() { }
            @Override public void onStateRestored(HashMap data) { found.set(data); searched.countDown(); }
        });
        ArrayList<String> types = new ArrayList<>();
        types.add(".txt");
        assertTrue(scanner.startDuplicateSearch(types));
        assertTrue(searched.await(10, TimeUnit.SECONDS));

        HashMap<String, ArrayList<DuplicateFile>> groups =
                (HashMap<String, ArrayList<DuplicateFile>>) ((ArrayList) found.get().get("Exact")).get(0);

        assertEquals(1, groups.size());
        HashSet<File> grouped = new HashSet<>();
        for (DuplicateFile d : groups.values().iterator().next()) grouped.add(d.getFile());
        assertEquals(2, grouped.size());
        assertTrue(grouped.contains(a) && grouped.contains(b));
    }
}
