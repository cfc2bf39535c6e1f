/*
 * Shows a rating dialog whose content depends on two TinyDb flags: rateclick, which
 * RatingChangeListener sets when the rating changes, and alreadyrateclick, which is set when the
 * "already rated" text is tapped. With neither flag set, only the rating bar and cancel act. With
 * rateclick alone, an "already rated" link appears. With both set, the rating bar is hidden and
 * the link becomes a share action. The TinyDb sits in a static field so the listener can write to
 * it. Cancel and "already rated" close the activity task via finishAffinity.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvotor.hidephoto.video.locker.R;

import app.util4.AppLinks;
import app.util4.TinyDb;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RateDialog {
  /**
   * Replaced on every showRateDialog call, so it is null until the first call;
   * RatingChangeListener reads it through the Companion.
   */
  public static TinyDb tinyDb;

  public static final Companion Companion = new Companion(null);

  public static final TinyDb getTinyDb() {
    return tinyDb;
  }

  public static final void setTinyDb(final TinyDb tinyDb) {
    RateDialog.tinyDb = tinyDb;
  }

  public static final class Companion {
    public Companion(final DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final TinyDb getTinyDb() {
      return RateDialog.getTinyDb();
    }

    public final void setTinyDb(final TinyDb tinyDb) {
      RateDialog.setTinyDb(tinyDb);
    }

    public final void showRateDialog(final Activity myactivity) {
      Intrinsics.checkNotNullParameter(myactivity, "myactivity");
      // Must run before the flag reads below and before any rating change, since both go through
      // getTinyDb.
      setTinyDb(new TinyDb(myactivity));

      final AlertDialog.Builder builder = new AlertDialog.Builder(myactivity);
      LayoutInflater inflater = LayoutInflater.from(myactivity);
      final View dialogview = inflater.inflate(R.layout.exit_dialog, null);
      builder.setView(dialogview);
      TextView title = dialogview.findViewById(R.id.textView_dialog_title);
      TextView description = dialogview.findViewById(R.id.textView_dialog_message);
      TextView cancel = dialogview.findViewById(R.id.textView_cancel);
      RatingBar ratingbar = dialogview.findViewById(R.id.ratingBar);
      TextView alreadyrated = dialogview.findViewById(R.id.textView_alreadyrated);

      final AlertDialog dialog = builder.create();
      Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");

      Window window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      window.setBackgroundDrawable(new ColorDrawable(0));
      dialog.show();

      TinyDb tinyDb = getTinyDb();
      Intrinsics.checkNotNull(tinyDb);
      // First branch: rated before but "already rated" never tapped. Tapping it sets
      // alreadyrateclick, so the next showing takes the share branch instead.
      if (tinyDb.getBooleanOrDefault("rateclick", false)) {
        TinyDb tinyDb2 = getTinyDb();
        Intrinsics.checkNotNull(tinyDb2);
        if (!tinyDb2.getBooleanOrDefault("alreadyrateclick", false)) {
          alreadyrated.setText(myactivity.getString(R.string.alreadyrated));
          // 0 is View.VISIBLE.
          alreadyrated.setVisibility(0);
          alreadyrated.setOnClickListener(v ->
          {
            onAlreadyRatedClick(dialog, myactivity, v);
          });
        }
      }

      TinyDb tinyDb3 = getTinyDb();
      Intrinsics.checkNotNull(tinyDb3);
      // Second branch: both flags are set. It swaps the title, the message and the link's
      // listener; it never overlaps the first branch because the two test alreadyrateclick in
      // opposite ways.
      if (tinyDb3.getBooleanOrDefault("rateclick", false)) {
        TinyDb tinyDb2 = getTinyDb();
        Intrinsics.checkNotNull(tinyDb2);
        if (tinyDb2.getBooleanOrDefault("alreadyrateclick", false)) {
          // 8 is View.GONE, so the rating listener set below can no longer fire.
          ratingbar.setVisibility(8);
          alreadyrated.setVisibility(0);
          title.setText(myactivity.getString(R.string.wanttocreditdeveloper));
          description.setText(myactivity.getString(R.string.wanttocreditdeveloperdesc));
          alreadyrated.setText(myactivity.getString(R.string.shareapp));
          alreadyrated.setOnClickListener(v -> onShareClick(dialog, myactivity, v));

        }
      }
      cancel.setOnClickListener(v ->
      {
        onCancelClick(dialog, myactivity, v);
      });

      // The listener closes the dialog and opens feedback or the store, depending on the score.
      ratingbar.setOnRatingBarChangeListener(new RatingChangeListener(dialog, myactivity));

      DisplayMetrics dm = new DisplayMetrics();
      myactivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
      int width = dm.widthPixels;

      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      Window window2 = dialog.getWindow();
      Intrinsics.checkNotNull(window2);
      layoutParams.copyFrom(window2.getAttributes());
      // Uses 90% of the screen width; for example, 720 pixels gives 648.
      float dialogWindowWidth = width * 0.9F;
      layoutParams.width = (int) dialogWindowWidth;
      Window window3 = dialog.getWindow();
      Intrinsics.checkNotNull(window3);
      window3.setAttributes(layoutParams);
    }

    /**
     * Stores the flag before finishAffinity closes this activity and the ones below it in the task
     * that share its affinity.
     */
    private final void onAlreadyRatedClick(final AlertDialog dialog, final Activity myactivity, final View it) {
      TinyDb tinyDb = getTinyDb();
      Intrinsics.checkNotNull(tinyDb);
      tinyDb.putBoolean2("alreadyrateclick", true);
      dialog.dismiss();
      myactivity.finishAffinity();
    }

    /**
     * Unlike the other handlers, this one leaves the activity open and only closes the dialog
     * before sharing.
     */
    private final void onShareClick(final AlertDialog dialog, final Activity myactivity, final View it) {
      dialog.dismiss();
      AppLinks.shareApp(myactivity, myactivity);
    }

    private final void onCancelClick(final AlertDialog dialog, final Activity myactivity, final View it) {
      dialog.dismiss();
      myactivity.finishAffinity();
    }

  }
}
