/*
 * Shows the trashed files of one folder, chosen by the folderid extra, as tabs grouped by media
 * type, and lets the user select files to move back into the vault or to delete. onCreate inflates
 * the binding and starts observing the folder's files; each delivered list goes to onFilesLoaded,
 * which rebuilds the fragments list and the pager. The FileListFragment tabs report taps back
 * through the FileActionListener methods, which fill the shared selectedFiles list and toggle the
 * bottom action sheet. Selection mode has no flag of its own: the select-all row's visibility
 * marks it, and the select-all view's enabled state marks a fully selected page. The hide action
 * confirms and then reassigns files to vault folders by type, while delete confirms and then hands
 * the selection to DeleteFilesTask.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.adapters.WhatsappFilePagerAdapter;
import app.binding.WhatsappActivityBinding;
import app.data.FileDao;
import app.data.FileItem;
import app.data.FileViewModel;
import app.data.Folder;
import app.data.FolderDao;
import app.data.MediaCategory;
import app.deletion.DeleteFilesTask;
import app.dialog2.DialogHelper;
import app.filelist.FileListFragment;
import filelist.FileSelection;
import app.lock.ui.LockedAppsViewModel;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listener.FileActionListener;

import kotlin.Unit;

import locale.LocaleUtils;

/**
 * Implements FileActionListener so that each FileListFragment tab reports taps and cleared
 * selections back here.
 */
public final class TrashFileActivity extends BaseBillingActivity implements FileActionListener {
    /**
     * Set in onCreate before any other method runs; every handler reaches its views through it.
     */
    public WhatsappActivityBinding binding;

    /**
     * Replaced by a new adapter on each call to onFilesLoaded.
     */
    public WhatsappFilePagerAdapter pagerAdapter;
    public String folderName = "";

    /**
     * Holds one FileListFragment per non-empty media group, in tab order: images, videos, audios,
     * others. Its index matches the pager position, which the page listener, select-all and
     * tab-style code all rely on.
     */
    public final ArrayList fragments = new ArrayList();

    public int folderType;

    /**
     * Read from the folderid extra, defaulting to 0; loadTrashFiles loads this folder's files.
     */
    public int folderId;
    /**
     * Holds the FileItems chosen across all tabs. The tap handlers keep it free of duplicates, and
     * the hide and delete actions act on it.
     */
    public ArrayList selectedFiles = new ArrayList();

    /**
     * These static accessors let the anonymous listeners below reach the activity's state.
     */
    public static final WhatsappActivityBinding getBinding(TrashFileActivity trashFileActivity) {
        return trashFileActivity.binding;
    }

    public static final ArrayList getSelectedFiles(TrashFileActivity trashFileActivity) {
        return trashFileActivity.selectedFiles;
    }

    @Override
    public Class getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    /**
     * Called with each list the folder query delivers. It rebuilds all tabs from scratch, so a
     * second call replaces every page and resets the count label.
     */
    public static final void onFilesLoaded(TrashFileActivity activity, List files) {
        // The pager adapter finds a page's fragment again by its tag, so the previous load's pages
        // are taken off the pager and removed; the new pages then show the files of this load.
        activity.binding.viewpager.setAdapter(null);
        FragmentTransaction previousPages = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment page : (ArrayList<Fragment>) activity.fragments) {
            previousPages.remove(page);
        }
        previousPages.commitNowAllowingStateLoss();
        activity.fragments.clear();
        ArrayList imageFiles = new ArrayList();
        ArrayList videoFiles = new ArrayList();
        ArrayList audioFiles = new ArrayList();
        ArrayList otherFiles = new ArrayList();
        // Group the trashed files by media type; each non-empty group gets its own tab
        for (FileItem file : (List<FileItem>) files) {
            Integer fileType = file.getType();
            MediaCategory.Companion categories = MediaCategory.companion;
            // A null type fails every inner check, so the file is dropped; the same happens to any
            // type matching none of the four categories. For example, a file with the audio type
            // lands in audioFiles.
            if (fileType == null || fileType.intValue() != categories.getTypePhotos()) {
                if (fileType != null && fileType.intValue() == categories.getTypeVideos()) {
                    videoFiles.add(file);
                } else if (fileType != null && fileType.intValue() == categories.getTypeAudios()) {
                    audioFiles.add(file);
                } else if (fileType != null && fileType.intValue() == categories.getTypeAll()) {
                    otherFiles.add(file);
                }
            } else {
                imageFiles.add(file);
            }
        }
        Log.d("MyMessage", "IMAGE SIZE : " + imageFiles.size());
        Log.d("MyMessage", "VIDEO SIZE : " + videoFiles.size());
        Log.d("MyMessage", "AUDIO SIZE : " + audioFiles.size());
        Log.d("MyMessage", "OTHER SIZE : " + otherFiles.size());
        // The label restarts empty, and each non-empty group appends a space, its name and its
        // count. For example, 3 photos and 2 videos give a space, the images string and (3), then
        // a space, the videos string and (2).
        activity.binding.lastUpdateTime.setText("");
        // Tabs are added in this fixed order, so when images exist their tab is at position 0.
        if (!imageFiles.isEmpty()) {
            activity.addImagesTab(imageFiles);
            TextView textView = activity.binding.lastUpdateTime;
            StringBuilder sb = new StringBuilder();
            textView.setText(sb.append((Object) activity.binding.lastUpdateTime.getText()).append(' ')
                    .append(activity.getString(R.string.images)).append('(')
                    .append(imageFiles.size()).append(')').toString());
        }
        if (!videoFiles.isEmpty()) {
            activity.addVideosTab(videoFiles);
            TextView textView = activity.binding.lastUpdateTime;
            StringBuilder sb = new StringBuilder();
            textView.setText(sb.append((Object) activity.binding.lastUpdateTime.getText()).append(' ')
                    .append(activity.getString(R.string.videos)).append('(')
                    .append(videoFiles.size()).append(')').toString());
        }
        if (!audioFiles.isEmpty()) {
            activity.addAudioTab(audioFiles);
            TextView textView = activity.binding.lastUpdateTime;
            StringBuilder sb = new StringBuilder();
            textView.setText(sb.append((Object) activity.binding.lastUpdateTime.getText()).append(' ')
                    .append(activity.getString(R.string.audios)).append('(')
                    .append(audioFiles.size()).append(')').toString());
        }
        if (!otherFiles.isEmpty()) {
            activity.addOtherTab(otherFiles);
            TextView textView = activity.binding.lastUpdateTime;
            StringBuilder sb = new StringBuilder();
            textView.setText(sb.append((Object) activity.binding.lastUpdateTime.getText()).append(' ')
                    .append(activity.getString(R.string.others)).append('(')
                    .append(otherFiles.size()).append(')').toString());
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The adapter receives the fragments list just rebuilt above.
        activity.pagerAdapter = new WhatsappFilePagerAdapter(activity, fragmentManager, activity.fragments);
        activity.binding.viewpager.setAdapter(activity.pagerAdapter);
        TabLayout tabLayout = activity.binding.tabLayout;
        tabLayout.setupWithViewPager(activity.binding.viewpager);
        // Each load adds a page listener that restyles the tabs and resyncs select-all when the
        // page changes.
        activity.setupPageListener();
        // Styles the first tab as the selected one for the freshly set pages.
        activity.updateTabStyles(0);
        ArrayList fragments = activity.fragments;
        if (fragments != null) {
            // With no fragments, every category was empty. An alert then says the trash is empty,
            // and FinishOnConfirmCallback closes the activity when the dialog reports a choice.
            if (fragments.size() <= 0) {
                DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
                dialogs.registerListener(new FinishOnConfirmCallback(activity));
                String string = activity.getString(R.string.trashisempty);
                String string2 = activity.getString(R.string.yourdeletedfilewillshowintrashoktoclose);
                String string3 = activity.getString(R.string.ok);
                DialogHelper.Dialogs.showAlertDialog$default(dialogs, activity, string, string2, false, false, string3,
                        R.drawable.ic_alert_img, false, 128, null);
            }
            // Visibility 8 is GONE and 0 is VISIBLE. Without pages there is no select button, and
            // the tab strip shows only with two or more tabs; photos alone, for example, hides it.
            if (activity.fragments.size() <= 0) {
                activity.binding.selectButton.setVisibility(8);
            } else {
                activity.binding.selectButton.setVisibility(0);
            }
            if (activity.fragments.size() <= 1) {
                activity.binding.tabLayout.setVisibility(8);
            } else {
                activity.binding.tabLayout.setVisibility(0);
            }
        }
        // Setting the offscreen limit to the tab count keeps every page instead of tearing pages
        // down as the user swipes.
        activity.binding.viewpager.setOffscreenPageLimit(activity.fragments.size());
    }

    /**
     * These static click handlers are wired in setupClickListeners; each forwards the click to an
     * instance method.
     */
    public static final void onBackClicked(TrashFileActivity activity, View view) {
        activity.finish();
    }

    public static final void onSelectToggleClicked(TrashFileActivity activity, View view) {
        activity.toggleSelectionMode();
    }

    public static final void onSelectAllClicked(TrashFileActivity activity, View view) {
        activity.toggleSelectAll();
    }

    public static final void onHideButtonClicked(TrashFileActivity activity, View view) {
        activity.hideSelectedFiles();
    }

    public static final void onDeleteButtonClicked(TrashFileActivity activity, View view) {
        activity.deleteSelectedFiles();
    }

    /**
     * Creates a FileViewModel on the application instance and observes this folder's files, with
     * the activity as lifecycle owner; each delivered list goes to onFilesLoaded. requireNonNull
     * throws if the application instance is null.
     */
    public final void loadTrashFiles() {
        AppContext instance = Objects.requireNonNull(AppContext.companion.getInstance());
        new FileViewModel(instance).loadFilesByFolder(this.folderId).observe(this, files -> onFilesLoaded(this, (List) files));
    }

    /**
     * With any selection, it asks for confirmation before moving files back; with none, it shows a
     * warning with a no-op listener.
     */
    public final void hideSelectedFiles() {
        if (this.selectedFiles.size() > 0) {
            showHideConfirmDialog();
            return;
        }
        DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
        dialogs.registerListener(new EmptySelectionDialogCallback());
        String string = getString(R.string.warning);
        String string2 = getString(R.string.pleaseselectanyfiletohide);
        String string3 = getString(R.string.ok);
        DialogHelper.Dialogs.showAlertDialog$default(dialogs, this, string, string2, false, true, string3,
                R.drawable.ic_restore_trash, false, 128, null);
    }

    /**
     * Runs when the user confirms in the hide dialog. It dismisses the dialog, looks up the four
     * vault folders by their category labels, then reassigns each selected file to one of them.
     */
    public static final void moveFilesToVault(AlertDialog dialog, TrashFileActivity activity, View view) {
        dialog.dismiss();
        DataBaseManager.Companion databases = DataBaseManager.companion;
        AppContext.Companion appContexts = AppContext.companion;
        AppContext instance = Objects.requireNonNull(appContexts.getInstance());
        DataBaseManager database = databases.getDatabase(instance);
        FolderDao folderDao = database.getFolderDao();
        MediaCategory.Companion categories = MediaCategory.companion;
        Folder photosFolder = folderDao.findByName(categories.getLabelPhotos());
        AppContext instance2 = Objects.requireNonNull(appContexts.getInstance());
        DataBaseManager database2 = databases.getDatabase(instance2);
        Folder videosFolder = database2.getFolderDao().findByName(categories.getLabelVideos());
        AppContext instance3 = Objects.requireNonNull(appContexts.getInstance());
        DataBaseManager database3 = databases.getDatabase(instance3);
        Folder audiosFolder = database3.getFolderDao().findByName(categories.getLabelAudios());
        AppContext instance4 = Objects.requireNonNull(appContexts.getInstance());
        DataBaseManager database4 = databases.getDatabase(instance4);
        Folder othersFolder = database4.getFolderDao().findByName(categories.getLabelOthers());
        AppContext instance5 = Objects.requireNonNull(appContexts.getInstance());
        FileViewModel fileViewModel = new FileViewModel(instance5);
        // Move each selected file back into the vault folder that matches its type
        for (FileItem file : (ArrayList<FileItem>) activity.selectedFiles) {
            Integer fileType = file.getType();
            MediaCategory.Companion fileCategories = MediaCategory.companion;
            Integer targetFolderId;
            // The file's type picks the target: photos, videos and audios each go to their own
            // folder, and everything else, a null type included, goes to the others folder. For
            // example, a video gets videosFolder's id.
            if (fileType == null || fileType.intValue() != fileCategories.getTypePhotos()) {
                if (fileType == null || fileType.intValue() != fileCategories.getTypeVideos()) {
                    if (fileType == null || fileType.intValue() != fileCategories.getTypeAudios()) {
                        int typeAll = fileCategories.getTypeAll();
                        targetFolderId = fileType == null || fileType.intValue() != typeAll ? othersFolder.getId() : othersFolder.getId();
                    } else {
                        targetFolderId = audiosFolder.getId();
                    }
                } else {
                    targetFolderId = videosFolder.getId();
                }
            } else {
                targetFolderId = photosFolder.getId();
            }
            Integer type = file.getType();
            Log.d("MyMessage", "----------------------------------------------------");
            file.logInfo();
            Unit unit = Unit.INSTANCE;
            Log.d("MyMessage", "FILE MOVED BEFORE : " + unit);
            // The type is written back as read and only the folder id changes, so the file keeps
            // its category.
            file.setType(type);
            file.setFolderId(targetFolderId);
            file.logInfo();
            Log.d("MyMessage", "FILE MOVED AFTER : " + unit);
            DataBaseManager.Companion fileDatabases = DataBaseManager.companion;
            DataBaseManager database5 = fileDatabases.getDatabase(activity);
            FileDao fileDao = database5.getFileDao();
            String name = Objects.requireNonNull(file.getName());
            // If the DAO finds no record by hidden path for the file's name, the item is saved
            // with its new folder. Otherwise the record with this file's id is deleted.
            if (fileDao.findByHiddenPath(name) == null) {
                fileViewModel.saveItem(file);
            } else {
                DataBaseManager database6 = fileDatabases.getDatabase(activity);
                FileDao fileDao2 = database6.getFileDao();
                Integer fileId = Objects.requireNonNull(file.getFileId());
                fileDao2.deleteById(fileId);
            }
        }
        // After every selected file is handled, a completion dialog appears and selection mode
        // ends, which clears selectedFiles.
        DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
        String string = activity.getString(R.string.itemmovedtovault);
        String string2 = activity.getString(R.string.youcanviewhiddenmedia);
        dialogs.showTaskCompleteDialog(activity, string, string2);
        activity.exitSelectionMode();
    }

    /**
     * Cancel only dismisses the dialog; the selection stays as it is.
     */
    public static final void onCancelClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Builds the move-confirmation dialog from a custom layout: Yes runs moveFilesToVault and
     * cancel dismisses it. Any exception while building or showing the dialog is caught and
     * ignored, so no dialog appears.
     */
    public final void showHideConfirmDialog() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            View dialogview = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            alertDialog.setView(dialogview);
            TextView textViewtitle = (TextView) dialogview.findViewById(R.id.textView_dialog_title);
            ImageView imageViewicon = (ImageView) dialogview.findViewById(R.id.imageView_dialog_icon);
            TextView textViewmessage = (TextView) dialogview.findViewById(R.id.textView_dialog_message);
            View textViewcancel = (TextView) dialogview.findViewById(R.id.textView_cancel);
            TextView deleteDoneText = (TextView) dialogview.findViewById(R.id.deleteDoneText);
            imageViewicon.setImageResource(R.drawable.move_files);
            deleteDoneText.setText(getString(R.string.yes));
            textViewtitle.setText(getString(R.string.hidefiles));
            textViewmessage.setText(getString(R.string.fileswillberestoretopreviouslylockedfolder));
            AlertDialog dialog = alertDialog.create();
            textViewcancel.setOnClickListener(view -> onCancelClicked(dialog, view));
            TrashFileActivity activity = this;
            deleteDoneText.setOnClickListener(view -> moveFilesToVault(dialog, activity, view));
            Window window = dialog.getWindow();
            // ColorDrawable(0) is fully transparent, so only the custom layout's own background is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            // The width becomes 90% of the display width, for example (int)(1080 * 0.9f) = 972 px
            // on a 1080 px screen; the other attributes keep their copied values.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int deviceWidth = displaymetrics.widthPixels;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Window window2 = dialog.getWindow();
            layoutParams.copyFrom(window2.getAttributes());
            layoutParams.width = (int) (deviceWidth * 0.9f);
            Window window3 = dialog.getWindow();
            window3.setAttributes(layoutParams);
        } catch (Exception e) {
        }
    }

    /**
     * Asks before deleting. The listener's onChoice starts a DeleteFilesTask on the selection,
     * with the deleting and please-wait texts, and DeleteCompletedCallback then reports success
     * and leaves selection mode. With nothing selected, a warning with a no-op listener appears
     * instead.
     */
    public final void deleteSelectedFiles() {
        if (this.selectedFiles.size() > 0) {
            DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
            dialogs.registerListener(new DialogHelper.DialogListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onChoice(int choice) {
                    TrashFileActivity trashFileActivity = TrashFileActivity.this;
                    // Reads selectedFiles at the moment the choice arrives, not when the dialog
                    // opened.
                    ArrayList files = TrashFileActivity.getSelectedFiles(trashFileActivity);
                    String string = TrashFileActivity.this.getString(R.string.deleting);
                    String string2 = TrashFileActivity.this.getString(R.string.pleasewait);
                    TrashFileActivity trashFileActivity2 = TrashFileActivity.this;
                    DeleteCompletedCallback callback = new DeleteCompletedCallback(trashFileActivity2);
                    new DeleteFilesTask(trashFileActivity, files, string, string2, callback).execute(new String[0]);
                }
            });
            String string = getString(R.string.deletethis);
            String string2 = getString(R.string.allfileswillbedeletednorecover);
            String string3 = getString(R.string.ok);
            DialogHelper.Dialogs.showAlertDialog$default(dialogs, this, string, string2, false, false, string3,
                    R.drawable.ic_dialog_delete_file, false, 128, null);
            return;
        }
        DialogHelper.Dialogs dialogs2 = DialogHelper.dialogs;
        dialogs2.registerListener(new EmptyTrashDialogCallback());
        String string4 = getString(R.string.warning);
        String string5 = getString(R.string.pleaseselectanyfiletodelete);
        String string6 = getString(R.string.ok);
        DialogHelper.Dialogs.showAlertDialog$default(dialogs2, this, string4, string5, false, true, string6,
                R.drawable.ic_dialog_delete_file, false, 128, null);
    }

    /**
     * The back arrow finishes the activity, select toggles selection mode, and the select-all row
     * toggles select-all. The hide view moves files, and the view named share acts as delete,
     * matching the delete icon set in onCreate.
     */
    public final void setupClickListeners() {
        TrashFileActivity activity = this;
        this.binding.imageViewDrawer.setOnClickListener(view -> onBackClicked(activity, view));
        this.binding.selectButton.setOnClickListener(view -> onSelectToggleClicked(activity, view));
        this.binding.selectallLayout.setOnClickListener(view -> onSelectAllClicked(activity, view));
        this.binding.imageViewHide.setOnClickListener(view -> onHideButtonClicked(activity, view));
        this.binding.imageViewShare.setOnClickListener(view -> onDeleteButtonClicked(activity, view));
    }

    /**
     * Keeps the select-all indicator and the tab backgrounds in step with the visible page;
     * select-all starts disabled.
     */
    public final void setupPageListener() {
        this.binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // This guard keeps the position inside the fragments list before it is indexed.
                if (TrashFileActivity.this.getFragments().size() > position) {
                    Fragment fragment = (Fragment) TrashFileActivity.this.getFragments().get(position);
                    if (fragment instanceof FileListFragment) {
                        WhatsappActivityBinding binding = TrashFileActivity.getBinding(TrashFileActivity.this);
                        binding.imageViewSelectAll.setEnabled(((FileListFragment) fragment).isAllSelected());
                    }
                }
                TrashFileActivity.this.updateTabStyles(position);
            }
        });
        this.binding.imageViewSelectAll.setEnabled(false);
    }

    /**
     * Any tap first puts all tabs into selection mode. It then adds the file if it is selected and
     * not yet listed, or removes it if deselected; the bottom sheet and select-all state then
     * follow the list.
     */
    @Override
    public void onFileClick(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState) {
        enterSelectionMode();
        if (selected) {
            if (!this.selectedFiles.contains(file)) {
                this.selectedFiles.add((FileItem) file);
            }
        } else if (this.selectedFiles.contains(file)) {
            this.selectedFiles.remove(file);
        }
        updateButtonsState();
    }

    /**
     * Handled exactly like a plain tap, so long and short taps select alike.
     */
    @Override
    public void onFileLongClick(Object file, boolean selected, FileSelection.FileSelectionMode fragmentState) {
        enterSelectionMode();
        if (selected) {
            if (!this.selectedFiles.contains(file)) {
                this.selectedFiles.add((FileItem) file);
            }
        } else if (this.selectedFiles.contains(file)) {
            this.selectedFiles.remove(file);
        }
        updateButtonsState();
    }

    @Override
    public void onSelectionCleared() {
        this.selectedFiles.clear();
        updateButtonsState();
    }

    /**
     * Switches every tab to SELECTION, labels the select button as cancel and shows the select-all
     * row. That row's visibility is the selection-mode flag read by toggleSelectionMode and
     * onBackPressed.
     */
    public final void enterSelectionMode() {
        ArrayList fragments = this.fragments;
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : (ArrayList<Fragment>) this.fragments) {
                if (fragment instanceof FileListFragment) {
                    ((FileListFragment) fragment).setFragmentState(FileSelection.FileSelectionMode.SELECTION);
                }
            }
        }
        this.binding.selectButton.setText(getString(R.string.cancel));
        this.binding.selectallLayout.setVisibility(0);
        // The select-all view is enabled only when the visible page is already fully selected.
        if (this.binding.viewpager.getCurrentItem() < this.fragments.size()) {
            Fragment fragment = (Fragment) this.fragments.get(this.binding.viewpager.getCurrentItem());
            if (fragment instanceof FileListFragment) {
                this.binding.imageViewSelectAll.setEnabled(((FileListFragment) fragment).isAllSelected());
            }
        }
    }

    /**
     * Clears the selection, returns each tab to DEFAULT with nothing selected, restores the select
     * label and hides the select-all row, which ends selection mode.
     */
    public final void exitSelectionMode() {
        ArrayList selectedFiles = this.selectedFiles;
        if (selectedFiles != null && !selectedFiles.isEmpty()) {
            this.selectedFiles.clear();
        }
        ArrayList fragments = this.fragments;
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : (ArrayList<Fragment>) this.fragments) {
                if (fragment instanceof FileListFragment) {
                    FileListFragment fileListFragment = (FileListFragment) fragment;
                    fileListFragment.setFragmentState(FileSelection.FileSelectionMode.DEFAULT);
                    fileListFragment.deselectAll();
                }
            }
        }
        this.binding.selectButton.setText(getString(R.string.select));
        this.binding.selectallLayout.setVisibility(8);
        this.binding.imageViewSelectAll.setEnabled(false);
    }

    /**
     * The select-all row's visibility (0 is VISIBLE) decides which way the toggle goes.
     */
    public final void toggleSelectionMode() {
        if (this.binding.selectallLayout.getVisibility() == 0) {
            exitSelectionMode();
        } else {
            enterSelectionMode();
        }
    }

    /**
     * The select-all view's enabled flag means the current page is fully selected. When it is
     * enabled, the page is deselected; when disabled, everything on the page is selected, and the
     * flag flips to match. Only the visible page changes.
     */
    public final void toggleSelectAll() {
        if (this.binding.imageViewSelectAll.isEnabled()) {
            ArrayList fragments = this.fragments;
            if (fragments != null && !fragments.isEmpty()) {
                if (this.binding.viewpager.getCurrentItem() < this.fragments.size()) {
                    if (this.fragments.size() > this.binding.viewpager.getCurrentItem()) {
                        Fragment fragment = (Fragment) this.fragments.get(this.binding.viewpager.getCurrentItem());
                        if (fragment instanceof FileListFragment) {
                            ((FileListFragment) fragment).deselectAll();
                            this.binding.imageViewSelectAll.setEnabled(false);
                        }
                    }
                }
            }
        } else {
            ArrayList fragments = this.fragments;
            if (fragments != null && !fragments.isEmpty()) {
                if (this.binding.viewpager.getCurrentItem() < this.fragments.size()) {
                    if (this.fragments.size() > this.binding.viewpager.getCurrentItem()) {
                        Fragment fragment = (Fragment) this.fragments.get(this.binding.viewpager.getCurrentItem());
                        if (fragment instanceof FileListFragment) {
                            ((FileListFragment) fragment).selectAll();
                            this.binding.imageViewSelectAll.setEnabled(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each add*Tab method builds a FileListFragment for one category's files, registers this
     * activity as its listener and appends it, so the order of calls sets the tab order.
     */
    public final void addImagesTab(ArrayList fileList) {
        FileListFragment fileListFragment = new FileListFragment();
        fileListFragment.setFiles(MediaCategory.companion.getTypePhotos(), fileList);
        fileListFragment.setFileActionListener(this);
        this.fragments.add(fileListFragment);
    }

    public final void addVideosTab(ArrayList fileList) {
        FileListFragment fileListFragment = new FileListFragment();
        fileListFragment.setFiles(MediaCategory.companion.getTypeVideos(), fileList);
        fileListFragment.setFileActionListener(this);
        this.fragments.add(fileListFragment);
    }

    public final void addAudioTab(ArrayList fileList) {
        FileListFragment fileListFragment = new FileListFragment();
        fileListFragment.setFiles(MediaCategory.companion.getTypeAudios(), fileList);
        fileListFragment.setFileActionListener(this);
        this.fragments.add(fileListFragment);
    }

    /**
     * The others tab is keyed by the all-type category, matching how onFilesLoaded groups those
     * files.
     */
    public final void addOtherTab(ArrayList fileList) {
        FileListFragment fileListFragment = new FileListFragment();
        fileListFragment.setFiles(MediaCategory.companion.getTypeAll(), fileList);
        fileListFragment.setFileActionListener(this);
        this.fragments.add(fileListFragment);
    }

    /**
     * Gives each tab a first, middle or last background, selected or not; right-to-left layout
     * (direction 1) swaps the first and last shapes. For example, in left-to-right with 3 tabs and
     * position 1 selected, tab 0 gets first-unselected, tab 1 middle-selected and tab 2
     * last-unselected. A single tab takes the i == 0 branch.
     */
    public final void updateTabStyles(int selectedPosition) {
        boolean isRtl;
        if (TextUtils.getLayoutDirectionFromLocale(LocaleUtils.getLocale(this)) == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        int tabCount = this.binding.tabLayout.getTabCount();
        int i = 0;
        // The first and last tabs use rounded backgrounds, mirrored for right-to-left layouts
        while (i < tabCount) {
            int selectedDrawable = R.drawable.tab_last_selected;
            int unSelectedDrawable = R.drawable.tab_last_un_selected;
            if (i == 0) {
                if (i == selectedPosition) {
                    TabLayout.Tab tab = this.binding.tabLayout.getTabAt(i);
                    View tabView = tab.view;
                    if (!isRtl) {
                        selectedDrawable = R.drawable.tab_first_selected;
                    }
                    tabView.setBackgroundResource(selectedDrawable);
                } else {
                    TabLayout.Tab tab = this.binding.tabLayout.getTabAt(i);
                    View tabView = tab.view;
                    if (!isRtl) {
                        unSelectedDrawable = R.drawable.tab_first_unselected;
                    }
                    tabView.setBackgroundResource(unSelectedDrawable);
                }
            } else if (i >= this.binding.tabLayout.getTabCount() - 1) {
                if (i == selectedPosition) {
                    TabLayout.Tab tab = this.binding.tabLayout.getTabAt(i);
                    View tabView = tab.view;
                    if (isRtl) {
                        selectedDrawable = R.drawable.tab_first_selected;
                    }
                    tabView.setBackgroundResource(selectedDrawable);
                } else {
                    TabLayout.Tab tab = this.binding.tabLayout.getTabAt(i);
                    View tabView = tab.view;
                    if (isRtl) {
                        unSelectedDrawable = R.drawable.tab_first_unselected;
                    }
                    tabView.setBackgroundResource(unSelectedDrawable);
                }
            } else if (i == selectedPosition) {
                TabLayout.Tab tab = this.binding.tabLayout.getTabAt(i);
                tab.view.setBackgroundResource(R.drawable.tab_middle_selected);
            } else {
                TabLayout.Tab tab = this.binding.tabLayout.getTabAt(i);
                tab.view.setBackgroundResource(R.drawable.tab_middle_un_selected);
            }
            i++;
        }
        // The select button shows only when the selected page holds at least one file.
        if (this.fragments.size() > selectedPosition) {
            Fragment fragment = (Fragment) this.fragments.get(selectedPosition);
            if (fragment instanceof FileListFragment) {
                this.binding.selectButton.setVisibility(((FileListFragment) fragment).getFiles().size() <= 0 ? 8 : 0);
            }
        }
    }

    /**
     * The bottom sheet with the hide and delete actions shows only while something is selected,
     * and select-all is resynced with the current page.
     */
    public final void updateButtonsState() {
        if (this.selectedFiles.size() > 0) {
            this.binding.bottomsheet.setVisibility(0);
        } else {
            this.binding.bottomsheet.setVisibility(8);
        }
        if (this.fragments.size() > this.binding.viewpager.getCurrentItem()) {
            Fragment fragment = (Fragment) this.fragments.get(this.binding.viewpager.getCurrentItem());
            if (fragment instanceof FileListFragment) {
                this.binding.imageViewSelectAll.setEnabled(((FileListFragment) fragment).isAllSelected());
            }
        }
    }

    /**
     * Back leaves selection mode first; a second back then closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (this.binding.selectallLayout.getVisibility() == 0) {
            exitSelectionMode();
        } else {
            super.onBackPressed();
        }
    }

    public final ArrayList getFragments() {
        return this.fragments;
    }

    /**
     * Order matters here: the binding is created before loadTrashFiles, whose observer uses it. A
     * missing foldername extra throws through requireNonNull, while foldertype and folderid
     * default to 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WhatsappActivityBinding inflate = WhatsappActivityBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        setContentView(root);
        String stringExtra = Objects.requireNonNull(getIntent().getStringExtra("foldername"));
        this.folderName = stringExtra;
        this.folderType = getIntent().getIntExtra("foldertype", 0);
        this.folderId = getIntent().getIntExtra("folderid", 0);
        this.binding.textViewAppname2.setText(getString(R.string.trash));
        loadTrashFiles();
        setupClickListeners();
        // The share view gets the delete icon and the hide view the move icon, matching their
        // click handlers.
        this.binding.imageViewShare.setImageResource(R.drawable.menu_bottom_delte);
        this.binding.imageViewHide.setImageResource(R.drawable.menu_bototm_move);
    }
}
