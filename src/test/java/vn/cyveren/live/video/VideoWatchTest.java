/*
 * Opens the video page for id v4 against the answers in the video folder and waits for the player,
 * backed by Robolectric's media player, to reach the playing state. It then switches the pager to
 * the comment tab, waits for the single listed comment, and opens the write bar's CommentDialog.
 * The test sends a comment and expects it to be added to the list and posted with the video id.
 * standIns closes through try-with-resources, and sign-out sits in finally.
 */
package vn.cyveren.live.video;

import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.framesUntil;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.dialog.CommentDialog;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.video.ui.act.VideoPlayActivity;
import vn.cyveren.live.video.ui.fragment.VideoCommentFragment;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The video page fetches the video, plays its url in the player (the host's media player, here Robolectric's), and
 * its comment tab lists the comments and publishes a new one at the top.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoWatchTest {

    @Test
    public void freeVideoPlaysAndTakesAComment() throws Exception {
        // Registers the url the video answer gives, with a 120000 ms duration and no preparation
        // delay, so the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/v4.mp4"), new ShadowMediaPlayer.MediaInfo(120_000, 0));
        signIn("u1");
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/video"))) {
            VideoInfo video = JSON.parseObject("{\"id\":\"v4\"}", VideoInfo.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("VIDEO_INFO", video);
            VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
            VideoView player = activity.findViewById(R.id.player);
            idleUntil(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
            // Matches =v4 in any field of the getVideoInfo request.
            assertTrue(standIns.backend.requests("api/video/getVideoInfo").get(0).body.contains("=v4"));

            ((ViewPager) activity.findViewById(R.id.vp_live)).setCurrentItem(1);
            // A condition that is true at once still runs one idle pass, letting the pager create
            // the comment tab's fragment.
            idleUntil(() -> true);
            VideoCommentFragment comments = null;
            // Keeps the last VideoCommentFragment found; the code expects exactly one.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof VideoCommentFragment) comments = (VideoCommentFragment) f;
            }
            RecyclerView list = comments.getView().findViewById(R.id.rv_list);
            idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            View write = comments.getView().findViewById(R.id.rl_bottom);
            // Draws frames of the pager until the write bar has a visible area on screen, so the
            // tap lands on a laid-out view.
            framesUntil(activity.findViewById(R.id.vp_live), () -> write.getGlobalVisibleRect(new Rect()));
            tap(write);
            CommentDialog dialog = null;
            // The dialog is shown through the comment fragment's child fragment manager, so it is
            // looked up there.
            for (Fragment f : comments.getChildFragmentManager().getFragments()) {
                if (f instanceof CommentDialog) dialog = (CommentDialog) f;
            }
            ((TextView) dialog.getDialog().findViewById(R.id.chat_et)).setText("What a play");
            tap(dialog.getDialog().findViewById(R.id.tv_send_button));
            // The sent comment is added to the one already listed, giving two rows.
            idleUntil(() -> list.getAdapter().getItemCount() == 2);
            BackendServer.Request sent = standIns.backend.requests("api/video/publishComment").get(0);
            // The content value is form-encoded, so only its first word is matched.
            assertTrue(sent.body, sent.body.contains("videoid=v4") && sent.body.contains("content=What"));
        } finally {
            signOut();
        }
    }
}
