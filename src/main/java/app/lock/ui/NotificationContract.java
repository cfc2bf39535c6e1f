/*
 * Raw Dagger Android injector interface with a nested raw factory interface.
 */
package app.lock.ui;

import dagger.android.AndroidInjector;

public interface NotificationContract extends AndroidInjector {
    interface Callbacks extends AndroidInjector.Factory {
    }
}
