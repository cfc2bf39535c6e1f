/*
 * An immutable bundle of picker-page settings; every field is public final and set once in the
 * constructor. The constructor takes its values as given with no range checks, so callers must
 * supply sensible column counts, sizes and quality.
 */
package app.gallery;

import android.graphics.Bitmap;

import gallery.GalleryType;

/**
 * Settings of one media picker page (MediaListFragment): the collection listed, an optional
 * selection limit (null = none), the grid's column count and the compression settings the caller
 * passes along.
 */
public final class MediaRequest {
    public final GalleryType galleryType;
    /**
     * Boxed Integer, so null can stand for no limit.
     */
    public final Integer maxSelectableCount;
    public final int gridColumnCount;
    public final boolean lightStatusBar;
    public final boolean compressionEnabled;
    public final float compressionMaxWidth;
    public final float compressionMaxHeight;
    public final Bitmap.CompressFormat compressFormat;
    /**
     * Passed along with compressFormat; Bitmap.compress expects a quality from 0 to 100.
     */
    public final int compressionQuality;
    public final String destinationPath;

    public MediaRequest(GalleryType galleryType, Integer maxSelectableCount, int gridColumnCount, boolean lightStatusBar,
                        boolean compressionEnabled, float compressionMaxWidth, float compressionMaxHeight,
                        Bitmap.CompressFormat compressFormat, int compressionQuality, String destinationPath) {
        this.galleryType = galleryType;
        this.maxSelectableCount = maxSelectableCount;
        this.gridColumnCount = gridColumnCount;
        this.lightStatusBar = lightStatusBar;
        this.compressionEnabled = compressionEnabled;
        this.compressionMaxWidth = compressionMaxWidth;
        this.compressionMaxHeight = compressionMaxHeight;
        this.compressFormat = compressFormat;
        this.compressionQuality = compressionQuality;
        this.destinationPath = destinationPath;
    }
}
