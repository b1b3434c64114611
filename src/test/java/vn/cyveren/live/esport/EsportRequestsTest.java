package vn.cyveren.live.esport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import okhttp3.FormBody;
import okio.Buffer;

import vn.cyveren.live.R;
import vn.cyveren.live.esport.ui.activity.AddTeamAchievementActivityYGJ;
import vn.cyveren.live.esport.ui.activity.AddUserAchievementActivityYGJ;
import vn.cyveren.live.esport.ui.activity.ChangeDescriptionActivityYGJ;
import vn.cyveren.live.esport.ui.activity.ChangeSettingActivityYGJ;
import vn.cyveren.live.esport.ui.activity.EsportTeamInfoActivity;
import vn.cyveren.live.esport.ui.activity.MyTeamActivityYgj;
import vn.cyveren.live.esport.ui.activity.TeamInviteActivityYGJ;
import vn.cyveren.live.esport.ui.activity.EsportTournamentActivity;
import vn.cyveren.live.esport.ui.activity.SelectGameActivityYGJ;
import vn.cyveren.live.home.ui.fragment.HomeTournamentFragment;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.testing.StandIns;

/**
 * The tournament page asks for its tournament; the leader's new logo is saved with the team's form; the tournament
 * home shows the ads service's e-sport banners; a team's rename and description, a new team and personal
 * achievement send their whole form, what the user left out as empty fields.
 */
@RunWith(RobolectricTestRunner.class)
public class EsportRequestsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built in start and closed in stop; tests read the requests it recorded through
     * standIns.backend, by path.
     */
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        standIns = StandIns.backend(new File("src/test/resources/esport/EsportRequestsTest"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    /**
     * Waits until at least one request on this path is recorded, then returns the first one's
     * body. Tests that expect a second request on the same path wait for the count and read it by
     * index instead.
     */
    private String body(String path) {
        idleUntil(() -> !standIns.backend.requests(path).isEmpty());
        return standIns.backend.requests(path).get(0).body;
    }

    /** The form body of these names and values, as the app encodes it. */
    private static String form(String... namesAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Names and values alternate, so an odd count makes namesAndValues[i + 1] throw; fields
        // keep the order they are given here.
        for (int i = 0; i < namesAndValues.length; i += 2) form.add(namesAndValues[i], namesAndValues[i + 1]);
        Buffer buffer = new Buffer();
        form.build().writeTo(buffer);
        // FormBody percent-encodes each name and value and joins the pairs with '&' in add order,
        // so form("a", "1", "b", "") gives "a=1&b=". That is why the expected strings below list
        // every empty field, in the order the app sends them.
        return buffer.readUtf8();
    }

    private static View shownText(View view, String text) {
        // A depth-first search that returns the first TextView whose text equals this string and
        // that isShown, which needs the view and all its ancestors visible and attached. Views
        // that match but are hidden are skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the game in SelectGameActivityYGJ's answer and today as start and end in the date picker. */
    private static void pickGameAndDates(Activity screen) {
        tap(screen.findViewById(R.id.achievement_game));
        // This call takes the picker intent out of the queue, so a later check of started
        // activities does not see it again.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectGameActivityYGJ.class.getName(), pick.getComponent().getClassName());
        shadowOf(screen).receiveResult(pick, 1, new Intent().putExtra("gameName", "Chess").putExtra("gameId", "g3"));
        // Each date field opens a dialog; tapping its shown Submit text accepts the date it opens
        // with.
        for (int id : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
            tap(screen.findViewById(id));
            tap(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.String_Submit)));
        }
    }

    @Test
    public void tournamentPageAsksForItsTournament() {
        // Only the id is set, so the page must fetch everything else itself.
        Tournament picked = new Gson().fromJson("{\"id\":\"tr3\"}", Tournament.class);
        Activity page = Robolectric.buildActivity(EsportTournamentActivity.class,
                new Intent(app, EsportTournamentActivity.class).putExtra("TOURNAMENT", picked)).setup().get();
        // An exact match, so the detail request carries only these two fields.
        assertEquals("platform=2&tournamentid=tr3", body("api/tournament/getTournamentDetail"));
        // "Spring Cup" comes from the backend's answer, so seeing it proves the reply was shown on
        // the page.
        idleUntil(() -> shownText(page.getWindow().getDecorView(), "Spring Cup") != null);
    }

    @Test
    public void tournamentHomeShowsTheEsportPagesBanners() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its banner can be found on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeTournamentFragment()).commitNow();
        Banner banner = home.findViewById(R.id.banner_home);
        // The banner is ready once it has an adapter and exactly one real item.
        idleUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 1);
        assertTrue(banner.isShown());
        String query = standIns.backend.requests("set-ads").get(0).query;
        // The ads parameters travel in the URL query and are checked with contains, so their order
        // and any extra parameters do not matter. On failure, the query is shown as the message.
        assertTrue(query, query.contains("ads_type=1") && query.contains("page=6"));
    }

    @Test
    public void teamRenameAndDescriptionSendTheWholeForm() throws Exception {
        Activity rename = Robolectric.buildActivity(ChangeSettingActivityYGJ.class, new Intent(app, ChangeSettingActivityYGJ.class)
                .putExtra("teamId", "t5").putExtra("oldTeamName", "Tigers")).setup().get();
        ((EditText) rename.findViewById(R.id.new_name)).setText("Lions");
        tap(rename.findViewById(R.id.btn_save));
        // The rename sends only the new name and team id; every other team field goes out empty
        // rather than being left out.
        assertEquals(form("platform", "2", "banner", "", "description", "", "facebook_account", "", "ins_account", "",
                "logo", "", "name", "Lions", "teamid", "t5", "twitter_account", "", "website", ""), body("api/team/editTeam"));

        Activity describe = Robolectric.buildActivity(ChangeDescriptionActivityYGJ.class, new Intent(app, ChangeDescriptionActivityYGJ.class)
                .putExtra("teamId", "t5").putExtra("oldDescription", "Old")
                .putExtra("contactListStr", "[{\"account\":\"fb.com/t5\",\"type\":1}]")).setup().get();
        ((EditText) describe.findViewById(R.id.new_description)).setText("We play chess");
        tap(describe.findViewById(R.id.btn_save));
        // The description edit is the second editTeam request, hence index 1 below.
        idleUntil(() -> standIns.backend.requests("api/team/editTeam").size() == 2);
        // The test expects the contact entry of type 1 to fill facebook_account, while the team
        // name goes out empty.
        assertEquals(form("platform", "2", "banner", "", "description", "We play chess", "facebook_account", "fb.com/t5",
                "ins_account", "", "logo", "", "name", "", "teamid", "t5", "twitter_account", "", "website", ""),
                standIns.backend.requests("api/team/editTeam").get(1).body);
    }

    @Test
    public void leaderChangesTheTeamLogo() throws Exception {
        // Granted up front so that tapping the avatar can open the picker without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File logo = new File(app.getCacheDir(), "logo.png");
        // nanoTime makes the bytes differ between runs, so matching the stored object proves it
        // came from this upload.
        byte[] picture = ("logo " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        Files.write(logo.toPath(), picture);
        // the picker's guard against a second tap keeps the time of the last one, and the test clock restarts
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, hence the null receiver; resetting it to 0 lets the avatar tap
        // below count as a first tap.
        last.setLong(null, 0L);
        Activity team = Robolectric.buildActivity(EsportTeamInfoActivity.class,
                new Intent(app, EsportTeamInfoActivity.class).putExtra("teamId", "t5")).setup().get();
        RecyclerView members = team.findViewById(R.id.rv_member);
        // Two members mean the team has loaded; before that, an avatar tap starts nothing.
        idleUntil(() -> members.getAdapter().getItemCount() == 2);
        assertTrue(team.findViewById(R.id.team_avatar).isShown());
        tap(team.findViewById(R.id.team_avatar));
        // peek leaves the intent queued; getNextStartedActivityForResult below takes it out to
        // answer it.
        idleUntil(() -> shadowOf(team).peekNextStartedActivityForResult() != null);
        LocalMedia media = new LocalMedia();
        // The path, real path and cut path all point at the same file, so whichever one the screen
        // uploads has the same bytes.
        media.setPath(logo.getPath());
        media.setRealPath(logo.getPath());
        media.setCutPath(logo.getPath());
        shadowOf(team).receiveResult(shadowOf(team).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        String sent = body("api/team/editTeam");
        // Pulls out the raw logo value between "&logo=" and the next '&'. For example,
        // "&logo=%2Fteam%2Fa.png&" gives "%2Fteam%2Fa.png". It is decoded to "/team/a.png" and
        // looked up, without the leading slash, as "/cyveren-uploads/team/a.png".
        String key = sent.replaceAll(".*&logo=([^&]*)&.*", "$1");
        assertArrayEquals(picture, standIns.s3.object("/cyveren-uploads/" + URLDecoder.decode(key, "UTF-8").replaceFirst("^/", "")));
        // The uploaded key varies per run, so it is replaced by K before the whole form is
        // compared.
        assertEquals(form("platform", "2", "banner", "", "description", "", "facebook_account", "", "ins_account", "",
                "logo", "K", "name", "", "teamid", "t5", "twitter_account", "", "website", ""), sent.replace("logo=" + key, "logo=K"));
    }

    @Test
    public void newTeamAndPersonalAchievementsSendTheWholeForm() throws Exception {
        Activity team = Robolectric.buildActivity(AddTeamAchievementActivityYGJ.class,
                new Intent(app, AddTeamAchievementActivityYGJ.class).putExtra("teamId", "t5")).setup().get();
        // Adds the team's members as players; the wait below expects two rows.
        tap(team.findViewById(R.id.add_all_member));
        RecyclerView players = team.findViewById(R.id.players_rl);
        idleUntil(() -> players.getChildCount() == 2);
        ((EditText) team.findViewById(R.id.tournament_name)).setText("Spring Cup");
        pickGameAndDates(team);
        tap(team.findViewById(R.id.btn_save));
        // the picked day at the picker's time of day
        String sent = body("api/team/createAchievement");
        // Only the date part is checked here, since the time of day is not fixed; the full compare
        // below masks both times as T.
        assertTrue(sent, sent.contains("start_time=" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertEquals(form("platform", "2", "archievementid", "", "description", "", "end_time", "T", "gameid", "g3",
                "images", "", "players", "u1,u2", "prize", "", "start_time", "T", "teamid", "t5", "tournament", "Spring Cup"),
                sent.replaceAll("(start_time|end_time)=[^&]*", "$1=T"));

        // Built with no extras, so the personal form has no team id to send.
        Activity mine = Robolectric.buildActivity(AddUserAchievementActivityYGJ.class).setup().get();
        ((EditText) mine.findViewById(R.id.tournament_name)).setText("Autumn Open");
        pickGameAndDates(mine);
        // The personal form sends bare dd/MM/yyyy dates, compared exactly.
        String day = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        tap(mine.findViewById(R.id.btn_save));
        assertEquals(form("platform", "2", "archievementid", "", "description", "", "end_time", day, "gameid", "g3",
                "images", "", "gameid", "g3", "prize", "", "start_time", day, "team_name", "", "tournament", "Autumn Open"),
                body("api/userCenter/createAchievement"));
    }

    /** A finger drawn down (dy > 0, to refresh) or up (dy < 0, to load more) from the middle of a list. */
    private static void drag(View list, int dy) {
        // The events take times 10 ms apart from now. With dy = 1000, the finger goes down at the
        // middle, moves 40 px to pass the touch slop, moves to y + 1040, and lifts there. With dy
        // = -1000, the same happens upward.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f, slop = Math.signum(dy) * 40;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + slop, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + slop + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + slop + dy, 0));
    }

    @Test
    public void anotherUsersTeamsRefreshForThatUser() {
        Activity teams = Robolectric.buildActivity(MyTeamActivityYgj.class,
                new Intent(app, MyTeamActivityYgj.class).putExtra("USER_ID", "u5")).setup().get();
        // uid is u5 from the intent, not the signed-in u1.
        assertEquals("platform=2&uid=u5", body("api/team/getUserTeamList"));
        drag(teams.findViewById(R.id.my_team_refresh), 1000);
        idleUntil(() -> standIns.backend.requests("api/team/getUserTeamList").size() == 2);
        // The pull-down refresh asks again for u5, not for the signed-in user.
        assertEquals("platform=2&uid=u5", standIns.backend.requests("api/team/getUserTeamList").get(1).body);
    }

    @Test
    public void newInviteSearchAsksForTheFirstPage() {
        Activity invite = Robolectric.buildActivity(TeamInviteActivityYGJ.class,
                new Intent(app, TeamInviteActivityYGJ.class).putExtra("teamId", "t5")).setup().get();
        EditText search = invite.findViewById(R.id.invite_search);
        search.setText("ann");
        tap(invite.findViewById(R.id.tv_search));
        // A fresh search starts at page 1; dragging up then loads page 2.
        assertTrue(body("api/team/searchInviteUsers").contains("page=1"));
        drag(invite.findViewById(R.id.invite_refresh), -1000);
        idleUntil(() -> standIns.backend.requests("api/team/searchInviteUsers").size() == 2);
        assertTrue(standIns.backend.requests("api/team/searchInviteUsers").get(1).body.contains("page=2"));

        search.setText("bob");
        tap(invite.findViewById(R.id.tv_search));
        // A new keyword is a new search, so it goes back to page 1 rather than page 3.
        idleUntil(() -> standIns.backend.requests("api/team/searchInviteUsers").size() == 3);
        String sent = standIns.backend.requests("api/team/searchInviteUsers").get(2).body;
        assertTrue(sent, sent.contains("page=1") && sent.contains("keyword=bob"));
    }
}
