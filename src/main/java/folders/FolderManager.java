/*
 * One shared instance wraps OldVersionDb; the context of the first getInstance call builds it, and
 * later contexts are ignored. getFolders reads the old folder rows on every call and returns a new
 * list of FolderEntry copies, so callers may change that list freely.
 */
package folders;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.oldversion.OldVersionDb;

/**
 * The folders an earlier release of the app kept (OldVersionDb); GoogleDriveActivity moves the
 * files of same-named Drive folders into the app's Drive folder.
 */
public final class FolderManager {
    private static FolderManager instance;

    private final OldVersionDb db;

    private FolderManager(Context context) {
        this.db = OldVersionDb.getInstance(context);
    }

    public static synchronized FolderManager getInstance(Context context) {
        if (instance == null) {
            instance = new FolderManager(context);
        }
        return instance;
    }

    public List<FolderEntry> getFolders() {
        List<FolderEntry> entries = new ArrayList<>();
        for (OldVersionDb.Folder folder : db.getFolders()) {
            entries.add(new FolderEntry(folder.id, folder.name));
        }
        return entries;
    }
}
