package vn.cyveren.live.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static vn.cyveren.live.testing.Screens.idleUntil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.widget.GiftAnimViewHolder;
import vn.cyveren.live.live.LiveTestApp;
import vn.cyveren.live.testing.StandIns;

/**
 * The gift combo rule: a repeat of the same gift from the same sender adds up in the lane that shows it; another
 * gift takes the free lane; with both lanes busy a gift waits once per sender and gift, and takes the first lane
 * whose 5 s run out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestApp.class)
public class GiftComboTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void repeatsAddUpAndOthersWaitForAFreeLane() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        GiftAnimViewHolder gifts = new GiftAnimViewHolder(activity, root);
        gifts.addToParent();
        ViewGroup lane0 = root.findViewById(R.id.gift_group_2);
        ViewGroup lane1 = root.findViewById(R.id.gift_group_1);

        gifts.showGiftAnim(gift(11, "Rose", "2001"));
        gifts.showGiftAnim(gift(11, "Rose", "2001"));
        assertEquals("x2", count(lane0));
        // the same gift from another sender is another combo
        gifts.showGiftAnim(gift(11, "Rose", "2002"));
        assertEquals("x1", count(lane1));
        assertEquals("x2", count(lane0));

        gifts.showGiftAnim(gift(12, "Cake", "2003"));
        gifts.showGiftAnim(gift(12, "Cake", "2003"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // lane 0 took the waiting cake once; the repeat that came while it waited was dropped
        assertEquals("x1", count(lane0));
        assertEquals("Hoa 2003", name(lane0));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotEquals(View.VISIBLE, lane0.getChildAt(0).getVisibility());
    }

    /** A big gift whose animation cannot be fetched gives way to the big gift waiting behind it. */
    @Test
    public void failedBigGiftLetsTheNextOneLoad() throws Exception {
        try (StandIns standIns = StandIns.backend(data.getRoot())) {
            Activity activity = Robolectric.setupActivity(Activity.class);
            FrameLayout root = new FrameLayout(activity);
            activity.setContentView(root);
            GiftAnimViewHolder gifts = new GiftAnimViewHolder(activity, root);
            gifts.addToParent();

            gifts.showGiftAnim(bigGift(31, standIns.backend.url() + "/gifts/castle.svga"));
            gifts.showGiftAnim(bigGift(32, standIns.backend.url() + "/gifts/crown.svga"));
            idleUntil(() -> !standIns.backend.requests("gifts/crown.svga").isEmpty());
        }
    }

    /** A big (SVGA) gift as the room socket delivers it. */
    private static ChatReceiveGiftBean bigGift(int id, String animation) {
        return new Gson().fromJson("{\"id\":" + id + ",\"title\":\"Big " + id + "\",\"animatType\":2,\"count\":1,"
                + "\"animation\":\"" + animation + "\",\"sender\":{\"id\":\"2001\",\"nickName\":\"Hoa\"}}",
                ChatReceiveGiftBean.class);
    }

    /** A gift as the room socket delivers it. */
    private static ChatReceiveGiftBean gift(int id, String title, String senderId) {
        return new Gson().fromJson("{\"id\":" + id + ",\"title\":\"" + title + "\",\"animatType\":0,\"count\":1,"
                + "\"sender\":{\"id\":\"" + senderId + "\",\"nickName\":\"Hoa " + senderId + "\"}}", ChatReceiveGiftBean.class);
    }

    private static String count(ViewGroup lane) {
        return ((TextView) lane.findViewById(R.id.gift_count)).getText().toString();
    }

    private static String name(ViewGroup lane) {
        return ((TextView) lane.findViewById(R.id.name)).getText().toString();
    }
}
