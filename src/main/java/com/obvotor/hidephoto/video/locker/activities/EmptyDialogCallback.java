package com.obvotor.hidephoto.video.locker.activities;

import app.dialog2.DialogHelper;

// Ignores every callback of the alert dialog.
public final class EmptyDialogCallback implements DialogHelper.DialogListener {
    /**
     * Registered for the no-selection warning, which expects no reply.
     */
    @Override
    public void onChoice(int choice) {
    }

    @Override
    public void onConfirm() {
    }
}
