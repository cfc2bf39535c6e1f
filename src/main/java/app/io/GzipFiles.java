/*
 * Writes streams to disk as gzip-compressed files. writeEntries resolves each entry name under a
 * directory and skips any whose canonical path falls outside it. It then passes each opened stream
 * to writeGzip, which copies it through a GZIPOutputStream in 8 KiB chunks. An IOException on one
 * entry is swallowed, so the remaining entries are still written.
 */
package app.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public abstract class GzipFiles {

    public static void writeGzip(InputStream inputStream, File targetFile) throws IOException {
        // With a null stream, no target file is created.
        if (inputStream == null)
            return;

        byte[] buffer = new byte[8 * 1024];
        int len;

        GZIPOutputStream gzOut = null;
        try {
            gzOut = new GZIPOutputStream(new FileOutputStream(targetFile));
            while ((len = inputStream.read(buffer)) > 0) {
                gzOut.write(buffer, 0, len);
            }
            // finish writes the gzip trailer before the quiet close in the finally block.
            gzOut.finish();
        } finally {
            IoUtils.closeQuietly(gzOut);
        }
    }

    public static void writeEntries(File directory, List<StreamEntry> entries) {
        for (var e : entries) {
            InputStream is = null;
            try {
                File target = new File(directory, e.getName());
                if (!isInside(directory, target)) {
                    continue;
                }
                is = e.openStream();
                if (is != null) {
                    writeGzip(is, target);
                }
            } catch (IOException ignored) {
                // ignore
            } finally {
                IoUtils.closeQuietly(is);
            }
        }
    }

    private static boolean isInside(File directory, File target) throws IOException {
        // A null directory is treated as the empty path, which is the working directory. Canonical
        // forms resolve ".." and symbolic links, so a name like "../x" fails the check.
        // Path.startsWith compares whole name elements, so "/data/dir2/f" does not start with
        // "/data/dir".
        Path base = (directory == null ? new File("") : directory).getCanonicalFile().toPath();
        return target.getCanonicalFile().toPath().startsWith(base);
    }
}
