package app.storage.model.location;

/**
 * Where a StreamEntry's data is kept (StreamEntry.getLocation).
 */
public interface StorageLocation {
}
