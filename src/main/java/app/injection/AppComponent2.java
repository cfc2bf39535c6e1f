package app.injection;

import androidx.lifecycle.ViewModelProvider;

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
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;
import com.obvotor.hidephoto.video.locker.cyrelin.activities.DeleteDuplicateFilesActivity;
import com.obvotor.hidephoto.video.locker.cyrelin.activities.FindDuplicateFilesActivity;

import app.util3.ActivityBinder;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import app.injection.AppLockerServiceSubcomponent;
import modules.AppModule;
import modules.ContextModule;
import modules.SecurityFragmentSubcomponent;

import session.SessionFactory;

import storage.FileModule;
import storage.PreferencesModule;
import storage.StorageModule;

import app.lock.ui.AppListViewModelProvider;
import ui.AppLockAuthenticationActivitySubcomponent;
import app.lock.ui.AppLockSheet;
import ui.AudioPickerActivitySubcomponent;
import ui.CalculatorActivitySubcomponent;
import ui.CameraActivitySubcomponent;
import ui.ClockActivitySubcomponent;
import ui.ClockHelpActivitySubcomponent;
import ui.DeleteDuplicateFilesActivitySubcomponent;
import ui.FakeLockActivitySubcomponent;
import ui.FindDuplicateFilesActivitySubcomponent;
import app.injection.FolderActivitySubcomponent;
import app.lock.ui.FragmentInjectionHelper;
import ui.GoogleDriveActivitySubcomponent;
import app.injection.GoogleSignInActivitySubcomponent;
import ui.HiddenFileActivitySubcomponent;
import ui.ImportFileActivitySubcomponent;
import ui.IntroActivitySubcomponent;
import ui.IntruderSelfiePreviewActivitySubcomponent;
import ui.LanguageSelectionActivitySubcomponent;
import app.injection.LockActivitySubcomponent;
import ui.LockDisguiseToCrashActivitySubcomponent;
import app.lock.ui.LockedAppsViewModel;
import app.lock.ui.LockedAppsViewModelProvider;
import ui.PreviewActivitySubcomponent;
import app.lock.ui.SecurityFragment;
import ui.SecurityQuestionActivitySubcomponent;
import ui.SecurityViewModel;
import app.lock.ui.SecurityViewModelFactory;
import ui.SettingActivitySubcomponent;
import ui.SplashActivitySubcomponent;
import ui.TrashFileActivitySubcomponent;
import app.lock.ui.UsagePermissionDialog;
import ui.UsagePermissionDialogSubcomponent;
import app.lock.ui.ViewModelFragmentBinder;
import ui.WhatsappActivitySubcomponent;

import viewmodel.ViewModelModule;

// Dagger component that wires the activity, service and fragment injectors of the application.
public final class AppComponent2 implements AppComponent {

    /**
     * Each activity factory rejects a null activity with a NullPointerException before it builds
     * its subcomponent. The factory holds no state, so creating a new one per lookup behaves the
     * same as reusing one.
     */
    public final class FakeLockActivitySubcomponentFactory implements FakeLockActivitySubcomponent.Factory {
        public FakeLockActivitySubcomponentFactory() {}

        @Override
        public FakeLockActivitySubcomponent create(FakeLockActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FakeLockActivitySubcomponentImpl(activity);
        }
    }

    public final class ClockHelpActivitySubcomponentFactory implements ClockHelpActivitySubcomponent.Factory {
        public ClockHelpActivitySubcomponentFactory() {}

        @Override
        public ClockHelpActivitySubcomponent create(ClockHelpActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ClockHelpActivitySubcomponentImpl(activity);
        }
    }

    public final class IntroActivitySubcomponentFactory implements IntroActivitySubcomponent.Factory {
        public IntroActivitySubcomponentFactory() {}

        @Override
        public IntroActivitySubcomponent create(IntroActivity activity) {
            Preconditions.checkNotNull(activity);
            return new IntroActivitySubcomponentImpl(activity);
        }
    }

    public final class DeleteDuplicateFilesActivitySubcomponentFactory
            implements DeleteDuplicateFilesActivitySubcomponent.Factory {
        public DeleteDuplicateFilesActivitySubcomponentFactory() {}

        @Override
        public DeleteDuplicateFilesActivitySubcomponent create(DeleteDuplicateFilesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DeleteDuplicateFilesActivitySubcomponentImpl(activity);
        }
    }

    public final class FindDuplicateFilesActivitySubcomponentFactory
            implements FindDuplicateFilesActivitySubcomponent.Factory {
        public FindDuplicateFilesActivitySubcomponentFactory() {}

        @Override
        public FindDuplicateFilesActivitySubcomponent create(FindDuplicateFilesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FindDuplicateFilesActivitySubcomponentImpl(activity);
        }
    }

    public final class AudioPickerActivitySubcomponentFactory implements AudioPickerActivitySubcomponent.Factory {
        public AudioPickerActivitySubcomponentFactory() {}

        @Override
        public AudioPickerActivitySubcomponent create(AudioPickerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AudioPickerActivitySubcomponentImpl(activity);
        }
    }

    public final class CameraActivitySubcomponentFactory implements CameraActivitySubcomponent.Factory {
        public CameraActivitySubcomponentFactory() {}

        @Override
        public CameraActivitySubcomponent create(CameraActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CameraActivitySubcomponentImpl(activity);
        }
    }

    public final class WhatsappActivitySubcomponentFactory implements WhatsappActivitySubcomponent.Factory {
        public WhatsappActivitySubcomponentFactory() {}

        @Override
        public WhatsappActivitySubcomponent create(WhatsappActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WhatsappActivitySubcomponentImpl(activity);
        }
    }

    public final class ClockActivitySubcomponentFactory implements ClockActivitySubcomponent.Factory {
        public ClockActivitySubcomponentFactory() {}

        @Override
        public ClockActivitySubcomponent create(ClockActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ClockActivitySubcomponentImpl(activity);
        }
    }

    public final class LanguageSelectionActivitySubcomponentFactory
            implements LanguageSelectionActivitySubcomponent.Factory {
        public LanguageSelectionActivitySubcomponentFactory() {}

        @Override
        public LanguageSelectionActivitySubcomponent create(LanguageSelectionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LanguageSelectionActivitySubcomponentImpl(activity);
        }
    }
    /**
     * These fields stay null until initialize runs, and each is assigned exactly once there.
     */
    public Provider appContextProvider;
    public Provider contextProvider;
    public Provider preferencesProvider;
    public Provider fileStorageProvider;
    public Provider sessionProvider;
    public Provider securityViewModelProvider;
    public Provider viewModelProvidersMap;
    public Provider viewModelFactoryProvider;
    public Provider appLockerServiceSubcomponentFactoryProvider;
    public Provider folderActivitySubcomponentFactoryProvider;
    public Provider googleSignInActivitySubcomponentFactoryProvider;
    public Provider splashActivitySubcomponentFactoryProvider;
    public Provider calculatorActivitySubcomponentFactoryProvider;
    public Provider hiddenFileActivitySubcomponentFactoryProvider;
    public Provider importFileActivitySubcomponentFactoryProvider;
    public Provider intruderSelfiePreviewActivitySubcomponentFactoryProvider;
    public Provider lockActivitySubcomponentFactoryProvider;
    public Provider appLockAuthenticationActivitySubcomponentFactoryProvider;
    public Provider lockDisguiseToCrashActivitySubcomponentFactoryProvider;
    public Provider googleDriveActivitySubcomponentFactoryProvider;
    public Provider securityQuestionActivitySubcomponentFactoryProvider;
    public Provider previewActivitySubcomponentFactoryProvider;
    public Provider settingActivitySubcomponentFactoryProvider;
    public Provider languageSelectionActivitySubcomponentFactoryProvider;
    public Provider clockActivitySubcomponentFactoryProvider;
    public Provider whatsappActivitySubcomponentFactoryProvider;
    public Provider cameraActivitySubcomponentFactoryProvider;
    public Provider audioPickerActivitySubcomponentFactoryProvider;
    public Provider findDuplicateFilesActivitySubcomponentFactoryProvider;
    public Provider deleteDuplicateFilesActivitySubcomponentFactoryProvider;
    public Provider introActivitySubcomponentFactoryProvider;
    public Provider clockHelpActivitySubcomponentFactoryProvider;
    public Provider fakeLockActivitySubcomponentFactoryProvider;
    public Provider trashFileActivitySubcomponentFactoryProvider;

    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * All five injectors are built from the same class-keyed map, so that one map serves
     * activities, the service and every other type listed in it. The second map passed is always
     * empty here. Each call returns a new injector over a freshly built map.
     */
    public final DispatchingAndroidInjector getActivityInjector() {
        return DispatchingAndroidInjector_Factory.a(getInjectorMap(), ImmutableMap.of());
    }

    public final DispatchingAndroidInjector getBroadcastReceiverInjector() {
        return DispatchingAndroidInjector_Factory.a(getInjectorMap(), ImmutableMap.of());
    }

    public final DispatchingAndroidInjector getContentProviderInjector() {
        return DispatchingAndroidInjector_Factory.a(getInjectorMap(), ImmutableMap.of());
    }

    public final DispatchingAndroidInjector getFragmentInjector() {
        return DispatchingAndroidInjector_Factory.a(getInjectorMap(), ImmutableMap.of());
    }

    public final DispatchingAndroidInjector getServiceInjector() {
        return DispatchingAndroidInjector_Factory.a(getInjectorMap(), ImmutableMap.of());
    }

    /**
     * This builds a new map on every call and reads the provider fields at that moment, so it must
     * not run before initialize. Guava's ImmutableMap rejects null values and repeated keys when
     * build() is called. The 26 entries match the expected size. To add a class, add a field, a
     * provider in initialize, and a put both here and in TrashFileComponentImpl.createInjectorMap,
     * which repeats this list.
     */
    public final Map getInjectorMap() {
        return ImmutableMap.builderWithExpectedSize(26)
                .put(AppLockerService.class, appLockerServiceSubcomponentFactoryProvider)
                .put(FolderActivity.class, folderActivitySubcomponentFactoryProvider)
                .put(GoogleSignInActivity.class, googleSignInActivitySubcomponentFactoryProvider)
                .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
                .put(CalculatorActivity.class, calculatorActivitySubcomponentFactoryProvider)
                .put(HiddenFileActivity.class, hiddenFileActivitySubcomponentFactoryProvider)
                .put(ImportFileActivity.class, importFileActivitySubcomponentFactoryProvider)
                .put(IntruderSelfiePreviewActivity.class, intruderSelfiePreviewActivitySubcomponentFactoryProvider)
                .put(LockActivity.class, lockActivitySubcomponentFactoryProvider)
                .put(AppLockAuthenticationActivity.class, appLockAuthenticationActivitySubcomponentFactoryProvider)
                .put(LockDisguiseToCrashActivity.class, lockDisguiseToCrashActivitySubcomponentFactoryProvider)
                .put(GoogleDriveActivity.class, googleDriveActivitySubcomponentFactoryProvider)
                .put(SecurityQuestionActivity.class, securityQuestionActivitySubcomponentFactoryProvider)
                .put(PreviewActivity.class, previewActivitySubcomponentFactoryProvider)
                .put(SettingActivity.class, settingActivitySubcomponentFactoryProvider)
                .put(LanguageSelectionActivity.class, languageSelectionActivitySubcomponentFactoryProvider)
                .put(ClockActivity.class, clockActivitySubcomponentFactoryProvider)
                .put(WhatsappActivity.class, whatsappActivitySubcomponentFactoryProvider)
                .put(CameraActivity.class, cameraActivitySubcomponentFactoryProvider)
                .put(AudioPickerActivity.class, audioPickerActivitySubcomponentFactoryProvider)
                .put(FindDuplicateFilesActivity.class, findDuplicateFilesActivitySubcomponentFactoryProvider)
                .put(DeleteDuplicateFilesActivity.class, deleteDuplicateFilesActivitySubcomponentFactoryProvider)
                .put(IntroActivity.class, introActivitySubcomponentFactoryProvider)
                .put(ClockHelpActivity.class, clockHelpActivitySubcomponentFactoryProvider)
                .put(FakeLockActivity.class, fakeLockActivitySubcomponentFactoryProvider)
                .put(TrashFileActivity.class, trashFileActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Each factory provider below returns a new factory with no fields on every get(), and none of
     * them is cached. All of them must be assigned before getInjectorMap is first called.
     */
    public final void initialize(AppModule appModule, StorageModule storageModule, AppContext appContext) {
        appLockerServiceSubcomponentFactoryProvider = new Provider() {
            @Override
            public AppLockerServiceSubcomponent.Factory get() {
                return new AppLockerServiceSubcomponentFactory();
            }
        };
        folderActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public FolderActivitySubcomponent.Factory get() {
                return new FolderActivitySubcomponentFactory();
            }
        };
        googleSignInActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public GoogleSignInActivitySubcomponent.Factory get() {
                return new GoogleSignInActivitySubcomponentFactory();
            }
        };
        splashActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public SplashActivitySubcomponent.Factory get() {
                return new SplashActivitySubcomponentFactory();
            }
        };
        calculatorActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public CalculatorActivitySubcomponent.Factory get() {
                return new CalculatorActivitySubcomponentFactory();
            }
        };
        hiddenFileActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public HiddenFileActivitySubcomponent.Factory get() {
                return new HiddenFileActivitySubcomponentFactory();
            }
        };
        importFileActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public ImportFileActivitySubcomponent.Factory get() {
                return new ImportFileActivitySubcomponentFactory();
            }
        };
        intruderSelfiePreviewActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public IntruderSelfiePreviewActivitySubcomponent.Factory get() {
                return new IntruderSelfiePreviewActivitySubcomponentFactory();
            }
        };
        lockActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public LockActivitySubcomponent.Factory get() {
                return new LockActivitySubcomponentFactory();
            }
        };
        appLockAuthenticationActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public AppLockAuthenticationActivitySubcomponent.Factory get() {
                return new AppLockAuthenticationActivitySubcomponentFactory();
            }
        };
        lockDisguiseToCrashActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public LockDisguiseToCrashActivitySubcomponent.Factory get() {
                return new LockDisguiseToCrashActivitySubcomponentFactory();
            }
        };
        googleDriveActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public GoogleDriveActivitySubcomponent.Factory get() {
                return new GoogleDriveActivitySubcomponentFactory();
            }
        };
        securityQuestionActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public SecurityQuestionActivitySubcomponent.Factory get() {
                return new SecurityQuestionActivitySubcomponentFactory();
            }
        };
        previewActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public PreviewActivitySubcomponent.Factory get() {
                return new PreviewActivitySubcomponentFactory();
            }
        };
        settingActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public SettingActivitySubcomponent.Factory get() {
                return new SettingActivitySubcomponentFactory();
            }
        };
        languageSelectionActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public LanguageSelectionActivitySubcomponent.Factory get() {
                return new LanguageSelectionActivitySubcomponentFactory();
            }
        };
        clockActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public ClockActivitySubcomponent.Factory get() {
                return new ClockActivitySubcomponentFactory();
            }
        };
        whatsappActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public WhatsappActivitySubcomponent.Factory get() {
                return new WhatsappActivitySubcomponentFactory();
            }
        };
        cameraActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public CameraActivitySubcomponent.Factory get() {
                return new CameraActivitySubcomponentFactory();
            }
        };
        audioPickerActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public AudioPickerActivitySubcomponent.Factory get() {
                return new AudioPickerActivitySubcomponentFactory();
            }
        };
        findDuplicateFilesActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public FindDuplicateFilesActivitySubcomponent.Factory get() {
                return new FindDuplicateFilesActivitySubcomponentFactory();
            }
        };
        deleteDuplicateFilesActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public DeleteDuplicateFilesActivitySubcomponent.Factory get() {
                return new DeleteDuplicateFilesActivitySubcomponentFactory();
            }
        };
        introActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public IntroActivitySubcomponent.Factory get() {
                return new IntroActivitySubcomponentFactory();
            }
        };
        clockHelpActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public ClockHelpActivitySubcomponent.Factory get() {
                return new ClockHelpActivitySubcomponentFactory();
            }
        };
        fakeLockActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public FakeLockActivitySubcomponent.Factory get() {
                return new FakeLockActivitySubcomponentFactory();
            }
        };
        // TrashFileActivity is the one entry whose factory is TrashFileActivityBuilder rather than
        // a SubcomponentFactory class. That builder creates TrashFileComponentImpl, which adds the
        // fragment-level bindings.
        trashFileActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public TrashFileActivitySubcomponent.Factory get() {
                return new TrashFileActivityBuilder();
            }
        };
        // The nested assignments run innermost first, so appContextProvider, contextProvider,
        // preferencesProvider and fileStorageProvider are set in that order, each one before the
        // provider that wraps it is built. The three DoubleCheck wrappers make the context, the
        // preferences and the file storage single instances for the life of this component. The
        // local storageProvider is the same object as fileStorageProvider.
        Provider storageProvider = fileStorageProvider = DoubleCheck.provider(FileModule.provide(storageModule,
                preferencesProvider = DoubleCheck.provider(PreferencesModule.provide(storageModule,
                        contextProvider = DoubleCheck.provider(ContextModule.provide(appModule,
                                appContextProvider = InstanceFactory.create(appContext)))))));
        // This step must follow the storage chain above, because both factories read
        // contextProvider and fileStorageProvider, which are still null until that chain runs.
        // Neither sessionProvider nor securityViewModelProvider is wrapped in DoubleCheck here, so
        // any reuse of instances comes only from what their own factories return.
        securityViewModelProvider = SecurityViewModelFactory.create(
                sessionProvider = SessionFactory.create(contextProvider, storageProvider), fileStorageProvider);
        // DoubleCheck makes one ViewModelProvider.Factory, which every activity, fragment and
        // dialog injected through this component shares. The provider map is keyed by class and
        // sized for exactly the three entries put into it.
        viewModelFactoryProvider = DoubleCheck.provider(ViewModelModule.provideFactories(
                viewModelProvidersMap = MapProviderFactory.builder(3)
                        .put(SecurityViewModel.class, securityViewModelProvider)
                        .put(LockedAppsViewModel.class, LockedAppsViewModelProvider.create())
                        .put(AppLockSheet.class, AppListViewModelProvider.create()).build()));
    }

    @Override
    public void inject(AppContext context) {
        injectAppContext(context);
    }

    /**
     * This fills the application's five injector fields, and injectSetInjected is called only
     * after all five have been set. It returns the same instance it was given.
     */
    public final AppContext injectAppContext(AppContext context) {
        DaggerApplication_MembersInjector.a(context, getActivityInjector());
        DaggerApplication_MembersInjector.b(context, getBroadcastReceiverInjector());
        DaggerApplication_MembersInjector.d(context, getFragmentInjector());
        DaggerApplication_MembersInjector.e(context, getServiceInjector());
        DaggerApplication_MembersInjector.c(context, getContentProviderInjector());
        DaggerApplication_MembersInjector.injectSetInjected(context);
        return context;
    }

    /**
     * initialize runs inside the constructor, so every provider field is set before
     * AppComponentBuilder.build() hands the component out.
     */
    public AppComponent2(AppModule appModule, StorageModule storageModule, AppContext appContext) {
        initialize(appModule, storageModule, appContext);
    }

    public static final class AppComponentBuilder extends AppComponent.Builder {
        public AppContext appContext;

        public AppComponentBuilder() {}

        /**
         * This throws if seedInstance was never called. Each build creates fresh AppModule and
         * StorageModule instances, so two built components share no cached storage and no view
         * model factory.
         */
        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appContext, AppContext.class);
            return new AppComponent2(new AppModule(), new StorageModule(), appContext);
        }

        /**
         * A null context is rejected here at once, rather than later when build() checks for it.
         */
        @Override
        public void seedInstance(AppContext context) {
            appContext = Preconditions.checkNotNull(context);
        }
    }

    /**
     * This is the subcomponent for one TrashFileActivity. Its fragment injectors see the 26
     * application-level entries plus SecurityFragment and UsagePermissionDialog.
     */
    public final class TrashFileComponentImpl implements TrashFileActivitySubcomponent {
        public Provider securityFragmentInjectorProvider;
        public Provider usagePermissionDialogBuilderProvider;

        /**
         * The support and framework fragment injectors are built over the same 28-entry map.
         */
        public final DispatchingAndroidInjector getSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.a(createInjectorMap(), ImmutableMap.of());
        }

        public final DispatchingAndroidInjector getFrameworkFragmentInjector() {
            return DispatchingAndroidInjector_Factory.a(createInjectorMap(), ImmutableMap.of());
        }

        /**
         * This holds the same 26 entries as getInjectorMap, read from the outer component at call
         * time, plus two fragment bindings, 28 in all. Keys must stay unique across both lists,
         * since ImmutableMap rejects a repeated key.
         */
        public final Map createInjectorMap() {
            return ImmutableMap.builderWithExpectedSize(28)
                    .put(AppLockerService.class, AppComponent2.this.appLockerServiceSubcomponentFactoryProvider)
                    .put(FolderActivity.class, AppComponent2.this.folderActivitySubcomponentFactoryProvider)
                    .put(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, AppComponent2.this.splashActivitySubcomponentFactoryProvider)
                    .put(CalculatorActivity.class, AppComponent2.this.calculatorActivitySubcomponentFactoryProvider)
                    .put(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivitySubcomponentFactoryProvider)
                    .put(ImportFileActivity.class, AppComponent2.this.importFileActivitySubcomponentFactoryProvider)
                    .put(IntruderSelfiePreviewActivity.class,
                            AppComponent2.this.intruderSelfiePreviewActivitySubcomponentFactoryProvider)
                    .put(LockActivity.class, AppComponent2.this.lockActivitySubcomponentFactoryProvider)
                    .put(AppLockAuthenticationActivity.class,
                            AppComponent2.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
                    .put(LockDisguiseToCrashActivity.class,
                            AppComponent2.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
                    .put(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivitySubcomponentFactoryProvider)
                    .put(SecurityQuestionActivity.class,
                            AppComponent2.this.securityQuestionActivitySubcomponentFactoryProvider)
                    .put(PreviewActivity.class, AppComponent2.this.previewActivitySubcomponentFactoryProvider)
                    .put(SettingActivity.class, AppComponent2.this.settingActivitySubcomponentFactoryProvider)
                    .put(LanguageSelectionActivity.class,
                            AppComponent2.this.languageSelectionActivitySubcomponentFactoryProvider)
                    .put(ClockActivity.class, AppComponent2.this.clockActivitySubcomponentFactoryProvider)
                    .put(WhatsappActivity.class, AppComponent2.this.whatsappActivitySubcomponentFactoryProvider)
                    .put(CameraActivity.class, AppComponent2.this.cameraActivitySubcomponentFactoryProvider)
                    .put(AudioPickerActivity.class, AppComponent2.this.audioPickerActivitySubcomponentFactoryProvider)
                    .put(FindDuplicateFilesActivity.class,
                            AppComponent2.this.findDuplicateFilesActivitySubcomponentFactoryProvider)
                    .put(DeleteDuplicateFilesActivity.class,
                            AppComponent2.this.deleteDuplicateFilesActivitySubcomponentFactoryProvider)
                    .put(IntroActivity.class, AppComponent2.this.introActivitySubcomponentFactoryProvider)
                    .put(ClockHelpActivity.class, AppComponent2.this.clockHelpActivitySubcomponentFactoryProvider)
                    .put(FakeLockActivity.class, AppComponent2.this.fakeLockActivitySubcomponentFactoryProvider)
                    .put(TrashFileActivity.class, AppComponent2.this.trashFileActivitySubcomponentFactoryProvider)
                    .put(SecurityFragment.class, securityFragmentInjectorProvider)
                    .put(UsagePermissionDialog.class, usagePermissionDialogBuilderProvider).build();
        }

        /**
         * As in the outer initialize, the two providers hand out a new builder with no state on
         * every get(). They must be set before createInjectorMap is called, and running this from
         * the constructor ensures that.
         */
        public final void initialize(TrashFileActivity activity) {
            securityFragmentInjectorProvider = new Provider() {
                @Override
                public SecurityFragmentSubcomponent.Factory get() {
                    return new MembersInjectorBuilder();
                }
            };
            usagePermissionDialogBuilderProvider = new Provider() {
                @Override
                public UsagePermissionDialogSubcomponent.Factory get() {
                    return new ViewModelMembersInjectorBuilder();
                }
            };
        }

        @Override
        public void inject(TrashFileActivity activity) {
            injectTrashFileActivity(activity);
        }

        /**
         * The two fragment injectors are set before the view model factory. The factory is the
         * single shared instance held by the outer component.
         */
        public final TrashFileActivity injectTrashFileActivity(TrashFileActivity activity) {
            DaggerAppCompatActivity_MembersInjector.b(activity, getSupportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.a(activity, getFrameworkFragmentInjector());
            ActivityBinder.setFactory(activity,
                    (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
            return activity;
        }

        public TrashFileComponentImpl(TrashFileActivity activity) {
            initialize(activity);
        }

        public final class ViewModelMembersInjector implements UsagePermissionDialogSubcomponent {
            @Override
            public void inject(UsagePermissionDialog dialog) {
                injectUsagePermissionDialog(dialog);
            }

            /**
             * The dialog's child fragments use the activity's support fragment injector, so they
             * resolve through the same 28-entry map rather than one specific to the dialog.
             */
            public final UsagePermissionDialog injectUsagePermissionDialog(UsagePermissionDialog dialog) {
                FragmentInjectionHelper.injectViewModelFactory(dialog,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
                FragmentInjectionHelper.injectChildFragmentInjector(dialog,
                        TrashFileComponentImpl.this.getSupportFragmentInjector());
                return dialog;
            }

            public ViewModelMembersInjector(UsagePermissionDialog dialog) {}
        }

        public final class ViewModelMembersInjectorBuilder implements UsagePermissionDialogSubcomponent.Factory {
            public ViewModelMembersInjectorBuilder() {}

            @Override
            public UsagePermissionDialogSubcomponent create(UsagePermissionDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new ViewModelMembersInjector(dialog);
            }
        }

        public final class MembersInjectorImpl implements SecurityFragmentSubcomponent {
            @Override
            public void inject(SecurityFragment fragment) {
                injectSecurityFragment(fragment);
            }

            /**
             * Like the dialog, the fragment reuses the activity's support fragment injector and
             * the shared view model factory.
             */
            public final SecurityFragment injectSecurityFragment(SecurityFragment fragment) {
                di.e_2.a(fragment, TrashFileComponentImpl.this.getSupportFragmentInjector());
                ViewModelFragmentBinder.setViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
                return fragment;
            }

            public MembersInjectorImpl(SecurityFragment fragment) {}
        }

        public final class MembersInjectorBuilder implements SecurityFragmentSubcomponent.Factory {
            public MembersInjectorBuilder() {}

            @Override
            public SecurityFragmentSubcomponent create(SecurityFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MembersInjectorImpl(fragment);
            }
        }
    }

    /**
     * This rejects a null activity, then builds a TrashFileComponentImpl whose provider fields are
     * set by its constructor.
     */
    public final class TrashFileActivityBuilder implements TrashFileActivitySubcomponent.Factory {
        public TrashFileActivityBuilder() {}

        @Override
        public TrashFileActivitySubcomponent create(TrashFileActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TrashFileComponentImpl(activity);
        }
    }
}
