/*
 * Merges the installed-app list with the locked-app list into one view state per installed app,
 * marking which ones are locked. Companion.combineLatest2 feeds two observables into
 * Observable.combineLatest with a fresh combiner. apply then runs on each emission from either
 * source once both have emitted, casts the raw values to lists and delegates to combine.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import re.AppInfo;
import app.db.LockedApp;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

public final class AppLockCombiner implements BiFunction {

    public final static class Companion {
        public Companion() {

        }

        public final Observable combineLatest2(Observable appDataListObservable, Observable lockedAppsObservable) {
            Intrinsics.checkNotNullParameter(appDataListObservable, "appDataListObservable");
            Intrinsics.checkNotNullParameter(lockedAppsObservable, "lockedAppsObservable");

            Observable combined = Observable.combineLatest(appDataListObservable,
                    lockedAppsObservable, new AppLockCombiner());

            Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");

            return combined;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Output keeps the order of installedApps with exactly one item per installed app. Locked
     * entries without an installed match are dropped. Every pair is compared, so 50 installed apps
     * against 10 locks make 500 checks.
     */
    public List combine(List installedApps, List lockedApps) {
        Intrinsics.checkNotNullParameter(installedApps, "installedApps");
        Intrinsics.checkNotNullParameter(lockedApps, "lockedApps");


        List<AppLockItemViewState> list = new ArrayList<>();
        for (AppInfo installedApp : (List<AppInfo>) installedApps) {
            AppLockItemItemViewState item = new AppLockItemItemViewState(installedApp, false, 2, null);
            for (LockedApp lockedApp : (List<LockedApp>) lockedApps) {
                // Intrinsics.areEqual is a null-aware equals, so two null package names also
                // match. Duplicate locked entries only set true again.
                if (Intrinsics.areEqual(installedApp.getPackageName(), lockedApp.getPackageName())) {
                    item.setLocked(true);
                }
            }
            list.add(item);
        }

        return list;
    }

    @Override
    public Object apply(Object installedApps, Object lockedApps) {
        return combine((List) installedApps, (List) lockedApps);
    }

}
