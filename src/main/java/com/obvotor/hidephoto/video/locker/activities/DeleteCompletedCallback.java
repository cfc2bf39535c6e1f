/*
 * Runs after the deletion task finishes: it shows a task-complete dialog with the completed title
 * and the deletion-success message. It then calls exitSelectionMode on the trash activity, which
 * clears the selection and hides the select-all row.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.content.Context;

import app.dialog2.DialogHelper;

import com.obvotor.hidephoto.video.locker.R;

import listener.ActionCallback;

public final class DeleteCompletedCallback implements ActionCallback {
    public final TrashFileActivity activity;

    public DeleteCompletedCallback(TrashFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionCompleted() {
        DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
        Context context = activity;
        String string = context.getString(R.string.completed);
        String string2 = activity.getString(R.string.deletingsuccess);
        dialogs.showTaskCompleteDialog(context, string, string2);
        this.activity.exitSelectionMode();
    }
}
