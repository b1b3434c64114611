/*
 * Robolectric tests that open home screens, act as a user would, and check the bodies of the
 * requests each screen sends to the StandIns backend built from the HomeRequestsTest resources.
 * start signs in as u1 before the backend starts, and stop closes it before signing out. body
 * waits for the first request on a path and returns its body, so checks that expect repeats wait
 * on the request count and index the list instead. The purchase tests reach private fields through
 * field, both to hand a paid purchase to a screen's billing listener and to wait for its retries
 * to end.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.home.ui.activity.AllLiveActivity;
import vn.cyveren.live.home.ui.activity.AllVideoActivity;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.activity.LeaderBoardActivity;
import vn.cyveren.live.home.ui.activity.MessageSettingActivity;
import vn.cyveren.live.home.ui.activity.RoyalActivity;
import vn.cyveren.live.home.ui.activity.UserCenterActivity;
import vn.cyveren.live.home.ui.activity.WalletActivity;
import vn.cyveren.live.home.ui.fragment.WalletCoinFragment;
import vn.cyveren.live.home.ui.fragment.WalletPriceFragment;
import vn.cyveren.live.interfaces.OnGooglePayListener;
import vn.cyveren.live.live.ui.activity.LiveVerticalPlayerActivity;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.RoyalList;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.NotificationStatusUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The home screens' requests carry what the user picked, under the fields that LivePresenter and EsportPresenter
 * send for the same endpoints: a push's tap, the user centre, the leaderboards' follow and unfollow, a message type's
 * notification switch, the "see all" lists; a paid top-up's and a membership's verification that the backend refuses
 * is sent again with the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRequestsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        standIns = StandIns.backend(new File("src/test/resources/home/HomeRequestsTest"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    private String body(String path) {
        // Blocks until the path has been asked for at least once; only the first request's body is
        // returned.
        idleUntil(() -> !standIns.backend.requests(path).isEmpty());
        return standIns.backend.requests(path).get(0).body;
    }

    @Test
    public void userCentreLoadsTheUserTheirLiveTeamsAndAchievementsAndFollows() {
        Intent open = new Intent(app, UserCenterActivity.class).putExtra("USER_ID", "u5").putExtra("USER_NAME", "Khoa");
        Activity centre = Robolectric.buildActivity(UserCenterActivity.class, open).setup().get();
        // The USER_ID extra goes out as uid for the profile and as anchorid for the live, each
        // after platform=2.
        assertEquals("platform=2&uid=u5", body("api/user/getUserSimpleInfo"));
        assertEquals("platform=2&anchorid=u5", body("api/live/getLiveInfo"));
        // Tab 2 loads the user's teams and achievements; achievements ask for page 1 with size 10.
        tap(((TabLayout) centre.findViewById(R.id.tl_tab)).getTabAt(2).view);
        assertEquals("platform=2&uid=u5", body("api/team/getUserTeamList"));
        assertEquals("platform=2&uid=u5&page=1&size=10", body("api/userCenter/getAchievements"));
        View follow = centre.findViewById(R.id.tv_follow);
        assertTrue(follow.isShown());
        tap(follow);
        // Following from the user centre sends type=1.
        assertEquals("platform=2&anchorid=u5&type=1", body("api/anchor/attentAnchor"));
    }

    /** The user centre, rebuilt as after a rotation, asks for the same user's introduction and moments again. */
    @Test
    public void userCentreAsksForTheSameUserAfterRecreation() {
        Intent open = new Intent(app, UserCenterActivity.class).putExtra("USER_ID", "u5").putExtra("USER_NAME", "Khoa");
        // The controller is kept so the activity can be recreated below.
        ActivityController<UserCenterActivity> centre = Robolectric.buildActivity(UserCenterActivity.class, open).setup();
        tap(((TabLayout) centre.get().findViewById(R.id.tl_tab)).getTabAt(2).view);
        assertEquals("platform=2&uid=u5", body("api/team/getUserTeamList"));
        // recreate destroys and rebuilds the activity from the same intent, so the team list is
        // asked for a second time with the same uid.
        centre.recreate();
        idleUntil(() -> standIns.backend.requests("api/team/getUserTeamList").size() == 2);
        assertEquals("platform=2&uid=u5", standIns.backend.requests("api/team/getUserTeamList").get(1).body);
        // After recreate, get() returns the new activity; its tab 0 asks again for the same user's
        // moments, page 1.
        tap(((TabLayout) centre.get().findViewById(R.id.tl_tab)).getTabAt(0).view);
        idleUntil(() -> standIns.backend.requests("api/moment/getListByUser").size() == 2);
        assertEquals("platform=2&uid=u5&page=1", standIns.backend.requests("api/moment/getListByUser").get(1).body);
    }

    @Test
    public void userCentreFollowAndChatBeforeTheProfileArriveDoNothing() throws Exception {
        // the list screens' data holds no profile: it never arrives
        standIns.close();
        standIns = StandIns.backend(new File("src/test/resources/layouts"));
        signIn("u1");
        Intent open = new Intent(app, UserCenterActivity.class).putExtra("USER_ID", "u5").putExtra("USER_NAME", "Khoa");
        Activity centre = Robolectric.buildActivity(UserCenterActivity.class, open).setup().get();
        // Waits only until the profile is asked for, so both taps land before any profile has been
        // received.
        idleUntil(() -> !standIns.backend.requests("api/user/getUserSimpleInfo").isEmpty());
        tap(centre.findViewById(R.id.tv_follow));
        tap(centre.findViewById(R.id.iv_chat));
        // Neither tap may send a follow or start another screen.
        assertTrue(standIns.backend.requests("api/anchor/attentAnchor").isEmpty());
        assertTrue(shadowOf(centre).getNextStartedActivity() == null);
    }

    @Test
    public void pushTapOnALiveOpensTheAnchorsRoom() throws Exception {
        // SplashActivity hands the push's data on to HomeActivity
        HostServices.startProviders(app);
        // This test opens HomeActivity, so the host providers and declared services are set up
        // first, which start does not do.
        HostServices.bindDeclared(app);
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("Action", "2").putExtra("Attach", "u5")).setup().get();
        // Action 2 with Attach u5 makes the home ask for anchor u5's live.
        assertEquals("platform=2&anchorid=u5", body("api/live/getLiveInfo"));
        // Waits until the next started activity is the vertical player; peeking leaves it queued
        // for the take below, which must carry ANCHOR_ID u5.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null
                && LiveVerticalPlayerActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals("u5", shadowOf(home).getNextStartedActivity().getStringExtra("ANCHOR_ID"));
    }

    @Test
    public void leaderboardFollowsTheFirstUserAndASecondTapUnfollows() {
        Activity board = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
        // The first row's follow view appears only once the leaderboard data has arrived.
        idleUntil(() -> board.findViewById(R.id.tv_follow_1) != null);
        View follow = board.findViewById(R.id.tv_follow_1);
        assertTrue(follow.isShown());
        tap(follow);
        // The board's first user is u6; the first tap follows with type=1.
        assertEquals("platform=2&anchorid=u6&type=1", body("api/anchor/attentAnchor"));
        tap(follow);
        idleUntil(() -> standIns.backend.requests("api/anchor/attentAnchor").size() == 2);
        // A second tap on the same view unfollows: the second request sends type=0.
        assertEquals("platform=2&anchorid=u6&type=0", standIns.backend.requests("api/anchor/attentAnchor").get(1).body);
    }

    @Test
    public void messageTypeSwitchSendsAndKeepsTheChoice() {
        // opened from the esports assistant's list (MessageListActivity) with its type
        Activity setting = Robolectric.buildActivity(MessageSettingActivity.class,
                new Intent(app, MessageSettingActivity.class).putExtra("MESSAGE_TYPE", 2)).setup().get();
        // MESSAGE_TYPE 2 ties the switch to the esports status; turning it off sends status=0 and
        // stores 0 in NotificationStatusUtils.
        tap(setting.findViewById(R.id.sb_notification));
        assertTrue(body("api/notification/setNotifyOnOff").contains("status=0"));
        idleUntil(() -> NotificationStatusUtils.getInstance().getEsportStatus() == 0);
        // Puts the shared singleton's esport status back to 1, so the off state does not carry
        // into later tests.
        NotificationStatusUtils.getInstance().setEsportStatus(1);
    }

    @Test
    public void seeAllListsAskForTheirCategoryByPage() {
        // Gives the common config a category 5 before AllLiveActivity opens with that id.
        UserInfoUtils.getInstance().getCommonConfig().setCategory(new ArrayList<>(Arrays.asList(new Category("5", "Music"))));
        // HomeLivesAdapter's "see all" of one category, HomeFollowLiveFragment's of the followed anchors
        Activity lives = Robolectric.buildActivity(AllLiveActivity.class,
                new Intent(app, AllLiveActivity.class).putExtra("CATEORIES_ID", "5")).setup().get();
        RecyclerView list = lives.findViewById(R.id.rv_list);
        // Waits for the list to hold the one returned item before the request body is read.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("platform=2&categoryid=5&page=1&size=10", body("api/live/getLivesByCategory"));
        // PAGE_TYPE 1 lists the followed anchors' lives, asked for by page alone, with no category
        // or size.
        Robolectric.buildActivity(AllLiveActivity.class, new Intent(app, AllLiveActivity.class).putExtra("PAGE_TYPE", 1)).setup();
        assertEquals("platform=2&page=1", body("api/follow/getAttentedAnchorLive"));
        // AllVideoCategoriesActivity's pick
        Activity videos = Robolectric.buildActivity(AllVideoActivity.class,
                new Intent(app, AllVideoActivity.class).putExtra("CATEORIES_ID", "4")).setup().get();
        RecyclerView grid = videos.findViewById(R.id.rv_list);
        idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        // Videos by category send a page but no size.
        assertEquals("platform=2&categoryid=4&page=1", body("api/video/getListByCategory"));
    }

    /**
     * Reads a field declared on the object's own class, not a superclass; a missing field fails
     * the test with an AssertionError.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The Play Store stand-in answers every purchase unpaid, so the screen's billing listener is handed the paid
     * purchase as the store would hand it; the backend refuses its verification, which the screen tries again.
     */
    private void payAndCountVerifications(Object screen, String path, String body) {
        Purchase paid;
        try {
            // The purchase's token tok9 is what every verification must send as purchase_token.
            paid = new Purchase("{\"orderId\":\"GPA.1\",\"purchaseToken\":\"tok9\"}", "");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        ((OnGooglePayListener) field(field(screen, "googlePlayHelper"), "onGooglePayListener")).onPaySucess(paid);
        // Six requests are the first verification plus five retries, one after each refusal.
        idleUntil(() -> standIns.backend.requests(path).size() >= 6);
        // Waiting for the screen's checkCount to reach 0 means no retry is still pending, so the
        // count of 6 below is final.
        idleUntil(() -> (Integer) field(screen, "checkCount") == 0);
        assertEquals(6, standIns.backend.requests(path).size());
        // Every retry repeats the first request's body unchanged.
        standIns.backend.requests(path).forEach(r -> assertEquals(body, r.body));
    }

    @Test
    public void refusedVerificationsOfAPaidTopUpAndMembershipAreTriedFiveTimesMore() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        WalletPriceFragment prices = null;
        // Picks the price page out of the wallet's fragments; if there were several, the last one
        // found would be kept.
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletPriceFragment) prices = (WalletPriceFragment) f;
        }
        // Copied into an effectively final local so the lambdas below can use it.
        WalletPriceFragment page = prices;
        RecyclerView list = page.getView().findViewById(R.id.rv_list);
        // Taps only once the list has rows and the screen's isGoogleConnet flag shows the billing
        // client is connected.
        idleUntil(() -> list.getChildCount() > 0 && (Boolean) field(page, "isGoogleConnet"));
        tap(list.getChildAt(0));
        // The tap creates an order; once mOrderInfo is set, its number T-1001 is what goes out as
        // order_no.
        idleUntil(() -> field(page, "mOrderInfo") != null);
        payAndCountVerifications(page, "api/order/verifyOrder", "platform=2&order_no=T-1001&purchase_token=tok9&payload=vn.cyveren.live");

        RoyalList first = new RoyalList();
        first.setLevel("1");
        // RoyalActivity reads its levels from the static ArmsUtils.mRoyalLists, so one level-1
        // entry is placed there before it opens.
        ArmsUtils.mRoyalLists = new ArrayList<>(Collections.singletonList(first));
        RoyalActivity royal = Robolectric.buildActivity(RoyalActivity.class).setup().get();
        idleUntil(() -> royal.findViewById(R.id.iv_pay) != null && royal.findViewById(R.id.iv_pay).isShown()
                && (Boolean) field(royal, "isGoogleConnet"));
        tap(royal.findViewById(R.id.iv_pay));
        idleUntil(() -> field(royal, "mOrderInfo") != null);
        // A membership is verified on the vip path with its own order, V-2001, and the same token.
        payAndCountVerifications(royal, "api/vip/verifyOrder", "platform=2&order_no=V-2001&purchase_token=tok9&payload=vn.cyveren.live");
    }

    /** Types the amount, taps Exchange and confirms, then waits for the answer to clear the field. */
    private void exchange(WalletCoinFragment coin, String amount, int sent) {
        TextView input = coin.getView().findViewById(R.id.et_input);
        input.setText(amount);
        tap(coin.getView().findViewById(R.id.tv_exchange));
        // The confirm dialog is a child fragment of the coin page, not of the activity.
        MessageDialog sure = null;
        for (Fragment f : coin.getChildFragmentManager().getFragments()) {
            if (f instanceof MessageDialog) sure = (MessageDialog) f;
        }
        tap(sure.getDialog().findViewById(R.id.rl_submit));
        // Waits until this exchange's request has been sent as number sent and the page has
        // cleared the input, so the next exchange starts from an empty field.
        idleUntil(() -> standIns.backend.requests("api/order/diamondCoinExchange").size() == sent && input.length() == 0);
    }

    /** A second diamond-to-coin exchange asks for the amount confirmed that time, not the first one. */
    @Test
    public void secondCoinExchangeSendsItsOwnAmount() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        WalletCoinFragment coin = new WalletCoinFragment();
        // The coin page is added by hand over the wallet's content; commitNow makes its view exist
        // at once.
        wallet.getSupportFragmentManager().beginTransaction().add(android.R.id.content, coin).commitNow();
        // Waits for layout, so taps land on measured views.
        idleUntil(() -> coin.getView().getWidth() > 0);
        // 25 diamonds cover both exchanges, 3 and then 5.
        UserInfoUtils.getInstance().setDiamonds(25);
        exchange(coin, "3", 1);
        exchange(coin, "5", 2);
        // The second request must carry amount=5, not the first exchange's 3.
        assertEquals("platform=2&amount=5", standIns.backend.requests("api/order/diamondCoinExchange").get(1).body);
    }
}
