/*
 * Exercises the video screens under Robolectric against the answers in the VideoJobsTest folder,
 * then reads back what reached standIns.backend. Setup signs in and installs the one category the
 * answers refer to, and teardown closes standIns before signing out. The helpers cover the usual
 * steps: shown finds a fragment's view once it exists, row reaches a laid-out list row, sent reads
 * the first request to a path, and nextStarted takes and checks the activity a tap started.
 * Robolectric does not launch started activities itself, so each follow-on screen is built from
 * the intent that nextStarted returns.
 */
package vn.cyveren.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.pullUp;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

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
import java.util.Arrays;
import java.util.stream.Stream;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.act.VideoEditActivity;
import vn.cyveren.live.video.ui.act.VideoMyUploadAcitivity;
import vn.cyveren.live.video.ui.act.VideoPlayActivity;
import vn.cyveren.live.video.ui.act.VideoPlayListActivity;
import vn.cyveren.live.video.ui.fragment.VideoInfoFragment;
import vn.cyveren.live.video.ui.fragment.VideoUploadFragment;

/**
 * The video page's info tab likes, saves and follows, and its related videos open. My upload's edit refuses an empty
 * title and saves the edited video. The saved-video playlist opens a video and removes the chosen ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoJobsTest {
    /**
     * The one application instance that the shadowOf calls in nextStarted inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        // the video categories that the start-up's common config brings
        UserInfoUtils.getInstance().getCommonConfig().setCategory(new ArrayList<>(Arrays.asList(new Category("3", "Esports"))));
        // Every test reads its answers from this folder except editOfAnOnlyMeVideoKeepsItOnlyMe,
        // which swaps it for another.
        standIns = StandIns.backend(new File("src/test/resources/video/VideoJobsTest"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    /**
     * Returns the root view of the first fragment of the given type that has one; it returns null
     * until that fragment's view is created, which is why callers poll it with idleUntil.
     */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers first
     * wait for the adapter's item count.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Only the first request to the path is read; it throws if none has arrived yet, so callers
     * wait before using it.
     */
    private String sent(String path) {
        return standIns.backend.requests(path).get(0).body;
    }

    private Intent nextStarted(Class<?> type) {
        // The get removes the intent from the queue, so each call sees the next started activity
        // in order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void infoTabLikesSavesFollowsAndOpensARelatedVideo() {
        // Lets the shadow player prepare the video url with a 120000 ms duration; no connection is
        // made to that address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/v4.mp4"), new ShadowMediaPlayer.MediaInfo(120_000, 0));
        // Only the id is given; the screen fetches the rest of the video, including its category,
        // itself.
        Intent intent = new Intent(app, VideoPlayActivity.class).putExtra("VIDEO_INFO", JSON.parseObject("{\"id\":\"v4\"}", VideoInfo.class));
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        idleUntil(() -> shown(play, VideoInfoFragment.class) != null);
        View info = shown(play, VideoInfoFragment.class);
        RecyclerView related = info.findViewById(R.id.rv_recomment);
        // The related list is filled asynchronously from the answer, so the test waits for both
        // rows before checking the request.
        idleUntil(() -> related.getAdapter().getItemCount() == 2);
        // The body is also the failure message; it must carry categoryid before videoid in that
        // order.
        assertTrue(sent("api/video/getRelateVideoByCategory"), sent("api/video/getRelateVideoByCategory").contains("categoryid=3&videoid=v4"));

        tap(info.findViewById(R.id.rl_like_video));
        tap(info.findViewById(R.id.rl_collect_video));
        tap(info.findViewById(R.id.tv_live_follow));
        // The three taps send their requests independently, so the test waits until each of the
        // three paths has at least one request.
        idleUntil(() -> Stream.of("api/video/likeVideo", "api/video/collectVideo", "api/anchor/attentAnchor")
                .noneMatch(path -> standIns.backend.requests(path).isEmpty()));
        // The shown count comes from the screen's handling of the like answer, checked only after
        // the request has gone out.
        assertEquals("8", ((TextView) info.findViewById(R.id.tv_like_count)).getText().toString());
        assertEquals(play.getString(R.string.String_Followed), ((TextView) info.findViewById(R.id.tv_live_follow)).getText().toString());
        assertTrue(sent("api/video/likeVideo").contains("videoid=v4&type=1"));
        assertTrue(sent("api/video/collectVideo").contains("videoid=v4&type=1"));
        assertTrue(sent("api/anchor/attentAnchor").contains("anchorid=u2&type=1"));

        // The second related row is the one that opens v6 in a new play screen.
        tap(row(related, 1));
        assertEquals("v6", ((VideoInfo) nextStarted(VideoPlayActivity.class).getSerializableExtra("VIDEO_INFO")).getId());
    }

    @Test
    public void editRefusesAnEmptyTitleThenSavesTheVideo() {
        VideoMyUploadAcitivity mine = Robolectric.buildActivity(VideoMyUploadAcitivity.class,
                new Intent(app, VideoMyUploadAcitivity.class)).setup().get();
        idleUntil(() -> shown(mine, VideoUploadFragment.class) != null);
        RecyclerView uploads = shown(mine, VideoUploadFragment.class).findViewById(R.id.rv_list);
        idleUntil(() -> uploads.getAdapter().getItemCount() == 1);
        // The only upload row's edit button starts VideoEditActivity, whose intent is handed on
        // below.
        tap(row(uploads, 0).findViewById(R.id.tv_edit));

        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class, nextStarted(VideoEditActivity.class)).setup().get();
        TextView title = edit.findViewById(R.id.et_title);
        assertEquals("Final round", title.getText().toString());
        // The category name is resolved through the list installed in start, so a missing category
        // there would change this text.
        assertEquals("Esports", ((TextView) edit.findViewById(R.id.tv_cateory)).getText().toString());
        title.setText("");
        tap(edit.findViewById(R.id.tv_other));
        // An empty title is stopped on the screen with a toast, and no editVideo request is sent.
        assertEquals(edit.getString(R.string.String_Enter_Video_Title), ShadowToast.getTextOfLatestToast());
        assertTrue(standIns.backend.requests("api/video/editVideo").isEmpty());

        title.setText("Final round cut");
        tap(edit.findViewById(R.id.tv_other));
        idleUntil(edit::isFinishing);
        String saved = sent("api/video/editVideo");
        // Values are form-encoded, so slashes arrive as %2F and spaces as %20; the whole body is
        // the failure message.
        assertTrue(saved, saved.contains("categoryid=3") && saved.contains("thumb_url=cover%2Fv4.png")
                && saved.contains("title=Final%20round%20cut") && saved.contains("video_url=video%2Fv4.m3u8")
                && saved.contains("is_paid=0") && saved.contains("videoid=v4") && saved.contains("privacy=0"));
    }

    @Test
    public void playlistOpensAVideoAndRemovesTheChosenOne() {
        VideoPlayListActivity playlist = Robolectric.buildActivity(VideoPlayListActivity.class,
                new Intent(app, VideoPlayListActivity.class)).setup().get();
        RecyclerView saved = playlist.findViewById(R.id.rv_list);
        idleUntil(() -> saved.getAdapter().getItemCount() == 2);
        // The first page starts at skip=0.
        assertTrue(sent("api/video/getMyCollection").contains("skip=0"));
        tap(row(saved, 0));
        assertEquals("v5", ((VideoInfo) nextStarted(VideoPlayActivity.class).getSerializableExtra("VIDEO_INFO")).getId());

        // The edit bar stays hidden until tv_other switches the list into choosing mode.
        assertEquals(View.GONE, playlist.findViewById(R.id.rl_edit).getVisibility());
        tap(playlist.findViewById(R.id.tv_other));
        assertEquals(View.VISIBLE, playlist.findViewById(R.id.rl_edit).getVisibility());
        tap(row(saved, 1).findViewById(R.id.rl_chose));
        TextView delete = playlist.findViewById(R.id.tv_del);
        // After one row is chosen, the delete label carries the count of chosen rows in
        // parentheses.
        assertEquals(playlist.getString(R.string.String_Delete) + "(1)", delete.getText().toString());
        tap(delete);
        idleUntil(() -> standIns.backend.requests("api/video/collectVideo").size() == 1);
        // Removal is sent as collectVideo with type=0 for the chosen v6, after which only one row
        // remains.
        assertTrue(sent("api/video/collectVideo").contains("videoid=v6&type=0"));
        assertEquals(1, saved.getAdapter().getItemCount());
    }

    @Test
    public void editOfAnOnlyMeVideoKeepsItOnlyMe() throws Exception {
        // Replaces the folder from start with answers in which the upload is private; the old
        // standIns is closed first.
        standIns.close();
        standIns = StandIns.backend(new File("src/test/resources/video/VideoJobsTest-private"));
        VideoMyUploadAcitivity mine = Robolectric.buildActivity(VideoMyUploadAcitivity.class,
                new Intent(app, VideoMyUploadAcitivity.class)).setup().get();
        idleUntil(() -> shown(mine, VideoUploadFragment.class) != null);
        RecyclerView uploads = shown(mine, VideoUploadFragment.class).findViewById(R.id.rv_list);
        idleUntil(() -> uploads.getAdapter().getItemCount() == 1);
        tap(row(uploads, 0).findViewById(R.id.tv_edit));

        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class, nextStarted(VideoEditActivity.class)).setup().get();
        // Saves without any change, so privacy=2 must come straight from the loaded video.
        tap(edit.findViewById(R.id.tv_other));
        idleUntil(edit::isFinishing);
        String saved = sent("api/video/editVideo");
        assertTrue(saved, saved.contains("videoid=v7") && saved.contains("privacy=2"));
    }

    @Test
    public void playlistLoadsMoreAfterARemovalFromWhatRemains() {
        VideoPlayListActivity playlist = Robolectric.buildActivity(VideoPlayListActivity.class,
                new Intent(app, VideoPlayListActivity.class)).setup().get();
        RecyclerView saved = playlist.findViewById(R.id.rv_list);
        idleUntil(() -> saved.getAdapter().getItemCount() == 2);
        tap(playlist.findViewById(R.id.tv_other));
        tap(row(saved, 1).findViewById(R.id.rl_chose));
        tap(playlist.findViewById(R.id.tv_del));
        idleUntil(() -> standIns.backend.requests("api/video/collectVideo").size() == 1);

        // Pulling up on the remaining row triggers loading more, which sends the second
        // getMyCollection request.
        pullUp(row(saved, 0));
        idleUntil(() -> standIns.backend.requests("api/video/getMyCollection").size() == 2);
        String more = standIns.backend.requests("api/video/getMyCollection").get(1).body;
        assertTrue(more, more.contains("skip=1"));
    }
}
