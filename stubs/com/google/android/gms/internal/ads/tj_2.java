// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// Parcel helpers of the binder stubs; c() fails when a call's data holds more than was read.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class tj_2 {
    public static void c(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
