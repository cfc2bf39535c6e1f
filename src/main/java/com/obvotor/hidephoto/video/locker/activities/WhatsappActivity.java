/*
 * Builds a tabbed browser over a chat app's media folders. onCreate picks the media root once
 * through mediaDir and then calls loadMedia. loadMedia reads five fixed subfolders with listFiles
 * and passes each result to addTab, which drops empty lists and keeps the rest as MediaPage
 * fragments. The tabs therefore follow the fixed order images, video, audio, documents, statuses,
 * and only folders holding files at start appear. Each MediaPage chooses its adapter's view type
 * from its own file type.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WhatsappFileAdapter;
import app.adapters.WhatsappFilePagerAdapter;
import app.binding.WhatsappActivityBinding;
import app.data.FileItem;
import app.data.MediaCategory;
import app.data.SortOrder;
import app.filelist.FileListFragment;
import app.listeners.ItemClickListener;
import app.lock.ui.LockedAppsViewModel;
import filelist.FileSelection;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the WhatsApp media files on the device by type, one FileListFragment tab per non-empty
 * type (images, videos, audios, documents as "others", statuses), in WhatsappFilePagerAdapter;
 * each tab lists its files in WhatsappFileAdapter.
 * Written for the activity the injector and WhatsappActivityBinding name (missing from the tree).
 */
public final class WhatsappActivity extends BaseBillingActivity {
    public WhatsappActivityBinding binding;
    public WhatsappFilePagerAdapter pagerAdapter;
    /**
     * Filled by loadMedia in tab order and handed to the pager adapter as it is; cleared first so
     * a second loadMedia does not keep tabs from the first.
     */
    public final ArrayList<Object> fragments = new ArrayList<>();

    @Override
    public Class getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WhatsappActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The folders are read on the main thread during onCreate, before the first frame is
        // drawn.
        loadMedia(mediaDir());
    }

    /** The WhatsApp media folder: the scoped one (Android 11+) when present, else the legacy one. */
    public static File mediaDir() {
        File root = Environment.getExternalStorageDirectory();
        File scoped = new File(root, "Android/media/com.whatsapp/WhatsApp/Media");
        // A File is returned either way; if neither folder exists, each listFiles call below gets
        // null, every tab list is empty and no tab is shown.
        return scoped.isDirectory() ? scoped : new File(root, "WhatsApp/Media");
    }

    /** Builds one tab per non-empty media type found under {@code media}. */
    public void loadMedia(File media) {
        fragments.clear();
        addTab(MediaCategory.getTypePhotos(), listFiles(new File(media, "WhatsApp Images"), MediaCategory.getTypePhotos()));
        addTab(MediaCategory.getTypeVideos(), listFiles(new File(media, "WhatsApp Video"), MediaCategory.getTypeVideos()));
        addTab(MediaCategory.getTypeAudios(), listFiles(new File(media, "WhatsApp Audio"), MediaCategory.getTypeAudios()));
        // Documents are read as items of typeAll.
        addTab(MediaCategory.getTypeAll(), listFiles(new File(media, "WhatsApp Documents"), MediaCategory.getTypeAll()));
        // The tab is registered as typeOthers while its items carry typeTrash; MediaPage maps
        // typeOthers back to typeTrash when it picks the adapter's view type.
        addTab(MediaCategory.getTypeOthers(), listFiles(new File(media, ".Statuses"), MediaCategory.getTypeTrash()));
        // Built only after all tabs are collected; with no non-empty folder the adapter gets an
        // empty list and shows no pages.
        pagerAdapter = new WhatsappFilePagerAdapter(this, getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager takes its tabs from the adapter already set on the pager, so it must
        // follow setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    private void addTab(int type, ArrayList<Object> files) {
        // A missing folder, an empty one, and one with only hidden files or subfolders all end
        // here without a tab.
        if (files.isEmpty()) {
            return;
        }
        FileListFragment fragment = new MediaPage();
        fragment.setFiles(type, files);
        fragments.add(fragment);
    }

    /**
     * A tab of WhatsApp media in WhatsappFileAdapter: photos and videos as thumbnails, audio and
     * documents as named rows, statuses (items of typeTrash, images and videos alike) as thumbnails.
     */
    public static class MediaPage extends FileListFragment {
        @Override
        protected RecyclerView.Adapter<?> createAdapter(ArrayList<Object> files, int viewType, ItemClickListener listener) {
            // Example: when getFileType() is typeOthers (the statuses tab), the adapter gets
            // typeTrash; any other tab passes viewType through unchanged.
            WhatsappFileAdapter adapter = new WhatsappFileAdapter(files, getFileType() == MediaCategory.getTypeOthers() ? MediaCategory.getTypeTrash() : viewType);
            adapter.setOnItemClickListener(listener);
            return adapter;
        }

        @Override
        protected void showSelectionMode(RecyclerView.Adapter<?> adapter, FileSelection.FileSelectionMode mode) {
            ((WhatsappFileAdapter) adapter).setSelectionMode(mode);
        }
    }

    /** The plain files of {@code dir} (no subfolders, no hidden marker files) as FileItems of {@code type}. */
    public static ArrayList<Object> listFiles(File dir, int type) {
        ArrayList<Object> items = new ArrayList<>();
        // File.listFiles returns null for a missing path, a plain file or an unreadable folder;
        // that case yields an empty list.
        File[] list = dir.listFiles();
        if (list == null) {
            return items;
        }
        for (File file : list) {
            // Example: "IMG-1.jpg" is kept, while a subfolder "Sent" and a file ".nomedia" are
            // dropped.
            if (file.isFile() && !file.getName().startsWith(".")) {
                // Both path fields get the same absolute path; the items follow File.listFiles
                // order, which is not guaranteed to be any particular order.
                items.add(new FileItem(type, -1, file.getName(), file.getAbsolutePath(), file.getAbsolutePath(),
                        SortOrder.getSortNone()));
            }
        }
        return items;
    }
}
