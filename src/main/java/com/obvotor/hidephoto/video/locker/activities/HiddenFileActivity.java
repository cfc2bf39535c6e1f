/*
 * Displays one hidden folder; its intent extras decide which file-list tabs, add-menu entries and
 * count label appear. onCreate reads those extras, wires the header and bottom-bar buttons and
 * builds the speed-dial menu once, while onResume rebuilds the tab fragments and count observers
 * every time. Tabs report ticks through the FileActionListener callbacks into selectedFiles, which
 * the delete, restore, move and share actions read, and clearSelection empties that list and
 * resets each tab. A back press first exits selection mode or closes the menu, and only then shows
 * the interstitial loaded at creation and finishes.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.adapters.FolderPagerAdapter;
import app.ads.AdConfig;
import app.ads.InterstitialLoader;
import app.binding.HiddenFileBinding;
import app.data.FileItem;
import app.data.FileViewModel;
import app.data.Folder;
import app.data.FolderViewModel;
import app.data.MediaCategory;
import app.deletion.RestoreTask;
import app.dialog2.DialogHelper;
import filelist.FileListFragment;
import app.lock.ui.LockedAppsViewModel;
import app.util4.TinyDb;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.android11.ImportFileActivityR;

import locale.LocaleUtils;

import java.io.File;
import java.util.ArrayList;

import listeners.ActionCallback;
import listeners.FileActionListener;
import listeners.PathCallback;

import uk.co.markormesher.android_fab.FloatingActionButton;
import uk.co.markormesher.android_fab.SpeedDialMenuAdapter;
import uk.co.markormesher.android_fab.SpeedDialMenuItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.gms.ads.AdRequest;

/**
 * Every tab built by the add*Fragment methods registers this activity as its FileActionListener,
 * so selection events from any page land in the same selectedFiles list.
 */
public final class HiddenFileActivity extends BaseBillingActivity implements FileActionListener {

    /**
     * Inflated in onCreate and null before it; public because CombinedCountUpdater writes the
     * count text into it directly.
     */
    public HiddenFileBinding binding;
    /**
     * Rebuilt from scratch by setupTabs on each resume; its index matches the ViewPager page
     * index, so the current tab is read as fragments.get(viewPager.getCurrentItem()) after a size
     * check.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Created by setupOverlay during onCreate and shown from onBackPressed just before finish.
     */
    public InterstitialLoader overlayHelper;
    /**
     * Read from the "foldertype" extra, defaulting to 0, and compared with the MediaCategory type
     * values; a value matching none yields no tabs, no menu entries and no count text.
     */
    public int folderType;
    /**
     * Shared with MoveFolderListener and read by every bulk action; the add paths check contains
     * first, so an item appears at most once under FileItem equality.
     */
    public ArrayList<FileItem> selectedFiles = new ArrayList<>();
    /**
     * From the "folderid" extra, 0 when absent; passed to the importer and camera intents, the tab
     * fragments and the count queries.
     */
    public int folderId;
    /**
     * Holds the "foldername" extra as read in onCreate, replacing the empty default, and is null
     * if that extra is missing.
     */
    public String folderName = "";
    public TinyDb tinyDB;
    public DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
    public FolderPagerAdapter pagerAdapter;
    /**
     * Filled once by setupFab; the speed-dial adapter reads it live, and each entry's label is
     * what onMenuItemClick matches on.
     */
    public final ArrayList<SpeedDialMenuItem> menuItems = new ArrayList<>();

    /**
     * Serves the speed-dial entries straight from menuItems, so the menu shows exactly what
     * setupFab added for the folder type.
     */
    public final SpeedDialMenuAdapter speedDialAdapter = new SpeedDialMenuAdapter() {
        @Override
        public float fabRotationDegrees() {
            return 135.0F;
        }

        @Override
        public int getCount() {
            // Zero for audio and "all" folders, where setupFab adds no entries and onFabClick
            // handles the tap instead.
            return HiddenFileActivity.this.getMenuItems().size();
        }

        @Override
        public SpeedDialMenuItem getMenuItem(Context context, int position) {
            if (position >= HiddenFileActivity.this.getMenuItems().size()) {
                throw new IllegalArgumentException("No menu item: " + position);
            }
            return HiddenFileActivity.this.getMenuItems().get(position);
        }

        @Override
        public boolean onMenuItemClick(int position) {
            // Dispatch compares the tapped label with the same localized strings setupFab used, so
            // both sides change together with the string resource; a label matching no branch
            // starts nothing.
            String clickedItemTitle = HiddenFileActivity.this.getMenuItems().get(position).getLabel();
            Intent addPhotos;
            if (clickedItemTitle.equals(HiddenFileActivity.this.getString(R.string.addphotos))) {
                // The importer gets the photo type explicitly rather than folderType, so a media
                // folder still sends the photo type; the video branch below does the same with the
                // video type.
                addPhotos = new Intent(AppContext.Companion.getInstance(), ImportFileActivityR.importScreen());
                addPhotos.putExtra("foldertype", MediaCategory.Companion.getTypePhotos());
                addPhotos.putExtra("folderid", folderId);
                HiddenFileActivity.this.startActivity(addPhotos);
            } else if (clickedItemTitle.equals(HiddenFileActivity.this.getString(R.string.addvideos))) {
                addPhotos = new Intent(AppContext.Companion.getInstance(), ImportFileActivityR.importScreen());
                addPhotos.putExtra("foldertype", MediaCategory.Companion.getTypeVideos());
                addPhotos.putExtra("folderid", folderId);
                HiddenFileActivity.this.startActivity(addPhotos);
            } else if (clickedItemTitle.equals(HiddenFileActivity.this.getString(R.string.addaudio))) {
                addPhotos = new Intent(AppContext.Companion.getInstance(), AudioPickerActivity.class);
                addPhotos.putExtra("foldertype", MediaCategory.Companion.getTypeAudios());
                addPhotos.putExtra("folderid", folderId);
                HiddenFileActivity.this.startActivity(addPhotos);
            } else if (clickedItemTitle.equals(HiddenFileActivity.this.getString(R.string.addothers))) {
                addPhotos = new Intent(AppContext.Companion.getInstance(), ImportFileActivityR.importScreen());
                addPhotos.putExtra("foldertype", HiddenFileActivity.this.folderType);
                addPhotos.putExtra("folderid", folderId);
                HiddenFileActivity.this.startActivity(addPhotos);
            } else if (clickedItemTitle.equals(HiddenFileActivity.this.getString(R.string.capturephoto))) {
                // Camera intents use the key "folderId" with a capital I, unlike the "folderid"
                // key on importer intents, and "selected" is 1 for photo capture and 2 for video.
                addPhotos = new Intent(HiddenFileActivity.this, CameraActivity.class);
                addPhotos.putExtra("selected", 1);
                addPhotos.putExtra("folderId", folderId);
                HiddenFileActivity.this.startActivity(addPhotos);
            } else if (clickedItemTitle.equals(HiddenFileActivity.this.getString(R.string.capturevideos))) {
                addPhotos = new Intent(HiddenFileActivity.this, CameraActivity.class);
                addPhotos.putExtra("selected", 2);
                addPhotos.putExtra("folderId", folderId);
                HiddenFileActivity.this.startActivity(addPhotos);
            }
            return true;
        }

        @Override
        public void onPrepareItemLabel(Context context, int position, TextView label) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
            label.setTypeface(typeface, 0);
        }
    };

    /**
     * Needs binding and tinyDB already set, which is why onCreate calls it after setTinyDB;
     * otherwise getTinyDB() returns null and the call on it throws.
     */
    public final void setupClickListeners() {
        // Each lambda forwards to a static helper that ignores the view and calls the matching
        // instance action.
        binding.deleteAllButton.setOnClickListener(view -> onDeleteAllClick(this, view));
        binding.restoreAllButton.setOnClickListener(view -> onRestoreAllClick(this, view));
        binding.moveButton.setOnClickListener(view -> onMoveClick(this, view));
        binding.shareButton.setOnClickListener(view -> onShareClick(this, view));
        binding.selectButton.setOnClickListener(view -> onSelectClick(this, view));
        binding.selectAllLayout.setOnClickListener(view -> onSelectAllClick(this, view));

        // The last-backup line appears only when a non-empty value is stored under "lastbackup"
        // and a Google account is signed in; if either is missing, the no-backup text shows
        // instead.
        String lastbackup = getTinyDB().getString("lastbackup");
        AppContext context = AppContext.Companion.getInstance();
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(context);
        if (lastbackup.length() != 0 && acct != null) {
            binding.lastBackupText.setText(getString(R.string.lastbackup) + lastbackup);
        } else {
            binding.lastBackupText.setText(getString(R.string.nobackup));
        }
    }

    public static final void onDeleteAllClick(HiddenFileActivity activity, View view) {
        activity.confirmDeleteAll();
    }

    public static final void onRestoreAllClick(HiddenFileActivity activity, View view) {
        activity.confirmRestoreAll();
    }

    public static final void onMoveClick(HiddenFileActivity activity, View view) {
        activity.showMoveDialog();
    }

    public static final void onShareClick(HiddenFileActivity activity, View view) {
        activity.shareSelectedFiles();
    }

    public static final void onSelectClick(HiddenFileActivity activity, View view) {
        activity.toggleSelectionMode();
    }

    public static final void onSelectAllClick(HiddenFileActivity activity, View view) {
        activity.toggleSelectAll();
    }

    /**
     * Unlike onFileSelected, this first switches every tab into selection mode, so a tick outside
     * selection mode turns it on; it adds only if absent, removes only if present, then refreshes
     * the bars.
     */
    @Override
    public void onSelectionChanged(Object file, boolean isSelected, FileListFragment.FileSelectionMode fragmentstate) {
        enterSelectionMode();
        if (isSelected) {
            if (!selectedFiles.contains(file)) {
                selectedFiles.add((FileItem) file);
            }
        } else if (selectedFiles.contains(file)) {
            selectedFiles.remove(file);
        }

        updateSelectionUi();
    }

    public final TinyDb getTinyDB() {
        return tinyDB;
    }

    public final void setTinyDB(TinyDb tinyDb) {
        this.tinyDB = tinyDb;
    }

    @Override
    public Class getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    public final ArrayList<SpeedDialMenuItem> getMenuItems() {
        return menuItems;
    }

    /**
     * Runs once from onCreate and appends without clearing menuItems, so a second call would
     * duplicate entries. Photo and video folders get add and capture entries for their type, media
     * folders get all four, and audio and "all" folders get none.
     */
    public final void setupFab() {
        if (folderType == MediaCategory.Companion.getTypePhotos()) {
            String addPhotos = getString(R.string.addphotos);
            menuItems.add(new SpeedDialMenuItem(this, R.drawable.menu_add_photo, addPhotos));
            String capturePhoto = getString(R.string.capturephoto);
            menuItems.add(new SpeedDialMenuItem(this, R.drawable.menu_capture_photo, capturePhoto));
        } else if (folderType == MediaCategory.Companion.getTypeVideos()) {
            String addVideos = getString(R.string.addvideos);
            menuItems.add(new SpeedDialMenuItem(this, R.drawable.menu_add_video, addVideos));
            String captureVideos = getString(R.string.capturevideos);
            menuItems.add(new SpeedDialMenuItem(this, R.drawable.menu_capture_video, captureVideos));
        } else if (folderType == MediaCategory.Companion.getTypeAudios()) {
            // no menu items, the fab click opens the audio picker
        } else if (folderType == MediaCategory.Companion.getTypeMedia()) {
            String addPhotos = getString(R.string.addphotos);
            menuItems.add(new SpeedDialMenuItem(this, R.drawable.menu_add_photo, addPhotos));
            String addVideos = getString(R.string.addvideos);
            menuItems.add(new SpeedDialMenuItem(this, R.drawable.menu_add_video, addVideos));
            String capturePhoto = getString(R.string.capturephoto);
            menuItems.add(new SpeedDialMenuItem(this, R.drawable.menu_capture_photo, capturePhoto));
            String captureVideos = getString(R.string.capturevideos);
            menuItems.add(new SpeedDialMenuItem(this, R.drawable.menu_capture_video, captureVideos));
        } else if (folderType == MediaCategory.Companion.getTypeAll()) {
            // no menu items, the fab click opens the file importer
        }

        // The plain click listener acts only for audio and "all" folders; for other types
        // onFabClick does nothing.
        binding.fab.setOnClickListener(view -> onFabClick(this, view));
        binding.fab.setSpeedDialMenuAdapter(speedDialAdapter);
        binding.fab.setContentCoverEnabled(true);
        binding.fab.setButtonIconResource(R.drawable.ic_add);
        binding.fab.setButtonBackgroundColour(ContextCompat.getColor(this, R.color.fab_bg));
    }

    /**
     * Covers the two folder types without speed-dial entries: audio opens AudioPickerActivity with
     * the audio type, and "all" opens the importer with the folder's own type.
     */
    public static final void onFabClick(HiddenFileActivity activity, View view) {
        Intent addPhotos;
        if (activity.folderType == MediaCategory.Companion.getTypeAudios()) {
            addPhotos = new Intent(AppContext.Companion.getInstance(), AudioPickerActivity.class);
            addPhotos.putExtra("foldertype", MediaCategory.Companion.getTypeAudios());
            addPhotos.putExtra("folderid", activity.folderId);
            activity.startActivity(addPhotos);
        } else if (activity.folderType == MediaCategory.Companion.getTypeAll()) {
            addPhotos = new Intent(AppContext.Companion.getInstance(), ImportFileActivityR.importScreen());
            addPhotos.putExtra("foldertype", activity.folderType);
            addPhotos.putExtra("folderid", activity.folderId);
            activity.startActivity(addPhotos);
        }
    }

    /**
     * Order matters: an open selection is dismissed first, then an open speed-dial menu, and only
     * a back press with neither open shows the interstitial and finishes.
     */
    @Override
    public void onBackPressed() {
        if (binding.selectAllLayout.getVisibility() == View.VISIBLE) {
            clearSelection();
            return;
        }
        if (binding.fab.isSpeedDialMenuOpen()) {
            binding.fab.closeSpeedDialMenu();
            return;
        }
        if (overlayHelper != null) {
            // finish follows immediately after the show call, without waiting for the ad.
            overlayHelper.showInterstitial();
        }
        finish();
    }

    public static final void onBackClick(HiddenFileActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * The binding must exist before any view access, tinyDB before setupClickListeners reads it,
     * and folderType and folderId before setupFab builds the menu and intents from them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HiddenFileBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        setContentView(root);
        // the built object is not used
        new AdRequest.Builder().build();
        setTinyDB(new TinyDb(this));
        setupOverlay();
        binding.backButton.setVisibility(View.VISIBLE);
        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        binding.folderNameText.setText(getIntent().getStringExtra("foldername"));
        folderName = getIntent().getStringExtra("foldername");
        folderType = getIntent().getIntExtra("foldertype", 0);
        folderId = getIntent().getIntExtra("folderid", 0);
        setupClickListeners();
        setupFab();
    }

    /**
     * Both run on every resume, so the tabs and counts are rebuilt after returning from the
     * importer or camera; both run before super.onResume.
     */
    @Override
    public void onResume() {
        observeCounts();
        setupTabs();
        super.onResume();
    }

    /**
     * Each single type gets one LiveData count shown after its own label, so a photo count of 4
     * reads as the photos string followed by " (4)"; observers are tied to this activity's
     * lifecycle.
     */
    public final void observeCounts() {
        AppContext context = AppContext.Companion.getInstance();
        FileViewModel viewModel = new FileViewModel(context);
        if (folderType == MediaCategory.Companion.getTypePhotos()) {
            LiveData<Integer> data = viewModel.queryFiles(folderId, folderType);
            data.observe(this, count -> binding.countText.setText(getString(R.string.photos) + " (" + count + ")"));
        } else if (folderType == MediaCategory.Companion.getTypeVideos()) {
            LiveData<Integer> data = viewModel.queryFiles(folderId, folderType);
            data.observe(this, count -> binding.countText.setText(getString(R.string.videos) + " (" + count + ")"));
        } else if (folderType == MediaCategory.Companion.getTypeAudios()) {
            LiveData<Integer> data = viewModel.queryFiles(folderId, folderType);
            data.observe(this, count -> binding.countText.setText(getString(R.string.audios) + " (" + count + ")"));
        } else if (folderType == MediaCategory.Companion.getTypeAll()) {
            LiveData<Integer> data = viewModel.queryFiles(folderId, folderType);
            data.observe(this, count -> binding.countText.setText(getString(R.string.others) + " (" + count + ")"));
        } else if (folderType == MediaCategory.Companion.getTypeMedia()) {
            // media folders show the photo and video counts together
            LiveData<Integer> data = viewModel.queryFiles(folderId, MediaCategory.Companion.getTypePhotos());
            // PhotoCountLoader takes the photo count and then observes the video count, and
            // CombinedCountUpdater writes both: 3 photos and 5 videos give "<photos> (3), <videos>
            // (5)".
            data.observe(this, new PhotoCountLoader(viewModel, this));
        }
    }

    /**
     * Clearing first keeps tabs from stacking across resumes; a media folder gets a photo tab then
     * a video tab and leaves the tab strip alone, while each other matched type gets a single tab
     * and hides the strip.
     */
    public final void setupTabs() {
        fragments.clear();
        if (folderType == MediaCategory.Companion.getTypeMedia()) {
            addPhotosFragment();
            addVideosFragment();
        } else if (folderType == MediaCategory.Companion.getTypePhotos()) {
            addPhotosFragment();
            binding.tabLayout.setVisibility(View.GONE);
        } else if (folderType == MediaCategory.Companion.getTypeVideos()) {
            addVideosFragment();
            binding.tabLayout.setVisibility(View.GONE);
        } else if (folderType == MediaCategory.Companion.getTypeAudios()) {
            addAudioFragment();
            binding.tabLayout.setVisibility(View.GONE);
        } else if (folderType == MediaCategory.Companion.getTypeAll()) {
            addOthersFragment();
            binding.tabLayout.setVisibility(View.GONE);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new adapter over the fresh list replaces the previous one, so the pager shows the new
        // fragment instances.
        pagerAdapter = new FolderPagerAdapter(this, fragmentManager, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.setupWithViewPager(binding.viewPager);
        // Pager setup and styleTabs(0) come after setupWithViewPager because styleTabs reads the
        // tab count and tab views from the TabLayout.
        setupPager();
        styleTabs(0);
    }

    /**
     * Any selection swaps the floating button for the bottom action bar, and an empty selection
     * swaps back; the select-all check then follows the current tab's canSelectAll.
     */
    public final void updateSelectionUi() {
        if (selectedFiles.size() > 0) {
            binding.bottomBar.setVisibility(View.VISIBLE);
            FloatingActionButton fab = binding.fab;
            fab.hide();
        } else {
            binding.bottomBar.setVisibility(View.GONE);
            binding.fab.show();
        }

        if (fragments.size() > binding.viewPager.getCurrentItem()) {
            Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
            if (fragment instanceof FileListFragment) {
                binding.selectAllCheck.setEnabled(((FileListFragment) fragment).canSelectAll());
            }
        }
    }

    /**
     * The check's enabled flag doubles as the all-selected state: enabled clears the current tab's
     * selection and disables it, disabled selects everything in that tab and enables it; only the
     * visible tab is affected, and nothing happens without a matching fragment.
     */
    public final void toggleSelectAll() {
        if (binding.selectAllCheck.isEnabled()) {
            if (fragments != null && !fragments.isEmpty()) {
                if (fragments.size() > binding.viewPager.getCurrentItem()) {
                    Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
                    if (fragment instanceof FileListFragment) {
                        ((FileListFragment) fragment).clearSelection();
                        binding.selectAllCheck.setEnabled(false);
                    }
                }
            }
        } else if (fragments != null && !fragments.isEmpty()) {
            if (fragments.size() > binding.viewPager.getCurrentItem()) {
                Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
                if (fragment instanceof FileListFragment) {
                    ((FileListFragment) fragment).selectAll();
                    binding.selectAllCheck.setEnabled(true);
                }
            }
        }
    }

    // first and last tabs get rounded backgrounds, swapped for right-to-left layouts
    public final void styleTabs(int selectedPosition) {
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, taken from the locale LocaleUtils
        // returns.
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(LocaleUtils.getLocale(this));
        boolean isRTL = layoutDirection == 1;

        int totalTab = binding.tabLayout.getTabCount();
        for (int position = 0; position < totalTab; position++) {
            // Each tab starts with the "last" drawables and swaps to the "first" ones for the
            // leading tab in left-to-right or the trailing tab in right-to-left; with two tabs,
            // LTR and page 0, tab 0 gets tab_first_selected and tab 1 gets tab_last_un_selected.
            int selectedBackground = R.drawable.tab_last_selected;
            int unselectedBackground = R.drawable.tab_last_un_selected;
            // With a single tab this branch wins, so that tab is styled as a first tab in LTR and
            // as a last tab in RTL.
            if (position == 0) {
                if (position == selectedPosition) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                    View tabView = tab.view;
                    if (!isRTL) {
                        selectedBackground = R.drawable.tab_first_selected;
                    }
                    tabView.setBackgroundResource(selectedBackground);
                } else {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                    View tabView = tab.view;
                    if (!isRTL) {
                        unselectedBackground = R.drawable.tab_first_unselected;
                    }
                    tabView.setBackgroundResource(unselectedBackground);
                }
            } else if (position >= binding.tabLayout.getTabCount() - 1) {
                if (position == selectedPosition) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                    View tabView = tab.view;
                    if (isRTL) {
                        selectedBackground = R.drawable.tab_first_selected;
                    }
                    tabView.setBackgroundResource(selectedBackground);
                } else {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                    View tabView = tab.view;
                    if (isRTL) {
                        unselectedBackground = R.drawable.tab_first_unselected;
                    }
                    tabView.setBackgroundResource(unselectedBackground);
                }
            } else if (position == selectedPosition) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                tab.view.setBackgroundResource(R.drawable.tab_middle_selected);
            } else {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                tab.view.setBackgroundResource(R.drawable.tab_middle_un_selected);
            }
        }

        // The select button shows only if the newly styled tab already holds selected items;
        // showPreview can change it again later.
        if (fragments.size() > selectedPosition) {
            Fragment fragment = fragments.get(selectedPosition);
            if (fragment instanceof FileListFragment) {
                binding.selectButton.setVisibility(((FileListFragment) fragment).getSelectedItems().size() <= 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * The listener keeps the select-all check and tab styling in step with page swipes, and the
     * check starts disabled until a page or selection enables it.
     */
    public final void setupPager() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                if (fragments.size() > position) {
                    Fragment fragment = fragments.get(position);
                    if (fragment instanceof FileListFragment) {
                        binding.selectAllCheck.setEnabled(((FileListFragment) fragment).canSelectAll());
                    }
                }
                styleTabs(position);
            }
        });
        binding.selectAllCheck.setEnabled(false);
    }

    /**
     * Fetches the current folder and opens the move dialog with it; the chosen destination goes to
     * MoveFolderListener, which moves selectedFiles.
     */
    public final void showMoveDialog() {
        AppContext context = AppContext.Companion.getInstance();
        // The move dialog opens on the first emission of the observed folder only.
        LiveData<Folder> data = new FolderViewModel(context).observeFolder(folderId);
        data.observe(this, new Observer<Folder>() {
            @Override
            public void onChanged(Folder folder) {
                // Removing itself before opening the dialog keeps later changes to the observed
                // folder from opening a second dialog.
                data.removeObserver(this);
                DialogHelper.Companion.showMoveDialog(HiddenFileActivity.this, folder, new MoveFolderListener(HiddenFileActivity.this));
            }
        });
    }

    /**
     * Called through PathCallback from the photo tab, and from video or audio tabs outside media
     * folders; path must not be null, since its length is read.
     */
    public final void showPreview(String path) {
        if (path.length() == 0) {
            binding.selectButton.setVisibility(View.GONE);
            binding.previewImage.setImageDrawable(null);
            binding.previewLayout.setVisibility(View.GONE);
            return;
        }

        binding.selectButton.setVisibility(View.VISIBLE);
        binding.previewLayout.setVisibility(View.VISIBLE);
        // Glide loads the path with the imageOptions cross-fade, and DiskCacheStrategy.ALL caches
        // both the source data and the decoded result on disk.
        RequestBuilder request = Glide.with(this).load(path)
                .transition(DrawableTransitionOptions.withCrossFade(imageOptions)).diskCacheStrategy(DiskCacheStrategy.ALL);
        request.into(binding.previewImage);
    }

    // actionType 1 restores the selected files, 2 deletes them
    public final void performFileAction(int actionType, int moveTo) {
        // Works on a copy, so clearSelection, called from onComplete, can empty selectedFiles
        // without changing the list the running task holds; the FileItem objects themselves are
        // shared.
        ArrayList<FileItem> fileItems = new ArrayList<>();
        fileItems.addAll(selectedFiles);
        // Any actionType other than 1 or 2 does nothing.
        if (actionType != 1) {
            if (actionType == 2) {
                String title = getString(R.string.deleting);
                String message = getString(R.string.pleasewait);
                ActionCallback call = new ActionCallback() {
                    @Override
                    public void onComplete() {
                        // When deletion finishes, a completion dialog appears and the selection
                        // and tab modes are reset.
                        DialogHelper.Companion.showTaskCompleteDialog(HiddenFileActivity.this,
                                HiddenFileActivity.this.getString(R.string.completed),
                                HiddenFileActivity.this.getString(R.string.deletingsuccess));
                        HiddenFileActivity.this.clearSelection();
                    }
                };
                // The true flag marks deletion (restore passes false), and moveTo passes through
                // unchanged from the dialog's onChoice.
                new RestoreTask(this, fileItems, title, message, true, call, moveTo).execute(new String[0]);
            }
        } else {
            String title = getString(R.string.restoring);
            String message = getString(R.string.pleasewait);
            ActionCallback call = new ActionCallback() {
                @Override
                public void onComplete() {
                    DialogHelper.Companion.showTaskCompleteDialog(HiddenFileActivity.this,
                            HiddenFileActivity.this.getString(R.string.completed),
                            HiddenFileActivity.this.getString(R.string.restoringsuccesfull));
                    HiddenFileActivity.this.clearSelection();
                }
            };
            new RestoreTask(this, fileItems, title, message, false, call, moveTo).execute(new String[0]);
        }
    }

    public final void shareSelectedFiles() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        ArrayList<Uri> fileList = new ArrayList<>();
        intent.setType("*/*");
        for (FileItem item : selectedFiles) {
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared in the manifest; getUriForFile throws IllegalArgumentException for a path
            // outside that provider's configured roots.
            String authority = getApplicationContext().getPackageName() + ".provider";
            fileList.add(FileProvider.getUriForFile(this, authority, new File(item.getHiddenPath())));
        }

        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileList);

        // Only a missing target app is caught, and it is shown as a long toast.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Empties selectedFiles, returns each FileListFragment tab to DEFAULT mode with nothing
     * ticked, resets the select button label, and hides the select-all row, which ends selection
     * mode as onBackPressed and toggleSelectionMode see it.
     */
    public final void clearSelection() {
        if (selectedFiles != null && !selectedFiles.isEmpty()) {
            selectedFiles.clear();
        }

        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof FileListFragment) {
                    FileListFragment fileList = (FileListFragment) fragment;
                    fileList.setSelectionMode(FileListFragment.FileSelectionMode.DEFAULT);
                    fileList.clearSelection();
                }
            }
        }

        binding.selectButton.setText(getString(R.string.select));
        binding.selectAllLayout.setVisibility(View.GONE);
        binding.selectAllCheck.setEnabled(false);
    }

    /**
     * Puts each FileListFragment tab into SELECTION mode, relabels the select button as cancel and
     * shows the select-all row; it runs on every onSelectionChanged, so repeated calls reapply the
     * same state.
     */
    public final void enterSelectionMode() {
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof FileListFragment) {
                    ((FileListFragment) fragment).setSelectionMode(FileListFragment.FileSelectionMode.SELECTION);
                }
            }
        }

        binding.selectButton.setText(getString(R.string.cancel));
        binding.selectAllLayout.setVisibility(View.VISIBLE);
        if (fragments.size() > binding.viewPager.getCurrentItem()) {
            Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
            if (fragment instanceof FileListFragment) {
                binding.selectAllCheck.setEnabled(((FileListFragment) fragment).canSelectAll());
            }
        }
    }

    /**
     * Registers the choice listener on DialogHelper's companion before showing the dialog so the
     * answer routes back here; onChoice deletes selectedFiles (actionType 2) with the dialog's
     * moveTo value, and onConfirm does nothing.
     */
    public final void confirmDeleteAll() {
        DialogHelper.Companion dialogs = DialogHelper.Companion;
        dialogs.registerListener(new DialogHelper.DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onChoice(int moveTo) {
                HiddenFileActivity.this.performFileAction(2, moveTo);
            }
        });
        String title = getString(R.string.deleteall) + "?";
        String message = getString(R.string.allfileswillbedeletednorecover);
        dialogs.showDeleteDialog(this, title, message, false, false, R.drawable.ic_dialog_delete_file);
    }

    /**
     * Same flow as confirmDeleteAll, but onChoice restores (actionType 1), and the dialog gets the
     * unhide icon and a true flag.
     */
    public final void confirmRestoreAll() {
        DialogHelper.Companion dialogs = DialogHelper.Companion;
        dialogs.registerListener(new DialogHelper.DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onChoice(int moveTo) {
                HiddenFileActivity.this.performFileAction(1, moveTo);
            }
        });
        String title = getString(R.string.restoreall) + "?";
        String message = getString(R.string.allfileswillberestore);
        dialogs.showDeleteDialog(this, title, message, true, false, R.drawable.unhide_files);
    }

    /**
     * Builds the interstitial loader from AdConfig's primary and secondary ids and prefix and
     * starts loading at once, so it has time to load before onBackPressed shows it.
     */
    public final void setupOverlay() {
        AdConfig.Companion config = AdConfig.Companion;
        overlayHelper = new InterstitialLoader(this, config.getFbIdPrimary(), config.getPrefix(), config.getFbIdSecondary());
        overlayHelper.loadByPriority();
    }

    /**
     * The photo tab is always wired to showPreview, even in a media folder, unlike the video and
     * audio tabs.
     */
    public final void addPhotosFragment() {
        FileListFragment fragment = new FileListFragment();
        fragment.setFolderArgs(MediaCategory.Companion.getTypePhotos(), folderId);
        fragment.setFileActionListener(this);
        fragments.add(fragment);
        fragment.setPathCallback(new PathCallback() {
            @Override
            public void onPathSelected(String path) {
                HiddenFileActivity.this.showPreview(path);
            }
        });
    }

    public final void addAudioFragment() {
        FileListFragment fragment = new FileListFragment();
        fragment.setFolderArgs(MediaCategory.Companion.getTypeAudios(), folderId);
        fragment.setFileActionListener(this);
        fragments.add(fragment);
        if (folderType != MediaCategory.Companion.getTypeMedia()) {
            fragment.setPathCallback(new PathCallback() {
                @Override
                public void onPathSelected(String path) {
                    HiddenFileActivity.this.showPreview(path);
                }
            });
        }
    }

    /**
     * The video tab gets the video type and folderId, and gets the preview callback only outside
     * media folders.
     */
    public final void addVideosFragment() {
        FileListFragment fragment = new FileListFragment();
        fragment.setFolderArgs(MediaCategory.Companion.getTypeVideos(), folderId);
        fragment.setFileActionListener(this);
        fragments.add(fragment);
        if (folderType != MediaCategory.Companion.getTypeMedia()) {
            fragment.setPathCallback(new PathCallback() {
                @Override
                public void onPathSelected(String path) {
                    HiddenFileActivity.this.showPreview(path);
                }
            });
        }
    }

    /**
     * The "all" tab gets no PathCallback, so it never drives the preview.
     */
    public final void addOthersFragment() {
        FileListFragment fragment = new FileListFragment();
        fragment.setFolderArgs(MediaCategory.Companion.getTypeAll(), folderId);
        fragment.setFileActionListener(this);
        fragments.add(fragment);
    }

    /**
     * Same bookkeeping as onSelectionChanged, but without switching tabs into selection mode.
     */
    @Override
    public void onFileSelected(Object file, boolean isSelected, FileListFragment.FileSelectionMode fragmentstate) {
        if (isSelected) {
            if (!selectedFiles.contains(file)) {
                selectedFiles.add((FileItem) file);
            }
        } else if (selectedFiles.contains(file)) {
            selectedFiles.remove(file);
        }

        updateSelectionUi();
    }

    /**
     * Empties the list and refreshes the bars, leaving tab modes and the select-all row untouched.
     */
    @Override
    public void onSelectionReset() {
        selectedFiles.clear();
        updateSelectionUi();
    }

    public final void toggleSelectionMode() {
        // The select-all row's visibility marks whether selection mode is on, so this either leaves or
        // enters it.
        if (binding.selectAllLayout.getVisibility() == View.VISIBLE) {
            clearSelection();
        } else {
            enterSelectionMode();
        }
    }
}
