/*
 * Shows the front camera through a GLSurfaceView that draws only when a camera frame arrives, and
 * leaves the per-frame image processing to subclasses. initView builds the camera config and
 * provider. On the GL thread, onSurfaceCreated reads the GL texture limit and opens the camera
 * with this fragment as the frame listener. Each onFrameAvailable requests a render, and
 * onDrawFrame updates the camera texture, turns it upright, passes it to processImpl and draws the
 * result scaled to the surface. onPause sets a volatile flag that stops drawing, then queues the
 * release of the GL helper and the camera onto the GL thread.
 */
package vn.cyveren.live.live.ui.fragment;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.presenter.LivePresenter;

public abstract class BaseCameraStandFragment extends BaseMvpFragment<LivePresenter> implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {

    /**
     * Size in pixels of the GL surface, set in onSurfaceChanged and used as the target size when
     * drawing to screen; it stays zero until the first non-zero size arrives.
     */
    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;

    /**
     * Size of the upright input texture last passed to processImpl; width and height are swapped
     * when the camera image is turned 90 or 270 degrees.
     */
    protected int mTextureWidth = 0;
    protected int mTextureHeight = 0;

    /**
     * Upper bound on texture size; onSurfaceCreated lowers it to the device's GL_MAX_TEXTURE_SIZE
     * when that is smaller, e.g. a device limit of 2048 gives 2048.
     */
    protected int mMaxTextureSize = 4000;

    protected ImageSourceConfig mImageSourceConfig = null;

    /**
     * Written on the UI thread in onPause and onResume and read on the GL thread in onDrawFrame,
     * hence volatile.
     */
    protected volatile boolean mIsPaused = false;

    protected FrameLayout mContainer;

    protected ProcessOutput output = new ProcessOutput();


    protected ImageView mThubnail;

    protected ImageView mPlayIcon;
    protected ImageUtil mImageUtil;
    protected FrameRator mFrameRator;

    /**
     * Requested preview size of 1280x720, copied into the source config by parseSrcConfig and
     * passed to the camera as its preferred size in onSurfaceCreated.
     */
    private Point mDefaultPreviewSize = new Point(1280, 720);

    protected String mMediaPath;
    protected ImageSourceProvider mImageSourceProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.live_stand_camera_fragment;
    }

    protected GLSurfaceView mSurfaceView;

    @Override
    protected void initView(View view) {

        // The config must exist before customBySrcConfig picks a provider from its type, and
        // GLSurfaceView needs the client version before setRenderer and the render mode after it.
        mImageUtil = new ImageUtil();
        parseSrcConfig();
        mFrameRator = new FrameRator();

        mSurfaceView = view.findViewById(R.id.glview);
        mSurfaceView.setEGLContextClientVersion(2);
        mSurfaceView.setRenderer(this);
        // With RENDERMODE_WHEN_DIRTY, onDrawFrame runs only after requestRender, which
        // onFrameAvailable calls for each new camera frame.
        mSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        customBySrcConfig();
    }

    private void parseSrcConfig() {
        int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;

        // The camera id is stored as the media string, and onSurfaceCreated parses it back with
        // Integer.valueOf; recording is turned off for this source.
        mImageSourceConfig = new ImageSourceConfig(ImageSourceConfig.ImageSourceType.TYPE_CAMERA, String.valueOf(cameraId));
        mImageSourceConfig.setRecordable(false);

        mImageSourceConfig.setRequestWidth(mDefaultPreviewSize.x);
        mImageSourceConfig.setRequestHeight(mDefaultPreviewSize.y);
    }

    private void customBySrcConfig() {
        if (mImageSourceConfig == null) {
            return;
        }
        // Only the camera type creates a provider and starts the orientation sensor; for any other
        // type mImageSourceProvider stays null, so onSurfaceCreated and onDrawFrame return early.
        switch (mImageSourceConfig.getType()) {
            case TYPE_CAMERA:
                mImageSourceProvider = new CameraSourceImpl(MyApplication.getInstance(), mSurfaceView);
                OrientationSensor.start(getContext());
                break;
        }
    }

    /**
     * Switches between the two camera ids and returns the id now in use: with 1 (front) the next
     * id is 1 - 1 = 0 (back), and with 0 it is 1.
     */
    public int changeCamera() {
        if (mImageSourceProvider instanceof CameraSourceImpl) {
            //获取当前摄像头id
            int cameraID = ((CameraSourceImpl) mImageSourceProvider).getCameraID();
            //确定下一个要打开的id
            int expectedCameraID = 1 - cameraID;
            ((CameraSourceImpl) mImageSourceProvider).changeCamera(expectedCameraID, null);
        }
        return ((CameraSourceImpl) mImageSourceProvider).getCameraID();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        if (null == mSurfaceView) {
            return;
        }

        // The flag is set before the view pauses, so any draw still pending on the GL thread
        // returns at once.
        mIsPaused = true;
        mSurfaceView.onPause();
        mFrameRator.stop();
        // Releasing the image helper and closing the camera run as an event on the GL thread,
        // where their GL resources live; the camera is opened again in onSurfaceCreated.
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mImageUtil.release();
                mImageSourceProvider.close();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (null == mSurfaceView) {
            return;
        }

        // mIsPaused is cleared only after the view resumes, so drawing restarts with the next
        // requested frame.
        mSurfaceView.onResume();
        mIsPaused = false;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        LogUtils.d("onSurfaceCreated");

        {
            // 获取到纹理的最大的size
            int[] maxTextureSize = new int[1];
            // The device limit replaces the default only when the query returns a value above 1
            // that is also smaller, so the bound never rises above 4000.
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
            if (maxTextureSize[0] > 1) {
                mMaxTextureSize = Math.min(maxTextureSize[0], mMaxTextureSize);
            }
        }

        if (mImageSourceProvider == null) {
            LogUtils.e("null == imageSourceProvider  when onSurfaceCreated invoked");
            return;
        }

        // Without a media string there is no camera id to parse, so the camera is not opened.
        if (null == mImageSourceConfig || TextUtils.isEmpty(mImageSourceConfig.getMedia())) {
            LogUtils.e("media is empty  when onSurfaceCreated invoked");
            return;
        }
        if (mImageSourceProvider instanceof CameraSourceImpl) {
            int cameraId = Integer.valueOf(mImageSourceConfig.getMedia());
            // Any id other than back or front falls back to the front camera.
            if (cameraId != Camera.CameraInfo.CAMERA_FACING_BACK && cameraId != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
            }
            final int expectWidth = mImageSourceConfig.getRequestWidth();
            final int expectHeight = mImageSourceConfig.getRequestHeight();
            // A preferred size is passed only when both sides are non-zero; the defaults give
            // 1280x720.
            if ((expectWidth != 0) && (expectHeight != 0)) {
                ((CameraSourceImpl) mImageSourceProvider).setPreferSize(expectWidth, expectHeight);
            }
            mImageSourceProvider.open(cameraId, this);
        }
        // Frame counting starts here and is stopped in onPause; onDrawFrame adds one stamp for
        // each drawn frame.
        mFrameRator.start();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // A zero width or height keeps the previous surface size.
        if (width != 0 && height != 0) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Nothing is drawn while paused, before the provider is ready, or when there is no image
        // helper.
        if (mIsPaused) {
            return;
        }


        ImageSourceProvider provider = mImageSourceProvider;
        if (provider == null || !provider.isReady()) {
            return;
        }

        if (mImageUtil == null) {
            return;
        }

        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // update pulls the newest camera image into the provider's texture; it must run before
        // transToPortrait reads that texture and its size.
        mImageSourceProvider.update();
        ProcessInput input = transToPortrait();

        // PreviewSizeManager is given the view size, the upright input size and whether
        // CENTER_INSIDE scaling is used, before processImpl runs.
        PreviewSizeManager.getInstance().update(
                mSurfaceView.getWidth(), mSurfaceView.getHeight(), input.getWidth(), input.getHeight(),
                mImageSourceProvider.getScaleType() == ImageView.ScaleType.CENTER_INSIDE);
        // When the subclass returns null nothing is drawn, but the frame is still stamped.
        ProcessOutput output = processImpl(input);
        drawOnScreen(output);

        mFrameRator.addFrameStamp();
    }

    /**
     * Called on the GL thread with the upright camera texture; returns the texture to show, or
     * null to draw nothing for this frame.
     */
    abstract public ProcessOutput processImpl(@NonNull ProcessInput input);

    public ImageUtil getImageUtil() {
        return mImageUtil;
    }

    /**
     * Draws the output texture at the surface size, cropped according to the provider's scale
     * type; a name that is not a live texture is logged and skipped.
     */
    private void drawOnScreen(@Nullable ProcessOutput output) {

        /* Render to screen */
        if (output == null) {
            return;
        }

        if (!GLES20.glIsTexture(output.getTexture())) {
            LogUtils.e("output texture not a valid texture");
            return;
        }

        ImageUtil.Transition trans1 = new ImageUtil.Transition().crop(
                mImageSourceProvider.getScaleType(),
                0, output.getWidth(), output.getHeight(),
                mSurfaceWidth, mSurfaceHeight);
        mImageUtil.drawFrameOnScreen(output.getTexture(),
                BytedEffectConstants.TextureFormat.Texure2D,
                mSurfaceWidth,
                mSurfaceHeight,
                trans1.getMatrix());
    }

    // Get texture after rotation.
    private ProcessInput transToPortrait() {

        if (mImageSourceProvider == null) {
            return null;
        }

        ProcessInput input = new ProcessInput();
        mTextureWidth = mImageSourceProvider.getWidth();
        mTextureHeight = mImageSourceProvider.getHeight();

        input.setTexture(mImageSourceProvider.getTexture());
        input.setSensorRotation(OrientationSensor.getOrientation());

        //针对部分情况，需要将输入的纹理统一放置成正向
        if (mImageSourceProvider.getOrientation() % 180 == 90
                || mImageSourceProvider.getTextureFormat() != BytedEffectConstants.TextureFormat.Texure2D) {
            // A 1280x720 image at orientation 90 (or 270) is reported as a 720x1280 input.
            if (mImageSourceProvider.getOrientation() % 180 == 90) {
                mTextureWidth = mImageSourceProvider.getHeight();
                mTextureHeight = mImageSourceProvider.getWidth();
            }
            // The redraw into a plain 2D texture turns the image by the camera orientation and
            // flips it when the camera faces front.
            ImageUtil.Transition trans = new ImageUtil.Transition()
                    .rotate(mImageSourceProvider.getOrientation())
                    .flip(false, mImageSourceProvider.isFront());
            // The source is read at its raw width and height; only the reported input size is
            // swapped.
            int texture = mImageUtil.transferTextureToTexture(mImageSourceProvider.getTexture(),
                    mImageSourceProvider.getTextureFormat(),
                    BytedEffectConstants.TextureFormat.Texure2D,
                    mImageSourceProvider.getWidth(), mImageSourceProvider.getHeight(),
                    trans);
            input.setTexture(texture);
        }

        // When no redraw is needed, the provider's texture id and raw size are passed through
        // unchanged.
        input.setWidth(mTextureWidth);
        input.setHeight(mTextureHeight);
        return input;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // mSurfaceView is null after onDestroyView, so frames that arrive later are ignored.
        if (null != mSurfaceView) {
            mSurfaceView.requestRender();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d("onDestroy");
        // Clearing the view makes onPause, onResume and onFrameAvailable skip their work; the
        // orientation sensor started in customBySrcConfig stops here.
        mSurfaceView = null;
        OrientationSensor.stop();
    }

    @Override
    public void onError(Throwable t, Object tag) {

    }

    @Override
    protected void lazyLoad() {

    }
}
