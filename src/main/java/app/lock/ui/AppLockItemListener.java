package app.lock.ui;

/**
 * Declares no members; only nests a factory type extending ci.b_2.b_3.
 */
public interface AppLockItemListener extends ci.b_2 {

    public interface ComponentFactory extends ci.b_2.b_3 {
    }
}
