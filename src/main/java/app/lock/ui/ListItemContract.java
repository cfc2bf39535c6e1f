package app.lock.ui;

/**
 * Declares nothing of its own; Callbacks likewise only inherits its members.
 */
public interface ListItemContract extends ci.b_2 {
    interface Callbacks extends ci.b_2.b_3 {
    }
}
