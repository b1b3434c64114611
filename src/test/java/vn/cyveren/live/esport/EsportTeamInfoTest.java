package vn.cyveren.live.esport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.esport.ui.activity.EsportTeamInfoActivity;
import vn.cyveren.live.testing.StandIns;

/**
 * The team page asks for the team (by "id"), then its members (by "teamid"); the signed-in leader of an
 * active team gets the management buttons and no "leave".
 */
@RunWith(RobolectricTestRunner.class)
public class EsportTeamInfoTest {

    @Test
    public void leaderSeesTeamMembersAndManagement() throws Exception {
        signIn("u1");
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/esport"))) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EsportTeamInfoActivity.class).putExtra("teamId", "t5");
            EsportTeamInfoActivity activity = Robolectric.buildActivity(EsportTeamInfoActivity.class, intent).setup().get();
            RecyclerView members = activity.findViewById(R.id.rv_member);
            // The members request follows the team request, so two rows mean both answers arrived.
            idleUntil(() -> members.getAdapter().getItemCount() == 2);
            assertTrue(standIns.backend.requests("api/team/getTeamInfo").get(0).body.contains("id=t5"));
            assertTrue(standIns.backend.requests("api/team/members").get(0).body.contains("teamid=t5"));
            assertEquals("Red Foxes", ((TextView) activity.findViewById(R.id.tv_team_name)).getText().toString());
            assertEquals("We play to win", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
            // The add-member button is shown and "leave" is gone, as expected for the signed-in
            // leader u1.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_add_member).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.tv_leave).getVisibility());

            members.measure(0, 0);
            // A RecyclerView creates its rows only after measure and layout; 1000 × 2000 px leaves
            // room for both rows.
            members.layout(0, 0, 1000, 2000);
            TextView first = members.getChildAt(0).findViewById(R.id.tv_name);
            assertEquals("Lan", first.getText().toString());
        } finally {
            signOut();
        }
    }

    @Test
    public void avatarTapBeforeTheTeamHasLoadedDoesNothing() throws Exception {
        signIn("u1");
        // the team's first answer is a server error, so the page has no team yet
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/esport/EsportTeamInfoTest"))) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EsportTeamInfoActivity.class).putExtra("teamId", "t5");
            EsportTeamInfoActivity activity = Robolectric.buildActivity(EsportTeamInfoActivity.class, intent).setup().get();
            // Waits only until the team request has been answered, so the page has reacted to the
            // error before the tap.
            idleUntil(() -> !standIns.backend.requests("api/team/getTeamInfo").isEmpty());
            tap(activity.findViewById(R.id.team_avatar));
            // A null start request means the avatar tap opened no picker.
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
        } finally {
            signOut();
        }
    }
}
