/*
 * Copies the first H.264 video track and the first AAC audio track of an input file into an MP4
 * output, using MediaWriter with its FFMPEG backend type. run does the whole job on the calling
 * thread. It opens the input, registers each chosen track with the writer and starts the writer.
 * It then reads one sample at a time into a single reused buffer and writes it to the matching
 * writer track until end of input, an interrupt or a write failure. Progress, errors and
 * completion reach the optional listener on the thread running the job. interrupt can come from
 * another thread: isBreak is shared under mLock and checked before setup and before each sample.
 */
package android.slkmedia.mediaprocesser;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MediaRemuxer implements Runnable {
    /**
     * Info code sent with a whole-second count of media time written.
     */
    public static final int CALLBACK_MEDIA_REMUXER_INFO_PUBLISH_TIME                = 0;

    /**
     * Error codes for onMediaRemuxerError. Before each setup error is reported, the extractor and
     * writer that exist at that point are released.
     */
    public static final int CALLBACK_MEDIA_REMUXER_ERROR_UNKNOWN                    = -1;
    public static final int CALLBACK_MEDIA_REMUXER_ERROR_NO_INPUT_TRACKs            = 0;
    public static final int CALLBACK_MEDIA_REMUXER_ERROR_ADD_TRACK_FAIL             = 1;
    public static final int CALLBACK_MEDIA_REMUXER_ERROR_NO_OUTPUT_TRACKs           = 2;
    public static final int CALLBACK_MEDIA_REMUXER_ERROR_WRITER_START_FAIL          = 3;
    public static final int CALLBACK_MEDIA_REMUXER_ERROR_MUX_FAIL                   = 4;

    /**
     * Divisor in the video buffer estimate: the size of a raw 4:2:0 frame is divided by this
     * ratio.
     */
    private int             minCompressionRatio = 2;


    private String          mInputPath = null;
    private String          mOutputPath = null;

    private MediaRemuxerListener mMediaRemuxerListener = null;

    private Lock            mLock = new ReentrantLock();
    private boolean         isBreak = false;

    public MediaRemuxer(String inputPath, String outputPath) {
        mInputPath = inputPath;
        mOutputPath = outputPath;
    }

    public void setMediaRemuxerListener(MediaRemuxerListener listener) {
        mMediaRemuxerListener = listener;
    }

    /**
     * Only sets the flag. run sees it at its next check, so one more sample may still be written.
     * An interrupt before run starts makes run return with no callback.
     */
    public void interrupt() {
        mLock.lock();
        isBreak = true;
        mLock.unlock();
    }

    @Override
    public void run() {
        mLock.lock();
        if (isBreak) {
            mLock.unlock();
            return;
        } else {
            mLock.unlock();
        }

        MediaExtractor mediaExtractor = new MediaExtractor();
        mediaExtractor.setDataSource(mInputPath);
        // A track count of zero or less ends the job with NO_INPUT_TRACKs before any writer is
        // created.
        int tracks = mediaExtractor.getTrackCount();
        if (0 >= tracks) {
            mediaExtractor.release();
            if (null != mMediaRemuxerListener) {
                mMediaRemuxerListener.onMediaRemuxerError(CALLBACK_MEDIA_REMUXER_ERROR_NO_INPUT_TRACKs);
            }
            return;
        }

        int extractorVideoTrackIndex = -1;
        int extractorAudioTrackIndex = -1;
        int writerVideoTrackIndex = -1;
        int writerAudioTrackIndex = -1;
        int maxInputSize = 0;
        // The FFMPEG type selects FFMediaWriter regardless of Android version.
        MediaWriter mediaWriter = new MediaWriter(MediaWriter.FFMPEG_MEDIA_WRITER_TYPE, mOutputPath, MediaWriter.OutputFormat.MUXER_OUTPUT_MPEG_4);

        for (int i = 0; i < tracks; i++) {
            MediaFormat format = mediaExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            // Only the first AVC track and the first AAC track are selected; later tracks of
            // either kind and other MIME types are never selected.
            if (mime.startsWith(MediaFormat.MIMETYPE_VIDEO_AVC) && (extractorVideoTrackIndex == -1)) {
                mediaExtractor.selectTrack(i);
                extractorVideoTrackIndex = i;
                int width = format.getInteger(MediaFormat.KEY_WIDTH);
                int height = format.getInteger(MediaFormat.KEY_HEIGHT);
                // The video format must carry KEY_MAX_INPUT_SIZE here; the audio branch checks
                // containsKey first.
                int maxInputSize1 = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                // The buffer takes the smaller of the reported max and half a raw frame. For
                // 1280x720, 1280*720*3/2 = 1,382,400, and halving gives 691,200, so a reported max
                // of 1,048,576 yields 691,200.
                int maxInputSize2 = (width * height * 3 / 2) / minCompressionRatio;
                maxInputSize = maxInputSize2 > maxInputSize1 ? maxInputSize1 : maxInputSize2;
                Log.d(TAG, "maxInputSize: "+maxInputSize);
                writerVideoTrackIndex = mediaWriter.addTrack(format);
                if (-1 == writerVideoTrackIndex) {
                    mediaWriter.release();
                    mediaExtractor.release();
                    if (null != mMediaRemuxerListener) {
                        mMediaRemuxerListener.onMediaRemuxerError(CALLBACK_MEDIA_REMUXER_ERROR_ADD_TRACK_FAIL);
                    }
                    return;
                }

            } else if (mime.startsWith(MediaFormat.MIMETYPE_AUDIO_AAC) && (extractorAudioTrackIndex == -1)) {
                mediaExtractor.selectTrack(i);
                extractorAudioTrackIndex = i;
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    // Audio can only raise the size, so the buffer fits the larger of the two
                    // limits; with no video track the size is the audio max or 0.
                    maxInputSize = Math.max(maxInputSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                writerAudioTrackIndex = mediaWriter.addTrack(format);
                if (-1 == writerAudioTrackIndex) {
                    mediaWriter.release();
                    mediaExtractor.release();

                    if(null != mMediaRemuxerListener) {
                        mMediaRemuxerListener.onMediaRemuxerError(CALLBACK_MEDIA_REMUXER_ERROR_ADD_TRACK_FAIL);
                    }
                    return;
                }
            }

        }

        // Reached when the input has tracks but none of them is AVC or AAC.
        if ((-1 == writerVideoTrackIndex) && (-1 == writerAudioTrackIndex)) {
            mediaWriter.release();
            mediaExtractor.release();

            if(null != mMediaRemuxerListener) {
                mMediaRemuxerListener.onMediaRemuxerError(CALLBACK_MEDIA_REMUXER_ERROR_NO_OUTPUT_TRACKs);
            }
            return;
        }

        if (!mediaWriter.start()) {
            mediaWriter.release();
            mediaExtractor.release();

            if(null != mMediaRemuxerListener) {
                mMediaRemuxerListener.onMediaRemuxerError(CALLBACK_MEDIA_REMUXER_ERROR_WRITER_START_FAIL);
            }
            return;
        }

        boolean more = true;
        boolean sawEOS = false;

        // One heap buffer is reused for every sample; it is array-backed, which FFMediaWriter
        // needs for array().
        ByteBuffer    sampleBuf = ByteBuffer.allocate(maxInputSize);
        sampleBuf.position(0);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

        // Progress step of one second, in microseconds.
        final long oneSEIUs = 1000000;
        long lastUpTime = 0;
        while (more && (!sawEOS)) {
            mLock.lock();
            if (isBreak) {
                mLock.unlock();
                break;
            } else {
                mLock.unlock();
            }

            sampleBuf.position(0);
            int chunkSize = mediaExtractor.readSampleData(sampleBuf, 0);
            // -1 marks end of input, and the loop exits without calling advance.
            if(-1 == chunkSize) {
                sawEOS = true;

            } else {
                // A zero-length read writes nothing, but the extractor still advances.
                if (chunkSize > 0) {
                    int track = mediaExtractor.getSampleTrackIndex();

                    boolean rc = true;
                    if (track == extractorVideoTrackIndex) {
                        bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();

                        bufferInfo.size = chunkSize;
                        bufferInfo.offset = 0;
                        bufferInfo.flags = mediaExtractor.getSampleFlags();

                        // Position and limit frame exactly the sample. clear afterwards restores
                        // the full capacity for the next read.
                        sampleBuf.position(bufferInfo.offset);
                        sampleBuf.limit(bufferInfo.offset + bufferInfo.size);

                        rc = mediaWriter.writeSampleData(writerVideoTrackIndex, sampleBuf, bufferInfo);

                        sampleBuf.clear();

                        // A failed write reports MUX_FAIL and leaves the loop with more still
                        // true.
                        if (!rc) {
                            if (null != mMediaRemuxerListener) {
                                mMediaRemuxerListener.onMediaRemuxerError(CALLBACK_MEDIA_REMUXER_ERROR_MUX_FAIL);
                            }
                            break;
                        }

                    } else if (track == extractorAudioTrackIndex) {
                        bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();

                        bufferInfo.size = chunkSize;
                        bufferInfo.offset = 0;
                        bufferInfo.flags = mediaExtractor.getSampleFlags();

                        sampleBuf.position(bufferInfo.offset);
                        sampleBuf.limit(bufferInfo.offset + bufferInfo.size);

                        rc = mediaWriter.writeSampleData(writerAudioTrackIndex, sampleBuf, bufferInfo);

                        sampleBuf.clear();

                        if (!rc) {
                            if (null != mMediaRemuxerListener) {
                                mMediaRemuxerListener.onMediaRemuxerError(CALLBACK_MEDIA_REMUXER_ERROR_MUX_FAIL);
                            }
                            break;
                        }
                    }

                    // lastUpTime moves forward exactly one second per sample, so a jump in write
                    // time is reported across the following samples. E.g. a write time of 2.5 s
                    // with lastUpTime 0 reports 1 now and 2 on the next sample.
                    if(mediaWriter.getWriteTimeUs() - lastUpTime >= oneSEIUs) {
                        lastUpTime += oneSEIUs;

                        if (null != mMediaRemuxerListener) {
                            mMediaRemuxerListener.onMediaRemuxerInfo(CALLBACK_MEDIA_REMUXER_INFO_PUBLISH_TIME, (int) (lastUpTime/oneSEIUs));
                        }
                    }
                }

                // false means no more samples, which also counts as completion below.
                more = mediaExtractor.advance();
            }
        }

        // Cleanup runs on every exit from the loop, including interrupts and write failures.
        mediaWriter.stop();
        mediaWriter.release();
        mediaExtractor.release();
        sampleBuf.clear();

        // reaching the end of the input counts as completion; interrupts and mux failures do not
        if (sawEOS || !more) {
            if(null != mMediaRemuxerListener) {
                mMediaRemuxerListener.onMediaRemuxerEnd();
            }
        }
    }

    private final static String TAG = "===MediaRemuxer";
}
