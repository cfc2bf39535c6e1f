package app.lock.ui;

import androidx.lifecycle.i0_2;

public class BaseViewModel extends i0_2 {

    /**
     * Public and non-final, so a replaced container misses the call in d().
     */
    public ti.b_2 disposables = new ti.b_2();

    // abonnementen vrijgeven wanneer de ViewModel wordt opgeruimd
    @Override
    public void d() {
        super.d();
        disposables.d();
    }

    public final ti.b_2 getDisposables() {
        return disposables;
    }
}
