package com.obvotor.hidephoto.video.locker.activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.data.FileViewModel;
import app.data.MediaCategory;

/**
 * Chains the two count queries for media folders, so the combined text appears only after both the
 * photo and the video count have been delivered.
 */
final class PhotoCountLoader implements Observer<Integer> {

   final FileViewModel viewModel;
   final HiddenFileActivity activity;
   private LiveData<Integer> liveVideos;

   PhotoCountLoader(FileViewModel viewModel, HiddenFileActivity activity) {
      this.viewModel = viewModel;
      this.activity = activity;
   }

   // once the photo count is known, the video count is loaded and both are shown together
   @Override
   public void onChanged(Integer photoCount) {
      // A new video query and observer is created for every photo-count emission, replacing the
      // previous one. Each is bound to the activity's lifecycle and carries that emission's photo count.
      if (liveVideos != null) {
         liveVideos.removeObservers(activity);
      }
      liveVideos = viewModel.queryFiles(activity.folderId, MediaCategory.Companion.getTypeVideos());
      liveVideos.observe(activity, new CombinedCountUpdater(activity, photoCount));
   }
}
