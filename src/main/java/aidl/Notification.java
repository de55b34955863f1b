/*
 * Binder contract for a remote progress notification, through which callers send an integer
 * progress update or a dismiss request across processes. NotificationStub is the receiving side:
 * it unpacks each transaction code into a call on its concrete subclass. NotificationProxy is the
 * sending side: it writes the same interface token and arguments into a parcel and blocks on the
 * reply. Both sides must agree on the codes, 1 for update and 2 for dismiss, and on the descriptor
 * string that enforceInterface checks on every call.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface Notification extends IInterface {

    void dismiss() throws RemoteException;

    void update(int progress) throws RemoteException;

    public static abstract class NotificationStub extends Binder implements Notification {
        public static final int DEFAULT_FLAGS = 0;

        public NotificationStub() {
            attachInterface(this, "com.torritra.agora.ss.aidl.INotification");
        }

        /**
         * When the binder lives in this process and implements Notification, the local object is
         * returned directly and no parceling happens. Any other binder is wrapped in a proxy, and
         * null stays null.
         */
        public static Notification asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.torritra.agora.ss.aidl.INotification");
            if (localInterface != null && localInterface instanceof Notification) {
                return (Notification) localInterface;
            }
            return new NotificationProxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            switch (code) {
                // Arguments are read in the order the proxy wrote them: the token check first,
                // then the single int.
                case 1:
                    data.enforceInterface("com.torritra.agora.ss.aidl.INotification");
                    int progress = data.readInt();
                    this.update(progress);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.torritra.agora.ss.aidl.INotification");
                    this.dismiss();
                    reply.writeNoException();
                    return true;
                // This is the framework's interface-descriptor query; answering with the
                // descriptor lets callers identify this binder without a token check.
                case 1598968902:
                    reply.writeString("com.torritra.agora.ss.aidl.INotification");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class NotificationProxy implements Notification {
            public IBinder remote;

            public NotificationProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void update(int progress) throws RemoteException {
                Parcel obtainParcel = Parcel.obtain();
                Parcel obtainParcel2 = Parcel.obtain();
                try {
                    obtainParcel.writeInterfaceToken("com.torritra.agora.ss.aidl.INotification");
                    obtainParcel.writeInt(progress);
                    // With flags 0 the call is synchronous, so readException below rethrows any
                    // exception that the stub side reported through the reply.
                    if (!this.remote.transact(1, obtainParcel, obtainParcel2, DEFAULT_FLAGS)) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    obtainParcel2.readException();
                } finally {
                    // Both parcels go back to the pool in finally, so a failed transact or a
                    // rethrown exception still releases them.
                    obtainParcel2.recycle();
                    obtainParcel.recycle();
                }
            }

            @Override
            public void dismiss() throws RemoteException {
                Parcel obtainParcel = Parcel.obtain();
                Parcel obtainParcel2 = Parcel.obtain();
                try {
                    obtainParcel.writeInterfaceToken("com.torritra.agora.ss.aidl.INotification");
                    if(!this.remote.transact(2 , obtainParcel , obtainParcel2, DEFAULT_FLAGS)) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    obtainParcel2.readException();
                } finally {
                    obtainParcel2.recycle();
                    obtainParcel.recycle();
                }
            }
        }
    }
}
