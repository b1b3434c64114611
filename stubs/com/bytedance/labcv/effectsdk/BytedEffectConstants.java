package com.bytedance.labcv.effectsdk;

/**
 * Stand-in for the constants of the ByteDance/BytePlus Effect SDK (com.bytedance.labcv.effectsdk, a closed
 * vendor AAR no registry serves): the texture, pixel-format and rotation kinds the app's camera pipeline
 * names, and the result codes of the RenderManager stand-in.
 */
public class BytedEffectConstants {

    public static final int BEF_RESULT_SUC = 0;
    public static final int BEF_RESULT_FAIL = -1;

    public enum TextureFormat {
        Texure2D, Texture_Oes
    }

    public enum PixlFormat {
        RGBA8888, BGRA8888, BGR888, RGB888, NV12, NV21, YUV420P
    }

    public enum Rotation {
        CLOCKWISE_ROTATE_0(0), CLOCKWISE_ROTATE_90(1), CLOCKWISE_ROTATE_180(2), CLOCKWISE_ROTATE_270(3);

        public final int id;

        Rotation(int id) {
            this.id = id;
        }
    }
}
