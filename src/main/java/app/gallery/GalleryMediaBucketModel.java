/*
 * Describes one media folder for a gallery list: an id, a display name, a cover image path and an
 * optional media count, tagged with a list item type. Unlike the image and video models, it
 * carries no selection state and implements only MediaItem.
 */
package app.gallery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryMediaBucketModel implements MediaItem {
    public final String coverImagePath;
    public final String id;
    public final int itemType;
    public final String name;
    /**
     * Boxed so that a count can be absent; equals compares it null-safely, and hashCode treats
     * null as 0.
     */
    public final Integer mediaCount;

    public GalleryMediaBucketModel(String id, String name, String coverImagePath, Integer mediaCount, int itemType) {
        this.id = id;
        this.name = name;
        this.coverImagePath = coverImagePath;
        this.mediaCount = mediaCount;
        this.itemType = itemType;
    }

    public /* synthetic */ GalleryMediaBucketModel(String str, String str2, String str3, Integer num, int i, int i2, DefaultConstructorMarker constructorMarker) {
        // Bit 16 of the mask, the bit for the fifth argument, replaces the item type with 600, the
        // folder default; mask 0 keeps the value passed in.
        this(str, str2, str3, num, (i2 & 16) != 0 ? 600 : i);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCoverImagePath() {
        return this.coverImagePath;
    }

    public final Integer getMediaCount() {
        return this.mediaCount;
    }

    @Override // app.gallery.MediaItem
    public int getItemType() {
        return this.itemType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryMediaBucketModel)) {
            return false;
        }
        GalleryMediaBucketModel galleryMediaBucketModel = (GalleryMediaBucketModel) obj;
        // Every field takes part, compared null-safely except for the int item type.
        if (!Intrinsics.areEqual(this.id, galleryMediaBucketModel.id) || !Intrinsics.areEqual(this.name, galleryMediaBucketModel.name) || !Intrinsics.areEqual(this.coverImagePath, galleryMediaBucketModel.coverImagePath) || !Intrinsics.areEqual(this.mediaCount, galleryMediaBucketModel.mediaCount) || this.itemType != galleryMediaBucketModel.itemType) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        // Each nullable field counts as 0 when null. With all four null and item type 600, every
        // step multiplies 0 by 31, so the result is 600.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.coverImagePath;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.mediaCount;
        return ((hashCode3 + (num == null ? 0 : num.hashCode())) * 31) + this.itemType;
    }

    public String toString() {
        return "GalleryMediaBucketModel(id=" + this.id + ", name=" + this.name + ", coverImagePath=" + this.coverImagePath + ", mediaCount=" + this.mediaCount + ", itemType=" + this.itemType + ")";
    }
}
