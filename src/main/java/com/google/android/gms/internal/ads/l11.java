/*
 * Builds a k11 each time b() is called from the six r54 fields, taken in constructor order. The
 * first four are cast to kn0, o21, wn0 and in0 and read with a() or b(). The last two are read
 * with b() and cast to uq1 and cx2.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import config.ConfigSnapshot;

public final class l11 implements e54 {
   public final r54 a;
   public final r54 b;
   public final r54 c;
   public final r54 d;
   public final r54 e;
   public final r54 f;

   @Override
   public final Object b() {
      Context context = ((kn0) this.a).a();
      dr2 dataSnapshot = ((o21) this.b).a();
      xf0 settingsSnapshot = ((wn0) this.c).a();
      ConfigSnapshot configSnapshot = ((in0) this.d).b();
      uq1 signalSource = (uq1) this.e.b();
      cx2 clock = (cx2) this.f.b();
      return new k11(context, dataSnapshot, settingsSnapshot, configSnapshot, signalSource, clock);
   }

   public l11(
      r54 contextProvider,
      r54 dataProvider,
      r54 settingsProvider,
      r54 configProvider,
      r54 signalProvider,
      r54 clockProvider
   ) {
      this.a = contextProvider;
      this.b = dataProvider;
      this.c = settingsProvider;
      this.d = configProvider;
      this.e = signalProvider;
      this.f = clockProvider;
   }
}
