/*
 * Shows a camera preview inside a TextureView through CameraTextureCore and publishes audio and
 * video to a URL. initialize() builds a callback Handler and starts the preview, and the
 * SurfaceTextureListener passes the view's output surface to the core whenever that surface
 * appears, changes size or goes away. startPublish() turns PublishStreamOptions into VideoOptions
 * and AudioOptions and picks one of two paths. With hardware video encoding, the core's encode
 * surface does the work. Otherwise a MediaStreamer is fed camera frames through
 * onHandleCameraFrame. MediaStreamer callbacks become Handler messages that reach
 * CameraTextureViewListener on a looper thread, and the stop, release and error paths tear down in
 * the same order: detach the frame listener, stop and release the streamer, stop the encode
 * surface core, then clear the options.
 */
package android.slkmedia.mediastreamer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

public class CameraTextureView extends TextureView implements CameraTextureCoreListener, MediaStreamerListener {
    private static final String TAG = "===CameraTextureView";

    /* 音频码率固定为64，不提供设置接口 */
    public static final int DEFAULT_AUDIO_BITRATE = 64;

    /**
     * Cached output surface and its size, kept in step by the listener below; they are null and 0
     * whenever the view has no surface. A core created before the surface exists receives these
     * empty values, and onSurfaceTextureAvailable hands it the real surface later.
     */
    private int mOutputSurfaceTextureWidth = 0;
    private int mOutputSurfaceTextureHeight = 0;
    private SurfaceTexture mOutputSurfaceTexture = null;
    private SurfaceTextureListener mSurfaceTextureListener = new SurfaceTextureListener() {
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            mOutputSurfaceTexture = surface;
            mOutputSurfaceTextureWidth = width;
            mOutputSurfaceTextureHeight = height;
            if (mCameraTextureCore != null) mCameraTextureCore.setSurfaceTexture(mOutputSurfaceTexture,
                    mOutputSurfaceTextureWidth, mOutputSurfaceTextureHeight);
            Log.d(TAG, "onSurfaceTextureAvailable");
        }

        // The core is given a null surface and a 0x0 size first, so it stops drawing into the
        // texture. Returning true lets the TextureView release the SurfaceTexture itself.
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            mOutputSurfaceTexture = null;
            mOutputSurfaceTextureWidth = 0;
            mOutputSurfaceTextureHeight = 0;
            if (mCameraTextureCore != null) mCameraTextureCore.setSurfaceTexture(mOutputSurfaceTexture,
                    mOutputSurfaceTextureWidth, mOutputSurfaceTextureHeight);
            Log.d(TAG, "onSurfaceTextureDestroyed");
            return true;
        }

        // Only the size changes here; the cached SurfaceTexture is passed again together with the
        // new dimensions.
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            mOutputSurfaceTextureWidth = width;
            mOutputSurfaceTextureHeight = height;
            if (mCameraTextureCore != null) mCameraTextureCore.resizeSurfaceTexture(mOutputSurfaceTexture,
                    mOutputSurfaceTextureWidth, mOutputSurfaceTextureHeight);
            Log.d(TAG, "onSurfaceTextureSizeChanged");
        }

        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }

    };

    /**
     * Created in initialize() and cleared only in release(); every MediaStreamer callback checks
     * it, so callbacks that arrive after release are dropped.
     */
    private Handler cameraPublishCallbackHandler = null;
    private CameraTextureCore mCameraTextureCore = null;
    private CameraTextureViewListener mCameraTextureViewListener = null;
    private MediaStreamer mMediaStreamer = null;
    private VideoOptions videoOptions = null;
    private AudioOptions audioOptions = null;

    /**
     * Every constructor registers the surface listener; without it the core would never receive an
     * output surface.
     */
    public CameraTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(mSurfaceTextureListener);
    }

    public CameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(mSurfaceTextureListener);
    }

    public CameraTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(mSurfaceTextureListener);
    }

    public CameraTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSurfaceTextureListener(mSurfaceTextureListener);
    }

    /**
     * Checks the permission for this process's own pid and uid.
     */
    private static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Without the CAMERA permission no core is created, so mCameraTextureCore stays null. Every
     * method that forwards to it then does nothing, and startPublish cannot enable video.
     * hasFlashLight is written into the caller's CameraOptions before the core is built from them.
     */
    private void startCameraPreview(CameraOptions cameraOptions) {
        if(!hasPermission(getContext(),"android.permission.CAMERA")) {
            Log.e(TAG, "CAMERA permission is missing");
            cameraOptions.hasFlashLight = false;
            return;
        }
        else cameraOptions.hasFlashLight = true;
        mCameraTextureCore = new CameraTextureCore(cameraOptions);
        mCameraTextureCore.setSurfaceTexture(mOutputSurfaceTexture, mOutputSurfaceTextureWidth, mOutputSurfaceTextureHeight);
    }

    /**
     * Finalize() runs before the field is nulled, so later forwarding calls skip the released
     * core.
     */
    private void stopCameraPreview() {
        if(mCameraTextureCore != null) {
            mCameraTextureCore.Finalize();
            mCameraTextureCore = null;
        }
    }

    /**
     * Forwarded to both objects, because either the MediaStreamer (soft path) or the core (hard
     * path) may be doing the publishing; the one that is null is skipped.
     */
    public void enableAudio(boolean enable) {
        if(mMediaStreamer != null) mMediaStreamer.EnableAudio(enable);
        if(mCameraTextureCore != null) mCameraTextureCore.enableAudio(enable);
    }

    /**
     * Runs release() during garbage collection, and super.finalize() is still called if release
     * throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            release();
        }finally {
            super.finalize();
        }
    }

    /* 初始化, 开启预览, 此时不会有推流 */
    public void initialize(CameraOptions cameraOptions) {
        // 回调在调用线程的Looper上处理, 没有Looper时使用主线程
        Looper looper = Looper.myLooper();
        if (looper == null) looper = Looper.getMainLooper();
        // Message codes: 0 connecting, 1 connected, 2 streaming, 3 error, 4 info, 5 end. arg1
        // carries the error type or the info type, and arg2 carries the info argument.
        cameraPublishCallbackHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        Log.d(TAG, "onMediaStreamerConnecting");
                        if(mCameraTextureViewListener != null) mCameraTextureViewListener.onMediaStreamerConnecting();
                        break;
                    case 1:
                        Log.d(TAG, "onMediaStreamerConnected");
                        if(mCameraTextureViewListener != null) mCameraTextureViewListener.onMediaStreamerConnected();
                        break;
                    case 2:
                        Log.d(TAG, "onMediaStreamerStreaming");
                        if(mCameraTextureViewListener != null) mCameraTextureViewListener.onMediaStreamerStreaming();
                        break;
                    // An error tears publishing down the same way stopPublish() does. It then
                    // drops any queued status messages, so no stale connected or streaming event
                    // reaches the listener after the error is reported.
                    case 3:
                        if(mCameraTextureCore != null) mCameraTextureCore.setListener(null);
                        if(null != mMediaStreamer) {
                            mMediaStreamer.Stop();
                            mMediaStreamer.Release();
                            mMediaStreamer = null;
                        }
                        if(mCameraTextureCore != null) mCameraTextureCore.stopEncodeSurfaceCore();
                        videoOptions = null;
                        audioOptions = null;
                        if(null != cameraPublishCallbackHandler)
                            cameraPublishCallbackHandler.removeCallbacksAndMessages(null);
                        Log.d(TAG, "onMediaStreamerError [ErrorType : " + msg.arg1 + "]");
                        if(mCameraTextureViewListener != null)
                            mCameraTextureViewListener.onMediaStreamerError(msg.arg1);
                        break;
                    case 4:
                        if(mCameraTextureViewListener != null)
                            mCameraTextureViewListener.onMediaStreamerInfo(msg.arg1, msg.arg2);
                        break;
                    // The end message only detaches the frame listener and clears queued messages.
                    // The MediaStreamer and options stay in place until stopPublish() or release()
                    // is called.
                    case 5:
                        if(mCameraTextureCore != null) mCameraTextureCore.setListener(null);
                        if(null != cameraPublishCallbackHandler)
                            cameraPublishCallbackHandler.removeCallbacksAndMessages(null);
                        Log.d(TAG, "onMediaStreamerEnd");
                        if(mCameraTextureViewListener != null)
                            mCameraTextureViewListener.onMediaStreamerEnd();
                        break;
                    default:
                        break;
                }
            }
        };
        // The preview starts after the Handler exists, so the core is built with whatever surface
        // is cached at this moment, which may still be null.
        startCameraPreview(cameraOptions);
    }

    /**
     * Like the other BGM and SEM calls, this is forwarded to whichever of streamer and core exist.
     */
    public void mixBGM(String bgmPath, float bgmStartTimeSec, int bgmType) {
        if(mMediaStreamer != null) mMediaStreamer.MixBGM(bgmPath, bgmStartTimeSec, bgmType);
        if(mCameraTextureCore != null) mCameraTextureCore.mixBGM(bgmPath, bgmStartTimeSec, bgmType);
    }

    public void mixSEM(String semPath, float semStartTimeSec, int semType) {
        if(mMediaStreamer != null) mMediaStreamer.MixSEM(semPath, semStartTimeSec, semType);
        if(mCameraTextureCore != null) mCameraTextureCore.mixSEM(semPath, semStartTimeSec, semType);
    }

    /* CameraTextureCore 回调, 收集帧数据 */
    @Override
    public void onHandleCameraFrame(byte[] frameData, int frameWidth, int frameHeight) {
        // Frames arrive here only while the core has this view as its listener, and startPublish
        // sets that only for soft video encoding. Frames are dropped when no streamer exists.
        if(mMediaStreamer != null) mMediaStreamer.InputPreviewFrame(frameData, frameWidth, frameHeight, 0, 5);
    }

    /* MediaStreamer 回调, 转发到Handler处理 */
    @Override
    public void onMediaStreamerConnected() {
        // Streamer callbacks may run on any thread; posting them to the Handler moves listener
        // calls onto the looper chosen in initialize().
        if(cameraPublishCallbackHandler != null)
            cameraPublishCallbackHandler.obtainMessage(1, 0, 0).sendToTarget();
    }

    @Override
    public void onMediaStreamerConnecting() {
        if(cameraPublishCallbackHandler != null)
            cameraPublishCallbackHandler.obtainMessage(0, 0, 0).sendToTarget();
    }

    @Override
    public void onMediaStreamerEnd() {
        if(cameraPublishCallbackHandler != null)
            cameraPublishCallbackHandler.obtainMessage(5, 0, 0).sendToTarget();
    }

    @Override
    public void onMediaStreamerError(int errorType) {
        if(cameraPublishCallbackHandler != null)
            cameraPublishCallbackHandler.obtainMessage(3, errorType, 0).sendToTarget();
    }

    @Override
    public void onMediaStreamerInfo(int infoType, int infoArgs) {
        if(cameraPublishCallbackHandler != null)
            cameraPublishCallbackHandler.obtainMessage(4, infoType, infoArgs).sendToTarget();
    }

    @Override
    public void onMediaStreamerStreaming() {
        if(cameraPublishCallbackHandler != null)
            cameraPublishCallbackHandler.obtainMessage(2, 0, 0).sendToTarget();
    }

    public void pauseBGM() {
        if(mMediaStreamer != null) mMediaStreamer.PauseBGM();
        if(mCameraTextureCore != null) mCameraTextureCore.pauseBGM();
    }

    /**
     * Detaching the frame listener stops frames from being pushed into the paused streamer.
     */
    public void pausePublish() {
        if(mCameraTextureCore != null) mCameraTextureCore.setListener(null);
        if(mMediaStreamer != null) mMediaStreamer.Pause();
    }

    public void playBGM() {
        if(mMediaStreamer != null) mMediaStreamer.PlayBGM();
        if(mCameraTextureCore != null) mCameraTextureCore.playBGM();
    }

    /**
     * Teardown order matters: the frame listener goes first so no frame reaches a streamer being
     * stopped. Unlike stopPublish(), this also shuts down the preview and discards the Handler.
     */
    public void release() {
        /* 释放推流和预览 */
        if(mCameraTextureCore != null) mCameraTextureCore.setListener(null);
        if(mMediaStreamer != null) {
            mMediaStreamer.Stop();
            mMediaStreamer.Release();
            mMediaStreamer = null;
        }
        if(mCameraTextureCore != null) mCameraTextureCore.stopEncodeSurfaceCore();
        videoOptions = null;
        audioOptions = null;
        stopCameraPreview();
        if(cameraPublishCallbackHandler != null) {
            cameraPublishCallbackHandler.removeCallbacksAndMessages(null);
            cameraPublishCallbackHandler = null;
        }
    }

    /**
     * Reattaches the frame listener under the same condition startPublish() uses, then resumes the
     * streamer.
     */
    public void resumePublish() {
        if(videoOptions.hasVideo && videoOptions.videoEncodeType == MediaStreamer.VIDEO_SOFT_ENCODE && mCameraTextureCore != null)
            mCameraTextureCore.setListener(this);
        if(mMediaStreamer != null) mMediaStreamer.Resume();
    }

    public void setBGMVolume(float volume) {
        if(mMediaStreamer != null) mMediaStreamer.SetBGMVolume(volume);
        if(mCameraTextureCore != null) mCameraTextureCore.setBGMVolume(volume);
    }

    public void setCameraZoomFactor(float zoomFactor) {
    }

    public void setDisplayScalingMode(int scalingMode) {
        if(mCameraTextureCore != null) mCameraTextureCore.setDisplayScalingMode(scalingMode);
    }

    public void setFilter(int filterType, String animoji_material_path) {
        if(mCameraTextureCore != null) mCameraTextureCore.setFilter(filterType, animoji_material_path);
    }

    public void setListener(CameraTextureViewListener cameraTextureViewListener) {
        mCameraTextureViewListener = cameraTextureViewListener;
    }

    /**
     * Returns false only when neither video nor audio is enabled. Video needs both the requested
     * flag and an existing core, so a view without camera permission can publish audio only.
     */
    public boolean startPublish(PublishStreamOptions publishStreamOptions) {
        videoOptions = new VideoOptions();
        audioOptions = new AudioOptions();

        if(publishStreamOptions.hasVideo && mCameraTextureCore != null) videoOptions.hasVideo = true;
        else videoOptions.hasVideo = false;
        if(videoOptions.hasVideo) {
            if(publishStreamOptions.enableMediaCodecEncoder) videoOptions.videoEncodeType = MediaStreamer.VIDEO_HARD_ENCODE;
            else videoOptions.videoEncodeType = MediaStreamer.VIDEO_SOFT_ENCODE;
            videoOptions.videoWidth = publishStreamOptions.videoWidth;
            videoOptions.videoHeight = publishStreamOptions.videoHeight;
            videoOptions.videoFps = publishStreamOptions.videoFps;
            videoOptions.videoProfile = 0;
            // The fixed audio bitrate is taken out of the total, so a total of 800 gives a video
            // bitrate of 800 - 64 = 736.
            videoOptions.videoBitRate = publishStreamOptions.bitRate - DEFAULT_AUDIO_BITRATE;
            // The soft encoder is given I420 frames, and the hard path is set up with NV21.
            if(videoOptions.videoEncodeType == MediaStreamer.VIDEO_SOFT_ENCODE) videoOptions.videoRawType = MediaStreamer.VIDEOFRAME_RAWTYPE_I420;
            else videoOptions.videoRawType = MediaStreamer.VIDEOFRAME_RAWTYPE_NV21;
            videoOptions.encodeMode = 1;
            videoOptions.quality = 0;
            videoOptions.maxKeyFrameIntervalMs = 5000;
            videoOptions.bStrictCBR = true;
            videoOptions.deblockingFilterFactor = 0;
        }

        audioOptions.hasAudio = publishStreamOptions.hasAudio;
        if(audioOptions.hasAudio) {
            // Audio is always 44100 Hz mono at DEFAULT_AUDIO_BITRATE; PublishStreamOptions only
            // switches it on or off.
            audioOptions.audioSampleRate = 44100;
            audioOptions.audioNumChannels = 1;
            audioOptions.audioBitRate = DEFAULT_AUDIO_BITRATE;
        }

        if(!videoOptions.hasVideo && !audioOptions.hasAudio) return false;

        /* 有视频并且是硬编码 */
        if(videoOptions.hasVideo && videoOptions.videoEncodeType == MediaStreamer.VIDEO_HARD_ENCODE) {
            mCameraTextureCore.startEncodeSurfaceCore(videoOptions, audioOptions,
                    publishStreamOptions.publishUrl, this);
        }
        else {
            // Soft video or audio-only path. When a core exists, makeVideoEncodeSize adapts
            // videoOptions to the current surface size. Without a core, the options go in as
            // built, with hasVideo false.
            mMediaStreamer = new MediaStreamer(getContext());
            mMediaStreamer.setMediaStreamerListener(this);
            mMediaStreamer.Start(mCameraTextureCore != null ? mCameraTextureCore.makeVideoEncodeSize(videoOptions,
                        mOutputSurfaceTextureWidth, mOutputSurfaceTextureHeight) : videoOptions,
                     audioOptions, publishStreamOptions.publishUrl, publishStreamOptions.reConnectTimes);
        }
        // Only the soft encoder needs raw preview frames, so only this case routes core frames to
        // onHandleCameraFrame.
        if(videoOptions.hasVideo && videoOptions.videoEncodeType == MediaStreamer.VIDEO_SOFT_ENCODE
                && mCameraTextureCore != null) mCameraTextureCore.setListener(this);

        return true;
    }

    public void stopBGM() {
        if(mMediaStreamer != null) mMediaStreamer.StopBGM();
        if(mCameraTextureCore != null) mCameraTextureCore.stopBGM();
    }

    /**
     * Same teardown as release(), except that the preview and the Handler stay alive so publishing
     * can start again.
     */
    public void stopPublish() {
        if(mCameraTextureCore != null) mCameraTextureCore.setListener(null);
        if(mMediaStreamer != null) {
            mMediaStreamer.Stop();
            mMediaStreamer.Release();
            mMediaStreamer = null;
        }
        if(mCameraTextureCore != null) mCameraTextureCore.stopEncodeSurfaceCore();
        videoOptions = null;
        audioOptions = null;
        if(cameraPublishCallbackHandler != null)
            cameraPublishCallbackHandler.removeCallbacksAndMessages(null);
    }

    public void switchCamera() {
        if(mCameraTextureCore != null) mCameraTextureCore.switchCamera();
    }

    public void switchCameraFlashLight() {
        if(mCameraTextureCore != null) mCameraTextureCore.switchCameraFlashLight();
    }

    /**
     * Returns the view's current on-screen content through TextureView.getBitmap(), which gives
     * null when no surface texture is available.
     */
    public Bitmap takePhoto() {
        return getBitmap();
    }
}
