/*
 * Binds MediaStoreRepository's image bucket selection builder to one repository as a Kotlin
 * one-argument function, which getImageBuckets hands to collectBuckets for per-bucket counts.
 */
package mediapicker;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSelectionFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ImageSelectionFunction(Object obj) {
        super(1, obj, MediaStoreRepository.class, "getSelectionImageByBucketId", "getSelectionImageByBucketId(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    public final String selectByBucket(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        return MediaStoreRepository.selectionImageByBucketId((MediaStoreRepository) this.receiver, str);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails the cast, and null fails the check in selectByBucket.
        return selectByBucket((String) obj);
    }
}
