// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build): a provider
// of one value, b().
package com.google.android.gms.internal.ads;

public interface r54 {
    Object b();
}
