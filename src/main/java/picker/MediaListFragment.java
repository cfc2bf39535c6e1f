/*
 * A grid page that shows the albums of the request's gallery type and, after a tap, that album's
 * items. rows holds whichever list is on screen, and Adapter renders it. load queries
 * MediaStoreRepository on a background thread and replaces rows only on the main thread. The
 * selection lives in selected, keyed by media path in the order the items were picked, and is kept
 * when switching albums; each load hands the selected paths to the repository. onRowClick flips
 * one item, applies the request's limit and reports +1 or -1 to the listener.
 */
package picker;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import app.binding.FragmentUwMediaPickerBinding;
import app.gallery.GalleryImageModel;
import app.gallery.GalleryMediaBucketModel;
import app.gallery.GalleryVideoModel;
import app.gallery.MediaRequest;
import app.gallery.MediaType;
import app.gallery.SelectableMedia;
import app.gallery.SelectedMedia;
import app.gallery.adapter.MediaBaseViewHolder;
import app.gallery.adapter.MediaBucketViewHolder;
import app.gallery.adapter.MediaViewHolder;
import app.gallery.listener.MediaClickListener;
import gallery.GalleryType;
import listeners.SelectionListener;
import mediapicker.MediaStoreRepository;

/**
 * One gallery page of the import screen: the albums (MediaStore buckets) of the request's
 * collection, then the photos or videos of the album tapped. A tap on an item selects or
 * unselects it; the listener is told +1 / -1. Back from an album returns to the album list.
 */
public class MediaListFragment extends Fragment {
    /**
     * May be null. The page then shows photos in three columns with no selection limit.
     */
    public MediaRequest request;
    public SelectionListener listener;
    public FragmentUwMediaPickerBinding binding;
    /**
     * Keyed by path, so a file counts once; insertion order makes getSelectedItems follow the
     * order of the taps.
     */
    public final Map<String, SelectedMedia> selected = new LinkedHashMap<>();
    public final List<Object> rows = new ArrayList<>();
    /**
     * Null while the album list is shown, otherwise the bucket id whose items are listed.
     */
    public String openBucketId;
    /**
     * Screen width divided by the column count; for example, 1080 px over 3 columns gives 360 px
     * cells.
     */
    public int cellSize;

    public void setRequest(MediaRequest request) {
        this.request = request;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public ArrayList<SelectedMedia> getSelectedItems() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(selected.values());
    }

    public String getTitle() {
        // A mixed image-and-video gallery is titled Photos too.
        return request != null && request.galleryType == GalleryType.VideoGallery ? "Videos" : "Photos";
    }

    /** True when an album was open and the page went back to the album list. */
    public boolean handleBackPressed() {
        if (openBucketId == null) {
            return false;
        }
        openBucketId = null;
        // Reloads the album list; the selection is kept.
        load();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUwMediaPickerBinding.inflate(inflater, container, false);
        // At least one column, so a count of 0 or less still gives a valid grid and no division by
        // zero.
        int columns = request != null ? Math.max(1, request.gridColumnCount) : 3;
        cellSize = getResources().getDisplayMetrics().widthPixels / columns;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), columns));
        binding.recyclerView.setAdapter(new Adapter());
        load();
        return binding.getRoot();
    }

    /** Reads the albums, or the open album's items, off the main thread. */
    public void load() {
        final MediaStoreRepository repository = new MediaStoreRepository(requireContext().getApplicationContext());
        final GalleryType type = request != null ? request.galleryType : GalleryType.ImageGallery;
        // The type, album id and selected paths are captured now, so taps made while the query
        // runs do not change what it reads.
        final String bucketId = openBucketId;
        final List<String> paths = new ArrayList<>(selected.keySet());
        // The spinner stays visible until the results are posted back.
        binding.progressLayout.setVisibility(View.VISIBLE);
        final Handler main = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final List<?> found;
                // Any gallery type other than video or image lists both kinds.
                if (bucketId == null) {
                    found = type == GalleryType.VideoGallery ? repository.getVideoBuckets()
                            : type == GalleryType.ImageGallery ? repository.getImageBuckets() : repository.getImageAndVideoBuckets();
                } else {
                    found = type == GalleryType.VideoGallery ? repository.getVideoItemsInBucket(bucketId, paths)
                            : type == GalleryType.ImageGallery ? repository.getImageItemsInBucket(bucketId, paths)
                            : repository.getImageAndVideoItemsInBucket(bucketId, paths);
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroyView sets binding to null, so a result that arrives after the
                        // view is gone is dropped.
                        if (binding == null) return;
                        rows.clear();
                        rows.addAll(found);
                        binding.progressLayout.setVisibility(View.GONE);
                        // The whole list is refreshed because switching between albums and items
                        // replaces every row.
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /** Album tap opens it; item tap flips its selection (up to the request's limit). */
    public void onRowClick(int position) {
        // Ignores positions outside rows, such as -1 or a tap that arrives after rows shrank.
        if (position < 0 || position >= rows.size()) return;
        Object row = rows.get(position);
        if (row instanceof GalleryMediaBucketModel) {
            openBucketId = ((GalleryMediaBucketModel) row).getId();
            load();
            return;
        }
        // Every row that is not an album is treated as SelectableMedia.
        SelectableMedia media = (SelectableMedia) row;
        String path = media.getMediaPath();
        if (media.isSelected()) {
            media.setSelected(false);
            selected.remove(path);
            if (listener != null) listener.onSelectionCountChanged(-1);
        } else {
            // With a limit of 5 and five picked, a sixth tap is ignored and the listener is not
            // told. A null limit means no cap, and unselecting is never blocked.
            if (request != null && request.maxSelectableCount != null && selected.size() >= request.maxSelectableCount) return;
            media.setSelected(true);
            // Videos are recorded as VIDEO and every other item as IMAGE.
            selected.put(path, new SelectedMedia(path, row instanceof GalleryVideoModel ? MediaType.VIDEO : MediaType.IMAGE));
            if (listener != null) listener.onSelectionCountChanged(1);
        }
        // Redraws only this cell so its mark matches the new state.
        binding.recyclerView.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a load finishing later sees null and stops.
        binding = null;
    }

    /**
     * Renders rows and receives item taps as MediaClickListener, passing them to onRowClick.
     */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MediaClickListener {
        @Override
        public int getItemViewType(int position) {
            Object row = rows.get(position);
            // 0 is an album, 1 an image, and 2 any other row, which is a video.
            return row instanceof GalleryMediaBucketModel ? 0 : row instanceof GalleryImageModel ? 1 : 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                // Album cells use the same cellSize as media cells.
                return new MediaBucketViewHolder(inflater.inflate(R.layout.item_gallery_media_bucket, parent, false), cellSize, 14f);
            }
            View view = inflater.inflate(R.layout.item_gallery_image, parent, false);
            // Images and videos share one cell layout; only the holder class differs.
            return viewType == 1 ? new MediaViewHolder(view, cellSize) : new VideoHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (holder instanceof MediaBucketViewHolder) {
                ((MediaBucketViewHolder) holder).bind((GalleryMediaBucketModel) row, this);
            } else if (holder instanceof MediaViewHolder) {
                ((MediaViewHolder) holder).bind((GalleryImageModel) row, this, null);
            } else {
                VideoHolder videoHolder = (VideoHolder) holder;
                // Video cells bind through the base holder's bindMedia, with their own image views
                // and the cell size.
                videoHolder.bindMedia((SelectableMedia) row, this, videoHolder.thumbnail, videoHolder.selectedMark, cellSize);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public void onItemClick(int position) {
            onRowClick(position);
        }
    }

    /** Grid cell of a video (images use MediaViewHolder); same cell layout. */
    public static class VideoHolder extends MediaBaseViewHolder {
        public final ImageView thumbnail;
        public final ImageView selectedMark;

        public VideoHolder(View view) {
            super(view);
            // Both views are found by id in the cell layout shared with images.
            this.thumbnail = view.findViewById(R.id.item_gallery_image_img_thumbnail);
            this.selectedMark = view.findViewById(R.id.item_gallery_image_img_selected);
        }
    }
}
