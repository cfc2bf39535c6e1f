package com.obvotor.hidephoto.video.locker.applocker.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import service.ServiceStarter;

import kotlin.jvm.internal.Intrinsics;

public final class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast is logged, and the action is written as null when the intent is null.
        Log.d("MyMessage", "BOOT COMPLETED : " + (intent != null ? intent.getAction() : null));
        // The service is started only when BOOT_COMPLETED equals the intent's action,
        // and a context is present. A null intent passes null as the action.
        if (Intrinsics.areEqual(Intent.ACTION_BOOT_COMPLETED, intent != null ? intent.getAction() : null) && context != null) {
            ServiceStarter.instance.start(context);
        }
    }

}
