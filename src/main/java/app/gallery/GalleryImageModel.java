/*
 * Represents one selectable image in a gallery list, identified by its path, with a mutable
 * selection flag and a list item type.
 */
package app.gallery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryImageModel implements MediaItem, SelectableMedia {
    public final int itemType;
    /**
     * equals and hashCode both read this flag, so changing the selection changes both results.
     */
    public boolean selected;
    public final String mediaPath;

    public GalleryImageModel(String mediaPath, boolean selected, int itemType) {
        this.mediaPath = mediaPath;
        this.selected = selected;
        this.itemType = itemType;
    }

    public /* synthetic */ GalleryImageModel(String str, boolean z, int i, int i2, DefaultConstructorMarker constructorMarker) {
        // Bit 4 of the mask replaces the item type with 601, the image default; mask 0 keeps the
        // value passed in.
        this(str, z, (i2 & 4) != 0 ? 601 : i);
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryImageModel)) {
            return false;
        }
        GalleryImageModel galleryImageModel = (GalleryImageModel) obj;
        if (!Intrinsics.areEqual(this.mediaPath, galleryImageModel.mediaPath) || this.selected != galleryImageModel.selected || this.itemType != galleryImageModel.itemType) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.mediaPath;
        // A null path counts as 0, and selected counts as 1 or 0: a null path, selected, with type
        // 601 gives (0*31+1)*31+601 = 632.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.selected ? 1 : 0)) * 31;
        return hashCode + this.itemType;
    }

    public String toString() {
        return "GalleryImageModel(mediaPath=" + this.mediaPath + ", selected=" + this.selected + ", itemType=" + this.itemType + ")";
    }
}
