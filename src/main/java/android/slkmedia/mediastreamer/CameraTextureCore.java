/*
 * All GL, EGL and camera state belongs to one HandlerThread. The constructor queues EGL and camera
 * setup there, public methods either post to it or block on it through runAndWait, and each camera
 * frame posts one drawFrame. A single EGL context is shared by a 1x1 pbuffer, the display window
 * surface and the encoder window surface, and drawFrame makes each of them current in turn.
 * Publishing runs from startEncodeSurfaceCore to stopEncodeSurfaceCore, and Finalize performs that
 * stop itself before tearing down GL. Muxer callbacks are translated into MediaStreamer codes for
 * the listener given at start.
 */
package android.slkmedia.mediastreamer;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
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
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The camera pipeline of a CameraTextureView, on a GL thread of its own: the camera (Camera1, front
 * camera first) renders into an external texture, GPUImageInputFilter copies it into a 2D texture and
 * the selected gpuimage filter draws it, turned upright, onto the view's SurfaceTexture (mirrored for
 * the front camera), into the input Surface of an H.264 encoder (MediaCodec path, published with the
 * microphone through an SLKMediaMuxer to the publish URL) and, while a listener is set, read back as
 * RGBA frames of the encode size for software encoding.
 * Display scaling modes: 1 aspect fit, 2 aspect fill (default), any other value stretches.
 */
public class CameraTextureCore implements SurfaceTexture.OnFrameAvailableListener, MediaMuxerListener {
    private static final String TAG = "===CameraTextureCore";
    /**
     * Both audio-file mix plugins are built mono at this rate, whatever AudioOptions are passed
     * later.
     */
    private static final int AUDIO_MIX_SAMPLE_RATE = 44100;
    /**
     * Android's recordable-config attribute; the chosen config must be able to render into a
     * MediaCodec input Surface.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;
    /**
     * Quad that lists the top edge first; drawFrame uses it only for read-back, so rows come out
     * top-down.
     */
    private static final float[] CUBE_FLIPPED = {-1f, 1f, 1f, 1f, -1f, -1f, 1f, -1f};

    private final CameraOptions mCameraOptions;
    private final HandlerThread mThread;
    private final Handler mHandler;

    private EGLDisplay mEglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mEglContext = EGL14.EGL_NO_CONTEXT;
    private EGLConfig mEglConfig;
    /**
     * The 1x1 pbuffer keeps the context current when no window surface exists, and texture
     * creation and deletion happen with it current.
     */
    private EGLSurface mPbufferSurface = EGL14.EGL_NO_SURFACE;
    /**
     * EGL_NO_SURFACE means drawFrame skips that output. The display surface wraps the view's
     * SurfaceTexture, and the encoder surface wraps the encoder's input Surface.
     */
    private EGLSurface mDisplaySurface = EGL14.EGL_NO_SURFACE;
    private EGLSurface mEncodeSurface = EGL14.EGL_NO_SURFACE;
    private int mDisplayWidth;
    private int mDisplayHeight;
    /**
     * Like the other GL-thread fields, this is written only by messages posted to mHandler, so
     * drawFrame reads it without locking.
     */
    private int mDisplayScalingMode = 2;

    private Camera mCamera;
    /**
     * Stays -1 until a camera opens. mFrontCamera decides which way switchCamera goes next.
     */
    private int mCameraId = -1;
    private boolean mFrontCamera;
    /**
     * Sensor mounting angle in degrees, from CameraInfo. drawFrame maps 270 and 90 to quarter
     * turns and any other value to no rotation.
     */
    private int mCameraOrientation;
    /**
     * The preview size actually granted, in the sensor's landscape orientation; draw swaps the two
     * sides for quarter-turned output.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    private boolean mTorchOn = false;
    private int mOesTexture = OpenGLUtils.NO_TEXTURE;
    private SurfaceTexture mCameraSurfaceTexture;
    /**
     * Refilled every frame from the SurfaceTexture, so the input filter samples the OES texture
     * with the camera's own transform.
     */
    private final float[] mTransformMatrix = new float[16];

    private GPUImageInputFilter mInputFilter;
    private GPUImageFilter mWorkFilter;
    private final FloatBuffer mCubeBuffer = floatBuffer(TextureRotationUtil.CUBE);
    private final FloatBuffer mFlippedCubeBuffer = floatBuffer(CUBE_FLIPPED);
    /**
     * Scratch coordinates rewritten by each draw. mTextureBuffer holds its own copy and is
     * refilled from this array before drawing.
     */
    private final float[] mTextureCoords = new float[8];
    private final FloatBuffer mTextureBuffer = floatBuffer(mTextureCoords);

    /**
     * volatile because setListener runs on any thread while drawFrame reads it on the GL thread;
     * drawFrame copies it once per frame.
     */
    private volatile CameraTextureCoreListener mListener;
    /**
     * Read-back size, set on the GL thread by makeVideoEncodeSize. A value of 0 turns read-back
     * off.
     */
    private int mReadWidth = 0;
    private int mReadHeight = 0;
    /**
     * A value of -1 means no frame buffer yet. prepareReadFrameBuffer builds one lazily at the
     * current read size, and releaseReadFrameBuffer sets it back to -1 so that a size change
     * forces a rebuild.
     */
    private final int[] mReadFrameBuffer = {-1};
    private final int[] mReadTexture = {OpenGLUtils.NO_TEXTURE};
    private ByteBuffer mReadBuffer;

    private SLKMediaMuxer mMediaMuxer;
    private VideoEncoderCore mVideoEncoderCore;
    private AudioEncoderCore mAudioEncoderCore;
    private EncodeAudioCore mEncodeAudioCore;
    private MediaStreamerListener mStreamerListener;
    private int mEncodeWidth;
    private int mEncodeHeight;
    /**
     * Kept apart from the audio core, so a mute set before publishing is applied when
     * startEncodeSurfaceCore creates that core.
     */
    private boolean mAudioMuted = false;

    private final MixAudioFilePlugin mBgmPlugin;
    private final MixAudioFilePlugin mSemPlugin;
    /**
     * Plays still to come of each file. The end callbacks decrement these and replay while they
     * stay positive.
     */
    private int mBgmTimesLeft = 0;
    private int mSemTimesLeft = 0;
    private String mBgmPath;
    private String mSemPath;

    public CameraTextureCore(CameraOptions cameraOptions) {
        mCameraOptions = cameraOptions;
        mBgmPlugin = new MixAudioFilePlugin(AUDIO_MIX_SAMPLE_RATE, 1);
        mBgmPlugin.setMixAudioFilePluginListener(new MixAudioFilePlugin.MixAudioFilePluginListener() {
            public void onMixAudioFilePluginStart() {
            }

            public void onMixAudioFilePluginEnd() {
                // Example: mixBGM with times 3 plays once, then the ends count 2 and 1 and each
                // replays, and at 0 it stops, giving three plays. A times of 0 or 1 still plays
                // the file once.
                if (--mBgmTimesLeft > 0) mBgmPlugin.playAudioFile(mBgmPath);
            }
        });
        mSemPlugin = new MixAudioFilePlugin(AUDIO_MIX_SAMPLE_RATE, 1);
        mSemPlugin.setMixAudioFilePluginListener(new MixAudioFilePlugin.MixAudioFilePluginListener() {
            public void onMixAudioFilePluginStart() {
            }

            public void onMixAudioFilePluginEnd() {
                if (--mSemTimesLeft > 0) mSemPlugin.playAudioFile(mSemPath);
            }
        });
        // The thread is started and its Looper taken before anything is posted; all later GL and
        // camera work goes through mHandler.
        mThread = new HandlerThread("CameraTextureCore");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        // Queued rather than run here, so the constructor returns before EGL and the camera exist.
        // Messages posted later run after this setup because the Handler keeps their order.
        mHandler.post(new Runnable() {
            public void run() {
                initGL();
                // The front camera is preferred; findCamera falls back to camera 0, and returns -1
                // only when the device has no camera.
                openCamera(findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT));
            }
        });
    }

    /**
     * GL reads vertex data from direct buffers in native byte order. The array is copied in, so
     * later changes to it are not seen until it is put again.
     */
    private static FloatBuffer floatBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
        return buffer;
    }

    // ---- GL thread ----

    private void initGL() {
        // Runs on the GL thread: the context made current here is bound to that thread, and every
        // GL call in the class relies on that.
        mEglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(mEglDisplay, version, 0, version, 1);
        // RGBA8888, ES 2 and recordable, usable for both window and pbuffer surfaces, so one
        // config serves the pbuffer, display and encoder surfaces.
        int[] attributes = {
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT | EGL14.EGL_PBUFFER_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(mEglDisplay, attributes, 0, configs, 0, 1, count, 0);
        mEglConfig = configs[0];
        mEglContext = EGL14.eglCreateContext(mEglDisplay, mEglConfig, EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // The 1x1 pbuffer gives the context a surface to be current on before any window surface
        // exists.
        mPbufferSurface = EGL14.eglCreatePbufferSurface(mEglDisplay, mEglConfig,
                new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        makeCurrent(mPbufferSurface);

        // The camera draws into this external OES texture through the SurfaceTexture, and
        // onFrameAvailable posts drawFrame for each new image.
        mOesTexture = OpenGLUtils.getExternalOESTextureID();
        mCameraSurfaceTexture = new SurfaceTexture(mOesTexture);
        mCameraSurfaceTexture.setOnFrameAvailableListener(this);
        mInputFilter = new GPUImageInputFilter();
        mInputFilter.init();
        // The pass-through RGB filter is the work filter until setFilter replaces it.
        mWorkFilter = new GPUImageRGBFilter();
        mWorkFilter.init();
    }

    private void makeCurrent(EGLSurface surface) {
        EGL14.eglMakeCurrent(mEglDisplay, surface, surface, mEglContext);
    }

    /**
     * Returns the first camera with the wanted facing, otherwise camera 0 if any camera exists,
     * otherwise -1. Example: a device with only a back camera, asked for the front one, gets 0.
     */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }

    private void openCamera(int cameraId) {
        if (cameraId < 0) {
            Log.e(TAG, "no camera");
            return;
        }
        try {
            mCamera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            mCameraId = cameraId;
            mFrontCamera = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            mCameraOrientation = info.orientation;
            Camera.Parameters parameters = mCamera.getParameters();
            // The sensor is landscape: a 480x640 portrait preview is asked for as 640x480.
            Camera.Size size = closestSize(parameters.getSupportedPreviewSizes(),
                    Math.max(mCameraOptions.previewWidth, mCameraOptions.previewHeight),
                    Math.min(mCameraOptions.previewWidth, mCameraOptions.previewHeight));
            // The preview size is the supported size nearest the request, so the rest of the class
            // uses these fields, not the options.
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
            parameters.setPreviewSize(size.width, size.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous-video focus is set only when listed, because setParameters throws on
            // values the camera does not support.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            mCamera.setParameters(parameters);
            // The buffer size must equal the preview size, so the OES texture carries the whole
            // frame at the size draw uses for its aspect maths.
            mCameraSurfaceTexture.setDefaultBufferSize(size.width, size.height);
            mCamera.setPreviewTexture(mCameraSurfaceTexture);
            mCamera.startPreview();
            // A newly opened camera starts with the torch off, so the toggle state is reset along
            // with it.
            mTorchOn = false;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open camera " + cameraId + ": " + e);
            // Releases a camera that opened before the failing step and leaves mCamera null, so
            // the flash toggle then does nothing.
            closeCamera();
        }
    }

    /**
     * Picks the nearest size by the sum of width and height differences, and the earlier size wins
     * ties; the list must not be empty. Example: a request for 640x480 with 640x480 and 720x480
     * listed gives distances 0 and 80, so 640x480.
     */
    private static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width - width) + Math.abs(size.height - height)
                    < Math.abs(best.width - width) + Math.abs(best.height - height)) {
                best = size;
            }
        }
        return best;
    }

    private void closeCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        mHandler.post(new Runnable() {
            public void run() {
                drawFrame();
            }
        });
    }

    private void drawFrame() {
        // Frames posted before Finalize may still be queued after the SurfaceTexture is released;
        // this check drops them.
        if (mCameraSurfaceTexture == null) return;
        // updateTexImage needs the context current, and the pbuffer is the one surface that always
        // exists.
        makeCurrent(mPbufferSurface);
        mCameraSurfaceTexture.updateTexImage();
        mCameraSurfaceTexture.getTransformMatrix(mTransformMatrix);
        mInputFilter.setTextureTransformMatrix(mTransformMatrix);
        // First pass: the OES texture becomes a plain 2D texture that the gpuimage filters can
        // sample.
        int texture = mInputFilter.onDrawToTexture(mOesTexture, mPreviewWidth, mPreviewHeight);
        if (texture == OpenGLUtils.NO_TEXTURE) return;

        // A 270-degree sensor is turned left and a 90-degree one right; the encoder and read-back
        // outputs use this rotation.
        GPUImageRotationMode upright = mCameraOrientation == 270 ? GPUImageRotationMode.kGPUImageRotateLeft
                : mCameraOrientation == 90 ? GPUImageRotationMode.kGPUImageRotateRight
                : GPUImageRotationMode.kGPUImageNoRotation;
        if (mDisplaySurface != EGL14.EGL_NO_SURFACE && mDisplayWidth > 0 && mDisplayHeight > 0) {
            GPUImageRotationMode display = upright;
            // The front-camera preview is shown mirrored, and the flip is chosen according to the
            // sensor angle.
            if (mFrontCamera) {
                display = mCameraOrientation == 270 ? GPUImageRotationMode.kGPUImageRotateRightFlipVertical
                        : GPUImageRotationMode.kGPUImageRotateRightFlipHorizontal;
            }
            makeCurrent(mDisplaySurface);
            draw(texture, mCubeBuffer, mDisplayWidth, mDisplayHeight, mDisplayScalingMode, display);
            EGL14.eglSwapBuffers(mEglDisplay, mDisplaySurface);
        }
        if (mEncodeSurface != EGL14.EGL_NO_SURFACE) {
            makeCurrent(mEncodeSurface);
            // The encoder always gets aspect-fill (mode 2), so the stream never has black bars,
            // whatever the display mode.
            draw(texture, mCubeBuffer, mEncodeWidth, mEncodeHeight, 2, upright);
            // The camera timestamp (ns) becomes the frame's presentation time, so encoded video
            // follows capture time, not drawing time.
            EGLExt.eglPresentationTimeANDROID(mEglDisplay, mEncodeSurface, mCameraSurfaceTexture.getTimestamp());
            EGL14.eglSwapBuffers(mEglDisplay, mEncodeSurface);
            // Drains encoded output after every frame so the encoder's output does not back up;
            // false means this is not the end of stream.
            mVideoEncoderCore.drainEncoder(false);
        }
        // Read once, so a listener cleared on another thread mid-frame is still used consistently
        // for this frame.
        CameraTextureCoreListener listener = mListener;
        if (listener != null && mReadWidth > 0 && mReadHeight > 0) {
            makeCurrent(mPbufferSurface);
            prepareReadFrameBuffer();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mReadFrameBuffer[0]);
            // Drawn upside down so that glReadPixels, which starts at the bottom row, gives the top row first.
            draw(texture, mFlippedCubeBuffer, mReadWidth, mReadHeight, 2, upright);
            // clear sets the position to 0 for glReadPixels, and rewind lets get copy all
            // width*height*4 bytes. Example: 720x1280 gives 3,686,400 bytes per frame.
            mReadBuffer.clear();
            GLES20.glReadPixels(0, 0, mReadWidth, mReadHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mReadBuffer);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // A new array every frame, so the listener may keep it after returning.
            byte[] frame = new byte[mReadWidth * mReadHeight * 4];
            mReadBuffer.rewind();
            mReadBuffer.get(frame);
            listener.onHandleCameraFrame(frame, mReadWidth, mReadHeight);
        }
    }

    /**
     * Draws the upright-turned texture through the work filter into a width x height target,
     * fitting, filling (cropping) or stretching the picture.
     */
    private void draw(int texture, FloatBuffer cube, int width, int height, int scalingMode, GPUImageRotationMode rotation) {
        boolean quarterTurn = rotation != GPUImageRotationMode.kGPUImageNoRotation;
        // A quarter turn swaps the sides: a 640x480 preview turned upright is a 480x640 picture.
        int pictureWidth = quarterTurn ? mPreviewHeight : mPreviewWidth;
        int pictureHeight = quarterTurn ? mPreviewWidth : mPreviewHeight;
        int x = 0, y = 0, w = width, h = height;
        float cropX = 0f, cropY = 0f;
        // Aspect fit example: a 480x640 picture into 1080x1080 compares 518400 with 691200, so the
        // else branch gives w = 1080*480/640 = 810 and x = 135, leaving black bars left and right.
        if (scalingMode == 1) {
            if ((long) pictureWidth * height > (long) pictureHeight * width) {
                h = (int) ((long) width * pictureHeight / pictureWidth);
                y = (height - h) / 2;
            } else {
                w = (int) ((long) height * pictureWidth / pictureHeight);
                x = (width - w) / 2;
            }
        } else if (scalingMode == 2) {
            // Aspect fill example: a 480x640 picture into 1080x1920 compares 921600 with 691200,
            // so cropX = (1 - 1080*640/1920/480)/2 = (1 - 0.75)/2 = 0.125, cutting 12.5% from each
            // side.
            if ((long) pictureWidth * height > (long) pictureHeight * width) {
                cropX = (1f - (float) width * pictureHeight / height / pictureWidth) / 2f;
            } else {
                cropY = (1f - (float) height * pictureWidth / width / pictureHeight) / 2f;
            }
        }
        // The crop rectangle, in 0..1 texture space and turned by rotation, goes into
        // mTextureCoords. The direct buffer is then refilled because it holds its own copy.
        TextureRotationUtil.calculateCropTextureCoordinates(rotation, cropX, cropY, 1f - cropX, 1f - cropY, mTextureCoords);
        mTextureBuffer.put(mTextureCoords).position(0);
        // The whole target is cleared to black before the viewport is narrowed, so aspect-fit bars
        // are black and not left over from the last frame.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(x, y, w, h);
        // The filter is told the drawn size on every call, because one filter draws to targets of
        // different sizes within one frame.
        mWorkFilter.onOutputSizeChanged(w, h);
        mWorkFilter.onDrawFrame(texture, cube, mTextureBuffer);
    }

    private void prepareReadFrameBuffer() {
        // Built once for the read size set at that moment; makeVideoEncodeSize frees it when the
        // size changes, which leads to a rebuild.
        if (mReadFrameBuffer[0] != -1) return;
        GLES20.glGenFramebuffers(1, mReadFrameBuffer, 0);
        GLES20.glGenTextures(1, mReadTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mReadTexture[0]);
        // Storage is allocated empty at the read size, to serve as the colour attachment.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mReadWidth, mReadHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mReadFrameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, mReadTexture[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Direct buffer for glReadPixels, 4 bytes per RGBA pixel.
        mReadBuffer = ByteBuffer.allocateDirect(mReadWidth * mReadHeight * 4);
    }

    private void releaseReadFrameBuffer() {
        if (mReadFrameBuffer[0] == -1) return;
        // Runs on the GL thread, where the context stays current, which GL deletion needs.
        GLES20.glDeleteFramebuffers(1, mReadFrameBuffer, 0);
        GLES20.glDeleteTextures(1, mReadTexture, 0);
        mReadFrameBuffer[0] = -1;
        mReadTexture[0] = OpenGLUtils.NO_TEXTURE;
        mReadBuffer = null;
    }

    private void destroyDisplaySurface() {
        if (mDisplaySurface != EGL14.EGL_NO_SURFACE) {
            // The pbuffer is made current first, so the context is not left bound to a destroyed
            // surface.
            makeCurrent(mPbufferSurface);
            EGL14.eglDestroySurface(mEglDisplay, mDisplaySurface);
            mDisplaySurface = EGL14.EGL_NO_SURFACE;
        }
    }

    /** Runs r on the GL thread and waits for it (at most 3 s). */
    private void runAndWait(final Runnable r) {
        // Once the thread has ended, r is not run at all.
        if (!mThread.isAlive()) return;
        final CountDownLatch done = new CountDownLatch(1);
        mHandler.post(new Runnable() {
            public void run() {
                try {
                    r.run();
                } finally {
                    done.countDown();
                }
            }
        });
        try {
            // A timeout returns before r finishes, and r may still run afterwards. Called on the
            // GL thread itself, this would wait the full 3 s, because r queues behind the running
            // message.
            done.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller.
            Thread.currentThread().interrupt();
        }
    }

    // ---- public API (any thread) ----

    /**
     * The view's surface to draw the preview on; null (with 0x0) when it is gone.
     */
    public void setSurfaceTexture(final SurfaceTexture surfaceTexture, final int width, final int height) {
        // Blocks so the old window surface is destroyed before this returns, letting the view give
        // up its SurfaceTexture afterwards.
        runAndWait(new Runnable() {
            public void run() {
                destroyDisplaySurface();
                mDisplayWidth = width;
                mDisplayHeight = height;
                // No window surface is made once EGL has been terminated, though the size is still
                // stored.
                if (surfaceTexture != null && mEglDisplay != EGL14.EGL_NO_DISPLAY) {
                    mDisplaySurface = EGL14.eglCreateWindowSurface(mEglDisplay, mEglConfig, surfaceTexture,
                            new int[]{EGL14.EGL_NONE}, 0);
                }
            }
        });
    }

    /**
     * surfaceTexture is not used; only the size that draw fits the picture to changes, from the
     * next frame on.
     */
    public void resizeSurfaceTexture(SurfaceTexture surfaceTexture, final int width, final int height) {
        mHandler.post(new Runnable() {
            public void run() {
                mDisplayWidth = width;
                mDisplayHeight = height;
            }
        });
    }

    /**
     * Posted, so it takes effect from the next frame drawn after it.
     */
    public void setDisplayScalingMode(final int scalingMode) {
        mHandler.post(new Runnable() {
            public void run() {
                mDisplayScalingMode = scalingMode;
            }
        });
    }

    /**
     * Sets the encode size to the output surface's aspect ratio: the width is kept and the height
     * (even) follows the surface. Later RGBA frames for the listener have this size.
     */
    public VideoOptions makeVideoEncodeSize(VideoOptions videoOptions, int surfaceWidth, int surfaceHeight) {
        if (surfaceWidth > 0 && surfaceHeight > 0) {
            // Example: width 720 and a 1080x1920 surface give 720*1920/1080 = 1280, and & ~1
            // clears the low bit so the height is even. A surface with a zero side leaves the
            // height as given.
            videoOptions.videoHeight = (int) ((long) videoOptions.videoWidth * surfaceHeight / surfaceWidth) & ~1;
        }
        final int width = videoOptions.videoWidth;
        final int height = videoOptions.videoHeight;
        // Applied on the GL thread. A changed size frees the old frame buffer, and the next
        // read-back rebuilds it at the new size.
        mHandler.post(new Runnable() {
            public void run() {
                if (width != mReadWidth || height != mReadHeight) {
                    releaseReadFrameBuffer();
                    mReadWidth = width;
                    mReadHeight = height;
                }
            }
        });
        return videoOptions;
    }

    /**
     * Frames for software encoding go to this listener; null stops them.
     */
    public void setListener(CameraTextureCoreListener listener) {
        // Takes effect on the next frame; frames are read back only once makeVideoEncodeSize has
        // set a nonzero size.
        mListener = listener;
    }

    /**
     * MediaCodec path: encodes the camera picture (and the microphone) and publishes them to
     * publishUrl; the muxer's state reaches listener as MediaStreamer events.
     */
    public void startEncodeSurfaceCore(final VideoOptions videoOptions, final AudioOptions audioOptions,
                                       final String publishUrl, final MediaStreamerListener listener) {
        // Built on the GL thread, because the encoder's EGL surface must be created there with the
        // shared context.
        runAndWait(new Runnable() {
            public void run() {
                // A second start while publishing is ignored, and the new options and URL are
                // dropped.
                if (mVideoEncoderCore != null) return;
                mStreamerListener = listener;
                try {
                    // FLV through the FFmpeg-backed muxer. The track layout follows hasAudio, so
                    // the stream is video-only when audio is off.
                    mMediaMuxer = new SLKMediaMuxer(SLKMediaMuxer.FFMPEG_MEDIAMUXER_TYPE, publishUrl,
                            SLKMediaMuxer.OutputFormat.MUXER_OUTPUT_FLV,
                            audioOptions.hasAudio ? SLKMediaMuxer.AUDIO_VIDEO_TRACK : SLKMediaMuxer.ONLY_VIDEO_TRACK);
                    // Muxer events arrive at this object's onMediaMuxer methods and are passed on
                    // to mStreamerListener.
                    mMediaMuxer.setMediaMuxerListener(CameraTextureCore.this);
                    mVideoEncoderCore = new VideoEncoderCore(videoOptions, mMediaMuxer);
                    // drawFrame fills the encoder surface at this size, while read-back uses the
                    // size set by makeVideoEncodeSize.
                    mEncodeWidth = videoOptions.videoWidth;
                    mEncodeHeight = videoOptions.videoHeight;
                    Surface input = mVideoEncoderCore.getInputSurface();
                    // Once this is set, drawFrame starts feeding the encoder from the next frame
                    // on.
                    mEncodeSurface = EGL14.eglCreateWindowSurface(mEglDisplay, mEglConfig, input,
                            new int[]{EGL14.EGL_NONE}, 0);
                    if (audioOptions.hasAudio) {
                        mAudioEncoderCore = new AudioEncoderCore(audioOptions, mMediaMuxer);
                        mEncodeAudioCore = new EncodeAudioCore(mAudioEncoderCore);
                        // Carries over a mute set by enableAudio before publishing.
                        mEncodeAudioCore.setMute(mAudioMuted);
                        mEncodeAudioCore.setMixAudioFilePlugins(mBgmPlugin, mSemPlugin);
                        // A microphone failure is only logged, and video publishing goes on
                        // without sound.
                        if (mEncodeAudioCore.initRecording(audioOptions.audioSampleRate, audioOptions.audioNumChannels) < 0
                                || !mEncodeAudioCore.startRecording()) {
                            Log.e(TAG, "microphone could not be started");
                        }
                    }
                } catch (RuntimeException e) {
                    Log.e(TAG, "startEncodeSurfaceCore failed: " + e);
                    releaseEncoder();
                    if (listener != null) {
                        listener.onMediaStreamerError(MediaStreamer.CALLBACK_MEDIA_STREAMER_ERROR_OPEN_VIDEO_ENCODER_FAIL);
                    }
                }
            }
        });
    }

    public void stopEncodeSurfaceCore() {
        runAndWait(new Runnable() {
            public void run() {
                // Stopping without an active publish does nothing.
                if (mVideoEncoderCore == null) return;
                // Recording stops first so no audio arrives while the encoders signal end of
                // stream; then both drain, the muxer stops and everything is released.
                if (mEncodeAudioCore != null) mEncodeAudioCore.stopRecording();
                try {
                    mVideoEncoderCore.drainEncoder(true);
                    if (mAudioEncoderCore != null) mAudioEncoderCore.drainEncoder(true);
                } catch (RuntimeException e) {
                    // A drain failure still lets the muxer stop and the release run.
                    Log.w(TAG, "drain at end failed: " + e);
                }
                mMediaMuxer.stop();
                releaseEncoder();
            }
        });
    }

    /**
     * Also the cleanup path after a start that failed partway, so each part is checked for null
     * before release.
     */
    private void releaseEncoder() {
        if (mEncodeSurface != EGL14.EGL_NO_SURFACE) {
            // The pbuffer is made current before the encoder surface is destroyed, as in
            // destroyDisplaySurface.
            makeCurrent(mPbufferSurface);
            EGL14.eglDestroySurface(mEglDisplay, mEncodeSurface);
            mEncodeSurface = EGL14.EGL_NO_SURFACE;
        }
        if (mEncodeAudioCore != null) {
            mEncodeAudioCore.stopRecording();
            mEncodeAudioCore.terminateRecording();
            mEncodeAudioCore = null;
        }
        if (mAudioEncoderCore != null) {
            mAudioEncoderCore.release();
            mAudioEncoderCore = null;
        }
        if (mVideoEncoderCore != null) {
            mVideoEncoderCore.release();
            mVideoEncoderCore = null;
        }
        if (mMediaMuxer != null) {
            mMediaMuxer.release();
            mMediaMuxer = null;
        }
        // Clearing the listener drops muxer events that arrive after release.
        mStreamerListener = null;
    }

    public void enableAudio(boolean enable) {
        // May be called before publishing; the flag is kept and applied when the audio core is
        // created. The local copy guards against the field changing on the GL thread.
        mAudioMuted = !enable;
        EncodeAudioCore audio = mEncodeAudioCore;
        if (audio != null) audio.setMute(mAudioMuted);
    }

    /** Mixes the audio file into the published microphone sound, times times, at volume. */
    public void mixBGM(String bgmPath, float bgmVolume, int times) {
        // Path and count are set before playing, because the end callback reads them.
        mBgmPath = bgmPath;
        mBgmTimesLeft = times;
        mBgmPlugin.playAudioFile(bgmPath, bgmVolume);
    }

    /** Mixes a sound effect into the published sound, times times, at volume. */
    public void mixSEM(String semPath, float semVolume, int times) {
        mSemPath = semPath;
        mSemTimesLeft = times;
        mSemPlugin.playAudioFile(semPath, semVolume);
    }

    public void pauseBGM() {
        mBgmPlugin.pause();
    }

    public void playBGM() {
        mBgmPlugin.resume();
    }

    public void stopBGM() {
        // The count is reset first, so a play ending now does not start another round.
        mBgmTimesLeft = 0;
        mBgmPlugin.stop();
    }

    public void setBGMVolume(float volume) {
        mBgmPlugin.setVolume(volume);
    }

    /**
     * Selects the work filter: 1 sketch, 2 Amaro, 3 antique, 4 black cat, 5 beauty, 6 Brannan,
     * 7 1977, 8 Brooklyn, 9 cool, 10 crayon, anything else none. Types 2, 6, 7 and 8 read the
     * lookup image at lookupTablePath.
     */
    public void setFilter(final int filterType, final String lookupTablePath) {
        mHandler.post(new Runnable() {
            public void run() {
                // Does nothing after Finalize, when the work filter is gone.
                if (mWorkFilter == null) return;
                makeCurrent(mPbufferSurface);
                // The old filter is destroyed with the context current, and the new one's init
                // also runs here on the GL thread.
                mWorkFilter.destroy();
                switch (filterType) {
                    case 1: mWorkFilter = new GPUImageSketchFilter(); break;
                    case 2: mWorkFilter = new GPUImageAmaroFilter(lookupTablePath); break;
                    case 3: mWorkFilter = new GPUImageAntiqueFilter(); break;
                    case 4: mWorkFilter = new GPUImageBlackCatFilter(); break;
                    case 5: mWorkFilter = new GPUImageBeautyFilter(); break;
                    case 6: mWorkFilter = new GPUImageBrannanFilter(lookupTablePath); break;
                    case 7: mWorkFilter = new GPUImageN1977Filter(lookupTablePath); break;
                    case 8: mWorkFilter = new GPUImageBrooklynFilter(lookupTablePath); break;
                    case 9: mWorkFilter = new GPUImageCoolFilter(); break;
                    case 10: mWorkFilter = new GPUImageCrayonFilter(); break;
                    default: mWorkFilter = new GPUImageRGBFilter(); break;
                }
                mWorkFilter.init();
            }
        });
    }

    public void switchCamera() {
        mHandler.post(new Runnable() {
            public void run() {
                if (mCameraSurfaceTexture == null) return;
                // The direction follows the camera open now; if no camera faces that way,
                // findCamera falls back to camera 0.
                int facing = mFrontCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
                closeCamera();
                openCamera(findCamera(facing));
            }
        });
    }

    /** Turns the torch on or off where the camera has one. */
    public void switchCameraFlashLight() {
        mHandler.post(new Runnable() {
            public void run() {
                // Needs hasFlashLight in the options as well as a supported flash mode.
                if (mCamera == null || !mCameraOptions.hasFlashLight) return;
                Camera.Parameters parameters = mCamera.getParameters();
                List<String> modes = parameters.getSupportedFlashModes();
                String mode = mTorchOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH;
                if (modes == null || !modes.contains(mode)) return;
                parameters.setFlashMode(mode);
                mCamera.setParameters(parameters);
                // The state flips only after the new mode was actually set.
                mTorchOn = !mTorchOn;
            }
        });
    }

    /**
     * Stops publishing, the camera and the BGM, frees GL and ends the thread; the core is unusable after.
     */
    public void Finalize() {
        // Cleared first, so no frame is handed out during teardown.
        mListener = null;
        // Publishing stops before the camera and EGL go, because the encoder's surface belongs to
        // this context.
        stopEncodeSurfaceCore();
        runAndWait(new Runnable() {
            public void run() {
                closeCamera();
                // Skipped when EGL is already terminated.
                if (mEglDisplay == EGL14.EGL_NO_DISPLAY) return;
                makeCurrent(mPbufferSurface);
                releaseReadFrameBuffer();
                if (mInputFilter != null) mInputFilter.destroy();
                if (mWorkFilter != null) mWorkFilter.destroy();
                mWorkFilter = null;
                if (mCameraSurfaceTexture != null) {
                    mCameraSurfaceTexture.release();
                    mCameraSurfaceTexture = null;
                }
                GLES20.glDeleteTextures(1, new int[]{mOesTexture}, 0);
                destroyDisplaySurface();
                // The context is unbound from the thread before the pbuffer and context are
                // destroyed and the display is terminated.
                EGL14.eglMakeCurrent(mEglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                EGL14.eglDestroySurface(mEglDisplay, mPbufferSurface);
                EGL14.eglDestroyContext(mEglDisplay, mEglContext);
                EGL14.eglTerminate(mEglDisplay);
                mEglDisplay = EGL14.EGL_NO_DISPLAY;
            }
        });
        // quitSafely lets messages already queued run first; drawFrame's SurfaceTexture check
        // drops any of these that are frames.
        mThread.quitSafely();
        mBgmPlugin.release();
        mSemPlugin.release();
    }

    // ---- muxer events, as MediaStreamer events ----

    @Override
    public void onMediaMuxerConnecting() {
        // Read once, because releaseEncoder may clear the field on the GL thread.
        MediaStreamerListener l = mStreamerListener;
        if (l != null) l.onMediaStreamerConnecting();
    }

    @Override
    public void onMediaMuxerConnected() {
        MediaStreamerListener l = mStreamerListener;
        if (l != null) l.onMediaStreamerConnected();
    }

    @Override
    public void onMediaMuxerStreaming() {
        MediaStreamerListener l = mStreamerListener;
        if (l != null) l.onMediaStreamerStreaming();
    }

    @Override
    public void onMediaMuxerError(int errorType) {
        MediaStreamerListener l = mStreamerListener;
        if (l == null) return;
        // Known muxer errors map one to one onto streamer errors; any other code becomes UNKNOWN.
        switch (errorType) {
            case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_ERROR_CONNECT_FAIL:
                l.onMediaStreamerError(MediaStreamer.CALLBACK_MEDIA_STREAMER_ERROR_CONNECT_FAIL);
                break;
            case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_ERROR_MUX_FAIL:
                l.onMediaStreamerError(MediaStreamer.CALLBACK_MEDIA_STREAMER_ERROR_MUX_FAIL);
                break;
            case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_ERROR_POOR_NETWORK:
                l.onMediaStreamerError(MediaStreamer.CALLBACK_MEDIA_STREAMER_ERROR_POOR_NETWORK);
                break;
            default:
                l.onMediaStreamerError(MediaStreamer.CALLBACK_MEDIA_STREAMER_ERROR_UNKNOWN);
                break;
        }
    }

    @Override
    public void onMediaMuxerInfo(int infoType, int infoValue) {
        MediaStreamerListener l = mStreamerListener;
        if (l == null) return;
        switch (infoType) {
            case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_INFO_PUBLISH_DELAY_TIME:
                l.onMediaStreamerInfo(MediaStreamer.CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_DELAY_TIME, infoValue);
                break;
            case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_INFO_PUBLISH_REAL_BITRATE:
                l.onMediaStreamerInfo(MediaStreamer.CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_REAL_BITRATE, infoValue);
                break;
            case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_INFO_PUBLISH_REAL_FPS:
                l.onMediaStreamerInfo(MediaStreamer.CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_REAL_FPS, infoValue);
                break;
            case SLKMediaMuxer.CALLBACK_MEDIA_MUXER_INFO_PUBLISH_TIME:
                l.onMediaStreamerInfo(MediaStreamer.CALLBACK_MEDIA_STREAMER_INFO_PUBLISH_TIME, infoValue);
                break;
            // Other info types are not passed on.
            default:
                break;
        }
    }

    @Override
    public void onMediaMuxerEnd() {
        // Reported only while a publish is active, since releaseEncoder clears the listener.
        MediaStreamerListener l = mStreamerListener;
        if (l != null) l.onMediaStreamerEnd();
    }
}
