package app.injection;

import ac.q_2;

import ci.g_2;

import com.obvotor.hidephoto.video.locker.activities.AppLockAuthenticationActivity;
import com.obvotor.hidephoto.video.locker.activities.AudioPickerActivity;
import com.obvotor.hidephoto.video.locker.activities.CameraActivity;
import com.obvotor.hidephoto.video.locker.activities.FakeLockActivity;
import com.obvotor.hidephoto.video.locker.activities.FolderActivity;
import com.obvotor.hidephoto.video.locker.activities.GoogleSignInActivity;
import com.obvotor.hidephoto.video.locker.activities.HiddenFileActivity;
import com.obvotor.hidephoto.video.locker.activities.ImportFileActivity;
import com.obvotor.hidephoto.video.locker.activities.IntroActivity;
import com.obvotor.hidephoto.video.locker.activities.IntruderSelfiePreviewActivity;
import com.obvotor.hidephoto.video.locker.activities.LanguageSelectionActivity;
import com.obvotor.hidephoto.video.locker.activities.LockActivity;
import com.obvotor.hidephoto.video.locker.activities.LockDisguiseToCrashActivity;
import com.obvotor.hidephoto.video.locker.activities.PreviewActivity;
import com.obvotor.hidephoto.video.locker.activities.SecurityQuestionActivity;
import com.obvotor.hidephoto.video.locker.activities.SettingActivity;
import com.obvotor.hidephoto.video.locker.activities.SplashActivity;
import com.obvotor.hidephoto.video.locker.activities.TrashFileActivity;
import com.obvotor.hidephoto.video.locker.activities.WhatsappActivity;
import com.obvotor.hidephoto.video.locker.activities.calculator.CalculatorActivity;
import com.obvotor.hidephoto.video.locker.activities.clock.ClockActivity;
import com.obvotor.hidephoto.video.locker.activities.clock.ClockHelpActivity;
import com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.GoogleDriveActivity;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;
import com.obvotor.hidephoto.video.locker.cyrelin.activities.DeleteDuplicateFilesActivity;
import com.obvotor.hidephoto.video.locker.cyrelin.activities.FindDuplicateFilesActivity;
import app.util3.ActivityBinder;
import app.fragment.SecurityFragmentInjector;
import app.lock.ui.CameraActivityInjector;
import app.lock.ui.ClockActivityInjector;
import app.lock.ui.DeleteDuplicateFilesActivityInjector;
import app.lock.ui.FragmentInjectionHelper;
import app.lock.ui.IntroActivityInjector;
import app.lock.ui.LockActivityInjector;
import app.lock.ui.SecurityFragment;
import app.lock.ui.UsagePermissionDialog;
import app.lock.ui.UsagePermissionDialogInjector;
import app.lock.ui.ViewModelFragmentBinder;
import app.lock.ui.WhatsappActivityInjector;

import java.util.Map;

/**
 * Holds one provider per injectable activity or service, all typed mj.a_2. The Camera, Whatsapp
 * and Clock subcomponents read these fields through AppComponent2.this each time they build an
 * injector map. A field assigned after a subcomponent exists is therefore still picked up by that
 * subcomponent's next injection.
 */
public final class AppComponent2 implements AppComponent {
  public mj.a_2 googleSignInActivityProvider;
  public mj.a_2 folderActivityProvider;
  public mj.a_2 appLockerServiceProvider;
  /**
   * Fetched anew on every activity, SecurityFragment and UsagePermissionDialog injection, and cast
   * to androidx.lifecycle.j0_2.b_2. If it yields any other type, the cast throws
   * ClassCastException during injection.
   */
  public mj.a_2 viewModelFactoryProvider;

  public mj.a_2 activityInjectorProvider;

  public mj.a_2 lockFragmentInjectorProvider;

  public mj.a_2 fragmentInjectorProvider;

  public mj.a_2 trashFileActivityProvider;

  public mj.a_2 fakeLockActivityProvider;

  public mj.a_2 clockHelpActivityProvider;

  public mj.a_2 introActivityProvider;

  public mj.a_2 deleteDuplicateFilesActivityProvider;

  public mj.a_2 findDuplicateFilesActivityProvider;

  public mj.a_2 audioPickerActivityProvider;

  public mj.a_2 cameraActivityProvider;

  public mj.a_2 whatsappActivityProvider;

  public mj.a_2 clockActivityProvider;

  public mj.a_2 languageSelectionActivityProvider;

  public mj.a_2 settingActivityProvider;

  public mj.a_2 previewActivityProvider;

  public mj.a_2 securityQuestionActivityProvider;

  public mj.a_2 googleDriveActivityProvider;

  public mj.a_2 lockDisguiseToCrashActivityProvider;

  public mj.a_2 appLockAuthenticationActivityProvider;

  public mj.a_2 lockActivityProvider;

  public mj.a_2 intruderSelfiePreviewActivityProvider;

  public mj.a_2 importFileActivityProvider;

  public mj.a_2 hiddenFileActivityProvider;

  public mj.a_2 calculatorActivityProvider;

  public mj.a_2 splashActivityProvider;

  /**
   * Factory for IntroActivity injectors. a(Object) is the untyped entry point and casts its
   * argument, so passing anything other than an IntroActivity throws ClassCastException before a
   * component is built.
   */
  public final class IntroActivitySubcomponentBuilder implements IntroActivityInjector.Factory {
    public IntroActivitySubcomponentBuilder() {}

    @Override
    public ci.b_2 a(Object instance) {
      return createIntroComponent((IntroActivity) instance);
    }

    /**
     * The activity goes through ei.g_2.b before the component is constructed. Each call returns a
     * fresh IntroActivityComponent; nothing is cached.
     */
    public IntroActivityInjector createIntroComponent(IntroActivity activity) {
      ei.g_2.b(activity);
      return new IntroActivityComponent(activity);
    }
  }

  /**
   * Same shape as the Intro builder: a cast in a(Object), then ei.g_2.b, then a new
   * DeleteDuplicateFilesSubcomponentImpl per call.
   */
  public final class DeleteDuplicateFilesSubcomponentBuilder implements DeleteDuplicateFilesActivityInjector.Factory {
    public DeleteDuplicateFilesSubcomponentBuilder() {}

    @Override
    public ci.b_2 a(Object instance) {
      return createDeleteDuplicateComponent((DeleteDuplicateFilesActivity) instance);
    }

    public DeleteDuplicateFilesActivityInjector createDeleteDuplicateComponent(DeleteDuplicateFilesActivity activity) {
      ei.g_2.b(activity);
      return new DeleteDuplicateFilesSubcomponentImpl(activity);
    }
  }

  /**
   * Same shape for LockActivity. Every call yields a new LockActivitySubcomponent.
   */
  public final class LockSubcomponentBuilder implements LockActivityInjector.Factory {
    public LockSubcomponentBuilder() {}

    @Override
    public ci.b_2 a(Object instance) {
      return createLockComponent((LockActivity) instance);
    }

    public LockActivityInjector createLockComponent(LockActivity activity) {
      ei.g_2.b(activity);
      return new LockActivitySubcomponent(activity);
    }
  }

  /**
   * Same shape for CameraActivity. Each call builds a new CameraSubcomponentImpl, which owns its
   * own fragment and dialog builders.
   */
  public final class CameraSubcomponentBuilder implements CameraActivityInjector.Factory {
    public CameraSubcomponentBuilder() {}

    @Override
    public ci.b_2 a(Object instance) {
      return createCameraComponent((CameraActivity) instance);
    }

    public CameraActivityInjector createCameraComponent(CameraActivity activity) {
      ei.g_2.b(activity);
      return new CameraSubcomponentImpl(activity);
    }
  }

  /**
   * Injector for one CameraActivity instance. Besides the 26 outer providers it adds two of its
   * own, for SecurityFragment and UsagePermissionDialog, so those two resolve only through a map
   * built by a subcomponent like this one. WhatsappSubcomponentImpl and ClockSubcomponentImpl
   * repeat this class line for line, and a change here does not reach them.
   */
  public final class CameraSubcomponentImpl implements CameraActivityInjector {
    public mj.a_2 securityFragmentFactoryProvider;
    public mj.a_2 usagePermissionDialogFactoryProvider;

    /**
     * initialize has to run before any injection, because createInjectorMap reads the two local
     * provider fields it sets.
     */
    public CameraSubcomponentImpl(CameraActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new map on every call instead of keeping one. The activity and fragment injectors
     * therefore get equal contents in distinct map objects.
     */
    public final ci.f_2 getActivityInjectors() {
      return g_2.a(createInjectorMap(), q_2.g());
    }

    /**
     * Same map as getActivityInjectors; there is no fragment-only subset.
     */
    public final ci.f_2 getFragmentInjectors() {
      return g_2.a(createInjectorMap(), q_2.g());
    }

    // Injector factories keyed by the class they inject.
    public final Map createInjectorMap() {
      // The 28 passed to q_2.a matches the entries below: 26 outer providers plus the two local
      // ones on the last two lines. Keep the number in step when an entry is added or removed.
      return q_2.a(28)
          .f(AppLockerService.class, AppComponent2.this.appLockerServiceProvider)
          .f(FolderActivity.class, AppComponent2.this.folderActivityProvider)
          .f(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivityProvider)
          .f(SplashActivity.class, AppComponent2.this.splashActivityProvider)
          .f(CalculatorActivity.class, AppComponent2.this.calculatorActivityProvider)
          .f(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivityProvider)
          .f(ImportFileActivity.class, AppComponent2.this.importFileActivityProvider)
          .f(IntruderSelfiePreviewActivity.class, AppComponent2.this.intruderSelfiePreviewActivityProvider)
          .f(LockActivity.class, AppComponent2.this.lockActivityProvider)
          .f(AppLockAuthenticationActivity.class, AppComponent2.this.appLockAuthenticationActivityProvider)
          .f(LockDisguiseToCrashActivity.class, AppComponent2.this.lockDisguiseToCrashActivityProvider)
          .f(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivityProvider)
          .f(SecurityQuestionActivity.class, AppComponent2.this.securityQuestionActivityProvider)
          .f(PreviewActivity.class, AppComponent2.this.previewActivityProvider)
          .f(SettingActivity.class, AppComponent2.this.settingActivityProvider)
          .f(LanguageSelectionActivity.class, AppComponent2.this.languageSelectionActivityProvider)
          .f(ClockActivity.class, AppComponent2.this.clockActivityProvider)
          .f(WhatsappActivity.class, AppComponent2.this.whatsappActivityProvider)
          .f(CameraActivity.class, AppComponent2.this.cameraActivityProvider)
          .f(AudioPickerActivity.class, AppComponent2.this.audioPickerActivityProvider)
          .f(FindDuplicateFilesActivity.class, AppComponent2.this.findDuplicateFilesActivityProvider)
          .f(DeleteDuplicateFilesActivity.class, AppComponent2.this.deleteDuplicateFilesActivityProvider)
          .f(IntroActivity.class, AppComponent2.this.introActivityProvider)
          .f(ClockHelpActivity.class, AppComponent2.this.clockHelpActivityProvider)
          .f(FakeLockActivity.class, AppComponent2.this.fakeLockActivityProvider)
          .f(TrashFileActivity.class, AppComponent2.this.trashFileActivityProvider)
          .f(SecurityFragment.class, securityFragmentFactoryProvider)
          .f(UsagePermissionDialog.class, usagePermissionDialogFactoryProvider)
          .a();
    }

    /**
     * Each get() returns a new builder, so every fragment or dialog gets its own builder and
     * component. The builders are inner classes of this subcomponent, which is how their injection
     * reaches this subcomponent's getActivityInjectors.
     */
    public final void initialize(final CameraActivity activity) {
      this.securityFragmentFactoryProvider = new mj.a_2() {
        @Override
        public SecurityFragmentInjector.Factory get() {
          return new PrimaryFragmentSubcomponentBuilder();
        }
      };

      this.usagePermissionDialogFactoryProvider = new mj.a_2() {
        @Override
        public UsagePermissionDialogInjector.Factory get() {
          return new LockFragmentComponentBuilder();
        }
      };
    }

    @Override
    public void a(Object instance) {
      inject((CameraActivity) instance);
    }

    public void inject(CameraActivity activity) {
      injectCamera(activity);
    }

    /**
     * The activity receives two separately built copies of the same map, through di.c_2.b and
     * di.c_2.a. It then gets the view-model factory from the outer component.
     */
    public final CameraActivity injectCamera(CameraActivity activity) {
      di.c_2.b(activity, getActivityInjectors());
      di.c_2.a(activity, getFragmentInjectors());
      ActivityBinder.setFactory(activity, (androidx.lifecycle.j0_2.b_2) AppComponent2.this.viewModelFactoryProvider.get());
      return activity;
    }

    /**
     * Builds SecurityFragment injectors for fragments hosted under this subcomponent. a(Object)
     * casts, so any other type throws ClassCastException.
     */
    public final class PrimaryFragmentSubcomponentBuilder implements SecurityFragmentInjector.Factory {
      public PrimaryFragmentSubcomponentBuilder() {}

      @Override
      public ci.b_2 a(Object instance) {
        return createPrimaryFragmentComponent((SecurityFragment) instance);
      }

      public SecurityFragmentInjector createPrimaryFragmentComponent(
          SecurityFragment fragment) {
        ei.g_2.b(fragment);
        return new PrimaryFragmentSubcomponentImpl(fragment);
      }
    }

    public final class PrimaryFragmentSubcomponentImpl implements SecurityFragmentInjector {
      public PrimaryFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        inject((SecurityFragment) instance);
      }

      public void inject(SecurityFragment fragment) {
        injectPrimaryFragment(fragment);
      }

      public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
        // The fragment gets the enclosing CameraSubcomponentImpl's map, so fragments nested inside
        // it can in turn resolve SecurityFragment and UsagePermissionDialog.
        di.e_2.a(fragment, getActivityInjectors());
        ViewModelFragmentBinder.setViewModelFactory(fragment, (androidx.lifecycle.j0_2.b_2) AppComponent2.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    public final class LockFragmentComponentBuilder implements UsagePermissionDialogInjector.Factory {
      public LockFragmentComponentBuilder() {}

      @Override
      public ci.b_2 a(Object instance) {
        return createLockDialogComponent((UsagePermissionDialog) instance);
      }

      public UsagePermissionDialogInjector createLockDialogComponent(
          UsagePermissionDialog dialog) {
        ei.g_2.b(dialog);
        return new LockFragmentComponentImpl(dialog);
      }
    }

    /**
     * Injector for UsagePermissionDialog. It sets the view-model factory before the child injector
     * map, the reverse of the order used for SecurityFragment.
     */
    public final class LockFragmentComponentImpl implements UsagePermissionDialogInjector {
      public LockFragmentComponentImpl(UsagePermissionDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        inject((UsagePermissionDialog) instance);
      }

      public void inject(UsagePermissionDialog dialog) {
        injectLockDialog(dialog);
      }

      public final UsagePermissionDialog injectLockDialog(UsagePermissionDialog dialog) {
        FragmentInjectionHelper.injectViewModelFactory(dialog, (androidx.lifecycle.j0_2.b_2) AppComponent2.this.viewModelFactoryProvider.get());
        // The dialog's children resolve through the same 28-entry map as the host activity.
        FragmentInjectionHelper.injectChildFragmentInjector(dialog, getActivityInjectors());
        return dialog;
      }
    }
  }

  /**
   * WhatsappActivity counterpart of CameraSubcomponentBuilder: a cast, ei.g_2.b, then a new
   * WhatsappSubcomponentImpl per call.
   */
  public final class WhatsappActivityBuilder implements WhatsappActivityInjector.Factory {
    public WhatsappActivityBuilder() {}

    @Override
    public ci.b_2 a(Object instance) {
      return createComponent((WhatsappActivity) instance);
    }

    public WhatsappActivityInjector createComponent(WhatsappActivity activity) {
      ei.g_2.b(activity);
      return new WhatsappSubcomponentImpl(activity);
    }
  }

  /**
   * Line-for-line copy of CameraSubcomponentImpl for WhatsappActivity, with its own nested
   * builders. Edits to one copy do not reach the others.
   */
  public final class WhatsappSubcomponentImpl implements WhatsappActivityInjector {
    public mj.a_2 securityFragmentFactoryProvider;
    public mj.a_2 usagePermissionDialogFactoryProvider;

    public WhatsappSubcomponentImpl(WhatsappActivity activity) {
      initialize(activity);
    }

    public final ci.f_2 getActivityInjectors() {
      return g_2.a(createInjectorMap(), q_2.g());
    }

    public final ci.f_2 getFragmentInjectors() {
      return g_2.a(createInjectorMap(), q_2.g());
    }

    // Injector factories keyed by the class they inject.
    public final Map createInjectorMap() {
      // Same 28 entries as the Camera map: 26 outer providers plus the two local fields. Keep the
      // count and the list in step with the other two copies.
      return q_2.a(28)
          .f(AppLockerService.class, AppComponent2.this.appLockerServiceProvider)
          .f(FolderActivity.class, AppComponent2.this.folderActivityProvider)
          .f(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivityProvider)
          .f(SplashActivity.class, AppComponent2.this.splashActivityProvider)
          .f(CalculatorActivity.class, AppComponent2.this.calculatorActivityProvider)
          .f(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivityProvider)
          .f(ImportFileActivity.class, AppComponent2.this.importFileActivityProvider)
          .f(IntruderSelfiePreviewActivity.class, AppComponent2.this.intruderSelfiePreviewActivityProvider)
          .f(LockActivity.class, AppComponent2.this.lockActivityProvider)
          .f(AppLockAuthenticationActivity.class, AppComponent2.this.appLockAuthenticationActivityProvider)
          .f(LockDisguiseToCrashActivity.class, AppComponent2.this.lockDisguiseToCrashActivityProvider)
          .f(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivityProvider)
          .f(SecurityQuestionActivity.class, AppComponent2.this.securityQuestionActivityProvider)
          .f(PreviewActivity.class, AppComponent2.this.previewActivityProvider)
          .f(SettingActivity.class, AppComponent2.this.settingActivityProvider)
          .f(LanguageSelectionActivity.class, AppComponent2.this.languageSelectionActivityProvider)
          .f(ClockActivity.class, AppComponent2.this.clockActivityProvider)
          .f(WhatsappActivity.class, AppComponent2.this.whatsappActivityProvider)
          .f(CameraActivity.class, AppComponent2.this.cameraActivityProvider)
          .f(AudioPickerActivity.class, AppComponent2.this.audioPickerActivityProvider)
          .f(FindDuplicateFilesActivity.class, AppComponent2.this.findDuplicateFilesActivityProvider)
          .f(DeleteDuplicateFilesActivity.class, AppComponent2.this.deleteDuplicateFilesActivityProvider)
          .f(IntroActivity.class, AppComponent2.this.introActivityProvider)
          .f(ClockHelpActivity.class, AppComponent2.this.clockHelpActivityProvider)
          .f(FakeLockActivity.class, AppComponent2.this.fakeLockActivityProvider)
          .f(TrashFileActivity.class, AppComponent2.this.trashFileActivityProvider)
          .f(SecurityFragment.class, securityFragmentFactoryProvider)
          .f(UsagePermissionDialog.class, usagePermissionDialogFactoryProvider)
          .a();
    }

    /**
     * Called from the constructor so that both fields are set before createInjectorMap reads them.
     */
    public final void initialize(final WhatsappActivity activity) {
      this.securityFragmentFactoryProvider = new mj.a_2() {
        @Override
        public SecurityFragmentInjector.Factory get() {
          return new PrimaryFragmentSubcomponentBuilder();
        }
      };

      this.usagePermissionDialogFactoryProvider = new mj.a_2() {
        @Override
        public UsagePermissionDialogInjector.Factory get() {
          return new LockFragmentComponentBuilder();
        }
      };
    }

    @Override
    public void a(Object instance) {
      inject((WhatsappActivity) instance);
    }

    public void inject(WhatsappActivity activity) {
      injectWhatsapp(activity);
    }

    /**
     * Same sequence as injectCamera: both maps first, then the outer view-model factory.
     */
    public final WhatsappActivity injectWhatsapp(WhatsappActivity activity) {
      di.c_2.b(activity, getActivityInjectors());
      di.c_2.a(activity, getFragmentInjectors());
      ActivityBinder.setFactory(activity, (androidx.lifecycle.j0_2.b_2) AppComponent2.this.viewModelFactoryProvider.get());
      return activity;
    }

    public final class PrimaryFragmentSubcomponentBuilder implements SecurityFragmentInjector.Factory {
      public PrimaryFragmentSubcomponentBuilder() {}

      @Override
      public ci.b_2 a(Object instance) {
        return createPrimaryFragmentComponent((SecurityFragment) instance);
      }

      public SecurityFragmentInjector createPrimaryFragmentComponent(
          SecurityFragment fragment) {
        ei.g_2.b(fragment);
        return new PrimaryFragmentSubcomponentImpl(fragment);
      }
    }

    public final class PrimaryFragmentSubcomponentImpl implements SecurityFragmentInjector {
      public PrimaryFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        inject((SecurityFragment) instance);
      }

      public void inject(SecurityFragment fragment) {
        injectPrimaryFragment(fragment);
      }

      public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
        di.e_2.a(fragment, getActivityInjectors());
        ViewModelFragmentBinder.setViewModelFactory(fragment, (androidx.lifecycle.j0_2.b_2) AppComponent2.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    public final class LockFragmentComponentBuilder implements UsagePermissionDialogInjector.Factory {
      public LockFragmentComponentBuilder() {}

      @Override
      public ci.b_2 a(Object instance) {
        return createLockDialogComponent((UsagePermissionDialog) instance);
      }

      public UsagePermissionDialogInjector createLockDialogComponent(
          UsagePermissionDialog dialog) {
        ei.g_2.b(dialog);
        return new LockFragmentComponentImpl(dialog);
      }
    }

    public final class LockFragmentComponentImpl implements UsagePermissionDialogInjector {
      public LockFragmentComponentImpl(UsagePermissionDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        inject((UsagePermissionDialog) instance);
      }

      public void inject(UsagePermissionDialog dialog) {
        injectLockDialog(dialog);
      }

      public final UsagePermissionDialog injectLockDialog(UsagePermissionDialog dialog) {
        FragmentInjectionHelper.injectViewModelFactory(dialog, (androidx.lifecycle.j0_2.b_2) AppComponent2.this.viewModelFactoryProvider.get());
        FragmentInjectionHelper.injectChildFragmentInjector(dialog, getActivityInjectors());
        return dialog;
      }
    }
  }

  /**
   * ClockActivity counterpart of the Camera and Whatsapp builders, returning a new
   * ClockSubcomponentImpl per call.
   */
  public final class ClockActivityBuilder implements ClockActivityInjector.Factory {
    public ClockActivityBuilder() {}

    @Override
    public ci.b_2 a(Object instance) {
      return createComponent((ClockActivity) instance);
    }

    public ClockActivityInjector createComponent(ClockActivity activity) {
      ei.g_2.b(activity);
      return new ClockSubcomponentImpl(activity);
    }
  }

  /**
   * Third copy of the same subcomponent, for ClockActivity. Its fragment and dialog builders are
   * separate classes from the Camera and Whatsapp ones.
   */
  public final class ClockSubcomponentImpl implements ClockActivityInjector {
    public mj.a_2 securityFragmentFactoryProvider;
    public mj.a_2 usagePermissionDialogFactoryProvider;

    public ClockSubcomponentImpl(ClockActivity activity) {
      initialize(activity);
    }

    public final ci.f_2 getActivityInjectors() {
      return g_2.a(createInjectorMap(), q_2.g());
    }

    public final ci.f_2 getFragmentInjectors() {
      return g_2.a(createInjectorMap(), q_2.g());
    }

    // Injector factories keyed by the class they inject.
    public final Map createInjectorMap() {
      // Same 28 entries again. The count includes the two local providers on the last two lines.
      return q_2.a(28)
          .f(AppLockerService.class, AppComponent2.this.appLockerServiceProvider)
          .f(FolderActivity.class, AppComponent2.this.folderActivityProvider)
          .f(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivityProvider)
          .f(SplashActivity.class, AppComponent2.this.splashActivityProvider)
          .f(CalculatorActivity.class, AppComponent2.this.calculatorActivityProvider)
          .f(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivityProvider)
          .f(ImportFileActivity.class, AppComponent2.this.importFileActivityProvider)
          .f(IntruderSelfiePreviewActivity.class, AppComponent2.this.intruderSelfiePreviewActivityProvider)
          .f(LockActivity.class, AppComponent2.this.lockActivityProvider)
          .f(AppLockAuthenticationActivity.class, AppComponent2.this.appLockAuthenticationActivityProvider)
          .f(LockDisguiseToCrashActivity.class, AppComponent2.this.lockDisguiseToCrashActivityProvider)
          .f(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivityProvider)
          .f(SecurityQuestionActivity.class, AppComponent2.this.securityQuestionActivityProvider)
          .f(PreviewActivity.class, AppComponent2.this.previewActivityProvider)
          .f(SettingActivity.class, AppComponent2.this.settingActivityProvider)
          .f(LanguageSelectionActivity.class, AppComponent2.this.languageSelectionActivityProvider)
          .f(ClockActivity.class, AppComponent2.this.clockActivityProvider)
          .f(WhatsappActivity.class, AppComponent2.this.whatsappActivityProvider)
          .f(CameraActivity.class, AppComponent2.this.cameraActivityProvider)
          .f(AudioPickerActivity.class, AppComponent2.this.audioPickerActivityProvider)
          .f(FindDuplicateFilesActivity.class, AppComponent2.this.findDuplicateFilesActivityProvider)
          .f(DeleteDuplicateFilesActivity.class, AppComponent2.this.deleteDuplicateFilesActivityProvider)
          .f(IntroActivity.class, AppComponent2.this.introActivityProvider)
          .f(ClockHelpActivity.class, AppComponent2.this.clockHelpActivityProvider)
          .f(FakeLockActivity.class, AppComponent2.this.fakeLockActivityProvider)
          .f(TrashFileActivity.class, AppComponent2.this.trashFileActivityProvider)
          .f(SecurityFragment.class, securityFragmentFactoryProvider)
          .f(UsagePermissionDialog.class, usagePermissionDialogFactoryProvider)
          .a();
    }

    /**
     * Runs from the constructor so both local provider fields are set before createInjectorMap
     * reads them.
     */
    public final void initialize(final ClockActivity activity) {
      this.securityFragmentFactoryProvider = new mj.a_2() {
        @Override
        public SecurityFragmentInjector.Factory get() {
          return new PrimaryFragmentSubcomponentBuilder();
        }
      };

      this.usagePermissionDialogFactoryProvider = new mj.a_2() {
        @Override
        public UsagePermissionDialogInjector.Factory get() {
          return new LockFragmentComponentBuilder();
        }
      };
    }

    @Override
    public void a(Object instance) {
      inject((ClockActivity) instance);
    }

    public void inject(ClockActivity activity) {
      injectClock(activity);
    }

    /**
     * Same sequence as the Camera and Whatsapp injectors: both maps, then the view-model factory
     * fetched from the outer component.
     */
    public final ClockActivity injectClock(ClockActivity activity) {
      di.c_2.b(activity, getActivityInjectors());
      di.c_2.a(activity, getFragmentInjectors());
      ActivityBinder.setFactory(activity, (androidx.lifecycle.j0_2.b_2) AppComponent2.this.viewModelFactoryProvider.get());
      return activity;
    }

    public final class PrimaryFragmentSubcomponentBuilder implements SecurityFragmentInjector.Factory {
      public PrimaryFragmentSubcomponentBuilder() {}

      @Override
      public ci.b_2 a(Object instance) {
        return createPrimaryFragmentComponent((SecurityFragment) instance);
      }

      public SecurityFragmentInjector createPrimaryFragmentComponent(
          SecurityFragment fragment) {
        ei.g_2.b(fragment);
        return new PrimaryFragmentSubcomponentImpl(fragment);
      }
    }

    public final class PrimaryFragmentSubcomponentImpl implements SecurityFragmentInjector {
      public PrimaryFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void a(Object instance) {
        inject((SecurityFragment) instance);
      }

      public void inject(SecurityFragment fragment) {
        injectPrimaryFragment(fragment);
      }

      public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
        di.e_2.a(fragment, getActivityInjectors());
        ViewModelFragmentBinder.setViewModelFactory(fragment, (androidx.lifecycle.j0_2.b_2) AppComponent2.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    public final class LockFragmentComponentBuilder implements UsagePermissionDialogInjector.Factory {
      public LockFragmentComponentBuilder() {}

      @Override
      public ci.b_2 a(Object instance) {
        return createLockDialogComponent((UsagePermissionDialog) instance);
      }

      public UsagePermissionDialogInjector createLockDialogComponent(
          UsagePermissionDialog dialog) {
        ei.g_2.b(dialog);
        return new LockFragmentComponentImpl(dialog);
      }
    }

    public final class LockFragmentComponentImpl implements UsagePermissionDialogInjector {
      public LockFragmentComponentImpl(UsagePermissionDialog dialog) {
      }

      @Override
      public void a(Object instance) {
        inject((UsagePermissionDialog) instance);
      }

      public void inject(UsagePermissionDialog dialog) {
        injectLockDialog(dialog);
      }

      public final UsagePermissionDialog injectLockDialog(UsagePermissionDialog dialog) {
        FragmentInjectionHelper.injectViewModelFactory(dialog, (androidx.lifecycle.j0_2.b_2) AppComponent2.this.viewModelFactoryProvider.get());
        FragmentInjectionHelper.injectChildFragmentInjector(dialog, getActivityInjectors());
        return dialog;
      }
    }
  }
}
