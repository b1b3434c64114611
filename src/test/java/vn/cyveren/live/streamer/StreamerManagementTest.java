package vn.cyveren.live.streamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.framesUntil;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.lastDialog;
import static vn.cyveren.live.testing.Screens.pullUp;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.live.LiveTestApp;
import vn.cyveren.live.streamer.ui.activity.StreamerAdminActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerBlockActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerCenterActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerLevelActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerManagerSearchActivity;
import vn.cyveren.live.streamer.ui.fragment.StreamerAdminFragment;
import vn.cyveren.live.streamer.ui.fragment.StreamerMuteFragment;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * From the streamer centre: the level page (progress within the level, the day's task points), room admins
 * (revoke, then search and add; an empty search is refused) and muted users (unmute), blocked users (unblock).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StreamerManagementTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Read once per test instance; every screen and started intent in these tests goes through
     * this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        // Every test runs with this token set on the signed-in user.
        UserInfoUtils.getInstance().getUserInfoModel().setMtoken("tk1");
        standIns = StandIns.backend(new File("src/test/resources/streamer/StreamerManagementTest"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    /** The page that a tap on {@code row} of the streamer centre opens. */
    private <T extends Activity> T fromCentre(int row, Class<T> type) {
        // Builds the centre, taps one of its rows and checks the class of the started page. It
        // then builds that page from the same intent, so any extras the centre put in reach it.
        StreamerCenterActivity centre = Robolectric.buildActivity(StreamerCenterActivity.class,
                new Intent(app, StreamerCenterActivity.class)).setup().get();
        tap(centre.findViewById(row));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(type, opened).setup().get();
    }

    /**
     * Returns the first fragment of the given type in the activity's manager. It fails with the
     * type's name rather than returning null.
     */
    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Taps submit on each MessageDialog shown as a child of host. With no such dialog it does
     * nothing, and the wait that follows fails instead.
     */
    private static void confirm(Fragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof MessageDialog) tap(((DialogFragment) f).getDialog().findViewById(R.id.rl_submit));
        }
    }

    private static View row(RecyclerView list, int position, int id) {
        // The row must already be laid out; for a position not yet bound,
        // findViewHolderForAdapterPosition returns null and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String sent(String path) {
        // Only the first request to the path is read. With none recorded, get(0) throws.
        return standIns.backend.requests(path).get(0).body;
    }

    @Test
    public void levelPageShowsProgressWithinTheLevelAndTheDaysTaskPoints() {
        // Set before the centre opens, so the level page reads 750 points.
        UserInfoUtils.getInstance().getUserInfoModel().setAnchorPoint(750);
        StreamerLevelActivity level = fromCentre(R.id.rl_level, StreamerLevelActivity.class);
        RecyclerView tasks = level.findViewById(R.id.rv_question);
        idleUntil(() -> !standIns.backend.requests("api/dailyTask/AnchorTaskStatus").isEmpty());
        idleUntil(() -> "150/200(exp)".contentEquals(((TextView) row(tasks, 1, R.id.tv_get_exp)).getText()));
        assertEquals(2, tasks.getAdapter().getItemCount());
        // 750 points: level 2 spans 500 to 1000
        assertEquals("250/500", ((TextView) level.findViewById(R.id.tv_level_point)).getText().toString());
    }

    @Test
    public void adminIsRevokedAndAnotherAddedThroughSearch() {
        StreamerAdminActivity rooms = fromCentre(R.id.rl_admin, StreamerAdminActivity.class);
        Fragment admins = page(rooms, StreamerAdminFragment.class);
        RecyclerView list = admins.getView().findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Two admins in the list out of five slots.
        assertEquals("2/5 " + rooms.getString(R.string.String_Admin_slots),
                ((TextView) admins.getView().findViewById(R.id.tv_admin_slots)).getText().toString());
        tap(row(list, 0, R.id.tv_cancel));
        confirm(admins);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The revoke names the first admin, u5, with type 0. Adding further down sends type 1.
        assertTrue(sent("api/live/setRoomMgr").contains("mgrid=u5&type=0"));

        tap(admins.getView().findViewById(R.id.ll_add));
        Intent opened = shadowOf(app).getNextStartedActivity();
        // PAGE_TYPE 0 is the extra the admin tab passes to the search page.
        assertEquals(0, opened.getIntExtra("PAGE_TYPE", -1));
        StreamerManagerSearchActivity search = Robolectric.buildActivity(StreamerManagerSearchActivity.class, opened).setup().get();
        tap(search.findViewById(R.id.tv_search));
        // An empty keyword is refused with a toast and sends no search request.
        assertEquals(search.getString(R.string.String_Not_Empty), ShadowToast.getTextOfLatestToast());
        assertTrue(standIns.backend.requests("api/search/searchStreamer").isEmpty());
        ((TextView) search.findViewById(R.id.et_input)).setText("Hoang");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView found = search.findViewById(R.id.rv_list);
        idleUntil(() -> found.getAdapter().getItemCount() == 1);
        assertTrue(sent("api/search/searchStreamer").contains("page=1&size=20&keyword=Hoang"));
        tap(row(found, 0, R.id.tv_submit));
        // Choosing a result asks for confirmation in a MessageBlackDialog, and the add is sent
        // only on its submit.
        tap(lastDialog(search, MessageBlackDialog.class).getDialog().findViewById(R.id.rl_submit));
        idleUntil(() -> standIns.backend.requests("api/live/setRoomMgr").size() == 2);
        // get(1) is the add, which follows the revoke at get(0).
        assertTrue(standIns.backend.requests("api/live/setRoomMgr").get(1).body.contains("mgrid=u9&type=1"));
    }

    /** A search whose load-more fails stops loading and asks for the same page again on the next load-more. */
    @Test
    public void searchAsksAFailedPageAgain() throws Exception {
        File answers = new File(data.getRoot(), "POST/api/search");
        answers.mkdirs();
        Files.copy(new File("src/test/resources/streamer/StreamerManagementTest/POST/api/search/searchStreamer.json").toPath(),
                new File(answers, "searchStreamer.json").toPath());
        standIns.close();
        standIns = StandIns.backend(data.getRoot());
        StreamerManagerSearchActivity search = Robolectric.buildActivity(StreamerManagerSearchActivity.class,
                new Intent(app, StreamerManagerSearchActivity.class).putExtra("PAGE_TYPE", 0)).setup().get();
        ((TextView) search.findViewById(R.id.et_input)).setText("Hoang");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView found = search.findViewById(R.id.rv_list);
        SmartRefreshLayout list = search.findViewById(R.id.srf_list);
        // Waits for the one row of the first page to be laid out in the list.
        idleUntil(() -> found.getChildCount() == 1);
        // The .500 answer is added only after page 1 has loaded, so only the load-mores meet it.
        Files.write(new File(answers, "searchStreamer.500.json").toPath(), "{}".getBytes());
        // Pull 2 asks page 2 and fails; pull 3 must ask page 2 again, so the third request,
        // get(2), names page 2.
        for (int pull = 2; pull <= 3; pull++) {
            int asked = pull;
            pullUp(found.getChildAt(0));
            idleUntil(() -> standIns.backend.requests("api/search/searchStreamer").size() == asked && !list.isLoading());
        }
        String body = standIns.backend.requests("api/search/searchStreamer").get(2).body;
        assertTrue(body, body.contains("page=2&"));
    }

    @Test
    public void mutedUserIsUnmuted() {
        StreamerAdminActivity rooms = fromCentre(R.id.rl_admin, StreamerAdminActivity.class);
        MagicIndicator tabs = rooms.findViewById(R.id.magic_admin);
        // Tapping the second tab title starts the pager's slide to the muted list.
        tap((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(1));
        ViewPager pager = rooms.findViewById(R.id.vp_admin);
        // With every page one pager wide, a scroll equal to the width means the second page is
        // fully in view.
        framesUntil(pager, () -> pager.getScrollX() == pager.getWidth()); // the muted list slides in
        Fragment muted = page(rooms, StreamerMuteFragment.class);
        RecyclerView list = muted.getView().findViewById(R.id.rv_list);
        // The muted list's adapter may not exist yet, hence the null check before counting.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(sent("api/live/getMutedUserList").contains("anchorid=u1&size=20&skip=0"));
        tap(row(list, 0, R.id.tv_cancel));
        confirm(muted);
        // The row is gone from the adapter's data once the unmute has been answered.
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertTrue(sent("api/live/muteUser"), sent("api/live/muteUser").contains("anchorid=u1&type=0&userid=u7"));
    }

    @Test
    public void blockedUserIsUnblocked() {
        StreamerBlockActivity blocked = fromCentre(R.id.rl_blocked, StreamerBlockActivity.class);
        RecyclerView list = blocked.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(sent("api/anchorCenter/getBlockList").contains("size=20&skip=0"));
        tap(row(list, 0, R.id.tv_cancel));
        MessageDialog ask = lastDialog(blocked, MessageDialog.class);
        // The confirmation names the user in the first row, Duc, before anything is sent.
        assertTrue(((TextView) ask.getDialog().findViewById(R.id.tv_content)).getText().toString().contains("Duc"));
        tap(ask.getDialog().findViewById(R.id.rl_submit));
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The unblock sends type 0 with the uid of that first row, u8.
        assertTrue(sent("api/anchor/blockUser").contains("type=0&uid=u8"));
    }
}
