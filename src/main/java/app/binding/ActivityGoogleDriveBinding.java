/*
 * Wraps a GoogleDriveBinding and gives each of its views a second, descriptive field name. The
 * constructor copies every reference once, so each pair of fields points at the same View object,
 * and a change made through either name affects that one view. inflate is the usual entry point:
 * it inflates through GoogleDriveBinding and wraps the result. getRoot passes straight through to
 * the wrapped binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvotor.hidephoto.video.locker.customViews.StackedHorizontalProgressBar;
import com.obvotor.hidephoto.video.locker.customViews.SwitchButton;

/**
 * The activity_google_drive binding under the name and field names GoogleDriveActivity uses. The
 * views are the ones GoogleDriveBinding found; each field names one of them.
 */
public final class ActivityGoogleDriveBinding {
  /**
   * Kept so that getRoot, and any view that has no field here, can still be reached.
   */
  public final GoogleDriveBinding views;

  public final ConstraintLayout selectionBar;

  public final TextView backupNowButton;

  public final ConstraintLayout storageInfoLayout;

  public final ConstraintLayout settingsPanel;

  public final ImageView backButton;

  public final ImageView expandArrow;

  public final ImageView selectAllCheck;

  public final RelativeLayout deleteAllButton;

  public final RelativeLayout downloadAllButton;

  public final ConstraintLayout signInLayout;

  public final CardView progressLayout;

  public final TextView signOutButton;

  public final LinearLayout selectAllLayout;

  public final TextView signInButton;

  public final TextView closeButton;

  public final SwitchButton autoSyncSwitch;

  public final SwitchButton wifiOnlySwitch;

  public final TabLayout tabLayout;

  public final TextView lastBackupText;

  public final TextView titleText;

  public final TextView autoSyncLabel;

  public final TextView wifiOnlyLabel;

  public final TextView emptyView;

  public final TextView progressText;

  public final ViewPager viewPager;

  public final TextView emailText;

  public final TextView storageUsageText;

  public final StackedHorizontalProgressBar storageProgressBar;

  /**
   * Each field takes its view from views once, and views must be non-null or the first read throws
   * NullPointerException. The new names do not follow the source names: lastBackupText is
   * views.textView9 and signOutButton is views.selectButton.
   */
  public ActivityGoogleDriveBinding(GoogleDriveBinding views) {
    this.views = views;
    this.selectionBar = views.bottomsheet;
    this.backupNowButton = views.buttonBackupNow;
    this.storageInfoLayout = views.constraintLayoutData;
    this.settingsPanel = views.constraintLayoutDriveData;
    this.backButton = views.imageViewDrawer;
    this.expandArrow = views.imageViewExpandDrivedata;
    this.selectAllCheck = views.imageViewSelectAll;
    this.deleteAllButton = views.mediaDelete;
    this.downloadAllButton = views.mediaRestore;
    this.signInLayout = views.noSigninLayout;
    this.progressLayout = views.progressparent;
    this.signOutButton = views.selectButton;
    this.selectAllLayout = views.selectallLayout;
    this.signInButton = views.singinButton;
    this.closeButton = views.singinCancel;
    this.autoSyncSwitch = views.switchAutosyncBackup;
    this.wifiOnlySwitch = views.switchOverWifi;
    this.tabLayout = views.tabLayout;
    this.lastBackupText = views.textView9;
    this.titleText = views.textViewAppname2;
    this.autoSyncLabel = views.textViewAutobackup;
    this.wifiOnlyLabel = views.textViewBackupoverWifi;
    this.emptyView = views.textViewEmptydrive;
    this.progressText = views.textViewProgressLoading;
    this.viewPager = views.viewpager;
    this.emailText = views.textViewEmail;
    this.storageUsageText = views.textViewTotalusedSpace;
    this.storageProgressBar = views.stackedhorizontalprogressbar;
  }

  /**
   * Returns the same root as views.getRoot().
   */
  public ConstraintLayout getRoot() {
    return views.getRoot();
  }

  /**
   * Inflation happens in GoogleDriveBinding.inflate; this method only wraps its result, so both
   * bindings share the same views.
   */
  public static ActivityGoogleDriveBinding inflate(LayoutInflater inflater) {
    return new ActivityGoogleDriveBinding(GoogleDriveBinding.inflate(inflater));
  }
}
