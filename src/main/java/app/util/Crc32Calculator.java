/*
 * Computes the CRC32 of a file by reading it in 16384-byte chunks. Each chunk's byte count goes to
 * an optional observer, which is checked for a stop request after every chunk.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

public abstract class Crc32Calculator {

    public static long calculateCrc(File inputFile, bh.a_2 observer) throws IOException {

        // Null, missing or unreadable input is rejected before any stream is opened.
        if (inputFile == null || !inputFile.exists() || !inputFile.canRead()) {
            throw new vg.a_2("input file is null or does not exist or cannot read. Cannot calculate CRC for the file");
        }

        byte[] buffer = new byte[16384];

        CRC32 digest = new CRC32();
        try (InputStream in = new FileInputStream(inputFile)) {

            int length;
            while ((length = in.read(buffer)) != -1) {
                digest.update(buffer, 0, length);

                //report progress and stop when cancelled
                if (observer != null) {
                    observer.o(length);
                    if (observer.h()) {
                        observer.l(bh.a_2.a_3.CANCELLED);
                        observer.m(bh.a_2.b_2.READY);
                        // On a stop request the method returns 0 after the two observer state
                        // updates. try-with-resources still closes the stream.
                        return 0L;
                    }
                }
            }

            // Reached only after a full read to end of file; an empty file yields the CRC of no
            // bytes.
            return digest.getValue();
        }
    }
}
