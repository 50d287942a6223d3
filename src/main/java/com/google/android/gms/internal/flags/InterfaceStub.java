/*
 * Implements a base Binder stub that registers itself under a given interface descriptor and
 * routes transactions: codes above the user range go to Binder first, user codes must carry the
 * matching descriptor, then both reach an overridable dispatch hook, which by default reports the
 * call as unhandled.
 */
package com.google.android.gms.internal.flags;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    private static StubCache   stubCache;

    /**
     * Subclasses override this to handle calls; returning false tells Binder the code was not
     * handled.
     */
    protected boolean dispatchTransaction(int code, Parcel incoming, Parcel outgoing, int flags)
                    throws RemoteException {
        return false;
    }

    protected InterfaceStub(String interfaceName) {
        // Sets the descriptor that onTransact later enforces.
        attachInterface(this, interfaceName);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel incoming, Parcel outgoing, int flags)
                    throws RemoteException {
        // Codes above the user call range are system transactions handled by Binder itself.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, incoming, outgoing, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel's descriptor differs.
            incoming.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder did not handle also fall through to here.
        return dispatchTransaction(code, incoming, outgoing, flags);
    }
}
