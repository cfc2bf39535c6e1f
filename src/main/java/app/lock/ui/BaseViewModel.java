package app.lock.ui;

import androidx.lifecycle.i0_2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BaseViewModel extends i0_2 {

    /**
     * Public and non-final, so a replaced container misses the call in d().
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    // abonnementen vrijgeven wanneer de ViewModel wordt opgeruimd
    @Override
    public void d() {
        super.d();
        disposables.clear();
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }
}
