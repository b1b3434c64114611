/*
 * Walks three flows through real screens under Robolectric: the language row in settings, a
 * support ticket taken from the list to a reply and then a cancellation, and a deep link given to
 * the splash screen while home is already running. A screen started with startActivity is read
 * back from the application's shadow by next and then built by Robolectric with that same intent,
 * so it gets the extras its opener set. List rows are reached through row, which waits for the
 * adapter and lays the list out at a fixed size so that view holders exist. The ticket and
 * deep-link tests open their own backends in try-with-resources; the language test uses none.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.CancelTicketDialog;
import vn.cyveren.live.home.ui.activity.ChangeLanguageActivity;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.activity.SettingActivity;
import vn.cyveren.live.home.ui.activity.SplashActivity;
import vn.cyveren.live.home.ui.activity.TicketDetailActivity;
import vn.cyveren.live.home.ui.activity.TicketListActivity;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;

/**
 * The language picked in the settings, a support ticket opened from the list, answered and cancelled with a reason,
 * a deep link opened while the app runs: each from the screen that opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportLanguageDeepLinkTest {
    /**
     * The test's application; next reads started activities from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next activity the application saw started and fails unless it targets the given
     * screen; each call consumes one intent, so calls must follow the order the screens were
     * opened in.
     */
    private Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(RecyclerView list, int position) {
        // Waits until the adapter holds more than position items, for example at least three for
        // row 2.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Robolectric does not lay views out on its own; measuring and laying out at 1080 by 1920
        // binds the holders, without which findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void languagePickedInSettingsIsAppliedOnBack() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.rl_language));
        // Built from the intent settings started, so the language screen sees the extras settings
        // gave it.
        Activity language = Robolectric.buildActivity(ChangeLanguageActivity.class, next(ChangeLanguageActivity.class)).setup().get();
        // Row 2 is picked; after back, LANGUAGE_STATUS must read 2 and the locale must be vi.
        tap(row(language.findViewById(R.id.rv_list), 2));
        View back = language.findViewById(R.id.iv_back);
        // Back is tapped only once it is shown on screen.
        assertTrue(back.isShown());
        tap(back);
        // 0 is the default Hawk returns when nothing was stored, so a missing save fails this
        // check.
        assertEquals(2, (int) Hawk.get("LANGUAGE_STATUS", 0));
        assertEquals("vi", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Back starts home rather than just returning, and the language screen finishes.
        next(HomeActivity.class);
        assertTrue(language.isFinishing());
    }

    @Test
    public void ticketFromTheListIsAnsweredAndCancelledWithItsReason() throws Exception {
        // Signed in before the list loads; signOut sits in finally so a failed assertion still
        // clears the user.
        Screens.signIn("u7");
        // This test's own answers folder, closed when the try block ends.
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/home/SupportLanguageDeepLinkTest"))) {
            Activity list = Robolectric.buildActivity(TicketListActivity.class).setup().get();
            tap(row(list.findViewById(R.id.rv_list), 0));
            Activity detail = Robolectric.buildActivity(TicketDetailActivity.class, next(TicketDetailActivity.class)).setup().get();
            assertEquals("[CYVEREN] Cannot top up", ((TextView) detail.findViewById(R.id.tv_ticket_title)).getText().toString());
            // Opening the detail fetches its notes; the query names tk1, the ticket from the first
            // list row.
            idleUntil(() -> !standIns.backend.requests("v1/ticketNote").isEmpty());
            assertEquals("ticket=tk1", standIns.backend.requests("v1/ticketNote").get(0).query);

            ((EditText) detail.findViewById(R.id.et_subject)).setText("Any news?");
            // Submit and cancel must both be on screen before they are tapped.
            assertTrue(detail.findViewById(R.id.tv_sumbit).isShown() && detail.findViewById(R.id.tv_log).isShown());
            tap(detail.findViewById(R.id.tv_sumbit));
            // Matched on POST and the path ending, because the notes fetch uses the same path with
            // GET.
            idleUntil(() -> standIns.backend.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.endsWith("/ticketNote")));
            String reply = standIns.backend.requests().stream().filter(r -> r.method.equals("POST") && r.path.endsWith("/ticketNote"))
                    .findFirst().get().body;
            // The reply is JSON holding the typed note and the ticket id; the body doubles as the
            // failure message.
            assertTrue(reply, reply.contains("\"note\":\"Any news?\"") && reply.contains("\"ticket_id\":\"tk1\""));

            // tv_log opens the cancel dialog, whose reason field and submit sit in the dialog's
            // own view.
            tap(detail.findViewById(R.id.tv_log));
            CancelTicketDialog cancel = Screens.lastDialog((androidx.fragment.app.FragmentActivity) detail, CancelTicketDialog.class);
            ((EditText) cancel.getView().findViewById(R.id.et_reason)).setText("Solved it myself");
            assertTrue(cancel.getView().findViewById(R.id.tv_sumbit).isShown());
            tap(cancel.getView().findViewById(R.id.tv_sumbit));
            // Cancelling sends a PUT to the ticket's own path and a request whose body carries the
            // reason and the ticket id; the order of the two is not checked.
            idleUntil(() -> !standIns.backend.requests("v1/ticket/tk1").isEmpty());
            assertEquals("PUT", standIns.backend.requests("v1/ticket/tk1").get(0).method);
            idleUntil(() -> standIns.backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("Solved it myself")
                    && r.body.contains("\"ticket_id\":\"tk1\"")));
        } finally {
            // Runs even when an assertion fails, so the next test starts signed out.
            Screens.signOut();
        }
    }

    @Test
    public void deepLinkWhileTheAppRunsOpensHome() throws Exception {
        // StandIns.all on the shared server data, closed when the try block ends.
        try (StandIns standIns = StandIns.all(new File("stubs/server/data"))) {
            // Providers and declared services come up as they would in the running app before home
            // is built.
            HostServices.startProviders(app);
            HostServices.bindDeclared(app);
            Robolectric.buildActivity(HomeActivity.class).setup();
            // LaunchToHomeTest.idle(20) lets home settle so the app is running when the link
            // arrives.
            LaunchToHomeTest.idle(20);
            // setClass aims the VIEW intent straight at SplashActivity with the app's own link
            // scheme.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fbangapp://video/12")).setClass(app, SplashActivity.class);
            Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
            // Splash must forward to home at once; getNextStartedActivity is read a single time.
            Intent home = shadowOf(splash).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            // The whole link is passed on unchanged as the webAction extra, and splash then
            // finishes.
            assertEquals("fbangapp://video/12", home.getStringExtra("webAction"));
            assertTrue(splash.isFinishing());
        }
    }
}
