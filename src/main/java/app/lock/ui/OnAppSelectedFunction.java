package app.lock.ui;

/**
 * Forwards each selected row to the fragment's onAppSelected; the receiver must be a
 * SecurityFragment.
 */
public final class OnAppSelectedFunction extends zj.l_2 implements yj.l_2 {

    public OnAppSelectedFunction(Object receiver) {
        super(1, receiver, SecurityFragment.class, "onAppSelected",
                "onAppSelected(Lcom/obvotor/hidephoto/video/locker/applocker/ui/AppLockItemItemViewState;)V", 0);
    }

    @Override
    public Object g(Object o) {
        // An argument that is not an app row throws ClassCastException here.
        invoke((AppLockItemItemViewState) o);
        return nj.s_2.a;
    }

    public final void invoke(AppLockItemItemViewState p0) {
        zj.m_2.f(p0, "p0");
        SecurityFragment.access$onAppSelected((SecurityFragment) u, p0);
    }
}
