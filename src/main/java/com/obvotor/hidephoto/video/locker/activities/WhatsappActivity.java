package com.obvotor.hidephoto.video.locker.activities;

import android.os.Bundle;
import android.os.Environment;

import app.adapters.WhatsappFilePagerAdapter;
import app.binding.WhatsappActivityBinding;
import app.data.FileItem;
import app.data.MediaCategory;
import app.data.SortOrder;
import app.filelist.FileListFragment;
import app.lock.ui.LockedAppsViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the WhatsApp media files on the device by type, one FileListFragment tab per non-empty
 * type (images, videos, audios, documents as "others", statuses), in WhatsappFilePagerAdapter.
 * Written for the activity the injector and WhatsappActivityBinding name (missing from the tree).
 */
public final class WhatsappActivity extends BaseBillingActivity {
    public WhatsappActivityBinding binding;
    public WhatsappFilePagerAdapter pagerAdapter;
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
        loadMedia(mediaDir());
    }

    /** The WhatsApp media folder: the scoped one (Android 11+) when present, else the legacy one. */
    public static File mediaDir() {
        File root = Environment.getExternalStorageDirectory();
        File scoped = new File(root, "Android/media/com.whatsapp/WhatsApp/Media");
        return scoped.isDirectory() ? scoped : new File(root, "WhatsApp/Media");
    }

    /** Builds one tab per non-empty media type found under {@code media}. */
    public void loadMedia(File media) {
        fragments.clear();
        addTab(MediaCategory.getTypePhotos(), listFiles(new File(media, "WhatsApp Images"), MediaCategory.getTypePhotos()));
        addTab(MediaCategory.getTypeVideos(), listFiles(new File(media, "WhatsApp Video"), MediaCategory.getTypeVideos()));
        addTab(MediaCategory.getTypeAudios(), listFiles(new File(media, "WhatsApp Audio"), MediaCategory.getTypeAudios()));
        addTab(MediaCategory.getTypeAll(), listFiles(new File(media, "WhatsApp Documents"), MediaCategory.getTypeAll()));
        addTab(MediaCategory.getTypeOthers(), listFiles(new File(media, ".Statuses"), MediaCategory.getTypeOthers()));
        pagerAdapter = new WhatsappFilePagerAdapter(this, getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    private void addTab(int type, ArrayList<Object> files) {
        if (files.isEmpty()) {
            return;
        }
        FileListFragment fragment = new FileListFragment();
        fragment.setFiles(type, files);
        fragments.add(fragment);
    }

    /** The plain files of {@code dir} (no subfolders, no hidden marker files) as FileItems of {@code type}. */
    public static ArrayList<Object> listFiles(File dir, int type) {
        ArrayList<Object> items = new ArrayList<>();
        File[] list = dir.listFiles();
        if (list == null) {
            return items;
        }
        for (File file : list) {
            if (file.isFile() && !file.getName().startsWith(".")) {
                items.add(new FileItem(type, -1, file.getName(), file.getAbsolutePath(), file.getAbsolutePath(),
                        SortOrder.getSortNone()));
            }
        }
        return items;
    }
}
