/*
 * Builds and holds typed references to the views of the R.layout.activity_setting layout. inflate
 * turns that layout into a view tree, never attaching it during inflation, optionally adds the
 * root to a parent itself, and then passes the root to bind. bind looks up each required child by
 * id in a fixed order inside a labeled block. The first lookup that returns null leaves the block
 * and raises a NullPointerException naming that id; only when every lookup succeeds does bind call
 * the constructor. Each field is final and is set exactly once by that constructor, so a finished
 * binding never changes which views it points to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.customViews.SwitchButton;

public final class ActivitySettingBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout. Every other field
   * was found among its descendants, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The twelve ConstraintLayout fields from here to shakeToCloseLayout come from
   * R.id.constraintLayout_* ids, for example clockIconLayout from R.id.constraintLayout_clockicon.
   * The field names change the case of the id words, so search the layout by the id and not by the
   * field name.
   */
  @NonNull
  public final ConstraintLayout allowScreenshotLayout;

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final ConstraintLayout calculatorLayout;

  @NonNull
  public final ConstraintLayout changeRecoveryEmailLayout;

  @NonNull
  public final ConstraintLayout changelockLayout;

  @NonNull
  public final ConstraintLayout chooseLanguageLayout;

  @NonNull
  public final ConstraintLayout clockIconLayout;

  @NonNull
  public final ConstraintLayout fakePasswordLayout;

  @NonNull
  public final ConstraintLayout intruderSelfieLayout;

  @NonNull
  public final ConstraintLayout lockDisguiseLayout;

  @NonNull
  public final ConstraintLayout securityQuestionLayout;

  @NonNull
  public final ConstraintLayout shakeToCloseLayout;

  /**
   * The five Guideline fields are bound from R.id.guideline8, R.id.guideline_left9,
   * R.id.guideline_left_security, R.id.guideline_right9 and R.id.guideline_right_security, in that
   * order. Renaming one of these ids means editing the matching line in bind, not just this field.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideLeft9;

  @NonNull
  public final Guideline guideLeftSecurity;

  @NonNull
  public final Guideline guideRight9;

  @NonNull
  public final Guideline guideRightSecurity;

  /**
   * icon19, icon20 and icon23 to icon23_4 are bound from R.id.imageView19, R.id.imageView20,
   * R.id.imageView23 and R.id.imageView23_2 to R.id.imageView23_4. The numeric suffixes are
   * carried over from the ids unchanged.
   */
  @NonNull
  public final ImageView icon19;

  @NonNull
  public final ImageView icon20;

  @NonNull
  public final ImageView icon23;

  @NonNull
  public final ImageView icon23_2;

  @NonNull
  public final ImageView icon23_3;

  @NonNull
  public final ImageView icon23_4;

  /**
   * From here to shakeToCloseImage, each ImageView field pairs with an R.id.imageView_* id. The
   * *Arrow fields come from ids ending in _arrow, for example lockDisguiseArrow from
   * R.id.imageView_lockdisguise_arrow.
   */
  @NonNull
  public final ImageView allowScreenshotImage;

  @NonNull
  public final ImageView calculatorImage;

  @NonNull
  public final ImageView changeRecoveryEmailImage;

  @NonNull
  public final ImageView changeRecoveryEmailArrow;

  @NonNull
  public final ImageView changelockImage;

  @NonNull
  public final ImageView changelockArrow;

  @NonNull
  public final ImageView chooseLanguageImage;

  @NonNull
  public final ImageView chooseLanguageArrow;

  @NonNull
  public final ImageView clockIconImage;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final ImageView fakePasswordImage;

  @NonNull
  public final ImageView fakePasswordArrow;

  @NonNull
  public final ImageView intruderSelfieImage;

  @NonNull
  public final ImageView lockDisguiseImage;

  @NonNull
  public final ImageView lockDisguiseArrow;

  @NonNull
  public final ImageView securityQuestionImage;

  @NonNull
  public final ImageView securityQuestionArrow;

  @NonNull
  public final ImageView shakeToCloseImage;

  /**
   * This is the only RelativeLayout field, and it is bound from R.id.pager_bg.
   */
  @NonNull
  public final RelativeLayout pagerBackground;

  /**
   * premium1Layout to premium4Layout map to R.id.premium_1 through R.id.premium_4. They are
   * separate from the constraintLayout_* containers listed above.
   */
  @NonNull
  public final ConstraintLayout premium1Layout;

  @NonNull
  public final ConstraintLayout premium2Layout;

  @NonNull
  public final ConstraintLayout premium3Layout;

  @NonNull
  public final ConstraintLayout premium4Layout;

  /**
   * SwitchButton is an imported custom view type. The five switch fields come from R.id.switch_*
   * ids whose spelling and case differ from the field names, so copy the id exactly when editing
   * bind.
   */
  @NonNull
  public final SwitchButton allowScreenshotSwitch;

  @NonNull
  public final SwitchButton calculatorDisguiseSwitch;

  @NonNull
  public final SwitchButton clockDisguiseSwitch;

  @NonNull
  public final SwitchButton intruderSelfieSwitch;

  @NonNull
  public final SwitchButton shakeToCloseSwitch;

  /**
   * appName2Text comes from R.id.textView_appname2, which has a capital V. Every other TextView
   * field here comes from an id with the lowercase textview_ prefix, for example logedEmailText
   * from R.id.textview_loged_email.
   */
  @NonNull
  public final TextView appName2Text;

  @NonNull
  public final TextView allowScreenshotText;

  @NonNull
  public final TextView calculatorText;

  @NonNull
  public final TextView changeRecoveryEmailText;

  @NonNull
  public final TextView changelockText;

  @NonNull
  public final TextView chooseLanguageText;

  @NonNull
  public final TextView clockIconText;

  @NonNull
  public final TextView fakePasswordText;

  @NonNull
  public final TextView intruderCountText;

  @NonNull
  public final TextView intruderSelfieText;

  @NonNull
  public final TextView lockDisguiseText;

  @NonNull
  public final TextView logedEmailText;

  @NonNull
  public final TextView othersText;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final TextView securityQuestionText;

  @NonNull
  public final TextView shakeToCloseText;

  /**
   * Stores each argument in the field of the same name and does nothing else: no lookup and no
   * validation. The parameter list is positional, so bind must pass the views in exactly this
   * order. Swapping two arguments of the same type, such as two ImageViews or two TextViews, still
   * compiles but wires the wrong view to a field.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allowScreenshotLayout, @NonNull ConstraintLayout appbarLayout,
      @NonNull ConstraintLayout calculatorLayout,
      @NonNull ConstraintLayout changeRecoveryEmailLayout,
      @NonNull ConstraintLayout changelockLayout, @NonNull ConstraintLayout chooseLanguageLayout,
      @NonNull ConstraintLayout clockIconLayout, @NonNull ConstraintLayout fakePasswordLayout,
      @NonNull ConstraintLayout intruderSelfieLayout,
      @NonNull ConstraintLayout lockDisguiseLayout,
      @NonNull ConstraintLayout securityQuestionLayout, @NonNull ConstraintLayout shakeToCloseLayout,
      @NonNull Guideline guideline8, @NonNull Guideline guideLeft9,
      @NonNull Guideline guideLeftSecurity, @NonNull Guideline guideRight9,
      @NonNull Guideline guideRightSecurity, @NonNull ImageView icon19, @NonNull ImageView icon20,
      @NonNull ImageView icon23, @NonNull ImageView icon23_2, @NonNull ImageView icon23_3,
      @NonNull ImageView icon23_4, @NonNull ImageView allowScreenshotImage,
      @NonNull ImageView calculatorImage, @NonNull ImageView changeRecoveryEmailImage,
      @NonNull ImageView changeRecoveryEmailArrow, @NonNull ImageView changelockImage,
      @NonNull ImageView changelockArrow, @NonNull ImageView chooseLanguageImage,
      @NonNull ImageView chooseLanguageArrow, @NonNull ImageView clockIconImage,
      @NonNull ImageView drawerImage, @NonNull ImageView fakePasswordImage,
      @NonNull ImageView fakePasswordArrow, @NonNull ImageView intruderSelfieImage,
      @NonNull ImageView lockDisguiseImage, @NonNull ImageView lockDisguiseArrow,
      @NonNull ImageView securityQuestionImage, @NonNull ImageView securityQuestionArrow,
      @NonNull ImageView shakeToCloseImage, @NonNull RelativeLayout pagerBackground,
      @NonNull ConstraintLayout premium1Layout, @NonNull ConstraintLayout premium2Layout,
      @NonNull ConstraintLayout premium3Layout, @NonNull ConstraintLayout premium4Layout,
      @NonNull SwitchButton allowScreenshotSwitch,
      @NonNull SwitchButton calculatorDisguiseSwitch, @NonNull SwitchButton clockDisguiseSwitch,
      @NonNull SwitchButton intruderSelfieSwitch, @NonNull SwitchButton shakeToCloseSwitch,
      @NonNull TextView appName2Text, @NonNull TextView allowScreenshotText,
      @NonNull TextView calculatorText, @NonNull TextView changeRecoveryEmailText,
      @NonNull TextView changelockText, @NonNull TextView chooseLanguageText,
      @NonNull TextView clockIconText, @NonNull TextView fakePasswordText,
      @NonNull TextView intruderCountText, @NonNull TextView intruderSelfieText,
      @NonNull TextView lockDisguiseText, @NonNull TextView logedEmailText,
      @NonNull TextView othersText, @NonNull TextView securityText,
      @NonNull TextView securityQuestionText, @NonNull TextView shakeToCloseText) {
    // These are plain writes to final fields. Their order has no effect, but each field must be
    // written exactly once here for the class to compile.
    this.rootView = rootView;
    this.allowScreenshotLayout = allowScreenshotLayout;
    this.appbarLayout = appbarLayout;
    this.calculatorLayout = calculatorLayout;
    this.changeRecoveryEmailLayout = changeRecoveryEmailLayout;
    this.changelockLayout = changelockLayout;
    this.chooseLanguageLayout = chooseLanguageLayout;
    this.clockIconLayout = clockIconLayout;
    this.fakePasswordLayout = fakePasswordLayout;
    this.intruderSelfieLayout = intruderSelfieLayout;
    this.lockDisguiseLayout = lockDisguiseLayout;
    this.securityQuestionLayout = securityQuestionLayout;
    this.shakeToCloseLayout = shakeToCloseLayout;
    this.guideline8 = guideline8;
    this.guideLeft9 = guideLeft9;
    this.guideLeftSecurity = guideLeftSecurity;
    this.guideRight9 = guideRight9;
    this.guideRightSecurity = guideRightSecurity;
    this.icon19 = icon19;
    this.icon20 = icon20;
    this.icon23 = icon23;
    this.icon23_2 = icon23_2;
    this.icon23_3 = icon23_3;
    this.icon23_4 = icon23_4;
    this.allowScreenshotImage = allowScreenshotImage;
    this.calculatorImage = calculatorImage;
    this.changeRecoveryEmailImage = changeRecoveryEmailImage;
    this.changeRecoveryEmailArrow = changeRecoveryEmailArrow;
    this.changelockImage = changelockImage;
    this.changelockArrow = changelockArrow;
    this.chooseLanguageImage = chooseLanguageImage;
    this.chooseLanguageArrow = chooseLanguageArrow;
    this.clockIconImage = clockIconImage;
    this.drawerImage = drawerImage;
    this.fakePasswordImage = fakePasswordImage;
    this.fakePasswordArrow = fakePasswordArrow;
    this.intruderSelfieImage = intruderSelfieImage;
    this.lockDisguiseImage = lockDisguiseImage;
    this.lockDisguiseArrow = lockDisguiseArrow;
    this.securityQuestionImage = securityQuestionImage;
    this.securityQuestionArrow = securityQuestionArrow;
    this.shakeToCloseImage = shakeToCloseImage;
    this.pagerBackground = pagerBackground;
    this.premium1Layout = premium1Layout;
    this.premium2Layout = premium2Layout;
    this.premium3Layout = premium3Layout;
    this.premium4Layout = premium4Layout;
    this.allowScreenshotSwitch = allowScreenshotSwitch;
    this.calculatorDisguiseSwitch = calculatorDisguiseSwitch;
    this.clockDisguiseSwitch = clockDisguiseSwitch;
    this.intruderSelfieSwitch = intruderSelfieSwitch;
    this.shakeToCloseSwitch = shakeToCloseSwitch;
    this.appName2Text = appName2Text;
    this.allowScreenshotText = allowScreenshotText;
    this.calculatorText = calculatorText;
    this.changeRecoveryEmailText = changeRecoveryEmailText;
    this.changelockText = changelockText;
    this.chooseLanguageText = chooseLanguageText;
    this.clockIconText = clockIconText;
    this.fakePasswordText = fakePasswordText;
    this.intruderCountText = intruderCountText;
    this.intruderSelfieText = intruderSelfieText;
    this.lockDisguiseText = lockDisguiseText;
    this.logedEmailText = logedEmailText;
    this.othersText = othersText;
    this.securityText = securityText;
    this.securityQuestionText = securityQuestionText;
    this.shakeToCloseText = shakeToCloseText;
  }

  /**
   * Returns the view bind received. For a binding made by inflate, that is the freshly inflated
   * layout root, and it is the same object added to parent when attachToParent was true.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for the three-argument form with no parent and no attach. Because no parent
   * is given, the root's layout_* attributes get no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that LayoutParams are generated for the root, but attachToRoot is always
    // false. With true, LayoutInflater would return parent instead of the inflated root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // addView uses the LayoutParams that inflate generated from parent, so the root keeps its
      // XML sizing. The result matches attaching during inflation.
      parent.addView(root);
    }
    // bind runs after any addView. If it throws for a missing id, the root is already a child of
    // parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as rootView is a ConstraintLayout
   * with every required id among its descendants. The lookups run in declaration order and the
   * first miss wins, so the error names only one id even when several are absent.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // The labeled block gives all failures one exit: break missingId skips the constructor call
    // and falls to the exception code after the block, with id still holding the failed id. The
    // label and the later String missingId live in separate Java namespaces, so they do not clash.
    missingId: {
      // For example, if the layout had no view with R.id.constraintLayout_allowscreenshot, this
      // first lookup returns null and the break runs with id set to that value. None of the later
      // lookups then happen.
      id = R.id.constraintLayout_allowscreenshot;
      ConstraintLayout allowScreenshotLayout = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null only when no descendant has this id. A view with the id but
      // of another class makes the assignment above throw ClassCastException before this check is
      // reached.
      if (allowScreenshotLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_appbar;
      ConstraintLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_calculator;
      ConstraintLayout calculatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculatorLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_change_recovery_email;
      ConstraintLayout changeRecoveryEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeRecoveryEmailLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_changelock;
      ConstraintLayout changelockLayout = ViewBindings.findChildViewById(rootView, id);
      if (changelockLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_choose_language;
      ConstraintLayout chooseLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_clockicon;
      ConstraintLayout clockIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockIconLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_fake_password;
      ConstraintLayout fakePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakePasswordLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_intruder_selfie;
      ConstraintLayout intruderSelfieLayout = ViewBindings.findChildViewById(rootView, id);
      if (intruderSelfieLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_lockdisguise;
      ConstraintLayout lockDisguiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockDisguiseLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_security_question;
      ConstraintLayout securityQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_shaketoclose;
      ConstraintLayout shakeToCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (shakeToCloseLayout == null) {
        break missingId;
      }

      // Guideline is a View subclass, so it is found the same way as the visible widgets. It is
      // also required just as strictly.
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline_left9;
      Guideline guideLeft9 = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft9 == null) {
        break missingId;
      }

      id = R.id.guideline_left_security;
      Guideline guideLeftSecurity = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftSecurity == null) {
        break missingId;
      }

      id = R.id.guideline_right9;
      Guideline guideRight9 = ViewBindings.findChildViewById(rootView, id);
      if (guideRight9 == null) {
        break missingId;
      }

      id = R.id.guideline_right_security;
      Guideline guideRightSecurity = ViewBindings.findChildViewById(rootView, id);
      if (guideRightSecurity == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView icon19 = ViewBindings.findChildViewById(rootView, id);
      if (icon19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView icon20 = ViewBindings.findChildViewById(rootView, id);
      if (icon20 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView icon23 = ViewBindings.findChildViewById(rootView, id);
      if (icon23 == null) {
        break missingId;
      }

      id = R.id.imageView23_2;
      ImageView icon23_2 = ViewBindings.findChildViewById(rootView, id);
      if (icon23_2 == null) {
        break missingId;
      }

      id = R.id.imageView23_3;
      ImageView icon23_3 = ViewBindings.findChildViewById(rootView, id);
      if (icon23_3 == null) {
        break missingId;
      }

      id = R.id.imageView23_4;
      ImageView icon23_4 = ViewBindings.findChildViewById(rootView, id);
      if (icon23_4 == null) {
        break missingId;
      }

      id = R.id.imageView_allowscreenshot;
      ImageView allowScreenshotImage = ViewBindings.findChildViewById(rootView, id);
      if (allowScreenshotImage == null) {
        break missingId;
      }

      id = R.id.imageView_calculator;
      ImageView calculatorImage = ViewBindings.findChildViewById(rootView, id);
      if (calculatorImage == null) {
        break missingId;
      }

      id = R.id.imageView_change_recovery_email;
      ImageView changeRecoveryEmailImage = ViewBindings.findChildViewById(rootView, id);
      if (changeRecoveryEmailImage == null) {
        break missingId;
      }

      id = R.id.imageView_change_recovery_email_arrow;
      ImageView changeRecoveryEmailArrow = ViewBindings.findChildViewById(rootView, id);
      if (changeRecoveryEmailArrow == null) {
        break missingId;
      }

      id = R.id.imageView_changelock;
      ImageView changelockImage = ViewBindings.findChildViewById(rootView, id);
      if (changelockImage == null) {
        break missingId;
      }

      id = R.id.imageView_changelock_arrow;
      ImageView changelockArrow = ViewBindings.findChildViewById(rootView, id);
      if (changelockArrow == null) {
        break missingId;
      }

      id = R.id.imageView_choose_language;
      ImageView chooseLanguageImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageImage == null) {
        break missingId;
      }

      id = R.id.imageView_choose_language_arrow;
      ImageView chooseLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageArrow == null) {
        break missingId;
      }

      id = R.id.imageView_clockicon;
      ImageView clockIconImage = ViewBindings.findChildViewById(rootView, id);
      if (clockIconImage == null) {
        break missingId;
      }

      id = R.id.imageView_drawer;
      ImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
        break missingId;
      }

      id = R.id.imageView_fake_password;
      ImageView fakePasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (fakePasswordImage == null) {
        break missingId;
      }

      // This id spells fakepassword without the underscore used by R.id.imageView_fake_password
      // two lookups above. Both ids must exist in the layout.
      id = R.id.imageView_fakepassword_arrow;
      ImageView fakePasswordArrow = ViewBindings.findChildViewById(rootView, id);
      if (fakePasswordArrow == null) {
        break missingId;
      }

      id = R.id.imageView_intruder_selfie;
      ImageView intruderSelfieImage = ViewBindings.findChildViewById(rootView, id);
      if (intruderSelfieImage == null) {
        break missingId;
      }

      id = R.id.imageView_lockdisguise;
      ImageView lockDisguiseImage = ViewBindings.findChildViewById(rootView, id);
      if (lockDisguiseImage == null) {
        break missingId;
      }

      id = R.id.imageView_lockdisguise_arrow;
      ImageView lockDisguiseArrow = ViewBindings.findChildViewById(rootView, id);
      if (lockDisguiseArrow == null) {
        break missingId;
      }

      id = R.id.imageView_security_question;
      ImageView securityQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionImage == null) {
        break missingId;
      }

      id = R.id.imageView_security_question_arrow;
      ImageView securityQuestionArrow = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionArrow == null) {
        break missingId;
      }

      id = R.id.imageView_shaketoclose;
      ImageView shakeToCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (shakeToCloseImage == null) {
        break missingId;
      }

      // The declared type decides the cast, so the view with this id must be a RelativeLayout or a
      // subclass of it.
      id = R.id.pager_bg;
      RelativeLayout pagerBackground = ViewBindings.findChildViewById(rootView, id);
      if (pagerBackground == null) {
        break missingId;
      }

      id = R.id.premium_1;
      ConstraintLayout premium1Layout = ViewBindings.findChildViewById(rootView, id);
      if (premium1Layout == null) {
        break missingId;
      }

      id = R.id.premium_2;
      ConstraintLayout premium2Layout = ViewBindings.findChildViewById(rootView, id);
      if (premium2Layout == null) {
        break missingId;
      }

      id = R.id.premium_3;
      ConstraintLayout premium3Layout = ViewBindings.findChildViewById(rootView, id);
      if (premium3Layout == null) {
        break missingId;
      }

      id = R.id.premium_4;
      ConstraintLayout premium4Layout = ViewBindings.findChildViewById(rootView, id);
      if (premium4Layout == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the capital S in switch_allow_Screenshot must match
      // the layout exactly.
      id = R.id.switch_allow_Screenshot;
      SwitchButton allowScreenshotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowScreenshotSwitch == null) {
        break missingId;
      }

      // The resource is named switch_calculator_dsiguise, while the field is
      // calculatorDisguiseSwitch. Use the resource spelling here.
      id = R.id.switch_calculator_dsiguise;
      SwitchButton calculatorDisguiseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (calculatorDisguiseSwitch == null) {
        break missingId;
      }

      id = R.id.switch_clock_disguise;
      SwitchButton clockDisguiseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clockDisguiseSwitch == null) {
        break missingId;
      }

      id = R.id.switch_intruder_selfie;
      SwitchButton intruderSelfieSwitch = ViewBindings.findChildViewById(rootView, id);
      if (intruderSelfieSwitch == null) {
        break missingId;
      }

      id = R.id.switch_shaketoclose;
      SwitchButton shakeToCloseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shakeToCloseSwitch == null) {
        break missingId;
      }

      // This is the one TextView id with a capital V in textView_. A lowercase lookup would not
      // compile against the generated ids.
      id = R.id.textView_appname2;
      TextView appName2Text = ViewBindings.findChildViewById(rootView, id);
      if (appName2Text == null) {
        break missingId;
      }

      id = R.id.textview_allowscreenshot;
      TextView allowScreenshotText = ViewBindings.findChildViewById(rootView, id);
      if (allowScreenshotText == null) {
        break missingId;
      }

      id = R.id.textview_calculator;
      TextView calculatorText = ViewBindings.findChildViewById(rootView, id);
      if (calculatorText == null) {
        break missingId;
      }

      id = R.id.textview_change_recovery_email;
      TextView changeRecoveryEmailText = ViewBindings.findChildViewById(rootView, id);
      if (changeRecoveryEmailText == null) {
        break missingId;
      }

      id = R.id.textview_changelock;
      TextView changelockText = ViewBindings.findChildViewById(rootView, id);
      if (changelockText == null) {
        break missingId;
      }

      id = R.id.textview_choose_language;
      TextView chooseLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageText == null) {
        break missingId;
      }

      id = R.id.textview_clockicon;
      TextView clockIconText = ViewBindings.findChildViewById(rootView, id);
      if (clockIconText == null) {
        break missingId;
      }

      id = R.id.textview_fake_password;
      TextView fakePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (fakePasswordText == null) {
        break missingId;
      }

      id = R.id.textview_intruder_count;
      TextView intruderCountText = ViewBindings.findChildViewById(rootView, id);
      if (intruderCountText == null) {
        break missingId;
      }

      id = R.id.textview_intruder_selfie;
      TextView intruderSelfieText = ViewBindings.findChildViewById(rootView, id);
      if (intruderSelfieText == null) {
        break missingId;
      }

      id = R.id.textview_lockDisguise;
      TextView lockDisguiseText = ViewBindings.findChildViewById(rootView, id);
      if (lockDisguiseText == null) {
        break missingId;
      }

      id = R.id.textview_loged_email;
      TextView logedEmailText = ViewBindings.findChildViewById(rootView, id);
      if (logedEmailText == null) {
        break missingId;
      }

      id = R.id.textview_others;
      TextView othersText = ViewBindings.findChildViewById(rootView, id);
      if (othersText == null) {
        break missingId;
      }

      id = R.id.textview_security;
      TextView securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.textview_security_question;
      TextView securityQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionText == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every local found in
      // this block is non-null.
      id = R.id.textview_shaketoclose;
      TextView shakeToCloseText = ViewBindings.findChildViewById(rootView, id);
      if (shakeToCloseText == null) {
        break missingId;
      }

      // rootView is cast only here, after all children are found. A root of another type that
      // still contains every id fails with ClassCastException rather than with the missing-view
      // message.
      return new ActivitySettingBinding((ConstraintLayout) rootView, allowScreenshotLayout,
          appbarLayout, calculatorLayout, changeRecoveryEmailLayout, changelockLayout,
          chooseLanguageLayout, clockIconLayout, fakePasswordLayout, intruderSelfieLayout,
          lockDisguiseLayout, securityQuestionLayout, shakeToCloseLayout, guideline8, guideLeft9,
          guideLeftSecurity, guideRight9, guideRightSecurity, icon19, icon20, icon23, icon23_2,
          icon23_3, icon23_4, allowScreenshotImage, calculatorImage, changeRecoveryEmailImage,
          changeRecoveryEmailArrow, changelockImage, changelockArrow, chooseLanguageImage,
          chooseLanguageArrow, clockIconImage, drawerImage, fakePasswordImage, fakePasswordArrow,
          intruderSelfieImage, lockDisguiseImage, lockDisguiseArrow, securityQuestionImage,
          securityQuestionArrow, shakeToCloseImage, pagerBackground, premium1Layout,
          premium2Layout, premium3Layout, premium4Layout, allowScreenshotSwitch,
          calculatorDisguiseSwitch, clockDisguiseSwitch, intruderSelfieSwitch, shakeToCloseSwitch,
          appName2Text, allowScreenshotText, calculatorText, changeRecoveryEmailText,
          changelockText, chooseLanguageText, clockIconText, fakePasswordText, intruderCountText,
          intruderSelfieText, lockDisguiseText, logedEmailText, othersText, securityText,
          securityQuestionText, shakeToCloseText);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing clock switch gives a name ending in id/switch_clock_disguise.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that resource name to the fixed message text. Callers of inflate and bind
    // receive this NullPointerException unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
