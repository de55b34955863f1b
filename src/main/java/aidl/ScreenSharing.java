/*
 * Binder contract for controlling a screen-sharing session in another process: starting and
 * stopping it, choosing a channel by name, and adding or removing Notification listeners.
 * ScreenSharingStub decodes incoming transactions into calls on its concrete subclass.
 * ScreenSharingProxy encodes the same calls on the client side, writing the interface token first
 * and the arguments after it. Listeners travel as binders, so the receiving side rebuilds each one
 * through NotificationStub.asInterface and can later call update or dismiss back on the client.
 * Both classes share one code numbering: 1 unregister, 2 register, 3 stop, 4 start, 5 setChannel.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ScreenSharing extends IInterface {

    void registerListener(Notification notification) throws RemoteException;

    void unregisterListener(Notification notification) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    void setChannel(String channel) throws RemoteException;

    public static abstract class ScreenSharingStub extends Binder implements ScreenSharing {
        /**
         * Flag value 0 is passed to every transact call, which makes each proxy call a blocking
         * two-way transaction that waits for the reply.
         */
        public static final int DEFAULT_FLAGS = 0;


        public ScreenSharingStub() {
            attachInterface(this, "com.torritra.agora.ss.aidl.IScreenSharing");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Code 1 removes a listener and code 2 adds one, which is not declaration order;
                // any change here must be matched in the proxy methods.
                case 1:
                    data.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                    // A null binder in the parcel yields a null listener, because asInterface
                    // returns null for it, and the subclass receives that null as is.
                    Notification removedListener = Notification.NotificationStub.asInterface(data.readStrongBinder());
                    this.unregisterListener(removedListener);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                    Notification addedListener = Notification.NotificationStub.asInterface(data.readStrongBinder());
                    this.registerListener(addedListener);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                    this.stop();
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                    this.start();
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.torritra.agora.ss.aidl.IScreenSharing");
                    // readString yields null when the proxy was given a null channel, and that
                    // null is forwarded unchanged to setChannel.
                    String channel = data.readString();
                    this.setChannel(channel);
                    reply.writeNoException();
                    return true;
                // The descriptor query is answered without enforceInterface, so it works before
                // the caller knows which interface this binder speaks.
                case 1598968902:
                    reply.writeString("com.torritra.agora.ss.aidl.IScreenSharing");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class ScreenSharingProxy implements ScreenSharing {
            /**
             * Binder of the remote ScreenSharing object; every proxy method transacts on it, and
             * asBinder hands it back.
             */
            public IBinder remote;

            public ScreenSharingProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void unregisterListener(Notification listener) throws RemoteException {
                Parcel obtainParcel = Parcel.obtain();
                Parcel obtainParcel2 = Parcel.obtain();
                try {
                    obtainParcel.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    // A local Notification stub is sent as itself and a proxy is sent as its
                    // remote binder, so the server reaches the same listener object. A null
                    // listener is written as a null binder.
                    obtainParcel.writeStrongBinder((listener != null) ? listener.asBinder() : null);
                    if (!this.remote.transact(1, obtainParcel, obtainParcel2, DEFAULT_FLAGS)) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    // Reads the status the stub wrote. After writeNoException there is nothing to
                    // throw; otherwise the server's exception is rethrown here.
                    obtainParcel2.readException();
                } finally {
                    obtainParcel2.recycle();
                    obtainParcel.recycle();
                }

            }

            @Override
            public void registerListener(Notification listener) throws RemoteException {
                Parcel obtainParcel = Parcel.obtain();
                Parcel obtainParcel2 = Parcel.obtain();
                try {
                    obtainParcel.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    obtainParcel.writeStrongBinder((listener != null) ? listener.asBinder() : null);
                    if (!this.remote.transact(2, obtainParcel, obtainParcel2, DEFAULT_FLAGS)) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    obtainParcel2.readException();
                } finally {
                    obtainParcel2.recycle();
                    obtainParcel.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel obtainParcel = Parcel.obtain();
                Parcel obtainParcel2 = Parcel.obtain();
                try {
                    obtainParcel.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    // stop and start carry no arguments, only the interface token that the stub
                    // checks.
                    if (!this.remote.transact(3, obtainParcel, obtainParcel2, DEFAULT_FLAGS)) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    obtainParcel2.readException();
                } finally {
                    obtainParcel2.recycle();
                    obtainParcel.recycle();
                }
            }

            @Override
            public void start() throws RemoteException {
                Parcel obtainParcel = Parcel.obtain();
                Parcel obtainParcel2 = Parcel.obtain();
                try {
                    obtainParcel.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    if (!this.remote.transact(4, obtainParcel, obtainParcel2, DEFAULT_FLAGS)) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    obtainParcel2.readException();
                } finally {
                    obtainParcel2.recycle();
                    obtainParcel.recycle();
                }
            }

            @Override
            public void setChannel(String channel) throws RemoteException {
                Parcel obtainParcel = Parcel.obtain();
                Parcel obtainParcel2 = Parcel.obtain();
                try {
                    obtainParcel.writeInterfaceToken("com.torritra.agora.ss.aidl.IScreenSharing");
                    // The channel name follows the token, matching the readString in case 5.
                    obtainParcel.writeString(channel);
                    if (!this.remote.transact(5, obtainParcel, obtainParcel2, DEFAULT_FLAGS)) {
                        int defaultFlags = DEFAULT_FLAGS;
                    }
                    obtainParcel2.readException();
                } finally {
                    // The parcels are released in finally so they return to the pool even when
                    // transact or readException throws.
                    obtainParcel2.recycle();
                    obtainParcel.recycle();
                }
            }
        }
    }
}
