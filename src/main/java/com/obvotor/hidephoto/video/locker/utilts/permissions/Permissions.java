/*
 * Checks runtime permissions and, when some are missing, starts PermissionsActivity to ask for
 * them. The handler can't travel in an Intent, so it is kept in the static pendingHandler, which
 * PermissionsActivity reads and clears when it reports granted or denied. Only one request can
 * wait at a time: a second check before the first one ends replaces the stored handler.
 */
package com.obvotor.hidephoto.video.locker.utilts.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

import handlers.PermissionHandler;

/**
 * Asks for runtime permissions (the "Permissions" library's shape): granted ones go straight to
 * the handler; others are asked for through PermissionsActivity, with the rationale shown first
 * when the system says so and a way to the app's settings when a permission is blocked.
 */
public class Permissions {
    /**
     * Package-private so PermissionsActivity can take it; it is set only here and cleared only
     * there.
     */
    static PermissionHandler pendingHandler;

    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        // Before Android 6.0 permissions are granted at install time, so the handler is told at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            handler.onGranted();
            return;
        }
        // The set drops duplicates but keeps their order, so a permission listed twice is checked
        // and asked for once.
        LinkedHashSet<String> asked = new LinkedHashSet<>();
        Collections.addAll(asked, permissions);
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : asked) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already held, the handler is called before check returns and no
        // screen opens.
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        pendingHandler = handler;
        // A null options object falls back to the default titles and settings text.
        Options opts = options == null ? new Options() : options;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putStringArrayListExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing)
                .putExtra(PermissionsActivity.EXTRA_RATIONALE, rationale)
                .putExtra(PermissionsActivity.EXTRA_RATIONALE_TITLE, opts.rationaleDialogTitle)
                .putExtra(PermissionsActivity.EXTRA_SETTINGS_TITLE, opts.settingsDialogTitle)
                .putExtra(PermissionsActivity.EXTRA_SETTINGS_TEXT, opts.settingsText);
        // Starting an activity from a context that isn't an activity needs the NEW_TASK flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Titles and texts of the rationale and settings dialogs. */
    public static class Options {
        String rationaleDialogTitle = "Permissions Required";
        String settingsDialogTitle = "Permissions Required";
        String settingsText = "Required permission(s) have been set not to ask again! Please provide them from settings.";

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            settingsDialogTitle = title;
            return this;
        }
    }
}
