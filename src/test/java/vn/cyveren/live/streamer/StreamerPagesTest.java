package vn.cyveren.live.streamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.lastDialog;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.streamer.ui.activity.StreamerCenterActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerFanClubManagementActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerRubyListActivityYGJ;
import vn.cyveren.live.streamer.ui.fragment.StreamerFanRankListFragment;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The streamer centre shows the signed-in streamer, opens its pages and resets the stream key after a
 * confirm. A member's view of a fan club: the club, my place in it and the members' ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamerPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        // Gives the signed-in user a known nickname, which the centre test expects in its name
        // view.
        UserInfoUtils.getInstance().getUserInfoModel().setNickName("Lan");
        standIns = StandIns.backend(new File("src/test/resources/streamer"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    @Test
    public void centreOpensRubyPageAndResetsTheStreamKey() {
        StreamerCenterActivity centre = Robolectric.buildActivity(StreamerCenterActivity.class,
                new Intent(app, StreamerCenterActivity.class)).setup().get();
        assertEquals("Lan", ((TextView) centre.findViewById(R.id.tv_name)).getText().toString());
        tap(centre.findViewById(R.id.rl_gem));
        // Robolectric records a started activity instead of launching it, so the page opened by
        // the gem row is read from the application's shadow.
        assertEquals(StreamerRubyListActivityYGJ.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        tap(centre.findViewById(R.id.rl_reset));
        // Tapping reset only opens the confirm dialog, so no request has gone out yet.
        assertTrue(standIns.backend.requests().isEmpty());
        tap(lastDialog(centre, MessageBlackDialog.class).getDialog().findViewById(R.id.rl_submit));
        idleUntil(() -> "sk-new-42".equals(UserInfoUtils.getInstance().getPushUrlParam()));
        // Exactly one reset request, so confirming sends it once.
        assertEquals(1, standIns.backend.requests("api/anchorCenter/resetPushSecret").size());
    }

    @Test
    public void memberSeesClubRankAndRanking() {
        Intent intent = new Intent(app, StreamerFanClubManagementActivity.class).putExtra("ANCHOR_ID", "a8");
        StreamerFanClubManagementActivity club = Robolectric.buildActivity(StreamerFanClubManagementActivity.class, intent).setup().get();
        View bottom = club.findViewById(R.id.fl_bottom);
        // The rank view may not exist until the club data arrives, so it is checked for null
        // before its text is read.
        idleUntil(() -> bottom.findViewById(R.id.tv_top) != null && "7".contentEquals(((TextView) bottom.findViewById(R.id.tv_top)).getText()));
        assertEquals("Flames", ((TextView) club.findViewById(R.id.tv_fan_name)).getText().toString());
        assertEquals("12", ((TextView) club.findViewById(R.id.tv_club_member)).getText().toString());
        // The anchor id from the intent extra reaches the request's form body as a value.
        assertTrue(standIns.backend.requests("api/fansclub/getFanClubInfo").get(0).body.contains("=a8"));
        // the day ranking, the tab shown first, loads its members
        RecyclerView dayRank = null;
        for (Fragment f : club.getSupportFragmentManager().getFragments()) {
            // The dayRank == null check keeps the first matching fragment that has a view, not the
            // last.
            if (f instanceof StreamerFanRankListFragment && f.getView() != null && dayRank == null) dayRank = f.getView().findViewById(R.id.rv_list);
        }
        // Copied to an effectively final local so the lambda below can read it.
        RecyclerView ranking = dayRank;
        idleUntil(() -> ranking.getAdapter().getItemCount() == 2);
        assertTrue(standIns.backend.requests("api/fansclub/getMembersList").get(0).body.contains("anchorid=a8"));
    }
}
