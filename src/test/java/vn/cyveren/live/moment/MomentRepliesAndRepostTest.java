package vn.cyveren.live.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.lastDialog;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.CommentDialog;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.dialog.MomentDialog;
import vn.cyveren.live.dialog.MomentPrivacyDialog;
import vn.cyveren.live.dialog.MomentShareDialog;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.moment.ui.activity.MomentCommentActivity;
import vn.cyveren.live.moment.ui.activity.MomentShareActivity;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;

/**
 * A comment's row opens its replies; a blank reply is dropped and a reply to a reply goes to the top.
 * The moment's share sheet opens the repost screen, which posts the moment with the user's text and
 * privacy, and a repost of a repost shares the original.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentRepliesAndRepostTest {
    /**
     * The application whose shadow records started activities; each screen-to-screen step reads
     * the next started intent from it rather than relying on Robolectric to launch the next
     * screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created in start and closed in stop, so it is only valid inside a test.
     */
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        standIns = StandIns.backend(new File("src/test/resources/moment/MomentRepliesAndRepostTest"));
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    /**
     * type is spliced in as raw JSON members after a comma and before the closing brace, so it
     * must hold at least one member, for example "type":1, or "type":4 with originateMoment and
     * originateId for a repost; the other fields are the same for every caller.
     */
    private static Moment moment(String type) {
        return JSON.parseObject("{\"id\":\"m9\",\"title\":\"Match day\",\"createTime\":\"2026-12-01 20:00:00\",\"liked\":0,\"privacy\":0,"
                + "\"likeCount\":2,\"commentCount\":1,\"user\":{\"id\":\"u2\",\"nickName\":\"Minh\"}," + type + "}", Moment.class);
    }

    /**
     * A type 1 moment opened on MomentActivity and taken through setup, so its comment list starts
     * loading at once.
     */
    private MomentActivity openMoment() {
        Intent intent = new Intent(app, MomentActivity.class).putExtra("MOMENT_INFO", moment("\"type\":1"));
        return Robolectric.buildActivity(MomentActivity.class, intent).setup().get();
    }

    /**
     * row is the adapter position to answer, and its view holder must be laid out or
     * findViewHolderForAdapterPosition returns null; the send button is tapped even for blank
     * text, so callers decide whether a request was expected.
     */
    private static void reply(MomentCommentActivity thread, RecyclerView replies, int row, String text) {
        tap(replies.findViewHolderForAdapterPosition(row).itemView);
        CommentDialog dialog = lastDialog(thread, CommentDialog.class);
        ((TextView) dialog.getDialog().findViewById(R.id.chat_et)).setText(text);
        tap(dialog.getDialog().findViewById(R.id.tv_send_button));
    }

    @Test
    public void commentRowOpensRepliesAndAReplyToAReplyGoesFirst() {
        MomentActivity moment = openMoment();
        RecyclerView comments = moment.findViewById(R.id.rv_list);
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        // Tapping the single comment row starts MomentCommentActivity; the started intent is then
        // used to build that screen, as the system would.
        tap(comments.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MomentCommentActivity.class.getName(), opened.getComponent().getClassName());

        MomentCommentActivity thread = Robolectric.buildActivity(MomentCommentActivity.class, opened).setup().get();
        RecyclerView replies = thread.findViewById(R.id.rv_list);
        // Two rows mark the end of the replies load; its first getCommentReplys request must start
        // from lastid=0 for comment c1.
        idleUntil(() -> replies.getAdapter().getItemCount() == 2);
        String asked = standIns.backend.requests("api/moment/getCommentReplys").get(0).body;
        assertTrue(asked, asked.contains("lastid=0") && asked.contains("commentid=c1"));
        assertEquals("First!", ((TextView) thread.findViewById(R.id.tv_content)).getText().toString());

        // Three spaces count as blank: no publishComment request is recorded, and the check runs
        // without waiting, since a dropped reply sends nothing at all.
        reply(thread, replies, 1, "   ");
        assertTrue(standIns.backend.requests("api/moment/publishComment").isEmpty());
        // Row 1 is reply r2, so the request names c1 as root and r2 as the comment answered, and
        // the list grows from two rows to three.
        reply(thread, replies, 1, "Agreed");
        idleUntil(() -> replies.getAdapter().getItemCount() == 3);
        String sent = standIns.backend.requests("api/moment/publishComment").get(0).body;
        assertTrue(sent, sent.contains("content=Agreed") && sent.contains("momentid=m9") && sent.contains("rootid=c1")
                && sent.contains("tocommentid=r2"));
        // The title counts the replies after the new one: two loaded plus one sent gives 3.
        assertEquals("3 " + thread.getString(R.string.String_Replies), ((TextView) thread.findViewById(R.id.tv_title)).getText().toString());
        // the new reply, at the top, names the reply it answers
        replies.scrollToPosition(0);
        idleUntil(() -> replies.findViewHolderForAdapterPosition(0) != null && ((TextView) replies.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_content)).getText().toString().startsWith("@Tuan:"));
    }

    @Test
    public void bottomBarAfterADroppedReplyAnswersTheComment() {
        MomentActivity moment = openMoment();
        RecyclerView comments = moment.findViewById(R.id.rv_list);
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        tap(comments.findViewHolderForAdapterPosition(0).itemView);
        MomentCommentActivity thread = Robolectric.buildActivity(MomentCommentActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView replies = thread.findViewById(R.id.rv_list);
        idleUntil(() -> replies.getAdapter().getItemCount() == 2);
        // a reply to Tuan's reply is begun, then left with back
        tap(replies.findViewHolderForAdapterPosition(1).itemView);
        CommentDialog begun = lastDialog(thread, CommentDialog.class);
        // Back on the dialog window dismisses it; waiting until it is no longer added makes sure
        // the next lastDialog call finds a new dialog and not this one.
        begun.getDialog().onBackPressed();
        idleUntil(() -> !begun.isAdded());

        // After the dropped reply the bottom bar must answer the root comment itself, so
        // tocommentid equals rootid c1 rather than the abandoned reply r2.
        tap(thread.findViewById(R.id.rl_bottom));
        CommentDialog dialog = lastDialog(thread, CommentDialog.class);
        ((TextView) dialog.getDialog().findViewById(R.id.chat_et)).setText("Thanks");
        tap(dialog.getDialog().findViewById(R.id.tv_send_button));
        idleUntil(() -> !standIns.backend.requests("api/moment/publishComment").isEmpty());
        String sent = standIns.backend.requests("api/moment/publishComment").get(0).body;
        assertTrue(sent, sent.contains("content=Thanks") && sent.contains("rootid=c1") && sent.contains("tocommentid=c1"));
    }

    @Test
    public void shareSheetOpensARepostThatCarriesTextAndPrivacy() {
        MomentActivity moment = openMoment();
        // The share button shows a MomentShareDialog, and its personal option starts
        // MomentShareActivity for the same moment.
        tap(moment.findViewById(R.id.rl_share));
        MomentShareDialog sheet = lastDialog(moment, MomentShareDialog.class);
        tap(sheet.getDialog().findViewById(R.id.ll_share_personal));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MomentShareActivity.class.getName(), opened.getComponent().getClassName());

        MomentShareActivity repost = Robolectric.buildActivity(MomentShareActivity.class, opened).setup().get();
        // The repost screen shows the nickname of the moment's user object.
        assertEquals("Minh", ((TextView) repost.findViewById(R.id.tv_share_name)).getText().toString());
        ((TextView) repost.findViewById(R.id.et_input)).setText("Look at this");
        // Privacy is chosen in MomentPrivacyDialog: rl_follower picks followers and tv_other
        // confirms, after which the screen's label reads Followers.
        tap(repost.findViewById(R.id.rl_privacy_type));
        MomentPrivacyDialog privacy = lastDialog(repost, MomentPrivacyDialog.class);
        tap(privacy.getDialog().findViewById(R.id.rl_follower));
        tap(privacy.getDialog().findViewById(R.id.tv_other));
        assertEquals(repost.getString(R.string.String_Followers), ((TextView) repost.findViewById(R.id.tv_privacy_type)).getText().toString());

        // tv_other on the repost screen publishes; the screen finishing marks the request as done,
        // and its body must carry m9 as the original, the typed text, type 4 and privacy 1 for the
        // followers choice.
        tap(repost.findViewById(R.id.tv_other));
        idleUntil(repost::isFinishing);
        String sent = standIns.backend.requests("api/moment/publish").get(0).body;
        assertTrue(sent, sent.contains("originateid=m9") && sent.contains("title=Look") && sent.contains("type=4")
                && sent.contains("privacy=1"));
        assertEquals(repost.getString(R.string.String_Success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacySheetReopenedAndDoneKeepsTheChosenPrivacy() {
        // The repost screen is built straight from an intent, skipping the share sheet.
        Intent intent = new Intent(app, MomentShareActivity.class).putExtra("MOMENT_INFO", moment("\"type\":1"));
        MomentShareActivity repost = Robolectric.buildActivity(MomentShareActivity.class, intent).setup().get();
        tap(repost.findViewById(R.id.rl_privacy_type));
        tap(lastDialog(repost, MomentPrivacyDialog.class).getDialog().findViewById(R.id.rl_follower));
        tap(lastDialog(repost, MomentPrivacyDialog.class).getDialog().findViewById(R.id.tv_other));
        // opened again, it shows followers checked; Done keeps that
        tap(repost.findViewById(R.id.rl_privacy_type));
        // Confirming without touching a row must keep followers rather than reset to the default.
        tap(lastDialog(repost, MomentPrivacyDialog.class).getDialog().findViewById(R.id.tv_other));
        assertEquals(repost.getString(R.string.String_Followers), ((TextView) repost.findViewById(R.id.tv_privacy_type)).getText().toString());
    }

    /** The share sheet and the more sheet, brought back as after a rotation, still act on their moment. */
    @Test
    public void momentSheetsKeepTheirMomentAfterRecreation() {
        // A bare FragmentActivity hosts both sheets, so only the dialogs' own saved state can
        // carry the moment through recreate.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new MomentShareDialog(moment("\"type\":1")).show(screen.get().getSupportFragmentManager(), "share");
        // The more sheet gets a moment with collected set to 1; after recreation the save row must
        // be hidden and the collect label read Saved Post, which only holds if the moment came
        // back.
        new MomentDialog(moment("\"type\":1,\"collected\":1"), 1).show(screen.get().getSupportFragmentManager(), "more");
        // Idling lets the show transactions commit before the activity is recreated.
        ShadowLooper.idleMainLooper();
        // recreate destroys and rebuilds the activity from saved state, as a rotation would; both
        // sheets are then found again by their tags.
        FragmentActivity restored = screen.recreate().get();
        ShadowLooper.idleMainLooper();
        MomentDialog more = (MomentDialog) restored.getSupportFragmentManager().findFragmentByTag("more");
        assertFalse(more.getDialog().findViewById(R.id.ll_save).isShown());
        assertEquals(restored.getString(R.string.String_Saved_Post), ((TextView) more.getDialog().findViewById(R.id.tv_collect)).getText().toString());
        tap(((MomentShareDialog) restored.getSupportFragmentManager().findFragmentByTag("share")).getDialog().findViewById(R.id.ll_share_personal));
        // The restored share sheet must still start the repost screen with a Moment whose id is
        // m9.
        Moment shared = (Moment) shadowOf(app).getNextStartedActivity().getSerializableExtra("MOMENT_INFO");
        assertEquals("m9", shared.getId());
    }

    /** The privacy sheet, brought back as after a rotation, still checks the privacy it was opened with. */
    @Test
    public void privacySheetKeepsItsPrivacyAfterRecreation() {
        // The sheet is opened with privacy 2, and once rebuilt by Screens.recreated the only-me
        // row must show the ic_privacy_choose image.
        MomentPrivacyDialog restored = Screens.recreated(new MomentPrivacyDialog(2));
        ImageView onlyMe = restored.getDialog().findViewById(R.id.iv_chose_onlyme);
        assertEquals(R.mipmap.ic_privacy_choose, shadowOf(onlyMe.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void repostOfARepostSharesTheOriginal() {
        // A type 4 moment whose originateMoment has id m3: the publish request must carry m3
        // rather than m9, and privacy stays 0 because none was chosen.
        Intent intent = new Intent(app, MomentShareActivity.class)
                .putExtra("MOMENT_INFO", moment("\"type\":4,\"originateMoment\":{\"id\":\"m3\",\"user\":{\"id\":\"u7\"}}"));
        MomentShareActivity repost = Robolectric.buildActivity(MomentShareActivity.class, intent).setup().get();
        tap(repost.findViewById(R.id.tv_other));
        idleUntil(repost::isFinishing);
        String sent = standIns.backend.requests("api/moment/publish").get(0).body;
        assertTrue(sent, sent.contains("originateid=m3") && sent.contains("privacy=0"));
    }

    @Test
    public void repostOfARepostWhoseOriginalHasNoIdLeavesTheSheetUsable() {
        // originateId 0 and an originateMoment without an id leave the repost with no original to
        // share.
        Intent intent = new Intent(app, MomentActivity.class)
                .putExtra("MOMENT_INFO", moment("\"type\":4,\"originateId\":0,\"originateMoment\":{\"user\":{\"id\":\"u7\"}}"));
        MomentActivity moment = Robolectric.buildActivity(MomentActivity.class, intent).setup().get();
        tap(moment.findViewById(R.id.rl_share));
        MomentShareDialog sheet = lastDialog(moment, MomentShareDialog.class);
        // Share-now must end in the error toast and leave no LoadingDialog among the sheet's child
        // fragments, so the sheet stays usable.
        tap(sheet.getDialog().findViewById(R.id.ll_share_now));
        assertEquals(moment.getString(R.string.String_Error), ShadowToast.getTextOfLatestToast());
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
            assertFalse("a loading box stays over the sheet", f instanceof LoadingDialog);
        }
    }

    @Test
    public void repostScreenOfARepostWhoseOriginalHasNoIdStaysUsable() {
        Intent intent = new Intent(app, MomentShareActivity.class)
                .putExtra("MOMENT_INFO", moment("\"type\":4,\"originateId\":0,\"originateMoment\":{\"user\":{\"id\":\"u7\"}}"));
        MomentShareActivity repost = Robolectric.buildActivity(MomentShareActivity.class, intent).setup().get();
        // On the repost screen the same moment must also give the error toast, with no
        // LoadingDialog left among the activity's fragments.
        tap(repost.findViewById(R.id.tv_other));
        assertEquals(repost.getString(R.string.String_Error), ShadowToast.getTextOfLatestToast());
        for (Fragment f : repost.getSupportFragmentManager().getFragments()) {
            assertFalse("a loading box stays over the screen", f instanceof LoadingDialog);
        }
    }
}
