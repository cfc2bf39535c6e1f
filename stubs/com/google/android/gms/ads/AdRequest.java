// Stand-in for AdMob's AdRequest (play-services-ads is not used here): an empty request; no ad
// service is reached, so a load with it reports that no ad was found.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
