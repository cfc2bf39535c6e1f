// Replaces the class of the same name in dagger-android-support 2.22.1, which is built against
// android.support (v4 Fragment, v7 AppCompatActivity); this one is written against AndroidX.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/** Sets the child injector field of a {@link DaggerFragment}. */
public final class DaggerFragment_MembersInjector {
    /**
     * No create() or injectMembers() as Dagger generates; only this static setter.
     */
    public static void injectChildFragmentInjector(DaggerFragment instance,
            DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }

    private DaggerFragment_MembersInjector() {}
}
