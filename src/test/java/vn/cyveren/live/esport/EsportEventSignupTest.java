package vn.cyveren.live.esport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.lastDialog;
import static vn.cyveren.live.testing.Screens.tap;

import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.esport.ui.activity.EsportEventActivity;
import vn.cyveren.live.testing.StandIns;

/**
 * The event page loads the event the intent names and, while check-in is open, a signed-in player of a
 * solo event signs up through the confirm dialog; the header then says registered.
 */
@RunWith(RobolectricTestRunner.class)
public class EsportEventSignupTest {

    @Test
    public void soloPlayerSignsUpForAnOpenEvent() throws Exception {
        // Sign-in comes before the page is built, so the page opens with a signed-in player, as
        // the sign-up flow needs.
        signIn("u1");
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/esport"))) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EsportEventActivity.class).putExtra("EVENT_ID", "ev7");
            EsportEventActivity activity = Robolectric.buildActivity(EsportEventActivity.class, intent).setup().get();
            TextView title = activity.findViewById(R.id.tv_event_title);
            // The title reading Spring Cup marks the loaded event info, and only then are the
            // recorded request and the header checked.
            idleUntil(() -> "Spring Cup".contentEquals(title.getText()));
            // The first getEventInfo request must carry eventid=ev7, the EVENT_ID extra given in
            // the intent.
            BackendServer.Request info = standIns.backend.requests("api/tournament/getEventInfo").get(0);
            assertTrue(info.body, info.body.contains("eventid=ev7"));
            TextView status = activity.findViewById(R.id.tv_event_status);
            assertEquals(activity.getString(R.string.String_Register_Now), status.getText().toString());

            // The tap on the header opens a MessageBlackDialog, and rl_submit is its confirm
            // button.
            tap(status);
            MessageBlackDialog confirm = lastDialog(activity, MessageBlackDialog.class);
            tap(confirm.getDialog().findViewById(R.id.rl_submit));
            idleUntil(() -> activity.getString(R.string.String_Registratered).contentEquals(status.getText()));
            // Exactly one signupEvent request, with the event id and no teamid, which matches a
            // solo sign-up.
            List<BackendServer.Request> signups = standIns.backend.requests("api/tournament/signupEvent");
            assertEquals(1, signups.size());
            assertTrue(signups.get(0).body.contains("eventid=ev7"));
            assertTrue(!signups.get(0).body.contains("teamid"));
        } finally {
            signOut();
        }
    }

    @Test
    public void registeredHeaderDoesNotSignUpAgain() throws Exception {
        signIn("u1");
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/esport"))) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EsportEventActivity.class).putExtra("EVENT_ID", "ev7");
            EsportEventActivity activity = Robolectric.buildActivity(EsportEventActivity.class, intent).setup().get();
            TextView status = activity.findViewById(R.id.tv_event_status);
            idleUntil(() -> activity.getString(R.string.String_Register_Now).contentEquals(status.getText()));
            tap(status);
            tap(lastDialog(activity, MessageBlackDialog.class).getDialog().findViewById(R.id.rl_submit));
            idleUntil(() -> activity.getString(R.string.String_Registratered).contentEquals(status.getText()));

            // Once registered, a tap opens no confirm dialog and the signupEvent count stays at
            // one.
            tap(status);
            assertNull(lastDialog(activity, MessageBlackDialog.class));
            assertEquals(1, standIns.backend.requests("api/tournament/signupEvent").size());
        } finally {
            signOut();
        }
    }
}
