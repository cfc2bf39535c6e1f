// Stand-in for Guava's UnsignedLongs under its obfuscated name (the tracing code's shaded copy):
// d() gives a long read as unsigned in decimal.
package dc;

import com.google.common.primitives.UnsignedLongs;

public final class d_2 {
    public static String d(long value) {
        return UnsignedLongs.toString(value);
    }
}
