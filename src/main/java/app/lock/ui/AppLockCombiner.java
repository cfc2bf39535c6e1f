package app.lock.ui;

import java.util.ArrayList;
import java.util.List;

import app.data.AppData;
import app.db.LockedApp;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

public final class AppLockCombiner implements BiFunction {

    public final static class Companion {
        public Companion() {

        }

        /**
         * Every call passes in a new AppLockCombiner, which keeps no state between calls.
         */
        public final Observable combineLatest2(Observable appDataListObservable, Observable lockedAppsObservable) {
            zj.m_2.f(appDataListObservable, "appDataListObservable");
            zj.m_2.f(lockedAppsObservable, "lockedAppsObservable");

            Observable combined = Observable.combineLatest(appDataListObservable,
                    lockedAppsObservable, new AppLockCombiner());

            zj.m_2.e(combined, "combineLatest(...)");

            return combined;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * One entry per installed app, in installed order. Locked apps with no installed match are
     * dropped, and duplicates only set the flag again. Example: installed [a, b] and locked [b]
     * give [a, b locked].
     */
    public List combine(List installedApps, List lockedApps) {
        zj.m_2.f(installedApps, "installedApps");
        zj.m_2.f(lockedApps, "lockedApps");


        List<AppLockItemViewState> list = new ArrayList<>();
        for (AppData installedApp : (List<AppData>) installedApps) {
            AppLockItemViewState item = new AppLockItemViewState(installedApp, false, 2, null);
            // No early exit, so the cost is installed size times locked size.
            for (LockedApp lockedApp : (List<LockedApp>) lockedApps) {
                if (zj.m_2.a(installedApp.getPackageName(), lockedApp.getPackageName())) {
                    item.setLocked(true);
                }
            }
            list.add(item);
        }

        return list;
    }

    /**
     * Unchecked casts: a non-List argument throws ClassCastException here.
     */
    @Override
    public Object apply(Object installedApps, Object lockedApps) {
        return combine((List) installedApps, (List) lockedApps);
    }

}
