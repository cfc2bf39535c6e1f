/*
 * Holds one chooser row as public mutable fields with bean accessors. The checked flag, set
 * through setChecked and read back through isSelectable, is the only selection state the row
 * itself carries.
 */
package pickermodel;

/**
 * One row of the file chooser: a file or directory of the shown folder. Directories sort before
 * files, then by name ignoring case.
 */
public class FileItem implements Comparable<FileItem> {
    public String name;
    public String path;
    public boolean directory;
    public boolean checked;
    public long lastModified;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDirectory() {
        return directory;
    }

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /** Whether the row's box is ticked; a ticked row joins the selection. */
    public boolean isSelectable() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int compareTo(FileItem other) {
        // Whether each item is a directory decides first. A directory compared with a file returns
        // -1, so it sorts earlier: folder "Zeta" comes before file "alpha".
        if (other.directory != directory) {
            return directory ? -1 : 1;
        }
        // For items of the same kind, the lowercased names compare, so "b.txt" and "B.txt" tie at
        // 0 and "apple" precedes "Banana". A null name throws NullPointerException here.
        return name.toLowerCase().compareTo(other.name.toLowerCase());
    }
}
