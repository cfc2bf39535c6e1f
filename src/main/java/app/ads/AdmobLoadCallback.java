/*
 * Carries one AdMob interstitial request's outcome into its InterstitialLoader. On success it
 * stores the ad, attaches the full-screen callback and notifies the listener; on failure it either
 * moves on to the Facebook step (fallback) or notifies the listener. It shares the loader's
 * timedOutTimer with the timer's onFinish, so whichever of timeout and result comes first decides
 * the outcome.
 */
package app.ads;

import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes one AdMob load result back to its loader, along with the timer that guards that request.
 * A result that comes after that timer ran out is dropped: the timeout already reported in its place.
 */
public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialLoader loader;
    public final CountDownTimer timer;
    public final boolean fallback;
    public final  String fbId,  admobId;

    public AdmobLoadCallback(CountDownTimer timer, InterstitialLoader loader, boolean fallback, String fbId, String admobId) {
        super();
        this.timer= timer;
        this.loader= loader;
        this.fallback= fallback;
        this.fbId= fbId;
        this.admobId= admobId;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("MyMessage", "INT LOAD FAILED " + adError.getCode()+ " : " +adError.getMessage() );
        // The timer's onFinish already cleared the ad and took the fallback or failure path, so
        // acting again would report this request twice.
        if (loader.timedOutTimer == timer) {
            return;
        }
        InterstitialLoader.setInterstitialAd(loader, null);
        // Cancelling stops onFinish from later marking this request timed out and reporting a
        // second failure.
        timer.cancel();
        if(fallback) {
            InterstitialLoader.loadFacebookFromCallback(loader,fbId,admobId, false);
        } else{
            if(loader.getListener()!=null){
                InterstitialLoader.InterstitialListener interstitialListener=loader.getListener();
                Intrinsics.checkNotNull(interstitialListener);
                interstitialListener.onAdFailed();
            }
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd){
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.e("MyMessage", "INT LOADED");
        if (loader.timedOutTimer == timer) {
            return;
        }
        // Cancel first so the timeout cannot fire after the ad is stored and clear it again.
        timer.cancel();
        InterstitialLoader.setInterstitialAd(loader, interstitialAd);
        InterstitialAd interstitialAd2 = InterstitialLoader.getInterstitialAd(loader);
        if (interstitialAd2 != null) {
            // This callback drops the ad from the loader again once it has been shown.
            interstitialAd2.setFullScreenContentCallback(new AdmobFullScreenCallback(loader));
        }
        if(loader.getListener()!=null) {
            InterstitialLoader.InterstitialListener interstitialListener=loader.getListener();
            Intrinsics.checkNotNull(interstitialListener);
            interstitialListener.onAdLoaded();
        }
    }
}
