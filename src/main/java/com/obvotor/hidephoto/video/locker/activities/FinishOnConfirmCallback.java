/*
 * Dialog listener tied to a trash activity: any reported choice, whatever its value, finishes the
 * activity, while onConfirm does nothing.
 */
package com.obvotor.hidephoto.video.locker.activities;

import app.dialog2.DialogHelper;

public final class FinishOnConfirmCallback implements DialogHelper.DialogListener {
    public final TrashFileActivity activity;

    public FinishOnConfirmCallback(TrashFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onChoice(int choice) {
        activity.finish();
    }
}
