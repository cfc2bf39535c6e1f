/*
 * Seeds a newly created database as PopulateCallback does: Room's onCreate starts PopulateTask on
 * the stored singleton, which inserts the default folders in the background.
 */
package com.obvotor.hidephoto.video.locker.database;

import android.util.Log;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PopulateFakeCallback extends RoomDatabase.Callback {

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
        Log.d("MyMessage", "populating with data...");
        DataBaseManager.PopulateTask task = new DataBaseManager.PopulateTask(DataBaseManager.companion.getDatabaseInstance());
        task.execute(new Void[0]);
    }
}
