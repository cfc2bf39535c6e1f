package app.lock.ui;

import androidx.lifecycle.ViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {

    /**
     * Public and non-final, so a replaced container misses the call in onCleared().
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    // abonnementen vrijgeven wanneer de ViewModel wordt opgeruimd
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }
}
