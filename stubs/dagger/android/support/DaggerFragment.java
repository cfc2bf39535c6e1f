// Replaces the class of the same name in dagger-android-support 2.22.1, which is built against
// android.support (v4 Fragment, v7 AppCompatActivity); this one is written against AndroidX.
package dagger.android.support;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * A {@link Fragment} that injects its members in {@link #onAttach(Context)} and can be used to
 * inject child Fragments attached to it.
 */
public abstract class DaggerFragment extends Fragment implements HasSupportFragmentInjector {

    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }
}
