package vn.cyveren.live.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.dialog.UserCenterDialog;
import vn.cyveren.live.home.ui.activity.EditDescriptionActivity;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.net.RetrofitClient;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.testing.Screens;

/**
 * The app's start and the screens' base: the application starts with its start-up and tracks the activities it
 * runs; a screen on BaseMvpActivity (the streamer description editor) shows its title bar and loading dialog and
 * saves through its presenter; and rules other jobs rest on (viewer counts, the profile link copied).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartAndBaseScreenTest {

    @Test
    public void screenOnBaseShowsTitleBarLoadingAndSaves() throws Exception {
        // MyApplication.getInstance() must be the application Robolectric created, and Hawk must
        // already be built by its start-up before any screen reads from it.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertTrue(Hawk.isBuilt());
        // The screen's save writes the new description into this stored model, and the test reads
        // it back from there.
        UserInfoModel user = new UserInfoModel();
        user.setId("u7");
        UserInfoUtils.getInstance().setUserModel(user);

        try (StandIns standIns = StandIns.backend(new File("src/test/resources/core"))) {
            Field instance = RetrofitClient.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);

            // setup() runs create, start and resume, so the application's lifecycle callbacks have
            // already put the screen at the top of AppManager's stack.
            ActivityController<EditDescriptionActivity> controller = Robolectric.buildActivity(EditDescriptionActivity.class).setup();
            EditDescriptionActivity screen = controller.get();
            // the activity stack fed by the application's callbacks
            assertSame(screen, AppManager.getAppManager().getTopActivity());
            assertSame(screen, AppManager.getAppManager().getCurrentActivity());

            assertEquals(screen.getString(R.string.String_Streamer_Description), screen.tv_title.getText().toString());
            assertEquals(View.VISIBLE, screen.tv_other.getVisibility());
            assertEquals(screen.getString(R.string.String_Save), screen.tv_other.getText().toString());

            // showLoading adds the dialog through a fragment transaction, so the main looper must
            // idle before isAdded and isShowing hold; the same applies to hideLoading's removal.
            screen.showLoading();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.iosLoadingDialog.isAdded());
            assertTrue(screen.iosLoadingDialog.getDialog().isShowing());
            screen.hideLoading();
            ShadowLooper.idleMainLooper();
            assertFalse(screen.iosLoadingDialog.isAdded());

            ((android.widget.EditText) screen.findViewById(R.id.et_decription)).setText("new words");
            // Save sends the request on another thread, so the loop idles the main looper every 10
            // ms, for up to 30 s, until the screen finishes on the answer.
            Screens.tap(screen.tv_other);
            long end = System.currentTimeMillis() + 30_000;
            while (!screen.isFinishing() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue(screen.isFinishing());
            // One editUserInfo request is expected, with the space of "new words" form-encoded as
            // %20.
            assertEquals("new words", UserInfoUtils.getInstance().getUserInfoModel().getDescp());
            List<BackendServer.Request> sent = standIns.backend.requests("api/user/editUserInfo");
            assertEquals(1, sent.size());
            assertTrue(sent.get(0).body.contains("description=new%20words"));

            // After the screen has gone through its controller, the application's callbacks must
            // have taken it off AppManager's list.
            Screens.leave(controller);
            assertFalse(AppManager.getAppManager().getActivityList().contains(screen));
        } finally {
            // Clears u7 so that no later test sees a signed-in user.
            UserInfoUtils.getInstance().setUserModel(null);
        }
    }

    @Test
    public void viewerCountsShowThousandsMillionsAndBillions() {
        // The formatted decimals follow the default locale; US fixes the decimal point, and the
        // finally block puts the old locale back.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            // With LANGUAGE_STATUS 1, 1000 stays as is and larger counts get two decimals and K, M
            // or B, for example 1500 becomes 1.50K.
            Hawk.put("LANGUAGE_STATUS", 1);
            assertEquals("1000", ArmsUtils.computerHot(1000));
            assertEquals("1.50K", ArmsUtils.computerHot(1500));
            assertEquals("2.50M", ArmsUtils.computerHot(2_500_000));
            assertEquals("1.50B", ArmsUtils.computerHot(1_500_000_000));
            // With LANGUAGE_STATUS 0 only the suffixes change: 1500 becomes 1.50N, 2,500,000
            // becomes 2.50TR and 1,500,000,000 becomes 1.50T.
            Hawk.put("LANGUAGE_STATUS", 0);
            assertEquals("1.50N", ArmsUtils.computerHot(1500));
            assertEquals("2.50TR", ArmsUtils.computerHot(2_500_000));
            assertEquals("1.50T", ArmsUtils.computerHot(1_500_000_000));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void profileLinkCopiedIsTheViewedUsers() {
        UserInfoModel me = new UserInfoModel();
        me.setId("me1");
        UserInfoUtils.getInstance().setUserModel(me);
        UserInfoUtils.getInstance().setCommonConfig(JSON.parseObject("{\"config\":{\"web_domain\":\"web.example\"}}", CommonConfig.class));
        UserInfoModel viewed = new UserInfoModel();
        viewed.setId("other9");
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            UserCenterDialog dialog = new UserCenterDialog(viewed);
            dialog.show(host.getSupportFragmentManager(), "user");
            // Idling lets the dialog's view be created before tv_copy is looked up in it.
            ShadowLooper.idleMainLooper();
            Screens.tap(dialog.getDialog().findViewById(R.id.tv_copy));
            ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("https://web.example/personalCenter/other9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            UserInfoUtils.getInstance().setUserModel(null);
        }
    }

    /** The profile sheet open while its screen is rebuilt, as after a rotation, comes back with the same user's link. */
    @Test
    public void profileSheetKeepsTheViewedUserAfterRecreation() {
        UserInfoUtils.getInstance().setCommonConfig(JSON.parseObject("{\"config\":{\"web_domain\":\"web.example\"}}", CommonConfig.class));
        UserInfoModel viewed = new UserInfoModel();
        viewed.setId("other9");
        // The dialog is rebuilt as after a configuration change, so the shown link must come back
        // with other9 without the test passing the user again.
        UserCenterDialog restored = Screens.recreated(new UserCenterDialog(viewed));
        TextView link = restored.getDialog().findViewById(R.id.tv_copy_text);
        assertEquals("https://web.example/personalCenter/other9", link.getText().toString());
    }
}
