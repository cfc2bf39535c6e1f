/*
 * Binder stub for the adapter initialization callback interface named in its descriptor.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class o00 extends sj_2 implements p00 {
   public o00() {
      super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
   }

   public static p00 X5(IBinder obj) {
      // Returns null for a null binder, the same-process p00 when queryLocalInterface finds one,
      // and otherwise an n00 wrapping the remote binder.
      if (obj == null) {
         return null;
      } else {
         IInterface iInterface = obj.queryLocalInterface(
            "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback"
         );
         return (p00)(iInterface instanceof p00
            ? (p00)iInterface
            : new n00(obj));
      }
   }

   @Override
   public final boolean W5(int code, Parcel data, Parcel reply, int flags) {
      // Code 2 calls e(). Code 3 reads a string, passes the parcel to tj_2.c, then calls t with
      // the string. Any other code returns false and is not handled here.
      if (code != 2) {
         if (code != 3) {
            return false;
         } else {
            String s = data.readString();
            tj_2.c(data);
            this.t(s);
            reply.writeNoException();
            return true;
         }
      } else {
         this.e();
         reply.writeNoException();
         return true;
      }
   }
}
