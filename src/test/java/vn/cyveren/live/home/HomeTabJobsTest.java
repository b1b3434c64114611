/*
 * Drives the home screen's tabs under Robolectric against a StandIns backend loaded from a
 * resource folder. The tests check what each tab shows, which requests it posts and which screen
 * each tap starts. start gives every test a new backend and a common config holding one video
 * category, and stop closes the backend and signs out, so no session carries into the next test.
 * home builds HomeActivity and waits until its pager has an adapter. Tests then tap views, wait
 * with await or idleUntil, read the started intent with next, and inspect the request bodies the
 * backend recorded.
 */
package vn.cyveren.live.home;

import static vn.cyveren.live.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.home.MeScreensTest.await;
import static vn.cyveren.live.home.MeScreensTest.row;
import static vn.cyveren.live.home.MeScreensTest.tap;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.pullUp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.dialog.SignInDialog;
import vn.cyveren.live.esport.dialog.ToumamentTypeDialog;
import vn.cyveren.live.esport.ui.activity.EsportEventActivity;
import vn.cyveren.live.esport.ui.activity.EsportTournamentActivity;
import vn.cyveren.live.home.ui.activity.AllGameActivity;
import vn.cyveren.live.home.ui.activity.AllVideoActivity;
import vn.cyveren.live.home.ui.activity.AllVideoCategoriesActivity;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.activity.HomeSearchActivity;
import vn.cyveren.live.home.ui.activity.WalletActivity;
import vn.cyveren.live.home.ui.fragment.HomeTournamentFragment;
import vn.cyveren.live.home.ui.fragment.MineFragment;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.model.entity.UserConfig;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.NullTextToast;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.act.VideoPlayActivity;

/**
 * The home screen's tabs as a user sees them: home pages and search, video home, "see all" videos, tournaments, the
 * Me tab; answered by the backend stand-in from src/test/resources/home/HomeTabJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NullTextToast.class)
public class HomeTabJobsTest {
    /**
     * Opened new in start and closed in stop; tests call standIns.backend.requests(path) to read
     * the bodies the screens posted to that path, in the order they were sent.
     */
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        // Answers come from the files under this folder, so the titles the tests await, such as
        // section and clip names, must match that data.
        standIns = StandIns.backend(new File("src/test/resources/home/HomeTabJobsTest"));
        // Done before any activity is built in a test, for the screens built below.
        HostServices.startProviders(RuntimeEnvironment.getApplication());
        HostServices.bindDeclared(RuntimeEnvironment.getApplication());
        // the common config the splash screen loads: the video categories
        CommonConfig config = new CommonConfig();
        config.setConfig(new UserConfig());
        // Id "3" is what the video home's "more" link must carry.
        // seeAllListsTheCategoryAndOpensAVideo expects the header "Esports" for id 3 even though
        // its title extra says "Games", so the header comes from this list.
        config.setCategory(new ArrayList<>(Arrays.asList(new Category("3", "Esports"))));
        // The config lives on the UserInfoUtils singleton, which outlives a single test, so start
        // sets it again each time.
        UserInfoUtils.getInstance().setCommonConfig(config);
    }

    @After
    public void stop() {
        // Must close here, because start opens a new backend for every test.
        standIns.close();
        // Clears the user signed in by meTabShowsTheProfileChecksInAndOpensTheWallet, so the
        // signed-out test really starts signed out.
        Screens.signOut();
    }

    /** HomeActivity as the splash screen starts it, its home tab shown. */
    private HomeActivity home() {
        // setup runs create, start and resume, so the activity is resumed when it is returned.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); // it builds its tabs 400 ms after start
        // The tabs exist once the pager has an adapter; reading pages before that would give a
        // null adapter.
        idleUntil(() -> home.findViewById(R.id.vp_home) != null
                && ((ViewPager) home.findViewById(R.id.vp_home)).getAdapter() != null);
        return home;
    }

    @Test
    public void homeTabOpensOnLiveAndLeadsToSearch() {
        HomeActivity home = home();
        ViewPager pages = home.findViewById(R.id.vp_home);
        // Four home pages, opened on index 1; tapping the Video title moves the pager to index 0.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        tap(await(home, home.getString(R.string.String_Video)));
        assertEquals(0, pages.getCurrentItem());
        // next() hands over the started intent, so only the target class is checked and the search
        // screen is never built.
        tap(home.findViewById(R.id.iv_search));
        assertEquals(HomeSearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void videoHomeListsSectionsAndCategories() {
        HomeActivity home = home();
        tap(await(home, home.getString(R.string.String_Video)));
        // row maps the awaited title to its list row, so tv_more below is the "more" link of the
        // Games section.
        View games = row(await(home, "Games"));
        // All sections come from one getHomePageList call.
        assertEquals(1, standIns.backend.requests("api/video/getHomePageList").size());
        await(home, "Esports");
        tap(games.findViewById(R.id.tv_more));
        Intent all = next();
        assertEquals(AllVideoActivity.class.getName(), all.getComponent().getClassName());
        // The extra key is spelled CATEORIES_ID, and AllVideoActivity reads it back under that
        // same spelling.
        assertEquals("3", all.getStringExtra("CATEORIES_ID"));
        tap(row(await(home, "Games clip 1")));
        // A clip row passes the whole VideoInfo as a Serializable extra; "v1" is that clip's id in
        // the data.
        assertEquals("v1", ((VideoInfo) next().getSerializableExtra("VIDEO_INFO")).getId());
        // "more" only for sections of six videos or more: the user scrolls to the next one
        ((RecyclerView) games.getParent()).scrollBy(0, games.getHeight());
        // After a scroll of one Games row height, the Music row is bound. The check accepts either
        // INVISIBLE or GONE.
        assertTrue(row(await(home, "Music")).findViewById(R.id.tv_more).getVisibility() != View.VISIBLE);
        // The menu icon next to the video tab opens the list of all categories.
        tap(home.findViewById(R.id.iv_home_video_menu));
        assertEquals(AllVideoCategoriesActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void seeAllListsTheCategoryAndOpensAVideo() {
        // the intent HomeVideosAdapter's "more" builds
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AllVideoActivity.class)
                .putExtra("CATEORIES_ID", "3").putExtra("CATEORIES_TITLE", "Games");
        // Built straight from the intent, without going through the home screen.
        Activity all = Robolectric.buildActivity(AllVideoActivity.class, open).setup().get();
        View clip = row(await(all, "Esports clip 12"));
        // The first request must ask for category 3 at page 1, because a see-all list starts at
        // its first page.
        String body = standIns.backend.requests("api/video/getListByCategory").get(0).body;
        assertTrue(body, body.contains("categoryid=3") && body.contains("page=1"));
        assertEquals("Esports", ((android.widget.TextView) all.findViewById(R.id.tv_title)).getText().toString());
        tap(clip);
        Intent play = next();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The row passes its VideoInfo on to VideoPlayActivity; "v12" is that clip's id in the
        // data.
        assertEquals("v12", ((VideoInfo) play.getSerializableExtra("VIDEO_INFO")).getId());
    }

    @Test
    public void seeAllPicksTheListByPageType() {
        // Category id "0" with no PAGE_TYPE gives the hot list awaited below.
        Intent hot = new Intent(RuntimeEnvironment.getApplication(), AllVideoActivity.class).putExtra("CATEORIES_ID", "0");
        Activity all = Robolectric.buildActivity(AllVideoActivity.class, hot).setup().get();
        await(all, "Hot clip 21");
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), AllVideoActivity.class)
                .putExtra("PAGE_TYPE", 2).putExtra("USER_ID", "u4");
        // PAGE_TYPE 2 with a USER_ID switches the list to one user's videos. Only the request is
        // checked, so the activity is not kept.
        Robolectric.buildActivity(AllVideoActivity.class, mine).setup();
        idleUntil(() -> !standIns.backend.requests("api/video/getListByUser").isEmpty());
        String body = standIns.backend.requests("api/video/getListByUser").get(0).body;
        // Page type 2 is sent as type=1 together with uid=u4, so the body does not carry the page
        // type unchanged.
        assertTrue(body, body.contains("uid=u4") && body.contains("type=1"));
    }

    @Test
    public void tournamentsTabSearchesAndOpensEventsOrTournaments() {
        HomeActivity home = home();
        // Child 1 of the bottom bar is the tournaments tab; HomeTabsTest maps the bar's children
        // to their pages.
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(1));
        await(home, "Spring Cup");
        String first = standIns.backend.requests("api/tournament/getTournamentList").get(0).body;
        // The first load uses the default filters. Because the check matches one joined string,
        // they must appear in this order: page 1, type 0, sort 0, game 0.
        assertTrue(first, first.contains("page=1&type=0&sort=0&gameid=0"));
        EditText input = home.findViewById(R.id.et_input);
        input.setText("cup");
        // The IME search action, not the typing alone, sends the second request carrying
        // keyword=cup.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> standIns.backend.requests("api/tournament/getTournamentList").size() == 2);
        assertTrue(standIns.backend.requests("api/tournament/getTournamentList").get(1).body.contains("keyword=cup"));
        tap(row(await(home, "Spring Cup")));
        Intent tournament = next();
        assertEquals(EsportTournamentActivity.class.getName(), tournament.getComponent().getClassName());
        // A tournament row passes the Tournament object, while an event row passes only its id as
        // EVENT_ID, so the two kinds of rows start different screens.
        assertEquals("t1", ((Tournament) tournament.getSerializableExtra("TOURNAMENT")).getId());
        tap(row(await(home, "Summer League")));
        Intent event = next();
        assertEquals(EsportEventActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("e9", event.getStringExtra("EVENT_ID"));
    }

    @Test
    public void tournamentGameFilterStartsAgainAtTheFirstPage() {
        HomeActivity home = home();
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(1));
        await(home, "Spring Cup");
        // Pulling up loads page 2, so the game filter has a later page number to reset.
        pullUp(home.findViewById(R.id.srf_esport));
        idleUntil(() -> standIns.backend.requests("api/tournament/getTournamentList").size() == 2);
        assertTrue(standIns.backend.requests("api/tournament/getTournamentList").get(1).body.contains("page=2"));
        tap(home.findViewById(R.id.iv_game));
        Intent games = next();
        assertEquals(AllGameActivity.class.getName(), games.getComponent().getClassName());
        // The picker is built from the intent the game icon started, the way the system would
        // build it.
        Activity pick = Robolectric.buildActivity(AllGameActivity.class, games).setup().get();
        tap(row(await(pick, "Valorant")));
        // The pick reaches the tab without a direct call from the test, so the test waits for the
        // first request filtered on game 5.
        idleUntil(() -> standIns.backend.requests("api/tournament/getTournamentList").stream()
                .anyMatch(r -> r.body.contains("gameid=5")));
        long settled = System.currentTimeMillis() + 1000; // earlier tests' tabs hear the same game pick
        // idleUntil keeps running the looper while it waits, so any later gameid=5 request is
        // recorded before the check below.
        idleUntil(() -> System.currentTimeMillis() > settled);
        // Every gameid=5 request must be for page 1, including those sent by other tabs. The
        // trailing "&" stops page=10 and the like from matching.
        standIns.backend.requests("api/tournament/getTournamentList").stream().filter(r -> r.body.contains("gameid=5"))
                .forEach(r -> assertTrue(r.body, r.body.contains("page=1&")));
    }

    @Test
    public void tournamentTypeFilterDropsTheKeywordAndRelabels() {
        HomeActivity home = home();
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(1));
        await(home, "Spring Cup");
        ((EditText) home.findViewById(R.id.et_input)).setText("cup");
        tap(home.findViewById(R.id.iv_screen));
        // The dialog is a child fragment of HomeTournamentFragment, so it is found through child
        // rather than the activity's own fragment manager.
        ToumamentTypeDialog types = (ToumamentTypeDialog) child(home, HomeTournamentFragment.class, ToumamentTypeDialog.class);
        tap(types.getDialog().findViewById(R.id.tv_ongoing));
        idleUntil(() -> standIns.backend.requests("api/tournament/getTournamentList").size() == 2);
        String body = standIns.backend.requests("api/tournament/getTournamentList").get(1).body;
        // Choosing Ongoing asks for page 1 with type=2 and drops the typed keyword; the input is
        // emptied as well.
        assertTrue(body, body.contains("page=1&type=2") && !body.contains("keyword"));
        assertEquals("", ((EditText) home.findViewById(R.id.et_input)).getText().toString());
        // The filter label now reads the Ongoing string.
        assertNotNull(await(home, home.getString(R.string.String_Ongoing)));
    }

    @Test
    public void meTabShowsTheProfileChecksInAndOpensTheWallet() {
        // The user and token are set before the home screen is built, so the Me tab has them when
        // it first shows.
        Screens.signIn("u1");
        UserInfoUtils.getInstance().getUserInfoModel().setMtoken("tok1");
        HomeActivity home = home();
        tap(home.findViewById(R.id.tab_me));
        await(home, "Anh Minh");
        // The id line is the String_CyverenID_2 text followed directly by the user id.
        await(home, home.getString(R.string.String_CyverenID_2) + "u1");
        // The badge text is read back whole, so it must be exactly "99+", not merely contain it.
        assertEquals("99+", await(home, "99+").getText().toString());
        tap(home.findViewById(R.id.iv_sign_in));
        // The check-in tap first posts userCheckin, and then SignInDialog appears among
        // MineFragment's child fragments.
        idleUntil(() -> !standIns.backend.requests("api/dailyTask/userCheckin").isEmpty());
        idleUntil(() -> child(home, MineFragment.class, SignInDialog.class) != null);
        tap(home.findViewById(R.id.rl_wallet));
        assertEquals(WalletActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void meTabSignedOutAsksForLoginInsteadOfOpening() {
        // No user is signed in here, because stop signed out after the previous test.
        HomeActivity home = home();
        tap(home.findViewById(R.id.tab_me));
        assertTrue(!home.findViewById(R.id.rl_user_info).isShown());
        tap(home.findViewById(R.id.rl_wallet));
        // Nothing starts: signed out, the wallet tap opens a MessageBlackDialog instead of the
        // wallet.
        assertEquals(null, next());
        assertNotNull(Screens.lastDialog(home, MessageBlackDialog.class));
    }

    /** The {@code type} dialog that the home screen's {@code tab} fragment shows, or null. */
    private static Fragment child(HomeActivity home, Class<?> tab, Class<?> type) {
        // Looks one level down, only in the fragments of the matching tab, and returns the first
        // match found.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) return c;
                }
            }
        }
        // Null when the tab is not added or holds no such dialog, which lets idleUntil poll on it.
        return null;
    }
}
