// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// the SDK's log; d() writes an error line under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class rf0 {
    public static void d(String message) {
        Log.e("Ads", message);
    }
}
