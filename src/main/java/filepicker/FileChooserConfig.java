/*
 * Plain public fields that FileChooserDialog reads directly. All three paths default to /mnt, so
 * an unchanged config opens /mnt with no '..' row and lists every readable file.
 */
package filepicker;

import java.io.File;

/**
 * Settings of the file chooser (FileChooserDialog). selectionMode: 0 single, 1 multiple;
 * fileType: 0 files, 1 directories, 2 both; nameFilter: accepted extensions without the dot
 * (null = all); rootPath: highest folder shown; homePath: folder shown when startPath is unusable;
 * startPath: first folder shown.
 */
public class FileChooserConfig {
    public int selectionMode = 0;
    public int fileType = 0;
    public String[] nameFilter = null;
    public File rootPath = new File("/mnt");
    public File homePath = new File("/mnt");
    public File startPath = new File("/mnt");
    public boolean multiSelect = false;
}
