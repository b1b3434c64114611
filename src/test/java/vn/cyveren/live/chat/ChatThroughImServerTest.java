package vn.cyveren.live.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OnMsgSendCallback;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.manager.ConversationManager;
import vn.cyveren.live.chat.manager.GroupManager;
import vn.cyveren.live.chat.manager.MessageManager;
import vn.cyveren.live.chat.models.ConversationInfo;
import vn.cyveren.live.chat.models.GroupMemberRole;
import vn.cyveren.live.chat.models.Message;
import vn.cyveren.live.net.ServerSetting;
import vn.cyveren.live.testing.StandIns;

/**
 * CHT-02 and CHT-03/05: what one user sends reaches the other's conversation through the IM server, with the calls
 * made as the chat screens make them (ChatActivity, SetGroupInfoActivityYGJ, GroupChatActivity, MyMessageActivityYGJ).
 * One app holds one IM session, so the two users take turns on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatThroughImServerTest {
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = StandIns.all(new File("stubs/server/data"));
        // as ImUtil.initOpenImSDK does
        OpenIMClient.getInstance().initSDK(ServerSetting.url("http://im.chat-server.example:10000", "im"),
                ServerSetting.url("wss://im.chat-server.example:17443", "im"), "app-key", null);
    }

    @After
    public void stop() {
        if (OpenIMClient.getInstance().getLoginStatus() == 101L) {
            OpenIMClient.getInstance().logout(new Result<>());
        }
        ShadowLooper.idleMainLooper();
        standIns.close();
    }

    @Test
    public void groupCreatedWithAMemberCarriesItsMessagesToIt() {
        login("alice");
        List<GroupMemberRole> members = new ArrayList<>();
        for (String uid : new String[]{"alice", "bob"}) {
            GroupMemberRole member = new GroupMemberRole();
            member.setUid(uid);
            member.setSetRole(uid.equals("alice") ? 1 : 0);
            members.add(member);
        }
        Result<String> created = new Result<>();
        GroupManager.createGroup(created, "team", "", "", "", members);
        String groupId = created.await();
        Result<String> sending = new Result<>();
        MessageManager.sendMessage(sending, MessageManager.createTextMessage("welcome"), "", groupId, false);
        sending.await();
        logout();

        login("bob");
        Result<List<ConversationInfo>> conversations = new Result<>();
        ConversationManager.getAllConversationList(conversations);
        ConversationInfo conversation = conversations.await().get(0);
        assertEquals(groupId, conversation.getGroupID());
        assertEquals("team", conversation.getShowName());
        Result<List<Message>> history = new Result<>();
        MessageManager.getHistoryMessageList(history, "", groupId, null, 20);
        List<Message> messages = history.await();
        assertEquals("welcome", messages.get(messages.size() - 1).getContent());
        assertEquals("alice", messages.get(messages.size() - 1).getSendID());
    }

    private static void login(String uid) {
        Result<String> login = new Result<>();
        OpenIMClient.getInstance().login(login, uid, "im-token-" + uid);
        login.await();
        assertEquals(101L, OpenIMClient.getInstance().getLoginStatus());
    }

    private static void logout() {
        Result<String> logout = new Result<>();
        OpenIMClient.getInstance().logout(logout);
        logout.await();
    }

    /** Waits on the main looper, where the SDK answers, for one answer. */
    private static final class Result<T> implements OnBase<T>, OnMsgSendCallback {
        private final AtomicReference<Object> answer = new AtomicReference<>();

        @Override
        public void onError(long code, String error) {
            answer.set(new AssertionError("error " + code + ": " + error));
        }

        @Override
        public void onSuccess(T data) {
            answer.set(data == null ? "" : data);
        }

        @Override
        public void onProgress(long progress) {
        }

        @Override
        public void onSuccess(String data) {
            answer.set(data);
        }

        @SuppressWarnings("unchecked")
        T await() {
            long end = System.currentTimeMillis() + 30_000;
            while (answer.get() == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            Object value = answer.get();
            assertNotNull("no answer", value);
            if (value instanceof AssertionError) {
                throw (AssertionError) value;
            }
            return (T) value;
        }
    }
}
