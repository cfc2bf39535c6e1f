// Stand-in for AdMob's AdLoadCallback (play-services-ads is not used here): hears the result of
// one ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
