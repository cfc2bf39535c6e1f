/*
 * ViewModel with no members of its own, inheriting BaseViewModel's subscription clearing.
 */
package app.lock.ui;

public final class AppListViewModel extends BaseViewModel {
}
