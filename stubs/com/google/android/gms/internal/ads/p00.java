// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// the adapter initialization callback interface (e() done, t(String) failed with a message).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface p00 extends IInterface {
    void e();

    void t(String message);
}
