package app.lock.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.i0_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Bottom sheet whose view model factory and child injector are injected in y0, before super.y0, so
 * the factory is set when B0 builds the view model.
 */
public abstract class BaseViewModelSheet<VM extends i0_2> extends com.google.android.material.bottomsheet.b_2 implements HasSupportFragmentInjector {

    public DispatchingAndroidInjector childFragmentInjector;

    public i0_2 viewModel;

    public androidx.lifecycle.j0_2.b_2 viewModelFactoryField;

    @Override
    public void B0(Bundle bundle) {
        super.B0(bundle);
        // Obtains the view model of getViewModelClass through the injected factory; this fails
        // when nothing has been injected.
        setViewModel(androidx.lifecycle.m0_2.a(this, getViewModelFactory()).a(getViewModelClass()));
    }

    public abstract Class getViewModelClass();

    public final DispatchingAndroidInjector getChildFragmentInjector() {
        DispatchingAndroidInjector childFragmentInjector = this.childFragmentInjector;
        if (childFragmentInjector != null) {
            return childFragmentInjector;
        }
        // An unset field is passed by name to zj.m_2.r; null is returned only if that call
        // returns.
        zj.m_2.r("childFragmentInjector");
        return null;
    }

    public final androidx.lifecycle.j0_2.b_2 getViewModelFactory() {
        androidx.lifecycle.j0_2.b_2 viewModelFactoryField = this.viewModelFactoryField;
        if (viewModelFactoryField != null) {
            return viewModelFactoryField;
        }
        zj.m_2.r("viewModelFactory");
        return null;
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return getChildFragmentInjector();
    }

    public final void setViewModel(i0_2 vm) {
        zj.m_2.f(vm, "<set-?>");
        this.viewModel = vm;
    }

    @Override
    public void y0(Context context) {
        zj.m_2.f(context, "context");
        // Injection runs before super.y0 so the fields are set before the sheet attaches.
        AndroidSupportInjection.inject(this);
        super.y0(context);
    }
}
