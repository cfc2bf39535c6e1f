// Stand-in for Guava's Preconditions under its obfuscated name (the tracing code's shaded copy):
// n() is checkNotNull with the argument's name.
package zb;

import com.google.common.base.Preconditions;

public final class l_2 {
    public static <T> T n(T reference, Object name) {
        return Preconditions.checkNotNull(reference, name);
    }
}
