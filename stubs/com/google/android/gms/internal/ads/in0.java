// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build): a module
// provider of a ConfigSnapshot, handed out by b().
package com.google.android.gms.internal.ads;

import config.ConfigSnapshot;

public abstract class in0 implements r54 {
    public abstract ConfigSnapshot b();
}
