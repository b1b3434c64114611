/*
 * Robolectric tests of the portrait room of anchor 1001. openRoom starts the room screen as goLive
 * does, waits until it has joined the room socket, and connects a second socket.io client, other,
 * to the same server. Room events are built by notice, sent from other as broadcasts, and the
 * room's views are read as they arrive, with the main looper's clock moved on to run countdowns.
 * waitFor is this file's own polling loop: it idles the main looper and sleeps between checks. The
 * lucky-wheel test signs a viewer in first and signs out at its end.
 */
package vn.cyveren.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;


import io.socket.client.IO;
import io.socket.client.Socket;
import vn.cyveren.live.R;
import vn.cyveren.live.dialog.VoteDialog;
import vn.cyveren.live.live.dialog.LuckyWheelDialog;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.live.ui.activity.LiveVerticalPlayerActivity;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * A portrait room with its votes, giveaways and gift combos: the room opened as the home list opens it
 * (ArmsUtils.goLive with the room's anchor), joined on the room socket; what another member of the room sends
 * arrives through the socket's stand-in as it would from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class LiveRoomTest {
    /**
     * Must match the url the room plays for anchor 1001, because ShadowMediaPlayer only prepares
     * data sources it has info for.
     */
    private static final String PLAY_URL = "http://127.0.0.1/live/1001.flv";

    private StandIns standIns;
    private Socket other;
    private ActivityController<LiveVerticalPlayerActivity> controller;
    private Activity room;

    @Before
    public void openRoom() throws Exception {
        // All of StandIns, backend and room socket, is built from the shared live resources
        // folder.
        standIns = StandIns.all(new File("src/test/resources/live"));
        // the player plays the room's url on the host's media player
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PLAY_URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The app's socket client starts before the room opens, so the room can join the room
        // socket.
        SocketClient.getInstance().initSockt();

        // the home list's item: anchor 1001, portrait, public room
        ArmsUtils.goLive(app, "1001", 0, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The assertion checks that these arguments lead to the vertical player before it is built
        // from the same intent.
        assertEquals(LiveVerticalPlayerActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(LiveVerticalPlayerActivity.class, started).setup();
        room = controller.get();
        // Size 1 means the room screen has joined. other connects only after that.
        waitFor(() -> standIns.socket.roomSize("1001") == 1);

        // other is a plain socket.io client on the server's url, so its emits reach the room as
        // another member's would.
        other = IO.socket(standIns.socket.url());
        other.connect();
        waitFor(other::connected);
    }

    @After
    public void close() {
        // Both null checks let close run even when openRoom failed before these fields were set.
        if (other != null) {
            other.disconnect();
        }
        if (controller != null) {
            Screens.leave(controller);
        }
        ShadowLooper.idleMainLooper();
        standIns.close();
    }

    @Test
    public void roomNoticesArriveThroughTheSocket() throws Exception {
        // Entrance banners are added as children of the content view, so a listener on it collects
        // every child added during the test.
        ViewGroup content = room.findViewById(android.R.id.content);
        List<View> banners = new ArrayList<>();
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                banners.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Lan enters with memberCount 7 and VIP level 3 valid until 2099. The room must show 7
        // watchers and one banner for her.
        send(notice("RoomNotifyTypeViewerEnter", "\"memberCount\":7,\"fromUser\":{\"id\":\"2001\",\"nickName\":\"Lan\","
                + "\"vipLevel\":3,\"vipDate\":\"2099-01-01 00:00:00\"}"));
        TextView watchers = room.findViewById(R.id.tv_watch_num);
        waitFor(() -> "7".equals(watchers.getText().toString()));
        // a VIP viewer's entrance banner
        assertEquals(1, banners.size());
        assertEquals("Lan", ((TextView) banners.get(0).findViewById(R.id.tv_user_name)).getText().toString());

        // One gift notice is sent twice. displayMessage carries its chat text in Vietnamese and
        // English.
        String gift = "\"gift\":{\"id\":11,\"title\":\"Rose\",\"animatType\":0,\"count\":1,"
                + "\"sender\":{\"id\":\"2002\",\"nickName\":\"Hoa\"}},"
                + "\"displayMessage\":{\"vi\":\"Hoa tặng Rose\",\"en\":\"Hoa sent a Rose\"}";
        send(notice("RoomNotifyTypeGift", gift));
        send(notice("RoomNotifyTypeGift", gift));
        // the second rose of the same sender adds up in the same lane
        waitFor(() -> {
            TextView count = room.findViewById(R.id.gift_count);
            return count != null && "x2".equals(count.getText().toString());
        });
        RecyclerView chat = room.findViewById(R.id.rv_chat_list);
        // After the three notices so far, the chat list holds three rows.
        assertEquals(3, chat.getAdapter().getItemCount());

        // a vote and a giveaway started by the streamer count down in the room (the frames that draw the room move
        // the clock on, so a countdown's first second may be gone when it is first shown)
        TextView voteTime = room.findViewById(R.id.tv_vote_time);
        TextView giveawayTime = room.findViewById(R.id.tv_giveaway_time);
        // The texts before the notices are kept so that the wait ends only when both countdowns
        // have changed.
        String voteBefore = voteTime.getText().toString();
        String giveawayBefore = giveawayTime.getText().toString();
        send(notice("RoomNotifyTypeVoteBeginning", "\"vote\":{\"id\":\"1\",\"topic\":\"Next game?\",\"leftSecond\":90}"));
        send(notice("RoomNotifyTypeGiveawayCreate", "\"giveaway\":{\"id\":3,\"anchorid\":\"1001\",\"leftMillis\":20000}"));
        waitFor(() -> !voteTime.getText().toString().equals(voteBefore)
                && !giveawayTime.getText().toString().equals(giveawayBefore));
        // leftSecond 90 reads 01:30, or 01:29 if a second passed before the first draw. leftMillis
        // 20000 reads 00:20 or 00:19.
        assertTrue(voteTime.getText().toString(), voteTime.getText().toString().matches("01:(30|29)"));
        assertTrue(giveawayTime.getText().toString(), giveawayTime.getText().toString().matches("00:(20|19)"));

        // 30 seconds of looper time bring the vote to 01:00 or 00:59, and the 20-second giveaway
        // to String_Ended.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(voteTime.getText().toString(), voteTime.getText().toString().matches("01:00|00:59"));
        String ended = room.getString(R.string.String_Ended);
        assertEquals(ended, giveawayTime.getText().toString());

        // 60 more seconds pass the vote's 90 in all, so it shows String_Ended as well.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(ended, voteTime.getText().toString());
    }

    /**
     * The lucky wheel opened by the signed-in viewer's tap loads the room's wheel page; a vote the streamer starts,
     * opened by the viewer's tap, sends the option tapped.
     */
    @Test
    public void luckyWheelAndVoteOpenFromTheRoom() throws Exception {
        // A viewer with id 3003 is signed in before the tap, and the wheel page's url must end
        // with AppUID=3003.
        UserInfoModel me = new UserInfoModel();
        me.setId("3003");
        UserInfoUtils.getInstance().setUserModel(me);
        FragmentActivity screen = (FragmentActivity) room;
        View wheel = room.findViewById(R.id.iv_luckwheel);
        assertTrue(wheel.isShown());
        Screens.tap(wheel);
        // The wheel dialog is looked for in each page fragment's child manager, not the
        // activity's. If more than one matches, the last one wins.
        LuckyWheelDialog luckyWheel = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : page.getChildFragmentManager().getFragments()) {
                if (shown instanceof LuckyWheelDialog) luckyWheel = (LuckyWheelDialog) shown;
            }
        }
        assertNotNull(luckyWheel);
        // The WebView's shadow gives the last url loaded, which must carry roomid=1001.
        String page = shadowOf((WebView) luckyWheel.getView().findViewById(R.id.wv_luck)).getLastLoadedUrl();
        assertTrue(page, page.contains("/luckyWheel?roomid=1001&") && page.endsWith("AppUID=3003"));

        // Vote 9 has three options. The list's positions start at 0, so position 1 is LoL and its
        // tap must send item=2.
        send(notice("RoomNotifyTypeVoteBeginning", "\"vote\":{\"id\":\"9\",\"topic\":\"Next game?\",\"leftSecond\":90,"
                + "\"option1\":\"Dota\",\"option2\":\"LoL\",\"option3\":\"CS\"}"));
        TextView voteTime = room.findViewById(R.id.tv_vote_time);
        waitFor(() -> voteTime.getText().toString().matches("01:30|01:29"));
        View vote = room.findViewById(R.id.rl_vote);
        assertTrue(vote.isShown());
        Screens.tap(vote);
        VoteDialog dialog = Screens.lastDialog(screen, VoteDialog.class);
        assertNotNull(dialog);
        assertEquals("Next game?", ((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString());
        RecyclerView options = dialog.getView().findViewById(R.id.rv_vote);
        // The dialog's list is measured and laid out at 1080 by 1920 by hand, so that
        // findViewHolderForAdapterPosition finds a holder for position 1.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        Screens.tap(options.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> !standIns.backend.requests("api/vote/votePut").isEmpty());
        String body = standIns.backend.requests("api/vote/votePut").get(0).body;
        assertTrue(body, body.contains("item=2") && body.contains("voteid=9"));
        Screens.tap(dialog.getView().findViewById(R.id.rl_close));
        // The user is cleared so that the signed-in viewer does not carry over into other tests.
        UserInfoUtils.getInstance().setUserModel(null);
    }

    /**
     * Wraps a notify of the given type for room 1001 in a room-notification action. fields is
     * spliced in as raw JSON members: notice("T", "\"a\":1") gives a notify of
     * {"type":"T","roomId":"1001","a":1}.
     */
    private static String notice(String type, String fields) {
        return "{\"action\":\"SocketActionRoomNotification\",\"roomId\":\"1001\",\"notify\":{\"type\":\"" + type
                + "\",\"roomId\":\"1001\"," + fields + "}}";
    }

    /**
     * other emits the message as a broadcast, the same way another room member's messages reach
     * the room.
     */
    private void send(String message) throws Exception {
        other.emit("broadcast", new JSONObject(message));
    }

    /**
     * Polls for up to 30 seconds of wall-clock time, failing with timed out after that. Each round
     * idles the main looper and sleeps 20 ms so the socket's threads can deliver, and a last idle
     * runs work posted when the condition turned true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
