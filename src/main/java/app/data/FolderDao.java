/*
 * Room DAO contract for the folder table. Writes go through insert and update, both with FAIL on
 * conflict, and the observe methods return LiveData that re-queries when the table changes. The
 * find and list methods query once, and the two default methods forward to existing queries under
 * other names.
 */
package app.data;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FolderDao {
    /**
     * FAIL aborts the statement and throws on a constraint clash such as a repeated id; the
     * returned long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    long insert(Folder folder);

    @Update(onConflict = OnConflictStrategy.FAIL)
    void update(Folder folder);

    @Query("SELECT * FROM folder")
    LiveData observeAll();

    @Query("SELECT * FROM folder WHERE foldertype = :type")
    LiveData observeByType(int type);

    /**
     * Emits every folder of the given type except the row whose id equals the second argument.
     */
    @Query("SELECT * FROM folder WHERE foldertype = :type AND id != :id")
    LiveData observeByTypeExcludingId(int type, int id);

    @Query("SELECT * FROM folder WHERE id = :id LIMIT 1")
    LiveData observeById(int id);

    @Nullable
    @Query("SELECT * FROM folder WHERE name = :name LIMIT 1")
    Folder findByName(String name);

    @Nullable
    @Query("SELECT * FROM folder WHERE foldertype = :type LIMIT 1")
    Folder findFirstByType(int type);

    @Query("SELECT * FROM folder WHERE foldertype = :type")
    List listByType(int type);

    @Query("DELETE FROM folder WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM folder")
    void deleteAll();

    /** DownloadService looks a default folder up by its label: the same query as findByName. */
    default Folder findByType(String name) {
        return findByName(name);
    }

    /** FolderActivity's name for findFirstByType. */
    default Folder getFolderByType(int type) {
        return findFirstByType(type);
    }
}
