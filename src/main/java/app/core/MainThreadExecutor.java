/*
 * Executor that runs each task on the Android main thread by posting it to one shared handler
 * bound to the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public static final MainThreadExecutor instance = new MainThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        // A null runnable is dropped without being posted or raising an error.
        if (runnable != null) {
            mainHandler.post(runnable);
        }
    }
}
