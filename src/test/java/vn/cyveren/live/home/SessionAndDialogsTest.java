/*
 * Drives the app's real screens under Robolectric and checks sign-in state, logout and the shared
 * dialogs through taps, not direct calls into the screens. Each test builds an activity, taps
 * views found by id with the Screens helpers, picks the newest dialog of a given class, and
 * asserts on view text, started intents, toasts and the requests the backend recorded. Before
 * every test a backend is opened on the corejobs answers. After every test the signed-in user is
 * cleared and the backend is closed, so no test sees another's session or requests. The two tests
 * that open live rooms run under LiveTestApp in place of the default application.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.framesUntil;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.lastDialog;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;

import ai.soldavik.fid.FID;
import ai.soldavik.fid.FIDPreferences;
import ai.soldavik.fid.SCREEN;
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication;
import ai.soldavik.fid.presentation.FidActivity;
import vn.cyveren.live.R;
import vn.cyveren.live.dialog.ChosePaidDialog;
import vn.cyveren.live.dialog.ChoseRoomDialog;
import vn.cyveren.live.dialog.EditAddConnectAccountDialog;
import vn.cyveren.live.dialog.PrivateDialog;
import vn.cyveren.live.dialog.InputPasswordDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.home.ui.activity.EditAddConnectActivity;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.activity.LoginEmptyActivity;
import vn.cyveren.live.home.ui.activity.SettingActivity;
import vn.cyveren.live.live.LiveTestApp;
import vn.cyveren.live.live.ui.activity.LiveEditActivity;
import vn.cyveren.live.live.ui.activity.LiveHorizontalPlayerActivity;
import vn.cyveren.live.live.ui.fragment.LiveCameraStandFragment;
import vn.cyveren.live.testing.NullTextToast;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.refactor.CyveRenApplication;

/**
 * Sign-in state and logout, the shared dialogs (login prompt, linked account, room password, room type and price),
 * the account SDK as the app's start-up and screens set it up; answered from src/test/resources/corejobs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class SessionAndDialogsTest {
    /**
     * Opened fresh in start and closed in stop; several tests assert on the requests it has
     * recorded.
     */
    private StandIns standIns;
    /**
     * The Robolectric application of the running test, used to start providers and to build
     * intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Opened before the screen is built, so every request the screen makes is recorded from
        // its first one.
        standIns = StandIns.backend(new File("src/test/resources/corejobs"));
    }

    @After
    public void stop() {
        // Dropping the user model leaves nobody signed in for the next test, whichever test called
        // signIn.
        UserInfoUtils.getInstance().setUserModel(null);
        // Closed after each test so the next test can open its own backend.
        standIns.close();
    }

    /** Signed out, the start button asks to log in; yes opens the account SDK's login. */
    @Test
    public void signedOutStartAsksToLogInAndOpensTheAccountSdk() throws Exception {
        // Runs the app's providers as start-up would; the account SDK's client id checked at the
        // end comes from this set-up.
        LaunchToHomeTest.startProviders(app);
        // No signIn precedes this, so home is built signed out and the start button takes the
        // login-prompt path.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.iv_start));
        // lastDialog returns the newest MessageBlackDialog on the activity; its content text
        // proves it is the login prompt and not some other message.
        MessageBlackDialog prompt = lastDialog(home, MessageBlackDialog.class);
        assertEquals(home.getString(R.string.String_Login_tips_2),
                ((TextView) prompt.getDialog().findViewById(R.id.tv_content)).getText().toString());
        // rl_submit is the prompt's confirm row; confirming must start the SDK screen for a
        // result, so a plain startActivity would leave the next line's lookup null.
        tap(prompt.getDialog().findViewById(R.id.rl_submit));
        Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(FidActivity.class.getName(), login.getComponent().getClassName());
        // The serialized screen extra tells FidActivity which of its screens to show; LOGIN is
        // expected here.
        assertEquals(SCREEN.LOGIN, login.getSerializableExtra("EXTRA_INTENT_SCREEN"));
        // the app's start-up gave the SDK the app's own account config
        assertEquals("cyveren-live-android", FID.INSTANCE.getConfig().getClientId());
    }

    /** Settings' exit, confirmed, ends the account session and the app's, and opens the login screen. */
    @Test
    public void logoutFromSettingsEndsBothSessions() {
        // The app user, its mtoken and an SDK authentication are all set before the screen is
        // built, so logout has both sessions to end.
        signIn("u7");
        UserInfoUtils.getInstance().getUserInfoModel().setMtoken("tok7");
        // The access token set here is what the logout request's Authorization header is checked
        // against below.
        FIDAuthentication session = new FIDAuthentication();
        session.setAccessToken("access-0");
        FIDPreferences.INSTANCE.setAuthentication(session);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_exit));
        // Exit only opens a confirmation; the sessions end once its confirm row is tapped.
        tap(lastDialog((FragmentActivity) settings, MessageBlackDialog.class).getDialog().findViewById(R.id.rl_submit));

        // Both the user utils and the application must report signed out after the confirm handler
        // has run.
        assertFalse(UserInfoUtils.getInstance().isLoginIn());
        assertFalse(CyveRenApplication.application.isLogin());
        assertTrue(settings.isFinishing());
        // A one-slot array lets the polling lambda keep the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // The login screen is not started at once, so the looper is idled until an intent turns
        // up; each poll consumes one started intent.
        idleUntil(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(LoginEmptyActivity.class.getName(), next[0].getComponent().getClassName());
        // The SDK token goes out as a Bearer header, for example access-0 becomes Bearer access-0,
        // on the first logoutsession request.
        assertEquals("Bearer access-0", standIns.backend.requests("api/manage/logoutsession").get(0).header("Authorization"));
        assertNull(FIDPreferences.INSTANCE.getAuthentication());
    }

    /** A linked account needs its link and its platform, picked in the platform dialog, then is saved. */
    @Test
    public void linkedAccountNeedsTextAndPlatformThenIsSaved() {
        signIn("u7");
        FragmentActivity screen = Robolectric.buildActivity(EditAddConnectActivity.class).setup().get();
        // tv_other is the save action here; it is tapped three times as the form is filled in.
        TextView add = screen.findViewById(R.id.tv_other);
        tap(add);
        // With the account text empty the toast ends with the not-empty message; only the ending
        // is compared.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(screen.getString(R.string.String_Not_Empty)));
        ((EditText) screen.findViewById(R.id.et_account)).setText("fb.com/anh");
        tap(add);
        // With text but no platform, the second tap only asks for a platform.
        assertEquals(screen.getString(R.string.String_Chose_Associated_Platform), ShadowToast.getTextOfLatestToast());
        // Neither refused tap may reach the backend.
        assertTrue(standIns.backend.requests().isEmpty());

        // rl_chose opens the platform dialog; tapping a platform row copies that row's label into
        // tv_connect_type.
        tap(screen.findViewById(R.id.rl_chose));
        TextView facebook = lastDialog(screen, EditAddConnectAccountDialog.class).getDialog().findViewById(R.id.tv_facebook);
        tap(facebook);
        assertEquals(facebook.getText().toString(), ((TextView) screen.findViewById(R.id.tv_connect_type)).getText().toString());
        tap(add);
        // The save finishes later, so the test waits until the user model holds the new link.
        idleUntil(() -> "fb.com/anh".equals(UserInfoUtils.getInstance().getUserInfoModel().getFacebookAccount()));
        // The body is form-encoded, so the slash in fb.com/anh appears as %2F.
        assertTrue(standIns.backend.requests("api/user/editUserInfo").get(0).body.contains("facebook_account=fb.com%2Fanh"));
    }

    /** A private room asks for its password; a wrong one is refused, the right one lets the viewer in. */
    @Test
    @Config(application = LiveTestApp.class)
    public void privateRoomTakesOnlyItsPassword() {
        // Robolectric's media player shadow only prepares sources it has been given media info
        // for; this registers the room's stream as a 60 000 ms clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/live/1001.flv"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // ANCHOR_ID picks room 1001, whose recorded answer leads to the password dialog.
        Intent open = new Intent(app, LiveHorizontalPlayerActivity.class).putExtra("ANCHOR_ID", "1001");
        FragmentActivity room = Robolectric.buildActivity(LiveHorizontalPlayerActivity.class, open).setup().get();
        // The dialog appears only after the room data has loaded, so the test waits for it.
        idleUntil(() -> lastDialog(room, InputPasswordDialog.class) != null);
        InputPasswordDialog dialog = lastDialog(room, InputPasswordDialog.class);
        EditText password = dialog.getDialog().findViewById(R.id.et_input);
        // 0000 is refused: the error toast shows and the dialog stays added.
        password.setText("0000");
        tap(dialog.getDialog().findViewById(R.id.tv_submit));
        assertEquals(room.getString(R.string.String_Password_Error), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        // 1234 is accepted: the dialog is removed and the room keeps running.
        password.setText("1234");
        tap(dialog.getDialog().findViewById(R.id.tv_submit));
        assertFalse(dialog.isAdded());
        assertFalse(room.isFinishing());
    }

    /** The dialog last shown by the page. */
    private static <T extends DialogFragment> T shown(Fragment page, Class<T> type) {
        // Scans every child fragment and keeps the last match, so when several dialogs of the
        // class are present the one latest in the manager's list wins; null when none matches.
        T last = null;
        // The page's child manager is searched, not the activity's, because these dialogs are
        // shown from the page.
        for (Fragment f : page.getChildFragmentManager().getFragments()) if (type.isInstance(f)) last = type.cast(f);
        return last;
    }

    /** The streamer picks a paid room at the offered price; a private room with no password changes nothing. */
    @Test
    @Config(application = LiveTestApp.class)
    public void roomTypeTakesThePriceAndRefusesAnEmptyPassword() {
        signIn("u7");
        FragmentActivity setup = Robolectric.buildActivity(LiveEditActivity.class).setup().get();
        // The camera page is added some time after setup, so the test waits until it is among the
        // activity's fragments.
        idleUntil(() -> setup.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveCameraStandFragment));
        LiveCameraStandFragment page = (LiveCameraStandFragment) setup.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveCameraStandFragment).findFirst().get();
        ArrayList<View> tabs = new ArrayList<>();
        // findViewsWithText collects the views in mic_tab whose text matches the entertainment
        // label; the first one is tapped to select that tab.
        setup.findViewById(R.id.mic_tab).findViewsWithText(tabs, setup.getString(R.string.String_Entertainment),
                View.FIND_VIEWS_WITH_TEXT);
        tap(tabs.get(0));
        TextView type = page.getView().findViewById(R.id.tv_channel);
        // Frames of vp_live_type are run until tv_channel has a visible rect on screen; a tap
        // before that could land off screen.
        framesUntil(setup.findViewById(R.id.vp_live_type), () -> type.getGlobalVisibleRect(new Rect()));
        tap(type);
        // ll_paid in the room-type sheet opens the price dialog.
        tap(shown(page, ChoseRoomDialog.class).getDialog().findViewById(R.id.ll_paid));
        ChosePaidDialog price = shown(page, ChosePaidDialog.class);
        TextView offered = price.getDialog().findViewById(R.id.tv_input);
        // The offered price is filled in after the dialog shows; contentEquals compares against
        // the CharSequence directly.
        idleUntil(() -> "10".contentEquals(offered.getText()));
        // Submitting puts a paid label on tv_channel and sets page.getPaid to the offered price,
        // 10 here.
        tap(price.getDialog().findViewById(R.id.tv_submit));
        // Kept so the refused private choice below can be shown to leave the label unchanged.
        String paid = type.getText().toString();
        assertTrue(paid.contains(setup.getString(R.string.String_Paid)));
        assertEquals("10", page.getPaid());

        tap(type);
        // ll_private opens the password dialog, which is then submitted with nothing typed.
        tap(shown(page, ChoseRoomDialog.class).getDialog().findViewById(R.id.ll_private));
        tap(shown(page, PrivateDialog.class).getDialog().findViewById(R.id.tv_submit));
        assertEquals(paid, type.getText().toString());
        // The room type still reads 2 after the refused private choice.
        assertEquals(2, page.getRoomType());
    }

    /** The room-type sheet open while its screen is rebuilt, as after a rotation, comes back with the room's kind ticked. */
    @Test
    public void roomTypeSheetKeepsTheTickedKindAfterRecreation() {
        // Screens.recreated rebuilds the dialog through saved state; with kind 2 given to the
        // constructor, the paid tick must show after the rebuild.
        ChoseRoomDialog restored = Screens.recreated(new ChoseRoomDialog(2));
        assertEquals(View.VISIBLE, restored.getDialog().findViewById(R.id.iv_paid).getVisibility());
        // INVISIBLE, not GONE, is expected for the untouched normal tick.
        assertEquals(View.INVISIBLE, restored.getDialog().findViewById(R.id.iv_normal).getVisibility());
    }
}
