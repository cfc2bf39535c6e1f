// Stand-in for AdMob's LoadAdError (play-services-ads is not used here): the failure a load
// reports when no ad comes.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
