package app.lock.ui;

/**
 * Declares no members; only nests a factory type extending ci.b_2.b_3.
 */
public interface AppLockListener extends ci.b_2 {

    interface CalculatorComponentFactory extends ci.b_2.b_3 {
    }
}
