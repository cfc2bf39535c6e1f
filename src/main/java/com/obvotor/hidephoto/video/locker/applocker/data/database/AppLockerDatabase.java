package com.obvotor.hidephoto.video.locker.applocker.data.database;

import g3.x_2;

import lockedapp.LockedAppDao;

/**
 * Exposes one DAO. AppLockerDatabase_Impl supplies it as a single, lazily built instance.
 */
public abstract class AppLockerDatabase extends x_2 {

    public abstract LockedAppDao getLockedAppDao();

}
