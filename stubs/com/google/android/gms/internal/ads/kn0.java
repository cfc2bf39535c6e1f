// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build): a module
// provider of a Context, handed out by a() (typed) and b() (as a provider).
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class kn0 implements r54 {
    public abstract Context a();

    @Override
    public final Object b() {
        return a();
    }
}
