/*
 * Declares a binder interface with one call, notify, plus a proxy that writes that call's
 * arguments into a Parcel and sends it over a remote IBinder as a one-way transaction.
 */
package notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * Replacing each '$' with '.' gives android.support.v4.app.INotificationSideChannel. The proxy
     * writes this token first so the receiving side can check which interface is being called.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;

    public static abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {
        /**
         * Transaction code the proxy sends for notify, the first code binder leaves for user
         * calls.
         */
        public static final int TRANSACTION_notify = IBinder.FIRST_CALL_TRANSACTION;

        public static final class NotificationSideChannelProxy implements NotificationSideChannel {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // A flag of 1 or 0 comes before the notification so that null can be sent. The
                    // receiving side must read the fields back in this same order.
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way, so transact returns without waiting and no reply parcel is passed.
                    // The finally block recycles the parcel even if transact throws.
                    this.remote.transact(TRANSACTION_notify, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
