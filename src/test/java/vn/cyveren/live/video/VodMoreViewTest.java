package vn.cyveren.live.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.video.weight.MyVodMoreView;
import vn.cyveren.live.testing.Screens;

/**
 * The player's "more" panel. Speeds are offered only for on-demand video (showSpeed), and each choice
 * reaches the player through the callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodMoreViewTest {

    @Test
    public void speedChoicesReachThePlayer() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MyVodMoreView more = new MyVodMoreView(activity);
        activity.setContentView(more); // on screen, as the player's control view shows it
        List<Float> speeds = new ArrayList<>();
        more.setmCallback(speeds::add);
        View speedRow = more.findViewById(R.id.superplayer_ll_speed);
        assertEquals(View.GONE, speedRow.getVisibility());
        more.showSpeed();
        assertEquals(View.VISIBLE, speedRow.getVisibility());
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // the next frame lays it out

        Screens.tap(more.findViewById(R.id.superplayer_rb_speed15));
        Screens.tap(more.findViewById(R.id.superplayer_rb_speed05));
        Screens.tap(more.findViewById(R.id.superplayer_rb_speed1));
        assertEquals(List.of(1.5f, 0.5f, 1.0f), speeds);
    }
}
