/*
 * Checks the list requests that the video screens send and that their rows fill from the answers,
 * under Robolectric against the VideoRequestsTest folder. Setup signs in and installs the Sport
 * category with id 4, and teardown closes standIns and then signs out. bodies waits for a given
 * number of requests to a path and returns every body in arrival order, and shownText finds a
 * visible TextView by its exact text. Two of the tests recreate their screen, as a rotation does,
 * and check that the requests sent afterwards still ask for the same list.
 */
package vn.cyveren.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.UserCenterActivity;
import vn.cyveren.live.home.ui.fragment.HomeVideoFragment;
import vn.cyveren.live.live.ui.activity.LiveReplayAcitivity;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.act.VideoMyUploadAcitivity;
import vn.cyveren.live.video.ui.fragment.VideoUserCenterFragment;
import vn.cyveren.live.video.ui.fragment.VideoUserCenterFragment2;

/**
 * My uploads and replays ask for the list they show, the author's replays and uploads fill their rows, a category's
 * video grid asks for its category by page.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRequestsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        UserInfoUtils.getInstance().getCommonConfig().setCategory(new ArrayList<>(Arrays.asList(new Category("4", "Sport"))));
        standIns = StandIns.backend(new File("src/test/resources/video/VideoRequestsTest"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    /**
     * Waits for at least count requests, so the returned list may hold more than count; callers
     * index into it or compare it whole.
     */
    private List<String> bodies(String path, int count) {
        idleUntil(() -> standIns.backend.requests(path).size() >= count);
        List<String> bodies = new ArrayList<>();
        standIns.backend.requests(path).forEach(r -> bodies.add(r.body));
        return bodies;
    }

    private static View shownText(View view, String text) {
        // contentEquals compares the text's characters whatever CharSequence type it is, and
        // isShown requires the view and all its ancestors to be visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        // Searches depth-first in child order and returns the first match, or null when none is
        // shown.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void myUploadsAndReplaysAskForTheirStatusAndKind() {
        Activity uploads = Robolectric.buildActivity(VideoMyUploadAcitivity.class).setup().get();
        // The first page sends an empty lastid; status=1 with type=0 is what the uploads screen
        // asks for.
        assertEquals(Arrays.asList("platform=2&lastid=&status=1&type=0"), bodies("api/userCenter/getMyVideoList", 1));
        idleUntil(() -> shownText(uploads.getWindow().getDecorView(), "Replay night") != null);

        Activity replays = Robolectric.buildActivity(LiveReplayAcitivity.class).setup().get();
        // Index 1 is the replays screen's request, which comes after the uploads one made above.
        assertEquals("platform=2&lastid=&status=0&type=1", bodies("api/userCenter/getMyVideoList", 2).get(1));
        idleUntil(() -> shownText(replays.getWindow().getDecorView(), replays.getString(R.string.String_Published)) != null);
        // Switching to the Published tab asks again with status=1, still for type=1.
        tap(shownText(replays.getWindow().getDecorView(), replays.getString(R.string.String_Published)));
        assertEquals("platform=2&lastid=&status=1&type=1", bodies("api/userCenter/getMyVideoList", 3).get(2));
    }

    /** My replays, rebuilt as after a rotation, ask for the replays again, not for my uploads. */
    @Test
    public void myReplaysAskForTheSameListAfterRecreation() {
        ActivityController<LiveReplayAcitivity> screen = Robolectric.buildActivity(LiveReplayAcitivity.class).setup();
        bodies("api/userCenter/getMyVideoList", 1);
        // Recreation rebuilds the screen and its fragments, which must restore the same status and
        // type.
        screen.recreate();
        assertEquals("platform=2&lastid=&status=0&type=1", bodies("api/userCenter/getMyVideoList", 2).get(1));
    }

    @Test
    public void authorsLibraryFillsItsReplaysAndUploads() {
        Activity centre = Robolectric.buildActivity(UserCenterActivity.class,
                new Intent(app, UserCenterActivity.class).putExtra("USER_ID", "u5").putExtra("USER_NAME", "Khoa")).setup().get();
        idleUntil(() -> ((TabLayout) centre.findViewById(R.id.tl_tab)).getTabCount() == 3);
        // The tab at index 1 shows the author's library, which holds the replay and upload lists.
        tap(((TabLayout) centre.findViewById(R.id.tl_tab)).getTabAt(1).view);
        // the two lists are asked for at once: their requests arrive in either order
        assertEquals(new HashSet<>(Arrays.asList("platform=2&uid=u5&type=1&page=1&size=5", "platform=2&uid=u5&type=0&page=1&size=5")),
                new HashSet<>(bodies("api/video/getListByUser", 2)));
        RecyclerView replays = centre.findViewById(R.id.rv_replay);
        RecyclerView uploads = centre.findViewById(R.id.rv_upload);
        // Each list shows the single row from its answer; both answers carry the same title.
        idleUntil(() -> replays.getChildCount() == 1 && uploads.getChildCount() == 1);
        assertNotNull(shownText(replays, "Replay night"));
        assertNotNull(shownText(uploads, "Replay night"));
    }

    /** The author's video rows (both versions), rebuilt as after a rotation, ask for that author's videos again. */
    @Test
    public void authorsVideoRowsAskForTheSameAuthorAfterRecreation() {
        // Hosts both fragment versions in a plain activity, so only their own requests reach
        // getListByUser.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoUserCenterFragment("u5"))
                .add(android.R.id.content, new VideoUserCenterFragment2("u5")).commitNow();
        // Waits for the four requests the two fragments send before recreation; after it, eight
        // requests in all are expected.
        bodies("api/video/getListByUser", 4);
        screen.recreate();
        List<String> asked = bodies("api/video/getListByUser", 8);
        // The recreated fragments must still ask for u5, which they can only know if they restore
        // the id given to their constructor.
        assertTrue(asked.toString(), asked.stream().allMatch(body -> body.contains("uid=u5")));
    }

    @Test
    public void categoryGridAsksForItsCategoryByPage() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its category tabs can be searched straight
        // away.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeVideoFragment()).commitNow();
        View root = home.getWindow().getDecorView();
        idleUntil(() -> shownText(root, "Sport") != null);
        tap(shownText(root, "Sport"));
        // Tapping the Sport tab asks for categoryid 4 from page 1.
        assertEquals(Arrays.asList("platform=2&categoryid=4&page=1"), bodies("api/video/getListByCategory", 1));
        idleUntil(() -> shownText(root, "Replay night") != null);
    }
}
