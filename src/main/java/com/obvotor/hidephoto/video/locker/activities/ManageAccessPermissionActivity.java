/*
 * Gets broad file access before the app continues, then routes to the intro or the lock screen. On
 * SDK versions above Q, a tap on the card opens the system all-files-access settings page through
 * permissionLauncher, and onManageStorageResult re-checks the grant when the user returns. On
 * older versions, the read and write storage permissions are requested through Permissions.check.
 * Every granted path ends in navigateNext. A refusal from the settings page shows a dialog whose
 * PermissionCallback either closes the activity or runs requestStoragePermission again, so the
 * user can retry until access is granted.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import app.binding.ManageAccessBinding;
import app.dialog2.DialogHelper;
import handlers.PermissionHandler;
import app.util4.TinyDb;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.utilts.permissions.Permissions;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class ManageAccessPermissionActivity extends AppCompatActivity {

    public TinyDb tinyDb;
    public ManageAccessBinding binding;
    public boolean launchedMain = false;
    public ActivityResultLauncher permissionLauncher;

    public ManageAccessPermissionActivity() {
        // Registering in the constructor makes the launcher exist before the activity is started,
        // which the Activity Result API requires.
        ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> onManageStorageResult((ActivityResult) result)
        );
        this.permissionLauncher = registerForActivityResult;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ManageAccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTinyDb(new TinyDb(this));

        binding.manageAccessCard.setOnClickListener(v -> {
            requestStoragePermission();
        });

    }


    public final void requestStoragePermission() {
        // Build.VERSION_CODES.Q is API 29, so this branch covers API 30 and above, where
        // Environment.isExternalStorageManager is available.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            if (Environment.isExternalStorageManager()) {
                navigateNext();
            } else {
                // Permission is not allowed, so ask for permission.
                Intent android = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        .setData(Uri.parse("package:" + getPackageName()));
                // onManageStorageResult decides from isExternalStorageManager rather than from the
                // returned result code.
                permissionLauncher.launch(android);
            }
        } else {
            String[] writePermission =
                    {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    };
            Permissions.Options options = new Permissions.Options().setRationaleDialogTitle("Permission").setSettingsDialogTitle("Permission");
            Permissions.check(this,
                    writePermission,
                    "This permission is needed to encode and hide your files ...",
                    options,
                    new PermissionHandler() {

                        @Override
                        public void onDenied(Context context, ArrayList deniedPermissions) {
                            // On older versions a denial closes the screen, without the retry
                            // dialog used on the settings-page path.
                            ManageAccessPermissionActivity.this.finish();

                        }

                        @Override
                        public void onGranted() {
                            navigateNext();
                        }
                    });

        }
    }

    /**
     * Only reached through permissionLauncher, which is launched solely on the API 30+ branch, so
     * this API 30 call does not run on older devices.
     */
    private void onManageStorageResult(ActivityResult result) {
        if (Environment.isExternalStorageManager()) {

            navigateNext();
        } else {
            // The listener is registered just before the dialog is shown, so the dialog's confirm
            // and choice actions reach this activity through PermissionCallback.
            DialogHelper.dialogs.registerListener(new PermissionCallback(this));
            DialogHelper.dialogs.showDeleteDialog(this,
                    "Permission needed",
                    "Please allow this permission for app to work properly on your device.",
                    false, false,
                    R.drawable.unhide_files);

        }
    }

    public final void navigateNext() {
        // A missing showIntro key counts as true, so the first run goes to IntroActivity, which
        // clears the flag when the user finishes it.
        boolean showIntro = getTinyDb().getBooleanOrDefault("showIntro", true);
        try {
            if (showIntro) {

                startActivity(new Intent(this, IntroActivity.class));
                finish();
            } else {
                // Once launchedMain is set, later calls on the same instance skip starting
                // LockActivity.
                if (!launchedMain) {
                    launchedMain = true;
                    Log.d("MyMessage", "SHAKE SHOW LOCK SCREEN SPLASH ACTIVITY LOAD MAIN ACTIVYT");
                    startActivity(new Intent(this, LockActivity.class));
                    finish();
                }
            }
        } catch (Exception e) {

        }
    }

    public final TinyDb getTinyDb() {
        return tinyDb;
    }

    public final void setTinyDb(TinyDb tinyDb) {
        this.tinyDb = tinyDb;
    }

}
