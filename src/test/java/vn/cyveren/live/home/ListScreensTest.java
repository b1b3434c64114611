package vn.cyveren.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.pullUp;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.AllMomentActivity;
import vn.cyveren.live.home.ui.activity.HomeSearchActivity;
import vn.cyveren.live.home.ui.activity.TopicCenterActivity;
import vn.cyveren.live.model.entity.NewsCategory;
import vn.cyveren.live.news.ui.fragment.NewsListFragment;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Lists as a user sees them: the followed moments fill the screen with rows of every kind and scroll, and the
 * search shows the streamers and the videos found and hands the word to the news search, each list inside the
 * refresh layout that pages it; a topic's news page lists its news again when rebuilt, and a category's news list
 * asks for its category again; a category's and a topic's news list ask again for a page whose load-more failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ListScreensTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        signIn("u1");
        standIns = StandIns.backend(new File("src/test/resources/layouts"));
        HostServices.bindDeclared(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        standIns.close();
        signOut();
    }

    /** Rows of the list laid out inside the window. */
    private static int rowsShown(RecyclerView list) {
        int shown = 0;
        Rect row = new Rect();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getGlobalVisibleRect(row) && row.height() > 0) shown++;
        }
        return shown;
    }

    @Test
    public void followedMomentsShowRowsAndScroll() {
        Activity moments = Robolectric.buildActivity(AllMomentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllMomentActivity.class)).setup().get();
        RecyclerView list = moments.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 9 && list.getChildCount() > 0);
        assertTrue(rowsShown(list) >= 2);
        // rows that leave the window release their players
        list.scrollToPosition(8);
        idleUntil(() -> list.findViewHolderForAdapterPosition(8) != null);
        list.scrollToPosition(0);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
    }

    /** The text view reading {@code text} under {@code view} that is drawn inside the window, or null. */
    private static View shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new Rect())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchShowsWhatEachTabFinds() throws Exception {
        Activity search = Robolectric.buildActivity(HomeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.et_input)).setText("Minh");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView streamers = search.findViewById(R.id.rv_list);
        idleUntil(() -> streamers.getAdapter() != null && streamers.getAdapter().getItemCount() == 2
                && streamers.getChildCount() == 2);
        assertTrue(standIns.backend.requests("api/search/searchStreamer").get(0).body.contains("Minh"));
        assertTrue(rowsShown(streamers) == 2);
        assertTrue(LaunchToHomeTest.showsText(search.getWindow().getDecorView(), "Duc Long"));
        // the news page hears of the search too
        idleUntil(() -> !standIns.backend.requests("webapi/search/searchNews").isEmpty());
        assertTrue(standIns.backend.requests("webapi/search/searchNews").get(0).body.contains("Minh"));

        tap(shownText(search.findViewById(R.id.mic_tab), search.getString(R.string.String_Video)));
        // the pager scrolls to the page in the frames drawn as time passes
        View pages = search.findViewById(R.id.vp_search);
        for (int i = 0; i < 100 && shownText(pages, "Final highlights") == null; i++) {
            LaunchToHomeTest.idle(1);
            pages.computeScroll();
        }
        assertTrue(shownText(pages, "Final highlights") != null);
        assertTrue(standIns.backend.requests("api/search/searchVideo").get(0).body.contains("Minh"));
    }

    /** A topic's news page, rebuilt as on a rotation, lists that topic's news again. */
    @Test
    public void topicPageRebuiltListsItsNewsAgain() {
        ActivityController<TopicCenterActivity> screen = Robolectric.buildActivity(TopicCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicCenterActivity.class).putExtra("TOPIC", "finals")).setup();
        idleUntil(() -> !standIns.backend.requests("api/news/getNewsListByTopic").isEmpty());
        Activity again = screen.recreate().get();
        idleUntil(() -> standIns.backend.requests("api/news/getNewsListByTopic").size() >= 2
                && LaunchToHomeTest.showsText(again.getWindow().getDecorView(), "Finals week schedule"));
        assertTrue(standIns.backend.requests("api/news/getNewsListByTopic").get(1).body.contains("topic=finals"));
    }

    /** A category's news list, rebuilt as on a rotation, asks for that category's news again. */
    @Test
    public void categoryNewsRebuiltAsksForItsCategoryAgain() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsListFragment("1")).commitNow();
        idleUntil(() -> !standIns.backend.requests("api/news/getList").isEmpty());
        screen.recreate();
        idleUntil(() -> standIns.backend.requests("api/news/getList").size() == 2);
        assertTrue(standIns.backend.requests("api/news/getList").get(1).body.contains("categoryid=1"));
    }

    /** Answers {@code path} with the topic's news of the layouts, from a folder where a request can be made to fail. */
    private void answerWithTopicNews(String path) throws Exception {
        File answer = new File(data.getRoot(), "POST/" + path + ".json");
        answer.getParentFile().mkdirs();
        Files.copy(new File("src/test/resources/layouts/POST/api/news/getNewsListByTopic.json").toPath(), answer.toPath());
        standIns.close();
        standIns = StandIns.backend(data.getRoot());
    }

    /** The page that a load-more of the news list on {@code screen} asks {@code path} for after a load-more that failed. */
    private String pageAfterAFailedLoadMore(Activity screen, String path) throws Exception {
        SmartRefreshLayout list = screen.findViewById(R.id.srf_list);
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        idleUntil(() -> rows.getChildCount() > 0);
        Files.write(new File(data.getRoot(), "POST/" + path + ".500.json").toPath(), "{}".getBytes());
        for (int pull = 2; pull <= 3; pull++) {
            int asked = pull;
            pullUp(list);
            idleUntil(() -> standIns.backend.requests(path).size() == asked && !list.isLoading());
        }
        return standIns.backend.requests(path).get(2).body.replaceAll(".*\\b(page=\\d+).*", "$1");
    }

    /** A topic's news page whose load-more failed asks for the same page again. */
    @Test
    public void topicPageAsksAFailedPageAgain() throws Exception {
        answerWithTopicNews("api/news/getNewsListByTopic");
        Activity topic = Robolectric.buildActivity(TopicCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicCenterActivity.class).putExtra("TOPIC", "finals")).setup().get();
        assertEquals("page=2", pageAfterAFailedLoadMore(topic, "api/news/getNewsListByTopic"));
    }

    /** A category's news list whose load-more failed asks for the same page again. */
    @Test
    public void categoryNewsAsksAFailedPageAgain() throws Exception {
        answerWithTopicNews("api/news/getList");
        // the news category that the news home takes from the common config
        UserInfoUtils.getInstance().getCommonConfig().setNews_category(new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"id\": \"1\", \"title\": \"Esports\"}", NewsCategory.class))));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsListFragment("1")).commitNow();
        assertEquals("page=2", pageAfterAFailedLoadMore(host, "api/news/getList"));
    }
}
