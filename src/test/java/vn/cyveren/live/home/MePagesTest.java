/*
 * Opens pages reached from the Me tab, signed in as user 1000 against a StandIns backend loaded
 * from src/test/resources/layouts. The tests check what these pages draw, list and send.
 * openFromMe builds HomeActivity, taps the Me tab and a row, checks the class of the started
 * intent, and then builds that screen from the intent. Graphics run in native mode so the level
 * test can read real pixels off the drawn bar. start and stop sign in and out and open and close
 * the backend around each test.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import vn.cyveren.live.R;
import vn.cyveren.live.esport.ui.activity.MyTeamActivityYgj;
import vn.cyveren.live.home.notification.AssistantActivityYGJ;
import vn.cyveren.live.home.notification.NotificationSettingActivityYGJ;
import vn.cyveren.live.home.notification.PerChannelSettingActivityYGJ;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.activity.MyLevelActivity;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Pages of the Me tab as a user sees them: the level bar, my teams, the per-channel switches and the team
 * invitation, answered from src/test/resources/layouts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MePagesTest {
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("1000");
        standIns = StandIns.backend(new File("src/test/resources/layouts"));
        LaunchToHomeTest.startProviders(RuntimeEnvironment.getApplication());
        HostServices.bindDeclared(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    /** The screen that a tap on the Me page's row {@code row} starts. */
    private static <T extends Activity> T openFromMe(int row, Class<T> type) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LaunchToHomeTest.idle(6);
        tap(home.findViewById(R.id.tab_me));
        tap(home.findViewById(row));
        // Only the intent the home screen started is used; the home activity itself is not
        // returned.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void levelBarShowsThePointsOnTheWholeScale() throws Exception {
        // the level rules as the splash screen sets them up from the common config
        String config = new String(Files.readAllBytes(Paths.get("src/test/resources/layouts/POST/api/config/getCommonConfig.json")));
        // Only the reply's data member becomes the CommonConfig. initLevelList runs after it, so
        // the level list is built from that config.
        UserInfoUtils.getInstance().setCommonConfig(new Gson().fromJson(JsonParser.parseString(config).getAsJsonObject().get("data"), CommonConfig.class));
        ArmsUtils.initLevelList();
        UserInfoUtils.getInstance().getUserInfoModel().setUserPoint(238);
        MyLevelActivity level = openFromMe(R.id.rl_level, MyLevelActivity.class);
        View bar = level.findViewById(R.id.pb_bsb);
        // The page asks for the common config again; five more rounds after that request let the
        // bar take its final fill.
        idleUntil(() -> !standIns.backend.requests("api/config/getCommonConfig").isEmpty());
        LaunchToHomeTest.idle(5);
        // Draws the bar into a bitmap of its own size so its pixels can be compared.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        // Samples one row a fixed number of dp above the bottom, converted to pixels by the
        // density.
        int y = bar.getHeight() - (int) (9 * bar.getResources().getDisplayMetrics().density);
        int filled = drawn.getPixel(bar.getWidth() / 4, y);
        // 238 of 600: the first quarter is filled, the last quarter is not
        assertNotEquals(filled, drawn.getPixel(bar.getWidth() * 3 / 4, y));
        // A third of the way across is 33 %, still below 238/600 ≈ 40 %, so that pixel must have
        // the filled colour too.
        assertEquals(filled, drawn.getPixel(bar.getWidth() / 3, y));
    }

    @Test
    public void myTeamsListTheTeamsAndOpenOne() throws Exception {
        MyTeamActivityYgj teams = openFromMe(R.id.rl_my_team, MyTeamActivityYgj.class);
        RecyclerView list = teams.findViewById(R.id.rv_my_team);
        // The data holds three teams, so the list is ready when three rows are bound.
        idleUntil(() -> list.getChildCount() == 3);
        assertTrue(LaunchToHomeTest.showsText(list, "Old Wolves"));
        tap(list.getChildAt(1));
        Intent team = shadowOf(teams).getNextStartedActivity();
        // The team intent's first extra key is read without naming it; its value as a string must
        // be "72", the id behind the second row.
        assertEquals("72", String.valueOf(team.getExtras().get(team.getExtras().keySet().iterator().next())));
    }

    @Test
    public void perChannelSwitchSavesTheStreamersSetting() {
        // Built directly, without going through the Me tab.
        Activity settings = Robolectric.buildActivity(NotificationSettingActivityYGJ.class).setup().get();
        tap(settings.findViewById(R.id.rl_per_channel));
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity channels = Robolectric.buildActivity(PerChannelSettingActivityYGJ.class, next).setup().get();
        RecyclerView list = channels.findViewById(R.id.channel_setting);
        idleUntil(() -> list.getChildCount() == 2);
        // Tapping the second channel's switch must post that streamer's id with status=1.
        tap(list.getChildAt(1).findViewById(R.id.setting_switch));
        idleUntil(() -> !standIns.backend.requests("api/notification/setStreamerNotifySetting").isEmpty());
        String sent = standIns.backend.requests("api/notification/setStreamerNotifySetting").get(0).body;
        assertTrue(sent, sent.contains("anchorid=1002") && sent.contains("status=1"));
    }

    @Test
    public void invitationNamesTheInviterAndTheTeam() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AssistantActivityYGJ.class).putExtra("inviteId", "5");
        Activity assistant = Robolectric.buildActivity(AssistantActivityYGJ.class, open).setup().get();
        TextView message = assistant.findViewById(R.id.request_message);
        // Polls until the text is a Spanned, which marks the styled message as set.
        idleUntil(() -> message.getText() instanceof Spanned);
        assertEquals("Minh Anh has invited you to join Dragons", message.getText().toString());
        Spanned shown = (Spanned) message.getText();
        // The first ForegroundColorSpan covers the phrase between the two names, with surrounding
        // spaces trimmed.
        ForegroundColorSpan grey = shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0];
        assertEquals("has invited you to join", shown.subSequence(shown.getSpanStart(grey), shown.getSpanEnd(grey))
                .toString().trim());
    }
}
