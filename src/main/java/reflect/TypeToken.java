/*
 * Wraps a Type in canonical form and keeps its raw class and hash from construction. Equality uses
 * Types.equals on the canonical types, and of and get both just call the constructor.
 */
package reflect;

import java.lang.reflect.Type;

import internal.Preconditions;
import internal.Types;

public class TypeToken {
    public final int cachedHash;
    public final Type runtimeType;
    public final Class rawType;

    public TypeToken(Type type) {
        Type canonicalize = Types.canonicalize((Type) Preconditions.checkNotNull(type));
        this.runtimeType = canonicalize;
        this.rawType = Types.getRawType(canonicalize);
        // Computed once here and returned by hashCode, so hashing never recomputes the canonical
        // type's hash.
        this.cachedHash = canonicalize.hashCode();
    }

    public static TypeToken of(Class cls) {
        return new TypeToken(cls);
    }

    public static TypeToken get(Type type) {
        return new TypeToken(type);
    }

    public final Class getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.runtimeType;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeToken) || !Types.equals(this.runtimeType, ((TypeToken) obj).runtimeType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.cachedHash;
    }

    public final String toString() {
        return Types.typeToString(this.runtimeType);
    }
}
