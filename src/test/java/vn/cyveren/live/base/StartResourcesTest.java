package vn.cyveren.live.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static vn.cyveren.live.testing.Screens.idleUntil;

import android.app.Application;
import android.content.Intent;

import com.bytedance.labcv.effect.manager.FilterDataManager;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.SplashActivity;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * What the first start lays out and the streamer's camera reads: the effect resources that the splash screen's
 * UnzipTask copies from the assets (the filters the beauty panel lists; no licence), and the pause frame that the
 * camera stream pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartResourcesTest {
    @Test
    public void firstStartCopiesTheEffectResources() throws Exception {
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/layouts"))) {
            Application app = RuntimeEnvironment.getApplication();
            HostServices.bindDeclared(app);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(SplashActivity.class, launch).setup();
            idleUntil(() -> Boolean.TRUE.equals(Hawk.get("BEAUTY_BASIC")));
            File resource = new File(app.getExternalFilesDir("assets"), "resource");
            assertEquals(8, new File(resource, "FilterResource.bundle/Filter").list().length);
            assertFalse(new File(resource, "LicenseBag.bundle").exists());
            assertEquals(app.getString(R.string.filter_paomo), new FilterDataManager(app).getItems().get(8).getTitle());
        }
    }

    @Test
    public void pauseFrameHasTheSizeThatIsPushed() {
        assertEquals(720 * 1280 * 4, ArmsUtils.readImage(RuntimeEnvironment.getApplication()).length);
    }
}
