/*
 * Checks that the media scanner groups files by identical content under Robolectric, with files
 * written to the emulated external storage. The first test runs a full scan and treats a
 * `restoreState` call on the progress listener as the signal that the scan is done. It then starts
 * a `.txt` duplicate search and reads the groups from the first element of the result map's
 * "Exact" list. The second test calls `findExactDuplicates` directly on lists of files that all
 * have the same size, so size alone can never tell them apart.
 */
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
    /**
     * Creates the folder under the external storage root when needed and writes the text as UTF-8,
     * replacing any file of that name.
     */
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
            // Any `restoreState` call counts the latch down, so the first call counts as the end
            // of the scan.
            @Override public void restoreState(HashMap data) { scanned.countDown(); }
        });
        scanner.startScan();
        // `await` returns false after 10 seconds without a count-down, which fails the test
        // instead of blocking it.
        assertTrue(scanned.await(10, TimeUnit.SECONDS));

        AtomicReference<HashMap> found = new AtomicReference<>();
        CountDownLatch searched = new CountDownLatch(1);
        scanner.setResultListener(new ExpandStateListener() {
            @Override public void onCollapseAll() { }
            @Override public void onStateRestored(HashMap data) { found.set(data); searched.countDown(); }
        });
        ArrayList<String> types = new ArrayList<>();
        types.add(".txt");
        // Only the `.txt` type is searched, so all three written files are candidates.
        assertTrue(scanner.startDuplicateSearch(types));
        assertTrue(searched.await(10, TimeUnit.SECONDS));

        // The result map's "Exact" entry is a list; its first element maps each group key to the
        // files that share content.
        HashMap<String, ArrayList<DuplicateFile>> groups =
                (HashMap<String, ArrayList<DuplicateFile>>) ((ArrayList) found.get().get("Exact")).get(0);

        // Only a and b share "same words", so exactly one group forms and c stays out of it.
        assertEquals(1, groups.size());
        HashSet<File> grouped = new HashSet<>();
        for (DuplicateFile d : groups.values().iterator().next()) grouped.add(d.getFile());
        assertEquals(2, grouped.size());
        assertTrue(grouped.contains(a) && grouped.contains(b));
    }

    /**
     * Every byte file goes into the same "bytes" folder, so names must differ between calls in a
     * test.
     */
    private File write(String name, byte[] data) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "bytes");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    @Test
    public void exactSearchComparesSampledBytesAndKeepsEachSetOfCopiesApart() throws Exception {
        MediaFileScanner scanner = new MediaFileScanner(RuntimeEnvironment.getApplication());
        // Same size, but one byte apart: within the first block (two bytes that are not UTF-8),
        // or within the last 512 bytes.
        byte[] zeros = new byte[4000];
        byte[] first80 = zeros.clone();
        // The two files differ only at offset 10 and are otherwise 4000 zero bytes, the same as
        // `zeros.txt`.
        first80[10] = (byte) 0x80;
        byte[] first81 = zeros.clone();
        first81[10] = (byte) 0x81;
        byte[] last = zeros.clone();
        // Offset 3990 lies inside the last 512 bytes of a 4000-byte file, which span offsets 3488
        // to 3999.
        last[3990] = 1;
        ArrayList<File> different = new ArrayList<>();
        different.add(write("zeros.txt", zeros));
        different.add(write("first80.txt", first80));
        different.add(write("first81.txt", first81));
        different.add(write("last.txt", last));
        // An empty map means none of the four same-sized files was grouped with another.
        assertTrue(scanner.findExactDuplicates(".txt", different).isEmpty());

        // Two sets of copies of the same size stay two groups.
        ArrayList<File> copies = new ArrayList<>();
        // All four files are 4 bytes long, so only their content can separate the "aaaa" copies
        // from the "bbbb" copies.
        copies.add(write("a1.txt", "aaaa".getBytes(StandardCharsets.UTF_8)));
        copies.add(write("a2.txt", "aaaa".getBytes(StandardCharsets.UTF_8)));
        copies.add(write("b1.txt", "bbbb".getBytes(StandardCharsets.UTF_8)));
        copies.add(write("b2.txt", "bbbb".getBytes(StandardCharsets.UTF_8)));
        HashMap<String, ArrayList<DuplicateFile>> groups = scanner.findExactDuplicates(".txt", copies);
        assertEquals(2, groups.size());
        for (ArrayList<DuplicateFile> group : groups.values()) {
            assertEquals(2, group.size());
            // Matching first letters show that each group holds one a-file pair or one b-file
            // pair, never a mix.
            assertEquals(group.get(0).getFile().getName().charAt(0), group.get(1).getFile().getName().charAt(0));
        }
    }
}
