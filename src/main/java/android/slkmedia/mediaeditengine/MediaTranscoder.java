/*
 * Drives a native transcoding job that reads an input between start and end positions, can rotate,
 * flip and overlay the video, and writes output with chosen video and audio settings, reporting
 * progress to a listener. Static helpers decide whether a file needs transcoding and fill in the
 * output size and video bitrate; start runs both on the options before handing every field to
 * Native_Start. One ReentrantLock and the isStarted, isPaused and isReleased flags gate each
 * native call. Events posted through postEventFromNative reach the listener on a private
 * HandlerThread, and release must come last because it drains and ends that thread.
 */
package android.slkmedia.mediaeditengine;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MediaTranscoder {
    static {
        // Runs once on class load, so the libraries and Native_Init are ready before any instance
        // exists.
        System.loadLibrary("ffmpeg_pptv");
        System.loadLibrary("MediaStreamer");
        Native_Init();
    }
    ///////////////////////////////////////////////////////////////////////////////
    // 定义属性
    private long mNativeContext = 0;
    /**
     * Guards the state flags and serialises the control methods; release pairs it with the
     * condition below to wait for the handler thread.
     */
    private Lock mMediaTranscoderLock = null;
    private Condition mMediaTranscoderCondition = null;
    private HandlerThread mHandlerThread = null;
    private Handler mediaTranscoderCallbackHandler = null;

    private MediaTranscoderListener mMediaTranscoderListener = null;
    private boolean isStarted = false;
    private boolean isPaused = false;
    private boolean isReleased = false;
    /**
     * Set on the handler thread by the task that release posts; release blocks until it becomes
     * true.
     */
    private boolean isFinishAllCallbacksAndMessages = false;
    private static final String TAG = "===MediaTranscoder";
    private static final native void Native_Init();
    /**
     * Receives every option field plus a WeakReference to this object, which postEventFromNative
     * later unwraps.
     */
    private native void Native_Start(String inputUrl, long startPosMs, long endPosMs,
                                     int video_rotation_degree, int video_flip, String overlayUrl, boolean has_alpha_for_overlay_video, int overlay_x, int overlay_y, float overlay_scale, long overlay_effect_in_ms, long overlay_effect_out_ms,
                                     String outputUrl,
                                     boolean hasVideo, int outputVideoWidth, int outputVideoHeight, int outputVideoBitrateKbps,
                                     boolean hasAudio, int outputAudioSampleRate, int outputAudioBitrateKbps,
                                     Object weak_this);

    private native void Native_Stop(boolean isNeedNotify);

    private native void Native_Pause();

    private native void Native_Resume();

    ///////////////////////////////////////////////////////////////////////////////
    // 定义接口
    public static final int CALLBACK_MEDIA_TRANSCODER_CONNECTING = 0; // CONNECTING
    /**
     * Message.what values for events; only ERROR and INFO pass arg1 or arg2 on to the listener.
     */
    public static final int CALLBACK_MEDIA_TRANSCODER_CONNECTED = 1; // CONNECTED
    public static final int CALLBACK_MEDIA_TRANSCODER_STREAMING = 2; // STREAMING
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR = 3; // ERROR
    public static final int CALLBACK_MEDIA_TRANSCODER_INFO = 4; // INFO
    public static final int CALLBACK_MEDIA_TRANSCODER_END = 5; // END
    public static final int CALLBACK_MEDIA_TRANSCODER_PAUSED = 6;   //PAUSED

    /**
     * Codes carried in arg1 of an ERROR message and passed to onMediaTranscoderError unchanged.
     */
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_CONNECT_FAIL         = 0; // 链接失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_OPEN_VIDEO_ENCODER_FAIL = 1; // 打开视频编码器失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_OPEN_AUDIO_ENCODER_FAIL = 2; // 打开音频编码器失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_VIDEO_FILTER_FAIL       = 3; // 视频过滤器失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_AUDIO_FILTER_FAIL       = 4; // 音频过滤器失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_VIDEO_ENCODE_FAIL       = 5; // 视频编码失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_AUDIO_ENCODE_FAIL       = 6; // 音频编码失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_AUDIO_MUX_FAIL          = 7; // 音频封装失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_VIDEO_MUX_FAIL          = 8; // 视频封装失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_AUDIO_FIFO_READ_FAIL    = 9; // 音频FIFO读取失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_POOR_NETWORK            = 10; // 网络状况不好
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_DEMUXER_READ_FAIL       = 100;// 解封装失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_NO_MEMORY               = 200;// 内存不够
    public static final int CALLBACK_MEDIA_TRANSCODER_WARN_AUDIO_DECODE_FAIL        = 100;// 音频解码失败
    public static final int CALLBACK_MEDIA_TRANSCODER_WARN_VIDEO_DECODE_FAIL        = 101;// 视频解码失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_UNKNOWN                = -1; // 未知问题

    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_HW_OPEN_VIDEO_DECODER_FAIL = 1000; // 硬件HW 打开视频解码器失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_TWO_TO_ONE_REMUXER_FAIL = 1002; // 2:1 转Remuxer失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_HW_FIND_START_POS_FAIL = 1001; // 硬件HW 查找开始编码位置失败
    public static final int CALLBACK_MEDIA_TRANSCODER_ERROR_HW_OPEN_VIDEO_ENCODER_FAIL = 1003; // 硬件HW 打开视频编码器失败

    /**
     * Codes carried in arg1 of an INFO message; arg2 is passed alongside them to
     * onMediaTranscoderInfo.
     */
    public static final int CALLBACK_MEDIA_TRANSCODER_INFO_PUBLISH_DELAY_TIME = 1; // 推流器推流进度
    public static final int CALLBACK_MEDIA_TRANSCODER_INFO_PUBLISH_REAL_BITRATE = 2; // 推流器实时码率
    public static final int CALLBACK_MEDIA_TRANSCODER_INFO_PUBLISH_REAL_FPS = 3; // 推流器实时帧率
    public static final int CALLBACK_MEDIA_TRANSCODER_INFO_PUBLISH_DOWN_BITRATE = 4; // 推流器实时下行码率
    public static final int CALLBACK_MEDIA_TRANSCODER_INFO_PUBLISH_UP_BITRATE = 5; // 推流器实时上行码率
    public static final int CALLBACK_MEDIA_TRANSCODER_INFO_PUBLISH_TIME = 6;
    public static final int CALLBACK_MEDIA_TRANSCODER_INFO_PUBLISH_DURATION = 7;

    /**
     * Values for the video_flip option, which start forwards straight to Native_Start.
     */
    public static final int HFLIP = 2;
    public static final int VFLIP = 1;
    public static final int NO_FLIP = 0;

    /**
     * MAX_VIDEO_SIDE_SIZE is the longer side written by makeVideoEncodeSize, and the two bitrate
     * caps add up to the 8320 threshold used by isNeedMediaTranscoder.
     */
    public static final int DEFAULT_VIDEO_FPS = 24;
    public static final int MAX_VIDEO_FPS = 30;
    public static final int MAX_VIDEO_SIDE_SIZE = 1920;
    public static final int MAX_VIDEO_BITRATE = 8192;
    public static final int MAX_AUDIO_BITRATE = 128;

    ///////////////////////////////////////////////////////////////////////////////
    // 操作接口
    public static boolean isNeedMediaTranscoder(String inputUrl) throws IOException {
        long media_file_size_kb = VideoFileUtils.getVideoFileSizeKB(inputUrl);
        long media_file_duration_ms = VideoFileUtils.getVideoFileDurationMs(inputUrl);
        Log.d(TAG, "videoFileSizeKB : " + String.valueOf(media_file_size_kb));
        Log.d(TAG, "videoFileDurationMs : " + String.valueOf(media_file_duration_ms));
        // A duration of 0 returns true right away, and short-circuiting keeps the division from
        // running. Otherwise the test is size × 8 × 1000 / duration > 8192 + 128 = 8320. Size
        // 20000 with duration 10000 gives 16000, so true; size 5000 with duration 10000 gives
        // 4000, so false.
        if (media_file_duration_ms == 0 || (media_file_size_kb * 8 * 1000 / media_file_duration_ms > (MAX_VIDEO_BITRATE + MAX_AUDIO_BITRATE))) {
            return true;
        } else {
            return false;
        }
    }

    public static void makeVideoEncodeBitrate(MediaTranscoderOptions mediaTranscoderOptions) {
        // Overwrites any bitrate the caller set with a tier in kbps based on output size, and a
        // tier applies only when both sides fit. So 1280×720 gets 1024 × 4 = 4096, while 1920×1080
        // passes every test and ends at 2048 × 4 = 8192, equal to MAX_VIDEO_BITRATE. Portrait and
        // landscape at the same size get the same tier.
        if (mediaTranscoderOptions.outputVideoWidth <= 640 && mediaTranscoderOptions.outputVideoHeight <= 640) {
            mediaTranscoderOptions.outputVideoBitrateKbps = 256 * 4;
        } else if (mediaTranscoderOptions.outputVideoWidth <= 960 && mediaTranscoderOptions.outputVideoHeight <= 960) {
            mediaTranscoderOptions.outputVideoBitrateKbps = 512 * 4;
        } else if (mediaTranscoderOptions.outputVideoWidth <= 1280 && mediaTranscoderOptions.outputVideoHeight <= 1280) {
            mediaTranscoderOptions.outputVideoBitrateKbps = 1024 * 4;
        } else if (mediaTranscoderOptions.outputVideoWidth <= 1600 && mediaTranscoderOptions.outputVideoHeight <= 1600) {
            mediaTranscoderOptions.outputVideoBitrateKbps = 1536 * 4;
        } else {
            mediaTranscoderOptions.outputVideoBitrateKbps = 2048 * 4;
        }
    }

    /**
     * Sets the output size so the longer side is MAX_VIDEO_SIDE_SIZE and the shorter side keeps
     * the aspect ratio, rounded up to even; smaller sources are scaled up as well, and nothing
     * changes when hasVideo is false.
     */
    public static void makeVideoEncodeSize(MediaTranscoderOptions mediaTranscoderOptions, VideoFileUtils.MediaInfo mediaInfo) {
        // max video size
        int video_encode_max_size = MAX_VIDEO_SIDE_SIZE;
        if (mediaTranscoderOptions.hasVideo) {
            // A null mediaInfo makes the method read the media info from inputUrl; start always
            // passes null.
            VideoFileUtils.MediaInfo video_media_info = (mediaInfo != null ? mediaInfo : VideoFileUtils.getMediaInfo(mediaTranscoderOptions.inputUrl));

            // make video width / height by rotation
            // 旋转角度为90/270时交换宽高
            if (video_media_info.videoRotation == 90 || video_media_info.videoRotation == 270) {
                // The swap changes the MediaInfo object itself, so a caller-supplied mediaInfo
                // comes back with width and height exchanged, and a second call with the same
                // object would swap them back.
                int video_media_info_video_width = video_media_info.videoWidth;
                video_media_info.videoWidth = video_media_info.videoHeight;
                video_media_info.videoHeight = video_media_info_video_width;
            }

            int video_encode_width, video_encode_height;

            if (video_media_info.videoWidth >= video_media_info.videoHeight) {
                video_encode_width = video_encode_max_size;
                // Integer division truncates: 1280×720 gives 720 × 1920 / 1280 = 1080, while
                // 1000×333 gives 639 (from 639.36), which the next step raises to 640. A square
                // source takes this branch and becomes 1920×1920.
                video_encode_height = video_media_info.videoHeight * video_encode_max_size / video_media_info.videoWidth;
                // An odd result is bumped up by one, so both output sides end up even.
                if (video_encode_height % 2 != 0) {
                    video_encode_height += 1;
                }
            } else {
                // Portrait case mirrors the branch above: 720×1280 gives a width of 720 × 1920 /
                // 1280 = 1080 and a height of 1920.
                video_encode_width = video_media_info.videoWidth * video_encode_max_size / video_media_info.videoHeight;
                if (video_encode_width % 2 != 0) {
                    video_encode_width += 1;
                }
                video_encode_height = video_encode_max_size;
            }
            mediaTranscoderOptions.outputVideoWidth = video_encode_width;
            mediaTranscoderOptions.outputVideoHeight = video_encode_height;
        }
    }
    ///////////////////////////////////////////////////////////////////////////////
    // 构造
    public MediaTranscoder() {
        // Creates the lock, the condition and the callback thread; no native call happens until
        // start.
        mMediaTranscoderLock = new ReentrantLock();
        mMediaTranscoderCondition = mMediaTranscoderLock.newCondition();

        mHandlerThread = new HandlerThread("MediaTranscoderHandlerThread");
        mHandlerThread.start();

        // Runs on the callback thread; the listener is read as each message is handled, so events
        // are dropped while it is null.
        mediaTranscoderCallbackHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case CALLBACK_MEDIA_TRANSCODER_CONNECTING:
                        if (mMediaTranscoderListener != null) {
                            mMediaTranscoderListener.onMediaTranscoderConnecting();
                        }
                        break;
                    case CALLBACK_MEDIA_TRANSCODER_CONNECTED:
                        if (mMediaTranscoderListener != null) {
                            mMediaTranscoderListener.onMediaTranscoderConnected();
                        }
                        break;
                    case CALLBACK_MEDIA_TRANSCODER_STREAMING:
                        if (mMediaTranscoderListener != null) {
                            mMediaTranscoderListener.onMediaTranscoderTranscoding();
                        }
                        break;
                    case CALLBACK_MEDIA_TRANSCODER_ERROR:
                        if (mMediaTranscoderListener != null) {
                            mMediaTranscoderListener.onMediaTranscoderError(msg.arg1);
                        }
                        break;
                    case CALLBACK_MEDIA_TRANSCODER_INFO:
                        if (mMediaTranscoderListener != null) {
                            mMediaTranscoderListener.onMediaTranscoderInfo(msg.arg1, msg.arg2);
                        }
                        break;
                    case CALLBACK_MEDIA_TRANSCODER_END:
                        if (mMediaTranscoderListener != null) {
                            mMediaTranscoderListener.onMediaTranscoderEnd();
                        }
                        break;
                    // CALLBACK_MEDIA_TRANSCODER_PAUSED and any unknown type end up here and are
                    // dropped.
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Native_Pause runs only when the job is started and not already paused; a repeated pause does
     * nothing and logs nothing.
     */
    public void pause(){
        mMediaTranscoderLock.lock();
        if (isReleased) {
            Log.w(TAG, "MediaTranscoder has released!!");
        }
        else {
            if (isStarted) {
                if (!isPaused) {
                    this.Native_Pause();
                    isPaused = true;
                }
            }
            else {
                Log.w(TAG, "MediaTranscoder has not started!!");
            }
        }
        mMediaTranscoderLock.unlock();
    }

    public void release() {
        // Ends a running job without asking for an end notification; the lock is reentrant, so
        // this would also work inside the locked section below.
        stop(false);

        mMediaTranscoderLock.lock();
        if (isReleased) {
            Log.w(TAG, "MediaTranscoder has released!!");
        }
        else {
            // The task runs after every message already queued, so pending callbacks are delivered
            // first; it then discards anything posted later and wakes the waiting caller.
            mediaTranscoderCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    mediaTranscoderCallbackHandler.removeCallbacksAndMessages(null);

                    mMediaTranscoderLock.lock();
                    isFinishAllCallbacksAndMessages = true;
                    mMediaTranscoderCondition.signalAll();
                    mMediaTranscoderLock.unlock();
                }
            });

            try {
                // await gives up the lock while waiting, so the posted task can acquire it; the 10
                // ms timeout re-checks the flag in case the signal came first. An interrupt ends
                // the wait early, and release continues.
                while (!isFinishAllCallbacksAndMessages) {
                    mMediaTranscoderCondition.await(10, TimeUnit.MILLISECONDS);
                }
            }
            catch (InterruptedException e) {
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
            }

            // quitSafely exists only from API 18 and lets messages that are already due finish;
            // older versions fall back to quit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mHandlerThread.quitSafely();
            }
            else {
                mHandlerThread.quit();
            }

            // From here on every public method only logs a warning, including a second release.
            isReleased = true;
            Log.d(TAG, "Finish MediaTranscoder Release");
        }
        mMediaTranscoderLock.unlock();
    }

    /**
     * The mirror of pause: Native_Resume runs only when the job is started and paused.
     */
    public void resume(){
        mMediaTranscoderLock.lock();
        if (isReleased) {
            Log.w(TAG, "MediaTranscoder has released!!");
        }
        else {
            if (isStarted) {
                if (isPaused) {
                    this.Native_Resume();
                    isPaused = false;
                }
            }
            else {
                Log.w(TAG, "MediaTranscoder has not started!!");
            }
        }
        mMediaTranscoderLock.unlock();
    }


    public void setMediaTranscoderListener(MediaTranscoderListener mediaTranscoderListener) {
        // Can be set at any time; the handler uses whichever listener is current when each message
        // arrives.
        mMediaTranscoderListener = mediaTranscoderListener;
    }

    // 开始
    public void start(MediaTranscoderOptions mediaTranscoderOptions) {
        // Logs and leaves if the transcoder is released or already running; otherwise it rewrites
        // the options' output size and bitrate before starting the native job, so the caller's
        // options object is changed.
        mMediaTranscoderLock.lock();
        if (isReleased) {
            Log.w(TAG, "MediaTranscoder has released!!");
            // Each early return must unlock by itself, because it returns before the try block
            // whose finally releases the lock.
            mMediaTranscoderLock.unlock();
            return;
        }

        if (isStarted) {
            Log.w(TAG, "MediaTranscoder has started!!");
            mMediaTranscoderLock.unlock();
            return;
        }

        // Size must be computed before bitrate, because makeVideoEncodeBitrate reads the output
        // width and height that makeVideoEncodeSize has just written. The finally block releases
        // the lock even if either step or Native_Start throws.
        try {
        // make video encode size
        MediaTranscoder.makeVideoEncodeSize(mediaTranscoderOptions, null);
        // make video encode bitrate
        MediaTranscoder.makeVideoEncodeBitrate(mediaTranscoderOptions);

        // The WeakReference lets events find this object without keeping it alive.
        this.Native_Start(mediaTranscoderOptions.inputUrl, mediaTranscoderOptions.startPosMs, mediaTranscoderOptions.endPosMs,
                mediaTranscoderOptions.video_rotation_degree, mediaTranscoderOptions.video_flip,
                mediaTranscoderOptions.overlayUrl, mediaTranscoderOptions.has_alpha_for_overlay_video,
                mediaTranscoderOptions.overlay_x, mediaTranscoderOptions.overlay_y, mediaTranscoderOptions.overlay_scale,
                mediaTranscoderOptions.overlay_effect_in_ms, mediaTranscoderOptions.overlay_effect_out_ms,
                mediaTranscoderOptions.outputUrl,
                mediaTranscoderOptions.hasVideo, mediaTranscoderOptions.outputVideoWidth,
                mediaTranscoderOptions.outputVideoHeight, mediaTranscoderOptions.outputVideoBitrateKbps,
                mediaTranscoderOptions.hasAudio, mediaTranscoderOptions.outputAudioSampleRate,
                mediaTranscoderOptions.outputAudioBitrateKbps, new WeakReference<MediaTranscoder>(this));
        // Set only after Native_Start returns, so an exception leaves the transcoder not started
        // and free to retry.
        isStarted = true;
        isPaused = false;
        } finally {
            mMediaTranscoderLock.unlock();
        }
    }

    // 停止
    public void stop(boolean isNeedNotify) {
        // Stops the native job only if it was started, then clears both flags so start works
        // again; in every other case it only logs.
        mMediaTranscoderLock.lock();
        if (isReleased) {
            Log.w(TAG, "MediaTranscoder has released!!");
        }
        else {
            if (isStarted) {
                this.Native_Stop(isNeedNotify);
                isStarted = false;
                isPaused = false;
            }
            else {
                Log.w(TAG, "MediaTranscoder has stopped");
            }
        }
        mMediaTranscoderLock.unlock();
    }

    // 创建回调
    private static void postEventFromNative(Object weak_this, int type, int arg1, int arg2, Object obj) {
        // Returns quietly once the transcoder has been garbage collected, so late events are
        // dropped.
        MediaTranscoder mediaTranscoder = (MediaTranscoder)((WeakReference)weak_this).get();
        if (mediaTranscoder == null) {
            return;
        }
        if (mediaTranscoder.mediaTranscoderCallbackHandler != null) {
            // obtainMessage fills a pooled Message with type as what, plus arg1, arg2 and obj;
            // sendToTarget queues it on the callback thread in arrival order.
            Message message = mediaTranscoder.mediaTranscoderCallbackHandler.obtainMessage(type, arg1, arg2, obj);
            message.sendToTarget();
        }
    }
}
