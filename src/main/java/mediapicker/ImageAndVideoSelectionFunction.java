package mediapicker;

import zj.l_2;
import zj.m_2;

/**
 * Function form of getSelectionImageAndVideoByBucketId. It is passed to collectBuckets to build
 * each bucket's count selection.
 */
public final class ImageAndVideoSelectionFunction extends l_2 implements yj.l_2 {
    public ImageAndVideoSelectionFunction(Object obj) {
        super(1, obj, MediaStoreRepository.class, "getSelectionImageAndVideoByBucketId", "getSelectionImageAndVideoByBucketId(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    public final String selectByBucket(String str) {
        m_2.f(str, "p0");
        return MediaStoreRepository.selectionImageAndVideoByBucketId((MediaStoreRepository) this.u, str);
    }

    @Override
    public Object g(Object obj) {
        // The argument must be the bucket id string, or the cast fails.
        return selectByBucket((String) obj);
    }
}
