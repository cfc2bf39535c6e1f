package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.util3.ActivityBinder;

import collections.ImmutableMap;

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

import fragment.FragmentInjector;

import inject.Provider;

import injector.AndroidInjector;
import injector.DispatchingInjector;
import injector.ImmutableDispatchingInjector;

import internal.Preconditions;

import support.ActivityInjection;
import support.FragmentInjectorCompat;

import app.lock.ui.AppLockNavigator;
import app.lock.ui.AppLockStateListener;
import app.injection.DeleteDuplicateFilesSubcomponent;
import app.lock.ui.DialogContract;
import app.lock.ui.FragmentInjectionHelper;
import ui.HiddenFileSubcomponent;
import ui.ImportFileSubcomponent;
import app.lock.ui.PermissionContract;
import app.lock.ui.ProfileContract;
import app.lock.ui.ThemeContract;
import app.lock.ui.UsagePermissionDialog;
import ui.VideoListFragment;
import ui.VideoListFragment_MembersInjector;

import java.util.Map;

/**
 * This is the top-level component. Its provider fields hold one builder provider per activity or
 * service. Each per-activity subcomponent reads them through static accessors when it builds its
 * class-keyed map.
 */
public final class AppComponent2 implements AppComponent {
    public Provider googleSignInProvider;
    public Provider folderProvider;
    public Provider appLockerServiceProvider;
    public Provider viewModelFactoryProvider;
    public Provider dependencyProvider;
    public Provider instanceProvider;
    public Provider bindingProvider;
    public Provider trashFileBuilderProvider;
    public Provider fakeLockBuilderProvider;
    public Provider clockHelpBuilderProvider;
    public Provider introBuilderProvider;
    public Provider deleteDuplicateBuilderProvider;
    public Provider findDuplicateBuilderProvider;
    public Provider audioPickerBuilderProvider;
    public Provider cameraBuilderProvider;
    public Provider whatsappBuilderProvider;
    public Provider clockBuilderProvider;
    public Provider languageBuilderProvider;
    public Provider settingBuilderProvider;
    public Provider previewBuilderProvider;
    public Provider securityQuestionBuilderProvider;
    public Provider googleDriveBuilderProvider;
    public Provider lockDisguiseBuilderProvider;
    public Provider appLockAuthBuilderProvider;
    public Provider lockBuilderProvider;
    public Provider intruderSelfieBuilderProvider;
    public Provider importFileBuilderProvider;
    public Provider hiddenFileBuilderProvider;
    public Provider calculatorBuilderProvider;
    public Provider splashBuilderProvider;

    /**
     * This builds the injector for an IntroActivity and makes a new subcomponent on every create
     * call.
     */
    public final class IntroActivitySubcomponentBuilder implements PermissionContract.Factory {
        public IntroActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object instance) {
            // create must only be given an IntroActivity. Any other type fails the cast with
            // ClassCastException.
            return createSubcomponent((IntroActivity) instance);
        }

        public PermissionContract createSubcomponent(IntroActivity seedInstance) {
            // A null activity is rejected here, before any subcomponent is built.
            Preconditions.checkNotNull(seedInstance);
            return new IntroActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * This builds a new DeleteDuplicateFilesActivity subcomponent per create call. The seed must
     * be non-null.
     */
    public final class DeleteDuplicateFilesActivitySubcomponentBuilder implements DeleteDuplicateFilesSubcomponent.Factory {
        public DeleteDuplicateFilesActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object instance) {
            // create must only be given a DeleteDuplicateFilesActivity, or the cast fails.
            return createSubcomponent((DeleteDuplicateFilesActivity) instance);
        }

        public DeleteDuplicateFilesSubcomponent createSubcomponent(DeleteDuplicateFilesActivity seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new DeleteDuplicateFilesActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * This builds a new CameraActivity subcomponent per create call. The seed must be non-null.
     */
    public final class CameraSubcomponentBuilder implements AppLockNavigator.CameraComponentFactory {
        public CameraSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object instance) {
            // create must only be given a CameraActivity, or the cast fails.
            return createSubcomponent((CameraActivity) instance);
        }

        public AppLockNavigator createSubcomponent(CameraActivity seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new CameraSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This builds a new LockActivity subcomponent per create call. The seed must be non-null.
     */
    public final class LockActivitySubcomponentBuilder implements ProfileContract.Callbacks {
        public LockActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object instance) {
            // create must only be given a LockActivity, or the cast fails.
            return createSubcomponent((LockActivity) instance);
        }

        public ProfileContract createSubcomponent(LockActivity seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new LockActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is the per-activity injector for ImportFileActivity. It adds the two fragment types the
     * activity can host, VideoListFragment and UsagePermissionDialog, to the activity and service
     * entries taken from the enclosing component.
     */
    public final class ImportFileActivitySubcomponentImpl implements ImportFileSubcomponent {
        public Provider fragmentInjectorFactoryProvider;
        public Provider fragmentBuilderProvider;

        @Override
        public void inject(Object instance) {
            // inject must only be given an ImportFileActivity. Any other type fails the cast with
            // ClassCastException.
            injectImportFileActivity((ImportFileActivity) instance);
        }

        public final DispatchingInjector dispatchingInjector() {
            // A fresh map is built on every call, so each injector returned here holds its own
            // copy of the entries. The second argument is empty, so all lookups go through the
            // class-keyed map alone.
            return ImmutableDispatchingInjector.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        /**
         * This injector has the same class-keyed entries as dispatchingInjector. It is built as a
         * separate instance for the framework fragment slot.
         */
        public final DispatchingInjector abstractBindingDispatchingInjector() {
            return ImmutableDispatchingInjector.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        // Injector factory providers keyed by the class each one injects
        public final Map getMapOfClassOfAndProviderOf() {
            // The expected size of 28 matches the 28 entries put below, and each key class appears
            // exactly once. The last two values are this subcomponent's own fields. Java leaves
            // them null until initialize assigns them, so this map must not be built before the
            // constructor has run initialize.
            return ImmutableMap.builderWithExpectedSize(28).put(AppLockerService.class, AppComponent2.getAppLockerServiceProvider(AppComponent2.this)).put(FolderActivity.class, AppComponent2.getFolderProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInProvider(AppComponent2.this)).put(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this)).put(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .put(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this)).put(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .put(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseProvider(AppComponent2.this)).put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .put(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionProvider(AppComponent2.this)).put(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this)).put(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this)).put(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this)).put(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .put(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .put(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this)).put(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpProvider(AppComponent2.this)).put(FakeLockActivity.class, AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).put(VideoListFragment.class, fragmentInjectorFactoryProvider).put(UsagePermissionDialog.class, fragmentBuilderProvider).build();
        }

        public final void initialize(ImportFileActivity activity) {
            // Each get() returns a new FragmentInjectorBuilder. Every VideoListFragment injection
            // therefore starts from its own factory, tied to this activity subcomponent through
            // the inner-class link.
            fragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new FragmentInjectorBuilder();
                }
            };
            // Each get() likewise returns a new FragmentBuilder, whose FragmentImpl reaches back
            // into this subcomponent for the dialog's child injector.
            fragmentBuilderProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new FragmentBuilder();
                }
            };
        }

        public void injectImportFileActivity(ImportFileActivity activity) {
            injectMembers(activity);
        }

        /**
         * This returns the same activity it was given, after all three members are set.
         */
        public final ImportFileActivity injectMembers(ImportFileActivity activity) {
            // Both fragment injectors are set before the view model factory. Each one gets a
            // separately built dispatching injector.
            ActivityInjection.injectSupportFragmentInjector(activity, dispatchingInjector());
            ActivityInjection.injectFrameworkFragmentInjector(activity, abstractBindingDispatchingInjector());
            // The factory is fetched from the enclosing component's provider on every injection.
            // Whether activities share one instance is decided by that provider.
            ActivityBinder.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        public ImportFileActivitySubcomponentImpl(ImportFileActivity activity) {
            // initialize must stay the first step of the constructor. It assigns the
            // VideoListFragment and UsagePermissionDialog providers that
            // getMapOfClassOfAndProviderOf reads, and no injection may happen before that.
            initialize(activity);
        }

        /**
         * This injects one UsagePermissionDialog hosted by an ImportFileActivity. It takes the
         * view model factory from the enclosing component and the child injector from the activity
         * subcomponent.
         */
        public final class FragmentImpl implements DialogContract {
            @Override
            public void inject(Object instance) {
                // inject must only be given a UsagePermissionDialog. Any other type fails the cast
                // with ClassCastException.
                injectUsagePermissionDialog((UsagePermissionDialog) instance);
            }

            public void injectUsagePermissionDialog(UsagePermissionDialog instance) {
                injectDialogMembers(instance);
            }

            public final UsagePermissionDialog injectDialogMembers(UsagePermissionDialog instance) {
                FragmentInjectionHelper.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // The dialog's child fragments resolve against the owning activity's map, so they
                // see the same 28 entries as the activity itself.
                FragmentInjectionHelper.injectChildFragmentInjector(instance, ImportFileActivitySubcomponentImpl.this.dispatchingInjector());
                return instance;
            }

            /**
             * The builder only checks the seed for null and does not keep it. Members are set on
             * whatever instance is later passed to inject.
             */
            public FragmentImpl(UsagePermissionDialog instance) {}
        }

        /**
         * This is the factory behind fragmentBuilderProvider. It makes one FragmentImpl per dialog
         * instance.
         */
        public final class FragmentBuilder implements DialogContract.Callbacks {
            public FragmentBuilder() {}

            @Override
            public AndroidInjector create(Object instance) {
                return createSubcomponent((UsagePermissionDialog) instance);
            }

            public DialogContract createSubcomponent(UsagePermissionDialog seedInstance) {
                Preconditions.checkNotNull(seedInstance);
                return new FragmentImpl(seedInstance);
            }
        }

        /**
         * This injects one VideoListFragment hosted by an ImportFileActivity.
         */
        public final class FragmentInjectorImpl implements FragmentInjector {
            @Override
            public void inject(Object instance) {
                // inject must only be given a VideoListFragment. Any other type fails the cast
                // with ClassCastException.
                injectFragment((VideoListFragment) instance);
            }

            public void injectFragment(VideoListFragment instance) {
                injectFragmentMembers(instance);
            }

            public final VideoListFragment injectFragmentMembers(VideoListFragment instance) {
                // Fragments nested inside the list fragment also use this activity's map, not a
                // map of their own.
                FragmentInjectorCompat.injectChildFragmentInjector(instance, ImportFileActivitySubcomponentImpl.this.dispatchingInjector());
                VideoListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return instance;
            }

            public FragmentInjectorImpl(VideoListFragment instance) {}
        }

        /**
         * This is the factory behind fragmentInjectorFactoryProvider. It makes one
         * FragmentInjectorImpl per fragment instance.
         */
        public final class FragmentInjectorBuilder implements FragmentInjector.FragmentInjectorFactory {
            public FragmentInjectorBuilder() {}

            @Override
            public AndroidInjector create(Object instance) {
                return createSubcomponent((VideoListFragment) instance);
            }

            public FragmentInjector createSubcomponent(VideoListFragment seedInstance) {
                Preconditions.checkNotNull(seedInstance);
                return new FragmentInjectorImpl(seedInstance);
            }
        }
    }

    /**
     * This builds a new ImportFileActivitySubcomponentImpl per create call. Its constructor runs
     * initialize before the subcomponent is returned.
     */
    public final class ImportFileActivitySubcomponentBuilder implements ImportFileSubcomponent.Factory {
        public ImportFileActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object instance) {
            // create must only be given an ImportFileActivity, or the cast fails.
            return createSubcomponent((ImportFileActivity) instance);
        }

        public ImportFileSubcomponent createSubcomponent(ImportFileActivity seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new ImportFileActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is the per-activity injector for HiddenFileActivity. It holds the same two fragment
     * providers and the same 28 class-keyed entries as the ImportFileActivity subcomponent, but
     * tied to this activity's own instance.
     */
    public final class HiddenFileActivitySubcomponentImpl implements HiddenFileSubcomponent {
        public Provider fragmentInjectorFactoryProvider;
        public Provider fragmentBuilderProvider;

        @Override
        public void inject(Object instance) {
            injectHiddenFileActivity((HiddenFileActivity) instance);
        }

        public final DispatchingInjector dispatchingInjector() {
            // A new map and a new injector are built on each call. The empty second map leaves
            // only class keys for lookup.
            return ImmutableDispatchingInjector.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        public final DispatchingInjector abstractBindingDispatchingInjector() {
            return ImmutableDispatchingInjector.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        // Injector factory providers keyed by the class each one injects
        public final Map getMapOfClassOfAndProviderOf() {
            // The expected size of 28 matches the entries below. The last two values are this
            // subcomponent's fields, which are null until initialize has run.
            return ImmutableMap.builderWithExpectedSize(28).put(AppLockerService.class, AppComponent2.getAppLockerServiceProvider(AppComponent2.this)).put(FolderActivity.class, AppComponent2.getFolderProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInProvider(AppComponent2.this)).put(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this)).put(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .put(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this)).put(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .put(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseProvider(AppComponent2.this)).put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .put(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionProvider(AppComponent2.this)).put(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this)).put(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this)).put(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this)).put(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .put(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .put(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this)).put(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpProvider(AppComponent2.this)).put(FakeLockActivity.class, AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).put(VideoListFragment.class, fragmentInjectorFactoryProvider).put(UsagePermissionDialog.class, fragmentBuilderProvider).build();
        }

        public final void initialize(HiddenFileActivity activity) {
            // Each get() returns a new builder tied to this HiddenFileActivity subcomponent.
            fragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new FragmentInjectorBuilder();
                }
            };
            fragmentBuilderProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new FragmentBuilder();
                }
            };
        }

        public void injectHiddenFileActivity(HiddenFileActivity activity) {
            injectMembers(activity);
        }

        public final HiddenFileActivity injectMembers(HiddenFileActivity activity) {
            // Both fragment injectors are set before the view model factory.
            ActivityInjection.injectSupportFragmentInjector(activity, dispatchingInjector());
            ActivityInjection.injectFrameworkFragmentInjector(activity, abstractBindingDispatchingInjector());
            ActivityBinder.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        public HiddenFileActivitySubcomponentImpl(HiddenFileActivity activity) {
            // initialize must run first, because the map built for every injection reads the
            // providers it assigns.
            initialize(activity);
        }

        public final class FragmentImpl implements DialogContract {
            @Override
            public void inject(Object instance) {
                injectUsagePermissionDialog((UsagePermissionDialog) instance);
            }

            public void injectUsagePermissionDialog(UsagePermissionDialog instance) {
                injectDialogMembers(instance);
            }

            public final UsagePermissionDialog injectDialogMembers(UsagePermissionDialog instance) {
                FragmentInjectionHelper.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // Children of the dialog resolve against this activity's entries.
                FragmentInjectionHelper.injectChildFragmentInjector(instance, HiddenFileActivitySubcomponentImpl.this.dispatchingInjector());
                return instance;
            }

            public FragmentImpl(UsagePermissionDialog instance) {}
        }

        public final class FragmentBuilder implements DialogContract.Callbacks {
            public FragmentBuilder() {}

            @Override
            public AndroidInjector create(Object instance) {
                return createSubcomponent((UsagePermissionDialog) instance);
            }

            public DialogContract createSubcomponent(UsagePermissionDialog seedInstance) {
                Preconditions.checkNotNull(seedInstance);
                return new FragmentImpl(seedInstance);
            }
        }

        public final class FragmentInjectorImpl implements FragmentInjector {
            @Override
            public void inject(Object instance) {
                injectFragment((VideoListFragment) instance);
            }

            public void injectFragment(VideoListFragment instance) {
                injectFragmentMembers(instance);
            }

            public final VideoListFragment injectFragmentMembers(VideoListFragment instance) {
                // Children of the list fragment resolve against this activity's entries.
                FragmentInjectorCompat.injectChildFragmentInjector(instance, HiddenFileActivitySubcomponentImpl.this.dispatchingInjector());
                VideoListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return instance;
            }

            public FragmentInjectorImpl(VideoListFragment instance) {}
        }

        public final class FragmentInjectorBuilder implements FragmentInjector.FragmentInjectorFactory {
            public FragmentInjectorBuilder() {}

            @Override
            public AndroidInjector create(Object instance) {
                return createSubcomponent((VideoListFragment) instance);
            }

            public FragmentInjector createSubcomponent(VideoListFragment seedInstance) {
                Preconditions.checkNotNull(seedInstance);
                return new FragmentInjectorImpl(seedInstance);
            }
        }
    }

    /**
     * This builds a new HiddenFileActivitySubcomponentImpl per create call. The seed must be
     * non-null.
     */
    public final class HiddenFileActivitySubcomponentBuilder implements HiddenFileSubcomponent.Factory {
        public HiddenFileActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object instance) {
            // create must only be given a HiddenFileActivity, or the cast fails.
            return createSubcomponent((HiddenFileActivity) instance);
        }

        public HiddenFileSubcomponent createSubcomponent(HiddenFileActivity seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new HiddenFileActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * CalculatorActivity receives no members, so this subcomponent keeps no providers and builds
     * no dispatching map.
     */
    public final class CalculatorSubcomponentImpl implements AppLockStateListener {
        @Override
        public void inject(Object instance) {
            // inject must only be given a CalculatorActivity. Even though nothing is injected, any
            // other type still fails the cast.
            injectCalculatorActivity((CalculatorActivity) instance);
        }

        // The calculator activity has no members to inject
        public void injectCalculatorActivity(CalculatorActivity activity) {}

        /**
         * The activity is not stored.
         */
        public CalculatorSubcomponentImpl(CalculatorActivity activity) {}
    }

    /**
     * This builds a new CalculatorSubcomponentImpl per create call. The seed must be non-null.
     */
    public final class CalculatorSubcomponentBuilder implements AppLockStateListener.CalculatorComponentFactory {
        public CalculatorSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(Object instance) {
            return createSubcomponent((CalculatorActivity) instance);
        }

        public AppLockStateListener createSubcomponent(CalculatorActivity seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new CalculatorSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is the per-activity injector for SplashActivity. It has the same fragment providers and
     * class-keyed entries as the other file and splash subcomponents, tied to this instance.
     */
    public final class SplashActivitySubcomponentImpl implements ThemeContract {
        public Provider fragmentInjectorFactoryProvider;
        public Provider fragmentBuilderProvider;

        @Override
        public void inject(Object instance) {
            // inject must only be given a SplashActivity, or the cast fails.
            injectSplashActivity((SplashActivity) instance);
        }

        public final DispatchingInjector dispatchingInjector() {
            // A new map is built per call, and the empty second map leaves only class keys for
            // lookup.
            return ImmutableDispatchingInjector.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        public final DispatchingInjector abstractBindingDispatchingInjector() {
            return ImmutableDispatchingInjector.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        // Injector factory providers keyed by the class each one injects
        public final Map getMapOfClassOfAndProviderOf() {
            // The expected size of 28 matches the entries below. The last two values are null
            // until initialize has run.
            return ImmutableMap.builderWithExpectedSize(28).put(AppLockerService.class, AppComponent2.getAppLockerServiceProvider(AppComponent2.this)).put(FolderActivity.class, AppComponent2.getFolderProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInProvider(AppComponent2.this)).put(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this)).put(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .put(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this)).put(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .put(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseProvider(AppComponent2.this)).put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .put(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionProvider(AppComponent2.this)).put(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this)).put(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this)).put(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this)).put(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .put(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .put(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this)).put(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpProvider(AppComponent2.this)).put(FakeLockActivity.class, AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).put(VideoListFragment.class, fragmentInjectorFactoryProvider).put(UsagePermissionDialog.class, fragmentBuilderProvider).build();
        }

        public final void initialize(SplashActivity activity) {
            // Each get() returns a new builder tied to this SplashActivity subcomponent.
            fragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new FragmentInjectorBuilder();
                }
            };
            fragmentBuilderProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new FragmentBuilder();
                }
            };
        }

        public void injectSplashActivity(SplashActivity activity) {
            injectMembers(activity);
        }

        public final SplashActivity injectMembers(SplashActivity activity) {
            // Both fragment injectors are set before the view model factory.
            ActivityInjection.injectSupportFragmentInjector(activity, dispatchingInjector());
            ActivityInjection.injectFrameworkFragmentInjector(activity, abstractBindingDispatchingInjector());
            ActivityBinder.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        public SplashActivitySubcomponentImpl(SplashActivity activity) {
            // initialize must run first, because the maps built during injection read the
            // providers it assigns.
            initialize(activity);
        }

        public final class FragmentImpl implements DialogContract {
            @Override
            public void inject(Object instance) {
                injectUsagePermissionDialog((UsagePermissionDialog) instance);
            }

            public void injectUsagePermissionDialog(UsagePermissionDialog instance) {
                injectDialogMembers(instance);
            }

            public final UsagePermissionDialog injectDialogMembers(UsagePermissionDialog instance) {
                FragmentInjectionHelper.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // Children of the dialog resolve against this activity's entries.
                FragmentInjectionHelper.injectChildFragmentInjector(instance, SplashActivitySubcomponentImpl.this.dispatchingInjector());
                return instance;
            }

            public FragmentImpl(UsagePermissionDialog instance) {}
        }

        public final class FragmentBuilder implements DialogContract.Callbacks {
            public FragmentBuilder() {}

            @Override
            public AndroidInjector create(Object instance) {
                return createSubcomponent((UsagePermissionDialog) instance);
            }

            public DialogContract createSubcomponent(UsagePermissionDialog seedInstance) {
                Preconditions.checkNotNull(seedInstance);
                return new FragmentImpl(seedInstance);
            }
        }

        public final class FragmentInjectorImpl implements FragmentInjector {
            @Override
            public void inject(Object instance) {
                injectFragment((VideoListFragment) instance);
            }

            public void injectFragment(VideoListFragment instance) {
                injectFragmentMembers(instance);
            }

            public final VideoListFragment injectFragmentMembers(VideoListFragment instance) {
                // Children of the list fragment resolve against this activity's entries.
                FragmentInjectorCompat.injectChildFragmentInjector(instance, SplashActivitySubcomponentImpl.this.dispatchingInjector());
                VideoListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return instance;
            }

            public FragmentInjectorImpl(VideoListFragment instance) {}
        }

        public final class FragmentInjectorBuilder implements FragmentInjector.FragmentInjectorFactory {
            public FragmentInjectorBuilder() {}

            @Override
            public AndroidInjector create(Object instance) {
                return createSubcomponent((VideoListFragment) instance);
            }

            public FragmentInjector createSubcomponent(VideoListFragment seedInstance) {
                Preconditions.checkNotNull(seedInstance);
                return new FragmentInjectorImpl(seedInstance);
            }
        }
    }
}
