/*
 * Dagger Android injector for UsagePermissionDialog, plus its nested factory interface.
 */
package app.lock.ui;

import dagger.android.AndroidInjector;

public interface DialogContract extends AndroidInjector<UsagePermissionDialog> {
    interface Callbacks extends AndroidInjector.Factory<UsagePermissionDialog> {
    }
}
