package injection;

import ac.q_2;

import base.BaseActivity_MembersInjector;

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

import common.AudioPickerActivitySubcomponent;
import common.BaseFragment;
import common.BaseFragment_MembersInjector;
import common.CameraActivitySubcomponent;
import common.DeleteDuplicateFilesActivitySubcomponent;
import common.FindDuplicateFilesActivitySubcomponent;
import common.InjectorFragment;
import common.InjectorFragmentSubcomponent;
import common.InjectorFragment_MembersInjector;
import common.IntroActivitySubcomponent;
import app.injection.LockActivitySubcomponent;

import subcomponents.BaseFragmentSubcomponent;

import java.util.Map;

public final class AppComponentImpl implements AppComponent {
    /**
     * These providers back the app-level entries that each activity subcomponent reads through the
     * AppComponentImpl get…Provider calls. There is one per activity or service type, plus shared
     * ones such as the view model factory.
     */
    public mj.a_2 googleSignInActivityInjectorProvider;
    public mj.a_2 folderActivityInjectorProvider;
    public mj.a_2 appLockerServiceInjectorProvider;
    public mj.a_2 viewModelFactoryProvider;
    public mj.a_2 applicationProvider;
    public mj.a_2 contextProvider;
    public mj.a_2 repositoryProvider;
    public mj.a_2 trashFileActivityInjectorProvider;
    public mj.a_2 fakeLockActivityInjectorProvider;
    public mj.a_2 clockHelpActivityInjectorProvider;
    public mj.a_2 introActivityInjectorProvider;
    public mj.a_2 deleteDuplicateFilesActivityInjectorProvider;
    public mj.a_2 findDuplicateFilesActivityInjectorProvider;
    public mj.a_2 audioPickerActivityInjectorProvider;
    public mj.a_2 cameraActivityInjectorProvider;
    public mj.a_2 whatsappActivityInjectorProvider;
    public mj.a_2 clockActivityInjectorProvider;
    public mj.a_2 languageSelectionActivityInjectorProvider;
    public mj.a_2 settingActivityInjectorProvider;
    public mj.a_2 previewActivityInjectorProvider;
    public mj.a_2 securityQuestionActivityInjectorProvider;
    public mj.a_2 googleDriveActivityInjectorProvider;
    public mj.a_2 lockDisguiseToCrashActivityInjectorProvider;
    public mj.a_2 appLockAuthenticationActivityInjectorProvider;
    public mj.a_2 lockActivityInjectorProvider;
    public mj.a_2 intruderSelfiePreviewActivityInjectorProvider;
    public mj.a_2 importFileActivityInjectorProvider;
    public mj.a_2 hiddenFileActivityInjectorProvider;
    public mj.a_2 calculatorActivityInjectorProvider;
    public mj.a_2 splashActivityInjectorProvider;

    public final class IntroActivitySubcomponentFactory implements IntroActivitySubcomponent.Factory {
        public IntroActivitySubcomponentFactory() {}

        @Override
        public ci.b_2 a(Object o2) {
            // The cast throws ClassCastException if an object of another type reaches this
            // factory.
            return create((IntroActivity) o2);
        }

        public IntroActivitySubcomponent create(IntroActivity activity) {
            // The activity is passed to ei.g_2.b before the subcomponent is built. A fresh
            // subcomponent is created for every call.
            ei.g_2.b(activity);
            return new IntroActivitySubcomponentImpl(activity);
        }
    }

    public final class CameraActivitySubcomponentFactory implements CameraActivitySubcomponent.Factory {
        public CameraActivitySubcomponentFactory() {}

        @Override
        public ci.b_2 a(Object o2) {
            // The cast throws ClassCastException if an object of another type reaches this
            // factory.
            return create((CameraActivity) o2);
        }

        public CameraActivitySubcomponent create(CameraActivity activity) {
            ei.g_2.b(activity);
            return new CameraActivitySubcomponentImpl(activity);
        }
    }

    public final class LockActivitySubcomponentFactory implements LockActivitySubcomponent.Factory {
        public LockActivitySubcomponentFactory() {}

        @Override
        public ci.b_2 a(Object o2) {
            // The cast throws ClassCastException if an object of another type reaches this
            // factory.
            return create((LockActivity) o2);
        }

        public LockActivitySubcomponent create(LockActivity activity) {
            ei.g_2.b(activity);
            return new LockActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This inner class reads AppComponentImpl.this, so it can only be constructed through an
     * AppComponentImpl instance, as its factory below does. It keeps no reference to the activity.
     */
    public final class DeleteDuplicateFilesActivitySubcomponentImpl implements DeleteDuplicateFilesActivitySubcomponent {
        public mj.a_2 baseFragmentSubcomponentFactoryProvider;
        public mj.a_2 injectorFragmentSubcomponentFactoryProvider;

        /**
         * This static accessor lets the nested fragment subcomponents reach androidInjector. Each
         * call builds a new injector and map.
         */
        public static ci.f_2 accessAndroidInjector(DeleteDuplicateFilesActivitySubcomponentImpl component) {
            return component.androidInjector();
        }

        @Override
        public void a(Object o2) {
            // The cast throws ClassCastException for any other type, before any field is injected.
            inject((DeleteDuplicateFilesActivity) o2);
        }

        public final ci.f_2 androidInjector() {
            // Nothing is cached here. Every call builds the whole 28-entry map and a new injector,
            // and that happens on each activity, fragment and nested-fragment injection.
            return g_2.a(injectorFactories(), q_2.g());
        }

        /**
         * The body is the same as androidInjector. The result has the same content but is a
         * separate instance built from its own map.
         */
        public final ci.f_2 supportFragmentInjector() {
            return g_2.a(injectorFactories(), q_2.g());
        }

        // Maps every injectable class to the provider of its injector factory.
        public final Map injectorFactories() {
            // The 28 passed here matches the number of entries chained below: 26 app-level
            // activity and service types, plus BaseFragment and InjectorFragment. Adding or
            // removing an entry means changing this count. The same chain is repeated in
            // FindDuplicateFilesActivitySubcomponentImpl and AudioPickerActivitySubcomponentImpl,
            // so those copies must change too.
            return q_2.a(28).f(AppLockerService.class, AppComponentImpl.getAppLockerServiceInjectorProvider(AppComponentImpl.this)).f(FolderActivity.class, AppComponentImpl.getFolderActivityInjectorProvider(AppComponentImpl.this))
                    .f(GoogleSignInActivity.class, AppComponentImpl.getGoogleSignInActivityInjectorProvider(AppComponentImpl.this)).f(SplashActivity.class, AppComponentImpl.getSplashActivityInjectorProvider(AppComponentImpl.this))
                    .f(CalculatorActivity.class, AppComponentImpl.getCalculatorActivityInjectorProvider(AppComponentImpl.this)).f(HiddenFileActivity.class, AppComponentImpl.getHiddenFileActivityInjectorProvider(AppComponentImpl.this))
                    .f(ImportFileActivity.class, AppComponentImpl.getImportFileActivityInjectorProvider(AppComponentImpl.this))
                    .f(IntruderSelfiePreviewActivity.class, AppComponentImpl.getIntruderSelfiePreviewActivityInjectorProvider(AppComponentImpl.this)).f(LockActivity.class, AppComponentImpl.getLockActivityInjectorProvider(AppComponentImpl.this))
                    .f(AppLockAuthenticationActivity.class, AppComponentImpl.getAppLockAuthenticationActivityInjectorProvider(AppComponentImpl.this))
                    .f(LockDisguiseToCrashActivity.class, AppComponentImpl.getLockDisguiseToCrashActivityInjectorProvider(AppComponentImpl.this)).f(GoogleDriveActivity.class, AppComponentImpl.getGoogleDriveActivityInjectorProvider(AppComponentImpl.this))
                    .f(SecurityQuestionActivity.class, AppComponentImpl.getSecurityQuestionActivityInjectorProvider(AppComponentImpl.this)).f(PreviewActivity.class, AppComponentImpl.getPreviewActivityInjectorProvider(AppComponentImpl.this))
                    .f(SettingActivity.class, AppComponentImpl.getSettingActivityInjectorProvider(AppComponentImpl.this)).f(LanguageSelectionActivity.class, AppComponentImpl.getLanguageSelectionActivityInjectorProvider(AppComponentImpl.this))
                    .f(ClockActivity.class, AppComponentImpl.getClockActivityInjectorProvider(AppComponentImpl.this)).f(WhatsappActivity.class, AppComponentImpl.getWhatsappActivityInjectorProvider(AppComponentImpl.this))
                    .f(CameraActivity.class, AppComponentImpl.getCameraActivityInjectorProvider(AppComponentImpl.this)).f(AudioPickerActivity.class, AppComponentImpl.getAudioPickerActivityInjectorProvider(AppComponentImpl.this))
                    .f(FindDuplicateFilesActivity.class, AppComponentImpl.getFindDuplicateFilesActivityInjectorProvider(AppComponentImpl.this))
                    .f(DeleteDuplicateFilesActivity.class, AppComponentImpl.getDeleteDuplicateFilesActivityInjectorProvider(AppComponentImpl.this)).f(IntroActivity.class, AppComponentImpl.getIntroActivityInjectorProvider(AppComponentImpl.this))
                    .f(ClockHelpActivity.class, AppComponentImpl.getClockHelpActivityInjectorProvider(AppComponentImpl.this)).f(FakeLockActivity.class, AppComponentImpl.getFakeLockActivityInjectorProvider(AppComponentImpl.this))
                    .f(TrashFileActivity.class, AppComponentImpl.getTrashFileActivityInjectorProvider(AppComponentImpl.this)).f(BaseFragment.class, baseFragmentSubcomponentFactoryProvider).f(InjectorFragment.class, injectorFragmentSubcomponentFactoryProvider).a();
        }

        public final void initialize(DeleteDuplicateFilesActivity activity) {
            // Both fragment providers must be set before injectorFactories runs, because the map
            // reads these two fields directly. That is why the constructor calls initialize and
            // does nothing else. Each get() builds a new factory, so no factory instance is shared
            // between fragments.
            baseFragmentSubcomponentFactoryProvider = new mj.a_2() {
                @Override
                public BaseFragmentSubcomponent.Factory get() {
                    return new BaseFragmentSubcomponentFactory();
                }
            };
            injectorFragmentSubcomponentFactoryProvider = new mj.a_2() {
                @Override
                public InjectorFragmentSubcomponent.Factory get() {
                    return new InjectorFragmentSubcomponentFactory();
                }
            };
        }

        public void inject(DeleteDuplicateFilesActivity activity) {
            injectActivity(activity);
        }

        public final DeleteDuplicateFilesActivity injectActivity(DeleteDuplicateFilesActivity activity) {
            // The two injector slots each get their own instance, built from identical maps. The
            // view model factory comes last, fetched with one get() on the application-level
            // provider per injection.
            di.c_2.b(activity, androidInjector());
            di.c_2.a(activity, supportFragmentInjector());
            // The provider result is cast to the view model factory type that
            // BaseActivity_MembersInjector takes. A provider returning another type fails here
            // with ClassCastException.
            BaseActivity_MembersInjector.injectViewModelFactory(activity, (androidx.lifecycle.j0_2.b_2) AppComponentImpl.getViewModelFactoryProvider(AppComponentImpl.this).get());
            return activity;
        }

        /**
         * initialize must run before inject can be called, since the injection steps read the
         * provider fields it sets.
         */
        public DeleteDuplicateFilesActivitySubcomponentImpl(DeleteDuplicateFilesActivity activity) {
            initialize(activity);
        }

        /**
         * This is an inner class, so each instance is bound to the activity subcomponent whose
         * factory created it. Fragments shown in different activities get different parents.
         */
        public final class InjectorFragmentSubcomponentImpl implements InjectorFragmentSubcomponent {
            @Override
            public void a(Object o2) {
                // The cast rejects anything that is not an InjectorFragment with
                // ClassCastException.
                inject((InjectorFragment) o2);
            }

            public void inject(InjectorFragment fragment) {
                injectInjectorFragment(fragment);
            }

            public final InjectorFragment injectInjectorFragment(InjectorFragment fragment) {
                // The view model factory is fetched first, and a new get() happens for every
                // fragment injected.
                InjectorFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.j0_2.b_2) AppComponentImpl.getViewModelFactoryProvider(AppComponentImpl.this).get());
                // The fragment gets the injector of the enclosing activity subcomponent. Fragments
                // nested inside it therefore resolve through the same map, including the
                // BaseFragment and InjectorFragment entries.
                InjectorFragment_MembersInjector.injectAndroidInjector(fragment, DeleteDuplicateFilesActivitySubcomponentImpl.accessAndroidInjector(DeleteDuplicateFilesActivitySubcomponentImpl.this));
                return fragment;
            }

            /**
             * The fragment argument is not stored. All state comes from the enclosing activity
             * subcomponent and from AppComponentImpl.
             */
            public InjectorFragmentSubcomponentImpl(InjectorFragment fragment) {}
        }

        public final class InjectorFragmentSubcomponentFactory implements InjectorFragmentSubcomponent.Factory {
            public InjectorFragmentSubcomponentFactory() {}

            @Override
            public ci.b_2 a(Object o2) {
                return create((InjectorFragment) o2);
            }

            public InjectorFragmentSubcomponent create(InjectorFragment fragment) {
                // The check call runs first. Each fragment gets its own subcomponent, tied to this
                // activity subcomponent.
                ei.g_2.b(fragment);
                return new InjectorFragmentSubcomponentImpl(fragment);
            }
        }

        public final class BaseFragmentSubcomponentImpl implements BaseFragmentSubcomponent {
            @Override
            public void a(Object o2) {
                // The cast rejects anything that is not a BaseFragment with ClassCastException.
                inject((BaseFragment) o2);
            }

            public void inject(BaseFragment fragment) {
                injectBaseFragment(fragment);
            }

            public final BaseFragment injectBaseFragment(BaseFragment fragment) {
                // Both values come from the enclosing instances, not from the fragment. The
                // activity subcomponent's injector is supplied before the view model factory.
                di.e_2.a(fragment, DeleteDuplicateFilesActivitySubcomponentImpl.accessAndroidInjector(DeleteDuplicateFilesActivitySubcomponentImpl.this));
                BaseFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.j0_2.b_2) AppComponentImpl.getViewModelFactoryProvider(AppComponentImpl.this).get());
                return fragment;
            }

            /**
             * The fragment argument is not stored. Injection reads only the enclosing instances.
             */
            public BaseFragmentSubcomponentImpl(BaseFragment fragment) {}
        }

        public final class BaseFragmentSubcomponentFactory implements BaseFragmentSubcomponent.Factory {
            public BaseFragmentSubcomponentFactory() {}

            @Override
            public ci.b_2 a(Object o2) {
                return create((BaseFragment) o2);
            }

            public BaseFragmentSubcomponent create(BaseFragment fragment) {
                // The check call runs first. Each fragment gets its own subcomponent, tied to this
                // activity subcomponent.
                ei.g_2.b(fragment);
                return new BaseFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * This is an inner class, so creating it needs an AppComponentImpl instance. The subcomponents
     * it builds read that instance's providers.
     */
    public final class DeleteDuplicateFilesActivitySubcomponentFactory implements DeleteDuplicateFilesActivitySubcomponent.Factory {
        public DeleteDuplicateFilesActivitySubcomponentFactory() {}

        @Override
        public ci.b_2 a(Object o2) {
            return create((DeleteDuplicateFilesActivity) o2);
        }

        public DeleteDuplicateFilesActivitySubcomponent create(DeleteDuplicateFilesActivity activity) {
            // The check call runs first. Every create returns a new subcomponent, and with it new
            // fragment providers.
            ei.g_2.b(activity);
            return new DeleteDuplicateFilesActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Apart from the activity type, this subcomponent is identical to the DeleteDuplicateFiles and
     * AudioPicker ones. A change to the map, to initialize or to the injection steps must be
     * repeated in all three.
     */
    public final class FindDuplicateFilesActivitySubcomponentImpl implements FindDuplicateFilesActivitySubcomponent {
        public mj.a_2 baseFragmentSubcomponentFactoryProvider;
        public mj.a_2 injectorFragmentSubcomponentFactoryProvider;

        /**
         * This static accessor is used by the nested fragment subcomponents. Each call rebuilds
         * the injector.
         */
        public static ci.f_2 accessAndroidInjector(FindDuplicateFilesActivitySubcomponentImpl component) {
            return component.androidInjector();
        }

        @Override
        public void a(Object o2) {
            // The cast throws ClassCastException for any other type, before any field is injected.
            inject((FindDuplicateFilesActivity) o2);
        }

        public final ci.f_2 androidInjector() {
            return g_2.a(injectorFactories(), q_2.g());
        }

        public final ci.f_2 supportFragmentInjector() {
            return g_2.a(injectorFactories(), q_2.g());
        }

        // Maps every injectable class to the provider of its injector factory.
        public final Map injectorFactories() {
            // This copy must stay identical to the chains in the other two activity subcomponents.
            // The count of 28 covers 26 app-level entries plus the two fragment entries at the
            // end.
            return q_2.a(28).f(AppLockerService.class, AppComponentImpl.getAppLockerServiceInjectorProvider(AppComponentImpl.this)).f(FolderActivity.class, AppComponentImpl.getFolderActivityInjectorProvider(AppComponentImpl.this))
                    .f(GoogleSignInActivity.class, AppComponentImpl.getGoogleSignInActivityInjectorProvider(AppComponentImpl.this)).f(SplashActivity.class, AppComponentImpl.getSplashActivityInjectorProvider(AppComponentImpl.this))
                    .f(CalculatorActivity.class, AppComponentImpl.getCalculatorActivityInjectorProvider(AppComponentImpl.this)).f(HiddenFileActivity.class, AppComponentImpl.getHiddenFileActivityInjectorProvider(AppComponentImpl.this))
                    .f(ImportFileActivity.class, AppComponentImpl.getImportFileActivityInjectorProvider(AppComponentImpl.this))
                    .f(IntruderSelfiePreviewActivity.class, AppComponentImpl.getIntruderSelfiePreviewActivityInjectorProvider(AppComponentImpl.this)).f(LockActivity.class, AppComponentImpl.getLockActivityInjectorProvider(AppComponentImpl.this))
                    .f(AppLockAuthenticationActivity.class, AppComponentImpl.getAppLockAuthenticationActivityInjectorProvider(AppComponentImpl.this))
                    .f(LockDisguiseToCrashActivity.class, AppComponentImpl.getLockDisguiseToCrashActivityInjectorProvider(AppComponentImpl.this)).f(GoogleDriveActivity.class, AppComponentImpl.getGoogleDriveActivityInjectorProvider(AppComponentImpl.this))
                    .f(SecurityQuestionActivity.class, AppComponentImpl.getSecurityQuestionActivityInjectorProvider(AppComponentImpl.this)).f(PreviewActivity.class, AppComponentImpl.getPreviewActivityInjectorProvider(AppComponentImpl.this))
                    .f(SettingActivity.class, AppComponentImpl.getSettingActivityInjectorProvider(AppComponentImpl.this)).f(LanguageSelectionActivity.class, AppComponentImpl.getLanguageSelectionActivityInjectorProvider(AppComponentImpl.this))
                    .f(ClockActivity.class, AppComponentImpl.getClockActivityInjectorProvider(AppComponentImpl.this)).f(WhatsappActivity.class, AppComponentImpl.getWhatsappActivityInjectorProvider(AppComponentImpl.this))
                    .f(CameraActivity.class, AppComponentImpl.getCameraActivityInjectorProvider(AppComponentImpl.this)).f(AudioPickerActivity.class, AppComponentImpl.getAudioPickerActivityInjectorProvider(AppComponentImpl.this))
                    .f(FindDuplicateFilesActivity.class, AppComponentImpl.getFindDuplicateFilesActivityInjectorProvider(AppComponentImpl.this))
                    .f(DeleteDuplicateFilesActivity.class, AppComponentImpl.getDeleteDuplicateFilesActivityInjectorProvider(AppComponentImpl.this)).f(IntroActivity.class, AppComponentImpl.getIntroActivityInjectorProvider(AppComponentImpl.this))
                    .f(ClockHelpActivity.class, AppComponentImpl.getClockHelpActivityInjectorProvider(AppComponentImpl.this)).f(FakeLockActivity.class, AppComponentImpl.getFakeLockActivityInjectorProvider(AppComponentImpl.this))
                    .f(TrashFileActivity.class, AppComponentImpl.getTrashFileActivityInjectorProvider(AppComponentImpl.this)).f(BaseFragment.class, baseFragmentSubcomponentFactoryProvider).f(InjectorFragment.class, injectorFragmentSubcomponentFactoryProvider).a();
        }

        public final void initialize(FindDuplicateFilesActivity activity) {
            // Same rule as the other initialize methods: these fields must be non-null before any
            // map is built.
            baseFragmentSubcomponentFactoryProvider = new mj.a_2() {
                @Override
                public BaseFragmentSubcomponent.Factory get() {
                    return new BaseFragmentSubcomponentFactory();
                }
            };
            injectorFragmentSubcomponentFactoryProvider = new mj.a_2() {
                @Override
                public InjectorFragmentSubcomponent.Factory get() {
                    return new InjectorFragmentSubcomponentFactory();
                }
            };
        }

        public void inject(FindDuplicateFilesActivity activity) {
            injectActivity(activity);
        }

        public final FindDuplicateFilesActivity injectActivity(FindDuplicateFilesActivity activity) {
            // Same order as the other activity subcomponents: first both injectors, then the view
            // model factory.
            di.c_2.b(activity, androidInjector());
            di.c_2.a(activity, supportFragmentInjector());
            BaseActivity_MembersInjector.injectViewModelFactory(activity, (androidx.lifecycle.j0_2.b_2) AppComponentImpl.getViewModelFactoryProvider(AppComponentImpl.this).get());
            return activity;
        }

        /**
         * initialize must run before inject, so the fragment provider fields are never null when
         * the map is built.
         */
        public FindDuplicateFilesActivitySubcomponentImpl(FindDuplicateFilesActivity activity) {
            initialize(activity);
        }

        public final class InjectorFragmentSubcomponentImpl implements InjectorFragmentSubcomponent {
            @Override
            public void a(Object o2) {
                inject((InjectorFragment) o2);
            }

            public void inject(InjectorFragment fragment) {
                injectInjectorFragment(fragment);
            }

            public final InjectorFragment injectInjectorFragment(InjectorFragment fragment) {
                InjectorFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.j0_2.b_2) AppComponentImpl.getViewModelFactoryProvider(AppComponentImpl.this).get());
                // The injector comes from the enclosing
                // FindDuplicateFilesActivitySubcomponentImpl, so nested fragments resolve through
                // its map.
                InjectorFragment_MembersInjector.injectAndroidInjector(fragment, FindDuplicateFilesActivitySubcomponentImpl.accessAndroidInjector(FindDuplicateFilesActivitySubcomponentImpl.this));
                return fragment;
            }

            public InjectorFragmentSubcomponentImpl(InjectorFragment fragment) {}
        }

        public final class InjectorFragmentSubcomponentFactory implements InjectorFragmentSubcomponent.Factory {
            public InjectorFragmentSubcomponentFactory() {}

            @Override
            public ci.b_2 a(Object o2) {
                return create((InjectorFragment) o2);
            }

            public InjectorFragmentSubcomponent create(InjectorFragment fragment) {
                ei.g_2.b(fragment);
                return new InjectorFragmentSubcomponentImpl(fragment);
            }
        }

        public final class BaseFragmentSubcomponentImpl implements BaseFragmentSubcomponent {
            @Override
            public void a(Object o2) {
                inject((BaseFragment) o2);
            }

            public void inject(BaseFragment fragment) {
                injectBaseFragment(fragment);
            }

            public final BaseFragment injectBaseFragment(BaseFragment fragment) {
                // Both values come from the enclosing instances. The injector belongs to the
                // enclosing FindDuplicateFilesActivitySubcomponentImpl.
                di.e_2.a(fragment, FindDuplicateFilesActivitySubcomponentImpl.accessAndroidInjector(FindDuplicateFilesActivitySubcomponentImpl.this));
                BaseFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.j0_2.b_2) AppComponentImpl.getViewModelFactoryProvider(AppComponentImpl.this).get());
                return fragment;
            }

            public BaseFragmentSubcomponentImpl(BaseFragment fragment) {}
        }

        public final class BaseFragmentSubcomponentFactory implements BaseFragmentSubcomponent.Factory {
            public BaseFragmentSubcomponentFactory() {}

            @Override
            public ci.b_2 a(Object o2) {
                return create((BaseFragment) o2);
            }

            public BaseFragmentSubcomponent create(BaseFragment fragment) {
                ei.g_2.b(fragment);
                return new BaseFragmentSubcomponentImpl(fragment);
            }
        }
    }

    public final class FindDuplicateFilesActivitySubcomponentFactory implements FindDuplicateFilesActivitySubcomponent.Factory {
        public FindDuplicateFilesActivitySubcomponentFactory() {}

        @Override
        public ci.b_2 a(Object o2) {
            return create((FindDuplicateFilesActivity) o2);
        }

        public FindDuplicateFilesActivitySubcomponent create(FindDuplicateFilesActivity activity) {
            // The check call runs first. Every create returns a new subcomponent, and with it new
            // fragment providers.
            ei.g_2.b(activity);
            return new FindDuplicateFilesActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This is the third identical activity subcomponent. Mirror any change made to the other two.
     */
    public final class AudioPickerActivitySubcomponentImpl implements AudioPickerActivitySubcomponent {
        public mj.a_2 baseFragmentSubcomponentFactoryProvider;
        public mj.a_2 injectorFragmentSubcomponentFactoryProvider;

        /**
         * This static accessor is used by the nested fragment subcomponents. Each call rebuilds
         * the injector.
         */
        public static ci.f_2 accessAndroidInjector(AudioPickerActivitySubcomponentImpl component) {
            return component.androidInjector();
        }

        @Override
        public void a(Object o2) {
            // The cast throws ClassCastException for any other type, before any field is injected.
            inject((AudioPickerActivity) o2);
        }

        public final ci.f_2 androidInjector() {
            return g_2.a(injectorFactories(), q_2.g());
        }

        public final ci.f_2 supportFragmentInjector() {
            return g_2.a(injectorFactories(), q_2.g());
        }

        // Maps every injectable class to the provider of its injector factory.
        public final Map injectorFactories() {
            // This is the third copy of the same 28-entry chain. Keep its keys, its values and its
            // count in step with the other two.
            return q_2.a(28).f(AppLockerService.class, AppComponentImpl.getAppLockerServiceInjectorProvider(AppComponentImpl.this)).f(FolderActivity.class, AppComponentImpl.getFolderActivityInjectorProvider(AppComponentImpl.this))
                    .f(GoogleSignInActivity.class, AppComponentImpl.getGoogleSignInActivityInjectorProvider(AppComponentImpl.this)).f(SplashActivity.class, AppComponentImpl.getSplashActivityInjectorProvider(AppComponentImpl.this))
                    .f(CalculatorActivity.class, AppComponentImpl.getCalculatorActivityInjectorProvider(AppComponentImpl.this)).f(HiddenFileActivity.class, AppComponentImpl.getHiddenFileActivityInjectorProvider(AppComponentImpl.this))
                    .f(ImportFileActivity.class, AppComponentImpl.getImportFileActivityInjectorProvider(AppComponentImpl.this))
                    .f(IntruderSelfiePreviewActivity.class, AppComponentImpl.getIntruderSelfiePreviewActivityInjectorProvider(AppComponentImpl.this)).f(LockActivity.class, AppComponentImpl.getLockActivityInjectorProvider(AppComponentImpl.this))
                    .f(AppLockAuthenticationActivity.class, AppComponentImpl.getAppLockAuthenticationActivityInjectorProvider(AppComponentImpl.this))
                    .f(LockDisguiseToCrashActivity.class, AppComponentImpl.getLockDisguiseToCrashActivityInjectorProvider(AppComponentImpl.this)).f(GoogleDriveActivity.class, AppComponentImpl.getGoogleDriveActivityInjectorProvider(AppComponentImpl.this))
                    .f(SecurityQuestionActivity.class, AppComponentImpl.getSecurityQuestionActivityInjectorProvider(AppComponentImpl.this)).f(PreviewActivity.class, AppComponentImpl.getPreviewActivityInjectorProvider(AppComponentImpl.this))
                    .f(SettingActivity.class, AppComponentImpl.getSettingActivityInjectorProvider(AppComponentImpl.this)).f(LanguageSelectionActivity.class, AppComponentImpl.getLanguageSelectionActivityInjectorProvider(AppComponentImpl.this))
                    .f(ClockActivity.class, AppComponentImpl.getClockActivityInjectorProvider(AppComponentImpl.this)).f(WhatsappActivity.class, AppComponentImpl.getWhatsappActivityInjectorProvider(AppComponentImpl.this))
                    .f(CameraActivity.class, AppComponentImpl.getCameraActivityInjectorProvider(AppComponentImpl.this)).f(AudioPickerActivity.class, AppComponentImpl.getAudioPickerActivityInjectorProvider(AppComponentImpl.this))
                    .f(FindDuplicateFilesActivity.class, AppComponentImpl.getFindDuplicateFilesActivityInjectorProvider(AppComponentImpl.this))
                    .f(DeleteDuplicateFilesActivity.class, AppComponentImpl.getDeleteDuplicateFilesActivityInjectorProvider(AppComponentImpl.this)).f(IntroActivity.class, AppComponentImpl.getIntroActivityInjectorProvider(AppComponentImpl.this))
                    .f(ClockHelpActivity.class, AppComponentImpl.getClockHelpActivityInjectorProvider(AppComponentImpl.this)).f(FakeLockActivity.class, AppComponentImpl.getFakeLockActivityInjectorProvider(AppComponentImpl.this))
                    .f(TrashFileActivity.class, AppComponentImpl.getTrashFileActivityInjectorProvider(AppComponentImpl.this)).f(BaseFragment.class, baseFragmentSubcomponentFactoryProvider).f(InjectorFragment.class, injectorFragmentSubcomponentFactoryProvider).a();
        }

        public final void initialize(AudioPickerActivity activity) {
            // Same rule as the other initialize methods: these fields must be non-null before any
            // map is built.
            baseFragmentSubcomponentFactoryProvider = new mj.a_2() {
                @Override
                public BaseFragmentSubcomponent.Factory get() {
                    return new BaseFragmentSubcomponentFactory();
                }
            };
            injectorFragmentSubcomponentFactoryProvider = new mj.a_2() {
                @Override
                public InjectorFragmentSubcomponent.Factory get() {
                    return new InjectorFragmentSubcomponentFactory();
                }
            };
        }

        public void inject(AudioPickerActivity activity) {
            injectActivity(activity);
        }

        public final AudioPickerActivity injectActivity(AudioPickerActivity activity) {
            // Same order as the other activity subcomponents: first both injectors, then the view
            // model factory.
            di.c_2.b(activity, androidInjector());
            di.c_2.a(activity, supportFragmentInjector());
            BaseActivity_MembersInjector.injectViewModelFactory(activity, (androidx.lifecycle.j0_2.b_2) AppComponentImpl.getViewModelFactoryProvider(AppComponentImpl.this).get());
            return activity;
        }

        /**
         * initialize must run before inject, so the fragment provider fields are never null when
         * the map is built.
         */
        public AudioPickerActivitySubcomponentImpl(AudioPickerActivity activity) {
            initialize(activity);
        }

        public final class InjectorFragmentSubcomponentImpl implements InjectorFragmentSubcomponent {
            @Override
            public void a(Object o2) {
                inject((InjectorFragment) o2);
            }

            public void inject(InjectorFragment fragment) {
                injectInjectorFragment(fragment);
            }

            public final InjectorFragment injectInjectorFragment(InjectorFragment fragment) {
                InjectorFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.j0_2.b_2) AppComponentImpl.getViewModelFactoryProvider(AppComponentImpl.this).get());
                // The injector comes from the enclosing AudioPickerActivitySubcomponentImpl, so
                // nested fragments resolve through its map.
                InjectorFragment_MembersInjector.injectAndroidInjector(fragment, AudioPickerActivitySubcomponentImpl.accessAndroidInjector(AudioPickerActivitySubcomponentImpl.this));
                return fragment;
            }

            public InjectorFragmentSubcomponentImpl(InjectorFragment fragment) {}
        }

        public final class InjectorFragmentSubcomponentFactory implements InjectorFragmentSubcomponent.Factory {
            public InjectorFragmentSubcomponentFactory() {}

            @Override
            public ci.b_2 a(Object o2) {
                return create((InjectorFragment) o2);
            }

            public InjectorFragmentSubcomponent create(InjectorFragment fragment) {
                ei.g_2.b(fragment);
                return new InjectorFragmentSubcomponentImpl(fragment);
            }
        }

        public final class BaseFragmentSubcomponentImpl implements BaseFragmentSubcomponent {
            @Override
            public void a(Object o2) {
                inject((BaseFragment) o2);
            }

            public void inject(BaseFragment fragment) {
                injectBaseFragment(fragment);
            }

            public final BaseFragment injectBaseFragment(BaseFragment fragment) {
                // Both values come from the enclosing instances. The injector belongs to the
                // enclosing AudioPickerActivitySubcomponentImpl.
                di.e_2.a(fragment, AudioPickerActivitySubcomponentImpl.accessAndroidInjector(AudioPickerActivitySubcomponentImpl.this));
                BaseFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.j0_2.b_2) AppComponentImpl.getViewModelFactoryProvider(AppComponentImpl.this).get());
                return fragment;
            }

            public BaseFragmentSubcomponentImpl(BaseFragment fragment) {}
        }

        public final class BaseFragmentSubcomponentFactory implements BaseFragmentSubcomponent.Factory {
            public BaseFragmentSubcomponentFactory() {}

            @Override
            public ci.b_2 a(Object o2) {
                return create((BaseFragment) o2);
            }

            public BaseFragmentSubcomponent create(BaseFragment fragment) {
                ei.g_2.b(fragment);
                return new BaseFragmentSubcomponentImpl(fragment);
            }
        }
    }

    public final class AudioPickerActivitySubcomponentFactory implements AudioPickerActivitySubcomponent.Factory {
        public AudioPickerActivitySubcomponentFactory() {}

        @Override
        public ci.b_2 a(Object o2) {
            return create((AudioPickerActivity) o2);
        }

        public AudioPickerActivitySubcomponent create(AudioPickerActivity activity) {
            // The check call runs first. Every create returns a new subcomponent, and with it new
            // fragment providers.
            ei.g_2.b(activity);
            return new AudioPickerActivitySubcomponentImpl(activity);
        }
    }
}
