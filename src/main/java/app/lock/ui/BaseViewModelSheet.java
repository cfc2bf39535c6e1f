package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Bottom sheet whose view model factory and child injector are injected in onAttach, before
 * super.onAttach, so the factory is set when onCreate builds the view model.
 */
public abstract class BaseViewModelSheet<VM extends ViewModel> extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements HasSupportFragmentInjector {

    public DispatchingAndroidInjector childFragmentInjector;

    public ViewModel viewModel;

    public ViewModelProvider.Factory viewModelFactoryField;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Obtains the view model of getViewModelClass through the injected factory; this fails
        // when nothing has been injected.
        setViewModel(ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass()));
    }

    public abstract Class getViewModelClass();

    public final DispatchingAndroidInjector getChildFragmentInjector() {
        DispatchingAndroidInjector childFragmentInjector = this.childFragmentInjector;
        if (childFragmentInjector != null) {
            return childFragmentInjector;
        }
        // An unset field is passed by name to throwUninitializedPropertyAccessException; null is returned only if that call
        // returns.
        Intrinsics.throwUninitializedPropertyAccessException("childFragmentInjector");
        return null;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactoryField = this.viewModelFactoryField;
        if (viewModelFactoryField != null) {
            return viewModelFactoryField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return getChildFragmentInjector();
    }

    public final void setViewModel(ViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.viewModel = vm;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach so the fields are set before the sheet attaches.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
