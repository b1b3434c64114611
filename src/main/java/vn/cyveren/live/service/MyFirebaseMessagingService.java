/*
 * Receives Firebase Cloud Messaging callbacks for the app. Each incoming message is wrapped with
 * the application context in a FirebaseNotifyBusYGJ event and posted on the default EventBus,
 * where subscribers decide what to show. A refreshed token is only kept in mToken.
 */
package vn.cyveren.live.service;

import android.content.Context;
import android.text.SpannableString;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.eventbus.FirebaseNotifyBusYGJ;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private SpannableString spannableString;
    private String mToken;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("Google token onCreate", "");
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e("Google token","Refreshed token: $token");
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String token) {
        // The token stays in this instance's field, so a new service instance starts with it null.
        mToken = token;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        sendNotification(getApplicationContext(), message);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }

    private void sendNotification(Context context, RemoteMessage remoteMessage) {
        // A plain post reaches only subscribers registered at that moment; with none registered,
        // the message is not kept.
        EventBus.getDefault().post(new FirebaseNotifyBusYGJ(remoteMessage, context));
    }
}
