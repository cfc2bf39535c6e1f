/*
 * Room entity for one row of the folder table: each public field maps to a column, and the getters
 * and setters are how the generated DAO code reads and fills a Folder. The two-argument
 * constructor sets only name and type, while the three-argument one also sets the default flag and
 * derives the thumbnail flag from it.
 */
package app.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "folder")
public final class Folder {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "isdefault")
    public boolean isDefault;
    @ColumnInfo(name = "showthumbnail")
    public boolean showThumbnail = true;
    @ColumnInfo(name = "totalfiles")
    public int totalFiles;
    @ColumnInfo(name = "foldertype")
    public int folderType;
    @ColumnInfo(name = "isselected")
    public boolean selected;
    @ColumnInfo(name = "islocked")
    public boolean locked;

    public Folder(String name, int folderType) {
        this.name = name;
        this.folderType = folderType;
    }

    public final int getFolderType() {
        return this.folderType;
    }

    public final Integer getId() {
        return this.id;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isShowThumbnail() {
        return this.showThumbnail;
    }

    public final int getTotalFiles() {
        return this.totalFiles;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setShowThumbnail(boolean showThumbnail) {
        this.showThumbnail = showThumbnail;
    }

    public final void setTotalFiles(int totalFiles) {
        this.totalFiles = totalFiles;
    }

    public Folder(String name, int folderType, boolean isDefault) {
        this.name = name;
        this.folderType = folderType;
        this.isDefault = isDefault;
        // Default folders hide thumbnails: Folder("a", 2, true) ends with showThumbnail false,
        // while passing false for isDefault leaves it true.
        this.showThumbnail = !isDefault;
    }
}
