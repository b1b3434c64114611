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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.AllLiveActivity;
import vn.cyveren.live.home.ui.activity.AllVideoActivity;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.activity.LeaderBoardActivity;
import vn.cyveren.live.home.ui.activity.UserCenterActivity;
import vn.cyveren.live.live.ui.activity.LiveVerticalPlayerActivity;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The home screens' requests carry what the user picked, under the fields that LivePresenter and EsportPresenter
 * send for the same endpoints: HOME-03 a push's tap, HOME-16 user centre, the leaderboards' follow, HOME-07 and
 * HOME-08 "see all" lists.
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
        idleUntil(() -> !standIns.backend.requests(path).isEmpty());
        return standIns.backend.requests(path).get(0).body;
    }

    @Test
    public void userCentreLoadsTheUserTheirLiveTeamsAndAchievementsAndFollows() {
        Intent open = new Intent(app, UserCenterActivity.class).putExtra("USER_ID", "u5").putExtra("USER_NAME", "Khoa");
        Activity centre = Robolectric.buildActivity(UserCenterActivity.class, open).setup().get();
        assertEquals("platform=2&uid=u5", body("api/user/getUserSimpleInfo"));
        assertEquals("platform=2&anchorid=u5", body("api/live/getLiveInfo"));
        tap(((TabLayout) centre.findViewById(R.id.tl_tab)).getTabAt(2).view);
        assertEquals("platform=2&uid=u5", body("api/team/getUserTeamList"));
        assertEquals("platform=2&uid=u5&page=1&size=10", body("api/userCenter/getAchievements"));
        View follow = centre.findViewById(R.id.tv_follow);
        assertTrue(follow.isShown());
        tap(follow);
        assertEquals("platform=2&anchorid=u5&type=1", body("api/anchor/attentAnchor"));
    }

    @Test
    public void pushTapOnALiveOpensTheAnchorsRoom() throws Exception {
        // SplashActivity hands the push's data on to HomeActivity
        LaunchToHomeTest.startProviders(app);
        HostServices.bindDeclared(app);
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("Action", "2").putExtra("Attach", "u5")).setup().get();
        assertEquals("platform=2&anchorid=u5", body("api/live/getLiveInfo"));
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null
                && LiveVerticalPlayerActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals("u5", shadowOf(home).getNextStartedActivity().getStringExtra("ANCHOR_ID"));
    }

    @Test
    public void leaderboardFollowsTheFirstUser() {
        Activity board = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
        idleUntil(() -> board.findViewById(R.id.tv_follow_1) != null);
        View follow = board.findViewById(R.id.tv_follow_1);
        assertTrue(follow.isShown());
        tap(follow);
        assertEquals("platform=2&anchorid=u6&type=1", body("api/anchor/attentAnchor"));
    }

    @Test
    public void seeAllListsAskForTheirCategoryByPage() {
        UserInfoUtils.getInstance().getCommonConfig().setCategory(new ArrayList<>(Arrays.asList(new Category("5", "Music"))));
        // HomeLivesAdapter's "see all" of one category, HomeFollowLiveFragment's of the followed anchors
        Activity lives = Robolectric.buildActivity(AllLiveActivity.class,
                new Intent(app, AllLiveActivity.class).putExtra("CATEORIES_ID", "5")).setup().get();
        RecyclerView list = lives.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("platform=2&categoryid=5&page=1&size=10", body("api/live/getLivesByCategory"));
        Robolectric.buildActivity(AllLiveActivity.class, new Intent(app, AllLiveActivity.class).putExtra("PAGE_TYPE", 1)).setup();
        assertEquals("platform=2&page=1", body("api/follow/getAttentedAnchorLive"));
        // AllVideoCategoriesActivity's pick
        Activity videos = Robolectric.buildActivity(AllVideoActivity.class,
                new Intent(app, AllVideoActivity.class).putExtra("CATEORIES_ID", "4")).setup().get();
        RecyclerView grid = videos.findViewById(R.id.rv_list);
        idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("platform=2&categoryid=4&page=1", body("api/video/getListByCategory"));
    }
}
