/*
 * A static listOf for Java callers that passes the array to Kotlin's CollectionsKt.listOf and
 * returns its list.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf under the name FAQActivity calls.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
