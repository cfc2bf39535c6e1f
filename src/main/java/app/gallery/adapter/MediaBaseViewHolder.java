/*
 * Shared binding for picker grid cells, with subclasses passing in their own thumbnail and tick
 * views. Each bind sizes the thumbnail, loads it through Glide, shows the tick according to the
 * selection state, and wires the click.
 */
package app.gallery.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvotor.hidephoto.video.locker.R;

import app.gallery.SelectableMedia;
import app.gallery.listener.MediaClickListener;
import app.util2.MediaPathUtils;

/** Picker grid cell: a square thumbnail, a tick while selected, a tap reported by position. */
public abstract class MediaBaseViewHolder extends RecyclerView.ViewHolder {

    public MediaBaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bindMedia(SelectableMedia item, final MediaClickListener listener, ImageView thumbnail, ImageView selectedMark, int size) {
        // Setting both sides to size makes the cell square; this runs before layout, so the new
        // params take effect.
        thumbnail.getLayoutParams().width = size;
        thumbnail.getLayoutParams().height = size;
        // Glide decodes at size by size and center-crops, showing the placeholder colour until the
        // image arrives.
        Glide.with(itemView).load(MediaPathUtils.toLoadModel(item.getMediaPath()))
                .apply(RequestOptions.overrideOf(size, size).centerCrop()
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.colorUwMediaPickerImagePlaceHolder))))
                .into(thumbnail);
        // Layouts without a tick pass null.
        if (selectedMark != null) {
            selectedMark.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it follows moves made after the bind.
                listener.onItemClick(getAdapterPosition());
            }
        });
    }
}
