/*
 * Runs a native job that combines a video input with an audio input, cut by a start and end
 * position in milliseconds, into one output, and reports progress to a listener. Native code sends
 * events to postEventFromNative through a weak reference handed over in start. They are queued on
 * a private HandlerThread, so listener callbacks run on that thread. The lock guards the
 * isStarted, isPaused and isReleased flags, which make start, pause, resume and stop ignore calls
 * that do not fit the current state. release stops the job, drains the handler and quits its
 * thread; after that, start, pause, resume, stop and release only log a warning.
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

public class TwoToOneRemuxer {
    /**
     * Error codes carried in arg1 of a CALLBACK_TWO_TO_ONE_REMUXER_ERROR message. Their values
     * overlap the message kinds below, but they are read from a different field.
     */
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_ERROR_UNKNOWN                        = -1;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_ERROR_OPEN_INPUT_VIDEO_MATERIAL_FAIL = 0;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_ERROR_OPEN_INPUT_AUDIO_MATERIAL_FAIL = 1;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_ERROR_OPEN_OUTPUT_PRODUCT_FAIL        = 2;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_ERROR_VIDEO_DEMUX_FAIL                = 3;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_ERROR_VIDEO_MUX_FAIL                  = 4;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_ERROR_AUDIO_DEMUX_FAIL                = 5;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_ERROR_AUDIO_MUX_FAIL                  = 6;

    /**
     * Message kinds used as Message.what. handleMessage maps 0 to onTwoToOneRemuxerStart, 1 to
     * onTwoToOneRemuxerError, 2 to onTwoToOneRemuxerInfo with both args, and 3 to
     * onTwoToOneRemuxerEnd, and it drops any other value.
     */
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_ERROR                                 = 1;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_INFO                                  = 2;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_END                                   = 3;
    public static final int CALLBACK_TWO_TO_ONE_REMUXER_STREAMING                             = 0;

    private final static String TAG = "===TwoToOneRemuxer";

    private long mNativeContext = 0;
    private Lock mTwoToOneRemuxerLock = null;
    private Condition mTwoToOneRemuxerCondition = null;
    private HandlerThread mHandlerThread = null;
    private Handler twoToOneRemuxerCallbackHandler = null;
    private TwoToOneRemuxerListener mTwoToOneRemuxerListener = null;
    private boolean isStarted = false;
    private boolean isPaused = false;
    private boolean isReleased = false;
    /**
     * Set on the handler thread by the runnable that release posts; release waits for it before
     * quitting that thread.
     */
    private boolean isFinishAllCallbacksAndMessages = false;

    private native static final void Native_Init();
    private native void Native_Start(String inputVideoUrl, String inputAudioUrl, long startPosMsForInputAudioUrl, long endPosMsForInputAudioUrl, String outputUrl, Object context);
    private native void Native_Stop(boolean toCutOffEndDurationHere);
    private native void Native_Pause();
    private native void Native_Resume();

    static {
        System.loadLibrary("ffmpeg_pptv");
        System.loadLibrary("MediaStreamer");
        
        Native_Init();
    }

    public TwoToOneRemuxer() {
        mTwoToOneRemuxerLock = new ReentrantLock();
        mTwoToOneRemuxerCondition = mTwoToOneRemuxerLock.newCondition();
        
        // Callbacks get their own thread, so listeners run off the caller's thread and must not
        // assume they are on the main thread.
        mHandlerThread = new HandlerThread("TwoToOneRemuxerHandlerThread");
        mHandlerThread.start();
        
        // Each case checks the listener for null when the message is delivered, so setting or
        // clearing the listener later also affects messages already queued.
        twoToOneRemuxerCallbackHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case CALLBACK_TWO_TO_ONE_REMUXER_STREAMING: {
                        if (null != mTwoToOneRemuxerListener) {
                            mTwoToOneRemuxerListener.onTwoToOneRemuxerStart();
                        }
                    } break;

                    case CALLBACK_TWO_TO_ONE_REMUXER_ERROR: {
                        if (null != mTwoToOneRemuxerListener) {
                            mTwoToOneRemuxerListener.onTwoToOneRemuxerError(msg.arg1);
                        }
                    } break;
                    
                    case CALLBACK_TWO_TO_ONE_REMUXER_INFO: {
                        if (null != mTwoToOneRemuxerListener) {
                            mTwoToOneRemuxerListener.onTwoToOneRemuxerInfo(msg.arg1, msg.arg2);
                        }
                    } break;

                    case CALLBACK_TWO_TO_ONE_REMUXER_END: {
                        if (null != mTwoToOneRemuxerListener) {
                            mTwoToOneRemuxerListener.onTwoToOneRemuxerEnd();
                        }
                    } break;
                    
                    default: {
                    } break;
                }
            }
        };
    }

    /**
     * Expects weakThiz to be the WeakReference that start gives Native_Start as its context. Once
     * the remuxer has been collected, its events are dropped instead of keeping it alive.
     */
    private static void postEventFromNative(Object weakThiz, int what, int arg1, int arg2, Object obj) {
        TwoToOneRemuxer tatomRef = (TwoToOneRemuxer)((WeakReference) weakThiz).get();
        if (tatomRef == null) {
            return;
        }
        
        if (null != tatomRef.twoToOneRemuxerCallbackHandler) {
            Message msg = tatomRef.twoToOneRemuxerCallbackHandler.obtainMessage(what, arg1, arg2, obj);
            tatomRef.twoToOneRemuxerCallbackHandler.sendMessage(msg);
        }
    }

    /**
     * Not guarded by the lock; the handler thread reads this field each time a message is
     * delivered.
     */
    public void setTwoToOneRemuxerListener(TwoToOneRemuxerListener twoToOneRemuxerListener) {
        mTwoToOneRemuxerListener = twoToOneRemuxerListener;
    }

    /**
     * Calls Native_Pause only when the job is started and not already paused, so repeated pause
     * calls reach native code once.
     */
    public void pause() {
        mTwoToOneRemuxerLock.lock();
        if (isReleased) {
            Log.w(TAG, "TwoToOneRemuxer has released!!");
        }
        else {
            if (isStarted) {
                if (!isPaused) {
                    Native_Pause();
                    isPaused = true;
                }
            }
            else {
                Log.w(TAG, "TwoToOneRemuxer has not started!!");
            }
        }
        mTwoToOneRemuxerLock.unlock();
    }

    /**
     * Mirror of pause: Native_Resume runs only for a job that is started and paused.
     */
    public void resume() {
        mTwoToOneRemuxerLock.lock();
        if (isReleased) {
            Log.w(TAG, "TwoToOneRemuxer has released!!");
        }
        else {
            if (isStarted) {
                if (isPaused) {
                    Native_Resume();
                    isPaused = false;
                }
            }
            else {
                Log.w(TAG, "TwoToOneRemuxer has not started!!");
            }
        }
        mTwoToOneRemuxerLock.unlock();
    }

    public void start(TwoToOneRemuxerOptions mTwoToOneRemuxerOptions) {
        mTwoToOneRemuxerLock.lock();
        if (isReleased) {
            Log.w(TAG, "TwoToOneRemuxer has released!!");
        }
        else {
            // A second start while running is ignored. After stop resets isStarted, start may run
            // a new job on the same instance.
            if (!isStarted) {
                Native_Start(
                        mTwoToOneRemuxerOptions.inputVideoUrl,
                        mTwoToOneRemuxerOptions.inputAudioUrl,
                        mTwoToOneRemuxerOptions.startPosMsForInputAudioUrl,
                        mTwoToOneRemuxerOptions.endPosMsForInputAudioUrl,
                        mTwoToOneRemuxerOptions.outputUrl,
                        new WeakReference<TwoToOneRemuxer>(this)
                        );
                isStarted = true;
                isPaused = false;
            }
            else {
                Log.w(TAG, "TwoToOneRemuxer has started!!");
            }
        }
        mTwoToOneRemuxerLock.unlock();
    }

    public void stop(boolean toCutOffEndDurationHere) {
        mTwoToOneRemuxerLock.lock();
        if (isReleased) {
            Log.w(TAG, "TwoToOneRemuxer has released!!");
        }
        else {
            if (isStarted) {
                // toCutOffEndDurationHere is passed through unchanged. Both flags are cleared so
                // that a later start is allowed.
                Native_Stop(toCutOffEndDurationHere);
                isStarted = false;
                isPaused = false;
            }
            else {
                Log.w(TAG, "TwoToOneRemuxer has stopped");
            }
        }
        mTwoToOneRemuxerLock.unlock();
    }

    public void release() {
        // stop takes the same reentrant lock itself and only logs if nothing is running, so
        // release can call it unconditionally.
        stop(false);
        mTwoToOneRemuxerLock.lock();
        if (isReleased) {
            Log.w(TAG, "TwoToOneRemuxer has released!!");
            mTwoToOneRemuxerLock.unlock();
            return;
        }
        else {
            // The runnable runs after every message already queued, so earlier events are
            // delivered first. It then removes anything queued after it and sets the flag.
            twoToOneRemuxerCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    twoToOneRemuxerCallbackHandler.removeCallbacksAndMessages(null);
                    mTwoToOneRemuxerLock.lock();
                    isFinishAllCallbacksAndMessages = true;
                    mTwoToOneRemuxerCondition.signalAll();
                    mTwoToOneRemuxerLock.unlock();
                }
            });
            
            try {
                // await releases the lock while it waits, which lets the runnable take it, and the
                // 10 ms timeout rechecks the flag. The wait is skipped on the handler thread
                // itself, where the runnable could not run until this method returned.
                while (!isFinishAllCallbacksAndMessages && Thread.currentThread() != mHandlerThread) {
                    mTwoToOneRemuxerCondition.await(10, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
            }
            
            // quitSafely, available from API 18, lets messages that are already due finish; older
            // versions fall back to quit, which drops pending ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mHandlerThread.quitSafely();
            }
            else {
                mHandlerThread.quit();
            }
            isReleased = true;
        }
        mTwoToOneRemuxerLock.unlock();
        Log.d(TAG, "Finish TwoToOneRemuxer Release");
    }
}
