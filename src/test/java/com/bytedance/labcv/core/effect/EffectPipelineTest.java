package com.bytedance.labcv.core.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * The beauty step of the camera pipeline as LivingCameraActivity runs it on the GL thread: the effect
 * manager starts, the default beauty is set, and a frame the engine does not draw passes through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EffectPipelineTest {

    @Test
    public void defaultBeautyIsSetAndTheCameraPicturePassesThrough() {
        Application app = RuntimeEnvironment.getApplication();
        EffectDataManager dataManager = new EffectDataManager();
        EffectManager effectManager = new EffectManager(app, new EffectResourceHelper(app));
        boolean[] initialized = {false};
        effectManager.setOnEffectListener(() -> initialized[0] = true);

        assertEquals(0, effectManager.init());
        assertTrue(initialized[0]);

        // resetDefault / setBeautyDefault
        dataManager.updateEffectType(EffectType.LIVE_ASIA);
        Set<EffectButtonItem> defaults = dataManager.getDefaultItems(EffectType.LIVE_ASIA);
        String[][] nodes = dataManager.generateComposerNodesAndTags(defaults);
        assertArrayEquals(new String[]{"beauty_live", "reshape_live"}, nodes[0]);
        effectManager.setComposeNodes(nodes[0], nodes[1]);
        for (EffectButtonItem item : defaults) {
            for (int i = 0; i < item.getNode().getKeyArray().length; ++i) {
                effectManager.updateComposerNodeIntensity(item.getNode().getPath(), item.getNode().getKeyArray()[i],
                        item.getIntensityArray()[i]);
            }
        }
        effectManager.setFilter("");
        effectManager.setSticker("stickers/brownbear");

        // processImpl: the engine drew nothing, so the caller keeps the camera texture
        int src = 7;
        int dst = 8;
        int texture = effectManager.process(src, dst, 720, 1280, BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0, 1L)
                ? dst : src;
        assertEquals(src, texture);

        effectManager.destroy();
        assertFalse(effectManager.process(src, dst, 720, 1280, BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0, 2L));
        assertEquals(0, effectManager.init());
        effectManager.recoverStatus();
    }
}
