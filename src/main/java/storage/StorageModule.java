package storage;

/**
 * Storage module of the component: the preferences ({@link PreferencesModule}) and the settings
 * repository over them ({@link FileModule}).
 */
public final class StorageModule {
}
