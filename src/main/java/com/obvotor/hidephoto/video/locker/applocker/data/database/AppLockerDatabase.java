package com.obvotor.hidephoto.video.locker.applocker.data.database;

import androidx.room.RoomDatabase;

import lockedapp.LockedAppDao;

/**
 * Exposes one DAO. AppLockerDatabase_Impl supplies it as a single, lazily built instance.
 */
public abstract class AppLockerDatabase extends RoomDatabase {

    public abstract LockedAppDao getLockedAppDao();

}
