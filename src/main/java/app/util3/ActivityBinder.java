package app.util3;

import androidx.lifecycle.j0_2;

import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity;

/**
 * Sets the factory field of a {@link BaseBillingActivity}.
 */
public abstract class ActivityBinder {

  /**
   * Assigns the field directly and performs no null check, so a null factory is stored as given.
   */
  public static void setFactory(BaseBillingActivity activity, j0_2.b_2 factory) {
    activity.viewModelFactory = factory;
  }

}
