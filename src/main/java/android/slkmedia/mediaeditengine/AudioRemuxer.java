/*
 * Runs a native audio remux job behind a small state machine guarded by one lock, and passes the
 * job's events to a listener on a private handler thread. start gives the options and a
 * WeakReference to this object to Native_Start. postEventFromNative turns each event into a
 * Message, and the handler maps its what code to one listener method. pause, resume and stop reach
 * native code only in the matching state. release stops the job, drains the handler queue and
 * quits the thread, and from then on every public call only logs a warning.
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

public class AudioRemuxer {
    private static final String TAG = "===AudioRemuxer";
    private long mNativeContext = 0;
    private Lock mAudioRemuxerLock = null;
    private Condition mAudioRemuxerCondition = null;
    private HandlerThread mHandlerThread = null;
    private Handler audioRemuxerCallbackHandler = null;
    private AudioRemuxerListener mAudioRemuxerListener = null;
    /**
     * isStarted, isPaused and isReleased are read and written only while mAudioRemuxerLock is
     * held; isPaused only means something while isStarted is true.
     */
    private boolean isStarted = false;
    private boolean isPaused = false;
    private boolean isReleased = false;

    /**
     * Set to true by the flush task that release posts to the handler thread; release waits on
     * mAudioRemuxerCondition until it turns true.
     */
    private boolean isFinishAllCallbacksAndMessages = false;

    private static final native void Native_Init();

    static {
        // Both libraries are loaded before Native_Init runs, so the native methods can be resolved
        // once the class is initialized.
        System.loadLibrary("ffmpeg_pptv");
        System.loadLibrary("MediaStreamer");
        Native_Init();
    }

    private native void Native_Start(String url, int startTime/*ms*/, int endTime/*ms*/, boolean isRemuxAll, String outputDir, Object weak_this);
    private native void Native_Pause();
    private native void Native_Resume();
    private native void Native_Stop(boolean isForceStop);

    public AudioRemuxer() {

        mAudioRemuxerLock = new ReentrantLock();
        mAudioRemuxerCondition = mAudioRemuxerLock.newCondition();

        //init handler
        mHandlerThread = new HandlerThread("AudioRemuxerHandlerThread");
        mHandlerThread.start();

        // The handler is bound to the new thread's looper, so every listener callback runs on that
        // thread and not on the thread that posted the event.
        audioRemuxerCallbackHandler = new Handler(mHandlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what)
                {
                    case CALLBACK_AUDIO_REMUXER_STREAMING :
                    {
                        // The listener is read without the lock, so a listener set before a queued
                        // event is handled still receives it; with no listener the event is
                        // dropped.
                        if (mAudioRemuxerListener != null)
                        {
                            mAudioRemuxerListener.onAudioRemuxerStart();
                        }
                        break;
                    }
                    case CALLBACK_AUDIO_REMUXER_ERROR :
                    {
                        if (mAudioRemuxerListener != null)
                        {
                            // arg1 is passed through unchanged as the error code.
                            mAudioRemuxerListener.onAudioRemuxerError(msg.arg1);
                        }
                        break;
                    }
                    case CALLBACK_AUDIO_REMUXER_INFO :
                    {
                        if (mAudioRemuxerListener != null)
                        {
                            mAudioRemuxerListener.onAudioRemuxerInfo(msg.arg1, msg.arg2);
                        }
                        break;
                    }
                    case CALLBACK_AUDIO_REMUXER_END :
                    {
                        if (mAudioRemuxerListener != null)
                        {
                            mAudioRemuxerListener.onAudioRemuxerEnd();
                        }
                        break;
                    }
                    default :
                    {
                        break;
                    }
                }
            }
        };
    }

    /**
     * Receives the WeakReference that was given to Native_Start; once the remuxer has been
     * garbage-collected, events are ignored, and the weak reference keeps this path from holding
     * the remuxer reachable.
     */
    private static void postEventFromNative(Object weak_this, int what, int arg1, int arg2, Object obj) {
        AudioRemuxer mAudioRemuxer = (AudioRemuxer) ((WeakReference) weak_this).get();
        if (mAudioRemuxer == null) {
            return;
        }

        if (mAudioRemuxer.audioRemuxerCallbackHandler != null)
        {
            // obtainMessage fills a pooled Message with what, arg1, arg2 and obj; sendToTarget
            // queues it on the handler thread and returns without waiting.
            Message msg = mAudioRemuxer.audioRemuxerCallbackHandler.obtainMessage(what, arg1, arg2, obj);
            msg.sendToTarget();
        }
    }

    /**
     * Pause is idempotent: a second pause while paused, or a pause before start or after release,
     * leaves the state unchanged and makes no native call.
     */
    public void pause() {

        mAudioRemuxerLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "AudioRemuxer has released!!");
        }
        else if (isStarted)
        {
            if (!isPaused)
            {
                Native_Pause();
                isPaused = true;
            }
        }
        else
        {
            Log.w(TAG, "AudioRemuxer has not started!!");
        }

        mAudioRemuxerLock.unlock();

        return;
    }

    /**
     * stop takes the same ReentrantLock itself and returns early once released, so a second
     * release only logs warnings.
     */
    public void release() {

        stop(false);

        mAudioRemuxerLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "AudioRemuxer has released!!");
        }
        else
        {
            // The flush task is queued behind any pending events, so those are delivered first;
            // when it runs, removeCallbacksAndMessages(null) drops anything posted after it.
            audioRemuxerCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    audioRemuxerCallbackHandler.removeCallbacksAndMessages(null);//clear all callbacks and messages

                    mAudioRemuxerLock.lock();
                    isFinishAllCallbacksAndMessages = true;
                    mAudioRemuxerCondition.signalAll();
                    mAudioRemuxerLock.unlock();
                }
            });

            try {
                // await gives up the lock while waiting, which lets the flush task take it and set
                // the flag; the loop checks the flag again after each signal or 10 ms timeout.
                while (!isFinishAllCallbacksAndMessages) {
                    mAudioRemuxerCondition.await(10, TimeUnit.MILLISECONDS);
                }
            }
            catch (InterruptedException ex) {
                // An interrupt ends the wait early; release then goes on to quit the thread and
                // mark itself released.
                Log.e(TAG, String.valueOf(ex.getLocalizedMessage()));
            }

            // quitSafely exists from API 18 and lets messages that are already due be handled
            // before the looper stops; on older releases quit drops all pending messages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mHandlerThread.quitSafely();
            } else {
                mHandlerThread.quit();
            }

            // From here on start, pause, resume, stop and release only log, and the quit thread is
            // not restarted, so a released instance cannot be used again.
            isReleased = true;

            Log.d(TAG, "Finish AudioRemuxer Release");
        }

        mAudioRemuxerLock.unlock();

        return;
    }

    public void resume() {

        mAudioRemuxerLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "AudioRemuxer has released!!");
        }
        else if (isStarted)
        {
            if (isPaused)
            {
                Native_Resume();
                isPaused = false;
            }
        }
        else
        {
            Log.w(TAG, "AudioRemuxer has not started!!");
        }

        mAudioRemuxerLock.unlock();

        return;
    }

    public void setAudioRemuxerListener(AudioRemuxerListener listener) {

        mAudioRemuxerListener = listener;

        return;
    }

    /**
     * The input URL, start and end positions in milliseconds, isRemuxAll and the output URL go
     * straight from the options to Native_Start.
     */
    public void start(AudioRemuxerOptions audioRemuxerOptions) {

        mAudioRemuxerLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "AudioRemuxer has released!!");
        }
        else if (!isStarted)
        {
            Native_Start(audioRemuxerOptions.inputUrl, audioRemuxerOptions.startPosMs, audioRemuxerOptions.endPosMs,
                    audioRemuxerOptions.isRemuxAll, audioRemuxerOptions.outputUrl, new WeakReference<AudioRemuxer>(this));
            // The state becomes started as soon as Native_Start returns; the job's further
            // progress is seen only through postEventFromNative.
            isStarted = true;
            isPaused = false;
        }
        else
        {
            Log.w(TAG, "AudioRemuxer has started!!");
        }

        mAudioRemuxerLock.unlock();

        return;
    }

    /**
     * isForceStop goes unchanged to Native_Stop; stopping clears both flags, so start can be
     * called again on the same instance.
     */
    public void stop(boolean isForceStop) {

        mAudioRemuxerLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "AudioRemuxer has released!!");
        }
        else if (isStarted)
        {
            Native_Stop(isForceStop);
            isStarted = false;
            isPaused = false;
        }
        else
        {
            Log.w(TAG, "AudioRemuxer has stopped");
        }

        mAudioRemuxerLock.unlock();

        return;
    }

    //callback messages errors
    public static final int CALLBACK_AUDIO_REMUXER_STREAMING  = 0x00;
    /**
     * Values for msg.what: 0x00 calls onAudioRemuxerStart, ERROR passes arg1, INFO passes arg1 and
     * arg2, END calls onAudioRemuxerEnd, and any other value is ignored.
     */
    public static final int CALLBACK_AUDIO_REMUXER_ERROR      = 0x01;
    public static final int CALLBACK_AUDIO_REMUXER_INFO       = 0x02;
    public static final int CALLBACK_AUDIO_REMUXER_END        = 0x03;

    /**
     * These error codes are separate from the msg.what codes above; 0x01 here is an error code and
     * is not CALLBACK_AUDIO_REMUXER_ERROR.
     */
    public static final int CALLBACK_AUDIO_REMUXER_ERROR_UNKNOWN                   = -1;//unknown error
    public static final int CALLBACK_AUDIO_REMUXER_ERROR_NO_INPUT_MATERIAL         = 0x01;
    public static final int CALLBACK_AUDIO_REMUXER_ERROR_OPEN_INPUT_MATERIAL_FAIL  = 0x02;
    public static final int CALLBACK_AUDIO_REMUXER_ERROR_DEMUX_FAIL                = 0x03;
    public static final int CALLBACK_AUDIO_REMUXER_ERROR_MUX_FAIL                  = 0x04;
}
