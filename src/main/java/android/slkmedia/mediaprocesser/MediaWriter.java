/*
 * Wraps one MediaWriterInterface backend, either AndroidMediaWriter or FFMediaWriter, chosen by
 * constructor arguments and Android version. On top of the backend it keeps its own started state
 * and rebases timestamps. addTrack records the backend's index for video and audio, and start and
 * stop forward to the backend. writeSampleData shifts each track's times so the track begins near
 * zero before forwarding. The largest rebased time written so far backs getWriteTimeUs, which
 * MediaRemuxer polls for progress. One lock guards all state, and after release every call returns
 * its failure value.
 */
package android.slkmedia.mediaprocesser;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MediaWriter implements MediaWriterInterface{
    /**
     * Backend choice codes for the three-argument constructor.
     */
    public static final int SYSTEM_MEDIA_WRITER_TYPE                = 0;
    public static final int FFMPEG_MEDIA_WRITER_TYPE                = 1;

    public static final class OutputFormat {
        /**
         * Container codes: MPEG_4 may use AndroidMediaWriter, and any other value goes to
         * FFMediaWriter.
         */
        public static final int MUXER_OUTPUT_MPEG_4                 = 0;
        public static final int MUXER_OUTPUT_FLV                    = 1;
    }

    private Lock                    mMediaWriterLock = new ReentrantLock();
    private MediaWriterInterface    mMediaWriterInterface = null;

    private int             mVideoTrackIndex = -1;
    private int             mAudioTrackIndex = -1;

    private boolean         isStarted = false;

    //时间基线，单位都是微秒，起始基线取首个有效sample的pts
    private boolean mGotFirstVideoSample = false;
    private long mVideoSamplePresentationTimeUsBaseLine = 0;
    private long mVideoSamplePresentationTimeUs = 0;
    private boolean mGotFirstAudioSample = false;
    private long mAudioSamplePresentationTimeUsBaseLine = 0;
    private long mAudioSamplePresentationTimeUs = 0;
    private long mLastPresentationTimeUs = 0;

    /**
     * Uses AndroidMediaWriter only on Android N or later with MPEG_4; every other combination uses
     * FFMediaWriter with the given format.
     */
    public MediaWriter(String path, int outputFormat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (OutputFormat.MUXER_OUTPUT_MPEG_4 == outputFormat) {
                mMediaWriterInterface = new AndroidMediaWriter(path, OutputFormat.MUXER_OUTPUT_MPEG_4);

            } else {
                mMediaWriterInterface = new FFMediaWriter(path, outputFormat);
            }

        } else {
            mMediaWriterInterface = new FFMediaWriter(path, outputFormat);
        }
    }

    /**
     * Always uses FFMediaWriter, with 0, the MUXER_OUTPUT_MPEG_4 value.
     */
    public MediaWriter(String path) {
        mMediaWriterInterface = new FFMediaWriter(path, 0);
    }

    /**
     * The SYSTEM type follows the same rule as the two-argument constructor; any other impType
     * forces FFMediaWriter.
     */
    public MediaWriter(int impType, String path, int outputFormat) {
        if (SYSTEM_MEDIA_WRITER_TYPE == impType) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && outputFormat == OutputFormat.MUXER_OUTPUT_MPEG_4) {
                mMediaWriterInterface = new AndroidMediaWriter(path, OutputFormat.MUXER_OUTPUT_MPEG_4);

            } else {
                mMediaWriterInterface = new FFMediaWriter(path, outputFormat);
            }

        } else {
            mMediaWriterInterface = new FFMediaWriter(path, outputFormat);
        }
    }

    @Override
    public int addTrack(MediaFormat mediaFormat) {
        int rtn = -1;

        mMediaWriterLock.lock();

        if (isStarted || (null == mMediaWriterInterface)) {
            mMediaWriterLock.unlock();
            return rtn;
        }

        // Formats that are neither AVC nor AAC return -1 without reaching the backend. The
        // backend's result, -1 included, is stored as the track index, so a failed add leaves that
        // kind unmatched in writeSampleData.
        if(mediaFormat.getString(MediaFormat.KEY_MIME).startsWith(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            rtn = mMediaWriterInterface.addTrack(mediaFormat);
            mVideoTrackIndex = rtn;

        } else if(mediaFormat.getString(MediaFormat.KEY_MIME).startsWith(MediaFormat.MIMETYPE_AUDIO_AAC)) {
            rtn = mMediaWriterInterface.addTrack(mediaFormat);
            mAudioTrackIndex = rtn;

        }

        mMediaWriterLock.unlock();
        return rtn;
    }

    /**
     * Returns 0 when not started, including after stop or release.
     */
    public long getWriteTimeUs() {
        long rtRs = 0;

        mMediaWriterLock.lock();

        if (!isStarted) {
            mMediaWriterLock.unlock();
            return rtRs;
        }

        rtRs = mLastPresentationTimeUs;

        mMediaWriterLock.unlock();
        return rtRs;
    }

    @Override
    public void release() {
        // Stops the backend first if it is started, then releases it and drops the reference, so
        // this object cannot be started again.
        mMediaWriterLock.lock();

        if(isStarted) {
            if(null != mMediaWriterInterface) {
                mMediaWriterInterface.stop();
            }
            isStarted = false;
        }

        if(null != mMediaWriterInterface) {
            mMediaWriterInterface.release();
            mMediaWriterInterface = null;
        }

        mMediaWriterLock.unlock();
    }

    @Override
    public boolean start() {
        boolean rtn = false;

        mMediaWriterLock.lock();
        if (isStarted) {
            rtn = true;
            mMediaWriterLock.unlock();
            return rtn;
        }

        // isStarted follows the backend's result, so a failed start can be retried.
        if (null != mMediaWriterInterface) {
            rtn = mMediaWriterInterface.start();
            if (rtn) {
                isStarted = true;
            }
        }

        mMediaWriterLock.unlock();
        return rtn;
    }

    @Override
    public void stop() {
        mMediaWriterLock.lock();

        if(isStarted) {
            if(null != mMediaWriterInterface) {
                mMediaWriterInterface.stop();
            }

            isStarted = false;
        }

        mMediaWriterLock.unlock();
    }

    @Override
    public boolean writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        boolean writeRs = false;

        mMediaWriterLock.lock();

        if(isStarted && (null != mMediaWriterInterface)) {
            // The != -1 check stops a caller's -1 from matching a kind that was never added.
            if ((trackIndex == mVideoTrackIndex) && (mVideoTrackIndex != -1)) {
                if (!mGotFirstVideoSample) {
                    mGotFirstVideoSample = true;
                    // On the first sample a negative time becomes 0. A time up to 1,000,000 us
                    // becomes the baseline, so the track starts at 0; a larger one keeps baseline
                    // 0 and times stay absolute. E.g. a first pts of 40,000 sets baseline 40,000
                    // and a later 80,000 is written as 40,000, while a first pts of 5,000,000 is
                    // written unchanged.
                    if(bufferInfo.presentationTimeUs < 0) {
                        bufferInfo.presentationTimeUs = 0;
                    }
                    mVideoSamplePresentationTimeUsBaseLine = (bufferInfo.presentationTimeUs > 1000000) ? 0 : bufferInfo.presentationTimeUs;
                }
                // bufferInfo is changed in place, so the caller's object holds the rebased time
                // after the call.
                mVideoSamplePresentationTimeUs = bufferInfo.presentationTimeUs - mVideoSamplePresentationTimeUsBaseLine;
                bufferInfo.presentationTimeUs = mVideoSamplePresentationTimeUs;
                // mLastPresentationTimeUs is shared by both tracks and only grows, so it holds the
                // furthest time written on either track.
                if (mVideoSamplePresentationTimeUs > mLastPresentationTimeUs) {
                    mLastPresentationTimeUs = mVideoSamplePresentationTimeUs;
                }
                writeRs = mMediaWriterInterface.writeSampleData(trackIndex, byteBuf, bufferInfo);

            } else if ((trackIndex == mAudioTrackIndex) && (mAudioTrackIndex != -1)){
                if (!mGotFirstAudioSample) {
                    mGotFirstAudioSample = true;
                    if(bufferInfo.presentationTimeUs < 0) {
                        bufferInfo.presentationTimeUs = 0;
                    }
                    mAudioSamplePresentationTimeUsBaseLine = (bufferInfo.presentationTimeUs > 1000000) ? 0 : bufferInfo.presentationTimeUs;
                }
                mAudioSamplePresentationTimeUs = bufferInfo.presentationTimeUs - mAudioSamplePresentationTimeUsBaseLine;
                bufferInfo.presentationTimeUs = mAudioSamplePresentationTimeUs;
                if (mAudioSamplePresentationTimeUs > mLastPresentationTimeUs) {
                    mLastPresentationTimeUs = mAudioSamplePresentationTimeUs;
                }
                writeRs = mMediaWriterInterface.writeSampleData(trackIndex, byteBuf, bufferInfo);
            }
        }

        mMediaWriterLock.unlock();
        return writeRs;
    }

    private static final String TAG = "===MediaWriter";
}
