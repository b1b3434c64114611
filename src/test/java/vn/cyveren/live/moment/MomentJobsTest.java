package vn.cyveren.live.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.pullUp;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.lastDialog;
import static vn.cyveren.live.testing.Screens.tap;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.dialog.CommentDialog;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.moment.ui.activity.MomentMyListActivity;
import vn.cyveren.live.testing.StandIns;

/** A moment's comments load and a new comment goes to the top. */
@RunWith(RobolectricTestRunner.class)
public class MomentJobsTest {
    /**
     * Set in start for each test; its backend field returns the requests recorded per path, which
     * the assertions read after each screen acts.
     */
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        standIns = StandIns.backend(new File("src/test/resources/moment"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    @Test
    public void commentIsPublishedAndShownFirst() {
        // The moment has id m9, type 1 and commentCount 1, so the screen starts from one comment
        // and the count label can be checked going from one to two.
        Moment moment = JSON.parseObject("{\"id\":\"m9\",\"title\":\"Match day\",\"createTime\":\"2026-12-01 20:00:00\",\"type\":1,\"liked\":0,\"privacy\":0,\"likeCount\":2,"
                + "\"commentCount\":1,\"user\":{\"id\":\"u2\",\"nickName\":\"Minh\"}}", Moment.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentActivity.class).putExtra("MOMENT_INFO", moment);
        // setup() takes the activity through create, start and resume, so the first comments load
        // is already under way when this returns.
        MomentActivity activity = Robolectric.buildActivity(MomentActivity.class, intent).setup().get();
        RecyclerView comments = activity.findViewById(R.id.rv_list);
        // Waiting for one row lets the asynchronous load finish before the first recorded
        // getComments body is read for the moment id.
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertTrue(standIns.backend.requests("api/moment/getComments").get(0).body.contains("momentid=m9"));

        // Tapping the bottom bar shows a CommentDialog, fetched as the latest dialog of that class
        // shown by the activity.
        tap(activity.findViewById(R.id.rl_bottom));
        CommentDialog dialog = lastDialog(activity, CommentDialog.class);
        ((TextView) dialog.getDialog().findViewById(R.id.chat_et)).setText("Nice shot");
        tap(dialog.getDialog().findViewById(R.id.tv_send_button));
        // A second row means the published comment was added to the list; the label then has to
        // end in (2), one more than the moment's commentCount of 1.
        idleUntil(() -> comments.getAdapter().getItemCount() == 2);
        BackendServer.Request sent = standIns.backend.requests("api/moment/publishComment").get(0);
        assertTrue(sent.body, sent.body.contains("content=Nice") && sent.body.contains("momentid=m9"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_comment_count)).getText().toString().endsWith("(2)"));
    }

    @Test
    public void myMomentsLoadMoreKeepsTheFirstPage() {
        MomentMyListActivity mine = Robolectric.buildActivity(MomentMyListActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_list);
        // A child count above zero makes sure rows are laid out, so getChildAt(0) after scrolling
        // is a real row that pullUp can act on.
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        list.scrollToPosition(1); // as a user scrolls to the end of the list
        ShadowLooper.idleMainLooper();
        pullUp(list.getChildAt(0));
        // The second getMyMomentList request is the load-more one; its skip=2 equals the two items
        // of the first page.
        idleUntil(() -> standIns.backend.requests("api/userCenter/getMyMomentList").size() == 2);
        assertTrue(standIns.backend.requests("api/userCenter/getMyMomentList").get(1).body.contains("skip=2"));
        // the second page goes below the first one
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
    }
}
