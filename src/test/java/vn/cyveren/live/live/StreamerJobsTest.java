package vn.cyveren.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.live.OnScreen.request;
import static vn.cyveren.live.live.OnScreen.row;
import static vn.cyveren.live.live.OnScreen.showing;
import static vn.cyveren.live.live.OnScreen.shown;
import static vn.cyveren.live.live.OnScreen.text;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.HomeStartDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.live.dialog.LiveMoreDialog;
import vn.cyveren.live.live.giveaway.GiveawayCreateNewFragmentSZX;
import vn.cyveren.live.live.giveaway.GiveawayDialogSZX;
import vn.cyveren.live.live.giveaway.GiveawayRunningConfirmDialogSZX;
import vn.cyveren.live.live.giveaway.GiveawayRunningDialogSZX;
import vn.cyveren.live.live.service.ScreenService;
import vn.cyveren.live.live.ui.activity.LiveClassificationActivity;
import vn.cyveren.live.live.ui.activity.LiveEditActivity;
import vn.cyveren.live.live.ui.activity.LiveResultActivity;
import vn.cyveren.live.live.ui.activity.LivingCameraActivity;
import vn.cyveren.live.live.ui.activity.LivingGameActivity;
import vn.cyveren.live.live.ui.fragment.LivePushGameFragment;
import vn.cyveren.live.live.vote.OpenVoteConfirmDialog;
import vn.cyveren.live.live.vote.OpenVoteDialog;
import vn.cyveren.live.live.vote.OpenVoteTypeFragment;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * A streamer's jobs: preparing a stream from the home's start button (no category refused, one picked), the screen
 * stream it starts, the camera stream, and from the screen stream's overlay the more panel, a vote, a giveaway and
 * the end of the live and its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class StreamerJobsTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * The Robolectric application whose shadow queues the activities and services the screens
     * start; next and the service checks read from those queues.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the screens opened in a test, kept so close can finish each one after the
     * test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Built anew in signIn for each test; its backend field records every request the screens
     * send, by path.
     */
    private StandIns standIns;

    /**
     * Runs before each test, so every screen opened later finds a signed-in user and its answers
     * ready.
     */
    @Before
    public void signIn() throws Exception {
        // Answers come from the shared stub data and this class's own resources, rooted in the
        // temporary folder. They must exist before any screen opens, because screens send requests
        // as they load.
        standIns = StandIns.all(OnScreen.answers(data.getRoot(), "stubs/server/data", "src/test/resources/live/StreamerJobsTest"));
        // Providers and declared services of the host are started before any screen, as the host
        // would have them running.
        HostServices.startProviders(app);
        HostServices.bindDeclared(app);
        // anchorPoint 0 keeps this streamer below the giveaway level until a test raises it. The
        // id 1001 is the anchor id the request checks expect.
        UserInfoUtils.getInstance().setUserModel(new Gson().fromJson("{\"id\":\"1001\",\"nickName\":\"Minh Anh\","
                + "\"mtoken\":\"t1\",\"anchorPoint\":0}", UserInfoModel.class));
        // Granted up front so the camera stream and the screen capture do not stop to ask for
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Overlay access lets the screen stream draw its floating view without sending the user to
        // the settings screen.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Runs after each test, even one that fails.
     */
    @After
    public void close() {
        // The identity check flag is held statically in ArmsUtils and the first test sets it to 1;
        // resetting it keeps later tests starting unchecked.
        ArmsUtils.setIsEKYCSuccess(0);
        OnScreen.closeAll(screens);
        standIns.close();
    }

    /** Builds the screen that {@code started} starts, as the host does. */
    private <T extends Activity> T open(Intent started, Class<T> type) {
        // OnScreen.open adds the new screen's controller to screens, so close can find it.
        return OnScreen.open(screens, started, type);
    }

    /** The next screen started, once it is. */
    private Intent next() {
        // A one-element array lets the lambda below hand out the intent it found.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the queue, so each call to
        // next yields the following start.
        idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * A streamer whose identity is not checked is sent to the check; a stream with no category is
     * refused; the picked category and the room go up and the stream starts.
     */
    @Test
    public void preparedStreamStartsAfterACategoryIsPicked() {
        HomeActivity home = open(new Intent(app, HomeActivity.class), HomeActivity.class);
        // Lets work the home screen posts with a delay of up to one second run before the start
        // button is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(home.findViewById(R.id.iv_start));
        // The start button opens the start sheet; rl_live is the live choice in it.
        tap(shown(home.getSupportFragmentManager(), HomeStartDialog.class).getDialog().findViewById(R.id.rl_live));
        // With the identity check flag at 0, the live choice shows the check prompt instead of the
        // setup screen.
        MessageBlackDialog check = shown(home.getSupportFragmentManager(), MessageBlackDialog.class);
        assertNotNull(text(check.getDialog().getWindow().getDecorView(), home.getString(R.string.String_ECYK_tips)));
        // No screen was started, so the unchecked streamer never reaches the setup screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        check.dismiss();

        // the identity check passed, as HomeActivity.getEKYCInfo records it for a checked account
        ArmsUtils.setIsEKYCSuccess(1);
        // The same taps again, now with the check passed, lead to LiveEditActivity.
        tap(home.findViewById(R.id.iv_start));
        tap(shown(home.getSupportFragmentManager(), HomeStartDialog.class).getDialog().findViewById(R.id.rl_live));
        LiveEditActivity edit = open(next(), LiveEditActivity.class);
        View start = edit.findViewById(R.id.tv_start);
        // The start button may appear only after the setup screen's data loads, so the test waits
        // for it.
        idleUntil(start::isShown);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // No category is picked yet, so this tap is refused with a toast.
        tap(start);
        assertEquals(edit.getString(R.string.String_Choose_Classification), ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so the room is not updated.
        assertTrue(standIns.backend.requests("api/anchorCenter/updateLivestreamRoom").isEmpty());

        tap(edit.findViewById(R.id.tv_classification));
        // The category screen is started for a result, so its answer must come back to the setup
        // screen.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        LiveClassificationActivity categories = open(pick, LiveClassificationActivity.class);
        View talk = text(categories.getWindow().getDecorView(), "Talk");
        tap(row(talk));
        // The category screen and the setup screen are built apart, so its result is passed back
        // by hand.
        shadowOf(edit).receiveResult(pick, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        assertTrue(((TextView) edit.findViewById(R.id.tv_classification)).getText().toString().endsWith("Talk"));

        // With a category set, the same start button now sends the room update.
        tap(start);
        String body = request(standIns.backend, "api/anchorCenter/updateLivestreamRoom");
        assertTrue(body, body.contains("categoryid=3") && body.contains("title=Ranked%20climb") && body.contains("room_type=0")
                && body.contains("thumb_url=cover%2F1001.jpg"));
        // The setup screen finishes once the room is updated, and only then starts the live.
        idleUntil(edit::isFinishing);
        Intent live = next();
        assertEquals(LivingGameActivity.class.getName(), live.getComponent().getClassName());
        // STREAM_TYPE 2 selects the screen stream.
        assertEquals(2, live.getIntExtra("STREAM_TYPE", 0));
    }

    /** The room and stream key that LiveEditActivity keeps before it starts a stream. */
    private void prepared() {
        // Room 7000 of anchor 1001, as the setup screen would store it before a live starts.
        UserInfoUtils.getInstance().setLiveInfo(new Gson().fromJson("{\"liveid\":\"7000\",\"anchorid\":\"1001\","
                + "\"title\":\"Ranked climb\",\"categoryid\":3,\"quality\":2}", LiveInfo.class));
        // The push secret is later appended to getPushUrlHeader to form the push url.
        UserInfoUtils.getInstance().setPushSecret("/live/1001?key=ab12");
    }

    /** The screen stream, once the host grants the capture, runs its capture service on the room's push url. */
    private LivingGameActivity screenLive() {
        prepared();
        ArmsUtils.goStartLive(app, 0, 2);
        LivingGameActivity live = open(next(), LivingGameActivity.class);
        // The live asks for screen capture consent through a started-for-result activity.
        Intent capture = shadowOf(live).getNextStartedActivityForResult().intent;
        // RESULT_OK stands for the user's consent, which lets the live start its capture service.
        shadowOf(live).receiveResult(capture, Activity.RESULT_OK, new Intent());
        return live;
    }

    @Test
    public void screenStreamRunsItsCaptureServiceOnThePushUrl() {
        screenLive();
        // The capture service is started only after consent, so the queue holds it now.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ScreenService.class.getName(), service.getComponent().getClassName());
        // The push url is the header joined with the secret from prepared, with nothing added.
        assertEquals(UserInfoUtils.getInstance().getPushUrlHeader() + "/live/1001?key=ab12", service.getStringExtra("publishRTMPUrl"));
        assertEquals(2, service.getIntExtra("type", 0));
    }

    /** The camera stream publishes 720p at 3000 kbps on the room's push url. */
    @Test
    public void cameraStreamPublishesOnThePushUrl() {
        prepared();
        ArmsUtils.goStartLive(app, 1, 1, 2);
        LivingCameraActivity live = open(next(), LivingCameraActivity.class);
        // mStreamer and its publishUrl are private, so reflection reads them.
        Object streamer = ReflectionHelpers.getField(live, "mStreamer");
        String url = ReflectionHelpers.getField(streamer, "publishUrl");
        // The camera stream appends &pubpri=0 to the same url the screen stream uses.
        assertEquals(UserInfoUtils.getInstance().getPushUrlHeader() + "/live/1001?key=ab12&pubpri=0", url);
    }

    /** The more panel opens the vote; a vote with an empty option is refused, a full one is created. */
    @Test
    public void morePanelCreatesAVote() {
        LivingGameActivity live = screenLive();
        // The live's controls live in the LivePushGameFragment overlay, not in the activity
        // itself.
        LivePushGameFragment overlay = overlay(live);
        tap(overlay.getView().findViewById(R.id.iv_more));
        LiveMoreDialog more = shown(overlay.getChildFragmentManager(), LiveMoreDialog.class);
        tap(row(text(more.getDialog().getWindow().getDecorView(), live.getString(R.string.String_Setting_Vote))));
        // The vote sheet is a child of the more panel, so it is looked up in that panel's fragment
        // manager.
        OpenVoteDialog voting = shown(more.getChildFragmentManager(), OpenVoteDialog.class);
        Dialog vote = voting.getDialog();
        ((EditText) vote.findViewById(R.id.et_topic)).setText("Next map?");
        ((EditText) vote.findViewById(R.id.et_option_1)).setText("Dust");
        ((EditText) vote.findViewById(R.id.et_option_2)).setText("Mirage");
        // The third option is still empty here, so the vote is refused.
        confirmVote(voting);
        // Refused with a toast before any request is sent.
        assertEquals(live.getString(R.string.String_Not_Empty), ShadowToast.getTextOfLatestToast());
        assertTrue(standIns.backend.requests("api/vote/createVote").isEmpty());

        ((EditText) vote.findViewById(R.id.et_option_3)).setText("Nuke");
        // With all three options filled the vote is created.
        confirmVote(voting);
        String body = request(standIns.backend, "api/vote/createVote");
        // The question mark in the topic is encoded as %3F. period=5 is sent though the test sets
        // no period.
        assertTrue(body, body.contains("anchorid=1001") && body.contains("topic=Next%20map%3F") && body.contains("option1=Dust")
                && body.contains("option2=Mirage") && body.contains("option3=Nuke") && body.contains("period=5"));
    }

    /** Taps the vote page's start button and then its confirm dialog's. */
    private static void confirmVote(OpenVoteDialog voting) {
        // The vote page is a child fragment of the sheet; get throws if the sheet holds no such
        // page.
        Fragment page = voting.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OpenVoteTypeFragment).findFirst().get();
        tap(page.getView().findViewById(R.id.tv_confirm));
        // Starting a vote asks for confirmation in a dialog of the page; only its confirm sends
        // the request.
        tap(shown(page.getChildFragmentManager(), OpenVoteConfirmDialog.class).getDialog().findViewById(R.id.tv_confirm));
    }

    /**
     * A vote sheet that the fragment manager rebuilds after a rotation keeps its anchor and the vote running: its
     * page still ends that vote, then starts a new one for the same anchor.
     */
    @Test
    public void voteSheetKeepsItsAnchorAndRunningVoteAfterRecreation() throws Exception {
        // A bare host screen, so the sheet can be shown and recreated without a running live.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screens.add(screen);
        // The anchor is handed to the sheet's constructor; the test checks it survives the
        // rebuild.
        OpenVoteDialog voting = new OpenVoteDialog("1001");
        voting.show(screen.get().getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        // The form fields appear once the sheet has built its page.
        idleUntil(() -> voting.getDialog().findViewById(R.id.et_topic) != null);
        fillVote(voting);
        confirmVote(voting);
        // Waits until the first vote has been sent before changing the answers.
        request(standIns.backend, "api/vote/createVote");
        // The next latest-vote lookup gets the createVote answer, so the sheet treats that vote,
        // v9, as running.
        OnScreen.answer(data.getRoot(), "vote/getLiveLatestVote", new String(Files.readAllBytes(
                new File(data.getRoot(), "POST/api/vote/createVote.json").toPath())));
        // Lets the later stop request succeed.
        OnScreen.answer(data.getRoot(), "vote/stopVote", "{\"status\":0,\"msg\":\"success\"}");
        TextView before = voting.getDialog().findViewById(R.id.tv_confirm);
        // The button switches to End once the sheet sees the vote running.
        idleUntil(() -> app.getString(R.string.String_End).contentEquals(before.getText()));
        // Tapped before the rebuild, so the end confirmation is open when the screen is recreated.
        tap(before);

        // recreate rebuilds the activity, and the fragment manager rebuilds the sheet and its
        // dialogs from saved state.
        AppCompatActivity room = screen.recreate().get();
        OpenVoteDialog again = shown(room.getSupportFragmentManager(), OpenVoteDialog.class);
        idleUntil(() -> again.getDialog().findViewById(R.id.tv_confirm) != null);
        Fragment page = again.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OpenVoteTypeFragment).findFirst().get();
        // The end confirmation opened before the rebuild is shown again, still asking to end the
        // vote.
        Dialog asked = shown(page.getChildFragmentManager(), OpenVoteConfirmDialog.class).getDialog();
        assertEquals(app.getString(R.string.String_end_vote), ((TextView) asked.findViewById(R.id.tv_show_type)).getText().toString());
        // Dismissing it leaves the vote running, so the button must still read End.
        tap(asked.findViewById(R.id.tv_dismiss));
        TextView confirm = again.getDialog().findViewById(R.id.tv_confirm);
        assertEquals(app.getString(R.string.String_End), confirm.getText().toString());
        // End then confirm sends the stop request for the running vote.
        confirmVote(again);
        // v9 is the vote id in the createVote answer used as the running vote.
        assertTrue(request(standIns.backend, "api/vote/stopVote").contains("voteid=v9"));
        // After the stop the button returns to Start, so a new vote can be made.
        idleUntil(() -> app.getString(R.string.String_Start).contentEquals(confirm.getText()));
        fillVote(again);
        confirmVote(again);
        // Index 1 is the vote created after the rebuild; index 0 is the first one.
        idleUntil(() -> standIns.backend.requests("api/vote/createVote").size() == 2);
        String body = standIns.backend.requests("api/vote/createVote").get(1).body;
        assertTrue(body, body.contains("anchorid=1001"));
    }

    /**
     * Fills the topic and all three options, so the vote passes the empty-option check.
     */
    private static void fillVote(OpenVoteDialog voting) {
        Dialog vote = voting.getDialog();
        ((EditText) vote.findViewById(R.id.et_topic)).setText("Next map?");
        ((EditText) vote.findViewById(R.id.et_option_1)).setText("Dust");
        ((EditText) vote.findViewById(R.id.et_option_2)).setText("Mirage");
        ((EditText) vote.findViewById(R.id.et_option_3)).setText("Nuke");
    }

    /** A streamer under level 17 can't run a giveaway; one above it must give the prize's code. */
    @Test
    public void giveawayNeedsTheLevelAndThePrizeCode() {
        LivingGameActivity live = screenLive();
        LivePushGameFragment overlay = overlay(live);
        tap(overlay.getView().findViewById(R.id.iv_more));
        LiveMoreDialog more = shown(overlay.getChildFragmentManager(), LiveMoreDialog.class);
        View item = row(text(more.getDialog().getWindow().getDecorView(), live.getString(R.string.String_Setting_Giveaway)));
        tap(item);
        // With anchorPoint 0 the giveaway is refused with a toast and no sheet opens.
        assertEquals(live.getString(R.string.String_Level_not_enough), ShadowToast.getTextOfLatestToast());

        // Raises the points on the signed-in user in place, so the next tap passes the level
        // check.
        UserInfoUtils.getInstance().getUserInfoModel().setAnchorPoint(24500);
        tap(item);
        GiveawayDialogSZX giveaway = shown(more.getChildFragmentManager(), GiveawayDialogSZX.class);
        // The new giveaway form is a child fragment of the giveaway sheet.
        Fragment form = giveaway.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiveawayCreateNewFragmentSZX).findFirst().get();
        View page = form.getView();
        ((EditText) page.findViewById(R.id.et_participants_min)).setText("5");
        ((EditText) page.findViewById(R.id.et_prize_name_1)).setText("Headphones");
        // No prize code is filled in, so the form is refused with the tips_5 toast.
        tap(page.findViewById(R.id.tv_confirm));
        assertEquals(live.getString(R.string.String_giveaway_tips_5), ShadowToast.getTextOfLatestToast());
        // The refusal comes before any request.
        assertTrue(standIns.backend.requests("api/giveaway/addGiveaway").isEmpty());

        ((EditText) page.findViewById(R.id.et_prize_code)).setText("HP-77");
        // Now with a prize code, the giveaway is sent.
        tap(page.findViewById(R.id.tv_confirm));
        String body = request(standIns.backend, "api/giveaway/addGiveaway");
        // The minimum participants are only checked as a 5 anywhere in the body.
        assertTrue(body, body.contains("anchor_id=1001") && body.contains("mode=1") && body.contains("prize_name=Headphones")
                && body.contains("prize_code=HP-77") && body.contains("5"));
    }

    /**
     * Giveaway sheets that the fragment manager rebuilds after a rotation keep what they were given: the new
     * giveaway form its anchor, and the running giveaway's draw confirmation its giveaway.
     */
    @Test
    public void giveawaySheetsKeepTheirAnchorAndGiveawayAfterRecreation() throws Exception {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screens.add(screen);
        // The new giveaway form is shown under the running sheet, so both must come back after the
        // rebuild.
        new GiveawayDialogSZX("1001").show(screen.get().getSupportFragmentManager(), "");
        // 600000 ms, ten minutes, left keeps the giveaway from ending during the test. The find
        // winners tap opens the draw confirmation.
        tap(runningSheet(screen, 10, 600000).getDialog().findViewById(R.id.tv_find_winners));

        AppCompatActivity room = screen.recreate().get();
        GiveawayRunningDialogSZX sheet = shown(room.getSupportFragmentManager(), GiveawayRunningDialogSZX.class);
        // The draw confirmation rebuilt with the screen still knows its giveaway.
        tap(shown(sheet.getChildFragmentManager(), GiveawayRunningConfirmDialogSZX.class).getDialog().findViewById(R.id.tv_confirm));
        // 42 is the giveaway id in the running answer from runningSheet.
        assertEquals("giveaway_id=42&platform=2", request(standIns.backend, "api/giveaway/drawPrize"));
        // The form rebuilt under the running sheet must still send anchor 1001.
        View page = shown(room.getSupportFragmentManager(), GiveawayDialogSZX.class).getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof GiveawayCreateNewFragmentSZX).findFirst().get().getView();
        ((EditText) page.findViewById(R.id.et_participants_min)).setText("5");
        ((EditText) page.findViewById(R.id.et_prize_name_1)).setText("Headphones");
        ((EditText) page.findViewById(R.id.et_prize_code)).setText("HP-77");
        tap(page.findViewById(R.id.tv_confirm));
        String body = request(standIns.backend, "api/giveaway/addGiveaway");
        assertTrue(body, body.contains("anchor_id=1001"));
    }

    /** A running giveaway whose time runs out while the app is in the background closes its sheet. */
    @Test
    public void runningGiveawayThatEndsInTheBackgroundClosesItsSheet() throws Exception {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screens.add(screen);
        // Three seconds left on a giveaway of duration 5.
        runningSheet(screen, 5, 3000);

        // Pause and stop send the screen to the background.
        screen.pause().stop();
        // Five seconds of main looper time pass the three seconds left, so the giveaway ends while
        // the screen is stopped.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        screen.start().resume();
        // showing gives null when no such sheet is shown, so the ended giveaway's sheet was
        // closed.
        assertNull(showing(screen.get().getSupportFragmentManager(), GiveawayRunningDialogSZX.class));
    }

    /** Shows anchor 1001's running giveaway (42, Headphones) on {@code screen} once its prize is on the sheet. */
    private GiveawayRunningDialogSZX runningSheet(ActivityController<AppCompatActivity> screen, int duration, int leftMillis)
            throws Exception {
        // Answers the running giveaway lookup with id 42, Headphones and the given times, before
        // the sheet is shown and asks for it.
        OnScreen.answer(data.getRoot(), "giveaway/selectGiveawayRunning", "{\"status\":0,\"msg\":\"success\","
                + "\"data\":{\"id\":42,\"prizeName\":\"Headphones\",\"duration\":" + duration + ",\"leftMillis\":" + leftMillis + "}}");
        GiveawayRunningDialogSZX running = new GiveawayRunningDialogSZX("1001");
        running.show(screen.get().getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        TextView prize = running.getDialog().findViewById(R.id.tv_prizeName);
        // The prize name on the sheet shows that the answer has been loaded.
        idleUntil(() -> "Headphones".equals(prize.getText().toString()));
        return running;
    }

    /**
     * The live's controls overlay; get throws if the live holds no such fragment.
     */
    private static LivePushGameFragment overlay(LivingGameActivity live) {
        return (LivePushGameFragment) live.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LivePushGameFragment).findFirst().get();
    }

    /** Ending the live asks the server to end it and shows the live's result. */
    @Test
    public void endedLiveShowsItsResult() {
        LivingGameActivity live = screenLive();
        LivePushGameFragment overlay = overlay(live);
        // The close button asks for confirmation before ending the live.
        tap(overlay.getView().findViewById(R.id.iv_close));
        // rl_submit confirms ending the live.
        tap(shown(overlay.getChildFragmentManager(), MessageDialog.class).getDialog().findViewById(R.id.rl_submit));
        // Waits until the end request has been sent.
        request(standIns.backend, "api/live/endLive");
        // The live screen finishes, then starts the result screen.
        idleUntil(live::isFinishing);
        LiveResultActivity result = open(next(), LiveResultActivity.class);
        View root = result.getWindow().getDecorView();
        assertTrue(text(root, "120") != null && text(root, "37") != null && text(root, "15") != null);
    }
}
