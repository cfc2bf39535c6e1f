/*
 * Shows how full the device's data storage is and offers buttons for finding duplicate media, all
 * backed by one MediaFileScanner instance. onCreate inflates the binding and registers this
 * activity as the scanner's progress listener. It then wires the category buttons, starts the scan
 * (after a storage permission request on API 23 up to but not including 32), fills the storage
 * wheel and loads a native ad. The ExpandStateStore callbacks saveState and restoreState show a
 * loading dialog and later dismiss it and reveal the category layout, both posted to the UI
 * thread. A category tap opens DeleteDuplicateFilesActivity only when the scanner already holds
 * grouped files, and onDestroy detaches the listener and stops the banner animation.
 */
package com.obvotor.hidephoto.video.locker.cyrelin.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdConfig;
import app.binding.FindDuplicateFilesBinding;
import category.FileCategory;
import dialog.LoadingDialog;
import app.expand.ExpandStateStore;
import app.filescan.MediaFileScanner;
import app.lock.ui.LockedAppsViewModel;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.NativeAd;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity;
import com.obvotor.hidephoto.video.locker.ads.CustomAds.CustomAd;
import com.obvotor.hidephoto.video.locker.ads.NativeAdBinder;
import com.obvotor.hidephoto.video.locker.ads.NativeAdLoader;


import java.text.DecimalFormat;
import java.util.HashMap;


import kotlin.jvm.internal.Intrinsics;

public final class FindDuplicateFilesActivity extends BaseBillingActivity implements ExpandStateStore {
    /**
     * Assigned in onCreate. Every access checks it for null and throws
     * UninitializedPropertyAccessException, so any method that touches views must run after
     * onCreate has inflated the layout.
     */
    public FindDuplicateFilesBinding binding;
    /**
     * Written as a side effect of getAvailableStorage and read by updateStorageInfo, so that
     * getter has to run before the used percentage is computed.
     */
    public long availableBytes;
    /**
     * Obtained from MediaFileScanner.companion.getInstance with the application context. An empty
     * getFilesByType map is how this screen tells that no scan results are ready yet.
     */
    public MediaFileScanner duplicateFiles;
    /**
     * Used-storage percentage from updateStorageInfo, truncated to an int, so 74.9 becomes 74.
     */
    public int percentage;
    /**
     * Written by getTotalStorage and used as the divisor in updateStorageInfo, so it must be
     * refreshed before that division runs.
     */
    public long totalBytes;
    /**
     * Handle to the endless flash animation started in loadNativeAd. It stays null until then, and
     * onDestroy uses it to stop the animation.
     */
    private YoYo.YoYoString filterFlash;
    /**
     * Request code passed to requestPermissions when asking for WRITE_EXTERNAL_STORAGE.
     */
    public final int storagePermissionRequestCode = 110;

    /**
     * Bound to the drawer image in onCreate and closes the screen.
     */
    public static final void onBackClicked(FindDuplicateFilesActivity this$0, View you) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Overrides the base activity's hook, naming LockedAppsViewModel as the view-model type for
     * this screen.
     */
    @Override
    public Class getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    /**
     * The five category handlers differ only in the FileCategory they pass to openDeleteScreen.
     * setClickListeners binds each one to its button, and the findDuplicateFiles button maps to
     * Others.
     */
    public static final void onImagesClicked(FindDuplicateFilesActivity this$0, View you) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openDeleteScreen(FileCategory.Images);
    }

    public static final void onAudiosClicked(FindDuplicateFilesActivity this$0, View you) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openDeleteScreen(FileCategory.Audios);
    }

    public static final void onVideosClicked(FindDuplicateFilesActivity this$0, View you) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openDeleteScreen(FileCategory.Videos);
    }

    public static final void onDocsClicked(FindDuplicateFilesActivity this$0, View you) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openDeleteScreen(FileCategory.Docs);
    }

    public static final void onOthersClicked(FindDuplicateFilesActivity this$0, View you) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openDeleteScreen(FileCategory.Others);
    }

    /**
     * The map argument is only null-checked. The work is posted with runOnUiThread so the dialog
     * and view changes run on the main thread whichever thread calls in.
     */
    @Override
    public void restoreState(HashMap scannedFile) {
        Intrinsics.checkNotNullParameter(scannedFile, "scannedFile");
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                FindDuplicateFilesActivity.onScanFinished(FindDuplicateFilesActivity.this);
            }
        });
    }

    /**
     * Ends the loading phase by dismissing the shared LoadingDialog and making the category layout
     * visible (0 is View.VISIBLE).
     */
    public static final void onScanFinished(FindDuplicateFilesActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadingDialog.companion.getInstance().dismissDialog();
        FindDuplicateFilesBinding findDuplicateFilesBinding = this$0.binding;
        if (findDuplicateFilesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            findDuplicateFilesBinding = null;
        }
        findDuplicateFilesBinding.scanTypeLayout.setVisibility(0);
    }

    /**
     * Counterpart of restoreState, also posted to the UI thread. It shows the loading dialog that
     * onScanFinished later dismisses.
     */
    @Override
    public void saveState() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                FindDuplicateFilesActivity.showLoadingMessage(FindDuplicateFilesActivity.this);
            }
        });
    }

    /**
     * Picks the dialog text from the scanner's current results: refreshing_content if
     * getFilesByType already holds entries, otherwise loading_content. The log line records the
     * same emptiness check.
     */
    public static final void showLoadingMessage(FindDuplicateFilesActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StringBuilder builder = new StringBuilder().append("SHOW LOADING DIALOG : ");
        MediaFileScanner mediaFileScanner = this$0.duplicateFiles;
        if (mediaFileScanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duplicateFiles");
            mediaFileScanner = null;
        }
        Log.e("MyMessage", builder.append(!mediaFileScanner.getFilesByType().isEmpty()).toString());
        MediaFileScanner mediaFileScanner2 = this$0.duplicateFiles;
        if (mediaFileScanner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duplicateFiles");
            mediaFileScanner2 = null;
        }
        if (!mediaFileScanner2.getFilesByType().isEmpty()) {
            LoadingDialog loadingDialog = LoadingDialog.companion.getInstance();
            String message = this$0.getString(R.string.refreshing_content);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            loadingDialog.showDialog(this$0, message, false);
            return;
        }
        LoadingDialog loadingDialog = LoadingDialog.companion.getInstance();
        String message = this$0.getString(R.string.loading_content);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        loadingDialog.showDialog(this$0, message, false);
    }

    /**
     * Free space on the data partition is available blocks times block size; the raw count goes
     * into availableBytes and the formatted text is returned. Example: 4,000,000 blocks of 4096
     * bytes give 16,384,000,000 bytes, shown as "15.3 GB".
     */
    public final String getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        this.availableBytes = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        return formatSize(this.availableBytes);
    }

    public final String formatSize(long bytes) {
        // Zero or negative input returns "0" with no unit, because the logarithm below is
        // undefined there.
        if (bytes <= 0) {
            return "0";
        }
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is the whole part of log base 1024 of bytes, computed as
        // log10(bytes)/log10(1024). Example: 1,572,864 bytes give about 2.06, so index 2, and
        // 1,572,864/1024² = 1.5 prints as "1.5 MB". 1023 bytes give index 0 and "1,023 B".
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0d));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0d, unitIndex)) + " " + units[unitIndex];
    }

    /**
     * Same calculation over all blocks of the data partition rather than the free ones.
     */
    public final String getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        this.totalBytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        return formatSize(this.totalBytes);
    }

    /**
     * Requests a native ad and renders it into nativeAdParent with a layout matching whichever ad
     * type arrives. The container is hidden if the load fails, and the flash animation on
     * filterRoot is started afterwards.
     */
    public final void loadNativeAd() {
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        nativeAdLoader.setListener(new NativeAdLoader.SingleNativeListener() {
            @Override
            public void onAdmobLoaded(com.google.android.gms.ads.nativead.NativeAd _unifiedNativeAd) {
                Intrinsics.checkNotNullParameter(_unifiedNativeAd, "_unifiedNativeAd");
                Log.wtf("MyMessage", "ADMOB NATIVE LOADED UTILITY FRAGMENT");
                NativeAdBinder.AdRenderer adRenderer = NativeAdBinder.renderer;
                FindDuplicateFilesBinding findDuplicateFilesBinding = FindDuplicateFilesActivity.this.binding;
                if (findDuplicateFilesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    findDuplicateFilesBinding = null;
                }
                RelativeLayout nativeAdParent = findDuplicateFilesBinding.nativeAdParent;
                Intrinsics.checkNotNullExpressionValue(nativeAdParent, "nativeAdParent");
                adRenderer.renderNativeAd(_unifiedNativeAd, R.layout.ads_admob_native_folderlist, nativeAdParent);
            }

            @Override
            public void onFacebookLoaded(NativeAd _facebookNativeAd) {
                Intrinsics.checkNotNullParameter(_facebookNativeAd, "_facebookNativeAd");
                Log.wtf("MyMessage", "FACEBOOK NATIVE LOADED UTILITY FRAGMENT");
                NativeAdBinder.AdRenderer adRenderer = NativeAdBinder.renderer;
                FindDuplicateFilesBinding findDuplicateFilesBinding = FindDuplicateFilesActivity.this.binding;
                if (findDuplicateFilesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    findDuplicateFilesBinding = null;
                }
                RelativeLayout nativeAdParent = findDuplicateFilesBinding.nativeAdParent;
                Intrinsics.checkNotNullExpressionValue(nativeAdParent, "nativeAdParent");
                adRenderer.renderFacebookAd(_facebookNativeAd, R.layout.ads_facebook_folder_list, nativeAdParent);
            }

            @Override
            public void onFailed() {
                Log.wtf("MyMessage", "SINGLE NATIVE FAILED UTILITY FRAGMENT");
                FindDuplicateFilesBinding findDuplicateFilesBinding = FindDuplicateFilesActivity.this.binding;
                if (findDuplicateFilesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    findDuplicateFilesBinding = null;
                }
                // A failed load removes the ad container from layout (8 is View.GONE), so no empty
                // space is left.
                findDuplicateFilesBinding.nativeAdParent.setVisibility(8);
            }

            @Override
            public void onCustomLoaded(CustomAd ad) {
                // Custom ads fall through to the listener interface's default handling.
                NativeAdLoader.SingleNativeListener.DefaultImpls.onCustomLoaded(this, ad);
            }
        });
        AdConfig.AdConfigCompanion adConfigCompanion = AdConfig.companion;
        // The mask 16 leaves the fifth argument at its default value.
        NativeAdLoader.loadAd$default(nativeAdLoader, this, adConfigCompanion.getFlagT(), adConfigCompanion.getAdmobIdFourth(), adConfigCompanion.getFbIdPrimary(), false, 16, null);
        // Eight-second flash, repeated without end because -1 is YoYo's infinite repeat count; the
        // handle returned by playOn is kept for onDestroy.
        YoYo.AnimationComposer composer = YoYo.with(Techniques.Flash);
        FindDuplicateFilesBinding findDuplicateFilesBinding = null;
        composer.duration(8000L).repeat(-1);
        FindDuplicateFilesBinding findDuplicateFilesBinding2 = this.binding;
        if (findDuplicateFilesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            findDuplicateFilesBinding = findDuplicateFilesBinding2;
        }
        this.filterFlash = composer.playOn(findDuplicateFilesBinding.filterRoot);
    }

    /**
     * Must run after binding is assigned, since each of the five buttons is reached through it.
     */
    public final void setClickListeners() {
        FindDuplicateFilesBinding findDuplicateFilesBinding = this.binding;
        if (findDuplicateFilesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            findDuplicateFilesBinding = null;
        }
        findDuplicateFilesBinding.findDuplicateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindDuplicateFilesActivity.onImagesClicked(FindDuplicateFilesActivity.this, view);
            }
        });
        FindDuplicateFilesBinding findDuplicateFilesBinding2 = this.binding;
        if (findDuplicateFilesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            findDuplicateFilesBinding2 = null;
        }
        findDuplicateFilesBinding2.findDuplicateAudios.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindDuplicateFilesActivity.onAudiosClicked(FindDuplicateFilesActivity.this, view);
            }
        });
        FindDuplicateFilesBinding findDuplicateFilesBinding3 = this.binding;
        if (findDuplicateFilesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            findDuplicateFilesBinding3 = null;
        }
        findDuplicateFilesBinding3.findDuplicateVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindDuplicateFilesActivity.onVideosClicked(FindDuplicateFilesActivity.this, view);
            }
        });
        FindDuplicateFilesBinding findDuplicateFilesBinding4 = this.binding;
        if (findDuplicateFilesBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            findDuplicateFilesBinding4 = null;
        }
        findDuplicateFilesBinding4.findDuplicateDocuments.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindDuplicateFilesActivity.onDocsClicked(FindDuplicateFilesActivity.this, view);
            }
        });
        FindDuplicateFilesBinding findDuplicateFilesBinding5 = this.binding;
        if (findDuplicateFilesBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            findDuplicateFilesBinding5 = null;
        }
        findDuplicateFilesBinding5.findDuplicateFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindDuplicateFilesActivity.onOthersClicked(FindDuplicateFilesActivity.this, view);
            }
        });
    }

    /**
     * Both getters run first because they refresh availableBytes and totalBytes. The wheel text
     * reads "free/total", and the percentage is used space over total. Example: 64 GB total with
     * 16 GB free gives (48/64)×100 = 75.
     */
    public final void updateStorageInfo() {
        String availableStorage = getAvailableStorage();
        String totalStorage = getTotalStorage();
        FindDuplicateFilesBinding findDuplicateFilesBinding = this.binding;
        if (findDuplicateFilesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            findDuplicateFilesBinding = null;
        }
        findDuplicateFilesBinding.progressWheel.setDefText(availableStorage + "/" + totalStorage);
        // The byte difference is cast to float, so dividing by the long total is floating-point
        // division rather than integer division, which would give 0.
        float usedBytes = (float) (this.totalBytes - this.availableBytes);
        long total = this.totalBytes;
        float usedPercent = (usedBytes / total) * 100.0f;
        FindDuplicateFilesBinding findDuplicateFilesBinding2 = this.binding;
        if (findDuplicateFilesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            findDuplicateFilesBinding2 = null;
        }
        // The int cast drops the fraction instead of rounding, and the same truncated value is
        // kept in percentage.
        findDuplicateFilesBinding2.progressWheel.setPercentage((int) usedPercent);
        this.percentage = (int) usedPercent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FindDuplicateFilesBinding inflatedBinding = FindDuplicateFilesBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        FindDuplicateFilesBinding findDuplicateFilesBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        ConstraintLayout root = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The context handed to the scanner is the application's, not this activity's.
        this.duplicateFiles = MediaFileScanner.companion.getInstance(getApplicationContext());
        MediaFileScanner mediaFileScanner = this.duplicateFiles;
        if (mediaFileScanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duplicateFiles");
            mediaFileScanner = null;
        }
        // Registers this activity with the scanner as its listener; onDestroy clears it again.
        mediaFileScanner.setProgressListener(this);
        setClickListeners();
        // Before API 23 the storage permission is granted at install time, and from API 32 (S_V2)
        // it is not asked for, so the scan starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            // Without the grant the scan waits for onRequestPermissionsResult; with it, the scan
            // starts right here.
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, this.storagePermissionRequestCode);
            } else {
                MediaFileScanner mediaFileScanner2 = this.duplicateFiles;
                if (mediaFileScanner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("duplicateFiles");
                    mediaFileScanner2 = null;
                }
                mediaFileScanner2.startScan();
            }
        } else {
            MediaFileScanner mediaFileScanner3 = this.duplicateFiles;
            if (mediaFileScanner3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("duplicateFiles");
                mediaFileScanner3 = null;
            }
            mediaFileScanner3.startScan();
        }
        // Storage figures are computed only here in this class, once per creation of the screen.
        updateStorageInfo();
        FindDuplicateFilesBinding findDuplicateFilesBinding2 = this.binding;
        if (findDuplicateFilesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            findDuplicateFilesBinding = findDuplicateFilesBinding2;
        }
        findDuplicateFilesBinding.imageViewDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FindDuplicateFilesActivity.onBackClicked(FindDuplicateFilesActivity.this, view);
            }
        });
        loadNativeAd();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        MediaFileScanner mediaFileScanner = this.duplicateFiles;
        if (mediaFileScanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duplicateFiles");
            mediaFileScanner = null;
        }
        mediaFileScanner.startScan();
    }

    @Override
    protected void onDestroy() {
        MediaFileScanner mediaFileScanner = this.duplicateFiles;
        if (mediaFileScanner != null) {
            mediaFileScanner.setProgressListener(null);
        }
        if (this.filterFlash != null) {
            this.filterFlash.stop(true);
        }
        super.onDestroy();
    }

    /**
     * Opens the delete screen for the given category only when the scanner already holds grouped
     * files; until then a short toast asks the user to wait. The category travels in the extra
     * "filterType".
     */
    public final void openDeleteScreen(FileCategory filterType) {
        MediaFileScanner mediaFileScanner = this.duplicateFiles;
        if (mediaFileScanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duplicateFiles");
            mediaFileScanner = null;
        }
        if (!mediaFileScanner.getFilesByType().isEmpty()) {
            Intent intent = new Intent(this, (Class<?>) DeleteDuplicateFilesActivity.class);
            intent.putExtra("filterType", filterType);
            startActivity(intent);
            return;
        }
        Toast.makeText(this, "Please wait while scanning storage", Toast.LENGTH_SHORT).show();
    }
}
