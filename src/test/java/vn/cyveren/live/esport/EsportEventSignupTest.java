package vn.cyveren.live.esport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.esport.ui.activity.EsportEventActivity;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * ESP-01: the event page loads the event the intent names and, while check-in is open, a signed-in player of a
 * solo event signs up through the confirm dialog; the header then says registered.
 */
@RunWith(RobolectricTestRunner.class)
public class EsportEventSignupTest {

    static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    @Test
    public void soloPlayerSignsUpForAnOpenEvent() throws Exception {
        UserInfoModel user = new UserInfoModel();
        user.setId("u1");
        user.setMtoken("t1");
        UserInfoUtils.getInstance().setUserModel(user);
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/esport"))) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EsportEventActivity.class).putExtra("EVENT_ID", "ev7");
            EsportEventActivity activity = Robolectric.buildActivity(EsportEventActivity.class, intent).setup().get();
            TextView title = activity.findViewById(R.id.tv_event_title);
            idleUntil(() -> "Spring Cup".contentEquals(title.getText()));
            BackendServer.Request info = standIns.backend.requests("api/tournament/getEventInfo").get(0);
            assertTrue(info.body, info.body.contains("eventid=ev7"));
            TextView status = activity.findViewById(R.id.tv_event_status);
            assertEquals(activity.getString(R.string.String_Register_Now), status.getText().toString());

            status.performClick();
            ShadowLooper.idleMainLooper();
            DialogFragment confirm = lastDialog(activity.getSupportFragmentManager().getFragments());
            confirm.getDialog().findViewById(R.id.rl_submit).performClick();
            idleUntil(() -> activity.getString(R.string.String_Registratered).contentEquals(status.getText()));
            List<BackendServer.Request> signups = standIns.backend.requests("api/tournament/signupEvent");
            assertEquals(1, signups.size());
            assertTrue(signups.get(0).body.contains("eventid=ev7"));
            assertTrue(!signups.get(0).body.contains("teamid"));
        } finally {
            UserInfoUtils.getInstance().setUserModel(null);
        }
    }

    private static DialogFragment lastDialog(List<Fragment> fragments) {
        DialogFragment last = null;
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment) last = (DialogFragment) f;
        }
        return last;
    }
}
