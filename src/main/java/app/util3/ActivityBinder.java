package app.util3;

import androidx.lifecycle.ViewModelProvider;

import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity;

/**
 * Sets the factory field of a {@link BaseBillingActivity}.
 */
public abstract class ActivityBinder {

  /**
   * Assigns the field directly and performs no null check, so a null factory is stored as given.
   */
  public static void setFactory(BaseBillingActivity activity, ViewModelProvider.Factory factory) {
    activity.viewModelFactory = factory;
  }

}
