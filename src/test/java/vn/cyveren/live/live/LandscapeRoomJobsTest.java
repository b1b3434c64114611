/*
 * Robolectric tests of the landscape password room of anchor 3001, opened from the intent that
 * ArmsUtils.goLive starts. start builds the backend and room socket through OnScreen.answers over
 * a temporary folder, marks the viewer connected, registers the room's flv url with
 * ShadowMediaPlayer and sets up the activity. open gets past the password dialog, waits until this
 * viewer has joined the room socket, then joins a second member whose received messages land in
 * heard. The tests tap through the chat, esport and leaderboard tabs and the full-screen gift
 * panel, or rebuild the room, then check the request bodies the backend recorded. close
 * disconnects the member, leaves the room, marks the viewer disconnected and closes StandIns.
 */
package vn.cyveren.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.live.OnScreen.giftCell;
import static vn.cyveren.live.live.OnScreen.shown;
import static vn.cyveren.live.live.OnScreen.showing;
import static vn.cyveren.live.live.OnScreen.slide;
import static vn.cyveren.live.live.OnScreen.text;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.leave;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.Socket;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.dialog.InputPasswordDialog;
import vn.cyveren.live.dialog.LiveChatDialog;
import vn.cyveren.live.gift.ChatGiftDialogHorizontalFragment;
import vn.cyveren.live.live.ui.activity.LiveHorizontalPlayerActivity;
import vn.cyveren.live.live.ui.fragment.LiveChatHorizontalFragment;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * A landscape (esport) room as a signed-in viewer opens it from a home list, its chat tab, its esport tab and the
 * full-screen gift panel. The room is a password room; the other member of the room listens and speaks on the room
 * socket's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class LandscapeRoomJobsTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards. start hands its root to
     * OnScreen.answers.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;
    /**
     * Set only by open, so it stays null in passwordRoomOpensAndFollows, and close checks for
     * that.
     */
    private Socket other;
    /**
     * Unbounded queue that OnScreen.member fills with what the second member receives. The chat
     * test polls it with a timeout.
     */
    private final BlockingQueue<JSONObject> heard = new LinkedBlockingQueue<>();
    /**
     * Kept so that one test can rebuild the room and close can leave it. room must be re-read
     * after a recreate.
     */
    private ActivityController<LiveHorizontalPlayerActivity> controller;
    private LiveHorizontalPlayerActivity room;

    @Before
    public void start() throws Exception {
        standIns = StandIns.all(OnScreen.answers(data.getRoot(), "src/test/resources/live/LandscapeRoomJobsTest"));
        OnScreen.viewerConnected();
        // ShadowMediaPlayer needs info for each data source it is given. Here the room's url lasts
        // 60000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/live/3001.flv"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the home list's row of a landscape password room
        ArmsUtils.goLive(app, "3001", 1, 1);
        // goLive started the room on the application. Its intent is read back and built with
        // setup, which takes the activity through create, start and resume.
        Intent started = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(LiveHorizontalPlayerActivity.class, started).setup();
        room = controller.get();
    }

    @After
    public void close() {
        if (other != null) other.disconnect();
        leave(controller);
        ShadowLooper.idleMainLooper();
        OnScreen.viewerDisconnected();
        standIns.close();
    }

    /** Types {@code password} into the room's password dialog. */
    private void enter(String password) {
        Dialog dialog = shown(room.getSupportFragmentManager(), InputPasswordDialog.class).getDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(password);
        tap(dialog.findViewById(R.id.tv_submit));
    }

    private void open() throws Exception {
        // The password dialog can appear after the room screen is up, so it is waited for rather
        // than read at once.
        idleUntil(() -> showing(room.getSupportFragmentManager(), InputPasswordDialog.class) != null);
        enter("2468");
        // Size 1 means this viewer has joined the room. The second member joins only after that.
        idleUntil(() -> standIns.socket.roomSize("3001") == 1);
        other = OnScreen.member(standIns, "3001", heard);
    }

    /** A wrong password keeps the room closed; its password opens it; following counts the anchor's fans. */
    @Test
    public void passwordRoomOpensAndFollows() throws Exception {
        idleUntil(() -> showing(room.getSupportFragmentManager(), InputPasswordDialog.class) != null);
        // 1357 is refused: a toast shows, nobody joins the room socket even a second later, and
        // the room's data is never requested.
        enter("1357");
        assertEquals(room.getString(R.string.String_Password_Error), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, standIns.socket.roomSize("3001"));
        assertTrue(standIns.backend.requests("api/live/getLiveData").isEmpty());

        // 2468 closes the dialog straight away, as the assertNull right after the tap checks.
        enter("2468");
        assertNull(showing(room.getSupportFragmentManager(), InputPasswordDialog.class));
        idleUntil(() -> standIns.socket.roomSize("3001") == 1);
        TextView fans = room.findViewById(R.id.tv_attend_count);
        // 41 is the anchor's fan count as loaded. A follow makes it 42 with no wait, since the
        // assertion reads it right after the request.
        idleUntil(() -> "41".equals(fans.getText().toString()));
        // the button shows its word once the anchor's info (with whether I follow) has come
        TextView follow = room.findViewById(R.id.tv_follow);
        idleUntil(() -> room.getString(R.string.String_Follow).equals(follow.getText().toString()));
        tap(room.findViewById(R.id.ll_follow));
        String body = OnScreen.request(standIns.backend, "api/anchor/attentAnchor");
        // The follow must carry both the anchor 3001 and the live 6000 of this room.
        assertTrue(body, body.contains("anchorid=3001") && body.contains("liveid=6000"));
        assertEquals("42", fans.getText().toString());
        assertEquals(room.getString(R.string.String_Followed), follow.getText().toString());
    }

    /** The chat tab sends a line to the room's other members; theirs come into the chat tab. */
    @Test
    public void chatTabTalksWithTheRoom() throws Exception {
        open();
        LiveChatHorizontalFragment chat = (LiveChatHorizontalFragment) room.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof LiveChatHorizontalFragment).findFirst().get();
        // ll_send opens LiveChatDialog in the activity's manager, not the fragment's.
        tap(chat.getView().findViewById(R.id.ll_send));
        Dialog input = shown(room.getSupportFragmentManager(), LiveChatDialog.class).getDialog();
        ((EditText) input.findViewById(R.id.chat_et)).setText("Go Tigers");
        tap(input.findViewById(R.id.tv_send_button));
        // The typed line leaves on the room socket and reaches the second member. poll gives null
        // after ten seconds with nothing heard, which assertNotNull reports.
        JSONObject message = heard.poll(10, TimeUnit.SECONDS);
        assertNotNull(message);
        assertEquals("Go Tigers", message.getJSONObject("chat").getString("message"));
        // liveId 6000 is the same live id that the follow and gift requests carry.
        assertEquals("6000", message.getString("liveId"));

        // A broadcast with the room-message action for room 3001 is expected to come back to this
        // room as Tuan's chat line.
        other.emit("broadcast", new JSONObject("{\"action\":\"SocketActionRoomMessage\",\"chat\":{\"roomId\":\"3001\","
                + "\"message\":\"Sharks win\",\"sender\":{\"id\":\"2010\",\"nickName\":\"Tuan\"}}}"));
        RecyclerView list = chat.getView().findViewById(R.id.rv_chat);
        idleUntil(() -> text(list, "Sharks win") != null);
        // Two rows are expected once Sharks win is in, so the list holds one row besides it.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The esport tab of a team match shows both teams with their members. */
    @Test
    public void esportTabShowsBothTeams() throws Exception {
        open();
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) room.findViewById(R.id.mic_live)).getChildAt(0);
        // Title 2 of mic_live is the esport tab, and its page is read inside vp_live after the
        // slide.
        tap((View) tabs.getPagerTitleView(2));
        View page = room.findViewById(R.id.vp_live);
        slide(room.getWindow().getDecorView());
        // A team name and a member name must both show, so the wait covers the team load and the
        // member load.
        idleUntil(() -> text(page, "Blue Sharks") != null && text(page, "Khoa Mid") != null);
        assertNotNull(text(page, "Red Tigers"));
        List<String> asked = new ArrayList<>();
        // The greedy pattern cuts each body up to its last teamid=, so "liveid=6000&teamid=t1"
        // becomes "t1". Both teams' members must have been asked.
        for (BackendServer.Request r : standIns.backend.requests("api/team/members")) asked.add(r.body.replaceAll(".*teamid=", ""));
        assertTrue(asked.toString(), asked.contains("t1") && asked.contains("t2"));
    }

    /** A room that the system rebuilds (a restore after the app was in the background) shows its leaderboard tab again. */
    @Test
    public void leaderboardTabComesBackAfterRecreation() throws Exception {
        open();
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) room.findViewById(R.id.mic_live)).getChildAt(0);
        // Title 3 is the leaderboard tab, and its page asks getVipViewers.
        tap((View) tabs.getPagerTitleView(3));
        slide(room.getWindow().getDecorView());
        // Called here so that exactly one getVipViewers request is recorded before the rebuild,
        // which makes the later count of two mean one more.
        OnScreen.request(standIns.backend, "api/live/getVipViewers");

        // recreate rebuilds the activity as the system would, so room is replaced. The rebuilt
        // room asks for the password again.
        room = controller.recreate().get();
        idleUntil(() -> showing(room.getSupportFragmentManager(), InputPasswordDialog.class) != null);
        enter("2468");
        CommonNavigator again = (CommonNavigator) ((MagicIndicator) room.findViewById(R.id.mic_live)).getChildAt(0);
        tap((View) again.getPagerTitleView(3));
        slide(room.getWindow().getDecorView());
        // A second request shows that the rebuilt tab's page loaded its leaderboard, and index 1
        // is that request, sent for live 6000.
        idleUntil(() -> standIns.backend.requests("api/live/getVipViewers").size() == 2);
        assertTrue(standIns.backend.requests("api/live/getVipViewers").get(1).body.contains("liveid=6000"));
    }

    /** In full screen the gift panel sends a coin gift to the room's anchor. */
    @Test
    public void fullScreenGiftPanelSendsACoinGift() throws Exception {
        open();
        View player = room.findViewById(R.id.player);
        // The single tap shows the player's controls, where the fullscreen button lives.
        singleTap(player);
        tap(player.findViewById(R.id.fullscreen));
        // the player's controls now lie over the whole window
        ViewGroup window = (ViewGroup) room.getWindow().getDecorView();
        // The full-screen controls are taken as the decor view's last child, laid over the
        // window's content.
        View full = window.getChildAt(window.getChildCount() - 1);
        tap(full.findViewById(R.id.iv_gift));
        Dialog panel = shown(room.getSupportFragmentManager(), ChatGiftDialogHorizontalFragment.class).getDialog();
        // Trophy shows that the panel's gifts have loaded. tv_coin switches to the coin gifts,
        // where Candy is gift 21.
        idleUntil(() -> giftCell(panel, "Trophy") != null);
        tap(panel.findViewById(R.id.tv_coin));
        idleUntil(() -> giftCell(panel, "Candy") != null);
        tap(giftCell(panel, "Candy"));
        tap(panel.findViewById(R.id.btn_send));
        String body = OnScreen.request(standIns.backend, "api/gift/sendCoinGift");
        assertTrue(body, body.contains("anchorid=3001") && body.contains("giftid=21") && body.contains("count=1")
                && body.contains("liveid=6000"));
        // After the send the panel must show a coin balance of 30.
        assertEquals("30", ((TextView) panel.findViewById(R.id.coin)).getText().toString());
    }

    /** A user's single tap on {@code view}: a press and a release, then the wait that tells it from a double tap. */
    private static void singleTap(View view) {
        // The down and the up share now as their down time, and the up comes 50 ms later as a
        // short press would.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 400 ms of looper time is longer than Android's default double-tap timeout of 300 ms, so
        // a detector that waits to tell a single tap from a double tap has delivered it.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }
}
