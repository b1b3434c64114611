package vn.cyveren.refactor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.framesUntil;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.leave;
import static vn.cyveren.live.testing.Screens.pullUp;
import static vn.cyveren.live.testing.Screens.tap;
import static vn.cyveren.refactor.NewsJobsTest.data;
import static vn.cyveren.refactor.NewsJobsTest.find;
import static vn.cyveren.refactor.NewsJobsTest.laidOut;
import static vn.cyveren.refactor.NewsJobsTest.standIns;
import static vn.cyveren.refactor.NewsJobsTest.tapText;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.HomeSearchActivity;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.refactor.common.widget.loading.LoadingDialog;
import vn.cyveren.refactor.presentation.news.article.ArticleActivity;
import vn.cyveren.refactor.presentation.news.category.NewsCategoryActivity;

/**
 * A category, a topic page and the search's news page when a news request fails, and the saved articles' pages;
 * answered as NewsJobsTest is, in a run of their own (NewsJobsTest's news home waits a fixed number of frames for its
 * answers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsFailedRequestsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        NewsJobsTest.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        NewsJobsTest.stopStandIns();
    }

    /** The refactored screens' loading view (CyveRenActivity.showLoading) is up on {@code screen}. */
    private static boolean loadingShown(FragmentActivity screen) {
        LoadingDialog loading = Screens.lastDialog(screen, LoadingDialog.class);
        return loading != null && loading.getDialog() != null && loading.getDialog().isShowing();
    }

    /** A finger's pull downwards from the top of the shown list that holds {@code row}, past the refresh header. */
    private static void pullDown(View row) {
        View view = row;
        while (!(view instanceof SmartRefreshLayout)) view = (View) view.getParent();
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + 600, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** A text view reading {@code text} that is drawn inside the window. */
    private static Predicate<View> drawn(String text) {
        return v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())
                && v.getGlobalVisibleRect(new Rect());
    }

    /** Pulls the list showing {@code row} up twice, each time until its page is back; the two requests sent to {@code path}. */
    /** Opens the saved articles, answered with a first page of a longer list, and gives its first drawn row. */
    private View savedArticlesRow() throws Exception {
        Files.copy(data.toPath().resolve("topic-page-1.json"), data.toPath().resolve("POST/webapi/news/getCollectList.json"), StandardCopyOption.REPLACE_EXISTING);
        Activity saved = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        return laidOut(saved, drawn("Group stage recap"));
    }

    private static List<server.BackendServer.Request> loadMoreTwice(View row, String path) {
        View list = row;
        while (!(list instanceof SmartRefreshLayout)) list = (View) list.getParent();
        SmartRefreshLayout refresh = (SmartRefreshLayout) list;
        int before = standIns.backend.requests(path).size();
        for (int pull = 1; pull <= 2; pull++) {
            int asked = before + pull;
            pullUp(row);
            idleUntil(() -> standIns.backend.requests(path).size() == asked && !refresh.isLoading());
        }
        return standIns.backend.requests(path).subList(before, before + 2);
    }

    /** A category whose first page fails stops loading; a pull to refresh then lists its news. */
    @Test
    public void categoryWhoseListFailsStopsLoading() throws Exception {
        Files.write(new File(data, "POST/webapi/news/getList.500.json").toPath(), "{\"status\": 500, \"msg\": \"error\"}".getBytes());
        int asked = standIns.backend.requests("webapi/news/getList").size();
        NewsCategoryActivity categories = Robolectric.buildActivity(NewsCategoryActivity.class).setup().get();
        tapText(categories, "Esports");
        idleUntil(() -> standIns.backend.requests("webapi/news/getList").size() > asked);
        long end = System.currentTimeMillis() + 5_000;
        idleUntil(() -> !loadingShown(categories) || System.currentTimeMillis() > end);
        assertFalse("the loading view is still shown", loadingShown(categories));
        pullDown(laidOut(categories, v -> v.getId() == R.id.rvNewsCategoryDetailContent));
        laidOut(categories, v -> v instanceof TextView && "Tournament schedule".contentEquals(((TextView) v).getText()) && v.isShown());
    }

    /** A topic page's load-more that fails asks for the same page again, whose rows then show. */
    @Test
    public void topicPageAsksAFailedPageAgain() throws Exception {
        Path news = data.toPath().resolve("POST/webapi/news");
        Files.copy(data.toPath().resolve("topic-page-1.json"), news.resolve("getNewsListByTopic.json"), StandardCopyOption.REPLACE_EXISTING);
        Activity categories = Robolectric.buildActivity(NewsCategoryActivity.class).setup().get();
        tapText(categories, "World finals");
        View row = laidOut(categories, drawn("Group stage recap"));
        Files.write(news.resolve("getNewsListByTopic.500.json"), "{\"status\": 500, \"msg\": \"busy\"}".getBytes());
        Files.copy(data.toPath().resolve("topic-page-2.json"), news.resolve("getNewsListByTopic.json"), StandardCopyOption.REPLACE_EXISTING);
        List<server.BackendServer.Request> asked = loadMoreTwice(row, "webapi/news/getNewsListByTopic");
        assertTrue("failed load-more sent " + asked.get(0).body, asked.get(0).body.contains("\"page\":2"));
        assertTrue("load-more after the failure sent " + asked.get(1).body, asked.get(1).body.contains("\"page\":2"));
        laidOut(categories, drawn("Finals preview"));
        laidOut(categories, drawn("Fan zone opens"));
    }

    /** Saved articles longer than a page load the next page when the list is pulled up. */
    @Test
    public void savedArticlesLoadTheirNextPage() throws Exception {
        List<server.BackendServer.Request> asked = loadMoreTwice(savedArticlesRow(), "webapi/news/getCollectList");
        assertTrue("load-more sent " + asked.get(0).body, asked.get(0).body.contains("\"page\":2"));
    }

    /** Saved articles pulled down after further pages were loaded ask for the first page again. */
    @Test
    public void savedArticlesRefreshFromTheFirstPage() throws Exception {
        View row = savedArticlesRow();
        loadMoreTwice(row, "webapi/news/getCollectList");
        int asked = standIns.backend.requests("webapi/news/getCollectList").size();
        pullDown(row);
        idleUntil(() -> standIns.backend.requests("webapi/news/getCollectList").size() > asked);
        String refresh = standIns.backend.requests("webapi/news/getCollectList").get(asked).body;
        assertTrue("refresh sent " + refresh, refresh.matches(".*\"page\":1\\b.*"));
    }

    /** The search's news page, after a load-more fails, asks for the same page again, whose rows then show. */
    @Test
    public void searchNewsAsksAFailedPageAgain() throws Exception {
        ActivityController<HomeSearchActivity> screen = Robolectric.buildActivity(HomeSearchActivity.class).setup();
        Activity search = screen.get();
        ((EditText) search.findViewById(R.id.et_input)).setText("Finals");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView found = search.findViewById(R.id.rvSearchNewsData);
        idleUntil(() -> found.getAdapter().getItemCount() == 2);
        tapText(search, search.getString(R.string.String_News));
        View[] row = new View[1];
        framesUntil(search.findViewById(R.id.vp_search),
                () -> (row[0] = find(search.getWindow().getDecorView(), drawn("Finals venue named"))) != null);
        assertTrue(standIns.backend.requests("webapi/search/searchNews").get(0).body.contains("Finals"));
        Path answers = data.toPath().resolve("POST/webapi/search");
        Files.write(answers.resolve("searchNews.500.json"), "{\"status\": 500, \"msg\": \"busy\"}".getBytes());
        Files.copy(data.toPath().resolve("search-page-2.json"), answers.resolve("searchNews.json"), StandardCopyOption.REPLACE_EXISTING);
        List<server.BackendServer.Request> asked = loadMoreTwice(row[0], "webapi/search/searchNews");
        assertTrue("failed load-more sent " + asked.get(0).body, asked.get(0).body.contains("\"page\":2"));
        assertTrue("load-more after the failure sent " + asked.get(1).body, asked.get(1).body.contains("\"page\":2"));
        laidOut(search, drawn("Finals draw announced"));
        laidOut(search, drawn("Finals mascot revealed"));
        leave(screen);
    }
}
