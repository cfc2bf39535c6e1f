/*
 * A single-method callback with no result, so Java lambdas and Kotlin SAM conversions can
 * implement it.
 */
package app.callback;

/**
 * Told once when a background vault task (restore, delete, move) has finished. The other
 * "task finished" names (app.listeners.ActionCallback, OnTaskCompleteListener,
 * listeners.ActionCallback, listener.ActionCallback) extend this one.
 */
public interface ActionCallback {
    void onComplete();
}
