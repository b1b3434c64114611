/*
 * Runs a camera-to-screen pipeline on the GLSurfaceView's GL thread. Each camera frame
 * (onFrameAvailable) requests a render. onDrawFrame then turns the camera texture into an upright
 * 2D texture, lets the EffectManager draw into a second texture, crops the result onto the surface
 * and can save it as a photo. UI-thread callbacks only set the volatile flags mIsPaused and
 * mTakePic or queue work with queueEvent, because everything that touches the EffectManager,
 * ImageUtil or camera source runs on the GL thread. onPause tears those three down, and
 * onSurfaceCreated builds them again. mEffectReady tells the first onEffectInitialized apart from
 * the ones that follow a rebuild.
 */
package com.bytedance.labcv.effect.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.labcv.common.imgsrc.camera.CameraSourceImpl;
import com.bytedance.labcv.common.model.EffectType;
import com.bytedance.labcv.common.utils.FrameRator;
import com.bytedance.labcv.common.utils.ToastUtils;
import com.bytedance.labcv.common.view.bubble.BubbleTipManager;
import com.bytedance.labcv.common.view.bubble.BubbleWindowManager;
import com.bytedance.labcv.core.effect.EffectManager;
import com.bytedance.labcv.core.effect.EffectResourceHelper;
import com.bytedance.labcv.core.util.ImageUtil;
import com.bytedance.labcv.core.util.LogUtils;
import com.bytedance.labcv.core.util.OrientationSensor;
import com.bytedance.labcv.effect.R;
import com.bytedance.labcv.effect.manager.EffectDataManager;
import com.bytedance.labcv.effect.model.EffectButtonItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

/**
 * Camera screen with effects: the front camera is drawn upright on a GLSurfaceView through the
 * EffectManager (the raw picture when processing fails), with buttons to open the board
 * (img_open), reset the effects (img_default) and open the settings bubble (img_setting).
 * Subclasses show their board fragment in mBoardFragmentTargetId and change the effect on the GL
 * thread (mSurfaceView.queueEvent). When the effect engine is ready the default beauty is applied,
 * then setEffectByConfig in auto-test mode.
 */
public abstract class BaseEffectActivity extends AppCompatActivity implements View.OnClickListener,
        GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener, EffectManager.OnEffectListener {

    protected Context mContext;
    protected GLSurfaceView mSurfaceView;
    protected EffectManager mEffectManager;
    protected BubbleTipManager mBubbleTipManager;
    protected BubbleWindowManager mBubbleWindowManager;
    protected BubbleWindowManager.BubbleCallback mBubbleCallback;
    protected int mBoardFragmentTargetId = R.id.labcv_fl_board;

    private View mControls;
    private ImageUtil mImageUtil;
    private CameraSourceImpl mImageSourceProvider;
    private EffectDataManager mEffectDataManager;
    /**
     * Started and stopped by the PERFORMANCE bubble item; stamped once per drawn frame.
     */
    private final FrameRator mFrameRator = new FrameRator();
    /**
     * Set on the UI thread and read at the top of each onDrawFrame on the GL thread.
     */
    private volatile boolean mIsPaused = false;
    /**
     * One-shot request: takePic sets it, and the next completed draw clears it and saves that
     * frame.
     */
    private volatile boolean mTakePic = false;
    /**
     * Stays true after the first init, so later inits after a pause restore state instead of
     * applying defaults again.
     */
    private boolean mEffectReady = false;
    /**
     * Target size for the screen crop; keeps the last non-zero size reported by onSurfaceChanged.
     */
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.labcv_activity_effect);
        mContext = this;
        ToastUtils.init(this);
        mControls = findViewById(R.id.labcv_ll_controls);
        findViewById(R.id.img_open).setOnClickListener(this);
        findViewById(R.id.img_default).setOnClickListener(this);
        findViewById(R.id.img_setting).setOnClickListener(this);
        mBubbleTipManager = new BubbleTipManager(findViewById(R.id.labcv_tv_tip));
        mBubbleWindowManager = new BubbleWindowManager(this);
        mBubbleCallback = new BubbleWindowManager.BubbleCallback() {
            @Override
            public void onItemChanged(BubbleWindowManager.ITEM_TYPE type, final boolean on) {
                if (type == BubbleWindowManager.ITEM_TYPE.BEAUTY) {
                    // Beauty changes touch the EffectManager, so they run on the GL thread rather
                    // than in this UI callback.
                    mSurfaceView.queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            if (on) {
                                setBeautyDefault();
                            } else {
                                // An empty node array replaces the default composer nodes, leaving
                                // no beauty node set.
                                mEffectManager.setComposeNodes(new String[0]);
                            }
                        }
                    });
                } else if (type == BubbleWindowManager.ITEM_TYPE.PERFORMANCE) {
                    // The frame counter is not tied to GL, so it is toggled directly on the UI
                    // thread.
                    if (on) {
                        mFrameRator.start();
                    } else {
                        mFrameRator.stop();
                    }
                }
            }
        };

        mImageUtil = new ImageUtil();
        mEffectDataManager = new EffectDataManager();
        mEffectManager = new EffectManager(getApplicationContext(), new EffectResourceHelper(getApplicationContext()));
        mEffectManager.setOnEffectListener(this);
        mSurfaceView = findViewById(R.id.glview);
        mSurfaceView.setEGLContextClientVersion(2);
        mSurfaceView.setRenderer(this);
        // Frames are drawn only on requestRender, which comes from onFrameAvailable and takePic.
        mSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        mImageSourceProvider = new CameraSourceImpl(getApplicationContext(), mSurfaceView);
        // Started here and stopped only in onDestroy, so readings continue across pause and
        // resume.
        OrientationSensor.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSurfaceView.onResume();
        // Cleared after the surface resumes so that the next requested draw proceeds.
        mIsPaused = false;
    }

    @Override
    protected void onPause() {
        // Set first so a draw that is already pending returns early instead of using objects about
        // to be released.
        mIsPaused = true;
        // Queued before mSurfaceView.onPause so the release runs on the GL thread that created
        // these objects; onSurfaceCreated opens the camera and inits the effect again after
        // resume.
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mEffectManager.destroy();
                mImageUtil.release();
                mImageSourceProvider.close();
            }
        });
        mSurfaceView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        OrientationSensor.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open board; only with no board shown does it leave the screen.
        if (!closeBoardFragment()) {
            super.onBackPressed();
        }
    }

    /** Buttons of the subclasses; the base has none of its own to handle. */
    @Override
    public void onClick(View view) {
    }

    /** Clicks inside the board fragment (close, photo). */
    public abstract void onClickEvent(View view);

    /** Hides the board if it is shown; true when it was. */
    public abstract boolean closeBoardFragment();

    public abstract boolean showBoardFragment();

    /**
     * Adds the fragment to targetId under tag the first time, shows it afterwards; with hideControls
     * the screen's buttons are hidden while the board is shown.
     */
    public void showBoardFragment(Fragment fragment, int targetId, String tag, boolean hideControls) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A fragment that is already added, or whose tag the manager already holds, is only shown
        // again, so it is never added twice.
        if (!fragment.isAdded() && manager.findFragmentByTag(tag) == null) {
            transaction.add(targetId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the change before returning, so isAdded is already true on the next
        // call.
        transaction.commitNow();
        if (hideControls) {
            mControls.setVisibility(View.GONE);
        }
    }

    public void hideBoardFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        }
        // The controls come back even when there was no added fragment to hide.
        mControls.setVisibility(View.VISIBLE);
    }

    /** Auto-test mode: the launching intent names the effect to apply (setEffectByConfig). */
    protected boolean isAutoTest() {
        return false;
    }

    /**
     * Hook for subclasses; onEffectInitialized calls it only when isAutoTest returns true.
     */
    protected void setEffectByConfig() {
    }

    /** Default beauty, no filter and no sticker (on the GL thread). */
    protected void resetDefault() {
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                setBeautyDefault();
                mEffectManager.setFilter("");
                mEffectManager.setSticker("");
            }
        });
    }

    private void setBeautyDefault() {
        // Both callers run this on the GL thread. The nodes and tags come back as two parallel
        // arrays: index 0 holds the nodes and index 1 the tags.
        mEffectDataManager.updateEffectType(EffectType.LIVE_ASIA);
        Set<EffectButtonItem> items = mEffectDataManager.getDefaultItems(EffectType.LIVE_ASIA);
        String[][] nodesAndTags = mEffectDataManager.generateComposerNodesAndTags(items);
        mEffectManager.setComposeNodes(nodesAndTags[0], nodesAndTags[1]);
        for (EffectButtonItem item : items) {
            // Items without a node (a group's "off" choice) have nothing to set.
            if (item.getNode() == null) {
                continue;
            }
            // Keys and intensities are paired by index, so an item's intensity array needs at
            // least as many entries as its key array.
            for (int i = 0; i < item.getNode().getKeyArray().length; i++) {
                mEffectManager.updateComposerNodeIntensity(item.getNode().getPath(),
                        item.getNode().getKeyArray()[i], item.getIntensityArray()[i]);
            }
        }
    }

    /** Saves the next processed frame as a JPEG under the app's Pictures folder. */
    protected void takePic() {
        // The flag is set before requestRender so the draw it triggers sees it; in when-dirty mode
        // nothing would draw otherwise.
        mTakePic = true;
        mSurfaceView.requestRender();
    }

    @Override
    public void onEffectInitialized() {
        // Any call after the first one follows a destroy and re-init, so the manager's earlier
        // status is recovered instead of defaults being reapplied.
        if (mEffectReady) {
            mEffectManager.recoverStatus();
            return;
        }
        mEffectReady = true;
        // Default beauty is applied only if the beauty switch in the settings bubble is on.
        if (mBubbleWindowManager.isOn(BubbleWindowManager.ITEM_TYPE.BEAUTY)) {
            resetDefault();
        }
        if (isAutoTest()) {
            setEffectByConfig();
        }
    }

    // ---- GL thread ----

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Camera and effect are set up here on the GL thread; this activity receives the camera's
        // frame callbacks.
        mImageSourceProvider.setPreferSize(1280, 720);
        mImageSourceProvider.open(Camera.CameraInfo.CAMERA_FACING_FRONT, this);
        int ret = mEffectManager.init();
        // A non-zero result is only logged. Frames are still drawn, and any frame that process
        // rejects is shown unprocessed.
        if (ret != 0) {
            LogUtils.e("effect init failed: " + ret);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Zero sizes are ignored, so the crop keeps the previous surface size.
        if (width != 0 && height != 0) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Nothing is drawn while paused or before the camera delivers frames.
        if (mIsPaused || !mImageSourceProvider.isReady()) {
            return;
        }
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        mImageSourceProvider.update();

        int width = mImageSourceProvider.getWidth();
        int height = mImageSourceProvider.getHeight();
        int texture = mImageSourceProvider.getTexture();
        // A conversion happens when the picture is sideways (90 or 270) or not a plain 2D texture.
        // The transition rotates by the camera orientation and mirrors front-camera frames;
        // transfer still takes the camera's own width and height.
        if (mImageSourceProvider.getOrientation() % 180 == 90
                || mImageSourceProvider.getTextureFormat() != BytedEffectConstants.TextureFormat.Texure2D) {
            ImageUtil.Transition upright = new ImageUtil.Transition()
                    .rotate(mImageSourceProvider.getOrientation())
                    .flip(false, mImageSourceProvider.isFront());
            texture = mImageUtil.transferTextureToTexture(texture, mImageSourceProvider.getTextureFormat(),
                    BytedEffectConstants.TextureFormat.Texure2D, width, height, upright);
            // After a quarter turn the upright size is swapped: a 1280 x 720 camera frame at 90
            // becomes 720 x 1280.
            if (mImageSourceProvider.getOrientation() % 180 == 90) {
                width = mImageSourceProvider.getHeight();
                height = mImageSourceProvider.getWidth();
            }
        }

        // Output texture at the upright size, for the effect to render into.
        int output = mImageUtil.prepareTexture(width, height);
        mEffectManager.setCameraPosition(mImageSourceProvider.isFront());
        // The effect gets the device orientation from the sensor and the camera timestamp; if it
        // reports failure, the upright input is drawn instead.
        if (!mEffectManager.process(texture, output, width, height, OrientationSensor.getOrientation(),
                mImageSourceProvider.getTimestamp())) {
            output = texture;
        }

        // Fits the width x height frame into the surface according to the camera source's scale
        // type.
        ImageUtil.Transition screen = new ImageUtil.Transition().crop(mImageSourceProvider.getScaleType(),
                0, width, height, mSurfaceWidth, mSurfaceHeight);
        mImageUtil.drawFrameOnScreen(output, BytedEffectConstants.TextureFormat.Texure2D,
                mSurfaceWidth, mSurfaceHeight, screen.getMatrix());
        mFrameRator.addFrameStamp();

        // Reads back the texture just shown (processed or raw) as RGBA at the upright size, then
        // clears the request.
        if (mTakePic) {
            mTakePic = false;
            savePicture(mImageUtil.transferTextureToBuffer(output, BytedEffectConstants.TextureFormat.Texure2D,
                    BytedEffectConstants.PixlFormat.RGBA8888, width, height, 1f), width, height);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Called for each new camera frame; in when-dirty mode this is what drives drawing.
        mSurfaceView.requestRender();
    }

    private void savePicture(final ByteBuffer rgba, final int width, final int height) {
        // Bitmap building, compression and file writing run on their own thread, so the GL thread
        // is not held up.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bottomUp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The buffer fills the bitmap in its stored row order; the -1 y scale below
                // mirrors it top to bottom into the saved picture.
                bottomUp.copyPixelsFromBuffer(rgba);
                Matrix flip = new Matrix();
                flip.preScale(1f, -1f);
                Bitmap picture = Bitmap.createBitmap(bottomUp, 0, 0, width, height, flip, false);
                // Saved under the app's external Pictures folder, named by the current time in
                // milliseconds, as JPEG at quality 95; an IOException is logged and no toast is
                // shown.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "effect_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    ToastUtils.show(getString(R.string.labcv_pic_saved, file.getAbsolutePath()));
                } catch (IOException e) {
                    LogUtils.e("cannot save picture: " + e);
                }
            }
        }, "EffectTakePic").start();
    }
}
