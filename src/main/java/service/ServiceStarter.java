/*
 * One shared instance whose start call does two things in order. It first launches the lock
 * service as a foreground service, then schedules the checker worker to run every 15 minutes.
 */
package service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;
import com.obvotor.hidephoto.video.locker.applocker.service.worker.ServiceCheckerWorker;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app-lock service in the foreground and keeps a periodic worker that starts it again.
 */
public final class ServiceStarter {
    public static final ServiceStarter instance = new ServiceStarter();

    public void start(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, AppLockerService.class));
        try {
            // 15 minutes is the shortest period WorkManager allows for periodic work.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ServiceCheckerWorker.class, 15, TimeUnit.MINUTES).build();
            // The unique name plus KEEP means a repeat call to start leaves an already scheduled
            // worker and its timing untouched instead of adding a second one.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("ServiceCheckerWorker", ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (IllegalStateException e) {
            // WorkManager can't initialise when the application provides no configuration.
            Log.e("MyMessage", "WORK MANAGER NOT READY : " + e.getMessage());
        }
    }
}
