// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// the clock a k11 is built from.
package com.google.android.gms.internal.ads;

public class cx2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
