package app.lock.ui;

/**
 * Adds no members; both interfaces only take what they extend.
 */
public interface PermissionContract extends ci.b_2 {
    interface Callbacks extends ci.b_2.b_3 {
    }
}
