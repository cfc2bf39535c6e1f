/*
 * Lets callers pass a handler of the permissions.PermissionHandler type: check wraps it in the
 * handlers.PermissionHandler that Permissions.check takes and passes both callbacks on to it
 * unchanged.
 */
package com.obvotor.hidephoto.video.locker.utilts.permissions;

import android.content.Context;

import java.util.ArrayList;

import handlers.PermissionHandler;

/**
 * Entry point of Permissions that takes the interface-form handler (permissions.PermissionHandler).
 */
public class PermissionUtils {
    public static void check(Context context, String[] perms, String rationale, Permissions.Options options, final permissions.PermissionHandler handler) {
        Permissions.check(context, perms, rationale, options, new PermissionHandler() {
            @Override
            public void onGranted() {
                handler.onGranted();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                handler.onDenied(context, deniedPermissions);
            }
        });
    }

    /**
     * An empty subclass of the options that only gives callers this type name.
     */
    public static class DialogOptions extends Permissions.Options {
    }
}
