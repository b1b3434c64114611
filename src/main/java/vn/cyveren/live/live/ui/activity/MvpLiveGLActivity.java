/*
 * Base activity for camera streaming screens. initView sets up the GL view, the camera source and
 * the orientation sensor. GLSurfaceView calls onSurfaceCreated, which opens the camera with this
 * activity as frame listener. Each frame then triggers requestRender and onDrawFrame on the GL
 * thread. There the frame is made upright, passed to the subclass's processImpl and drawn scaled
 * to the surface. mIsPaused is the state shared by the UI and GL threads. onPause sets it and
 * closes the camera on the GL thread; onResume clears it.
 */
package vn.cyveren.live.live.ui.activity;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.labcv.common.config.ImageSourceConfig;
import com.bytedance.labcv.common.imgsrc.ImageSourceProvider;
import com.bytedance.labcv.common.imgsrc.camera.CameraSourceImpl;
import com.bytedance.labcv.common.model.ProcessInput;
import com.bytedance.labcv.common.model.ProcessOutput;
import com.bytedance.labcv.common.utils.FrameRator;
import com.bytedance.labcv.common.utils.PreviewSizeManager;
import com.bytedance.labcv.core.util.ImageUtil;
import com.bytedance.labcv.core.util.LogUtils;
import com.bytedance.labcv.core.util.OrientationSensor;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpLiveActivity;
import vn.cyveren.live.presenter.LivePresenter;

/**
 * Base of the camera streaming screens: the camera pipeline of BaseCameraStandFragment as an
 * Activity. The camera chosen on the setup screen (extra CAMERA_ID) opens; each camera frame is
 * turned upright, handed to processImpl (effects and the stream sinks) and drawn on mSurfaceView.
 * liveLayout holds the picture between the PK video containers.
 */
public abstract class MvpLiveGLActivity extends BaseMvpLiveActivity<LivePresenter> implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {

    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;
    protected int mTextureWidth = 0;
    protected int mTextureHeight = 0;
    /**
     * Upper bound on texture size: onSurfaceCreated can lower it to the GPU limit but never raises
     * it above 4000.
     */
    protected int mMaxTextureSize = 4000;
    protected ImageSourceConfig mImageSourceConfig = null;
    /**
     * Volatile because onPause and onResume write it on the UI thread while onDrawFrame reads it
     * on the GL thread.
     */
    protected volatile boolean mIsPaused = false;
    protected ProcessOutput output = new ProcessOutput();
    protected ImageUtil mImageUtil;
    protected FrameRator mFrameRator;
    protected ImageSourceProvider mImageSourceProvider;
    protected GLSurfaceView mSurfaceView;
    protected View liveLayout;
    protected ViewGroup videoContainerLeft;
    protected ViewGroup videoContainerRight;

    @Override
    protected void initView() {
        hideTitle(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        liveLayout = findViewById(R.id.live_layout);
        videoContainerLeft = findViewById(R.id.video_container_left);
        videoContainerRight = findViewById(R.id.video_container_right);

        mImageUtil = new ImageUtil();
        mFrameRator = new FrameRator();
        // If the setup screen sent no CAMERA_ID, the front camera is used.
        int cameraId = getIntent().getIntExtra("CAMERA_ID", Camera.CameraInfo.CAMERA_FACING_FRONT);
        // The camera id is kept as the media string of the config and parsed back to an int in
        // onSurfaceCreated.
        mImageSourceConfig = new ImageSourceConfig(ImageSourceConfig.ImageSourceType.TYPE_CAMERA, String.valueOf(cameraId));
        mImageSourceConfig.setRecordable(false);
        mImageSourceConfig.setRequestWidth(1280);
        mImageSourceConfig.setRequestHeight(720);

        mSurfaceView = findViewById(R.id.glview);
        mSurfaceView.setEGLContextClientVersion(2);
        mSurfaceView.setRenderer(this);
        // The view draws only when requestRender is called, which onFrameAvailable does for each
        // camera frame, so the drawing rate follows the camera.
        mSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        mImageSourceProvider = new CameraSourceImpl(this, mSurfaceView);
        OrientationSensor.start(this);
    }

    /** Switches between the back (0) and front (1) camera; returns the id now in use. */
    public int changeCamera() {
        CameraSourceImpl camera = (CameraSourceImpl) mImageSourceProvider;
        // 1 - id toggles between 0 and 1 (for example 1 gives 0), so this works only while the
        // current id is one of those two.
        camera.changeCamera(1 - camera.getCameraID(), null);
        return camera.getCameraID();
    }

    public ImageUtil getImageUtil() {
        return mImageUtil;
    }

    /** Called on the GL thread with each upright camera frame; the output is drawn. */
    public abstract ProcessOutput processImpl(@NonNull ProcessInput input);

    @Override
    protected void onPause() {
        super.onPause();
        if (mSurfaceView == null) {
            return;
        }
        // Set before the GL view pauses, so any draw still pending returns at once instead of
        // touching a camera that is being closed.
        mIsPaused = true;
        mSurfaceView.onPause();
        mFrameRator.stop();
        // The image utility and the camera are released on the GL thread, where they were opened
        // and used.
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mImageUtil.release();
                mImageSourceProvider.close();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSurfaceView == null) {
            return;
        }
        // The camera is reopened by onSurfaceCreated, which GLSurfaceView runs again when it
        // recreates its surface.
        mSurfaceView.onResume();
        mIsPaused = false;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] maxTextureSize = new int[1];
        // A GPU limit of 8192 leaves the cap at 4000, while 2048 lowers it to 2048; a result of 0
        // or 1 is ignored.
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        if (maxTextureSize[0] > 1) {
            mMaxTextureSize = Math.min(maxTextureSize[0], mMaxTextureSize);
        }
        // Ids other than back (0) or front (1) fall back to front, so an extra of 2 opens camera
        // 1.
        int cameraId = Integer.valueOf(mImageSourceConfig.getMedia());
        if (cameraId != Camera.CameraInfo.CAMERA_FACING_BACK && cameraId != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        ((CameraSourceImpl) mImageSourceProvider).setPreferSize(mImageSourceConfig.getRequestWidth(),
                mImageSourceConfig.getRequestHeight());
        mImageSourceProvider.open(cameraId, this);
        mFrameRator.start();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // A zero size is ignored, so drawing keeps the last valid surface size.
        if (width != 0 && height != 0) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (mIsPaused) {
            return;
        }
        ImageSourceProvider provider = mImageSourceProvider;
        // Frames that arrive before the camera is ready are skipped without clearing the screen.
        if (provider == null || !provider.isReady() || mImageUtil == null) {
            return;
        }
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Latches the newest camera frame into the provider's texture before it is read below.
        provider.update();
        ProcessInput input = transToPortrait();
        // Tells PreviewSizeManager how the frame maps onto the view, and whether it is letterboxed
        // (CENTER_INSIDE) or not.
        PreviewSizeManager.getInstance().update(mSurfaceView.getWidth(), mSurfaceView.getHeight(),
                input.getWidth(), input.getHeight(), provider.getScaleType() == ImageView.ScaleType.CENTER_INSIDE);
        drawOnScreen(processImpl(input));
        mFrameRator.addFrameStamp();
    }

    private void drawOnScreen(@Nullable ProcessOutput output) {
        // An invalid output texture is logged and nothing is drawn, but onDrawFrame still counts
        // the frame.
        if (output == null || !GLES20.glIsTexture(output.getTexture())) {
            LogUtils.e("output texture not a valid texture");
            return;
        }
        // Fits the output to the surface using the provider's scale type, with no extra rotation.
        ImageUtil.Transition trans = new ImageUtil.Transition().crop(mImageSourceProvider.getScaleType(), 0,
                output.getWidth(), output.getHeight(), mSurfaceWidth, mSurfaceHeight);
        mImageUtil.drawFrameOnScreen(output.getTexture(), BytedEffectConstants.TextureFormat.Texure2D,
                mSurfaceWidth, mSurfaceHeight, trans.getMatrix());
    }

    // The camera texture made upright (rotated, front camera mirrored) as a 2D texture.
    private ProcessInput transToPortrait() {
        ProcessInput input = new ProcessInput();
        mTextureWidth = mImageSourceProvider.getWidth();
        mTextureHeight = mImageSourceProvider.getHeight();
        input.setTexture(mImageSourceProvider.getTexture());
        input.setSensorRotation(OrientationSensor.getOrientation());
        // A frame rotated 90 or 270 degrees, or one not in 2D texture format, is redrawn into a
        // new 2D texture. For example, a 1280x720 frame at orientation 90 becomes a 720x1280
        // input.
        if (mImageSourceProvider.getOrientation() % 180 == 90
                || mImageSourceProvider.getTextureFormat() != BytedEffectConstants.TextureFormat.Texure2D) {
            if (mImageSourceProvider.getOrientation() % 180 == 90) {
                mTextureWidth = mImageSourceProvider.getHeight();
                mTextureHeight = mImageSourceProvider.getWidth();
            }
            ImageUtil.Transition trans = new ImageUtil.Transition()
                    .rotate(mImageSourceProvider.getOrientation())
                    .flip(false, mImageSourceProvider.isFront());
            input.setTexture(mImageUtil.transferTextureToTexture(mImageSourceProvider.getTexture(),
                    mImageSourceProvider.getTextureFormat(), BytedEffectConstants.TextureFormat.Texure2D,
                    mImageSourceProvider.getWidth(), mImageSourceProvider.getHeight(), trans));
        }
        input.setWidth(mTextureWidth);
        input.setHeight(mTextureHeight);
        return input;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Frames can arrive before initView has set the view or after teardown, so requestRender
        // is called only when the view exists.
        if (mSurfaceView != null) {
            mSurfaceView.requestRender();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the orientation sensor that initView started.
        OrientationSensor.stop();
    }
}
