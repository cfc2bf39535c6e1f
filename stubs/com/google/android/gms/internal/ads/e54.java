// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build): a factory
// whose b() builds a new value on every call.
package com.google.android.gms.internal.ads;

public interface e54 extends r54 {
}
