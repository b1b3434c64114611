/*
 * Drives a native dubbing score job over an origin material, a background music track and a dubbed
 * recording, and reports its events to a listener on a dedicated handler thread. start first
 * checks that a fixed working folder exists under external storage, then passes the three URLs,
 * that folder and a WeakReference to this object to Native_Start. postEventFromNative queues each
 * event on the handler. The handler calls the matching listener method and turns the END integer
 * into a score with one decimal place. A single lock guards the started, paused and released
 * flags, and release stops the job, flushes the queue and quits the thread.
 */
package android.slkmedia.mediaeditengine;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.slkmedia.mediastreamer.utils.FolderUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DubbingScore {
    private static final String TAG = "===DubbingScore";
    private long mNativeContext = 0;
    private Lock mDubbingScoreLock = null;
    private Condition mDubbingScoreCondition = null;
    private HandlerThread mHandlerThread = null;
    private Handler dubbingScoreCallbackHandler = null;
    private DubbingScoreListener mDubbingScoreListener = null;
    /**
     * The three flags change only under mDubbingScoreLock; isPaused is meaningful only while
     * isStarted is true.
     */
    private boolean isStarted = false;
    private boolean isPaused = false;
    private boolean isReleased = false;

    /**
     * The flush task posted by release sets this to true under the lock; release blocks until it
     * does.
     */
    private boolean isFinishAllCallbacksAndMessages = false;

    private static final native void Native_Init();

    static {
        // The libraries load before Native_Init, so the native methods resolve when the class is
        // first initialized.
        System.loadLibrary("ffmpeg_pptv");
        System.loadLibrary("MediaStreamer");
        Native_Init();
    }

    private native void Native_Start(String originMaterialName, String bgmUrl, String dubbingPathUrl, String sessionVideoFolderUrl, Object weak_this);
    private native void Native_Pause();
    private native void Native_Resume();
    private native void Native_Stop();

    public DubbingScore() {

        mDubbingScoreLock = new ReentrantLock();
        mDubbingScoreCondition = mDubbingScoreLock.newCondition();

        //init handler
        mHandlerThread = new HandlerThread("DubbingScoreHandlerThread");
        mHandlerThread.start();

        // Every listener call runs on this handler thread, one message at a time, in the order the
        // events were posted.
        dubbingScoreCallbackHandler = new Handler(mHandlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what)
                {
                    case CALLBACK_DUBBING_SCORE_PROCESSING :
                    {
                        if (mDubbingScoreListener != null)
                        {
                            // PROCESSING (0x00) is reported as onDubbingScoreStart; events with no
                            // listener set are discarded.
                            mDubbingScoreListener.onDubbingScoreStart();
                        }
                        break;
                    }
                    case CALLBACK_DUBBING_SCORE_ERROR :
                    {
                        if (mDubbingScoreListener != null)
                        {
                            mDubbingScoreListener.onDubbingScoreError(msg.arg1);
                        }
                        break;
                    }
                    case CALLBACK_DUBBING_SCORE_INFO :
                    {
                        if (mDubbingScoreListener != null)
                        {
                            mDubbingScoreListener.onDubbingScoreInfo(msg.arg1, msg.arg2);
                        }
                        break;
                    }
                    case CALLBACK_DUBBING_SCORE_END :
                    {
                        if (mDubbingScoreListener != null)
                        {
                            // arg1 holds the score in tenths and is divided as a float: arg1 = 875
                            // gives 87.5f, and arg1 = 0 gives 0.0f.
                            mDubbingScoreListener.onDubbingScoreEnd(((float)msg.arg1) / 10);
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
     * Resolves the WeakReference given to Native_Start; if the scorer has already been collected,
     * the event is dropped instead of posted.
     */
    private static void postEventFromNative(Object weak_this, int what, int arg1, int arg2, Object obj) {
        DubbingScore mDubbingScore = (DubbingScore) ((WeakReference) weak_this).get();
        if (mDubbingScore == null) {
            return;
        }

        if (mDubbingScore.dubbingScoreCallbackHandler != null)
        {
            // The four values are copied into a pooled Message and queued; the calling thread does
            // not wait for the listener.
            Message msg = mDubbingScore.dubbingScoreCallbackHandler.obtainMessage(what, arg1, arg2, obj);
            msg.sendToTarget();
        }
    }

    /**
     * Native_Pause is reached only when started and not yet paused, so extra pause calls do
     * nothing.
     */
    public void pause() {

        mDubbingScoreLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "DubbingScore has released!!");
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
            Log.w(TAG, "DubbingScore has not started!!");
        }

        mDubbingScoreLock.unlock();

        return;
    }

    /**
     * stop runs before the lock is taken; it takes the same reentrant lock and returns early once
     * released, so repeated release calls only log.
     */
    public void release() {

        stop();

        mDubbingScoreLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "DubbingScore has released!!");
        }
        else
        {
            // The flush task runs after the events already queued, then removes everything posted
            // behind it before it sets the flag.
            dubbingScoreCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    dubbingScoreCallbackHandler.removeCallbacksAndMessages(null);//clear all callbacks and messages

                    mDubbingScoreLock.lock();
                    isFinishAllCallbacksAndMessages = true;
                    mDubbingScoreCondition.signalAll();
                    mDubbingScoreLock.unlock();
                }
            });

            try {
                // await frees the lock, so the flush task can take it; each wake-up or 10 ms
                // timeout checks the flag again.
                while (!isFinishAllCallbacksAndMessages) {
                    mDubbingScoreCondition.await(10, TimeUnit.MILLISECONDS);
                }
            }
            catch (InterruptedException ex) {
                Log.e(TAG, String.valueOf(ex.getLocalizedMessage()));
                // The interrupt status is set again so the caller can still see it; release goes
                // on to quit the thread without waiting further.
                Thread.currentThread().interrupt();
            }

            // On API 18 and later quitSafely still handles messages that are already due; before
            // that quit discards every pending message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mHandlerThread.quitSafely();
            } else {
                mHandlerThread.quit();
            }

            // After this point every public call only logs, and the quit thread is not restarted.
            isReleased = true;

            Log.d(TAG, "Finish DubbingScore Release");
        }

        mDubbingScoreLock.unlock();

        return;
    }

    public void resume() {

        mDubbingScoreLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "DubbingScore has released!!");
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
            Log.w(TAG, "DubbingScore has not started!!");
        }

        mDubbingScoreLock.unlock();

        return;
    }

    public void setDubbingScoreListener(DubbingScoreListener listener) {

        mDubbingScoreListener = listener;

        return;
    }

    /**
     * Starting twice logs a warning; only a stopped, unreleased instance reaches the folder check.
     */
    public void start(DubbingScoreOptions dubbingScoreOptions) {

        mDubbingScoreLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "DubbingScore has released!!");
        }
        else if (!isStarted)
        {
            //check folder
            String sessionVideoFolder = Environment.getExternalStorageDirectory().getPath() + "/YPPMediaStreamer";
            // The working folder path is built again on each call; if the folder is missing the
            // job is not started and the flags stay unchanged, so start can be retried later.
            if (FolderUtils.isFolderExists(sessionVideoFolder)) {
                // originUrl goes in as the origin material name and dubUrl as the dubbing path;
                // bgmUrl is passed unchanged.
                Native_Start(dubbingScoreOptions.originUrl, dubbingScoreOptions.bgmUrl, dubbingScoreOptions.dubUrl,
                        sessionVideoFolder, new WeakReference<DubbingScore>(this));
                isStarted = true;
                isPaused = false;
            }
            else
            {
                Log.e(TAG, "WorkDir is not exist");
            }
        }
        else
        {
            Log.w(TAG, "DubbingScore has started!!");
        }

        mDubbingScoreLock.unlock();

        return;
    }

    /**
     * Stopping clears both flags, so the same instance can be started again until it is released.
     */
    public void stop() {

        mDubbingScoreLock.lock();

        if (isReleased)
        {
            Log.w(TAG, "DubbingScore has released!!");
        }
        else if (isStarted)
        {
            Native_Stop();
            isStarted = false;
            isPaused = false;
        }
        else
        {
            Log.w(TAG, "DubbingScore has stopped");
        }

        mDubbingScoreLock.unlock();

        return;
    }


    //callback messages errors
    public static final int CALLBACK_DUBBING_SCORE_PROCESSING = 0x00;
    /**
     * Values for msg.what; any value other than these four is ignored by the handler.
     */
    public static final int CALLBACK_DUBBING_SCORE_ERROR      = 0x01;
    public static final int CALLBACK_DUBBING_SCORE_INFO       = 0x02;
    public static final int CALLBACK_DUBBING_SCORE_END        = 0x03;

    /**
     * Defined info kinds; the handler forwards arg1 and arg2 to onDubbingScoreInfo without
     * checking them against these values.
     */
    public static final int CALLBACK_DUBBING_SCORE_INFO_PROCESS_TIMESTAMP  = 0x01;
    public static final int CALLBACK_DUBBING_SCORE_INFO_PROCESS_PERCENT    = 0x02;

    public static final int CALLBACK_DUBBING_SCORE_ERROR_UNKNOWN = -1;//unknown error
    /**
     * Error codes form their own value space, starting at 0x00 with the unknown error at -1; the
     * handler passes arg1 through unchanged.
     */
    public static final int CALLBACK_DUBBING_SCORE_ERROR_ORIGIN_ERROR = 0x00;
    public static final int CALLBACK_DUBBING_SCORE_ERROR_BGM_ERROR = 0x01;
    public static final int CALLBACK_DUBBING_SCORE_ERROR_OPEN_DUB_FAIL = 0x02;
    public static final int CALLBACK_DUBBING_SCORE_ERROR_OPEN_OUTPUT_PRODUCT_FAIL = 0x03;
}
