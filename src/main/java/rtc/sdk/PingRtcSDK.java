package rtc.sdk;

import android.content.Context;

/**
 * Entry point of the SDK: hands out the implementation. Each call makes a new instance; the caller
 * initialises and uninitialises it itself.
 */
public class PingRtcSDK {

    private PingRtcSDK() {
    }

    public static IPingRtcSDK createPingRtcSDK(Context context) {
        return new PingRtcSDKImpl(context);
    }
}
