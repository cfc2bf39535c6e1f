/*
 * Implements the bookmark storage calls on a Room database. Two statement adapters built in the
 * constructor bind a bookmark's fields, one into an insert-or-replace and one into an
 * address-keyed delete. insert and delete each wrap their adapter in a transaction that commits
 * only if no exception escapes. getAll runs a title-ordered query and turns each cursor row into a
 * Bookmark.
 */
package app.bookmark;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDaoImpl implements BookmarkDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  public final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  public BookmarkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds title, address and info to placeholders 1 to 3 in that order, writing SQL NULL for any
    // null field. A row that conflicts with an existing key replaces it instead of failing.
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Bookmark` (`title`,`address`,`info`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement  stmt, Bookmark value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo());
        }
      }
    };
    // Matches on address alone, so deleting one bookmark removes every row that shares its
    // address, whatever the title or info. A null address binds NULL, which "=" never matches, so
    // nothing is deleted.
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Bookmark` WHERE `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement  stmt, Bookmark value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
      }
    };
  }

  // No type converters are needed, because every column is a plain string.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(Bookmark str) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(str);
      // This line is reached only when the insert returns normally. endTransaction in finally then
      // commits, or rolls back after an exception.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Bookmark str) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmark.handle(str);
      // As with insert, an exception from handle skips this line, so the finally block rolls the
      // delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Bookmark> getAll() {
    final String _sql = "SELECT * from bookmark ORDER BY title";
    // There are zero bind arguments because the query has no placeholders. The statement is
    // released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bookmark _item;
        final String _tmpTitle;
        // Null columns become null fields, which the Bookmark constructor stores as given.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new Bookmark(_tmpTitle,_tmpAddress,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
