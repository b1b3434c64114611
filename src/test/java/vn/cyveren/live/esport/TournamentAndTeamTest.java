package vn.cyveren.live.esport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.esport.ui.activity.CreateTeamActivityYGJ;
import vn.cyveren.live.esport.ui.activity.EsportTournamentActivity;
import vn.cyveren.live.esport.ui.fragment.EsportParticipantsTournamentFragment;
import vn.cyveren.live.esport.ui.fragment.EsportPrizesTournamentFragment;
import vn.cyveren.live.esport.ui.fragment.EsportRulesTournamentFragment;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.testing.StandIns;

/**
 * A tournament's page and its rules, prizes and participants tabs; a team created with the nation picked in the
 * spinner. Answers from src/test/resources/esport/TournamentAndTeamTest.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentAndTeamTest {
    /**
     * Shared by every test; each test opens and closes its own backend on this folder.
     */
    private static final File DATA = new File("src/test/resources/esport/TournamentAndTeamTest");

    /**
     * A depth-first search for the first TextView with exactly this text; unlike a shown-only
     * search, hidden views also match, so callers check isShown where it matters.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tournamentPageBuildsItsTabsAndLists() throws Exception {
        signIn("u1");
        try (StandIns standIns = StandIns.backend(DATA)) {
            // a home tournament row without a default event opens the tournament page
            Intent open = new Intent(RuntimeEnvironment.getApplication(), EsportTournamentActivity.class)
                    .putExtra("TOURNAMENT", JSON.parseObject("{\"id\":\"tr1\"}", Tournament.class));
            EsportTournamentActivity page = Robolectric.buildActivity(EsportTournamentActivity.class, open).setup().get();
            ViewPager pager = page.findViewById(R.id.vp_esport);
            idleUntil(() -> pager.getAdapter() != null);
            // Four pages: page 0 comes before the three list tabs, which sit at pages 1 to 3,
            // hence i + 1 below.
            assertEquals(4, pager.getAdapter().getCount());
            assertEquals("Spring Cup", ((TextView) page.findViewById(R.id.tv_event_title)).getText().toString());

            String[] tabs = {page.getString(R.string.String_Rules), page.getString(R.string.String_Prizes),
                    page.getString(R.string.String_Participants)};
            Class<?>[] lists = {EsportRulesTournamentFragment.class, EsportPrizesTournamentFragment.class,
                    EsportParticipantsTournamentFragment.class};
            // Endpoint names as the backend paths spell them, in the same order as tabs and lists.
            String[] apis = {"getEventList", "getTournamentPrizeList", "getTournamentParticpantList"};
            for (int i = 0; i < tabs.length; i++) {
                View tab = withText(page.findViewById(R.id.magic_esport), tabs[i]);
                assertTrue(tabs[i], tab.isShown());
                tap(tab);
                assertEquals(i + 1, pager.getCurrentItem());
                Fragment shown = null;
                // Keeps the last fragment of this tab's class. If none is attached, shown stays
                // null and the next line fails the test.
                for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                    if (lists[i].isInstance(f)) shown = f;
                }
                RecyclerView list = shown.getView().findViewById(R.id.rv_esport_base_tournament);
                // The list counts as loaded once its adapter holds any data.
                idleUntil(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
                assertTrue(standIns.backend.requests("api/tournament/" + apis[i]).get(0).body.contains("tr1"));
            }
        } finally {
            signOut();
        }
    }

    /** The page rebuilt as after a rotation: its overview and participants come back with the tournament. */
    @Test
    public void tabsComeBackWithTheirTournamentAfterRecreation() throws Exception {
        signIn("u1");
        try (StandIns standIns = StandIns.backend(DATA)) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), EsportTournamentActivity.class)
                    .putExtra("TOURNAMENT", JSON.parseObject("{\"id\":\"tr1\"}", Tournament.class));
            // The controller is kept because recreate is called on it; recreate replaces the
            // activity, and get returns the new one.
            ActivityController<EsportTournamentActivity> screen = Robolectric.buildActivity(EsportTournamentActivity.class, open).setup();
            // Waits for the first overview request, so that the second one can only come from the
            // recreated page.
            idleUntil(() -> standIns.backend.requests("api/tournament/getEventList").size() == 1);
            EsportTournamentActivity page = screen.recreate().get();
            // the overview asks for the tournament's events again
            idleUntil(() -> standIns.backend.requests("api/tournament/getEventList").size() == 2);
            assertTrue(standIns.backend.requests("api/tournament/getEventList").get(1).body.contains("tr1"));
            ViewPager pager = page.findViewById(R.id.vp_esport);
            idleUntil(() -> pager.getAdapter() != null);
            tap(withText(page.findViewById(R.id.magic_esport), page.getString(R.string.String_Participants)));
            idleUntil(() -> !standIns.backend.requests("api/tournament/getTournamentParticpantList").isEmpty());
            assertTrue(standIns.backend.requests("api/tournament/getTournamentParticpantList").get(0).body.contains("tr1"));
        } finally {
            signOut();
        }
    }

    @Test
    public void teamIsCreatedWithTheNationTapped() throws Exception {
        signIn("u1");
        try (StandIns standIns = StandIns.backend(DATA)) {
            CreateTeamActivityYGJ create = Robolectric.buildActivity(CreateTeamActivityYGJ.class).setup().get();
            MaterialSpinner nations = create.findViewById(R.id.country_spinner);
            idleUntil(() -> nations.getItems() != null);
            // nothing is picked yet: the spinner asks for the nation
            assertEquals(create.getString(R.string.String_Please_Select_Team_Country), nations.getText().toString());
            ((EditText) create.findViewById(R.id.et_team_name)).setText("Blue Owls");

            long now = SystemClock.uptimeMillis();
            // A down and an up at (10, 10), 50 ms apart, make a tap that opens the spinner's
            // popup.
            nations.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            nations.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            ListView rows = nations.getListView();
            assertTrue(nations.getPopupWindow().isShowing());
            rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
            assertEquals("Thailand", nations.getText().toString());

            assertTrue(create.findViewById(R.id.btn_create).isShown() && nations.isShown());
            tap(create.findViewById(R.id.btn_create));
            idleUntil(() -> !standIns.backend.requests("api/team/createTeam").isEmpty());
            String body = standIns.backend.requests("api/team/createTeam").get(0).body;
            // The team name has a space, so only "name=Blue" is checked; this matches whichever
            // way the space is encoded.
            assertTrue(body, body.contains("nation_code=TH") && body.contains("name=Blue"));
            // The screen finishes after the team is created.
            idleUntil(create::isFinishing);
        } finally {
            signOut();
        }
    }
}
