package app.injection;

import ac.q_2;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivityMembersInjector;

import bindings.CameraActivitySubcomponent;
import bindings.DeleteDuplicateFilesActivitySubcomponent;
import bindings.GoogleDriveActivitySubcomponent;
import bindings.InjectableDialogFragment;
import bindings.InjectableDialogFragmentMembersInjector;
import bindings.InjectableDialogFragmentSubcomponent;
import bindings.InjectableFragment;
import bindings.InjectableFragmentMembersInjector;
import bindings.IntroActivitySubcomponent;
import app.injection.LockActivitySubcomponent;
import bindings.LockDisguiseToCrashActivitySubcomponent;
import bindings.SecurityQuestionActivitySubcomponent;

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

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import fragmentbindings.InjectableFragmentSubcomponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one raw Provider per binding, and the nested activity subcomponents
 * read them through the static get…Provider(AppComponent2) accessors. The nested classes are
 * inner, non-static classes, so every subcomponent and factory keeps a reference to the
 * AppComponent2 instance that created it and must be built from one.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * Fields are raw Provider, so every value read from them is untyped. Callers cast the result,
     * as with ViewModelProvider.Factory below, and a provider yielding another type fails only at
     * that cast.
     */
    public Provider googleSignInActivityProvider;
    public Provider folderActivityProvider;
    public Provider appLockerServiceProvider;
    public Provider viewModelFactoryProvider;
    public Provider sharedProvider;
    public Provider moduleProvider;
    public Provider bindingProvider;
    public Provider trashFileActivityProvider;
    public Provider fakeLockActivityProvider;
    public Provider clockHelpActivityProvider;
    public Provider introActivityProvider;
    public Provider deleteDuplicateFilesActivityProvider;
    public Provider findDuplicateFilesActivityProvider;
    public Provider audioPickerActivityProvider;
    public Provider cameraActivityProvider;
    public Provider whatsappActivityProvider;
    public Provider clockActivityProvider;
    public Provider languageSelectionActivityProvider;
    public Provider settingActivityProvider;
    public Provider previewActivityProvider;
    public Provider securityQuestionActivityProvider;
    public Provider googleDriveActivityProvider;
    public Provider lockDisguiseToCrashActivityProvider;
    public Provider appLockAuthenticationActivityProvider;
    public Provider lockActivityProvider;
    public Provider intruderSelfiePreviewActivityProvider;
    public Provider importFileActivityProvider;
    public Provider hiddenFileActivityProvider;
    public Provider calculatorActivityProvider;
    public Provider splashActivityProvider;

    /**
     * Builds an IntroActivity subcomponent for the given activity. A new subcomponent is made on
     * every call, and nothing is cached here.
     */
    public final class IntroActivitySubcomponentFactory implements IntroActivitySubcomponent.Factory {
        public IntroActivitySubcomponentFactory() {}

        @Override
        public IntroActivitySubcomponent create(IntroActivity activity) {
            ei.g_2.b(activity);
            return new IntroActivitySubcomponentImpl(activity);
        }
    }

    public final class DeleteDuplicateFilesActivitySubcomponentFactory implements DeleteDuplicateFilesActivitySubcomponent.Factory {
        public DeleteDuplicateFilesActivitySubcomponentFactory() {}

        @Override
        public DeleteDuplicateFilesActivitySubcomponent create(DeleteDuplicateFilesActivity activity) {
            ei.g_2.b(activity);
            return new DeleteDuplicateFilesActivitySubcomponentImpl(activity);
        }
    }

    public final class CameraActivitySubcomponentFactory implements CameraActivitySubcomponent.Factory {
        public CameraActivitySubcomponentFactory() {}

        @Override
        public CameraActivitySubcomponent create(CameraActivity activity) {
            ei.g_2.b(activity);
            return new CameraActivitySubcomponentImpl(activity);
        }
    }

    public final class LockActivitySubcomponentFactory implements LockActivitySubcomponent.Factory {
        public LockActivitySubcomponentFactory() {}

        @Override
        public LockActivitySubcomponent create(LockActivity activity) {
            ei.g_2.b(activity);
            return new LockActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for one SecurityQuestionActivity. The GoogleDrive and LockDisguiseToCrash
     * subcomponents below have the same shape, so a binding added to one map must be added to all
     * three.
     */
    public final class SecurityQuestionActivitySubcomponentImpl implements SecurityQuestionActivitySubcomponent {
        public Provider injectableFragmentFactoryProvider;
        public Provider injectableDialogFragmentFactoryProvider;

        /**
         * A new map and a new injector are built on every call. No injector instance is shared
         * between calls, or between the activity and its fragments.
         */
        public final DispatchingAndroidInjector newDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), q_2.g());
        }

        /**
         * This builds from the same map as newDispatchingInjector. The activity therefore receives
         * two separate injectors with identical entries.
         */
        public final DispatchingAndroidInjector newActivityDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), q_2.g());
        }

        /**
         * Holds 28 entries: 26 providers taken from AppComponent2 plus this subcomponent's two
         * fragment factory providers. The 28 passed to q_2.a matches that count, so it must change
         * whenever an entry is added or removed. The two fragment providers are read from fields,
         * and those are null until initialize has run.
         */
        public final Map injectorFactoriesByClass() {
            return q_2.a(28).f(AppLockerService.class, AppComponent2.getAppLockerServiceProvider(AppComponent2.this)).f(FolderActivity.class, AppComponent2.getFolderProvider(AppComponent2.this))
                    .f(GoogleSignInActivity.class, AppComponent2.getGoogleSignInProvider(AppComponent2.this)).f(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .f(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this)).f(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .f(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .f(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this)).f(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .f(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .f(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseProvider(AppComponent2.this)).f(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .f(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionProvider(AppComponent2.this)).f(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .f(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this)).f(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .f(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this)).f(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .f(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this)).f(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .f(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .f(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this)).f(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .f(ClockHelpActivity.class, AppComponent2.getClockHelpProvider(AppComponent2.this)).f(FakeLockActivity.class, AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .f(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).f(InjectableFragment.class, injectableFragmentFactoryProvider).f(InjectableDialogFragment.class, injectableDialogFragmentFactoryProvider).a();
        }

        /**
         * Must run before any call to injectorFactoriesByClass, or the InjectableFragment and
         * InjectableDialogFragment entries would hold null providers. The constructor guarantees
         * this by calling it first. The activity argument is not used.
         */
        public final void initialize(SecurityQuestionActivity activity) {
            injectableFragmentFactoryProvider = new Provider() {
                @Override
                public InjectableFragmentSubcomponent.Factory get() {
                    // Each get returns a new factory, so every fragment injection goes through its
                    // own factory and subcomponent.
                    return new InjectableFragmentSubcomponentFactory();
                }
            };
            injectableDialogFragmentFactoryProvider = new Provider() {
                @Override
                public InjectableDialogFragmentSubcomponent.Factory get() {
                    return new InjectableDialogFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(SecurityQuestionActivity activity) {
            injectSecurityQuestionActivity(activity);
        }

        /**
         * Sets the two dispatching injectors first and the view model factory last. Each injector
         * is built here at injection time from the current provider fields.
         */
        public final SecurityQuestionActivity injectSecurityQuestionActivity(SecurityQuestionActivity activity) {
            di.c_2.b(activity, newDispatchingInjector());
            di.c_2.a(activity, newActivityDispatchingInjector());
            // The factory is fetched from the root provider on each injection, and the cast is
            // needed because the field is a raw Provider.
            BaseActivityMembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Fills the fragment provider fields so the map built by injectorFactoriesByClass never
         * carries null for them.
         */
        public SecurityQuestionActivitySubcomponentImpl(SecurityQuestionActivity activity) {
            initialize(activity);
        }

        /**
         * Injects dialog fragments that are dispatched through this activity's map. The inner
         * class reaches both the activity subcomponent and AppComponent2 through the enclosing
         * instances.
         */
        public final class InjectableDialogFragmentSubcomponentImpl implements InjectableDialogFragmentSubcomponent {
            @Override
            public void inject(InjectableDialogFragment fragment) {
                injectInjectableDialogFragment(fragment);
            }

            /**
             * Sets the view model factory first and then the injector. Unlike InjectableFragment,
             * the dialog fragment gets its injector through
             * InjectableDialogFragmentMembersInjector.
             */
            public final InjectableDialogFragment injectInjectableDialogFragment(InjectableDialogFragment fragment) {
                InjectableDialogFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // The injector comes from the enclosing activity subcomponent. Anything the dialog
                // fragment injects later resolves through the same 28-entry map as the activity.
                InjectableDialogFragmentMembersInjector.injectAndroidInjector(fragment, SecurityQuestionActivitySubcomponentImpl.this.newDispatchingInjector());
                return fragment;
            }

            /**
             * The fragment argument is not kept. Injection acts only on the instance later passed
             * to inject.
             */
            public InjectableDialogFragmentSubcomponentImpl(InjectableDialogFragment fragment) {}
        }

        /**
         * Creates a new dialog fragment subcomponent for each call. It is reached only through
         * injectableDialogFragmentFactoryProvider.
         */
        public final class InjectableDialogFragmentSubcomponentFactory implements InjectableDialogFragmentSubcomponent.Factory {
            public InjectableDialogFragmentSubcomponentFactory() {}

            @Override
            public InjectableDialogFragmentSubcomponent create(InjectableDialogFragment fragment) {
                ei.g_2.b(fragment);
                return new InjectableDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects InjectableFragment instances dispatched through this activity's map.
         */
        public final class InjectableFragmentSubcomponentImpl implements InjectableFragmentSubcomponent {
            @Override
            public void inject(InjectableFragment fragment) {
                injectInjectableFragment(fragment);
            }

            /**
             * Sets the injector before the view model factory, which is the reverse of the dialog
             * fragment order above.
             */
            public final InjectableFragment injectInjectableFragment(InjectableFragment fragment) {
                // Child fragments of this fragment resolve through the enclosing activity's map,
                // not through a map of their own.
                di.e_2.a(fragment, SecurityQuestionActivitySubcomponentImpl.this.newDispatchingInjector());
                InjectableFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            /**
             * The fragment argument is not kept, as with the dialog fragment subcomponent.
             */
            public InjectableFragmentSubcomponentImpl(InjectableFragment fragment) {}
        }

        public final class InjectableFragmentSubcomponentFactory implements InjectableFragmentSubcomponent.Factory {
            public InjectableFragmentSubcomponentFactory() {}

            @Override
            public InjectableFragmentSubcomponent create(InjectableFragment fragment) {
                ei.g_2.b(fragment);
                return new InjectableFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Builds a SecurityQuestionActivity subcomponent. Each call yields a new one whose fragment
     * providers are already set by its constructor.
     */
    public final class SecurityQuestionActivitySubcomponentFactory implements SecurityQuestionActivitySubcomponent.Factory {
        public SecurityQuestionActivitySubcomponentFactory() {}

        @Override
        public SecurityQuestionActivitySubcomponent create(SecurityQuestionActivity activity) {
            ei.g_2.b(activity);
            return new SecurityQuestionActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Same structure as the SecurityQuestionActivity subcomponent, but bound to
     * GoogleDriveActivity. Its map and its fragment factories are separate instances.
     */
    public final class GoogleDriveActivitySubcomponentImpl implements GoogleDriveActivitySubcomponent {
        public Provider injectableFragmentFactoryProvider;
        public Provider injectableDialogFragmentFactoryProvider;

        public final DispatchingAndroidInjector newDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), q_2.g());
        }

        public final DispatchingAndroidInjector newActivityDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), q_2.g());
        }

        /**
         * Must list the same 26 root entries as the other activity maps, plus this subcomponent's
         * two fragment providers, for 28 in total.
         */
        public final Map injectorFactoriesByClass() {
            return q_2.a(28).f(AppLockerService.class, AppComponent2.getAppLockerServiceProvider(AppComponent2.this)).f(FolderActivity.class, AppComponent2.getFolderProvider(AppComponent2.this))
                    .f(GoogleSignInActivity.class, AppComponent2.getGoogleSignInProvider(AppComponent2.this)).f(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .f(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this)).f(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .f(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .f(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this)).f(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .f(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .f(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseProvider(AppComponent2.this)).f(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .f(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionProvider(AppComponent2.this)).f(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .f(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this)).f(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .f(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this)).f(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .f(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this)).f(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .f(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .f(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this)).f(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .f(ClockHelpActivity.class, AppComponent2.getClockHelpProvider(AppComponent2.this)).f(FakeLockActivity.class, AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .f(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).f(InjectableFragment.class, injectableFragmentFactoryProvider).f(InjectableDialogFragment.class, injectableDialogFragmentFactoryProvider).a();
        }

        /**
         * Must run before injectorFactoriesByClass, since the map reads both fields. The
         * constructor calls it first.
         */
        public final void initialize(GoogleDriveActivity activity) {
            injectableFragmentFactoryProvider = new Provider() {
                @Override
                public InjectableFragmentSubcomponent.Factory get() {
                    return new InjectableFragmentSubcomponentFactory();
                }
            };
            injectableDialogFragmentFactoryProvider = new Provider() {
                @Override
                public InjectableDialogFragmentSubcomponent.Factory get() {
                    return new InjectableDialogFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(GoogleDriveActivity activity) {
            injectGoogleDriveActivity(activity);
        }

        /**
         * Both injectors are new instances built from identical maps, followed by the view model
         * factory from the root provider.
         */
        public final GoogleDriveActivity injectGoogleDriveActivity(GoogleDriveActivity activity) {
            di.c_2.b(activity, newDispatchingInjector());
            di.c_2.a(activity, newActivityDispatchingInjector());
            BaseActivityMembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Initializing here is what keeps the fragment entries of the map non-null.
         */
        public GoogleDriveActivitySubcomponentImpl(GoogleDriveActivity activity) {
            initialize(activity);
        }

        public final class InjectableDialogFragmentSubcomponentImpl implements InjectableDialogFragmentSubcomponent {
            @Override
            public void inject(InjectableDialogFragment fragment) {
                injectInjectableDialogFragment(fragment);
            }

            public final InjectableDialogFragment injectInjectableDialogFragment(InjectableDialogFragment fragment) {
                InjectableDialogFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // Nested injection from a dialog fragment goes back through this
                // GoogleDriveActivity subcomponent's map.
                InjectableDialogFragmentMembersInjector.injectAndroidInjector(fragment, GoogleDriveActivitySubcomponentImpl.this.newDispatchingInjector());
                return fragment;
            }

            public InjectableDialogFragmentSubcomponentImpl(InjectableDialogFragment fragment) {}
        }

        public final class InjectableDialogFragmentSubcomponentFactory implements InjectableDialogFragmentSubcomponent.Factory {
            public InjectableDialogFragmentSubcomponentFactory() {}

            @Override
            public InjectableDialogFragmentSubcomponent create(InjectableDialogFragment fragment) {
                ei.g_2.b(fragment);
                return new InjectableDialogFragmentSubcomponentImpl(fragment);
            }
        }

        public final class InjectableFragmentSubcomponentImpl implements InjectableFragmentSubcomponent {
            @Override
            public void inject(InjectableFragment fragment) {
                injectInjectableFragment(fragment);
            }

            public final InjectableFragment injectInjectableFragment(InjectableFragment fragment) {
                // Child fragments resolve through the GoogleDriveActivity subcomponent's map.
                di.e_2.a(fragment, GoogleDriveActivitySubcomponentImpl.this.newDispatchingInjector());
                InjectableFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            public InjectableFragmentSubcomponentImpl(InjectableFragment fragment) {}
        }

        public final class InjectableFragmentSubcomponentFactory implements InjectableFragmentSubcomponent.Factory {
            public InjectableFragmentSubcomponentFactory() {}

            @Override
            public InjectableFragmentSubcomponent create(InjectableFragment fragment) {
                ei.g_2.b(fragment);
                return new InjectableFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Builds a GoogleDriveActivity subcomponent. Each call yields a new one and nothing is cached.
     */
    public final class GoogleDriveActivitySubcomponentFactory implements GoogleDriveActivitySubcomponent.Factory {
        public GoogleDriveActivitySubcomponentFactory() {}

        @Override
        public GoogleDriveActivitySubcomponent create(GoogleDriveActivity activity) {
            ei.g_2.b(activity);
            return new GoogleDriveActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Same structure as the other two activity subcomponents, but bound to
     * LockDisguiseToCrashActivity. Its fragment factories belong to this subcomponent only.
     */
    public final class LockDisguiseToCrashActivitySubcomponentImpl implements LockDisguiseToCrashActivitySubcomponent {
        public Provider injectableFragmentFactoryProvider;
        public Provider injectableDialogFragmentFactoryProvider;

        public final DispatchingAndroidInjector newDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), q_2.g());
        }

        public final DispatchingAndroidInjector newActivityDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), q_2.g());
        }

        /**
         * Must stay in step with the other activity maps: 26 root entries plus the two fragment
         * providers, matching the 28 passed to q_2.a.
         */
        public final Map injectorFactoriesByClass() {
            return q_2.a(28).f(AppLockerService.class, AppComponent2.getAppLockerServiceProvider(AppComponent2.this)).f(FolderActivity.class, AppComponent2.getFolderProvider(AppComponent2.this))
                    .f(GoogleSignInActivity.class, AppComponent2.getGoogleSignInProvider(AppComponent2.this)).f(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .f(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this)).f(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .f(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .f(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this)).f(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .f(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .f(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseProvider(AppComponent2.this)).f(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .f(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionProvider(AppComponent2.this)).f(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .f(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this)).f(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .f(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this)).f(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .f(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this)).f(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .f(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .f(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this)).f(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .f(ClockHelpActivity.class, AppComponent2.getClockHelpProvider(AppComponent2.this)).f(FakeLockActivity.class, AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .f(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).f(InjectableFragment.class, injectableFragmentFactoryProvider).f(InjectableDialogFragment.class, injectableDialogFragmentFactoryProvider).a();
        }

        /**
         * Sets the fields that injectorFactoriesByClass reads, so it has to come before any
         * injector is built.
         */
        public final void initialize(LockDisguiseToCrashActivity activity) {
            injectableFragmentFactoryProvider = new Provider() {
                @Override
                public InjectableFragmentSubcomponent.Factory get() {
                    return new InjectableFragmentSubcomponentFactory();
                }
            };
            injectableDialogFragmentFactoryProvider = new Provider() {
                @Override
                public InjectableDialogFragmentSubcomponent.Factory get() {
                    return new InjectableDialogFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(LockDisguiseToCrashActivity activity) {
            injectLockDisguiseToCrashActivity(activity);
        }

        /**
         * Sets the two injectors first, then the view model factory. Each injector holds a freshly
         * built map.
         */
        public final LockDisguiseToCrashActivity injectLockDisguiseToCrashActivity(LockDisguiseToCrashActivity activity) {
            di.c_2.b(activity, newDispatchingInjector());
            di.c_2.a(activity, newActivityDispatchingInjector());
            BaseActivityMembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Calling initialize here ensures no map built by this subcomponent contains a null
         * fragment provider.
         */
        public LockDisguiseToCrashActivitySubcomponentImpl(LockDisguiseToCrashActivity activity) {
            initialize(activity);
        }

        public final class InjectableDialogFragmentSubcomponentImpl implements InjectableDialogFragmentSubcomponent {
            @Override
            public void inject(InjectableDialogFragment fragment) {
                injectInjectableDialogFragment(fragment);
            }

            public final InjectableDialogFragment injectInjectableDialogFragment(InjectableDialogFragment fragment) {
                InjectableDialogFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // The dialog fragment's injector is built from this LockDisguiseToCrashActivity
                // subcomponent's map at injection time.
                InjectableDialogFragmentMembersInjector.injectAndroidInjector(fragment, LockDisguiseToCrashActivitySubcomponentImpl.this.newDispatchingInjector());
                return fragment;
            }

            public InjectableDialogFragmentSubcomponentImpl(InjectableDialogFragment fragment) {}
        }

        public final class InjectableDialogFragmentSubcomponentFactory implements InjectableDialogFragmentSubcomponent.Factory {
            public InjectableDialogFragmentSubcomponentFactory() {}

            @Override
            public InjectableDialogFragmentSubcomponent create(InjectableDialogFragment fragment) {
                ei.g_2.b(fragment);
                return new InjectableDialogFragmentSubcomponentImpl(fragment);
            }
        }

        public final class InjectableFragmentSubcomponentImpl implements InjectableFragmentSubcomponent {
            @Override
            public void inject(InjectableFragment fragment) {
                injectInjectableFragment(fragment);
            }

            public final InjectableFragment injectInjectableFragment(InjectableFragment fragment) {
                // Child fragments resolve through this activity subcomponent's map, the same as
                // the activity itself.
                di.e_2.a(fragment, LockDisguiseToCrashActivitySubcomponentImpl.this.newDispatchingInjector());
                InjectableFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            public InjectableFragmentSubcomponentImpl(InjectableFragment fragment) {}
        }

        public final class InjectableFragmentSubcomponentFactory implements InjectableFragmentSubcomponent.Factory {
            public InjectableFragmentSubcomponentFactory() {}

            @Override
            public InjectableFragmentSubcomponent create(InjectableFragment fragment) {
                ei.g_2.b(fragment);
                return new InjectableFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Builds a LockDisguiseToCrashActivity subcomponent. A new one is made for every call.
     */
    public final class LockDisguiseToCrashActivitySubcomponentFactory implements LockDisguiseToCrashActivitySubcomponent.Factory {
        public LockDisguiseToCrashActivitySubcomponentFactory() {}

        @Override
        public LockDisguiseToCrashActivitySubcomponent create(LockDisguiseToCrashActivity activity) {
            ei.g_2.b(activity);
            return new LockDisguiseToCrashActivitySubcomponentImpl(activity);
        }
    }
}
