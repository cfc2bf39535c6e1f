/*
 * Handles the move dialog's choice: it sets each item in the activity's selectedFiles to the
 * destination folder's id and saves it through a new FileViewModel, then clears the selection and
 * shows a completion dialog naming the destination.
 */
package com.obvotor.hidephoto.video.locker.activities;

import app.data.FileItem;
import app.data.FileViewModel;
import app.data.Folder;
import app.dialog2.DialogHelper;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.ads.AppContext;

import listeners.MoveCallback;

final class MoveFolderListener implements MoveCallback {

   final HiddenFileActivity activity;

   MoveFolderListener(HiddenFileActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onMove(Folder sourceFolder, Folder destinationFolder) {
      AppContext context = AppContext.Companion.getInstance();
      FileViewModel itemViewModel = new FileViewModel(context);
      for (FileItem item : activity.selectedFiles) {
         item.setFolderId(destinationFolder.getId());
         itemViewModel.saveItem(item);
      }

      // Clearing comes after the loop because clearSelection empties the very list being iterated.
      activity.clearSelection();
      String title = activity.getString(R.string.itemmoved);
      DialogHelper.Companion.showTaskCompleteDialog(activity, title,
              activity.getString(R.string.itemmoveto) + " \"" + destinationFolder.getName() + "\"");
   }
}
