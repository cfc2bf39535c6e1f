/*
 * Clears the loader's held interstitial as soon as AdMob reports the ad shown, dismissed or failed
 * to show, so each loaded ad is shown at most once and the loader's next AdMob load is no longer
 * skipped by its held-ad check.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoader loader;

    public AdmobFullScreenCallback(InterstitialLoader loader) {
        super();
        this.loader = loader;
    }



    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialLoader.setInterstitialAd(loader, (InterstitialAd) null);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        InterstitialLoader.setInterstitialAd(loader, (InterstitialAd) null);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing on show, not only on dismiss, means the loader holds no ad while this one is on
        // screen.
        InterstitialLoader.setInterstitialAd(loader, (InterstitialAd) null);
    }
}
