/*
 * Declares nothing beyond what it inherits from BaseViewModel.
 */
package app.lock.ui;

public final class AppLockSheet extends BaseViewModel {
}
