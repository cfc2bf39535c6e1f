/*
 * An immutable holder of one package name; the public final field and the getter return the same
 * value.
 */
package app.db;

/**
 * One row of the app locker's locked_app table: the package name of a locked app.
 */
public final class LockedApp {
    public final String packageName;

    public LockedApp(String packageName) {
        this.packageName = packageName;
    }

    public final String getPackageName() {
        return this.packageName;
    }
}
