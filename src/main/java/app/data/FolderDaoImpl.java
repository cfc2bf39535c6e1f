/*
 * Implements the folder DAO over Room's runtime: the constructor builds one insertion adapter, one
 * update adapter and two shared delete statements around the given database. Writes run inside a
 * transaction, and reads map rows into Folder objects column by column. One-shot reads bind their
 * parameters, query, map the first row or every row, then close the cursor and release the query.
 * Observing reads bind once and hand a callable to the invalidation tracker, so the same query
 * reruns each time the folder table changes, and the query is released only when that callable is
 * finalized.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

public final class FolderDaoImpl implements FolderDao {
    /**
     * Every method and adapter works through this one database instance.
     */
    public final RoomDatabase __db;
    /**
     * Holds an INSERT OR FAIL statement over all eight columns; insert uses it to get the new row
     * id back.
     */
    public final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;
    /**
     * Writes every column and picks the row by the id taken from the same Folder.
     */
    public final EntityDeletionOrUpdateAdapter<Folder> __updateAdapterOfFolder;
    /**
     * A shared statement is acquired and released around each call, so one compiled DELETE is
     * reused instead of being prepared anew.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    @Override
    public long insert(Folder folder) {
        // Throws if the caller is inside a suspending Room transaction, so this blocking write
        // never runs there.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long _result;
        try {
            // For a Folder whose id is null, the bind step writes NULL, SQLite assigns the key,
            // and this call returns it. A duplicate non-null id makes INSERT OR FAIL throw, and
            // the transaction then ends without success and rolls back.
            _result = this.__insertionAdapterOfFolder.insertAndReturnId(folder);
            // Reached only when the insert did not throw; without this mark, endTransaction in the
            // finally block would roll the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both paths so the transaction is always closed; it commits only when marked
            // successful.
            this.__db.endTransaction();
        }

        return _result;
    }

    @Override
    public void update(Folder folder) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // The affected-row count is not passed back, so a Folder whose id matches no row
            // changes nothing and raises nothing.
            this.__updateAdapterOfFolder.handle(folder);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void deleteById(int id) {
        this.__db.assertNotSuspendingTransaction();
        // The parameter is bound before the transaction opens; index 1 is the only placeholder in
        // the DELETE.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteById.acquire();
        stmt.bindLong(1, id);

        this.__db.beginTransaction();

        try {
            // The deleted-row count is discarded, so deleting an id that does not exist is not an
            // error.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends, even when execution threw, so the next call can
            // acquire the shared statement again.
            this.__preparedStmtOfDeleteById.release(stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Nothing to bind: this statement clears every row of the table.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public LiveData observeByType(int folderType) {
        // Acquired once per LiveData and bound here, so the type stays fixed for the life of the
        // returned object; observing another type needs another call.
        final RoomSQLiteQuery __sql = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE foldertype = ?", 1);
        int _argIndex = 1;
        __sql.bindLong(_argIndex, folderType);
        // The tracker watches the folder table and reruns call() after each change while the
        // LiveData is observed; false means the read is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<Folder>>() {
            @Override
            public List<Folder> call() {
                // Each rerun opens a fresh cursor from the same bound query on Room's query
                // executor.
                Cursor _cursor = DBUtil.query(FolderDaoImpl.this.__db, __sql, false, null);

                try {
                    // Column positions are looked up by name once per run, not once per row; a
                    // missing column throws IllegalArgumentException rather than reading a wrong
                    // index.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isdefault");
                    int _cursorIndexOfShowThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "showthumbnail");
                    int _cursorIndexOfTotalFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "totalfiles");
                    int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "foldertype");
                    int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
                    int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "islocked");
                    // Presized to the row count; no matching rows give an empty list, never null.
                    List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        // A NULL name stays null in the Folder rather than becoming an empty
                        // string.
                        String _tmpName = !_cursor.isNull(_cursorIndexOfName) ? _cursor.getString(_cursorIndexOfName) : null;
                        // The two-argument constructor sets name and type; its default
                        // showThumbnail of true is overwritten below from the stored column.
                        Folder _item = new Folder(_tmpName, _cursor.getInt(_cursorIndexOfFolderType));
                        int _tmpFlag;
                        boolean _tmp;
                        Integer _tmpId;
                        int _tmpValue;
                        // id is checked for NULL because the field is boxed, and getInt alone
                        // cannot yield null.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpValue = _cursor.getInt(_cursorIndexOfId);
                            _tmpId = _tmpValue;
                        }

                        _item.setId(_tmpId);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfIsDefault);
                        // Booleans are stored as integers, and any nonzero value reads as true: 1
                        // and 2 both give true, and only 0 gives false.
                        _tmp = _tmpFlag != 0;
                        _item.setDefault(_tmp);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfShowThumbnail);
                        _tmp = _tmpFlag != 0;
                        _item.setShowThumbnail(_tmp);
                        _tmpValue = _cursor.getInt(_cursorIndexOfTotalFiles);
                        _item.setTotalFiles(_tmpValue);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfSelected);
                        _tmp = _tmpFlag != 0;
                        _item.setSelected(_tmp);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfLocked);
                        if (_tmpFlag != 0) {
                            _tmp = true;
                        } else {
                            _tmp = false;
                        }

                        _item.setLocked(_tmp);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // Closes only this run's cursor; the query object stays alive for the next
                    // rerun.
                    _cursor.close();
                }

            }

            @Override
            public void finalize() {
                // The bound query is released when the callable is finalized, because every rerun
                // up to that point still needs it.
                __sql.release();
            }
        });
    }

    @Override
    public Folder findByName(String name) {
        final RoomSQLiteQuery __sql = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE name = ? LIMIT 1", 1);
        int _argIndex = 1;
        // A null name binds SQL NULL, and name = NULL is never true in SQL, so a null argument
        // always returns null.
        if (name == null) {
            __sql.bindNull(_argIndex);
        } else {
            __sql.bindString(_argIndex, name);
        }

        // Checked after binding but before querying, so a call from a suspending transaction fails
        // before any cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, __sql, false, null);

        Folder _found;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isdefault");
            int _cursorIndexOfShowThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "showthumbnail");
            int _cursorIndexOfTotalFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "totalfiles");
            int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "foldertype");
            int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "islocked");
            Folder _result;
            // LIMIT 1 leaves at most one row, and moveToFirst is false when none matched, which
            // gives the null result below. If several folders share a name, SQLite's row order
            // decides which one is returned.
            if (_cursor.moveToFirst()) {
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                _result = new Folder(_tmpName, _cursor.getInt(_cursorIndexOfFolderType));
                boolean _tmp;
                int _tmpFlag;
                Integer _tmpId;
                int _tmpValue;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpValue = _cursor.getInt(_cursorIndexOfId);
                    _tmpId = _tmpValue;
                }

                _result.setId(_tmpId);
                _tmpFlag = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmp = _tmpFlag != 0;
                _result.setDefault(_tmp);
                _tmpFlag = _cursor.getInt(_cursorIndexOfShowThumbnail);
                _tmp = _tmpFlag != 0;
                _result.setShowThumbnail(_tmp);
                _tmpValue = _cursor.getInt(_cursorIndexOfTotalFiles);
                _result.setTotalFiles(_tmpValue);
                _tmpFlag = _cursor.getInt(_cursorIndexOfSelected);
                _tmp = _tmpFlag != 0;
                _result.setSelected(_tmp);
                _tmpFlag = _cursor.getInt(_cursorIndexOfLocked);
                _tmp = _tmpFlag != 0;
                _result.setLocked(_tmp);
            } else {
                _result = null;
            }

            _found = _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData queries, this one-shot query is released right after its single
            // use, on both success and failure.
            __sql.release();
        }

        return _found;
    }

    @Override
    public Folder findFirstByType(int folderType) {
        // Matches on the type column only, with no ORDER BY: with stored types 1, 2 and 2 and an
        // argument of 2, either type-2 row may come back.
        final RoomSQLiteQuery __sql = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE foldertype = ? LIMIT 1", 1);
        int _argIndex = 1;
        __sql.bindLong(_argIndex, folderType);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, __sql, false, null);

        Folder _found;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isdefault");
            int _cursorIndexOfShowThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "showthumbnail");
            int _cursorIndexOfTotalFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "totalfiles");
            int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "foldertype");
            int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "islocked");
            Folder _result;
            // No matching row makes the result null rather than throwing.
            if (_cursor.moveToFirst()) {
                String _tmpName = !_cursor.isNull(_cursorIndexOfName) ? _cursor.getString(_cursorIndexOfName) : null;
                _result = new Folder(_tmpName, _cursor.getInt(_cursorIndexOfFolderType));
                boolean _tmp;
                int _tmpFlag;
                Integer _tmpId;
                int _tmpValue;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpValue = _cursor.getInt(_cursorIndexOfId);
                    _tmpId = _tmpValue;
                }

                _result.setId(_tmpId);
                _tmpFlag = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmp = _tmpFlag != 0;
                _result.setDefault(_tmp);
                _tmpFlag = _cursor.getInt(_cursorIndexOfShowThumbnail);
                _tmp = _tmpFlag != 0;
                _result.setShowThumbnail(_tmp);
                _tmpValue = _cursor.getInt(_cursorIndexOfTotalFiles);
                _result.setTotalFiles(_tmpValue);
                _tmpFlag = _cursor.getInt(_cursorIndexOfSelected);
                _tmp = _tmpFlag != 0;
                _result.setSelected(_tmp);
                _tmpFlag = _cursor.getInt(_cursorIndexOfLocked);
                _tmp = _tmpFlag != 0;
                _result.setLocked(_tmp);
            } else {
                _result = null;
            }

            _found = _result;
        } finally {
            _cursor.close();
            __sql.release();
        }

        return _found;
    }

    @Override
    public List<Folder> listByType(int folderType) {
        final RoomSQLiteQuery __sql = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE foldertype = ?", 1);
        int _argIndex = 1;
        __sql.bindLong(_argIndex, folderType);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, __sql, false, null);

        List<Folder> _list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isdefault");
            int _cursorIndexOfShowThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "showthumbnail");
            int _cursorIndexOfTotalFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "totalfiles");
            int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "foldertype");
            int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "islocked");
            // Presized to the cursor's count; zero matches give an empty list.
            ArrayList<Folder> _result = new ArrayList<Folder>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpName = !_cursor.isNull(_cursorIndexOfName) ? _cursor.getString(_cursorIndexOfName) : null;
                Folder _item = new Folder(_tmpName, _cursor.getInt(_cursorIndexOfFolderType));
                int _tmpFlag;
                boolean _tmp;
                Integer _tmpId;
                int _tmpValue;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpValue = _cursor.getInt(_cursorIndexOfId);
                    _tmpId = _tmpValue;
                }

                _item.setId(_tmpId);
                _tmpFlag = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmp = _tmpFlag != 0;
                _item.setDefault(_tmp);
                _tmpFlag = _cursor.getInt(_cursorIndexOfShowThumbnail);
                _tmp = _tmpFlag != 0;
                _item.setShowThumbnail(_tmp);
                _tmpValue = _cursor.getInt(_cursorIndexOfTotalFiles);
                _item.setTotalFiles(_tmpValue);
                _tmpFlag = _cursor.getInt(_cursorIndexOfSelected);
                _tmp = _tmpFlag != 0;
                _item.setSelected(_tmp);
                _tmpFlag = _cursor.getInt(_cursorIndexOfLocked);
                _tmp = _tmpFlag != 0;
                _item.setLocked(_tmp);
                _result.add(_item);
            }

            _list = _result;
        } finally {
            _cursor.close();
            // Releasing the query here returns it to Room's pool, so the next call can reuse it.
            __sql.release();
        }

        return _list;
    }

    @Override
    public LiveData observeAll() {
        // The query takes no arguments, so nothing is bound, yet it is still held until finalize
        // below.
        final RoomSQLiteQuery __sql = RoomSQLiteQuery.acquire("SELECT * FROM folder", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<Folder>>() {
            @Override
            public List<Folder> call() {
                Cursor _cursor = DBUtil.query(FolderDaoImpl.this.__db, __sql, false, null);

                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isdefault");
                    int _cursorIndexOfShowThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "showthumbnail");
                    int _cursorIndexOfTotalFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "totalfiles");
                    int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "foldertype");
                    int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
                    int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "islocked");
                    List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());

                    // Every row of the table becomes a Folder, in whatever order SQLite returns
                    // them.
                    while (_cursor.moveToNext()) {
                        String _tmpName = !_cursor.isNull(_cursorIndexOfName) ? _cursor.getString(_cursorIndexOfName) : null;
                        Folder _item = new Folder(_tmpName, _cursor.getInt(_cursorIndexOfFolderType));
                        int _tmpFlag;
                        boolean _tmp;
                        Integer _tmpId;
                        int _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpValue = _cursor.getInt(_cursorIndexOfId);
                            _tmpId = _tmpValue;
                        }

                        _item.setId(_tmpId);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmp = _tmpFlag != 0;
                        _item.setDefault(_tmp);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfShowThumbnail);
                        _tmp = _tmpFlag != 0;
                        _item.setShowThumbnail(_tmp);
                        _tmpValue = _cursor.getInt(_cursorIndexOfTotalFiles);
                        _item.setTotalFiles(_tmpValue);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfSelected);
                        _tmp = _tmpFlag != 0;
                        _item.setSelected(_tmp);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfLocked);
                        if (_tmpFlag != 0) {
                            _tmp = true;
                        } else {
                            _tmp = false;
                        }

                        _item.setLocked(_tmp);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }

            }

            @Override
            public void finalize() {
                __sql.release();
            }
        });
    }

    @Override
    public LiveData observeByTypeExcludingId(int folderType, int excludedId) {
        // Two placeholders are bound in order: 1 is the type and 2 the id to leave out. With type
        // 3 and id 7, every type-3 folder except row 7 is emitted, and an id that matches no row
        // excludes nothing.
        final RoomSQLiteQuery __sql = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE foldertype = ? AND id != ?", 2);
        int _argIndex = 1;
        __sql.bindLong(_argIndex, folderType);
        _argIndex = 2;
        __sql.bindLong(_argIndex, excludedId);

        // Invalidation is per table, so this re-emits after a change to any folder row, not only
        // rows of this type.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<Folder>>() {
            @Override
            public List<Folder> call() {
                // Every rerun reads with the same two values bound at creation.
                Cursor _cursor = DBUtil.query(FolderDaoImpl.this.__db, __sql, false, null);

                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isdefault");
                    int _cursorIndexOfShowThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "showthumbnail");
                    int _cursorIndexOfTotalFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "totalfiles");
                    int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "foldertype");
                    int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
                    int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "islocked");
                    List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        String _tmpName = !_cursor.isNull(_cursorIndexOfName) ? _cursor.getString(_cursorIndexOfName) : null;
                        Folder _item = new Folder(_tmpName, _cursor.getInt(_cursorIndexOfFolderType));
                        int _tmpFlag;
                        boolean _tmp;
                        Integer _tmpId;
                        int _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpValue = _cursor.getInt(_cursorIndexOfId);
                            _tmpId = _tmpValue;
                        }

                        _item.setId(_tmpId);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmp = _tmpFlag != 0;
                        _item.setDefault(_tmp);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfShowThumbnail);
                        _tmp = _tmpFlag != 0;
                        _item.setShowThumbnail(_tmp);
                        _tmpValue = _cursor.getInt(_cursorIndexOfTotalFiles);
                        _item.setTotalFiles(_tmpValue);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfSelected);
                        _tmp = _tmpFlag != 0;
                        _item.setSelected(_tmp);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfLocked);
                        if (_tmpFlag != 0) {
                            _tmp = true;
                        } else {
                            _tmp = false;
                        }

                        _item.setLocked(_tmp);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }

            }

            @Override
            public void finalize() {
                __sql.release();
            }
        });
    }

    @Override
    public LiveData observeById(int id) {
        // The callable yields a single Folder, so the LiveData carries one Folder, or null when
        // the row has been deleted or never existed.
        final RoomSQLiteQuery __sql = RoomSQLiteQuery.acquire("SELECT * FROM folder WHERE id = ? LIMIT 1", 1);
        int _argIndex = 1;
        __sql.bindLong(_argIndex, id);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<Folder>() {
            @Override
            public Folder call() {
                Cursor _cursor = DBUtil.query(FolderDaoImpl.this.__db, __sql, false, null);

                Folder _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isdefault");
                    int _cursorIndexOfShowThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "showthumbnail");
                    int _cursorIndexOfTotalFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "totalfiles");
                    int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "foldertype");
                    int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
                    int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "islocked");
                    Folder _tmp;
                    if (_cursor.moveToFirst()) {
                        String _tmpName;
                        int _tmpValue;
                        boolean _tmp1;
                        int _tmpFlag;
                        _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        _tmp = new Folder(_tmpName, _cursor.getInt(_cursorIndexOfFolderType));
                        Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpValue = _cursor.getInt(_cursorIndexOfId);
                            _tmpId = _tmpValue;
                        }

                        _tmp.setId(_tmpId);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmp1 = _tmpFlag != 0;
                        _tmp.setDefault(_tmp1);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfShowThumbnail);
                        _tmp1 = _tmpFlag != 0;
                        _tmp.setShowThumbnail(_tmp1);
                        _tmpValue = _cursor.getInt(_cursorIndexOfTotalFiles);
                        _tmp.setTotalFiles(_tmpValue);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfSelected);
                        _tmp1 = _tmpFlag != 0;
                        _tmp.setSelected(_tmp1);
                        _tmpFlag = _cursor.getInt(_cursorIndexOfLocked);
                        _tmp1 = _tmpFlag != 0;
                        _tmp.setLocked(_tmp1);
                    } else {
                        _tmp = null;
                    }

                    _result = _tmp;
                } finally {
                    _cursor.close();
                }

                // Returned after the finally block, so the cursor is already closed when the value
                // reaches the LiveData.
                return _result;
            }

            @Override
            public void finalize() {
                __sql.release();
            }
        });
    }

    /**
     * Only stores the database and builds the adapters; each adapter supplies its SQL through
     * createQuery, which Room compiles when the statement is first acquired.
     */
    public FolderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(this.__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind indexes 1 to 8 in bind below.
                return "INSERT OR FAIL INTO `folder` (`id`,`name`,`isdefault`,`showthumbnail`,`totalfiles`,`foldertype`,`isselected`,`islocked`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Folder value) {
                int _tmpValue;
                // A null id binds NULL so that SQLite generates the key; a non-null id is inserted
                // exactly as given.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    _tmpValue = value.getId();
                    stmt.bindLong(1, _tmpValue);
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

                int _tmpFlag;
                // Booleans are written as 1 or 0, matching the nonzero test used when reading rows
                // back.
                if (value.isDefault()) {
                    _tmpFlag = 1;
                } else {
                    _tmpFlag = 0;
                }

                stmt.bindLong(3, _tmpFlag);
                if (value.isShowThumbnail()) {
                    _tmpFlag = 1;
                } else {
                    _tmpFlag = 0;
                }

                stmt.bindLong(4, _tmpFlag);
                // totalFiles and folderType are ints widened to long for bindLong.
                _tmpValue = value.getTotalFiles();
                stmt.bindLong(5, _tmpValue);
                _tmpValue = value.getFolderType();
                stmt.bindLong(6, _tmpValue);
                if (value.isSelected()) {
                    _tmpFlag = 1;
                } else {
                    _tmpFlag = 0;
                }

                stmt.bindLong(7, _tmpFlag);
                if (value.isLocked()) {
                    _tmpFlag = 1;
                } else {
                    _tmpFlag = 0;
                }

                stmt.bindLong(8, _tmpFlag);
            }
        };
        this.__updateAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(this.__db) {
            @Override
            public String createQuery() {
                // id appears twice: index 1 rewrites it to its own value in SET, and index 9
                // selects the row in WHERE.
                return "UPDATE OR FAIL `folder` SET `id` = ?,`name` = ?,`isdefault` = ?,`showthumbnail` = ?,`totalfiles` = ?,`foldertype` = ?,`isselected` = ?,`islocked` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Folder value) {
                int _tmpValue;
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    _tmpValue = value.getId();
                    stmt.bindLong(1, _tmpValue);
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

                int _tmpFlag;
                if (value.isDefault()) {
                    _tmpFlag = 1;
                } else {
                    _tmpFlag = 0;
                }

                stmt.bindLong(3, _tmpFlag);
                if (value.isShowThumbnail()) {
                    _tmpFlag = 1;
                } else {
                    _tmpFlag = 0;
                }

                stmt.bindLong(4, _tmpFlag);
                _tmpValue = value.getTotalFiles();
                stmt.bindLong(5, _tmpValue);
                _tmpValue = value.getFolderType();
                stmt.bindLong(6, _tmpValue);
                if (value.isSelected()) {
                    _tmpFlag = 1;
                } else {
                    _tmpFlag = 0;
                }

                stmt.bindLong(7, _tmpFlag);
                if (value.isLocked()) {
                    _tmpFlag = 1;
                } else {
                    _tmpFlag = 0;
                }

                stmt.bindLong(8, _tmpFlag);
                int _tmpWhereId;
                // A null id binds NULL here, and id = NULL matches no row, so a Folder that was
                // never inserted updates nothing.
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    _tmpWhereId = value.getId();
                    stmt.bindLong(9, _tmpWhereId);
                }

            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(this.__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM folder WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(this.__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM folder";
            }
        };
    }

    /**
     * Returns the same database instance this DAO was built with.
     */
    public static RoomDatabase getDb(FolderDaoImpl dao) {
        return dao.__db;
    }

    /**
     * No type converters are needed, since every column maps to an Integer, int, boolean or
     * String.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
