// Gson's internal precondition check under the name reflect/TypeToken imports; the work is
// Gson's own com.google.gson.internal.$Gson$Preconditions (gson is in the build).
package internal;

import com.google.gson.internal.$Gson$Preconditions;

public final class Preconditions {
    public static <T> T checkNotNull(T obj) {
        return $Gson$Preconditions.checkNotNull(obj);
    }
}
