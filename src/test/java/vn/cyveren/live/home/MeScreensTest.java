/*
 * Robolectric tests drive the screens the Me tab opens, each against a local backend built from
 * the files under src/test/resources/home/MeScreensTest, whose recorded requests the tests read
 * back. Each test builds an activity, acts on its views, then checks two things: what the screen
 * shows, and the body the app posted to each endpoint. start binds the backend and the app's host
 * services before any activity exists. stop closes the backend and signs out, so nothing from one
 * test carries into the next. The static helpers tap, row, await and touch are package-visible
 * because the other home tests reuse them.
 */
package vn.cyveren.live.home;

import static vn.cyveren.live.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.pullUp;
import static vn.cyveren.live.testing.Screens.shown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.esport.dialog.ToumamentTypeMutliDialog;
import vn.cyveren.live.esport.ui.activity.EsportTournamentActivity;
import vn.cyveren.live.home.notification.MessageListActivityYGJ;
import vn.cyveren.live.home.ui.activity.EditUserInfoActivity;
import vn.cyveren.live.home.ui.activity.HelpFaqActivitySZX;
import vn.cyveren.live.home.ui.activity.HistoryActivity;
import vn.cyveren.live.home.ui.activity.LeaderBoardActivity;
import vn.cyveren.live.home.ui.activity.LocalWebActivity;
import vn.cyveren.live.home.ui.activity.MyTournementsActivity;
import vn.cyveren.live.home.ui.activity.LoginEmptyActivity;
import vn.cyveren.live.home.ui.fragment.HistoryLiveFragment;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.NullTextToast;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.act.VideoPlayActivity;
import vn.cyveren.refactor.AppPreferences;

/**
 * The screens the Me tab opens: login hand-off, edit profile, answered by the backend stand-in from
 * src/test/resources/home/MeScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NullTextToast.class)
public class MeScreensTest {
    /**
     * Replaced in every start and closed in every stop; its backend field answers the screens'
     * calls and keeps the requests each test reads back by path.
     */
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        // Started before any activity is built, so requests that screens send during setup() are
        // already answered and recorded.
        standIns = StandIns.backend(new File("src/test/resources/home/MeScreensTest"));
        HostServices.bindDeclared(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // Closing the backend and signing out after each test keeps one test's recorded requests
        // and signed-in user out of the next.
        standIns.close();
        Screens.signOut();
    }

    /** A user's tap: the view is shown and inside the window; then the host draws frames for a while (pages slide in). */
    static void tap(View view) {
        // After the tap, the root view is drawn sixteen times with 50 ms of main-looper time
        // before each draw, about 800 ms in all, so slide-in animations and posted work run as on
        // a device.
        Screens.tap(view);
        View root = view.getRootView();
        // Math.max(1, …) keeps the bitmap at least 1×1, since Bitmap.createBitmap refuses a zero
        // width or height, which a root not yet laid out has.
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 16; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            root.draw(frame);
        }
    }

    /** The list row that holds {@code view}. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view passed must sit inside a RecyclerView; the walk up stops at the RecyclerView's
        // direct child, which is the row itself, so callers can find other views of that row by
        // id.
        return view;
    }

    /** Waits until the screen shows {@code text}, then that view. */
    static TextView await(Activity screen, String text) {
        // The lambda is only a condition for idleUntil, so the matching view is looked up once
        // more to be returned.
        idleUntil(() -> shown(screen.getWindow().getDecorView(), text) != null);
        return shown(screen.getWindow().getDecorView(), text);
    }

    /** A finger's tap at the middle of {@code view}, for lists that take taps as touches. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the view's window position plus half its size; for example, a 300×100 view
        // at (30, 200) is touched at (180.0, 250.0).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        Screens.forgetLastTap();
        long now = SystemClock.uptimeMillis();
        // DOWN and UP go to the root at the same point, 50 ms apart, the shape of a short tap, so
        // lists that detect item clicks from touch events see a click rather than a performClick.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // One second of looper time lets the click's handlers and any work they post finish before
        // the test reads the result.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Asserts that exactly one request went to path and returns its body. A second call to that
     * endpoint, as paging or a reload makes, fails here, so tests that expect more read
     * requests(path) directly.
     */
    private String sent(String path) {
        List<BackendServer.Request> requests = standIns.backend.requests(path);
        assertEquals(path, 1, requests.size());
        return requests.get(0).body;
    }

    /**
     * Signs in as u1, then changes the shared UserInfoModel in place, so screens built afterwards
     * read this token, nickname and email.
     */
    private void signInAs(String nickName, String email) {
        Screens.signIn("u1");
        UserInfoModel user = UserInfoUtils.getInstance().getUserInfoModel();
        user.setMtoken("tok1");
        user.setNickName(nickName);
        user.setEmail(email);
    }

    @Test
    public void loginResultBecomesTheAppSession() {
        // what AppManager's account-SDK callback does with the SDK's answer
        ArmsUtils.setAccessToken("access-9");
        // The account's id, name and phone travel as extras. The access token set just before must
        // also appear in the login body, as access_token.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LoginEmptyActivity.class)
                .putExtra("LOGIN_FID", "fid-9").putExtra("LOGIN_NAME", "Anh").putExtra("LOGIN_PHONE", "0901234567");
        Activity login = Robolectric.buildActivity(LoginEmptyActivity.class, open).setup().get();
        // The activity finishes itself once login has been handled, so waiting for isFinishing
        // waits for the backend's answer.
        idleUntil(login::isFinishing);
        String body = sent("api/user/login");
        assertTrue(body, body.contains("fid=fid-9") && body.contains("phone=0901234567") && body.contains("username=Anh")
                && body.contains("access_token=access-9"));
        // u9 comes from the backend's answer, not from the request, which carried fid-9. It must
        // reach both UserInfoUtils and AppPreferences.
        assertEquals("u9", UserInfoUtils.getInstance().getUid());
        assertTrue(UserInfoUtils.getInstance().hasToken());
        assertEquals("u9", AppPreferences.INSTANCE.getAuthentication().getId());
        assertEquals(login.getString(R.string.String_Login_Success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginWithoutAccountIdClosesWithoutRequest() {
        // With no LOGIN_FID extra, the activity is already finishing when setup() returns, so no
        // waiting is needed, and no login request may have been made.
        Activity login = Robolectric.buildActivity(LoginEmptyActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertTrue(standIns.backend.requests("api/user/login").isEmpty());
        assertFalse(UserInfoUtils.getInstance().isLoginIn());
    }

    @Test
    public void editedProfileIsSaved() {
        signInAs("Anh", "anh@old.vn");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // The nickname field is read only after the screen has asked for getUserInfo, so whatever
        // the screen fills in from that answer is in place.
        idleUntil(() -> !standIns.backend.requests("api/user/getUserInfo").isEmpty());
        EditText name = edit.findViewById(R.id.tv_nickname);
        assertEquals("Anh", name.getText().toString());
        name.setText("Anh Minh");
        ((EditText) edit.findViewById(R.id.tv_email)).setText("minh@mail.vn");
        // The gender row opens a dialog with a WheelView. Wheel item 1 must show as String_Male on
        // the screen and be sent as gender=1.
        tap(edit.findViewById(R.id.rl_gender));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.commonWheel)).setCurrentItem(1);
        tap(picker.findViewById(R.id.btnConfirm));
        assertEquals(edit.getString(R.string.String_Male), ((TextView) edit.findViewById(R.id.tv_gender)).getText().toString());
        tap(edit.findViewById(R.id.tv_view_center));
        idleUntil(edit::isFinishing);
        String body = sent("api/user/editUserInfo");
        // Body values are URL-encoded: the space in the nickname becomes %20 and the @ in the
        // email becomes %40.
        assertTrue(body, body.contains("nickname=Anh%20Minh") && body.contains("gender=1") && body.contains("email=minh%40mail.vn"));
    }

    @Test
    public void invalidEmailIsRefused() {
        // The starting email is empty so only the typed value decides. minh@mail is refused with a
        // toast, the screen stays open, and no editUserInfo request is sent.
        signInAs("Anh", "");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.tv_email)).setText("minh@mail");
        tap(edit.findViewById(R.id.tv_view_center));
        assertEquals(edit.getString(R.string.String_EMail_not_allow), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(standIns.backend.requests("api/user/editUserInfo").isEmpty());
    }

    @Test
    public void leaderboardShowsPodiumAndFollowsFromList() {
        Screens.signIn("u1");
        Activity board = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
        // The header text shows that the first board has been bound, and that board's one
        // getUserRankList request carries type=0.
        await(board, "Top Three");
        assertTrue(sent("api/rank/getUserRankList").contains("type=0"));
        // the fourth is the list's first row, after the podium of the top three
        assertEquals("04", ((TextView) row(await(board, "Fourth")).findViewById(R.id.tv_rank)).getText().toString());
        // board.findViewById returns the first view with this id in the hierarchy. Tapping it
        // posts attentAnchor for anchor r1 with type=1, and the same view's text then reads
        // String_Followed.
        TextView follow = board.findViewById(R.id.tv_follow_1);
        tap(follow);
        idleUntil(() -> !standIns.backend.requests("api/anchor/attentAnchor").isEmpty());
        String body = sent("api/anchor/attentAnchor");
        assertTrue(body, body.contains("anchorid=r1") && body.contains("type=1"));
        assertEquals(board.getString(R.string.String_Followed), follow.getText().toString());
    }

    /** The boards rebuilt as after a rotation: the star tab still holds the anchors' boards. */
    @Test
    public void leaderboardTabsKeepTheirBoardsAfterRecreation() {
        Screens.signIn("u1");
        ActivityController<LeaderBoardActivity> screen = Robolectric.buildActivity(LeaderBoardActivity.class).setup();
        await(screen.get(), "Top Three");
        // recreate() destroys and rebuilds the activity as a rotation does; the rebuilt instance
        // has to show its boards again before the star tab is tapped.
        Activity board = screen.recreate().get();
        await(board, "Top Three");
        // The star tab is found by its label inside the magic_home tab bar. Its first
        // getAnchorRankList request must carry type=0.
        tap(shown(board.findViewById(R.id.magic_home), board.getString(R.string.String_Star_rank)));
        idleUntil(() -> !standIns.backend.requests("api/rank/getAnchorRankList").isEmpty());
        assertTrue(standIns.backend.requests("api/rank/getAnchorRankList").get(0).body.contains("type=0"));
    }

    @Test
    public void notificationsMarkNewAndEarlierAndOpenTheirTarget() {
        Screens.signIn("u1");
        Activity list = Robolectric.buildActivity(MessageListActivityYGJ.class).setup().get();
        View unread = row(await(list, "Minh posted a clip"));
        // The first page is asked for with page=1, and type=0 selects the user's own
        // notifications.
        assertTrue(sent("api/notification/getNotificationList").contains("page=1&type=0"));
        // The unread item's row is labelled String_New and the read one String_EARLIER; both
        // labels come from the same message_new view in each row.
        assertEquals(list.getString(R.string.String_New), ((TextView) unread.findViewById(R.id.message_new)).getText().toString());
        View read = row(await(list, "Trang follows you"));
        assertEquals(list.getString(R.string.String_EARLIER), ((TextView) read.findViewById(R.id.message_new)).getText().toString());
        assertTrue(list.findViewById(R.id.tv_read_all).isShown());
        // the tab's unread badge: 1 notification
        idleUntil(() -> "1".contentEquals(((TextView) list.findViewById(R.id.tv_unread_count)).getText()));
        // Tapping the unread row starts VideoPlayActivity with the notification's video, v77, and
        // marks notification 31 read through setReaded with the same type.
        tap(unread);
        Intent video = next();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("v77", ((VideoInfo) video.getSerializableExtra("VIDEO_INFO")).getId());
        idleUntil(() -> !standIns.backend.requests("api/notification/setReaded").isEmpty());
        assertTrue(sent("api/notification/setReaded").contains("id=31&type=0"));
    }

    @Test
    public void faqQuestionOpensItsPage() {
        Activity faq = Robolectric.buildActivity(HelpFaqActivitySZX.class).setup().get();
        // FAQ rows react to touch events, so touch is used here rather than tap. The question row
        // is only awaited after the category has been touched.
        touch(await(faq, "Payments"));
        touch(await(faq, "How do I top up?"));
        Intent page = next();
        assertEquals(LocalWebActivity.class.getName(), page.getComponent().getClassName());
        // The question's page opens in LocalWebActivity with AGREEMENT_ID 41 and PAGE_TYPE 1. The
        // default of -1 makes a missing extra fail the check.
        assertEquals("41", page.getStringExtra("AGREEMENT_ID"));
        assertEquals(1, page.getIntExtra("PAGE_TYPE", -1));
    }

    @Test
    public void faqSearchRefusesBlankAndListsMatches() {
        Activity faq = Robolectric.buildActivity(HelpFaqActivitySZX.class).setup().get();
        EditText input = faq.findViewById(R.id.et_input);
        // Three spaces count as blank: the toast joins String_Search and String_Not_Empty, and no
        // searchFaqList request is sent.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(faq.getString(R.string.String_Search) + faq.getString(R.string.String_Not_Empty), ShadowToast.getTextOfLatestToast());
        assertTrue(standIns.backend.requests("api/agreement/searchFaqList").isEmpty());
        input.setText("refund");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search result row takes tap, unlike the category list. Its intent carries
        // AGREEMENT_ID 42, and its search request carries keyword=refund.
        tap(row(await(faq, "Refunds")));
        assertTrue(sent("api/agreement/searchFaqList").contains("keyword=refund"));
        assertEquals("42", next().getStringExtra("AGREEMENT_ID"));
    }

    @Test
    public void myTournamentsFilterByStatusAndOpen() {
        Screens.signIn("u1");
        MyTournementsActivity mine = Robolectric.buildActivity(MyTournementsActivity.class).setup().get();
        View cup = row(await(mine, "Spring Cup"));
        // The first list request sends an empty status and sort=0.
        assertTrue(sent("api/userCenter/getMyJoinedTournamentList").contains("status=&sort=0"));
        // The status icon opens ToumamentTypeMutliDialog. Choosing ongoing and confirming makes a
        // second list request, this one with status=1.
        tap(mine.findViewById(R.id.iv_status));
        ToumamentTypeMutliDialog dialog = Screens.lastDialog(mine, ToumamentTypeMutliDialog.class);
        tap(dialog.getDialog().findViewById(R.id.tv_ongoing));
        tap(dialog.getDialog().findViewById(R.id.tv_confirm));
        idleUntil(() -> standIns.backend.requests("api/userCenter/getMyJoinedTournamentList").size() == 2);
        String body = standIns.backend.requests("api/userCenter/getMyJoinedTournamentList").get(1).body;
        assertTrue(body, body.contains("status=1&sort=0"));
        // The row is awaited again because the refreshed list rebinds its rows, so the earlier cup
        // view may no longer be the one shown.
        tap(row(await(mine, "Spring Cup")));
        Intent open = next();
        assertEquals(EsportTournamentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("t5", ((Tournament) open.getSerializableExtra("TOURNAMENT")).getId());
    }

    @Test
    public void historyLoadsMoreAfterTheRowsLeftByADelete() {
        Screens.signIn("u1");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The delete button and the refresh layout belong to the HistoryLiveFragment's view, while
        // tv_other is looked up on the activity.
        View page = history.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistoryLiveFragment).findFirst().get().getView();
        View night = row(await(history, "Night stream"));
        // tv_other is tapped before the row's rl_chose and again after the delete, so the choosing
        // state is over before more rows are loaded.
        tap(history.findViewById(R.id.tv_other));
        tap(night.findViewById(R.id.rl_chose));
        tap(page.findViewById(R.id.tv_del));
        idleUntil(() -> !standIns.backend.requests("api/userCenter/deleteWatchLiveLog").isEmpty());
        tap(history.findViewById(R.id.tv_other));
        pullUp(page.findViewById(R.id.srf_list));
        idleUntil(() -> standIns.backend.requests("api/userCenter/watchLiveLogs").size() == 2);
        // two rows are left of the first page's three, so the next page starts after them
        String body = standIns.backend.requests("api/userCenter/watchLiveLogs").get(1).body;
        // skip counts the rows still held: a first page of three with one deleted gives 3 − 1 = 2.
        assertTrue(body, body.contains("skip=2"));
    }
}
