/*
 * Bundles a Firebase Cloud Messaging RemoteMessage with an Android Context, both public fields set
 * together by the only constructor.
 */
package vn.cyveren.live.eventbus;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseNotifyBusYGJ {
    public RemoteMessage remoteMessage;
    public Context context;

    public FirebaseNotifyBusYGJ(RemoteMessage remoteMessage, Context context) {
        this.remoteMessage = remoteMessage;
        this.context = context;
    }
}
