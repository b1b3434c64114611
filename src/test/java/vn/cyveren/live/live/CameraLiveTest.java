/*
 * Starts a camera live the way the setup screen does and checks the panels and PK states of the
 * running LivingCameraActivity. Before each test a backend is opened on the live answers, declared
 * services are bound, user 1001 and the room from the recorded getLiveInfo answer are set, and the
 * intent goStartLive starts is built into the activity. PK states are driven from outside the
 * screen, by posting EventBus events or by calling the socket client's dispatch through reflection
 * as an incoming message would. After each test, open dialogs are dismissed in two rounds, the
 * activity is left, the user is cleared and the backend is closed. The recreation and timeout
 * tests host the PK sheets in a bare AppCompatActivity, apart from the live.
 */
package vn.cyveren.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.bytedance.labcv.effect.model.FilterItem;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.eventbus.PkEventBus;
import vn.cyveren.live.eventbus.PkInviteEventBus;
import vn.cyveren.live.live.dialog.BeautyDialog;
import vn.cyveren.live.live.dialog.LiveInvitePKDialog;
import vn.cyveren.live.live.dialog.LiveMoreDialog;
import vn.cyveren.live.live.dialog.LiveViewPKConfigDialog;
import vn.cyveren.live.live.dialog.OpenBeautyDialog;
import vn.cyveren.live.live.dialog.PKDialog;
import vn.cyveren.live.live.dialog.PKWinnerDialog;
import vn.cyveren.live.live.dialog.StickerDialog;
import vn.cyveren.live.live.ui.activity.LivingCameraActivity;
import vn.cyveren.live.live.ui.fragment.LivePushCameraFragment;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The camera live as the setup screen starts it (ArmsUtils.goStartLive, camera): the beauty panel, a sticker
 * downloaded from the sticker panel, a PK invitation taking the screen into the PK layout and its end taking it
 * back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class CameraLiveTest {
    /**
     * Opened in startLive and closed in close; the sticker and random-match tests read its
     * recorded requests.
     */
    private StandIns standIns;
    /**
     * Kept so close can end the activity through Screens.leave.
     */
    private ActivityController<LivingCameraActivity> controller;
    private LivingCameraActivity live;

    @Before
    public void startLive() throws Exception {
        standIns = StandIns.backend(new File("src/test/resources/live"));
        Application app = RuntimeEnvironment.getApplication();
        HostServices.bindDeclared(app);
        UserInfoModel me = new UserInfoModel();
        me.setId("1001");
        UserInfoUtils.getInstance().setUserModel(me);
        // the streamer's room as the setup screen (LiveEditActivity) keeps it
        UserInfoUtils.getInstance().setLiveInfo(JSON.parseObject(new String(Files.readAllBytes(
                new File("src/test/resources/live/POST/api/live/getLiveInfo.json").toPath()))).getObject("data", LiveInfo.class));
        // The intent goStartLive starts is read back and checked before it is built, so the
        // activity gets exactly the extras the app gives it.
        ArmsUtils.goStartLive(app, 1, 0, 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LivingCameraActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(LivingCameraActivity.class, started).setup();
        live = controller.get();
        // Setup alone may leave the live's layout unfinished, so the test waits until rl_beauty
        // exists.
        Screens.idleUntil(() -> live.findViewById(R.id.rl_beauty) != null);
    }

    @After
    public void close() {
        // the panels reopen the chooser when they close: closed while the live runs, as a user closes them
        for (int round = 0; round < 2; round++) {
            for (Fragment shown : live.getSupportFragmentManager().getFragments()) {
                if (shown instanceof DialogFragment) ((DialogFragment) shown).dismiss();
            }
            // Idling lets the dismissals and any reopened dialog take effect before the next
            // round.
            ShadowLooper.idleMainLooper();
        }
        Screens.leave(controller);
        UserInfoUtils.getInstance().setUserModel(null);
        standIns.close();
    }

    @Test
    public void beautyPanelAndStickerDownloadOpenFromTheLive() {
        assertTrue(live.findViewById(R.id.rl_beauty).isShown());
        Screens.tap(live.findViewById(R.id.rl_beauty));
        OpenBeautyDialog chooser = Screens.lastDialog(live, OpenBeautyDialog.class);
        assertNotNull(chooser);
        assertTrue(chooser.getView().findViewById(R.id.ll_beauty).isShown());
        Screens.tap(chooser.getView().findViewById(R.id.ll_beauty));
        assertNotNull(Screens.lastDialog(live, BeautyDialog.class));

        // the panel hides the room's tools; closing it brings back the chooser
        Screens.lastDialog(live, BeautyDialog.class).dismiss();
        ShadowLooper.idleMainLooper();
        Screens.tap(Screens.lastDialog(live, OpenBeautyDialog.class).getView().findViewById(R.id.ll_stickers));
        StickerDialog stickers = Screens.lastDialog(live, StickerDialog.class);
        assertNotNull(stickers);
        // the panel opens on the stickers already downloaded; the others are on its second tab
        Screens.tap(((TabLayout) stickers.getView().findViewById(R.id.tl_identify)).getTabAt(1).view);
        // The second tab's grid fills in later, so frames of the pager are run until a sticker
        // that can be downloaded is drawn.
        Screens.framesUntil(stickers.getView().findViewById(R.id.vp_identify), () -> stickerToDownload(stickers.getView()) != null);
        Screens.tap(stickerToDownload(stickers.getView()).itemView);
        // the tapped sticker's archive is asked of the sticker server (the setting points it at the stand-in)
        Screens.idleUntil(() -> standIns.backend.requests().stream().anyMatch(r -> r.path.matches("/dy-stickers/[^/]+\\.zip")));
    }

    @Test
    public void beautyGroupTurnedOffStaysOffAfterAnotherTab() {
        Screens.tap(live.findViewById(R.id.rl_beauty));
        Screens.tap(Screens.lastDialog(live, OpenBeautyDialog.class).getView().findViewById(R.id.ll_beauty));
        BeautyDialog beauty = Screens.lastDialog(live, BeautyDialog.class);
        // The panel's first child fragment; its view holds the slider, the item list and a
        // container whose first child is the tab bar, looked up by child position.
        ViewGroup panel = (ViewGroup) beauty.getChildFragmentManager().getFragments().get(0).getView();
        SeekBar slider = (SeekBar) panel.getChildAt(0);
        RecyclerView items = (RecyclerView) panel.getChildAt(1);
        TabLayout tabs = (TabLayout) ((ViewGroup) panel.getChildAt(2)).getChildAt(0);
        assertTrue(slider.isEnabled());

        // "None" of the first group, then another tab and back
        Screens.framesUntil(items, () -> items.findViewHolderForAdapterPosition(0) != null);
        // Position 0 of the first group is None, which must disable the slider.
        Screens.tap(items.findViewHolderForAdapterPosition(0).itemView);
        assertFalse(slider.isEnabled());
        Screens.tap(tabs.getTabAt(1).view);
        Screens.tap(tabs.getTabAt(0).view);
        // Switching to another tab and back must not enable the slider again.
        assertFalse(slider.isEnabled());
    }

    /** A sticker not downloaded yet, drawn in the panel's shown grid. */
    private static RecyclerView.ViewHolder stickerToDownload(View view) {
        // Only grids with id rv_sticker are checked; the adapter's mItemList is read through
        // reflection to get each item's status.
        if (view instanceof RecyclerView && view.getId() == R.id.rv_sticker) {
            RecyclerView grid = (RecyclerView) view;
            List<?> items = grid.getAdapter() == null ? null : ReflectionHelpers.getField(grid.getAdapter(), "mItemList");
            for (int i = 0; items != null && i < items.size(); i++) {
                RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
                // An item counts when its status is 0, it has a bound holder and its view is at
                // least partly on screen; unbound or off-screen positions are skipped.
                if (((FilterItem) items.get(i)).getStatus() == 0 && holder != null && holder.itemView.getGlobalVisibleRect(new Rect())) {
                    return holder;
                }
            }
        }
        // Searches children depth-first and returns the first match, so the first qualifying grid
        // in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView.ViewHolder found = stickerToDownload(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no grid in the tree has a qualifying sticker, which keeps framesUntil running
        // more frames.
        return null;
    }

    @Test
    public void pkInvitationTakesTheLiveIntoThePkLayoutAndItsEndBack() {
        View picture = live.findViewById(R.id.live_layout);
        // The solo height, compared again once the PK has ended.
        int solo = picture.getLayoutParams().height;
        // what the live's socket fragment posts when the invited streamer accepts (RoomNotifyTypeInvitePkLinkAccepted)
        MessageBean accepted = JSON.parseObject("{\"action\":\"SocketActionRoomNotification\",\"roomId\":\"1001\",\"notify\":"
                + "{\"type\":\"RoomNotifyTypeInvitePkLinkAccepted\",\"rtcRoomId\":\"pk-7\",\"fromUser\":{\"id\":\"2002\",\"nickName\":\"Hoa\"},"
                + "\"toUser\":{\"id\":\"1001\",\"nickName\":\"Me\"}}}", MessageBean.class);
        // Posted on the default EventBus, as the socket fragment posts it; the live then switches
        // to the PK layout.
        EventBus.getDefault().post(new PkEventBus(10211, accepted));
        // The PK layout gives the picture a height of 275 dp converted with dip2px, so the test
        // waits for that exact pixel value.
        Screens.idleUntil(() -> picture.getLayoutParams().height == ArmsUtils.dip2px(live, 275));
        // invited by the other streamer: this live is the home side, the opponent's picture goes right
        assertEquals(View.VISIBLE, live.findViewById(R.id.video_container_right).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.video_container_left).getVisibility());

        // A PkEventBus with 1024 and no message must bring back the solo height and the room's
        // tools.
        EventBus.getDefault().post(new PkEventBus(1024, null));
        Screens.idleUntil(() -> picture.getLayoutParams().height == solo);
        assertFalse(live.isFinishing());
        assertTrue(live.findViewById(R.id.rl_beauty).isShown());
    }

    @Test
    public void pkInvitationShowsTheSendersGender() {
        // another streamer, a man, invites this one (gender 0) as the room socket delivers it
        MessageBean invite = JSON.parseObject("{\"action\":\"SocketActionRoomNotification\",\"roomId\":\"1001\",\"notify\":"
                + "{\"type\":\"RoomNotifyTypeInvitePkLink\",\"fromUser\":{\"id\":\"2002\",\"nickName\":\"Hoa\",\"gender\":1},"
                + "\"toUser\":{\"id\":\"1001\",\"nickName\":\"Me\"}}}", MessageBean.class);
        // dispatch is called through reflection with the invite, the same route a socket message
        // takes; gender 1 in the JSON must end up as the boy icon.
        ReflectionHelpers.callInstanceMethod(SocketClient.getInstance(), "dispatch",
                ReflectionHelpers.ClassParameter.from(MessageBean.class, invite));
        // One-slot array so the polling lambda can hand back the dialog it finds.
        LiveInvitePKDialog[] shown = new LiveInvitePKDialog[1];
        Screens.idleUntil(() -> {
            // The invitation dialog is a child of one of the activity's fragments, so both levels
            // are searched, and only a dialog whose view exists counts.
            for (Fragment page : live.getSupportFragmentManager().getFragments()) {
                for (Fragment f : page.getChildFragmentManager().getFragments()) {
                    if (f instanceof LiveInvitePKDialog && f.getView() != null) shown[0] = (LiveInvitePKDialog) f;
                }
            }
            return shown[0] != null;
        });
        ImageView gender = shown[0].getView().findViewById(R.id.iv_gender);
        // getCreatedFromResId tells which resource the drawable was loaded from.
        assertEquals(R.mipmap.ic_boy, shadowOf(gender.getDrawable()).getCreatedFromResId());
    }

    /** Random match tapped while this streamer's own PK invitation is still out asks nothing and leaves no spinner up. */
    @Test
    public void randomMatchWhileAnInvitationIsOutLeavesNoSpinner() {
        // The room fragment shows the more and PK sheets from its child manager.
        Fragment room = live.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LivePushCameraFragment).findFirst().get();
        // Lan invited from the PK panel's list (PkInviteChatAdapter posts this), then the panel opened again
        UserInfoModel lan = new UserInfoModel();
        lan.setId("2002");
        // Records an outgoing invitation to user 2002 before the PK panel is opened.
        EventBus.getDefault().post(new PkInviteEventBus(lan));
        Screens.tap(room.getView().findViewById(R.id.iv_more));
        LiveMoreDialog more = OnScreen.shown(room.getChildFragmentManager(), LiveMoreDialog.class);
        // Finds the view showing the PK setting label in the more sheet and taps the row holding
        // it.
        Screens.tap(OnScreen.row(OnScreen.text(more.getDialog().getWindow().getDecorView(), live.getString(R.string.String_Setting_Pk))));
        PKDialog pk = OnScreen.shown(room.getChildFragmentManager(), PKDialog.class);
        // Waits until the text Lan is on the PK panel.
        Screens.idleUntil(() -> OnScreen.text(pk.getDialog().getWindow().getDecorView(), "Lan") != null);
        Screens.tap(pk.getDialog().findViewById(R.id.rl_random_match));
        // No loading dialog in the PK panel and no enterPkMatching request: random match does
        // nothing while the invitation is out.
        assertNull(OnScreen.showing(pk.getChildFragmentManager(), LoadingDialog.class));
        assertTrue(standIns.backend.requests("api/live/enterPkMatching").isEmpty());
    }

    /**
     * PK sheets that the fragment manager rebuilds after a restore keep what they showed: the invitation its
     * sender, the result its winner's diamonds, the PK panel that the streamer is linked in a PK.
     */
    @Test
    public void pkSheetsComeBackWithTheirPkAfterRecreation() {
        // A bare AppCompatActivity hosts the sheets, so only their own saved state is tested.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MessageBean invite = JSON.parseObject("{\"notify\":{\"type\":\"RoomNotifyTypeInvitePkLink\","
                + "\"fromUser\":{\"id\":\"2002\",\"nickName\":\"Hoa\"}}}", MessageBean.class);
        // The away anchor 2002 wins with 450 diamonds against 300, so 450 is expected in the
        // winner's field after the rebuild.
        MessageBean end = JSON.parseObject("{\"notify\":{\"type\":\"RoomNotifyTypePkEnd\",\"pkInfo\":{\"homeAnchorid\":\"1001\","
                + "\"awayAnchorid\":\"2002\",\"winnerid\":\"2002\",\"homeDiamond\":300,\"awayDiamond\":450,"
                + "\"homeAnchor\":{\"id\":\"1001\"},\"awayAnchor\":{\"id\":\"2002\"}}}}", MessageBean.class);
        // Empty tags; the sheets are found again by class after recreation.
        new LiveInvitePKDialog(invite).show(screen.get().getSupportFragmentManager(), "");
        new PKWinnerDialog(end, "1001").show(screen.get().getSupportFragmentManager(), "");
        PKDialog pk = new PKDialog("1001");
        // With setPkStand true the panel answers random match with the in-PK toast, checked after
        // recreation.
        pk.setPkStand(true);
        pk.show(screen.get().getSupportFragmentManager(), "");
        // Idling commits the three shows before the activity is recreated.
        ShadowLooper.idleMainLooper();
        try {
            // The fragment manager rebuilds the sheets after recreation through their no-argument
            // constructors, so what they show must come back from saved state.
            FragmentManager again = screen.recreate().get().getSupportFragmentManager();
            ShadowLooper.idleMainLooper();
            assertEquals("Hoa", ((TextView) OnScreen.shown(again, LiveInvitePKDialog.class).getDialog()
                    .findViewById(R.id.tv_name)).getText().toString());
            assertEquals("450", ((TextView) OnScreen.shown(again, PKWinnerDialog.class).getDialog()
                    .findViewById(R.id.tv_winner_diamond_1)).getText().toString());
            Screens.tap(OnScreen.shown(again, PKDialog.class).getDialog().findViewById(R.id.rl_random_match));
            // The toast text is compared exactly as written.
            assertEquals("Your in Pk", ShadowToast.getTextOfLatestToast());
        } finally {
            // In finally so the activity is left even when an assertion fails.
            Screens.leave(screen);
        }
    }

    /** PK invitations left unanswered while the live is in the background close when their 20 s run out. */
    @Test
    public void pkInvitationsThatRunOutInTheBackgroundClose() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FragmentManager room = screen.get().getSupportFragmentManager();
        // Gives the sender for the invitation sheet and a pkConfig for the config sheet.
        MessageBean invite = JSON.parseObject("{\"notify\":{\"fromUser\":{\"id\":\"2002\",\"nickName\":\"Hoa\"},"
                + "\"pkConfig\":{\"roundDuration\":5,\"roundNumber\":3,\"punishment\":\"Sing\"}}}", MessageBean.class);
        new LiveInvitePKDialog(invite).show(room, "");
        new LiveViewPKConfigDialog(invite).show(room, "");
        ShadowLooper.idleMainLooper();
        try {
            // Paused and stopped so the countdowns run while the screen is in the background.
            screen.pause().stop();
            // Advances the main looper 21 s, one second past the 20 s run.
            ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
            // Brought back to the foreground before checking that neither sheet is still showing.
            screen.start().resume();
            assertNull(OnScreen.showing(room, LiveInvitePKDialog.class));
            assertNull(OnScreen.showing(room, LiveViewPKConfigDialog.class));
        } finally {
            Screens.leave(screen);
        }
    }
}
