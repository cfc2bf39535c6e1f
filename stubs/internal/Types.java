// Gson's internal type helpers under the names reflect/TypeToken imports; the work is Gson's own
// com.google.gson.internal.$Gson$Types (gson is in the build).
package internal;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class Types {
    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean equals(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
