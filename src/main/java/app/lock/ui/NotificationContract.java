package app.lock.ui;

/**
 * Declares no members; Callbacks adds nothing to what it inherits.
 */
public interface NotificationContract extends ci.b_2 {
    interface Callbacks extends ci.b_2.b_3 {
    }
}
