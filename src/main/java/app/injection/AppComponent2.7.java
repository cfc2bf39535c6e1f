package app.injection;

import ac.q_2;

import android.content.Context;

import app.files.FileHelper;
import app.lock.ui.SecurityFragment;
import app.lock.ui.UsagePermissionDialog;
import app.lock.ui.ViewModelFragmentBinder;
import app.usage.ForegroundAppDetector;
import app.usage.PeriodicCheckFlow;
import app.notification.ServiceNotifier;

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

import java.util.Map;

/**
 * Root component. The nested builders and subcomponents are inner classes, so each holds this
 * instance and reaches root-level providers through the static accessors that take
 * AppComponent2.this.
 */
public final class AppComponent2 implements AppComponent {
    public mj.a_2 googleSignInActivitySubcomponentBuilderProvider;

    public mj.a_2 folderActivitySubcomponentBuilderProvider;

    public mj.a_2 appLockerServiceSubcomponentBuilderProvider;

    public mj.a_2 viewModelFactoryProvider;

    public mj.a_2 instanceProvider;

    public mj.a_2 contextProvider;

    public mj.a_2 preferenceHelperProvider;

    public mj.a_2 trashFileActivitySubcomponentBuilderProvider;

    public mj.a_2 fakeLockActivitySubcomponentBuilderProvider;

    public mj.a_2 clockHelpActivitySubcomponentBuilderProvider;

    public mj.a_2 introActivitySubcomponentBuilderProvider;

    public mj.a_2 deleteDuplicateFilesActivitySubcomponentBuilderProvider;

    public mj.a_2 findDuplicateFilesActivitySubcomponentBuilderProvider;

    public mj.a_2 audioPickerActivitySubcomponentBuilderProvider;

    public mj.a_2 cameraActivitySubcomponentBuilderProvider;

    public mj.a_2 whatsappActivitySubcomponentBuilderProvider;

    public mj.a_2 clockActivitySubcomponentBuilderProvider;

    public mj.a_2 languageSelectionActivitySubcomponentBuilderProvider;

    public mj.a_2 settingActivitySubcomponentBuilderProvider;

    public mj.a_2 previewActivitySubcomponentBuilderProvider;

    public mj.a_2 securityQuestionActivitySubcomponentBuilderProvider;

    public mj.a_2 googleDriveActivitySubcomponentBuilderProvider;

    public mj.a_2 lockDisguiseToCrashActivitySubcomponentBuilderProvider;

    public mj.a_2 appLockAuthenticationActivitySubcomponentBuilderProvider;

    public mj.a_2 lockActivitySubcomponentBuilderProvider;

    public mj.a_2 intruderSelfiePreviewActivitySubcomponentBuilderProvider;

    public mj.a_2 importFileActivitySubcomponentBuilderProvider;

    public mj.a_2 hiddenFileActivitySubcomponentBuilderProvider;

    public mj.a_2 calculatorActivitySubcomponentBuilderProvider;

    public mj.a_2 splashActivitySubcomponentBuilderProvider;

    /**
     * Each call yields a new CameraComponentImpl bound to the given activity. a(Object) casts its
     * argument, so anything other than a CameraActivity throws ClassCastException.
     */
    public final class CameraSubcomponentBuilder
            implements app.lock.ui.AppLockNavigator.CameraComponentFactory {
        public CameraSubcomponentBuilder() {
        }

        public app.lock.ui.AppLockNavigator create(CameraActivity cameraActivity) {
            ei.g_2.b(cameraActivity);
            return new CameraComponentImpl(cameraActivity);
        }

        @Override
        public ci.b_2 a(Object obj) {
            return create((CameraActivity) obj);
        }
    }

    /**
     * Per-activity subcomponent for GoogleSignInActivity. Its parameter map holds the 26 activity
     * and service entries shared with FolderActivitySubcomponent, plus two fragment entries backed
     * by builders nested here. SecurityFragment and UsagePermissionDialog shown under this
     * activity are injected through this subcomponent.
     */
    public final class GoogleSignInActivitySubcomponent
            implements app.lock.ui.AppLockSelectionListener {
        public mj.a_2 cameraMembersInjectorBuilderProvider;

        public mj.a_2 lockMembersInjectorBuilderProvider;

        public GoogleSignInActivitySubcomponent(GoogleSignInActivity googleSignInActivity) {
            // initializeProviders must run here, before any injection, because buildParameterMap
            // reads both provider fields. A map built before this call would carry null for the
            // SecurityFragment and UsagePermissionDialog keys.
            initializeProviders(googleSignInActivity);
        }

        /**
         * Nothing is cached: every call rebuilds the parameter map and the result.
         */
        public final ci.f_2 buildInjectorMap() {
            return g_2.a(buildParameterMap(), q_2.g());
        }

        /**
         * Built from the same parameter map and the same second argument as buildInjectorMap. Both
         * maps hold the same 28 keys, and each call constructs a new map.
         */
        public final ci.f_2 buildServiceInjectorMap() {
            return g_2.a(buildParameterMap(), q_2.g());
        }

        /**
         * The activity first receives the two maps, then the factory from the session provider.
         * That provider's value is cast to androidx.lifecycle.j0_2.b_2, and any other type throws
         * ClassCastException here.
         */
        public final GoogleSignInActivity injectGoogleSignInActivity(
                GoogleSignInActivity googleSignInActivity) {
            // Each argument calls buildParameterMap again, so one injection of this activity
            // builds the 28-entry parameter map twice, and each resulting map is a separate
            // instance.
            di.c_2.b(googleSignInActivity, buildInjectorMap());
            di.c_2.a(googleSignInActivity, buildServiceInjectorMap());
            app.util3.ActivityBinder.setFactory(
                    googleSignInActivity,
                    (androidx.lifecycle.j0_2.b_2) AppComponent2.getSessionProvider(AppComponent2.this).get());
            return googleSignInActivity;
        }

        public final void initializeProviders(GoogleSignInActivity googleSignInActivity) {
            // Both providers return a new builder on every get(), so no builder instance is shared
            // between two fragment injections.
            this.cameraMembersInjectorBuilderProvider =
                    new mj.a_2() {
                        @Override
                        public app.injectors.FragmentInjector.FragmentInjectorFactory get() {
                            return new CameraMembersInjectorBuilder();
                        }
                    };
            this.lockMembersInjectorBuilderProvider =
                    new mj.a_2() {
                        @Override
                        public app.lock.ui.DialogContract.Callbacks get() {
                            return new LockMembersInjectorBuilder();
                        }
                    };
        }

        public void injectActivity(GoogleSignInActivity googleSignInActivity) {
            injectGoogleSignInActivity(googleSignInActivity);
        }

        @Override
        public void a(Object obj) {
            injectActivity((GoogleSignInActivity) obj);
        }

        /**
         * Returned by cameraMembersInjectorBuilderProvider for the SecurityFragment key. Each
         * createInjector call yields a separate CameraMembersInjector.
         */
        public final class CameraMembersInjectorBuilder
                implements app.injectors.FragmentInjector.FragmentInjectorFactory {
            public CameraMembersInjectorBuilder() {
            }

            public app.injectors.FragmentInjector createInjector(SecurityFragment securityFragment) {
                ei.g_2.b(securityFragment);
                return new CameraMembersInjector(securityFragment);
            }

            @Override
            public ci.b_2 a(Object obj) {
                return createInjector((SecurityFragment) obj);
            }
        }

        /**
         * Injects a SecurityFragment hosted under GoogleSignInActivity. The constructor argument
         * is not kept; the fragment that is injected is the one passed to inject or a(Object).
         */
        public final class CameraMembersInjector
                implements app.injectors.FragmentInjector {
            public CameraMembersInjector(SecurityFragment securityFragment) {
            }

            public final SecurityFragment injectSecurityFragment(
                    SecurityFragment securityFragment) {
                // The child map comes from the enclosing GoogleSignInActivitySubcomponent.
                // Fragments nested in this SecurityFragment therefore resolve the same 28 keys as
                // the activity, including this subcomponent's own two fragment builders.
                di.e_2.a(
                        securityFragment,
                        GoogleSignInActivitySubcomponent.this.buildInjectorMap());
                ViewModelFragmentBinder.setViewModelFactory(
                        securityFragment,
                        (androidx.lifecycle.j0_2.b_2) AppComponent2.getSessionProvider(AppComponent2.this).get());
                return securityFragment;
            }

            public void inject(SecurityFragment securityFragment) {
                injectSecurityFragment(securityFragment);
            }

            /**
             * The cast means only a SecurityFragment may be passed; any other type throws
             * ClassCastException.
             */
            @Override
            public void a(Object obj) {
                inject((SecurityFragment) obj);
            }
        }

        /**
         * Returned by lockMembersInjectorBuilderProvider for the UsagePermissionDialog key. Each
         * createInjector call yields a separate LockMembersInjector.
         */
        public final class LockMembersInjectorBuilder
                implements app.lock.ui.DialogContract.Callbacks {
            public LockMembersInjectorBuilder() {
            }

            public app.lock.ui.DialogContract createInjector(UsagePermissionDialog usagePermissionDialog) {
                ei.g_2.b(usagePermissionDialog);
                return new LockMembersInjector(usagePermissionDialog);
            }

            @Override
            public ci.b_2 a(Object obj) {
                return createInjector((UsagePermissionDialog) obj);
            }
        }

        /**
         * Injects a UsagePermissionDialog hosted under GoogleSignInActivity. The view-model
         * factory is set first, then the child injector map built by the enclosing subcomponent.
         */
        public final class LockMembersInjector
                implements app.lock.ui.DialogContract {
            public LockMembersInjector(UsagePermissionDialog usagePermissionDialog) {
            }

            public final UsagePermissionDialog injectUsagePermissionDialog(
                    UsagePermissionDialog usagePermissionDialog) {
                app.lock.ui.FragmentInjectionHelper.injectViewModelFactory(
                        usagePermissionDialog,
                        (androidx.lifecycle.j0_2.b_2) AppComponent2.getSessionProvider(AppComponent2.this).get());
                // Child injection for this dialog uses the GoogleSignInActivity map, so fragments
                // inside the dialog resolve the same keys as the activity.
                app.lock.ui.FragmentInjectionHelper.injectChildFragmentInjector(
                        usagePermissionDialog,
                        GoogleSignInActivitySubcomponent.this.buildInjectorMap());
                return usagePermissionDialog;
            }

            public void inject(UsagePermissionDialog usagePermissionDialog) {
                injectUsagePermissionDialog(usagePermissionDialog);
            }

            @Override
            public void a(Object obj) {
                inject((UsagePermissionDialog) obj);
            }
        }

        /**
         * The 28 passed to q_2.a equals the number of entries chained below: 26 activity and
         * service keys plus SecurityFragment and UsagePermissionDialog. Adding or removing a key
         * changes that count.
         */
        public final Map buildParameterMap() {
            return q_2.a(28)
                    .f(
                            AppLockerService.class,
                            AppComponent2.getApplicationContextProvider(AppComponent2.this))
                    .f(FolderActivity.class, AppComponent2.getStorageProvider(AppComponent2.this))
                    .f(GoogleSignInActivity.class, AppComponent2.getPreferencesProvider(AppComponent2.this))
                    .f(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .f(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this))
                    .f(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .f(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .f(
                            IntruderSelfiePreviewActivity.class,
                            AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this))
                    .f(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .f(
                            AppLockAuthenticationActivity.class,
                            AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .f(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseProvider(AppComponent2.this))
                    .f(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .f(
                            SecurityQuestionActivity.class,
                            AppComponent2.getSecurityQuestionProvider(AppComponent2.this))
                    .f(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .f(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this))
                    .f(
                            LanguageSelectionActivity.class,
                            AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .f(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this))
                    .f(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .f(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this))
                    .f(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .f(
                            FindDuplicateFilesActivity.class,
                            AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .f(
                            DeleteDuplicateFilesActivity.class,
                            AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this))
                    .f(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .f(ClockHelpActivity.class, AppComponent2.getClockHelpProvider(AppComponent2.this))
                    .f(FakeLockActivity.class, AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .f(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this))
                    .f(SecurityFragment.class, cameraMembersInjectorBuilderProvider)
                    .f(UsagePermissionDialog.class, lockMembersInjectorBuilderProvider)
                    .a();
        }
    }

    /**
     * Returns a new GoogleSignInActivitySubcomponent for each activity instance. Its providers are
     * initialized in that subcomponent's constructor.
     */
    public final class GoogleSignInActivitySubcomponentBuilder
            implements app.lock.ui.AppLockSelectionListener.Callbacks {
        public GoogleSignInActivitySubcomponentBuilder() {
        }

        public app.lock.ui.AppLockSelectionListener createSubcomponent(GoogleSignInActivity googleSignInActivity) {
            ei.g_2.b(googleSignInActivity);
            return new GoogleSignInActivitySubcomponent(googleSignInActivity);
        }

        @Override
        public ci.b_2 a(Object obj) {
            return createSubcomponent((GoogleSignInActivity) obj);
        }
    }

    /**
     * Returns a new AppLockerServiceSubcomponent on every call. a(Object) casts, so anything other
     * than an AppLockerService throws ClassCastException.
     */
    public final class AppLockerServiceSubcomponentBuilder
            implements app.injectors.ServiceInjector.Factory {
        public AppLockerServiceSubcomponentBuilder() {
        }

        public app.injectors.ServiceInjector createSubcomponent(AppLockerService appLockerService) {
            ei.g_2.b(appLockerService);
            return new AppLockerServiceSubcomponent(appLockerService);
        }

        @Override
        public ci.b_2 a(Object obj) {
            return createSubcomponent((AppLockerService) obj);
        }
    }

    /**
     * Service subcomponent. Each injection constructs four fresh helpers and takes
     * PreferenceHelper from a provider. Nothing is kept on this subcomponent between calls.
     */
    public final class AppLockerServiceSubcomponent
            implements app.injectors.ServiceInjector {
        public AppLockerServiceSubcomponent(AppLockerService appLockerService) {
        }

        /**
         * Each helper is matched to its setter by return type, not by the helper's name.
         * newCryptoHelper supplies the ServiceNotifier, newPreferenceHelper the
         * ForegroundAppDetector and newLockHelper the PeriodicCheckFlow.
         */
        public final AppLockerService injectAppLockerService(AppLockerService appLockerService) {
            app.service.AppLockerServiceInjector.injectServiceNotifier(
                    appLockerService, newCryptoHelper());
            app.service.AppLockerServiceInjector.injectForegroundAppDetector(
                    appLockerService, newPreferenceHelper());
            app.service.AppLockerServiceInjector.injectPeriodicCheckFlow(
                    appLockerService, newLockHelper());
            // PreferenceHelper is the only dependency taken from a provider instead of being
            // constructed here. Whether the service gets a shared instance is up to that provider.
            // A value of any other type throws ClassCastException.
            app.service.AppLockerServiceInjector.injectPreferenceHelper(
                    appLockerService,
                    (app.prefs.PreferenceHelper) AppComponent2.getDataSourceProvider(AppComponent2.this).get());
            app.service.AppLockerServiceInjector.injectFileHelper(appLockerService, newFileHelper());
            return appLockerService;
        }

        /**
         * Each of the four factories builds a new instance on every call from the value of
         * getCacheProvider2. That value must be a Context, or the cast throws ClassCastException.
         */
        public final FileHelper newFileHelper() {
            return new FileHelper((Context) AppComponent2.getCacheProvider2(AppComponent2.this).get());
        }

        public final PeriodicCheckFlow newLockHelper() {
            return new PeriodicCheckFlow((Context) AppComponent2.getCacheProvider2(AppComponent2.this).get());
        }

        public final ForegroundAppDetector newPreferenceHelper() {
            return new ForegroundAppDetector((Context) AppComponent2.getCacheProvider2(AppComponent2.this).get());
        }

        public final ServiceNotifier newCryptoHelper() {
            return new ServiceNotifier((Context) AppComponent2.getCacheProvider2(AppComponent2.this).get());
        }

        public void inject(AppLockerService appLockerService) {
            injectAppLockerService(appLockerService);
        }

        @Override
        public void a(Object obj) {
            inject((AppLockerService) obj);
        }
    }

    /**
     * Per-activity subcomponent for FolderActivity. It has the same structure as
     * GoogleSignInActivitySubcomponent but has its own fragment builders, whose injectors read
     * maps from FolderActivitySubcomponent.this.
     */
    public final class FolderActivitySubcomponent
            implements app.lock.ui.AppLockListener {
        public mj.a_2 folderCameraMembersInjectorBuilderProvider;

        public mj.a_2 folderLockMembersInjectorBuilderProvider;

        public FolderActivitySubcomponent(FolderActivity folderActivity) {
            // Must run before any injection: buildParameterMap reads both folder provider fields,
            // which would otherwise be null in the map.
            initializeProviders(folderActivity);
        }

        public final ci.f_2 buildInjectorMap() {
            return g_2.a(buildParameterMap(), q_2.g());
        }

        public final ci.f_2 buildServiceInjectorMap() {
            return g_2.a(buildParameterMap(), q_2.g());
        }

        public final FolderActivity injectFolderActivity(FolderActivity folderActivity) {
            // Each argument rebuilds the 28-entry parameter map, so this method constructs it
            // twice per activity.
            di.c_2.b(folderActivity, buildInjectorMap());
            di.c_2.a(folderActivity, buildServiceInjectorMap());
            app.util3.ActivityBinder.setFactory(
                    folderActivity,
                    (androidx.lifecycle.j0_2.b_2) AppComponent2.getSessionProvider(AppComponent2.this).get());
            return folderActivity;
        }

        public final void initializeProviders(FolderActivity folderActivity) {
            // A new builder comes back from each get(), so nothing is shared across fragment
            // injections.
            this.folderCameraMembersInjectorBuilderProvider =
                    new mj.a_2() {
                        @Override
                        public app.injectors.FragmentInjector.FragmentInjectorFactory get() {
                            return new FolderCameraMembersInjectorBuilder();
                        }
                    };
            this.folderLockMembersInjectorBuilderProvider =
                    new mj.a_2() {
                        @Override
                        public app.lock.ui.DialogContract.Callbacks get() {
                            return new FolderLockMembersInjectorBuilder();
                        }
                    };
        }

        public void injectActivity(FolderActivity folderActivity) {
            injectFolderActivity(folderActivity);
        }

        @Override
        public void a(Object obj) {
            injectActivity((FolderActivity) obj);
        }

        /**
         * Returned by folderLockMembersInjectorBuilderProvider for the UsagePermissionDialog key
         * in the FolderActivity map.
         */
        public final class FolderLockMembersInjectorBuilder
                implements app.lock.ui.DialogContract.Callbacks {
            public FolderLockMembersInjectorBuilder() {
            }

            public app.lock.ui.DialogContract createInjector(UsagePermissionDialog usagePermissionDialog) {
                ei.g_2.b(usagePermissionDialog);
                return new FolderLockMembersInjector(usagePermissionDialog);
            }

            @Override
            public ci.b_2 a(Object obj) {
                return createInjector((UsagePermissionDialog) obj);
            }
        }

        public final class FolderLockMembersInjector
                implements app.lock.ui.DialogContract {
            public FolderLockMembersInjector(UsagePermissionDialog usagePermissionDialog) {
            }

            public final UsagePermissionDialog injectUsagePermissionDialog(
                    UsagePermissionDialog usagePermissionDialog) {
                app.lock.ui.FragmentInjectionHelper.injectViewModelFactory(
                        usagePermissionDialog,
                        (androidx.lifecycle.j0_2.b_2) AppComponent2.getSessionProvider(AppComponent2.this).get());
                // Child injection for this dialog uses the FolderActivity map, so fragments inside
                // it resolve the same keys as the hosting activity.
                app.lock.ui.FragmentInjectionHelper.injectChildFragmentInjector(
                        usagePermissionDialog,
                        FolderActivitySubcomponent.this.buildInjectorMap());
                return usagePermissionDialog;
            }

            public void inject(UsagePermissionDialog usagePermissionDialog) {
                injectUsagePermissionDialog(usagePermissionDialog);
            }

            @Override
            public void a(Object obj) {
                inject((UsagePermissionDialog) obj);
            }
        }

        /**
         * Returned by folderCameraMembersInjectorBuilderProvider for the SecurityFragment key in
         * the FolderActivity map.
         */
        public final class FolderCameraMembersInjectorBuilder
                implements app.injectors.FragmentInjector.FragmentInjectorFactory {
            public FolderCameraMembersInjectorBuilder() {
            }

            public app.injectors.FragmentInjector createInjector(SecurityFragment securityFragment) {
                ei.g_2.b(securityFragment);
                return new FolderCameraMembersInjector(securityFragment);
            }

            @Override
            public ci.b_2 a(Object obj) {
                return createInjector((SecurityFragment) obj);
            }
        }

        /**
         * The constructor argument is not kept; the fragment that is injected is the one passed to
         * inject or a(Object).
         */
        public final class FolderCameraMembersInjector
                implements app.injectors.FragmentInjector {
            public FolderCameraMembersInjector(SecurityFragment securityFragment) {
            }

            public final SecurityFragment injectSecurityFragment(
                    SecurityFragment securityFragment) {
                // The child map comes from FolderActivitySubcomponent, so nested fragments resolve
                // to the folder-specific builders, not the GoogleSignInActivity ones.
                di.e_2.a(
                        securityFragment,
                        FolderActivitySubcomponent.this.buildInjectorMap());
                ViewModelFragmentBinder.setViewModelFactory(
                        securityFragment,
                        (androidx.lifecycle.j0_2.b_2) AppComponent2.getSessionProvider(AppComponent2.this).get());
                return securityFragment;
            }

            public void inject(SecurityFragment securityFragment) {
                injectSecurityFragment(securityFragment);
            }

            @Override
            public void a(Object obj) {
                inject((SecurityFragment) obj);
            }
        }

        /**
         * Same 28 entries as GoogleSignInActivitySubcomponent.buildParameterMap, except the last
         * two. SecurityFragment and UsagePermissionDialog map to this subcomponent's own builders,
         * so fragments hosted in a FolderActivity are injected through FolderActivitySubcomponent.
         */
        public final Map buildParameterMap() {
            return q_2.a(28)
                    .f(
                            AppLockerService.class,
                            AppComponent2.getApplicationContextProvider(AppComponent2.this))
                    .f(FolderActivity.class, AppComponent2.getStorageProvider(AppComponent2.this))
                    .f(
                            GoogleSignInActivity.class,
                            AppComponent2.getPreferencesProvider(AppComponent2.this))
                    .f(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .f(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this))
                    .f(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .f(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .f(
                            IntruderSelfiePreviewActivity.class,
                            AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this))
                    .f(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .f(
                            AppLockAuthenticationActivity.class,
                            AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .f(
                            LockDisguiseToCrashActivity.class,
                            AppComponent2.getLockDisguiseProvider(AppComponent2.this))
                    .f(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .f(
                            SecurityQuestionActivity.class,
                            AppComponent2.getSecurityQuestionProvider(AppComponent2.this))
                    .f(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .f(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this))
                    .f(
                            LanguageSelectionActivity.class,
                            AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .f(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this))
                    .f(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .f(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this))
                    .f(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .f(
                            FindDuplicateFilesActivity.class,
                            AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .f(
                            DeleteDuplicateFilesActivity.class,
                            AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this))
                    .f(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .f(
                            ClockHelpActivity.class,
                            AppComponent2.getClockHelpProvider(AppComponent2.this))
                    .f(
                            FakeLockActivity.class,
                            AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .f(
                            TrashFileActivity.class,
                            AppComponent2.getTrashFileProvider(AppComponent2.this))
                    .f(SecurityFragment.class, folderCameraMembersInjectorBuilderProvider)
                    .f(UsagePermissionDialog.class, folderLockMembersInjectorBuilderProvider)
                    .a();
        }
    }

    /**
     * Returns a new FolderActivitySubcomponent per activity instance. a(Object) casts, so anything
     * other than a FolderActivity throws ClassCastException.
     */
    public final class FolderActivitySubcomponentBuilder
            implements app.lock.ui.AppLockListener.Callbacks {
        public FolderActivitySubcomponentBuilder() {
        }

        public app.lock.ui.AppLockListener createSubcomponent(FolderActivity folderActivity) {
            ei.g_2.b(folderActivity);
            return new FolderActivitySubcomponent(folderActivity);
        }

        @Override
        public ci.b_2 a(Object obj) {
            return createSubcomponent((FolderActivity) obj);
        }
    }

    /**
     * Returns a new IntroActivityComponent per call. a(Object) accepts only an IntroActivity.
     */
    public final class IntroActivitySubcomponentBuilder
            implements app.lock.ui.PermissionContract.Callbacks {
        public IntroActivitySubcomponentBuilder() {
        }

        public app.lock.ui.PermissionContract createComponent(IntroActivity introActivity) {
            ei.g_2.b(introActivity);
            return new IntroActivityComponent(introActivity);
        }

        @Override
        public ci.b_2 a(Object obj) {
            return createComponent((IntroActivity) obj);
        }
    }

    /**
     * Returns a new DeleteDuplicateFilesActivitySubcomponent per call. a(Object) accepts only a
     * DeleteDuplicateFilesActivity.
     */
    public final class DeleteDuplicateFilesActivitySubcomponentBuilder
            implements app.lock.ui.AppLockDialogListener.Callbacks {
        public DeleteDuplicateFilesActivitySubcomponentBuilder() {
        }

        public app.lock.ui.AppLockDialogListener createComponent(
                DeleteDuplicateFilesActivity deleteDuplicateFilesActivity) {
            ei.g_2.b(deleteDuplicateFilesActivity);
            return new DeleteDuplicateFilesActivitySubcomponent(deleteDuplicateFilesActivity);
        }

        @Override
        public ci.b_2 a(Object obj) {
            return createComponent((DeleteDuplicateFilesActivity) obj);
        }
    }

    /**
     * Builds a LockActivitySubcomponent typed as ProfileContract. Each call creates a new one, and
     * a(Object) accepts only a LockActivity.
     */
    public final class LockSubcomponentBuilder
            implements app.lock.ui.ProfileContract.Callbacks {
        public LockSubcomponentBuilder() {
        }

        public app.lock.ui.ProfileContract createComponent(LockActivity lockActivity) {
            ei.g_2.b(lockActivity);
            return new LockActivitySubcomponent(lockActivity);
        }

        @Override
        public ci.b_2 a(Object obj) {
            return createComponent((LockActivity) obj);
        }
    }

    /**
     * Returns a new SplashComponentImpl per call. a(Object) accepts only a SplashActivity.
     */
    public final class SplashActivitySubcomponentBuilder
            implements app.lock.ui.ThemeContract.Callbacks {
        public SplashActivitySubcomponentBuilder() {
        }

        public app.lock.ui.ThemeContract createSubcomponent(SplashActivity splashActivity) {
            ei.g_2.b(splashActivity);
            return new SplashComponentImpl(splashActivity);
        }

        @Override
        public ci.b_2 a(Object obj) {
            return createSubcomponent((SplashActivity) obj);
        }
    }
}
