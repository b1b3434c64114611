package vn.cyveren.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.TestScopeProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.BackendServer;
import vn.cyveren.live.base.BaseView;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.contract.LoginContract;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.contract.TicketContract;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.home.ui.activity.LoginEmptyActivity;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.model.entity.stringee.ListTicketResponseData;
import vn.cyveren.live.model.entity.stringee.StringeeConstant;
import vn.cyveren.live.net.RetrofitClient;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Each presenter on a method its screens use goes through its model and RetrofitClient to the backend's stand-in
 * and hands the parsed answer to the view callback; a refused status reaches onError, the expired-session
 * status logs the user out, and no request leaves when the device is offline.
 */
@RunWith(RobolectricTestRunner.class)
public class PresentersThroughBackendTest {
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = StandIns.backend(new File("src/test/resources/core"));
        // RetrofitClient builds each service once on the URL of the moment; this run's stand-in has a new port
        Field instance = RetrofitClient.class.getDeclaredField("instance");
        // setAccessible lets reflection write the static field whatever its declared visibility.
        instance.setAccessible(true);
        // The static receiver is null because the field is static.
        instance.set(null, null);
    }

    @After
    public void stop() {
        UserInfoUtils.getInstance().setUserModel(null);
        standIns.close();
    }

    /** A test view of a contract: records each call's arguments by method name. */
    @SuppressWarnings("unchecked")
    static <V extends BaseView> V view(Class<V> contract, Map<String, Object[]> calls) {
        // Only the contract interface is implemented; bindAutoDispose gets a converter on a
        // TestScopeProvider that is never ended here, so presenter subscriptions stay live for the
        // whole test.
        return (V) Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract}, (proxy, method, args) -> {
            if (method.getName().equals("bindAutoDispose")) {
                return AutoDispose.autoDisposable(TestScopeProvider.create());
            }
            // A later call of the same name replaces the earlier arguments; a call without
            // arguments is stored as an empty array, since ConcurrentHashMap refuses null values
            // and containsKey must still see it.
            calls.put(method.getName(), args == null ? new Object[0] : args);
            Class<?> type = method.getReturnType();
            // Primitive boolean and int returns get false and 0, since returning null for a
            // primitive from a proxy throws; every other return type gets null.
            return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
        });
    }

    /** Runs the main looper until the view got {@code name}, then its first argument. */
    static Object await(Map<String, Object[]> calls, String name) throws InterruptedException {
        // A 30-second deadline; each pass runs queued main-looper tasks, then sleeps 10 ms so
        // background network threads can post their results.
        long end = System.currentTimeMillis() + 30_000;
        while (!calls.containsKey(name) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(name + " never called, got " + calls.keySet(), calls.containsKey(name));
        Object[] args = calls.get(name);
        // Only the first argument is returned, and null for a call without arguments; tests
        // needing more read the map directly.
        return args.length == 0 ? null : args[0];
    }

    private BackendServer.Request only(String path) {
        List<BackendServer.Request> sent = standIns.backend.requests(path);
        // Exactly one request on the path, so a retried or repeated call fails the test.
        assertEquals(1, sent.size());
        return sent.get(0);
    }

    @Test
    public void eachPresenterDeliversItsAnswer() throws Exception {
        UserInfoModel user = new UserInfoModel();
        user.setId("u7");
        user.setMtoken("tok7");
        // With a user stored, requests carry its token and id as headers, which the getUserInfo
        // request checks below.
        UserInfoUtils.getInstance().setUserModel(user);

        // One map serves all presenters; the success callbacks checked have different names, so
        // results do not overwrite each other.
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        HomePresenter home = new HomePresenter();
        home.attachView(view(HomeContract.View.class, calls));
        home.getUserInfo();
        assertEquals("Anh", ((UserInfoModel) await(calls, "getUserInfo")).getNickName());
        BackendServer.Request request = only("api/user/getUserInfo");
        assertEquals("tok7", request.header(RetrofitClient.HEADER_TOKEN));
        assertEquals("u7", request.header(RetrofitClient.HEADER_UID));
        assertTrue(request.body.contains("platform=2"));

        LivePresenter live = new LivePresenter();
        live.attachView(view(LiveContract.View.class, calls));
        live.getLiveInfo("a9");
        assertEquals("a9", ((LiveInfo) await(calls, "getLiveInfo")).getAnchorid());
        assertTrue(only("api/live/getLiveInfo").body.contains("anchorid=a9"));

        EsportPresenter esport = new EsportPresenter();
        esport.attachView(view(EsportContract.View.class, calls));
        esport.getMyLeadTeamList();
        assertEquals("Team A", ((List<Team>) await(calls, "getMyLeadTeamList")).get(0).getDescription());

        TicketPresenter ticket = new TicketPresenter();
        ticket.attachView(view(TicketContract.View.class, calls));
        ticket.getTicketList("open", null, 0);
        assertEquals("u7", ((ListTicketResponseData) await(calls, "getListTicket")).getRows().get(0).getCreator());
        request = only("v1/filter/searchcontact");
        // This request carries the auth header from StringeeConstant, not the user's token header.
        assertEquals(StringeeConstant.AUTH_VALUE, request.header(StringeeConstant.AUTH_KEY));
        assertTrue(request.body.contains("CYVEREN"));

        VideoPresenter video = new VideoPresenter();
        video.attachView(view(VideoContract.View.class, calls));
        video.getMyVideoList(null, 1, 0);
        assertEquals("3", ((List<VideoInfo>) await(calls, "getMyVideoList")).get(0).getCategoryid());
        assertTrue(only("api/userCenter/getMyVideoList").body.contains("status=1"));

        MomentPresenter moment = new MomentPresenter();
        moment.attachView(view(MomentContract.View.class, calls));
        moment.getNewestList(2);
        assertEquals("m1", ((List<Moment>) await(calls, "getMoments")).get(0).getId());
        assertTrue(only("api/moment/getNewestList").body.contains("page=2"));

        // the verification-code screen's presenter keeps the config where the app reads it
        LoginPresenter login = new LoginPresenter();
        login.attachView(view(LoginContract.View.class, calls));
        // Cleared so that hideLoading or onError recorded for an earlier presenter cannot end the
        // wait early or fail the check.
        calls.clear();
        login.getCommonConfig();
        await(calls, "hideLoading");
        assertTrue(String.valueOf(calls.get("onError")), !calls.containsKey("onError"));
        // The config's web domain is read back from UserInfoUtils, where the presenter stored it.
        assertEquals("web.example", UserInfoUtils.getInstance().getCommonConfig().getConfig().getWeb_domain());
    }

    @Test
    public void refusedStatusReachesOnError() throws Exception {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        MomentPresenter moment = new MomentPresenter();
        moment.attachView(view(MomentContract.View.class, calls));
        moment.getHotList(1);
        // onError gets a null first argument and the response as its second, whose msg is the
        // refused text; getMoments must never be called.
        await(calls, "onError");
        Object[] args = calls.get("onError");
        assertNull(args[0]);
        assertEquals("refused", ((BaseResponse<?>) args[1]).getMsg());
        assertTrue(!calls.containsKey("getMoments"));
    }

    @Test
    public void expiredSessionLogsTheUserOut() throws Exception {
        // The login screen's intent is later read from this activity's shadow.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfoModel user = new UserInfoModel();
        user.setId("u7");
        UserInfoUtils.getInstance().setUserModel(user);

        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        MomentPresenter moment = new MomentPresenter();
        moment.attachView(view(MomentContract.View.class, calls));
        moment.getMyMomentList(1);
        await(calls, "onError");
        // By the time onError arrives, the expired-session answer to getMyMomentList has already
        // cleared the stored user.
        assertNull(UserInfoUtils.getInstance().getUserInfoModel());
        // the account SDK's logout answers (here: fails on the stand-in) and the login screen opens
        Intent next = null;
        // Polled like await, because the login screen opens only after the logout answer is
        // delivered on the main looper.
        long end = System.currentTimeMillis() + 30_000;
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(next);
        assertEquals(LoginEmptyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineStopsTheRequest() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info the device counts as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        VideoPresenter video = new VideoPresenter();
        video.attachView(view(VideoContract.View.class, calls));
        video.getMyVideoList(null, 1, 0);
        // onError is recorded during the call itself, before any idling, and its first argument is
        // null.
        assertSame(null, calls.get("onError")[0]);
        ShadowLooper.idleMainLooper();
        assertTrue(standIns.backend.requests().isEmpty());
        assertTrue(!calls.containsKey("getMyVideoList"));
    }
}
