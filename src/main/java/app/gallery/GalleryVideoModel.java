/*
 * Represents one selectable video in a gallery list: a path, a mutable selection flag, a duration,
 * a size held as a string, and a list item type. It shares the SelectableMedia contract with the
 * image model, so selection code can treat both alike.
 */
package app.gallery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryVideoModel implements MediaItem, SelectableMedia {
    public final int itemType;
    public final String mediaPath;
    /**
     * equals and hashCode include this flag, so toggling the selection changes both results.
     */
    public boolean selected;
    /**
     * Kept as a long; equals compares it exactly, and hashCode folds it in through Long.hashCode.
     */
    public final long videoDuration;
    public final String videoSize;

    public GalleryVideoModel(String mediaPath, boolean selected, long videoDuration, String videoSize, int itemType) {
        this.mediaPath = mediaPath;
        this.selected = selected;
        this.videoDuration = videoDuration;
        this.videoSize = videoSize;
        this.itemType = itemType;
    }

    public /* synthetic */ GalleryVideoModel(String str, boolean z, long j, String str2, int i, int i2, DefaultConstructorMarker constructorMarker) {
        // Bit 16 of the mask replaces the item type with 602, the video default, so the three
        // gallery models get distinct defaults.
        this(str, z, j, str2, (i2 & 16) != 0 ? 602 : i);
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    @Override // app.gallery.MediaItem
    public int getItemType() {
        return this.itemType;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getMediaPath() {
        return this.mediaPath;
    }

    public final long getVideoDuration() {
        return this.videoDuration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryVideoModel)) {
            return false;
        }
        GalleryVideoModel galleryVideoModel = (GalleryVideoModel) obj;
        if (!Intrinsics.areEqual(this.mediaPath, galleryVideoModel.mediaPath) || this.selected != galleryVideoModel.selected || this.videoDuration != galleryVideoModel.videoDuration || !Intrinsics.areEqual(this.videoSize, galleryVideoModel.videoSize) || this.itemType != galleryVideoModel.itemType) {
            return false;
        }
        return true;
    }

    public final String getVideoSize() {
        return this.videoSize;
    }

    public int hashCode() {
        String str = this.mediaPath;
        // Fields fold in declaration order with multiplier 31. A null path, unselected, with
        // duration 0, a null size and type 602 reduces every step to 0 and gives 602.
        int hashCode = (((((str == null ? 0 : str.hashCode()) * 31) + (this.selected ? 1 : 0)) * 31) + Long.hashCode(this.videoDuration)) * 31;
        String str2 = this.videoSize;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        return hashCode2 + this.itemType;
    }

    public String toString() {
        return "GalleryVideoModel(mediaPath=" + this.mediaPath + ", selected=" + this.selected + ", videoDuration=" + this.videoDuration + ", videoSize=" + this.videoSize + ", itemType=" + this.itemType + ")";
    }
}
