/*
 * Binds MediaStoreRepository's image-and-video bucket selection builder to one repository as a
 * Kotlin one-argument function, which collectBuckets calls per bucket id to build a count query.
 */
package mediapicker;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAndVideoSelectionFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ImageAndVideoSelectionFunction(Object obj) {
        super(1, obj, MediaStoreRepository.class, "getSelectionImageAndVideoByBucketId", "getSelectionImageAndVideoByBucketId(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    public final String selectByBucket(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        return MediaStoreRepository.selectionImageAndVideoByBucketId((MediaStoreRepository) this.receiver, str);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails the cast, and null fails the check in selectByBucket.
        return selectByBucket((String) obj);
    }
}
