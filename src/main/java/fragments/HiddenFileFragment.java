/*
 * A page is filled in one of two ways. The first is setFolderArgs before the view is made, after
 * which onCreateView loads that folder's files of that type through FileViewModel and refills the
 * list on each change. The second is setFiles with a ready list. Selection lives in each
 * FileItem's selected flag, while state holds the page mode, and setSelectionMode pushes that mode
 * into the adapter. Every selection change is reported to the FileActionListener together with the
 * current state.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapters.FileAdapter;
import app.binding.FragmentHiddenFileBinding;
import app.data.FileItem;
import app.data.FileViewModel;
import app.data.MediaCategory;
import app.listeners.ItemClickListener;
import com.obvotor.hidephoto.video.locker.activities.PreviewActivity;
import filelist.FileSelection;
import listeners.PathCallback;

/**
 * One page of a folder's (or the trash's) files of one type, in FileAdapter. The PathCallback gets
 * the first file's hidden path ("" for none) on each load; a tap in DEFAULT mode opens a folder's
 * file in PreviewActivity; a long press, or a tap in SELECTION mode, toggles the file and tells
 * the FileActionListener. FolderPagerAdapter titles the page by mode.
 */
public class HiddenFileFragment extends Fragment {
    public int mode;
    /**
     * -1 means no folder: nothing is loaded, and taps never open a preview.
     */
    private int folderId = -1;
    private ArrayList<Object> files = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private listener.FileActionListener fileActionListener;
    private PathCallback pathCallback;
    private FileSelection.FileSelectionMode state = FileSelection.FileSelectionMode.DEFAULT;

    /** Shows the files of type {@code type} of the folder {@code folderId}, kept up to date. */
    public void setFolderArgs(int type, int folderId) {
        this.mode = type;
        this.folderId = folderId;
    }

    /** Shows the given files (the trash's), grouped under {@code type}. */
    public void setFiles(int type, ArrayList<Object> files) {
        this.mode = type;
        // The given list itself is kept, not copied, so it becomes the adapter's list.
        this.files = files;
        unselect(files);
    }

    /** A page starts with nothing selected; the stored isselected flag of a row is not the page's selection. */
    private static void unselect(List<?> list) {
        // Entries that aren't FileItem are skipped.
        for (Object f : list) if (f instanceof FileItem) ((FileItem) f).setSelected(false);
    }

    public void setFileActionListener(listener.FileActionListener listener) { fileActionListener = listener; }

    public void setPathCallback(PathCallback callback) { pathCallback = callback; }

    public ArrayList<Object> getFiles() { return files; }

    public int getFileType() { return mode; }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHiddenFileBinding binding = FragmentHiddenFileBinding.inflate(inflater, container, false);
        // Photos and videos keep their own view type; every other type, audio included, shows as
        // typeAll.
        adapter = createAdapter(files, mode == MediaCategory.typePhotos || mode == MediaCategory.typeVideos ? mode : MediaCategory.typeAll, new ItemClickListener() {
            @Override
            public void onItemLongClick(Object item, int position, View view) {
                // The mode turns to SELECTION before the toggle, so even the first long press
                // reports SELECTION to the listener.
                setSelectionMode(FileSelection.FileSelectionMode.SELECTION);
                toggle((FileItem) item, position, true);
            }

            @Override
            public void onItemClick(Object item, int position) {
                if (state == FileSelection.FileSelectionMode.DEFAULT) {
                    openPreview(position);
                } else {
                    toggle((FileItem) item, position, false);
                }
            }
        });
        // The adapter starts in the page's current mode, so a view rebuilt during selection keeps
        // its check boxes.
        showSelectionMode(adapter, state);
        // Three columns for photos and videos, and a single-column list for other types.
        binding.recyclerFiles.setLayoutManager(new GridLayoutManager(inflater.getContext(), mode == MediaCategory.typePhotos || mode == MediaCategory.typeVideos ? 3 : 1));
        binding.recyclerFiles.setAdapter(adapter);
        if (folderId != -1) {
            LiveData<List<FileItem>> data = new FileViewModel(requireActivity().getApplication()).loadFiles(folderId, mode);
            // Observed with the view's lifecycle, so updates stop when the view is destroyed, and
            // a new view observes again.
            data.observe(getViewLifecycleOwner(), list -> {
                // Refilled in place, because the adapter holds this same list object.
                files.clear();
                if (list != null) files.addAll(list);
                // Each reload starts with nothing selected, and the listener is not told.
                unselect(files);
                adapter.notifyDataSetChanged();
                if (pathCallback != null) pathCallback.onPathSelected(files.isEmpty() ? "" : ((FileItem) files.get(0)).getHiddenPath());
            });
        }
        return binding.getRoot();
    }

    /** The page's list adapter (FileAdapter; a page of another screen may use its own). */
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Object> files, int viewType, ItemClickListener listener) {
        FileAdapter fileAdapter = new FileAdapter(files, viewType);
        fileAdapter.setOnItemClickListener(listener);
        return fileAdapter;
    }

    /**
     * The cast needs a FileAdapter, so a subclass whose createAdapter returns another adapter must
     * override this method too.
     */
    protected void showSelectionMode(RecyclerView.Adapter<?> adapter, FileSelection.FileSelectionMode mode) {
        ((FileAdapter) adapter).setSelectionMode(mode);
    }

    /** A folder's photo, video or audio opens in PreviewActivity at its place in the page's list. */
    private void openPreview(int position) {
        // Example: a trash page (folderId -1), or a folder page of another type, ignores taps in
        // DEFAULT mode.
        if (folderId == -1 || (mode != MediaCategory.typePhotos && mode != MediaCategory.typeVideos && mode != MediaCategory.typeAudios)) return;
        startActivity(new Intent(requireContext(), PreviewActivity.class)
                .putExtra("folderid", folderId).putExtra("filetype", mode).putExtra("position", position));
    }

    private void toggle(FileItem item, int position, boolean longPress) {
        // A long press flips the flag too, so long-pressing a selected file unselects it and
        // reports false.
        item.setSelected(!item.isSelected());
        adapter.notifyItemChanged(position);
        if (fileActionListener == null) return;
        // The listener gets the new flag and the page's current mode.
        if (longPress) fileActionListener.onFileLongClick(item, item.isSelected(), state);
        else fileActionListener.onFileClick(item, item.isSelected(), state);
    }

    public void setSelectionMode(FileSelection.FileSelectionMode mode) {
        state = mode;
        // Before the view exists, only the mode is stored; onCreateView applies it.
        if (adapter != null) {
            showSelectionMode(adapter, mode);
            adapter.notifyDataSetChanged();
        }
    }

    public void setFragmentState(FileSelection.FileSelectionMode mode) { setSelectionMode(mode); }

    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> selected = new ArrayList<>();
        for (Object f : files) if (f instanceof FileItem && ((FileItem) f).isSelected()) selected.add((FileItem) f);
        return selected;
    }

    /** True when the page has files and every one is selected. */
    public boolean isAllSelected() {
        int count = 0;
        for (Object f : files) if (f instanceof FileItem) count++;
        // Example: three FileItems, all selected, give true; an empty page gives false.
        return count > 0 && getSelectedItems().size() == count;
    }

    public boolean canSelectAll() { return isAllSelected(); }

    public void selectAll() { setAll(true); }

    public void deselectAll() { setAll(false); }

    /** Unselects every file, back to DEFAULT mode, and tells the listener. */
    public void clearSelection() {
        // Files are reported while the mode is still the old one; then the mode returns to DEFAULT
        // and onSelectionCleared follows.
        setAll(false);
        setSelectionMode(FileSelection.FileSelectionMode.DEFAULT);
        if (fileActionListener != null) fileActionListener.onSelectionCleared();
    }

    private void setAll(boolean selected) {
        for (Object f : files) {
            if (f instanceof FileItem) {
                ((FileItem) f).setSelected(selected);
                // Every file is reported, including one already in that state.
                if (fileActionListener != null) fileActionListener.onFileClick(f, selected, state);
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
