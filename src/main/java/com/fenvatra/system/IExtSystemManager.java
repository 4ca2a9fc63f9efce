/*
 * Declares the calls of the fenvatra_system service and marshals them across processes. A client
 * obtains an IExtSystemManager through Stub.asInterface. In the service's own process that returns
 * the local object; elsewhere it returns a Proxy, which writes each call into a Parcel and sends
 * it with its transaction code. Stub.onTransact checks the interface token, dispatches on the code
 * to the abstract methods a concrete service implements, and writes the reply. Most calls return
 * an int or the binder of one sub-manager, while getApiLevel also returns a wrapper behind the
 * presence flag that _Parcel.writeTypedObject writes.
 */
package com.fenvatra.system;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.fenvatra.base.ExtIntegerWrapper;

/**
 * Binder interface of the fenvatra_system service. Stub is the receiving side and Proxy the
 * calling side. Both must agree on the transaction codes and on the order of every parcel field.
 */
public interface IExtSystemManager extends IInterface {
    /**
     * Every Proxy call writes this string as the interface token, and onTransact checks it.
     * queryLocalInterface also matches on it, so both ends must use the same string.
     */
    public static final String DESCRIPTOR = "com.fenvatra.system.IExtSystemManager";

    /**
     * The token travels as a strong binder, so the service receives a reference to the caller's
     * object rather than a copy of it.
     */
    public int registerClient(IBinder token) throws RemoteException;

    public int unregisterClient() throws RemoteException;

    /**
     * Fills the caller's wrapper instead of returning the level; the int return carries a status,
     * which ExtSystemManager treats as success only when it is 0.
     */
    public int getApiLevel(ExtIntegerWrapper apiLevel) throws RemoteException;

    /**
     * Each sub-manager getter returns another Binder interface, which is sent back in the reply as
     * a binder reference.
     */
    public IExtAppManager getExtAppManager() throws RemoteException;

    public IExtNetworkManager getExtNetworkManager() throws RemoteException;

    public IExtInputManager getExtInputManager() throws RemoteException;

    public IExtSettingManager getExtSettingManager() throws RemoteException;

    public IExtLocationManager getExtLocationManager() throws RemoteException;

    public IExtPowerManager getExtPowerManager() throws RemoteException;

    public IExtSystemInfoManager getExtSystemInfoManager() throws RemoteException;

    public IExtUIManager getExtUIManager() throws RemoteException;

    public IExtPropertyManager getExtPropertyManager() throws RemoteException;

    public IExtUpdateManager getExtUpdateManager() throws RemoteException;

    /**
     * No-op implementation: each int call returns 0 without touching its argument, each getter and
     * asBinder return null, and no transaction is made.
     */
    public static class Default implements IExtSystemManager {
        @Override
        public int registerClient(IBinder token) throws RemoteException {
            return 0;
        }

        @Override
        public int unregisterClient() throws RemoteException {
            return 0;
        }

        @Override
        public int getApiLevel(ExtIntegerWrapper apiLevel) throws RemoteException {
            return 0;
        }

        @Override
        public IExtAppManager getExtAppManager() throws RemoteException {
            return null;
        }

        @Override
        public IExtNetworkManager getExtNetworkManager() throws RemoteException {
            return null;
        }

        @Override
        public IExtInputManager getExtInputManager() throws RemoteException {
            return null;
        }

        @Override
        public IExtSettingManager getExtSettingManager() throws RemoteException {
            return null;
        }

        @Override
        public IExtLocationManager getExtLocationManager() throws RemoteException {
            return null;
        }

        @Override
        public IExtPowerManager getExtPowerManager() throws RemoteException {
            return null;
        }

        @Override
        public IExtSystemInfoManager getExtSystemInfoManager() throws RemoteException {
            return null;
        }

        @Override
        public IExtUIManager getExtUIManager() throws RemoteException {
            return null;
        }

        @Override
        public IExtPropertyManager getExtPropertyManager() throws RemoteException {
            return null;
        }

        @Override
        public IExtUpdateManager getExtUpdateManager() throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IExtSystemManager {
        /**
         * Codes start at FIRST_CALL_TRANSACTION and rise by one in declaration order. Proxy sends
         * these constants and onTransact matches them, so inserting a method anywhere but the end
         * renumbers every later call for a peer built with the old numbering.
         */
        static final int TRANSACTION_registerClient = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregisterClient = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getApiLevel = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getExtAppManager = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getExtNetworkManager = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getExtInputManager = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getExtSettingManager = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getExtLocationManager = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getExtPowerManager = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getExtSystemInfoManager = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_getExtUIManager = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_getExtPropertyManager = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_getExtUpdateManager = (IBinder.FIRST_CALL_TRANSACTION + 12);

        /**
         * attachInterface records this object under DESCRIPTOR, which lets queryLocalInterface in
         * asInterface find it when the caller and the service share a process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is an IExtSystemManager is
         * returned directly, so in-process calls skip marshalling; any other binder is wrapped in
         * a new Proxy.
         */
        public static IExtSystemManager asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IExtSystemManager))) {
                return ((IExtSystemManager) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the service side for each incoming call: it reads arguments in the order Proxy
         * wrote them and writes the reply in the order Proxy reads it.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only user-defined codes, from FIRST_CALL_TRANSACTION (1) up to 0x00ffffff, carry an
            // interface token. enforceInterface throws when that token differs from DESCRIPTOR, so
            // a call meant for another interface is refused before dispatch. System codes such as
            // INTERFACE_TRANSACTION arrive without a token and skip the check.
            if (code >= 0x00000001 && code <= 0x00ffffff) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                // Answers a descriptor query with DESCRIPTOR without calling the implementation.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_registerClient: {
                    android.os.IBinder clientToken;
                    // Whatever binder the caller wrote, including a null one, is handed to the
                    // implementation unchanged.
                    clientToken = data.readStrongBinder();
                    int _result = registerClient(clientToken);
                    // writeNoException must come before the result, because Proxy calls
                    // readException before it reads anything else; if the implementation throws,
                    // this line is never reached.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_unregisterClient: {
                    int _result = this.unregisterClient();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getApiLevel: {
                    int _result;
                    ExtIntegerWrapper apiLevel;
                    // A fresh wrapper is handed to the implementation to fill, so the caller's own
                    // wrapper never crosses into the service.
                    apiLevel = new ExtIntegerWrapper();
                    _result = this.getApiLevel(apiLevel);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The wrapper here is never null, so the reply is always the status, then a
                    // flag of 1, then the wrapper's fields. Proxy.getApiLevel reads these back as
                    // status, flag, then readFromParcel. For example, a status of 0 gives:
                    // no-exception header, 0, 1, wrapper fields.
                    _Parcel.writeTypedObject(reply, apiLevel, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getExtAppManager: {
                    IExtAppManager _result = this.getExtAppManager();
                    reply.writeNoException();
                    // writeStrongInterface writes the binder of the returned manager, or a null
                    // binder when the implementation returns null; every getter case below follows
                    // the same pattern.
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getExtNetworkManager: {
                    IExtNetworkManager _result = this.getExtNetworkManager();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getExtInputManager: {
                    IExtInputManager _result = this.getExtInputManager();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getExtSettingManager: {
                    IExtSettingManager _result = this.getExtSettingManager();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getExtLocationManager: {
                    IExtLocationManager _result = this.getExtLocationManager();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getExtPowerManager: {
                    IExtPowerManager _result = this.getExtPowerManager();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getExtSystemInfoManager: {
                    IExtSystemInfoManager _result = this.getExtSystemInfoManager();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getExtUIManager: {
                    IExtUIManager _result = this.getExtUIManager();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getExtPropertyManager: {
                    IExtPropertyManager _result = this.getExtPropertyManager();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getExtUpdateManager: {
                    IExtUpdateManager _result = this.getExtUpdateManager();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                // Unknown codes go to Binder.onTransact, which handles the remaining system
                // transactions and returns false for anything else.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side object that turns each interface call into one synchronous transaction on
         * mRemote.
         */
        private static class Proxy implements IExtSystemManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the remote binder, so passing this proxy back across Binder sends a
             * reference to the service's own object.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the constant; the remote side is not asked.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int registerClient(IBinder token) throws RemoteException {
                // Both parcels come from a pool and are returned in the finally block on the
                // normal and the exception path alike, so a failing transact does not leak them.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // The token has to be written first, since onTransact checks it before reading
                    // any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(token);
                    // Flags of 0 make this a blocking two-way call, so _reply has been filled by
                    // the time transact returns.
                    this.mRemote.transact(TRANSACTION_registerClient, _data, _reply, 0);
                    // Rethrows an exception that the service side recorded in the reply; the int
                    // result is read only if this returns normally.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int unregisterClient() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token; the reply holds only the exception header and
                    // the int result.
                    this.mRemote.transact(TRANSACTION_unregisterClient, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getApiLevel(ExtIntegerWrapper apiLevel) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Nothing but the token is sent; the level travels only in the reply.
                    this.mRemote.transact(TRANSACTION_getApiLevel, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // This is the flag written by _Parcel.writeTypedObject. When it is 0, the
                    // caller's wrapper is left untouched; otherwise the wrapper is filled in
                    // place, so apiLevel must not be null.
                    if ((0 != _reply.readInt())) {
                        apiLevel.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtAppManager getExtAppManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtAppManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtAppManager, _data, _reply, 0);
                    _reply.readException();
                    // The reply carries the manager's binder, which the sub-interface's own
                    // Stub.asInterface turns into an object. Each getter below has the same shape,
                    // with its own code and type.
                    _result = IExtAppManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtNetworkManager getExtNetworkManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtNetworkManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtNetworkManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IExtNetworkManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtInputManager getExtInputManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtInputManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtInputManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IExtInputManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtSettingManager getExtSettingManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtSettingManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtSettingManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IExtSettingManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtLocationManager getExtLocationManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtLocationManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtLocationManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IExtLocationManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtPowerManager getExtPowerManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtPowerManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtPowerManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IExtPowerManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtSystemInfoManager getExtSystemInfoManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtSystemInfoManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtSystemInfoManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IExtSystemInfoManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtUIManager getExtUIManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtUIManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtUIManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IExtUIManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtPropertyManager getExtPropertyManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtPropertyManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtPropertyManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IExtPropertyManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IExtUpdateManager getExtUpdateManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IExtUpdateManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getExtUpdateManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IExtUpdateManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }
    }

    /**
     * Helpers for a nullable Parcelable: a leading int of 1 means an object follows, and 0 means
     * null. Proxy.getApiLevel reads the writer's layout by hand rather than through
     * readTypedObject.
     */
    static class _Parcel {
        private static <T> T readTypedObject(
                Parcel parcel, android.os.Parcelable.Creator<T> c) {
            // Builds the object through the Creator only when the flag is non-zero; for 0, nothing
            // past the flag is consumed.
            if ((parcel.readInt() != 0)) {
                return c.createFromParcel(parcel);
            } else {
                return null;
            }
        }

        private static <T extends android.os.Parcelable> void writeTypedObject(
                Parcel parcel, T value, int parcelableFlags) {
            // For a null value only the 0 flag is written, so a reader must check the flag before
            // reading any fields.
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
