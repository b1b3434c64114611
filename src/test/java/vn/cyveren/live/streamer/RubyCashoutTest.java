package vn.cyveren.live.streamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.leave;
import static vn.cyveren.live.testing.Screens.pullUp;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserConfig;
import vn.cyveren.live.streamer.ui.activity.OTPAcitivity;
import vn.cyveren.live.streamer.ui.activity.StreamerRubyActivity;
import vn.cyveren.live.streamer.ui.activity.TransacationDetailActivity;
import vn.cyveren.live.streamer.ui.activity.WithdrawalHistoryActivity;
import vn.cyveren.live.streamer.ui.fragment.WithdrawalHistoryFragment;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * A cash-out within the limits, with a bank card and a signed contract, opens the OTP screen; the OTP is
 * sent, the typed code checked, and only then the cash-out goes out and the balance is reloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class RubyCashoutTest {
    /**
     * Per-test folder for answer files that a test rewrites, so the shared resources under
     * src/test stay unchanged.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void cashoutIsSentAfterTheOtpCheck() throws Exception {
        // The balance starts at 500 rubies and the allowed range is 100 to 1000, so the 200 typed
        // below passes every check.
        signInWithRubies();
        UserInfoUtils.getInstance().getUserInfoModel().setPhone("0901234567");
        Application app = RuntimeEnvironment.getApplication();
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/streamer"))) {
            StreamerRubyActivity ruby = Robolectric.buildActivity(StreamerRubyActivity.class,
                    new Intent(app, StreamerRubyActivity.class)).setup().get();
            // the contract and the bank card answered, as a user waits for the screen to load
            idleUntil(() -> ReflectionHelpers.getField(ruby, "bankAccount") != null
                    && (int) ReflectionHelpers.getField(ruby, "signed") != 0);
            TextView balance = ruby.findViewById(R.id.tv_ruby);
            // The shown balance is the 500 set by signInWithRubies.
            assertEquals("500", balance.getText().toString());
            ((EditText) ruby.findViewById(R.id.et_input)).setText("200");
            tap(ruby.findViewById(R.id.tv_withdraw));

            // getNextStartedActivity removes the intent from the queue. The OTP screen is then
            // built from that same intent, with its extras.
            Intent otpIntent = shadowOf(app).getNextStartedActivity();
            assertEquals(OTPAcitivity.class.getName(), otpIntent.getComponent().getClassName());
            OTPAcitivity otp = Robolectric.buildActivity(OTPAcitivity.class, otpIntent).setup().get();
            // Opening the OTP screen sends the OTP. The cash-out itself must not go out until the
            // code has been checked.
            idleUntil(() -> !standIns.backend.requests("api/otp/sendOtp").isEmpty());
            assertTrue(standIns.backend.requests("api/finance/rubyCashout").isEmpty());
            ((EditText) otp.findViewById(R.id.et_input)).setText("123456");
            // 300 is the 500 starting balance less the 200 cashed out. It shows only after the OTP
            // check, the cash-out and the balance reload have all run.
            idleUntil(() -> "300".contentEquals(balance.getText()));
            assertTrue(otp.isFinishing());
            assertTrue(standIns.backend.requests("api/otp/checkOtp").get(0).body.contains("otpcode=123456"));
            BackendServer.Request cashout = standIns.backend.requests("api/finance/rubyCashout").get(0);
            assertTrue(cashout.body, cashout.body.contains("amount=200") && cashout.body.contains("bankcardid=b3"));
        } finally {
            signOut();
        }
    }

    @Test
    public void anAmountTooLongForTheFieldIsRefusedWithATip() throws Exception {
        signInWithRubies();
        UserInfoUtils.getInstance().getUserInfoModel().setPhone("0901234567");
        Application app = RuntimeEnvironment.getApplication();
        // Kept outside the try block so that finally can still take the screen down after a failed
        // assertion.
        ActivityController<StreamerRubyActivity> screen = null;
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/streamer"))) {
            screen = Robolectric.buildActivity(StreamerRubyActivity.class,
                    new Intent(app, StreamerRubyActivity.class)).setup();
            StreamerRubyActivity ruby = screen.get();
            ((EditText) ruby.findViewById(R.id.et_input)).setText("99999999999999999999");
            tap(ruby.findViewById(R.id.tv_withdraw));
            assertEquals(ruby.getString(R.string.String_Please_enter_the_correct_value), ShadowToast.getTextOfLatestToast());
            // The refusal must happen before any screen is started.
            assertTrue(shadowOf(app).getNextStartedActivity() == null);
        } finally {
            if (screen != null) leave(screen);
            signOut();
        }
    }

    @Test
    public void aPastCashoutJustUnderTwentyThousandShowsItsPriceRoundedUp() throws Exception {
        signInWithRubies();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<StreamerRubyActivity> screen = null;
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/streamer"))) {
            screen = Robolectric.buildActivity(StreamerRubyActivity.class,
                    new Intent(app, StreamerRubyActivity.class)).setup();
            StreamerRubyActivity ruby = screen.get();
            tap(ruby.findViewById(R.id.tv_other));
            Intent historyIntent = shadowOf(app).getNextStartedActivity();
            assertEquals(WithdrawalHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
            WithdrawalHistoryActivity history = Robolectric.buildActivity(WithdrawalHistoryActivity.class, historyIntent)
                    .setup().get();
            // The history activity hosts a WithdrawalHistoryFragment per tab, and the first one
            // found is the list checked here.
            Fragment all = history.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof WithdrawalHistoryFragment).findFirst().get();
            RecyclerView rows = all.getView().findViewById(R.id.rv_list);
            // Waits both for the one row of the answer and for that row to be laid out, since the
            // tap needs its view.
            idleUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
            tap(rows.findViewHolderForAdapterPosition(0).itemView);

            Intent detailIntent = shadowOf(app).getNextStartedActivity();
            assertEquals(TransacationDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
            TransacationDetailActivity detail = Robolectric.buildActivity(TransacationDetailActivity.class, detailIntent)
                    .setup().get();
            // 19,600 rounds up to 20,000
            assertEquals("20,000" + detail.getString(R.string.String_Equivalent_vnd),
                    ((TextView) detail.findViewById(R.id.tv_prize)).getText().toString());
        } finally {
            if (screen != null) leave(screen);
            signOut();
        }
    }

    /** A pull to refresh of the history whose request fails leaves no row of the old list to tap. */
    @Test
    public void historyRefreshThatFailsLeavesNoOldRowDrawn() throws Exception {
        signIn("u1");
        ActivityController<WithdrawalHistoryActivity> screen = null;
        File answers = historyAnswers();
        // The backend serves from this test's folder, so the answers it gives can be changed
        // mid-test.
        try (StandIns standIns = StandIns.backend(data.getRoot())) {
            screen = Robolectric.buildActivity(WithdrawalHistoryActivity.class).setup();
            View all = shownHistory(screen.get());
            RecyclerView rows = all.findViewById(R.id.rv_list);
            SmartRefreshLayout refresh = all.findViewById(R.id.srf_list);
            // Taken before the refresh, so that after the failed refresh the test can see whether
            // this very view is still on screen.
            View row = rows.findViewHolderForAdapterPosition(0).itemView;
            Files.write(new File(answers, "rubyCashoutHistory.500.json").toPath(), "{}".getBytes());
            pullDown(refresh);
            // The second request is the refresh itself, and leaving the Refreshing state means the
            // failure has been handled.
            idleUntil(() -> standIns.backend.requests("api/finance/rubyCashoutHistory").size() == 2 && refresh.getState() != RefreshState.Refreshing);
            assertFalse("a row of the cleared list is still drawn", row.isShown());
        } finally {
            if (screen != null) leave(screen);
            signOut();
        }
    }

    /** A failed load-more of the history asks for the same page again on the next load-more. */
    @Test
    public void historyAsksAFailedPageAgain() throws Exception {
        signIn("u1");
        ActivityController<WithdrawalHistoryActivity> screen = null;
        File answers = historyAnswers();
        try (StandIns standIns = StandIns.backend(data.getRoot())) {
            screen = Robolectric.buildActivity(WithdrawalHistoryActivity.class).setup();
            View all = shownHistory(screen.get());
            RecyclerView rows = all.findViewById(R.id.rv_list);
            SmartRefreshLayout refresh = all.findViewById(R.id.srf_list);
            Files.write(new File(answers, "rubyCashoutHistory.500.json").toPath(), "{}".getBytes());
            // The first history request was the page-1 load. Pull 2 asks page 2 and fails, and
            // pull 3 must ask page 2 again.
            for (int pull = 2; pull <= 3; pull++) {
                int asked = pull;
                pullUp(rows.findViewHolderForAdapterPosition(0).itemView);
                idleUntil(() -> standIns.backend.requests("api/finance/rubyCashoutHistory").size() == asked && !refresh.isLoading());
            }
            // get(2) is the third request, the retry, which still asks page 2 because the failed
            // page was not counted as loaded.
            assertEquals("platform=2&page=2", standIns.backend.requests("api/finance/rubyCashoutHistory").get(2).body);
        } finally {
            if (screen != null) leave(screen);
            signOut();
        }
    }

    /** The history's answers in this test's data folder, one page of them; returns their folder. */
    private File historyAnswers() throws Exception {
        // The folder layout follows the request's method and path, POST then api/finance.
        File answers = new File(data.getRoot(), "POST/api/finance");
        answers.mkdirs();
        // Copying the shared first page here leaves the shared file unchanged when a failure
        // answer is added beside it.
        Files.copy(new File("src/test/resources/streamer/POST/api/finance/rubyCashoutHistory.json").toPath(),
                new File(answers, "rubyCashoutHistory.json").toPath());
        return answers;
    }

    /** The history's first tab, once its first row is shown. */
    private static View shownHistory(WithdrawalHistoryActivity history) {
        View all = history.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WithdrawalHistoryFragment).findFirst().get().getView();
        RecyclerView rows = all.findViewById(R.id.rv_list);
        // Waits until the first row is bound, so callers can take its view right away.
        idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return all;
    }

    /** A finger's pull downwards from the top of {@code list}, past the refresh header. */
    private static void pullDown(View list) {
        // All events share one down time. The touch starts 10 px below the top and moves 60 px
        // every 16 ms over ten steps, to 610 px. It lifts at 610 px at 200 ms.
        long now = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = 10;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + 600, 0));
        // Half a second of main-looper time lets the layout's animation and any request it starts
        // run before the caller checks.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The history tabs, rebuilt as after a rotation, each still ask for their own status. */
    @Test
    public void historyTabsAskForTheirOwnStatusAfterRecreation() throws Exception {
        signIn("u1");
        ActivityController<WithdrawalHistoryActivity> screen = null;
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/streamer"))) {
            screen = Robolectric.buildActivity(WithdrawalHistoryActivity.class).setup();
            // The first tab's first request arrives before the rebuild, so later counts start from
            // 1.
            idleUntil(() -> standIns.backend.requests("api/finance/rubyCashoutHistory").size() == 1);
            ((ViewPager) screen.recreate().get().findViewById(R.id.vp_history)).setCurrentItem(1);
            // Three requests in all: the first tab asks again after the rebuild, and the second
            // tab asks once it is selected.
            idleUntil(() -> standIns.backend.requests("api/finance/rubyCashoutHistory").size() == 3);
            // get(2) is the second tab's request, and type=1 shows it asked for its own status
            // after the rebuild.
            assertEquals("platform=2&page=1&type=1", standIns.backend.requests("api/finance/rubyCashoutHistory").get(2).body);
        } finally {
            if (screen != null) leave(screen);
            signOut();
        }
    }

    /** A signed-in streamer with 500 rubies, who may cash out 100 to 1000 of them at 25 VND each. */
    private static void signInWithRubies() {
        signIn("u1");
        // setGem holds the ruby balance that the ruby screen shows as 500.
        UserInfoUtils.getInstance().getUserInfoModel().setGem(500);
        UserConfig limits = UserInfoUtils.getInstance().getCommonConfig().getConfig();
        // The limits and rate are set as strings on the config object that UserInfoUtils hands
        // out, before any screen reads them.
        limits.setRuby_cash_out_min("100");
        limits.setRuby_cash_out_max("1000");
        limits.setRuby_vnd_rate("25");
    }
}
