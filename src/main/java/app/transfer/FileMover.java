/*
 * Copies a file through a part file and reports progress to one static listener. moveFile resolves
 * the destination (a folder or a file name) and makes sure its folder exists. It then streams the
 * source into <name>.part in the working folder and swaps the part file onto the target. The
 * listener sits in one shared volatile field, so it serves every copy in the process until it is
 * replaced, and copies running at the same time report to the same listener.
 */
package app.transfer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the second copy of a file (the vault copy of a hidden file, a backup read back into the
 * hidden folder) and reports progress in percent. The source stays in place: removing it is
 * MediaNotifier's job. The tree holds no cipher, so the bytes are copied as they are.
 */
public final class FileMover {

    /** Called with 0..100 as the copy goes on. */
    public interface ProgressListener {
        void onProgress(int percent);
    }

    /**
     * Volatile, so a listener set on one thread is seen by a copy loop on another. null means
     * progress is dropped.
     */
    private static volatile ProgressListener progressListener;

    private FileMover() {
    }

    /** Replaces the listener; callers set it before each file. */
    public static void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Copies src to dst; a dst that is an existing folder gets the source's name inside it. The
     * bytes are first written to a part file in workDir, then renamed onto the destination, so a
     * half-written copy never stands under the destination's name. Returns the file written.
     */
    public static File moveFile(String src, String dst, String workDir) throws IOException {
        File source = new File(src);
        File target = new File(dst);
        // Example: src /a/b.jpg with dst an existing folder /v gives /v/b.jpg. A dst that does not
        // exist is taken as the file name itself.
        if (target.isDirectory()) {
            target = new File(target, source.getName());
        }
        File parent = target.getAbsoluteFile().getParentFile();
        // parent is null only for a root path. A missing parent that mkdirs cannot create aborts
        // the copy before any bytes are read.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        // Without a usable working folder, the part file is written beside the target.
        File work = workDir != null ? new File(workDir) : parent;
        if (!work.isDirectory() && !work.mkdirs()) {
            work = parent;
        }
        // An earlier part file of the same name is overwritten, since FileOutputStream truncates
        // it.
        File part = new File(work, target.getName() + ".part");
        long length = source.length();
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(part)) {
            // Reads in 1 MiB chunks, so progress is recomputed once per chunk.
            byte[] buffer = new byte[1048576];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // Example: a 3 MiB file read in 1 MiB chunks publishes 33, 66 and 100. Only
                // changed values are published, so there are at most 101 calls.
                int percent = (int) (done * 100 / length);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    publish(percent);
                }
            }
        }
        // An empty source never enters the loop, so the division by its zero length never happens
        // and 100 is still published here. A copy whose loop already reached 100 is not reported
        // twice.
        if (lastPercent < 100) {
            publish(100);
        }
        // Evaluates as (target exists and cannot be deleted) or (the rename fails). Either way the
        // part file is removed and an IOException is thrown; if the old target was deleted but the
        // rename failed, no file remains under the target name.
        if (target.exists() && !target.delete() || !part.renameTo(target)) {
            part.delete();
            throw new IOException("Cannot write " + target);
        }
        return target;
    }

    /** Same as moveFile; the name the backup-restore and import screens use. */
    public static File move(String src, String dst, String workDir) throws IOException {
        return moveFile(src, dst, workDir);
    }

    private static void publish(int percent) {
        // Read once into a local, so a listener replaced mid-call cannot turn null between the
        // check and the call.
        ProgressListener listener = progressListener;
        if (listener != null) {
            listener.onProgress(percent);
        }
    }
}
