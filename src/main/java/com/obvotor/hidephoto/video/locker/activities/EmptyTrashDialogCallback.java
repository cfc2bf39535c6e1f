/*
 * No-op dialog listener: it ignores both confirm and any choice, leaving the activity's state
 * unchanged.
 */
package com.obvotor.hidephoto.video.locker.activities;

import app.dialog2.DialogHelper;

public final class EmptyTrashDialogCallback implements DialogHelper.DialogListener {
    @Override
    public void onConfirm() {
    }

    @Override
    public void onChoice(int choice) {
    }
}
