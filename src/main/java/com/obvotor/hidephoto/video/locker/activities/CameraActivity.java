/*
 * Captures a single photo or video with the device camera app and then hands the captured file to
 * a hide task. onCreate requests camera, audio and, below API 32, storage permissions. Once they
 * are granted, the "selected" extra picks the photo or video capture. Each capture is restricted
 * to the first activity that handles the image-capture action. onActivityResult builds one
 * FileItem for the Photos or Videos folder, or the folder given in the "folderId" extra, and
 * starts HideMediaTask. On cancel, it rescans the file and finishes. The skip-app-open-ad flag is
 * cleared on create and set again on every exit path and in onDestroy.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;
import com.obvotor.hidephoto.video.locker.utilts.permissions.PermissionHelper;

import app.data.FileItem;
import app.data.Folder;
import app.data.MediaCategory;
import app.data.SortOrder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import listeners.PermissionListener;

import app.deletion.HideMediaTask;

import app.util4.FileStorage;
import app.util4.MediaNotifier;
import utils.UriPathUtils;

import app.lock.ui.LockedAppsViewModel;

public final class CameraActivity extends BaseBillingActivity {
    @Override
    public Class getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    /**
     * Request codes that onActivityResult uses to tell a photo result from a video result; any
     * other code falls through to the superclass only.
     */
    public final int REQUEST_IMAGE_CAPTURE = 1;
    public final int REQUEST_VIDEO_CAPTURE = 2;
    /**
     * Set by createImageFile before the camera starts, and by onActivityResult from the returned
     * video URI; both are read back as the source path of the FileItem.
     */
    public String currentPhotoPath;
    public String currentVideoPath;

    /**
     * Does nothing when no camera package is found, when the restricted intent resolves to no
     * activity, or when the image file cannot be created.
     */
    public final void dispatchTakePictureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String packageName = getCameraPackageName();
        Log.d("MyMessage", "CAMERA PACKAGE NAME : " + packageName);

        if (packageName.length() > 0) {
            // Restrict the intent to the default camera app
            intent.setPackage(packageName);
            // Create a new file to save the image
            File photoFile = null;
            ComponentName cn = intent.resolveActivity(getPackageManager());
            if (cn != null) {
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    Log.e("MyMessage", "CREATE PHOTO FILE EXCEPTION : ");
                }
                // Continue only if the photo file is valid
                if (photoFile != null) {
                    // The camera app writes the full image to a content URI for the temp file; the
                    // authority is this app's package name plus ".provider", and FileProvider
                    // resolves it only if a provider with that authority and path is declared.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".provider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
                }
            }
        }
    }

    /**
     * Unlike the photo path, no output file is passed, so the camera app picks the location and
     * onActivityResult reads it from the returned URI; with no camera package, a toast is shown.
     */
    public final void dispatchTakeVideoIntent() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        String packageName = getCameraPackageName();
        Log.d("MyMessage", "CAMERA PACKAGE NAME : " + packageName);

        if (packageName.length() > 0) {
            // Restrict the intent to the default camera app
            takeVideoIntent.setPackage(packageName);
            ComponentName cn = takeVideoIntent.resolveActivity(getPackageManager());
            if (cn != null) {
                startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
            }
        } else {
            Toast.makeText(this, "No Default Camera Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates an empty, uniquely named .jpg in the image directory and records its absolute path
     * for the result handler.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The prefix is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and an underscore; createTempFile
        // then adds its own unique part before ".jpg", so two captures in the same second still
        // get distinct names.
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = FileStorage.Companion.getImageDirectory();

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Keep the path for onActivityResult
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public final void setCurrentPhotoPath(String currentPhotoPath) {
        this.currentPhotoPath = currentPhotoPath;
    }

    public final String getCurrentPhotoPath() {
        return this.currentPhotoPath;
    }

    public final void setCurrentVideoPath(String currentVideoPath) {
        this.currentVideoPath = currentVideoPath;
    }

    public final String getCurrentVideoPath() {
        return this.currentVideoPath;
    }

    /**
     * Returns the package of the first activity that resolves ACTION_IMAGE_CAPTURE with
     * MATCH_DEFAULT_ONLY, or "" when there is none; the video capture uses the same package.
     */
    public final String getCameraPackageName() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        List<ResolveInfo> lstResInfo = getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);

        Log.d("MyMessage", "PKG LIST : " + lstResInfo.size());

        for (ResolveInfo res : lstResInfo) {
            Log.d("MyMessage", "PKG : " + res);
        }

        ResolveInfo resInfo = lstResInfo.size() > 0 ? lstResInfo.get(0)
                : null;
        return resInfo == null ? "" : resInfo.activityInfo.packageName;
    }

    public final String getFileName(String fullPath) {
        return new File(fullPath).getName();
    }

    public final void startHideTask(ArrayList files) {
        HideMediaTask task = new HideMediaTask(this, true, false, files);
        task.execute(new String[0]);
    }

    /**
     * Successful captures become one-item batches for HideMediaTask. A cancelled or failed capture
     * triggers a media scan on any recorded path, sets the ad-skip flag and closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList arrayList = new ArrayList();
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                DataBaseManager manager = DataBaseManager.Companion.getDatabase(Objects.requireNonNull(AppContext.Companion.getInstance()));
                Objects.requireNonNull(manager);
                // The Photos folder lookup must return a folder, because its id is read even when
                // the "folderId" extra is present, where it serves as the default.
                Folder folder = manager.getFolderDao().findByName(MediaCategory.Companion.getLabelPhotos());
                String imageName = getFileName(this.getCurrentPhotoPath());
                String imageHiddenPath = FileStorage.Companion.getStoragePath() + File.separator + imageName;


                Integer folderId;
                if (getIntent().hasExtra("folderId")) {
                    folderId = getIntent().getIntExtra("folderId", folder.getId());
                } else
                    folderId = folder.getId();


                int photoType = MediaCategory.Companion.getTypePhotos();
                FileItem fileItem = new FileItem(photoType, folderId, imageName, this.getCurrentPhotoPath(), imageHiddenPath, SortOrder.Companion.getDefault());

                arrayList.add(fileItem);
                this.startHideTask(arrayList);
            } else {
                // The temp file already exists on a cancelled photo capture, so it is scanned to
                // keep the media store in step with the file on disk.
                if (currentPhotoPath != null)
                    MediaNotifier.scanFile(this, Uri.fromFile(new File(getCurrentPhotoPath())));
                AppContext.Companion.setSkipAppOpenAd(true);
                finish();
            }
        } else if (requestCode == REQUEST_VIDEO_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {

                // The video result's data intent and URI are required here; UriPathUtils turns the
                // content URI into a file path, which becomes currentVideoPath.
                Uri videoUri = data.getData();

                Objects.requireNonNull(videoUri);
                String vpath = UriPathUtils.getPath(this, videoUri);
                this.setCurrentVideoPath(vpath);
                DataBaseManager manager = DataBaseManager.Companion.getDatabase(Objects.requireNonNull(AppContext.Companion.getInstance()));
                Objects.requireNonNull(manager);
                Folder folder = manager.getFolderDao().findByName(MediaCategory.Companion.getLabelVideos());
                String videoName = getFileName(this.getCurrentVideoPath());
                String videoHiddenPath = FileStorage.Companion.getStoragePath() + File.separator + videoName;

                Integer folderId;
                if (getIntent().hasExtra("folderId")) {
                    folderId = getIntent().getIntExtra("folderId", folder.getId());
                } else
                    folderId = folder.getId();

                int videoType = MediaCategory.Companion.getTypeVideos();
                FileItem fileItem = new FileItem(videoType, folderId, videoName, this.getCurrentVideoPath(), videoHiddenPath, SortOrder.Companion.getDefault());

                arrayList.add(fileItem);
                this.startHideTask(arrayList);
            } else {
                // currentVideoPath is set only on a successful video result, so on a first
                // cancelled capture it is null and the scan is skipped.
                if (currentVideoPath != null)
                    MediaNotifier.scanFile(this, Uri.fromFile(new File(getCurrentVideoPath())));
                AppContext.Companion.setSkipAppOpenAd(true);
                finish();
            }
        }
        // The superclass still receives every result after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Marks the ad-skip flag on every destroy, whichever path ended the activity.
        AppContext.Companion.setSkipAppOpenAd(true);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared at start, so the flag stays false while the camera app is in front and until one
        // of the exit paths sets it again.
        AppContext.Companion.setSkipAppOpenAd(false);
        setContentView(R.layout.activity_camera);
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // All three permissions must be granted before any capture starts; from API 32 (S_V2) the
        // storage permission, never granted there, is not asked for.
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        }

        PermissionHelper.Settings settings = new PermissionHelper.Settings()
                .setTitle("Permission")
                .setSettingsDialogTitle("Warning");


        PermissionHelper.request(this, permissions,
                "This permission is needed to capture photos & videos and hide your files ...", settings,
                new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Log.e("MyMessage", "PERMISSION GRANTED : " + getIntent().hasExtra("selected") + " : " + getIntent().getIntExtra("selected", 0));

                        // Any other "selected" value starts no capture and leaves the activity
                        // open; a missing extra finishes at once.
                        if (getIntent().hasExtra("selected")) {
                            // 1 for image, 2 for video
                            if (getIntent().getIntExtra("selected", 0) == 1)
                                dispatchTakePictureIntent();
                            else if (getIntent().getIntExtra("selected", 0) == 2)
                                dispatchTakeVideoIntent();
                        } else {
                            AppContext.Companion.setSkipAppOpenAd(true);
                            finish();
                        }
                    }

                    @Override
                    public void onPermissionDenied(Context context, ArrayList deniedPermissions) {
                        for (Object denied : deniedPermissions) Log.e("MyMessage", "PERMISSION DENIED : " + denied);

                        AppContext.Companion.setSkipAppOpenAd(true);
                        finish();
                    }
                });
    }
}
