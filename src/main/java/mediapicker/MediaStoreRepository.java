/*
 * Lists MediaStore buckets, and the files in one bucket, for images, videos or both, by querying
 * through the context's ContentResolver. The bucket listings share collectBuckets, which keeps the
 * newest row for each bucket_id. It then runs one count query per bucket, using a selection built
 * by the function object passed in. The item listings walk rows newest first, drop repeated or
 * missing paths, and flag the paths found in the caller's selected list. Each walk returns an
 * empty list if the thread is interrupted.
 */
package mediapicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.gallery.GalleryImageModel;
import app.gallery.GalleryMediaBucketModel;
import app.gallery.GalleryVideoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreRepository {
    /**
     * Supplies the ContentResolver for every query and is set once in the constructor.
     */
    public final Context context;

    public MediaStoreRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * These static bridges are what the SelectionFunction classes call with their bound receiver;
     * each one forwards straight to the matching instance builder.
     */
    public static final String selectionImageAndVideoByBucketId(MediaStoreRepository repository, String bucketId) {
        return repository.getSelectionImageAndVideoByBucketId(bucketId);
    }

    public static final String selectionImageByBucketId(MediaStoreRepository repository, String bucketId) {
        return repository.getSelectionImageByBucketId(bucketId);
    }

    public static final String selectionVideoByBucketId(MediaStoreRepository repository, String bucketId) {
        return repository.getSelectionVideoByBucketId(bucketId);
    }

    /**
     * Builds one bucket entry per distinct bucket_id from a cursor with bucket_id,
     * bucket_display_name and _data columns, sorted by date_added ascending. Walking backwards
     * from the last row means the first row seen for a bucket is its newest, and that row's name
     * and path are kept. Example: rows A@t1, B@t2, A@t3 give A (path from t3), then B. A null or
     * empty cursor gives an empty list.
     */
    public final ArrayList collectBuckets(Cursor cursor, Uri uri, Function1 bucketIdSelection) {
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        if (cursor != null && cursor.moveToLast()) {
            do {
                // Thread.interrupted clears the flag and the partial list is discarded, so a
                // cancelled load yields nothing rather than part of the buckets.
                if (Thread.interrupted()) {
                    return new ArrayList();
                }
                String string = cursor.getString(cursor.getColumnIndex("bucket_id"));
                Log.d("Picker", "BUCKET ID CHECK : " + hashSet.contains(string) + " : " + hashSet + " : " + string);
                // Each bucket id enters the set once, so older rows of a known bucket are skipped
                // without another count query.
                if (!hashSet.contains(string)) {
                    hashSet.add(string);
                    String string2 = cursor.getString(cursor.getColumnIndex("_data"));
                    Log.d("Picker", "BUCKET IMAGE CHECK : " + string2 + " : " + new File(string2).exists());
                    String string3 = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    // A null bucket_id throws here, since the id feeds both the count selection
                    // and the entry.
                    Intrinsics.checkNotNull(string);
                    // This is one extra query per new bucket: the function turns the id into a
                    // selection clause, and countItems runs it against the same URI the buckets
                    // came from.
                    int countItems = countItems(uri, (String) bucketIdSelection.invoke(string));
                    arrayList.add(new GalleryMediaBucketModel(string, string3, string2, Integer.valueOf(countItems), 0, 16, null));
                }
            } while (cursor.moveToPrevious());
        }
        if (cursor != null) {
            cursor.close();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Log.d("Picker", "BUCKET NAME : " + ((GalleryMediaBucketModel) it.next()).getName());
        }
        return arrayList;
    }

    public final ArrayList getImageAndVideoBuckets() {
        Uri fileUri = MediaStore.Files.getContentUri("external");
        // Queries the generic Files table limited to media_type 1 or 3, the platform's image and
        // video types, so a bucket is listed if it holds either kind.
        Cursor mCursor = context.getContentResolver().query(fileUri, new String[]{"bucket_id", "bucket_display_name", "_data"}, getImageAndVideoSelection(), null, "date_added");
        Intrinsics.checkNotNull(fileUri);
        return collectBuckets(mCursor, fileUri, new ImageAndVideoSelectionFunction(this));
    }

    public final ArrayList getImageBuckets() {
        // There is no selection, so every bucket with at least one row in the external images
        // table is listed.
        Cursor mCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"bucket_id", "bucket_display_name", "_data"}, null, null, "date_added");
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return collectBuckets(mCursor, uri, new ImageSelectionFunction(this));
    }

    public final ArrayList getImageAndVideoItemsInBucket(String bucketId, List selectedMediaPathList) {
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(selectedMediaPathList, "selectedMediaPathList");
        Uri fileUri = MediaStore.Files.getContentUri("external");
        // The bucket id is bound through the ? argument here, unlike the inlined id used for
        // counting.
        Cursor mCursor = context.getContentResolver().query(fileUri, new String[]{"media_type", "_data", "duration", "_size"}, getImageAndVideoSelection() + " AND bucket_id=?", new String[]{bucketId}, "date_added");
        ArrayList arrayList = new ArrayList();
        // There are separate seen-path sets for images and videos, so a path is deduplicated only
        // against rows of its own type.
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        if (mCursor != null && mCursor.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    return new ArrayList();
                }
                int i = mCursor.getInt(mCursor.getColumnIndex("media_type"));
                long j = mCursor.getLong(mCursor.getColumnIndex("duration"));
                // Rows with media_type 3 become video models carrying duration and the _size text.
                // Every other row, which the filter limits to type 1, becomes an image model.
                if (i == 3) {
                    String mediaPath = mCursor.getString(mCursor.getColumnIndex("_data"));
                    if (!hashSet2.contains(mediaPath)) {
                        // Rows whose file no longer exists on disk are dropped. A path is marked
                        // seen only once added, so a later duplicate row is checked again.
                        if (new File(mediaPath).exists()) {
                            // The selected flag is true when the caller's list contains this exact
                            // path string.
                            arrayList.add(new GalleryVideoModel(mediaPath, selectedMediaPathList.contains(mediaPath), j, mCursor.getString(mCursor.getColumnIndex("_size")), 0, 16, null));
                            hashSet2.add(mediaPath);
                        }
                    }
                } else {
                    String mediaPath2 = mCursor.getString(mCursor.getColumnIndex("_data"));
                    if (!hashSet.contains(mediaPath2)) {
                        if (new File(mediaPath2).exists()) {
                            arrayList.add(new GalleryImageModel(mediaPath2, selectedMediaPathList.contains(mediaPath2), 0, 4, null));
                            hashSet.add(mediaPath2);
                        }
                    }
                }
            } while (mCursor.moveToPrevious());
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return arrayList;
    }

    public final ArrayList getImageItemsInBucket(String bucketId, List selectedMediaPathList) {
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(selectedMediaPathList, "selectedMediaPathList");
        // This is the same newest-first walk over the images table, reading only the _data column.
        Cursor mCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, "bucket_id=?", new String[]{bucketId}, "date_added");
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        if (mCursor != null && mCursor.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    return new ArrayList();
                }
                String mediaPath = mCursor.getString(mCursor.getColumnIndex("_data"));
                if (!hashSet.contains(mediaPath)) {
                    if (new File(mediaPath).exists()) {
                        arrayList.add(new GalleryImageModel(mediaPath, selectedMediaPathList.contains(mediaPath), 0, 4, null));
                        hashSet.add(mediaPath);
                    }
                }
            } while (mCursor.moveToPrevious());
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return arrayList;
    }

    /**
     * Returns the number of rows matching the raw selection on uri. It returns 0 when the query
     * gives null or throws, and the exception is printed, not rethrown.
     */
    public final int countItems(Uri uri, String str) {
        try {
            Cursor query = context.getContentResolver().query(uri, null, str, null, "date_added");
            if (query != null && query.getCount() >= 0) {
                int count = query.getCount();
                query.close();
                return count;
            }
            if (query != null) {
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public final String getImageAndVideoSelection() {
        return "(media_type=1 OR media_type=3)";
    }

    public final String getSelectionImageAndVideoByBucketId(String bucketId) {
        // The id is inlined unquoted; for example, bucket id 123 gives (media_type=1 OR
        // media_type=3) AND bucket_id=123.
        return getImageAndVideoSelection() + " AND bucket_id=" + bucketId;
    }

    public final String getSelectionImageByBucketId(String bucketId) {
        // The image and video selections are the same text, so which media is counted depends on
        // the table URI given to countItems.
        return "bucket_id=" + bucketId;
    }

    public final String getSelectionVideoByBucketId(String bucketId) {
        return "bucket_id=" + bucketId;
    }

    public final ArrayList getVideoBuckets() {
        // Mirrors getImageBuckets over the external video table, with VideoSelectionFunction
        // supplying the count clause.
        Cursor mCursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"bucket_id", "bucket_display_name", "_data"}, null, null, "date_added");
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return collectBuckets(mCursor, uri, new VideoSelectionFunction(this));
    }

    public final ArrayList getVideoItemsInBucket(String bucketId, List selectedMediaPathList) {
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(selectedMediaPathList, "selectedMediaPathList");
        Cursor mCursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "duration", "_size"}, "bucket_id=?", new String[]{bucketId}, "date_added");
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        if (mCursor != null && mCursor.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    return new ArrayList();
                }
                String mediaPath = mCursor.getString(mCursor.getColumnIndex("_data"));
                if (!hashSet.contains(mediaPath)) {
                    if (new File(mediaPath).exists()) {
                        arrayList.add(new GalleryVideoModel(mediaPath, selectedMediaPathList.contains(mediaPath), mCursor.getLong(mCursor.getColumnIndex("duration")), mCursor.getString(mCursor.getColumnIndex("_size")), 0, 16, null));
                        hashSet.add(mediaPath);
                    }
                }
            } while (mCursor.moveToPrevious());
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return arrayList;
    }
}
