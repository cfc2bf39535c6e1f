package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity_MembersInjector;
import app.fragmentinjection.FragmentInjector;
import app.lock.ui.AlbumContract;
import app.lock.ui.AppLockDialogListener;
import app.lock.ui.AppLockNavigator;
import app.lock.ui.DialogContract;
import app.lock.ui.FolderContract;
import app.lock.ui.FragmentInjectionHelper;
import app.lock.ui.PermissionContract;
import app.lock.ui.PhotoGridContract;
import app.lock.ui.ProfileContract;
import app.lock.ui.SecurityFragment;
import app.lock.ui.UsagePermissionDialog;
import app.lock.ui.ViewModelFragmentBinder;

import com.google.common.collect.ImmutableMap;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

// Dagger component: factories and implementations of the activity and fragment subcomponents.
public final class AppComponent2 implements AppComponent {
    public Provider activityInjectorProvider;
    public Provider fragmentInjectorProvider;
    public Provider lockFragmentInjectorProvider;
    public Provider viewModelFactoryProvider;
    public Provider appLockerServiceProvider;
    public Provider folderActivityProvider;
    public Provider googleSignInActivityProvider;
    public Provider splashActivityProvider;
    public Provider calculatorActivityProvider;
    public Provider hiddenFileActivityProvider;
    public Provider importFileActivityProvider;
    public Provider intruderSelfiePreviewActivityProvider;
    public Provider lockActivityProvider;
    public Provider appLockAuthenticationActivityProvider;
    public Provider lockDisguiseToCrashActivityProvider;
    public Provider googleDriveActivityProvider;
    public Provider securityQuestionActivityProvider;
    public Provider previewActivityProvider;
    public Provider settingActivityProvider;
    public Provider languageSelectionActivityProvider;
    public Provider clockActivityProvider;
    public Provider whatsappActivityProvider;
    public Provider cameraActivityProvider;
    public Provider audioPickerActivityProvider;
    public Provider findDuplicateFilesActivityProvider;
    public Provider deleteDuplicateFilesActivityProvider;
    public Provider introActivityProvider;
    public Provider clockHelpActivityProvider;
    public Provider fakeLockActivityProvider;
    public Provider trashFileActivityProvider;

    /**
     * Factory for IntroActivity's component. It is stateless, so one instance can serve any number
     * of activities.
     */
    public final class IntroSubcomponentBuilder implements PermissionContract.Callbacks {
        public IntroSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object injectee) {
            // The cast throws ClassCastException if the injector map routes any other type here.
            return createComponent((IntroActivity) injectee);
        }

        public PermissionContract createComponent(IntroActivity activity) {
            // Fails fast with NullPointerException before a component is built.
            Preconditions.checkNotNull(activity);
            // The marker argument is ignored, so null is passed.
            return new IntroComponentImpl(activity, null);
        }

        /**
         * Only delegates to the no-argument constructor; the marker carries no value.
         */
        public IntroSubcomponentBuilder(AccessMarker marker) {
            this();
        }
    }

    /**
     * Factory for DeleteDuplicateFilesActivity's component; it keeps no state between create
     * calls.
     */
    public final class DeleteDuplicateFilesSubcomponentBuilder implements AppLockDialogListener.Builder {
        public DeleteDuplicateFilesSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object injectee) {
            return createComponent((DeleteDuplicateFilesActivity) injectee);
        }

        public AppLockDialogListener createComponent(DeleteDuplicateFilesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DeleteDuplicateFilesSubcomponentImpl(activity, null);
        }

        public DeleteDuplicateFilesSubcomponentBuilder(AccessMarker marker) {
            this();
        }
    }

    /**
     * Factory for CameraActivity's component; it keeps no state between create calls.
     */
    public final class CameraSubcomponentBuilder implements AppLockNavigator.CameraComponentFactory {
        public CameraSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object injectee) {
            return createComponent((CameraActivity) injectee);
        }

        public AppLockNavigator createComponent(CameraActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CameraComponentImpl(activity, null);
        }

        public CameraSubcomponentBuilder(AccessMarker marker) {
            this();
        }
    }

    /**
     * Factory for LockActivity's component; it keeps no state between create calls.
     */
    public final class LockSubcomponentBuilder implements ProfileContract.Callbacks {
        public LockSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object injectee) {
            return createComponent((LockActivity) injectee);
        }

        public ProfileContract createComponent(LockActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LockComponentImpl(activity, null);
        }

        public LockSubcomponentBuilder(AccessMarker marker) {
            this();
        }
    }

    /**
     * Per-activity component for LanguageSelectionActivity. It is an inner class, so it needs an
     * AppComponent2 instance and reaches the app-wide providers through it. It owns the factories
     * for SecurityFragment and UsagePermissionDialog, the only fragment-level entries in its map.
     */
    public final class LanguageSelectionComponentImpl implements PhotoGridContract {
        public Provider securityFragmentInjectorFactoryProvider;
        public Provider usagePermissionDialogInjectorFactoryProvider;

        /**
         * The marker is ignored. Delegating keeps initialize on a single path.
         */
        public LanguageSelectionComponentImpl(LanguageSelectionActivity activity, AccessMarker marker) {
            this(activity);
        }

        /**
         * Static accessor used by the nested fragment subcomponents. Each call builds a new
         * injector rather than returning a stored one.
         */
        public static DispatchingAndroidInjector supportFragmentInjectorOf(LanguageSelectionComponentImpl component) {
            return component.getSupportFragmentInjector();
        }

        @Override
        public void inject(Object injectee) {
            // The cast throws ClassCastException for any injectee other than
            // LanguageSelectionActivity.
            injectMembers((LanguageSelectionActivity) injectee);
        }

        public final DispatchingAndroidInjector getSupportFragmentInjector() {
            // Each call builds a new map and a new injector, so the support and framework
            // injectors are separate objects over equal maps. The empty second map means no string
            // keys are registered.
            return ci.g_2.a(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        public final DispatchingAndroidInjector getFrameworkFragmentInjector() {
            return ci.g_2.a(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        public final Map getInjectorFactoryProviders() {
            // Rebuilt from scratch on every call; nothing here caches the map. The size hint of 28
            // matches the entries: 26 activities and the service, plus the two fragment types.
            // Adding a key without raising the hint still works but may cost a resize. Guava's
            // builder throws IllegalArgumentException on a duplicate key and NullPointerException
            // on a null value, so both fragment providers must already be set by initialize. The
            // same list appears in SettingComponentImpl and PreviewComponentImpl and must be kept
            // in step by hand.
            return ImmutableMap.builderWithExpectedSize(28)
                    .put(AppLockerService.class, AppComponent2.getAppLockerServiceInjectorProvider(AppComponent2.this))
                    .put(FolderActivity.class, AppComponent2.getFolderActivityInjectorProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInActivityInjectorProvider(AppComponent2.this))
                    .put(SplashActivity.class, AppComponent2.getSplashActivityInjectorProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorActivityInjectorProvider(AppComponent2.this))
                    .put(HiddenFileActivity.class, AppComponent2.getHiddenFileActivityInjectorProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileActivityInjectorProvider(AppComponent2.this))
                    .put(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewActivityInjectorProvider(AppComponent2.this))
                    .put(LockActivity.class, AppComponent2.getLockActivityInjectorProvider(AppComponent2.this))
                    .put(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationActivityInjectorProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseToCrashActivityInjectorProvider(AppComponent2.this))
                    .put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveActivityInjectorProvider(AppComponent2.this))
                    .put(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionActivityInjectorProvider(AppComponent2.this))
                    .put(PreviewActivity.class, AppComponent2.getPreviewActivityInjectorProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingActivityInjectorProvider(AppComponent2.this))
                    .put(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionActivityInjectorProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockActivityInjectorProvider(AppComponent2.this))
                    .put(WhatsappActivity.class, AppComponent2.getWhatsappActivityInjectorProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraActivityInjectorProvider(AppComponent2.this))
                    .put(AudioPickerActivity.class, AppComponent2.getAudioPickerActivityInjectorProvider(AppComponent2.this))
                    .put(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesActivityInjectorProvider(AppComponent2.this))
                    .put(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesActivityInjectorProvider(AppComponent2.this))
                    .put(IntroActivity.class, AppComponent2.getIntroActivityInjectorProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpActivityInjectorProvider(AppComponent2.this))
                    .put(FakeLockActivity.class, AppComponent2.getFakeLockActivityInjectorProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileActivityInjectorProvider(AppComponent2.this))
                    .put(SecurityFragment.class, securityFragmentInjectorFactoryProvider)
                    .put(UsagePermissionDialog.class, usagePermissionDialogInjectorFactoryProvider).build();
        }

        public final void initialize(LanguageSelectionActivity activity) {
            // Each get() returns a new factory, so no state is shared between two fragments
            // injected under this activity.
            securityFragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.Callbacks get() {
                    return new PrimaryFragmentFragmentInjectorFactory(null);
                }
            };
            usagePermissionDialogInjectorFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new SecundaryFragmentInjectorFactory(null);
                }
            };
        }

        /**
         * Entry point required by the injector interface; all work happens in
         * injectLanguageSelectionActivity.
         */
        public void injectMembers(LanguageSelectionActivity activity) {
            injectLanguageSelectionActivity(activity);
        }

        public final LanguageSelectionActivity injectLanguageSelectionActivity(LanguageSelectionActivity activity) {
            // Each of these two calls rebuilds the full 28-entry map. An activity injection
            // therefore builds it twice, and once more for every fragment injected under it.
            di.c_2.b(activity, getSupportFragmentInjector());
            di.c_2.a(activity, getFrameworkFragmentInjector());
            // The view model factory is fetched through the root component's provider on every
            // injection. Whether the same instance comes back depends on that provider's scoping.
            BaseActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        public LanguageSelectionComponentImpl(LanguageSelectionActivity activity) {
            // initialize must run here, before any injector is requested, because
            // getInjectorFactoryProviders reads the two provider fields and the map rejects nulls.
            initialize(activity);
        }

        /**
         * Subcomponent for UsagePermissionDialog under LanguageSelectionActivity. It is an inner
         * class of that component, which gives it the activity's fragment map.
         */
        public final class SecundaryFragmentSubcomponent implements DialogContract {
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog, AccessMarker marker) {
                this(dialog);
            }

            @Override
            public void inject(Object injectee) {
                injectMembers((UsagePermissionDialog) injectee);
            }

            public void injectMembers(UsagePermissionDialog dialog) {
                injectSecondaryFragment(dialog);
            }

            public final UsagePermissionDialog injectSecondaryFragment(UsagePermissionDialog dialog) {
                // Fetched per injection from the root component's provider; the cast fails with
                // ClassCastException if that provider yields another type.
                FragmentInjectionHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // The child fragment injector comes from the enclosing LanguageSelection
                // component. Fragments nested in this dialog resolve against the same map, which
                // includes SecurityFragment and UsagePermissionDialog.
                FragmentInjectionHelper.injectChildFragmentInjector(dialog, LanguageSelectionComponentImpl.supportFragmentInjectorOf(LanguageSelectionComponentImpl.this));
                return dialog;
            }

            /**
             * Stores nothing; the dialog instance arrives again through inject, so one
             * subcomponent holds no per-dialog state.
             */
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog) {}
        }

        /**
         * Factory registered under UsagePermissionDialog.class in this component's map. A new one
         * is created for every provider get().
         */
        public final class SecundaryFragmentInjectorFactory implements DialogContract.Callbacks {
            public SecundaryFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object injectee) {
                return createSecondaryFragmentComponent((UsagePermissionDialog) injectee);
            }

            public DialogContract createSecondaryFragmentComponent(UsagePermissionDialog dialog) {
                // A null dialog throws NullPointerException here, before a subcomponent exists.
                Preconditions.checkNotNull(dialog);
                return new SecundaryFragmentSubcomponent(dialog, null);
            }

            public SecundaryFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }

        /**
         * Subcomponent for SecurityFragment under LanguageSelectionActivity. It sets the child
         * injector first, then the view model factory.
         */
        public final class PrimaryFragmentsubcomponent implements FragmentInjector {
            public PrimaryFragmentsubcomponent(SecurityFragment fragment, AccessMarker marker) {
                this(fragment);
            }

            @Override
            public void inject(Object injectee) {
                injectMembers((SecurityFragment) injectee);
            }

            public void injectMembers(SecurityFragment fragment) {
                injectPrimaryFragment(fragment);
            }

            public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
                // The child injector is taken from the enclosing activity component, so a
                // SecurityFragment's own children see the same bindings as the activity.
                di.e_2.a(fragment, LanguageSelectionComponentImpl.supportFragmentInjectorOf(LanguageSelectionComponentImpl.this));
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            /**
             * Keeps no reference to the fragment; injection uses the instance passed to inject.
             */
            public PrimaryFragmentsubcomponent(SecurityFragment fragment) {}
        }

        /**
         * Factory registered under SecurityFragment.class in this component's map.
         */
        public final class PrimaryFragmentFragmentInjectorFactory implements FragmentInjector.Callbacks {
            public PrimaryFragmentFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object injectee) {
                // The cast throws ClassCastException if anything but a SecurityFragment reaches
                // this factory.
                return createPrimaryFragmentComponent((SecurityFragment) injectee);
            }

            public FragmentInjector createPrimaryFragmentComponent(SecurityFragment fragment) {
                // Rejects null before the subcomponent is built.
                Preconditions.checkNotNull(fragment);
                return new PrimaryFragmentsubcomponent(fragment, null);
            }

            public PrimaryFragmentFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }
    }

    /**
     * Factory for LanguageSelectionComponentImpl. Every create call yields a new component with
     * its own fragment factory providers.
     */
    public final class LanguageSelectionSubcomponentBuilder implements PhotoGridContract.Callbacks {
        public LanguageSelectionSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object injectee) {
            return createComponent((LanguageSelectionActivity) injectee);
        }

        public PhotoGridContract createComponent(LanguageSelectionActivity activity) {
            // A null activity throws NullPointerException before initialize would run.
            Preconditions.checkNotNull(activity);
            return new LanguageSelectionComponentImpl(activity, null);
        }

        public LanguageSelectionSubcomponentBuilder(AccessMarker marker) {
            this();
        }
    }

    /**
     * Per-activity component for SettingActivity. Its structure is identical to
     * LanguageSelectionComponentImpl, including its own nested fragment subcomponents, so changes
     * must be mirrored in both.
     */
    public final class SettingComponentImpl implements FolderContract {
        public Provider securityFragmentInjectorFactoryProvider;
        public Provider usagePermissionDialogInjectorFactoryProvider;

        public SettingComponentImpl(SettingActivity activity, AccessMarker marker) {
            this(activity);
        }

        public static DispatchingAndroidInjector supportFragmentInjectorOf(SettingComponentImpl component) {
            return component.getSupportFragmentInjector();
        }

        @Override
        public void inject(Object injectee) {
            // The cast throws ClassCastException for any injectee other than SettingActivity.
            injectMembers((SettingActivity) injectee);
        }

        public final DispatchingAndroidInjector getSupportFragmentInjector() {
            return ci.g_2.a(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        public final DispatchingAndroidInjector getFrameworkFragmentInjector() {
            return ci.g_2.a(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        public final Map getInjectorFactoryProviders() {
            // Same 28 entries as the LanguageSelection and Preview components, in the same order.
            // A key added in one place and not the others lets fragments resolve under one
            // activity but not the rest. Duplicate keys make build() throw.
            return ImmutableMap.builderWithExpectedSize(28)
                    .put(AppLockerService.class, AppComponent2.getAppLockerServiceInjectorProvider(AppComponent2.this))
                    .put(FolderActivity.class, AppComponent2.getFolderActivityInjectorProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInActivityInjectorProvider(AppComponent2.this))
                    .put(SplashActivity.class, AppComponent2.getSplashActivityInjectorProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorActivityInjectorProvider(AppComponent2.this))
                    .put(HiddenFileActivity.class, AppComponent2.getHiddenFileActivityInjectorProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileActivityInjectorProvider(AppComponent2.this))
                    .put(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewActivityInjectorProvider(AppComponent2.this))
                    .put(LockActivity.class, AppComponent2.getLockActivityInjectorProvider(AppComponent2.this))
                    .put(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationActivityInjectorProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseToCrashActivityInjectorProvider(AppComponent2.this))
                    .put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveActivityInjectorProvider(AppComponent2.this))
                    .put(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionActivityInjectorProvider(AppComponent2.this))
                    .put(PreviewActivity.class, AppComponent2.getPreviewActivityInjectorProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingActivityInjectorProvider(AppComponent2.this))
                    .put(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionActivityInjectorProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockActivityInjectorProvider(AppComponent2.this))
                    .put(WhatsappActivity.class, AppComponent2.getWhatsappActivityInjectorProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraActivityInjectorProvider(AppComponent2.this))
                    .put(AudioPickerActivity.class, AppComponent2.getAudioPickerActivityInjectorProvider(AppComponent2.this))
                    .put(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesActivityInjectorProvider(AppComponent2.this))
                    .put(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesActivityInjectorProvider(AppComponent2.this))
                    .put(IntroActivity.class, AppComponent2.getIntroActivityInjectorProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpActivityInjectorProvider(AppComponent2.this))
                    .put(FakeLockActivity.class, AppComponent2.getFakeLockActivityInjectorProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileActivityInjectorProvider(AppComponent2.this))
                    .put(SecurityFragment.class, securityFragmentInjectorFactoryProvider)
                    .put(UsagePermissionDialog.class, usagePermissionDialogInjectorFactoryProvider).build();
        }

        public final void initialize(SettingActivity activity) {
            // A new factory on every get(). The field itself is set once per component and must be
            // non-null before the map is built.
            securityFragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.Callbacks get() {
                    return new PrimaryFragmentFragmentInjectorFactory(null);
                }
            };
            usagePermissionDialogInjectorFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new SecundaryFragmentInjectorFactory(null);
                }
            };
        }

        public void injectMembers(SettingActivity activity) {
            injectSettingActivity(activity);
        }

        public final SettingActivity injectSettingActivity(SettingActivity activity) {
            // Two full map builds per activity injection: one for the support injector and one for
            // the framework injector.
            di.c_2.b(activity, getSupportFragmentInjector());
            di.c_2.a(activity, getFrameworkFragmentInjector());
            BaseActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        public SettingComponentImpl(SettingActivity activity) {
            initialize(activity);
        }

        public final class SecundaryFragmentSubcomponent implements DialogContract {
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog, AccessMarker marker) {
                this(dialog);
            }

            @Override
            public void inject(Object injectee) {
                injectMembers((UsagePermissionDialog) injectee);
            }

            public void injectMembers(UsagePermissionDialog dialog) {
                injectSecondaryFragment(dialog);
            }

            public final UsagePermissionDialog injectSecondaryFragment(UsagePermissionDialog dialog) {
                FragmentInjectionHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // The child injector is built from the enclosing Setting component, not from the
                // dialog, so nested fragments share the activity's map.
                FragmentInjectionHelper.injectChildFragmentInjector(dialog, SettingComponentImpl.supportFragmentInjectorOf(SettingComponentImpl.this));
                return dialog;
            }

            /**
             * Stores nothing from the dialog.
             */
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog) {}
        }

        public final class SecundaryFragmentInjectorFactory implements DialogContract.Callbacks {
            public SecundaryFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object injectee) {
                return createSecondaryFragmentComponent((UsagePermissionDialog) injectee);
            }

            public DialogContract createSecondaryFragmentComponent(UsagePermissionDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new SecundaryFragmentSubcomponent(dialog, null);
            }

            public SecundaryFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }

        public final class PrimaryFragmentsubcomponent implements FragmentInjector {
            public PrimaryFragmentsubcomponent(SecurityFragment fragment, AccessMarker marker) {
                this(fragment);
            }

            @Override
            public void inject(Object injectee) {
                injectMembers((SecurityFragment) injectee);
            }

            public void injectMembers(SecurityFragment fragment) {
                injectPrimaryFragment(fragment);
            }

            public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
                // The child injector comes from the enclosing Setting component; every call builds
                // a fresh map.
                di.e_2.a(fragment, SettingComponentImpl.supportFragmentInjectorOf(SettingComponentImpl.this));
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            /**
             * Stores nothing from the fragment.
             */
            public PrimaryFragmentsubcomponent(SecurityFragment fragment) {}
        }

        public final class PrimaryFragmentFragmentInjectorFactory implements FragmentInjector.Callbacks {
            public PrimaryFragmentFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object injectee) {
                return createPrimaryFragmentComponent((SecurityFragment) injectee);
            }

            public FragmentInjector createPrimaryFragmentComponent(SecurityFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PrimaryFragmentsubcomponent(fragment, null);
            }

            public PrimaryFragmentFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }
    }

    /**
     * Factory for SettingComponentImpl; each create builds a new component.
     */
    public final class SettingSubcomponentBuilder implements FolderContract.Callbacks {
        public SettingSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object injectee) {
            return createComponent((SettingActivity) injectee);
        }

        public FolderContract createComponent(SettingActivity activity) {
            // Rejects null before the component and its providers exist.
            Preconditions.checkNotNull(activity);
            return new SettingComponentImpl(activity, null);
        }

        public SettingSubcomponentBuilder(AccessMarker marker) {
            this();
        }
    }

    /**
     * Per-activity component for PreviewActivity, mirroring the LanguageSelection and Setting
     * components member for member.
     */
    public final class PreviewComponentImpl implements AlbumContract {
        public Provider securityFragmentInjectorFactoryProvider;
        public Provider usagePermissionDialogInjectorFactoryProvider;

        public PreviewComponentImpl(PreviewActivity activity, AccessMarker marker) {
            this(activity);
        }

        public static DispatchingAndroidInjector supportFragmentInjectorOf(PreviewComponentImpl component) {
            return component.getSupportFragmentInjector();
        }

        @Override
        public void inject(Object injectee) {
            // The cast throws ClassCastException for any injectee other than PreviewActivity.
            injectMembers((PreviewActivity) injectee);
        }

        public final DispatchingAndroidInjector getSupportFragmentInjector() {
            return ci.g_2.a(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        public final DispatchingAndroidInjector getFrameworkFragmentInjector() {
            return ci.g_2.a(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        public final Map getInjectorFactoryProviders() {
            // Same 28 entries as the other two activity components. The fragment providers must be
            // non-null, so initialize has to have run first.
            return ImmutableMap.builderWithExpectedSize(28)
                    .put(AppLockerService.class, AppComponent2.getAppLockerServiceInjectorProvider(AppComponent2.this))
                    .put(FolderActivity.class, AppComponent2.getFolderActivityInjectorProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInActivityInjectorProvider(AppComponent2.this))
                    .put(SplashActivity.class, AppComponent2.getSplashActivityInjectorProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorActivityInjectorProvider(AppComponent2.this))
                    .put(HiddenFileActivity.class, AppComponent2.getHiddenFileActivityInjectorProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileActivityInjectorProvider(AppComponent2.this))
                    .put(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewActivityInjectorProvider(AppComponent2.this))
                    .put(LockActivity.class, AppComponent2.getLockActivityInjectorProvider(AppComponent2.this))
                    .put(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationActivityInjectorProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseToCrashActivityInjectorProvider(AppComponent2.this))
                    .put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveActivityInjectorProvider(AppComponent2.this))
                    .put(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionActivityInjectorProvider(AppComponent2.this))
                    .put(PreviewActivity.class, AppComponent2.getPreviewActivityInjectorProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingActivityInjectorProvider(AppComponent2.this))
                    .put(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionActivityInjectorProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockActivityInjectorProvider(AppComponent2.this))
                    .put(WhatsappActivity.class, AppComponent2.getWhatsappActivityInjectorProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraActivityInjectorProvider(AppComponent2.this))
                    .put(AudioPickerActivity.class, AppComponent2.getAudioPickerActivityInjectorProvider(AppComponent2.this))
                    .put(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesActivityInjectorProvider(AppComponent2.this))
                    .put(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesActivityInjectorProvider(AppComponent2.this))
                    .put(IntroActivity.class, AppComponent2.getIntroActivityInjectorProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpActivityInjectorProvider(AppComponent2.this))
                    .put(FakeLockActivity.class, AppComponent2.getFakeLockActivityInjectorProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileActivityInjectorProvider(AppComponent2.this))
                    .put(SecurityFragment.class, securityFragmentInjectorFactoryProvider)
                    .put(UsagePermissionDialog.class, usagePermissionDialogInjectorFactoryProvider).build();
        }

        public final void initialize(PreviewActivity activity) {
            // Same as the other components: fresh factory per get(), and the field must be set
            // before getInjectorFactoryProviders runs.
            securityFragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.Callbacks get() {
                    return new PrimaryFragmentFragmentInjectorFactory(null);
                }
            };
            usagePermissionDialogInjectorFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new SecundaryFragmentInjectorFactory(null);
                }
            };
        }

        public void injectMembers(PreviewActivity activity) {
            injectPreviewActivity(activity);
        }

        public final PreviewActivity injectPreviewActivity(PreviewActivity activity) {
            // Each injector call rebuilds the 28-entry map independently.
            di.c_2.b(activity, getSupportFragmentInjector());
            di.c_2.a(activity, getFrameworkFragmentInjector());
            BaseActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        public PreviewComponentImpl(PreviewActivity activity) {
            initialize(activity);
        }

        public final class SecundaryFragmentSubcomponent implements DialogContract {
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog, AccessMarker marker) {
                this(dialog);
            }

            @Override
            public void inject(Object injectee) {
                injectMembers((UsagePermissionDialog) injectee);
            }

            public void injectMembers(UsagePermissionDialog dialog) {
                injectSecondaryFragment(dialog);
            }

            public final UsagePermissionDialog injectSecondaryFragment(UsagePermissionDialog dialog) {
                FragmentInjectionHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // The child injector comes from the enclosing Preview component, so nested
                // fragments resolve against its 28 entries.
                FragmentInjectionHelper.injectChildFragmentInjector(dialog, PreviewComponentImpl.supportFragmentInjectorOf(PreviewComponentImpl.this));
                return dialog;
            }

            /**
             * Stores nothing from the dialog.
             */
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog) {}
        }

        public final class SecundaryFragmentInjectorFactory implements DialogContract.Callbacks {
            public SecundaryFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object injectee) {
                return createSecondaryFragmentComponent((UsagePermissionDialog) injectee);
            }

            public DialogContract createSecondaryFragmentComponent(UsagePermissionDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new SecundaryFragmentSubcomponent(dialog, null);
            }

            public SecundaryFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }

        public final class PrimaryFragmentsubcomponent implements FragmentInjector {
            public PrimaryFragmentsubcomponent(SecurityFragment fragment, AccessMarker marker) {
                this(fragment);
            }

            @Override
            public void inject(Object injectee) {
                injectMembers((SecurityFragment) injectee);
            }

            public void injectMembers(SecurityFragment fragment) {
                injectPrimaryFragment(fragment);
            }

            public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
                // The child injector is built from the enclosing Preview component on each
                // injection.
                di.e_2.a(fragment, PreviewComponentImpl.supportFragmentInjectorOf(PreviewComponentImpl.this));
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            /**
             * Stores nothing from the fragment.
             */
            public PrimaryFragmentsubcomponent(SecurityFragment fragment) {}
        }

        public final class PrimaryFragmentFragmentInjectorFactory implements FragmentInjector.Callbacks {
            public PrimaryFragmentFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(Object injectee) {
                return createPrimaryFragmentComponent((SecurityFragment) injectee);
            }

            public FragmentInjector createPrimaryFragmentComponent(SecurityFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PrimaryFragmentsubcomponent(fragment, null);
            }

            public PrimaryFragmentFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }
    }

    /**
     * Factory for PreviewComponentImpl; each create builds a new component.
     */
    public final class PreviewComponentBuilder implements AlbumContract.Callbacks {
        public PreviewComponentBuilder() {}

        @Override
        public AndroidInjector create(Object injectee) {
            return createComponent((PreviewActivity) injectee);
        }

        public AlbumContract createComponent(PreviewActivity activity) {
            // Rejects null before the component and its providers exist.
            Preconditions.checkNotNull(activity);
            return new PreviewComponentImpl(activity, null);
        }

        public PreviewComponentBuilder(AccessMarker marker) {
            this();
        }
    }
}
