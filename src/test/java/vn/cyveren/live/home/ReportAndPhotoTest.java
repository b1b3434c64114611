/*
 * Robolectric tests walk reports from the reason list to the report screen, and open the photo
 * viewer on a chosen photo, with the backend answering from
 * src/test/resources/home/ReportAndPhotoTest. The report helper builds ReportItemActivity from the
 * caller's intent and taps the chosen reason. It then builds ReportActivity from the intent that
 * was started, types, submits, and returns the first request body on the given path. Each caller
 * then checks that body for the ids carried by its REPORT_ extras. The user is signed in before
 * the backend starts; stop closes the backend and signs out.
 */
package vn.cyveren.live.home;

import static vn.cyveren.live.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.home.MeScreensTest.await;
import static vn.cyveren.live.home.MeScreensTest.row;
import static vn.cyveren.live.home.MeScreensTest.tap;
import static vn.cyveren.live.testing.Screens.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.PhotoViewActivity;
import vn.cyveren.live.home.ui.activity.ReportActivity;
import vn.cyveren.live.home.ui.activity.ReportItemActivity;
import vn.cyveren.live.testing.NullTextToast;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * Reports (reason list, then the report screen) and the photo viewer, answered by the backend stand-in from
 * src/test/resources/home/ReportAndPhotoTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NullTextToast.class)
public class ReportAndPhotoTest {
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        Screens.signIn("u1");
        standIns = StandIns.backend(new File("src/test/resources/home/ReportAndPhotoTest"));
    }

    @After
    public void stop() {
        standIns.close();
        Screens.signOut();
    }

    /** Picks the reason {@code reason} on the list that {@code open} starts, types {@code text} and submits. */
    private String report(Intent open, int reason, String text, String path) {
        Activity reasons = Robolectric.buildActivity(ReportItemActivity.class, open).setup().get();
        // Reasons are matched by their resource text, and the same text must show on the report
        // screen and be sent as type.
        String chosen = reasons.getString(reason);
        tap(row(await(reasons, chosen)));
        // Picking a reason closes the list as soon as the tap is handled and starts
        // ReportActivity.
        assertTrue(reasons.isFinishing());
        Intent toReport = next();
        assertEquals(ReportActivity.class.getName(), toReport.getComponent().getClassName());
        Activity report = Robolectric.buildActivity(ReportActivity.class, toReport).setup().get();
        assertEquals(chosen, ((TextView) report.findViewById(R.id.tv_report)).getText().toString());
        ((EditText) report.findViewById(R.id.et_report)).setText(text);
        // The counter shows the typed length over 1000: "Sells fakes" gives 11/1000, and an empty
        // text gives 0/1000.
        assertEquals(text.length() + "/1000", ((TextView) report.findViewById(R.id.tv_content_num)).getText().toString());
        tap(report.findViewById(R.id.tv_sumbit));
        idleUntil(report::isFinishing);
        assertEquals(report.getString(R.string.String_Success), ShadowToast.getTextOfLatestToast());
        BackendServer.Request sent = standIns.backend.requests(path).get(0);
        // The reason is URL-encoded in the body, so its spaces are turned into %20 before
        // matching.
        assertTrue(sent.body, sent.body.contains("type=" + chosen.replace(" ", "%20")));
        return sent.body;
    }

    @Test
    public void userReportSendsReasonAndText() {
        // the intent ArmsUtils.ReportUser builds (the user centre's menu)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReportItemActivity.class)
                .putExtra("REPORT_TYPE", 3).putExtra("REPORT_USERID", "u5");
        // REPORT_TYPE 3 is a user report: it posts to api/user/report with uid u5 and the typed
        // text as remark.
        String body = report(open, R.string.String_Crime, "Sells fakes", "api/user/report");
        assertTrue(body, body.contains("uid=u5") && body.contains("remark=Sells%20fakes"));
    }

    @Test
    public void liveAndVideoReportsSendTheirOwnIds() {
        // REPORT_TYPE 0 is a live report carrying anchor and live ids; type 1 is a video report.
        // Each posts to its own path.
        Intent live = new Intent(RuntimeEnvironment.getApplication(), ReportItemActivity.class)
                .putExtra("REPORT_TYPE", 0).putExtra("REPORT_ANCHORID", "a7").putExtra("REPORT_LIVEID", "l8");
        // An empty remark is still accepted and still ends with the success toast.
        String body = report(live, R.string.String_Politically_sensitive, "", "api/live/report");
        assertTrue(body, body.contains("anchorid=a7") && body.contains("liveid=l8"));
        Intent video = new Intent(RuntimeEnvironment.getApplication(), ReportItemActivity.class)
                .putExtra("REPORT_TYPE", 1).putExtra("REPORT_VIDEOID", "v3");
        assertTrue(report(video, R.string.String_Publish_spam, "x", "api/video/report").contains("videoid=v3"));
    }

    @Test
    public void photoViewerOpensOnTheTappedPhoto() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The photo URLs point at the backend, so the viewer's image loads show up as recorded
        // requests.
        String base = standIns.backend.url();
        ArmsUtils.watchPhoto(host, new ArrayList<>(Arrays.asList(base + "/pics/a.png", base + "/pics/b.png")), 1);
        // The intent that watchPhoto started from the bare host activity is the one the viewer is
        // built from.
        Activity viewer = Robolectric.buildActivity(PhotoViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // Index 1 passed to watchPhoto is the second photo, b.png, so the pager starts there and
        // that image is fetched.
        assertEquals(1, pager.getCurrentItem());
        idleUntil(() -> !standIns.backend.requests("/pics/b.png").isEmpty());
        tap(viewer.findViewById(R.id.iv_close));
        // iv_close finishes the viewer as soon as the tap is handled.
        assertTrue(viewer.isFinishing());
    }
}
