package vn.cyveren.live.live;

import static org.junit.Assert.assertNotNull;

import static org.junit.Assert.assertEquals;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.leave;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import com.google.gson.Gson;

import io.socket.client.Socket;
import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * What the live tests read off a screen and how they find what a user taps: a shown text, the list row that holds
 * it, the dialog shown by a fragment manager, a gift cell; the requests that reached the stand-in and its answers,
 * copied so that a test can change them; another member of a room on the room socket's stand-in.
 */
final class OnScreen {
    private OnScreen() {
    }

    /** The shown text view under {@code root} whose text holds {@code text}, or null. */
    static TextView text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** The tick of the shown gift cell titled {@code title} in a gift panel, or null. */
    static View giftCell(Dialog panel, String title) {
        TextView name = text(panel.getWindow().getDecorView(), title);
        return name == null ? null : row(name).findViewById(R.id.radioButton);
    }

    /** The body of the first request to {@code path}, once it came. */
    static String request(BackendServer backend, String path) {
        return requested(backend, path).body;
    }

    /** The first request to {@code path}, once it came. */
    static BackendServer.Request requested(BackendServer backend, String path) {
        idleUntil(() -> !backend.requests(path).isEmpty());
        return backend.requests(path).get(0);
    }

    /** Another member of the room socket's {@code room}: what it hears goes to {@code heard}. */
    static Socket member(StandIns standIns, String room, BlockingQueue<JSONObject> heard) throws Exception {
        int before = standIns.socket.roomSize(room);
        Socket other = IO.socket(standIns.socket.url());
        other.on("broadcast", args -> heard.add((JSONObject) args[0]));
        other.connect();
        other.emit("broadcast", new JSONObject().put("action", "SocketActionJoinRoom").put("roomId", room));
        idleUntil(() -> standIns.socket.roomSize(room) == before + 1);
        return other;
    }

    /** The list row that holds {@code child}. */
    static View row(View child) {
        View v = child;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The dialog of {@code type} that {@code manager} shows now. */
    static <T extends DialogFragment> T shown(FragmentManager manager, Class<T> type) {
        T dialog = showing(manager, type);
        assertNotNull(type.getSimpleName() + " not shown", dialog);
        return dialog;
    }

    /** The dialog of {@code type} that {@code manager} shows now, or null. */
    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T showing(FragmentManager manager, Class<T> type) {
        T last = null;
        for (Fragment f : manager.getFragments()) {
            DialogFragment d = f instanceof DialogFragment ? (DialogFragment) f : null;
            if (type.isInstance(f) && d.getDialog() != null && d.getDialog().isShowing()) {
                last = (T) f;
            }
        }
        return last;
    }

    /** Draws {@code root}'s frames for a second, as the screen does while a pager slides to its page. */
    static void slide(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    /** A copy under {@code to} of the answers in each of {@code folders}, the last one's first; {@link #answer} changes it. */
    static File answers(File to, String... folders) throws IOException {
        for (String folder : folders) {
            Path from = new File(folder).toPath();
            for (Path p : (Iterable<Path>) Files.walk(from)::iterator) {
                Path copy = to.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(p, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return to;
    }

    /** The stand-in answers the next POSTs to api/{@code path} with {@code json}. */
    static void answer(File answers, String path, String json) throws IOException {
        File file = new File(answers, "POST/api/" + path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The viewer Lan signed in, with the app's socket connected as it is long before a room opens. */
    static void viewerConnected() throws ReflectiveOperationException {
        Field client = SocketClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
        UserInfoUtils.getInstance().setUserModel(new Gson().fromJson("{\"id\":\"2001\",\"nickName\":\"Lan\","
                + "\"mtoken\":\"t1\",\"diamond\":100,\"coin\":50}", UserInfoModel.class));
        SocketClient.getInstance().initSockt();
        idleUntil(() -> SocketClient.getInstance().getSocket().connected());
    }

    /** Closes the app's socket and signs the user out. */
    static void viewerDisconnected() {
        Socket socket = SocketClient.getInstance().getSocket();
        if (socket != null) {
            socket.off();
            socket.disconnect();
        }
        UserInfoUtils.getInstance().setUserModel(null);
    }

    /** Builds the screen that {@code started} starts, as the host does, and keeps it in {@code screens}. */
    static <T extends Activity> T open(List<ActivityController<?>> screens, Intent started, Class<T> type) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, started).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Closes the screens still alive as a user leaves them, finished first, the last opened first, and signs the user out. */
    static void closeAll(List<ActivityController<?>> screens) {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) leave(screens.get(i));
        }
        ShadowLooper.idleMainLooper();
        UserInfoUtils.getInstance().setUserModel(null);
    }
}
