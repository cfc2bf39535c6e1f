/*
 * Implements LockedAppDao with an insert adapter and a shared delete statement, both prepared
 * against the given database in the constructor and reused. lockApp and unlockApp each run one
 * statement in their own transaction, which is committed only when the statement returns normally.
 * getLockedApps reads every packageName into a new list of LockedApp.
 */
package lockedapp;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.LockedApp;

/**
 * Room's implementation of LockedAppDao over the given database.
 */
public final class LockedAppDao_Impl implements LockedAppDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<LockedApp> __insertionAdapterOfLockedApp;

    public final SharedSQLiteStatement __preparedStmtOfUnlockApp;

    public LockedAppDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLockedApp = new EntityInsertionAdapter<LockedApp>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: on a key conflict the old row is replaced, so locking the same
                // package again does not throw.
                return "INSERT OR REPLACE INTO `locked_app` (`packageName`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LockedApp value) {
                stmt.bindString(1, value.getPackageName());
            }
        };
        this.__preparedStmtOfUnlockApp = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `locked_app` WHERE `packageName` = ?";
            }
        };
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public List<LockedApp> getLockedApps() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `locked_app`", 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without a cancellation signal and without copying the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final List<LockedApp> _result = new ArrayList<LockedApp>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row becomes a LockedApp that holds only its package name.
                _result.add(new LockedApp(_cursor.getString(_cursorIndexOfPackageName)));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void lockApp(LockedApp lockedApp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLockedApp.insert(lockedApp);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void unlockApp(String packageName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnlockApp.acquire();
        // The name is bound before the transaction starts. Unlocking a package that is not stored
        // deletes zero rows and raises no error.
        _stmt.bindString(1, packageName);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally, so the statement is returned for the next unlockApp even when
            // the delete throws.
            __preparedStmtOfUnlockApp.release(_stmt);
        }
    }
}
