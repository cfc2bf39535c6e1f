/*
 * Lets the user pick photos, videos or arbitrary files and hands them to a background task that
 * moves them into the hidden folder under the folder id passed in the intent. onCreate reads the
 * folder type and id, asks for storage, camera and audio permissions, and on success picks one of
 * two modes: a full-screen file chooser when the type is the "all" category, or a tabbed pager of
 * media-list fragments otherwise. Both modes end in showHideConfirmDialog, which receives chooser
 * paths directly or null for pager mode, in which case the selections are gathered from the
 * fragments. The fragment list is shared by the pager adapter, back handling and import, so it
 * must be filled before the adapter is set.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapters.FaqTabPagerAdapter;

import arraycallback.StringArrayListener;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.utilts.permissions.PermissionRequester;

import androidx.core.content.ContextCompat;

import app.binding.ImportFileBinding;

import app.dialog2.DialogHelper;

import filechooser.FileChooserDialog;

import filepicker.FileChooserConfig;

import gallery.GalleryType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import listeners.SelectionListener;

import locale.LocaleUtils;

import app.gallery.MediaRequest;
import app.gallery.MediaType;
import app.gallery.SelectedMedia;

import app.data.FileItem;
import app.data.MediaCategory;
import app.data.SortOrder;

import permission.PermissionCallback;

import picker.MediaListFragment;

import app.util4.FileStorage;

import app.deletion.HideMediaTask;

import app.lock.ui.LockedAppsViewModel;

/**
 * Each gallery fragment reports selection changes back through the SelectionListener callback,
 * which drives the counter in the toolbar.
 */
public final class ImportFileActivity extends BaseBillingActivity implements SelectionListener {
    /**
     * Assigned in onCreate before any other method touches the views; every later method
     * dereferences it without a check.
     */
    public ImportFileBinding binding;
    /**
     * Only set in file-chooser mode; the hide button reads it when paths are supplied, which only
     * happens from the chooser's callback.
     */
    public FileChooserDialog fileDialog;
    /**
     * Both come from intent extras and default to 0 when absent; folderId is stamped on every
     * FileItem as its target folder.
     */
    public int folderId;
    public int folderType;
    /**
     * Running total kept across all tabs, since each fragment reports a change rather than its own
     * count.
     */
    public int selectedCount;
    /**
     * Held in tab order; index n is page n of the pager, which onBackPressed relies on when it
     * picks the current fragment.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public Class getViewModelClass() {
        // Supplies the view-model class to the base activity.
        return LockedAppsViewModel.class;
    }

    /**
     * Adds an image-only gallery tab whose request targets the public Pictures directory; it
     * differs from addVideoGalleryTab only in the gallery type.
     */
    public final void addImageGalleryTab() {
        GalleryType galleryType = GalleryType.ImageGallery;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        MediaListFragment mediaListFragment = new MediaListFragment();
        // The fragment reports selections to this activity, so onSelectionCountChanged sees
        // changes from every tab.
        mediaListFragment.setRequest(new MediaRequest(galleryType, null, 3, true, false, 1280.0f, 720.0f, compressFormat, 85, absolutePath));
        mediaListFragment.setListener(this);
        this.fragments.add(mediaListFragment);
    }

    public final void addVideoGalleryTab() {
        GalleryType galleryType = GalleryType.VideoGallery;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        MediaListFragment mediaListFragment = new MediaListFragment();
        mediaListFragment.setRequest(new MediaRequest(galleryType, null, 3, true, false, 1280.0f, 720.0f, compressFormat, 85, absolutePath));
        mediaListFragment.setListener(this);
        this.fragments.add(mediaListFragment);
    }

    /**
     * Takes the last path segment, e.g. "/mnt/sdcard/a.jpg" gives "a.jpg"; the name is also used
     * to build the destination path.
     */
    public final String getFileName(String path) {
        String name = new File(path).getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    public final int getFolderType() {
        return this.folderType;
    }

    /**
     * Splits the selection by media type, turns each path into a FileItem and starts one hide task
     * for the whole batch. Anything that is not IMAGE is treated as a video, so the split always
     * has exactly two buckets.
     */
    public final void importSelectedMedia(ArrayList<SelectedMedia> selectedMediaList) {
        List<SelectedMedia> arrayList = new ArrayList<>();
        List<SelectedMedia> arrayList2 = new ArrayList<>();
        for (SelectedMedia selectedMedia : selectedMediaList) {
            if (selectedMedia.getMediaType() == MediaType.IMAGE) {
                arrayList.add(selectedMedia);
            } else {
                arrayList2.add(selectedMedia);
            }
        }
        final List<SelectedMedia> photos = arrayList;
        final List<SelectedMedia> videos = arrayList2;
        // First holds photos and second holds videos; the two loops below read them in that order,
        // so photos precede videos in the task's list.
        Pair pair = new Pair(photos, videos);
        List<SelectedMedia> list = (List) pair.getFirst();
        // Capacity is the list size, or 10 when the list is not a collection.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SelectedMedia selectedMedia2 : list) {
            arrayList3.add(selectedMedia2.getMediaPath());
        }
        Object[] array = arrayList3.toArray(new String[0]);
        final String[] photoFilePaths = (String[]) array;
        List<SelectedMedia> list2 = (List) pair.getSecond();
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (SelectedMedia selectedMedia3 : list2) {
            arrayList4.add(selectedMedia3.getMediaPath());
        }
        Object[] array2 = arrayList4.toArray(new String[0]);
        final String[] videoFilePaths = (String[]) array2;
        ArrayList<FileItem> fileItems = new ArrayList<>();
        for (String path : photoFilePaths) {
            String name = getFileName(path);
            // Destination is the hidden folder plus the bare file name, e.g. "/x/DCIM/a.jpg" maps
            // to hiddenFolder + "/a.jpg"; two sources with the same name from different folders
            // therefore get the same destination path.
            FileItem fileItem = new FileItem(Integer.valueOf(MediaCategory.companion.getTypePhotos()), Integer.valueOf(this.folderId), name, path, FileStorage.companion.getHiddenFolder() + File.separator + name, SortOrder.companion.getSortNone());
            fileItems.add(fileItem);
        }
        for (String path2 : videoFilePaths) {
            String name2 = getFileName(path2);
            FileItem fileItem2 = new FileItem(Integer.valueOf(MediaCategory.companion.getTypeVideos()), Integer.valueOf(this.folderId), name2, path2, FileStorage.companion.getHiddenFolder() + File.separator + name2, SortOrder.companion.getSortNone());
            fileItems.add(fileItem2);
        }
        // Runs the move off the UI thread; the empty argument array means no extra parameters
        // reach the task.
        new HideMediaTask(this, true, false, fileItems).execute(new String[0]);
    }

    /**
     * Chooses tabs from the folder type: the "others" type gets both image and video tabs, photos
     * or videos get a single tab with the tab strip set to GONE (8). Any other type adds no
     * fragments, leaving an empty pager.
     */
    public final void setupViewPager() {
        int i = this.folderType;
        MediaCategory.Companion companion = MediaCategory.companion;
        if (i == companion.getTypeOthers()) {
            addImageGalleryTab();
            addVideoGalleryTab();
        } else if (i == companion.getTypePhotos()) {
            addImageGalleryTab();
            this.binding.tabLayout.setVisibility(8);
        } else if (i == companion.getTypeVideos()) {
            addVideoGalleryTab();
            this.binding.tabLayout.setVisibility(8);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FaqTabPagerAdapter faqTabPagerAdapter = new FaqTabPagerAdapter(supportFragmentManager, this.fragments);
        this.binding.viewpager.setAdapter(faqTabPagerAdapter);
        // Binding the tab layout to the pager creates one tab per fragment, which
        // updateTabBackgrounds later counts.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewpager);
        setupPageListener();
    }

    /**
     * Opens a multi-select file chooser rooted, homed and started at "/mnt", filling the whole
     * screen.
     */
    public final void showFilePicker() {
        File sdCard = new File("/mnt");
        FileChooserConfig config = new FileChooserConfig();
        config.selectionMode = 1;
        config.fileType = 0;
        config.nameFilter = null;
        config.rootPath = sdCard;
        config.homePath = sdCard;
        config.multiSelect = true;
        config.startPath = sdCard;
        this.fileDialog = new FileChooserDialog(this, config, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FileChooserDialog fileChooserDialog = this.fileDialog;
        Intrinsics.checkNotNull(fileChooserDialog);
        fileChooserDialog.setTitle("Select a File");
        FileChooserDialog fileChooserDialog2 = this.fileDialog;
        Intrinsics.checkNotNull(fileChooserDialog2);
        fileChooserDialog2.setSelectButtonText("Select");
        FileChooserDialog fileChooserDialog3 = this.fileDialog;
        Intrinsics.checkNotNull(fileChooserDialog3);
        fileChooserDialog3.setCancelButtonText("Cancel");
        FileChooserDialog fileChooserDialog4 = this.fileDialog;
        Intrinsics.checkNotNull(fileChooserDialog4);
        fileChooserDialog4.setConfig(config);
        FileChooserDialog fileChooserDialog5 = this.fileDialog;
        Intrinsics.checkNotNull(fileChooserDialog5);
        fileChooserDialog5.show();
        FileChooserDialog fileChooserDialog6 = this.fileDialog;
        Intrinsics.checkNotNull(fileChooserDialog6);
        // Picked paths go straight to the confirmation dialog, which keeps this chooser open until
        // the user confirms.
        fileChooserDialog6.setOnStringsListener(new StringArrayListener() {
            @Override
            public void onStringsReceived(String[] filePaths) {
                Intrinsics.checkNotNullParameter(filePaths, "filePaths");
                ImportFileActivity.this.showHideConfirmDialog(filePaths);
            }
        });
        Dialog dialog = this.fileDialog;
        Intrinsics.checkNotNull(dialog);
        // Cancelling the chooser closes the activity, since in this mode there is no pager to fall
        // back to.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                ImportFileActivity.onFilePickerCancelled(ImportFileActivity.this, dialogInterface);
            }
        });
    }

    /**
     * Static bridge used by the chooser's cancel listener.
     */
    public static final void onFilePickerCancelled(ImportFileActivity importFileActivity, DialogInterface dialogInterface) {
        importFileActivity.finish();
    }

    /**
     * Keeps tab backgrounds in step with swipes; only the selected-page event matters, so the
     * other two callbacks are empty.
     */
    public final void setupPageListener() {
        this.binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ImportFileActivity.this.updateTabBackgrounds(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The argument is a change added to the total, not a new count, e.g. +1, +1, -1 leaves 1 and
     * shows "(1)"; a total of 0 clears the label instead of showing "(0)".
     */
    @Override
    public void onSelectionCountChanged(int selectedCount) {
        this.selectedCount += selectedCount;
        if (this.selectedCount == 0) {
            this.binding.textviewCounter.setText("");
        } else {
            this.binding.textviewCounter.setText("(" + this.selectedCount + ")");
        }
    }

    /**
     * Gives each tab a first, middle or last background, selected or not, so the strip looks like
     * one segmented control. With two tabs in a left-to-right locale and index 1 selected, tab 0
     * gets tab_first_unselected and tab 1 gets tab_last_selected. If the layout has no tabs the
     * loop does nothing.
     */
    public final void updateTabBackgrounds(int selectedTabIndex) {
        int layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(LocaleUtils.getLocale(this));
        // A layout direction of 1 is right-to-left.
        boolean isRtl = layoutDirectionFromLocale == 1;
        int tabCount = this.binding.tabLayout.getTabCount();
        // The outer tabs use rounded-end drawables, whose sides swap in right-to-left layouts.
        for (int i = 0; i < tabCount; i++) {
            int selectedFirstTabDrawable = R.drawable.tab_first_selected;
            int unselectedFirstTabDrawable = R.drawable.tab_first_unselected;
            int selectedLastTabDrawable = R.drawable.tab_last_selected;
            int unselectedLastTabDrawable = R.drawable.tab_last_un_selected;
            if (i == 0) {
                if (i == selectedTabIndex) {
                    TabLayout.Tab tabAt = this.binding.tabLayout.getTabAt(i);
                    Intrinsics.checkNotNull(tabAt);
                    View tabView = tabAt.view;
                    if (isRtl) {
                        selectedFirstTabDrawable = selectedLastTabDrawable;
                    }
                    tabView.setBackgroundResource(selectedFirstTabDrawable);
                } else {
                    TabLayout.Tab tabAt2 = this.binding.tabLayout.getTabAt(i);
                    Intrinsics.checkNotNull(tabAt2);
                    View tabView2 = tabAt2.view;
                    if (isRtl) {
                        unselectedFirstTabDrawable = unselectedLastTabDrawable;
                    }
                    tabView2.setBackgroundResource(unselectedFirstTabDrawable);
                }
            } else if (i >= this.binding.tabLayout.getTabCount() - 1) {
                if (i == selectedTabIndex) {
                    TabLayout.Tab tabAt3 = this.binding.tabLayout.getTabAt(i);
                    Intrinsics.checkNotNull(tabAt3);
                    View tabView3 = tabAt3.view;
                    if (!isRtl) {
                        selectedFirstTabDrawable = selectedLastTabDrawable;
                    }
                    tabView3.setBackgroundResource(selectedFirstTabDrawable);
                } else {
                    TabLayout.Tab tabAt4 = this.binding.tabLayout.getTabAt(i);
                    Intrinsics.checkNotNull(tabAt4);
                    View tabView4 = tabAt4.view;
                    if (!isRtl) {
                        unselectedFirstTabDrawable = unselectedLastTabDrawable;
                    }
                    tabView4.setBackgroundResource(unselectedFirstTabDrawable);
                }
            } else if (i == selectedTabIndex) {
                TabLayout.Tab tabAt5 = this.binding.tabLayout.getTabAt(i);
                Intrinsics.checkNotNull(tabAt5);
                tabAt5.view.setBackgroundResource(R.drawable.tab_middle_selected);
            } else {
                TabLayout.Tab tabAt6 = this.binding.tabLayout.getTabAt(i);
                Intrinsics.checkNotNull(tabAt6);
                tabAt6.view.setBackgroundResource(R.drawable.tab_middle_un_selected);
            }
        }
    }

    /**
     * The hide button checks whether any tab has a selection before asking for confirmation.
     */
    public final void setupClickListener() {
        this.binding.textViewHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList arrayList = new ArrayList();
                Iterator it = ImportFileActivity.this.fragments.iterator();
                while (it.hasNext()) {
                    MediaListFragment mediaListFragment = (MediaListFragment) it.next();
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(mediaListFragment.getSelectedItems());
                    arrayList.addAll(arrayList2);
                }
                if (arrayList.size() > 0) {
                    // Passing null tells the confirmation dialog to import from the gallery
                    // fragments instead of chooser paths.
                    ImportFileActivity.this.showHideConfirmDialog(null);
                } else {
                    DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
                    // Registers a listener that ignores every callback, so the warning's OK button
                    // only closes the alert.
                    dialogs.registerListener(new EmptyDialogCallback());
                    ImportFileActivity importFileActivity = ImportFileActivity.this;
                    String string = importFileActivity.getString(R.string.warning);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = ImportFileActivity.this.getString(R.string.pleaseselectanyfiletohide);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = ImportFileActivity.this.getString(R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    DialogHelper.Dialogs.showAlertDialog$default(dialogs, importFileActivity, string, string2, false, true, string3, R.drawable.ic_dialog_delete_file, false, 128, null);
                }
            }
        });
    }

    /**
     * Shows a custom yes/cancel dialog; null filePaths means pager mode, while a non-null array
     * holds paths picked in the file chooser. Any exception while building or showing the dialog
     * is caught, and the dialog then does not appear.
     */
    public final void showHideConfirmDialog(final String[] filePaths) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View decorView = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            builder.setView(decorView);
            final TextView titleTextView = (TextView) decorView.findViewById(R.id.textView_dialog_title);
            final TextView messageTextView = (TextView) decorView.findViewById(R.id.textView_dialog_message);
            final TextView cancelTextView = (TextView) decorView.findViewById(R.id.textView_cancel);
            final TextView hideTextView = (TextView) decorView.findViewById(R.id.deleteDoneText);
            final RelativeLayout adParent = (RelativeLayout) decorView.findViewById(R.id.ad_parent_dialog);
            hideTextView.setText(getString(R.string.yes));
            titleTextView.setText(getString(R.string.hidefiles));
            messageTextView.setText(getString(R.string.doyouwanttohidefile));
            final AlertDialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            cancelTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    create.dismiss();
                }
            });
            hideTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    create.dismiss();
                    String[] strArr = filePaths;
                    if (strArr == null) {
                        ImportFileActivity.this.importAllFiles();
                        return;
                    }
                    ArrayList<FileItem> fileItems = new ArrayList<>();
                    for (String path : strArr) {
                        ImportFileActivity importFileActivity = ImportFileActivity.this;
                        String fileName = importFileActivity.getFileName(path);
                        // Chooser files may be of any kind, so they are tagged with the "all"
                        // category instead of photos or videos.
                        FileItem fileItem = new FileItem(Integer.valueOf(MediaCategory.companion.getTypeAll()), Integer.valueOf(importFileActivity.folderId), fileName, path, FileStorage.companion.getHiddenFolder() + File.separator + fileName, SortOrder.companion.getSortNone());
                        fileItems.add(fileItem);
                    }
                    new HideMediaTask(ImportFileActivity.this, true, false, fileItems).execute(new String[0]);
                    FileChooserDialog fileChooserDialog = ImportFileActivity.this.fileDialog;
                    Intrinsics.checkNotNull(fileChooserDialog);
                    // The chooser is closed only after the hide task has started, so cancelling
                    // this dialog returns the user to the chooser.
                    fileChooserDialog.dismiss();
                }
            });
            Window window = create.getWindow();
            Intrinsics.checkNotNull(window);
            // A transparent window background lets the custom layout's own shape show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            create.show();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int i = displayMetrics.widthPixels;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Window window2 = create.getWindow();
            Intrinsics.checkNotNull(window2);
            layoutParams.copyFrom(window2.getAttributes());
            // Width is 90% of the screen width, e.g. 1080 px gives 972; it is set after show() on
            // a copy of the shown window's attributes.
            layoutParams.width = (int) (i * 0.9f);
            Window window3 = create.getWindow();
            Intrinsics.checkNotNull(window3);
            window3.setAttributes(layoutParams);
        } catch (Exception e) {
        }
    }

    /**
     * Collects selections from every tab in tab order; each fragment must be a MediaListFragment
     * or the cast throws.
     */
    public final void importAllFiles() {
        ArrayList<SelectedMedia> arrayList = new ArrayList<>();
        Iterator<Fragment> it = this.fragments.iterator();
        while (it.hasNext()) {
            MediaListFragment mediaListFragment = (MediaListFragment) it.next();
            ArrayList<SelectedMedia> arrayList2 = new ArrayList<>();
            arrayList2.addAll(mediaListFragment.getSelectedItems());
            arrayList.addAll(arrayList2);
        }
        importSelectedMedia(arrayList);
    }

    @Override
    public void onBackPressed() {
        // The current tab gets the first chance to consume back, e.g. to leave a sub-view; the
        // size checks skip this in chooser mode, where the list is empty.
        if (this.fragments.size() > 0 && this.fragments.size() > this.binding.viewpager.getCurrentItem() && ((MediaListFragment) this.fragments.get(this.binding.viewpager.getCurrentItem())).handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Lays out the screen, reads the intent extras, then waits for permissions before showing any
     * picker; setup happens only in the granted callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImportFileBinding inflate = ImportFileBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.gradientstart));
        this.binding.textviewCounter.setVisibility(0);
        this.binding.textviewCounter.setText("");
        this.binding.imageViewDrawer.setVisibility(0);
        this.binding.imageViewDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImportFileActivity.onBackButtonClicked(ImportFileActivity.this, view);
            }
        });
        this.binding.textViewAppname2.setText(getString(R.string.hidefiles));
        // Read before requesting permissions because onGranted uses the type to choose the mode.
        this.folderType = getIntent().getIntExtra("foldertype", 0);
        this.folderId = getIntent().getIntExtra("folderid", 0);
        final ImportFileActivity importFileActivity = this;
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        final String msg = "This permission is needed copy and hide your files ...";
        PermissionRequester.Builder builder = new PermissionRequester.Builder().setTitle("Permission").setSettingsDialogTitle("Warning");
        Intrinsics.checkNotNullExpressionValue(builder, "setSettingsDialogTitle(...)");
        final PermissionRequester.Builder builderS = builder;
        PermissionRequester.requestPermissions(importFileActivity, permissions, msg, builderS, new PermissionCallback() {
            @Override
            public void onGranted() {
                // The "all" type opens the file chooser; every other type builds the pager and the
                // hide button.
                if (ImportFileActivity.this.getFolderType() == MediaCategory.companion.getTypeAll()) {
                    ImportFileActivity.this.showFilePicker();
                } else {
                    ImportFileActivity.this.setupViewPager();
                    ImportFileActivity.this.setupClickListener();
                }
                // Starts with tab 0 styled as selected, matching the pager's initial page; in
                // chooser mode this only touches tabs already in the layout.
                ImportFileActivity.this.updateTabBackgrounds(0);
                if (ImportFileActivity.this.binding.rippleBackground != null) {
                    ImportFileActivity.this.binding.rippleBackground.startRippleAnimation();
                }
            }

            @Override
            public void onDenied(Context context, ArrayList deniedPermissions) {
                // Any denied permission closes the screen, as nothing can be imported without
                // them.
                ImportFileActivity.this.finish();
            }
        });
    }

    /**
     * Routes the toolbar back icon through onBackPressed, so the current fragment can still
     * consume it.
     */
    public static final void onBackButtonClicked(ImportFileActivity importFileActivity, View view) {
        importFileActivity.onBackPressed();
    }
}
