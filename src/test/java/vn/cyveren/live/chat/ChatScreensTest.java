package vn.cyveren.live.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.activity.ChatActivity;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.home.notification.MyMessageActivityYGJ;
import vn.cyveren.live.home.ui.activity.LoginEmptyActivity;
import vn.cyveren.live.testing.NullTextToast;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The chat jobs run from the screens that open them, two users taking turns on the one app: each signs in as the app
 * does (LoginEmptyActivity's login answer carries the IM token, ArmsUtils.loginIM signs in to the IM server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ChatScreensTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandIns standIns;
    private Application app;

    @Before
    public void start() throws Exception {
        answer("notification/getUnreadCount", "{\"notificationCount\":0,\"announcementCount\":0}");
        answer("anchorCenter/getFans", "[{\"id\":\"bob\",\"nickName\":\"Bob\"},{\"id\":\"carol\",\"nickName\":\"Carol\"}]");
        standIns = StandIns.all(data.getRoot());
        // the common config the splash screen stores before any screen opens
        String config = new String(Files.readAllBytes(new File("stubs/server/data/POST/api/config/getCommonConfig.json")
                .toPath()), StandardCharsets.UTF_8);
        UserInfoUtils.getInstance().setCommonConfig(JSON.parseObject(config).getObject("data", CommonConfig.class));
        app = RuntimeEnvironment.getApplication();
        // MyApplication started the IM SDK before the stand-ins listened; started again as it does
        new ImUtil().initOpenImSDK(app.getPackageName());
    }

    @After
    public void stop() {
        ArmsUtils.loginOutIM();
        waitFor(() -> ImUtil.isLogin() == 0L);
        standIns.close();
    }

    @Test
    public void messageSentFromChatScreenArrivesInTheOthersConversationList() throws Exception {
        signIn("alice");
        ArmsUtils.goChat(app, "bob", "Bob");
        Intent toChat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(ChatActivity.class, toChat).setup().get();
        ((EditText) chat.findViewById(R.id.et_content)).setText("hello bob");
        chat.findViewById(R.id.btn_send).performClick();
        RecyclerView sent = chat.findViewById(R.id.chat_list_rl);
        waitFor(() -> sent.getAdapter().getItemCount() == 1);
        chat.finish();

        signIn("bob");
        ArmsUtils.goMessage(app, 0);
        Intent toMessages = shadowOf(app).getNextStartedActivity();
        Activity messages = Robolectric.buildActivity(MyMessageActivityYGJ.class, toMessages).setup().get();
        RecyclerView conversations = messages.findViewById(R.id.chat_list);
        View row = row(conversations, 0);
        assertEquals("hello bob", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_count)).getText().toString());
        row.findViewById(R.id.ll_conversation).performClick();
        Intent toReply = shadowOf(app).getNextStartedActivity();
        assertEquals("alice", toReply.getStringExtra("recvId"));
        Activity reply = Robolectric.buildActivity(ChatActivity.class, toReply).setup().get();
        View first = row(reply.findViewById(R.id.chat_list_rl), 0);
        assertEquals("hello bob", ((TextView) first.findViewById(R.id.chat_item_content_text)).getText().toString());
    }

    /** Signs {@code uid} in through LoginEmptyActivity, whose login answer the backend stand-in gives. */
    private void signIn(String uid) throws Exception {
        if (ImUtil.isLogin() != 0L) {
            ArmsUtils.loginOutIM();
            waitFor(() -> ImUtil.isLogin() == 0L);
        }
        answer("user/login", "{\"id\":\"" + uid + "\",\"nickName\":\"" + uid + "\",\"token\":\"t-" + uid
                + "\",\"imToken\":\"im-" + uid + "\"}");
        ArmsUtils.setAccessToken("account-" + uid); // what the account SDK's sign-in leaves (LoginHelper)
        Intent login = new Intent(app, LoginEmptyActivity.class).putExtra("LOGIN_FID", "fid-" + uid);
        Activity screen = Robolectric.buildActivity(LoginEmptyActivity.class, login).setup().get();
        waitFor(screen::isFinishing);
        waitFor(() -> ImUtil.isLogin() == 101L);
        assertEquals(uid, UserInfoUtils.getInstance().getUid());
    }

    private void answer(String api, String json) throws Exception {
        File file = new File(data.getRoot(), "POST/api/" + api + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"status\":0,\"code\":0,\"msg\":\"success\",\"data\":" + json + "}")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** Runs the main looper until {@code done}, the IM and HTTP answers arriving from other threads. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
