/*
 * Gives screens one place to reach the file DAO, which is taken from DataBaseManager when the view
 * model is built. The observing queries return the DAO's LiveData directly, and most of them also
 * keep it in liveItem or liveFiles so later code can reach it. getAllItems instead returns a plain
 * List.
 */
package app.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.util.List;

public class FileViewModel extends AndroidViewModel {
  public FileDao dao;
  public LiveData liveItem;
  public LiveData liveFiles;

  public FileViewModel(Application app) {
    super(app);
    dao = DataBaseManager.Companion.getDatabase(app).getFileDao();
  }

  //Save
  public void saveItem(FileItem item) {
    dao.updateFile(item);
  }

  public LiveData loadItem(int id) {
    return this.liveItem = dao.observeById(id);
  }

  public LiveData queryFiles(final int fileType, final int categoryType) {
    return dao.observeByFolderAndType(fileType, categoryType);
  }

  public LiveData loadFiles(final int categoryType, final int typeAll) {
    return liveFiles = dao.observeByType(categoryType, typeAll);
  }

  /**
   * Each load* call replaces liveFiles, so that field holds only the most recent query.
   */
  public LiveData loadFilesByFolder(final int folderid) {
    return liveFiles = dao.observeByFolder(folderid);
  }

  public LiveData loadAllFiles() {
    return liveFiles = dao.observeAll();
  }

  public List<FileItem> getAllItems() {
    return dao.getAll();
  }

  /** The number of files in a folder, as loadItem counts them. */
  public LiveData<Integer> getFileCount(final int folderId) {
    return loadItem(folderId);
  }

  public LiveData<List<FileItem>> getAllFiles() {
    return loadAllFiles();
  }
}
