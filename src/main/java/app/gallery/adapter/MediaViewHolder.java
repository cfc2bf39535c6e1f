/*
 * View holder for one media item in the gallery grid. bind passes the thumbnail, the selection
 * badge and the size to the base class's bindMedia, which draws the item and handles clicks. It
 * then adds a long-click handler that reports the item's media path to an optional selection
 * listener.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import com.obvotor.hidephoto.video.locker.R;

import app.gallery.GalleryImageModel;
import app.gallery.listener.MediaClickListener;
import app.gallery.listener.MediaSelectListener;
import kotlin.jvm.internal.Intrinsics;

public final class MediaViewHolder extends MediaBaseViewHolder {
    public final ImageView imgSelected;
    public final ImageView imgThumbnail;
    /**
     * Size passed to bindMedia on every bind.
     */
    public final int size;

    public MediaViewHolder(View view, int size) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.size = size;
        this.imgThumbnail = (ImageView) view.findViewById(R.id.item_gallery_image_img_thumbnail);
        this.imgSelected = (ImageView) view.findViewById(R.id.item_gallery_image_img_selected);
    }

    public static final boolean handleLongClick(MediaSelectListener mediaSelectListener, GalleryImageModel item, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        // The selection listener is optional; with none, a long press reports nothing.
        if (mediaSelectListener != null) {
            mediaSelectListener.onMediaSelected(item.getMediaPath());
        }
        // Returning false leaves the long click unconsumed, so the view's default long-click
        // handling still runs.
        return false;
    }

    public final void bind(final GalleryImageModel item, final MediaClickListener onMediaClickListener, final MediaSelectListener mediaSelectListener) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onMediaClickListener, "onMediaClickListener");
        ImageView imgThumbnail = this.imgThumbnail;
        Intrinsics.checkNotNullExpressionValue(imgThumbnail, "imgThumbnail");
        super.bindMedia(item, onMediaClickListener, imgThumbnail, this.imgSelected, this.size);
        // Replaced on each bind, so a long press on a recycled holder reports the item it is bound
        // to now.
        this.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(View view) {
                return MediaViewHolder.handleLongClick(mediaSelectListener, item, view);
            }
        });
    }
}
