package vn.cyveren.live.streamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.lastDialog;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.activity.InviteMemberActivityYGJ;
import vn.cyveren.live.chat.activity.NewChatActivityYGJ;
import vn.cyveren.live.chat.activity.NewGroupActivityYGJ;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.dialog.RoyalBenefitDialogSZX;
import vn.cyveren.live.live.dialog.LiveFanClubDialog;
import vn.cyveren.live.live.dialog.LiveViewPKConfigDialog;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.streamer.ui.activity.StreamRecordsActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerFollowerActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerFollowingActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerGiftActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerSensitiveWordActivity;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * The streamer's pages and the fan pickers send the page, the search text, the month, the streamer and the anchor
 * the user is on: followers, gift history, statistics, sensitive words, the live room's fan-club panel, the chat's
 * fan pickers (new chat, new group, inviting members).
 */
@RunWith(RobolectricTestRunner.class)
public class StreamerRequestsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        standIns = StandIns.backend(new File("src/test/resources/streamer/StreamerRequestsTest"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    /** The body of the {@code n}th request to {@code path}, once it has gone out. */
    private String body(String path, int n) {
        // The index is zero-based: n = 1 waits until there are at least two requests and then
        // reads the second.
        idleUntil(() -> standIns.backend.requests(path).size() > n);
        return standIns.backend.requests(path).get(n).body;
    }

    /**
     * Depth-first search that returns the first match or null, checking a view before its
     * children.
     */
    private static View shownText(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so text on a hidden tab or
        // page is not matched.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void followersSearchAndFollowAndTheFollowingList() {
        Activity followers = Robolectric.buildActivity(StreamerFollowerActivity.class).setup().get();
        // The first page request carries no keyword.
        assertEquals("platform=2&page=1", body("api/anchorCenter/getFans", 0));
        EditText search = followers.findViewById(R.id.et_input);
        search.setText("Lan");
        // Fires the keyboard's search action, as pressing search would, which sends the second
        // getFans request with the keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("platform=2&page=1&keyword=Lan", body("api/anchorCenter/getFans", 1));
        RecyclerView list = followers.findViewById(R.id.rv_list);
        idleUntil(() -> list.getChildCount() == 1);
        View follow = list.getChildAt(0).findViewById(R.id.tv_follow);
        assertTrue(follow.isShown());
        tap(follow);
        assertEquals("platform=2&anchorid=f1&type=1", body("api/anchor/attentAnchor", 0));

        // The page's activity is not kept, because only the request it sends on setup is checked.
        Robolectric.buildActivity(StreamerFollowingActivity.class).setup();
        assertEquals("platform=2&page=1", body("api/userCenter/getMyAttentAnchors", 0));
    }

    @Test
    public void chatPickersSearchTheFans() {
        List<Class<? extends Activity>> pickers = Arrays.asList(NewChatActivityYGJ.class, NewGroupActivityYGJ.class, InviteMemberActivityYGJ.class);
        // The search field ids line up by index with the pickers above.
        int[] searches = {R.id.new_chat_search, R.id.new_group_search, R.id.invite_search};
        for (int i = 0; i < pickers.size(); i++) {
            Activity picker = Robolectric.buildActivity(pickers.get(i), new Intent(app, pickers.get(i)).putExtra("groupId", "g1")).setup().get();
            // Each picker sends two getFans requests and all pickers share one path, so picker i's
            // requests are numbers 2i and 2i+1. For example, the group picker (i = 1) reads
            // requests 2 and 3. Unlike the follower page, the first request carries an empty
            // keyword.
            assertEquals("platform=2&page=1&keyword=", body("api/anchorCenter/getFans", 2 * i));
            ((EditText) picker.findViewById(searches[i])).setText("Mai");
            // Setting the text alone, with no editor action, is enough to send the keyword search.
            assertEquals("platform=2&page=1&keyword=Mai", body("api/anchorCenter/getFans", 2 * i + 1));
        }
    }

    @Test
    public void giftHistoryAndStatisticsAskForThePageAndTheMonth() {
        Robolectric.buildActivity(StreamerGiftActivity.class).setup();
        assertEquals("platform=2&page=1", body("api/anchorCenter/giftLogs", 0));
        Activity records = Robolectric.buildActivity(StreamRecordsActivity.class).setup().get();
        // The expected month is built the same way at run time, so the assertion holds on any day.
        assertEquals("platform=2&month=" + ArmsUtils.getNowTime(), body("api/anchorCenter/getLiveStatistics", 0));
        idleUntil(() -> shownText(records.getWindow().getDecorView(), "42") != null);
    }

    @Test
    public void sensitiveWordsListAddAndDeleteForTheStreamer() {
        Activity words = Robolectric.buildActivity(StreamerSensitiveWordActivity.class).setup().get();
        // skip=0 asks for the first page of words, and anchorid is the signed-in user.
        assertEquals("platform=2&skip=0&anchorid=u1", body("api/anchorCenter/getBadWordList", 0));
        RecyclerView list = words.findViewById(R.id.rv_list);
        idleUntil(() -> list.getChildCount() == 1);
        ((EditText) words.findViewById(R.id.et_word)).setText("scam");
        tap(words.findViewById(R.id.iv_add));
        assertEquals("platform=2&word=scam&anchorid=u1", body("api/anchorCenter/addBadWord", 0));
        idleUntil(() -> list.getChildCount() == 2);
        // the word loaded first is now the second row
        tap(list.getChildAt(1).findViewById(R.id.iv_del));
        // Deleting asks for confirmation first, and the request goes out only after the dialog's
        // submit is tapped.
        tap(lastDialog((AppCompatActivity) words, MessageDialog.class).getDialog().findViewById(R.id.rl_submit));
        // w1 is the id of the word loaded first, the row tapped above.
        assertEquals("platform=2&wordid=w1&anchorid=u1", body("api/anchorCenter/deleteBadWord", 0));
    }

    @Test
    public void liveRoomFanClubPanelAsksForTheAnchorsTasks() {
        // A bare AppCompatActivity serves as the room that hosts the sheet.
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The second argument, 900, is the sheet's height, which the recreation test reads back
        // from the window attributes.
        new LiveFanClubDialog(lansRoom(), 900).show(room.getSupportFragmentManager(), "");
        assertEquals("platform=2&anchorid=a8", body("api/fansclub/getFanClubInfo", 0));
        View panel = lastDialog(room, LiveFanClubDialog.class).getDialog().getWindow().getDecorView();
        // The task tab's label is looked up from resources, and the test waits until it is visible
        // before tapping it.
        idleUntil(() -> shownText(panel, room.getString(R.string.String_Task)) != null);
        tap(shownText(panel, room.getString(R.string.String_Task)));
        assertEquals("platform=2&anchorid=a8", body("api/fansclub/fanTaskStatus", 0));
    }

    /** The room of the anchor Lan (a8), as the live room hands it to the fan-club panel. */
    private static LiveInfo lansRoom() {
        // The anchor id is set both on the room and on its nested anchor user.
        UserInfoModel anchor = new UserInfoModel();
        anchor.setId("a8");
        anchor.setNickName("Lan");
        LiveInfo live = new LiveInfo();
        live.setAnchorid("a8");
        live.setAnchor(anchor);
        return live;
    }

    /**
     * Sheets that the fragment manager rebuilds after a rotation keep what they were given: the fan-club panel its
     * anchor and height, and its task tab the anchor; the PK invitation its sender and rules; a royal benefit its title.
     */
    @Test
    public void sheetsComeBackWithWhatTheyWereGivenAfterRecreation() {
        // The controller is kept so the same activity can be recreated later.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new LiveFanClubDialog(lansRoom(), 900).show(screen.get().getSupportFragmentManager(), "");
        // Waits for the panel's first info request before its view is searched.
        body("api/fansclub/getFanClubInfo", 0);
        View panel = lastDialog(screen.get(), LiveFanClubDialog.class).getDialog().getWindow().getDecorView();
        idleUntil(() -> shownText(panel, app.getString(R.string.String_Task)) != null);
        tap(shownText(panel, app.getString(R.string.String_Task)));
        // Waits for the task tab's first status request, so the request after recreation is number
        // 1.
        body("api/fansclub/fanTaskStatus", 0);
        // The invite holds the sender and the PK rules that the sheet shows.
        MessageBean invite = new Gson().fromJson("{\"notify\":{\"fromUser\":{\"id\":\"2002\",\"nickName\":\"Hoa\"},"
                + "\"pkConfig\":{\"roundDuration\":\"5\",\"roundNumber\":\"3\",\"punishment\":\"Sing\"}}}", MessageBean.class);
        new LiveViewPKConfigDialog(invite).show(screen.get().getSupportFragmentManager(), "");
        new RoyalBenefitDialogSZX(3, R.string.String_VIP_colored_chat).show(screen.get().getSupportFragmentManager(), "");

        // Recreating destroys the activity and builds a new one, whose fragment manager rebuilds
        // the three sheets from saved state.
        AppCompatActivity room = screen.recreate().get();
        // The rebuilt task tab sends its status request again for the same anchor.
        assertEquals("platform=2&anchorid=a8", body("api/fansclub/fanTaskStatus", 1));
        assertEquals(900, lastDialog(room, LiveFanClubDialog.class).getDialog().getWindow().getAttributes().height);
        View pk = lastDialog(room, LiveViewPKConfigDialog.class).getDialog().getWindow().getDecorView();
        assertEquals("Hoa", ((TextView) pk.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Sing", ((TextView) pk.findViewById(R.id.tv_publish)).getText().toString());
        View royal = lastDialog(room, RoyalBenefitDialogSZX.class).getDialog().getWindow().getDecorView();
        assertEquals(room.getString(R.string.String_VIP_colored_chat), ((TextView) royal.findViewById(R.id.tv_name)).getText().toString());
    }
}
