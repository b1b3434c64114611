/*
 * Wraps a native live-streaming engine behind a lock-guarded Java API and relays its events to a
 * MediaStreamerListener on a private handler thread. Native code reports events through
 * postEventFromNative, passing back the per-session WeakReference it was started with; the handler
 * turns each message kind into a listener call and updates isConnected. Every control call except
 * setMediaStreamerListener takes mMediaStreamerLock and checks isReleased and isStarted, and frame
 * input, mixing, pause and BGM calls also need isConnected, so they are dropped outside a
 * connected session. Start or StartWithEncodeSurface begins a session, Stop ends it and waits for
 * queued events, and Release ends the object for good. For rtmp or rtsp URLs a repeating check
 * feeds network reachability to the native side.
 */
package android.slkmedia.mediastreamer;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.slkmedia.mediastreamer.utils.NetWorkStateUtils;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MediaStreamer {

    private static final String TAG = MediaStreamer.class.getSimpleName();
    private static final String FTAG = "===" + TAG;

    /**
     * Number of reconnect attempts the three-argument Start passes to the native start.
     */
    public static final int DEFAULT_RECONNECT_TIMES = 3;

    /**
     * Error codes, delivered as arg1 of a CALLBACK_MEDIA_STREAMER_ERROR message and handed to
     * onMediaStreamerError; -1 is also what Start reports itself when the native libraries failed
     * to load.
     */
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_UNKNOWN = -1;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_CONNECT_FAIL = 0;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_MUX_FAIL = 1;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_COLORSPACECONVERT_FAIL = 2;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_VIDEO_ENCODE_FAIL = 3;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_CAPTURE_START_FAIL = 4;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_ENCODE_FAIL = 5;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_CAPTURE_STOP_FAIL = 6;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_POOR_NETWORK = 7;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_FILTER_FAIL = 8;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR_OPEN_VIDEO_ENCODER_FAIL = 9;

    /**
     * Warning codes; a CALLBACK_MEDIA_STREAMER_WARN message is passed to onMediaStreamerInfo with
     * its arg1 and arg2 unchanged, so these share that callback with the info codes.
     */
    public static final int CALLBACK_MEDIA_STREAMER_WARN_UNKNOWN = -2;
    public static final int CALLBACK_MEDIA_STREAMER_WARN_AUDIO_CAPTURE_START_FAIL = 1000;
    public static final int CALLBACK_MEDIA_STREAMER_WARN_RECONNECTING = 1001;

    /**
     * Info codes, sent as arg1 of a CALLBACK_MEDIA_STREAMER_INFO message with a value in arg2.
     * They overlap numerically with the message kinds below (ALREADY_CONNECTING and CONNECTED are
     * both 1) because they live in a different message field.
     */
    public static final int CALLBACK_MEDIA_STREAMER_INFO_ALREADY_CONNECTING = 1;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_DELAY_TIME = 2;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_ALREADY_ENDING = 3;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_REAL_BITRATE = 4;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_REAL_FPS = 5;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_DOWN_BITRATE = 6;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_UP_BITRATE = 7;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_TIME = 8;

    /**
     * For BGM_EOF and SEM_EOF, arg2 carries the mix id and the handler drops the event unless it
     * matches the latest MixBGM or MixSEM call; for NETWORK_REACHABLE a negative arg2 is replaced
     * by a NETWORK_STATUS value.
     */
    public static final int CALLBACK_MEDIA_STREAMER_INFO_AUDIO_INPUT_DATA_LOST = 100;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_BGM_EOF = 200;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_SEM_EOF = 201;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_NETWORK_REACHABLE = 300;
    public static final int CALLBACK_MEDIA_STREAMER_INFO_NETWORK_UNREACHABLE = 301;

    /**
     * Message kinds carried in msg.what and dispatched by the handler built in the constructor.
     */
    public static final int CALLBACK_MEDIA_STREAMER_CONNECTING = 0;
    public static final int CALLBACK_MEDIA_STREAMER_CONNECTED = 1;
    public static final int CALLBACK_MEDIA_STREAMER_STREAMING = 2;
    public static final int CALLBACK_MEDIA_STREAMER_ERROR = 3;
    public static final int CALLBACK_MEDIA_STREAMER_INFO = 4;
    public static final int CALLBACK_MEDIA_STREAMER_END = 5;
    public static final int CALLBACK_MEDIA_STREAMER_PAUSED = 6;

    public static final int CALLBACK_MEDIA_STREAMER_WARN = 7;

    /**
     * Reachability values sent to Native_NetWorkReachabilityNotify by the periodic check and
     * reported as arg2 of INFO_NETWORK_REACHABLE.
     */
    public static final int NETWORK_STATUS_NOT_REACHABLE = 0;
    public static final int NETWORK_STATUS_REACHABLE_VIA_WWAN = 1;
    public static final int NETWORK_STATUS_REACHABLE_VIA_WIFI = 2;

    public static final int VIDEO_HARD_ENCODE = 0;
    public static final int VIDEO_SOFT_ENCODE = 1;

    public static final int VIDEOFRAME_RAWTYPE_I420 = 1;
    public static final int VIDEOFRAME_RAWTYPE_NV12 = 2;
    public static final int VIDEOFRAME_RAWTYPE_NV21 = 3;
    public static final int VIDEOFRAME_RAWTYPE_BGRA = 4;
    public static final int VIDEOFRAME_RAWTYPE_RGBA = 5;

    /**
     * Called once from the static block after both libraries load; sNativeLoaded is set only after
     * it returns.
     */
    private static final native void Native_Init();

    private native void Native_EnableAudio(int enable);
    private native void Native_InputAudioFrame(byte[] audioFrame, int audioFrameSize, long timestamp, int channelCounts, int sampleRate, int audiosample_fmt);
    private native void Native_InputAudioFrameWithSourceType(byte[] audioFrame, int audioFrameSize, long timestamp, int channelCounts, int sampleRate, int audiosample_fmt, int source_type);
    private native void Native_InputPreviewFrame(byte[] previewFrame, int previewFrameSize, int frameWidth, int frameHeight, long timestamp, int rawType, int mirrorType);
    private native void Native_MixBGM(int bgmId, String bgmPath, float bgmVolume, int times);
    private native void Native_MixSEM(int semId, String semPath, float semVolume, int times);
    private native void Native_NetWorkReachabilityNotify(int networkReachabilityStatus);
    private native void Native_Pause();
    private native void Native_PauseBGM();
    private native void Native_PlayBGM();
    private native void Native_Resume();
    private native void Native_SetBGMVolume(float volume);
    /**
     * The WeakReference passed here is the object postEventFromNative expects back as its first
     * argument.
     */
    private native void Native_Start(VideoOptions videoOptions, AudioOptions audioOptions, String url, int reconnectTimes,
                                     Object weakReferenceMediaStreamer_this);
    private native void Native_StartWithEncodeSurface(VideoOptions videoOptions,
                                               AudioOptions audioOptions,
                                               String url, int reconnectTimes,
                                               Object weakReferenceMediaStreamer_this,
                                               Surface encodeSurfaceRef,
                                               EncodeSurfaceCore encodeSurfaceCore);
    private native void Native_Stop();
    private native void Native_StopBGM();

    /**
     * False where the native libraries cannot be loaded: Start then reports
     * CALLBACK_MEDIA_STREAMER_ERROR_UNKNOWN to the listener instead of starting.
     */
    private static boolean sNativeLoaded = false;

    static {
        try {
            System.loadLibrary("ffmpeg_pptv");
            System.loadLibrary("MediaStreamer");
            Native_Init();
            sNativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e(FTAG, "native streamer not available: " + e.getMessage());
        }
    }

    private long mNativeContext;
    private Context context;
    /**
     * Set true only by the CONNECTED handler message, and false by ERROR, END, Stop, Release and
     * each start; input, mixing and pause calls are ignored while it is false.
     */
    private boolean isConnected = false;
    private Lock mMediaStreamerLock = null;
    private Condition mMediaStreamerCondition = null;
    private HandlerThread mHandlerThread = null;
    private Handler mediaStreamerCallbackHandler = null;
    private MediaStreamerListener mediaStreamerListener = null;

    /**
     * True from a native start until Stop or Release; a second start while it is true only logs a
     * warning.
     */
    private boolean isStarted = false;
    /**
     * One new reference per session. Clearing it in Stop or Release makes get() return null, so
     * postEventFromNative drops native events that arrive late for an ended session, and the
     * network check sees a different object and stops.
     */
    private WeakReference<MediaStreamer> mWeakReferenceMediaStreamer_this = null;

    /**
     * Audio mode saved by a start with audio before it forces MODE_NORMAL; Stop and Release write
     * it back. It holds -1 until such a start saves one.
     */
    private int oldAudioMode = -1;
    /**
     * Runs on the handler thread, so its native notifications are ordered with the listener
     * callbacks.
     */
    private Runnable checkNetworkConnectivityRunnable = new Runnable() {
        @Override
        public void run() {
            // getAPNType and ping run without the lock, so a slow ping does not block the public
            // methods. The lock is taken only to read the session and around the native notify.
            mMediaStreamerLock.lock();
            // Captures the session this check belongs to; it is compared again below after the
            // slow network calls.
            WeakReference<MediaStreamer> session = mWeakReferenceMediaStreamer_this;
            mMediaStreamerLock.unlock();
            int netType = NetWorkStateUtils.getAPNType(context);
            int networkStatus = NETWORK_STATUS_NOT_REACHABLE;
            // No network type, or ping() returning false, gives NOT_REACHABLE (0); otherwise Wi-Fi
            // gives REACHABLE_VIA_WIFI (2) and any other type gives REACHABLE_VIA_WWAN (1). Each
            // branch takes the lock so the check below runs under it.
            if (netType == NetWorkStateUtils.NETTYPE_NONE || !NetWorkStateUtils.ping()) {
                networkStatus = NETWORK_STATUS_NOT_REACHABLE;
                mMediaStreamerLock.lock();
            } else if (netType == NetWorkStateUtils.NETTYPE_WIFI) {
                networkStatus = NETWORK_STATUS_REACHABLE_VIA_WIFI;
                mMediaStreamerLock.lock();
            } else {
                networkStatus = NETWORK_STATUS_REACHABLE_VIA_WWAN;
                mMediaStreamerLock.lock();
            }

            // A Stop, Release or new start in the meantime nulls or replaces the reference, so the
            // result is discarded and the check is not rescheduled.
            if (session == null || session != mWeakReferenceMediaStreamer_this) {
                mMediaStreamerLock.unlock();
                return;
            }
            Native_NetWorkReachabilityNotify(networkStatus);
            mMediaStreamerLock.unlock();

            // The check reschedules itself every 4000 ms. It stops through removeCallbacks in
            // Stop, Release or the ERROR case, or above when the session it began in has ended.
            mediaStreamerCallbackHandler.postDelayed(checkNetworkConnectivityRunnable, 4 * 1000);
        }
    };

    /**
     * Set by Pause and cleared by Resume, Stop, Release and each start, so repeated Pause or
     * Resume calls reach native only once.
     */
    private boolean isPaused = false;

    /**
     * Ids of the latest background music and sound effect mix, pre-incremented per call, so the
     * first id is 1. Example: MixBGM twice gives ids 1 and 2, and a BGM_EOF carrying 1 is then
     * ignored.
     */
    private int mBgmId = 0;
    private int mSemId = 0;
    /**
     * Once true, every public call except setMediaStreamerListener does nothing.
     */
    private boolean isReleased = false;
    /**
     * Set by the task Stop or Release posts to the handler; once it runs, every message queued
     * before it has been handled. Stop resets it so the next Stop can wait again.
     */
    private boolean isFinishAllCallbacksAndMessages = false;

    /**
     * Starts a dedicated HandlerThread per instance, which Release quits.
     */
    public MediaStreamer(Context context) {
        this.context = context;

        mMediaStreamerLock = new ReentrantLock();
        mMediaStreamerCondition = mMediaStreamerLock.newCondition();

        mHandlerThread = new HandlerThread("MediaStreamerHandlerThread");
        mHandlerThread.start();

        // All listener callbacks run on this thread, not on the caller's; the listener field is
        // read without the lock.
        mediaStreamerCallbackHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case CALLBACK_MEDIA_STREAMER_CONNECTING:
                        Log.i(FTAG, "CALLBACK_MEDIA_STREAMER_CONNECTING");
                        if (mediaStreamerListener != null) {
                            mediaStreamerListener.onMediaStreamerConnecting();
                        }
                        break;
                    case CALLBACK_MEDIA_STREAMER_CONNECTED:
                        Log.i(FTAG, "CALLBACK_MEDIA_STREAMER_CONNECTED");
                        if (mediaStreamerListener != null) {
                            mediaStreamerListener.onMediaStreamerConnected();
                        }
                        // isConnected becomes true only after onMediaStreamerConnected returns, so
                        // frames fed from inside that callback are still dropped.
                        mMediaStreamerLock.lock();
                        isConnected = true;
                        mMediaStreamerLock.unlock();
                        break;
                    case CALLBACK_MEDIA_STREAMER_STREAMING:
                        Log.i(FTAG, "CALLBACK_MEDIA_STREAMER_STREAMING");
                        if (mediaStreamerListener != null) {
                            mediaStreamerListener.onMediaStreamerStreaming();
                        }
                        break;
                    case CALLBACK_MEDIA_STREAMER_ERROR:
                        Log.i(FTAG, "CALLBACK_MEDIA_STREAMER_ERROR");
                        // Stops the periodic network check first, so no further reachability
                        // notifications are sent after an error.
                        mMediaStreamerLock.lock();
                        mediaStreamerCallbackHandler.removeCallbacks(checkNetworkConnectivityRunnable);
                        mMediaStreamerLock.unlock();
                        if (mediaStreamerListener != null) {
                            mediaStreamerListener.onMediaStreamerError(msg.arg1);
                        }

                        mMediaStreamerLock.lock();
                        isConnected = false;
                        mMediaStreamerLock.unlock();
                        break;
                    case CALLBACK_MEDIA_STREAMER_INFO:
                        // End-of-file events for an earlier mix are dropped here without reaching
                        // the listener.
                        if (msg.arg1 == CALLBACK_MEDIA_STREAMER_INFO_BGM_EOF) {
                            mMediaStreamerLock.lock();
                            if (msg.arg2 != mBgmId) {
                                mMediaStreamerLock.unlock();
                                break;
                            }
                            mMediaStreamerLock.unlock();
                        } else if (msg.arg1 == CALLBACK_MEDIA_STREAMER_INFO_SEM_EOF) {
                            mMediaStreamerLock.lock();
                            if (msg.arg2 != mSemId) {
                                mMediaStreamerLock.unlock();
                                break;
                            }
                            mMediaStreamerLock.unlock();
                        }

                        if (msg.arg1 == CALLBACK_MEDIA_STREAMER_INFO_NETWORK_REACHABLE) {
                            if (msg.arg2 < 0) {
                                // Fills in a missing status from the current connection type
                                // alone, without a ping: Wi-Fi gives 2 and any other type gives 1.
                                int apnType = NetWorkStateUtils.getAPNType(context);
                                if (apnType == NetWorkStateUtils.NETTYPE_WIFI) {
                                    msg.arg2 = NETWORK_STATUS_REACHABLE_VIA_WIFI;
                                } else {
                                    msg.arg2 = NETWORK_STATUS_REACHABLE_VIA_WWAN;
                                }
                            }
                        }

                        if (mediaStreamerListener != null) {
                            mediaStreamerListener.onMediaStreamerInfo(msg.arg1, msg.arg2);
                        }
                        break;
                    case CALLBACK_MEDIA_STREAMER_END:
                        Log.i(FTAG, "CALLBACK_MEDIA_STREAMER_END");
                        if (mediaStreamerListener != null) {
                            mediaStreamerListener.onMediaStreamerEnd();
                        }

                        mMediaStreamerLock.lock();
                        isConnected = false;
                        mMediaStreamerLock.unlock();
                        break;
                    // Warnings reuse onMediaStreamerInfo; the listener tells them apart by code,
                    // for example 1001 for reconnecting.
                    case CALLBACK_MEDIA_STREAMER_WARN:
                        if (mediaStreamerListener != null) {
                            mediaStreamerListener.onMediaStreamerInfo(msg.arg1, msg.arg2);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Releases on garbage collection if the caller did not; Release does nothing when already
     * released.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            Release();
        } finally {
            super.finalize();
        }
    }
    
    /**
     * Checks the permission for this process's own pid and uid.
     */
    private static boolean hasPermission(Context context, String permission) {
        return PackageManager.PERMISSION_GRANTED == context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Not called from Java; native code uses it to deliver events. It resolves the instance
     * through the weak reference and queues the event on the handler, so the listener is not
     * called on the native caller's thread. If the instance is gone or the session reference was
     * cleared, the event is dropped.
     */
    private static void postEventFromNative(Object weakReferenceMediaStreamer_this, int what,
                                            int arg1, int arg2, Object obj) {
        MediaStreamer mediaStreamer = (MediaStreamer) ((WeakReference) weakReferenceMediaStreamer_this).get();
        if (mediaStreamer == null) {
            return;
        }

        if (mediaStreamer.mediaStreamerCallbackHandler != null) {
            Message msg = mediaStreamer.mediaStreamerCallbackHandler.obtainMessage(what, arg1, arg2, obj);
            mediaStreamer.mediaStreamerCallbackHandler.sendMessage(msg);
        }
    }

    /**
     * Needs only a started session, not a connected one; true is sent as 1 and false as 0.
     */
    public void EnableAudio(boolean enable) {
        mMediaStreamerLock.lock();

        if (!isReleased && isStarted) {
            Native_EnableAudio(enable ? 1 : 0);
        }

        mMediaStreamerLock.unlock();
    }

    /**
     * Stamps the frame with wall-clock milliseconds at the moment of the call, taken under the
     * lock; frames before CONNECTED or after Stop are silently dropped.
     */
    public void InputAudioFrame(byte[] audioFrame, int audioFrameSize, int channelCounts, int sampleRate, int audiosample_fmt) {
        mMediaStreamerLock.lock();

        if (!isReleased && isStarted && isConnected) {
            long timestamp = System.currentTimeMillis();
            Native_InputAudioFrame(audioFrame, audioFrameSize, timestamp, channelCounts, sampleRate, audiosample_fmt);
        }

        mMediaStreamerLock.unlock();
    }

    /**
     * Same gating and timestamping as InputAudioFrame, with the source type passed through.
     */
    public void InputAudioFrameWithSourceType(byte[] audioFrame, int audioFrameSize, int channelCounts, int sampleRate, int audiosample_fmt, int source_type) {
        mMediaStreamerLock.lock();

        if (!isReleased && isStarted && isConnected) {
            long timestamp = System.currentTimeMillis();
            Native_InputAudioFrameWithSourceType(audioFrame, audioFrameSize, timestamp, channelCounts, sampleRate, audiosample_fmt, source_type);
        }

        mMediaStreamerLock.unlock();
    }

    /**
     * The size given to native is the whole array length, so the array is taken to hold exactly
     * one frame.
     */
    public void InputPreviewFrame(byte[] previewFrame, int frameWidth, int frameHeight, int rawType, int mirrorType) {
        mMediaStreamerLock.lock();

        if (!isReleased && isStarted && isConnected) {
            long timestamp = System.currentTimeMillis();
            Native_InputPreviewFrame(previewFrame, previewFrame.length, frameWidth, frameHeight, timestamp, rawType, mirrorType);
        }

        mMediaStreamerLock.unlock();
    }

    /**
     * The id is incremented only when the call reaches native, so ignored calls do not shift the
     * ids checked by the BGM_EOF filter.
     */
    public void MixBGM(String bgmPath, float bgmVolume, int times) {
        mMediaStreamerLock.lock();
        if (!isReleased && isStarted && isConnected) {
            Native_MixBGM(++mBgmId, bgmPath, bgmVolume, times);
        }
        mMediaStreamerLock.unlock();
    }

    /**
     * Same id scheme as MixBGM, tracked in mSemId for SEM_EOF.
     */
    public void MixSEM(String semPath, float semVolume, int times) {
        mMediaStreamerLock.lock();
        if (!isReleased && isStarted && isConnected) {
            Native_MixSEM(++mSemId, semPath, semVolume, times);
        }
        mMediaStreamerLock.unlock();
    }

    /**
     * Acts only from the unpaused, connected state; Resume undoes it.
     */
    public void Pause() {
        mMediaStreamerLock.lock();
        if (!isReleased && isStarted && isConnected && !isPaused) {
            Native_Pause();
            isPaused = true;
        }
        mMediaStreamerLock.unlock();
    }

    public void PauseBGM() {
        mMediaStreamerLock.lock();
        if (!isReleased && isStarted && isConnected) {
            Native_PauseBGM();
        }
        mMediaStreamerLock.unlock();
    }

    public void PlayBGM() {
        mMediaStreamerLock.lock();
        if (!isReleased && isStarted && isConnected) {
            Native_PlayBGM();
        }
        mMediaStreamerLock.unlock();
    }

    /**
     * Ends the object: stops a running session like Stop, then empties the handler queue and quits
     * its thread. The posted task removes all pending callbacks and messages, so events not yet
     * delivered are discarded, whereas Stop lets them run.
     */
    public void Release() {
        mMediaStreamerLock.lock();

        if (!isReleased) {
            if (isStarted) {
                Native_Stop();

                // Restores the mode Start saved before switching to MODE_NORMAL.
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                audioManager.setMode(oldAudioMode);

                if (mWeakReferenceMediaStreamer_this != null) {
                    mWeakReferenceMediaStreamer_this.clear();
                    mWeakReferenceMediaStreamer_this = null;
                }

                isConnected = false;
                isPaused = false;
                isStarted = false;
            }

            // Stops the network check before the queue is flushed.
            mediaStreamerCallbackHandler.removeCallbacks(checkNetworkConnectivityRunnable);
            mediaStreamerCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    mediaStreamerCallbackHandler.removeCallbacksAndMessages(null);

                    mMediaStreamerLock.lock();
                    isFinishAllCallbacksAndMessages = true;
                    mMediaStreamerCondition.signalAll();
                    mMediaStreamerLock.unlock();
                }
            });

            // await releases the lock, so the posted task can take it and signal; the one-second
            // timeout only makes the loop recheck the flag.
            try {
                while (!isFinishAllCallbacksAndMessages) {
                    mMediaStreamerCondition.await(1, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                Log.e(FTAG, String.valueOf(e.getLocalizedMessage()));
            }

            // quitSafely exists from API 18; the queue is already empty here, so either call just
            // ends the thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mHandlerThread.quitSafely();
            } else {
                mHandlerThread.quit();
            }

            isReleased = true;
        }

        mMediaStreamerLock.unlock();
    }

    /**
     * Mirror of Pause, acting only on a paused, connected session.
     */
    public void Resume() {
        mMediaStreamerLock.lock();
        if (!isReleased && isStarted && isConnected && isPaused) {
            Native_Resume();
            isPaused = false;
        }

        mMediaStreamerLock.unlock();
    }

    public void SetBGMVolume(float volume) {
        mMediaStreamerLock.lock();
        if (!isReleased && isStarted && isConnected) {
            Native_SetBGMVolume(volume);
        }
        mMediaStreamerLock.unlock();
    }

    /**
     * Uses DEFAULT_RECONNECT_TIMES (3).
     */
    public void Start(VideoOptions videoOptions, AudioOptions audioOptions, String url) {
        Start(videoOptions, audioOptions, url, DEFAULT_RECONNECT_TIMES);
    }

    public void Start(VideoOptions videoOptions, AudioOptions audioOptions, String url, int reconnectTimes) {

        mMediaStreamerLock.lock();
        if (!isReleased && !sNativeLoaded) {
            // Reported after the caller has had the chance to set its listener, as a failed native
            // start would be.
            mediaStreamerCallbackHandler.sendMessageDelayed(mediaStreamerCallbackHandler.obtainMessage(
                    CALLBACK_MEDIA_STREAMER_ERROR, CALLBACK_MEDIA_STREAMER_ERROR_UNKNOWN, 0), 100);
        } else if (!isReleased) {
            if (isStarted) {
                Log.w(FTAG, "MediaStreamer has started!!");
            } else {
                // Drops any leftover reference before making this session's own.
                if (mWeakReferenceMediaStreamer_this != null) {
                    mWeakReferenceMediaStreamer_this.clear();
                    mWeakReferenceMediaStreamer_this = null;
                }
                mWeakReferenceMediaStreamer_this = new WeakReference<>(this);

                // With audio, the current mode is saved and MODE_NORMAL is set. Without
                // RECORD_AUDIO, the caller's audioOptions is changed to hasAudio false and the
                // mode is restored, so the stream starts video only.
                if (audioOptions.hasAudio) {
                    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    oldAudioMode = audioManager.getMode();
                    audioManager.setMode(AudioManager.MODE_NORMAL);

                    if (!hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
                        Log.e(FTAG, "RECORD_AUDIO permission is missing");
                        audioOptions.hasAudio = false;
                        audioManager.setMode(oldAudioMode);
                    }
                }

                Native_Start(videoOptions, audioOptions, url, reconnectTimes, mWeakReferenceMediaStreamer_this);

                // Only these two URL schemes get reachability checks.
                if (url.startsWith("rtmp://") || url.startsWith("rtsp://")) {
                    mediaStreamerCallbackHandler.postDelayed(checkNetworkConnectivityRunnable, 4 * 1000);
                }

                isStarted = true;
                isConnected = false;
                isPaused = false;
            }
        }
        mMediaStreamerLock.unlock();
    }

    /**
     * Like Start, but the native side also receives an encode Surface and its EncodeSurfaceCore,
     * and no network check is scheduled for any URL.
     */
    public void StartWithEncodeSurface(VideoOptions videoOptions,
                                       AudioOptions audioOptions,
                                       String url, int reconnectTimes,
                                       Surface encodeSurface, EncodeSurfaceCore encodeSurfaceCore) {

        mMediaStreamerLock.lock();
        if (!isReleased && !sNativeLoaded) {
            // Same delayed error report as Start when the native libraries are missing.
            mediaStreamerCallbackHandler.sendMessageDelayed(mediaStreamerCallbackHandler.obtainMessage(
                    CALLBACK_MEDIA_STREAMER_ERROR, CALLBACK_MEDIA_STREAMER_ERROR_UNKNOWN, 0), 100);
        } else if (!isReleased) {
            if (isStarted) {
                Log.w(FTAG, "MediaStreamer has started!!");
            } else {
                if (mWeakReferenceMediaStreamer_this != null) {
                    mWeakReferenceMediaStreamer_this.clear();
                    mWeakReferenceMediaStreamer_this = null;
                }
                mWeakReferenceMediaStreamer_this = new WeakReference<>(this);

                if (audioOptions.hasAudio) {
                    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    oldAudioMode = audioManager.getMode();
                    audioManager.setMode(AudioManager.MODE_NORMAL);

                    if (!hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
                        Log.e(FTAG, "RECORD_AUDIO permission is missing");
                        audioOptions.hasAudio = false;
                        audioManager.setMode(oldAudioMode);
                    }
                }

                Native_StartWithEncodeSurface(videoOptions, audioOptions, url, reconnectTimes,
                        mWeakReferenceMediaStreamer_this, encodeSurface, encodeSurfaceCore);

                isStarted = true;
                isConnected = false;
                isPaused = false;
            }
        }

        mMediaStreamerLock.unlock();
    }

    /**
     * Ends the session and, except when called on the handler thread, blocks until the events
     * already queued have been delivered to the listener.
     */
    public void Stop() {
        mMediaStreamerLock.lock();

        if (!isReleased) {
            if (!isStarted) {
                Log.w(FTAG, "MediaStreamer has stopped");
            } else {
                // The native stop comes first, then the network check and the audio mode are
                // undone.
                Native_Stop();
                mediaStreamerCallbackHandler.removeCallbacks(checkNetworkConnectivityRunnable);

                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                audioManager.setMode(oldAudioMode);

                if (mWeakReferenceMediaStreamer_this != null) {
                    mWeakReferenceMediaStreamer_this.clear();
                    mWeakReferenceMediaStreamer_this = null;
                }

                isConnected = false;
                isPaused = false;
                isStarted = false;

                // Called from a listener callback (SStreamer stops on an error event), the events
                // before this one are already delivered, and waiting on this thread would never end.
                if (Looper.myLooper() == mHandlerThread.getLooper()) {
                    mMediaStreamerLock.unlock();
                    return;
                }
                // The handler runs posts in order, so this task runs after every event already
                // queued.
                mediaStreamerCallbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mMediaStreamerLock.lock();
                        isFinishAllCallbacksAndMessages = true;
                        mMediaStreamerCondition.signalAll();
                        mMediaStreamerLock.unlock();
                    }
                });

                try {
                    while (!isFinishAllCallbacksAndMessages) {
                        mMediaStreamerCondition.await(1, TimeUnit.SECONDS);
                    }
                } catch (InterruptedException e) {
                    Log.e(FTAG, String.valueOf(e.getLocalizedMessage()));
                }

                // Reset so a later Stop waits again instead of passing straight through.
                isFinishAllCallbacksAndMessages = false;
            }
        }

        mMediaStreamerLock.unlock();
    }

    /**
     * Needs a connected session, like the other BGM calls.
     */
    public void StopBGM() {
        mMediaStreamerLock.lock();

        if (!isReleased && isStarted && isConnected) {
            Native_StopBGM();
        }

        mMediaStreamerLock.unlock();
    }

    /**
     * Not locked; the listener is read only on the handler thread, so a change takes effect from
     * the next delivered event.
     */
    public void setMediaStreamerListener(MediaStreamerListener mediaStreamerListener) {
        this.mediaStreamerListener = mediaStreamerListener;
    }
}
