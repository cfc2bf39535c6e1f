/*
 * Maps FileItem objects to and from rows of the SQLite table `file` through one RoomDatabase.
 * Writes go through two entity adapters and two shared delete statements that the constructor
 * builds once. Each write method opens its own transaction on the calling thread and marks it
 * successful only after the statement returns. Blocking reads bind a pooled RoomSQLiteQuery, copy
 * every column of each row into a new FileItem, then close the cursor and release the query. The
 * observe methods instead give a callable to the database's invalidation tracker, which wraps it
 * in LiveData that runs the same bound query again after changes to `file`. Every reader and both
 * binders must agree on the same column names and the same column-to-field mapping.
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

/**
 * A single instance serves every call. Its only state is the database handle and the four
 * statement holders, all set in the constructor and never replaced.
 */
public final class FileDaoImpl implements FileDao {
    /**
     * Every method queries this database, and the LiveData callables reach it through getDatabase.
     * Being final, it is fixed for the life of the DAO.
     */
    public final RoomDatabase db;

    /**
     * Writes all nine columns of one FileItem as a new row. insertFile calls it and supplies the
     * surrounding transaction.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Rewrites all nine columns of the row whose id equals the entity's file id. updateFile calls
     * it inside its own transaction.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Holds the single-row delete keyed on id. deleteById acquires it, binds the id and releases
     * it after each call.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Holds a DELETE with no WHERE clause, so running it empties the whole `file` table.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * In each holder, the SQL text returned by createQuery() and the indices used in bind() must stay in
     * step. Placeholder n in the text is filled by the bind call with index n.
     */
    public FileDaoImpl(RoomDatabase __db) {
        this.db = __db;
        // The INSERT names nine columns and has nine placeholders. bind() below fills placeholders
        // 1 through 9 in that same column order, so adding a column means changing both the text
        // and the bind calls.
        this.insertAdapter = new EntityInsertionAdapter<FileItem>(__db) {
            @Override
            public String createQuery() {
                // OR FAIL stops this statement on a constraint conflict, such as an id that
                // already exists, and the error reaches insertFile as an exception. Because
                // insertFile then skips setTransactionSuccessful(), the transaction is rolled
                // back.
                return "INSERT OR FAIL INTO `file` (`id`,`type`,`drivestatus`,`folderid`,`name`,`originalpath`,`hiddenpath`,`isselected`,`isDocumentFile`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FileItem entity) {
                // Each nullable getter is tested first because the bind methods take primitives.
                // Passing a null Integer straight to bindLong would unbox it and throw a
                // NullPointerException, so a null field is written as SQL NULL instead.
                if (entity.getFileId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getFileId());
                }

                if (entity.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getType());
                }

                // The value from getOrder() is stored in the `drivestatus` column. Every reader
                // reverses this by passing that column as the last FileItem constructor argument.
                if (entity.getOrder() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getOrder());
                }

                if (entity.getFolderId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getFolderId());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getName());
                }
                if (entity.getOriginalPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getOriginalPath());
                }
                if (entity.getHiddenPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getHiddenPath());
                }
                // Booleans are stored as integers: true as 1 and false as 0. Readers treat any
                // nonzero value as true, so a stored 2 also reads back as true.
                stmt.bindLong(8, entity.isSelected() ? 1 : 0);
                // isPinned() is stored in the `isDocumentFile` column, and the readers pass that
                // column back to setPinned.
                stmt.bindLong(9, entity.isPinned() ? 1 : 0);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<FileItem>(__db) {
            @Override
            public String createQuery() {
                // The SET list includes `id` itself, and the WHERE clause also matches on id. Both
                // take the same entity id, so the row keeps its key while its other columns are
                // replaced.
                return "UPDATE OR FAIL `file` SET `id` = ?,`type` = ?,`drivestatus` = ?,`folderid` = ?,`name` = ?,`originalpath` = ?,`hiddenpath` = ?,`isselected` = ?,`isDocumentFile` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FileItem entity) {
                if (entity.getFileId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getFileId());
                }

                if (entity.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getType());
                }

                if (entity.getOrder() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getOrder());
                }

                if (entity.getFolderId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getFolderId());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getName());
                }
                if (entity.getOriginalPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getOriginalPath());
                }
                if (entity.getHiddenPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getHiddenPath());
                }
                stmt.bindLong(8, entity.isSelected() ? 1 : 0);
                stmt.bindLong(9, entity.isPinned() ? 1 : 0);
                // Placeholder 10 is the WHERE key. With a null file id, the test `id = NULL` is
                // never true in SQL, so no row changes and no error is raised.
                if (entity.getFileId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getFileId());
                }
            }
        };
        // A SharedSQLiteStatement is compiled once and reused. Every acquire() must be matched by
        // release() so that later callers can take the statement again.
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single placeholder is the id, which deleteById binds at index 1.
                final String query = "DELETE FROM file WHERE id = ?";
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, running this statement removes every row of `file` in one
                // step.
                final String query = "DELETE FROM file";
                return query;
            }
        };
    }

    // Accessor used by the LiveData callables to reach the database.
    public static RoomDatabase getDatabase(FileDaoImpl dao) {
        // Returns the field as it is. Every LiveData callable passes FileDaoImpl.this here on each
        // run, so those callables query the same database as the blocking methods.
        return dao.db;
    }

    /**
     * Collections.emptyList() returns a shared immutable list, so calling add on the returned
     * value throws UnsupportedOperationException.
     */
    public static List emptyFileList() {
        return Collections.emptyList();
    }

    /**
     * Returns the long produced by the insert adapter. The call sits inside try so that endTransaction() in
     * finally runs whether or not the insert throws. setTransactionSuccessful() is reached only when the insert
     * returned normally.
     */
    @Override
    public long insertFile(FileItem file) {
        // This check runs before beginTransaction(). If it throws, no transaction has been opened
        // and there is nothing to end.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If the insert throws, for example on an OR FAIL conflict, setTransactionSuccessful() is skipped. The
            // exception then leaves this method after the finally block.
            final long _result = insertAdapter.insertAndReturnId(file);
            // Once insertAndReturnId has returned, this marks the transaction successful, and
            // endTransaction() then commits it. Without this line, endTransaction() would roll the
            // insert back.
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the update adapter in its own transaction. The adapter's count of changed rows is not
     * passed on, so a call whose id matches no row finishes without any signal.
     */
    @Override
    public void updateFile(FileItem file) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle() binds the entity into the UPDATE and runs it once.
            updateAdapter.handle(file);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The id is bound before the try block. The shared statement goes back to its holder through
     * release in finally, after endTransaction(), so it is returned even when the delete throws.
     */
    @Override
    public void deleteById(int fileId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        // The int id widens to a long for binding. For example, 42 is bound as 42L and matches a
        // stored integer id of 42.
        _stmt.bindLong(_argIndex, fileId);
        db.beginTransaction();
        try {
            // The count of deleted rows is dropped, so deleting an absent id is not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Reads every row whose folderid is not 5 into a new list, in whatever order SQLite returns
     * them, since there is no ORDER BY. Rows with a NULL folderid are also left out, because NULL
     * != 5 is not true in SQL. For example, rows with folderids 3, 5 and NULL give a one-item
     * list.
     */
    @Override
    public List getAll() {
        final String _sql = "SELECT * FROM file WHERE folderid != 5";
        // The 0 is the number of bind arguments. The pooled query goes back through release() in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // The false argument asks for no copied cursor, and the null argument passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. If a column is missing,
            // the lookup throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "drivestatus");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalpath");
            final int _cursorIndexOfHiddenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenpath");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentFile");
            // The list's capacity is taken from the row count. When no row matches, the result is
            // an empty list that can still be changed, never null.
            final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each nullable column is tested with isNull before it is read, because what
                // getInt or getString returns for a NULL value is left to the Cursor
                // implementation.
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpOriginalPath;
                if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                    _tmpOriginalPath = null;
                } else {
                    _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                }
                final String _tmpHiddenPath;
                if (_cursor.isNull(_cursorIndexOfHiddenPath)) {
                    _tmpHiddenPath = null;
                } else {
                    _tmpHiddenPath = _cursor.getString(_cursorIndexOfHiddenPath);
                }
                final FileItem _item;
                // The constructor takes type, folderid, name, originalpath, hiddenpath and
                // drivestatus, in that order. drivestatus comes last even though it is the third
                // column of the table.
                _item = new FileItem(_tmpType,_tmpFolderId,_tmpName,_tmpOriginalPath,_tmpHiddenPath,_tmpOrder);
                final Integer _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getInt(_cursorIndexOfId);
                }
                // The id, isselected and isDocumentFile columns are not constructor arguments, so
                // they are set on the item after it is built.
                _item.setFileId(_tmpFileId);
                final boolean _tmpIsSelected;
                // Any nonzero integer reads as true, and zero reads as false.
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _item.setSelected(_tmpIsSelected);
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and release() is called on the query statement here, so both happen
            // on the normal and the exceptional path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData holding the same rows that getAll() reads. The query runs only inside
     * call(), so building the LiveData does not touch the database.
     */
    @Override
    public LiveData observeAll() {
        final String _sql = "SELECT * FROM file WHERE folderid != 5";
        // The query is acquired once and kept for as long as the LiveData lives, and every run of
        // call() reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Listing `file` means any write to that table makes the tracker run the callable again.
        // The false flag means each run is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"file"}, false, new Callable<List>() {
            @Override
            public List call() {
                // Going through getDatabase means each run uses the outer instance's db.
                final Cursor _cursor = DBUtil.query(FileDaoImpl.getDatabase(FileDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "drivestatus");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalpath");
                    final int _cursorIndexOfHiddenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenpath");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
                    final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentFile");
                    // The row mapping matches getAll(): drivestatus is the last constructor
                    // argument, then the id and the two flags are set afterwards.
                    final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final Integer _tmpFolderId;
                        if (_cursor.isNull(_cursorIndexOfFolderId)) {
                            _tmpFolderId = null;
                        } else {
                            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpOriginalPath;
                        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                            _tmpOriginalPath = null;
                        } else {
                            _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                        }
                        final String _tmpHiddenPath;
                        if (_cursor.isNull(_cursorIndexOfHiddenPath)) {
                            _tmpHiddenPath = null;
                        } else {
                            _tmpHiddenPath = _cursor.getString(_cursorIndexOfHiddenPath);
                        }
                        final FileItem _item;
                        _item = new FileItem(_tmpType,_tmpFolderId,_tmpName,_tmpOriginalPath,_tmpHiddenPath,_tmpOrder);
                        final Integer _tmpFileId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpFileId = null;
                        } else {
                            _tmpFileId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setFileId(_tmpFileId);
                        final boolean _tmpIsSelected;
                        _tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                        _item.setSelected(_tmpIsSelected);
                        final boolean _tmpIsPinned;
                        _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                        _item.setPinned(_tmpIsPinned);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run. The statement has to survive for
                    // later runs.
                    _cursor.close();
                }
            }

            // release() on the statement is deferred to finalize. It therefore runs only when this
            // callable is collected, never after an individual query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every row whose folderid equals the argument, including folder 5. For example,
     * getByFolder(5) returns the rows that getAll() leaves out, apart from those with a NULL
     * folderid.
     */
    @Override
    public List getByFolder(int folderId) {
        final String _sql = "SELECT * FROM file WHERE folderid = ?";
        // There is one bind argument, and it is filled at index 1 before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "drivestatus");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalpath");
            final int _cursorIndexOfHiddenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenpath");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentFile");
            // A folder with no rows gives an empty list rather than null.
            final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpOriginalPath;
                if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                    _tmpOriginalPath = null;
                } else {
                    _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                }
                final String _tmpHiddenPath;
                if (_cursor.isNull(_cursorIndexOfHiddenPath)) {
                    _tmpHiddenPath = null;
                } else {
                    _tmpHiddenPath = _cursor.getString(_cursorIndexOfHiddenPath);
                }
                final FileItem _item;
                _item = new FileItem(_tmpType,_tmpFolderId,_tmpName,_tmpOriginalPath,_tmpHiddenPath,_tmpOrder);
                final Integer _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setFileId(_tmpFileId);
                final boolean _tmpIsSelected;
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _item.setSelected(_tmpIsSelected);
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.setPinned(_tmpIsPinned);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one row of the given folder, or null when the folder has none. With LIMIT 1 and no
     * ORDER BY, SQLite decides which of several matching rows comes back.
     */
    @Override
    public FileItem findFirstInFolder(int folderId) {
        final String _sql = "SELECT * FROM file WHERE folderid = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderId);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "drivestatus");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalpath");
            final int _cursorIndexOfHiddenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenpath");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentFile");
            final FileItem _result;
            // moveToFirst() is false when no row matched, and that case leads to the null result
            // below.
            if (_cursor.moveToFirst()) {
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpOriginalPath;
                if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                    _tmpOriginalPath = null;
                } else {
                    _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                }
                final String _tmpHiddenPath;
                if (_cursor.isNull(_cursorIndexOfHiddenPath)) {
                    _tmpHiddenPath = null;
                } else {
                    _tmpHiddenPath = _cursor.getString(_cursorIndexOfHiddenPath);
                }
                // The constructor order is the same as in the list readers, with drivestatus last.
                // The remaining three fields are set afterwards.
                _result = new FileItem(_tmpType,_tmpFolderId,_tmpName,_tmpOriginalPath,_tmpHiddenPath,_tmpOrder);
                final Integer _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setFileId(_tmpFileId);
                final boolean _tmpIsSelected;
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmpIsSelected);
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _result.setPinned(_tmpIsPinned);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up the first row whose name equals the argument, in any folder, or returns null when
     * none matches.
     */
    @Override
    public FileItem findByName(String name) {
        final String _sql = "SELECT * FROM file WHERE name = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds SQL NULL. Since `name = NULL` is never true, findByName(null) returns
        // null even when some rows have a NULL name.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "drivestatus");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalpath");
            final int _cursorIndexOfHiddenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenpath");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentFile");
            final FileItem _result;
            // A single moveToFirst() is enough because LIMIT 1 allows at most one row.
            if (_cursor.moveToFirst()) {
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpOriginalPath;
                if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                    _tmpOriginalPath = null;
                } else {
                    _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                }
                final String _tmpHiddenPath;
                if (_cursor.isNull(_cursorIndexOfHiddenPath)) {
                    _tmpHiddenPath = null;
                } else {
                    _tmpHiddenPath = _cursor.getString(_cursorIndexOfHiddenPath);
                }
                _result = new FileItem(_tmpType,_tmpFolderId,_tmpName,_tmpOriginalPath,_tmpHiddenPath,_tmpOrder);
                final Integer _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setFileId(_tmpFileId);
                final boolean _tmpIsSelected;
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmpIsSelected);
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _result.setPinned(_tmpIsPinned);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches the argument against the `name` column, skipping rows whose folderid is 5 or NULL.
     * Returns null when nothing matches.
     */
    @Override
    public FileItem findByHiddenPath(String name) {
        final String _sql = "SELECT * FROM file WHERE name = ? AND folderid != 5 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, which matches no row, so the method then returns null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "drivestatus");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalpath");
            final int _cursorIndexOfHiddenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenpath");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentFile");
            final FileItem _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpOriginalPath;
                if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                    _tmpOriginalPath = null;
                } else {
                    _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                }
                final String _tmpHiddenPath;
                if (_cursor.isNull(_cursorIndexOfHiddenPath)) {
                    _tmpHiddenPath = null;
                } else {
                    _tmpHiddenPath = _cursor.getString(_cursorIndexOfHiddenPath);
                }
                _result = new FileItem(_tmpType,_tmpFolderId,_tmpName,_tmpOriginalPath,_tmpHiddenPath,_tmpOrder);
                final Integer _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setFileId(_tmpFileId);
                final boolean _tmpIsSelected;
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmpIsSelected);
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _result.setPinned(_tmpIsPinned);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches the argument against the `name` column among rows whose folderid is exactly 5. With
     * findByHiddenPath, it splits rows on that folderid, but rows with a NULL folderid are found
     * by neither method.
     */
    @Override
    public FileItem findByOriginalPath(String name) {
        final String _sql = "SELECT * FROM file WHERE name = ? AND folderid = 5 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in the other lookups, a null argument binds SQL NULL and so matches nothing.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "drivestatus");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalpath");
            final int _cursorIndexOfHiddenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenpath");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentFile");
            final FileItem _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final Integer _tmpFolderId;
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _tmpFolderId = null;
                } else {
                    _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpOriginalPath;
                if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                    _tmpOriginalPath = null;
                } else {
                    _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                }
                final String _tmpHiddenPath;
                if (_cursor.isNull(_cursorIndexOfHiddenPath)) {
                    _tmpHiddenPath = null;
                } else {
                    _tmpHiddenPath = _cursor.getString(_cursorIndexOfHiddenPath);
                }
                _result = new FileItem(_tmpType,_tmpFolderId,_tmpName,_tmpOriginalPath,_tmpHiddenPath,_tmpOrder);
                final Integer _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setFileId(_tmpFileId);
                final boolean _tmpIsSelected;
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.setSelected(_tmpIsSelected);
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _result.setPinned(_tmpIsPinned);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits the number of rows with the given type and folderid, and counts again after each write
     * to `file`.
     */
    @Override
    public LiveData observeByFolderAndType(int folderId, int type) {
        final String _sql = "SELECT count(*) FROM file WHERE type = ? AND folderid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Placeholders follow the SQL text, so type is bound at 1 and folderId at 2. That is the
        // reverse of the parameter order.
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderId);
        return db.getInvalidationTracker().createLiveData(new String[]{"file"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(FileDaoImpl.getDatabase(FileDaoImpl.this), _statement, false, null);
                try {
                    final Integer _result;
                    // count(*) with no GROUP BY always returns exactly one row. So when nothing
                    // matches, for example a folder holding no rows of that type, the LiveData
                    // emits 0 rather than null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // Column 0 is the only column in this result, so it is read by
                            // position.
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing in finalize keeps the bound type and folderId in place for as long as
                // the LiveData may run the count again.
                _statement.release();
            }
        });
    }

    /**
     * Emits the number of rows whose folderid equals the argument. For example, with three rows in
     * folder 2 and one in folder 4, observeById(2) emits 3, and it emits 4 after one more row is
     * added to folder 2.
     */
    @Override
    public LiveData observeById(int folderId) {
        final String _sql = "SELECT count(*) FROM file WHERE folderid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The folder is bound once here, so watching another folder needs another call and a new
        // LiveData.
        _statement.bindLong(_argIndex, folderId);
        return db.getInvalidationTracker().createLiveData(new String[]{"file"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(FileDaoImpl.getDatabase(FileDaoImpl.this), _statement, false, null);
                try {
                    final Integer _result;
                    // The count query always yields a row, so an empty folder gives 0.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Works like getByFolder, with the same query and mapping, but runs again after each write to
     * `file` and pushes the new list.
     */
    @Override
    public LiveData observeByFolder(int folderId) {
        final String _sql = "SELECT * FROM file WHERE folderid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The folderId is fixed when the LiveData is created, and every later run reuses this
        // binding.
        _statement.bindLong(_argIndex, folderId);
        return db.getInvalidationTracker().createLiveData(new String[]{"file"}, false, new Callable<List>() {
            @Override
            public List call() {
                final Cursor _cursor = DBUtil.query(FileDaoImpl.getDatabase(FileDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "drivestatus");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalpath");
                    final int _cursorIndexOfHiddenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenpath");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
                    final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentFile");
                    // An empty folder emits an empty list rather than null.
                    final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final Integer _tmpFolderId;
                        if (_cursor.isNull(_cursorIndexOfFolderId)) {
                            _tmpFolderId = null;
                        } else {
                            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpOriginalPath;
                        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                            _tmpOriginalPath = null;
                        } else {
                            _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                        }
                        final String _tmpHiddenPath;
                        if (_cursor.isNull(_cursorIndexOfHiddenPath)) {
                            _tmpHiddenPath = null;
                        } else {
                            _tmpHiddenPath = _cursor.getString(_cursorIndexOfHiddenPath);
                        }
                        final FileItem _item;
                        _item = new FileItem(_tmpType,_tmpFolderId,_tmpName,_tmpOriginalPath,_tmpHiddenPath,_tmpOrder);
                        final Integer _tmpFileId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpFileId = null;
                        } else {
                            _tmpFileId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setFileId(_tmpFileId);
                        final boolean _tmpIsSelected;
                        _tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                        _item.setSelected(_tmpIsSelected);
                        final boolean _tmpIsPinned;
                        _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                        _item.setPinned(_tmpIsPinned);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Each run closes only its own cursor. The shared statement stays open for the
                    // next run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the rows that match both folderid and type, as a list that is rebuilt after each write
     * to `file`.
     */
    @Override
    public LiveData observeByType(int folderId, int type) {
        final String _sql = "SELECT * FROM file WHERE folderid = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Here folderId is bound at 1 and type at 2, matching this SQL text. This is the reverse
        // of observeByFolderAndType, whose text names type first.
        _statement.bindLong(_argIndex, folderId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        return db.getInvalidationTracker().createLiveData(new String[]{"file"}, false, new Callable<List>() {
            @Override
            public List call() {
                final Cursor _cursor = DBUtil.query(FileDaoImpl.getDatabase(FileDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "drivestatus");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalpath");
                    final int _cursorIndexOfHiddenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenpath");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isselected");
                    final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentFile");
                    // No match gives an empty list. The row mapping is the same as in every other
                    // reader.
                    final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final Integer _tmpFolderId;
                        if (_cursor.isNull(_cursorIndexOfFolderId)) {
                            _tmpFolderId = null;
                        } else {
                            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpOriginalPath;
                        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                            _tmpOriginalPath = null;
                        } else {
                            _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                        }
                        final String _tmpHiddenPath;
                        if (_cursor.isNull(_cursorIndexOfHiddenPath)) {
                            _tmpHiddenPath = null;
                        } else {
                            _tmpHiddenPath = _cursor.getString(_cursorIndexOfHiddenPath);
                        }
                        final FileItem _item;
                        // drivestatus is the last constructor argument here as well, and the id
                        // and both flags are set on the item afterwards.
                        _item = new FileItem(_tmpType,_tmpFolderId,_tmpName,_tmpOriginalPath,_tmpHiddenPath,_tmpOrder);
                        final Integer _tmpFileId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpFileId = null;
                        } else {
                            _tmpFileId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setFileId(_tmpFileId);
                        final boolean _tmpIsSelected;
                        _tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                        _item.setSelected(_tmpIsSelected);
                        final boolean _tmpIsPinned;
                        _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                        _item.setPinned(_tmpIsPinned);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Called when the callable is collected, this puts the query holding both bindings
                // back in the pool.
                _statement.release();
            }
        });
    }
}
