package app.injection;

import ac.q_2;

import base.BaseActivityInjector;

import bindings.AppLockAuthenticationActivitySubcomponent;
import bindings.CameraActivitySubcomponent;
import bindings.DeleteDuplicateFilesActivitySubcomponent;
import bindings.IntroActivitySubcomponent;
import bindings.IntruderSelfiePreviewActivitySubcomponent;
import app.injection.LockActivitySubcomponent;
import bindings.LockFragment;
import app.injection.LockFragmentInjector;
import bindings.PasscodeFragment;
import bindings.PasscodeFragmentInjector;
import bindings.PasscodeFragmentSubcomponent;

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

import fragments.LockFragmentSubcomponent;

import java.util.Map;

/**
 * One provider field per injectable activity and the service, plus a nested factory or
 * subcomponent type for some of those activities. Three activity subcomponents host LockFragment
 * and PasscodeFragment. Each has its own nested fragment factories, so a fragment is wired to the
 * injector of the activity that created it.
 */
public final class AppComponent2 implements AppComponent {
  /**
   * These fields are public and non-final. Whatever assigns them must do so before any activity
   * subcomponent builds its injectorFactories map.
   */
  public mj.a_2 googleSignInActivitySubcomponentFactoryProvider;

  public mj.a_2 folderActivitySubcomponentFactoryProvider;

  public mj.a_2 appLockerServiceSubcomponentFactoryProvider;

  public mj.a_2 viewModelFactoryProvider;

  public mj.a_2 contextProvider;

  public mj.a_2 preferencesProvider;

  public mj.a_2 repositoryProvider;

  public mj.a_2 trashFileActivitySubcomponentFactoryProvider;

  public mj.a_2 fakeLockActivitySubcomponentFactoryProvider;

  public mj.a_2 clockHelpActivitySubcomponentFactoryProvider;

  public mj.a_2 introActivitySubcomponentFactoryProvider;

  public mj.a_2 deleteDuplicateFilesActivitySubcomponentFactoryProvider;

  public mj.a_2 findDuplicateFilesActivitySubcomponentFactoryProvider;

  public mj.a_2 audioPickerActivitySubcomponentFactoryProvider;

  public mj.a_2 cameraActivitySubcomponentFactoryProvider;

  public mj.a_2 whatsappActivitySubcomponentFactoryProvider;

  public mj.a_2 clockActivitySubcomponentFactoryProvider;

  public mj.a_2 languageSelectionActivitySubcomponentFactoryProvider;

  public mj.a_2 settingActivitySubcomponentFactoryProvider;

  public mj.a_2 previewActivitySubcomponentFactoryProvider;

  public mj.a_2 securityQuestionActivitySubcomponentFactoryProvider;

  public mj.a_2 googleDriveActivitySubcomponentFactoryProvider;

  public mj.a_2 lockDisguiseToCrashActivitySubcomponentFactoryProvider;

  public mj.a_2 appLockAuthenticationActivitySubcomponentFactoryProvider;

  public mj.a_2 lockActivitySubcomponentFactoryProvider;

  public mj.a_2 intruderSelfiePreviewActivitySubcomponentFactoryProvider;

  public mj.a_2 importFileActivitySubcomponentFactoryProvider;

  public mj.a_2 hiddenFileActivitySubcomponentFactoryProvider;

  public mj.a_2 calculatorActivitySubcomponentFactoryProvider;

  public mj.a_2 splashActivitySubcomponentFactoryProvider;

  /**
   * Holds no state, so one instance can create subcomponents for any number of IntroActivity
   * instances.
   */
  public final class IntroActivitySubcomponentFactory implements IntroActivitySubcomponent.Factory {
    public IntroActivitySubcomponentFactory() {
    }

    /**
     * The cast is unchecked. Any argument that is not an IntroActivity throws ClassCastException
     * before create runs.
     */
    @Override
    public ci.b_2 a(Object o2) {
      return create((IntroActivity) o2);
    }

    /**
     * Every call returns a new subcomponent. Nothing is cached between activities.
     */
    public IntroActivitySubcomponent create(IntroActivity activity) {
      ei.g_2.b(activity);
      return new IntroActivitySubcomponentImpl(activity, null);
    }

    /**
     * The marker is never read. This overload only forwards to the no-argument constructor.
     */
    public IntroActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }
  }

  /**
   * Stateless like the other activity factories. a(Object) accepts only
   * DeleteDuplicateFilesActivity and throws ClassCastException otherwise.
   */
  public final class DeleteDuplicateFilesActivitySubcomponentFactory
      implements DeleteDuplicateFilesActivitySubcomponent.Factory {
    public DeleteDuplicateFilesActivitySubcomponentFactory() {
    }

    @Override
    public ci.b_2 a(Object o2) {
      return create((DeleteDuplicateFilesActivity) o2);
    }

    public DeleteDuplicateFilesActivitySubcomponent create(DeleteDuplicateFilesActivity activity) {
      ei.g_2.b(activity);
      return new DeleteDuplicateFilesActivitySubcomponentImpl(activity, null);
    }

    public DeleteDuplicateFilesActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }
  }

  /**
   * Stateless. a(Object) accepts only CameraActivity and throws ClassCastException otherwise.
   */
  public final class CameraActivitySubcomponentFactory implements CameraActivitySubcomponent.Factory {
    public CameraActivitySubcomponentFactory() {
    }

    @Override
    public ci.b_2 a(Object o2) {
      return create((CameraActivity) o2);
    }

    public CameraActivitySubcomponent create(CameraActivity activity) {
      ei.g_2.b(activity);
      return new CameraActivitySubcomponentImpl(activity, null);
    }

    public CameraActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }
  }

  /**
   * Subcomponent for AppLockAuthenticationActivity. It owns its LockFragment and PasscodeFragment
   * factories, so fragments injected under this activity receive this subcomponent's fragment
   * injector, not another activity's.
   */
  public final class AppLockAuthenticationActivitySubcomponentImpl
      implements AppLockAuthenticationActivitySubcomponent {
    /**
     * Assigned only in initialize, which the constructor runs. Before that it is null, and
     * injectorFactories would register a null provider under LockFragment.
     */
    public mj.a_2 lockFragmentSubcomponentFactoryProvider;

    public mj.a_2 passcodeFragmentSubcomponentFactoryProvider;

    /**
     * The marker is not read. Forwards to the one-argument constructor so initialize still runs.
     */
    public AppLockAuthenticationActivitySubcomponentImpl(AppLockAuthenticationActivity activity,
        AccessMarker marker) {
      this(activity);
    }

    /**
     * Lets the nested fragment subcomponents ask the enclosing activity subcomponent for a
     * fragment injector.
     */
    public static ci.f_2 supportFragmentInjectorOf(
        AppLockAuthenticationActivitySubcomponentImpl subcomponent) {
      return subcomponent.supportFragmentInjector();
    }

    /**
     * Unchecked cast. A non-AppLockAuthenticationActivity argument fails with ClassCastException.
     */
    @Override
    public void a(Object o2) {
      inject((AppLockAuthenticationActivity) o2);
    }

    /**
     * Builds a new injector, and a new map behind it, on every call. Two calls never return the
     * same object.
     */
    public final ci.f_2 supportFragmentInjector() {
      return g_2.a(injectorFactories(), q_2.g());
    }

    /**
     * Built exactly as supportFragmentInjector is, from the same 28 keys. The two differ only in
     * which call receives them during activity injection.
     */
    public final ci.f_2 frameworkFragmentInjector() {
      return g_2.a(injectorFactories(), q_2.g());
    }

    // Injector factories keyed by the class they inject.
    public final Map injectorFactories() {
      // 28 equals the number of entries chained below: 26 activity and service entries taken from
      // the outer component, plus the 2 fragment entries from this subcomponent. Keep the number
      // equal to the entry count when adding or removing a key. The shared entries must match the
      // other two activity subcomponents' maps.
      return q_2.a(28)
          .f(AppLockerService.class, AppComponent2.appLockerServiceSubcomponentFactoryProvider(AppComponent2.this))
          .f(FolderActivity.class, AppComponent2.folderActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(GoogleSignInActivity.class, AppComponent2.googleSignInActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(SplashActivity.class, AppComponent2.splashActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(CalculatorActivity.class, AppComponent2.calculatorActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(HiddenFileActivity.class, AppComponent2.hiddenFileActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(ImportFileActivity.class, AppComponent2.importFileActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(IntruderSelfiePreviewActivity.class, AppComponent2.intruderSelfiePreviewActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LockActivity.class, AppComponent2.lockActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(AppLockAuthenticationActivity.class, AppComponent2.appLockAuthenticationActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LockDisguiseToCrashActivity.class, AppComponent2.lockDisguiseToCrashActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(GoogleDriveActivity.class, AppComponent2.googleDriveActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(SecurityQuestionActivity.class, AppComponent2.securityQuestionActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(PreviewActivity.class, AppComponent2.previewActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(SettingActivity.class, AppComponent2.settingActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LanguageSelectionActivity.class, AppComponent2.languageSelectionActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(ClockActivity.class, AppComponent2.clockActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(WhatsappActivity.class, AppComponent2.whatsappActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(CameraActivity.class, AppComponent2.cameraActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(AudioPickerActivity.class, AppComponent2.audioPickerActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(FindDuplicateFilesActivity.class, AppComponent2.findDuplicateFilesActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(DeleteDuplicateFilesActivity.class, AppComponent2.deleteDuplicateFilesActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(IntroActivity.class, AppComponent2.introActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(ClockHelpActivity.class, AppComponent2.clockHelpActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(FakeLockActivity.class, AppComponent2.fakeLockActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(TrashFileActivity.class, AppComponent2.trashFileActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LockFragment.class, lockFragmentSubcomponentFactoryProvider)
          .f(PasscodeFragment.class, passcodeFragmentSubcomponentFactoryProvider)
          .a();
    }

    /**
     * The activity parameter is unused. Each provider creates a new fragment factory on every
     * get(), so no factory instance is shared between fragments.
     */
    public final void initialize(AppLockAuthenticationActivity activity) {
      lockFragmentSubcomponentFactoryProvider = new mj.a_2() {
        @Override
        public LockFragmentSubcomponent.Factory get() {
          return new LockFragmentSubcomponentFactory(null);
        }
      };
      passcodeFragmentSubcomponentFactoryProvider = new mj.a_2() {
        @Override
        public PasscodeFragmentSubcomponent.Factory get() {
          return new PasscodeFragmentSubcomponentFactory(null);
        }
      };
    }

    /**
     * Reached through a(Object). It delegates so the typed method can return the activity.
     */
    public void inject(AppLockAuthenticationActivity activity) {
      injectAppLockAuthenticationActivity(activity);
    }

    public final AppLockAuthenticationActivity injectAppLockAuthenticationActivity(
        AppLockAuthenticationActivity activity) {
      // Both fragment injectors are built fresh for this activity. The view model factory is
      // fetched by a new get() on every injection.
      di.c_2.b(activity, supportFragmentInjector());
      di.c_2.a(activity, frameworkFragmentInjector());
      BaseActivityInjector.injectViewModelFactory(activity,
          (androidx.lifecycle.j0_2.b_2) AppComponent2.viewModelFactoryProvider(AppComponent2.this).get());
      return activity;
    }

    /**
     * Runs initialize so both fragment providers are non-null before injectorFactories can be
     * reached through inject or a nested fragment.
     */
    public AppLockAuthenticationActivitySubcomponentImpl(AppLockAuthenticationActivity activity) {
      initialize(activity);
    }

    /**
     * Inner class, so each instance is bound to the enclosing
     * AppLockAuthenticationActivitySubcomponentImpl. No reference to the fragment itself is kept.
     */
    public final class PasscodeFragmentSubcomponentImpl implements PasscodeFragmentSubcomponent {
      public PasscodeFragmentSubcomponentImpl(PasscodeFragment fragment, AccessMarker marker) {
        this(fragment);
      }

      @Override
      public void a(Object o2) {
        // Unchecked cast. Only a PasscodeFragment is accepted.
        inject((PasscodeFragment) o2);
      }

      public void inject(PasscodeFragment fragment) {
        injectPasscodeFragment(fragment);
      }

      public final PasscodeFragment injectPasscodeFragment(PasscodeFragment fragment) {
        // Sets the view model factory before the fragment injector, the reverse of the
        // LockFragment order. The injector passed is the enclosing activity's, built anew for this
        // call.
        PasscodeFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.j0_2.b_2) AppComponent2.viewModelFactoryProvider(AppComponent2.this).get());
        PasscodeFragmentInjector.injectAndroidInjector(fragment,
            AppLockAuthenticationActivitySubcomponentImpl.supportFragmentInjectorOf(
                AppLockAuthenticationActivitySubcomponentImpl.this));
        return fragment;
      }

      /**
       * The fragment is accepted but not stored.
       */
      public PasscodeFragmentSubcomponentImpl(PasscodeFragment fragment) {
      }
    }

    public final class PasscodeFragmentSubcomponentFactory implements PasscodeFragmentSubcomponent.Factory {
      public PasscodeFragmentSubcomponentFactory() {
      }

      @Override
      public ci.b_2 a(Object o2) {
        return create((PasscodeFragment) o2);
      }

      /**
       * One new subcomponent per fragment. Fragments never share one.
       */
      public PasscodeFragmentSubcomponent create(PasscodeFragment fragment) {
        ei.g_2.b(fragment);
        return new PasscodeFragmentSubcomponentImpl(fragment, null);
      }

      /**
       * The marker is ignored. The providers in initialize call this with null.
       */
      public PasscodeFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }

    /**
     * Inner class bound to this activity subcomponent. It does not retain the fragment it was
     * created for.
     */
    public final class LockFragmentSubcomponentImpl implements LockFragmentSubcomponent {
      public LockFragmentSubcomponentImpl(LockFragment fragment, AccessMarker marker) {
        this(fragment);
      }

      @Override
      public void a(Object o2) {
        inject((LockFragment) o2);
      }

      public void inject(LockFragment fragment) {
        injectLockFragment(fragment);
      }

      public final LockFragment injectLockFragment(LockFragment fragment) {
        // Sets the fragment injector first, then the view model factory. Both are obtained fresh
        // on this call.
        di.e_2.a(fragment, AppLockAuthenticationActivitySubcomponentImpl.supportFragmentInjectorOf(
            AppLockAuthenticationActivitySubcomponentImpl.this));
        LockFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.j0_2.b_2) AppComponent2.viewModelFactoryProvider(AppComponent2.this).get());
        return fragment;
      }

      public LockFragmentSubcomponentImpl(LockFragment fragment) {
      }
    }

    public final class LockFragmentSubcomponentFactory implements LockFragmentSubcomponent.Factory {
      public LockFragmentSubcomponentFactory() {
      }

      @Override
      public ci.b_2 a(Object o2) {
        return create((LockFragment) o2);
      }

      public LockFragmentSubcomponent create(LockFragment fragment) {
        // One new subcomponent per fragment.
        ei.g_2.b(fragment);
        return new LockFragmentSubcomponentImpl(fragment, null);
      }

      public LockFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }
  }

  /**
   * Stateless. a(Object) accepts only AppLockAuthenticationActivity, and each create builds a new
   * subcomponent with its own fragment factories.
   */
  public final class AppLockAuthenticationActivitySubcomponentFactory
      implements AppLockAuthenticationActivitySubcomponent.Factory {
    public AppLockAuthenticationActivitySubcomponentFactory() {
    }

    @Override
    public ci.b_2 a(Object o2) {
      return create((AppLockAuthenticationActivity) o2);
    }

    public AppLockAuthenticationActivitySubcomponent create(AppLockAuthenticationActivity activity) {
      ei.g_2.b(activity);
      return new AppLockAuthenticationActivitySubcomponentImpl(activity, null);
    }

    public AppLockAuthenticationActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }
  }

  /**
   * Same layout as the AppLockAuthenticationActivity subcomponent, with separate inner fragment
   * classes. A LockFragment or PasscodeFragment injected here receives LockActivity's fragment
   * injector.
   */
  public final class LockActivitySubcomponentImpl implements LockActivitySubcomponent {
    /**
     * Null until initialize runs from the constructor, and read by injectorFactories under
     * LockFragment.
     */
    public mj.a_2 lockFragmentSubcomponentFactoryProvider;

    public mj.a_2 passcodeFragmentSubcomponentFactoryProvider;

    public LockActivitySubcomponentImpl(LockActivity activity, AccessMarker marker) {
      this(activity);
    }

    /**
     * Bridge used by the nested fragment subcomponents to obtain this activity's fragment
     * injector.
     */
    public static ci.f_2 supportFragmentInjectorOf(LockActivitySubcomponentImpl subcomponent) {
      return subcomponent.supportFragmentInjector();
    }

    @Override
    public void a(Object o2) {
      inject((LockActivity) o2);
    }

    /**
     * No caching. Every call rebuilds the 28-entry map and wraps it in a new injector.
     */
    public final ci.f_2 supportFragmentInjector() {
      return g_2.a(injectorFactories(), q_2.g());
    }

    /**
     * Identical construction to supportFragmentInjector.
     */
    public final ci.f_2 frameworkFragmentInjector() {
      return g_2.a(injectorFactories(), q_2.g());
    }

    // Injector factories keyed by the class they inject.
    public final Map injectorFactories() {
      // 28 covers the 26 shared entries plus LockFragment and PasscodeFragment. It must be changed
      // together with the entry list, and the shared entries kept in step with the other activity
      // subcomponents.
      return q_2.a(28)
          .f(AppLockerService.class, AppComponent2.appLockerServiceSubcomponentFactoryProvider(AppComponent2.this))
          .f(FolderActivity.class, AppComponent2.folderActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(GoogleSignInActivity.class, AppComponent2.googleSignInActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(SplashActivity.class, AppComponent2.splashActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(CalculatorActivity.class, AppComponent2.calculatorActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(HiddenFileActivity.class, AppComponent2.hiddenFileActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(ImportFileActivity.class, AppComponent2.importFileActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(IntruderSelfiePreviewActivity.class, AppComponent2.intruderSelfiePreviewActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LockActivity.class, AppComponent2.lockActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(AppLockAuthenticationActivity.class, AppComponent2.appLockAuthenticationActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LockDisguiseToCrashActivity.class, AppComponent2.lockDisguiseToCrashActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(GoogleDriveActivity.class, AppComponent2.googleDriveActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(SecurityQuestionActivity.class, AppComponent2.securityQuestionActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(PreviewActivity.class, AppComponent2.previewActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(SettingActivity.class, AppComponent2.settingActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LanguageSelectionActivity.class, AppComponent2.languageSelectionActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(ClockActivity.class, AppComponent2.clockActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(WhatsappActivity.class, AppComponent2.whatsappActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(CameraActivity.class, AppComponent2.cameraActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(AudioPickerActivity.class, AppComponent2.audioPickerActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(FindDuplicateFilesActivity.class, AppComponent2.findDuplicateFilesActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(DeleteDuplicateFilesActivity.class, AppComponent2.deleteDuplicateFilesActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(IntroActivity.class, AppComponent2.introActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(ClockHelpActivity.class, AppComponent2.clockHelpActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(FakeLockActivity.class, AppComponent2.fakeLockActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(TrashFileActivity.class, AppComponent2.trashFileActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LockFragment.class, lockFragmentSubcomponentFactoryProvider)
          .f(PasscodeFragment.class, passcodeFragmentSubcomponentFactoryProvider)
          .a();
    }

    /**
     * The activity argument is unused. Each get() returns a new fragment factory.
     */
    public final void initialize(LockActivity activity) {
      lockFragmentSubcomponentFactoryProvider = new mj.a_2() {
        @Override
        public LockFragmentSubcomponent.Factory get() {
          return new LockFragmentSubcomponentFactory(null);
        }
      };
      passcodeFragmentSubcomponentFactoryProvider = new mj.a_2() {
        @Override
        public PasscodeFragmentSubcomponent.Factory get() {
          return new PasscodeFragmentSubcomponentFactory(null);
        }
      };
    }

    public void inject(LockActivity activity) {
      injectLockActivity(activity);
    }

    /**
     * The view model factory comes from a new get() on the outer provider at each injection.
     */
    public final LockActivity injectLockActivity(LockActivity activity) {
      di.c_2.b(activity, supportFragmentInjector());
      di.c_2.a(activity, frameworkFragmentInjector());
      BaseActivityInjector.injectViewModelFactory(activity,
          (androidx.lifecycle.j0_2.b_2) AppComponent2.viewModelFactoryProvider(AppComponent2.this).get());
      return activity;
    }

    /**
     * Constructing runs initialize, so the fragment providers exist before any map is built.
     */
    public LockActivitySubcomponentImpl(LockActivity activity) {
      initialize(activity);
    }

    public final class PasscodeFragmentSubcomponentImpl implements PasscodeFragmentSubcomponent {
      public PasscodeFragmentSubcomponentImpl(PasscodeFragment fragment, AccessMarker marker) {
        this(fragment);
      }

      @Override
      public void a(Object o2) {
        inject((PasscodeFragment) o2);
      }

      public void inject(PasscodeFragment fragment) {
        injectPasscodeFragment(fragment);
      }

      /**
       * The view model factory is set before the injector. The injector is LockActivity's, rebuilt
       * per call.
       */
      public final PasscodeFragment injectPasscodeFragment(PasscodeFragment fragment) {
        PasscodeFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.j0_2.b_2) AppComponent2.viewModelFactoryProvider(AppComponent2.this).get());
        PasscodeFragmentInjector.injectAndroidInjector(fragment,
            LockActivitySubcomponentImpl.supportFragmentInjectorOf(LockActivitySubcomponentImpl.this));
        return fragment;
      }

      /**
       * The fragment is neither stored nor read.
       */
      public PasscodeFragmentSubcomponentImpl(PasscodeFragment fragment) {
      }
    }

    public final class PasscodeFragmentSubcomponentFactory implements PasscodeFragmentSubcomponent.Factory {
      public PasscodeFragmentSubcomponentFactory() {
      }

      @Override
      public ci.b_2 a(Object o2) {
        return create((PasscodeFragment) o2);
      }

      public PasscodeFragmentSubcomponent create(PasscodeFragment fragment) {
        ei.g_2.b(fragment);
        return new PasscodeFragmentSubcomponentImpl(fragment, null);
      }

      public PasscodeFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }

    public final class LockFragmentSubcomponentImpl implements LockFragmentSubcomponent {
      public LockFragmentSubcomponentImpl(LockFragment fragment, AccessMarker marker) {
        this(fragment);
      }

      @Override
      public void a(Object o2) {
        inject((LockFragment) o2);
      }

      public void inject(LockFragment fragment) {
        injectLockFragment(fragment);
      }

      public final LockFragment injectLockFragment(LockFragment fragment) {
        // Fragment injector first, then the view model factory, as in the other LockFragment
        // subcomponents.
        di.e_2.a(fragment, LockActivitySubcomponentImpl.supportFragmentInjectorOf(LockActivitySubcomponentImpl.this));
        LockFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.j0_2.b_2) AppComponent2.viewModelFactoryProvider(AppComponent2.this).get());
        return fragment;
      }

      public LockFragmentSubcomponentImpl(LockFragment fragment) {
      }
    }

    public final class LockFragmentSubcomponentFactory implements LockFragmentSubcomponent.Factory {
      public LockFragmentSubcomponentFactory() {
      }

      @Override
      public ci.b_2 a(Object o2) {
        return create((LockFragment) o2);
      }

      public LockFragmentSubcomponent create(LockFragment fragment) {
        ei.g_2.b(fragment);
        return new LockFragmentSubcomponentImpl(fragment, null);
      }

      public LockFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }
  }

  /**
   * Stateless. a(Object) accepts only LockActivity and throws ClassCastException for anything
   * else.
   */
  public final class LockActivitySubcomponentFactory implements LockActivitySubcomponent.Factory {
    public LockActivitySubcomponentFactory() {
    }

    @Override
    public ci.b_2 a(Object o2) {
      return create((LockActivity) o2);
    }

    public LockActivitySubcomponent create(LockActivity activity) {
      ei.g_2.b(activity);
      return new LockActivitySubcomponentImpl(activity, null);
    }

    public LockActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }
  }

  /**
   * Third host of LockFragment and PasscodeFragment, with its own inner factories. Fragments shown
   * inside IntruderSelfiePreviewActivity are injected with this subcomponent's injector.
   */
  public final class IntruderSelfiePreviewActivitySubcomponentImpl
      implements IntruderSelfiePreviewActivitySubcomponent {
    /**
     * Assigned in initialize. A null here would put a null provider into the map under
     * LockFragment.
     */
    public mj.a_2 lockFragmentSubcomponentFactoryProvider;

    public mj.a_2 passcodeFragmentSubcomponentFactoryProvider;

    public IntruderSelfiePreviewActivitySubcomponentImpl(IntruderSelfiePreviewActivity activity,
        AccessMarker marker) {
      this(activity);
    }

    /**
     * Bridge for the nested fragment subcomponents to reach this activity's fragment injector.
     */
    public static ci.f_2 supportFragmentInjectorOf(
        IntruderSelfiePreviewActivitySubcomponentImpl subcomponent) {
      return subcomponent.supportFragmentInjector();
    }

    /**
     * Unchecked cast to IntruderSelfiePreviewActivity.
     */
    @Override
    public void a(Object o2) {
      inject((IntruderSelfiePreviewActivity) o2);
    }

    /**
     * Builds a new map and injector per call.
     */
    public final ci.f_2 supportFragmentInjector() {
      return g_2.a(injectorFactories(), q_2.g());
    }

    public final ci.f_2 frameworkFragmentInjector() {
      return g_2.a(injectorFactories(), q_2.g());
    }

    // Injector factories keyed by the class they inject.
    public final Map injectorFactories() {
      // 28 is the 26 shared entries plus the two fragment entries. Update it whenever the list
      // changes, and keep the shared part matching the other two maps.
      return q_2.a(28)
          .f(AppLockerService.class, AppComponent2.appLockerServiceSubcomponentFactoryProvider(AppComponent2.this))
          .f(FolderActivity.class, AppComponent2.folderActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(GoogleSignInActivity.class, AppComponent2.googleSignInActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(SplashActivity.class, AppComponent2.splashActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(CalculatorActivity.class, AppComponent2.calculatorActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(HiddenFileActivity.class, AppComponent2.hiddenFileActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(ImportFileActivity.class, AppComponent2.importFileActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(IntruderSelfiePreviewActivity.class, AppComponent2.intruderSelfiePreviewActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LockActivity.class, AppComponent2.lockActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(AppLockAuthenticationActivity.class, AppComponent2.appLockAuthenticationActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LockDisguiseToCrashActivity.class, AppComponent2.lockDisguiseToCrashActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(GoogleDriveActivity.class, AppComponent2.googleDriveActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(SecurityQuestionActivity.class, AppComponent2.securityQuestionActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(PreviewActivity.class, AppComponent2.previewActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(SettingActivity.class, AppComponent2.settingActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LanguageSelectionActivity.class, AppComponent2.languageSelectionActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(ClockActivity.class, AppComponent2.clockActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(WhatsappActivity.class, AppComponent2.whatsappActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(CameraActivity.class, AppComponent2.cameraActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(AudioPickerActivity.class, AppComponent2.audioPickerActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(FindDuplicateFilesActivity.class, AppComponent2.findDuplicateFilesActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(DeleteDuplicateFilesActivity.class, AppComponent2.deleteDuplicateFilesActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(IntroActivity.class, AppComponent2.introActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(ClockHelpActivity.class, AppComponent2.clockHelpActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(FakeLockActivity.class, AppComponent2.fakeLockActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(TrashFileActivity.class, AppComponent2.trashFileActivitySubcomponentFactoryProvider(AppComponent2.this))
          .f(LockFragment.class, lockFragmentSubcomponentFactoryProvider)
          .f(PasscodeFragment.class, passcodeFragmentSubcomponentFactoryProvider)
          .a();
    }

    /**
     * The activity parameter is unused. Providers hand out a new factory per get().
     */
    public final void initialize(IntruderSelfiePreviewActivity activity) {
      lockFragmentSubcomponentFactoryProvider = new mj.a_2() {
        @Override
        public LockFragmentSubcomponent.Factory get() {
          return new LockFragmentSubcomponentFactory(null);
        }
      };
      passcodeFragmentSubcomponentFactoryProvider = new mj.a_2() {
        @Override
        public PasscodeFragmentSubcomponent.Factory get() {
          return new PasscodeFragmentSubcomponentFactory(null);
        }
      };
    }

    public void inject(IntruderSelfiePreviewActivity activity) {
      injectIntruderSelfiePreviewActivity(activity);
    }

    /**
     * Both fragment injectors are fresh objects. The view model factory is fetched anew.
     */
    public final IntruderSelfiePreviewActivity injectIntruderSelfiePreviewActivity(
        IntruderSelfiePreviewActivity activity) {
      di.c_2.b(activity, supportFragmentInjector());
      di.c_2.a(activity, frameworkFragmentInjector());
      BaseActivityInjector.injectViewModelFactory(activity,
          (androidx.lifecycle.j0_2.b_2) AppComponent2.viewModelFactoryProvider(AppComponent2.this).get());
      return activity;
    }

    /**
     * Runs initialize before anything can read the fragment providers.
     */
    public IntruderSelfiePreviewActivitySubcomponentImpl(IntruderSelfiePreviewActivity activity) {
      initialize(activity);
    }

    public final class PasscodeFragmentSubcomponentImpl implements PasscodeFragmentSubcomponent {
      public PasscodeFragmentSubcomponentImpl(PasscodeFragment fragment, AccessMarker marker) {
        this(fragment);
      }

      @Override
      public void a(Object o2) {
        inject((PasscodeFragment) o2);
      }

      public void inject(PasscodeFragment fragment) {
        injectPasscodeFragment(fragment);
      }

      /**
       * The view model factory is set before the injector. The injector belongs to the enclosing
       * IntruderSelfiePreviewActivity subcomponent.
       */
      public final PasscodeFragment injectPasscodeFragment(PasscodeFragment fragment) {
        PasscodeFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.j0_2.b_2) AppComponent2.viewModelFactoryProvider(AppComponent2.this).get());
        PasscodeFragmentInjector.injectAndroidInjector(fragment,
            IntruderSelfiePreviewActivitySubcomponentImpl.supportFragmentInjectorOf(
                IntruderSelfiePreviewActivitySubcomponentImpl.this));
        return fragment;
      }

      public PasscodeFragmentSubcomponentImpl(PasscodeFragment fragment) {
      }
    }

    public final class PasscodeFragmentSubcomponentFactory implements PasscodeFragmentSubcomponent.Factory {
      public PasscodeFragmentSubcomponentFactory() {
      }

      @Override
      public ci.b_2 a(Object o2) {
        return create((PasscodeFragment) o2);
      }

      public PasscodeFragmentSubcomponent create(PasscodeFragment fragment) {
        ei.g_2.b(fragment);
        return new PasscodeFragmentSubcomponentImpl(fragment, null);
      }

      public PasscodeFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }

    public final class LockFragmentSubcomponentImpl implements LockFragmentSubcomponent {
      public LockFragmentSubcomponentImpl(LockFragment fragment, AccessMarker marker) {
        this(fragment);
      }

      @Override
      public void a(Object o2) {
        inject((LockFragment) o2);
      }

      public void inject(LockFragment fragment) {
        injectLockFragment(fragment);
      }

      public final LockFragment injectLockFragment(LockFragment fragment) {
        // Fragment injector first, then the view model factory.
        di.e_2.a(fragment, IntruderSelfiePreviewActivitySubcomponentImpl.supportFragmentInjectorOf(
            IntruderSelfiePreviewActivitySubcomponentImpl.this));
        LockFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.j0_2.b_2) AppComponent2.viewModelFactoryProvider(AppComponent2.this).get());
        return fragment;
      }

      public LockFragmentSubcomponentImpl(LockFragment fragment) {
      }
    }

    public final class LockFragmentSubcomponentFactory implements LockFragmentSubcomponent.Factory {
      public LockFragmentSubcomponentFactory() {
      }

      @Override
      public ci.b_2 a(Object o2) {
        return create((LockFragment) o2);
      }

      public LockFragmentSubcomponent create(LockFragment fragment) {
        ei.g_2.b(fragment);
        return new LockFragmentSubcomponentImpl(fragment, null);
      }

      public LockFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }
  }

  /**
   * Stateless. Each create yields a new IntruderSelfiePreviewActivity subcomponent with its own
   * fragment factories. A wrong argument type to a(Object) throws ClassCastException.
   */
  public final class IntruderSelfiePreviewActivitySubcomponentFactory
      implements IntruderSelfiePreviewActivitySubcomponent.Factory {
    public IntruderSelfiePreviewActivitySubcomponentFactory() {
    }

    @Override
    public ci.b_2 a(Object o2) {
      return create((IntruderSelfiePreviewActivity) o2);
    }

    public IntruderSelfiePreviewActivitySubcomponent create(IntruderSelfiePreviewActivity activity) {
      ei.g_2.b(activity);
      return new IntruderSelfiePreviewActivitySubcomponentImpl(activity, null);
    }

    public IntruderSelfiePreviewActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }
  }
}
