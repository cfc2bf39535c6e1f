/*
 * Observes a folder's video count and writes it, with the photo count fixed at construction, into
 * the activity's count text as "<photos> (n), <videos> (m)".
 */
package com.obvotor.hidephoto.video.locker.activities;

import androidx.lifecycle.Observer;

import com.obvotor.hidephoto.video.locker.R;

final class CombinedCountUpdater implements Observer<Integer> {

   final HiddenFileActivity activity;
   final Integer photoCount;

   CombinedCountUpdater(HiddenFileActivity activity, Integer photoCount) {
      this.activity = activity;
      this.photoCount = photoCount;
   }

   @Override
   public void onChanged(Integer videoCount) {
      activity.binding.countText.setText(activity.getString(R.string.photos) + " (" + String.valueOf(photoCount) + "), "
              + activity.getString(R.string.videos) + " (" + videoCount + ")");
   }
}
