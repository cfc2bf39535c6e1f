/*
 * Recycler view holder for one media bucket row. The constructor caches the thumbnail, name and
 * count views. bind sizes the thumbnail as a square of itemSize pixels and loads the bucket's
 * cover through Glide with a color placeholder. It then fills the name and count labels at
 * textSize and sends clicks to a listener with the holder's adapter position. bind resets every
 * one of these views, so it must run for each row shown.
 */
package app.gallery.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.obvotor.hidephoto.video.locker.R;

import app.gallery.GalleryMediaBucketModel;
import app.gallery.listener.MediaClickListener;
import app.util2.MediaPathUtils;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class MediaBucketViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imgThumbnail;
    /**
     * Edge length in pixels, used both for the thumbnail's layout size and for Glide's decode
     * size.
     */
    public final int itemSize;
    /**
     * Applied to both labels; setTextSize(float) reads it as scaled pixels.
     */
    public final float textSize;
    public final TextView tvMediaCount;
    public final TextView tvName;

    public MediaBucketViewHolder(View view, int itemSize, float textSize) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.itemSize = itemSize;
        this.textSize = textSize;
        this.imgThumbnail = (ImageView) view.findViewById(R.id.item_gallery_media_bucket_img_thumbnail);
        this.tvName = (TextView) view.findViewById(R.id.item_gallery_media_bucket_tv_name);
        this.tvMediaCount = (TextView) view.findViewById(R.id.item_gallery_media_bucket_tv_media_count);
    }

    /**
     * The position is read when the click happens rather than at bind time, so it stays current
     * after items move. It can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
     */
    public static final void handleClick(MediaClickListener mediaClickListener, MediaBucketViewHolder mediaBucketViewHolder, View view) {
        Intrinsics.checkNotNullParameter(mediaClickListener, "$onMediaBucketClickListener");
        Intrinsics.checkNotNullParameter(mediaBucketViewHolder, "this$0");
        mediaClickListener.onItemClick(mediaBucketViewHolder.getAdapterPosition());
    }

    public final void bind(GalleryMediaBucketModel galleryMediaBucketModel, final MediaClickListener mediaClickListener) {
        Intrinsics.checkNotNullParameter(galleryMediaBucketModel, "item");
        Intrinsics.checkNotNullParameter(mediaClickListener, "onMediaBucketClickListener");
        // Makes the thumbnail square by editing its existing layout params in place.
        this.imgThumbnail.getLayoutParams().height = this.itemSize;
        this.imgThumbnail.getLayoutParams().width = this.itemSize;
        RequestManager requestManager = Glide.with(this.itemView);
        String coverImagePath = galleryMediaBucketModel.getCoverImagePath();
        // With no cover path the model is null, and Glide then shows the placeholder, since no
        // error or fallback drawable is set.
        RequestBuilder requestBuilder = requestManager.load(coverImagePath != null ? MediaPathUtils.toLoadModel(coverImagePath) : null);
        int size = this.itemSize;
        // overrideOf decodes to exactly size by size, for example 300 gives a 300x300 image.
        // centerCrop fills that square by trimming the longer side of the source.
        requestBuilder.apply(((RequestOptions) RequestOptions.overrideOf(size, size).centerCrop())
                .placeholder(new ColorDrawable(ContextCompat.getColor(this.itemView.getContext(), R.color.colorUwMediaPickerImagePlaceHolder)))).into(this.imgThumbnail);
        this.tvName.setText(galleryMediaBucketModel.getName());
        this.tvName.setTextSize(this.textSize);
        // The count is shown as its plain decimal string.
        this.tvMediaCount.setText(String.valueOf(galleryMediaBucketModel.getMediaCount()));
        this.tvMediaCount.setTextSize(this.textSize);
        // A new listener is set on every bind, so a recycled holder sends clicks to the listener
        // from its latest bind.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                MediaBucketViewHolder.handleClick(mediaClickListener, MediaBucketViewHolder.this, view);
            }
        });
    }
}
