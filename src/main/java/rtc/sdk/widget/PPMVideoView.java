/*
 * Wraps a WebRTC SurfaceViewRenderer in a black FrameLayout, with an ImageView layered above it,
 * and tags both with a stream id and a user id. The constructor initializes the renderer with the
 * given EGL context and the inner RenderEventHandler. This routes first-frame callbacks to the
 * OnFirstFrameListener under whatever stream id the view holds at that moment. Scaling codes pick
 * between aspect fill and aspect fit, both at construction and later through setScalingType.
 * release frees the renderer and detaches both children, so it belongs at the end of the view's
 * use.
 */
package rtc.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

import rtc.sdk.IRoomManager;
import rtc.sdk.OnFirstFrameListener;
import rtc.sdk.util.Logger;

public class PPMVideoView extends FrameLayout {
    /**
     * Created and initialized in the constructor; freed by release, after which the null checks
     * below still pass because the field is not cleared.
     */
    private SurfaceViewRenderer mSurface;
    private IRoomManager mIRoomManager;

    private String mStreamId;
    private String status;
    private String voipStatus; //voip status
    private OnFirstFrameListener mFirstFrameListener;
    private ImageView imageView;
    /**
     * Built as a field initializer, so it already exists when the constructor body hands it to the
     * renderer's init.
     */
    private RenderEventHandler renderEvent = new RenderEventHandler();
    private boolean islocal = true;

    private String userId;
    //0 裁剪
    //1 全屏
    private int sType;
    private EglBase.Context eglCtx;
    private Context context;

    public PPMVideoView(IRoomManager IRoomManager, Context context, EglBase.Context eglCtx, String userId, String streamId,
                        int scalingType, boolean islocal, OnFirstFrameListener onFirstFrameListener) {
        super(context);
        this.mIRoomManager = IRoomManager;
        this.islocal = islocal;
        this.mStreamId = streamId;
        this.mFirstFrameListener = onFirstFrameListener;
        this.userId = userId;
        this.context = context;
        this.eglCtx = eglCtx;
        // 0 means crop (aspect fill) and any other value means fit, as the next lines apply it.
        this.sType = scalingType;

        mSurface = new SurfaceViewRenderer(context);
        Logger.debug(mSurface.toString() + " local SurfaceViewRenderer init ");
        // Registers renderEvent with the renderer, so its first-frame and resolution callbacks
        // reach this view's handler.
        mSurface.init(eglCtx, renderEvent);
        // For example, sType 0 gives SCALE_ASPECT_FILL, while 1, or any other value such as 2,
        // gives SCALE_ASPECT_FIT.
        mSurface.setScalingType(sType == 0 ? RendererCommon.ScalingType.SCALE_ASPECT_FILL : RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        mSurface.setEnableHardwareScaler(false);

        // The renderer wraps its content and is centered, so a fitted image leaves black borders
        // from the background set below.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        this.addView(mSurface, lp);
        this.setBackgroundColor(Color.BLACK);

        imageView = new ImageView(context);
        // Added after the renderer, so within this FrameLayout it sits above it, also centered.
        this.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Non-static inner class: it reads mStreamId and mFirstFrameListener at callback time, so a
     * later setStreamId changes the id that later events report.
     */
    class RenderEventHandler implements RendererCommon.RendererEvents {

        /**
         * Passes a frame to the listener under the current stream id; with no listener set, the
         * frame is dropped.
         */
        public void dispatchFrame(VideoFrame videoFrame) {
            if (mFirstFrameListener != null) {
                mFirstFrameListener.onFrame(mStreamId, videoFrame);
            }
        }

        /**
         * 首帧回调
         */
        @Override
        public void onFirstFrameRendered() {
            Logger.info("onFirstFrameRendered streamId: " + mStreamId);
            if (mFirstFrameListener != null) {
                mFirstFrameListener.firstFrameReach(mStreamId);
            }
        }

        /**
         * Per the RendererEvents contract, the three values are frame width, height and rotation,
         * logged as "w*h+rotation".
         */
        @Override
        public void onFrameResolutionChanged(int i, int i1, int i2) {
            Logger.info("onFrameResolutionChanged: " + i + "*" + i1 + "+" + i2);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.info("onSizeChanged streamid=" + mStreamId + ", w=" + w + ", h=" + h +", oldw=" + oldw + ", oldh=" + oldh);
    }

    /**
     * 获取 surfaceView
     *
     * @return surfaceView
     */
    public SurfaceViewRenderer getSurfaceView() {
        return mSurface;
    }

    /**
     * 获取 streamId
     *
     * @return streamId
     */
    public String getStreamId() {
        return mStreamId;
    }

    /**
     * 设置streamId
     *
     * @param streamId streamId
     */
    public void setStreamId(String streamId) {
        // Only the id used in callbacks and disEnableVideo changes; the renderer keeps drawing
        // whatever is fed to it.
        this.mStreamId = streamId;
    }

    /**
     * 获取 imageView
     *
     * @return imageview
     */
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * 设置 imageView 可见
     */
    public void setImageViewVisible() {
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置 imageView 不可见
     */
    public void setImageViewGone() {
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 仅输出日志
     */
    public void setFirstFrameRendered(boolean firstFrameRendered) {
        Logger.debug("setFirstFrameRendered");
    }

    /**
     * 是否为本地流
     *
     * @return boolean
     */
    public boolean isLocalStream() {
        return islocal;
    }

    /**
     * Asks the room manager to turn video off for the current stream id; without a room manager,
     * nothing happens.
     */
    public void disEnableVideo() {
        if (mIRoomManager != null) {
            Logger.info("disEnableVideo streamid=" + mStreamId);
            mIRoomManager.enableVideo(mStreamId, false);
        }
    }

    /**
     * 获取 userId
     *
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 设置ZOrder
     *
     * @param onTop 是否在最顶层
     */
    public void setZOrderMediaOverlay(boolean onTop) {
        // true lets this surface draw above other media surfaces in the same window;
        // VideoContainer.switchView sets it per placement.
        if (mSurface != null)
            mSurface.setZOrderMediaOverlay(onTop);
    }

    /**
     * 获取 voipStatus
     *
     * @return voipStatus
     */
    public String getVoipStatus() {
        return voipStatus;
    }

    /**
     * 设置缩放方式
     *
     * @param scalingType 0 裁剪 1 全屏
     */
    public void setScalingType(int scalingType) {
        if (mSurface == null) {
            return;
        }
        //1 ：全屏， 0：裁剪
        if (scalingType == 1) {
            Logger.debug("setScalingType: fit");
            mSurface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        } else {
            Logger.debug("setScalingType: fill");
            mSurface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mSurface != null) {
            mSurface.release();
        }
        // Removes the renderer and the image view from this frame after the renderer's resources
        // are freed.
        this.removeAllViews();
    }

    /**
     * The constructor turns the hardware scaler off; this lets a caller turn it back on.
     */
    public void setEnableHardwareScaler(boolean hw) {
        if (mSurface != null) {
            mSurface.setEnableHardwareScaler(hw);
        }
    }


}
