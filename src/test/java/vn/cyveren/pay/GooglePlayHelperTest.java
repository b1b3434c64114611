/*
 * Drives a GooglePlayHelper through a top-up: init starts the billing connection, the listener
 * records each callback as a string, the test waits for the connect event, then recharge must end
 * in a single failure before release closes the helper.
 */
package vn.cyveren.pay;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.cyveren.live.interfaces.OnGooglePayListener;
import vn.cyveren.live.testing.Screens;

/**
 * A top-up through GooglePlayHelper, as RoyalActivity and WalletPriceFragment drive it: the served BillingClient
 * connects to the device's Play Store, and the purchase is answered unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayHelperTest {

    @Test
    public void purchaseIsAnsweredUnpaid() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Synchronized because the helper's callbacks add to it while idleUntil polls its size and
        // contents.
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        GooglePlayHelper helper = new GooglePlayHelper(activity);
        // The listener is set only after init, so the test expects the connection to be reported
        // after that point; an earlier callback would not be recorded.
        helper.init();
        helper.setOnGooglePayListener(new OnGooglePayListener() {
            @Override
            public void onConnect() {
                events.add("connect");
            }

            @Override
            public void onDisConnect() {
                events.add("disconnect");
            }

            @Override
            public void onPaySucess(Purchase purchase) {
                events.add("paid " + purchase.getPurchaseToken());
            }

            @Override
            public void onConsume(Purchase purchase) {
                events.add("consume " + purchase.getPurchaseToken());
            }

            @Override
            public void onPayFail(String error) {
                events.add("fail " + error);
            }
        });
        Screens.idleUntil(() -> !events.isEmpty());
        assertEquals("connect", events.get(0));

        helper.recharge("diamonds_100", "order-1");
        // Waits for one event beyond "connect", the answer to this purchase.
        Screens.idleUntil(() -> events.size() > 1);
        // Exact equality also proves no "paid" or "consume" entry arrived.
        assertEquals(List.of("connect", "fail BILLING UNAVAILABLE"), events);
        helper.release();
    }
}
