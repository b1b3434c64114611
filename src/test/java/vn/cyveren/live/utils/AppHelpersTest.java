/*
 * Robolectric tests that open the app's screens against a local HTTP backend serving
 * src/test/resources/corejobs, and check navigation helpers, offline video saving, emoji in
 * comments and the settings cache. Before each test, start() signs in user u1 and starts a fresh
 * backend; after it, stop() closes the backend, which restores the server properties, and then
 * signs out. Screens are driven through tap, and idleUntil runs the main looper until the
 * backend's answer has reached the views. The NullTextToast shadow lets toasts that are made with
 * null text work as they do on a device.
 */
package vn.cyveren.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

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
import java.nio.file.Files;

import vn.cyveren.live.R;
import vn.cyveren.live.esport.ui.activity.EsportTeamInfoActivity;
import vn.cyveren.live.home.ui.activity.SettingActivity;
import vn.cyveren.live.home.ui.activity.WebViewActivity;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.model.entity.VideoCache;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.news.ui.activity.NewsDetailsActivity;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.NullTextToast;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.video.ui.act.VideoPlayActivity;

/**
 * The navigation helpers, a video saved for offline viewing, emoji in comments and the cache's size and clearing:
 * each from the screen that uses it, answered from src/test/resources/corejobs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class AppHelpersTest {
    /**
     * Replaced in each test by start(); its close() in stop() stops the servers and puts the
     * server properties back.
     */
    private StandIns standIns;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        signIn("u1");
        standIns = StandIns.backend(new File("src/test/resources/corejobs"));
    }

    @After
    public void stop() {
        // Closing first restores the server properties; signing out then drops the user and config
        // so the next test's signIn sets them again.
        standIns.close();
        signOut();
    }

    /**
     * getChildAt returns rows only after a layout pass, so the list is measured at exactly 1000 px
     * wide and at most 2000 px high, then laid out at its measured height.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list;
    }

    /** A team's contact opens in the app's web page under the platform's name; an empty one is refused. */
    @Test
    public void teamContactOpensInTheWebPage() {
        Intent open = new Intent(app, EsportTeamInfoActivity.class).putExtra("teamId", "t5");
        Activity team = Robolectric.buildActivity(EsportTeamInfoActivity.class, open).setup().get();
        RecyclerView contacts = team.findViewById(R.id.rv_contact);
        // Four rows once the team's answer is bound; the one at index 1 has an empty link, so
        // tapping it shows the empty_link toast.
        idleUntil(() -> contacts.getAdapter().getItemCount() == 4);
        tap(laidOut(contacts).getChildAt(1));
        assertEquals(team.getString(R.string.empty_link), ShadowToast.getTextOfLatestToast());
        // The refused tap starts no activity.
        assertNull(shadowOf(team).getNextStartedActivity());

        // The list was already laid out above, so its first row can be tapped without laying it
        // out again.
        tap(contacts.getChildAt(0));
        Intent web = shadowOf(team).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(team.getString(R.string.facebook), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://fb.example/foxes", shadowOf((WebView) page.findViewById(R.id.forum_context)).getLastLoadedUrl());
    }

    /** The news helper opens the article screen, which shows the news and asks for its full text. */
    @Test
    public void newsHelperOpensTheArticle() {
        Activity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Only id, title and create_time are set. The article screen shows the title from this
        // News object before any request is answered, which is why the title check below comes
        // before the wait.
        ArmsUtils.goNews(from, new Gson().fromJson("{\"id\":\"n3\",\"title\":\"Finals recap\",\"create_time\":\"2024-05-01 08:00:00\"}", News.class));
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity article = Robolectric.buildActivity(NewsDetailsActivity.class, next).setup().get();
        assertEquals("Finals recap", ((TextView) article.findViewById(R.id.tv_news_title)).getText().toString());
        // getNewsInfo is sent off the main thread, so the test idles until the backend records it,
        // then checks that the body carries newsid=n3.
        idleUntil(() -> !standIns.backend.requests("api/news/getNewsInfo").isEmpty());
        assertTrue(standIns.backend.requests("api/news/getNewsInfo").get(0).body.contains("newsid=n3"));
    }

    /** Saving a video downloads it from the video host into the offline list. */
    @Test
    public void savedVideoIsDownloadedForOfflineViewing() throws Exception {
        HostServices.bindDeclared(app);
        // Both storage permissions are granted in advance, so the save starts without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Points the video host at the local backend, so video 9 resolves to backend url +
        // /v9.mp4, the URL checked at the end.
        UserInfoUtils.getInstance().getCommonConfig().getConfig().setVideo_cdn_domain(standIns.backend.url());
        // Registers a 9,000 ms duration with a preparation delay of 0 for that URL; Robolectric's
        // MediaPlayer rejects data sources that have no registered info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(standIns.backend.url() + "/v9.mp4"), new ShadowMediaPlayer.MediaInfo(9_000, 0));
        VideoInfo video = JSON.parseObject("{\"id\":\"9\"}", VideoInfo.class);
        Activity player = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent(app, VideoPlayActivity.class).putExtra("VIDEO_INFO", video)).setup().get();
        // The download label is only found and shown once the player screen has loaded, so the
        // test waits for it before tapping.
        idleUntil(() -> player.findViewById(R.id.tv_download) != null && player.findViewById(R.id.tv_download).isShown());
        TextView save = player.findViewById(R.id.tv_download);
        // The tap goes to the rl_down container; the tv_download label inside it changes to
        // String_Saved at once, before the download has finished.
        tap(player.findViewById(R.id.rl_down));
        assertEquals(player.getString(R.string.String_Saved), save.getText().toString());

        // The cache entry is looked up by the int id 9, which matches the video's string id "9".
        // Its path is where the file appears when the background download completes.
        VideoCache saved = TasksManager.getImpl().getVideoCacheByVideoId(9);
        File file = new File(saved.getPath());
        idleUntil(file::exists);
        // The file holds the backend's answer byte for byte, including the quotes.
        assertEquals("\"nine seconds of video\"", new String(Files.readAllBytes(file.toPath())));
        assertEquals(standIns.backend.url() + "/v9.mp4", saved.getUrl());
        assertTrue(TasksManager.getImpl().isDownLoad("9"));
    }

    /** Emoji codes in a comment show as pictures; an unknown code stays text. */
    @Test
    public void commentEmojiShowAsPictures() {
        // A moment with one comment, whose comment list is requested from the backend for m9.
        Moment moment = JSON.parseObject("{\"id\":\"m9\",\"title\":\"Match day\",\"createTime\":\"2026-12-01 20:00:00\",\"type\":1,\"privacy\":0,\"liked\":0,\"likeCount\":0,\"commentCount\":1,\"user\":{\"id\":\"u2\"}}", Moment.class);
        Activity screen = Robolectric.buildActivity(MomentActivity.class,
                new Intent(app, MomentActivity.class).putExtra("MOMENT_INFO", moment)).setup().get();
        RecyclerView comments = screen.findViewById(R.id.rv_list);
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        CharSequence text = ((TextView) laidOut(comments).getChildAt(0).findViewById(R.id.tv_content)).getText();
        Spanned spanned = (Spanned) text;
        ImageSpan[] faces = spanned.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, faces.length);
        // Exactly one ImageSpan, covering the [SMILE] code; the unknown [NOPE] stays plain text at
        // the end.
        assertEquals("[SMILE]", text.subSequence(spanned.getSpanStart(faces[0]), spanned.getSpanEnd(faces[0])).toString());
        assertTrue(text.toString().endsWith("gg [NOPE]"));
    }

    /** Settings show the cache's size and clearing it empties the cache. */
    @Test
    public void settingsShowAndClearTheCache() throws Exception {
        // 1536 bytes in the cache directory; the settings screen shows 1536 / 1024 = 1.50KB with
        // two decimals.
        File cached = new File(app.getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[1536]);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache);
        assertEquals("1.50KB", size.getText().toString());
        tap(settings.findViewById(R.id.rl_clean));
        // After clearing, the label reads 0KB with no decimals, and the file has been deleted.
        assertEquals("0KB", size.getText().toString());
        assertFalse(cached.exists());
    }
}
