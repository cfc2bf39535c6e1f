/*
 * Takes the missing permissions and the dialog texts as Intent extras from Permissions.check and
 * runs the system permission request. If a rationale text was given and the system wants a
 * rationale for any of the permissions, a dialog showing it comes first. Results are split into
 * granted and denied; when a denial can no longer be asked about, a second dialog offers the app's
 * settings page, and the permissions are checked again on return. Every path ends in granted or
 * denied, which take the shared pending handler, clear it and finish the activity.
 */
package com.obvotor.hidephoto.video.locker.utilts.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;

import handlers.PermissionHandler;

/**
 * Screen without a view of its own that asks the system for the permissions Permissions.check
 * found missing and passes the outcome to the waiting handler.
 */
public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    static final String EXTRA_RATIONALE_TITLE = "rationale_title";
    static final String EXTRA_SETTINGS_TITLE = "settings_title";
    static final String EXTRA_SETTINGS_TEXT = "settings_text";
    /**
     * These request codes tell the permission result and the return from settings apart; results
     * with any other code are ignored.
     */
    private static final int REQUEST_PERMISSIONS = 6739;
    private static final int REQUEST_SETTINGS = 6740;
    private ArrayList<String> permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        // With nothing to ask, or below Android 6.0, the request counts as granted at once.
        if (permissions == null || permissions.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            granted();
            return;
        }
        String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        boolean showRationale = false;
        for (String permission : permissions) {
            // One permission needing a rationale is enough to show the dialog for all of them.
            showRationale |= shouldShowRequestPermissionRationale(permission);
        }
        // Without a rationale text the dialog is skipped even when the system suggests one;
        // Cancel, or backing out of the dialog, reports every asked permission as denied.
        if (rationale != null && showRationale) {
            new AlertDialog.Builder(this)
                    .setTitle(getIntent().getStringExtra(EXTRA_RATIONALE_TITLE))
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> denied(permissions))
                    .setOnCancelListener(dialog -> denied(permissions))
                    .show();
        } else {
            ask();
        }
    }

    private void ask() {
        requestPermissions(permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // An empty result array means the request was interrupted, so every asked permission
        // counts as denied.
        if (asked.length == 0) {
            denied(permissions);
            return;
        }
        ArrayList<String> deniedList = new ArrayList<>();
        boolean blocked = false;
        for (int i = 0; i < asked.length; i++) {
            // A result entry that is missing is treated as a denial.
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(asked[i]);
                // After a denial, a false rationale answer means the system will no longer ask, so
                // only the settings page can grant it. If camera is granted and storage is denied
                // with a false answer, deniedList holds storage and blocked is true.
                blocked |= !shouldShowRequestPermissionRationale(asked[i]);
            }
        }
        if (deniedList.isEmpty()) {
            granted();
        } else if (blocked) {
            final ArrayList<String> refused = deniedList;
            new AlertDialog.Builder(this)
                    .setTitle(getIntent().getStringExtra(EXTRA_SETTINGS_TITLE))
                    .setMessage(getIntent().getStringExtra(EXTRA_SETTINGS_TEXT))
                    .setPositiveButton("Settings", (dialog, which) -> startActivityForResult(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)),
                            REQUEST_SETTINGS))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> denied(refused))
                    .setOnCancelListener(dialog -> denied(refused))
                    .show();
        } else {
            denied(deniedList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            ArrayList<String> stillDenied = new ArrayList<>();
            // Every permission that was originally missing is checked again, not only the refused
            // ones, since any of them may have changed in settings.
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    stillDenied.add(permission);
                }
            }
            if (stillDenied.isEmpty()) {
                granted();
            } else {
                denied(stillDenied);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void granted() {
        PermissionHandler handler = Permissions.pendingHandler;
        // The handler is cleared before it is called, so a handler that starts a new check keeps
        // its own newly stored handler.
        Permissions.pendingHandler = null;
        finish();
        if (handler != null) {
            handler.onGranted();
        }
    }

    /**
     * Reports whatever list it is given: only the refused permissions, those still missing after
     * settings, or every asked one, depending on the path that called it.
     */
    private void denied(ArrayList<String> deniedList) {
        PermissionHandler handler = Permissions.pendingHandler;
        Permissions.pendingHandler = null;
        finish();
        if (handler != null) {
            handler.onDenied(this, deniedList);
        }
    }
}
