/*
 * Holds one file's record: its type, folder, name, original and hidden paths, an order value, a
 * pinned flag and a selected flag. Every field is public and is also wrapped by getters and
 * setters. isUploaded and setUploaded read and write the same order field as getOrder and
 * setOrder, so those two views of the value always agree. toString and logInfo render the record
 * for debug logging.
 */
package app.data;

import android.util.Log;

public final class FileItem {
  public Integer order;

  public Integer type;

  public Integer folderId;
  public String name;
  public String originalPath;
  public String hiddenPath;
  public boolean pinned;

  public boolean selected;

  /**
   * Neither constructor sets fileId, so it stays null until setFileId or a direct write to the
   * public field.
   */
  public FileItem(final Integer type,
                  final Integer folderid,
                  final String name,
                  final String originalpath,
                  final String hiddenpath, final int order,
                  final boolean pinned) {

    this.type = type;
    this.folderId = folderid;
    this.name = name;
    this.originalPath = originalpath;
    this.hiddenPath = hiddenpath;
    // The int parameter is autoboxed into the Integer field, so a newly built item never has a
    // null order.
    this.order = order;
    this.pinned = pinned;
  }

  public FileItem(final Integer type, final Integer folderId, final String name, final String originalPath, final String hiddenPath, final int order) {
    // Builds an unpinned item, since pinned is fixed to false here.
    this(type, folderId, name, originalPath, hiddenPath, order, false);
  }

  public final Integer getOrder() {
    return this.order;
  }

  public final void setOrder(final Integer order) {
    this.order = order;
  }

  // DriveSyncService's name for order, the drive status (SortOrder values).
  public final Integer isUploaded() {
    return this.order;
  }

  public final void setUploaded(final Integer uploaded) {
    this.order = uploaded;
  }

  public final Integer getFolderId() {
    return this.folderId;
  }

  public final void setFolderId(final Integer folderId) {
    this.folderId = folderId;
  }

  public final String getHiddenPath() {
    return this.hiddenPath;
  }

  public final void setHiddenPath(final String hiddenPath) {
    this.hiddenPath = hiddenPath;
  }

  public final Integer getFileId() {
    return this.fileId;
  }

  public final void setFileId(final Integer fileId) {
    this.fileId = fileId;
  }

  public Integer fileId;

  public final boolean isSelected() {
    return this.selected;
  }

  public final void setSelected(final boolean selected) {
    this.selected = selected;
  }

  public final String getName() {
    return this.name;
  }

  public final String getOriginalPath() {
    return this.originalPath;
  }

  public final void setOriginalPath(final String originalPath) {
    this.originalPath = originalPath;
  }

  public final Integer getType() {
    return this.type;
  }

  public final void setType(final Integer type) {
    this.type = type;
  }

  public final boolean isPinned() {
    return this.pinned;
  }

  public final void setPinned(final boolean pinned) {
    this.pinned = pinned;
  }

  public final void logInfo() {
    // Writes at debug level under the tag MyMessage.
    Log.d("MyMessage", this.toString());
  }

  @Override
  public String toString() {
    // Leaves out order, pinned and selected, so two items that differ only in those fields print
    // the same text.
    return "id=" + this.fileId + ", type=" + this.type + ", folderid=" + this.folderId + ", name=" + this.name + ", hiddenpath=" + this.hiddenPath + ", originalpath=" + this.originalPath;
  }
}
