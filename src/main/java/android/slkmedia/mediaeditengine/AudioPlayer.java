/*
 * Each prepareAsyncToPlay call starts one decoding thread. That thread writes PCM either straight
 * to an AudioTrack or into a ring of shorts, and MixWithExternal drains the ring on the caller's
 * thread. The ring indices and the playing, decode-ended and completion flags are guarded by
 * mLock, whose notifyAll wakes a decoder waiting on a full ring or on a pause. mStopRequested is
 * volatile, so the decode loop sees a stop without taking the lock. The data source and listener
 * are read when prepareAsyncToPlay and decode run, so they should be set before it.
 */
package android.slkmedia.mediaeditengine;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Plays an audio file (background music): a thread decodes it with MediaExtractor and MediaCodec and
 * converts the 16-bit PCM to the player's sample rate and channel count. With externalRender the PCM
 * is not played but waits (up to two seconds of it) to be added into the caller's PCM by
 * MixWithExternal / MixWithExternalData; otherwise it is played through an AudioTrack.
 * The listener hears onPrepared once decoding works, onCompletion when the file has been played or
 * mixed to its end, and onError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO) when the file cannot be decoded.
 */
public class AudioPlayer {
    private static final String TAG = "===AudioPlayer";
    /**
     * Bounds how long each codec dequeue blocks before the loop checks mStopRequested again.
     */
    private static final long TIMEOUT_US = 10 * 1000;

    private final boolean mExternalRender;
    private final int mSampleRate;
    private final int mChannels;
    private AudioPlayerListener mListener = null;
    private String mDataSource = null;
    private volatile float mVolume = 1.0f;

    private final Object mLock = new Object();
    private final short[] mRing;
    /**
     * mRingRead is the oldest unread slot and mRingCount the number of samples after it, so the
     * write slot is (mRingRead + mRingCount) modulo the length.
     */
    private int mRingRead = 0;
    private int mRingCount = 0;
    private boolean mPlaying = false;
    private boolean mDecodeEnded = false;
    private boolean mCompletionSent = false;
    private Thread mDecodeThread = null;
    private volatile boolean mStopRequested = false;

    public AudioPlayer(boolean externalRender, int sampleRate, int channels) {
        mExternalRender = externalRender;
        mSampleRate = sampleRate;
        mChannels = channels;
        // Example: 44100 Hz stereo gives 44100 × 2 × 2 = 176400 shorts.
        mRing = new short[sampleRate * channels * 2];
    }

    public void setListener(AudioPlayerListener listener) {
        mListener = listener;
    }

    public void setDataSource(String path) {
        mDataSource = path;
    }

    public void setVolume(float volume) {
        mVolume = volume;
    }

    /**
     * Starts decoding the data source on a new thread; playback (or mixing) starts once it is prepared.
     */
    public void prepareAsyncToPlay() {
        // An earlier decode thread is asked to end and joined (for up to one second) before its
        // ring state is reset here.
        stop();
        synchronized (mLock) {
            mRingRead = 0;
            mRingCount = 0;
            mDecodeEnded = false;
            mCompletionSent = false;
            // mPlaying starts true, so output begins as soon as PCM arrives, without a separate
            // play call.
            mPlaying = true;
        }
        mStopRequested = false;
        // The path is read once here, so a later setDataSource does not change this decode.
        final String path = mDataSource;
        mDecodeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                decode(path);
            }
        }, "AudioPlayerDecode");
        mDecodeThread.start();
    }

    public void play() {
        synchronized (mLock) {
            mPlaying = true;
            // Wakes a decoder waiting in waitWhilePaused or queue, so it does not sit out the rest
            // of its 100 ms wait.
            mLock.notifyAll();
        }
    }

    public void pause() {
        synchronized (mLock) {
            mPlaying = false;
        }
    }

    public boolean isPlaying() {
        synchronized (mLock) {
            // Also true before onPrepared, because the thread exists from prepareAsyncToPlay on.
            return mPlaying && mDecodeThread != null;
        }
    }

    /**
     * Ends decoding and drops the PCM that was not mixed yet.
     */
    public void stop() {
        Thread thread = mDecodeThread;
        // Set before taking the lock, so a decoder woken by notifyAll in queue or waitWhilePaused
        // finds it set.
        mStopRequested = true;
        synchronized (mLock) {
            mPlaying = false;
            mRingCount = 0;
            mLock.notifyAll();
        }
        // Skips the join when stop runs on the decode thread itself, for example from a listener
        // callback, because the thread would wait on itself for the full second.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                // Returns after one second whether or not the thread has ended.
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        mDecodeThread = null;
    }

    public void release() {
        stop();
        mListener = null;
    }

    /**
     * Adds sizeInBytes bytes of the player's PCM (16-bit little endian, from index 0) into pcm.
     */
    public void MixWithExternal(ByteBuffer pcm, int sizeInBytes) {
        // duplicate plus clear views the whole buffer from index 0 to its capacity without moving
        // the caller's position or limit.
        ByteBuffer whole = pcm.duplicate();
        whole.clear();
        ShortBuffer samples = whole.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        // Example: 4096 bytes give 2048 samples, capped by what the buffer holds.
        int count = Math.min(sizeInBytes / 2, samples.capacity());
        for (int i = 0; i < count; i++) {
            int own = nextSample();
            // On an empty ring or a pause, the rest of the caller's samples stay unchanged.
            if (own == Integer.MIN_VALUE) {
                break;
            }
            // Example: a caller sample of 30000 plus an own sample of 10000 at volume 1.0 is
            // 40000, which is clipped to 32767.
            samples.put(i, clip(samples.get(i) + own * mVolume));
        }
        // In external mode this is where onCompletion comes from, once decoding has ended and the
        // ring is drained.
        checkCompletion();
    }

    public void MixWithExternalData(byte[] pcmData, int offset, int length) {
        // slice makes the byte at offset index 0, so MixWithExternal's absolute indexing covers
        // exactly offset to offset + length.
        ByteBuffer buffer = ByteBuffer.wrap(pcmData, offset, length).slice();
        MixWithExternal(buffer, length);
    }

    /** The next PCM sample to mix, or Integer.MIN_VALUE when none is ready or the player is paused. */
    private int nextSample() {
        synchronized (mLock) {
            if (!mPlaying || mRingCount == 0) {
                return Integer.MIN_VALUE;
            }
            short value = mRing[mRingRead];
            mRingRead = (mRingRead + 1) % mRing.length;
            mRingCount--;
            // Freeing a slot wakes a decoder blocked in queue on a full ring.
            mLock.notifyAll();
            return value;
        }
    }

    private void checkCompletion() {
        boolean complete;
        synchronized (mLock) {
            // mCompletionSent limits onCompletion to once per prepare, and a requested stop
            // suppresses it.
            complete = mDecodeEnded && mRingCount == 0 && !mCompletionSent && !mStopRequested;
            if (complete) {
                mCompletionSent = true;
                mPlaying = false;
            }
        }
        // The callback runs after mLock has been released.
        if (complete && mListener != null) {
            mListener.onCompletion();
        }
    }

    private static short clip(float value) {
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, value));
    }

    private void decode(String path) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        AudioTrack track = null;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            // Only the first audio track is selected; any other track is left unread.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                    break;
                }
            }
            if (format == null) {
                throw new IOException("no audio track in " + path);
            }
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            if (!mExternalRender) {
                // Any channel count other than 1 is played as stereo.
                int channelMask = mChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
                int minSize = AudioTrack.getMinBufferSize(mSampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
                track = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate, channelMask,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 4096), AudioTrack.MODE_STREAM);
                track.play();
            }
            if (mListener != null) {
                // Fires on the decode thread once the codec (and in track mode the AudioTrack) has
                // started, before any frame is decoded.
                mListener.onPrepared();
            }
            // Starts from the container's format; an INFO_OUTPUT_FORMAT_CHANGED result later
            // replaces it with the codec's real output format.
            Converter converter = new Converter(format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                    format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone && !mStopRequested) {
                if (!inputDone) {
                    int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer in = codec.getInputBuffer(inIndex);
                        int size = extractor.readSampleData(in, 0);
                        // readSampleData returns a negative size at the end of the file, and an
                        // empty buffer flagged END_OF_STREAM tells the codec to drain what it
                        // holds.
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                // Any other negative result, such as "try again later", falls through and the loop
                // goes round again.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat out = codec.getOutputFormat();
                    converter = new Converter(out.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                            out.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
                } else if (outIndex >= 0) {
                    ByteBuffer out = codec.getOutputBuffer(outIndex);
                    out.position(info.offset);
                    out.limit(info.offset + info.size);
                    short[] pcm = converter.convert(out.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer());
                    // The buffer can go back to the codec right away, because convert has already
                    // copied the samples into its own array.
                    codec.releaseOutputBuffer(outIndex, false);
                    if (track != null) {
                        // Here a pause holds the AudioTrack writes. In external mode a pause stops
                        // nextSample from draining instead, so queue blocks once the ring fills.
                        waitWhilePaused();
                        track.write(pcm, 0, pcm.length);
                    } else {
                        queue(pcm);
                    }
                    // The END_OF_STREAM buffer is still written before the loop ends.
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            synchronized (mLock) {
                mDecodeEnded = true;
                // In track mode the end of decoding is the end of playback. In external mode
                // mPlaying stays on until checkCompletion finds the ring drained.
                if (track != null) {
                    mPlaying = false;
                }
            }
            if (track != null && !mStopRequested && mListener != null) {
                mListener.onCompletion();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + path + ": " + e);
            if (!mExternalRender) {
                synchronized (mLock) {
                    mPlaying = false;
                }
            }
            if (!mStopRequested && mListener != null) {
                mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        } finally {
            if (codec != null) {
                // MediaCodec.stop throws IllegalStateException when the codec is not running, for
                // example after configure failed, so the exception is caught and release still
                // runs.
                try {
                    codec.stop();
                } catch (IllegalStateException ignored) {
                }
                codec.release();
            }
            if (track != null) {
                track.release();
            }
            extractor.release();
        }
    }

    private void waitWhilePaused() {
        synchronized (mLock) {
            while (!mPlaying && !mStopRequested) {
                try {
                    // The 100 ms timeout makes the loop check mStopRequested even when no notify
                    // arrives.
                    mLock.wait(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /** Puts PCM into the ring, waiting while it is full. */
    private void queue(short[] pcm) {
        synchronized (mLock) {
            for (short value : pcm) {
                // Waits sample by sample while the ring is full; wait releases mLock so nextSample
                // can drain the ring, and its notifyAll or the timeout wakes this loop.
                while (mRingCount == mRing.length && !mStopRequested) {
                    try {
                        mLock.wait(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // On a stop the rest of this buffer is dropped.
                if (mStopRequested) {
                    return;
                }
                mRing[(mRingRead + mRingCount) % mRing.length] = value;
                mRingCount++;
            }
        }
    }

    /**
     * Converts decoded PCM to the player's channel count (averaging or copying channels) and sample
     * rate (linear interpolation, carried across buffers).
     */
    private class Converter {
        private final int mSourceChannels;
        private final double mStep;
        /**
         * Sized to the player's channel count. mPrevious holds the last frame of the previous
         * buffer, so interpolation carries on across calls.
         */
        private final float[] mPrevious = new float[mChannels];
        private final float[] mCurrent = new float[mChannels];
        /**
         * A phase of 1.0 means the first input frame only fills mPrevious and produces no output.
         */
        private double mPhase = 1.0;

        Converter(int sourceRate, int sourceChannels) {
            mSourceChannels = Math.max(1, sourceChannels);
            // Input frames per output frame; for example, 48000 Hz into 44100 Hz gives about
            // 1.088.
            mStep = (double) sourceRate / mSampleRate;
        }

        short[] convert(ShortBuffer in) {
            int frames = in.remaining() / mSourceChannels;
            // Upper bound on output frames; for example, 1024 frames at a step of 0.5 (22050 to
            // 44100 Hz) allow 1024 / 0.5 + 1 = 2049 frames.
            short[] out = new short[(int) Math.ceil(frames / mStep + 1) * mChannels];
            int written = 0;
            for (int f = 0; f < frames; f++) {
                int base = in.position() + f * mSourceChannels;
                for (int c = 0; c < mChannels; c++) {
                    if (mSourceChannels == mChannels) {
                        mCurrent[c] = in.get(base + c);
                    } else if (mChannels == 1) {
                        float sum = 0;
                        for (int s = 0; s < mSourceChannels; s++) {
                            sum += in.get(base + s);
                        }
                        mCurrent[c] = sum / mSourceChannels;
                    } else {
                        // Takes source channel c, or the last source channel beyond it, so mono
                        // becomes stereo by copying and a source with more channels keeps its
                        // first two.
                        mCurrent[c] = in.get(base + Math.min(c, mSourceChannels - 1));
                    }
                }
                // Emits one output frame for each phase point between the previous and the current
                // input frame; a step of 0.5 gives two outputs per input, at phases 0.0 and 0.5.
                while (mPhase < 1.0 && written + mChannels <= out.length) {
                    for (int c = 0; c < mChannels; c++) {
                        out[written++] = clip(mPrevious[c] + (mCurrent[c] - mPrevious[c]) * (float) mPhase);
                    }
                    mPhase += mStep;
                }
                // Moves the phase one input frame forward and keeps the fraction for the next
                // frame.
                mPhase -= 1.0;
                System.arraycopy(mCurrent, 0, mPrevious, 0, mChannels);
            }
            short[] result = new short[written];
            // Trims the array to the frames actually written.
            System.arraycopy(out, 0, result, 0, written);
            return result;
        }
    }
}
