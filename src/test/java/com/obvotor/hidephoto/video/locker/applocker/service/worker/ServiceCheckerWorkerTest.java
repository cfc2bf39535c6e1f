/*
 * Tests the periodic service check from both ends. App start must leave exactly one unfinished
 * "ServiceCheckerWorker" item, tagged with the worker's class name, plus exactly one pending
 * system job run by WorkManager's SystemJobService, and that service must be enabled in the
 * package manager. Calling doWork directly must succeed and start AppLockerService.
 */
package com.obvotor.hidephoto.video.locker.applocker.service.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceCheckerWorkerTest {

    /**
     * The application's start enqueues the periodic check (WorkManager initialised on demand from
     * AppContext), and hands it to the system's job scheduler through WorkManager's job service,
     * which the manifest declares.
     */
    @Test
    public void appStartEnqueuesThePeriodicCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ServiceCheckerWorker").get();

        assertEquals(1, work.size());
        // WorkManager tags each request with its worker's class name, which is what ties this item
        // to ServiceCheckerWorker.
        assertTrue(work.get(0).getTags().contains(ServiceCheckerWorker.class.getName()));
        // Its first run may already have begun.
        assertFalse(work.get(0).getState().isFinished());
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        // Exactly one pending job, so the periodic check is the only work handed to the system
        // scheduler.
        assertEquals(1, jobs.size());
        assertEquals(SystemJobService.class.getName(), jobs.get(0).getService().getClassName());
        // The job service must be enabled, otherwise the system scheduler could not run the job.
        assertTrue(app.getPackageManager().getServiceInfo(jobs.get(0).getService(), 0).enabled);
    }

    /** Each run of the periodic check starts the lock service again. */
    @Test
    public void runStartsTheLockService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        // Built by hand so the worker can run without WorkManager: random id, no input data, no
        // tags, run attempt 1, and Runnable::run as an executor that runs tasks on the calling
        // thread.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);

        // doWork runs synchronously on the test thread, so the started service can be checked
        // right away.
        ListenableWorker.Result result = new ServiceCheckerWorker(app, parameters).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(AppLockerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
