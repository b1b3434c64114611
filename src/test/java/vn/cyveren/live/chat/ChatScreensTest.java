/*
 * Runs the chat screens end to end under Robolectric against StandIns.all, which answers backend
 * calls from JSON files in a temporary folder and also runs an IM server and an S3 store. The
 * users alice, bob and carol take turns on the one app: signIn signs out any IM session, writes
 * the login answer, opens LoginEmptyActivity and waits for the IM login. The tests open screens
 * with Robolectric and read each screen a tap starts through next. They use waitFor, which idles
 * the main looper, because the IM and HTTP answers arrive on other threads. answer rewrites the
 * stub file for a path, so a test can change an answer between steps, as the fan-search test does.
 */
package vn.cyveren.live.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.activity.AllMemberActivity;
import vn.cyveren.live.chat.activity.ChatActivity;
import vn.cyveren.live.chat.activity.GroupChatActivity;
import vn.cyveren.live.chat.activity.GroupEditActivity;
import vn.cyveren.live.chat.activity.GroupInfoActivity;
import vn.cyveren.live.chat.activity.InviteMemberActivityYGJ;
import vn.cyveren.live.chat.activity.NewChatActivityYGJ;
import vn.cyveren.live.chat.activity.NewGroupActivityYGJ;
import vn.cyveren.live.chat.activity.SetGroupInfoActivityYGJ;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OnMsgSendCallback;
import vn.cyveren.live.chat.manager.GroupManager;
import vn.cyveren.live.chat.manager.MessageManager;
import vn.cyveren.live.chat.models.GroupInfo;
import vn.cyveren.live.chat.models.GroupMemberRole;
import vn.cyveren.live.chat.models.GroupMembersInfo;
import vn.cyveren.live.chat.models.Message;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.net.RetrofitClient;
import vn.cyveren.live.home.notification.MyMessageActivityYGJ;
import vn.cyveren.live.home.ui.activity.LoginEmptyActivity;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The chat jobs run from the screens that open them, two users taking turns on the one app: each signs in as the app
 * does (LoginEmptyActivity's login answer carries the IM token, ArmsUtils.loginIM signs in to the IM server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    /**
     * Holds the backend's answer files and the gallery pictures; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandIns standIns;
    private Application app;

    @Before
    public void start() throws Exception {
        // Defaults for every test: no unread notices, and the fans bob then carol, so row 0 of a
        // fan picker is bob and row 1 is carol.
        answer("notification/getUnreadCount", "{\"notificationCount\":0,\"announcementCount\":0}");
        answer("anchorCenter/getFans", "[{\"id\":\"bob\",\"nickName\":\"Bob\"},{\"id\":\"carol\",\"nickName\":\"Carol\"}]");
        standIns = StandIns.all(data.getRoot());
        // RetrofitClient builds its services once, on the URL of the moment: this test's stand-in has a new port
        Field instance = RetrofitClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // the common config the splash screen stores before any screen opens
        String config = new String(Files.readAllBytes(new File("stubs/server/data/POST/api/config/getCommonConfig.json")
                .toPath()), StandardCharsets.UTF_8);
        // The file wraps the config in data; only that object is stored.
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
        // Carol messages bob first, so bob ends up with two conversations, carol's older than
        // alice's.
        signIn("carol");
        ArmsUtils.goChat(app, "bob", "Bob");
        sendFromChat(next(ChatActivity.class), "hi from carol");

        signIn("alice");
        ArmsUtils.goChat(app, "bob", "Bob");
        // Alice's goChat intent is only checked and not opened; her message goes through the
        // new-chat route below.
        assertEquals("bob", next(ChatActivity.class).getStringExtra("recvId"));
        // the same chat from the messages screen's "new chat": one fan picked
        Activity newChat = Robolectric.buildActivity(NewChatActivityYGJ.class).setup().get();
        // Row 0 is bob, the first fan in the default getFans answer.
        Screens.tap(row(newChat.findViewById(R.id.new_chat_list), 0));
        click(newChat, R.id.tv_other);
        Intent toChat = next(ChatActivity.class);
        assertEquals("bob", toChat.getStringExtra("recvId"));
        sendFromChat(toChat, "hello bob");

        signIn("bob");
        ArmsUtils.goMessage(app, 0);
        // goMessage starts the messages screen from the application, so its intent is read from
        // the application's queue.
        Intent toMessages = shadowOf(app).getNextStartedActivity();
        Activity messages = Robolectric.buildActivity(MyMessageActivityYGJ.class, toMessages).setup().get();
        RecyclerView conversations = messages.findViewById(R.id.chat_list);
        View row = row(conversations, 0);
        // Alice's conversation is the newest, so it is listed first with her last message and one
        // unread.
        assertEquals("hello bob", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_count)).getText().toString());
        Screens.tap(row.findViewById(R.id.ll_conversation));
        Intent toReply = shadowOf(app).getNextStartedActivity();
        assertEquals("alice", toReply.getStringExtra("recvId"));
        Activity reply = Robolectric.buildActivity(ChatActivity.class, toReply).setup().get();
        View first = row(reply.findViewById(R.id.chat_list_rl), 0);
        assertEquals("hello bob", ((TextView) first.findViewById(R.id.chat_item_content_text)).getText().toString());
        // back on the messages screen, the read conversation has no unread count and the other one stays
        reply.finish();
        waitFor(() -> row(conversations, 0).findViewById(R.id.unread_count).getVisibility() == View.GONE);
        assertEquals(2, conversations.getAdapter().getItemCount());
        assertEquals("1", ((TextView) row(conversations, 1).findViewById(R.id.unread_count)).getText().toString());

        // a conversation deleted on the messages screen, once confirmed, leaves its list
        Screens.tap(row(conversations, 0).findViewById(R.id.delete_conversation));
        ShadowLooper.idleMainLooper();
        MessageBlackDialog confirm = Screens.lastDialog((FragmentActivity) messages, MessageBlackDialog.class);
        Screens.tap(confirm.getView().findViewById(R.id.rl_submit));
        waitFor(() -> ((BaseQuickAdapter<?, ?>) conversations.getAdapter()).getData().size() == 1);
        assertEquals("hi from carol", ((TextView) row(conversations, 0).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void groupCreatedManagedAndMessagedFromTheScreens() throws Exception {
        signIn("alice");
        // Picks bob (row 0) and carol (row 1) as the group's members.
        Activity pick = Robolectric.buildActivity(NewGroupActivityYGJ.class).setup().get();
        RecyclerView fans = pick.findViewById(R.id.new_group_list);
        Screens.tap(row(fans, 0));
        ShadowLooper.idleMainLooper();
        Screens.tap(row(fans, 1));
        click(pick, R.id.tv_other);
        Intent toSetInfo = next(SetGroupInfoActivityYGJ.class);
        // the group's picture is picked from the gallery and uploaded to the S3 stand-in, then the group created
        Activity setInfo = Robolectric.buildActivity(SetGroupInfoActivityYGJ.class, toSetInfo).setup().get();
        click(setInfo, R.id.upload_avatar);
        byte[] picture = pickFromGallery(setInfo);
        // the screen keeps the uploaded picture's key once the upload reports back (nothing on screen tells it)
        Field headPath = SetGroupInfoActivityYGJ.class.getDeclaredField("headPath");
        headPath.setAccessible(true);
        waitFor(() -> {
            try {
                return !"".equals(headPath.get(setInfo)) && headPath.get(setInfo) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        ((EditText) setInfo.findViewById(R.id.et_group_name)).setText("team");
        click(setInfo, R.id.tv_other);
        // Create finishes the screen and starts GroupChatActivity with the new group's id.
        waitFor(setInfo::isFinishing);
        String[] created = {next(GroupChatActivity.class).getStringExtra("groupId")};
        // The IM server's faceUrl is a path in the cyveren-uploads bucket, and the object stored
        // there must equal the bytes that were picked.
        assertArrayEquals(picture, standIns.s3.object("/cyveren-uploads" + group(created[0]).getFaceUrl()));
        String groupId = created[0];
        Intent toGroup = new Intent(app, GroupChatActivity.class).putExtra("groupId", groupId).putExtra("conversationName", "team");
        Activity group = Robolectric.buildActivity(GroupChatActivity.class, toGroup).setup().get();
        ((EditText) group.findViewById(R.id.et_content)).setText("welcome");
        Screens.tap(group.findViewById(R.id.btn_send));
        RecyclerView groupMessages = group.findViewById(R.id.group_chat_list);
        // among the server's notice of the group's creation
        waitFor(() -> ((BaseQuickAdapter<?, ?>) groupMessages.getAdapter()).getData().stream()
                .anyMatch(m -> ((Message) m).getContentType() == 101)); // text

        click(group, R.id.iv_other_1);
        Activity info = Robolectric.buildActivity(GroupInfoActivity.class, next(GroupInfoActivity.class)).setup().get();
        TextView count = info.findViewById(R.id.group_member_count);
        // Waits for 3 in the count text: alice and the two fans she picked.
        waitFor(() -> count.getText().toString().contains("3"));
        Screens.tap(info.findViewById(R.id.group_member_all));
        Activity members = Robolectric.buildActivity(AllMemberActivity.class, next(AllMemberActivity.class)).setup().get();
        RecyclerView memberList = members.findViewById(R.id.all_member_list);
        // Waits until three members are listed, so carol's position is looked up in the full list.
        row(memberList, 2);
        int carol = uids(memberList).indexOf("carol");
        Screens.tap(row(memberList, carol).findViewById(R.id.kick));
        ShadowLooper.idleMainLooper();
        // Kicking asks for confirmation in a MessageBlackDialog; each one found is confirmed.
        for (Fragment f : ((FragmentActivity) members).getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageBlackDialog) {
                Screens.tap(f.requireView().findViewById(R.id.rl_submit));
            }
        }
        waitFor(() -> !uids(memberList).contains("carol"));

        click(members, R.id.iv_other_1);
        Activity invite = Robolectric.buildActivity(InviteMemberActivityYGJ.class, next(InviteMemberActivityYGJ.class)).setup().get();
        // Row 1 of the invite list is carol, the member who was just kicked.
        Screens.tap(row(invite.findViewById(R.id.invite_member_list), 1));
        click(invite, R.id.tv_other);
        waitFor(invite::isFinishing);
        // A new members screen built from the same intent loads the members again, and carol must
        // be back among them.
        Activity again = Robolectric.buildActivity(AllMemberActivity.class, members.getIntent()).setup().get();
        RecyclerView memberListAgain = again.findViewById(R.id.all_member_list);
        waitFor(() -> uids(memberListAgain).contains("carol"));

        signIn("bob");
        Activity messages = Robolectric.buildActivity(MyMessageActivityYGJ.class).setup().get();
        View conversation = row(messages.findViewById(R.id.chat_list), 0);
        // Bob's first conversation is the group, under the name it was given.
        assertEquals("team", ((TextView) conversation.findViewById(R.id.user_name)).getText().toString());
        Screens.tap(conversation.findViewById(R.id.ll_conversation));
        Intent toBobsGroup = next(GroupChatActivity.class);
        assertEquals(groupId, toBobsGroup.getStringExtra("groupId"));
        Activity bobsGroup = Robolectric.buildActivity(GroupChatActivity.class, toBobsGroup).setup().get();
        RecyclerView bobsMessages = bobsGroup.findViewById(R.id.group_chat_list);
        // The server's notices come first, so the loop scans from the start to the first text
        // message, which is alice's welcome.
        waitFor(() -> bobsMessages.getAdapter().getItemCount() >= 2); // among the server's notices (created, kicked...)
        List<?> shown = ((BaseQuickAdapter<?, ?>) bobsMessages.getAdapter()).getData();
        int sent = 0;
        while (((Message) shown.get(sent)).getContentType() != 101) { // text
            sent++;
        }
        View welcome = row(bobsMessages, sent);
        assertEquals("welcome", ((TextView) welcome.findViewById(R.id.chat_item_content_text)).getText().toString());
    }

    @Test
    public void newGroupWithNoFanPickedAsksForAMember() throws Exception {
        signIn("alice");
        Activity pick = Robolectric.buildActivity(NewGroupActivityYGJ.class).setup().get();
        // This only waits for both fans to load; nothing is picked, so Next must start no screen
        // and must show the select_one_member toast.
        row(pick.findViewById(R.id.new_group_list), 1);
        click(pick, R.id.tv_other);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(pick.getString(R.string.select_one_member), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFanSearchThatFindsNobodyEmptiesThePickers() throws Exception {
        signIn("alice");
        // The three pickers are paired by index with their list and search-box ids.
        List<Class<? extends Activity>> pickers = Arrays.asList(NewChatActivityYGJ.class, NewGroupActivityYGJ.class, InviteMemberActivityYGJ.class);
        int[] lists = {R.id.new_chat_list, R.id.new_group_list, R.id.invite_member_list};
        int[] searches = {R.id.new_chat_search, R.id.new_group_search, R.id.invite_search};
        for (int i = 0; i < pickers.size(); i++) {
            // Set again for each picker, because the previous round left the empty answer in
            // place; the groupId extra g1 goes to every picker.
            answer("anchorCenter/getFans", "[{\"id\":\"bob\",\"nickName\":\"Bob\"}]");
            Activity picker = Robolectric.buildActivity(pickers.get(i), new Intent(app, pickers.get(i)).putExtra("groupId", "g1")).setup().get();
            RecyclerView list = picker.findViewById(lists[i]);
            row(list, 0);
            // The search's request gets the empty answer, and the list must empty.
            answer("anchorCenter/getFans", "[]");
            ((EditText) picker.findViewById(searches[i])).setText("Zed");
            waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        }
    }

    @Test
    public void groupRenamedWithAndWithoutANewPicture() throws Exception {
        signIn("alice");
        GroupMemberRole bob = new GroupMemberRole();
        bob.setUid("bob");
        // A one-element array, because the anonymous callback can only write to an effectively
        // final local.
        String[] created = new String[1];
        GroupManager.createGroup(new OnBase<String>() {
            @Override
            public void onError(long code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onSuccess(String data) {
                created[0] = data;
            }
        }, "team", "", "", "/old/face.png", new ArrayList<>(List.of(bob)));
        waitFor(() -> created[0] != null);
        Intent toEdit = new Intent(app, GroupEditActivity.class).putExtra("groupId", created[0]);

        // a new name alone is saved, the picture stays
        Activity rename = Robolectric.buildActivity(GroupEditActivity.class, toEdit).setup().get();
        ((EditText) rename.findViewById(R.id.et_name)).setText("team two");
        click(rename, R.id.tv_other);
        waitFor(rename::isFinishing);
        // A rename alone leaves faceUrl as /old/face.png.
        assertEquals("team two", group(created[0]).getGroupName());
        assertEquals("/old/face.png", group(created[0]).getFaceUrl());

        // with a new picture, the picture is uploaded and saved with the name
        Activity repicture = Robolectric.buildActivity(GroupEditActivity.class, toEdit).setup().get();
        // ll_header opens the bottom sheet whose photo entry pickFromGallery taps.
        click(repicture, R.id.ll_header);
        byte[] picture = pickFromGallery(repicture);
        ((EditText) repicture.findViewById(R.id.et_name)).setText("team three");
        click(repicture, R.id.tv_other);
        waitFor(repicture::isFinishing);
        GroupInfo saved = group(created[0]);
        assertEquals("team three", saved.getGroupName());
        assertArrayEquals(picture, standIns.s3.object("/cyveren-uploads" + saved.getFaceUrl()));
    }

    @Test
    public void voiceMessageFromAnotherClientShowsInTheChat() throws Exception {
        signIn("carol");
        // An empty text message turned into type 103 is sent to alice as carol, with no screen
        // involved.
        Message voice = MessageManager.createTextMessage("");
        voice.setContentType(103); // audio, as another client sends it
        boolean[] sent = {false};
        MessageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(long code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onSuccess(String data) {
                sent[0] = true;
            }
        }, voice, "alice", "", false);
        waitFor(() -> sent[0]);

        signIn("alice");
        ArmsUtils.goChat(app, "carol", "Carol");
        Activity chat = Robolectric.buildActivity(ChatActivity.class, next(ChatActivity.class)).setup().get();
        // Alice's chat with carol must show a row for it with the sender's name carol.
        View row = row(chat.findViewById(R.id.chat_list_rl), 0);
        assertEquals("carol", ((TextView) row.findViewById(R.id.chat_name)).getText().toString());
    }

    @Test
    public void chatTappedWithNoFanPickedLeavesNoLoadingBox() throws Exception {
        signIn("alice");
        Activity newChat = Robolectric.buildActivity(NewChatActivityYGJ.class).setup().get();
        // This only waits for the list; with no fan picked, Next must leave no LoadingDialog among
        // the fragments.
        row(newChat.findViewById(R.id.new_chat_list), 1);
        click(newChat, R.id.tv_other);
        for (Fragment f : ((FragmentActivity) newChat).getSupportFragmentManager().getFragments()) {
            assertFalse("a loading box stays over the list", f instanceof LoadingDialog);
        }
    }

    @Test
    public void searchedFansLoadMoreWithTheSearchText() throws Exception {
        signIn("alice");
        Activity newChat = Robolectric.buildActivity(NewChatActivityYGJ.class).setup().get();
        row(newChat.findViewById(R.id.new_chat_list), 1);
        // Counts getFans requests before the search, so only the later ones are checked.
        int listed = standIns.backend.requests("api/anchorCenter/getFans").size();
        ((EditText) newChat.findViewById(R.id.new_chat_search)).setText("car");
        waitFor(() -> standIns.backend.requests("api/anchorCenter/getFans").size() > listed);
        row(newChat.findViewById(R.id.new_chat_list), 1);
        // The count after the search answer; every request past it comes from the pull-up and must
        // carry keyword=car in its form body.
        int searched = standIns.backend.requests("api/anchorCenter/getFans").size();
        pullUp(newChat.findViewById(R.id.swipe_new_chat));
        waitFor(() -> standIns.backend.requests("api/anchorCenter/getFans").size() > searched);
        for (int i = searched; i < standIns.backend.requests("api/anchorCenter/getFans").size(); i++) {
            String body = standIns.backend.requests("api/anchorCenter/getFans").get(i).body;
            assertTrue(body, body.contains("keyword=car"));
        }
    }

    /** Drags the list up past its end, as a user asks for more. */
    private static void pullUp(View swipe) {
        // Down at 90% of the height, then twenty moves of 4% each, 16 ms apart, end at 10% (0.9h
        // minus 0.8h); up follows at 340 ms. The coordinates are relative to the swipe view.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        float y = swipe.getHeight() * 0.9f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            y -= swipe.getHeight() * 0.04f;
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 340, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Opens the chat screen {@code toChat}, sends {@code text} from it and leaves once the message shows. */
    private static void sendFromChat(Intent toChat, String text) {
        Activity chat = Robolectric.buildActivity(ChatActivity.class, toChat).setup().get();
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
        Screens.tap(chat.findViewById(R.id.btn_send));
        RecyclerView sent = chat.findViewById(R.id.chat_list_rl);
        // Waits for exactly one item, so the chat with that person must have held no messages
        // before.
        waitFor(() -> sent.getAdapter().getItemCount() == 1);
        chat.finish();
    }

    /** The IM server's record of the group. */
    private static GroupInfo group(String groupId) {
        // The callback fills the list on another thread; waitFor polls it, and the first group
        // found is returned.
        List<GroupInfo> found = new ArrayList<>();
        GroupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(long code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                found.addAll(data);
            }
        }, new ArrayList<>(List.of(groupId)));
        waitFor(() -> !found.isEmpty());
        return found.get(0);
    }

    /** Taps "photo" in the screen's bottom sheet and answers the gallery with a new picture; gives its bytes. */
    private byte[] pickFromGallery(Activity screen) throws Exception {
        // DoubleUtils keeps a static lastClickTime to drop quick second taps; zeroing it lets this
        // tap through however recently an earlier one ran, even one in an earlier test.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime"); // the picker's guard against a second tap
        last.setAccessible(true);
        last.setLong(null, 0L);
        // The screen's bottom sheet is the latest PopupWindow; tapping photo starts the gallery
        // picker for a result.
        Screens.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.photo));
        // nanoTime makes the bytes unique for each call, so an object left by another upload
        // cannot match them.
        byte[] picture = ("picture " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        File file = data.newFile();
        Files.write(file.toPath(), picture);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // Answers the picker's started-for-result intent with RESULT_OK and PictureSelector's
        // result extras holding the file, as the gallery would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        return picture;
    }

    private static List<String> uids(RecyclerView members) {
        // Keeps the adapter's order, so indexOf gives a member's row position.
        List<String> uids = new ArrayList<>();
        for (Object member : ((BaseQuickAdapter<?, ?>) members.getAdapter()).getData()) {
            uids.add(((GroupMembersInfo) member).getUserId());
        }
        return uids;
    }

    /** Butterknife's click listeners let one click through per frame. */
    private static void click(Activity screen, int id) {
        // Idling before and after the tap lets it fall in its own frame and be handled.
        ShadowLooper.idleMainLooper();
        Screens.tap(screen.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    private Intent next(Class<? extends Activity> screen) {
        // Takes the next intent from the application's queue of started activities; null means
        // that nothing was started, and the class must match.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }


    /** Signs {@code uid} in through LoginEmptyActivity, whose login answer the backend stand-in gives. */
    private void signIn(String uid) throws Exception {
        // Signs out first when the IM status is not 0, so two users never share a session.
        if (ImUtil.isLogin() != 0L) {
            ArmsUtils.loginOutIM();
            waitFor(() -> ImUtil.isLogin() == 0L);
        }
        // The login answer gives the session token t-uid and the IM token im-uid for the IM
        // sign-in.
        answer("user/login", "{\"id\":\"" + uid + "\",\"nickName\":\"" + uid + "\",\"token\":\"t-" + uid
                + "\",\"imToken\":\"im-" + uid + "\"}");
        ArmsUtils.setAccessToken("account-" + uid); // what the account SDK's sign-in leaves (LoginHelper)
        Intent login = new Intent(app, LoginEmptyActivity.class).putExtra("LOGIN_FID", "fid-" + uid);
        Activity screen = Robolectric.buildActivity(LoginEmptyActivity.class, login).setup().get();
        // The screen finishes on the login answer; the IM status must then read 101 and
        // UserInfoUtils must hold uid.
        waitFor(screen::isFinishing);
        waitFor(() -> ImUtil.isLogin() == 101L);
        assertEquals(uid, UserInfoUtils.getInstance().getUid());
    }

    private void answer(String api, String json) throws Exception {
        // For example, answer("user/login", json) writes POST/api/user/login.json, wrapped in
        // status 0, code 0 and msg success.
        File file = new File(data.getRoot(), "POST/api/" + api + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"status\":0,\"code\":0,\"msg\":\"success\",\"data\":" + json + "}")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only for a row that has been laid out, so the wait for the item count
        // comes first, then the scroll, then the wait for the holder.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position); // as a user scrolls to the row
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until {@code done}, the IM and HTTP answers arriving from other threads. */
    static void waitFor(BooleanSupplier done) {
        // Each round idles the main looper and sleeps 5 ms so other threads can deliver; the first
        // check made after 30 s fails the test with "timed out".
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
