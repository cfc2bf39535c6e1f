/*
 * Declares the browser's Room database with its bookmark and history DAOs; bookmarkDao and
 * historyDao only forward to the abstract getters that the implementation fills in.
 */
package com.obvotor.hidephoto.video.locker.browser;

import androidx.room.RoomDatabase;

import app.bookmark.BookmarkDao;

import app.history.HistoryDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract BookmarkDao getBookmarkDao();

    public abstract HistoryDao getHistoryDao();

    /** TabActivity's names for the two DAOs. */
    public BookmarkDao bookmarkDao() {
        return getBookmarkDao();
    }

    public HistoryDao historyDao() {
        return getHistoryDao();
    }

}
