/*
 * Builds the application's object graph with Dagger and dagger.android. The root class keeps
 * memoized providers for the Context, preferences, file storage and the view-model factory, plus
 * one injector-factory provider for each of 26 keys: AppLockerService and 25 activities.
 * AppComponentBuilder takes the AppContext, and build runs initialize, which has to finish before
 * any map is built because every map reads those provider fields. Injecting the AppContext gives
 * it dispatchers over the 26-entry map. For every activity except CalculatorActivity, that map
 * leads to a per-activity subcomponent whose own 28-entry map adds SecurityFragment and
 * UsagePermissionDialog, and whose fragment injectors point back at that same map. Injected
 * activities and fragments all receive the one view-model factory, and AppLockerService receives
 * helpers built from the shared Context.
 */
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

import app.injectors.ServiceInjector;
import modules.AppModule;
import modules.ContextModule;
import app.injectors.FragmentInjector;

import session.SessionFactory;

import storage.FileModule;
import storage.PreferencesModule;
import storage.StorageModule;

import app.lock.ui.AppListViewModelProvider;
import ui.AppLockAuthenticationActivitySubcomponent;
import app.lock.ui.AppLockSheet;
import ui.AudioPickerActivitySubcomponent;
import app.lock.ui.AppLockStateListener;
import ui.CameraActivitySubcomponent;
import ui.ClockActivitySubcomponent;
import ui.ClockHelpActivitySubcomponent;
import ui.DeleteDuplicateFilesActivitySubcomponent;
import ui.FakeLockActivitySubcomponent;
import ui.FindDuplicateFilesActivitySubcomponent;
import app.lock.ui.AppLockListener;
import app.lock.ui.FragmentInjectionHelper;
import ui.GoogleDriveActivitySubcomponent;
import app.lock.ui.AppLockSelectionListener;
import ui.HiddenFileSubcomponent;
import ui.ImportFileSubcomponent;
import ui.IntroActivitySubcomponent;
import ui.IntruderSelfiePreviewActivitySubcomponent;
import ui.LanguageSelectionActivitySubcomponent;
import app.injection.LockActivitySubcomponent;
import ui.LockDisguiseToCrashActivitySubcomponent;
import app.lock.ui.LockedAppsViewModel;
import app.lock.ui.LockedAppsViewModelProvider;
import app.lock.ui.AlbumContract;
import app.lock.ui.SecurityFragment;
import ui.SecurityQuestionActivitySubcomponent;
import ui.SecurityViewModel;
import app.lock.ui.SecurityViewModelFactory;
import app.lock.ui.FolderContract;
import app.lock.ui.ThemeContract;
import ui.TrashFileActivitySubcomponent;
import app.lock.ui.UsagePermissionDialog;
import app.lock.ui.DialogContract;
import app.lock.ui.ViewModelFragmentBinder;
import ui.WhatsappActivitySubcomponent;

import viewmodel.ViewModelModule;

import android.content.Context;

import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity;

import app.files.FileHelper;
import app.notification.ServiceNotifier;
import app.usage.ForegroundAppDetector;
import app.usage.PeriodicCheckFlow;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

// Dagger component that wires the activity, service and fragment injectors of the application.
public final class AppComponent2 implements AppComponent {

    /**
     * Stateless factory registered under the FakeLockActivity key. The root provider makes a new
     * one on every get, so nothing here is shared between activities. create only checks for null
     * and hands the activity to FakeLockActivitySubcomponentImpl, whose FragmentHostSubcomponent
     * base sets up both fragment providers while it is being constructed.
     */
    public final class FakeLockActivitySubcomponentFactory implements FakeLockActivitySubcomponent.Factory {
        public FakeLockActivitySubcomponentFactory() {}

        @Override
        public FakeLockActivitySubcomponent create(FakeLockActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException, so a null activity stops
            // here before any subcomponent exists.
            Preconditions.checkNotNull(activity);
            // FakeLockActivitySubcomponentImpl drops the activity it is given. The instance to
            // inject comes back later as the argument of inject.
            return new FakeLockActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Factory behind the ClockHelpActivity key. Like the FakeLockActivity factory it is stateless
     * and null-checked, and it relies on FragmentHostSubcomponent for the map and the fragment
     * injectors.
     */
    public final class ClockHelpActivitySubcomponentFactory implements ClockHelpActivitySubcomponent.Factory {
        public ClockHelpActivitySubcomponentFactory() {}

        @Override
        public ClockHelpActivitySubcomponent create(ClockHelpActivity activity) {
            Preconditions.checkNotNull(activity);
            // Each call returns a separate subcomponent, so two ClockHelpActivity instances never
            // share fragment-provider objects.
            return new ClockHelpActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Factory behind the IntroActivity key. IntroActivity is the third activity served by
     * FragmentHostSubcomponent.
     */
    public final class IntroActivitySubcomponentFactory implements IntroActivitySubcomponent.Factory {
        public IntroActivitySubcomponentFactory() {}

        @Override
        public IntroActivitySubcomponent create(IntroActivity activity) {
            Preconditions.checkNotNull(activity);
            // The subcomponent is built with its two fragment providers already set, so inject can
            // follow at once.
            return new IntroActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Factory behind the DeleteDuplicateFilesActivity key. The subcomponent it returns builds its
     * map through AppComponent2's static getters instead of reading the fields directly; the
     * providers are the same objects either way.
     */
    public final class DeleteDuplicateFilesActivitySubcomponentFactory
            implements DeleteDuplicateFilesActivitySubcomponent.Factory {
        public DeleteDuplicateFilesActivitySubcomponentFactory() {}

        @Override
        public DeleteDuplicateFilesActivitySubcomponent create(DeleteDuplicateFilesActivity activity) {
            Preconditions.checkNotNull(activity);
            // initialize runs inside this constructor call, so the returned subcomponent already
            // holds its SecurityFragment and UsagePermissionDialog providers.
            return new DeleteDuplicateFilesActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Factory behind the FindDuplicateFilesActivity key. It follows the same path as the
     * DeleteDuplicateFilesActivity factory above.
     */
    public final class FindDuplicateFilesActivitySubcomponentFactory
            implements FindDuplicateFilesActivitySubcomponent.Factory {
        public FindDuplicateFilesActivitySubcomponentFactory() {}

        @Override
        public FindDuplicateFilesActivitySubcomponent create(FindDuplicateFilesActivity activity) {
            Preconditions.checkNotNull(activity);
            // The returned subcomponent keeps no reference to the activity. Only its two provider
            // fields hold state.
            return new FindDuplicateFilesActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Factory behind the AudioPickerActivity key, the third user of the duplicate-files
     * subcomponent layout.
     */
    public final class AudioPickerActivitySubcomponentFactory implements AudioPickerActivitySubcomponent.Factory {
        public AudioPickerActivitySubcomponentFactory() {}

        @Override
        public AudioPickerActivitySubcomponent create(AudioPickerActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new AudioPickerActivitySubcomponentImpl per activity instance, each with its own
            // fragment provider objects.
            return new AudioPickerActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Factory behind the CameraActivity key. The type it returns is CameraSubcomponentImpl, whose
     * inner builders handle SecurityFragment and UsagePermissionDialog for camera screens.
     */
    public final class CameraActivitySubcomponentFactory implements CameraActivitySubcomponent.Factory {
        public CameraActivitySubcomponentFactory() {}

        @Override
        public CameraActivitySubcomponent create(CameraActivity activity) {
            Preconditions.checkNotNull(activity);
            // Constructing CameraSubcomponentImpl runs its initialize, so both of its fragment
            // providers are set before the dispatcher calls inject.
            return new CameraSubcomponentImpl(activity);
        }
    }

    /**
     * Factory behind the WhatsappActivity key. It returns WhatsappSubcomponentImpl, a copy of the
     * camera layout.
     */
    public final class WhatsappActivitySubcomponentFactory implements WhatsappActivitySubcomponent.Factory {
        public WhatsappActivitySubcomponentFactory() {}

        @Override
        public WhatsappActivitySubcomponent create(WhatsappActivity activity) {
            Preconditions.checkNotNull(activity);
            // Each create gives a fresh WhatsappSubcomponentImpl; the activity argument is not
            // kept by it.
            return new WhatsappSubcomponentImpl(activity);
        }
    }

    /**
     * Factory behind the ClockActivity key. It returns ClockSubcomponentImpl, again the camera
     * layout.
     */
    public final class ClockActivitySubcomponentFactory implements ClockActivitySubcomponent.Factory {
        public ClockActivitySubcomponentFactory() {}

        @Override
        public ClockActivitySubcomponent create(ClockActivity activity) {
            Preconditions.checkNotNull(activity);
            // The activity passes through the null check only; ClockSubcomponentImpl ignores it
            // after initialize.
            return new ClockSubcomponentImpl(activity);
        }
    }

    /**
     * Factory behind the LanguageSelectionActivity key. Unlike the Setting and Preview builders,
     * it calls the one-argument constructor and passes no AccessMarker.
     */
    public final class LanguageSelectionActivitySubcomponentFactory
            implements LanguageSelectionActivitySubcomponent.Factory {
        public LanguageSelectionActivitySubcomponentFactory() {}

        @Override
        public LanguageSelectionActivitySubcomponent create(LanguageSelectionActivity activity) {
            Preconditions.checkNotNull(activity);
            // The one-argument constructor calls initialize directly. The AccessMarker overload
            // used elsewhere only forwards to it.
            return new LanguageSelectionComponentImpl(activity);
        }
    }
    /**
     * Wraps the AppContext given to the builder. It is the first link of the chain set up in
     * initialize; contextProvider is built on top of it.
     */
    public Provider appContextProvider;
    /**
     * Memoized by DoubleCheck, so after the first get every caller receives the same Context
     * object. That includes each helper AppLockerServiceSubcomponent builds.
     */
    public Provider contextProvider;
    /**
     * Memoized preferences built from storageModule and contextProvider.
     * AppLockerServiceSubcomponent casts its value to app.prefs.PreferenceHelper, so a different
     * type would fail that cast when the service is injected.
     */
    public Provider preferencesProvider;
    /**
     * Memoized file storage built from storageModule and preferencesProvider. The session provider
     * and the security view model both read it.
     */
    public Provider fileStorageProvider;
    /**
     * This provider is not wrapped in DoubleCheck here, so whether repeated gets share one session
     * is up to SessionFactory.
     */
    public Provider sessionProvider;
    /**
     * Provider for SecurityViewModel. It is the value stored under SecurityViewModel.class in
     * viewModelProvidersMap.
     */
    public Provider securityViewModelProvider;
    /**
     * Three-entry map from view-model class to provider: SecurityViewModel, LockedAppsViewModel
     * and AppLockSheet. Only viewModelFactoryProvider reads it.
     */
    public Provider viewModelProvidersMap;
    /**
     * Memoized, so this is the single factory every activity and fragment receives through
     * ActivityBinder, ViewModelFragmentBinder or FragmentInjectionHelper. Each of those call sites
     * casts the value to ViewModelProvider.Factory.
     */
    public Provider viewModelFactoryProvider;
    /**
     * Provider under the AppLockerService key. Its get returns a new
     * AppLockerServiceSubcomponentBuilder each time, and the dispatcher calls get once per
     * injection.
     */
    public Provider appLockerServiceSubcomponentFactoryProvider;
    /**
     * From here to the end of the list there is one provider per activity key. All are assigned in
     * initialize, so any map built before that would hold null for them.
     */
    public Provider folderActivitySubcomponentFactoryProvider;
    public Provider googleSignInActivitySubcomponentFactoryProvider;
    /**
     * Returns SplashActivitySubcomponentBuilder, whose subcomponent adds the two fragment
     * factories to the shared entries.
     */
    public Provider splashActivitySubcomponentFactoryProvider;
    /**
     * Returns CalculatorSubcomponentBuilder. The subcomponent it makes injects nothing into
     * CalculatorActivity.
     */
    public Provider calculatorActivitySubcomponentFactoryProvider;
    public Provider hiddenFileActivitySubcomponentFactoryProvider;
    public Provider importFileActivitySubcomponentFactoryProvider;
    public Provider intruderSelfiePreviewActivitySubcomponentFactoryProvider;
    /**
     * Returns LockActivitySubcomponentFactory, which passes a null AccessMarker to the
     * subcomponent constructor.
     */
    public Provider lockActivitySubcomponentFactoryProvider;
    public Provider appLockAuthenticationActivitySubcomponentFactoryProvider;
    public Provider lockDisguiseToCrashActivitySubcomponentFactoryProvider;
    public Provider googleDriveActivitySubcomponentFactoryProvider;
    public Provider securityQuestionActivitySubcomponentFactoryProvider;
    /**
     * Returns PreviewComponentBuilder, declared as AlbumContract.Callbacks.
     */
    public Provider previewActivitySubcomponentFactoryProvider;
    /**
     * Returns SettingSubcomponentBuilder, declared as FolderContract.Callbacks.
     */
    public Provider settingActivitySubcomponentFactoryProvider;
    /**
     * Returns LanguageSelectionActivitySubcomponentFactory, which is separate from the builders
     * used for Preview and Setting above.
     */
    public Provider languageSelectionActivitySubcomponentFactoryProvider;
    public Provider clockActivitySubcomponentFactoryProvider;
    public Provider whatsappActivitySubcomponentFactoryProvider;
    public Provider cameraActivitySubcomponentFactoryProvider;
    public Provider audioPickerActivitySubcomponentFactoryProvider;
    public Provider findDuplicateFilesActivitySubcomponentFactoryProvider;
    public Provider deleteDuplicateFilesActivitySubcomponentFactoryProvider;
    /**
     * The IntroActivity, ClockHelpActivity and FakeLockActivity providers lead to
     * FragmentHostSubcomponent subclasses, which copy getInjectorMap with putAll.
     */
    public Provider introActivitySubcomponentFactoryProvider;
    public Provider clockHelpActivitySubcomponentFactoryProvider;
    public Provider fakeLockActivitySubcomponentFactoryProvider;
    /**
     * Last of the 26 keys. It returns TrashFileActivityBuilder, which yields
     * TrashFileComponentImpl.
     */
    public Provider trashFileActivitySubcomponentFactoryProvider;

    /**
     * Entry point for building the graph. The caller must call seedInstance with the AppContext
     * before build, or build fails its requirement check.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Builds a new dispatcher on every call, over a freshly built 26-entry map plus an empty
     * string-keyed map. The four getters below produce equal dispatchers; they differ only in
     * where injectAppContext stores them.
     */
    public final DispatchingAndroidInjector getActivityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    /**
     * Same map as the activity injector. No BroadcastReceiver class is among its keys.
     */
    public final DispatchingAndroidInjector getBroadcastReceiverInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    /**
     * Also built from the activity and service map; no content provider class appears among its
     * keys.
     */
    public final DispatchingAndroidInjector getContentProviderInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    /**
     * Application-level fragment dispatcher over the same 26 keys. SecurityFragment and
     * UsagePermissionDialog are keys only in the per-activity maps, so those fragments are
     * resolved through their host activity's dispatcher.
     */
    public final DispatchingAndroidInjector getFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    /**
     * The AppLockerService entry in the map is what lets this dispatcher inject the service.
     */
    public final DispatchingAndroidInjector getServiceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    /**
     * The values are the provider fields themselves, not factories. A dispatcher calls get when it
     * looks up an instance, so each injection receives a new factory object. The map is rebuilt on
     * every call.
     */
    public final Map getInjectorMap() {
        // 26 keys: AppLockerService and 25 activities. Guava's builder throws
        // IllegalArgumentException at build on a duplicate key, so each class may appear only
        // once; the expected size only presizes the builder.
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
     * Assigns every provider field. The constructor calls it first, which is why the field reads
     * in getInjectorMap and in the subcomponent maps see non-null values. The 26 factory providers
     * come first and the storage and view-model chain last; neither group reads the other.
     */
    public final void initialize(AppModule appModule, StorageModule storageModule, AppContext appContext) {
        // Each get creates a new AppLockerServiceSubcomponentBuilder. Nothing is cached, so no
        // builder is reused between service injections.
        appLockerServiceSubcomponentFactoryProvider = new Provider() {
            @Override
            public ServiceInjector.Factory get() {
                return new AppLockerServiceSubcomponentBuilder();
            }
        };
        // Same anonymous-provider pattern as above. get declares AppLockListener.Callbacks as its
        // return type and builds a fresh FolderActivitySubcomponentBuilder.
        folderActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public AppLockListener.Callbacks get() {
                return new FolderActivitySubcomponentBuilder();
            }
        };
        // The declared return type is AppLockSelectionListener.Callbacks; the builder yields
        // GoogleSignInActivitySubcomponent.
        googleSignInActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public AppLockSelectionListener.Callbacks get() {
                return new GoogleSignInActivitySubcomponentBuilder();
            }
        };
        // The declared return type is ThemeContract.Callbacks; the builder yields
        // SplashActivitySubcomponentImpl.
        splashActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public ThemeContract.Callbacks get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        // Calculator key. Its builder makes a subcomponent whose inject does nothing.
        calculatorActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public AppLockStateListener.CalculatorComponentFactory get() {
                return new CalculatorSubcomponentBuilder();
            }
        };
        // HiddenFileActivity key. Its subcomponent has the same layout as ImportFileActivity's,
        // with FragmentImpl and FragmentInjectorImpl.
        hiddenFileActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public HiddenFileSubcomponent.Factory get() {
                return new HiddenFileActivitySubcomponentBuilder();
            }
        };
        // ImportFileActivity key. The builder's create casts its argument to ImportFileActivity
        // before the null check.
        importFileActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public ImportFileSubcomponent.Factory get() {
                return new ImportFileActivitySubcomponentBuilder();
            }
        };
        // IntruderSelfiePreviewActivity key. Its subcomponent shares the lock and passcode layout
        // used for LockActivity and AppLockAuthenticationActivity.
        intruderSelfiePreviewActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public IntruderSelfiePreviewActivitySubcomponent.Factory get() {
                return new IntruderSelfiePreviewActivitySubcomponentFactory();
            }
        };
        // LockActivity key. The factory passes a null AccessMarker, and the subcomponent forwards
        // to its one-argument constructor.
        lockActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public LockActivitySubcomponent.Factory get() {
                return new LockActivitySubcomponentFactory();
            }
        };
        // AppLockAuthenticationActivity key; same layout as LockActivity, with its own inner
        // classes.
        appLockAuthenticationActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public AppLockAuthenticationActivitySubcomponent.Factory get() {
                return new AppLockAuthenticationActivitySubcomponentFactory();
            }
        };
        // LockDisguiseToCrashActivity key. Its subcomponent uses the Injectable... inner classes
        // shared in shape with SecurityQuestion and GoogleDrive.
        lockDisguiseToCrashActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public LockDisguiseToCrashActivitySubcomponent.Factory get() {
                return new LockDisguiseToCrashActivitySubcomponentFactory();
            }
        };
        // GoogleDriveActivity key. Each get returns a new GoogleDriveActivitySubcomponentFactory.
        googleDriveActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public GoogleDriveActivitySubcomponent.Factory get() {
                return new GoogleDriveActivitySubcomponentFactory();
            }
        };
        // SecurityQuestionActivity key. The factory builds
        // SecurityQuestionActivitySubcomponentImpl.
        securityQuestionActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public SecurityQuestionActivitySubcomponent.Factory get() {
                return new SecurityQuestionActivitySubcomponentFactory();
            }
        };
        // PreviewActivity key. The builder yields PreviewComponentImpl through an AccessMarker
        // constructor.
        previewActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public AlbumContract.Callbacks get() {
                return new PreviewComponentBuilder();
            }
        };
        // SettingActivity key. The builder yields SettingComponentImpl.
        settingActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public FolderContract.Callbacks get() {
                return new SettingSubcomponentBuilder();
            }
        };
        // LanguageSelectionActivity key. Its factory calls the one-argument
        // LanguageSelectionComponentImpl constructor.
        languageSelectionActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public LanguageSelectionActivitySubcomponent.Factory get() {
                return new LanguageSelectionActivitySubcomponentFactory();
            }
        };
        // ClockActivity key. The subcomponent is ClockSubcomponentImpl.
        clockActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public ClockActivitySubcomponent.Factory get() {
                return new ClockActivitySubcomponentFactory();
            }
        };
        // WhatsappActivity key. The subcomponent is WhatsappSubcomponentImpl.
        whatsappActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public WhatsappActivitySubcomponent.Factory get() {
                return new WhatsappActivitySubcomponentFactory();
            }
        };
        // CameraActivity key. The subcomponent is CameraSubcomponentImpl.
        cameraActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public CameraActivitySubcomponent.Factory get() {
                return new CameraActivitySubcomponentFactory();
            }
        };
        // AudioPickerActivity key. The subcomponent is AudioPickerActivitySubcomponentImpl.
        audioPickerActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public AudioPickerActivitySubcomponent.Factory get() {
                return new AudioPickerActivitySubcomponentFactory();
            }
        };
        // FindDuplicateFilesActivity key, with the same subcomponent layout as
        // DeleteDuplicateFilesActivity.
        findDuplicateFilesActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public FindDuplicateFilesActivitySubcomponent.Factory get() {
                return new FindDuplicateFilesActivitySubcomponentFactory();
            }
        };
        // DeleteDuplicateFilesActivity key.
        deleteDuplicateFilesActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public DeleteDuplicateFilesActivitySubcomponent.Factory get() {
                return new DeleteDuplicateFilesActivitySubcomponentFactory();
            }
        };
        // IntroActivity key. Its subcomponent extends FragmentHostSubcomponent.
        introActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public IntroActivitySubcomponent.Factory get() {
                return new IntroActivitySubcomponentFactory();
            }
        };
        // ClockHelpActivity key, also backed by FragmentHostSubcomponent.
        clockHelpActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public ClockHelpActivitySubcomponent.Factory get() {
                return new ClockHelpActivitySubcomponentFactory();
            }
        };
        // FakeLockActivity key, also backed by FragmentHostSubcomponent.
        fakeLockActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public FakeLockActivitySubcomponent.Factory get() {
                return new FakeLockActivitySubcomponentFactory();
            }
        };
        // TrashFileActivity key. It yields TrashFileComponentImpl through
        // TrashFileActivityBuilder.
        trashFileActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public TrashFileActivitySubcomponent.Factory get() {
                return new TrashFileActivityBuilder();
            }
        };
        // Builds the storage chain from the inside out. Java evaluates the nested assignments
        // first, so appContextProvider is set, then contextProvider, preferencesProvider and
        // fileStorageProvider, and the local storageProvider ends up as the same object as
        // fileStorageProvider. Each DoubleCheck layer memoizes its module's result, so the
        // Context, the preferences and the file storage are each created once.
        Provider storageProvider = fileStorageProvider = DoubleCheck.provider(FileModule.provide(storageModule,
                preferencesProvider = DoubleCheck.provider(PreferencesModule.provide(storageModule,
                        contextProvider = DoubleCheck.provider(ContextModule.provide(appModule,
                                appContextProvider = InstanceFactory.create(appContext)))))));
        // sessionProvider is assigned inside the argument list, before
        // SecurityViewModelFactory.create runs. storageProvider and fileStorageProvider are one
        // object, so the session and the view model read the same memoized file storage.
        securityViewModelProvider = SecurityViewModelFactory.create(
                sessionProvider = SessionFactory.create(contextProvider, storageProvider), fileStorageProvider);
        // The nested assignment fills viewModelProvidersMap before provideFactories receives it.
        // MapProviderFactory.builder(3) is sized for the three entries, and the outer DoubleCheck
        // keeps one factory for the component's lifetime.
        viewModelFactoryProvider = DoubleCheck.provider(ViewModelModule.provideFactories(
                viewModelProvidersMap = MapProviderFactory.builder(3)
                        .put(SecurityViewModel.class, securityViewModelProvider)
                        .put(LockedAppsViewModel.class, LockedAppsViewModelProvider.create())
                        .put(AppLockSheet.class, AppListViewModelProvider.create()).build()));
    }

    /**
     * Called through AppComponent. It delegates so that the typed method can return the same
     * AppContext.
     */
    @Override
    public void inject(AppContext context) {
        injectAppContext(context);
    }

    /**
     * Stores five dispatchers in the application, each over its own freshly built copy of the
     * 26-entry map, and only then calls injectSetInjected. Moving that call earlier would mark the
     * application as injected while some of its injector fields are still unset.
     */
    public final AppContext injectAppContext(AppContext context) {
        DaggerApplication_MembersInjector.injectActivityInjector(context, getActivityInjector());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(context, getBroadcastReceiverInjector());
        DaggerApplication_MembersInjector.injectFragmentInjector(context, getFragmentInjector());
        DaggerApplication_MembersInjector.injectServiceInjector(context, getServiceInjector());
        DaggerApplication_MembersInjector.injectContentProviderInjector(context, getContentProviderInjector());
        DaggerApplication_MembersInjector.injectSetInjected(context);
        return context;
    }

    /**
     * Runs initialize synchronously, so a component returned by AppComponentBuilder.build is fully
     * wired.
     */
    public AppComponent2(AppModule appModule, StorageModule storageModule, AppContext appContext) {
        initialize(appModule, storageModule, appContext);
    }

    /**
     * Holds the AppContext between seedInstance and build. build always supplies new AppModule and
     * StorageModule instances, so this builder gives callers no way to substitute modules.
     */
    public static final class AppComponentBuilder extends AppComponent.Builder {
        public AppContext appContext;

        public AppComponentBuilder() {}

        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException when appContext is still null,
            // which means seedInstance was never called.
            Preconditions.checkBuilderRequirement(appContext, AppContext.class);
            // Each build yields an independent graph. Two builds would give two separate sets of
            // memoized Context, preferences and storage.
            return new AppComponent2(new AppModule(), new StorageModule(), appContext);
        }

        @Override
        public void seedInstance(AppContext context) {
            // A null context is rejected here with NullPointerException, so a null appContext at
            // build can only mean this method was not called. Calling it twice keeps the last
            // value.
            appContext = Preconditions.checkNotNull(context);
        }
    }

    /**
     * Per-activity subcomponent for TrashFileActivity. It reads the root's provider fields
     * directly through AppComponent2.this and adds its own two fragment providers. The activity
     * and those fragments are injected with dispatchers over the resulting 28-entry map.
     */
    public final class TrashFileComponentImpl implements TrashFileActivitySubcomponent {
        /**
         * Set in initialize. Its get returns a new MembersInjectorBuilder, which builds
         * SecurityFragment injectors.
         */
        public Provider securityFragmentInjectorProvider;
        /**
         * Set in initialize. Its get returns a new ViewModelMembersInjectorBuilder for
         * UsagePermissionDialog.
         */
        public Provider usagePermissionDialogBuilderProvider;

        /**
         * New dispatcher per call. The fragment injectors in this class call it as well, so each
         * injected fragment gets its own dispatcher over a fresh map.
         */
        public final DispatchingAndroidInjector getSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
        }

        /**
         * Same contents as the support injector; both are rebuilt from createInjectorMap on every
         * call.
         */
        public final DispatchingAndroidInjector getFrameworkFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
        }

        /**
         * The keys are the root's 26 plus SecurityFragment and UsagePermissionDialog. The values
         * are provider fields read at call time, so initialize must have set the two local ones.
         */
        public final Map createInjectorMap() {
            // 26 + 2 = 28 entries. A repeated key would make build throw IllegalArgumentException.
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
         * The activity parameter is unused; the two providers are the only state this subcomponent
         * keeps.
         */
        public final void initialize(TrashFileActivity activity) {
            // The anonymous Provider captures TrashFileComponentImpl.this, so the builders it
            // creates are inner classes tied to this subcomponent.
            securityFragmentInjectorProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new MembersInjectorBuilder();
                }
            };
            // A new ViewModelMembersInjectorBuilder per get. The dispatcher asks for one each time
            // a UsagePermissionDialog is injected.
            usagePermissionDialogBuilderProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new ViewModelMembersInjectorBuilder();
                }
            };
        }

        @Override
        public void inject(TrashFileActivity activity) {
            // Delegates to the typed method so that the injected activity can be returned to
            // callers that need it.
            injectTrashFileActivity(activity);
        }

        /**
         * Order: support injector, framework injector, then the shared view-model factory. Each of
         * the two injector calls builds its own map and dispatcher.
         */
        public final TrashFileActivity injectTrashFileActivity(TrashFileActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFrameworkFragmentInjector());
            // The raw Provider returns Object, so this cast is where a wrong binding would show
            // up, as ClassCastException during activity injection.
            ActivityBinder.setFactory(activity,
                    (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * Calls initialize first, so the fragment providers exist before inject can run.
         */
        public TrashFileComponentImpl(TrashFileActivity activity) {
            initialize(activity);
        }

        /**
         * Injector for one UsagePermissionDialog under TrashFileActivity. It keeps no state of its
         * own.
         */
        public final class ViewModelMembersInjector implements DialogContract {
            @Override
            public void inject(UsagePermissionDialog dialog) {
                injectUsagePermissionDialog(dialog);
            }

            /**
             * Sets the view-model factory first, then a child dispatcher built from this
             * activity's map.
             */
            public final UsagePermissionDialog injectUsagePermissionDialog(UsagePermissionDialog dialog) {
                FragmentInjectionHelper.injectViewModelFactory(dialog,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
                // Qualified with TrashFileComponentImpl.this, so the dialog's children are
                // resolved through this activity's 28-entry map rather than the root's 26-entry
                // one.
                FragmentInjectionHelper.injectChildFragmentInjector(dialog,
                        TrashFileComponentImpl.this.getSupportFragmentInjector());
                return dialog;
            }

            /**
             * The dialog passed to the constructor is ignored; inject receives it again.
             */
            public ViewModelMembersInjector(UsagePermissionDialog dialog) {}
        }

        /**
         * Reached through usagePermissionDialogBuilderProvider. Each dispatch creates a new
         * builder and a new injector.
         */
        public final class ViewModelMembersInjectorBuilder implements DialogContract.Callbacks {
            public ViewModelMembersInjectorBuilder() {}

            @Override
            public DialogContract create(UsagePermissionDialog dialog) {
                // A null dialog fails here with NullPointerException before any injector is made.
                Preconditions.checkNotNull(dialog);
                return new ViewModelMembersInjector(dialog);
            }
        }

        /**
         * Injector for one SecurityFragment under TrashFileActivity.
         */
        public final class MembersInjectorImpl implements FragmentInjector {
            @Override
            public void inject(SecurityFragment fragment) {
                injectSecurityFragment(fragment);
            }

            /**
             * Child dispatcher first, then the view-model factory. The dialog injector above uses
             * the opposite order.
             */
            public final SecurityFragment injectSecurityFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, TrashFileComponentImpl.this.getSupportFragmentInjector());
                ViewModelFragmentBinder.setViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
                return fragment;
            }

            /**
             * The constructor argument is not stored.
             */
            public MembersInjectorImpl(SecurityFragment fragment) {}
        }

        /**
         * Reached through securityFragmentInjectorProvider. Apart from its link to the enclosing
         * subcomponent it holds no state.
         */
        public final class MembersInjectorBuilder implements FragmentInjector.FragmentInjectorFactory {
            public MembersInjectorBuilder() {}

            @Override
            public FragmentInjector create(SecurityFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new MembersInjectorImpl(fragment);
            }
        }
    }

    /**
     * Factory registered under TrashFileActivity. create null-checks the activity and returns
     * TrashFileComponentImpl, whose constructor runs initialize.
     */
    public final class TrashFileActivityBuilder implements TrashFileActivitySubcomponent.Factory {
        public TrashFileActivityBuilder() {}

        @Override
        public TrashFileActivitySubcomponent create(TrashFileActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TrashFileComponentImpl(activity);
        }
    }
  /**
   * Per-activity subcomponent for CameraActivity. It behaves like TrashFileComponentImpl under
   * other inner class names: PrimaryFragmentSubcomponentBuilder for SecurityFragment and
   * LockFragmentComponentBuilder for UsagePermissionDialog.
   */
  public final class CameraSubcomponentImpl implements CameraActivitySubcomponent {
    /**
     * Assigned in initialize. Each get yields a new PrimaryFragmentSubcomponentBuilder.
     */
    public Provider securityFragmentFactoryProvider;
    /**
     * Assigned in initialize. Each get yields a new LockFragmentComponentBuilder.
     */
    public Provider usagePermissionDialogFactoryProvider;

    /**
     * initialize must run before any map is built, because createInjectorMap reads both fields.
     */
    public CameraSubcomponentImpl(CameraActivity activity) {
      initialize(activity);
    }

    /**
     * This is what the activity receives as its support fragment injector, and what both inner
     * injectors pass to fragments as their child injector.
     */
    public final DispatchingAndroidInjector getActivityInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    /**
     * Handed to the activity as its framework fragment injector. It uses the same map as
     * getActivityInjectors.
     */
    public final DispatchingAndroidInjector getFragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    // Injector factories keyed by the class they inject.
    public final Map createInjectorMap() {
      // The 28 passed to builderWithExpectedSize matches the entries below: 26 outer providers plus the two local
      // ones on the last two lines. Keep the number in step when an entry is added or removed.
      return ImmutableMap.builderWithExpectedSize(28)
          .put(AppLockerService.class, AppComponent2.this.appLockerServiceSubcomponentFactoryProvider)
          .put(FolderActivity.class, AppComponent2.this.folderActivitySubcomponentFactoryProvider)
          .put(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, AppComponent2.this.splashActivitySubcomponentFactoryProvider)
          .put(CalculatorActivity.class, AppComponent2.this.calculatorActivitySubcomponentFactoryProvider)
          .put(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivitySubcomponentFactoryProvider)
          .put(ImportFileActivity.class, AppComponent2.this.importFileActivitySubcomponentFactoryProvider)
          .put(IntruderSelfiePreviewActivity.class, AppComponent2.this.intruderSelfiePreviewActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, AppComponent2.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, AppComponent2.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, AppComponent2.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, AppComponent2.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(PreviewActivity.class, AppComponent2.this.previewActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, AppComponent2.this.settingActivitySubcomponentFactoryProvider)
          .put(LanguageSelectionActivity.class, AppComponent2.this.languageSelectionActivitySubcomponentFactoryProvider)
          .put(ClockActivity.class, AppComponent2.this.clockActivitySubcomponentFactoryProvider)
          .put(WhatsappActivity.class, AppComponent2.this.whatsappActivitySubcomponentFactoryProvider)
          .put(CameraActivity.class, AppComponent2.this.cameraActivitySubcomponentFactoryProvider)
          .put(AudioPickerActivity.class, AppComponent2.this.audioPickerActivitySubcomponentFactoryProvider)
          .put(FindDuplicateFilesActivity.class, AppComponent2.this.findDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(DeleteDuplicateFilesActivity.class, AppComponent2.this.deleteDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(IntroActivity.class, AppComponent2.this.introActivitySubcomponentFactoryProvider)
          .put(ClockHelpActivity.class, AppComponent2.this.clockHelpActivitySubcomponentFactoryProvider)
          .put(FakeLockActivity.class, AppComponent2.this.fakeLockActivitySubcomponentFactoryProvider)
          .put(TrashFileActivity.class, AppComponent2.this.trashFileActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, securityFragmentFactoryProvider)
          .put(UsagePermissionDialog.class, usagePermissionDialogFactoryProvider)
          .build();
    }

    /**
     * The final activity parameter is not captured by either provider.
     */
    public final void initialize(final CameraActivity activity) {
      // Creates a new builder on every get; the dispatcher calls get once per SecurityFragment
      // injection.
      this.securityFragmentFactoryProvider = new Provider() {
        @Override
        public FragmentInjector.FragmentInjectorFactory get() {
          return new PrimaryFragmentSubcomponentBuilder();
        }
      };

      // Same pattern for UsagePermissionDialog: a new LockFragmentComponentBuilder per get.
      this.usagePermissionDialogFactoryProvider = new Provider() {
        @Override
        public DialogContract.Callbacks get() {
          return new LockFragmentComponentBuilder();
        }
      };
    }


    /**
     * Entry point the dispatcher uses after the factory's create. It delegates to injectCamera.
     */
    public void inject(CameraActivity activity) {
      injectCamera(activity);
    }

    /**
     * The activity receives two separately built copies of the same map, through injectSupportFragmentInjector and
     * injectFrameworkFragmentInjector. It then gets the view-model factory from the outer component.
     */
    public final CameraActivity injectCamera(CameraActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getActivityInjectors());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjectors());
      // Same memoized factory instance that every other activity receives; the cast fails only if
      // the binding yields another type.
      ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
      return activity;
    }

    /**
     * Builds SecurityFragment injectors for fragments hosted under this subcomponent. create
     * casts, so any other type throws ClassCastException.
     */
    public final class PrimaryFragmentSubcomponentBuilder implements FragmentInjector.FragmentInjectorFactory {
      public PrimaryFragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector create(SecurityFragment instance) {
        return createPrimaryFragmentComponent((SecurityFragment) instance);
      }

      /**
       * A null fragment fails here with NullPointerException before the injector is built.
       */
      public FragmentInjector createPrimaryFragmentComponent(
          SecurityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The new injector ignores its constructor argument; the fragment comes back through
        // inject.
        return new PrimaryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a SecurityFragment under CameraActivity. The constructor discards its fragment
     * argument.
     */
    public final class PrimaryFragmentSubcomponentImpl implements FragmentInjector {
      public PrimaryFragmentSubcomponentImpl(SecurityFragment fragment) {
      }


      public void inject(SecurityFragment fragment) {
        injectPrimaryFragment(fragment);
      }

      /**
       * Child dispatcher from the enclosing camera subcomponent first, then the shared view-model
       * factory.
       */
      public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
        // getActivityInjectors resolves to CameraSubcomponentImpl's method, so a nested
        // SecurityFragment or UsagePermissionDialog is handled again by this activity's builders.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, getActivityInjectors());
        ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Reached through usagePermissionDialogFactoryProvider. It builds injectors for
     * UsagePermissionDialog.
     */
    public final class LockFragmentComponentBuilder implements DialogContract.Callbacks {
      public LockFragmentComponentBuilder() {}

      @Override
      public AndroidInjector create(UsagePermissionDialog instance) {
        return createLockDialogComponent((UsagePermissionDialog) instance);
      }

      public DialogContract createLockDialogComponent(
          UsagePermissionDialog dialog) {
        // A null dialog fails here with NullPointerException.
        Preconditions.checkNotNull(dialog);
        return new LockFragmentComponentImpl(dialog);
      }
    }

    /**
     * Injects a UsagePermissionDialog under CameraActivity; it stores nothing.
     */
    public final class LockFragmentComponentImpl implements DialogContract {
      public LockFragmentComponentImpl(UsagePermissionDialog dialog) {
      }


      public void inject(UsagePermissionDialog dialog) {
        injectLockDialog(dialog);
      }

      /**
       * View-model factory first, then the child dispatcher. Every UsagePermissionDialog injector
       * in this file uses that order, and every SecurityFragment injector uses the reverse.
       */
      public final UsagePermissionDialog injectLockDialog(UsagePermissionDialog dialog) {
        FragmentInjectionHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        // The child dispatcher is rebuilt for this call from the camera subcomponent's 28-entry
        // map.
        FragmentInjectionHelper.injectChildFragmentInjector(dialog, getActivityInjectors());
        return dialog;
      }
    }
  }

  /**
   * Per-activity subcomponent for WhatsappActivity. Its structure and injection order match
   * CameraSubcomponentImpl; only the activity type and the entry method name differ.
   */
  public final class WhatsappSubcomponentImpl implements WhatsappActivitySubcomponent {
    /**
     * Set in initialize. Each get returns a new PrimaryFragmentSubcomponentBuilder scoped to this
     * Whatsapp subcomponent.
     */
    public Provider securityFragmentFactoryProvider;
    /**
     * Set in initialize. Each get returns a new LockFragmentComponentBuilder scoped to this
     * Whatsapp subcomponent.
     */
    public Provider usagePermissionDialogFactoryProvider;

    /**
     * The activity is passed to initialize, which ignores it; no reference to it is kept.
     */
    public WhatsappSubcomponentImpl(WhatsappActivity activity) {
      initialize(activity);
    }

    /**
     * Used for the activity's support injector and as the child injector of both fragment types.
     */
    public final DispatchingAndroidInjector getActivityInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    /**
     * The activity's framework fragment injector, with contents equal to getActivityInjectors.
     */
    public final DispatchingAndroidInjector getFragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    // Injector factories keyed by the class they inject.
    public final Map createInjectorMap() {
      // Values read at call time: 26 root fields plus the two local providers, 28 in total.
      return ImmutableMap.builderWithExpectedSize(28)
          .put(AppLockerService.class, AppComponent2.this.appLockerServiceSubcomponentFactoryProvider)
          .put(FolderActivity.class, AppComponent2.this.folderActivitySubcomponentFactoryProvider)
          .put(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, AppComponent2.this.splashActivitySubcomponentFactoryProvider)
          .put(CalculatorActivity.class, AppComponent2.this.calculatorActivitySubcomponentFactoryProvider)
          .put(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivitySubcomponentFactoryProvider)
          .put(ImportFileActivity.class, AppComponent2.this.importFileActivitySubcomponentFactoryProvider)
          .put(IntruderSelfiePreviewActivity.class, AppComponent2.this.intruderSelfiePreviewActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, AppComponent2.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, AppComponent2.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, AppComponent2.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, AppComponent2.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(PreviewActivity.class, AppComponent2.this.previewActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, AppComponent2.this.settingActivitySubcomponentFactoryProvider)
          .put(LanguageSelectionActivity.class, AppComponent2.this.languageSelectionActivitySubcomponentFactoryProvider)
          .put(ClockActivity.class, AppComponent2.this.clockActivitySubcomponentFactoryProvider)
          .put(WhatsappActivity.class, AppComponent2.this.whatsappActivitySubcomponentFactoryProvider)
          .put(CameraActivity.class, AppComponent2.this.cameraActivitySubcomponentFactoryProvider)
          .put(AudioPickerActivity.class, AppComponent2.this.audioPickerActivitySubcomponentFactoryProvider)
          .put(FindDuplicateFilesActivity.class, AppComponent2.this.findDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(DeleteDuplicateFilesActivity.class, AppComponent2.this.deleteDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(IntroActivity.class, AppComponent2.this.introActivitySubcomponentFactoryProvider)
          .put(ClockHelpActivity.class, AppComponent2.this.clockHelpActivitySubcomponentFactoryProvider)
          .put(FakeLockActivity.class, AppComponent2.this.fakeLockActivitySubcomponentFactoryProvider)
          .put(TrashFileActivity.class, AppComponent2.this.trashFileActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, securityFragmentFactoryProvider)
          .put(UsagePermissionDialog.class, usagePermissionDialogFactoryProvider)
          .build();
    }

    /**
     * Both providers capture WhatsappSubcomponentImpl.this and nothing else.
     */
    public final void initialize(final WhatsappActivity activity) {
      this.securityFragmentFactoryProvider = new Provider() {
        @Override
        public FragmentInjector.FragmentInjectorFactory get() {
          return new PrimaryFragmentSubcomponentBuilder();
        }
      };

      this.usagePermissionDialogFactoryProvider = new Provider() {
        @Override
        public DialogContract.Callbacks get() {
          return new LockFragmentComponentBuilder();
        }
      };
    }


    /**
     * Reached from the dispatcher after create; delegates to injectWhatsapp.
     */
    public void inject(WhatsappActivity activity) {
      injectWhatsapp(activity);
    }

    /**
     * Support injector, framework injector, then the memoized view-model factory, each injector
     * backed by its own new map.
     */
    public final WhatsappActivity injectWhatsapp(WhatsappActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getActivityInjectors());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjectors());
      ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
      return activity;
    }

    /**
     * SecurityFragment factory for this subcomponent. create casts to SecurityFragment, which is
     * already the parameter type.
     */
    public final class PrimaryFragmentSubcomponentBuilder implements FragmentInjector.FragmentInjectorFactory {
      public PrimaryFragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector create(SecurityFragment instance) {
        return createPrimaryFragmentComponent((SecurityFragment) instance);
      }

      public FragmentInjector createPrimaryFragmentComponent(
          SecurityFragment fragment) {
        // A null fragment fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new PrimaryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a SecurityFragment under WhatsappActivity. The constructor argument is not stored.
     */
    public final class PrimaryFragmentSubcomponentImpl implements FragmentInjector {
      public PrimaryFragmentSubcomponentImpl(SecurityFragment fragment) {
      }


      public void inject(SecurityFragment fragment) {
        injectPrimaryFragment(fragment);
      }

      /**
       * Child dispatcher from this Whatsapp subcomponent first, then the view-model factory.
       */
      public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, getActivityInjectors());
        ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * UsagePermissionDialog factory for this subcomponent.
     */
    public final class LockFragmentComponentBuilder implements DialogContract.Callbacks {
      public LockFragmentComponentBuilder() {}

      @Override
      public AndroidInjector create(UsagePermissionDialog instance) {
        return createLockDialogComponent((UsagePermissionDialog) instance);
      }

      public DialogContract createLockDialogComponent(
          UsagePermissionDialog dialog) {
        // A null dialog fails here before an injector is built.
        Preconditions.checkNotNull(dialog);
        return new LockFragmentComponentImpl(dialog);
      }
    }

    /**
     * Injects a UsagePermissionDialog under WhatsappActivity.
     */
    public final class LockFragmentComponentImpl implements DialogContract {
      public LockFragmentComponentImpl(UsagePermissionDialog dialog) {
      }


      public void inject(UsagePermissionDialog dialog) {
        injectLockDialog(dialog);
      }

      /**
       * View-model factory first, then a child dispatcher over the Whatsapp map.
       */
      public final UsagePermissionDialog injectLockDialog(UsagePermissionDialog dialog) {
        FragmentInjectionHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        FragmentInjectionHelper.injectChildFragmentInjector(dialog, getActivityInjectors());
        return dialog;
      }
    }
  }

  /**
   * Per-activity subcomponent for ClockActivity, the third copy of the camera layout, with its own
   * inner fragment classes.
   */
  public final class ClockSubcomponentImpl implements ClockActivitySubcomponent {
    /**
     * Set in initialize; produces PrimaryFragmentSubcomponentBuilder instances for
     * SecurityFragment.
     */
    public Provider securityFragmentFactoryProvider;
    /**
     * Set in initialize; produces LockFragmentComponentBuilder instances for
     * UsagePermissionDialog.
     */
    public Provider usagePermissionDialogFactoryProvider;

    /**
     * initialize runs before any map can be built from this subcomponent.
     */
    public ClockSubcomponentImpl(ClockActivity activity) {
      initialize(activity);
    }

    /**
     * Support injector for ClockActivity, and the child injector for the fragments under it.
     */
    public final DispatchingAndroidInjector getActivityInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    /**
     * Framework injector for ClockActivity, built from an equal map.
     */
    public final DispatchingAndroidInjector getFragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    // Injector factories keyed by the class they inject.
    public final Map createInjectorMap() {
      // 28 entries: 26 from the root fields and 2 from this subcomponent.
      return ImmutableMap.builderWithExpectedSize(28)
          .put(AppLockerService.class, AppComponent2.this.appLockerServiceSubcomponentFactoryProvider)
          .put(FolderActivity.class, AppComponent2.this.folderActivitySubcomponentFactoryProvider)
          .put(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, AppComponent2.this.splashActivitySubcomponentFactoryProvider)
          .put(CalculatorActivity.class, AppComponent2.this.calculatorActivitySubcomponentFactoryProvider)
          .put(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivitySubcomponentFactoryProvider)
          .put(ImportFileActivity.class, AppComponent2.this.importFileActivitySubcomponentFactoryProvider)
          .put(IntruderSelfiePreviewActivity.class, AppComponent2.this.intruderSelfiePreviewActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, AppComponent2.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, AppComponent2.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, AppComponent2.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, AppComponent2.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(PreviewActivity.class, AppComponent2.this.previewActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, AppComponent2.this.settingActivitySubcomponentFactoryProvider)
          .put(LanguageSelectionActivity.class, AppComponent2.this.languageSelectionActivitySubcomponentFactoryProvider)
          .put(ClockActivity.class, AppComponent2.this.clockActivitySubcomponentFactoryProvider)
          .put(WhatsappActivity.class, AppComponent2.this.whatsappActivitySubcomponentFactoryProvider)
          .put(CameraActivity.class, AppComponent2.this.cameraActivitySubcomponentFactoryProvider)
          .put(AudioPickerActivity.class, AppComponent2.this.audioPickerActivitySubcomponentFactoryProvider)
          .put(FindDuplicateFilesActivity.class, AppComponent2.this.findDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(DeleteDuplicateFilesActivity.class, AppComponent2.this.deleteDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(IntroActivity.class, AppComponent2.this.introActivitySubcomponentFactoryProvider)
          .put(ClockHelpActivity.class, AppComponent2.this.clockHelpActivitySubcomponentFactoryProvider)
          .put(FakeLockActivity.class, AppComponent2.this.fakeLockActivitySubcomponentFactoryProvider)
          .put(TrashFileActivity.class, AppComponent2.this.trashFileActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, securityFragmentFactoryProvider)
          .put(UsagePermissionDialog.class, usagePermissionDialogFactoryProvider)
          .build();
    }

    /**
     * The activity parameter is unused by both providers.
     */
    public final void initialize(final ClockActivity activity) {
      this.securityFragmentFactoryProvider = new Provider() {
        @Override
        public FragmentInjector.FragmentInjectorFactory get() {
          return new PrimaryFragmentSubcomponentBuilder();
        }
      };

      this.usagePermissionDialogFactoryProvider = new Provider() {
        @Override
        public DialogContract.Callbacks get() {
          return new LockFragmentComponentBuilder();
        }
      };
    }


    /**
     * Delegates to injectClock.
     */
    public void inject(ClockActivity activity) {
      injectClock(activity);
    }

    /**
     * Same three steps as the other activity injectors: support injector, framework injector,
     * view-model factory.
     */
    public final ClockActivity injectClock(ClockActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getActivityInjectors());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFragmentInjectors());
      ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
      return activity;
    }

    /**
     * SecurityFragment factory under ClockActivity.
     */
    public final class PrimaryFragmentSubcomponentBuilder implements FragmentInjector.FragmentInjectorFactory {
      public PrimaryFragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector create(SecurityFragment instance) {
        return createPrimaryFragmentComponent((SecurityFragment) instance);
      }

      public FragmentInjector createPrimaryFragmentComponent(
          SecurityFragment fragment) {
        // Null fragments are rejected with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new PrimaryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects a SecurityFragment under ClockActivity; no stored state.
     */
    public final class PrimaryFragmentSubcomponentImpl implements FragmentInjector {
      public PrimaryFragmentSubcomponentImpl(SecurityFragment fragment) {
      }


      public void inject(SecurityFragment fragment) {
        injectPrimaryFragment(fragment);
      }

      /**
       * Child dispatcher first, then the view-model factory.
       */
      public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, getActivityInjectors());
        ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * UsagePermissionDialog factory under ClockActivity.
     */
    public final class LockFragmentComponentBuilder implements DialogContract.Callbacks {
      public LockFragmentComponentBuilder() {}

      @Override
      public AndroidInjector create(UsagePermissionDialog instance) {
        return createLockDialogComponent((UsagePermissionDialog) instance);
      }

      public DialogContract createLockDialogComponent(
          UsagePermissionDialog dialog) {
        // Null dialogs are rejected with NullPointerException.
        Preconditions.checkNotNull(dialog);
        return new LockFragmentComponentImpl(dialog);
      }
    }

    /**
     * Injects a UsagePermissionDialog under ClockActivity.
     */
    public final class LockFragmentComponentImpl implements DialogContract {
      public LockFragmentComponentImpl(UsagePermissionDialog dialog) {
      }


      public void inject(UsagePermissionDialog dialog) {
        injectLockDialog(dialog);
      }

      /**
       * View-model factory first, then a child dispatcher over the clock map.
       */
      public final UsagePermissionDialog injectLockDialog(UsagePermissionDialog dialog) {
        FragmentInjectionHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        FragmentInjectionHelper.injectChildFragmentInjector(dialog, getActivityInjectors());
        return dialog;
      }
    }
  }

    /**
     * Per-activity subcomponent for LanguageSelectionActivity. It reaches root providers through
     * AppComponent2's static getters and hands fragments its dispatcher through the static
     * supportFragmentInjectorOf; the outcome matches the camera-style subcomponents.
     */
    public final class LanguageSelectionComponentImpl implements LanguageSelectionActivitySubcomponent {
        /**
         * SecurityFragment provider. Its get returns a PrimaryFragmentFragmentInjectorFactory
         * built through the AccessMarker overload with null.
         */
        public Provider securityFragmentInjectorFactoryProvider;
        /**
         * UsagePermissionDialog provider. Its get returns a SecundaryFragmentInjectorFactory, also
         * built with a null marker.
         */
        public Provider usagePermissionDialogInjectorFactoryProvider;

        /**
         * The marker is ignored and the call forwards to the one-argument constructor, which runs
         * initialize.
         */
        public LanguageSelectionComponentImpl(LanguageSelectionActivity activity, AccessMarker marker) {
            this(activity);
        }

        /**
         * Static access to the instance method. The inner fragment injectors call it with
         * LanguageSelectionComponentImpl.this.
         */
        public static DispatchingAndroidInjector supportFragmentInjectorOf(LanguageSelectionComponentImpl component) {
            return component.getSupportFragmentInjector();
        }

        @Override
        public void inject(LanguageSelectionActivity injectee) {
            // The cast is to the declared parameter type, so it cannot fail here; control
            // continues to injectMembers.
            injectMembers((LanguageSelectionActivity) injectee);
        }

        /**
         * New dispatcher per call. It serves as the activity's support injector and as the child
         * injector of every fragment this subcomponent injects.
         */
        public final DispatchingAndroidInjector getSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        /**
         * The activity's framework fragment injector, from an equal map.
         */
        public final DispatchingAndroidInjector getFrameworkFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        /**
         * Built anew on each call. Root entries come through the long-named static getters, which
         * return the same provider objects the root map holds.
         */
        public final Map getInjectorFactoryProviders() {
            // 28 = 26 root keys + SecurityFragment + UsagePermissionDialog.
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

        /**
         * The activity parameter is unused. After this runs, both entries that
         * getInjectorFactoryProviders adds are non-null.
         */
        public final void initialize(LanguageSelectionActivity activity) {
            securityFragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    // A new factory per get; the null is the unused AccessMarker.
                    return new PrimaryFragmentFragmentInjectorFactory(null);
                }
            };
            usagePermissionDialogInjectorFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    // A new dialog factory per get, again with a null marker.
                    return new SecundaryFragmentInjectorFactory(null);
                }
            };
        }

        /**
         * Middle step of inject, injectMembers, then injectLanguageSelectionActivity.
         */
        public void injectMembers(LanguageSelectionActivity activity) {
            injectLanguageSelectionActivity(activity);
        }

        /**
         * Support injector, framework injector, then the view-model factory read through
         * getViewModelFactoryProvider, the same memoized instance used elsewhere.
         */
        public final LanguageSelectionActivity injectLanguageSelectionActivity(LanguageSelectionActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFrameworkFragmentInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Both constructors end here, so initialize runs exactly once per subcomponent.
         */
        public LanguageSelectionComponentImpl(LanguageSelectionActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under LanguageSelectionActivity. Neither of its two
         * constructors stores anything.
         */
        public final class SecundaryFragmentSubcomponent implements DialogContract {
            /**
             * The marker is ignored; this forwards to the empty one-argument constructor.
             */
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog, AccessMarker marker) {
                this(dialog);
            }

            @Override
            public void inject(UsagePermissionDialog injectee) {
                injectMembers((UsagePermissionDialog) injectee);
            }

            public void injectMembers(UsagePermissionDialog dialog) {
                injectSecondaryFragment(dialog);
            }

            /**
             * Factory first, then a child dispatcher over this activity's map, obtained through
             * the static accessor.
             */
            public final UsagePermissionDialog injectSecondaryFragment(UsagePermissionDialog dialog) {
                FragmentInjectionHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // The dialog's nested fragments are resolved by the LanguageSelectionActivity map,
                // not the root one.
                FragmentInjectionHelper.injectChildFragmentInjector(dialog, LanguageSelectionComponentImpl.supportFragmentInjectorOf(LanguageSelectionComponentImpl.this));
                return dialog;
            }

            /**
             * Empty constructor; the dialog instance is not kept.
             */
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog) {}
        }

        /**
         * Builds a SecundaryFragmentSubcomponent for each dialog. The cast in create is to the
         * parameter's own type.
         */
        public final class SecundaryFragmentInjectorFactory implements DialogContract.Callbacks {
            public SecundaryFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(UsagePermissionDialog injectee) {
                return createSecondaryFragmentComponent((UsagePermissionDialog) injectee);
            }

            /**
             * Null dialogs fail here; the null passed on the next line is the unused AccessMarker.
             */
            public DialogContract createSecondaryFragmentComponent(UsagePermissionDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new SecundaryFragmentSubcomponent(dialog, null);
            }

            /**
             * Marker overload used by the provider in initialize; forwards to the no-argument
             * constructor.
             */
            public SecundaryFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }

        /**
         * Injects a SecurityFragment under LanguageSelectionActivity.
         */
        public final class PrimaryFragmentsubcomponent implements FragmentInjector {
            public PrimaryFragmentsubcomponent(SecurityFragment fragment, AccessMarker marker) {
                this(fragment);
            }

            @Override
            public void inject(SecurityFragment injectee) {
                injectMembers((SecurityFragment) injectee);
            }

            public void injectMembers(SecurityFragment fragment) {
                injectPrimaryFragment(fragment);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, LanguageSelectionComponentImpl.supportFragmentInjectorOf(LanguageSelectionComponentImpl.this));
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            public PrimaryFragmentsubcomponent(SecurityFragment fragment) {}
        }

        /**
         * Builds a PrimaryFragmentsubcomponent per SecurityFragment, passing a null marker.
         */
        public final class PrimaryFragmentFragmentInjectorFactory implements FragmentInjector.FragmentInjectorFactory {
            public PrimaryFragmentFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(SecurityFragment injectee) {
                return createPrimaryFragmentComponent((SecurityFragment) injectee);
            }

            /**
             * A null fragment fails here with NullPointerException.
             */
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
     * Per-activity subcomponent for SettingActivity, declared as FolderContract and built by
     * SettingSubcomponentBuilder. Its body matches LanguageSelectionComponentImpl, with its own
     * copies of the inner fragment classes.
     */
    public final class SettingComponentImpl implements FolderContract {
        /**
         * Set in initialize; yields PrimaryFragmentFragmentInjectorFactory instances for
         * SecurityFragment.
         */
        public Provider securityFragmentInjectorFactoryProvider;
        /**
         * Set in initialize; yields SecundaryFragmentInjectorFactory instances for
         * UsagePermissionDialog.
         */
        public Provider usagePermissionDialogInjectorFactoryProvider;

        /**
         * The constructor SettingSubcomponentBuilder uses; the marker is dropped.
         */
        public SettingComponentImpl(SettingActivity activity, AccessMarker marker) {
            this(activity);
        }

        /**
         * Lets the inner fragment injectors reach this subcomponent's dispatcher from a static
         * call.
         */
        public static DispatchingAndroidInjector supportFragmentInjectorOf(SettingComponentImpl component) {
            return component.getSupportFragmentInjector();
        }

        @Override
        public void inject(SettingActivity injectee) {
            // Forwards to injectMembers; the cast matches the parameter type.
            injectMembers((SettingActivity) injectee);
        }

        /**
         * Support injector for SettingActivity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector getSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        /**
         * Framework injector for SettingActivity.
         */
        public final DispatchingAndroidInjector getFrameworkFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        /**
         * Rebuilt per call. The 26 root values come through the long-named getters, and the two
         * fragment values come from this instance.
         */
        public final Map getInjectorFactoryProviders() {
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

        /**
         * The activity parameter is unused; this fills the two provider fields read by the map.
         */
        public final void initialize(SettingActivity activity) {
            securityFragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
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

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final SettingActivity injectSettingActivity(SettingActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFrameworkFragmentInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Reached from the marker constructor; runs initialize.
         */
        public SettingComponentImpl(SettingActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under SettingActivity; nothing is stored.
         */
        public final class SecundaryFragmentSubcomponent implements DialogContract {
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog, AccessMarker marker) {
                this(dialog);
            }

            @Override
            public void inject(UsagePermissionDialog injectee) {
                injectMembers((UsagePermissionDialog) injectee);
            }

            public void injectMembers(UsagePermissionDialog dialog) {
                injectSecondaryFragment(dialog);
            }

            /**
             * View-model factory first, then a child dispatcher over the Setting map.
             */
            public final UsagePermissionDialog injectSecondaryFragment(UsagePermissionDialog dialog) {
                FragmentInjectionHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(dialog, SettingComponentImpl.supportFragmentInjectorOf(SettingComponentImpl.this));
                return dialog;
            }

            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog) {}
        }

        /**
         * UsagePermissionDialog factory under SettingActivity.
         */
        public final class SecundaryFragmentInjectorFactory implements DialogContract.Callbacks {
            public SecundaryFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(UsagePermissionDialog injectee) {
                return createSecondaryFragmentComponent((UsagePermissionDialog) injectee);
            }

            public DialogContract createSecondaryFragmentComponent(UsagePermissionDialog dialog) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(dialog);
                return new SecundaryFragmentSubcomponent(dialog, null);
            }

            public SecundaryFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }

        /**
         * Injects a SecurityFragment under SettingActivity.
         */
        public final class PrimaryFragmentsubcomponent implements FragmentInjector {
            public PrimaryFragmentsubcomponent(SecurityFragment fragment, AccessMarker marker) {
                this(fragment);
            }

            @Override
            public void inject(SecurityFragment injectee) {
                injectMembers((SecurityFragment) injectee);
            }

            public void injectMembers(SecurityFragment fragment) {
                injectPrimaryFragment(fragment);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, SettingComponentImpl.supportFragmentInjectorOf(SettingComponentImpl.this));
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            public PrimaryFragmentsubcomponent(SecurityFragment fragment) {}
        }

        /**
         * SecurityFragment factory under SettingActivity.
         */
        public final class PrimaryFragmentFragmentInjectorFactory implements FragmentInjector.FragmentInjectorFactory {
            public PrimaryFragmentFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(SecurityFragment injectee) {
                return createPrimaryFragmentComponent((SecurityFragment) injectee);
            }

            public FragmentInjector createPrimaryFragmentComponent(SecurityFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new PrimaryFragmentsubcomponent(fragment, null);
            }

            public PrimaryFragmentFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }
    }

    /**
     * Stateless builder under the SettingActivity key. A new one is made on every provider get.
     */
    public final class SettingSubcomponentBuilder implements FolderContract.Callbacks {
        public SettingSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(SettingActivity injectee) {
            return createComponent((SettingActivity) injectee);
        }

        /**
         * Null check, then a new SettingComponentImpl whose constructor runs initialize.
         */
        public FolderContract createComponent(SettingActivity activity) {
            Preconditions.checkNotNull(activity);
            // The null is the unused AccessMarker.
            return new SettingComponentImpl(activity, null);
        }

        /**
         * Marker overload that forwards to the no-argument constructor.
         */
        public SettingSubcomponentBuilder(AccessMarker marker) {
            this();
        }
    }

    /**
     * Per-activity subcomponent for PreviewActivity, declared as AlbumContract. Same body as the
     * Setting and LanguageSelection subcomponents.
     */
    public final class PreviewComponentImpl implements AlbumContract {
        /**
         * Set in initialize; provides SecurityFragment injector factories.
         */
        public Provider securityFragmentInjectorFactoryProvider;
        /**
         * Set in initialize; provides UsagePermissionDialog injector factories.
         */
        public Provider usagePermissionDialogInjectorFactoryProvider;

        /**
         * The marker is ignored; this forwards to the one-argument constructor.
         */
        public PreviewComponentImpl(PreviewActivity activity, AccessMarker marker) {
            this(activity);
        }

        /**
         * Static route to getSupportFragmentInjector, used by the inner injectors.
         */
        public static DispatchingAndroidInjector supportFragmentInjectorOf(PreviewComponentImpl component) {
            return component.getSupportFragmentInjector();
        }

        @Override
        public void inject(PreviewActivity injectee) {
            injectMembers((PreviewActivity) injectee);
        }

        /**
         * Support injector for PreviewActivity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector getSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        /**
         * Framework injector for PreviewActivity, built from an equal map.
         */
        public final DispatchingAndroidInjector getFrameworkFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryProviders(), ImmutableMap.of());
        }

        /**
         * Rebuilt per call from the root getters and the two local fields, 28 entries in all.
         */
        public final Map getInjectorFactoryProviders() {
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

        /**
         * The activity parameter is unused; this sets both fragment providers.
         */
        public final void initialize(PreviewActivity activity) {
            securityFragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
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

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final PreviewActivity injectPreviewActivity(PreviewActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFrameworkFragmentInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Runs initialize, so the providers are set before any map is built.
         */
        public PreviewComponentImpl(PreviewActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under PreviewActivity.
         */
        public final class SecundaryFragmentSubcomponent implements DialogContract {
            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog, AccessMarker marker) {
                this(dialog);
            }

            @Override
            public void inject(UsagePermissionDialog injectee) {
                injectMembers((UsagePermissionDialog) injectee);
            }

            public void injectMembers(UsagePermissionDialog dialog) {
                injectSecondaryFragment(dialog);
            }

            /**
             * View-model factory first, then a child dispatcher over the Preview map.
             */
            public final UsagePermissionDialog injectSecondaryFragment(UsagePermissionDialog dialog) {
                FragmentInjectionHelper.injectViewModelFactory(dialog, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(dialog, PreviewComponentImpl.supportFragmentInjectorOf(PreviewComponentImpl.this));
                return dialog;
            }

            public SecundaryFragmentSubcomponent(UsagePermissionDialog dialog) {}
        }

        /**
         * UsagePermissionDialog factory under PreviewActivity.
         */
        public final class SecundaryFragmentInjectorFactory implements DialogContract.Callbacks {
            public SecundaryFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(UsagePermissionDialog injectee) {
                return createSecondaryFragmentComponent((UsagePermissionDialog) injectee);
            }

            public DialogContract createSecondaryFragmentComponent(UsagePermissionDialog dialog) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(dialog);
                return new SecundaryFragmentSubcomponent(dialog, null);
            }

            public SecundaryFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }

        /**
         * Injects a SecurityFragment under PreviewActivity.
         */
        public final class PrimaryFragmentsubcomponent implements FragmentInjector {
            public PrimaryFragmentsubcomponent(SecurityFragment fragment, AccessMarker marker) {
                this(fragment);
            }

            @Override
            public void inject(SecurityFragment injectee) {
                injectMembers((SecurityFragment) injectee);
            }

            public void injectMembers(SecurityFragment fragment) {
                injectPrimaryFragment(fragment);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectPrimaryFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, PreviewComponentImpl.supportFragmentInjectorOf(PreviewComponentImpl.this));
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            public PrimaryFragmentsubcomponent(SecurityFragment fragment) {}
        }

        /**
         * SecurityFragment factory under PreviewActivity.
         */
        public final class PrimaryFragmentFragmentInjectorFactory implements FragmentInjector.FragmentInjectorFactory {
            public PrimaryFragmentFragmentInjectorFactory() {}

            @Override
            public AndroidInjector create(SecurityFragment injectee) {
                return createPrimaryFragmentComponent((SecurityFragment) injectee);
            }

            public FragmentInjector createPrimaryFragmentComponent(SecurityFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new PrimaryFragmentsubcomponent(fragment, null);
            }

            public PrimaryFragmentFragmentInjectorFactory(AccessMarker marker) {
                this();
            }
        }
    }

    /**
     * Stateless builder under the PreviewActivity key.
     */
    public final class PreviewComponentBuilder implements AlbumContract.Callbacks {
        public PreviewComponentBuilder() {}

        @Override
        public AndroidInjector create(PreviewActivity injectee) {
            return createComponent((PreviewActivity) injectee);
        }

        /**
         * Null check, then a new PreviewComponentImpl through the marker constructor.
         */
        public AlbumContract createComponent(PreviewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PreviewComponentImpl(activity, null);
        }

        /**
         * Marker overload that forwards to the no-argument constructor.
         */
        public PreviewComponentBuilder(AccessMarker marker) {
            this();
        }
    }

    /**
     * Per-activity subcomponent for SecurityQuestionActivity, reached through
     * SecurityQuestionActivitySubcomponentFactory. It uses the short getter names, such as
     * getLockProvider, which return the same fields as the ...InjectorProvider getters.
     */
    public final class SecurityQuestionActivitySubcomponentImpl implements SecurityQuestionActivitySubcomponent {
        /**
         * Set in initialize; each get returns a new InjectableFragmentSubcomponentFactory.
         */
        public Provider injectableFragmentFactoryProvider;
        /**
         * Set in initialize; each get returns a new InjectableDialogFragmentSubcomponentFactory.
         */
        public Provider injectableDialogFragmentFactoryProvider;

        /**
         * Used for the activity's support injector and as the child injector passed to both
         * fragment types.
         */
        public final DispatchingAndroidInjector newDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), ImmutableMap.of());
        }

        /**
         * The activity's framework injector. It is built from the same map and so dispatches the
         * same way.
         */
        public final DispatchingAndroidInjector newActivityDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), ImmutableMap.of());
        }

        /**
         * Holds 28 entries: 26 providers taken from AppComponent2 plus this subcomponent's two
         * fragment factory providers. The 28 passed to builderWithExpectedSize matches that count, so it must change
         * whenever an entry is added or removed. The two fragment providers are read from fields,
         * and those are null until initialize has run.
         */
        public final Map injectorFactoriesByClass() {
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
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).put(SecurityFragment.class, injectableFragmentFactoryProvider).put(UsagePermissionDialog.class, injectableDialogFragmentFactoryProvider).build();
        }

        /**
         * Must run before any call to injectorFactoriesByClass, or the SecurityFragment and
         * UsagePermissionDialog entries would hold null providers. The constructor guarantees
         * this by calling it first. The activity argument is not used.
         */
        public final void initialize(SecurityQuestionActivity activity) {
            injectableFragmentFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new InjectableFragmentSubcomponentFactory();
                }
            };
            injectableDialogFragmentFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new InjectableDialogFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(SecurityQuestionActivity activity) {
            // Delegates to the typed method that returns the activity.
            injectSecurityQuestionActivity(activity);
        }

        /**
         * Support injector, framework injector, then the memoized view-model factory.
         */
        public final SecurityQuestionActivity injectSecurityQuestionActivity(SecurityQuestionActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, newDispatchingInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, newActivityDispatchingInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Calls initialize so both fragment providers are set before any map is built.
         */
        public SecurityQuestionActivitySubcomponentImpl(SecurityQuestionActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under SecurityQuestionActivity. It holds no fields.
         */
        public final class InjectableDialogFragmentSubcomponentImpl implements DialogContract {
            @Override
            public void inject(UsagePermissionDialog fragment) {
                injectInjectableDialogFragment(fragment);
            }

            /**
             * Sets the view model factory first and then the injector. Unlike SecurityFragment,
             * the dialog fragment gets its injector through
             * InjectableDialogFragmentMembersInjector.
             */
            public final UsagePermissionDialog injectInjectableDialogFragment(UsagePermissionDialog fragment) {
                FragmentInjectionHelper.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(fragment, SecurityQuestionActivitySubcomponentImpl.this.newDispatchingInjector());
                return fragment;
            }

            /**
             * Constructor argument not stored.
             */
            public InjectableDialogFragmentSubcomponentImpl(UsagePermissionDialog fragment) {}
        }

        /**
         * Builds one InjectableDialogFragmentSubcomponentImpl per dialog.
         */
        public final class InjectableDialogFragmentSubcomponentFactory implements DialogContract.Callbacks {
            public InjectableDialogFragmentSubcomponentFactory() {}

            @Override
            public DialogContract create(UsagePermissionDialog fragment) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new InjectableDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects SecurityFragment instances dispatched through this activity's map.
         */
        public final class InjectableFragmentSubcomponentImpl implements FragmentInjector {
            @Override
            public void inject(SecurityFragment fragment) {
                injectInjectableFragment(fragment);
            }

            /**
             * Child dispatcher over this activity's map first, then the view-model factory.
             */
            public final SecurityFragment injectInjectableFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, SecurityQuestionActivitySubcomponentImpl.this.newDispatchingInjector());
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            /**
             * Constructor argument not stored.
             */
            public InjectableFragmentSubcomponentImpl(SecurityFragment fragment) {}
        }

        /**
         * Builds one InjectableFragmentSubcomponentImpl per SecurityFragment.
         */
        public final class InjectableFragmentSubcomponentFactory implements FragmentInjector.FragmentInjectorFactory {
            public InjectableFragmentSubcomponentFactory() {}

            @Override
            public FragmentInjector create(SecurityFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new InjectableFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Stateless factory under the SecurityQuestionActivity key; create null-checks and builds a
     * new subcomponent.
     */
    public final class SecurityQuestionActivitySubcomponentFactory implements SecurityQuestionActivitySubcomponent.Factory {
        public SecurityQuestionActivitySubcomponentFactory() {}

        @Override
        public SecurityQuestionActivitySubcomponent create(SecurityQuestionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SecurityQuestionActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Per-activity subcomponent for GoogleDriveActivity, with the same classes and order as the
     * SecurityQuestionActivity subcomponent.
     */
    public final class GoogleDriveActivitySubcomponentImpl implements GoogleDriveActivitySubcomponent {
        /**
         * Set in initialize; provides SecurityFragment injector factories.
         */
        public Provider injectableFragmentFactoryProvider;
        /**
         * Set in initialize; provides UsagePermissionDialog injector factories.
         */
        public Provider injectableDialogFragmentFactoryProvider;

        /**
         * Support injector for GoogleDriveActivity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector newDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), ImmutableMap.of());
        }

        /**
         * Framework injector for GoogleDriveActivity, from an equal map.
         */
        public final DispatchingAndroidInjector newActivityDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), ImmutableMap.of());
        }

        /**
         * 28 entries: 26 through the short getters and the two local providers, read when the map
         * is built.
         */
        public final Map injectorFactoriesByClass() {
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
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).put(SecurityFragment.class, injectableFragmentFactoryProvider).put(UsagePermissionDialog.class, injectableDialogFragmentFactoryProvider).build();
        }

        /**
         * The activity parameter is unused; this only fills the two provider fields.
         */
        public final void initialize(GoogleDriveActivity activity) {
            injectableFragmentFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new InjectableFragmentSubcomponentFactory();
                }
            };
            injectableDialogFragmentFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new InjectableDialogFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(GoogleDriveActivity activity) {
            // Delegates to the typed method.
            injectGoogleDriveActivity(activity);
        }

        /**
         * Support injector, framework injector, then the memoized view-model factory.
         */
        public final GoogleDriveActivity injectGoogleDriveActivity(GoogleDriveActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, newDispatchingInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, newActivityDispatchingInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * initialize runs here, before any inject call can reach this subcomponent.
         */
        public GoogleDriveActivitySubcomponentImpl(GoogleDriveActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under GoogleDriveActivity.
         */
        public final class InjectableDialogFragmentSubcomponentImpl implements DialogContract {
            @Override
            public void inject(UsagePermissionDialog fragment) {
                injectInjectableDialogFragment(fragment);
            }

            /**
             * View-model factory first, then a child dispatcher over the GoogleDrive map.
             */
            public final UsagePermissionDialog injectInjectableDialogFragment(UsagePermissionDialog fragment) {
                FragmentInjectionHelper.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(fragment, GoogleDriveActivitySubcomponentImpl.this.newDispatchingInjector());
                return fragment;
            }

            public InjectableDialogFragmentSubcomponentImpl(UsagePermissionDialog fragment) {}
        }

        /**
         * Builds dialog injectors for this subcomponent.
         */
        public final class InjectableDialogFragmentSubcomponentFactory implements DialogContract.Callbacks {
            public InjectableDialogFragmentSubcomponentFactory() {}

            @Override
            public DialogContract create(UsagePermissionDialog fragment) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new InjectableDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a SecurityFragment under GoogleDriveActivity.
         */
        public final class InjectableFragmentSubcomponentImpl implements FragmentInjector {
            @Override
            public void inject(SecurityFragment fragment) {
                injectInjectableFragment(fragment);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectInjectableFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, GoogleDriveActivitySubcomponentImpl.this.newDispatchingInjector());
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            public InjectableFragmentSubcomponentImpl(SecurityFragment fragment) {}
        }

        /**
         * Builds SecurityFragment injectors for this subcomponent.
         */
        public final class InjectableFragmentSubcomponentFactory implements FragmentInjector.FragmentInjectorFactory {
            public InjectableFragmentSubcomponentFactory() {}

            @Override
            public FragmentInjector create(SecurityFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new InjectableFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Stateless factory under the GoogleDriveActivity key.
     */
    public final class GoogleDriveActivitySubcomponentFactory implements GoogleDriveActivitySubcomponent.Factory {
        public GoogleDriveActivitySubcomponentFactory() {}

        @Override
        public GoogleDriveActivitySubcomponent create(GoogleDriveActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GoogleDriveActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Per-activity subcomponent for LockDisguiseToCrashActivity, the third copy of the
     * Injectable... layout.
     */
    public final class LockDisguiseToCrashActivitySubcomponentImpl implements LockDisguiseToCrashActivitySubcomponent {
        /**
         * Set in initialize; provides SecurityFragment injector factories.
         */
        public Provider injectableFragmentFactoryProvider;
        /**
         * Set in initialize; provides UsagePermissionDialog injector factories.
         */
        public Provider injectableDialogFragmentFactoryProvider;

        /**
         * Support injector for the activity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector newDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), ImmutableMap.of());
        }

        /**
         * Framework injector for the activity, from an equal map.
         */
        public final DispatchingAndroidInjector newActivityDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), ImmutableMap.of());
        }

        /**
         * Must stay in step with the other activity maps: 26 root entries plus the two fragment
         * providers, matching the 28 passed to builderWithExpectedSize.
         */
        public final Map injectorFactoriesByClass() {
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
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).put(SecurityFragment.class, injectableFragmentFactoryProvider).put(UsagePermissionDialog.class, injectableDialogFragmentFactoryProvider).build();
        }

        /**
         * The activity parameter is unused; this sets the two provider fields.
         */
        public final void initialize(LockDisguiseToCrashActivity activity) {
            injectableFragmentFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new InjectableFragmentSubcomponentFactory();
                }
            };
            injectableDialogFragmentFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new InjectableDialogFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(LockDisguiseToCrashActivity activity) {
            // Delegates to the typed method.
            injectLockDisguiseToCrashActivity(activity);
        }

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final LockDisguiseToCrashActivity injectLockDisguiseToCrashActivity(LockDisguiseToCrashActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, newDispatchingInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, newActivityDispatchingInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Runs initialize before the subcomponent can be used.
         */
        public LockDisguiseToCrashActivitySubcomponentImpl(LockDisguiseToCrashActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under LockDisguiseToCrashActivity.
         */
        public final class InjectableDialogFragmentSubcomponentImpl implements DialogContract {
            @Override
            public void inject(UsagePermissionDialog fragment) {
                injectInjectableDialogFragment(fragment);
            }

            /**
             * View-model factory first, then a child dispatcher over this activity's map.
             */
            public final UsagePermissionDialog injectInjectableDialogFragment(UsagePermissionDialog fragment) {
                FragmentInjectionHelper.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(fragment, LockDisguiseToCrashActivitySubcomponentImpl.this.newDispatchingInjector());
                return fragment;
            }

            public InjectableDialogFragmentSubcomponentImpl(UsagePermissionDialog fragment) {}
        }

        /**
         * Builds dialog injectors for this subcomponent.
         */
        public final class InjectableDialogFragmentSubcomponentFactory implements DialogContract.Callbacks {
            public InjectableDialogFragmentSubcomponentFactory() {}

            @Override
            public DialogContract create(UsagePermissionDialog fragment) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new InjectableDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a SecurityFragment under LockDisguiseToCrashActivity.
         */
        public final class InjectableFragmentSubcomponentImpl implements FragmentInjector {
            @Override
            public void inject(SecurityFragment fragment) {
                injectInjectableFragment(fragment);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectInjectableFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, LockDisguiseToCrashActivitySubcomponentImpl.this.newDispatchingInjector());
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            public InjectableFragmentSubcomponentImpl(SecurityFragment fragment) {}
        }

        /**
         * Builds SecurityFragment injectors for this subcomponent.
         */
        public final class InjectableFragmentSubcomponentFactory implements FragmentInjector.FragmentInjectorFactory {
            public InjectableFragmentSubcomponentFactory() {}

            @Override
            public FragmentInjector create(SecurityFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new InjectableFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Stateless factory under the LockDisguiseToCrashActivity key.
     */
    public final class LockDisguiseToCrashActivitySubcomponentFactory implements LockDisguiseToCrashActivitySubcomponent.Factory {
        public LockDisguiseToCrashActivitySubcomponentFactory() {}

        @Override
        public LockDisguiseToCrashActivitySubcomponent create(LockDisguiseToCrashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LockDisguiseToCrashActivitySubcomponentImpl(activity);
        }
    }

  /**
   * Subcomponent for AppLockAuthenticationActivity. It owns its SecurityFragment and UsagePermissionDialog
   * factories, so fragments injected under this activity receive this subcomponent's fragment
   * injector, not another activity's.
   */
  public final class AppLockAuthenticationActivitySubcomponentImpl
      implements AppLockAuthenticationActivitySubcomponent {
    /**
     * SecurityFragment provider. Its get returns a new LockFragmentSubcomponentFactory.
     */
    public Provider lockFragmentSubcomponentFactoryProvider;

    /**
     * UsagePermissionDialog provider. Its get returns a new PasscodeFragmentSubcomponentFactory.
     */
    public Provider passcodeFragmentSubcomponentFactoryProvider;

    /**
     * The marker constructor the factory uses; it drops the marker and runs the one-argument
     * constructor.
     */
    public AppLockAuthenticationActivitySubcomponentImpl(AppLockAuthenticationActivity activity,
        AccessMarker marker) {
      this(activity);
    }

    /**
     * Static route to supportFragmentInjector, used by both inner injectors.
     */
    public static DispatchingAndroidInjector supportFragmentInjectorOf(
        AppLockAuthenticationActivitySubcomponentImpl subcomponent) {
      return subcomponent.supportFragmentInjector();
    }


    /**
     * New dispatcher per call over injectorFactories. The activity and both fragment types receive
     * one.
     */
    public final DispatchingAndroidInjector supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    /**
     * The activity's framework injector, from an equal map.
     */
    public final DispatchingAndroidInjector frameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    // Injector factories keyed by the class they inject.
    public final Map injectorFactories() {
      // 28 entries read directly from the root fields plus the two local providers.
      return ImmutableMap.builderWithExpectedSize(28)
          .put(AppLockerService.class, AppComponent2.this.appLockerServiceSubcomponentFactoryProvider)
          .put(FolderActivity.class, AppComponent2.this.folderActivitySubcomponentFactoryProvider)
          .put(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, AppComponent2.this.splashActivitySubcomponentFactoryProvider)
          .put(CalculatorActivity.class, AppComponent2.this.calculatorActivitySubcomponentFactoryProvider)
          .put(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivitySubcomponentFactoryProvider)
          .put(ImportFileActivity.class, AppComponent2.this.importFileActivitySubcomponentFactoryProvider)
          .put(IntruderSelfiePreviewActivity.class, AppComponent2.this.intruderSelfiePreviewActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, AppComponent2.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, AppComponent2.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, AppComponent2.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, AppComponent2.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(PreviewActivity.class, AppComponent2.this.previewActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, AppComponent2.this.settingActivitySubcomponentFactoryProvider)
          .put(LanguageSelectionActivity.class, AppComponent2.this.languageSelectionActivitySubcomponentFactoryProvider)
          .put(ClockActivity.class, AppComponent2.this.clockActivitySubcomponentFactoryProvider)
          .put(WhatsappActivity.class, AppComponent2.this.whatsappActivitySubcomponentFactoryProvider)
          .put(CameraActivity.class, AppComponent2.this.cameraActivitySubcomponentFactoryProvider)
          .put(AudioPickerActivity.class, AppComponent2.this.audioPickerActivitySubcomponentFactoryProvider)
          .put(FindDuplicateFilesActivity.class, AppComponent2.this.findDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(DeleteDuplicateFilesActivity.class, AppComponent2.this.deleteDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(IntroActivity.class, AppComponent2.this.introActivitySubcomponentFactoryProvider)
          .put(ClockHelpActivity.class, AppComponent2.this.clockHelpActivitySubcomponentFactoryProvider)
          .put(FakeLockActivity.class, AppComponent2.this.fakeLockActivitySubcomponentFactoryProvider)
          .put(TrashFileActivity.class, AppComponent2.this.trashFileActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, lockFragmentSubcomponentFactoryProvider)
          .put(UsagePermissionDialog.class, passcodeFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The activity parameter is unused. Both providers capture this subcomponent.
     */
    public final void initialize(AppLockAuthenticationActivity activity) {
      // Each get yields a new factory, with the null standing for the unused marker.
      lockFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public FragmentInjector.FragmentInjectorFactory get() {
          return new LockFragmentSubcomponentFactory(null);
        }
      };
      // Same for the dialog factory.
      passcodeFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public DialogContract.Callbacks get() {
          return new PasscodeFragmentSubcomponentFactory(null);
        }
      };
    }

    /**
     * Reached through the injector map. It delegates so the typed method can return the activity.
     */
    public void inject(AppLockAuthenticationActivity activity) {
      injectAppLockAuthenticationActivity(activity);
    }

    /**
     * Support injector, framework injector, then the shared view-model factory.
     */
    public final AppLockAuthenticationActivity injectAppLockAuthenticationActivity(
        AppLockAuthenticationActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, frameworkFragmentInjector());
      ActivityBinder.setFactory(activity,
          (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
      return activity;
    }

    /**
     * Runs initialize, so the map never holds null for the two fragment keys.
     */
    public AppLockAuthenticationActivitySubcomponentImpl(AppLockAuthenticationActivity activity) {
      initialize(activity);
    }

    /**
     * Injects a UsagePermissionDialog under AppLockAuthenticationActivity.
     */
    public final class PasscodeFragmentSubcomponentImpl implements DialogContract {
      /**
       * The marker is dropped; this forwards to the empty constructor.
       */
      public PasscodeFragmentSubcomponentImpl(UsagePermissionDialog fragment, AccessMarker marker) {
        this(fragment);
      }


      public void inject(UsagePermissionDialog fragment) {
        injectPasscodeFragment(fragment);
      }

      public final UsagePermissionDialog injectPasscodeFragment(UsagePermissionDialog fragment) {
        // Sets the view model factory before the fragment injector, the reverse of the
        // SecurityFragment order. The injector passed is the enclosing activity's, built anew for this
        // call.
        FragmentInjectionHelper.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        FragmentInjectionHelper.injectChildFragmentInjector(fragment,
            AppLockAuthenticationActivitySubcomponentImpl.supportFragmentInjectorOf(
                AppLockAuthenticationActivitySubcomponentImpl.this));
        return fragment;
      }

      /**
       * Empty constructor; the fragment is not kept.
       */
      public PasscodeFragmentSubcomponentImpl(UsagePermissionDialog fragment) {
      }
    }

    /**
     * Builds PasscodeFragmentSubcomponentImpl instances for dialogs under this activity.
     */
    public final class PasscodeFragmentSubcomponentFactory implements DialogContract.Callbacks {
      public PasscodeFragmentSubcomponentFactory() {
      }


      public DialogContract create(UsagePermissionDialog fragment) {
        // A null dialog fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new PasscodeFragmentSubcomponentImpl(fragment, null);
      }

      public PasscodeFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }

    /**
     * Injects a SecurityFragment under AppLockAuthenticationActivity.
     */
    public final class LockFragmentSubcomponentImpl implements FragmentInjector {
      public LockFragmentSubcomponentImpl(SecurityFragment fragment, AccessMarker marker) {
        this(fragment);
      }


      public void inject(SecurityFragment fragment) {
        injectLockFragment(fragment);
      }

      /**
       * Child dispatcher over this activity's map first, then the view-model factory.
       */
      public final SecurityFragment injectLockFragment(SecurityFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, AppLockAuthenticationActivitySubcomponentImpl.supportFragmentInjectorOf(
            AppLockAuthenticationActivitySubcomponentImpl.this));
        ViewModelFragmentBinder.setViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        return fragment;
      }

      public LockFragmentSubcomponentImpl(SecurityFragment fragment) {
      }
    }

    /**
     * Builds LockFragmentSubcomponentImpl instances for fragments under this activity.
     */
    public final class LockFragmentSubcomponentFactory implements FragmentInjector.FragmentInjectorFactory {
      public LockFragmentSubcomponentFactory() {
      }


      public FragmentInjector create(SecurityFragment fragment) {
        // A null fragment fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new LockFragmentSubcomponentImpl(fragment, null);
      }

      public LockFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }
  }

  /**
   * Stateless. create accepts only AppLockAuthenticationActivity, and each create builds a new
   * subcomponent with its own fragment factories.
   */
  public final class AppLockAuthenticationActivitySubcomponentFactory
      implements AppLockAuthenticationActivitySubcomponent.Factory {
    public AppLockAuthenticationActivitySubcomponentFactory() {
    }


    /**
     * A null activity fails here with NullPointerException; the null passed next is the marker.
     */
    public AppLockAuthenticationActivitySubcomponent create(AppLockAuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppLockAuthenticationActivitySubcomponentImpl(activity, null);
    }

    public AppLockAuthenticationActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }
  }

  /**
   * Same layout as the AppLockAuthenticationActivity subcomponent, with separate inner fragment
   * classes. A SecurityFragment or UsagePermissionDialog injected here receives LockActivity's fragment
   * injector.
   */
  public final class LockActivitySubcomponentImpl implements LockActivitySubcomponent {
    /**
     * SecurityFragment provider for LockActivity; each get yields a
     * LockFragmentSubcomponentFactory.
     */
    public Provider lockFragmentSubcomponentFactoryProvider;

    /**
     * UsagePermissionDialog provider for LockActivity; each get yields a
     * PasscodeFragmentSubcomponentFactory.
     */
    public Provider passcodeFragmentSubcomponentFactoryProvider;

    /**
     * The marker constructor LockActivitySubcomponentFactory calls; it forwards to the
     * one-argument form.
     */
    public LockActivitySubcomponentImpl(LockActivity activity, AccessMarker marker) {
      this(activity);
    }

    /**
     * Static access to supportFragmentInjector for the inner injectors.
     */
    public static DispatchingAndroidInjector supportFragmentInjectorOf(LockActivitySubcomponentImpl subcomponent) {
      return subcomponent.supportFragmentInjector();
    }


    /**
     * New dispatcher per call; used for the activity and as the child injector of both fragment
     * types.
     */
    public final DispatchingAndroidInjector supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    /**
     * The activity's framework injector, from an equal map.
     */
    public final DispatchingAndroidInjector frameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    // Injector factories keyed by the class they inject.
    public final Map injectorFactories() {
      // 28 covers the 26 shared entries plus SecurityFragment and PasscodeFragment. It must be changed
      // together with the entry list, and the shared entries kept in step with the other activity
      // subcomponents.
      return ImmutableMap.builderWithExpectedSize(28)
          .put(AppLockerService.class, AppComponent2.this.appLockerServiceSubcomponentFactoryProvider)
          .put(FolderActivity.class, AppComponent2.this.folderActivitySubcomponentFactoryProvider)
          .put(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, AppComponent2.this.splashActivitySubcomponentFactoryProvider)
          .put(CalculatorActivity.class, AppComponent2.this.calculatorActivitySubcomponentFactoryProvider)
          .put(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivitySubcomponentFactoryProvider)
          .put(ImportFileActivity.class, AppComponent2.this.importFileActivitySubcomponentFactoryProvider)
          .put(IntruderSelfiePreviewActivity.class, AppComponent2.this.intruderSelfiePreviewActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, AppComponent2.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, AppComponent2.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, AppComponent2.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, AppComponent2.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(PreviewActivity.class, AppComponent2.this.previewActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, AppComponent2.this.settingActivitySubcomponentFactoryProvider)
          .put(LanguageSelectionActivity.class, AppComponent2.this.languageSelectionActivitySubcomponentFactoryProvider)
          .put(ClockActivity.class, AppComponent2.this.clockActivitySubcomponentFactoryProvider)
          .put(WhatsappActivity.class, AppComponent2.this.whatsappActivitySubcomponentFactoryProvider)
          .put(CameraActivity.class, AppComponent2.this.cameraActivitySubcomponentFactoryProvider)
          .put(AudioPickerActivity.class, AppComponent2.this.audioPickerActivitySubcomponentFactoryProvider)
          .put(FindDuplicateFilesActivity.class, AppComponent2.this.findDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(DeleteDuplicateFilesActivity.class, AppComponent2.this.deleteDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(IntroActivity.class, AppComponent2.this.introActivitySubcomponentFactoryProvider)
          .put(ClockHelpActivity.class, AppComponent2.this.clockHelpActivitySubcomponentFactoryProvider)
          .put(FakeLockActivity.class, AppComponent2.this.fakeLockActivitySubcomponentFactoryProvider)
          .put(TrashFileActivity.class, AppComponent2.this.trashFileActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, lockFragmentSubcomponentFactoryProvider)
          .put(UsagePermissionDialog.class, passcodeFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The activity parameter is unused; this fills both provider fields.
     */
    public final void initialize(LockActivity activity) {
      lockFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public FragmentInjector.FragmentInjectorFactory get() {
          return new LockFragmentSubcomponentFactory(null);
        }
      };
      passcodeFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public DialogContract.Callbacks get() {
          return new PasscodeFragmentSubcomponentFactory(null);
        }
      };
    }

    public void inject(LockActivity activity) {
      injectLockActivity(activity);
    }

    /**
     * Support injector, framework injector, then the shared view-model factory.
     */
    public final LockActivity injectLockActivity(LockActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, frameworkFragmentInjector());
      ActivityBinder.setFactory(activity,
          (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
      return activity;
    }

    /**
     * Runs initialize before the subcomponent can inject.
     */
    public LockActivitySubcomponentImpl(LockActivity activity) {
      initialize(activity);
    }

    /**
     * Injects a UsagePermissionDialog under LockActivity.
     */
    public final class PasscodeFragmentSubcomponentImpl implements DialogContract {
      public PasscodeFragmentSubcomponentImpl(UsagePermissionDialog fragment, AccessMarker marker) {
        this(fragment);
      }


      public void inject(UsagePermissionDialog fragment) {
        injectPasscodeFragment(fragment);
      }

      /**
       * View-model factory first, then a child dispatcher over the LockActivity map.
       */
      public final UsagePermissionDialog injectPasscodeFragment(UsagePermissionDialog fragment) {
        FragmentInjectionHelper.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        FragmentInjectionHelper.injectChildFragmentInjector(fragment,
            LockActivitySubcomponentImpl.supportFragmentInjectorOf(LockActivitySubcomponentImpl.this));
        return fragment;
      }

      public PasscodeFragmentSubcomponentImpl(UsagePermissionDialog fragment) {
      }
    }

    /**
     * Builds dialog injectors for LockActivity.
     */
    public final class PasscodeFragmentSubcomponentFactory implements DialogContract.Callbacks {
      public PasscodeFragmentSubcomponentFactory() {
      }


      public DialogContract create(UsagePermissionDialog fragment) {
        // A null dialog fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new PasscodeFragmentSubcomponentImpl(fragment, null);
      }

      public PasscodeFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }

    /**
     * Injects a SecurityFragment under LockActivity.
     */
    public final class LockFragmentSubcomponentImpl implements FragmentInjector {
      public LockFragmentSubcomponentImpl(SecurityFragment fragment, AccessMarker marker) {
        this(fragment);
      }


      public void inject(SecurityFragment fragment) {
        injectLockFragment(fragment);
      }

      public final SecurityFragment injectLockFragment(SecurityFragment fragment) {
        // Fragment injector first, then the view model factory, as in the other SecurityFragment
        // subcomponents.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, LockActivitySubcomponentImpl.supportFragmentInjectorOf(LockActivitySubcomponentImpl.this));
        ViewModelFragmentBinder.setViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        return fragment;
      }

      public LockFragmentSubcomponentImpl(SecurityFragment fragment) {
      }
    }

    /**
     * Builds SecurityFragment injectors for LockActivity.
     */
    public final class LockFragmentSubcomponentFactory implements FragmentInjector.FragmentInjectorFactory {
      public LockFragmentSubcomponentFactory() {
      }


      public FragmentInjector create(SecurityFragment fragment) {
        // A null fragment fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new LockFragmentSubcomponentImpl(fragment, null);
      }

      public LockFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }
  }

  /**
   * Stateless. create accepts only LockActivity and throws ClassCastException for anything
   * else.
   */
  public final class LockActivitySubcomponentFactory implements LockActivitySubcomponent.Factory {
    public LockActivitySubcomponentFactory() {
    }


    /**
     * Null check, then a new LockActivitySubcomponentImpl with a null marker.
     */
    public LockActivitySubcomponent create(LockActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LockActivitySubcomponentImpl(activity, null);
    }

    public LockActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }
  }

  /**
   * Third host of SecurityFragment and UsagePermissionDialog, with its own inner factories. Fragments shown
   * inside IntruderSelfiePreviewActivity are injected with this subcomponent's injector.
   */
  public final class IntruderSelfiePreviewActivitySubcomponentImpl
      implements IntruderSelfiePreviewActivitySubcomponent {
    /**
     * SecurityFragment provider for IntruderSelfiePreviewActivity.
     */
    public Provider lockFragmentSubcomponentFactoryProvider;

    /**
     * UsagePermissionDialog provider for IntruderSelfiePreviewActivity.
     */
    public Provider passcodeFragmentSubcomponentFactoryProvider;

    /**
     * The marker is dropped; this forwards to the constructor that runs initialize.
     */
    public IntruderSelfiePreviewActivitySubcomponentImpl(IntruderSelfiePreviewActivity activity,
        AccessMarker marker) {
      this(activity);
    }

    /**
     * Static access to supportFragmentInjector for the inner injectors.
     */
    public static DispatchingAndroidInjector supportFragmentInjectorOf(
        IntruderSelfiePreviewActivitySubcomponentImpl subcomponent) {
      return subcomponent.supportFragmentInjector();
    }


    /**
     * Support injector for the activity and child injector for its fragments.
     */
    public final DispatchingAndroidInjector supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    /**
     * Framework injector for the activity, from an equal map.
     */
    public final DispatchingAndroidInjector frameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    // Injector factories keyed by the class they inject.
    public final Map injectorFactories() {
      // 28 entries: 26 root fields plus the two local providers.
      return ImmutableMap.builderWithExpectedSize(28)
          .put(AppLockerService.class, AppComponent2.this.appLockerServiceSubcomponentFactoryProvider)
          .put(FolderActivity.class, AppComponent2.this.folderActivitySubcomponentFactoryProvider)
          .put(GoogleSignInActivity.class, AppComponent2.this.googleSignInActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, AppComponent2.this.splashActivitySubcomponentFactoryProvider)
          .put(CalculatorActivity.class, AppComponent2.this.calculatorActivitySubcomponentFactoryProvider)
          .put(HiddenFileActivity.class, AppComponent2.this.hiddenFileActivitySubcomponentFactoryProvider)
          .put(ImportFileActivity.class, AppComponent2.this.importFileActivitySubcomponentFactoryProvider)
          .put(IntruderSelfiePreviewActivity.class, AppComponent2.this.intruderSelfiePreviewActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, AppComponent2.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, AppComponent2.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, AppComponent2.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(GoogleDriveActivity.class, AppComponent2.this.googleDriveActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, AppComponent2.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(PreviewActivity.class, AppComponent2.this.previewActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, AppComponent2.this.settingActivitySubcomponentFactoryProvider)
          .put(LanguageSelectionActivity.class, AppComponent2.this.languageSelectionActivitySubcomponentFactoryProvider)
          .put(ClockActivity.class, AppComponent2.this.clockActivitySubcomponentFactoryProvider)
          .put(WhatsappActivity.class, AppComponent2.this.whatsappActivitySubcomponentFactoryProvider)
          .put(CameraActivity.class, AppComponent2.this.cameraActivitySubcomponentFactoryProvider)
          .put(AudioPickerActivity.class, AppComponent2.this.audioPickerActivitySubcomponentFactoryProvider)
          .put(FindDuplicateFilesActivity.class, AppComponent2.this.findDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(DeleteDuplicateFilesActivity.class, AppComponent2.this.deleteDuplicateFilesActivitySubcomponentFactoryProvider)
          .put(IntroActivity.class, AppComponent2.this.introActivitySubcomponentFactoryProvider)
          .put(ClockHelpActivity.class, AppComponent2.this.clockHelpActivitySubcomponentFactoryProvider)
          .put(FakeLockActivity.class, AppComponent2.this.fakeLockActivitySubcomponentFactoryProvider)
          .put(TrashFileActivity.class, AppComponent2.this.trashFileActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, lockFragmentSubcomponentFactoryProvider)
          .put(UsagePermissionDialog.class, passcodeFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The activity parameter is unused; this fills both provider fields.
     */
    public final void initialize(IntruderSelfiePreviewActivity activity) {
      lockFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public FragmentInjector.FragmentInjectorFactory get() {
          return new LockFragmentSubcomponentFactory(null);
        }
      };
      passcodeFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public DialogContract.Callbacks get() {
          return new PasscodeFragmentSubcomponentFactory(null);
        }
      };
    }

    public void inject(IntruderSelfiePreviewActivity activity) {
      injectIntruderSelfiePreviewActivity(activity);
    }

    /**
     * Support injector, framework injector, then the shared view-model factory.
     */
    public final IntruderSelfiePreviewActivity injectIntruderSelfiePreviewActivity(
        IntruderSelfiePreviewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, frameworkFragmentInjector());
      ActivityBinder.setFactory(activity,
          (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
      return activity;
    }

    /**
     * Runs initialize before the subcomponent is returned.
     */
    public IntruderSelfiePreviewActivitySubcomponentImpl(IntruderSelfiePreviewActivity activity) {
      initialize(activity);
    }

    /**
     * Injects a UsagePermissionDialog under IntruderSelfiePreviewActivity.
     */
    public final class PasscodeFragmentSubcomponentImpl implements DialogContract {
      public PasscodeFragmentSubcomponentImpl(UsagePermissionDialog fragment, AccessMarker marker) {
        this(fragment);
      }


      public void inject(UsagePermissionDialog fragment) {
        injectPasscodeFragment(fragment);
      }

      /**
       * View-model factory first, then a child dispatcher over this activity's map.
       */
      public final UsagePermissionDialog injectPasscodeFragment(UsagePermissionDialog fragment) {
        FragmentInjectionHelper.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        FragmentInjectionHelper.injectChildFragmentInjector(fragment,
            IntruderSelfiePreviewActivitySubcomponentImpl.supportFragmentInjectorOf(
                IntruderSelfiePreviewActivitySubcomponentImpl.this));
        return fragment;
      }

      public PasscodeFragmentSubcomponentImpl(UsagePermissionDialog fragment) {
      }
    }

    /**
     * Builds dialog injectors for IntruderSelfiePreviewActivity.
     */
    public final class PasscodeFragmentSubcomponentFactory implements DialogContract.Callbacks {
      public PasscodeFragmentSubcomponentFactory() {
      }


      public DialogContract create(UsagePermissionDialog fragment) {
        // A null dialog fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new PasscodeFragmentSubcomponentImpl(fragment, null);
      }

      public PasscodeFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }

    /**
     * Injects a SecurityFragment under IntruderSelfiePreviewActivity.
     */
    public final class LockFragmentSubcomponentImpl implements FragmentInjector {
      public LockFragmentSubcomponentImpl(SecurityFragment fragment, AccessMarker marker) {
        this(fragment);
      }


      public void inject(SecurityFragment fragment) {
        injectLockFragment(fragment);
      }

      /**
       * Child dispatcher first, then the view-model factory.
       */
      public final SecurityFragment injectLockFragment(SecurityFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, IntruderSelfiePreviewActivitySubcomponentImpl.supportFragmentInjectorOf(
            IntruderSelfiePreviewActivitySubcomponentImpl.this));
        ViewModelFragmentBinder.setViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        return fragment;
      }

      public LockFragmentSubcomponentImpl(SecurityFragment fragment) {
      }
    }

    /**
     * Builds SecurityFragment injectors for IntruderSelfiePreviewActivity.
     */
    public final class LockFragmentSubcomponentFactory implements FragmentInjector.FragmentInjectorFactory {
      public LockFragmentSubcomponentFactory() {
      }


      public FragmentInjector create(SecurityFragment fragment) {
        // A null fragment fails here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new LockFragmentSubcomponentImpl(fragment, null);
      }

      public LockFragmentSubcomponentFactory(AccessMarker marker) {
        this();
      }
    }
  }

  /**
   * Stateless. Each create yields a new IntruderSelfiePreviewActivity subcomponent with its own
   * fragment factories. A wrong argument type to create throws ClassCastException.
   */
  public final class IntruderSelfiePreviewActivitySubcomponentFactory
      implements IntruderSelfiePreviewActivitySubcomponent.Factory {
    public IntruderSelfiePreviewActivitySubcomponentFactory() {
    }


    public IntruderSelfiePreviewActivitySubcomponent create(IntruderSelfiePreviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IntruderSelfiePreviewActivitySubcomponentImpl(activity, null);
    }

    public IntruderSelfiePreviewActivitySubcomponentFactory(AccessMarker marker) {
      this();
    }
  }

    /**
     * This is the per-activity injector for ImportFileActivity. It adds the two fragment types the
     * activity can host, SecurityFragment and UsagePermissionDialog, to the activity and service
     * entries taken from the enclosing component.
     */
    public final class ImportFileActivitySubcomponentImpl implements ImportFileSubcomponent {
        /**
         * SecurityFragment provider; filled in initialize.
         */
        public Provider fragmentInjectorFactoryProvider;
        /**
         * UsagePermissionDialog provider; filled in initialize.
         */
        public Provider fragmentBuilderProvider;

        @Override
        public void inject(ImportFileActivity instance) {
            // The cast is to the parameter's own type; control passes to injectImportFileActivity
            // and then injectMembers.
            injectImportFileActivity((ImportFileActivity) instance);
        }

        /**
         * Support injector for ImportFileActivity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        /**
         * Framework injector for ImportFileActivity, built from an equal map.
         */
        public final DispatchingAndroidInjector abstractBindingDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        // Injector factory providers keyed by the class each one injects
        public final Map getMapOfClassOfAndProviderOf() {
            // 28 entries: 26 through the short getters plus the two local providers, read when the
            // map is built.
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
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).put(SecurityFragment.class, fragmentInjectorFactoryProvider).put(UsagePermissionDialog.class, fragmentBuilderProvider).build();
        }

        public final void initialize(ImportFileActivity activity) {
            // Each get() returns a new FragmentInjectorBuilder. Every SecurityFragment injection
            // therefore starts from its own factory, tied to this activity subcomponent through
            // the inner-class link.
            fragmentInjectorFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new FragmentInjectorBuilder();
                }
            };
            // Each get returns a new FragmentBuilder for UsagePermissionDialog, also tied to this
            // subcomponent.
            fragmentBuilderProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new FragmentBuilder();
                }
            };
        }

        /**
         * Middle step of the inject chain; returns nothing, unlike injectMembers.
         */
        public void injectImportFileActivity(ImportFileActivity activity) {
            injectMembers(activity);
        }

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final ImportFileActivity injectMembers(ImportFileActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, abstractBindingDispatchingInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        public ImportFileActivitySubcomponentImpl(ImportFileActivity activity) {
            // initialize must stay the first step of the constructor. It assigns the
            // SecurityFragment and UsagePermissionDialog providers that
            // getMapOfClassOfAndProviderOf reads, and no injection may happen before that.
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under ImportFileActivity; it stores nothing.
         */
        public final class FragmentImpl implements DialogContract {
            @Override
            public void inject(UsagePermissionDialog instance) {
                injectUsagePermissionDialog((UsagePermissionDialog) instance);
            }

            public void injectUsagePermissionDialog(UsagePermissionDialog instance) {
                injectDialogMembers(instance);
            }

            /**
             * View-model factory first, then a child dispatcher over the ImportFile map.
             */
            public final UsagePermissionDialog injectDialogMembers(UsagePermissionDialog instance) {
                FragmentInjectionHelper.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(instance, ImportFileActivitySubcomponentImpl.this.dispatchingInjector());
                return instance;
            }

            /**
             * Constructor argument not stored.
             */
            public FragmentImpl(UsagePermissionDialog instance) {}
        }

        /**
         * Builds a FragmentImpl per dialog.
         */
        public final class FragmentBuilder implements DialogContract.Callbacks {
            public FragmentBuilder() {}

            @Override
            public AndroidInjector create(UsagePermissionDialog instance) {
                return createSubcomponent((UsagePermissionDialog) instance);
            }

            /**
             * A null dialog fails here with NullPointerException.
             */
            public DialogContract createSubcomponent(UsagePermissionDialog seedInstance) {
                Preconditions.checkNotNull(seedInstance);
                return new FragmentImpl(seedInstance);
            }
        }

        /**
         * This injects one SecurityFragment hosted by an ImportFileActivity.
         */
        public final class FragmentInjectorImpl implements FragmentInjector {
            @Override
            public void inject(SecurityFragment instance) {
                injectFragment((SecurityFragment) instance);
            }

            public void injectFragment(SecurityFragment instance) {
                injectFragmentMembers(instance);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectFragmentMembers(SecurityFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ImportFileActivitySubcomponentImpl.this.dispatchingInjector());
                ViewModelFragmentBinder.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return instance;
            }

            /**
             * Constructor argument not stored.
             */
            public FragmentInjectorImpl(SecurityFragment instance) {}
        }

        /**
         * Builds a FragmentInjectorImpl per SecurityFragment.
         */
        public final class FragmentInjectorBuilder implements FragmentInjector.FragmentInjectorFactory {
            public FragmentInjectorBuilder() {}

            @Override
            public AndroidInjector create(SecurityFragment instance) {
                return createSubcomponent((SecurityFragment) instance);
            }

            /**
             * A null fragment fails here with NullPointerException.
             */
            public FragmentInjector createSubcomponent(SecurityFragment seedInstance) {
                Preconditions.checkNotNull(seedInstance);
                return new FragmentInjectorImpl(seedInstance);
            }
        }
    }

    /**
     * Stateless builder under the ImportFileActivity key.
     */
    public final class ImportFileActivitySubcomponentBuilder implements ImportFileSubcomponent.Factory {
        public ImportFileActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector create(ImportFileActivity instance) {
            return createSubcomponent((ImportFileActivity) instance);
        }

        /**
         * Null check, then a new ImportFileActivitySubcomponentImpl whose constructor runs
         * initialize.
         */
        public ImportFileSubcomponent createSubcomponent(ImportFileActivity seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new ImportFileActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Per-activity subcomponent for HiddenFileActivity. Its layout and order match
     * ImportFileActivitySubcomponentImpl.
     */
    public final class HiddenFileActivitySubcomponentImpl implements HiddenFileSubcomponent {
        /**
         * SecurityFragment provider; filled in initialize.
         */
        public Provider fragmentInjectorFactoryProvider;
        /**
         * UsagePermissionDialog provider; filled in initialize.
         */
        public Provider fragmentBuilderProvider;

        @Override
        public void inject(HiddenFileActivity instance) {
            // Delegates through injectHiddenFileActivity to injectMembers.
            injectHiddenFileActivity((HiddenFileActivity) instance);
        }

        /**
         * Support injector for HiddenFileActivity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        /**
         * Framework injector for HiddenFileActivity.
         */
        public final DispatchingAndroidInjector abstractBindingDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        // Injector factory providers keyed by the class each one injects
        public final Map getMapOfClassOfAndProviderOf() {
            // 28 entries, rebuilt on each call.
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
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).put(SecurityFragment.class, fragmentInjectorFactoryProvider).put(UsagePermissionDialog.class, fragmentBuilderProvider).build();
        }

        /**
         * The activity parameter is unused; both providers capture this subcomponent.
         */
        public final void initialize(HiddenFileActivity activity) {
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

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final HiddenFileActivity injectMembers(HiddenFileActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, abstractBindingDispatchingInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Runs initialize before the map can be read.
         */
        public HiddenFileActivitySubcomponentImpl(HiddenFileActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under HiddenFileActivity.
         */
        public final class FragmentImpl implements DialogContract {
            @Override
            public void inject(UsagePermissionDialog instance) {
                injectUsagePermissionDialog((UsagePermissionDialog) instance);
            }

            public void injectUsagePermissionDialog(UsagePermissionDialog instance) {
                injectDialogMembers(instance);
            }

            /**
             * View-model factory first, then a child dispatcher over the HiddenFile map.
             */
            public final UsagePermissionDialog injectDialogMembers(UsagePermissionDialog instance) {
                FragmentInjectionHelper.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(instance, HiddenFileActivitySubcomponentImpl.this.dispatchingInjector());
                return instance;
            }

            public FragmentImpl(UsagePermissionDialog instance) {}
        }

        /**
         * Builds a FragmentImpl per dialog.
         */
        public final class FragmentBuilder implements DialogContract.Callbacks {
            public FragmentBuilder() {}

            @Override
            public AndroidInjector create(UsagePermissionDialog instance) {
                return createSubcomponent((UsagePermissionDialog) instance);
            }

            public DialogContract createSubcomponent(UsagePermissionDialog seedInstance) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(seedInstance);
                return new FragmentImpl(seedInstance);
            }
        }

        /**
         * Injects a SecurityFragment under HiddenFileActivity.
         */
        public final class FragmentInjectorImpl implements FragmentInjector {
            @Override
            public void inject(SecurityFragment instance) {
                injectFragment((SecurityFragment) instance);
            }

            public void injectFragment(SecurityFragment instance) {
                injectFragmentMembers(instance);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectFragmentMembers(SecurityFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HiddenFileActivitySubcomponentImpl.this.dispatchingInjector());
                ViewModelFragmentBinder.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return instance;
            }

            public FragmentInjectorImpl(SecurityFragment instance) {}
        }

        /**
         * Builds a FragmentInjectorImpl per SecurityFragment.
         */
        public final class FragmentInjectorBuilder implements FragmentInjector.FragmentInjectorFactory {
            public FragmentInjectorBuilder() {}

            @Override
            public AndroidInjector create(SecurityFragment instance) {
                return createSubcomponent((SecurityFragment) instance);
            }

            public FragmentInjector createSubcomponent(SecurityFragment seedInstance) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(seedInstance);
                return new FragmentInjectorImpl(seedInstance);
            }
        }
    }

    /**
     * Stateless builder under the HiddenFileActivity key.
     */
    public final class HiddenFileActivitySubcomponentBuilder implements HiddenFileSubcomponent.Factory {
        public HiddenFileActivitySubcomponentBuilder() {}

        @Override
        public AndroidInjector create(HiddenFileActivity instance) {
            return createSubcomponent((HiddenFileActivity) instance);
        }

        /**
         * Null check, then a new subcomponent whose constructor runs initialize.
         */
        public HiddenFileSubcomponent createSubcomponent(HiddenFileActivity seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new HiddenFileActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for CalculatorActivity with no fields and no map. inject ends in an empty
     * method, so the activity receives no fragment injectors and no view-model factory from this
     * graph.
     */
    public final class CalculatorSubcomponentImpl implements AppLockStateListener {
        @Override
        public void inject(CalculatorActivity instance) {
            // The cast matches the parameter type; the call reaches the empty method below.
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
     * Stateless builder under the CalculatorActivity key; a new one per provider get.
     */
    public final class CalculatorSubcomponentBuilder implements AppLockStateListener.CalculatorComponentFactory {
        public CalculatorSubcomponentBuilder() {}

        @Override
        public AndroidInjector create(CalculatorActivity instance) {
            return createSubcomponent((CalculatorActivity) instance);
        }

        public AppLockStateListener createSubcomponent(CalculatorActivity seedInstance) {
            // A null activity fails here with NullPointerException even though the subcomponent
            // never uses it.
            Preconditions.checkNotNull(seedInstance);
            return new CalculatorSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Per-activity subcomponent for SplashActivity, declared as ThemeContract. Same layout as the
     * ImportFile and HiddenFile subcomponents.
     */
    public final class SplashActivitySubcomponentImpl implements ThemeContract {
        /**
         * SecurityFragment provider; filled in initialize.
         */
        public Provider fragmentInjectorFactoryProvider;
        /**
         * UsagePermissionDialog provider; filled in initialize.
         */
        public Provider fragmentBuilderProvider;

        @Override
        public void inject(SplashActivity instance) {
            // Delegates through injectSplashActivity to injectMembers.
            injectSplashActivity((SplashActivity) instance);
        }

        /**
         * Support injector for SplashActivity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        /**
         * Framework injector for SplashActivity.
         */
        public final DispatchingAndroidInjector abstractBindingDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOf(), ImmutableMap.of());
        }

        // Injector factory providers keyed by the class each one injects
        public final Map getMapOfClassOfAndProviderOf() {
            // 28 entries, rebuilt on each call.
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
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this)).put(SecurityFragment.class, fragmentInjectorFactoryProvider).put(UsagePermissionDialog.class, fragmentBuilderProvider).build();
        }

        /**
         * The activity parameter is unused; both providers create fresh builders per get.
         */
        public final void initialize(SplashActivity activity) {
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

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final SplashActivity injectMembers(SplashActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, abstractBindingDispatchingInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Runs initialize before the subcomponent is used.
         */
        public SplashActivitySubcomponentImpl(SplashActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under SplashActivity.
         */
        public final class FragmentImpl implements DialogContract {
            @Override
            public void inject(UsagePermissionDialog instance) {
                injectUsagePermissionDialog((UsagePermissionDialog) instance);
            }

            public void injectUsagePermissionDialog(UsagePermissionDialog instance) {
                injectDialogMembers(instance);
            }

            /**
             * View-model factory first, then a child dispatcher over the Splash map.
             */
            public final UsagePermissionDialog injectDialogMembers(UsagePermissionDialog instance) {
                FragmentInjectionHelper.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(instance, SplashActivitySubcomponentImpl.this.dispatchingInjector());
                return instance;
            }

            public FragmentImpl(UsagePermissionDialog instance) {}
        }

        /**
         * Builds a FragmentImpl per dialog.
         */
        public final class FragmentBuilder implements DialogContract.Callbacks {
            public FragmentBuilder() {}

            @Override
            public AndroidInjector create(UsagePermissionDialog instance) {
                return createSubcomponent((UsagePermissionDialog) instance);
            }

            public DialogContract createSubcomponent(UsagePermissionDialog seedInstance) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(seedInstance);
                return new FragmentImpl(seedInstance);
            }
        }

        /**
         * Injects a SecurityFragment under SplashActivity.
         */
        public final class FragmentInjectorImpl implements FragmentInjector {
            @Override
            public void inject(SecurityFragment instance) {
                injectFragment((SecurityFragment) instance);
            }

            public void injectFragment(SecurityFragment instance) {
                injectFragmentMembers(instance);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectFragmentMembers(SecurityFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SplashActivitySubcomponentImpl.this.dispatchingInjector());
                ViewModelFragmentBinder.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return instance;
            }

            public FragmentInjectorImpl(SecurityFragment instance) {}
        }

        /**
         * Builds a FragmentInjectorImpl per SecurityFragment.
         */
        public final class FragmentInjectorBuilder implements FragmentInjector.FragmentInjectorFactory {
            public FragmentInjectorBuilder() {}

            @Override
            public AndroidInjector create(SecurityFragment instance) {
                return createSubcomponent((SecurityFragment) instance);
            }

            public FragmentInjector createSubcomponent(SecurityFragment seedInstance) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(seedInstance);
                return new FragmentInjectorImpl(seedInstance);
            }
        }
    }

    /**
     * Per-activity subcomponent for GoogleSignInActivity, declared as AppLockSelectionListener. It
     * adds the same two fragment keys, backed by CameraMembersInjectorBuilder and
     * LockMembersInjectorBuilder.
     */
    public final class GoogleSignInActivitySubcomponent
            implements app.lock.ui.AppLockSelectionListener {
        /**
         * SecurityFragment provider; filled by initializeProviders.
         */
        public Provider cameraMembersInjectorBuilderProvider;

        /**
         * UsagePermissionDialog provider; filled by initializeProviders.
         */
        public Provider lockMembersInjectorBuilderProvider;

        /**
         * initializeProviders runs here, so buildParameterMap never sees null for the two fragment
         * keys.
         */
        public GoogleSignInActivitySubcomponent(GoogleSignInActivity googleSignInActivity) {
            initializeProviders(googleSignInActivity);
        }

        /**
         * Support injector for GoogleSignInActivity and child injector for both fragment types.
         */
        public final DispatchingAndroidInjector buildInjectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(buildParameterMap(), ImmutableMap.of());
        }

        /**
         * Framework injector for the activity, from an equal map.
         */
        public final DispatchingAndroidInjector buildServiceInjectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(buildParameterMap(), ImmutableMap.of());
        }

        /**
         * The activity first receives the two maps, then the factory from the session provider.
         * That provider's value is cast to ViewModelProvider.Factory, and any other type throws
         * ClassCastException here.
         */
        public final GoogleSignInActivity injectGoogleSignInActivity(
                GoogleSignInActivity googleSignInActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(googleSignInActivity, buildInjectorMap());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(googleSignInActivity, buildServiceInjectorMap());
            app.util3.ActivityBinder.setFactory(
                    googleSignInActivity,
                    (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return googleSignInActivity;
        }

        /**
         * The activity parameter is unused. Each provider captures this subcomponent and returns a
         * new builder per get.
         */
        public final void initializeProviders(GoogleSignInActivity googleSignInActivity) {
            this.cameraMembersInjectorBuilderProvider =
                    new Provider() {
                        @Override
                        public app.injectors.FragmentInjector.FragmentInjectorFactory get() {
                            return new CameraMembersInjectorBuilder();
                        }
                    };
            this.lockMembersInjectorBuilderProvider =
                    new Provider() {
                        @Override
                        public app.lock.ui.DialogContract.Callbacks get() {
                            return new LockMembersInjectorBuilder();
                        }
                    };
        }

        /**
         * Middle step between inject and injectGoogleSignInActivity.
         */
        public void injectActivity(GoogleSignInActivity googleSignInActivity) {
            injectGoogleSignInActivity(googleSignInActivity);
        }

        @Override
        public void inject(GoogleSignInActivity obj) {
            // The cast matches the parameter type and cannot fail here.
            injectActivity((GoogleSignInActivity) obj);
        }

        /**
         * Builds CameraMembersInjector instances for SecurityFragment under GoogleSignInActivity.
         */
        public final class CameraMembersInjectorBuilder
                implements app.injectors.FragmentInjector.FragmentInjectorFactory {
            public CameraMembersInjectorBuilder() {
            }

            public app.injectors.FragmentInjector createInjector(SecurityFragment securityFragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(securityFragment);
                return new CameraMembersInjector(securityFragment);
            }

            @Override
            public AndroidInjector create(SecurityFragment obj) {
                // Routes the dispatcher's create call to createInjector.
                return createInjector((SecurityFragment) obj);
            }
        }

        /**
         * Injects a SecurityFragment hosted under GoogleSignInActivity. The constructor argument
         * is not kept; the fragment that is injected is the one passed to inject.
         */
        public final class CameraMembersInjector
                implements app.injectors.FragmentInjector {
            public CameraMembersInjector(SecurityFragment securityFragment) {
            }

            /**
             * Child dispatcher over the GoogleSignInActivity map first, then the view-model
             * factory.
             */
            public final SecurityFragment injectSecurityFragment(
                    SecurityFragment securityFragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        securityFragment,
                        GoogleSignInActivitySubcomponent.this.buildInjectorMap());
                ViewModelFragmentBinder.setViewModelFactory(
                        securityFragment,
                        (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return securityFragment;
            }

            /**
             * Entry point the dispatcher calls; delegates to the typed method.
             */
            public void inject(SecurityFragment securityFragment) {
                injectSecurityFragment(securityFragment);
            }

        }

        /**
         * Builds LockMembersInjector instances for UsagePermissionDialog under
         * GoogleSignInActivity.
         */
        public final class LockMembersInjectorBuilder
                implements app.lock.ui.DialogContract.Callbacks {
            public LockMembersInjectorBuilder() {
            }

            public app.lock.ui.DialogContract createInjector(UsagePermissionDialog usagePermissionDialog) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(usagePermissionDialog);
                return new LockMembersInjector(usagePermissionDialog);
            }

            @Override
            public AndroidInjector create(UsagePermissionDialog obj) {
                return createInjector((UsagePermissionDialog) obj);
            }
        }

        /**
         * Injects a UsagePermissionDialog under GoogleSignInActivity; its constructor argument is
         * dropped.
         */
        public final class LockMembersInjector
                implements app.lock.ui.DialogContract {
            public LockMembersInjector(UsagePermissionDialog usagePermissionDialog) {
            }

            /**
             * View-model factory first, then a child dispatcher over this activity's map.
             */
            public final UsagePermissionDialog injectUsagePermissionDialog(
                    UsagePermissionDialog usagePermissionDialog) {
                app.lock.ui.FragmentInjectionHelper.injectViewModelFactory(
                        usagePermissionDialog,
                        (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                app.lock.ui.FragmentInjectionHelper.injectChildFragmentInjector(
                        usagePermissionDialog,
                        GoogleSignInActivitySubcomponent.this.buildInjectorMap());
                return usagePermissionDialog;
            }

            /**
             * Entry point the dispatcher calls; delegates to the typed method.
             */
            public void inject(UsagePermissionDialog usagePermissionDialog) {
                injectUsagePermissionDialog(usagePermissionDialog);
            }

        }

        /**
         * The 28 passed to builderWithExpectedSize equals the number of entries chained below: 26 activity and
         * service keys plus SecurityFragment and UsagePermissionDialog. Adding or removing a key
         * changes that count.
         */
        public final Map buildParameterMap() {
            // Rebuilt on every call, since the support injector, framework injector and both
            // fragment injectors each ask for one.
            return ImmutableMap.builderWithExpectedSize(28)
                    .put(
                            AppLockerService.class,
                            AppComponent2.getAppLockerServiceProvider(AppComponent2.this))
                    .put(FolderActivity.class, AppComponent2.getFolderProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInProvider(AppComponent2.this))
                    .put(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this))
                    .put(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .put(
                            IntruderSelfiePreviewActivity.class,
                            AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this))
                    .put(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .put(
                            AppLockAuthenticationActivity.class,
                            AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseProvider(AppComponent2.this))
                    .put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .put(
                            SecurityQuestionActivity.class,
                            AppComponent2.getSecurityQuestionProvider(AppComponent2.this))
                    .put(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this))
                    .put(
                            LanguageSelectionActivity.class,
                            AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this))
                    .put(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this))
                    .put(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .put(
                            FindDuplicateFilesActivity.class,
                            AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .put(
                            DeleteDuplicateFilesActivity.class,
                            AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this))
                    .put(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpProvider(AppComponent2.this))
                    .put(FakeLockActivity.class, AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileProvider(AppComponent2.this))
                    .put(SecurityFragment.class, cameraMembersInjectorBuilderProvider)
                    .put(UsagePermissionDialog.class, lockMembersInjectorBuilderProvider)
                    .build();
        }
    }

    /**
     * Stateless builder under the GoogleSignInActivity key; the root provider makes a new one per
     * get.
     */
    public final class GoogleSignInActivitySubcomponentBuilder
            implements app.lock.ui.AppLockSelectionListener.Callbacks {
        public GoogleSignInActivitySubcomponentBuilder() {
        }

        public app.lock.ui.AppLockSelectionListener createSubcomponent(GoogleSignInActivity googleSignInActivity) {
            // A null activity fails here with NullPointerException.
            Preconditions.checkNotNull(googleSignInActivity);
            return new GoogleSignInActivitySubcomponent(googleSignInActivity);
        }

        @Override
        public AndroidInjector create(GoogleSignInActivity obj) {
            // Routes the dispatcher's create call to createSubcomponent.
            return createSubcomponent((GoogleSignInActivity) obj);
        }
    }

    /**
     * Returns a new AppLockerServiceSubcomponent on every call. create casts, so anything other
     * than an AppLockerService throws ClassCastException.
     */
    public final class AppLockerServiceSubcomponentBuilder
            implements app.injectors.ServiceInjector.Factory {
        public AppLockerServiceSubcomponentBuilder() {
        }

        public app.injectors.ServiceInjector createSubcomponent(AppLockerService appLockerService) {
            // A null service fails here with NullPointerException before the subcomponent is
            // built.
            Preconditions.checkNotNull(appLockerService);
            return new AppLockerServiceSubcomponent(appLockerService);
        }

        @Override
        public AndroidInjector create(AppLockerService obj) {
            return createSubcomponent((AppLockerService) obj);
        }
    }

    /**
     * Service subcomponent with no providers or maps of its own. Each inject creates four helper
     * objects from the shared Context and takes the preferences object from the root's memoized
     * provider.
     */
    public final class AppLockerServiceSubcomponent
            implements app.injectors.ServiceInjector {
        /**
         * The service argument is not stored; inject receives it again.
         */
        public AppLockerServiceSubcomponent(AppLockerService appLockerService) {
        }

        /**
         * Sets five members in a fixed order. Four are new objects on each call; only the
         * PreferenceHelper is shared across injections.
         */
        public final AppLockerService injectAppLockerService(AppLockerService appLockerService) {
            // newCryptoHelper builds the ServiceNotifier passed here.
            app.service.AppLockerServiceInjector.injectServiceNotifier(
                    appLockerService, newCryptoHelper());
            // newPreferenceHelper builds the ForegroundAppDetector passed here.
            app.service.AppLockerServiceInjector.injectForegroundAppDetector(
                    appLockerService, newPreferenceHelper());
            // newLockHelper builds the PeriodicCheckFlow passed here.
            app.service.AppLockerServiceInjector.injectPeriodicCheckFlow(
                    appLockerService, newLockHelper());
            // preferencesProvider is memoized, so every service injection receives the same
            // object, cast to app.prefs.PreferenceHelper.
            app.service.AppLockerServiceInjector.injectPreferenceHelper(
                    appLockerService,
                    (app.prefs.PreferenceHelper) AppComponent2.getPreferencesProvider(AppComponent2.this).get());
            // A new FileHelper per injection, built from the memoized Context.
            app.service.AppLockerServiceInjector.injectFileHelper(appLockerService, newFileHelper());
            return appLockerService;
        }

        /**
         * The raw provider value is cast to Context, the same Context instance every helper here
         * receives.
         */
        public final FileHelper newFileHelper() {
            return new FileHelper((Context) AppComponent2.getContextProvider(AppComponent2.this).get());
        }

        /**
         * Builds a new PeriodicCheckFlow over the shared Context.
         */
        public final PeriodicCheckFlow newLockHelper() {
            return new PeriodicCheckFlow((Context) AppComponent2.getContextProvider(AppComponent2.this).get());
        }

        /**
         * Builds a new ForegroundAppDetector over the shared Context.
         */
        public final ForegroundAppDetector newPreferenceHelper() {
            return new ForegroundAppDetector((Context) AppComponent2.getContextProvider(AppComponent2.this).get());
        }

        /**
         * Builds a new ServiceNotifier over the shared Context.
         */
        public final ServiceNotifier newCryptoHelper() {
            return new ServiceNotifier((Context) AppComponent2.getContextProvider(AppComponent2.this).get());
        }

        /**
         * Entry point the dispatcher calls; delegates to injectAppLockerService.
         */
        public void inject(AppLockerService appLockerService) {
            injectAppLockerService(appLockerService);
        }

    }

    /**
     * Per-activity subcomponent for FolderActivity, declared as AppLockListener. Same layout as
     * the GoogleSignInActivity subcomponent, with Folder-prefixed inner classes.
     */
    public final class FolderActivitySubcomponent
            implements app.lock.ui.AppLockListener {
        /**
         * SecurityFragment provider; filled by initializeProviders.
         */
        public Provider folderCameraMembersInjectorBuilderProvider;

        /**
         * UsagePermissionDialog provider; filled by initializeProviders.
         */
        public Provider folderLockMembersInjectorBuilderProvider;

        /**
         * initializeProviders runs here, before any map is built.
         */
        public FolderActivitySubcomponent(FolderActivity folderActivity) {
            initializeProviders(folderActivity);
        }

        /**
         * Support injector for FolderActivity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector buildInjectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(buildParameterMap(), ImmutableMap.of());
        }

        /**
         * Framework injector for FolderActivity, from an equal map.
         */
        public final DispatchingAndroidInjector buildServiceInjectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(buildParameterMap(), ImmutableMap.of());
        }

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final FolderActivity injectFolderActivity(FolderActivity folderActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(folderActivity, buildInjectorMap());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(folderActivity, buildServiceInjectorMap());
            app.util3.ActivityBinder.setFactory(
                    folderActivity,
                    (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return folderActivity;
        }

        /**
         * The activity parameter is unused. Each provider returns a new builder per get.
         */
        public final void initializeProviders(FolderActivity folderActivity) {
            this.folderCameraMembersInjectorBuilderProvider =
                    new Provider() {
                        @Override
                        public app.injectors.FragmentInjector.FragmentInjectorFactory get() {
                            return new FolderCameraMembersInjectorBuilder();
                        }
                    };
            this.folderLockMembersInjectorBuilderProvider =
                    new Provider() {
                        @Override
                        public app.lock.ui.DialogContract.Callbacks get() {
                            return new FolderLockMembersInjectorBuilder();
                        }
                    };
        }

        /**
         * Middle step between inject and injectFolderActivity.
         */
        public void injectActivity(FolderActivity folderActivity) {
            injectFolderActivity(folderActivity);
        }

        @Override
        public void inject(FolderActivity obj) {
            // The cast matches the parameter type and cannot fail here.
            injectActivity((FolderActivity) obj);
        }

        /**
         * Builds FolderLockMembersInjector instances for UsagePermissionDialog under
         * FolderActivity.
         */
        public final class FolderLockMembersInjectorBuilder
                implements app.lock.ui.DialogContract.Callbacks {
            public FolderLockMembersInjectorBuilder() {
            }

            public app.lock.ui.DialogContract createInjector(UsagePermissionDialog usagePermissionDialog) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(usagePermissionDialog);
                return new FolderLockMembersInjector(usagePermissionDialog);
            }

            @Override
            public AndroidInjector create(UsagePermissionDialog obj) {
                return createInjector((UsagePermissionDialog) obj);
            }
        }

        /**
         * Injects a UsagePermissionDialog under FolderActivity; the constructor argument is
         * dropped.
         */
        public final class FolderLockMembersInjector
                implements app.lock.ui.DialogContract {
            public FolderLockMembersInjector(UsagePermissionDialog usagePermissionDialog) {
            }

            /**
             * View-model factory first, then a child dispatcher over the Folder map.
             */
            public final UsagePermissionDialog injectUsagePermissionDialog(
                    UsagePermissionDialog usagePermissionDialog) {
                app.lock.ui.FragmentInjectionHelper.injectViewModelFactory(
                        usagePermissionDialog,
                        (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                app.lock.ui.FragmentInjectionHelper.injectChildFragmentInjector(
                        usagePermissionDialog,
                        FolderActivitySubcomponent.this.buildInjectorMap());
                return usagePermissionDialog;
            }

            /**
             * Entry point the dispatcher calls; delegates to the typed method.
             */
            public void inject(UsagePermissionDialog usagePermissionDialog) {
                injectUsagePermissionDialog(usagePermissionDialog);
            }

        }

        /**
         * Builds FolderCameraMembersInjector instances for SecurityFragment under FolderActivity.
         */
        public final class FolderCameraMembersInjectorBuilder
                implements app.injectors.FragmentInjector.FragmentInjectorFactory {
            public FolderCameraMembersInjectorBuilder() {
            }

            public app.injectors.FragmentInjector createInjector(SecurityFragment securityFragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(securityFragment);
                return new FolderCameraMembersInjector(securityFragment);
            }

            @Override
            public AndroidInjector create(SecurityFragment obj) {
                return createInjector((SecurityFragment) obj);
            }
        }

        /**
         * The constructor argument is not kept; the fragment that is injected is the one passed to
         * inject.
         */
        public final class FolderCameraMembersInjector
                implements app.injectors.FragmentInjector {
            public FolderCameraMembersInjector(SecurityFragment securityFragment) {
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectSecurityFragment(
                    SecurityFragment securityFragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        securityFragment,
                        FolderActivitySubcomponent.this.buildInjectorMap());
                ViewModelFragmentBinder.setViewModelFactory(
                        securityFragment,
                        (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return securityFragment;
            }

            /**
             * Entry point the dispatcher calls; delegates to the typed method.
             */
            public void inject(SecurityFragment securityFragment) {
                injectSecurityFragment(securityFragment);
            }

        }

        /**
         * 28 entries, 26 from the short getters and two local, rebuilt on every call.
         */
        public final Map buildParameterMap() {
            return ImmutableMap.builderWithExpectedSize(28)
                    .put(
                            AppLockerService.class,
                            AppComponent2.getAppLockerServiceProvider(AppComponent2.this))
                    .put(FolderActivity.class, AppComponent2.getFolderProvider(AppComponent2.this))
                    .put(
                            GoogleSignInActivity.class,
                            AppComponent2.getGoogleSignInProvider(AppComponent2.this))
                    .put(SplashActivity.class, AppComponent2.getSplashProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorProvider(AppComponent2.this))
                    .put(HiddenFileActivity.class, AppComponent2.getHiddenFileProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileProvider(AppComponent2.this))
                    .put(
                            IntruderSelfiePreviewActivity.class,
                            AppComponent2.getIntruderSelfiePreviewProvider(AppComponent2.this))
                    .put(LockActivity.class, AppComponent2.getLockProvider(AppComponent2.this))
                    .put(
                            AppLockAuthenticationActivity.class,
                            AppComponent2.getAppLockAuthenticationProvider(AppComponent2.this))
                    .put(
                            LockDisguiseToCrashActivity.class,
                            AppComponent2.getLockDisguiseProvider(AppComponent2.this))
                    .put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveProvider(AppComponent2.this))
                    .put(
                            SecurityQuestionActivity.class,
                            AppComponent2.getSecurityQuestionProvider(AppComponent2.this))
                    .put(PreviewActivity.class, AppComponent2.getPreviewProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingProvider(AppComponent2.this))
                    .put(
                            LanguageSelectionActivity.class,
                            AppComponent2.getLanguageSelectionProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockProvider(AppComponent2.this))
                    .put(WhatsappActivity.class, AppComponent2.getWhatsappProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraProvider(AppComponent2.this))
                    .put(AudioPickerActivity.class, AppComponent2.getAudioPickerProvider(AppComponent2.this))
                    .put(
                            FindDuplicateFilesActivity.class,
                            AppComponent2.getFindDuplicateFilesProvider(AppComponent2.this))
                    .put(
                            DeleteDuplicateFilesActivity.class,
                            AppComponent2.getDeleteDuplicateFilesProvider(AppComponent2.this))
                    .put(IntroActivity.class, AppComponent2.getIntroProvider(AppComponent2.this))
                    .put(
                            ClockHelpActivity.class,
                            AppComponent2.getClockHelpProvider(AppComponent2.this))
                    .put(
                            FakeLockActivity.class,
                            AppComponent2.getFakeLockProvider(AppComponent2.this))
                    .put(
                            TrashFileActivity.class,
                            AppComponent2.getTrashFileProvider(AppComponent2.this))
                    .put(SecurityFragment.class, folderCameraMembersInjectorBuilderProvider)
                    .put(UsagePermissionDialog.class, folderLockMembersInjectorBuilderProvider)
                    .build();
        }
    }

    /**
     * Returns a new FolderActivitySubcomponent per activity instance. create casts, so anything
     * other than a FolderActivity throws ClassCastException.
     */
    public final class FolderActivitySubcomponentBuilder
            implements app.lock.ui.AppLockListener.Callbacks {
        public FolderActivitySubcomponentBuilder() {
        }

        public app.lock.ui.AppLockListener createSubcomponent(FolderActivity folderActivity) {
            // A null activity fails here with NullPointerException.
            Preconditions.checkNotNull(folderActivity);
            return new FolderActivitySubcomponent(folderActivity);
        }

        @Override
        public AndroidInjector create(FolderActivity obj) {
            return createSubcomponent((FolderActivity) obj);
        }
    }

    /**
     * Returns a new SplashActivitySubcomponentImpl per call. create accepts only a SplashActivity.
     */
    public final class SplashActivitySubcomponentBuilder
            implements app.lock.ui.ThemeContract.Callbacks {
        public SplashActivitySubcomponentBuilder() {
        }

        /**
         * Null check, then a new SplashActivitySubcomponentImpl whose constructor runs initialize.
         */
        public app.lock.ui.ThemeContract createSubcomponent(SplashActivity splashActivity) {
            Preconditions.checkNotNull(splashActivity);
            return new SplashActivitySubcomponentImpl(splashActivity);
        }

        @Override
        public AndroidInjector create(SplashActivity obj) {
            // Routes the dispatcher's create call to createSubcomponent.
            return createSubcomponent((SplashActivity) obj);
        }
    }

    /**
     * This inner class reads AppComponent2.this, so it can only be constructed through an
     * AppComponent2 instance, as its factory below does. It keeps no reference to the activity.
     */
    public final class DeleteDuplicateFilesActivitySubcomponentImpl implements DeleteDuplicateFilesActivitySubcomponent {
        /**
         * SecurityFragment provider; its get returns a new BaseFragmentSubcomponentFactory.
         */
        public Provider baseFragmentSubcomponentFactoryProvider;
        /**
         * UsagePermissionDialog provider; its get returns a new
         * InjectorFragmentSubcomponentFactory.
         */
        public Provider injectorFragmentSubcomponentFactoryProvider;

        /**
         * Static route to androidInjector, used by both inner injectors.
         */
        public static DispatchingAndroidInjector accessAndroidInjector(DeleteDuplicateFilesActivitySubcomponentImpl component) {
            return component.androidInjector();
        }


        /**
         * The activity's support injector and the child injector of its fragments; a new
         * dispatcher per call.
         */
        public final DispatchingAndroidInjector androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
        }

        /**
         * Handed to the activity as its framework injector despite the name; its contents equal
         * androidInjector's.
         */
        public final DispatchingAndroidInjector supportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
        }

        // Maps every injectable class to the provider of its injector factory.
        public final Map injectorFactories() {
            // The 28 passed here matches the number of entries chained below: 26 app-level
            // activity and service types, plus SecurityFragment and InjectorFragment. Adding or
            // removing an entry means changing this count. The same chain is repeated in
            // FindDuplicateFilesActivitySubcomponentImpl and AudioPickerActivitySubcomponentImpl,
            // so those copies must change too.
            return ImmutableMap.builderWithExpectedSize(28).put(AppLockerService.class, AppComponent2.getAppLockerServiceInjectorProvider(AppComponent2.this)).put(FolderActivity.class, AppComponent2.getFolderActivityInjectorProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInActivityInjectorProvider(AppComponent2.this)).put(SplashActivity.class, AppComponent2.getSplashActivityInjectorProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorActivityInjectorProvider(AppComponent2.this)).put(HiddenFileActivity.class, AppComponent2.getHiddenFileActivityInjectorProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileActivityInjectorProvider(AppComponent2.this))
                    .put(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewActivityInjectorProvider(AppComponent2.this)).put(LockActivity.class, AppComponent2.getLockActivityInjectorProvider(AppComponent2.this))
                    .put(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationActivityInjectorProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseToCrashActivityInjectorProvider(AppComponent2.this)).put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveActivityInjectorProvider(AppComponent2.this))
                    .put(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionActivityInjectorProvider(AppComponent2.this)).put(PreviewActivity.class, AppComponent2.getPreviewActivityInjectorProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingActivityInjectorProvider(AppComponent2.this)).put(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionActivityInjectorProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockActivityInjectorProvider(AppComponent2.this)).put(WhatsappActivity.class, AppComponent2.getWhatsappActivityInjectorProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraActivityInjectorProvider(AppComponent2.this)).put(AudioPickerActivity.class, AppComponent2.getAudioPickerActivityInjectorProvider(AppComponent2.this))
                    .put(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesActivityInjectorProvider(AppComponent2.this))
                    .put(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesActivityInjectorProvider(AppComponent2.this)).put(IntroActivity.class, AppComponent2.getIntroActivityInjectorProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpActivityInjectorProvider(AppComponent2.this)).put(FakeLockActivity.class, AppComponent2.getFakeLockActivityInjectorProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileActivityInjectorProvider(AppComponent2.this)).put(SecurityFragment.class, baseFragmentSubcomponentFactoryProvider).put(UsagePermissionDialog.class, injectorFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The activity parameter is unused; this sets both fields the map reads.
         */
        public final void initialize(DeleteDuplicateFilesActivity activity) {
            baseFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new BaseFragmentSubcomponentFactory();
                }
            };
            injectorFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new InjectorFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Entry point the dispatcher calls; delegates to injectActivity.
         */
        public void inject(DeleteDuplicateFilesActivity activity) {
            injectActivity(activity);
        }

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final DeleteDuplicateFilesActivity injectActivity(DeleteDuplicateFilesActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, androidInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, supportFragmentInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Runs initialize before the subcomponent is handed back.
         */
        public DeleteDuplicateFilesActivitySubcomponentImpl(DeleteDuplicateFilesActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under DeleteDuplicateFilesActivity.
         */
        public final class InjectorFragmentSubcomponentImpl implements DialogContract {

            public void inject(UsagePermissionDialog fragment) {
                injectInjectorFragment(fragment);
            }

            /**
             * View-model factory first, then the child dispatcher.
             */
            public final UsagePermissionDialog injectInjectorFragment(UsagePermissionDialog fragment) {
                FragmentInjectionHelper.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                // The fragment gets the injector of the enclosing activity subcomponent. Fragments
                // nested inside it therefore resolve through the same map, including the
                // SecurityFragment and UsagePermissionDialog entries.
                FragmentInjectionHelper.injectChildFragmentInjector(fragment, DeleteDuplicateFilesActivitySubcomponentImpl.accessAndroidInjector(DeleteDuplicateFilesActivitySubcomponentImpl.this));
                return fragment;
            }

            /**
             * The fragment argument is not stored. All state comes from the enclosing activity
             * subcomponent and from AppComponent2.
             */
            public InjectorFragmentSubcomponentImpl(UsagePermissionDialog fragment) {}
        }

        /**
         * Builds InjectorFragmentSubcomponentImpl instances per dialog.
         */
        public final class InjectorFragmentSubcomponentFactory implements DialogContract.Callbacks {
            public InjectorFragmentSubcomponentFactory() {}


            public DialogContract create(UsagePermissionDialog fragment) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new InjectorFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a SecurityFragment under DeleteDuplicateFilesActivity.
         */
        public final class BaseFragmentSubcomponentImpl implements FragmentInjector {

            public void inject(SecurityFragment fragment) {
                injectBaseFragment(fragment);
            }

            /**
             * Child dispatcher over this activity's map first, then the view-model factory.
             */
            public final SecurityFragment injectBaseFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DeleteDuplicateFilesActivitySubcomponentImpl.accessAndroidInjector(DeleteDuplicateFilesActivitySubcomponentImpl.this));
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            /**
             * Constructor argument not stored.
             */
            public BaseFragmentSubcomponentImpl(SecurityFragment fragment) {}
        }

        /**
         * Builds BaseFragmentSubcomponentImpl instances per SecurityFragment.
         */
        public final class BaseFragmentSubcomponentFactory implements FragmentInjector.FragmentInjectorFactory {
            public BaseFragmentSubcomponentFactory() {}


            public FragmentInjector create(SecurityFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new BaseFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Per-activity subcomponent for FindDuplicateFilesActivity. It matches the
     * DeleteDuplicateFilesActivity subcomponent member for member.
     */
    public final class FindDuplicateFilesActivitySubcomponentImpl implements FindDuplicateFilesActivitySubcomponent {
        /**
         * SecurityFragment provider; filled in initialize.
         */
        public Provider baseFragmentSubcomponentFactoryProvider;
        /**
         * UsagePermissionDialog provider; filled in initialize.
         */
        public Provider injectorFragmentSubcomponentFactoryProvider;

        /**
         * Static route to androidInjector for the inner injectors.
         */
        public static DispatchingAndroidInjector accessAndroidInjector(FindDuplicateFilesActivitySubcomponentImpl component) {
            return component.androidInjector();
        }


        /**
         * Support injector for the activity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
        }

        /**
         * Framework injector for the activity, from an equal map.
         */
        public final DispatchingAndroidInjector supportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
        }

        // Maps every injectable class to the provider of its injector factory.
        public final Map injectorFactories() {
            // 28 entries, 26 through the long-named getters plus two local, rebuilt per call.
            return ImmutableMap.builderWithExpectedSize(28).put(AppLockerService.class, AppComponent2.getAppLockerServiceInjectorProvider(AppComponent2.this)).put(FolderActivity.class, AppComponent2.getFolderActivityInjectorProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInActivityInjectorProvider(AppComponent2.this)).put(SplashActivity.class, AppComponent2.getSplashActivityInjectorProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorActivityInjectorProvider(AppComponent2.this)).put(HiddenFileActivity.class, AppComponent2.getHiddenFileActivityInjectorProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileActivityInjectorProvider(AppComponent2.this))
                    .put(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewActivityInjectorProvider(AppComponent2.this)).put(LockActivity.class, AppComponent2.getLockActivityInjectorProvider(AppComponent2.this))
                    .put(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationActivityInjectorProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseToCrashActivityInjectorProvider(AppComponent2.this)).put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveActivityInjectorProvider(AppComponent2.this))
                    .put(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionActivityInjectorProvider(AppComponent2.this)).put(PreviewActivity.class, AppComponent2.getPreviewActivityInjectorProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingActivityInjectorProvider(AppComponent2.this)).put(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionActivityInjectorProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockActivityInjectorProvider(AppComponent2.this)).put(WhatsappActivity.class, AppComponent2.getWhatsappActivityInjectorProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraActivityInjectorProvider(AppComponent2.this)).put(AudioPickerActivity.class, AppComponent2.getAudioPickerActivityInjectorProvider(AppComponent2.this))
                    .put(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesActivityInjectorProvider(AppComponent2.this))
                    .put(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesActivityInjectorProvider(AppComponent2.this)).put(IntroActivity.class, AppComponent2.getIntroActivityInjectorProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpActivityInjectorProvider(AppComponent2.this)).put(FakeLockActivity.class, AppComponent2.getFakeLockActivityInjectorProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileActivityInjectorProvider(AppComponent2.this)).put(SecurityFragment.class, baseFragmentSubcomponentFactoryProvider).put(UsagePermissionDialog.class, injectorFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The activity parameter is unused; this sets both provider fields.
         */
        public final void initialize(FindDuplicateFilesActivity activity) {
            baseFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new BaseFragmentSubcomponentFactory();
                }
            };
            injectorFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new InjectorFragmentSubcomponentFactory();
                }
            };
        }

        public void inject(FindDuplicateFilesActivity activity) {
            injectActivity(activity);
        }

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final FindDuplicateFilesActivity injectActivity(FindDuplicateFilesActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, androidInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, supportFragmentInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Runs initialize before the subcomponent can be used.
         */
        public FindDuplicateFilesActivitySubcomponentImpl(FindDuplicateFilesActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under FindDuplicateFilesActivity.
         */
        public final class InjectorFragmentSubcomponentImpl implements DialogContract {

            public void inject(UsagePermissionDialog fragment) {
                injectInjectorFragment(fragment);
            }

            /**
             * View-model factory first, then a child dispatcher over this activity's map.
             */
            public final UsagePermissionDialog injectInjectorFragment(UsagePermissionDialog fragment) {
                FragmentInjectionHelper.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(fragment, FindDuplicateFilesActivitySubcomponentImpl.accessAndroidInjector(FindDuplicateFilesActivitySubcomponentImpl.this));
                return fragment;
            }

            public InjectorFragmentSubcomponentImpl(UsagePermissionDialog fragment) {}
        }

        /**
         * Builds dialog injectors for this subcomponent.
         */
        public final class InjectorFragmentSubcomponentFactory implements DialogContract.Callbacks {
            public InjectorFragmentSubcomponentFactory() {}


            public DialogContract create(UsagePermissionDialog fragment) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new InjectorFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a SecurityFragment under FindDuplicateFilesActivity.
         */
        public final class BaseFragmentSubcomponentImpl implements FragmentInjector {

            public void inject(SecurityFragment fragment) {
                injectBaseFragment(fragment);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectBaseFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, FindDuplicateFilesActivitySubcomponentImpl.accessAndroidInjector(FindDuplicateFilesActivitySubcomponentImpl.this));
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            public BaseFragmentSubcomponentImpl(SecurityFragment fragment) {}
        }

        /**
         * Builds SecurityFragment injectors for this subcomponent.
         */
        public final class BaseFragmentSubcomponentFactory implements FragmentInjector.FragmentInjectorFactory {
            public BaseFragmentSubcomponentFactory() {}


            public FragmentInjector create(SecurityFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new BaseFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Per-activity subcomponent for AudioPickerActivity. It matches the duplicate-files
     * subcomponents member for member.
     */
    public final class AudioPickerActivitySubcomponentImpl implements AudioPickerActivitySubcomponent {
        /**
         * SecurityFragment provider; filled in initialize.
         */
        public Provider baseFragmentSubcomponentFactoryProvider;
        /**
         * UsagePermissionDialog provider; filled in initialize.
         */
        public Provider injectorFragmentSubcomponentFactoryProvider;

        /**
         * Static route to androidInjector for the inner injectors.
         */
        public static DispatchingAndroidInjector accessAndroidInjector(AudioPickerActivitySubcomponentImpl component) {
            return component.androidInjector();
        }


        /**
         * Support injector for AudioPickerActivity and child injector for its fragments.
         */
        public final DispatchingAndroidInjector androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
        }

        /**
         * Framework injector for AudioPickerActivity, from an equal map.
         */
        public final DispatchingAndroidInjector supportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
        }

        // Maps every injectable class to the provider of its injector factory.
        public final Map injectorFactories() {
            // 28 entries, rebuilt on each call.
            return ImmutableMap.builderWithExpectedSize(28).put(AppLockerService.class, AppComponent2.getAppLockerServiceInjectorProvider(AppComponent2.this)).put(FolderActivity.class, AppComponent2.getFolderActivityInjectorProvider(AppComponent2.this))
                    .put(GoogleSignInActivity.class, AppComponent2.getGoogleSignInActivityInjectorProvider(AppComponent2.this)).put(SplashActivity.class, AppComponent2.getSplashActivityInjectorProvider(AppComponent2.this))
                    .put(CalculatorActivity.class, AppComponent2.getCalculatorActivityInjectorProvider(AppComponent2.this)).put(HiddenFileActivity.class, AppComponent2.getHiddenFileActivityInjectorProvider(AppComponent2.this))
                    .put(ImportFileActivity.class, AppComponent2.getImportFileActivityInjectorProvider(AppComponent2.this))
                    .put(IntruderSelfiePreviewActivity.class, AppComponent2.getIntruderSelfiePreviewActivityInjectorProvider(AppComponent2.this)).put(LockActivity.class, AppComponent2.getLockActivityInjectorProvider(AppComponent2.this))
                    .put(AppLockAuthenticationActivity.class, AppComponent2.getAppLockAuthenticationActivityInjectorProvider(AppComponent2.this))
                    .put(LockDisguiseToCrashActivity.class, AppComponent2.getLockDisguiseToCrashActivityInjectorProvider(AppComponent2.this)).put(GoogleDriveActivity.class, AppComponent2.getGoogleDriveActivityInjectorProvider(AppComponent2.this))
                    .put(SecurityQuestionActivity.class, AppComponent2.getSecurityQuestionActivityInjectorProvider(AppComponent2.this)).put(PreviewActivity.class, AppComponent2.getPreviewActivityInjectorProvider(AppComponent2.this))
                    .put(SettingActivity.class, AppComponent2.getSettingActivityInjectorProvider(AppComponent2.this)).put(LanguageSelectionActivity.class, AppComponent2.getLanguageSelectionActivityInjectorProvider(AppComponent2.this))
                    .put(ClockActivity.class, AppComponent2.getClockActivityInjectorProvider(AppComponent2.this)).put(WhatsappActivity.class, AppComponent2.getWhatsappActivityInjectorProvider(AppComponent2.this))
                    .put(CameraActivity.class, AppComponent2.getCameraActivityInjectorProvider(AppComponent2.this)).put(AudioPickerActivity.class, AppComponent2.getAudioPickerActivityInjectorProvider(AppComponent2.this))
                    .put(FindDuplicateFilesActivity.class, AppComponent2.getFindDuplicateFilesActivityInjectorProvider(AppComponent2.this))
                    .put(DeleteDuplicateFilesActivity.class, AppComponent2.getDeleteDuplicateFilesActivityInjectorProvider(AppComponent2.this)).put(IntroActivity.class, AppComponent2.getIntroActivityInjectorProvider(AppComponent2.this))
                    .put(ClockHelpActivity.class, AppComponent2.getClockHelpActivityInjectorProvider(AppComponent2.this)).put(FakeLockActivity.class, AppComponent2.getFakeLockActivityInjectorProvider(AppComponent2.this))
                    .put(TrashFileActivity.class, AppComponent2.getTrashFileActivityInjectorProvider(AppComponent2.this)).put(SecurityFragment.class, baseFragmentSubcomponentFactoryProvider).put(UsagePermissionDialog.class, injectorFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The activity parameter is unused; this sets both provider fields.
         */
        public final void initialize(AudioPickerActivity activity) {
            baseFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new BaseFragmentSubcomponentFactory();
                }
            };
            injectorFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new InjectorFragmentSubcomponentFactory();
                }
            };
        }

        public void inject(AudioPickerActivity activity) {
            injectActivity(activity);
        }

        /**
         * Support injector, framework injector, then the shared view-model factory.
         */
        public final AudioPickerActivity injectActivity(AudioPickerActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, androidInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, supportFragmentInjector());
            ActivityBinder.setFactory(activity, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Runs initialize before the subcomponent is returned.
         */
        public AudioPickerActivitySubcomponentImpl(AudioPickerActivity activity) {
            initialize(activity);
        }

        /**
         * Injects a UsagePermissionDialog under AudioPickerActivity.
         */
        public final class InjectorFragmentSubcomponentImpl implements DialogContract {

            public void inject(UsagePermissionDialog fragment) {
                injectInjectorFragment(fragment);
            }

            /**
             * View-model factory first, then a child dispatcher over the AudioPicker map.
             */
            public final UsagePermissionDialog injectInjectorFragment(UsagePermissionDialog fragment) {
                FragmentInjectionHelper.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                FragmentInjectionHelper.injectChildFragmentInjector(fragment, AudioPickerActivitySubcomponentImpl.accessAndroidInjector(AudioPickerActivitySubcomponentImpl.this));
                return fragment;
            }

            public InjectorFragmentSubcomponentImpl(UsagePermissionDialog fragment) {}
        }

        /**
         * Builds dialog injectors for AudioPickerActivity.
         */
        public final class InjectorFragmentSubcomponentFactory implements DialogContract.Callbacks {
            public InjectorFragmentSubcomponentFactory() {}


            public DialogContract create(UsagePermissionDialog fragment) {
                // A null dialog fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new InjectorFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a SecurityFragment under AudioPickerActivity.
         */
        public final class BaseFragmentSubcomponentImpl implements FragmentInjector {

            public void inject(SecurityFragment fragment) {
                injectBaseFragment(fragment);
            }

            /**
             * Child dispatcher first, then the view-model factory.
             */
            public final SecurityFragment injectBaseFragment(SecurityFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, AudioPickerActivitySubcomponentImpl.accessAndroidInjector(AudioPickerActivitySubcomponentImpl.this));
                ViewModelFragmentBinder.setViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.getViewModelFactoryProvider(AppComponent2.this).get());
                return fragment;
            }

            public BaseFragmentSubcomponentImpl(SecurityFragment fragment) {}
        }

        /**
         * Builds SecurityFragment injectors for AudioPickerActivity.
         */
        public final class BaseFragmentSubcomponentFactory implements FragmentInjector.FragmentInjectorFactory {
            public BaseFragmentSubcomponentFactory() {}


            public FragmentInjector create(SecurityFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new BaseFragmentSubcomponentImpl(fragment);
            }
        }
    }

    // Static reads of the root providers, as the nested subcomponents call them.
    public static Provider getAppLockAuthenticationActivityInjectorProvider(AppComponent2 component) {
        // Each pair of getters returns the same field. The ...InjectorProvider names serve the
        // LanguageSelection, Setting, Preview and duplicate-files subcomponents, and the short
        // names serve the other getter-based ones; the Camera, Whatsapp, Clock, TrashFile,
        // AppLockAuthentication, Lock and IntruderSelfiePreview subcomponents read the fields
        // directly.
        return component.appLockAuthenticationActivitySubcomponentFactoryProvider;
    }

    /**
     * Every getter reads the field when called, so it returns null if called before initialize has
     * assigned that field.
     */
    public static Provider getAppLockAuthenticationProvider(AppComponent2 component) {
        return component.appLockAuthenticationActivitySubcomponentFactoryProvider;
    }

    /**
     * Same field as getAppLockerServiceProvider below.
     */
    public static Provider getAppLockerServiceInjectorProvider(AppComponent2 component) {
        return component.appLockerServiceSubcomponentFactoryProvider;
    }

    public static Provider getAppLockerServiceProvider(AppComponent2 component) {
        return component.appLockerServiceSubcomponentFactoryProvider;
    }

    public static Provider getAudioPickerActivityInjectorProvider(AppComponent2 component) {
        return component.audioPickerActivitySubcomponentFactoryProvider;
    }

    public static Provider getAudioPickerProvider(AppComponent2 component) {
        return component.audioPickerActivitySubcomponentFactoryProvider;
    }

    public static Provider getCalculatorActivityInjectorProvider(AppComponent2 component) {
        return component.calculatorActivitySubcomponentFactoryProvider;
    }

    public static Provider getCalculatorProvider(AppComponent2 component) {
        return component.calculatorActivitySubcomponentFactoryProvider;
    }

    public static Provider getCameraActivityInjectorProvider(AppComponent2 component) {
        return component.cameraActivitySubcomponentFactoryProvider;
    }

    public static Provider getCameraProvider(AppComponent2 component) {
        return component.cameraActivitySubcomponentFactoryProvider;
    }

    public static Provider getClockActivityInjectorProvider(AppComponent2 component) {
        return component.clockActivitySubcomponentFactoryProvider;
    }

    public static Provider getClockHelpActivityInjectorProvider(AppComponent2 component) {
        return component.clockHelpActivitySubcomponentFactoryProvider;
    }

    public static Provider getClockHelpProvider(AppComponent2 component) {
        return component.clockHelpActivitySubcomponentFactoryProvider;
    }

    public static Provider getClockProvider(AppComponent2 component) {
        return component.clockActivitySubcomponentFactoryProvider;
    }

    /**
     * Read by AppLockerServiceSubcomponent for every helper it builds.
     */
    public static Provider getContextProvider(AppComponent2 component) {
        return component.contextProvider;
    }

    public static Provider getDeleteDuplicateFilesActivityInjectorProvider(AppComponent2 component) {
        return component.deleteDuplicateFilesActivitySubcomponentFactoryProvider;
    }

    public static Provider getDeleteDuplicateFilesProvider(AppComponent2 component) {
        return component.deleteDuplicateFilesActivitySubcomponentFactoryProvider;
    }

    public static Provider getFakeLockActivityInjectorProvider(AppComponent2 component) {
        return component.fakeLockActivitySubcomponentFactoryProvider;
    }

    public static Provider getFakeLockProvider(AppComponent2 component) {
        return component.fakeLockActivitySubcomponentFactoryProvider;
    }

    public static Provider getFindDuplicateFilesActivityInjectorProvider(AppComponent2 component) {
        return component.findDuplicateFilesActivitySubcomponentFactoryProvider;
    }

    public static Provider getFindDuplicateFilesProvider(AppComponent2 component) {
        return component.findDuplicateFilesActivitySubcomponentFactoryProvider;
    }

    public static Provider getFolderActivityInjectorProvider(AppComponent2 component) {
        return component.folderActivitySubcomponentFactoryProvider;
    }

    public static Provider getFolderProvider(AppComponent2 component) {
        return component.folderActivitySubcomponentFactoryProvider;
    }

    public static Provider getGoogleDriveActivityInjectorProvider(AppComponent2 component) {
        return component.googleDriveActivitySubcomponentFactoryProvider;
    }

    public static Provider getGoogleDriveProvider(AppComponent2 component) {
        return component.googleDriveActivitySubcomponentFactoryProvider;
    }

    public static Provider getGoogleSignInActivityInjectorProvider(AppComponent2 component) {
        return component.googleSignInActivitySubcomponentFactoryProvider;
    }

    public static Provider getGoogleSignInProvider(AppComponent2 component) {
        return component.googleSignInActivitySubcomponentFactoryProvider;
    }

    public static Provider getHiddenFileActivityInjectorProvider(AppComponent2 component) {
        return component.hiddenFileActivitySubcomponentFactoryProvider;
    }

    public static Provider getHiddenFileProvider(AppComponent2 component) {
        return component.hiddenFileActivitySubcomponentFactoryProvider;
    }

    public static Provider getImportFileActivityInjectorProvider(AppComponent2 component) {
        return component.importFileActivitySubcomponentFactoryProvider;
    }

    public static Provider getImportFileProvider(AppComponent2 component) {
        return component.importFileActivitySubcomponentFactoryProvider;
    }

    public static Provider getIntroActivityInjectorProvider(AppComponent2 component) {
        return component.introActivitySubcomponentFactoryProvider;
    }

    public static Provider getIntroProvider(AppComponent2 component) {
        return component.introActivitySubcomponentFactoryProvider;
    }

    public static Provider getIntruderSelfiePreviewActivityInjectorProvider(AppComponent2 component) {
        return component.intruderSelfiePreviewActivitySubcomponentFactoryProvider;
    }

    public static Provider getIntruderSelfiePreviewProvider(AppComponent2 component) {
        return component.intruderSelfiePreviewActivitySubcomponentFactoryProvider;
    }

    public static Provider getLanguageSelectionActivityInjectorProvider(AppComponent2 component) {
        return component.languageSelectionActivitySubcomponentFactoryProvider;
    }

    public static Provider getLanguageSelectionProvider(AppComponent2 component) {
        return component.languageSelectionActivitySubcomponentFactoryProvider;
    }

    public static Provider getLockActivityInjectorProvider(AppComponent2 component) {
        return component.lockActivitySubcomponentFactoryProvider;
    }

    public static Provider getLockDisguiseProvider(AppComponent2 component) {
        return component.lockDisguiseToCrashActivitySubcomponentFactoryProvider;
    }

    public static Provider getLockDisguiseToCrashActivityInjectorProvider(AppComponent2 component) {
        return component.lockDisguiseToCrashActivitySubcomponentFactoryProvider;
    }

    public static Provider getLockProvider(AppComponent2 component) {
        return component.lockActivitySubcomponentFactoryProvider;
    }

    /**
     * Read by AppLockerServiceSubcomponent for the PreferenceHelper member.
     */
    public static Provider getPreferencesProvider(AppComponent2 component) {
        return component.preferencesProvider;
    }

    public static Provider getPreviewActivityInjectorProvider(AppComponent2 component) {
        return component.previewActivitySubcomponentFactoryProvider;
    }

    public static Provider getPreviewProvider(AppComponent2 component) {
        return component.previewActivitySubcomponentFactoryProvider;
    }

    public static Provider getSecurityQuestionActivityInjectorProvider(AppComponent2 component) {
        return component.securityQuestionActivitySubcomponentFactoryProvider;
    }

    public static Provider getSecurityQuestionProvider(AppComponent2 component) {
        return component.securityQuestionActivitySubcomponentFactoryProvider;
    }

    public static Provider getSettingActivityInjectorProvider(AppComponent2 component) {
        return component.settingActivitySubcomponentFactoryProvider;
    }

    public static Provider getSettingProvider(AppComponent2 component) {
        return component.settingActivitySubcomponentFactoryProvider;
    }

    public static Provider getSplashActivityInjectorProvider(AppComponent2 component) {
        return component.splashActivitySubcomponentFactoryProvider;
    }

    public static Provider getSplashProvider(AppComponent2 component) {
        return component.splashActivitySubcomponentFactoryProvider;
    }

    public static Provider getTrashFileActivityInjectorProvider(AppComponent2 component) {
        return component.trashFileActivitySubcomponentFactoryProvider;
    }

    public static Provider getTrashFileProvider(AppComponent2 component) {
        return component.trashFileActivitySubcomponentFactoryProvider;
    }

    /**
     * Read by every getter-based subcomponent each time it injects an activity or fragment. It
     * returns the provider; callers call get.
     */
    public static Provider getViewModelFactoryProvider(AppComponent2 component) {
        return component.viewModelFactoryProvider;
    }

    public static Provider getWhatsappActivityInjectorProvider(AppComponent2 component) {
        return component.whatsappActivitySubcomponentFactoryProvider;
    }

    public static Provider getWhatsappProvider(AppComponent2 component) {
        return component.whatsappActivitySubcomponentFactoryProvider;
    }

    /**
     * Stands for the synthetic argument the nested constructors take; it carries nothing and is
     * always passed as null.
     */
    public static final class AccessMarker {
        /**
         * The private constructor leaves null as the only value code outside AppComponent2 can
         * pass for this type.
         */
        private AccessMarker() {}
    }

    /**
     * Activity subcomponent body shared by IntroActivity, ClockHelpActivity and FakeLockActivity,
     * the three keys no piece held: the same 28 entries, two fragment injectors over them, and
     * the shared view model factory, as TrashFileComponentImpl does it.
     */
    public abstract class FragmentHostSubcomponent {
        /**
         * Assigned in this constructor, which runs before the subclass constructor body, so the
         * provider exists before any inject call.
         */
        public Provider securityFragmentInjectorProvider;
        /**
         * Assigned alongside the SecurityFragment provider, for the same reason.
         */
        public Provider usagePermissionDialogBuilderProvider;

        /**
         * Java runs this before the body of IntroActivitySubcomponentImpl,
         * ClockHelpActivitySubcomponentImpl or FakeLockActivitySubcomponentImpl, so every subclass
         * starts with both providers set.
         */
        public FragmentHostSubcomponent() {
            // Each get returns a new SecurityFragmentInjectorFactory bound to this subcomponent.
            securityFragmentInjectorProvider = new Provider() {
                @Override
                public FragmentInjector.FragmentInjectorFactory get() {
                    return new SecurityFragmentInjectorFactory();
                }
            };
            // Each get returns a new UsagePermissionDialogInjectorFactory bound to this
            // subcomponent.
            usagePermissionDialogBuilderProvider = new Provider() {
                @Override
                public DialogContract.Callbacks get() {
                    return new UsagePermissionDialogInjectorFactory();
                }
            };
        }

        /**
         * Support injector for the activity and child injector for both fragment types.
         */
        public final DispatchingAndroidInjector getSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
        }

        /**
         * Framework injector for the activity, from an equal map.
         */
        public final DispatchingAndroidInjector getFrameworkFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
        }

        /**
         * putAll copies the root's 26 entries, then the two local providers are added. If the root
         * map ever gained a SecurityFragment or UsagePermissionDialog key, build would throw on
         * the duplicate.
         */
        public final Map createInjectorMap() {
            // Worked count: 26 from getInjectorMap plus 2 = 28. getInjectorMap builds its own map
            // first, so each call here builds two maps.
            return ImmutableMap.builderWithExpectedSize(28)
                    .putAll(AppComponent2.this.getInjectorMap())
                    .put(SecurityFragment.class, securityFragmentInjectorProvider)
                    .put(UsagePermissionDialog.class, usagePermissionDialogBuilderProvider).build();
        }

        /**
         * Takes BaseBillingActivity, so one method serves all three subclasses; each subclass's
         * inject compiles only because its activity type is assignable to BaseBillingActivity.
         * Unlike the other activity injectors, it returns nothing.
         */
        public final void injectActivity(BaseBillingActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getSupportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getFrameworkFragmentInjector());
            // The cast fails with ClassCastException only if the memoized value is not a
            // ViewModelProvider.Factory.
            ActivityBinder.setFactory(activity,
                    (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
        }

        /**
         * Creates one anonymous injector per fragment; the fragment passed to create is only
         * null-checked.
         */
        public final class SecurityFragmentInjectorFactory implements FragmentInjector.FragmentInjectorFactory {
            @Override
            public FragmentInjector create(SecurityFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FragmentInjector() {
                    @Override
                    public void inject(SecurityFragment instance) {
                        // getSupportFragmentInjector resolves to the enclosing
                        // FragmentHostSubcomponent, so nested fragments use this activity's
                        // 28-entry map.
                        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getSupportFragmentInjector());
                        ViewModelFragmentBinder.setViewModelFactory(instance,
                                (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
                    }
                };
            }
        }

        /**
         * Creates one anonymous injector per dialog, with the same null check.
         */
        public final class UsagePermissionDialogInjectorFactory implements DialogContract.Callbacks {
            @Override
            public DialogContract create(UsagePermissionDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new DialogContract() {
                    @Override
                    public void inject(UsagePermissionDialog instance) {
                        // View-model factory first, then the child dispatcher, as with every other
                        // UsagePermissionDialog injector.
                        FragmentInjectionHelper.injectViewModelFactory(instance,
                                (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
                        FragmentInjectionHelper.injectChildFragmentInjector(instance, getSupportFragmentInjector());
                    }
                };
            }
        }
    }

    /**
     * Adds only the typed inject; the map, the fragment providers and the injection steps come
     * from FragmentHostSubcomponent. The activity argument is dropped.
     */
    public final class IntroActivitySubcomponentImpl extends FragmentHostSubcomponent
            implements IntroActivitySubcomponent {
        public IntroActivitySubcomponentImpl(IntroActivity activity) {}

        @Override
        public void inject(IntroActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same as the IntroActivity class, for ClockHelpActivity.
     */
    public final class ClockHelpActivitySubcomponentImpl extends FragmentHostSubcomponent
            implements ClockHelpActivitySubcomponent {
        public ClockHelpActivitySubcomponentImpl(ClockHelpActivity activity) {}

        @Override
        public void inject(ClockHelpActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same as the IntroActivity class, for FakeLockActivity.
     */
    public final class FakeLockActivitySubcomponentImpl extends FragmentHostSubcomponent
            implements FakeLockActivitySubcomponent {
        public FakeLockActivitySubcomponentImpl(FakeLockActivity activity) {}

        @Override
        public void inject(FakeLockActivity activity) {
            injectActivity(activity);
        }
    }
}
