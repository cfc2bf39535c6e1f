/*
 * Passes a request straight to Permissions.check and offers a Builder for the dialog options whose
 * setters return Builder. setTitle, which sets the rationale dialog's title, and
 * setSettingsDialogTitle can therefore be chained in either order.
 */
package com.obvotor.hidephoto.video.locker.utilts.permissions;

import android.content.Context;

import handlers.PermissionHandler;

/**
 * Entry point of Permissions under the name ImportFileActivity calls, with its options builder.
 */
public class PermissionRequester {
    public static void requestPermissions(Context context, String[] permissions, String rationale, Permissions.Options options, PermissionHandler handler) {
        Permissions.check(context, permissions, rationale, options, handler);
    }

    public static class Builder extends Permissions.Options {
        public Builder setTitle(String title) {
            setRationaleDialogTitle(title);
            return this;
        }

        @Override
        public Builder setSettingsDialogTitle(String title) {
            super.setSettingsDialogTitle(title);
            return this;
        }
    }
}
