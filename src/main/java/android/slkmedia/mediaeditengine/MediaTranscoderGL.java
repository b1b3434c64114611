/*
 * Transcodes the video track of one input file through the GPU: a MediaExtractor feeds a
 * MediaCodec decoder whose output surface is a SurfaceTexture, and each rendered frame is drawn by
 * GPUImage filters through EGL onto the input surface of a VideoEncoderCore, which writes a
 * temporary MP4 through SLKMediaMuxer. All work runs on one HandlerThread. An init runnable builds
 * the pipeline in dependency order, then read and write runnables alternate: each read releases
 * one frame to the SurfaceTexture, whose frame-available callback posts the next write. When
 * decoding ends, the temporary file is either remuxed with the input's audio by TwoToOneRemuxer or
 * copied to the output path, and the listener is told. Trim positions from the options clip the
 * timeline, frame rates above 30 are thinned to 30, and release() tears everything down on the
 * work thread and waits for it.
 */
package android.slkmedia.mediaeditengine;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.slkmedia.mediastreamer.MediaMuxerListener;
import android.slkmedia.mediastreamer.SLKMediaMuxer;
import android.slkmedia.mediastreamer.VideoEncoderCore;
import android.slkmedia.mediastreamer.VideoOptions;
import android.slkmedia.mediastreamer.egl.EGL;
import android.slkmedia.mediastreamer.gpuimage.GPUImageAmaroFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageAntiqueFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageBeautyFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageBlackCatFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageBrannanFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageBrooklynFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageCoolFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageCrayonFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageInputFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageN1977Filter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageRGBFilter;
import android.slkmedia.mediastreamer.gpuimage.GPUImageRotationMode;
import android.slkmedia.mediastreamer.gpuimage.GPUImageSketchFilter;
import android.slkmedia.mediastreamer.gpuimage.OpenGLUtils;
import android.slkmedia.mediastreamer.gpuimage.TextureRotationUtil;
import android.slkmedia.mediastreamer.utils.FileUtils;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 视频编辑转码引擎库
 */
public class MediaTranscoderGL {
    private final static String TAG = "=MediaTranscoderGL";

    /**
     * Used only to find the cache directory that holds the temporary video-only MP4.
     */
    private Context mContext = null;
    /**
     * Every callback site checks this for null, so a job can run without a listener.
     */
    private MediaTranscoderListener mMediaTranscoderListener = null;
    /**
     * The work thread reads this at several stages (init, each read, remux), so replacing it while
     * a job runs changes what the later stages see.
     */
    private MediaTranscoderOptions mMediaTranscoderOptions = null;

    /**
     * Pairs startTranscode with release, so the work thread is created once per start and torn
     * down once per release.
     */
    private boolean isWorking = false;

    public MediaTranscoderGL(Context context) {
        mContext = context;
    }

    public void setMediaTranscoderListener(MediaTranscoderListener l) {
        mMediaTranscoderListener = l;
    }

    /**
     * The options are stored before the working check, so a second call during a job only swaps
     * the options object and starts nothing new. Setup runs later in mInitRunnable, and its
     * failures come back through the listener rather than as exceptions here.
     */
    public void startTranscode(MediaTranscoderOptions options) {
        mMediaTranscoderOptions = options;
        if (isWorking) {
            return;
        }

        // start work
        createWorkThread();
        isWorking = true;
    }

    /**
     * Blocks the caller until the work thread has freed codecs, GL state, muxer, remuxer and temp
     * file (see deleteWorkThread). Calling it with no running job does nothing.
     */
    public void release() {
        if (!isWorking) {
            return;
        }
        deleteWorkThread();
        isWorking = false;
    }

    /**
     * Two-stage filter chain: the input filter draws the external OES texture into a texture whose
     * id it returns, and the work filter draws that texture onto the encoder surface. Both are
     * created in initGPUImageParam.
     */
    private GPUImageInputFilter mInputFilter = null;
    private GPUImageFilter mWorkFilter = null;

    /**
     * Decoder output chain: the decoder renders into mInputSurface, which feeds
     * mInputSurfaceTexture, which is bound to the OES texture mInputTextureId. A value of -1 means
     * no texture exists.
     */
    private Surface mInputSurface = null;
    private SurfaceTexture mInputSurfaceTexture = null;
    private int mInputTextureId = -1;

    /**
     * Keeps openGPUImageWorker and closeGPUImageWorker paired across calls to createRenderEnv and
     * deleteRenderEnv.
     */
    private boolean isGPUImageWorkerOpened = false;

    /**
     * Frees the GL texture, then the SurfaceTexture and its Surface, then both filters. It resets
     * the cached output size to -1, so the next open forces onOutputSizeChanged again.
     */
    private void closeGPUImageWorker() {
        if (-1 != mInputTextureId) {
            int textures[] = new int[1];
            textures[0] = mInputTextureId;
            GLES20.glDeleteTextures(1, textures, 0);
            mInputTextureId = -1;
        }

        if (null != mInputSurfaceTexture) {
            mInputSurfaceTexture.release();
            mInputSurfaceTexture = null;
        }

        if (null != mInputSurface) {
            mInputSurface.release();
            mInputSurface = null;
        }

        // Dereferenced without a null check; this relies on initGPUImageParam having run, which
        // createRenderEnv does before it marks the worker open.
        mInputFilter.destroy();
        mWorkFilter.destroy();

        isOutputSizeUpdated = false;

        outputWidth = -1;
        outputHeight = -1;
    }

    /**
     * Vertex positions and texture coordinates for the work filter, held as direct native-order
     * float buffers. rotatedTex is the scratch array the scale methods rewrite on each frame
     * before copying it into mGLTextureBuffer.
     */
    private FloatBuffer mGLCubeBuffer;
    private FloatBuffer mGLTextureBuffer;
    private float rotatedTex[];

    /**
     * Allocates 4 bytes per float (the 8 floats of rotatedTex take 32 bytes) in native order, so
     * GL can read the buffers directly. position(0) after put makes the filter read from the
     * start. It runs on every createRenderEnv and replaces both filter objects each time.
     */
    private void initGPUImageParam() {
        float tmpCube[] = TextureRotationUtil.CUBE;
        mGLCubeBuffer = ByteBuffer.allocateDirect(tmpCube.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mGLCubeBuffer.put(tmpCube).position(0);

        rotatedTex = new float[8];
        // Starts with the unrotated full-frame window (0,0)-(1,1); the scale methods overwrite it
        // on each frame.
        TextureRotationUtil.calculateCropTextureCoordinates(GPUImageRotationMode.kGPUImageNoRotation, 0.0f, 0.0f, 1.0f, 1.0f, rotatedTex);
        mGLTextureBuffer = ByteBuffer.allocateDirect(rotatedTex.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mGLTextureBuffer.put(rotatedTex).position(0);

        mInputFilter = new GPUImageInputFilter();
        mWorkFilter = new GPUImageRGBFilter();
    }

    /**
     * Creates the decoder's target only when no texture exists, sizes its buffers to the
     * display-oriented input size, and inits both filters. Setting isOutputSizeUpdated makes the
     * first drawn frame push the output size to the work filter.
     */
    private void openGPUImageWorker(int width, int height) {
        if (-1 == mInputTextureId) {
            mInputTextureId = OpenGLUtils.getExternalOESTextureID();
            mInputSurfaceTexture = new SurfaceTexture(mInputTextureId);
            mInputSurfaceTexture.setDefaultBufferSize(width, height);
            // This callback drives the frame loop. Each frame the decoder releases with a render
            // timestamp arrives here and posts mWriteRunnable onto the work thread, which draws
            // and encodes the frame and then posts the next read.
            mInputSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    if (null != mWorkHandler) {
                        mWorkHandler.post(mWriteRunnable);
                    }
                }
            });
            mInputSurface = new Surface(mInputSurfaceTexture);
        }

        mInputFilter.init();
        mWorkFilter.init();

        isOutputSizeUpdated = true;
    }

    /**
     * 4x4 texture transform, refreshed from the SurfaceTexture on every frame.
     */
    private float mTransformMatrix[] = new float[16];

    /**
     * The last size passed to the work filter's onOutputSizeChanged; -1 means none yet.
     * isOutputSizeUpdated forces a resend after the filters are initialised again, even when the
     * size has not changed.
     */
    private int outputWidth = -1;
    private int outputHeight = -1;
    private boolean isOutputSizeUpdated = false;

    /**
     * Returns false without drawing when the input texture is missing or any size is not positive.
     * It also returns false when the input filter reports -1 or throws NullPointerException. True
     * means the work filter drew one frame into the current EGL surface. contentMode 1 fits with
     * bars, 2 fills by cropping, and any other value stretches.
     */
    private boolean onDrawFrame(int videoWidth, int videoHeight, int glViewportX, int glViewportY, int glViewportWidth, int glViewportHeight, int contentMode, GPUImageRotationMode inputRotation) {
        // draw to frame buffer
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        if (-1 == mInputTextureId || null == mInputSurfaceTexture || videoWidth <= 0 || videoHeight <= 0 || glViewportWidth <= 0 || glViewportHeight <= 0) {
            return false;
        }

        // Latches the newest decoded frame into the OES texture. This has to come before
        // getTransformMatrix, which describes the latched frame.
        mInputSurfaceTexture.updateTexImage();

        mInputSurfaceTexture.getTransformMatrix(mTransformMatrix);
        mInputFilter.setTextureTransformMatrix(mTransformMatrix);

        int index = -1;
        try {
            // Yields the id of the texture the OES frame was drawn into, or -1, which the check
            // below treats as no frame.
            index = mInputFilter.onDrawToTexture(mInputTextureId, videoWidth, videoHeight);
        } catch (NullPointerException e) {
            // do nothing
        }

        if (index == -1) {
            return false;
        }

        // The chosen scale step sets the viewport, the texture crop and the filter output size
        // that the work filter uses in the draw right after it.
        if (contentMode == 1) {
            ScaleAspectFit(inputRotation, glViewportX, glViewportY, glViewportWidth, glViewportHeight, videoWidth, videoHeight);
        } else if (contentMode == 2) {
            ScaleAspectFill(inputRotation, glViewportX, glViewportY, glViewportWidth, glViewportHeight, videoWidth, videoHeight);
        } else {
            ScaleToFill(inputRotation, glViewportX, glViewportY, glViewportWidth, glViewportHeight, videoWidth, videoHeight);
        }

        mWorkFilter.onDrawFrame(index, mGLCubeBuffer, mGLTextureBuffer);
        return true;
    }

    /**
     * Replaces the work filter by type code. Codes 1 to 10 pick a specific filter, and 2, 6, 7 and
     * 8 also receive lookupTablePath; any other value falls back to the RGB filter. The old filter
     * is destroyed first and the new one is initialised at once. isOutputSizeUpdated is set so the
     * next draw sends the output size to the new filter.
     */
    private void switchFilter(int filterType, String lookupTablePath) {
        if (null != mWorkFilter) {
            // destroy old work filter
            mWorkFilter.destroy();
            mWorkFilter = null;
        }

        switch (filterType) {
            case 1: {
                mWorkFilter = new GPUImageSketchFilter();
                break;
            }
            case 2: {
                mWorkFilter = new GPUImageAmaroFilter(lookupTablePath);
                break;
            }
            case 3: {
                mWorkFilter = new GPUImageAntiqueFilter();
                break;
            }
            case 4: {
                mWorkFilter = new GPUImageBlackCatFilter();
                break;
            }
            case 5: {
                mWorkFilter = new GPUImageBeautyFilter();
                break;
            }
            case 6: {
                mWorkFilter = new GPUImageBrannanFilter(lookupTablePath);
                break;
            }
            case 7: {
                mWorkFilter = new GPUImageN1977Filter(lookupTablePath);
                break;
            }
            case 8: {
                mWorkFilter = new GPUImageBrooklynFilter(lookupTablePath);
                break;
            }
            case 9: {
                mWorkFilter = new GPUImageCoolFilter();
                break;
            }
            case 10: {
                mWorkFilter = new GPUImageCrayonFilter();
                break;
            }
            default: {
                mWorkFilter = new GPUImageRGBFilter();
                break;
            }
        }

        mWorkFilter.init();

        isOutputSizeUpdated = true;
    }

    /**
     * Letterboxes the video inside the viewport by cross-multiplying aspect ratios in integers;
     * width and height are swapped first for the four quarter-turn modes. Example: 1280x720 video
     * into a 720x1280 viewport gives width = 720*720 = 518400 and height = 1280*1280 = 1638400.
     * Width is not larger, so fitHeight = 518400/1280 = 405, and the viewport moves up by
     * (1280-405)/2 = 437, leaving bars above and below.
     */
    private void ScaleAspectFit(GPUImageRotationMode inputRotation, int glViewportX, int glViewportY, int glViewportWidth, int glViewportHeight, int videoWidth, int videoHeight) {
        if ((inputRotation == GPUImageRotationMode.kGPUImageRotateLeft || inputRotation == GPUImageRotationMode.kGPUImageRotateRight ||
                inputRotation == GPUImageRotationMode.kGPUImageRotateRightFlipVertical || inputRotation == GPUImageRotationMode.kGPUImageRotateRightFlipHorizontal)) {
            {
                int temp = videoWidth;
                videoWidth = videoHeight;
                videoHeight = temp;
            }
        }

        int width = videoHeight * glViewportWidth;
        int height = videoWidth * glViewportHeight;

        // width > height means the viewport is relatively wider than the video. The picture then
        // spans the full height with bars at the sides; otherwise it spans the full width with
        // bars above and below.
        if (width > height) {
            int fitWidth = height / videoHeight;
            glViewportX += (glViewportWidth - fitWidth) / 2;
            glViewportWidth = fitWidth;
        } else {
            int fitHeight = width / videoWidth;
            glViewportY += (glViewportHeight - fitHeight) / 2;
            glViewportHeight = fitHeight;
        }

        // The filter's output size is the video size, not the shrunken viewport. It is resent only
        // when that size changes or after the filters are initialised again.
        if (outputWidth != videoWidth || outputHeight != videoHeight) {
            outputWidth = videoWidth;
            outputHeight = videoHeight;
            isOutputSizeUpdated = true;
        }

        if (isOutputSizeUpdated) {
            isOutputSizeUpdated = false;
            mWorkFilter.onOutputSizeChanged(outputWidth, outputHeight);
        }

        // draw to output surface
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glViewport(glViewportX, glViewportY, glViewportWidth, glViewportHeight);
        // The texture coordinates cover the whole frame; only the orientation follows
        // inputRotation.
        TextureRotationUtil.calculateCropTextureCoordinates(inputRotation, 0.0f, 0.0f, 1.0f, 1.0f, rotatedTex);
        mGLTextureBuffer.put(rotatedTex).position(0);
    }

    /**
     * Fills the whole viewport by cropping the texture instead of shrinking the viewport. Example:
     * 1280x720 video into a 720x720 viewport gives width = 720*720 = 518400 and height = 1280*720
     * = 921600. Height is larger, so cropWidth = 518400/720 = 720 and x = ((1280-720)/2)/1280 =
     * 0.21875, sampling u from 0.21875 to 0.78125. Equal ratios leave the full frame uncropped.
     */
    private void ScaleAspectFill(GPUImageRotationMode inputRotation, int glViewportX, int glViewportY, int glViewportWidth, int glViewportHeight, int videoWidth, int videoHeight) {
        float x = 0.0f;
        float y = 0.0f;

        if ((inputRotation == GPUImageRotationMode.kGPUImageRotateLeft || inputRotation == GPUImageRotationMode.kGPUImageRotateRight ||
                inputRotation == GPUImageRotationMode.kGPUImageRotateRightFlipVertical || inputRotation == GPUImageRotationMode.kGPUImageRotateRightFlipHorizontal)) {
            {
                int temp = videoWidth;
                videoWidth = videoHeight;
                videoHeight = temp;
            }
        }

        // crop the texture so that it fills the whole viewport
        int width = videoHeight * glViewportWidth;
        int height = videoWidth * glViewportHeight;
        int cropWidth = videoWidth;
        int cropHeight = videoHeight;
        if (height > width) {
            cropWidth = width / glViewportHeight;
            // The subtraction and halving are integer arithmetic; only the final division is done
            // in float, giving the offset as a fraction of the rotated video width.
            x = ((videoWidth - cropWidth) / 2) / (float) videoWidth;
        } else if (height < width) {
            cropHeight = height / glViewportWidth;
            y = ((videoHeight - cropHeight) / 2) / (float) videoHeight;
        }

        float texture_x = x;
        float texture_y = y;
        float texture_x1 = 1.0f - x;
        float texture_y1 = 1.0f - y;

        // Here the filter's output size is the cropped source size, for example 720x720 in the
        // case above.
        if (outputWidth != cropWidth || outputHeight != cropHeight) {
            outputWidth = cropWidth;
            outputHeight = cropHeight;
            isOutputSizeUpdated = true;
        }

        if (isOutputSizeUpdated) {
            isOutputSizeUpdated = false;
            mWorkFilter.onOutputSizeChanged(outputWidth, outputHeight);
        }

        // draw to output surface
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glViewport(glViewportX, glViewportY, glViewportWidth, glViewportHeight);
        TextureRotationUtil.calculateCropTextureCoordinates(inputRotation, texture_x, texture_y, texture_x1, texture_y1, rotatedTex);
        mGLTextureBuffer.put(rotatedTex).position(0);
    }

    /**
     * Stretches the full frame over the whole viewport with no aspect correction; only the
     * rotation swap affects the reported output size. Unlike the other two modes, it clears only
     * the colour buffer.
     */
    private void ScaleToFill(GPUImageRotationMode inputRotation, int glViewportX, int glViewportY, int glViewportWidth, int glViewportHeight, int videoWidth, int videoHeight) {
        if ((inputRotation == GPUImageRotationMode.kGPUImageRotateLeft || inputRotation == GPUImageRotationMode.kGPUImageRotateRight ||
                inputRotation == GPUImageRotationMode.kGPUImageRotateRightFlipVertical || inputRotation == GPUImageRotationMode.kGPUImageRotateRightFlipHorizontal)) {
            {
                int temp = videoWidth;
                videoWidth = videoHeight;
                videoHeight = temp;
            }
        }

        if (outputWidth != videoWidth || outputHeight != videoHeight) {
            outputWidth = videoWidth;
            outputHeight = videoHeight;
            isOutputSizeUpdated = true;
        }

        if (isOutputSizeUpdated) {
            isOutputSizeUpdated = false;
            mWorkFilter.onOutputSizeChanged(outputWidth, outputHeight);
        }

        // draw to output surface
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(glViewportX, glViewportY, glViewportWidth, glViewportHeight);
        TextureRotationUtil.calculateCropTextureCoordinates(inputRotation, 0.0f, 0.0f, 1.0f, 1.0f, rotatedTex);
        mGLTextureBuffer.put(rotatedTex).position(0);
    }

    /**
     * Reads samples from the single video track that createVideoExtractor selects.
     */
    private MediaExtractor mMediaExtractor = null;

    /**
     * Display-oriented input size: width and height are swapped when the rotation metadata is 90
     * or 270 degrees.
     */
    private int mInputVideoWidth = 0;
    private int mInputVideoHeight = 0;
    /**
     * Defaults to 24 when the track reports no frame rate.
     */
    private int mInputVideoFps = 24;
    private long mInputDurationMs = 0;

    private MediaFormat mVideoFormat = null;

    /**
     * Set when any track's MIME type contains "audio". It decides whether the finished video is
     * remuxed with the input's audio or copied as it is.
     */
    private boolean hasAudioTrack = false;

    private MediaCodec mMediaCodec = null;

    /**
     * Reused for every dequeueOutputBuffer call.
     */
    private MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    /**
     * MediaCodec dequeue timeout in microseconds, here 5 ms. Each loop pass therefore waits at
     * most about 10 ms across its input and output dequeue.
     */
    private long mTimeOut = 5 * 1000;

    /**
     * Filled only below API 21, where buffers come from getInputBuffers rather than
     * getInputBuffer(index).
     */
    private ByteBuffer inputBuffers[] = null;

    /**
     * Sample time of the first video sample. Output timestamps are measured from it, so trim
     * positions count from the start of the stream.
     */
    private boolean gotPresentationTimeUsBaseLineForInputVideo = false;
    private long presentationTimeUsBaseLineForInputVideo = 0;
    /**
     * Decode state shared by findStartPosForInputVideo and readVideoFrameForInputVideo. Input is
     * done once end of stream has been queued. Output is done at the end-of-stream frame or at a
     * frame past the trim end.
     */
    boolean mInputDone = false;
    boolean mOutputDone = false;

    /**
     * Encoder frame rate, capped at 30.
     */
    private int mOutputVideoFps = 24;
    /**
     * When the input is faster than the cap, isNeedDropVideoFrame is set. targetVideoTimeStampMs
     * is then the next output time in ms that a frame must reach to be kept.
     */
    private boolean isNeedDropVideoFrame = false;
    private int targetVideoTimeStampMs = 0;

    /**
     * Writes the encoded video to the temporary file. It is created before the encoder, which
     * receives it.
     */
    private SLKMediaMuxer mSLKMediaMuxer = null;

    /**
     * Encoder surface size, used as the GL viewport for every frame.
     */
    private int mSurfaceWidth = 0;
    private int mSurfaceHeight = 0;

    private VideoOptions mVideoOptions = null;
    private VideoEncoderCore mVideoEncoderCore = null;
    private Surface mEncodeSurface = null;

    /**
     * Passed to both the muxer and the encoder options; it stays 0 because nothing in this class
     * assigns it.
     */
    private int mVideoProfile = 0;

    /**
     * EGL context whose window surface is the encoder's input surface; created once in
     * createRenderEnv.
     */
    private EGL mEGL = null;

    /**
     * Builds the encoder from the output size and bitrate (in kbps) computed for the options, plus
     * the capped frame rate; the fixed codes in VideoOptions are passed through as they are. The
     * input surface obtained here is where EGL draws, so the encoder must exist before
     * createRenderEnv. A CodecException from here is handled in mInitRunnable.
     */
    private void createVideoEncoder(int width, int height, int fps, int bitrateKbps) {
        mVideoOptions = new VideoOptions();
        mVideoOptions.hasVideo = true;
        mVideoOptions.videoEncodeType = 0;
        mVideoOptions.videoWidth = width;
        mVideoOptions.videoHeight = height;
        mVideoOptions.videoFps = fps;
        mVideoOptions.videoRawType = 3;
        mVideoOptions.videoProfile = mVideoProfile;
        mVideoOptions.videoBitRate = bitrateKbps;
        mVideoOptions.encodeMode = 0;
        mVideoOptions.maxKeyFrameIntervalMs = 5 * 1000;
        mVideoOptions.quality = 0;
        mVideoOptions.bStrictCBR = false;
        mVideoOptions.deblockingFilterFactor = 0;

        // Stored separately because writeVideoFrame uses them as the viewport for every frame.
        mSurfaceWidth = width;
        mSurfaceHeight = height;

        mVideoEncoderCore = new VideoEncoderCore(mVideoOptions, mSLKMediaMuxer);
        mEncodeSurface = mVideoEncoderCore.getInputSurface();
    }

    /**
     * Calls drainEncoder(true) before release. Every teardown path in this class deletes the
     * encoder before the muxer it was given.
     */
    private void deleteVideoEncoder() {
        if (null != mVideoEncoderCore) {
            mVideoEncoderCore.drainEncoder(true);
            mVideoEncoderCore.release();
            mVideoEncoderCore = null;
        }
    }

    /**
     * Configures the decoder with the track format and the given output surface, so decoded frames
     * go to the SurfaceTexture rather than to byte buffers. On API 21+ it also writes a flexible
     * YUV colour format key into the format object, which is the track format itself. Only an
     * IOException from creating the codec returns false; errors from configure and start
     * propagate.
     */
    private boolean createVideoDecoder(MediaFormat format, Surface surface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        }
        try {
            mMediaCodec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        } catch (IOException e) {
            return false;
        }
        mMediaCodec.configure(format, surface, null, 0);
        mMediaCodec.start();
        return true;
    }

    /**
     * Stops before release. It handles a null codec, so every teardown path can call it however
     * far setup got.
     */
    private void deleteVideoDecoder() {
        if (null != mMediaCodec) {
            mMediaCodec.stop();
            mMediaCodec.release();
            mMediaCodec = null;
        }
    }

    /**
     * Resets all per-input fields, then opens the uri, records whether audio is present and
     * selects the first video track. It derives the display size, then passes the options and that
     * size to the MediaTranscoder encode-size and bitrate helpers, then sets the output fps and
     * duration. Returns false if the source cannot be opened or has no video track, leaving
     * mMediaExtractor null.
     */
    private boolean createVideoExtractor(String uri) {
        mMediaExtractor = null;
        hasAudioTrack = false;
        mInputVideoWidth = 0;
        mInputVideoHeight = 0;
        mInputVideoFps = 24;
        mInputDurationMs = 0;
        mVideoFormat = null;
        mMediaExtractor = new MediaExtractor();

        try {
            mMediaExtractor.setDataSource(uri);
        } catch (IOException e) {
            mMediaExtractor.release();
            mMediaExtractor = null;
            return false;
        }

        for (int i = 0, count = mMediaExtractor.getTrackCount(); i < count; i++) {
            MediaFormat format = mMediaExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            // Only the presence of an audio track is recorded; no audio track is selected here.
            if (mime.contains("audio")) {
                hasAudioTrack = true;
                break;
            }
        }

        for (int i = 0, count = mMediaExtractor.getTrackCount(); i < count; i++) {
            MediaFormat format = mMediaExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            // Selecting only this track means readSampleData and getSampleTime later see only
            // video samples.
            if (mime.contains("video")) {
                mVideoFormat = format;
                mMediaExtractor.selectTrack(i);
                break;
            }
        }

        if (null == mVideoFormat) {
            mMediaExtractor.release();
            mMediaExtractor = null;
            return false;
        }

        mInputVideoWidth = mVideoFormat.getInteger(MediaFormat.KEY_WIDTH);
        mInputVideoHeight = mVideoFormat.getInteger(MediaFormat.KEY_HEIGHT);

        int angle = 0;
        if (mVideoFormat.containsKey("rotation-degrees")) {
            angle = mVideoFormat.getInteger("rotation-degrees");
        }
        // Negative rotations are normalised, so -90 becomes 270, before the quarter-turn test. A
        // 1920x1080 track tagged 90 or 270 is then treated as 1080x1920.
        if (0 > angle) {
            angle += 360;
        }
        if (90 == angle || 270 == angle) {
            mInputVideoWidth = mVideoFormat.getInteger(MediaFormat.KEY_HEIGHT);
            mInputVideoHeight = mVideoFormat.getInteger(MediaFormat.KEY_WIDTH);
        }

        VideoFileUtils.MediaInfo info = new VideoFileUtils.MediaInfo();
        info.videoWidth = mInputVideoWidth;
        info.videoHeight = mInputVideoHeight;
        // Runs after the rotation swap, so the encode size is computed from the display size;
        // mInitRunnable then uses it to create the encoder.
        MediaTranscoder.makeVideoEncodeSize(mMediaTranscoderOptions, info);
        MediaTranscoder.makeVideoEncodeBitrate(mMediaTranscoderOptions);

        mInputVideoFps = 24;
        if (mVideoFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            mInputVideoFps = mVideoFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
        }

        // Example: a 60 fps track gives mOutputVideoFps 30 with frame dropping on; 25 fps stays
        // 25; a missing or zero value falls back to 24.
        if (mInputVideoFps <= 0) {
            mOutputVideoFps = 24;
        } else {
            mOutputVideoFps = mInputVideoFps;
        }

        if (mOutputVideoFps > 30) {
            mOutputVideoFps = 30;
            isNeedDropVideoFrame = true;
            targetVideoTimeStampMs = 0;
        } else {
            isNeedDropVideoFrame = false;
        }

        mInputDurationMs = 0;
        if (mVideoFormat.containsKey(MediaFormat.KEY_DURATION)) {
            try {
                // KEY_DURATION is in microseconds, so 12345678 becomes 12345 ms. If reading it
                // throws, the duration stays 0.
                mInputDurationMs = mVideoFormat.getLong(MediaFormat.KEY_DURATION) / 1000;
            } catch (NullPointerException e) {
            }
        }

        return true;
    }

    /**
     * Releases the extractor if there is one; every teardown path calls this.
     */
    private void deleteVideoExtractor() {
        if (null != mMediaExtractor) {
            mMediaExtractor.release();
            mMediaExtractor = null;
        }
    }

    /**
     * Forwards the muxer's connecting, connected and streaming callbacks to the matching
     * transcoder callbacks; the end callback is ignored.
     */
    private MediaMuxerListener mMediaMuxerListener = new MediaMuxerListener() {
        @Override
        public void onMediaMuxerConnected() {
            if (null != mMediaTranscoderListener) {
                mMediaTranscoderListener.onMediaTranscoderConnected();
            }
        }

        @Override
        public void onMediaMuxerEnd() {
            // nothing
        }

        @Override
        public void onMediaMuxerError(int type) {
            if (null != mMediaTranscoderListener) {
                // Muxer error types -1, 0 and 1 are reported as -1, 0 and 8; other types are not
                // forwarded.
                if (type == -1) {
                    mMediaTranscoderListener.onMediaTranscoderError(-1);
                }
                if (type == 0) {
                    mMediaTranscoderListener.onMediaTranscoderError(0);
                }
                if (type == 1) {
                    mMediaTranscoderListener.onMediaTranscoderError(8);
                }
            }
        }

        @Override
        public void onMediaMuxerInfo(int type, int value) {
            if (null != mMediaTranscoderListener) {
                // The publish-time value is multiplied by 100 before it is forwarded; other info
                // types are dropped.
                if (type == SLKMediaMuxer.CALLBACK_MEDIA_MUXER_INFO_PUBLISH_TIME) {
                    mMediaTranscoderListener.onMediaTranscoderInfo(MediaTranscoder.CALLBACK_MEDIA_TRANSCODER_INFO_PUBLISH_TIME, value * 100);
                }
            }
        }

        @Override
        public void onMediaMuxerConnecting() {
            if (null != mMediaTranscoderListener) {
                mMediaTranscoderListener.onMediaTranscoderConnecting();
            }
        }

        @Override
        public void onMediaMuxerStreaming() {
            if (null != mMediaTranscoderListener) {
                mMediaTranscoderListener.onMediaTranscoderTranscoding();
            }
        }
    };

    /**
     * Targets the temporary file, not the final output; the numeric constructor arguments are
     * passed through unchanged.
     */
    private void createVideoMuxer(String uri) {
        mSLKMediaMuxer = new SLKMediaMuxer(1, uri, 0, 1, mVideoProfile);
        mSLKMediaMuxer.setMediaMuxerListener(mMediaMuxerListener);
    }

    /**
     * Stops, then releases. Every teardown path calls it after deleting the encoder.
     */
    private void deleteVideoMuxer() {
        if (null != mSLKMediaMuxer) {
            mSLKMediaMuxer.stop();
            mSLKMediaMuxer.release();
            mSLKMediaMuxer = null;
        }
    }

    /**
     * The work thread and its handler run every runnable below in posting order.
     */
    private HandlerThread mWorkHandlerThread = null;
    private Handler mWorkHandler = null;
    /**
     * mWorkLock and mWorkCondition carry the handshake in deleteWorkThread: isBreakWorkThread asks
     * findStartPosForInputVideo to stop, and isFinishAllCallbacksAndMessages reports that teardown
     * is done. Both flags are written under the lock.
     */
    private Lock mWorkLock = null;
    private Condition mWorkCondition = null;
    private boolean isBreakWorkThread = false;
    private boolean isFinishAllCallbacksAndMessages = false;

    /**
     * A fixed name in the app cache directory. Each job deletes any leftover copy before muxing,
     * and the finish, error and teardown paths delete it again.
     */
    private String tempFilePath = null;

    /**
     * Builds the pipeline in dependency order: extractor (which sizes the output), muxer, encoder
     * (whose surface EGL needs), render environment (whose Surface the decoder needs), then
     * decoder. Each failure frees what was built so far and reports an error code. On success it
     * reports the expected duration and seeks to the trim start. It then posts the first read (ret
     * 1), or leaves the loop to the frame-available callback when a start frame was already
     * rendered (ret 0).
     */
    private Runnable mInitRunnable = new Runnable() {
        @Override
        public void run() {
            // create video extractor
            if (!createVideoExtractor(mMediaTranscoderOptions.inputUrl)) {
                Log.e(TAG, "createVideoExtractor fail");
                if (null != mMediaTranscoderListener) {
                    mMediaTranscoderListener.onMediaTranscoderError(0);
                }
                return;
            }

            tempFilePath = mContext.getCacheDir().getAbsolutePath() + "/MediaTranscoderGL_TMP.mp4";
            FileUtils.deleteFile(tempFilePath);

            // create video muxer
            createVideoMuxer(tempFilePath);

            // create video encoder
            try {
                createVideoEncoder(mMediaTranscoderOptions.outputVideoWidth, mMediaTranscoderOptions.outputVideoHeight, mOutputVideoFps, mMediaTranscoderOptions.outputVideoBitrateKbps);
            } catch (MediaCodec.CodecException e) {
                Log.e(TAG, "createVideoEncoder fail");
                deleteVideoEncoder();
                deleteVideoMuxer();
                deleteVideoExtractor();
                FileUtils.deleteFile(tempFilePath);

                if (null != mMediaTranscoderListener) {
                    mMediaTranscoderListener.onMediaTranscoderError(MediaTranscoder.CALLBACK_MEDIA_TRANSCODER_ERROR_HW_OPEN_VIDEO_ENCODER_FAIL);
                }

                return;
            }

            // create render env
            createRenderEnv();

            // create video decoder
            if (!createVideoDecoder(mVideoFormat, mInputSurface)) {
                Log.e(TAG, "createVideoDecoder fail");
                deleteRenderEnv();
                deleteVideoEncoder();
                deleteVideoMuxer();
                deleteVideoExtractor();

                // Drops any write the frame listener may have posted.
                mWorkHandler.removeCallbacks(mWriteRunnable);

                FileUtils.deleteFile(tempFilePath);

                if (null != mMediaTranscoderListener) {
                    mMediaTranscoderListener.onMediaTranscoderError(MediaTranscoder.CALLBACK_MEDIA_TRANSCODER_ERROR_HW_OPEN_VIDEO_DECODER_FAIL);
                }
                return;
            }

            if (null != mMediaTranscoderListener) {
                // Reports the trim window when start >= 0, end > 0 and end > start (1000 to 4000
                // gives 3000); otherwise it reports the container duration in ms.
                long durationMs = 0;
                if (mMediaTranscoderOptions.startPosMs >= 0 && mMediaTranscoderOptions.endPosMs > 0) {
                    if (mMediaTranscoderOptions.endPosMs - mMediaTranscoderOptions.startPosMs > 0) {
                        durationMs = mMediaTranscoderOptions.endPosMs - mMediaTranscoderOptions.startPosMs;
                    } else {
                        durationMs = mInputDurationMs;
                    }
                } else {
                    durationMs = mInputDurationMs;
                }
                mMediaTranscoderListener.onMediaTranscoderInfo(MediaTranscoder.CALLBACK_MEDIA_TRANSCODER_INFO_PUBLISH_DURATION, (int) durationMs);
            }

            // Return codes: 1 no seek needed, 0 first in-range frame rendered, -1 stream ended
            // before the window, -2 no video samples, -3 release was requested.
            int ret = findStartPosForInputVideo(mMediaTranscoderOptions.startPosMs, mMediaTranscoderOptions.endPosMs);
            if (ret == -1 || ret == -2 || ret == -3) {
                deleteVideoDecoder();
                deleteRenderEnv();
                deleteVideoEncoder();
                deleteVideoMuxer();
                deleteVideoExtractor();

                mWorkHandler.removeCallbacks(mWriteRunnable);

                FileUtils.deleteFile(tempFilePath);

                // -3 comes from release(), whose caller already expects teardown, so no error is
                // reported.
                if (ret == -3) {
                    Log.w(TAG, "Exit MediaTranscoder");
                    return;
                }

                if (ret == -2 || ret == -1) {
                    Log.e(TAG, "EOS, FindStartPosForInputVideo Fail");
                    if (null != mMediaTranscoderListener) {
                        mMediaTranscoderListener.onMediaTranscoderError(MediaTranscoder.CALLBACK_MEDIA_TRANSCODER_ERROR_HW_FIND_START_POS_FAIL);
                    }
                    return;
                }
                return;
            }

            // Nothing is posted for ret 0. The rendered frame fires onFrameAvailable, which posts
            // mWriteRunnable, and that posts mReadRunnable.
            if (ret == 1) {
                mWorkHandler.post(mReadRunnable);
            }
        }
    };

    /**
     * Decodes until one frame is rendered (0) or decoding ends (-2). On 0 it does nothing more,
     * because the render fires the SurfaceTexture callback that continues the loop. On -2 it frees
     * the whole decode and encode chain before the temporary file is used. It then hands off to
     * remuxing when the input has audio, or to a plain copy otherwise.
     */
    private Runnable mReadRunnable = new Runnable() {
        @Override
        public void run() {
            int ret = readVideoFrameForInputVideo(mMediaTranscoderOptions.startPosMs, mMediaTranscoderOptions.endPosMs);
            if (ret == -2) {
                // MediaCodec_InputEOS, MediaCodec_decode finished.
                deleteVideoDecoder();
                deleteRenderEnv();
                deleteVideoEncoder();
                deleteVideoMuxer();
                deleteVideoExtractor();

                // Drops a write that the frame listener may have posted for the last rendered
                // frame, since the render objects are gone.
                mWorkHandler.removeCallbacks(mWriteRunnable);

                Log.d(TAG, "Video Transcode Finish");
                if (hasAudioTrack) {
                    mWorkHandler.post(mTwoToOneRemuxerRunnable);
                } else {
                    mWorkHandler.post(finishRunnableWithoutAudioTrack);
                }
                return;
            }
        }
    };

    /**
     * Posted from onFrameAvailable onto the work thread. Drawing and encoding come before the next
     * read is posted, so reads never run ahead of writes.
     */
    private Runnable mWriteRunnable = new Runnable() {
        @Override
        public void run() {
            writeVideoFrame();
            mWorkHandler.post(mReadRunnable);
        }
    };

    /**
     * Exists from the start of remuxing until its end or error runnable runs; release() also frees
     * it.
     */
    private TwoToOneRemuxer mTwoToOneRemuxer = null;

    /**
     * Merges the video-only temp file with audio from the original input, trimmed to the same
     * start and end positions, into the final output url. Its listener callbacks only post to the
     * work thread, so cleanup and the final listener call happen there.
     */
    private Runnable mTwoToOneRemuxerRunnable = new Runnable() {
        @Override
        public void run() {
            TwoToOneRemuxerOptions options = new TwoToOneRemuxerOptions();
            options.inputVideoUrl = tempFilePath;
            options.inputAudioUrl = mMediaTranscoderOptions.inputUrl;
            options.startPosMsForInputAudioUrl = mMediaTranscoderOptions.startPosMs;
            options.endPosMsForInputAudioUrl = mMediaTranscoderOptions.endPosMs;
            options.outputUrl = mMediaTranscoderOptions.outputUrl;

            mTwoToOneRemuxer = new TwoToOneRemuxer();
            mTwoToOneRemuxer.setTwoToOneRemuxerListener(new TwoToOneRemuxerListener() {
                @Override
                public void onTwoToOneRemuxerStart() {
                    Log.d(TAG, "onTwoToOneRemuxerStart");
                }

                @Override
                public void onTwoToOneRemuxerInfo(int i, int i1) {
                    // nothing
                }

                @Override
                public void onTwoToOneRemuxerError(int i) {
                    Log.d(TAG, "onTwoToOneRemuxerError ErrorType : " + i);
                    mWorkHandler.post(onTwoToOneRemuxerErrorRunnable);
                }

                @Override
                public void onTwoToOneRemuxerEnd() {
                    Log.d(TAG, "onTwoToOneRemuxerEnd");
                    mWorkHandler.post(finishRunnable);
                }
            });

            mTwoToOneRemuxer.start(options);
        }
    };

    /**
     * Remux failure: frees the remuxer and the temp file, then reports a remux error.
     */
    private Runnable onTwoToOneRemuxerErrorRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != mTwoToOneRemuxer) {
                mTwoToOneRemuxer.release();
                mTwoToOneRemuxer = null;
            }

            FileUtils.deleteFile(tempFilePath);

            if (null != mMediaTranscoderListener) {
                mMediaTranscoderListener.onMediaTranscoderError(MediaTranscoder.CALLBACK_MEDIA_TRANSCODER_ERROR_TWO_TO_ONE_REMUXER_FAIL);
            }
        }
    };

    /**
     * Remux success: frees the remuxer and the temp file before telling the listener the job has
     * ended.
     */
    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != mTwoToOneRemuxer) {
                mTwoToOneRemuxer.release();
                mTwoToOneRemuxer = null;
            }

            FileUtils.deleteFile(tempFilePath);

            if (null != mMediaTranscoderListener) {
                mMediaTranscoderListener.onMediaTranscoderEnd();
            }
        }
    };

    /**
     * Without audio, the temp file already holds the final content, so it is copied to outputUrl
     * and then deleted.
     */
    private Runnable finishRunnableWithoutAudioTrack = new Runnable() {
        @Override
        public void run() {
            FileUtils.copyNio(tempFilePath, mMediaTranscoderOptions.outputUrl);
            FileUtils.deleteFile(tempFilePath);

            if (null != mMediaTranscoderListener) {
                mMediaTranscoderListener.onMediaTranscoderEnd();
            }
        }
    };

    /**
     * Creates a fresh thread, handler, lock and condition for each job and clears both handshake
     * flags, then queues mInitRunnable as the first work item.
     */
    private void createWorkThread() {
        mWorkHandlerThread = new HandlerThread("MediaTranscoderGL");
        mWorkHandlerThread.start();
        mWorkHandler = new Handler(mWorkHandlerThread.getLooper());
        mWorkLock = new ReentrantLock();
        mWorkCondition = mWorkLock.newCondition();
        isBreakWorkThread = false;
        isFinishAllCallbacksAndMessages = false;
        startWorkRunnable();
    }

    private void startWorkRunnable() {
        mWorkHandler.post(mInitRunnable);
    }

    /**
     * Holds mWorkLock while posting the teardown to the front of the queue, ahead of any pending
     * read or write. The teardown runs on the work thread and needs the same lock, which it can
     * take only while this thread is inside await. The 10 ms timed await releases the lock and the
     * loop rechecks the flag. A findStartPosForInputVideo loop that is still running sees
     * isBreakWorkThread once it gets the lock and returns -3, so the teardown can run next.
     */
    private void deleteWorkThread() {
        mWorkLock.lock();
        isBreakWorkThread = true;
        mWorkHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                deleteVideoDecoder();
                deleteRenderEnv();
                deleteVideoEncoder();
                deleteVideoMuxer();
                deleteVideoExtractor();

                // Clears every other queued runnable so that none of them touches the released
                // objects afterwards.
                mWorkHandler.removeCallbacksAndMessages(null);

                if (null != mTwoToOneRemuxer) {
                    mTwoToOneRemuxer.release();
                    mTwoToOneRemuxer = null;
                }
                FileUtils.deleteFile(tempFilePath);

                mWorkLock.lock();

                isFinishAllCallbacksAndMessages = true;
                mWorkCondition.signalAll();

                mWorkLock.unlock();
            }
        });

        try {
            while (!isFinishAllCallbacksAndMessages) {
                mWorkCondition.await(10, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
        }

        // Also clears anything queued after the teardown ran, then quits the looper; quitSafely on
        // API 18+ still delivers messages that are already due.
        mWorkHandler.removeCallbacksAndMessages(null);

        if (Build.VERSION.SDK_INT >= 18) {
            mWorkHandlerThread.quitSafely();
        } else {
            mWorkHandlerThread.quit();
        }

        mWorkLock.unlock();
    }

    /**
     * Creates EGL once and binds it to the encoder's input surface, so everything drawn afterwards
     * becomes encoder input; mEncodeSurface must therefore already be set. It then opens the
     * GPUImage worker with the display-oriented input size, which gives the decoder its output
     * Surface.
     */
    private void createRenderEnv() {
        initGPUImageParam();
        if (null == mEGL) {
            mEGL = new EGL();
            mEGL.Egl_Initialize(null, true);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }
        mEGL.Egl_AttachToSurface(mEncodeSurface);
        if (!isGPUImageWorkerOpened) {
            openGPUImageWorker(mInputVideoWidth, mInputVideoHeight);//init gpuimageworker
            isGPUImageWorkerOpened = true;
        }
    }

    /**
     * Closes the GPUImage worker before terminating EGL, because its texture delete and filter
     * destroy are GL calls that need the context.
     */
    private void deleteRenderEnv() {
        if (isGPUImageWorkerOpened) {
            closeGPUImageWorker();//close gpuimageworker
            isGPUImageWorkerOpened = false;
        }
        if (null != mEGL) {
            mEGL.Egl_DetachFromSurfaceTexture();
            mEGL.Egl_Terminate();
            mEGL = null;
        }
    }

    /**
     * Resets decode state, records the first sample time as the baseline, and returns 1 unless
     * both trim positions are positive with the end after the start. Otherwise it seeks and
     * decodes, discarding frames before the start, until it renders the first frame inside the
     * window (0). Example with baseline 0, start 2000 and end 5000: a frame at 1960 ms is dropped,
     * and one at 2000 ms is rendered with timestamp 0.
     */
    private int findStartPosForInputVideo(long startPosMs, long endPosMs) {
        inputBuffers = null;
        gotPresentationTimeUsBaseLineForInputVideo = false;
        presentationTimeUsBaseLineForInputVideo = 0;
        mInputDone = false;
        mOutputDone = false;
        // getSampleTime returns -1 when there is no sample to read, meaning the selected track has
        // no data.
        if (-1 == mMediaExtractor.getSampleTime()) {
            mInputDone = true;
            mOutputDone = true;
            Log.d(TAG, "input video file has no any video data");
            return -2;
        }

        if (!gotPresentationTimeUsBaseLineForInputVideo) {
            gotPresentationTimeUsBaseLineForInputVideo = true;
            presentationTimeUsBaseLineForInputVideo = mMediaExtractor.getSampleTime();
        }

        if (Build.VERSION.SDK_INT < 21) {
            inputBuffers = mMediaCodec.getInputBuffers();
        }

        if (startPosMs > 0 && endPosMs > 0) {
            long duration = endPosMs - startPosMs;
            if (duration > 0) {
                long absTimeUsBeginPos = startPosMs * 1000;

                // Seeks in absolute stream time to the sync frame at or before the start, since
                // decoding has to begin at a key frame.
                mMediaExtractor.seekTo(absTimeUsBeginPos, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            } else {
                return 1;
            }
        } else {
            return 1;
        }

        while (!mOutputDone) {
            // Checked under the lock on each pass so that release() can stop this seek-and-decode
            // loop.
            mWorkLock.lock();
            if (isBreakWorkThread) {
                mWorkLock.unlock();
                return -3;
            }
            mWorkLock.unlock();

            if (!mInputDone) {
                int inputBufferIndex = mMediaCodec.dequeueInputBuffer(mTimeOut);
                if (inputBufferIndex >= 0) {
                    ByteBuffer buffer;
                    if (Build.VERSION.SDK_INT >= 21) {
                        buffer = mMediaCodec.getInputBuffer(inputBufferIndex);
                    } else {
                        buffer = inputBuffers[inputBufferIndex];
                    }
                    int sampleSize = mMediaExtractor.readSampleData(buffer, 0);
                    if (sampleSize >= 0) {
                        long presentationTimeUs = mMediaExtractor.getSampleTime();
                        // The extractor's own sample time is passed through, so output buffers
                        // carry stream times; the comparisons below subtract the baseline from
                        // them.
                        mMediaCodec.queueInputBuffer(inputBufferIndex, 0, sampleSize, presentationTimeUs, 0);
                        mMediaExtractor.advance();
                    } else {
                        // An empty buffer with the end-of-stream flag tells the decoder that no
                        // more input follows; later passes only drain output.
                        mMediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        mInputDone = true;
                        Log.d(TAG, "input EOS");
                    }
                }
            }

            if (!mOutputDone) {
                int outputBufferIndex = mMediaCodec.dequeueOutputBuffer(mBufferInfo, mTimeOut);
                switch (outputBufferIndex) {
                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED: {
                        break;
                    }
                    case MediaCodec.INFO_TRY_AGAIN_LATER: {
                        break;
                    }
                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
                        break;
                    }
                    default: {
                        if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            Log.d(TAG, "output EOS");
                            mOutputDone = true;
                        }
                        boolean doRender = (mBufferInfo.size != 0);
                        long presentationTimeUs = mBufferInfo.presentationTimeUs - presentationTimeUsBaseLineForInputVideo;
                        long presentationTimeMs = presentationTimeUs / 1000;
                        // Frames before the start are released without rendering, and a frame
                        // after the end stops the search. The first frame in between is rendered
                        // with its offset from the start in microseconds as its timestamp, which
                        // reaches writeVideoFrame through the SurfaceTexture.
                        if (presentationTimeMs < startPosMs) {
                            mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                        } else {
                            if (presentationTimeMs < startPosMs) {
                                mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                            } else if (presentationTimeMs < startPosMs || presentationTimeMs > endPosMs) {
                                mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                                mOutputDone = true;
                            } else {
                                mMediaCodec.releaseOutputBuffer(outputBufferIndex, (presentationTimeUs - (startPosMs * 1000)));
                                return 0;
                            }
                        }
                        break;
                    }
                }
            }
            if (mOutputDone) {
                break;
            }
        }
        return -1;
    }

    /**
     * Continues the decode loop from findStartPosForInputVideo, reusing its extractor position,
     * baseline and done flags, until one frame is rendered. Returns 0 after rendering a frame, or
     * -2 once output is done or the rendered frame carried end of stream. Frames skipped for
     * trimming or frame-rate thinning are released unrendered, and the loop goes on.
     */
    private int readVideoFrameForInputVideo(long startPosMs, long endPosMs) {
        while (true) {
            if (mOutputDone) {
                break;
            }

            if (!mInputDone) {
                int inputBufferIndex = mMediaCodec.dequeueInputBuffer(mTimeOut);
                if (inputBufferIndex >= 0) {
                    ByteBuffer buffer;
                    if (Build.VERSION.SDK_INT >= 21) {
                        buffer = mMediaCodec.getInputBuffer(inputBufferIndex);
                    } else {
                        buffer = inputBuffers[inputBufferIndex];
                    }

                    int sampleSize = mMediaExtractor.readSampleData(buffer, 0);
                    if (sampleSize >= 0) {
                        long presentationTimeUs = mMediaExtractor.getSampleTime();
                        mMediaCodec.queueInputBuffer(inputBufferIndex, 0, sampleSize, presentationTimeUs, 0);
                        mMediaExtractor.advance();
                    } else {
                        mMediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        mInputDone = true;
                        Log.d(TAG, "input EOS");
                    }
                }
            }

            if (!mOutputDone) {
                int outputBufferIndex = mMediaCodec.dequeueOutputBuffer(mBufferInfo, mTimeOut);
                switch (outputBufferIndex) {
                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED: {
                        break;
                    }
                    case MediaCodec.INFO_TRY_AGAIN_LATER: {
                        break;
                    }
                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
                        break;
                    }
                    default: {
                        if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            Log.d(TAG, "output EOS");
                            mOutputDone = true;
                        }
                        boolean doRender = (mBufferInfo.size != 0);
                        long presentationTimeUs = mBufferInfo.presentationTimeUs;

                        // The trimmed path is taken for any valid window, including a start of 0.
                        // Frames are timed from the baseline, and a frame past endPosMs ends
                        // output even if the stream has more.
                        if (startPosMs >= 0 && endPosMs > 0 && endPosMs - startPosMs > 0) {
                            presentationTimeUs = presentationTimeUs - presentationTimeUsBaseLineForInputVideo;
                            long presentationTimeMs = presentationTimeUs / 1000;
                            if (presentationTimeMs < startPosMs) {
                                mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                            } else {
                                if (presentationTimeMs >= startPosMs && presentationTimeMs <= endPosMs) {
                                    // Thinning example, 60 fps input capped to 30: the target
                                    // steps by 1000/30 = 33 ms. Offsets of 0, 16, 33, 50 and 66 ms
                                    // give keep (target 33), drop, keep (target 66), drop, keep,
                                    // so about every other frame survives.
                                    if (isNeedDropVideoFrame) {
                                        boolean isDrop = false;
                                        if (presentationTimeUs - (startPosMs * 1000) >= targetVideoTimeStampMs * 1000) {
                                            targetVideoTimeStampMs += (1000 / mOutputVideoFps);
                                        } else {
                                            isDrop = true;
                                        }
                                        if (isDrop) {
                                            mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                                            doRender = false;
                                        } else {
                                            doRender = true;
                                        }
                                    } else {
                                        doRender = true;
                                    }
                                    if (doRender) {
                                        // The offset from the clip start in microseconds becomes
                                        // the frame timestamp. A frame that also carried end of
                                        // stream is still rendered, but the method returns -2.
                                        mMediaCodec.releaseOutputBuffer(outputBufferIndex, (presentationTimeUs - (startPosMs * 1000)));
                                        return mOutputDone ? -2 : 0;
                                    }
                                } else {
                                    mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                                    mOutputDone = true;
                                }
                            }
                        } else {
                            // The same thinning as the trimmed path, with targets counted from the
                            // baseline instead of the clip start.
                            if (isNeedDropVideoFrame) {
                                boolean isDrop = false;
                                long presentationTimeUs_tmp = presentationTimeUs - presentationTimeUsBaseLineForInputVideo;
                                if (presentationTimeUs_tmp >= targetVideoTimeStampMs * 1000) {
                                    targetVideoTimeStampMs += (1000 / mOutputVideoFps);
                                } else {
                                    isDrop = true;
                                }
                                if (isDrop) {
                                    mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                                    doRender = false;
                                } else {
                                    doRender = true;
                                }
                            } else {
                                doRender = true;
                            }
                            if (doRender) {
                                // This is the untrimmed path, so the timestamp is measured from
                                // the first sample. It uses the same
                                // microsecond unit as the trimmed path.
                                mMediaCodec.releaseOutputBuffer(outputBufferIndex, (presentationTimeUs - presentationTimeUsBaseLineForInputVideo));
                                return mOutputDone ? -2 : 0;
                            }
                        }
                        break;
                    }
                }
            }
        }
        return -2;
    }

    /**
     * Drains pending encoder output first, then draws the latched frame aspect-fit and unrotated
     * over the full encoder surface. If drawing fails, nothing is swapped, so that frame is not
     * sent to the encoder.
     */
    private void writeVideoFrame() {
        mVideoEncoderCore.drainEncoder(false);

        boolean ret = onDrawFrame(mInputVideoWidth, mInputVideoHeight, 0, 0, mSurfaceWidth, mSurfaceHeight,
                1, GPUImageRotationMode.kGPUImageNoRotation);

        if (ret) {
            // The SurfaceTexture timestamp is the value given to releaseOutputBuffer, which the
            // read paths compute in microseconds from the clip start. Multiplying by 1000 (40000
            // becomes 40000000) gives the EGL presentation time set before the swap submits the
            // frame.
            long timestamp = mInputSurfaceTexture.getTimestamp();
            timestamp = timestamp * 1000;
            mEGL.Egl_SetPresentationTime(timestamp);
            mEGL.Egl_SwapBuffers();
        }
    }
}
