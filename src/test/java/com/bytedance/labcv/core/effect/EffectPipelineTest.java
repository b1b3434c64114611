package com.bytedance.labcv.core.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.bytedance.labcv.common.model.EffectType;
import com.bytedance.labcv.effect.manager.EffectDataManager;
import com.bytedance.labcv.effect.model.EffectButtonItem;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Set;

/**
 * The beauty step of the camera pipeline as LivingCameraActivity runs it on the GL thread, with no licence for the
 * effect engine: the start is refused and the listener never told, the default beauty is still chosen, and each
 * frame the engine does not draw passes through as the camera gave it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EffectPipelineTest {

    @Test
    public void refusedStartLeavesTheCameraPictureAsItIs() {
        Application app = RuntimeEnvironment.getApplication();
        EffectDataManager dataManager = new EffectDataManager();
        EffectManager effectManager = new EffectManager(app, new EffectResourceHelper(app));
        boolean[] initialized = {false};
        effectManager.setOnEffectListener(() -> initialized[0] = true);

        // onSurfaceCreated: the engine refuses to start without a valid licence
        assertNotEquals(BytedEffectConstants.BEF_RESULT_SUC, effectManager.init());
        assertFalse(initialized[0]);

        // resetDefault / setBeautyDefault still choose the default beauty
        dataManager.updateEffectType(EffectType.LIVE_ASIA);
        Set<EffectButtonItem> defaults = dataManager.getDefaultItems(EffectType.LIVE_ASIA);
        String[][] nodes = dataManager.generateComposerNodesAndTags(defaults);
        assertArrayEquals(new String[]{"beauty_live", "reshape_live"}, nodes[0]);
        effectManager.setComposeNodes(nodes[0], nodes[1]);
        effectManager.recoverStatus();

        // processImpl: nothing was drawn, so the caller keeps the camera texture
        assertFalse(effectManager.process(7, 8, 720, 1280, BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0, 1L));
    }
}
