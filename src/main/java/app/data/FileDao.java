/*
 * Declares how file rows are read and written. The observe* methods hand back LiveData for callers
 * to watch, get* and find* return a List or one FileItem at once, and two default methods forward
 * to getByFolder and updateFile under other names.
 */
package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FileDao {
  /**
   * Returns a long, while deleteById and observeById take int ids.
   */
  long insertFile(FileItem file);

  void updateFile(FileItem file);

  void deleteById(int id);

  LiveData observeByType(int type, int folderId);

  LiveData observeById(int fileId);

  LiveData observeByFolder(int folderid);

  LiveData observeByFolderAndType(int folderId, int type);

  List<FileItem> getByFolder(int folderId);

  LiveData observeAll();

  List<FileItem> getAll();

  FileItem findByOriginalPath(String path);

  FileItem findByName(String name);

  FileItem findFirstInFolder(int folderId);

  FileItem findByHiddenPath(String path);

  /** FolderActivity's name for getByFolder. */
  default List<FileItem> getFilesInFolder(int folderId) {
    return getByFolder(folderId);
  }

  /** DriveSyncService's name for updateFile. */
  default void update(FileItem file) {
    updateFile(file);
  }

}
