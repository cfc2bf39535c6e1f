package app.lock.ui;

/**
 * Empty contract; all members come from the extended interface.
 */
public interface DialogContract extends ci.b_2 {
    interface Callbacks extends ci.b_2.b_3 {
    }
}
