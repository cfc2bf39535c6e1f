/*
 * Holds the app list as LiveData and runs every read and write on one single-thread executor. A
 * lock or unlock and the reload after it therefore run in order and never overlap another load.
 * The first load is queued from the constructor, and postValue is what lets these background tasks
 * publish results to observers.
 */
package ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.lock.ui.AppLockCombiner;
import app.lock.ui.AppLockItemItemViewState;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import re.AppLockRepository;
import te.SettingsRepository;

/**
 * The app list of SecurityFragment: every launchable app with its lock state (AppLockCombiner over the
 * locked_app rows). The list is read off the main thread and posted again after each lock or unlock.
 */
public final class SecurityViewModel extends ViewModel {
    public final AppLockRepository appLockRepository;
    public final SettingsRepository settingsRepository;
    public final MutableLiveData<List<AppLockItemItemViewState>> apps = new MutableLiveData<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public SecurityViewModel(AppLockRepository appLockRepository, SettingsRepository settingsRepository) {
        this.appLockRepository = appLockRepository;
        this.settingsRepository = settingsRepository;
        executor.execute(this::loadApps);
    }

    public LiveData<List<AppLockItemItemViewState>> getApps() {
        return apps;
    }

    public void lockApp(AppLockItemItemViewState item) {
        executor.execute(() -> {
            appLockRepository.lockApp(item.getAppData().getPackageName());
            // The full list is reloaded after the write so the posted rows show the new lock
            // state; the row's package name is the key that gets stored.
            loadApps();
        });
    }

    public void unlockApp(AppLockItemItemViewState item) {
        executor.execute(() -> {
            appLockRepository.unlockApp(item.getAppData().getPackageName());
            loadApps();
        });
    }

    public void loadApps() {
        // Rebuilds the list from scratch each time: it queries all launcher apps and the locked
        // rows, and the combiner joins them into view states.
        apps.postValue(new AppLockCombiner().combine(appLockRepository.getInstalledApps(), appLockRepository.getLockedAppRows()));
    }

    @Override
    protected void onCleared() {
        // shutdown lets tasks already queued finish but accepts no new ones, so a lock or unlock
        // call after this throws RejectedExecutionException.
        executor.shutdown();
    }
}
