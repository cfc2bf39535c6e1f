/*
 * Single callback that the folder PIN dialog runs when the PIN succeeds.
 */
package yj;

/** Told that the folder PIN was set or entered correctly. */
public interface PinCallback {
    void onSuccess();
}
