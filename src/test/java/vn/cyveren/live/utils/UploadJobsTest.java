/*
 * Drives each upload screen under Robolectric against the answers in the uploads folder, then
 * checks what reached standIns. Every test follows the same path: build the screen, tap its add or
 * pick control, answer the picker through pick, fill the required text, and tap the publish
 * control. uploadIn then waits for the screen's request and looks for a field value that is the
 * key of an object in standIns.s3. For pictures it compares that object with picture, which start
 * makes different for each test, so a match ties the object to this test's file. The video tests
 * also point the record domain at standIns.backend, so the conv2hls request lands there.
 */
package vn.cyveren.live.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.EditUserInfoActivity;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.moment.ui.activity.MomentPublishActivity;
import vn.cyveren.live.video.ui.act.VideoEditActivity;
import vn.cyveren.live.video.ui.act.VideoPublishActivity;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;

/**
 * Uploads, from the screens that use them (publishing a moment, editing the profile, publishing and editing a
 * video): the picture the user picks lands in the S3 stand-in under the key that the screen's next request carries,
 * and a video goes to the record server (the backends' stand-in) first. Answers from src/test/resources/uploads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UploadJobsTest {
    /**
     * Holds standIns.backend and standIns.s3; it is opened fresh in start and closed in stop, so
     * no test sees another test's requests or objects.
     */
    private StandIns standIns;
    /**
     * The exact bytes of pictureFile; every byte comparison in these tests is against this array.
     */
    private byte[] picture;
    private File pictureFile;

    @Before
    public void start() throws Exception {
        // Opened before any screen is built, so the requests a screen sends during setup already
        // reach it.
        standIns = StandIns.backend(new File("src/test/resources/uploads"));
        Screens.signIn("1000");
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the screens' permission checks pass and they go straight on to open
        // the picker instead of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        pictureFile = new File(app.getCacheDir(), "picked.png");
        // nanoTime makes the content differ from test to test, so an equal object in standIns.s3
        // must have been uploaded from this test's file.
        picture = ("picture " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        Files.write(pictureFile.toPath(), picture);
        // the picker's guard against a second tap keeps the time of the last one, and the test clock restarts
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so setLong takes null as its receiver; zero puts the last tap far
        // enough back that the next tap is not dropped as a repeat.
        last.setLong(null, 0L);
    }

    @After
    public void stop() {
        standIns.close();
    }

    /** The picker the screen opened answers with the picked (and cropped) picture. */
    private void pick(Activity screen) {
        pick(screen, pictureFile);
    }

    /** The picker the screen opened answers with {@code file}. */
    private void pick(Activity screen, File file) {
        // Waits until the screen has started an activity for result; peek leaves the intent in
        // place, and the get that follows removes it so receiveResult can answer that same intent.
        Screens.idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // All three paths name the same file, so the screen gets this file whether it reads the
        // original, the real or the cropped path.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCutPath(file.getPath());
        // putIntentResult packs the list the way the picker returns its choice, and receiveResult
        // delivers it to the screen's onActivityResult as a successful pick.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** The uploaded object whose key the one request to {@code path} carries (in any field), once it came. */
    private byte[] uploadIn(String path) {
        // Waits for at least one request, but only the first one is inspected.
        Screens.idleUntil(() -> !standIns.backend.requests(path).isEmpty());
        String body = standIns.backend.requests(path).get(0).body;
        // The body is form-encoded: each pair is split on its first '=', its value is URL-decoded
        // and then split on commas, since one field may list several keys; for example
        // image_url=%2Fa%2Fb.png becomes /a/b.png and is looked up as /cyveren-uploads/a/b.png.
        for (String pair : body.split("&")) {
            for (String value : URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8).split(",")) {
                byte[] object = standIns.s3.object("/cyveren-uploads/" + value.replaceFirst("^/", ""));
                // Returns the first value in body order that names a stored object; values that
                // are not keys simply find nothing.
                if (object != null) return object;
            }
        }
        throw new AssertionError("no uploaded key in " + body);
    }

    /** The value of the field {@code name} in the one request to {@code path}. */
    private String field(String path, String name) {
        // Matching on name followed by '=' keeps a field such as image_url from matching a longer
        // name that begins with it; the first matching pair wins and only its value is decoded.
        for (String pair : standIns.backend.requests(path).get(0).body.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        throw new AssertionError("no " + name + " in " + standIns.backend.requests(path).get(0).body);
    }

    @Test
    public void momentWithAPictureIsPublishedToastedAndClosed() {
        MomentPublishActivity screen = Robolectric.buildActivity(MomentPublishActivity.class).setup().get();
        // The first tap shows the photo panel; the last child of the photo grid is the tile that
        // opens the picker.
        Screens.tap(screen.findViewById(R.id.iv_add_pics));
        ViewGroup photos = screen.findViewById(R.id.snpl_moment_add_photos);
        Screens.tap(photos.getChildAt(photos.getChildCount() - 1));
        pick(screen);
        ((EditText) screen.findViewById(R.id.et_input)).setText("first light");
        // tv_other is the publish action; it sends the moment only after the picture upload has
        // produced a key.
        Screens.tap(screen.findViewById(R.id.tv_other));

        assertArrayEquals(picture, uploadIn("/api/moment/publish"));
        // the feed shows a moment's pictures from imageUrl
        assertArrayEquals(picture, standIns.s3.object("/cyveren-uploads/" + field("/api/moment/publish", "image_url").replaceFirst("^/", "")));
        // The success toast is checked only once the screen is finishing, so the publish answer
        // has already been handled.
        Screens.idleUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.String_Success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void momentWithAVideoIsPublishedWithItsFrameThenTheVideo() throws Exception {
        // Sends the video's conv2hls request to standIns.backend, where its body can be read back.
        UserInfoUtils.getInstance().getCommonConfig().getConfig().setRecord_domain(standIns.backend.url());
        // The video holds plain text, so the conv2hls check below can find those bytes in the
        // request body.
        File video = new File(pictureFile.getParentFile(), "moment.mp4");
        Files.write(video.toPath(), "moment video bytes".getBytes(StandardCharsets.UTF_8));
        // the device's decoder gives the video's first frame
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        MomentPublishActivity screen = Robolectric.buildActivity(MomentPublishActivity.class).setup().get();
        Screens.tap(screen.findViewById(R.id.iv_add_video));
        Screens.tap(screen.findViewById(R.id.iv_plus_video));
        pick(screen, video);
        ((EditText) screen.findViewById(R.id.et_input)).setText("a clip");
        Screens.tap(screen.findViewById(R.id.tv_other));

        // Only the presence of an uploaded object is checked here, because the frame is drawn from
        // the bitmap and has no fixed bytes to compare.
        assertNotNull(uploadIn("/api/moment/publish"));
        // The file's bytes appear in the conv2hls body, which shows the video itself was sent to
        // the record server.
        assertTrue(standIns.backend.requests("/v1/record/conv2hls").get(0).body.contains("moment video bytes"));
        // the feed plays videoUrl over the frame in imageUrl
        assertTrue(field("/api/moment/publish", "video_url").endsWith("record/2026/clip.mp4"));
        assertNotNull(standIns.s3.object("/cyveren-uploads/" + field("/api/moment/publish", "image_url").replaceFirst("^/", "")));
        Screens.idleUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.String_Success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarIsUploadedWithTheProfile() {
        EditUserInfoActivity screen = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        Screens.tap(screen.findViewById(R.id.civ_avatar));
        pick(screen);
        ((EditText) screen.findViewById(R.id.tv_nickname)).setText("Viewer");
        Screens.tap(screen.findViewById(R.id.tv_view_center));

        assertArrayEquals(picture, uploadIn("/api/user/editUserInfo"));
    }

    @Test
    public void videoIsPublishedWithItsCoverThenTheVideo() throws Exception {
        UserInfoUtils.getInstance().getCommonConfig().getConfig().setRecord_domain(standIns.backend.url());
        File video = new File(pictureFile.getParentFile(), "clip.mp4");
        Files.write(video.toPath(), "video bytes".getBytes(StandardCharsets.UTF_8));
        // The screen reads the video's path and its duration from these extras when it is created.
        Intent open = new Intent().putExtra("VIDEO_URL", video.getPath()).putExtra("VIDEO_DUARTION", 65400L);
        VideoPublishActivity screen = Robolectric.buildActivity(VideoPublishActivity.class, open).setup().get();
        // Tapping the classification opens a chooser for result; it is answered directly with a
        // Category in the data extra instead of driving the chooser.
        Screens.tap(screen.findViewById(R.id.rl_classification));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", new Category("3", "Talk")));
        Screens.tap(screen.findViewById(R.id.iv_edit_cover));
        pick(screen);
        ((EditText) screen.findViewById(R.id.et_title)).setText("Sunrise");
        Screens.tap(screen.findViewById(R.id.tv_other));

        assertArrayEquals(picture, uploadIn("/api/video/publish"));
        assertTrue(standIns.backend.requests("/v1/record/conv2hls").get(0).body.contains("video bytes"));
        // The body is form-encoded, so the slashes of the returned record path arrive as %2F.
        assertTrue(standIns.backend.requests("/api/video/publish").get(0).body.contains("record%2F2026%2Fclip.mp4"));
    }

    @Test
    public void videoCoverIsChanged() {
        Category talk = new Category("3", "Talk");
        // The category list must hold the category the video's categoryid refers to, so the edit
        // screen can show it.
        UserInfoUtils.getInstance().getCommonConfig().setCategory(new ArrayList<>(Collections.singletonList(talk)));
        // The video already has a cover; the request must carry the newly uploaded key, which the
        // byte comparison below proves.
        VideoInfo info = new Gson().fromJson("{\"id\":\"v9\",\"categoryid\":\"3\",\"title\":\"Sunrise\","
                + "\"thumbUrl\":\"/old/cover.png\",\"videoUrl\":\"/record/2026/clip.mp4\"}", VideoInfo.class);
        Intent open = new Intent().putExtra("VIDEO_INFO", info);
        VideoEditActivity screen = Robolectric.buildActivity(VideoEditActivity.class, open).setup().get();
        Screens.tap(screen.findViewById(R.id.iv_edit_cover));
        pick(screen);
        Screens.tap(screen.findViewById(R.id.tv_other));

        assertArrayEquals(picture, uploadIn("/api/video/editVideo"));
    }
}
