package com.obvotor.hidephoto.video.locker.applocker.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import lockedapp.LockedAppDao;

/**
 * Exposes one DAO. AppLockerDatabase_Impl supplies it as a single, lazily built instance.
 */
public abstract class AppLockerDatabase extends RoomDatabase {

    public abstract LockedAppDao getLockedAppDao();

    /**
     * The one database of the app lock (file applocker.db) per application object; its queries are
     * short, so any thread may run them.
     */
    public static AppLockerDatabase instance;
    public static Context instanceContext;

    public static synchronized AppLockerDatabase getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instanceContext != application) {
            instance = Room.databaseBuilder(application, AppLockerDatabase.class, "applocker.db").allowMainThreadQueries().build();
            instanceContext = application;
        }
        return instance;
    }

}
