/*
 * A Function1 that routes a tapped row to the SecurityFragment it was built with. The generic
 * invoke casts its argument to AppLockItemItemViewState, calls the fragment's onAppSelected
 * through the static access method, and returns Unit as a Kotlin function must.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OnAppSelectedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public OnAppSelectedFunction(Object receiver) {
        super(1, receiver, SecurityFragment.class, "onAppSelected",
                "onAppSelected(Lcom/obvotor/hidephoto/video/locker/applocker/ui/AppLockItemItemViewState;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invoke((AppLockItemItemViewState) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(AppLockItemItemViewState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        SecurityFragment.access$onAppSelected((SecurityFragment) receiver, p0);
    }
}
