// Part of the AdMob stand-in (play-services-ads is not used here): every load is answered, on the
// main thread as the SDK does, with a "no fill" error, so callers go on as when no ad comes.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAdService {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final String MESSAGE = "No ad config.";

    private NoAdService() {
    }

    public static <T> void reportNoFill(final AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, MESSAGE, DOMAIN));
            }
        });
    }
}
