// Stand-in for the Play install-referrer client, i.e. the device's Play Store service (not the real
// library). The host (the example or a test) gives it the device's referrer details; with none the
// service is unavailable.
package a0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class a_2 {
    private static final int OK = 0;
    private static final int SERVICE_UNAVAILABLE = 1;
    private static d_2 deviceReferrer;
    private boolean connected;

    /** The host's part: what the device's Play Store knows of this install (null: no service). */
    public static void setDeviceReferrer(d_2 details) {
        deviceReferrer = details;
    }

    public static a_3 b(Context context) {
        return new a_3();
    }

    /** Connects later on the main looper, as the service's binding does. */
    public void c(c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = deviceReferrer != null;
            listener.onInstallReferrerSetupFinished(connected ? OK : SERVICE_UNAVAILABLE);
        });
    }

    /** Ends the connection. */
    public void b() {
        connected = false;
    }

    public d_2 a() throws RemoteException {
        if (!connected) throw new RemoteException("Install referrer service not connected");
        return deviceReferrer;
    }

    public static final class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
