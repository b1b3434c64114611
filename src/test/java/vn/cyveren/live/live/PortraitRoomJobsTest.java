/*
 * Drives portrait room 1001 through its overlay as a signed-in viewer would. The backend serves
 * answers from a per-test copy of the resource folder, and a second socket client joins the room
 * as another member. Most tests call open(), which starts the room through ArmsUtils.goLive, waits
 * for the viewer's socket join and manager check, and then adds the other member; close() undoes
 * these. Tests change answers with answer() before the step that asks for them, tap overlay views
 * found by view(), and check the logged requests, the toasts and what the other member heard.
 */
package vn.cyveren.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.leave;
import static vn.cyveren.live.live.OnScreen.giftCell;
import static vn.cyveren.live.live.OnScreen.row;
import static vn.cyveren.live.live.OnScreen.showing;
import static vn.cyveren.live.live.OnScreen.shown;
import static vn.cyveren.live.live.OnScreen.slide;
import static vn.cyveren.live.live.OnScreen.text;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;
import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.dialog.LiveChatDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.gift.ChatGiftDialogFragment;
import vn.cyveren.live.live.clip.LiveClipActivity;
import vn.cyveren.live.live.dialog.DailyRewardsDialog;
import vn.cyveren.live.live.dialog.LiveClickUserInfoDialog;
import vn.cyveren.live.live.dialog.LiveFanClubDialog;
import vn.cyveren.live.live.dialog.LiveLeaderboardDialog;
import vn.cyveren.live.live.dialog.LiveMuteTimeDialog;
import vn.cyveren.live.live.dialog.LiveUserInfoDialog;
import vn.cyveren.live.live.dialog.LiveVerticalRelateDialog;
import vn.cyveren.live.live.giveaway.GiveawayMobileDialogSZX;
import vn.cyveren.live.live.ui.activity.LiveHorizontalPlayerActivity;
import vn.cyveren.live.live.ui.activity.LiveNoLivingActivity;
import vn.cyveren.live.live.ui.activity.LiveVerticalPlayerActivity;
import vn.cyveren.live.live.ui.fragment.LiveChatVerticalFragment;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * What a signed-in viewer does from the overlay of a portrait room: the room opened as a home list opens it and
 * joined on the room socket's stand-in, where another member of the room listens and speaks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class PortraitRoomJobsTest {
    /**
     * A new folder for each test, so answers rewritten by one test never reach another.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;
    /**
     * Null until open() runs, which is why close() checks it.
     */
    private Socket other;
    /**
     * Filled from the other member's socket thread and polled by the test thread, hence a blocking
     * queue.
     */
    private final BlockingQueue<JSONObject> heard = new LinkedBlockingQueue<>();
    /**
     * Stays null in a test that never calls open(), such as the recreation test.
     */
    private ActivityController<LiveVerticalPlayerActivity> controller;
    private LiveVerticalPlayerActivity room;
    /**
     * The fragment that holds the room's overlay buttons; view() looks ids up only under it.
     */
    private LiveChatVerticalFragment overlay;

    @Before
    public void start() throws Exception {
        // Copies the resources into the temporary folder first, so answer() can rewrite files that
        // the backend reads without touching the source tree.
        standIns = StandIns.all(OnScreen.answers(data.getRoot(), "src/test/resources/live/PortraitRoomJobsTest"));
        // Signs in Lan (id 2001, 100 diamonds, 50 coins) and waits until the app's socket is
        // connected, before any room opens.
        OnScreen.viewerConnected();
        // the player plays the rooms' urls on the host's media player
        for (String room : new String[]{"1001", "1002"}) {
            // Robolectric's media player rejects a data source that has no registered info, so
            // both room streams get a 60-second clip with no preparation delay. 1002 is the room
            // that a related-room pick moves to.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/live/" + room + ".flv"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    /** Opens room 1001 as a home list's row does and lets another member join it. */
    private void open() throws Exception {
        // This is the call a home list row makes; the started intent is then read off the shadow
        // application instead of being launched.
        ArmsUtils.goLive(app, "1001", 0, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(LiveVerticalPlayerActivity.class, started).setup();
        room = controller.get();
        // A room size of 1 means only the viewer has joined so far. Waiting for checkIsMgr as well
        // lets the room's opening requests reach the backend before the overlay is looked up.
        idleUntil(() -> standIns.socket.roomSize("1001") == 1 && !standIns.backend.requests("api/live/checkIsMgr").isEmpty());
        // get() throws if the room holds no overlay fragment, which fails the test right here.
        overlay = (LiveChatVerticalFragment) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveChatVerticalFragment).findFirst().get();

        // member() records the room size before joining and waits for one more. It must therefore
        // run after the viewer's own join is counted, or that join could satisfy the wait.
        other = OnScreen.member(standIns, "1001", heard);
    }

    @After
    public void close() {
        // Disconnects the other member first so that it hears nothing from the teardown.
        if (other != null) other.disconnect();
        if (controller != null) leave(controller);
        // Runs the callbacks that leaving the room posted while the user is still signed in and
        // the servers are still up.
        ShadowLooper.idleMainLooper();
        OnScreen.viewerDisconnected();
        // Stopped last, after every client that talked to it is gone.
        standIns.close();
    }

    /** A blank line is dropped; a text goes to the room's other members and into the room's chat. */
    @Test
    public void chatReachesTheOtherMembers() throws Exception {
        open();
        RecyclerView chat = view(R.id.rv_chat_list);
        int before = chat.getAdapter().getItemCount();
        // Only spaces: the poll below waits one second and must return null, and the chat list
        // must not grow.
        say("   ");
        assertNull(heard.poll(1, TimeUnit.SECONDS));
        assertEquals(before, chat.getAdapter().getItemCount());

        say("Xin chao");
        // Up to ten seconds, since the message travels through the socket server to the other
        // client's thread.
        JSONObject message = heard.poll(10, TimeUnit.SECONDS);
        assertNotNull(message);
        assertEquals("Xin chao", message.getJSONObject("chat").getString("message"));
        assertEquals("Lan", message.getJSONObject("chat").getJSONObject("sender").getString("nickName"));
        // 5000 is the live id in the room's getLiveInfo answer, as the related-room tests show
        // when they rewrite it to 5002.
        assertEquals("5000", message.getString("liveId"));
        assertEquals(before + 1, chat.getAdapter().getItemCount());
    }

    /** A gift dearer than the diamonds is refused; a gift and a backpack gift go to this room's anchor. */
    @Test
    public void giftsAreSentToTheAnchor() throws Exception {
        open();
        tap(view(R.id.rl_gift));
        Dialog panel = shown(overlay.getChildFragmentManager(), ChatGiftDialogFragment.class).getDialog();
        // Gift cells appear only after the panel's gift list has been fetched.
        idleUntil(() -> giftCell(panel, "Castle") != null);
        tap(giftCell(panel, "Castle"));
        tap(panel.findViewById(R.id.btn_send));
        // Castle costs more than the 100 diamonds Lan signs in with, so the panel refuses it
        // locally and the next check finds no sendGift request.
        assertEquals(room.getString(R.string.String_Not_Enough_Diamonds), ShadowToast.getTextOfLatestToast());
        assertTrue(standIns.backend.requests("api/gift/sendGift").isEmpty());

        tap(giftCell(panel, "Rose"));
        tap(panel.findViewById(R.id.btn_send));
        // request() waits until the first sendGift arrives, which is the Rose, since the Castle
        // never reached the backend.
        String body = request("api/gift/sendGift");
        assertTrue(body, body.contains("anchorid=1001") && body.contains("giftid=11") && body.contains("count=1")
                && body.contains("liveid=5000"));
        // 100 diamonds less the Rose's price leaves 90, shown in the open panel without reopening
        // it.
        assertEquals("90", ((TextView) panel.findViewById(R.id.diamond)).getText().toString());

        // The backpack tab loads its own list, so the Star cell is waited for again.
        tap(panel.findViewById(R.id.tv_backpack));
        idleUntil(() -> giftCell(panel, "Star") != null);
        tap(giftCell(panel, "Star"));
        tap(panel.findViewById(R.id.btn_send));
        body = request("api/gift/sendBagGift");
        assertTrue(body, body.contains("anchorid=1001") && body.contains("giftid=13") && body.contains("liveid=5000"));
    }

    /** A diamond gift sent ten at a time that the server fails gives all ten back. */
    @Test
    public void failedGiftOfTenIsRefunded() throws Exception {
        // A single gift, Kiss, priced 5 diamonds, so the panel holds nothing else to pick.
        answer("gift/getGiftList", "{\"status\": 0, \"msg\": \"success\", \"data\": [{\"id\": \"16\", \"title\": \"Kiss\","
                + " \"icon\": \"\", \"animatType\": 0, \"price\": 5, \"currencyType\": 1, \"limitsType\": 0, \"userLevel\": 0}]}");
        // Added beside the sendGift answer in the copied folder; the test then expects this send
        // to fail.
        answer("gift/sendGift.500", "{}");
        open();
        tap(view(R.id.rl_gift));
        Dialog panel = shown(overlay.getChildFragmentManager(), ChatGiftDialogFragment.class).getDialog();
        idleUntil(() -> giftCell(panel, "Kiss") != null);
        tap(giftCell(panel, "Kiss"));
        // Opens the count picker as a popup window, which is found through the shadow application
        // rather than the dialog.
        tap(panel.findViewById(R.id.btn_choose));
        tap(text(shadowOf(app).getLatestPopupWindow().getContentView(), "10"));
        tap(panel.findViewById(R.id.btn_send));
        String body = request("api/gift/sendGift");
        assertTrue(body, body.contains("giftid=16") && body.contains("count=10"));
        // The failure arrives asynchronously, so the test waits for its toast before checking the
        // balance.
        idleUntil(() -> room.getString(R.string.String_Send_Fail).equals(ShadowToast.getTextOfLatestToast()));
        // Ten Kisses at 5 each take 50 diamonds; after the failure the balance is back at the 100
        // set at sign-in.
        assertEquals(100, UserInfoUtils.getInstance().getUserInfoModel().getDiamond());
    }

    /** A backpack gift used up while others remain leaves the panel and is not sent again. */
    @Test
    public void usedUpBagGiftIsNotSentAgain() throws Exception {
        // Star has a count of 1 and Moon a count of 3, so sending Star once uses it up while Moon
        // stays in the bag.
        answer("gift/getUserGiftBag", "{\"status\": 0, \"msg\": \"success\", \"data\": ["
                + "{\"id\": \"b7\", \"giftid\": 13, \"count\": 1, \"gift\": {\"id\": \"13\", \"title\": \"Star\", \"icon\": \"\", \"animatType\": 0, \"price\": 5, \"currencyType\": 1}},"
                + "{\"id\": \"b8\", \"giftid\": 15, \"count\": 3, \"gift\": {\"id\": \"15\", \"title\": \"Moon\", \"icon\": \"\", \"animatType\": 0, \"price\": 5, \"currencyType\": 1}}]}");
        open();
        tap(view(R.id.rl_gift));
        Dialog panel = shown(overlay.getChildFragmentManager(), ChatGiftDialogFragment.class).getDialog();
        // Waits for the regular gift list first, so that the backpack tab is opened on a panel
        // that has finished loading.
        idleUntil(() -> giftCell(panel, "Castle") != null);
        tap(panel.findViewById(R.id.tv_backpack));
        idleUntil(() -> giftCell(panel, "Star") != null);
        tap(giftCell(panel, "Star"));
        tap(panel.findViewById(R.id.btn_send));
        // Star's cell has gone right after the send, while Moon's remains.
        assertNull(giftCell(panel, "Star"));
        assertNotNull(giftCell(panel, "Moon"));
        // A second send straight after, with Star's cell gone.
        tap(panel.findViewById(R.id.btn_send));
        idleUntil(() -> !standIns.backend.requests("api/gift/sendBagGift").isEmpty());
        // Gives a second request time to reach the backend's thread, and then runs whatever the
        // main looper had posted, before counting.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        // Exactly one sendBagGift: the first send of Star, and nothing from the second tap.
        assertEquals(1, standIns.backend.requests("api/gift/sendBagGift").size());
    }

    /** The related rooms panel lists the room's category; a pick moves the viewer into that room. */
    @Test
    public void relatedRoomReplacesTheRoom() throws Exception {
        open();
        tap(view(R.id.iv_relate_open));
        Dialog panel = shown(overlay.getChildFragmentManager(), LiveVerticalRelateDialog.class).getDialog();
        // Hoa Tran must appear in the copied answer for getRelateRecLives.
        idleUntil(() -> text(panel.getWindow().getDecorView(), "Hoa Tran") != null);
        String body = request("api/live/getRelateRecLives");
        // The panel asks by the current room's category and id, so the current room can be left
        // out of the list.
        assertTrue(body, body.contains("categoryid=1") && body.contains("currentid=1001"));

        // Rewrites the room info so that the next getLiveInfo describes anchor 1002, live 5002 and
        // Hoa Tran. It has to be written before the tap, because the pick fetches room info at
        // once.
        answer("live/getLiveInfo", new String(Files.readAllBytes(new File(data.getRoot(), "POST/api/live/getLiveInfo.json").toPath()))
                .replace("1001", "1002").replace("5000", "5002").replace("Minh Anh", "Hoa Tran"));
        tap(row(text(panel.getWindow().getDecorView(), "Hoa Tran")));
        // Before the pick, room 1001 held two members (the viewer and the other member).
        // Afterwards 1001 holds only the other member and 1002 holds the viewer, which shows the
        // viewer left the old room.
        idleUntil(() -> standIns.socket.roomSize("1002") == 1 && standIns.socket.roomSize("1001") == 1);
        // The request at index 1 is the second getLiveInfo, the one for the picked room; the first
        // was room 1001's.
        assertTrue(standIns.backend.requests("api/live/getLiveInfo").get(1).body.contains("anchorid=1002"));
        // The related panel is dismissed once the room has been replaced.
        assertNull(showing(overlay.getChildFragmentManager(), LiveVerticalRelateDialog.class));
    }

    /** The related rooms panel open while its screen is rebuilt, as after a rotation, asks for the same room's related rooms. */
    @Test
    public void relatedRoomsPanelAsksForTheSameRoomAfterRecreation() {
        // Only the two fields the panel puts in its request are set.
        LiveInfo current = new Gson().fromJson("{\"anchorid\":\"1001\",\"categoryid\":1}", LiveInfo.class);
        // A plain activity hosts the panel, so no room or socket is involved and open() is not
        // called.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new LiveVerticalRelateDialog(current).show(screen.get().getSupportFragmentManager(), "related");
        idleUntil(() -> standIns.backend.requests("api/live/getRelateRecLives").size() == 1);
        // The fragment manager restores the shown panel in the new activity, and the restored
        // panel makes the second request.
        screen.recreate();
        idleUntil(() -> standIns.backend.requests("api/live/getRelateRecLives").size() == 2);
        String body = standIns.backend.requests("api/live/getRelateRecLives").get(1).body;
        // The second body still names category 1 and room 1001, so the room survived the rebuild.
        assertTrue(body, body.contains("categoryid=1") && body.contains("currentid=1001"));
        // Still needed here, because close() only leaves the screens that open() started.
        leave(screen);
    }

    /** In a related room the viewer joined the fan club of, a fan-club gift goes to its anchor. */
    @Test
    public void fanClubGiftCountsTheNewRoomsClub() throws Exception {
        // Badge has limitsType 2, the fan-club kind this test relies on; in room 1001 the viewer
        // is not in the club.
        answer("gift/getGiftList", "{\"status\": 0, \"msg\": \"success\", \"data\": [{\"id\": \"17\", \"title\": \"Badge\","
                + " \"icon\": \"\", \"animatType\": 0, \"price\": 5, \"currencyType\": 1, \"limitsType\": 2, \"userLevel\": 0}]}");
        open();
        tap(view(R.id.rl_gift));
        Dialog panel = shown(overlay.getChildFragmentManager(), ChatGiftDialogFragment.class).getDialog();
        idleUntil(() -> giftCell(panel, "Badge") != null);
        tap(giftCell(panel, "Badge"));
        tap(panel.findViewById(R.id.btn_send));
        // Sending before joining the club gives the fan-club tip and no request.
        assertEquals(room.getString(R.string.String_send_gift_fanclub_tip), ShadowToast.getTextOfLatestToast());
        // Closes the gift panel so that a fresh one opens in the new room.
        panel.onBackPressed();

        // Makes the viewer (uid 2001) a member of anchor 1002's club; the new room reads this
        // after the switch.
        answer("fansclub/getFanClubInfo", "{\"status\": 0, \"msg\": \"success\", \"data\": {\"fanclub\": {\"anchorid\": \"1002\","
                + " \"title\": \"Hoa Club\", \"status\": 1}, \"member\": {\"uid\": \"2001\", \"heat\": 10}}}");
        answer("live/getLiveInfo", new String(Files.readAllBytes(new File(data.getRoot(), "POST/api/live/getLiveInfo.json").toPath()))
                .replace("1001", "1002").replace("5000", "5002").replace("Minh Anh", "Hoa Tran"));
        tap(view(R.id.iv_relate_open));
        Dialog related = shown(overlay.getChildFragmentManager(), LiveVerticalRelateDialog.class).getDialog();
        idleUntil(() -> text(related.getWindow().getDecorView(), "Hoa Tran") != null);
        tap(row(text(related.getWindow().getDecorView(), "Hoa Tran")));
        // The switch is done once the viewer has joined room 1002.
        idleUntil(() -> standIns.socket.roomSize("1002") == 1);

        tap(view(R.id.rl_gift));
        Dialog again = shown(overlay.getChildFragmentManager(), ChatGiftDialogFragment.class).getDialog();
        idleUntil(() -> giftCell(again, "Badge") != null);
        tap(giftCell(again, "Badge"));
        tap(again.findViewById(R.id.btn_send));
        String body = request("api/gift/sendGift");
        // The Badge now goes to 1002, the new room's anchor, and not to 1001.
        assertTrue(body, body.contains("anchorid=1002") && body.contains("giftid=17"));
    }

    /** The anchor's card shows the fetched followers; following from it marks the room's anchor followed. */
    @Test
    public void anchorCardFollows() throws Exception {
        open();
        tap(view(R.id.civ_avatar));
        Dialog card = shown(overlay.getChildFragmentManager(), LiveUserInfoDialog.class).getDialog();
        TextView follow = card.findViewById(R.id.tv_follow);
        TextView followers = card.findViewById(R.id.tv_follow_count);
        // The follower count arrives from the backend after the card opens; 12 is the count in the
        // copied answer.
        idleUntil(() -> followers.getText().toString().endsWith("12"));
        assertEquals("Minh Anh", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(room.getString(R.string.String_Follow), follow.getText().toString());

        tap(follow);
        assertTrue(request("api/anchor/attentAnchor").contains("anchorid=1001"));
        assertEquals(room.getString(R.string.String_Followed), follow.getText().toString());
        // The count rises from 12 to 13 on the card right after the follow, with no new fetch.
        assertTrue(followers.getText().toString().endsWith("13"));
        // the room's own follow button now unfollows
        tap(view(R.id.iv_live_follow));
        // The second attentAnchor request comes from the room's own button, after the card's.
        idleUntil(() -> standIns.backend.requests("api/anchor/attentAnchor").size() == 2);
    }

    /** The leaderboard's VIP viewers and contributors of this room; a contributor's card opens from it. */
    @Test
    public void leaderboardListsViewersAndContributors() throws Exception {
        open();
        tap(view(R.id.ll_leaderboard));
        LiveLeaderboardDialog board = shown(overlay.getChildFragmentManager(), LiveLeaderboardDialog.class);
        View root = board.getDialog().getWindow().getDecorView();
        idleUntil(() -> text(root, "Vip Tuan") != null);
        assertTrue(request("api/live/getVipViewers").contains("liveid=5000"));
        // Switches to the contributor tab by its label.
        tap(text(root, room.getString(R.string.String_Contributor_List)));
        // The pager's slide runs only while frames are drawn, and the contributor page loads its
        // rank once it is reached.
        slide(root);
        idleUntil(() -> text(root, "Top Mai") != null);
        assertTrue(request("api/live/getContributeRank").contains("anchorid=1001"));
        // 900 is a contribution value from the copied getContributeRank answer.
        assertNotNull(text(root, "900"));
        tap(row(text(root, "Top Mai")));
        // The contributor's card opens inside the leaderboard's own fragment manager, not the
        // overlay's.
        shown(board.getChildFragmentManager(), LiveUserInfoDialog.class);
    }

    /** The room's fan club; a viewer who has not joined joins by a fan-club gift (diamond gifts from 50). */
    @Test
    public void fanClubJoinedByAGift() throws Exception {
        open();
        tap(view(R.id.iv_fanclub_level));
        LiveFanClubDialog club = shown(overlay.getChildFragmentManager(), LiveFanClubDialog.class);
        View root = club.getDialog().getWindow().getDecorView();
        // The join button shows only once the club info says the viewer has not joined.
        idleUntil(() -> text(root, "Sao Mai") != null && root.findViewById(R.id.tv_join_club).isShown());
        tap(root.findViewById(R.id.tv_join_club));
        // Assumes the club dialog's first child fragment is the benefit page that opens the gift
        // panel.
        Fragment benefit = club.getChildFragmentManager().getFragments().get(0);
        Dialog panel = shown(benefit.getChildFragmentManager(), ChatGiftDialogFragment.class).getDialog();
        idleUntil(() -> giftCell(panel, "Crown") != null);
        // This panel lists only fan-club gifts, so the regular Rose is absent.
        assertNull(giftCell(panel, "Rose"));
        // The coin balance is hidden, since only diamond gifts are offered here.
        assertEquals(View.GONE, panel.findViewById(R.id.tv_coin).getVisibility());
        tap(giftCell(panel, "Crown"));
        tap(panel.findViewById(R.id.btn_send));
        String body = request("api/gift/sendGift");
        assertTrue(body, body.contains("anchorid=1001") && body.contains("giftid=14"));
        idleUntil(() -> room.getString(R.string.String_Success).equals(ShadowToast.getTextOfLatestToast()));
        // 100 diamonds at sign-in less the Crown leaves 40, so the Crown costs 60 in the copied
        // gift list.
        assertEquals(40, UserInfoUtils.getInstance().getUserInfoModel().getDiamond());
    }

    /** The first daily box opens after its minute; opening it asks for stage 1's award and shows it. */
    @Test
    public void dailyBoxOpensAfterItsMinute() throws Exception {
        open();
        View box = view(R.id.rl_box);
        // The box appears once the daily reward data has loaded.
        idleUntil(box::isShown);
        // Sixty-one seconds takes the clock past the first box's minute.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(view(R.id.view_box_check).isShown());
        tap(box);
        View root = shown(overlay.getChildFragmentManager(), DailyRewardsDialog.class).getDialog().getWindow().getDecorView();
        // Taps the row whose button reads Open.
        tap(row(text(root, room.getString(R.string.String_Open))));
        assertTrue(request("api/dailyTask/getBoxAward").contains("stage=1"));
        // The award text comes from the copied getBoxAward answer.
        idleUntil(() -> text(root, "Coin x 30") != null);
    }

    /** A giveaway the streamer starts shows its prize and share task; sharing is reported; the end shows my win. */
    @Test
    public void giveawayTaskAndWin() throws Exception {
        open();
        // Sent by the other member, so the room receives it as any room notification; leftMillis
        // 60000 is one minute.
        notice("RoomNotifyTypeGiveawayCreate", "\"giveaway\":{\"id\":3,\"anchorid\":\"1001\",\"leftMillis\":60000}");
        TextView left = view(R.id.tv_giveaway_time);
        // A second may already have ticked by the time the label is read, so either 01:00 or 00:59
        // passes.
        idleUntil(() -> left.getText().toString().matches("01:00|00:59"));
        tap(view(R.id.rl_giveaway));
        // The giveaway dialog belongs to the room activity's fragment manager, not the overlay's.
        GiveawayMobileDialogSZX giveaway = shown(room.getSupportFragmentManager(), GiveawayMobileDialogSZX.class);
        View root = giveaway.getDialog().getWindow().getDecorView();
        TextView prize = root.findViewById(R.id.tv_prizeName);
        idleUntil(() -> "Headphones x2".equals(prize.getText().toString()));
        String body = request("api/giveaway/sharePageInfo");
        // The share page request carries the anchor id 1001 and the viewer id 2001.
        assertTrue(body, body.contains("1001") && body.contains("2001"));
        tap(root.findViewById(R.id.tv_share));
        assertTrue(request("api/giveaway/shareInfo").contains("2001"));
        // Sharing opens the system chooser and reports the share to the backend.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());

        notice("RoomNotifyTypeGiveawayEndding", "\"giveaway\":{\"id\":3,\"anchorid\":\"1001\"}");
        // The end notice makes the room fetch the prize info, and the same dialog then shows the
        // result.
        idleUntil(() -> !standIns.backend.requests("api/giveaway/giveawayPrizeInfo").isEmpty());
        View end = shown(room.getSupportFragmentManager(), GiveawayMobileDialogSZX.class).getDialog().getWindow().getDecorView();
        TextView self = end.findViewById(R.id.tv_winner_self);
        idleUntil(self::isShown);
        // HP-77 is the viewer's winning code in the copied giveawayPrizeInfo answer.
        assertTrue(self.getText().toString().endsWith("HP-77"));
    }

    /** A viewer kicked out of the room lands on the not-living screen, whose related rooms open again. */
    @Test
    public void kickedViewerGetsRelatedRooms() throws Exception {
        open();
        // toUser is the viewer (2001), so this room closes.
        notice("RoomNotifyTypeUserBeKickedOut", "\"toUser\":{\"id\":\"2001\",\"nickName\":\"Lan\"},"
                + "\"displayMessage\":{\"vi\":\"Lan bi moi ra\",\"en\":\"Lan was kicked out\"}");
        idleUntil(room::isFinishing);
        // The room starts the not-living screen; the test builds it by hand from that intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveNoLivingActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LiveNoLivingActivity> screen = Robolectric.buildActivity(LiveNoLivingActivity.class, next).setup();
        LiveNoLivingActivity gone = screen.get();
        assertEquals(room.getString(R.string.String_Kickout_Tips), ((TextView) gone.findViewById(R.id.tv_message)).getText().toString());
        // Minh Anh is room 1001's anchor, carried over to the not-living screen.
        assertEquals("Minh Anh", ((TextView) gone.findViewById(R.id.tv_nickname)).getText().toString());
        View root = gone.getWindow().getDecorView();
        idleUntil(() -> text(root, "Duc Game") != null);
        // Index 0 is the first related request. It is the not-living screen's, because no related
        // panel was opened in the room.
        String body = standIns.backend.requests("api/live/getRelateRecLives").get(0).body;
        assertTrue(body, body.contains("categoryid=1") && body.contains("currentid=1001") && body.contains("page=1"));
        tap(row(text(root, "Duc Game")));
        Intent live = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveHorizontalPlayerActivity.class.getName(), live.getComponent().getClassName());
        // 1003 is Duc Game's anchor in the copied related list. The horizontal player is chosen
        // for that room, not the portrait one.
        assertEquals("1003", live.getStringExtra("ANCHOR_ID"));
        // Left by hand, because close() only knows the room screen.
        leave(screen);
    }

    /** A room manager mutes a viewer from the card of the viewer's chat line. */
    @Test
    public void managerMutesAViewer() throws Exception {
        // Marks the viewer as a manager of this room, so the overlay shows the manager icon.
        answer("live/checkIsMgr", "{\"status\":0,\"msg\":\"success\",\"data\":{\"is_mgr\":1}}");
        // The card for the chat line's sender loads Bot (2009) from this answer.
        answer("user/getUserSimpleInfo", "{\"status\":0,\"msg\":\"success\",\"data\":{\"id\":\"2009\",\"nickName\":\"Bot\"}}");
        open();
        idleUntil(() -> view(R.id.iv_manager).isShown());
        // The other member speaks as Bot, so the line shows up in the viewer's chat list.
        other.emit("broadcast", new JSONObject("{\"action\":\"SocketActionRoomMessage\",\"chat\":{\"roomId\":\"1001\","
                + "\"message\":\"spam spam\",\"sender\":{\"id\":\"2009\",\"nickName\":\"Bot\"}}}"));
        View chat = view(R.id.rv_chat_list);
        idleUntil(() -> text(chat, "spam spam") != null);
        tap(row(text(chat, "spam spam")));
        // Cards opened from a chat line belong to the room's fragment manager.
        Dialog card = shown(room.getSupportFragmentManager(), LiveUserInfoDialog.class).getDialog();
        tap(card.findViewById(R.id.iv_manager));
        Dialog actions = shown(room.getSupportFragmentManager(), LiveClickUserInfoDialog.class).getDialog();
        // The action sheet asks for the viewer's status first; the mute option is tapped only
        // after that request has arrived.
        idleUntil(() -> !standIns.backend.requests("api/anchorCenter/getViewerStatus").isEmpty());
        tap(actions.findViewById(R.id.tv_banned));
        LiveMuteTimeDialog mute = shown(room.getSupportFragmentManager(), LiveMuteTimeDialog.class);
        View times = mute.getDialog().getWindow().getDecorView();
        // 24 hours is sent as duration 1440, which is 24 × 60 minutes.
        tap(row(text(times, room.getString(R.string.String_24_hours))));
        tap(times.findViewById(R.id.tv_confirm));
        // A confirmation dialog follows inside the mute dialog; the mute is posted only once it is
        // submitted.
        tap(shown(mute.getChildFragmentManager(), MessageBlackDialog.class).getDialog().findViewById(R.id.rl_submit));
        String body = request("api/live/muteUser");
        assertTrue(body, body.contains("anchorid=1001") && body.contains("userid=2009") && body.contains("duration=1440"));
    }

    /**
     * A clip can't be cut in the first minute and a half of watching; then the clip screen plays the room's
     * recording, refuses a clip with no title and posts one with its title, cut from the recording server's slice.
     */
    @Test
    public void clipIsCutFromTheRoomsRecording() throws Exception {
        open();
        tap(view(R.id.iv_clip));
        // Right after opening, the watch time is under the limit, so only a toast appears and no
        // clip screen starts.
        assertEquals(room.getString(R.string.String_Time_is_not_enough), ShadowToast.getTextOfLatestToast());
        // Ninety-one seconds passes the minute and a half.
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        tap(view(R.id.iv_clip));
        Intent clipping = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveClipActivity.class.getName(), clipping.getComponent().getClassName());
        assertEquals("1001", clipping.getStringExtra("ANCHOR_ID"));
        // Builds the recording URL the way the app does, so the registered media info matches the
        // clip screen's data source.
        String recording = ArmsUtils.initVideoUrl(UserInfoUtils.getInstance().getRecordHeader() + "/record/st1001.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(600000, 0));
        ActivityController<LiveClipActivity> screen = Robolectric.buildActivity(LiveClipActivity.class, clipping).setup();
        LiveClipActivity clip = screen.get();
        // The clip screen first asks the recording server to cache the room's stream, named
        // st1001.
        BackendServer.Request cache = OnScreen.requested(standIns.backend, "v1/record/cache");
        assertTrue(cache.query, cache.query.contains("name=st1001"));
        TextView end = clip.findViewById(R.id.tv_end_time);
        // The default clip ends at 00:30, so a 30-second clip is cut from second 0.
        idleUntil(() -> "00:30".equals(end.getText().toString()));

        // With no title, the screen shows a toast and asks for no slice.
        tap(clip.findViewById(R.id.tv_post));
        assertEquals(room.getString(R.string.String_Not_Empty), ShadowToast.getTextOfLatestToast());
        assertTrue(standIns.backend.requests("v1/record/slice").isEmpty());
        ((EditText) clip.findViewById(R.id.et_clip_title)).setText("Ace round");
        tap(clip.findViewById(R.id.tv_post));
        BackendServer.Request slice = OnScreen.requested(standIns.backend, "v1/record/slice");
        // The slice query carries the start and length shown on screen: beginTime 0 and duration
        // 30.
        assertTrue(slice.query, slice.query.contains("name=st1001") && slice.query.contains("beginTime=0")
                && slice.query.contains("duration=30"));
        String body = request("api/clip/addClipPost");
        // The form body is URL-encoded, so the space in the title becomes %20 and the slash in
        // each path becomes %2F.
        assertTrue(body, body.contains("anchor_id=1001") && body.contains("title=Ace%20round") && body.contains("duration=30")
                && body.contains("video_url=clip%2Fc1.mp4") && body.contains("cover_url=clip%2Fc1.jpg"));
        // The screen finishes after posting; it is still left here so its controller runs its
        // teardown.
        idleUntil(clip::isFinishing);
        leave(screen);
    }

    /** The chat's rule for the anchor's own room: a viewer can't follow himself from his own card. */
    @Test
    public void ownCardRefusesFollow() throws Exception {
        // The sender's card loads the viewer himself (2001), so the card is his own.
        answer("user/getUserSimpleInfo", "{\"status\":0,\"msg\":\"success\",\"data\":{\"id\":\"2001\",\"nickName\":\"Lan\"}}");
        open();
        // The viewer's own message shows in his chat, which gives a line with his card.
        say("hello");
        View chat = view(R.id.rv_chat_list);
        idleUntil(() -> text(chat, "hello") != null);
        tap(row(text(chat, "hello")));
        Dialog card = shown(room.getSupportFragmentManager(), LiveUserInfoDialog.class).getDialog();
        tap(card.findViewById(R.id.tv_follow));
        assertEquals(room.getString(R.string.String_Not_Follow_Yourself), ShadowToast.getTextOfLatestToast());
        // Runs anything the tap posted, so a late follow request would show in the check below.
        ShadowLooper.idleMainLooper();
        assertTrue(standIns.backend.requests("api/anchor/attentAnchor").isEmpty());
    }

    /**
     * Opens the chat input from the overlay, fills it and sends; the input dialog belongs to the
     * room's fragment manager.
     */
    private void say(String text) {
        tap(view(R.id.ll_send));
        Dialog dialog = shown(room.getSupportFragmentManager(), LiveChatDialog.class).getDialog();
        ((EditText) dialog.findViewById(R.id.chat_et)).setText(text);
        tap(dialog.findViewById(R.id.tv_send_button));
    }

    /**
     * Wraps a room notification of the given type for room 1001. fields must be valid JSON
     * members, since they are spliced in after roomId and a comma.
     */
    private void notice(String type, String fields) throws Exception {
        other.emit("broadcast", new JSONObject("{\"action\":\"SocketActionRoomNotification\",\"roomId\":\"1001\","
                + "\"notify\":{\"type\":\"" + type + "\",\"roomId\":\"1001\"," + fields + "}}"));
    }

    private void answer(String path, String json) throws IOException {
        // Writes into the temporary folder that the backend reads, so the change holds for the
        // requests that follow it.
        OnScreen.answer(data.getRoot(), path, json);
    }

    private String request(String path) {
        return OnScreen.request(standIns.backend, path);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // Searches only under the overlay's view and returns null for an id outside it. A wrong
        // type fails with a ClassCastException at the caller.
        return (T) overlay.getView().findViewById(id);
    }
}
