/*
 * Robolectric tests that walk the clip and replay screens by taps as the signed-in user 1001, then
 * check the request bodies that standIns.backend recorded. signIn builds the backend from this
 * test's resource folder and sets the user model before any screen opens. Every screen is opened
 * through open, which keeps its controller in screens so that close can shut it. Screens that a
 * tap starts are read back with next and opened in turn, so a path such as Me tab, clip list,
 * watch screen is followed one screen at a time. Two tests rebuild the clip list with recreate
 * while a dialog shows, then check that the dialog's question or action still works.
 */
package vn.cyveren.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.live.OnScreen.request;
import static vn.cyveren.live.live.OnScreen.row;
import static vn.cyveren.live.live.OnScreen.shown;
import static vn.cyveren.live.live.OnScreen.slide;
import static vn.cyveren.live.live.OnScreen.text;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.live.clip.ClipConfirmDialog;
import vn.cyveren.live.live.clip.ClipListActivity;
import vn.cyveren.live.live.clip.ClipMyDialog;
import vn.cyveren.live.live.clip.ClipMyFragment;
import vn.cyveren.live.live.clip.ClipOtherFragment;
import vn.cyveren.live.live.clip.WatchClipActivity;
import vn.cyveren.live.live.ui.activity.LiveReplayAcitivity;
import vn.cyveren.live.live.ui.activity.LiveReplayEditActivity;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.streamer.ui.activity.StreamerCenterActivity;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.act.AllShortClipActivityYGJ;

/**
 * The clip lists of the Me page's clips row (mine, sorted; others', audited), a clip watched from them, a replay
 * edited from the streamer centre's replays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class ClipsAndReplaysTest {
    /**
     * The Robolectric application, used to build every intent and to start the host providers.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by OnScreen.open and emptied by OnScreen.closeAll. The recreation tests take entry 0
     * as the clip list, the only screen they open.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Made anew for each test in signIn and closed in close.
     */
    private StandIns standIns;

    @Before
    public void signIn() throws Exception {
        // The backend's answers come from this test's resource folder, and its requests(path)
        // lists are what the assertions read.
        standIns = StandIns.backend(new File("src/test/resources/live/ClipsAndReplaysTest"));
        HostServices.startProviders(app);
        // The signed-in model supplies both anchor_id=1001 in the audit request and the name Minh
        // Anh that the watch and share screens must show.
        UserInfoUtils.getInstance().setUserModel(new Gson().fromJson("{\"id\":\"1001\",\"nickName\":\"Minh Anh\","
                + "\"mtoken\":\"t1\"}", UserInfoModel.class));
    }

    @After
    public void close() {
        // Screens are closed first and the backend last, the reverse of the order in which signIn
        // and the tests made them.
        OnScreen.closeAll(screens);
        standIns.close();
    }

    private <T extends Activity> T open(Intent started, Class<T> type) {
        // Each screen opened here is recorded in screens, so close shuts it even when the test
        // fails partway.
        return OnScreen.open(screens, started, type);
    }

    /** The screen that the last tap started. */
    private Intent next(Activity from) {
        // Robolectric hands out each started intent once, so a second call after one tap gives
        // null.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps tab {@code index} of the screen's tab bar {@code bar} and lets its page slide in. */
    private static void tab(Activity screen, int bar, int index) {
        // The MagicIndicator holds its CommonNavigator as child 0, and getPagerTitleView counts
        // tabs from 0.
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) screen.findViewById(bar)).getChildAt(0);
        tap((View) tabs.getPagerTitleView(index));
        // slide lets the pager's page come in, so the caller can read the new page's view right
        // after.
        slide(screen.getWindow().getDecorView());
    }

    /** The clip list rebuilt as after a rotation while the audit's confirmation shows: it asks the same. */
    @Test
    public void auditConfirmationAsksTheSameAfterRecreation() {
        // In this file, tab 1 of magic_clip is the others' clips, and its page is a
        // ClipOtherFragment.
        ClipListActivity clips = open(new Intent(app, ClipListActivity.class), ClipListActivity.class);
        tab(clips, R.id.magic_clip, 1);
        View page = clips.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClipOtherFragment).findFirst().get().getView();
        // The Canceled word marks a clip row that can be audited, and tapping it opens
        // ClipConfirmDialog in the fragment's child manager.
        idleUntil(() -> text(page, clips.getString(R.string.String_Canceled)) != null);
        tap(text(page, clips.getString(R.string.String_Canceled)));
        // recreate destroys the activity and rebuilds it from saved state, as a rotation does, so
        // from here on only again is read and clips is not.
        ClipListActivity again = (ClipListActivity) screens.get(0).recreate().get();
        ShadowLooper.idleMainLooper();
        // The rebuilt activity holds new fragment instances, so the others' page is looked up by
        // type again.
        Fragment others = again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClipOtherFragment).findFirst().get();
        // The restored dialog lives in the rebuilt fragment's child manager, and its title must
        // still be the confirmation question String_clip_confirm_1.
        TextView title = shown(others.getChildFragmentManager(), ClipConfirmDialog.class).getDialog().findViewById(R.id.tv_title);
        assertEquals(again.getString(R.string.String_clip_confirm_1), title.getText().toString());
    }

    /** My clips rebuilt as after a rotation while their sort sheet shows: its Latest still sorts my clips. */
    @Test
    public void sortSheetSortsMyClipsAfterRecreation() {
        ClipListActivity clips = open(new Intent(app, ClipListActivity.class), ClipListActivity.class);
        // Ace round on my clips page, tab 0, shows that the first list load has ended before the
        // sort button is tapped.
        idleUntil(() -> text(clips.getWindow().getDecorView(), "Ace round") != null);
        // iv_change opens the sort sheet ClipMyDialog in my clips fragment's child manager.
        tap(clips.findViewById(R.id.iv_change));
        ClipListActivity again = (ClipListActivity) screens.get(0).recreate().get();
        ShadowLooper.idleMainLooper();
        Fragment mine = again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClipMyFragment).findFirst().get();
        // The restored sheet's Latest must still reach my clips, so a single body must carry both
        // type=0 for my list and time_status=2 for the latest order.
        tap(shown(mine.getChildFragmentManager(), ClipMyDialog.class).getDialog().findViewById(R.id.tv_latest));
        idleUntil(() -> standIns.backend.requests("api/clip/selectClipList").stream()
                .anyMatch(r -> r.body.contains("type=0&time_status=2")));
    }

    /**
     * My clips sorted by the latest; the others' clips of my room audited (a cancelled clip published);
     * a clip opened from the list plays with its title and creator.
     */
    @Test
    public void clipListsSortAuditAndOpenAClip() {
        // The test starts at HomeActivity so that the Me tab's clips row is what starts the clip
        // list.
        HomeActivity home = open(new Intent(app, HomeActivity.class), HomeActivity.class);
        // Moves the main looper's clock one second on, so that work the home screen posted has run
        // before the Me tab is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(home.findViewById(R.id.tab_me));
        // rl_clip can exist before the Me page is showing, so the wait checks both that it exists
        // and that it is shown.
        idleUntil(() -> home.findViewById(R.id.rl_clip) != null && home.findViewById(R.id.rl_clip).isShown());
        tap(home.findViewById(R.id.rl_clip));
        // The clip list is built from the intent the row's tap started, so extras the row put in
        // are kept.
        ClipListActivity clips = open(next(home), ClipListActivity.class);
        View root = clips.getWindow().getDecorView();

        idleUntil(() -> text(root, "Ace round") != null);
        // The first list load must be for my clips (type=0). The body is also the failure message,
        // so a failure prints what was sent.
        assertTrue(request(standIns.backend, "api/clip/selectClipList"), request(standIns.backend, "api/clip/selectClipList")
                .contains("type=0"));
        tap(root.findViewById(R.id.iv_change));
        // Fragment 0 is taken as my clips page, and the sort sheet sits in its child manager.
        tap(shown(clips.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager(), ClipMyDialog.class)
                .getDialog().findViewById(R.id.tv_latest));
        // Latest reloads my list with time_status=2.
        idleUntil(() -> standIns.backend.requests("api/clip/selectClipList").stream().anyMatch(r -> r.body.contains("time_status=2")));

        // Tab 1 loads the others' clips with type=1. The previous loads stay recorded, so the wait
        // looks for a type=1 body among all of them.
        tab(clips, R.id.magic_clip, 1);
        Fragment others = clips.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClipOtherFragment).findFirst().get();
        idleUntil(() -> standIns.backend.requests("api/clip/selectClipList").stream().anyMatch(r -> r.body.contains("type=1")));
        View page = others.getView();
        idleUntil(() -> text(page, clips.getString(R.string.String_Canceled)) != null);
        tap(text(page, clips.getString(R.string.String_Canceled)));
        // Confirming publishes the cancelled clip: anchorAuditClip must carry this anchor, clip 41
        // and status=2.
        tap(shown(others.getChildFragmentManager(), ClipConfirmDialog.class).getDialog().findViewById(R.id.tv_confirm));
        String body = request(standIns.backend, "api/clip/anchorAuditClip");
        assertTrue(body, body.contains("anchor_id=1001") && body.contains("clip_id=41") && body.contains("status=2"));
        // The wait lets the audit's result reach the page before the row's Published label is
        // read.
        idleUntil(() -> text(page, clips.getString(R.string.String_Published)) != null);

        // row gives the list row that holds the title text. Its tap starts WatchClipActivity for
        // clip 41, the clip just audited.
        tap(row(text(page, "Ace round")));
        Intent watch = next(clips);
        assertEquals(41, watch.getIntExtra("clip_id", 0));
        WatchClipActivity clip = open(watch, WatchClipActivity.class);
        View shown = clip.getWindow().getDecorView();
        // The watch screen fills its title only after loading, so the wait comes before the
        // selectClipInfo check for clip 41.
        idleUntil(() -> text(shown, "Ace round") != null);
        assertTrue(request(standIns.backend, "api/clip/selectClipInfo").contains("clip_id=41"));
        // Create by Lan is the clip creator's line, and Minh Anh is the name of the user signed in
        // by signIn.
        assertNotNull(text(shown, "Create by Lan"));
        assertNotNull(text(shown, "Minh Anh"));
    }

    /** A clip opened from a streamer's short clips is shared from its watch screen. */
    @Test
    public void clipFromTheStreamersClipsIsShared() {
        // USER_ID 1001 selects whose short clips are listed, and Ace round must be among them.
        AllShortClipActivityYGJ all = open(new Intent(app, AllShortClipActivityYGJ.class).putExtra("USER_ID", "1001"),
                AllShortClipActivityYGJ.class);
        View root = all.getWindow().getDecorView();
        idleUntil(() -> text(root, "Ace round") != null);
        tap(row(text(root, "Ace round")));
        WatchClipActivity clip = open(next(all), WatchClipActivity.class);
        View shown = clip.getWindow().getDecorView();
        // Create by Lan shows once the clip's info has loaded, so share is tapped only after the
        // clip is known.
        idleUntil(() -> text(shown, "Create by Lan") != null);
        tap(clip.findViewById(R.id.tv_share));
        // Share starts a chooser. The text sits in the intent wrapped under EXTRA_INTENT and must
        // name Minh Anh and end with clip/41.
        Intent share = next(clip);
        assertNotNull(share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String sent = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.contains("Minh Anh") && sent.endsWith("clip/41"));
    }

    /** A published replay's edit refuses an empty title and saves the edited one with its category and cover. */
    @Test
    public void replayEditRefusesAnEmptyTitleAndSaves() {
        StreamerCenterActivity centre = open(new Intent(app, StreamerCenterActivity.class), StreamerCenterActivity.class);
        // rl_my opens the replays screen. Tab 1 of magic_indicator is the published replays, and
        // the test reads that page as fragment 1.
        tap(centre.findViewById(R.id.rl_my));
        LiveReplayAcitivity replays = open(next(centre), LiveReplayAcitivity.class);
        tab(replays, R.id.magic_indicator, 1);
        View published = replays.getSupportFragmentManager().getFragments().get(1).getView();

        idleUntil(() -> text(published, "Friday live") != null);
        // tv_edit inside Friday live's row opens the edit screen for that replay, with its title
        // already filled in.
        tap(row(text(published, "Friday live")).findViewById(R.id.tv_edit));
        LiveReplayEditActivity edit = open(next(replays), LiveReplayEditActivity.class);
        EditText title = edit.findViewById(R.id.et_title);
        assertEquals("Friday live", title.getText().toString());
        title.setText("");
        // tv_other saves. With an empty title it must show String_Enter_Video_Title and send no
        // publishRecord at all.
        tap(edit.findViewById(R.id.tv_other));
        assertEquals(edit.getString(R.string.String_Enter_Video_Title), ShadowToast.getTextOfLatestToast());
        assertTrue(standIns.backend.requests("api/video/publishRecord").isEmpty());

        title.setText("Friday live, part 1");
        tap(edit.findViewById(R.id.tv_other));
        // The body is percent-encoded: "Friday live, part 1" is sent as
        // Friday%20live%2C%20part%201 and the cover record/r5.jpg as record%2Fr5.jpg. categoryid
        // and thumb_url come from the loaded replay because the test never changes them.
        String body = request(standIns.backend, "api/video/publishRecord");
        assertTrue(body, body.contains("categoryid=2") && body.contains("thumb_url=record%2Fr5.jpg")
                && body.contains("title=Friday%20live%2C%20part%201"));
        // A successful save finishes the edit screen.
        idleUntil(edit::isFinishing);
    }

    /** A followers-only replay saved without opening its privacy stays followers-only. */
    @Test
    public void replayEditKeepsItsPrivacy() {
        StreamerCenterActivity centre = open(new Intent(app, StreamerCenterActivity.class), StreamerCenterActivity.class);
        tap(centre.findViewById(R.id.rl_my));
        LiveReplayAcitivity replays = open(next(centre), LiveReplayAcitivity.class);
        tab(replays, R.id.magic_indicator, 1);
        View published = replays.getSupportFragmentManager().getFragments().get(1).getView();

        idleUntil(() -> text(published, "Friday live") != null);
        // the second replay lies below the first: the list is scrolled to it
        ((RecyclerView) published.findViewById(R.id.rv_list)).scrollToPosition(1);
        idleUntil(() -> text(published, "Sunday live") != null);
        tap(row(text(published, "Sunday live")).findViewById(R.id.tv_edit));
        LiveReplayEditActivity edit = open(next(replays), LiveReplayEditActivity.class);
        // The privacy word is read before any change. Saving without opening the privacy choice
        // must send privacy=1 for replay r6, the followers-only value this test expects.
        assertEquals(edit.getString(R.string.String_Followers), ((TextView) edit.findViewById(R.id.tv_privacy_type)).getText().toString());
        tap(edit.findViewById(R.id.tv_other));
        String body = request(standIns.backend, "api/video/publishRecord");
        assertTrue(body, body.contains("videoid=r6") && body.contains("privacy=1"));
    }
}
