/*
 * Keeps one Room AppDatabase in a static field. initialize builds it from the given context on its
 * first call, and getDatabase returns it afterwards.
 */
package app.ui;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obvotor.hidephoto.video.locker.browser.AppDatabase;

public final class DatabaseHolder {

    public static final DatabaseHolder INSTANCE = new DatabaseHolder();
    // The same holder under the names BookmarkAdapter and HistoryAdapter use.
    public static final DatabaseHolder instance = INSTANCE;
    public static final DatabaseHolder Companion = INSTANCE;

    /**
     * This field is null until initialize runs, so a call to getDatabase before then returns null.
     */
    public static AppDatabase database;

    private DatabaseHolder() {
    }

    public final AppDatabase getDatabase() {
        return database;
    }

    public final void initialize(Context context) {
        if (database == null) {
            // "crustadb" is the database file name; later calls keep the first instance, whatever
            // context they pass.
            RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "crustadb");
            database = (AppDatabase) builder.build();
        }
    }
}
