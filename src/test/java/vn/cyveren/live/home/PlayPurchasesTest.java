/*
 * Robolectric tests buy diamonds on the wallet and a royal level on the royal screen, with the
 * backend answering from src/test/resources/home/purchases. Each test waits for two things before
 * tapping: the list or pay button to be shown, and the screen's own isGoogleConnet flag to turn
 * true, which is read by reflection. It then checks the order request for the chosen package ids.
 * Last, it waits until a MessageRechargeDialog shows String_Top_up_failed.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.MessageRechargeDialog;
import vn.cyveren.live.home.ui.activity.RoyalActivity;
import vn.cyveren.live.home.ui.activity.WalletActivity;
import vn.cyveren.live.home.ui.fragment.WalletPriceFragment;
import vn.cyveren.live.model.entity.RoyalList;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * Diamond top-up and royal membership, bought through the served BillingClient from the device's
 * Play Store, which answers unpaid: the order is created with the chosen package and the screen shows its
 * "top-up failed" dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayPurchasesTest {
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = StandIns.backend(new File("src/test/resources/home/purchases"));
        Screens.signIn("1000");
    }

    @After
    public void stop() {
        standIns.close();
    }

    /** Waits until the screen's billing listener was told that the Play Store is connected. */
    private static void idleUntilConnected(Object screen) {
        // The field is looked up by name on the object's own class, so the object passed must
        // declare isGoogleConnet itself. A missing field becomes an AssertionError instead of a
        // wait that never ends.
        Screens.idleUntil(() -> {
            try {
                java.lang.reflect.Field connected = screen.getClass().getDeclaredField("isGoogleConnet");
                connected.setAccessible(true);
                return connected.getBoolean(screen);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Whether one of the fragments is the recharge dialog showing "top-up failed". */
    private static boolean showsFailure(Activity activity, java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            // A MessageRechargeDialog whose dialog has not been created yet is skipped. For the
            // others, the failure text is searched in the dialog window's decor view.
            if (f instanceof MessageRechargeDialog && ((MessageRechargeDialog) f).getDialog() != null
                    && LaunchToHomeTest.showsText(((MessageRechargeDialog) f).getDialog().getWindow().getDecorView(),
                    activity.getString(R.string.String_Top_up_failed))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void walletTopUpIsAnsweredUnpaid() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        WalletPriceFragment prices = null;
        // The last WalletPriceFragment attached is kept; if none is attached, prices stays null
        // and the next line throws.
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletPriceFragment) prices = (WalletPriceFragment) f;
        }
        RecyclerView list = prices.getView().findViewById(R.id.rv_list);
        Screens.idleUntil(() -> list.getChildCount() > 0);
        // The price rows and the billing connection are both awaited before the tap, so the
        // purchase starts on a connected screen.
        idleUntilConnected(prices);

        // The first price row holds the package sent as billing_package_id p100, with store id
        // diamonds_100.
        Screens.tap(list.getChildAt(0));
        Screens.idleUntil(() -> !standIns.backend.requests("/api/order/createTopupOrder").isEmpty());
        String body = standIns.backend.requests("/api/order/createTopupOrder").get(0).body;
        assertTrue(body, body.contains("billing_package_id=p100") && body.contains("store_package_id=diamonds_100"));
        // A new local copy of prices lets the lambda capture it, because prices itself is
        // reassigned in the loop and so is not effectively final.
        WalletPriceFragment page = prices;
        // On the wallet, the failure dialog is a child fragment of the price fragment, so that
        // fragment's child manager is searched.
        Screens.idleUntil(() -> showsFailure(wallet, page.getChildFragmentManager().getFragments()));
    }

    @Test
    public void royalPurchaseIsAnsweredUnpaid() {
        // the common config's royal levels, as the app's start-up keeps them
        RoyalList first = new RoyalList();
        // ArmsUtils.mRoyalLists is static, so it is set before RoyalActivity is built: one entry,
        // with level 1.
        first.setLevel("1");
        ArmsUtils.mRoyalLists = new ArrayList<>(Collections.singletonList(first));
        Activity royal = Robolectric.buildActivity(RoyalActivity.class).setup().get();
        // findViewById can return null until the pay view is inflated, so null is checked before
        // isShown.
        Screens.idleUntil(() -> royal.findViewById(R.id.iv_pay) != null && royal.findViewById(R.id.iv_pay).isShown());
        idleUntilConnected(royal);

        View pay = royal.findViewById(R.id.iv_pay);
        Screens.tap(pay);
        Screens.idleUntil(() -> !standIns.backend.requests("/api/vip/createVipOrder").isEmpty());
        String body = standIns.backend.requests("/api/vip/createVipOrder").get(0).body;
        assertTrue(body, body.contains("billing_package_id=v1"));
        // Here the failure dialog is in the activity's own fragment manager, unlike the wallet's
        // child fragment.
        Screens.idleUntil(() -> showsFailure(royal,
                ((FragmentActivity) royal).getSupportFragmentManager().getFragments()));
    }
}
