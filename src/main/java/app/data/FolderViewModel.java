/*
 * Exposes folder queries to the UI. The constructor gets the DAO from the shared database manager
 * and starts the all-folders LiveData once, while each other method creates a new observed query
 * every time it is called.
 */
package app.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obvotor.hidephoto.video.locker.database.DataBaseManager;

import java.util.List;

public class FolderViewModel extends AndroidViewModel {
    public LiveData allFolders;
    public FolderDao folderDao;

    public LiveData observeFolder(int id) {
        return this.folderDao.observeById(id);
    }

    public LiveData observeFoldersByType(int type) {
        return this.folderDao.observeByType(type);
    }

    public LiveData observeSelectedFolderType(Folder model) {
        // getId() is unboxed to int, so the model must already have an id; a null id throws
        // NullPointerException.
        return this.folderDao.observeByTypeExcludingId(model.getFolderType(), model.getId());
    }

    public LiveData<List<Folder>> getAllFolders() {
        return this.allFolders;
    }

    public FolderViewModel(Application application) {
        super(application);
        this.folderDao = DataBaseManager.Companion.getInstance(application).getFolderDao();
        this.allFolders = this.folderDao.observeAll();
    }
}
