package vn.cyveren.refactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import vn.cyveren.live.R;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity;
import vn.cyveren.refactor.presentation.news.page.list.NewsListFragment;

/**
 * The refactored news screens against the backends' stand-in, answering from src/test/resources/refactor.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    private StandIns standIns;

    @Before
    public void startStandIns() throws Exception {
        standIns = StandIns.backend(new File("src/test/resources/refactor"));
    }

    @After
    public void stopStandIns() {
        standIns.close();
    }

    /** Runs the main looper until the condition holds (the requests run on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** REF-04/05: a category's list shows its news; a tap opens NewsDetailActivity, which shows that article. */
    @Test
    public void listItemOpensNewsDetail() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewsListFragment.Companion.newInstance(1)).commitNow();
        RecyclerView list = host.findViewById(R.id.rvNewsList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llNewsListPrimaryItmRoot).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("KEY_CATEGORY_ID", 0));

        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();
        waitFor(() -> {
            TextView title = detail.findViewById(R.id.tvNewsDetailHeaderContentTitle);
            return title != null && "Season finals".contentEquals(title.getText());
        });
        assertEquals("{\"newsid\":300}", standIns.backend.requests("webapi/news/getNewsInfo").get(0).body);
    }
}
