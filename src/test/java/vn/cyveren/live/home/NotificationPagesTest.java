/*
 * Robolectric tests check that when a load-more fails, the next load-more asks for the same page
 * again, both on the notification list and on the followed-channels list. Each test gets its own
 * answer folder in a temporary directory, filled with the needed JSON answers copied from the Me
 * screens' resources. Once the first page is on screen, the test writes a failing .500 answer file
 * for the endpoint. It then pulls up twice and expects the third request to ask for page 2 again.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.pullUp;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.home.notification.MessageListActivityYGJ;
import vn.cyveren.live.home.notification.PerChannelSettingActivityYGJ;
import vn.cyveren.live.testing.NullTextToast;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;

/**
 * Paging of the notification centre's "My notifications" list (MyNotificationFragmentYGJ) and of the per-channel
 * settings' followed channels: a later page whose request fails is asked for again by the next load-more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NullTextToast.class)
public class NotificationPagesTest {
    /**
     * A fresh folder for each test, so a failing answer written in one test never reaches the
     * next.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandIns standIns;
    private File answers;

    @Before
    public void start() throws Exception {
        // Answer files sit under POST/api/notification below the root that is handed to
        // StandIns.backend.
        answers = new File(data.getRoot(), "POST/api/notification");
        answers.mkdirs();
        for (String name : new String[]{"getNotificationList.json", "getUnreadCount.json", "setReaded.json"}) {
            Files.copy(new File("src/test/resources/home/MeScreensTest/POST/api/notification", name).toPath(),
                    new File(answers, name).toPath());
        }
        // The backend starts only after the answer files are copied in.
        standIns = StandIns.backend(data.getRoot());
        Screens.signIn("u1");
    }

    @After
    public void stop() {
        standIns.close();
        Screens.signOut();
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        Activity screen = Robolectric.buildActivity(MessageListActivityYGJ.class).setup().get();
        View first = MeScreensTest.row(MeScreensTest.await(screen, "Minh posted a clip"));
        // Written only after the first page has shown, so the first page loads normally and only
        // later getNotificationList requests get the failing answer.
        Files.write(new File(answers, "getNotificationList.500.json").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        // The first pull-up makes request two, for page 2, which fails; the second pull-up must
        // make request three.
        pullUp(first);
        idleUntil(() -> lists().size() == 2);
        pullUp(first);
        idleUntil(() -> lists().size() == 3);
        // Index 2 is the third type-0 request. Its asking for page=2 again shows that the failed
        // page was not counted as loaded.
        String body = lists().get(2).body;
        assertTrue(body, body.contains("page=2&type=0"));
    }

    @Test
    public void failedLoadMoreOfFollowedChannelsAsksForTheSamePageAgain() throws Exception {
        Files.copy(new File("src/test/resources/layouts/POST/api/notification/getMyFollowedChannels.json").toPath(),
                new File(answers, "getMyFollowedChannels.json").toPath());
        Activity screen = Robolectric.buildActivity(PerChannelSettingActivityYGJ.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.channel_setting);
        // Two bound channel rows mean the first page of followed channels has arrived, so the
        // failing answer can now be written.
        idleUntil(() -> list.getChildCount() == 2);
        Files.write(new File(answers, "getMyFollowedChannels.500.json").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        pullUp(list.getChildAt(0));
        idleUntil(() -> standIns.backend.requests("api/notification/getMyFollowedChannels").size() == 2);
        pullUp(list.getChildAt(0));
        idleUntil(() -> standIns.backend.requests("api/notification/getMyFollowedChannels").size() == 3);
        String body = standIns.backend.requests("api/notification/getMyFollowedChannels").get(2).body;
        assertTrue(body, body.contains("page=2"));
    }

    /** The requests for pages of "My notifications" (type 0). */
    private List<BackendServer.Request> lists() {
        // Only bodies with type=0 are kept, so requests the screen makes for other notification
        // types do not disturb the counts.
        List<BackendServer.Request> mine = new ArrayList<>();
        for (BackendServer.Request r : standIns.backend.requests("api/notification/getNotificationList")) {
            if (r.body.contains("type=0")) mine.add(r);
        }
        return mine;
    }
}
