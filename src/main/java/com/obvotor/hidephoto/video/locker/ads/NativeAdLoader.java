/*
 * Every loadAd variant ends in the five-argument method, which posts a single onFailed call to the
 * main thread whatever ids, order or flags are passed. Callers set a listener, call loadAd and
 * carry on from onFailed. SingleNativeListener requires only onFailed; the three loaded callbacks
 * default to doing nothing.
 */
package com.obvotor.hidephoto.video.locker.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obvotor.hidephoto.video.locker.ads.CustomAds.CustomAd;

/**
 * Loads one native ad for a list or page and tells its listener the outcome. The ad services are
 * stand-ins here (stubs/), which never deliver an ad, so every load reports onFailed on the main
 * thread and callers go on as when no ad comes.
 */
public class NativeAdLoader {
    private final Context context;
    /**
     * Read when the posted task runs, not when loadAd is called: a listener set in between still
     * gets the callback, and one cleared to null gets nothing.
     */
    private SingleNativeListener listener;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    public SingleNativeListener getListener() {
        return listener;
    }

    public void setListener(SingleNativeListener listener) {
        this.listener = listener;
    }

    public void loadAd(Context context, int order, String admobId, String fbId) {
        loadAd(context, order, admobId, fbId, false);
    }

    public void loadAd(Context context, int order, String admobId, String fbId, boolean fallback) {
        // Posted even when the caller is already on the main thread, so onFailed always arrives
        // after loadAd has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailed();
            }
        });
    }

    /** Java form of loadAd with the fallback argument left at its default (mask bit 16). */
    public static void loadAd$default(NativeAdLoader loader, Context context, int order, String admobId, String fbId, boolean fallback, int mask, Object unused) {
        // Example: a mask of 16 passes false whatever fallback holds, while a mask of 0 passes
        // fallback through unchanged.
        loader.loadAd(context, order, admobId, fbId, (mask & 16) != 0 ? false : fallback);
    }

    public void loadNativeAd(Context context, int order, String admobId, String fbId) {
        loadAd(context, order, admobId, fbId, false);
    }

    /** Outcome of one native-ad load. */
    public interface SingleNativeListener {
        void onFailed();

        default void onAdmobLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        }

        default void onFacebookLoaded(com.facebook.ads.NativeAd ad) {
        }

        default void onCustomLoaded(CustomAd ad) {
            // Delegates to DefaultImpls, so an override can still call the empty default
            // explicitly.
            DefaultImpls.onCustomLoaded(this, ad);
        }

        /** Default handling of the listener methods, callable from overrides. */
        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void onCustomLoaded(SingleNativeListener listener, CustomAd ad) {
            }
        }
    }
}
