/*
 * Forwards every permission request to Permissions.check unchanged, under several method names,
 * and offers subclasses of the options whose setters return their own type so that calls can be
 * chained. The overload that takes a listener wraps a PermissionListener in a PermissionHandler
 * that passes on the granted and denied callbacks. The builder classes differ only in the name of
 * the setter for the rationale dialog's title, and each overrides the settings-title setter so the
 * chain keeps the subclass type.
 */
package com.obvotor.hidephoto.video.locker.utilts.permissions;

import android.content.Context;

import java.util.ArrayList;

import handlers.PermissionHandler;
import listeners.PermissionListener;

/**
 * Entry points of Permissions under the names the screens call, with their dialog-option
 * builders.
 */
public class PermissionHelper {
    public static void request(Context context, String[] permissions, String rationale, Permissions.Options options, PermissionHandler handler) {
        Permissions.check(context, permissions, rationale, options, handler);
    }

    /**
     * The context and denied list that the handler receives are passed to the listener unchanged.
     */
    public static void request(Context context, String[] permissions, String rationale, Permissions.Options options, final PermissionListener listener) {
        Permissions.check(context, permissions, rationale, options, new PermissionHandler() {
            @Override
            public void onGranted() {
                listener.onPermissionGranted();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                listener.onPermissionDenied(context, deniedPermissions);
            }
        });
    }

    public static void check(Context context, String[] permissions, String rationale, Permissions.Options options, PermissionHandler handler) {
        Permissions.check(context, permissions, rationale, options, handler);
    }

    public static void requestPermissions(Context context, String[] permissions, String rationale, Permissions.Options options, PermissionHandler handler) {
        Permissions.check(context, permissions, rationale, options, handler);
    }

    /**
     * Adds nothing to Permissions.Options; it only gives callers this class name.
     */
    public static class Options extends Permissions.Options {
    }

    public static class Builder extends Permissions.Options {
        /**
         * permissionTitle sets the title of the rationale dialog, not of the settings dialog.
         */
        public Builder permissionTitle(String title) {
            setRationaleDialogTitle(title);
            return this;
        }

        @Override
        public Builder setSettingsDialogTitle(String title) {
            super.setSettingsDialogTitle(title);
            return this;
        }
    }

    public static class Settings extends Permissions.Options {
        public Settings setTitle(String title) {
            setRationaleDialogTitle(title);
            return this;
        }

        @Override
        public Settings setSettingsDialogTitle(String title) {
            super.setSettingsDialogTitle(title);
            return this;
        }
    }

    public static class SettingsDialogBuilder extends Permissions.Options {
        public SettingsDialogBuilder setTitle(String title) {
            setRationaleDialogTitle(title);
            return this;
        }

        /**
         * An alias of setTitle, so it too sets the rationale dialog's title.
         */
        public SettingsDialogBuilder setDialogTitle(String title) {
            return setTitle(title);
        }

        @Override
        public SettingsDialogBuilder setSettingsDialogTitle(String title) {
            super.setSettingsDialogTitle(title);
            return this;
        }
    }
}
