// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// the value l11 builds from its six providers.
package com.google.android.gms.internal.ads;

import android.content.Context;

import config.ConfigSnapshot;

public final class k11 {
    public final Context a;
    public final dr2 b;
    public final xf0 c;
    public final ConfigSnapshot d;
    public final uq1 e;
    public final cx2 f;

    public k11(Context context, dr2 data, xf0 settings, ConfigSnapshot config, uq1 signals, cx2 clock) {
        this.a = context;
        this.b = data;
        this.c = settings;
        this.d = config;
        this.e = signals;
        this.f = clock;
    }
}
