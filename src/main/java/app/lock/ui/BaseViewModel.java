package app.lock.ui;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    /**
     * Public and non-final, so a replaced container misses the call in onCleared().
     */
    public ti.b_2 disposables = new ti.b_2();

    // abonnementen vrijgeven wanneer de ViewModel wordt opgeruimd
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }

    public final ti.b_2 getDisposables() {
        return disposables;
    }
}
