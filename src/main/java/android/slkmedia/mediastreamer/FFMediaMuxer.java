/*
 * Publishes encoded H.264 video and AAC audio to a URL through a native muxer, behind
 * MediaMuxerInterface. addTrack records each track's format and codec-specific data (SPS/PPS or
 * AudioSpecificConfig) before start, and start passes all of it to Native_Start. writeSampleData
 * copies each encoded sample into a direct buffer and hands it to native code, but only after a
 * CONNECTED callback has arrived. Events arrive through postEventFromNative, which posts them to a
 * private HandlerThread; its handler updates isConnected and forwards them to the listener. One
 * ReentrantLock guards all the flags; release stops the muxer, waits until the handler queue is
 * cleared and quits the thread, after which the locked methods return early.
 */
package android.slkmedia.mediastreamer;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FFMediaMuxer implements MediaMuxerInterface {
    private static final String TAG = "===FFMediaMuxer";

    /**
     * False where the native libraries cannot be loaded: start then reports
     * CALLBACK_MEDIA_MUXER_ERROR_UNKNOWN to the listener instead of publishing.
     */
    private static boolean sNativeLoaded = false;

    static {
        // A missing library or native symbol throws UnsatisfiedLinkError, which is caught, so
        // sNativeLoaded becomes true only when both libraries load and Native_Init succeeds.
        try {
            System.loadLibrary("ffmpeg_pptv");
            System.loadLibrary("MediaStreamer");
            Native_Init();
            sNativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "native muxer not available: " + e.getMessage());
        }
    }

    /**
     * Packet type codes passed as the last argument of Native_WriteAVPacket; writeSampleData sends
     * only KEY_FRAME, P_OR_B_FRAME and AAC_BODY.
     */
    public static final int VIDEO_PACKET_H264_SPS_PPS = 0;
    public static final int VIDEO_PACKET_H264_KEY_FRAME = 1;
    public static final int VIDEO_PACKET_H264_P_OR_B_FRAME = 2;

    public static final int AUDIO_PACKET_AAC_HEADER = 3;
    public static final int AUDIO_PACKET_AAC_BODY = 4;

    /**
     * Sample format codes passed to Native_Start as audioSampleFormat; addTrack picks U8, S16 or
     * FLT from them.
     */
    public static final int AV_SAMPLE_FMT_NONE = -1;
    public static final int AV_SAMPLE_FMT_U8 = 0;
    public static final int AV_SAMPLE_FMT_S16 = 1;
    public static final int AV_SAMPLE_FMT_S32 = 2;
    public static final int AV_SAMPLE_FMT_FLT = 3;
    public static final int AV_SAMPLE_FMT_DBL = 4;

    // Used by the native code
    private long mNativeContext;

    /**
     * Guards the state flags, track data and send buffer across the encoder, caller and handler
     * threads; the condition is used only by release.
     */
    private Lock mMediaMuxerLock = null;
    private Condition mMediaMuxerCondition = null;
    /**
     * Runs the callback handler, so listener methods are called on this thread in the order the
     * events were posted.
     */
    private HandlerThread mHandlerThread = null;
    private Handler ffMediaMuxerCallbackHandler = null;

    private String mPublishUrl = null;
    private int mFormat = 0;
    /**
     * Reused for every sample and replaced by a larger buffer when a sample does not fit.
     */
    private ByteBuffer mSendByteBuffer = null;
    /**
     * Every sample is copied into this buffer, which starts at 1 MiB and is replaced by a larger
     * one when a sample does not fit.
     */
    private final static int MAX_SEND_BYTE_BUFFER_SIZE = 1024 * 1024;
    /**
     * Set and read without the lock; the listener is called from the handler thread.
     */
    private MediaMuxerListener mediaMuxerListener = null;

    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    private int mVideoFps = 0;
    private int mVideoRotation = 0;
    private int mVideoBitrate = 0;
    private ByteBuffer mSps = null;
    private ByteBuffer mPps = null;

    private int mAudioSamplerate = 0;
    private int mAudioChannels = 0;
    private int mAudioSampleFormat = AV_SAMPLE_FMT_S16;
    private int mAudioBitrate = 0;
    private ByteBuffer mAsc = null;

    /**
     * Counts the tracks handed out: the first distinct track added gets 0 and the second gets 1.
     */
    private int mTrackIndex = -1;
    private int mVideoTrackIndex = -1;
    private int mAudioTrackIndex = -1;
    private boolean isStarted = false;
    private boolean isConnected = false;
    private boolean isReleased = false;
    /**
     * Set by release's queued runnable once pending callbacks are cleared; release waits on it.
     */
    private boolean isFinishAllCallbacksAndMessages = false;

    public FFMediaMuxer(String publishUrl, int format) {
        mMediaMuxerLock = new ReentrantLock();
        mMediaMuxerCondition = mMediaMuxerLock.newCondition();
        mHandlerThread = new HandlerThread("FFMediaMuxerHandlerThread");
        mHandlerThread.start();
        ffMediaMuxerCallbackHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_CONNECTING: {
                        Log.d(TAG, "CALLBACK_MEDIA_MUXER_CONNECTING");
                        if (null != mediaMuxerListener) {
                            mediaMuxerListener.onMediaMuxerConnecting();
                        }
                    }
                    break;

                    case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_CONNECTED: {
                        Log.d(TAG, "CALLBACK_MEDIA_MUXER_CONNECTED");
                        // The flag is changed under the lock because writeSampleData reads it on
                        // the encoding threads.
                        mMediaMuxerLock.lock();
                        isConnected = true;
                        mMediaMuxerLock.unlock();
                        if (null != mediaMuxerListener) {
                            mediaMuxerListener.onMediaMuxerConnected();
                        }
                    }
                    break;

                    case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_STREAMING: {
                        Log.d(TAG, "CALLBACK_MEDIA_MUXER_STREAMING");
                        if (null != mediaMuxerListener) {
                            mediaMuxerListener.onMediaMuxerStreaming();
                        }
                    }
                    break;

                    // After an error, samples are dropped until another CONNECTED callback
                    // arrives; arg1 carries the error code.
                    case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_ERROR: {
                        Log.d(TAG, "CALLBACK_MEDIA_MUXER_ERROR");
                        mMediaMuxerLock.lock();
                        isConnected = false;
                        mMediaMuxerLock.unlock();
                        if (null != mediaMuxerListener) {
                            mediaMuxerListener.onMediaMuxerError(msg.arg1);
                        }
                    }
                    break;

                    // Info events change no state; both arguments are passed through unchanged.
                    case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_INFO: {
                        if (null != mediaMuxerListener) {
                            mediaMuxerListener.onMediaMuxerInfo(msg.arg1, msg.arg2);
                        }
                    }
                    break;

                    case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_END: {
                        Log.d(TAG, "CALLBACK_MEDIA_MUXER_END");
                        mMediaMuxerLock.lock();
                        isConnected = false;
                        mMediaMuxerLock.unlock();
                        if (null != mediaMuxerListener) {
                            mediaMuxerListener.onMediaMuxerEnd();
                        }
                    }
                    break;

                    default:
                        break;
                }
            }
        };
        mPublishUrl = publishUrl;
        mFormat = format;
        // The initial 1 MiB direct buffer.
        mSendByteBuffer = ByteBuffer.allocateDirect(MAX_SEND_BYTE_BUFFER_SIZE);
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    @Override
    public int addTrack(MediaFormat mediaFormat) {
        int curIndex = -1;
        mMediaMuxerLock.lock();
        // Tracks can only be added before start and before release; in those cases -1 is returned,
        // as it is for a MIME type that is neither AVC nor AAC.
        if (isReleased || isStarted) {
            mMediaMuxerLock.unlock();
            return curIndex;
        }
        if (mediaFormat.getString(MediaFormat.KEY_MIME).startsWith(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            // Adding the same kind of track again returns its existing index and overwrites its
            // parameters.
            if (mVideoTrackIndex == -1) {
                mVideoTrackIndex = ++mTrackIndex;
                curIndex = mVideoTrackIndex;
            } else {
                curIndex = mVideoTrackIndex;
            }
            mVideoWidth = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
            mVideoHeight = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
            try {
                // MediaFormat.getInteger throws NullPointerException for a missing key, so an
                // absent frame rate becomes 25.
                mVideoFps = mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
            } catch (NullPointerException e) {
                mVideoFps = 25;
            }
            // Bitrates are always passed to native code as 0.
            mVideoBitrate = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    mVideoRotation = mediaFormat.getInteger(MediaFormat.KEY_ROTATION);
                } catch (NullPointerException e) {
                    mVideoRotation = 0;
                }
            } else {
                mVideoRotation = 0;
            }
            // csd-0: SPS, csd-1: PPS
            mSps = mediaFormat.getByteBuffer("csd-0");
            mPps = mediaFormat.getByteBuffer("csd-1");
        } else if (mediaFormat.getString(MediaFormat.KEY_MIME).startsWith(MediaFormat.MIMETYPE_AUDIO_AAC)) {
            if (mAudioTrackIndex == -1) {
                mAudioTrackIndex = ++mTrackIndex;
                curIndex = mAudioTrackIndex;
            } else {
                curIndex = mAudioTrackIndex;
            }
            mAudioSamplerate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            mAudioChannels = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            mAudioBitrate = 0;
            // KEY_PCM_ENCODING is read only on API 24 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int pcmEncoding = 0;
                try {
                    pcmEncoding = mediaFormat.getInteger(MediaFormat.KEY_PCM_ENCODING);
                } catch (NullPointerException e) {
                    pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
                }
                // Maps 8-bit to U8, 16-bit to S16 and float to FLT; any other or missing encoding
                // falls back to S16.
                if (pcmEncoding == AudioFormat.ENCODING_PCM_8BIT) {
                    mAudioSampleFormat = AV_SAMPLE_FMT_U8;
                } else if (pcmEncoding == AudioFormat.ENCODING_PCM_16BIT) {
                    mAudioSampleFormat = AV_SAMPLE_FMT_S16;
                } else if (pcmEncoding == AudioFormat.ENCODING_PCM_FLOAT) {
                    mAudioSampleFormat = AV_SAMPLE_FMT_FLT;
                } else {
                    mAudioSampleFormat = AV_SAMPLE_FMT_S16;
                }
            } else {
                mAudioSampleFormat = AV_SAMPLE_FMT_S16;
            }
            // AAC AudioSpecificConfig
            mAsc = mediaFormat.getByteBuffer("csd-0");
        }
        mMediaMuxerLock.unlock();
        return curIndex;
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    @Override
    public long getPublishDelayTimeMs() {
        long publishDelayTimeMs = 0;
        mMediaMuxerLock.lock();
        // Returns 0 unless the muxer is started, connected and not released.
        if (isReleased || !isStarted || !isConnected) {
            mMediaMuxerLock.unlock();
            return publishDelayTimeMs;
        }
        // The native query runs under the lock, so it cannot overlap with a stop or release.
        publishDelayTimeMs = Native_GetPublishDelayTimeMs();
        mMediaMuxerLock.unlock();
        return publishDelayTimeMs;
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    @Override
    public void release() {
        mMediaMuxerLock.lock();
        // A second release does nothing.
        if (isReleased) {
            mMediaMuxerLock.unlock();
            return;
        }
        if (isStarted) {
            Native_Stop();
            isStarted = false;
            isConnected = false;
        }
        // The runnable is queued behind callbacks already posted; it removes whatever is still
        // pending and then wakes the waiting release.
        ffMediaMuxerCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                ffMediaMuxerCallbackHandler.removeCallbacksAndMessages(null);
                mMediaMuxerLock.lock();
                isFinishAllCallbacksAndMessages = true;
                mMediaMuxerCondition.signalAll();
                mMediaMuxerLock.unlock();
            }
        });
        try {
            // await releases mMediaMuxerLock while waiting, which lets the runnable and the event
            // handlers take the lock. The 1 s timeout rechecks the flag, and an interrupt ends the
            // wait early. On the handler thread itself the runnable can only run after this call
            // returns, so there is no wait there.
            while (!isFinishAllCallbacksAndMessages && Thread.currentThread() != mHandlerThread) {
                mMediaMuxerCondition.await(1, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
        }
        // quitSafely, available from API 18, lets messages that are already due finish before the
        // looper stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            mHandlerThread.quitSafely();
        else
            mHandlerThread.quit();

        // Set only after the wait, so later calls on any thread see the muxer as gone and return
        // early.
        isReleased = true;
        if (null != mSendByteBuffer) {
            mSendByteBuffer.clear();
            mSendByteBuffer = null;
        }
        mMediaMuxerLock.unlock();
    }

    @Override
    public void setMediaMuxerListener(MediaMuxerListener l) {
        // Not locked; a new listener takes effect for the next message the handler processes.
        mediaMuxerListener = l;
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    @Override
    public void start() {
        mMediaMuxerLock.lock();
        if (isReleased) {
            mMediaMuxerLock.unlock();
            return;
        }
        if (isStarted) {
            mMediaMuxerLock.unlock();
            return;
        }
        // The failure is reported asynchronously through the handler with arg1 set to
        // ERROR_UNKNOWN; isStarted stays false, so each later start reports it again.
        if (!sNativeLoaded) {
            ffMediaMuxerCallbackHandler.sendMessage(ffMediaMuxerCallbackHandler.obtainMessage(
                    SLKMediaMuxer.CALLBACK_MEDIA_MUXER_ERROR, SLKMediaMuxer.CALLBACK_MEDIA_MUXER_ERROR_UNKNOWN, 0));
            mMediaMuxerLock.unlock();
            return;
        }
        // Whether each track is present comes only from earlier addTrack calls.
        boolean hasVideo = mVideoTrackIndex != -1;
        boolean hasAudio = mAudioTrackIndex != -1;
        // sps, pps and asc are read only for the tracks that were added, so an added video track
        // needs csd-0 and csd-1 and an added audio track needs csd-0. A null buffer throws
        // NullPointerException here.
        byte[] sps = hasVideo ? mSps.array() : new byte[0];
        byte[] pps = hasVideo ? mPps.array() : new byte[0];
        byte[] asc = hasAudio ? mAsc.array() : new byte[0];
        // Passing a weak reference lets this object be collected even though native code holds the
        // reference; postEventFromNative then discards its events.
        Native_Start(mPublishUrl, mFormat,
                hasVideo, mVideoWidth, mVideoHeight, mVideoFps, mVideoRotation, mVideoBitrate, sps, sps.length, pps, pps.length,
                hasAudio, mAudioSamplerate, mAudioChannels, mAudioSampleFormat, mAudioBitrate, asc, asc.length,
                new WeakReference<FFMediaMuxer>(this));
        isStarted = true;
        // Stays false until the CONNECTED callback, so samples written before then are dropped.
        isConnected = false;
        mMediaMuxerLock.unlock();
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    @Override
    public void stop() {
        mMediaMuxerLock.lock();
        if (isReleased) {
            mMediaMuxerLock.unlock();
            return;
        }
        // Stopping clears isStarted, so start, and addTrack, are accepted again afterwards.
        if (isStarted) {
            Native_Stop();
            isStarted = false;
            isConnected = false;
        }
        mMediaMuxerLock.unlock();
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    @Override
    public void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        // Samples pass only when the muxer is started, connected and not released; anything else
        // is dropped with a warning.
        mMediaMuxerLock.lock();
        if (isReleased) {
            mMediaMuxerLock.unlock();
            return;
        }
        if (!isStarted) {
            Log.w(TAG, "FFMediaMuxer have not Started, So MediaSample May be droped");
            mMediaMuxerLock.unlock();
            return;
        }
        if (!isConnected) {
            Log.w(TAG, "FFMediaMuxer have not Connected, So MediaSample May be droped");
            mMediaMuxerLock.unlock();
            return;
        }
        // Example: a 1.5 MiB sample replaces the buffer with a direct buffer of exactly 1.5 MiB,
        // which is then reused for later samples.
        if (byteBuf.remaining() > mSendByteBuffer.capacity()) {
            mSendByteBuffer = ByteBuffer.allocateDirect(byteBuf.remaining());
        }
        // A track index matching neither track is ignored without a log.
        if (trackIndex == mVideoTrackIndex) {
            mSendByteBuffer.clear();
            mSendByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            mSendByteBuffer.rewind();
            // put copies from byteBuf's position to its limit and advances byteBuf's position by
            // the same amount.
            mSendByteBuffer.put(byteBuf);
            byte[] buffer = mSendByteBuffer.array();
            // The length sent is bufferInfo.size, not the number of bytes copied; pts and dts are
            // both the presentation time in ms, e.g. 1,234,567 us becomes 1234, and the key-frame
            // flag chooses the packet type.
            Native_WriteAVPacket(buffer, mSendByteBuffer.arrayOffset(),
                    bufferInfo.size, bufferInfo.presentationTimeUs / 1000, bufferInfo.presentationTimeUs / 1000,
                    (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0 ? VIDEO_PACKET_H264_KEY_FRAME : VIDEO_PACKET_H264_P_OR_B_FRAME);
        } else if (trackIndex == mAudioTrackIndex) {
            mSendByteBuffer.clear();
            mSendByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            mSendByteBuffer.rewind();
            mSendByteBuffer.put(byteBuf);
            byte[] buffer = mSendByteBuffer.array();
            // Every audio sample is sent as AAC_BODY.
            Native_WriteAVPacket(buffer, mSendByteBuffer.arrayOffset(),
                    bufferInfo.size, bufferInfo.presentationTimeUs / 1000, bufferInfo.presentationTimeUs / 1000,
                    AUDIO_PACKET_AAC_BODY);
        }
        mMediaMuxerLock.unlock();
    }

    /**
     * callback from native.
     *
     * @param mediaMuxerReference WeakReference to the FFMediaMuxer instance
     * @param what                callback type
     * @param arg1                first callback argument
     * @param arg2                second callback argument
     * @param obj                 callback object
     */
    private static void postEventFromNative(Object mediaMuxerReference,
                                            int what, int arg1, int arg2, Object obj) {
        // The unchecked cast assumes the object passed to Native_Start; a null result means the
        // muxer was already collected.
        FFMediaMuxer ffMediaMuxer = ((WeakReference<FFMediaMuxer>) mediaMuxerReference).get();
        if (null == ffMediaMuxer) {
            return;
        }

        if (null != ffMediaMuxer.ffMediaMuxerCallbackHandler) {
            Message m = ffMediaMuxer.ffMediaMuxerCallbackHandler.obtainMessage(what, arg1, arg2, obj);
            // Once the handler thread has quit, sendMessage returns false and the event is
            // dropped.
            ffMediaMuxer.ffMediaMuxerCallbackHandler.sendMessage(m);
        }
    }

    /* Native methods */
    private static final native void Native_Init();

    /**
     * Receives every track parameter and the codec-specific bytes with their lengths, plus the
     * weak reference that events come back with.
     */
    private native void Native_Start(String publishUrl, int format,
                                     boolean hasVideo, int videoWidth, int videoHeight, int videoFps, int videoRotation, int videoBitrate, byte[] sps, int spsLength, byte[] pps, int ppsLength,
                                     boolean hasAudio, int audioSamplerate, int audioChannels, int audioSampleFormat, int audioBitrate, byte[] asc, int ascLength,
                                     Object mediaMuxer_this);

    private native void Native_Stop();

    private native long Native_GetPublishDelayTimeMs();

    /**
     * offset and size are byte positions within buffer; pts and dts are in milliseconds.
     */
    private native void Native_WriteAVPacket(byte[] buffer, int offset, int size,
                                             long pts, long dts, int type);
}
