package com.obvotor.hidephoto.video.locker.database;

import android.util.Log;

import g3.x_2;

import k3.g_2;

public final class PopulateCallback extends x_2.b_2 {

    @Override
    public void a(g_2 db) {
        super.a(db);
        Log.d("MyMessage", "populating with data...");
        // Seeds the default folders in the background; the static instance must already be set.
        DataBaseManager.PopulateTask task = new DataBaseManager.PopulateTask(DataBaseManager.companion.getDatabaseInstance());
        task.execute(new Void[0]);
    }
}
