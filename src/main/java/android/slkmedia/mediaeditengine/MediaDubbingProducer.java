/*
 * Wraps a native dubbing job that mixes a video with a background-music track and a dub track into
 * one product file, and reports its progress to a listener. The public start, pause, resume, Stop
 * and Release methods share one ReentrantLock and the isStarted, isPaused and isReleased flags, so
 * each native call runs only in a state where it applies and a repeated call just logs a warning.
 * postEventFromNative turns each event into a Message on a private HandlerThread, and that
 * thread's handler calls the matching listener method with the constructor's tag. Release must be
 * the last call: it stops the job, drains the handler queue and ends the thread, and after that
 * every call does nothing.
 */
package android.slkmedia.mediaeditengine;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/*
 * 媒体配音生成器
 */
public class MediaDubbingProducer {
    static {
        // Runs once when the class is first loaded, so both libraries and Native_Init are ready
        // before any instance calls a native method.
        System.loadLibrary("ffmpeg_pptv");
        System.loadLibrary("MediaStreamer");
        Native_Init();
    }

    ///////////////////////////////////////////////////////////////////////////////
    // 定义属性
    private long mNativeContext = 0;
    /**
     * Guards the state flags and serialises the public control methods; Release also uses the
     * condition below to wait for a task it posts to the handler thread.
     */
    private Lock mDubbingProducerLock = null;
    private Condition mDubbingProducerCondition = null;
    private HandlerThread mHandlerThread = null;
    private Handler dubbingProducerCallbackHandler = null;
    /**
     * Passed back unchanged in every listener call, so one listener can tell several producers
     * apart.
     */
    private int mTag = -1;

    private MediaDubbingProducerListener mMediaDubbingProducerListener = null;
    private boolean isStarted = false;
    private boolean isPaused = false;
    private boolean isReleased = false;
    /**
     * Set on the handler thread by the task that Release posts; Release blocks until it becomes
     * true.
     */
    private boolean isFinishAllCallbacksAndMessages = false;

    ///////////////////////////////////////////////////////////////////////////////
    // 定义接口
    public static final int CALLBACK_MEDIA_DUBBING_INFO_WRITE_TIMESTAMP = 1;
    public static final int CALLBACK_MEDIA_DUBBING_INFO_WRITE_PERCENT   = 2;
    public static final int CALLBACK_MEDIA_DUBBING_INFO_LOST_DUB_DATA   = 3;

    /**
     * These codes arrive in arg1 of a CALLBACK_MEDIA_DUBBING_ERROR message and go to
     * onDubbingError unchanged.
     */
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_OPEN_INPUT_VIDEO_MATERIAL_FAIL  = 0;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_OPEN_INPUT_BGM_MATERIAL_FAIL    = 1;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_OPEN_INPUT_DUB_MATERIAL_FAIL    = 2;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_OPEN_OUTPUT_MEDIA_PRODUCT_FAIL  = 3;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_AUDIO_FILTER_INPUT_FAIL         = 4;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_AUDIO_FILTER_OUTPUT_FAIL        = 5;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_AUDIO_ENCODE_FAIL               = 6;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_AUDIO_MUX_FAIL                  = 7;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_AUDIO_FIFO_READ_FAIL            = 8;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_VIDEO_REMUX_FAIL                = 9;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_NO_MEMORY_SPACE                 = 10;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_AUDIO_DEMUX_FAIL                = 11;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR_UNKNOWN                         = -1;

    /**
     * Message.what values; the constructor's handler maps each one to a single listener method and
     * ignores any other value.
     */
    public static final int CALLBACK_MEDIA_DUBBING_STREAMING                             = 1;
    public static final int CALLBACK_MEDIA_DUBBING_ERROR                                 = 2;
    public static final int CALLBACK_MEDIA_DUBBING_INFO                                  = 3;
    public static final int CALLBACK_MEDIA_DUBBING_END                                   = 4;

    ///////////////////////////////////////////////////////////////////////////////
    private static final String TAG = "===MediaDubbingProducer";
    private static final native void Native_Init();
    /**
     * weak_this is the WeakReference built in start; postEventFromNative expects the same kind of
     * object and unwraps it.
     */
    private native void Native_Start(String videoUrl, String bgmUrl, float bgmVolume, String dubUrl, float dubVolume, String productUrl, Object weak_this);
    private native void Native_Stop(boolean isNeedNotify);
    private native void Native_Pause();
    private native void Native_Resume();

    ///////////////////////////////////////////////////////////////////////////////
    // 构造
    public MediaDubbingProducer(int tag) {
        mDubbingProducerLock = new ReentrantLock();
        mDubbingProducerCondition = mDubbingProducerLock.newCondition();

        mHandlerThread = new HandlerThread("MediaDubbingProducerHandlerThread");
        mHandlerThread.start();

        // Bound to the handler thread's looper, so listener methods run there in the order
        // messages were sent; the listener is read when each message is handled, so events are
        // dropped while it is null.
        dubbingProducerCallbackHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case CALLBACK_MEDIA_DUBBING_STREAMING:
                        if (mMediaDubbingProducerListener != null) {
                            mMediaDubbingProducerListener.onDubbingStart(mTag);
                        }
                        break;
                    case CALLBACK_MEDIA_DUBBING_ERROR:
                        if (mMediaDubbingProducerListener != null) {
                            mMediaDubbingProducerListener.onDubbingError(msg.arg1, mTag);
                        }
                        break;
                    case CALLBACK_MEDIA_DUBBING_INFO:
                        if (mMediaDubbingProducerListener != null) {
                            mMediaDubbingProducerListener.onDubbingInfo(msg.arg1, msg.arg2, mTag);
                        }
                        break;
                    case CALLBACK_MEDIA_DUBBING_END:
                        if (mMediaDubbingProducerListener != null) {
                            mMediaDubbingProducerListener.onDubbingEnd(mTag);
                        }
                        break;
                }
            }
        };

        mTag = tag;
    }

    // 释放
    public void Release() {
        // Ends a running job first, with isNeedNotify false; the lock is reentrant, so Stop taking
        // it again would also work inside the locked section.
        Stop(false);

        mDubbingProducerLock.lock();

        if (isReleased) {
            Log.w(TAG, "MediaDubbingProducer has released!!");
        }
        else {
            // The task runs after every message already queued, so pending callbacks are delivered
            // first; it then discards anything queued later and signals the waiting caller.
            dubbingProducerCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    dubbingProducerCallbackHandler.removeCallbacksAndMessages(null);

                    mDubbingProducerLock.lock();
                    isFinishAllCallbacksAndMessages = true;
                    mDubbingProducerCondition.signalAll();
                    mDubbingProducerLock.unlock();
                }
            });

            try {
                // await gives up the lock while waiting, which lets the posted task acquire it;
                // the 10 ms timeout re-checks the flag in case the signal came before the wait
                // started. An interrupt ends the wait early, and release carries on anyway.
                while (!isFinishAllCallbacksAndMessages) {
                    mDubbingProducerCondition.await(10, TimeUnit.MILLISECONDS);
                }
            }
            catch (InterruptedException e) {
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
            }

            // quitSafely exists only from API 18 and lets messages that are already due finish
            // before the looper stops; older versions fall back to quit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mHandlerThread.quitSafely();
            }
            else {
                mHandlerThread.quit();
            }

            isReleased = true;
        }

        mDubbingProducerLock.unlock();
    }

    // 停止
    public void Stop(boolean isNeedNotify) {
        // Stops the native job only if it was started, then clears both flags so a fresh start is
        // allowed; in every other case it only logs.
        mDubbingProducerLock.lock();
        if (isReleased) {
            Log.w(TAG, "MediaDubbingProducer has released!!");
        }
        else {
            if (isStarted) {
                this.Native_Stop(isNeedNotify);
                isStarted = false;
                isPaused = false;
            }
            else {
                Log.w(TAG, "MediaDubbingProducer has stopped");
            }
        }
        mDubbingProducerLock.unlock();
    }

    /**
     * Native_Pause runs at most once per pause; calling pause again while paused does nothing and
     * logs nothing.
     */
    public void pause() {
        mDubbingProducerLock.lock();
        if (isReleased) {
            Log.w(TAG, "MediaDubbingProducer has released!!");
        }
        else {
            if (isStarted) {
                if (!isPaused) {
                    this.Native_Pause();
                    isPaused = true;
                }
            }
            else {
                Log.w(TAG, "MediaDubbingProducer has not started!!");
            }
        }
        mDubbingProducerLock.unlock();
    }

    public void resume() {
        mDubbingProducerLock.lock();
        if (isReleased) {
            Log.w(TAG, "MediaDubbingProducer has released!!");
        }
        else {
            if (isStarted) {
                if (isPaused) {
                    this.Native_Resume();
                    isPaused = false;
                }
            }
            else {
                Log.w(TAG, "MediaDubbingProducer has not started!!");
            }
        }
        mDubbingProducerLock.unlock();
    }

    // 设置监听器
    public void setMediaDubbingProducerListener(MediaDubbingProducerListener mediaDubbingProducerListener) {
        // Can be set at any time; events handled before a listener is set are dropped.
        mMediaDubbingProducerListener = mediaDubbingProducerListener;
    }

    // 开始
    public void start(MediaDubbingProducerOptions options) {
        // Passes the option paths and volumes straight to Native_Start; isStarted is set as soon
        // as the call returns, and isPaused is cleared for the new job.
        mDubbingProducerLock.lock();
        if (isReleased) {
            Log.w(TAG, "MediaDubbingProducer has released!!");
        }
        else {
            if (!isStarted) {
                // A weak reference, so whatever holds it does not keep this producer alive.
                this.Native_Start(options.videoUrl, options.bgmUrl, options.bgmVolume, options.dubUrl, options.dubVolume, options.productUrl, new WeakReference<MediaDubbingProducer>(this));
                isStarted = true;
                isPaused = false;
            }
            else {
                Log.w(TAG, "MediaDubbingProducer has started!!");
            }
        }
        mDubbingProducerLock.unlock();
    }

    // 创建回调
    private static void postEventFromNative(Object weak_this, int type, int arg1, int arg2, Object obj) {
        // Returns quietly once the producer has been garbage collected, so late events for a
        // discarded object are dropped.
        MediaDubbingProducer mediaDubbingProducer = (MediaDubbingProducer)((WeakReference)weak_this).get();
        if (mediaDubbingProducer == null) {
            return;
        }
        if (mediaDubbingProducer.dubbingProducerCallbackHandler != null) {
            // obtainMessage fills a pooled Message with type as what, plus arg1, arg2 and obj;
            // sendToTarget queues it on the handler thread with no delay.
            Message message = mediaDubbingProducer.dubbingProducerCallbackHandler.obtainMessage(type, arg1, arg2, obj);
            message.sendToTarget();
        }
    }
}
