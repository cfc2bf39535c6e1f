// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build): a module
// provider of a xf0, handed out by a() (typed) and b() (as a provider).
package com.google.android.gms.internal.ads;


public abstract class wn0 implements r54 {
    public abstract xf0 a();

    @Override
    public final Object b() {
        return a();
    }
}
