/*
 * A static, process-wide pool of at most maxSize SurfaceViewRenderers, handed out through
 * synchronized acquire. Until the list reaches maxSize, each call creates and initializes a fresh
 * renderer from its arguments. After that, calls return existing renderers in turn, and the
 * context, scaling and handler passed in are ignored.
 */
package rtc.sdk.widget;

import android.content.Context;

import java.util.ArrayList;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import rtc.sdk.util.Logger;

public class RendererPool {
    public static ArrayList<SurfaceViewRenderer> renderers = new ArrayList<>();
    /**
     * Cycles 0 to maxSize-1. With maxSize 6, the seventh acquire returns renderers[0], the twelfth
     * returns renderers[5], and the thirteenth returns renderers[0] again.
     */
    public static int nextIndex = 0;

    public static int maxSize = 6;

    public static synchronized SurfaceViewRenderer acquire(Context context, EglBase.Context eglCtx, int scalingType, PPMVideoView.RenderEventHandler renderEvent) {
        if (renderers.size() < maxSize) {
            SurfaceViewRenderer render = new SurfaceViewRenderer(context);
            Logger.debug(render.toString() + " SurfaceViewRenderer init ");
            render.init(eglCtx, renderEvent);
            // Scaling code 0 gives aspect fill, and any other value gives aspect fit.
            render.setScalingType(scalingType == 0 ? RendererCommon.ScalingType.SCALE_ASPECT_FILL : RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            render.setEnableHardwareScaler(false);
            renderers.add(render);
            return render;
        } else if (renderers.size() == maxSize) {
            // pool is full: hand out existing renderers round-robin
            SurfaceViewRenderer render = renderers.get(nextIndex);
            if (nextIndex < maxSize -1) {
                nextIndex ++;
            } else if (nextIndex == maxSize -1){
                nextIndex = 0;
            }
            return render;
        } else {
            return  renderers.get(0);
        }
    }
}
