/*
 * Wraps the platform MediaMuxer so encoders can write audio and video tracks to one destination
 * while a listener hears about connecting, connected, streaming and end events. addTrack sorts
 * formats by MIME prefix, and start reports progress before and after the platform muxer starts.
 * writeSampleData forwards each sample, then measures each track's elapsed time from that track's
 * first sample and reports publish time in 100 ms steps. stop stops the platform muxer only once
 * data has been written and resets timing; release frees the muxer and resets the same state.
 */
package android.slkmedia.mediastreamer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AndroidMediaMuxer implements MediaMuxerInterface {
    private static final String TAG = "===AndroidMediaMuxer";

    private MediaMuxer mSystemMediaMuxer = null;
    private MediaMuxerListener mediaMuxerListener = null;

    /**
     * -1 means no track of that kind has been added yet, which also keeps that track out of the
     * timing code in writeSampleData.
     */
    private int mVideoTrackIndex = -1;
    private int mAudioTrackIndex = -1;

    private boolean haveWrittenMediaData = false;

    private boolean mGotFirstVideoSample = false;
    private long mVideoSamplePresentationTimeUsBaseLine = 0;
    private long mVideoSamplePresentationTimeUs = 0;

    private boolean mGotFirstAudioSample = false;
    private long mAudioSamplePresentationTimeUsBaseLine = 0;
    private long mAudioSamplePresentationTimeUs = 0;

    /**
     * Shared by both tracks, in microseconds, and always a multiple of 100000 because it only
     * grows by that step.
     */
    private long mLastSendPresentationTimeUs = 0;

    public AndroidMediaMuxer(String dstAddress, int format) {
        try {
            mSystemMediaMuxer = new MediaMuxer(dstAddress, format);
        } catch (IOException e) {
            // The platform constructor's checked IOException is rethrown unchecked, because this
            // constructor declares none.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int addTrack(MediaFormat format) {
        if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
            mVideoTrackIndex = mSystemMediaMuxer.addTrack(format);
            return mVideoTrackIndex;
        }

        if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
            mAudioTrackIndex = mSystemMediaMuxer.addTrack(format);
            return mAudioTrackIndex;
        }

        // Formats that are neither video nor audio get no track, and the index fields keep their
        // earlier values.
        return -1;
    }

    @Override
    public long getPublishDelayTimeMs() {
        // This muxer reports no publish delay.
        return 0;
    }

    @Override
    public void release() {
        if (mSystemMediaMuxer != null) {
            // MediaMuxer没start成功的话release会抛出异常。
            try {
                mSystemMediaMuxer.release();
            } catch (IllegalStateException e) {
            }
            // Nulling the field makes a second release call do nothing.
            mSystemMediaMuxer = null;
        }

        haveWrittenMediaData = false;

        mGotFirstVideoSample = false;
        mVideoSamplePresentationTimeUsBaseLine = 0;
        mVideoSamplePresentationTimeUs = 0;

        mGotFirstAudioSample = false;
        mAudioSamplePresentationTimeUsBaseLine = 0;
        mAudioSamplePresentationTimeUs = 0;

        mLastSendPresentationTimeUs = 0;
    }

    @Override
    public void setMediaMuxerListener(MediaMuxerListener listener) {
        mediaMuxerListener = listener;
    }

    @Override
    public void start() {
        // If the platform start throws, onMediaMuxerConnected is never sent.
        if (mediaMuxerListener != null) {
            mediaMuxerListener.onMediaMuxerConnecting();
        }

        mSystemMediaMuxer.start();

        if (mediaMuxerListener != null) {
            mediaMuxerListener.onMediaMuxerConnected();
        }
    }

    @Override
    public void stop() {
        // The platform stop runs only after at least one sample was written; otherwise it is
        // skipped.
        if (haveWrittenMediaData) {
            mSystemMediaMuxer.stop();
            haveWrittenMediaData = false;
        }

        mGotFirstVideoSample = false;
        mVideoSamplePresentationTimeUsBaseLine = 0;
        mVideoSamplePresentationTimeUs = 0;

        mGotFirstAudioSample = false;
        mAudioSamplePresentationTimeUsBaseLine = 0;
        mAudioSamplePresentationTimeUs = 0;

        mLastSendPresentationTimeUs = 0;

        if (mediaMuxerListener != null) {
            mediaMuxerListener.onMediaMuxerEnd();
        }
    }

    @Override
    public void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        mSystemMediaMuxer.writeSampleData(trackIndex, byteBuf, bufferInfo);

        // Fires onMediaMuxerStreaming once per cycle, because stop clears the flag again.
        if (!haveWrittenMediaData) {
            haveWrittenMediaData = true;

            if (mediaMuxerListener != null) {
                mediaMuxerListener.onMediaMuxerStreaming();
            }
        }

        if (trackIndex == mVideoTrackIndex && mVideoTrackIndex != -1) {
            if (!mGotFirstVideoSample) {
                mGotFirstVideoSample = true;
                // The first sample becomes the baseline, so elapsed time starts at 0; for example,
                // a first pts of 5,000,000 and a later one of 5,250,000 give 250,000.
                mVideoSamplePresentationTimeUsBaseLine = bufferInfo.presentationTimeUs;
            }
            mVideoSamplePresentationTimeUs = bufferInfo.presentationTimeUs - mVideoSamplePresentationTimeUsBaseLine;
        } else if (trackIndex == mAudioTrackIndex && mAudioTrackIndex != -1) {
            if (!mGotFirstAudioSample) {
                mGotFirstAudioSample = true;
                mAudioSamplePresentationTimeUsBaseLine = bufferInfo.presentationTimeUs;
            }
            mAudioSamplePresentationTimeUs = bufferInfo.presentationTimeUs - mAudioSamplePresentationTimeUsBaseLine;
        }

        // Each check advances the shared marker by only one 100 ms step, so a larger jump catches
        // up over later writes. For example, video at 250000 with the marker at 0 moves the marker
        // to 100000 and reports 1; the next video write reports 2.
        if (mVideoSamplePresentationTimeUs - mLastSendPresentationTimeUs >= 100000) {  // 100ms
            mLastSendPresentationTimeUs += 100000;

            if (mediaMuxerListener != null) {
                // The reported value is the number of 100 ms steps so far, cast to int.
                mediaMuxerListener.onMediaMuxerInfo(SLKMediaMuxer.CALLBACK_MEDIA_MUXER_INFO_PUBLISH_TIME, (int)(mLastSendPresentationTimeUs/100000));
            }
        }
        // This compares against the marker just advanced by the video check, so one write sends at
        // most two callbacks.
        if (mAudioSamplePresentationTimeUs - mLastSendPresentationTimeUs >= 100000) {  // 100ms
            mLastSendPresentationTimeUs += 100000;

            if (mediaMuxerListener != null) {
                mediaMuxerListener.onMediaMuxerInfo(SLKMediaMuxer.CALLBACK_MEDIA_MUXER_INFO_PUBLISH_TIME, (int)(mLastSendPresentationTimeUs/100000));
            }
        }
    }
}
