// Stand-in for an AdMob SDK internal class (play-services-ads is not in the build):
// the base of the SDK's binder stubs: attaches itself under its descriptor, checks the
// interface token of each call and hands it to W5.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class sj_2 extends Binder implements IInterface {
    public sj_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return W5(code, data, reply, flags);
    }

    public boolean W5(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
