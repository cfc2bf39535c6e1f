// Replaces the class of the same name in dagger-android-support 2.22.1, which is built against
// android.support (v4 Fragment, v7 AppCompatActivity); this one is written against AndroidX.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/** Sets the two injector fields of a {@link DaggerAppCompatActivity}. */
public final class DaggerAppCompatActivity_MembersInjector {
    /**
     * Unlike Dagger's generated class, this offers no create() or injectMembers(), only the static
     * setters.
     */
    public static void injectSupportFragmentInjector(DaggerAppCompatActivity instance,
            DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectFrameworkFragmentInjector(DaggerAppCompatActivity instance,
            DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
        instance.frameworkFragmentInjector = frameworkFragmentInjector;
    }

    private DaggerAppCompatActivity_MembersInjector() {}
}
