/*
 * Files arrive only through setFiles, which copies the given list and redraws the grid. Check
 * state lives on each GoogleDriveFileHolder, so the adapter, allSelected and the selection
 * listener all read the same flags. The inherited selectionMode decides whether check boxes show
 * and whether a tap toggles. This fragment never changes selectionMode itself, even on a long
 * press; only updateFragmentState does, and it clears every check when the mode returns to
 * DEFAULT.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.models.GoogleDriveFileHolder;

import java.util.ArrayList;

import app.data.MediaCategory;
import listener.FileActionListener;

/**
 * One tab of GoogleDriveActivity: the Drive files of one type (photos, videos or others) in a grid.
 * A long press checks a file and puts the screen in selection mode; in selection mode a tap checks
 * or unchecks. Every change of a file's check is reported to the selection listener.
 * (FolderPagerAdapter names this page GoogleDriveFileFragment.)
 */
public class DriveFilesFragment extends FileListFragment {
    /**
     * The fragment's own copy. getFiles hands out this list, so changes a caller makes to it reach
     * the grid only at its next redraw.
     */
    private final ArrayList<GoogleDriveFileHolder> files = new ArrayList<>();
    private FileActionListener selectionListener;
    private final DriveFilesAdapter adapter = new DriveFilesAdapter();

    public void setFiles(int type, ArrayList<GoogleDriveFileHolder> list) {
        // mode picks the placeholder icon in typeIcon.
        this.mode = type;
        files.clear();
        if (list != null) {
            files.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public ArrayList<GoogleDriveFileHolder> getFiles() {
        return files;
    }

    public void setSelectionListener(FileActionListener listener) {
        this.selectionListener = listener;
    }

    /** True when there are files and every one is checked. */
    public boolean allSelected() {
        if (files.isEmpty()) {
            return false;
        }
        for (GoogleDriveFileHolder file : files) {
            if (!file.getIsselected()) {
                return false;
            }
        }
        return true;
    }

    public void selectAll() {
        setAll(true);
    }

    public void deselectAll() {
        setAll(false);
    }

    // Every file is reported, also one already in that state: clearing the selection unchecks the
    // files before it deselects them, and the screen's selected list follows the reports.
    private void setAll(boolean selected) {
        for (GoogleDriveFileHolder file : files) {
            file.setIsselected(selected);
            if (selectionListener != null) {
                // Reports carry the current selectionMode, which this call leaves unchanged.
                selectionListener.onFileClick(file, selected, selectionMode);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateFragmentState(FileSelectionMode state) {
        super.updateFragmentState(state);
        // Leaving selection mode unchecks the files without reporting them, unlike deselectAll.
        if (state == FileSelectionMode.DEFAULT) {
            for (GoogleDriveFileHolder file : files) {
                file.setIsselected(false);
            }
        }
        // Redrawn in either mode so check boxes appear or disappear.
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drive_files, container, false);
        RecyclerView list = view.findViewById(R.id.driveFilesList);
        // Three columns in every mode and for every file type.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        list.setAdapter(adapter);
        // Chosen once as the view is made; a later setFiles doesn't change it.
        view.findViewById(R.id.driveFilesEmpty).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    private void toggle(GoogleDriveFileHolder file, boolean longPress) {
        // Example: a long press on a checked file keeps it checked and reports onFileLongClick
        // with true, while a tap on it unchecks it and reports onFileClick with false.
        boolean selected = longPress || !file.getIsselected();
        file.setIsselected(selected);
        adapter.notifyDataSetChanged();
        // The check is drawn before the listener is told, and it still changes when no listener is
        // set.
        if (selectionListener == null) {
            return;
        }
        if (longPress) {
            selectionListener.onFileLongClick(file, true, selectionMode);
        } else {
            selectionListener.onFileClick(file, selected, selectionMode);
        }
    }

    private int typeIcon() {
        // Any other type gets the generic file icon.
        if (mode == MediaCategory.companion.getTypeVideos()) {
            return R.drawable.play_icon;
        }
        if (mode == MediaCategory.companion.getTypePhotos()) {
            return R.drawable.home_icon15_app_cache;
        }
        return R.drawable.other_file_icon;
    }

    /**
     * An inner class, so it reads the fragment's files and selectionMode directly and shows their
     * values at bind time.
     */
    final class DriveFilesAdapter extends RecyclerView.Adapter<DriveFilesAdapter.Holder> {
        final class Holder extends RecyclerView.ViewHolder {
            final ImageView thumbnail;
            final TextView name;
            final CheckBox check;

            Holder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.driveFileThumb);
                name = view.findViewById(R.id.driveFileName);
                check = view.findViewById(R.id.driveFileCheck);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drive_file_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            GoogleDriveFileHolder file = files.get(position);
            holder.name.setText(file.getName());
            // Check boxes show only in SELECTION mode, though the checked flag is set in either
            // mode.
            holder.check.setVisibility(selectionMode == FileSelectionMode.SELECTION ? View.VISIBLE : View.GONE);
            holder.check.setChecked(file.getIsselected());
            String link = file.getThumbnaillink();
            // With a thumbnail link, Glide loads it and shows the type icon until it arrives;
            // without a link, the icon alone is shown.
            if (link != null) {
                Glide.with(holder.thumbnail).load(link).placeholder(typeIcon()).into(holder.thumbnail);
            } else {
                holder.thumbnail.setImageResource(typeIcon());
            }
            // Listeners are set anew at each bind and hold that row's file; a tap in DEFAULT mode
            // does nothing.
            holder.itemView.setOnClickListener(v -> {
                if (selectionMode == FileSelectionMode.SELECTION) {
                    toggle(file, false);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                toggle(file, true);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
