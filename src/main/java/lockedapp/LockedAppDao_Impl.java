package lockedapp;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of LockedAppDao over the given database.
 */
public final class LockedAppDao_Impl implements LockedAppDao {
    public final RoomDatabase __db;

    public LockedAppDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }
}
