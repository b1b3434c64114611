package vn.cyveren.live.esport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.framesUntil;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.lastDialog;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.esport.dialog.RegistrationDialog;
import vn.cyveren.live.esport.ui.activity.EsportEventActivity;
import vn.cyveren.live.esport.ui.activity.EsportMyEventListActivity;
import vn.cyveren.live.esport.ui.activity.EsportTeamInfoActivity;
import vn.cyveren.live.esport.ui.fragment.EsportParticipentsFragment;
import vn.cyveren.live.esport.ui.fragment.EsportScheduleFragment;
import vn.cyveren.live.esport.ui.fragment.EsportStageFragment;
import vn.cyveren.live.home.ui.activity.UserCenterActivity;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.net.ServerSetting;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.video.ui.act.VideoPlayActivity;

/**
 * The event page's overview keeps one row of prizes and its participants open a team or a player.
 * The schedule loads the first stage's rounds and a tapped single-match stage its games; the stage tab shows
 * each stage's bracket page. My registrations, filtered by status, open their event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EsportEventTabsTest {
    /**
     * The application builds every intent here, and shadowOf(app) reads back the activities
     * started from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set anew in start and closed in stop, so each test counts only its own requests.
     */
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        standIns = StandIns.backend(new File("src/test/resources/esport/EsportEventTabsTest"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    /**
     * setup() creates, starts and resumes the page for event ev7, and the method returns once the
     * title reads Spring Cup, that is, once the event info has loaded.
     */
    private EsportEventActivity openEvent() {
        Intent intent = new Intent(app, EsportEventActivity.class).putExtra("EVENT_ID", "ev7");
        EsportEventActivity event = Robolectric.buildActivity(EsportEventActivity.class, intent).setup().get();
        TextView title = event.findViewById(R.id.tv_event_title);
        idleUntil(() -> "Spring Cup".contentEquals(title.getText()));
        return event;
    }

    /** A tap on a tab's title, and the frames its page takes to slide in. */
    private static void tapTab(EsportEventActivity event, int index) {
        MagicIndicator tabs = event.findViewById(R.id.magic_esport);
        tap((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(index));
        ViewPager pager = event.findViewById(R.id.vp_esport);
        // The page has settled when the pager has scrolled by whole page widths, e.g. index 3 on a
        // pager 720 px wide waits for scrollX 2160.
        framesUntil(pager, () -> pager.getScrollX() == index * pager.getWidth());
    }

    /**
     * Returns the view with the given id from the first attached fragment of the given type, or
     * fails with that type's name; the fragment's view must already exist.
     */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> type, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static void tapRow(RecyclerView list, int position) {
        // The view holder is null for a row that is not laid out, so callers scroll a far row into
        // view first.
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private Intent nextStarted(Class<?> type) {
        // getNextStartedActivity returns and removes the next recorded start, so consecutive calls
        // see successive launches.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The body of the i-th request, counted from 0, recorded for the path.
     */
    private String body(String path, int i) {
        return standIns.backend.requests(path).get(i).body;
    }

    @Test
    public void overviewKeepsOnePrizeRowAndParticipantsOpenTheirPages() {
        EsportEventActivity event = openEvent();
        RecyclerView prizes = event.findViewById(R.id.rv_reward);
        // Three prizes fill the overview's single prize row.
        idleUntil(() -> prizes.getAdapter().getItemCount() == 3);
        assertTrue(body("api/tournament/getEventPrize", 0).contains("eventid=ev7"));

        tapTab(event, 3);
        RecyclerView grid = (RecyclerView) shown(event, EsportParticipentsFragment.class, R.id.rv_list);
        idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        assertTrue(body("api/tournament/getEventParticipant", 0).contains("eventid=ev7"));
        // Row 0 is team t3 and opens the team page with teamId, and row 1 is player u4 and opens
        // the user center with USER_ID.
        tapRow(grid, 0);
        assertEquals("t3", nextStarted(EsportTeamInfoActivity.class).getStringExtra("teamId"));
        tapRow(grid, 1);
        assertEquals("u4", nextStarted(UserCenterActivity.class).getStringExtra("USER_ID"));
    }

    /** The bracket page of the stage tab once it has loaded its address. */
    private static WebView loadedBrackets(EsportEventActivity event) {
        tapTab(event, 5);
        View brackets = shown(event, EsportStageFragment.class, R.id.vp_stage);
        // The WebView exists and has been told to load an address only after the stage page is
        // built and has its data, so both conditions are waited for.
        idleUntil(() -> brackets.findViewById(R.id.forum_context) != null
                && shadowOf((WebView) brackets.findViewById(R.id.forum_context)).getLastLoadedUrl() != null);
        return brackets.findViewById(R.id.forum_context);
    }

    /** The page rebuilt as after a rotation: its tabs, and the stage's bracket page, come back with the event they were given. */
    @Test
    public void pagesComeBackWithTheirEventAfterRecreation() {
        Intent intent = new Intent(app, EsportEventActivity.class).putExtra("EVENT_ID", "ev7");
        ActivityController<EsportEventActivity> screen = Robolectric.buildActivity(EsportEventActivity.class, intent).setup();
        // The first prize request is awaited so that the count after recreation can rise to
        // exactly two.
        idleUntil(() -> standIns.backend.requests("api/tournament/getEventPrize").size() == 1);
        loadedBrackets(screen.get());
        // The bracket page is loaded and the pager is sent back to tab 0 before the rebuild, so
        // the restored tabs must get the event again.
        tapTab(screen.get(), 0);
        // recreate() destroys and rebuilds the activity, and the new overview sends a second
        // getEventPrize request, index 1.
        EsportEventActivity event = screen.recreate().get();
        idleUntil(() -> standIns.backend.requests("api/tournament/getEventPrize").size() == 2);
        assertTrue(body("api/tournament/getEventPrize", 1).contains("eventid=ev7"));
        TextView title = event.findViewById(R.id.tv_event_title);
        idleUntil(() -> "Spring Cup".contentEquals(title.getText()));
        tapTab(event, 3);
        RecyclerView grid = (RecyclerView) shown(event, EsportParticipentsFragment.class, R.id.rv_list);
        idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        assertTrue(body("api/tournament/getEventParticipant", 0).contains("eventid=ev7"));
        // The bracket address is the h5 base plus esport/ev7/s1, built from the event id and its
        // first stage.
        assertEquals(ServerSetting.url("https://apph5.example/") + "esport/ev7/s1",
                shadowOf(loadedBrackets(event)).getLastLoadedUrl());
    }

    @Test
    public void scheduleFollowsTheChosenStageAndStagesShowTheirBrackets() {
        EsportEventActivity event = openEvent();
        tapTab(event, 4);
        // On the schedule tab, rv_tab lists the stages and rv_list shows the schedule of the
        // chosen stage.
        RecyclerView stages = (RecyclerView) shown(event, EsportScheduleFragment.class, R.id.rv_tab);
        RecyclerView schedule = (RecyclerView) shown(event, EsportScheduleFragment.class, R.id.rv_list);
        // The schedule has no adapter until its first load, so the null check comes before the
        // count.
        idleUntil(() -> schedule.getAdapter() != null && schedule.getAdapter().getItemCount() == 1);
        assertTrue(body("api/tournament/getEventStages", 0).contains("eventid=ev7"));
        assertTrue(body("api/tournament/getEventStageSchedule", 0).contains("stageid=s1"));
        assertEquals(2, stages.getAdapter().getItemCount());

        // the second stage is a best-of series: its games, numbered
        stages.scrollToPosition(1);
        // The scroll brings stage row 1 into layout, since tapRow needs its view holder.
        idleUntil(() -> stages.findViewHolderForAdapterPosition(1) != null);
        tapRow(stages, 1);
        // Stage s2 is read through getSimpleMatches and gives three games, the first labelled M1.
        idleUntil(() -> schedule.getAdapter().getItemCount() == 3);
        assertTrue(body("api/tournament/getSimpleMatches", 0).contains("stageid=s2"));
        assertEquals("M1", ((TextView) schedule.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_match_count)).getText().toString());
        // its second game, played and won by the home side, shows its replay, which opens the video
        idleUntil(() -> schedule.findViewHolderForAdapterPosition(1) != null);
        TextView chip = schedule.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status);
        assertEquals(event.getString(R.string.String_Replay), chip.getText().toString());
        tap(chip);
        // The replay chip starts the player with a VideoInfo extra whose id is v3.
        assertEquals("v3", ((VideoInfo) nextStarted(VideoPlayActivity.class).getSerializableExtra("VIDEO_INFO")).getId());

        // The stage tab still shows stage s1's brackets after the schedule switched to s2.
        assertEquals(ServerSetting.url("https://apph5.example/") + "esport/ev7/s1",
                shadowOf(loadedBrackets(event)).getLastLoadedUrl());
    }

    @Test
    public void stageBracketPageIsNotLoadedOverABadCertificate() {
        EsportEventActivity event = openEvent();
        tapTab(event, 5);
        View brackets = shown(event, EsportStageFragment.class, R.id.vp_stage);
        idleUntil(() -> brackets.findViewById(R.id.forum_context) != null);
        WebView page = brackets.findViewById(R.id.forum_context);
        // The one-element array lets the anonymous handler record which method ran, since it can
        // only capture a final local.
        String[] settled = new String[1];
        // The page's own WebViewClient is given an untrusted-certificate error for the h5 base,
        // with no certificate attached.
        shadowOf(page).getWebViewClient().onReceivedSslError(page, new SslErrorHandler() {
            @Override public void proceed() { settled[0] = "proceed"; }
            @Override public void cancel() { settled[0] = "cancel"; }
        }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, ServerSetting.url("https://apph5.example/")));
        View ok = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE);
        // The tap waits until the dialog's positive button has been laid out with a width.
        idleUntil(() -> ok.getWidth() > 0);
        tap(ok);
        // Even the positive button ends in cancel, so the page never proceeds past the bad
        // certificate.
        assertEquals("cancel", settled[0]);
    }

    @Test
    public void registrationsFilterByStatusAndOpenTheirEvent() {
        EsportMyEventListActivity mine = Robolectric.buildActivity(EsportMyEventListActivity.class,
                new Intent(app, EsportMyEventListActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        String first = body("api/userCenter/getMyRegistrationList", 0);
        // The first list request asks for page 1 with no status filter.
        assertTrue(first, first.contains("page=1") && !first.contains("status"));

        tap(mine.findViewById(R.id.iv_status));
        RegistrationDialog filter = lastDialog(mine, RegistrationDialog.class);
        // tv_accept applies the filter in RegistrationDialog, which sends a second request with
        // status=1 and leaves the dialog no longer added.
        tap(filter.getDialog().findViewById(R.id.tv_accept));
        idleUntil(() -> standIns.backend.requests("api/userCenter/getMyRegistrationList").size() == 2);
        assertTrue(body("api/userCenter/getMyRegistrationList", 1).contains("status=1"));
        assertFalse(filter.isAdded());

        tapRow(list, 0);
        // A registration row opens the event page with its id in EVENT_ID.
        assertEquals("ev7", nextStarted(EsportEventActivity.class).getStringExtra("EVENT_ID"));
    }

    /** A finger drawn up the list from its middle, as to load the next page. */
    private static void pullUp(View list) {
        // All four events share downTime t and are 10 ms apart, moving up 40 px and then 1000 px
        // from the middle before lifting.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y - 1000, 0));
    }

    @Test
    public void statusFilterAfterLoadingMoreAsksForTheFirstPage() {
        EsportMyEventListActivity mine = Robolectric.buildActivity(EsportMyEventListActivity.class,
                new Intent(app, EsportMyEventListActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The pull on the refresh layout srf_list loads a second row through a page=2 request.
        pullUp(mine.findViewById(R.id.srf_list));
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(body("api/userCenter/getMyRegistrationList", 1).contains("page=2"));

        tap(mine.findViewById(R.id.iv_status));
        tap(lastDialog(mine, RegistrationDialog.class).getDialog().findViewById(R.id.tv_accept));
        idleUntil(() -> standIns.backend.requests("api/userCenter/getMyRegistrationList").size() == 3);
        String filtered = body("api/userCenter/getMyRegistrationList", 2);
        // After more pages were loaded, the filtered request, the third, starts again from page 1
        // with status=1.
        assertTrue(filtered, filtered.contains("page=1") && filtered.contains("status=1"));
    }
}
