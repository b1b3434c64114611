/*
 * Checks that a downloaded video, opened from the cache list the same way its row opens it, plays
 * its local file. The test builds a VideoCache that points at a path under the app's external
 * files directory and registers media info for that path with the shadow media player. It then
 * opens VideoCachePlayActivity with the cache in VIDEO_MODEL and checks the title before waiting
 * for playback. Sign-out sits in finally, so a failed assertion still leaves no one signed in.
 */
package vn.cyveren.live.video;

import static org.junit.Assert.assertEquals;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.VideoCache;
import vn.cyveren.live.video.ui.act.VideoCachePlayActivity;
import xyz.doikki.videoplayer.player.VideoView;

/** A downloaded video, opened from the cache list as its row opens it, plays its local file. */
@RunWith(RobolectricTestRunner.class)
public class CachedVideoTest {

    @Test
    public void downloadedVideoPlaysItsLocalFile() {
        signIn("u1");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The file is never written: the shadow player works from the registered media info,
            // so only the path has to match.
            String path = new File(app.getExternalFilesDir(null), "video/12.mp4").getPath();
            // Registers a 60000 ms duration with no preparation delay; without a registration the
            // shadow player has nothing to prepare for this path.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60_000, 0));
            VideoCache cache = new VideoCache();
            cache.setTitle("Cup final");
            cache.setPath(path);
            // CacheAdapter's row of a finished download (status -3)
            Intent open = new Intent(app, VideoCachePlayActivity.class).putExtra("VIDEO_MODEL", cache);
            VideoCachePlayActivity player = Robolectric.buildActivity(VideoCachePlayActivity.class, open).setup().get();
            assertEquals("Cup final", ((TextView) player.findViewById(R.id.tv_title_video)).getText().toString());
            VideoView video = player.findViewById(R.id.video_player);
            // Polls until the player reports playing, which shows the activity passed the cached
            // path on to the player.
            idleUntil(video::isPlaying);
        } finally {
            signOut();
        }
    }
}
