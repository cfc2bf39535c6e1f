package com.obvotor.hidephoto.video.locker.browser;

import g3.x_2;

import app.bookmark.BookmarkDao;

import app.history.HistoryDao;

public abstract class AppDatabase extends x_2 {

    public abstract BookmarkDao getBookmarkDao();

    public abstract HistoryDao getHistoryDao();

}
