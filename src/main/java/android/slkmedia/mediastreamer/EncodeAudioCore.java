/*
 * Captures 16-bit PCM from the device's default audio source with AudioRecord and feeds it
 * directly into the encoder's MediaCodec on one dedicated thread, filling one codec input buffer
 * per read. initRecording must run first to create and size the recorder, startRecording then
 * starts capture and the thread, stopRecording signals the thread and waits up to 2 s, and
 * terminateRecording frees the recorder. On each pass the thread reads 1024 frames, zeroes them
 * when muted, lets every mix plugin add its audio, and stamps a presentation time from
 * System.nanoTime. It then queues the buffer and calls drainEncoder. The muted flag and plugin
 * array are volatile so that setters called on other threads are seen by the record thread.
 */
package android.slkmedia.mediastreamer;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;
import android.slkmedia.mediastreamer.audiocapture.AudioProcesser;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 实现了音频的录音和编码功能，编码的实现放到录音线程中，录多少编多少
 */
public class EncodeAudioCore {
    private static final boolean DEBUG = false;
    private static final String TAG = "===EncodeAudioCore";
    // AEC对象
    private AudioProcesser audioProcesser = null;
    // 音频采集对象
    private AudioRecord audioRecord = null;
    /**
     * Non-null only between startRecording and stopRecording; startRecording asserts it is null
     * before creating a new one.
     */
    private AudioRecordThread audioThread = null;
    // 实现audio的编码功能
    private AudioEncoderCore mAudioEncoderCore = null;

    /**
     * Dividing by 8 gives 2 bytes per sample per channel, matching ENCODING_PCM_16BIT.
     */
    private static final int BITS_PER_SAMPLE = 16;

    /**
     * 实现1024帧音频采样
     */
    private static final int FRAMES_PER_BUFFER = 1024;
    /**
     * 实现进行BUFFER_SIZE_FACTOR倍的Buffer缓存
     */
    private static final int BUFFER_SIZE_FACTOR = 4;
    // We ask for a native buffer size of BUFFER_SIZE_FACTOR * (minimum required
    // buffer size). The extra space is allocated to guard against glitches under
    // high load.

    /**
     * 捕获Audio的总的字节数（所有通道都算在内）
     */
    private int mBytesPerFrame = 0;
    /**
     * Sample rate in Hertz.
     */
    private int mSampleRate = 0;
    private int mChannels = 0;
    /**
     * 是否正在捕获Audio
     */
    private boolean isRecording = false;
    /**
     * Set by CameraTextureCore: a muted microphone records silence, and the plugins' audio files
     * (background music, sound effects) are added into every recorded buffer before it is encoded.
     */
    private volatile boolean muted = false;
    /**
     * Read once per buffer by the record thread; the empty default means nothing is mixed in.
     */
    private volatile MixAudioFilePlugin[] mixAudioFilePlugins = new MixAudioFilePlugin[0];

    public void setMute(boolean mute) {
        muted = mute;
    }

    /**
     * Replaces the whole array reference at once; calling with no arguments stores an empty array
     * and turns mixing off, while a null array would make the record loop throw.
     */
    public void setMixAudioFilePlugins(MixAudioFilePlugin... plugins) {
        mixAudioFilePlugins = plugins;
    }
    /**
     * Upper bound for stopRecording's wait on the record thread.
     */
    private static final long AUDIO_RECORD_THREAD_JOIN_TIMEOUT_MS = 2000;

    /**
     * 实现录制并编码功能的Thread
     */
    private class AudioRecordThread extends Thread {
        /**
         * Volatile so that stopThread, called from another thread, ends the loop on its next
         * check.
         */
        private volatile boolean keepAlive = true;

        public AudioRecordThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            final AudioRecord record = audioRecord;
            // Holds because startRecording creates this thread only after confirming
            // RECORDSTATE_RECORDING.
            assertTrue(record.getRecordingState()
                    == AudioRecord.RECORDSTATE_RECORDING);

            // 记录开始录制的时间，用来计算显示时间。
            long ptsStarts = System.nanoTime();
            while (keepAlive) {
                ByteBuffer[] mAudioInputBufArr = mAudioEncoderCore.getMediaCodec().getInputBuffers();

                // A timeout of -1 blocks until the codec frees an input buffer, so capture is
                // paced by the encoder; a stopThread request made during this wait only takes
                // effect after a buffer comes free.
                int index = mAudioEncoderCore.getMediaCodec().dequeueInputBuffer(-1);
                if (index >= 0) {
                    ByteBuffer mByteBuffer = mAudioInputBufArr[index];
                    mByteBuffer.clear();
                    // Sets little-endian order so that any 16-bit access through this buffer
                    // matches the PCM sample layout.
                    mByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    mByteBuffer.rewind();

                    // Requests exactly one full buffer, e.g. stereo gives 2 * 2 = 4 bytes per
                    // frame and 4 * 1024 = 4096 bytes; the codec input buffer must hold at least
                    // that much.
                    int bytesRead = record.read(mByteBuffer, mBytesPerFrame * FRAMES_PER_BUFFER);
                    // Only a complete 1024-frame read is encoded; short reads and negative error
                    // codes take the else branch.
                    if (bytesRead == mBytesPerFrame * FRAMES_PER_BUFFER) {
                        if (muted) {
                            // Absolute puts zero every byte without moving the buffer position, so
                            // the plugins below still mix into silence.
                            for (int i = 0; i < bytesRead; i++) mByteBuffer.put(i, (byte) 0);
                        }
                        for (MixAudioFilePlugin plugin : mixAudioFilePlugins) {
                            // Plugins run in array order and add into the same bytes after muting,
                            // so background audio survives a muted microphone.
                            plugin.mixWithExternal(mByteBuffer, bytesRead);
                        }
                        // 使用当前的时间与开始时间的差，得到该数据的显示时间。
                        long currentTime = System.nanoTime();

                        // System.nanoTime的单位是ns，除以1000换算为us。
                        long presentationTimeUs = (currentTime - ptsStarts) / 1000;
                        // 减去读取1024个采样所需的时间（1024 * 1000 * 1000 / 采样率，单位us），
                        // 得到该帧第一个采样的时间。
                        presentationTimeUs = presentationTimeUs - 1000 * 1000 * 1024 / mSampleRate;
                        // At 44100 Hz the subtraction is 1,024,000,000 / 44100 = 23219 us in
                        // integer math; a first buffer read 10,000 us after start would go
                        // negative and is clamped to 0.
                        if (presentationTimeUs < 0)
                            presentationTimeUs = 0;
                        mAudioEncoderCore.getMediaCodec().queueInputBuffer(index, 0, bytesRead, presentationTimeUs, 0);
                    } else {
                        String errorMessage = "AudioRecord.read failed: " + bytesRead;
                        Log.e(TAG, errorMessage);
                        // The range -3..-1 covers AudioRecord.ERROR_INVALID_OPERATION,
                        // ERROR_BAD_VALUE and ERROR; only these end the loop, while other results
                        // keep it running.
                        if (bytesRead >= -3 && bytesRead <= -1) {
                            keepAlive = false;
                            // TODO 重新创建AudioRecord或者释放掉
                        }
                        // The dequeued buffer still has to go back to the codec, so it is queued
                        // empty with time 0.
                        mAudioEncoderCore.getMediaCodec().queueInputBuffer(index, 0, 0, 0, 0);
                        // Restarts the loop without calling drainEncoder for this pass.
                        continue;
                    }
                }
                // Runs after each queued buffer, so encoder output handling also happens on this
                // thread.
                mAudioEncoderCore.drainEncoder(false);
            }
            try {
                if (record != null) {
                    // The recorder is stopped here, on the record thread, after the loop ends;
                    // stopRecording never calls stop itself.
                    record.stop();
                }
            } catch (IllegalStateException e) {
                Log.e(TAG, "AudioRecord.stop failed: " + e.getMessage());
            }
        }

        // Stops the inner thread loop, which then calls AudioRecord.stop().
        // Does not block the calling thread.
        public void stopThread() {
            Log.d(TAG, "stopThread");
            keepAlive = false;
        }
    }

    /**
     * The three enable calls run while audioProcesser is still null, so each only logs and returns
     * false, and their results are ignored.
     */
    public EncodeAudioCore(AudioEncoderCore mAudioEncoderCore) {
        enableBuiltInAEC(true);
        enableBuiltInNS(true);
        enableBuiltInAGC(true);

        this.mAudioEncoderCore = mAudioEncoderCore;
    }

    /**
     * Unlike the assert statement, this check runs whether or not JVM assertions are enabled.
     */
    private static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    private int channelCountToConfiguration(int channels) {
        // Any count other than 1, such as 2 or 6, maps to stereo.
        return (channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
    }

    /**
     * Returns true only if a processor exists and its setter accepts the request; the AGC and NS
     * variants below follow the same pattern.
     */
    private boolean enableBuiltInAEC(boolean enable) {
        Log.d(TAG, "enableBuiltInAEC(" + enable + ')');
        if (audioProcesser == null) {
            Log.e(TAG, "Built-in AEC is not supported on this platform");
            return false;
        }
        return audioProcesser.setAEC(enable);
    }

    private boolean enableBuiltInAGC(boolean enable) {
        Log.d(TAG, "enableBuiltInAGC(" + enable + ')');
        if (audioProcesser == null) {
            Log.e(TAG, "Built-in AGC is not supported on this platform");
            return false;
        }
        return audioProcesser.setAGC(enable);
    }

    private boolean enableBuiltInNS(boolean enable) {
        Log.d(TAG, "enableBuiltInNS(" + enable + ')');
        if (audioProcesser == null) {
            Log.e(TAG, "Built-in NS is not supported on this platform");
            return false;
        }
        return audioProcesser.setNS(enable);
    }

    /**
     * Joins the supplied thread without generating an InterruptedException.
     *
     * @return true if the thread was joined successfully.
     */
    private static boolean joinUninterruptibly(Thread thread, long timeoutMs) {
        long start = SystemClock.elapsedRealtime();
        long timeREmaining = timeoutMs;
        boolean wasInterrupted = false;
        // Example: with 2000 ms and an interrupt after 700 ms, the next join waits the remaining
        // 1300 ms; a remaining time of 0 or less ends the loop.
        while (timeREmaining > 0) {
            try {
                // join returns either when the thread ends or when the time runs out, and the loop
                // is left in both cases.
                thread.join(timeREmaining);
                break;
            } catch (InterruptedException e) {
                // Someone is asking us to return early at our convenience. We can't cancel this operation,
                // but we should preserve the information and pass it along.
                wasInterrupted = true;
                // Recheck the remaining time after every interruption.
                long elapsedSinceStart = SystemClock.elapsedRealtime() - start;
                timeREmaining = timeoutMs - elapsedSinceStart;
            }
        }
        // Restores the interrupt flag that catching InterruptedException cleared, so callers can
        // still see it.
        if (wasInterrupted) {
            // Pass interruption information along.
            Thread.currentThread().interrupt();
        }
        // The result reports whether the thread has ended, not whether the join was interrupted.
        return !thread.isAlive();
    }

    private void logMainParameters() {
        Log.d(TAG, "AudioRecord: "
                + "session ID: " + audioRecord.getAudioSessionId() + ", "
                + "channels: " + audioRecord.getChannelCount() + ", "
                + "sample rate: " + audioRecord.getSampleRate());
    }

    private void logMainParametersExtended() {
        // getBufferSizeInFrames exists only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            Log.d(TAG, "AudioRecord: "
                    // The frame count of the native AudioRecord buffer.
                    + "buffer size in frames: " + audioRecord.getBufferSizeInFrames());
        }
    }

    // Releases the native AudioRecord resources.
    private void releaseAudioResources() {
        if (audioRecord != null) {
            audioRecord.release();
            // Clearing the field lets initRecording pass its double-call guard again.
            audioRecord = null;
        }
    }

    /**
     * 实现该类，首先初始化录音对象
     *
     * @param sampleRate 采样率
     * @param channels   声道数
     * @return 每个缓冲区的帧数，失败返回-1
     */
    public int initRecording(int sampleRate, int channels) {
        Log.d(TAG, "initRecording(sampleRate=" + sampleRate + ", channels=" + channels + ")");
        if (audioRecord != null) {
            Log.e(TAG, "InitRecording() called twice without StopRecording()");
            return -1;  // Return -1 if recording was already initialized.
        }
        this.mSampleRate = sampleRate;
        this.mChannels = channels;
        // For example, 2 channels gives 2 * 2 = 4 bytes per frame.
        this.mBytesPerFrame = (BITS_PER_SAMPLE / 8) * channels;
        int channelConfig = channelCountToConfiguration(channels);
        // Get the minimum buffer size required for the successful creation of an AudioRecord object.
        int minBufferSize = AudioRecord.getMinBufferSize(
                sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize signals failure through these negative codes instead of throwing.
        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Log.e(TAG, "AudioRecord.getMinBufferSize failed: " + minBufferSize);
            return -1;
        }
        Log.d(TAG, "AudioRecord.getMinBufferSize: " + minBufferSize);
        // Use a larger buffer size than the minimum required when creating the
        // AudioRecord instance to ensure smooth recording under load.
        int bytesPerFrame = channels * (BITS_PER_SAMPLE / 8);
        // If getMinBufferSize returns 3584, this picks max(4 * 3584, 4 * 1024) = 14336 bytes, so
        // the native buffer always holds at least one read of 1024 frames.
        int bufferSizeInBytes =
                Math.max(BUFFER_SIZE_FACTOR * minBufferSize, bytesPerFrame * FRAMES_PER_BUFFER);
        Log.d(TAG, "bufferSizeInBytes: " + bufferSizeInBytes);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate,
                    channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e.getMessage());
            releaseAudioResources();
            return -1;
        }
        // The constructor can return without throwing and still leave the object uninitialized, so
        // the state is checked as well.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "Failed to create a new AudioRecord instance");
            releaseAudioResources();
            return -1;
        }
        // Audio effects are attached to the recorder's session id, so this can only happen after a
        // recorder exists.
        if (audioProcesser != null) {
            audioProcesser.enable(audioRecord.getAudioSessionId());
        }
        logMainParameters();
        logMainParametersExtended();
        // Success returns the frame count read per buffer, 1024.
        return FRAMES_PER_BUFFER;
    }

    public boolean startRecording() {
        // A second start while recording is a no-op that reports success.
        if (isRecording) {
            return true;
        }
        Log.d(TAG, "startRecording");
        // Requires a successful initRecording beforehand.
        assertTrue(audioRecord != null);
        assertTrue(audioThread == null);
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            String msg = "AudioRecord.startRecording failed: " + e.getMessage();
            Log.e(TAG, msg);
            return false;
        }
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            Log.e(TAG, "AudioRecord.startRecording failed");
            return false;
        }
        // The thread starts only after the recording state is confirmed, which the assertion in
        // run relies on.
        audioThread = new AudioRecordThread("AudioRecordJavaThread");
        audioThread.start();
        isRecording = true;
        return true;
    }

    public boolean stopRecording() {
        if (!isRecording) {
            return true;
        }
        Log.d(TAG, "stopRecording");
        assertTrue(audioThread != null);
        audioThread.stopThread();
        // On timeout the reference is still dropped and isRecording cleared, so a thread that
        // outlives the wait is no longer tracked here.
        if (!joinUninterruptibly(audioThread, AUDIO_RECORD_THREAD_JOIN_TIMEOUT_MS)) {
            Log.e(TAG, "Join of AudioRecordJavaThread timed out");
        }
        audioThread = null;
        isRecording = false;
        return true;
    }

    /**
     * Frees the effects processor and the recorder but does not stop the record thread, which
     * reads the recorder.
     */
    public void terminateRecording() {
        if (audioProcesser != null) {
            audioProcesser.release();
        }
        releaseAudioResources();
    }
}
