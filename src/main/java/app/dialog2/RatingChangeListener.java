/*
 * Reacts to a rating change in RateDialog by storing rateclick in RateDialog's static TinyDb,
 * closing the dialog and sending the user onward by score. Because it reads that static TinyDb,
 * showRateDialog must already have set it.
 */
package app.dialog2;

import android.app.Activity;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.util4.AppLinks;
import app.util4.TinyDb;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
  public final AlertDialog dialog;
  public final Activity activity;

  public RatingChangeListener(AlertDialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    TinyDb tinyDb = RateDialog.Companion.getTinyDb();
    Intrinsics.checkNotNull(tinyDb);
    tinyDb.putBoolean2("rateclick", true);
    dialog.dismiss();
    // Low ratings lead to feedback, higher ones to the store page
    if (rating <= 3.0f) {
      AppLinks.openFeedback(activity, activity);
    } else {
      AppLinks.openStore(activity, activity);
    }
  }

}
