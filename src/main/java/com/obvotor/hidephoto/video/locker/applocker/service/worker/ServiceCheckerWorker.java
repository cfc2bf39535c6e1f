/*
 * Background work that asks ServiceStarter to start the service from the application context, with
 * log lines under the MyMessage tag.
 */
package com.obvotor.hidephoto.video.locker.applocker.service.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import service.ServiceStarter;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceCheckerWorker extends Worker {

    public ServiceCheckerWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        // These Kotlin checks throw NullPointerException on a null argument, though super has
        // already received both values.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d("MyMessage", "WORK MANAGER CHECK SERVICE : ");
        // Any exception from starting is caught and logged, so the work still returns success and
        // WorkManager does not retry it because of that failure.
        try {
            ServiceStarter serviceStarter = ServiceStarter.instance;
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            serviceStarter.start(applicationContext);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MyMessage", "WORKMANER ERROR : " + e.getMessage());
        }
        ListenableWorker.Result result = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "success(...)");
        return result;
    }

}
