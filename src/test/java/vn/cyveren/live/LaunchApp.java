package vn.cyveren.live;

import android.app.Activity;
import android.app.Application;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.StandIns;

/**
 * The README's start command: starts the stand-in servers of stubs/server (the HTTP backends answering from
 * stubs/server/data, requests logged to target/stand-ins/requests.jsonl, the room socket, and the IM server of
 * stubs/imserver), then, as the Android host does, creates the manifest's content providers and starts the
 * launcher activity that the manifest names, follows each activity that the app starts from
 * there, and saves a screenshot of each under target/screens/; the stand-ins stop at the end.
 * Excluded from the normal test run; `mvn -B test -Dtest=LaunchApp -Dtest.redirect=false` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        File log = new File("target/stand-ins/requests.jsonl");
        log.delete();
        try (StandIns standIns = StandIns.start(new File("stubs/server/data"), log, true)) {
            System.out.println("stand-ins: backends " + standIns.backend.url() + " (requests in " + log + "), room socket "
                    + standIns.socket.url() + ", IM server " + standIns.im.url());
            launchApp();
        }
    }

    private void launchApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostServices.startProviders(app);
        HostServices.bindDeclared(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("the manifest names no launcher activity yet");
            return;
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Set<String> seen = new HashSet<>();
        int n = 0;
        while (intent != null && intent.getComponent() != null && n < 10
                && seen.add(intent.getComponent().getClassName())) {
            String name = intent.getComponent().getClassName();
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            File png = new File(dir, (n++) + "-" + activity.getClass().getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("launched " + name + " -> " + png);
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(View view, File png) throws Exception {
        int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
