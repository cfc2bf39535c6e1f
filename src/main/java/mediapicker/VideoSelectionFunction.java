package mediapicker;

import zj.l_2;
import zj.m_2;

/**
 * Function form of getSelectionVideoByBucketId. It is passed to collectBuckets for the video
 * bucket counts.
 */
public final class VideoSelectionFunction extends l_2 implements yj.l_2 {
    public VideoSelectionFunction(Object obj) {
        super(1, obj, MediaStoreRepository.class, "getSelectionVideoByBucketId", "getSelectionVideoByBucketId(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    public final String selectByBucket(String str) {
        m_2.f(str, "p0");
        return MediaStoreRepository.selectionVideoByBucketId((MediaStoreRepository) this.u, str);
    }

    @Override
    public Object g(Object obj) {
        // The argument must be the bucket id string, or the cast fails.
        return selectByBucket((String) obj);
    }
}
