/*
 * Routes the storage-permission dialog's actions back to ManageAccessPermissionActivity: confirm
 * closes that activity, and any choice asks for storage permission again.
 */
package com.obvotor.hidephoto.video.locker.activities;

import app.dialog2.DialogHelper;

public final class PermissionCallback implements DialogHelper.DialogListener {


    public final ManageAccessPermissionActivity activity;

    public PermissionCallback(ManageAccessPermissionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onChoice(int layoutResId) {
        activity.requestStoragePermission();
    }
}
