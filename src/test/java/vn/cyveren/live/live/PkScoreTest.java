package vn.cyveren.live.live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.PkInfo;
import vn.cyveren.live.utils.PkInfoUtils;
import vn.cyveren.live.widget.PkProgressBar;

/**
 * A PK's scores as the PK panel keeps them (PkInfoUtils, used by the rooms and the camera stream): rounds won on
 * the score line, the current round's diamonds on the bar, the round's countdown; at the round's end the panel
 * closes and a result plays unless the diamonds are level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class PkScoreTest {
    private PkInfoUtils pk;
    private View panel;
    private int results;

    @Before
    public void panel() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        pk = new PkInfoUtils(activity, v -> { });
        panel = pk.getView();
        activity.setContentView(panel);
        SVGACallback counter = new SVGACallback() {
            @Override
            public void onFinished() {
                results++;
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        };
        ((SVGAImageView) panel.findViewById(R.id.svga_home)).setCallback(counter);
        ((SVGAImageView) panel.findViewById(R.id.svga_away)).setCallback(counter);
    }

    @Test
    public void runningPkShowsRoundsWonAndTheRoundsDiamonds() {
        // a PK already in its second round, as the room's live info carries it
        pk.pkGoOn(pkInfo(1, 0, 300, 120, 60));
        assertEquals("1", text(R.id.tv_pk_home_score));
        assertEquals("0", text(R.id.tv_pk_away_score));
        PkProgressBar bar = panel.findViewById(R.id.pb_pk);
        assertEquals(300, bar.getLeftValue());
        assertEquals(120, bar.getRightValue());

        pk.setRoundScoreChange(pkInfo(1, 0, 300, 500, 60));
        assertEquals(500, bar.getRightValue());

        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, panel.findViewById(R.id.ll_score).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, panel.findViewById(R.id.ll_score).getVisibility());
        // the away side won the round: the result plays on both sides
        assertEquals(2, results);
    }

    @Test
    public void levelRoundEndsWithoutAResult() {
        pk.pkStart(pkInfo(0, 0, 0, 0, 30));
        PkProgressBar bar = panel.findViewById(R.id.pb_pk);
        assertEquals(0, bar.getLeftValue());
        pk.setRoundScoreChange(pkInfo(0, 0, 200, 200, 10));

        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(View.GONE, panel.findViewById(R.id.pb_pk).getVisibility());
        assertEquals(0, results);
    }

    private String text(int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    /** A PK's state as the server sends it. */
    private static PkInfo pkInfo(int homeWin, int awayWin, int homeDiamond, int awayDiamond, int leftSecond) {
        return new Gson().fromJson("{\"homeWin\":" + homeWin + ",\"awayWin\":" + awayWin + ",\"homeCurrentDiamond\":"
                + homeDiamond + ",\"awayCurrentDiamond\":" + awayDiamond + ",\"currentRoundLeftSecond\":" + leftSecond
                + ",\"homeRoundContributionRank\":[],\"awayRoundContributionRank\":[]}", PkInfo.class);
    }
}
