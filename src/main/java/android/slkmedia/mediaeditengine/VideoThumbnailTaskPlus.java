/*
 * Extracts evenly spaced frames from a video file into PNG files named 0.png up to one less than
 * the piece count, inside an existing output directory, on a background thread started by
 * startWork and joined by release. The work thread first tries privateRun, which plans target
 * times from the extractor's sample table, decodes with MediaCodec onto an ImageReader surface,
 * and lets ImageProducer write each delivered image on a separate handler thread. If privateRun
 * fails before decoding, systemRun grabs the same frames through MediaMetadataRetriever instead.
 * The work thread, the producer and release share the isBreakWorkThread flag, guarded by mLock and
 * mCondition, which both stops the work early and reports that every slot was written.
 */
package android.slkmedia.mediaeditengine;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.slkmedia.mediastreamer.utils.FileUtils;
import android.slkmedia.mediastreamer.utils.FolderUtils;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class VideoThumbnailTaskPlus {
    private static final String TAG = "===VideoThumbnailTaskPlus";

    private String mVideoFilePath = null;
    /**
     * Number of thumbnails requested; it fixes both the spacing of target times and the number of
     * PNG slots and listener calls.
     */
    private int mPieces = 0;
    private String mOutputPngFileDir = null;
    private int mDstWidth = 0;
    private int mDstHeight = 0;

    private VideoThumbnailTaskListener mListener = null;

    /**
     * Guards startWork and release so a second start is ignored and release without a start does
     * nothing.
     */
    private boolean isWorking = false;
    private Lock mLock = null;
    private Condition mCondition = null;
    private Thread mWorkThread = null;
    /**
     * Stop flag, read and written only while holding mLock; set by deleteWorkThread to cancel, and
     * by ImageProducer once the last slot is written.
     */
    private boolean isBreakWorkThread = false;

    /**
     * One planned frame target: timeMs is measured from the first sample of the video track, and
     * isNeedSeek tells the decode loop to seek to the preceding sync sample and flush before
     * reaching it.
     */
    public static class Piece {
        public long timeMs = 0;
        public boolean isNeedSeek = false;
    }

    /**
     * Looper thread on which ImageReader delivers onImageAvailable callbacks, with a release that
     * drains its queue before quitting.
     */
    private class ImageReaderHandlerThread extends HandlerThread {

        private final Handler handler;
        private boolean isFinishAllCallbacksAndMessages = false;
        private Lock mLock;
        private Condition mCondition;

        /**
         * The thread is started before getLooper is called, since HandlerThread only has a looper
         * once it runs.
         */
        public ImageReaderHandlerThread() {
            super("ImageReader");
            this.start();
            this.handler = new Handler(this.getLooper());
            this.mLock = new ReentrantLock();
            this.mCondition = this.mLock.newCondition();
        }

        public Handler getHandler() {
            return this.handler;
        }

        /**
         * Holds its own lock while posting, so the posted runnable cannot set the flag and signal
         * until this thread is inside await, which releases the lock. The runnable runs after
         * every message queued before it and then clears anything queued later. Only then is the
         * looper quit, so image callbacks already queued finish first. An interrupt is only logged
         * and quitting still goes ahead.
         */
        public void release() {
            // Remove all pending callbacks and messages
            this.mLock.lock();
            this.handler
                    .post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    ImageReaderHandlerThread.this.handler.removeCallbacksAndMessages(
                                            null);
                                    ImageReaderHandlerThread.this.mLock.lock();
                                    ImageReaderHandlerThread.this
                                            .isFinishAllCallbacksAndMessages = true;
                                    ImageReaderHandlerThread.this.mCondition.signalAll();
                                    ImageReaderHandlerThread.this.mLock.unlock();
                                }
                            });

            try {
                while (!this.isFinishAllCallbacksAndMessages) {
                    this.mCondition.await(10, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
            }

            this.handler.removeCallbacksAndMessages(null);

            // Stop the thread
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                super.quitSafely();
            } else {
                super.quit();
            }
            this.mLock.unlock();
        }
    }

    /**
     * Writes each image that reaches the reader into the next free PNG slot and reports it to the
     * listener. Slots are numbered by arrival order, not by which piece caused the render. Its
     * mLock, mCondition and isBreakWorkThread are the enclosing task's fields, not its own.
     */
    private class ImageProducer implements ImageReader.OnImageAvailableListener {

        private int mRotation;
        private int mDstWidth;
        private int mDstHeight;
        /**
         * Next slot to write; once it reaches mPieces, further images are ignored.
         */
        private int mPieceIndex = 0;
        private VideoThumbnailTaskListener mVideoThumbnailTaskListener;
        private String mOutputPngFileDir;
        private int mPieces;

        public ImageProducer(
                int rotation,
                int dstW,
                int dstH,
                VideoThumbnailTaskListener videoThumbnailTaskListener,
                String outputPngFileDir,
                int pieces) {
            mRotation = rotation;
            mDstWidth = dstW;
            mDstHeight = dstH;
            mVideoThumbnailTaskListener = videoThumbnailTaskListener;
            mOutputPngFileDir = outputPngFileDir;
            mPieces = pieces;
        }

        /**
         * Accepts only YUV_420_888. The chroma pixel stride decides the layout: 1 means separate U
         * and V planes, handled by the I420 writer with all three planes. 2 means interleaved
         * chroma, handled by the NV12 writer with only planes 0 and 1. Any other stride returns
         * false and the slot stays free.
         */
        private boolean writeImageToDisk(
                Image image, String url, int dstW, int dstH, int rotation) {
            int format = image.getFormat();
            if (format != ImageFormat.YUV_420_888) {
                Log.d(TAG, "Unknown Image Format");
                return false;
            }

            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();

            Image.Plane[] planes = image.getPlanes();
            if (planes[1].getPixelStride() == 1)
                return VideoFileUtils.WriteI420ImageToDisk(
                        planes[0].getBuffer(),
                        planes[0].getRowStride(),
                        planes[1].getBuffer(),
                        planes[1].getRowStride(),
                        planes[2].getBuffer(),
                        planes[2].getRowStride(),
                        imageWidth,
                        imageHeight,
                        url,
                        dstW,
                        dstH,
                        rotation);
            else if (planes[1].getPixelStride() == 2)
                return VideoFileUtils.WriteNV12ImageToDisk(
                        planes[0].getBuffer(),
                        planes[0].getRowStride(),
                        planes[1].getBuffer(),
                        planes[1].getRowStride(),
                        imageWidth,
                        imageHeight,
                        url,
                        dstW,
                        dstH,
                        rotation);

            Log.d(TAG, "Unknown PixelStride For Image Format YUV_420_888");

            return false;
        }

        /**
         * Fills each slot the producer never reached with a copy of the slot before it. For
         * example, with 5 pieces and 3 written, 3.png is copied from 2.png, then 4.png from 3.png,
         * and each copy is reported. It stops at the first failed copy.
         */
        public void flush() {
            while (mPieceIndex < mPieces) {
                if (FileUtils.copyNio(
                        mOutputPngFileDir + "/" + (mPieceIndex - 1) + ".png",
                        mOutputPngFileDir + "/" + mPieceIndex + ".png")
                        == false) break;

                if (mVideoThumbnailTaskListener != null)
                    mVideoThumbnailTaskListener.onVideoThumbnail(
                            mPieceIndex,
                            mPieces,
                            mOutputPngFileDir + "/" + mPieceIndex + ".png");

                mPieceIndex++;
            }
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            // Returns before acquiring once all slots are written, so late frames write nothing.
            if (mPieceIndex >= mPieces) return;

            Image image = null;
            try {
                // acquireLatestImage drops older pending images, so with the reader's limit of two
                // images a rendered frame can be skipped if a newer one is already waiting.
                image = reader.acquireLatestImage();
                if (image == null) {
                    return;
                }

                Image.Plane[] planes = image.getPlanes();
                if (planes == null || planes[0].getBuffer() == null) {
                    return;
                }

                // The index advances only after a successful write, so a failed frame leaves its
                // slot for the next image.
                String url = mOutputPngFileDir + "/" + mPieceIndex + ".png";
                if (writeImageToDisk(image, url, mDstWidth, mDstHeight, mRotation)) {
                    if (mVideoThumbnailTaskListener != null)
                        mVideoThumbnailTaskListener.onVideoThumbnail(mPieceIndex, mPieces, url);
                    mPieceIndex++;
                    // Setting the shared flag here wakes the one-second wait in privateRun. If
                    // decoding is still running, it also ends the decode loop through the stop
                    // path.
                    if (mPieceIndex >= mPieces) {
                        mLock.lock();
                        isBreakWorkThread = true;
                        mCondition.signalAll();
                        mLock.unlock();
                    }
                }
            } catch (Exception e) {
                // The frame is dropped on failure
            } finally {
                // Closing in finally, even after a swallowed exception, returns the image to the
                // reader so its two-image limit is not exhausted.
                if (image != null) {
                    image.close();
                }
            }
        }
    }

    public interface VideoThumbnailTaskListener {
        void onVideoThumbnail(int index, int totalNum, String pngPath);
    }

    /**
     * Returns without output if the directory is missing. privateRun returns -1 for a failure
     * before decoding, which triggers the systemRun fallback, -100 when stopped, which ends the
     * work, and 0 when done.
     */
    private Runnable mWorkRunnable =
            new Runnable() {
                @Override
                public void run() {
                    if (FolderUtils.isFolderExists(mOutputPngFileDir) == false) {
                        Log.e(TAG, "Output Png File Dir is Not Exist");
                        return;
                    }

                    int ret = privateRun();
                    if (ret < 0 && ret != -100) {
                        systemRun();
                    }
                }
            };

    /**
     * Only stores the arguments; nothing starts until startWork.
     */
    public VideoThumbnailTaskPlus(
            String videoFilePath, int pieces, String outputPngFileDir, int dstWidth, int dstHeight) {
        mVideoFilePath = videoFilePath;
        mPieces = pieces;
        mOutputPngFileDir = outputPngFileDir;
        mDstWidth = dstWidth;
        mDstHeight = dstHeight;
    }

    /**
     * A fresh lock, condition and cleared stop flag are created on every start, before the thread
     * runs, because privateRun and systemRun lock mLock right away.
     */
    private void createWorkThread() {
        mLock = new ReentrantLock();
        mCondition = mLock.newCondition();
        isBreakWorkThread = false;

        mWorkThread = new Thread(mWorkRunnable);
        mWorkThread.start();
    }

    /**
     * Signalling wakes privateRun's timed wait at once. The join then blocks the caller until run
     * returns, but systemRun checks the flag only between frames.
     */
    private void deleteWorkThread() {
        mLock.lock();

        isBreakWorkThread = true;
        mCondition.signalAll();

        mLock.unlock();

        try {
            mWorkThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "Finish deleteWorkThread");
    }

    /**
     * Returns -1 when the platform is older than Lollipop, the source cannot be opened, no video
     * track exists, or no decoder can be created. It returns -100 when stopped and 0 otherwise.
     */
    private int privateRun() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return -1;

        LinkedList<Piece> pieces = new LinkedList<>();
        MediaExtractor extractor = new MediaExtractor();

        try {
            extractor.setDataSource(mVideoFilePath);
        } catch (IOException e) {
            extractor.release();
            return -1;
        }

        MediaFormat format = null;
        int trackNum = extractor.getTrackCount();
        for (int i = 0; i < trackNum; ++i) {
            MediaFormat trackFormat = extractor.getTrackFormat(i);
            // Selects the first track whose MIME type contains "video".
            if (trackFormat.getString(MediaFormat.KEY_MIME).contains("video")) {
                extractor.selectTrack(i);
                format = trackFormat;
                break;
            }
        }

        if (format == null) {
            extractor.release();
            return -1;
        }

        // 获取 video 时长（单位为毫秒）
        long videoTimeMs = format.containsKey(MediaFormat.KEY_DURATION)
                ? format.getLong(MediaFormat.KEY_DURATION) / 1000L
                : 0;
        int orientation = 0;
        if (format.containsKey(MediaFormat.KEY_ROTATION)) {
            orientation = format.getInteger(MediaFormat.KEY_ROTATION);
        }

        boolean isBreak = false;
        // With one piece or fewer, or with no known duration, a single target at 0 without seek is
        // planned. The extractor then still sits at the first sample, and this branch also avoids
        // dividing by a zero piece count.
        if (mPieces <= 1) {
            Piece piece = new Piece();
            piece.timeMs = 0;
            piece.isNeedSeek = false;
            pieces.add(piece);
        } else {
            // Integer spacing in ms: a 10000 ms video with 4 pieces gives targets 0, 2500, 5000
            // and 7500.
            long pieceS = videoTimeMs / mPieces;
            if (videoTimeMs <= 0) {
                Piece piece = new Piece();
                piece.timeMs = 0;
                piece.isNeedSeek = false;
                pieces.add(piece);
            } else {

                // Sample times are made relative to the first sample and converted from µs to ms
                // before comparing with targets.
                long pts0 = extractor.getSampleTime();
                long pts = 0;
                boolean isPreSync = false;
                // Walk the samples until a piece has been placed for every slot
                int i = 0;
                while (i < mPieces) {

                    mLock.lock();
                    if (isBreakWorkThread) {
                        isBreak = true;
                        mLock.unlock();
                        break;
                    }
                    mLock.unlock();

                    pts = extractor.getSampleTime();
                    // isPreSync is cleared at each sync sample and set after placing a piece. A
                    // piece therefore needs a seek only when a sync sample occurred since the
                    // previous piece, or when it is the first piece.
                    if ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0) {
                        isPreSync = false;
                    }

                    // Running out of samples ends planning with fewer pieces than slots; flush
                    // later fills the rest.
                    if (pts == -1) break;
                    else pts = (pts - pts0) / 1000;

                    // Each sample places at most one piece, because the extractor advances after
                    // every iteration.
                    if (pts >= pieceS * i) {
                        Piece piece = new Piece();
                        piece.timeMs = pieceS * i;
                        piece.isNeedSeek = isPreSync == false;
                        pieces.add(piece);
                        ++i;
                        isPreSync = true;
                    }

                    extractor.advance();
                }
            }
        }

        // A stop during planning returns before any decoder or reader is created.
        if (isBreak) {
            extractor.release();
            pieces.clear();
            return -100;
        }

        // Decode info.
        format.setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);

        format.setInteger(MediaFormat.KEY_WIDTH, format.getInteger(MediaFormat.KEY_WIDTH));
        format.setInteger(MediaFormat.KEY_HEIGHT, format.getInteger(MediaFormat.KEY_HEIGHT));

        // Create a new MediaCodec decoder and configure it with the output Surface.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        } catch (IOException e) {
            extractor.release();
            pieces.clear();
            return -1;
        }

        // The reader uses the track's width and height and holds at most two images.
        ImageReader imageReader =
                ImageReader.newInstance(
                        format.getInteger(MediaFormat.KEY_WIDTH),
                        format.getInteger(MediaFormat.KEY_HEIGHT),
                        ImageFormat.YUV_420_888,
                        2);

        ImageReaderHandlerThread imageReaderHandlerThread = new ImageReaderHandlerThread();

        // The listener is captured here, so it must be set before startWork to receive these
        // callbacks.
        ImageProducer imageProducer =
                new ImageProducer(
                        orientation,
                        mDstWidth,
                        mDstHeight,
                        mListener,
                        mOutputPngFileDir,
                        mPieces);

        imageReader.setOnImageAvailableListener(imageProducer, imageReaderHandlerThread.getHandler());

        // Decoded frames go to the reader's surface; releaseOutputBuffer with render true is what
        // delivers one to ImageProducer.
        mediaCodec.configure(format, imageReader.getSurface(), null, 0);
        mediaCodec.start();

        // Decode data.
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        ByteBuffer[] buffers = null;
        if (Build.VERSION.SDK_INT < 21) {
            buffers = mediaCodec.getInputBuffers();
        }

        int inPutIndex = 0;
        int processedIndex = 0;
        boolean isOutputEOS = false;
        boolean isInputEOS = false;
        // Each target is taken in order; the extractor was walked to the end during planning, so
        // the first piece's seek also rewinds it.
        Piece piece = pieces.removeFirst();

        if (piece.isNeedSeek)
            extractor.seekTo(piece.timeMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

        long timeStampBegin = 0;
        boolean isTimeStampBeginSet = false;
        while (!isOutputEOS) {

            mLock.lock();
            if (isBreakWorkThread) {
                isOutputEOS = true;
                isBreak = true;
                mLock.unlock();
                break;
            }
            mLock.unlock();

            if (!isInputEOS) {

                // Input and output dequeue both wait at most 5 ms (the argument is in µs), so the
                // stop flag is polled often.
                inPutIndex = mediaCodec.dequeueInputBuffer(5 * 1000);
                if (inPutIndex >= 0) {
                    ByteBuffer byteBuffer = null;
                    if (Build.VERSION.SDK_INT >= 21) {
                        byteBuffer = mediaCodec.getInputBuffer(inPutIndex);
                    } else {
                        byteBuffer = buffers[inPutIndex];
                    }
                    int sampleDataSize = extractor.readSampleData(byteBuffer, 0);
                    // A negative size means no more samples: end of stream is queued and input
                    // stops until a later seek clears isInputEOS.
                    if (sampleDataSize < 0) {
                        mediaCodec.queueInputBuffer(
                                inPutIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);

                        isInputEOS = true;
                        Log.d(TAG, "input EOS");
                    } else {
                        // The sample time is passed as the presentation time so output timestamps
                        // can be compared against targets.
                        mediaCodec.queueInputBuffer(
                                inPutIndex, 0, sampleDataSize, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }

            if (!isOutputEOS) {
                processedIndex = mediaCodec.dequeueOutputBuffer(info, 5 * 1000);
                // These codes carry no frame, so the render check is skipped and the loop rechecks
                // the stop flag.
                if (processedIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
                        || processedIndex == MediaCodec.INFO_TRY_AGAIN_LATER
                        || processedIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    continue;
                }
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    Log.d(TAG, "output EOS");
                    isOutputEOS = true;
                }

                final int buffSize = info.size;
                final long presentationTimeUs = info.presentationTimeUs;
                if (!isTimeStampBeginSet) {
                    timeStampBegin = presentationTimeUs;
                    isTimeStampBeginSet = true;
                }
                // Output times are measured from the first decoded output. For example, a first
                // output at 33367 µs and a later one at 2533367 µs give 2500 ms, which meets a
                // 2500 ms target and is rendered.
                long timeStamp = (presentationTimeUs - timeStampBegin) / 1000L;
                boolean needRender = timeStamp >= piece.timeMs;
                // Frames short of the target are released without rendering and never reach the
                // reader.
                mediaCodec.releaseOutputBuffer(processedIndex, needRender);
                if (needRender) {
                    if (!pieces.isEmpty()) {
                        piece = pieces.removeFirst();
                        // Seeking and then flushing drops input and output still queued from the
                        // old position, and input resumes because the extractor can read again.
                        if (piece.isNeedSeek) {
                            extractor.seekTo(piece.timeMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                            mediaCodec.flush();
                            isInputEOS = false;
                        }
                    } else {
                        // The last piece has been rendered
                        break;
                    }
                }
            }
        }

        // Reached on a stop request, or when the producer already filled every slot. It releases
        // everything without flushing and returns -100, so no fallback runs.
        if (isBreak) {
            imageReaderHandlerThread.release();
            mediaCodec.stop();
            mediaCodec.release();
            extractor.release();
            imageReader.close();
            pieces.clear();
            return -100;
        }

        // Wait until the producer has written all pieces or the task is stopped, at most 1 s for
        // the last rendered images; slots still missing then are filled by flush below.
        long waitEndMs = System.currentTimeMillis() + 1000;
        mLock.lock();
        try {
            while (!isBreakWorkThread && System.currentTimeMillis() < waitEndMs) {
                mCondition.await(10, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
        mLock.unlock();

        // The image thread is drained and quit before the codec and reader are released.
        imageReaderHandlerThread.release();
        mediaCodec.stop();
        mediaCodec.release();
        extractor.release();
        imageReader.close();
        pieces.clear();

        mLock.lock();
        // Slots are filled only if neither a stop nor the producer's completion set the flag.
        // flush runs on the work thread after the image thread has quit.
        if (!isBreakWorkThread) {
            imageProducer.flush();
        }
        mLock.unlock();

        return 0;
    }

    /**
     * This sets the stop flag and joins the work thread. Listener callbacks run on the work thread
     * in systemRun, or on the ImageReader thread in privateRun (on the work thread for the slots
     * that flush fills).
     */
    public void release() {
        // Does nothing unless started; afterwards startWork may be called again.
        if (isWorking == false) return;
        deleteWorkThread();
        isWorking = false;
    }

    public void setVideoThumbnailTaskListenr(VideoThumbnailTaskListener listener) {
        mListener = listener;
    }

    /**
     * Ignored while a work thread is already running.
     */
    public void startWork() {
        if (isWorking == true) return;

        createWorkThread();
        isWorking = true;
    }

    /**
     * Fallback path: each frame is requested at videoMS / mPieces * i ms, converted to µs, with
     * OPTION_CLOSEST. For example, 9000 ms and 3 pieces request 0, 3000000 and 6000000 µs. A
     * missing duration leaves videoMS at 0, so every frame is taken at time 0. A piece count of 0
     * skips the loop, so no division happens.
     */
    public void systemRun() {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(mVideoFilePath);
            // 获取 video 时长（单位为毫秒）
            long videoMS = 0;
            String durationS = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationS != null) {
                Log.d(TAG,mVideoFilePath+" [ "+durationS+" ] ");
                videoMS = Long.parseLong(durationS);
            }

            for (int i = 0; i < mPieces; ++i) {
                mLock.lock();
                if (isBreakWorkThread) {
                    mLock.unlock();
                    break;
                }
                mLock.unlock();

                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(
                        (videoMS / mPieces * i) * 1000,
                        MediaMetadataRetriever.OPTION_CLOSEST
                );
                if (frameAtTime == null) {
                    break;
                }

                boolean succ = VideoFileUtils.BitmapToPng(frameAtTime,
                        mOutputPngFileDir + "/" + i + ".png",
                        mDstWidth,
                        mDstHeight
                );
                // Stops at the first frame that is missing or fails to write, leaving later slots
                // unwritten.
                if (!succ) break;

                if (mListener != null) {
                    mListener.onVideoThumbnail(i, mPieces, mOutputPngFileDir + "/" + i + ".png");
                }
            }

        } catch (Exception e) {
            // Stop extracting on any failure; the retriever is released below
        } finally {
            try {
                // The retriever is released on every path, and a failure while releasing is
                // ignored.
                mediaMetadataRetriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
