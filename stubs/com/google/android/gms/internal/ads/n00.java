// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// the proxy of the adapter initialization callback in another process: e() is call 2, t() is
// call 3 with the message.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class n00 implements p00 {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback";
    private final IBinder remote;

    public n00(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void e() {
        call(2, null);
    }

    @Override
    public void t(String message) {
        call(3, message);
    }

    private void call(int code, String message) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (code == 3) {
                data.writeString(message);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
