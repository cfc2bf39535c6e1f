/*
 * Carries a chosen media path and its media type across Android parcels. writeToParcel writes the
 * path and then the type's constant name, and the creator reads them back in the same order, so
 * the two must change together.
 */
package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedMedia implements Parcelable {
    /**
     * Parcelable requires this static CREATOR field to rebuild instances.
     */
    public static final Creator<SelectedMedia> CREATOR = new SelectedMediaCreator();
    public final String mediaPath;
    public final MediaType mediaType;

    public SelectedMedia(String mediaPath, MediaType mediaType) {
        this.mediaPath = mediaPath;
        this.mediaType = mediaType;
    }

    public final String getMediaPath() {
        return this.mediaPath;
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedMedia)) {
            return false;
        }
        SelectedMedia selectedMedia = (SelectedMedia) obj;
        // The type is compared by identity, which is enough because each enum constant has exactly
        // one instance.
        if (!Intrinsics.areEqual(this.mediaPath, selectedMedia.mediaPath) || this.mediaType != selectedMedia.mediaType) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.mediaPath.hashCode() * 31) + this.mediaType.hashCode();
    }

    public String toString() {
        return "SelectedMediaModel(mediaPath=" + this.mediaPath + ", mediaType=" + this.mediaType + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mediaPath);
        // The type is stored by its constant name, not its ordinal, so reordering constants keeps
        // parcels readable. Renaming a constant makes valueOf throw IllegalArgumentException on
        // read.
        out.writeString(this.mediaType.name());
    }

    public static final class SelectedMediaCreator implements Creator {
        public final SelectedMedia createFromParcel(Parcel parcel) {
            return new SelectedMedia(parcel.readString(), MediaType.valueOf(parcel.readString()));
        }

        public final SelectedMedia[] newArray(int i) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new SelectedMedia[i];
        }
    }
}
