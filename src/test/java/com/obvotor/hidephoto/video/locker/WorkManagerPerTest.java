/*
 * Hooks into Robolectric's test lifecycle. If a WorkManagerImpl exists, onSetupApplicationState
 * drains its two executors, closes its work database, and then clears the delegate and the static
 * default instance, in that order. Nothing else is kept between calls.
 */
package com.obvotor.hidephoto.video.locker;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * WorkManager keeps its instance in a static field, which outlives the application of the test that
 * made it. Before each test's application is created (META-INF/services registers this with
 * Robolectric), the previous test's WorkManager is stopped and dropped, so the new application
 * initialises its own on demand, as a freshly started app does.
 */
public final class WorkManagerPerTest implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        WorkManagerImpl previous = WorkManagerImpl.getInstance();
        // There is nothing to tear down on the first test or after tests that never used
        // WorkManager.
        if (previous == null) {
            return;
        }
        // The default configuration's executors (AppContext sets none); running tasks finish, none
        // start. They are waited for, so none still holds WorkManager's process-wide job-id lock or
        // a database transaction when the next test's WorkManager starts its own.
        for (Executor executor : new Executor[] {previous.getConfiguration().getExecutor(), previous.getConfiguration().getTaskExecutor()}) {
            // Executors that are not an ExecutorService are left running. Each wait is capped at
            // 10 seconds, so a stuck task delays setup by at most about 20 seconds.
            if (executor instanceof ExecutorService) {
                ((ExecutorService) executor).shutdown();
                try {
                    ((ExecutorService) executor).awaitTermination(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for the runner. The teardown still goes on to
                    // close the database and clear the instance.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // The database is closed only after both executors have been waited for.
        previous.getWorkDatabase().close();
        WorkManagerImpl.setDelegate(null);
        try {
            // The field is private, so reflection clears it. If the field is missing, setup fails
            // with IllegalStateException, and the old instance is not kept.
            Field defaultInstance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
