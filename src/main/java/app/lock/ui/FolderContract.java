package app.lock.ui;

/**
 * Declares nothing of its own; Callbacks only inherits.
 */
public interface FolderContract extends ci.b_2 {
    interface Callbacks extends ci.b_2.b_3 {
    }
}
