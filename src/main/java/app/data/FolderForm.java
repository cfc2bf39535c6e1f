package app.data;

/**
 * title and path start as empty strings rather than null, and size starts at 0.
 */
public final class FolderForm {
   public String title = "";
   public String path = "";
   public long size;

   public final String getTitle() {
      return this.title;
   }

   public final long getSize() {
      return this.size;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setPath(String path) {
      this.path = path;
   }

   public final void setSize(long size) {
      this.size = size;
   }

   // GoogleDriveActivity keeps the Drive folder id in title and its name in path, as
   // DriveSyncService does with folderStore.
   public final String getId() {
      return this.title;
   }

   public final void setId(String id) {
      this.title = id;
   }

   public final void setName(String name) {
      this.path = name;
   }
}
