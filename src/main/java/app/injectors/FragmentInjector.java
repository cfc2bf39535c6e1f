/*
 * Dagger injector type for SecurityFragment; its factory creates one from the fragment being
 * injected.
 */
package app.injectors;

import app.lock.ui.SecurityFragment;

import dagger.android.AndroidInjector;

/**
 * Injector of one SecurityFragment; its factory builds one per fragment.
 */
public interface FragmentInjector extends AndroidInjector<SecurityFragment> {
    interface FragmentInjectorFactory extends AndroidInjector.Factory<SecurityFragment> {
    }
}
