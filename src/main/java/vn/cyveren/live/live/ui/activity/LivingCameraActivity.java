/*
 * Runs a camera live broadcast in which each GL frame goes through the beauty effect manager, is
 * read back into an RGBA buffer, and is fed either to an RTMP streamer or, during a PK match, to
 * an RTC live manager. PK events arrive over EventBus and switch the output path. The RTMP push
 * stops, the activity joins an RTC room, and once the join succeeds it publishes an external video
 * source and asks the room to mix its output to the RTMP push URL. The two connection flags,
 * guarded by mLock, decide where processImpl sends frames. While output is paused, a Handler loop
 * resends a still image, and room errors or closure tear the RTC side down and restart RTMP.
 */
package vn.cyveren.live.live.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.labcv.common.model.EffectType;
import com.bytedance.labcv.common.model.ProcessInput;
import com.bytedance.labcv.common.model.ProcessOutput;
import com.bytedance.labcv.core.effect.EffectManager;
import com.bytedance.labcv.core.effect.EffectResourceHelper;
import com.bytedance.labcv.core.util.LogUtils;
import com.bytedance.labcv.effect.config.EffectConfig;
import com.bytedance.labcv.effect.gesture.GestureHelper;
import com.bytedance.labcv.effect.manager.EffectDataManager;
import com.bytedance.labcv.effect.model.EffectButtonItem;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.google.gson.Gson;
import com.milenex.rtmpsdk.SStatusListener;
import com.milenex.rtmpsdk.SStreamer;
import com.milenex.rtmpsdk.SStreamerConfig;
import com.milenex.rtmpsdk.VIDEO_RESOLUTION_TYPE;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.VideoFrame;

import rtc.sdk.ILiveManager;
import rtc.sdk.IPingRtcSDK;
import rtc.sdk.IRoomListener;
import rtc.sdk.IRoomManager;
import rtc.sdk.IRoomStatusListener;
import rtc.sdk.IVideoSource;
import rtc.sdk.MediaConfig;
import rtc.sdk.OnFirstFrameListener;
import rtc.sdk.PingRtcSDK;
import rtc.sdk.PingRtcSDKConfig;
import rtc.sdk.VIDEO_SOURCE_TYPE;
import rtc.sdk.bean.StatsInfo;
import rtc.sdk.bean.StreamInfo;
import rtc.sdk.http.ErrorCode;
import rtc.sdk.http.ResultCallack;
import rtc.sdk.widget.VideoContainer;

import vn.cyveren.live.R;
import vn.cyveren.live.eventbus.PkEventBus;
import vn.cyveren.live.interfaces.OnLiveSettingListener;
import vn.cyveren.live.live.dialog.BeautyDialog;
import vn.cyveren.live.live.dialog.OpenBeautyDialog;
import vn.cyveren.live.live.dialog.StickerDialog;
import vn.cyveren.live.live.ui.fragment.LivePushCameraFragment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.net.ServerSetting;
import vn.cyveren.live.socket.SocketSendUtils;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.PkUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Acts as the effect listener, the fragment's settings listener and both room listeners, so the
 * RTC SDK reports room and stream events straight to this activity.
 */
public class LivingCameraActivity extends MvpLiveGLActivity implements EffectManager.OnEffectListener, OnLiveSettingListener, IRoomListener, IRoomStatusListener {
    private static final String TAG = "===ScreenService";
    protected EffectManager mEffectManager = null;
    protected EffectDataManager mEffectDataManager = null;
    protected EffectType mEffecType = EffectType.LIVE_ASIA;
    /**
     * Marked volatile because processImpl reads it on the GL thread; when false, frames pass
     * through without effect processing.
     */
    protected volatile boolean isEffectOn = true;
    private EffectConfig mEffectConfig = null;
    /**
     * Lets onEffectInitialized apply defaults only once. A later re-init after a pause keeps the
     * user's choices, which recoverStatus restores instead.
     */
    protected boolean mFirstEnter = true;
    /**
     * Comes from the STREAM_TYPE extra and can be changed by onProgressiveChange, but only
     * startRTMPStreamPush reads it, when it builds the streamer config.
     */
    private int mType = 0;
    private SStreamer mStreamer;
    SStreamerConfig mStreamerConfig;
    private String mPublishRtmpUrl;
    /**
     * This flag and mRTCIsConnected pick the frame destination in processImpl and
     * startPushLastFrame; writes made on the teardown paths happen under mLock.
     */
    boolean mRTMPIsConnected = false;
    boolean mRTCIsConnected = false;
    IVideoSource mCameraVideoSource;
    LivePushCameraFragment mLivePushFragment;
    /**
     * roomid is taken from the PK notification in onPKChange before initLink joins the room;
     * mCameraStreamId holds the id returned by publish.
     */
    String roomid, mCameraStreamId;
    /**
     * The three collections are keyed by remote stream id; they are filled in onStreamAdd and
     * emptied in onStreamRemove or stopLink.
     */
    ArrayList<String> mStreamList = new ArrayList<>();
    HashMap<String, VideoContainer> mStreamViewList = new HashMap<>();
    HashMap<String, FrameLayout> mStreamViewFrameList = new HashMap<>();
    UserInfoModel pkUserMine, pkUserOther;
    /**
     * Chooses which side container shows the remote stream: the right one when true, the left one
     * otherwise.
     */
    boolean isHome = false;
    /**
     * Still image read in initData and resent by startPushLastFrame, which declares it to be
     * 720x1280.
     */
    byte[] mBlackPixelBuffer = null;
    IPingRtcSDK mRtcSDK;
    IRoomManager mRoomManager;
    ILiveManager mLiveManager;
    protected GestureHelper mGestureHelper;
    /**
     * Counter behind the pubpri query value that getPubpri appends to every push URL.
     */
    int pubpri = 0;


    @Override
    public void onEffectInitialized() {
        // Later initializations skip the reset, so effects recovered after a pause are not
        // overwritten.
        if (!mFirstEnter) {
            return;
        }
        mFirstEnter = false;
        resetDefault();
    }

    /**
     * Message id for the Handler loop that resends the still image.
     */
    final int PUSH_FRAME = 0x65;

    @Override
    public ProcessOutput processImpl(ProcessInput input) {
        // Gets an output texture of the frame size for the effect manager to render into.
        int texture = mImageUtil.prepareTexture(input.getWidth(), input.getHeight());
        if (isEffectOn) {
            mEffectManager.setCameraPosition(mImageSourceProvider.isFront());
            // If process reports failure, the unprocessed input texture is used, so a frame is
            // still produced.
            texture = mEffectManager.process(input.getTexture(), texture, input.getWidth(), input.getHeight(), input.getSensorRotation(), mImageSourceProvider.getTimestamp())
                    ? texture : input.getTexture();
        } else {
            texture = input.getTexture();
        }
        output.setTexture(texture);
        output.setWidth(input.getWidth());
        output.setHeight(input.getHeight());
        // isPause is set by the fragment's pause button; while it is true no camera frame is sent,
        // and the still-image loop takes over.
        if (!isPause) {
            // Each destination reads the texture back separately under mLock, so
            // stopRTMPStreamPush or stopLink cannot release the target while a frame is handed
            // over. If both flags are set, the texture is read back twice.
            synchronized (mLock) {
                if (mRTMPIsConnected && (mStreamer != null)) {
                    ByteBuffer byteBuffer = getImageUtil().transferTextureToBuffer(output.getTexture(), BytedEffectConstants.TextureFormat.Texure2D, BytedEffectConstants.PixlFormat.RGBA8888, output.getWidth(), output.getHeight(), 1);
                    mStreamer.onFrameAvailable(byteBuffer.array(), output.getWidth(), output.getHeight());
                    Log.e("isPause", "RTMP");
                }
            }
            synchronized (mLock) {
                if (mRTCIsConnected && mLiveManager != null) {
                    ByteBuffer byteBuffer = getImageUtil().transferTextureToBuffer(output.getTexture(), BytedEffectConstants.TextureFormat.Texure2D, BytedEffectConstants.PixlFormat.RGBA8888, output.getWidth(), output.getHeight(), 1);
                    mLiveManager.incomingVideoBuffer(byteBuffer.array(), output.getWidth(), output.getHeight());
                    Log.e("isPause", "RTC");
                }
            }
        }
        return output;
    }


    private final Object mLock = new Object();

    /**
     * The effect manager is destroyed through queueEvent so that the work runs on the GL thread.
     * needRecover makes the next onSurfaceCreated restore the effect state, and the still-image
     * loop starts so the stream keeps receiving frames.
     */
    @Override
    public void onPause() {
        super.onPause();

        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mEffectManager.destroy();
                needRecover = true;
                startPushLastFrame();
            }
        });


    }


    @Override
    protected void onResume() {
        // Cancels pending resend messages; effect re-initialization comes from onSurfaceCreated
        // when the surface is recreated.
        super.onResume();
        stopPushLastFrame();

    }

    /**
     * A Handler created without a looper binds to the thread that builds the activity, so resend
     * ticks run on that thread.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PUSH_FRAME:
                    // Only the inherited mIsPaused keeps the loop going; once it is clear the
                    // message is dropped and no further tick is scheduled.
                    if (mIsPaused) {
                        startPushLastFrame();
                    } else {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private boolean isPause = false;

    // Keeps feeding the black frame to the active stream while the camera output is paused
    private void startPushLastFrame() {
        // Ends the loop while the activity is finishing, so no frames are pushed into a streamer
        // that is shutting down.
        if (isFinishing()) {
            return;
        }
        synchronized (mLock) {
            // A frame is sent only when exactly one destination is active. If both or neither are
            // active, nothing is sent, but the next tick is still scheduled.
            if (mRTMPIsConnected & !mRTCIsConnected) {
                mStreamer.onFrameAvailable(mBlackPixelBuffer, 720, 1280);
            } else if (!mRTMPIsConnected & mRTCIsConnected) {
                if (mLiveManager != null) {
                    mLiveManager.incomingVideoBuffer(mBlackPixelBuffer, 720, 1280);
                }
            }

            if (mHandler != null) {
                Message msg = new Message();
                msg.what = PUSH_FRAME;
                // A 20 ms delay gives up to 50 resends per second.
                mHandler.sendMessageDelayed(msg, 20);
            }
        }


    }

    private void stopPushLastFrame() {
        // Removing queued PUSH_FRAME messages breaks the chain of ticks, because each tick
        // schedules the next.
        if (mHandler != null) {
            mHandler.removeMessages(PUSH_FRAME);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gl_base;
    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }

    @Override
    public void onLiveStart() {

    }

    @Override
    protected void initData() {
        // onPKChange hears the PK events while the screen lives
        EventBus.getDefault().register(this);

        // getPubpri appends an &pubpri=N part to this value each time a push URL is built.
        mPublishRtmpUrl = UserInfoUtils.getInstance().getPushUrlHeader() + UserInfoUtils.getInstance().getPushUrlParam();

        Log.e("mPublishRtmpUrl", mPublishRtmpUrl);
        mBlackPixelBuffer = ArmsUtils.readImage(context);
        // Must be read before startRTMPStreamPush, whose switch depends on it.
        mType = getIntent().getIntExtra("STREAM_TYPE", 0);


        initBeauty();
        // The RTMP push starts right away, and the still image above must already be loaded for
        // any pause that follows.
        startRTMPStreamPush();
        addPushFragment();
    }


    /**
     * Builds the effect objects without initializing them; init needs a GL context and happens in
     * onSurfaceCreated. Registering this activity as listener makes onEffectInitialized fire.
     */
    private void initBeauty() {
        mEffecType = EffectType.LIVE_ASIA;

        // Returns null when the intent has no effect_config_key extra.
        mEffectConfig = parseEffectConfig(getIntent());
        mEffectDataManager = new EffectDataManager();

        mEffectManager = new EffectManager(this, new EffectResourceHelper(this));
        mEffectManager.setOnEffectListener(this);
    }

    private void addPushFragment() {
        mLivePushFragment = new LivePushCameraFragment();
        mLivePushFragment.setOnLiveStandListener(this);
        // Stores the button's pause state for processImpl, then starts or stops the still-image
        // loop to match.
        mLivePushFragment.setOnLivePauseClickListener(new LivePushCameraFragment.OnLivePauseClickListener() {
            @Override
            public void OnLivePause(boolean isPause) {
                LivingCameraActivity.this.isPause = isPause;
                if (isPause) {
                    startPushLastFrame();

                } else {
                    stopPushLastFrame();
                }
            }
        });
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_live, mLivePushFragment).commitAllowingStateLoss();
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // RTC teardown runs only if a PK created the SDK. exitRoom must come first because
        // stopLink releases the room manager and sets mRtcSDK to null.
        if (mRtcSDK != null) {
            exitRoom();
            stopLink();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Stops the RTMP push as soon as finishing begins, before onDestroy.
        stopRTMPStreamPush();
        super.finish();
    }

    private EffectConfig parseEffectConfig(Intent intent) {
        String jsonStr = intent.getStringExtra("effect_config_key");
        if (jsonStr == null) {
            return null;
        }
        // Gson throws on malformed JSON, so a bad extra fails here instead of returning null.
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, EffectConfig.class);
    }

    public void refreshEffect(EffectType effecType) {
        mEffecType = effecType;
        // Updates only the effect type; defaults are reapplied from it only when resetDefault
        // runs.
        mEffectDataManager.updateEffectType(effecType);
    }

    /**
     * Set on the GL thread in onPause so the next surface creation restores effects rather than
     * starting blank.
     */
    private boolean needRecover = false;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        // Runs on the GL thread each time the surface is created, which re-creates the effect
        // state that onPause destroyed.
        int ret = mEffectManager.init();
        if (ret != 0) {
            LogUtils.e("mEffectManager.init() fail!! error code =" + ret);
        }
        LogUtils.e("mEffectManager.init() success ");
        if (needRecover) {
            mEffectManager.recoverStatus();
        }

    }


    /**
     * Applies the default beauty nodes for the current effect type, then resets the filter and
     * sticker on the effect manager.
     */
    protected void resetDefault() {
        LogUtils.d("resetDefault");
        mEffectDataManager.updateEffectType(mEffecType);
        // set effect resource
        setBeautyDefault();

        //set filter resource
        mEffectManager.setFilter("");
        //set sticker resource
        mEffectManager.setSticker("");
    }

    protected void setBeautyDefault() {
        // generateComposerNodesAndTags returns two parallel arrays, which are passed as the node
        // list and its tags.
        Set<EffectButtonItem> defaultButtonItems = mEffectDataManager.getDefaultItems(mEffecType);
        String[][] composerNodes = mEffectDataManager.generateComposerNodesAndTags(defaultButtonItems);
        mEffectManager.setComposeNodes(composerNodes[0], composerNodes[1]);
        // Items without a node are skipped. For each remaining item, every key gets the intensity
        // at the same index; for example, keys [k0, k1] with intensities [0.3, 0.5] give two
        // updates. The intensity array must be at least as long as the key array.
        for (EffectButtonItem item : defaultButtonItems) {
            if (item.getNode() == null)
                continue;
            for (int i = 0; i < item.getNode().getKeyArray().length; ++i) {
                mEffectManager.updateComposerNodeIntensity(item.getNode().getPath(), item.getNode().getKeyArray()[i], item.getIntensityArray()[i]);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment is always added in initData, so back presses normally go to it instead of
        // closing the activity.
        if (mLivePushFragment != null) {
            mLivePushFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onChangeCamera() {
        changeCamera();
    }

    @Override
    public void onProgressiveChange(int type) {
        // Changes nothing in a running push, because the streamer config was built from mType when
        // the push started.
        mType = type;
    }

    /**
     * Opens a chooser dialog for beauty and sticker. Closing either sub-dialog calls onBeauty
     * again, so the user returns to the chooser.
     */
    @Override
    public void onBeauty() {
        OpenBeautyDialog openBeautyDialog = new OpenBeautyDialog();
        openBeautyDialog.setOnBeautyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initBeautyDialog();
            }
        });
        openBeautyDialog.setOnStickerClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initStickerDialog();
            }
        });
        openBeautyDialog.show(getSupportFragmentManager(), "");
    }

    private void initBeautyDialog() {
        BeautyDialog dialog = new BeautyDialog();
        dialog.setmSurfaceView(mSurfaceView);
        dialog.setmEffectManager(mEffectManager);
        dialog.setmEffectDataManager(mEffectDataManager);
        dialog.setOnDismissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRoot();
                onBeauty();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
        // The fragment's controls are hidden while the dialog is open and shown again by showRoot
        // on dismiss.
        hideRoot();
    }

    private void initStickerDialog() {
        StickerDialog dialog = new StickerDialog();
        dialog.setmSurfaceView(mSurfaceView);
        dialog.setmEffectManager(mEffectManager);
        dialog.setOnDismissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRoot();
                onBeauty();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
        hideRoot();
    }

    private void hideRoot() {
        // The layout is toggled only while RTMP is flagged as running; during a PK, when RTMP is
        // stopped, it stays as it is.
        if (mRTMPIsConnected) {
            if (mLivePushFragment != null) {
                mLivePushFragment.hideLayout();
            }
        }
    }

    private void showRoot() {
        if (mRTMPIsConnected) {
            if (mLivePushFragment != null) {
                mLivePushFragment.showLayout();
            }
        }
    }


    /**
     * Type 2 selects 720p at 3000 bitrate; every other value, including unknown ones, selects 480p
     * at 1200. All use 24 fps.
     */
    private void startRTMPStreamPush() {
        mStreamer = new SStreamer(getApplicationContext());
        SStreamerConfig config = new SStreamerConfig();
        switch (mType) {
            case 0:
                config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P);
                config.setVideoBitrate(1200);
                break;
            case 2:
                config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_720P);
                config.setVideoBitrate(3000);
                break;
            case 1:
                config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P);
                config.setVideoBitrate(1200);
                break;
            case 3:
                config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P);
                config.setVideoBitrate(1200);
                break;
            default:
                config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P);
                config.setVideoBitrate(1200);
                break;
        }
        config.setFrameRate(24);
        mStreamerConfig = config;
        // Each start uses a new pubpri value, so the first push URL ends with &pubpri=0.
        String url = mPublishRtmpUrl + getPubpri();
        mStreamer.setPublish(config, url);
        mStreamer.setStatusListener(mPPStatusListener);
        mStreamer.StartStream();
        // The flag is set right after StartStream without waiting for a connected state, so
        // processImpl starts feeding frames at once.
        mRTMPIsConnected = true;
    }

    /**
     * Returns the value before incrementing: the first call gives "&pubpri=0" and leaves the
     * counter at 1, which is what the log shows.
     */
    private String getPubpri() {
        String s = String.valueOf(pubpri);
        pubpri++;
        Log.e("pubpri=", "" + pubpri);
        return "&pubpri=" + s;
    }

    private String mRtmpTaskId;
    /**
     * State changes are posted to the UI thread and only logged by code; no connection flag
     * changes here.
     */
    SStatusListener mPPStatusListener = new SStatusListener() {
        @Override
        public void onStateChanged(int i, Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onStateChanged i=" + i);
                    if (i == 15) {
                        Log.d(TAG, "onStateChanged PPY_STREAM_STOP_EXPECTION");
                    } else if (i == 12) {
                        LogUtils.d("onStateChanged PPY_STREAM_CONNECTED");
                    } else if (i == 27) {
                        LogUtils.d("onStateChanged PPY_STREAM_DOWN_BITRATE");
                    } else if (i == 28) {
                        LogUtils.d("onStateChanged PPY_STREAM_UP_BITRATE");
                    } else if (i == 16) {
                        LogUtils.d("onStateChanged PPY_STREAM_RECONNECT_TIME");
                    }
                }
            });

        }
    };

    private void stopRTMPStreamPush() {
        // Runs under mLock so processImpl is not inside onFrameAvailable while the stream stops.
        // The flag makes repeated calls do nothing, and the streamer object is kept for later
        // StartStream calls.
        synchronized (mLock) {
            if (mRTMPIsConnected) {
                mStreamer.StopStream();
                Log.e("RTMP", "停止RTMP推流");
                mRTMPIsConnected = false;
            }
        }

    }

    private void initLink() {
        mRtcSDK = PingRtcSDK.createPingRtcSDK(this);
        PingRtcSDKConfig config = new PingRtcSDKConfig();
        // The entry URL is built from the configured RTC room domain on port 6443 and passed
        // through ServerSetting.url.
        String url = ServerSetting.url("https://" + UserInfoUtils.getInstance().getCommonConfig().getConfig().getRtc_room_domain() + ":6443", "rtc");
        config.setEntryUrl(url);//设置服务器域名地址
        config.setAppId(System.getProperty("cyveren.rtc.appId", ""));//设置appid
        config.setAppToken(System.getProperty("cyveren.rtc.appToken", ""));//设置token
        mRtcSDK.initPingRtcSDK(config);//SDK初始化
        // roomid must already be set by onPKChange; the join result comes back in
        // onRoomJoinSuccess or onRoomError.
        initRoom(UserInfoUtils.getInstance().getUid(), roomid);
        Log.e("initLink", "roomid:" + roomid + "  uid" + UserInfoUtils.getInstance().getUid());
    }

    private void initRoom(String uid, String roomid) {
        // Registers this activity for both room events and room status.
        mRoomManager = mRtcSDK.createRoomManager(LivingCameraActivity.this, LivingCameraActivity.this);
        mRoomManager.joinRoom(uid, roomid);
        // The live manager is created before the join completes, but processImpl feeds it only
        // after startLink sets mRTCIsConnected.
        mLiveManager = mRtcSDK.createLiveManager();
    }


    private void startLink() {
        // Guards against a repeated join callback publishing a second source or mix task.
        if (mRTCIsConnected) {
            return;
        }

        MediaConfig mediaConfig = new MediaConfig();
        // An external source carries no camera of its own; its frames are the buffers that
        // processImpl passes to incomingVideoBuffer.
        mCameraVideoSource = mRtcSDK.createVideoSource(VIDEO_SOURCE_TYPE.VIDEO_SOURCE_EXTERNAL_TYPE, mediaConfig);
        mCameraStreamId = mRoomManager.publish(mCameraVideoSource);
        // Set before preview and mixing so processImpl begins sending frames right after publish.
        mRTCIsConnected = true;
        mCameraVideoSource.startPreview();
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(mPublishRtmpUrl + getPubpri());
        // The room output is mixed to the RTMP push URL with the next pubpri value, and the
        // returned task id is kept for mixStop in exitRoom.
        mRoomManager.mixStart(roomid, urlList, 1440, 1280, UserInfoUtils.getInstance().getUid(), new ResultCallack<String>() {
            @Override
            public void result(ErrorCode errorCode, String result) {
                mRtmpTaskId = result;
            }
        });

    }

    @Override
    public void onRoomUserEnter(String userId, Integer state, String userInfo) {

        Log.e("RTCCC", "onRoomUserEnter" + userId + "   " + userInfo);
    }

    @Override
    public void onRoomUserExit(String userId) {
        Log.e("RTCCC", "onRoomUserEnter" + userId);
    }

    @Override
    public void onStreamAdd(String streamId, StreamInfo streamInfo) {
        Log.e("RTCCC", "onStreamAdd" + streamId);
        // Only streams this client did not publish are shown. A stream id already listed is
        // ignored, so a repeated add creates no second view.
        if (!streamInfo.isPublish()) {
            if (mStreamList.contains(streamId)) {
                return;
            }
            mStreamList.add(streamId);
            VideoContainer videoContainer = mRtcSDK.createVideoView(false, streamInfo.getUserId(), streamId, 0, new OnFirstFrameListener() {
                @Override
                public void firstFrameReach(String s) {
                    Log.e("VideoContainer", s);
                }

                @Override
                public void onFrame(String s, VideoFrame videoFrame) {
                    Log.e("VideoContainer1", s);
                }
            });
            // Subscribes audio and video into the new view; both maps record it by stream id so
            // onStreamRemove can find the container and its frame.
            mRoomManager.subscribe(streamId, true, true, videoContainer.getVideoView());
            mStreamViewList.put(streamId, videoContainer);
            FrameLayout frameLayout = new FrameLayout(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            frameLayout.addView(videoContainer.getVideoView(), layoutParams);
            // Uses the same side that layoutInPk made visible.
            if (isHome) {
                videoContainerRight.addView(frameLayout);
            } else {
                videoContainerLeft.addView(frameLayout);
            }

            mStreamViewFrameList.put(streamId, frameLayout);


        }

    }


    @Override
    public void onStreamRemove(String streamId) {
        Log.e("RTCCC", "onStreamRemove" + streamId);
        mStreamList.remove(streamId);
        // Only streams that onStreamAdd wrapped in a frame are torn down: the video view is
        // detached, the container is released, and the frame is removed from its side.
        if (mStreamViewFrameList.containsKey(streamId)) {
            VideoContainer videoContainer = mStreamViewList.get(streamId);
            if (videoContainer != null) {
                ViewParent parent = videoContainer.getVideoView().getParent();
                if (parent != null) {
                    ((FrameLayout) parent).removeView(videoContainer.getVideoView());
                }
                videoContainer.getVideoView().setZOrderMediaOverlay(false);
                videoContainer.release();
            }
            mStreamViewList.remove(streamId);

            if (isHome) {
                videoContainerRight.removeView(mStreamViewFrameList.get(streamId));
            } else {
                videoContainerLeft.removeView(mStreamViewFrameList.get(streamId));
            }
            // Removing any tracked remote stream returns the screen to the full-size layout.
            layoutOutPk();
            Log.e("OUt", "2");
        }

    }

    @Override
    public void onStreamAvailable(String streamId) {
        Log.e("RTCCC", "onStreamAvailable" + streamId);
    }

    @Override
    public void onStreamUnAvailable(String streamId, String errorMsg) {
        Log.e("RTCCC", "onStreamUnAvailable1:" + streamId);
        Log.e("RTCCC", "onStreamUnAvailable2:" + errorMsg);
    }

    @Override
    public void onStreamStats(String streamId, StatsInfo statsInfo) {
        Log.e("RTCCC", "onStreamStats1:" + streamId);
        Log.e("RTCCC", "onStreamStats2:" + statsInfo.getCodec());
    }

    @Override
    public void onStreamStatus(String streamId, Integer operate, Integer status) {
        Log.e("RTCCC", "onStreamStatus" + streamId);
    }

    @Override
    public void onStreamUpdate(String s, Boolean aBoolean, Boolean aBoolean1, Boolean aBoolean2) {
        Log.e("RTCCC", "onStreamUpdate" + s);
    }

    @Override
    public void onPublishState(boolean bPublished, int code, String streamId, String message) {
        Log.e("RTCCC", "onPublishState" + streamId);
    }

    @Override
    public void onSubscribeState(String s, int i, String s1) {
        Log.e("RTCCC", "onSubscribeState" + s);
    }

    @Override
    public void onRoomCreateSuccess(String roomId) {
        Log.e("RTCCC", "onRoomCreateSuccess" + roomId);
    }

    @Override
    public void onRoomJoinSuccess() {
        Log.e("RTCCC", "onRoomJoinSuccess");
        // Publishing and mixing can start only after the join succeeds, because both use the room
        // manager.
        startLink();
    }

    @Override
    public void onRoomError(int code, String errorMsg) {
        Log.e("RTCCC", "onRoomError" + errorMsg);
        // The flag is cleared first so processImpl stops feeding the live manager before stopLink
        // releases it.
        mRTCIsConnected = false;
        hideLoading();
        stopLink();
        // RTMP is restarted only if it is not already running, so the streamer is not started
        // twice.
        if (mStreamer != null && !mRTMPIsConnected) {
            mStreamer.StartStream();
            mRTMPIsConnected = true;
        }

    }

    /**
     * Delivered on the main thread. Type 1024 ends a PK; types 10211 and 10212 start one and
     * differ only in which PkUtils helpers supply the two users and the home flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPKChange(PkEventBus busInfo) {
        switch (busInfo.type) {
            case 1024:
                pkUserMine = null;
                pkUserOther = null;
                layoutOutPk();
                // Leaves the room and stops the mix; the layout is restored here rather than
                // waiting for room callbacks.
                exitRoom();
                break;
            case 10211:
                // RTMP stops before the room is joined, so from here until startLink no frames are
                // sent from processImpl.
                stopRTMPStreamPush();
                pkUserMine = SocketSendUtils.initSender();
                pkUserOther = PkUtils.getInviteAwayUserInfo(busInfo.value);
                //判断邀请方是否是主队
                if (PkUtils.isInviteHomeTeam(busInfo.value)) {
                    isHome = true;
                } else {
                    isHome = false;
                }
                layoutInPk();
                // Must be set before initLink, which joins this room.
                roomid = busInfo.value.getNotify().getRtcRoomId();
                initLink();
                break;
            case 10212:
                stopRTMPStreamPush();
                pkUserMine = PkUtils.getRandomPkMainUserInfo(busInfo.value);
                pkUserOther = PkUtils.getRandomPkOtherUserInfo(busInfo.value);
                //判断随机方是否是主队
                if (PkUtils.isRandomHomeTeam(busInfo.value)) {
                    isHome = true;
                } else {
                    isHome = false;
                }
                layoutInPk();
                roomid = busInfo.value.getNotify().getRtcRoomId();
                initLink();
                break;
        }
    }


    private void layoutInPk() {
        // Shrinks the local preview to 275dp high, placed 160dp from the top, and shows only the
        // side container chosen by isHome.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) liveLayout.getLayoutParams();
        layoutParams1.setMargins(0, ArmsUtils.dip2px(context, 160), 0, 0);
        layoutParams1.height = ArmsUtils.dip2px(context, 275);
        liveLayout.setLayoutParams(layoutParams1);

        if (isHome) {
            videoContainerLeft.setVisibility(View.GONE);
            videoContainerRight.setVisibility(View.VISIBLE);
        } else {
            videoContainerLeft.setVisibility(View.VISIBLE);
            videoContainerRight.setVisibility(View.GONE);
        }
    }

    private void layoutOutPk() {
        // Restores the full-screen preview and hides both side containers.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) liveLayout.getLayoutParams();
        layoutParams1.setMargins(0, 0, 0, 0);
        layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        liveLayout.setLayoutParams(layoutParams1);


        videoContainerLeft.setVisibility(View.GONE);
        videoContainerRight.setVisibility(View.GONE);

    }

    private void exitRoom() {
        // Does nothing when no room was ever created. mixStop uses the task id from startLink, and
        // its callback clears that id.
        if (mRoomManager != null) {

            ResultCallack<String> resultCallack = new ResultCallack<String>() {
                @Override
                public void result(ErrorCode errorCode, String s) {
                    mRtmpTaskId = "";
                }
            };
            mRoomManager.mixStop(mRtmpTaskId, resultCallack);
            mRoomManager.exitRoom();
        }
    }

    @Override
    public void onRoomClosed(int code) {
        Log.e("RTCCC", "onRoomClosed" + code);
        // Same teardown as onRoomError, except that RTMP is restarted whenever a streamer exists,
        // without checking the flag.
        mRTCIsConnected = false;
        hideLoading();
        stopLink();
        if (mStreamer != null) {
            mStreamer.StartStream();
            mRTMPIsConnected = true;
        }
    }

    private void stopLink() {
        // Held under mLock so processImpl cannot call incomingVideoBuffer on a live manager that
        // is being released. Views are released and detached, the maps are cleared, and then the
        // live manager, video source and room manager are released in that order before the SDK is
        // uninitialized.
        synchronized (mLock) {
            for (String s : mStreamViewList.keySet()) {
                VideoContainer videoContainer = mStreamViewList.get(s);
                videoContainer.release();
            }

            for (FrameLayout frameLayout : mStreamViewFrameList.values()) {
                ViewParent parent = frameLayout.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(frameLayout);
                }
            }
            mStreamViewFrameList.clear();
            mStreamViewList.clear();
            mStreamList.clear();
            if (mRtcSDK != null) {
                mRtcSDK.releaseLiveManager();
                mLiveManager = null;
            }

            if (mCameraVideoSource != null) {
                mCameraVideoSource.stopPreview();
                mRtcSDK.releaseVideoSource(mCameraVideoSource);
                mCameraVideoSource = null;
            }

            if (mRtcSDK != null) {
                mRtcSDK.releaseRoomManager();
                mRtcSDK.uninitPingRtcSDK();
                // Once mRtcSDK is null, a later PK builds a new SDK in initLink, and onDestroy
                // skips RTC teardown.
                mRtcSDK = null;
            }
            mLiveManager = null;
        }


    }
}
