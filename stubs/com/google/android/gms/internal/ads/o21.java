// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build): a module
// provider of a dr2, handed out by a() (typed) and b() (as a provider).
package com.google.android.gms.internal.ads;


public abstract class o21 implements r54 {
    public abstract dr2 a();

    @Override
    public final Object b() {
        return a();
    }
}
