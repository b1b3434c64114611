/*
 * Robolectric tests that drive the refactored news screens against a backend that answers from
 * files under src/test/resources/refactor. The backend is started once for the class and records
 * the requests it gets. Each test builds an activity, or hosts a fragment in a plain
 * AppCompatActivity, then polls with waitFor, which pumps the main looper while network work
 * finishes on other threads. RecyclerViews and pagers are measured and laid out by hand at
 * 720x1280 so they bind rows and pages before the checks. The assertions cover both the text the
 * views show and the bodies or queries of the recorded requests.
 */
package vn.cyveren.refactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.fragment.HomeFragment;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.refactor.presentation.news.NewsFragment;
import vn.cyveren.refactor.presentation.news.article.ArticleActivity;
import vn.cyveren.refactor.presentation.news.category.NewsCategoryActivity;
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity;
import vn.cyveren.refactor.presentation.splash.WelcomeAdsActivity;
import vn.cyveren.refactor.presentation.news.page.list.NewsListFragment;
import vn.cyveren.live.testing.Screens;

/**
 * The refactored news screens against the backends' stand-in, answering from src/test/resources/refactor.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    // One stand-in for the class: the news screens' Retrofit clients keep the address they were built with.
    private static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = StandIns.backend(new File("src/test/resources/refactor"));
    }

    @AfterClass
    public static void stopStandIns() {
        // Runs after the last test; the one static instance serves every test in the class, so its
        // recorded requests are shared by them.
        standIns.close();
    }

    /** Runs the main looper until the condition holds (the requests run on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 30 seconds of wall-clock time, not of the looper's shadow clock.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advances the main looper's clock by 50 ms and runs what is due, so callbacks posted
            // to the main thread by the request threads get executed.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Real sleep gives the background request threads time to make progress between looper
            // steps.
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a wait that ends exactly at the
        // deadline still passes if the condition just turned true.
        assertTrue(condition.getAsBoolean());
    }

    /** A category's list shows its news; a tap opens NewsDetailActivity, which shows that article. */
    @Test
    public void listItemOpensNewsDetail() throws Exception {
        // setup() runs create, start and resume, so the fragment added next is attached to a
        // resumed host.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewsListFragment.Companion.newInstance(1)).commitNow();
        RecyclerView list = host.findViewById(R.id.rvNewsList);
        // Two rows are expected from the backend's answer for category 1.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates view holders only during layout; without this measure and layout,
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llNewsListPrimaryItmRoot));
        // The shadow only records the started intent and does not launch the activity; this call
        // takes that intent off the queue.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("KEY_CATEGORY_ID", 0));

        // Building the detail screen from the recorded intent gives it the same extras the list
        // passed.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();
        waitFor(() -> {
            TextView title = detail.findViewById(R.id.tvNewsDetailHeaderContentTitle);
            // contentEquals compares by characters, so a span or other CharSequence in the
            // TextView still matches.
            return title != null && "Season finals".contentEquals(title.getText());
        });
        // get(0) reads the first request recorded for this path and checks its exact JSON body.
        assertEquals("{\"newsid\":300}", standIns.backend.requests("webapi/news/getNewsInfo").get(0).body);
    }

    /** The view tree under root holds a TextView showing text. */
    static boolean shows(View root, String text) {
        // Depth-first search that stops at the first match; any TextView subclass, such as a
        // Button, counts, and visibility is not checked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        // Children are searched in their index order.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts of the TextViews under root, in order (e.g. a tab strip's titles). */
    static List<String> texts(View root) {
        // Pre-order walk: a TextView's own text comes before the texts of its children, and empty
        // texts are kept as empty strings.
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The news tab of HomeFragment pages "Home" and one page per category from the CMS. */
    @Test
    public void homeNewsTabPagesCategories() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        // The decor view is laid out so the whole fragment tree, pagers included, gets measured.
        View root = host.getWindow().getDecorView();
        waitFor(() -> {
            // the pagers add their pages when laid out
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            // Looked up inside the loop because the news pager only exists once the news tab's
            // fragment has built its view.
            ViewPager pages = host.findViewById(R.id.vpNewsListContent);
            // Three pages: "Home" plus the two categories named in the next test, "Esports" and
            // "Entertainment".
            return pages != null && pages.getAdapter() != null && pages.getAdapter().getCount() == 3;
        });
    }

    /** The news tab, taken down and brought back by the home pager, tabs and pages each category once, the pages still showing their news. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void homeNewsTabRebuiltShowsEachCategoryOnce() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = host.getWindow().getDecorView();
        // Re-measures on every poll, because the pagers add their pages only when laid out.
        BooleanSupplier tabsShown = () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            ViewPager pages = host.findViewById(R.id.vpNewsListContent);
            // Needs "Esports" shown in the tab strip and an adapter on the news pager.
            return Screens.shown(host.findViewById(R.id.miNewsListTitle), "Esports") != null && pages.getAdapter() != null;
        };
        waitFor(tabsShown);
        // Taps the home pager's entry whose text is the String_News resource.
        Screens.tap(Screens.shown(root, host.getString(R.string.String_News)));
        View tabs = host.findViewById(R.id.miNewsListTitle);
        Rect drawn = new Rect();
        // Runs frames until the tab strip is drawn at full width, that is, no longer clipped by
        // the home pager's scroll.
        Screens.framesUntil(host.findViewById(R.id.vp_home), () -> tabs.getGlobalVisibleRect(drawn) && drawn.width() == tabs.getWidth());
        // get() throws if the home fragment holds no NewsFragment child.
        Fragment news = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof NewsFragment).findFirst().get();
        // Detach destroys the news fragment's view but keeps the instance; attach then builds a
        // new view, so tabs and pages are filled a second time.
        home.getChildFragmentManager().beginTransaction().detach(news).commitNow();
        home.getChildFragmentManager().beginTransaction().attach(news).commitNow();
        waitFor(tabsShown);
        ViewPager pages = host.findViewById(R.id.vpNewsListContent);
        // The comparison is exact, so a category added twice, or any extra TextView in the strip,
        // fails here.
        assertEquals(Arrays.asList(host.getString(R.string.home), "Esports", "Entertainment"), texts(host.findViewById(R.id.miNewsListTitle)));
        assertEquals(3, pages.getAdapter().getCount());
        Screens.tap(Screens.shown(host.findViewById(R.id.miNewsListTitle), "Esports"));
        waitFor(() -> {
            // Advances the pager's smooth scroll started by the tab tap, so the target page moves
            // into place.
            pages.computeScroll();
            TextView row = Screens.shown(pages, "Season finals");
            // getGlobalVisibleRect is true only when part of the row is on screen, so a row on an
            // off-screen page does not count.
            return row != null && row.getGlobalVisibleRect(new Rect());
        });
    }

    /** NewsCategoryActivity lists the main categories and the hot topics. */
    @Test
    public void categoryScreenShowsCategoriesAndTopics() throws Exception {
        NewsCategoryActivity screen = Robolectric.buildActivity(NewsCategoryActivity.class).setup().get();
        RecyclerView content = screen.findViewById(R.id.rvNewsCategoryContent);
        // The height of 4000 px lets both sections be laid out without scrolling.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        waitFor(() -> {
            // Laid out again on each poll, because the adapter's content arrives asynchronously.
            content.layout(0, 0, 720, 4000);
            return shows(content, "Esports") && shows(content, "World finals");
        });
    }

    /** ArticleActivity lists the saved articles. */
    @Test
    public void savedArticlesAreListed() throws Exception {
        ArticleActivity screen = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvArticleContent);
        // Two saved articles are expected from the backend's answer.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The first request to this path must ask for page 1 with a page size of 20.
        assertEquals("{\"page\":1,\"size\":20}", standIns.backend.requests("webapi/news/getCollectList").get(0).body);
    }

    /** The welcome ad is paged as an image; closing it goes on to HomeActivity. */
    @Test
    public void welcomeAdShownThenHome() throws Exception {
        WelcomeAdsActivity screen = Robolectric.buildActivity(WelcomeAdsActivity.class).setup().get();
        ViewPager pages = screen.findViewById(R.id.vpWelcomeAds);
        // Polls until the pager is visible and holds exactly one page.
        waitFor(() -> pages.getVisibility() == View.VISIBLE && pages.getAdapter().getCount() == 1);
        // Passes if at least one recorded request to this path has ads_type=3 in its query.
        assertTrue(standIns.backend.requests("set-ads").stream().anyMatch(r -> r.query.contains("ads_type=3")));

        Screens.tap(screen.findViewById(R.id.ivWelcomeAdsClose));
        // Compared by class name as a string; the shadow only records the start.
        assertEquals("vn.cyveren.live.home.ui.activity.HomeActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
