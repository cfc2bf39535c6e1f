/*
 * Computes every app folder path from one root on external storage and creates the folders on
 * demand. Each getter builds a new File from getRootDir every time, so nothing is cached and the
 * root follows what Environment.getExternalStorageDirectory currently reports. initialize walks
 * the full folder list once and creates each folder with mkdirs. The getters themselves never
 * create anything, so a folder removed after start-up has to be recreated with createDirectory.
 * Static methods serve direct calls, and Companion repeats a subset as instance methods behind the
 * alias fields.
 */
package app.util4;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage, all under one app folder ("Vault"). Folders whose name
 * starts with a dot are skipped by the media scanner, so hidden and vault copies stay out of the
 * gallery; restored files go to a visible folder. Several names stand for the same folder, as the
 * callers use them: the hidden-file folder is getHiddenDir / getHiddenDirectory / getHiddenFolder /
 * getStoragePath / getBaseDir; the vault copy folder is getVaultDir / getOriginalDirectory /
 * getThumbnailDir; the intruder folder is intrudersDir / getIntruderFolder / getStorageFolder;
 * the trash folder is getTrashDir / getTrashDirectory.
 */
public final class FileStorage {
    /**
     * All four fields refer to one Companion object, so Companion, companion, INSTANCE and
     * instance are interchangeable.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion INSTANCE = Companion;
    public static final Companion instance = Companion;

    /**
     * Root folder name directly under external storage; changing it moves every path below it.
     */
    public static final String APP_FOLDER = "Vault";

    private FileStorage() {
    }

    /** Creates every app folder; called from the splash screen. */
    public static void initialize(Context context) {
        // Listing order does not matter: mkdirs also creates parents, so the vault entry makes
        // .private too. The cache folder is created here as well, ahead of the first copy.
        File[] dirs = {getHiddenDir(), getPrivateDir(), getVaultDir(), getBackupDir(), getTrashDir(),
                getRestoreDirectory(), getImageDirectory(), getIntruderFolder(), new File(getCacheDir())};
        for (File dir : dirs) {
            createDirectory(dir.getPath());
        }
    }

    public static File getRootDir() {
        return new File(Environment.getExternalStorageDirectory(), APP_FOLDER);
    }

    /** Makes the folder and its parents if missing; true when it exists afterwards. */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // isDirectory is checked first, so an existing folder returns true without calling mkdirs,
        // which would return false for it. A plain file at the path gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static File getHiddenDir() {
        // Resolves to Vault/.hidden under the external storage root.
        return new File(getRootDir(), ".hidden");
    }

    public static String getHiddenDirPath() {
        return getHiddenDir().getPath();
    }

    public static File getHiddenDirectory() {
        return getHiddenDir();
    }

    /** Drive downloads land here and are recorded as hidden files. */
    public static File getBaseDir() {
        return getHiddenDir();
    }

    public static File getPrivateDir() {
        return new File(getRootDir(), ".private");
    }

    /** Second copy of each hidden file, written by FileMover. */
    public static File getVaultDir() {
        // Resolves to Vault/.private/vault. The last segment has no dot, but the folder sits
        // inside the dot-named .private.
        return new File(getPrivateDir(), "vault");
    }

    public static String getVaultPath() {
        return getVaultDir().getPath();
    }

    public static File getOriginalDirectory() {
        return getVaultDir();
    }

    public static File getThumbnailDir() {
        return getVaultDir();
    }

    /** FileMover's working folder (its third argument), where a copy is written before it is renamed. */
    public static String getCacheDir() {
        // Resolves to Vault/.private/.cache.
        return new File(getPrivateDir(), ".cache").getPath();
    }

    /** The third FileMover argument of the import screen; the same working folder. */
    public static String getKey() {
        return getCacheDir();
    }

    /** Files of the previous version's backup. */
    public static File getBackupDir() {
        // Resolves to Vault/.backup.
        return new File(getRootDir(), ".backup");
    }

    public static File getTrashDir() {
        return new File(getRootDir(), ".trash");
    }

    /** Visible folder for restored files whose original folder is gone. */
    public static File getRestoreDirectory() {
        return new File(getRootDir(), "Restored");
    }

    /** Camera captures before they are hidden. */
    public static File getImageDirectory() {
        return new File(getRootDir(), ".camera");
    }

    public static File getIntruderFolder() {
        // Resolves to Vault/.intruders.
        return new File(getRootDir(), ".intruders");
    }

    public static File intrudersDir() {
        return getIntruderFolder();
    }

    /** The forms the Java callers reach through Companion, companion, INSTANCE and instance. */
    public static final class Companion {
        public File getPrivateDir() {
            return FileStorage.getPrivateDir();
        }

        public File getVaultDir() {
            return FileStorage.getVaultDir();
        }

        public String getVaultPath() {
            return FileStorage.getVaultPath();
        }

        public boolean createDirectory(String path) {
            return FileStorage.createDirectory(path);
        }

        public File getRestoreDirectory() {
            return FileStorage.getRestoreDirectory();
        }

        /**
         * The Companion name getTrashDirectory maps to the static getTrashDir.
         */
        public File getTrashDirectory() {
            return FileStorage.getTrashDir();
        }

        public File getImageDirectory() {
            return FileStorage.getImageDirectory();
        }

        /**
         * Returns the hidden folder as a path string, not a File.
         */
        public String getStoragePath() {
            return FileStorage.getHiddenDirPath();
        }

        public File getHiddenDirectory() {
            return FileStorage.getHiddenDir();
        }

        public File getHiddenFolder() {
            return FileStorage.getHiddenDir();
        }

        /** The folder LockActivity gives the intruder camera. */
        public File getStorageFolder() {
            return FileStorage.getIntruderFolder();
        }
    }
}
