package app.lock.ui;

/**
 * Empty contract; members come only from the extended interface.
 */
public interface PhotoGridContract extends ci.b_2 {
    interface Callbacks extends ci.b_2.b_3 {
    }
}
