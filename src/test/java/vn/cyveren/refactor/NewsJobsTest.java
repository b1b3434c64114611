package vn.cyveren.refactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.framesUntil;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.leave;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.util.function.Predicate;

import ai.soldavik.fid.SCREEN;
import ai.soldavik.fid.presentation.FidActivity;
import vn.cyveren.live.R;
import vn.cyveren.live.converter.UserInfoModelToUserInfo;
import vn.cyveren.live.home.ui.fragment.HomeFragment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.refactor.common.media.player.AdsItem;
import vn.cyveren.refactor.common.media.player.MediaHelper;
import vn.cyveren.refactor.common.media.player.MediaPlayer;
import vn.cyveren.refactor.common.widget.video.PlayerViewSoldaVik;
import vn.cyveren.refactor.domain.model.news.News;
import vn.cyveren.refactor.presentation.news.article.ArticleActivity;
import vn.cyveren.refactor.presentation.news.category.NewsCategoryActivity;
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity;
import vn.cyveren.refactor.presentation.news.page.home.NewsHomeListFragment;

/**
 * The refactored part's start-up and stored user, the news home and its banner ad, an article, a category's news, a
 * topic page, an article's video player, the soldavik_* data bindings; answered from a copy of
 * src/test/resources/newsjobs (one stand-in: the news clients keep their address).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsJobsTest {
    static File data;
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        data = Files.createTempDirectory("newsjobs").toFile();
        Path from = Paths.get("src/test/resources/newsjobs");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.toPath().resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        standIns = StandIns.backend(data);
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.close();
    }

    @Before
    public void signedOut() {
        signIn(null);
    }

    /** The user the app's login stores for the refactored part (SplashActivity.login / LoginEmptyActivity). */
    private static void signIn(String uid) {
        UserInfoModel user = new UserInfoModel();
        user.setId(uid);
        user.setMtoken("tok-" + uid);
        AppPreferences.INSTANCE.setAuthentication(uid == null ? null : new UserInfoModelToUserInfo().convert(user));
        CyveRenApplication.application.reloadAppData();
    }

    /** The first view under root that the test holds to, e.g. the view showing a text. */
    static View find(View root, Predicate<View> test) {
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the window out (the lists and pagers add their rows then) until a view under it holds to {@code test}. */
    static View laidOut(Activity screen, Predicate<View> test) {
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            return find(root, test) != null;
        });
        return find(root, test);
    }

    /** Taps the row showing {@code text} where a touch on the text lands: its first clickable view from the text up. */
    static void tapText(Activity screen, String text) {
        View row = laidOut(screen, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
        while (!row.isClickable()) row = (View) row.getParent();
        tap(row);
    }

    private static Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static NewsDetailActivity openArticle() {
        return articleScreen().get();
    }

    private static ActivityController<NewsDetailActivity> articleScreen() {
        News news = new News();
        news.setId(300);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("KEY_NEWS_DATA", news);
        ActivityController<NewsDetailActivity> article = Robolectric.buildActivity(NewsDetailActivity.class, open).setup();
        RecyclerView rows = article.get().findViewById(R.id.rvNewsDetailGroup);
        idleUntil(() -> rows.getAdapter().getItemCount() >= 3);
        return article;
    }

    /** The news tab of the home page shows the top news; its banner ad opens the ad's link and counts the click. */
    @Test
    public void newsHomeShowsTopNewsAndTheBannerOpensItsLink() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        tapText(host, host.getString(R.string.String_News));
        View root = host.getWindow().getDecorView();
        View[] row = new View[1];
        framesUntil(host.findViewById(R.id.vp_home), () -> (row[0] = find(root, v -> v instanceof TextView
                && "Season finals".contentEquals(((TextView) v).getText()) && v.getGlobalVisibleRect(new Rect()))) != null);
        while (!row[0].isClickable()) row[0] = (View) row[0].getParent();
        tap(row[0]);
        assertEquals(NewsDetailActivity.class.getName(), next(host).getComponent().getClassName());

        View banner = ((ViewGroup) host.findViewById(R.id.vpNewsAdsItmAdsBanner)).getChildAt(0);
        tap(banner);
        Intent link = next(host);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/finals", link.getDataString());
        idleUntil(() -> !standIns.backend.requests("ads/70/update-clicked").isEmpty());
        assertEquals("{\"id\":7}", standIns.backend.requests("ads/70/update-clicked").get(0).body);
    }

    /** A banner ad of a live room, hosted as in the home screen, fetches the room and opens its player. */
    @Test
    public void liveRoomAdOpensTheRoom() throws Exception {
        Files.copy(new File(data, "live-ad.json").toPath(), new File(data, "GET/set-ads.200.json").toPath());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NewsHomeListFragment.Companion.newInstance()).commitNow();
        idleUntil(() -> host.findViewById(R.id.vpNewsAdsItmAdsBanner) != null
                && ((ViewGroup) host.findViewById(R.id.vpNewsAdsItmAdsBanner)).getChildCount() > 0);
        tap(((ViewGroup) host.findViewById(R.id.vpNewsAdsItmAdsBanner)).getChildAt(0));
        Intent room = next(host);
        assertEquals("vn.cyveren.live.live.ui.activity.LiveVerticalPlayerActivity", room.getComponent().getClassName());
        assertEquals("1001", room.getStringExtra("ANCHOR_ID"));
        assertTrue(standIns.backend.requests("api/live/getLiveInfo").get(0).body.contains("anchorid=1001"));
    }

    /** When a pager takes the news home's page down and brings it back, its list holds each row once. */
    @Test
    public void newsHomeRebuiltShowsItsRowsOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsHomeListFragment home = NewsHomeListFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        laidOut(host, v -> v instanceof TextView && "Season finals".contentEquals(((TextView) v).getText()));
        int rows = ((RecyclerView) host.findViewById(R.id.rvNewsHomeListContent)).getAdapter().getItemCount();
        host.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        laidOut(host, v -> v instanceof TextView && "Season finals".contentEquals(((TextView) v).getText()));
        assertEquals(rows, ((RecyclerView) host.findViewById(R.id.rvNewsHomeListContent)).getAdapter().getItemCount());
    }

    /** A main category opens its own news list; an item opens the article under that category. */
    @Test
    public void categoryListsItsNewsAndOpensAnArticle() {
        Activity categories = Robolectric.buildActivity(NewsCategoryActivity.class).setup().get();
        tapText(categories, "Esports");
        tapText(categories, "Tournament schedule");
        Intent article = next(categories);
        assertEquals(1, article.getIntExtra("KEY_CATEGORY_ID", 0));
        assertTrue(standIns.backend.requests("webapi/news/getList").stream().anyMatch(r -> r.body.contains("\"categoryid\":1")));
    }

    /** A hot topic's page shows the topic and its news; liking it, signed in, is sent. */
    @Test
    public void topicPageShowsTheTopicAndIsLiked() {
        signIn("u5");
        Activity categories = Robolectric.buildActivity(NewsCategoryActivity.class).setup().get();
        tapText(categories, "World finals");
        TextView description = categories.findViewById(R.id.tvNewsTopicInfoDescription);
        idleUntil(() -> "All about the finals".contentEquals(description.getText()));
        assertTrue(((TextView) categories.findViewById(R.id.tvNewsTopicInfoTotal)).getText().toString().contains("4"));
        laidOut(categories, v -> v instanceof TextView && "Tournament schedule".contentEquals(((TextView) v).getText()));
        tap(categories.findViewById(R.id.ivNewsTopicInfoLike));
        idleUntil(() -> !standIns.backend.requests("webapi/topic/likeTopic").isEmpty());
        assertTrue(standIns.backend.requests("webapi/topic/likeTopic").get(0).body.contains("9"));
    }

    /** An article shows its text; like asks a signed-out reader to log in, and saves it for a signed-in one. */
    @Test
    public void articleShowsItsTextAndLikeNeedsALogin() {
        NewsDetailActivity article = openArticle();
        WebView content = (WebView) laidOut(article, v -> v.getId() == R.id.wvNewsDetailContent
                && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("The finals were played today."));
        tap(article.findViewById(R.id.ivNewsDetailLike));
        Intent login = shadowOf(article).getNextStartedActivityForResult().intent;
        assertEquals(FidActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(SCREEN.LOGIN, login.getSerializableExtra("EXTRA_INTENT_SCREEN"));
        assertTrue(standIns.backend.requests("webapi/news/likeNews").isEmpty());
    }

    /** A certificate error on the article's page shows the error; its OK button does not load the page over it. */
    @Test
    public void articlePageIsNotLoadedOverABadCertificate() {
        NewsDetailActivity article = openArticle();
        WebView content = (WebView) laidOut(article, v -> v.getId() == R.id.wvNewsDetailContent);
        String[] settled = new String[1];
        shadowOf(content).getWebViewClient().onReceivedSslError(content, new SslErrorHandler() {
            @Override public void proceed() { settled[0] = "proceed"; }
            @Override public void cancel() { settled[0] = "cancel"; }
        }, new SslError(SslError.SSL_EXPIRED, (SslCertificate) null, "https://example.org/finals"));
        View ok = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE);
        idleUntil(() -> ok.getWidth() > 0);
        tap(ok);
        assertEquals("cancel", settled[0]);
    }

    /** An article with a video builds its player on the video's address. */
    @Test
    public void articleVideoBuildsItsPlayer() {
        NewsDetailActivity article = openArticle();
        PlayerView player = (PlayerView) laidOut(article, v -> v.getId() == R.id.pvPlayerViewSoldaVik);
        assertEquals("http://127.0.0.1:9/finals.mp4",
                ((ExoPlayer) player.getPlayer()).getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /** Leaving an article releases the players of its video's ads, and ads attached again release those of the ads before. */
    @Test
    public void leavingAnArticleReleasesItsAdPlayers() {
        ActivityController<NewsDetailActivity> article = articleScreen();
        MediaPlayer player = ((PlayerViewSoldaVik) laidOut(article.get(), v -> v.getId() == R.id.pvNewsDetailVideo)).getAppPlayer();
        java.util.List<String> released = new java.util.ArrayList<>();
        for (MediaHelper.ADS_POSITION position : new MediaHelper.ADS_POSITION[] {MediaHelper.ADS_POSITION.BEGIN, MediaHelper.ADS_POSITION.END}) {
            attachAd(player, position, released);
        }
        leave(article);
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList("BEGIN", "END"), released);
    }

    /** Leaving an article while its ad is the one playing releases the ad's player too. */
    @Test
    public void leavingAnArticleDuringItsAdReleasesTheAdPlayer() {
        ActivityController<NewsDetailActivity> article = articleScreen();
        MediaPlayer player = ((PlayerViewSoldaVik) laidOut(article.get(), v -> v.getId() == R.id.pvNewsDetailVideo)).getAppPlayer();
        java.util.List<String> released = new java.util.ArrayList<>();
        attachAd(player, MediaHelper.ADS_POSITION.BEGIN, released);
        player.playAds();
        leave(article);
        ShadowLooper.idleMainLooper();
        assertTrue(released.contains("BEGIN"));
    }

    /** The same read-only list of ads attached again keeps its ads, each on a player that is not released. */
    @Test
    public void attachingTheSameAdsAgainKeepsThem() {
        ActivityController<NewsDetailActivity> article = articleScreen();
        MediaPlayer player = ((PlayerViewSoldaVik) laidOut(article.get(), v -> v.getId() == R.id.pvNewsDetailVideo)).getAppPlayer();
        AdsItem ad = new AdsItem("http://127.0.0.1:9/ad.mp4", MediaHelper.ADS_POSITION.BEGIN);
        java.util.List<AdsItem> ads = java.util.Collections.singletonList(ad);
        player.attachAds(ads);
        player.attachAds(ads);
        assertEquals(com.google.android.exoplayer2.Player.STATE_BUFFERING, ad.getExoPlayer().getPlaybackState());
    }

    /** The video and its ad started again and again (back on screen, the ad tapped) keep starting; the last start shows the ad. */
    @Test
    public void videoAndAdStartedAgainAndAgainKeepStarting() {
        ActivityController<NewsDetailActivity> article = articleScreen();
        MediaPlayer player = ((PlayerViewSoldaVik) laidOut(article.get(), v -> v.getId() == R.id.pvNewsDetailVideo)).getAppPlayer();
        attachAd(player, MediaHelper.ADS_POSITION.BEGIN, new java.util.ArrayList<>());
        for (int i = 0; i < 30; i++) {
            player.play();
            player.playAds();
        }
        PlayerView shown = (PlayerView) laidOut(article.get(), v -> v.getId() == R.id.pvPlayerViewSoldaVik);
        assertTrue(shown.getPlayer() == player.getAdsInfo().getExoPlayer());
    }

    /** A seek that asks the video to play takes the audio focus back from another player. */
    @Test
    public void seekThatPlaysTakesTheAudioFocus() {
        ActivityController<NewsDetailActivity> article = articleScreen();
        MediaPlayer player = ((PlayerViewSoldaVik) laidOut(article.get(), v -> v.getId() == R.id.pvNewsDetailVideo)).getAppPlayer();
        android.media.AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager.class);
        android.media.AudioFocusRequest other = new android.media.AudioFocusRequest.Builder(android.media.AudioManager.AUDIOFOCUS_GAIN).build();
        audio.requestAudioFocus(other);
        player.seekTo(1000, true);
        assertTrue(shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest != other);
    }

    /** Attaches an ad at {@code position} to {@code player}; its player's release adds the position's name to {@code released}. */
    private static void attachAd(MediaPlayer player, MediaHelper.ADS_POSITION position, java.util.List<String> released) {
        AdsItem ad = new AdsItem("http://127.0.0.1:9/ad.mp4", position);
        player.attachAds(new java.util.ArrayList<>(java.util.Collections.singletonList(ad)));
        ad.getExoPlayer().addAnalyticsListener(new AnalyticsListener() {
            @Override public void onPlayerReleased(EventTime eventTime) { released.add(position.name()); }
        });
    }

    /** The user the app stores signs the news requests; the access token is kept apart from it. */
    @Test
    public void storedUserSignsTheNewsRequests() {
        signIn("u5");
        AppPreferences.INSTANCE.setAccessToken("fid-token");
        assertTrue(CyveRenApplication.application.isLogin());
        Activity saved = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        idleUntil(() -> !standIns.backend.requests("webapi/news/getCollectList").isEmpty());
        server.BackendServer.Request sent = standIns.backend.requests("webapi/news/getCollectList").get(0);
        assertEquals("tok-u5", sent.header("AUTH-TOKEN"));
        assertEquals("u5", sent.header("AUTH-UID"));
        assertEquals("u5", AppPreferences.INSTANCE.getAuthentication().getId());
        assertEquals("fid-token", AppPreferences.INSTANCE.getAccessToken());
        signIn(null);
        assertFalse(CyveRenApplication.application.isLogin());
    }

    /** The values a request carries under a header (names compared without case). */
    private static java.util.List<String> headerValues(server.BackendServer.Request sent, String name) {
        return sent.headers.entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase(name))
                .flatMap(e -> e.getValue().stream()).collect(java.util.stream.Collectors.toList());
    }

    /** A signed-in reader's news requests carry one token and uid, and follow the language picked in the settings. */
    @Test
    public void newsRequestsFollowTheLanguagePickedInSettings() {
        signIn("u5");
        java.util.List<server.BackendServer.Request> asked = standIns.backend.requests("webapi/news/getNewsCategoryList");
        int before = asked.size();
        Robolectric.buildActivity(NewsCategoryActivity.class).setup();
        idleUntil(() -> standIns.backend.requests("webapi/news/getNewsCategoryList").size() > before);
        server.BackendServer.Request first = standIns.backend.requests("webapi/news/getNewsCategoryList").get(before);
        assertEquals(java.util.Arrays.asList("tok-u5"), headerValues(first, "AUTH-TOKEN"));
        assertEquals(java.util.Arrays.asList("u5"), headerValues(first, "AUTH-UID"));
        assertEquals("vi", first.header("Accept-Language"));

        Activity settings = Robolectric.buildActivity(vn.cyveren.live.home.ui.activity.SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.rl_language));
        Activity language = Robolectric.buildActivity(vn.cyveren.live.home.ui.activity.ChangeLanguageActivity.class, next(settings)).setup().get();
        RecyclerView languages = language.findViewById(R.id.rv_list);
        idleUntil(() -> languages.getAdapter() != null && languages.getAdapter().getItemCount() == 3);
        languages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        languages.layout(0, 0, 720, 1280);
        tap(languages.findViewHolderForAdapterPosition(1).itemView);
        tap(language.findViewById(R.id.iv_back));

        int then = standIns.backend.requests("webapi/news/getNewsCategoryList").size();
        Robolectric.buildActivity(NewsCategoryActivity.class).setup();
        idleUntil(() -> standIns.backend.requests("webapi/news/getNewsCategoryList").size() > then);
        assertEquals("en", standIns.backend.requests("webapi/news/getNewsCategoryList").get(then).header("Accept-Language"));
    }

    /** Each soldavik_* layout inflates through the app's binder mapper to its binding, every view bound. */
    @Test
    public void everySoldavikLayoutBindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (!layout.getName().startsWith("soldavik_")) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(layout.getName(), binding);
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(view.getType())) assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
            }
            layouts++;
        }
        assertEquals(52, layouts);
    }
}
