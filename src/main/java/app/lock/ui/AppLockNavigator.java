package app.lock.ui;

/**
 * Declares no members; only nests a factory type extending ci.b_2.b_3.
 */
public interface AppLockNavigator extends ci.b_2 {

    interface CameraComponentFactory extends ci.b_2.b_3 {
    }
}
