package android.slkmedia.mediastreamer;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * This class wraps up an AAC MediaCodec encoder and forwards its output to an SLKMediaMuxer.
 */
public class AudioEncoderCore {
    private static final String TAG = "===AudioEncoderCore";
    private static final boolean VERBOSE = false;

    // encoder / muxer state
    private MediaCodec mEncoder = null;
    private SLKMediaMuxer mMediaMuxer = null;
    private MediaCodec.BufferInfo mBufferInfo = null;
    private int mAudioTrackIndex = -1;
    private boolean mMediaMuxerStarted = false;

    // parameters for the encoder
    protected static final String MIME_TYPE = "audio/mp4a-latm";    // AAC Low Overhead Audio Transport Multiplex

    /**
     * Configures and starts an AAC-LC encoder at construction. The muxer track is added later,
     * when the encoder reports its output format.
     */
    public AudioEncoderCore(final AudioOptions aOptions, final SLKMediaMuxer mediaMuxer) {
        mBufferInfo = new MediaCodec.BufferInfo();

        MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, aOptions.audioSampleRate, aOptions.audioNumChannels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, aOptions.audioSampleRate);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, aOptions.audioNumChannels);
        // audioBitRate is given in units of 1024 bits/s. For example, 64 becomes 65536.
        format.setInteger(MediaFormat.KEY_BIT_RATE, aOptions.audioBitRate*1024);

        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384); // 16KB max input buffer size

        // create a MediaCodec encoder, and configure it with our format.
        try {
            mEncoder = MediaCodec.createEncoderByType(MIME_TYPE);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mEncoder.start();

        mMediaMuxer = mediaMuxer;
        mAudioTrackIndex = -1;
        mMediaMuxerStarted = false;
    }

    public void adjustAudioBitrate(int audioBitrate) {
        // no-op
    }

    /**
     * Extracts all pending data from the encoder and forwards it to the muxer.
     * <p>
     * If endOfStream is not set, this returns when there is no more data to drain.  If it
     * is set, we send EOS to the encoder, and then iterate until we see EOS on the output.
     * Calling this with endOfStream set should be done once, right before stopping the muxer.
     */
    public void drainEncoder(boolean endOfStream) {
        // Once the empty EOS input buffer is queued the encoder takes no more input. The loop below
        // then keeps polling until the EOS flag appears.
        boolean eosQueued = !endOfStream;

        ByteBuffer[] encoderOutputBuffers = mEncoder.getOutputBuffers();
        while (true) {
            if (!eosQueued) {
                int inputIndex = mEncoder.dequeueInputBuffer(0);
                if (inputIndex >= 0) {
                    mEncoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    eosQueued = true;
                }
            }
            // Each dequeue waits at most 10000 us (10 ms) before reporting INFO_TRY_AGAIN_LATER.
            int encoderStatus = mEncoder.dequeueOutputBuffer(mBufferInfo, 10000);
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // no output available yet; keep spinning only while awaiting EOS
                if (!endOfStream) {
                    break;      // out of while
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // not expected for an encoder
                encoderOutputBuffers = mEncoder.getOutputBuffers();
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // should happen before receiving buffers, and should only happen once
                if (mMediaMuxerStarted) {
                    // Throwing on a second change keeps the track index fixed for the whole
                    // session.
                    throw new RuntimeException("format changed twice");
                }
                MediaFormat newFormat = mEncoder.getOutputFormat();
                Log.d(TAG, "encoder output format changed: " + newFormat);

                // now that we have the Magic Goodies, start the muxer
                mAudioTrackIndex = mMediaMuxer.addTrack(newFormat);
                mMediaMuxer.start();
                mMediaMuxerStarted =true;
            } else if (encoderStatus < 0) {
                // let's ignore it
                Log.w(TAG, "unexpected result from encoder.dequeueOutputBuffer: " + encoderStatus);
            } else {
                ByteBuffer encodedData = encoderOutputBuffers[encoderStatus];
                if (encodedData == null) {
                    throw new RuntimeException("encoderOutputBuffer " + encoderStatus + " was null");
                }

                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config data was pulled out and fed to the muxer when we got
                    // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                    mBufferInfo.size = 0;
                }

                if (mBufferInfo.size != 0) {
                    if (!mMediaMuxerStarted) {
                        throw new RuntimeException("muxer hasn't started");
                    }

                    // adjust the ByteBuffer values to match BufferInfo.
                    encodedData.position(mBufferInfo.offset);
                    // The muxer reads from position to limit, so this window must match offset and
                    // size exactly.
                    encodedData.limit(mBufferInfo.offset + mBufferInfo.size);

                    mMediaMuxer.writeSampleData(mAudioTrackIndex, encodedData, mBufferInfo);
                    // Resets position and limit before the buffer goes back to the codec.
                    encodedData.clear();
                }

                // Every dequeued index is released, including empty and config buffers. Otherwise
                // the codec runs out of output buffers and stalls.
                mEncoder.releaseOutputBuffer(encoderStatus, false);

                // The EOS check comes after the release so the final buffer is still returned to
                // the codec.
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    if (!endOfStream) {
                        Log.w(TAG, "reached end of stream unexpectedly");
                    }
                    break;      // out of while
                }
            }
        }
    }

    /** Returns the underlying encoder. */
    public MediaCodec getMediaCodec() {
        return mEncoder;
    }

    /**
     * Releases encoder resources.  May be called after partial / failed initialization.
     */
    public void release() {
        if (mEncoder != null) {
            // The codec is stopped before release, and the field is nulled so a second release
            // call does nothing.
            mEncoder.stop();
            mEncoder.release();
            mEncoder = null;
        }
    }
}
