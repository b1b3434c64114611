/*
 * Runs the camera broadcast screen: processImpl uses the effect manager to draw beauty and sticker
 * effects onto each camera frame, then hands the resulting texture to a V2TXLive pusher in RTC
 * mode as a custom video frame. initData sets up, in order, the effect manager, the push URL, the
 * control fragment and the pusher. PK events from EventBus shrink the local preview, mix both
 * anchors' streams side by side and play the opponent into the right container; a PK exit undoes
 * this. onPause destroys the effect manager on the GL thread, onSurfaceCreated re-creates it, and
 * finish and onDestroy stop pushing and playing.
 */
package vn.cyveren.live.live.ui.activity;

import android.content.Intent;
import android.view.View;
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
import com.google.gson.Gson;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.live2.impl.V2TXLivePusherImpl;

import java.util.ArrayList;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.eventbus.PkEventBus;
import vn.cyveren.live.interfaces.OnLiveSettingListener;
import vn.cyveren.live.live.dialog.BeautyDialog;
import vn.cyveren.live.live.dialog.OpenBeautyDialog;
import vn.cyveren.live.live.dialog.StickerDialog;
import vn.cyveren.live.live.ui.fragment.LivePushCameraFragment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.SocketSendUtils;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.PkUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * 推流  使用腾讯云SDK
 */
public class LivingCameraTXActivity extends MvpLiveGLTXActivity implements EffectManager.OnEffectListener,OnLiveSettingListener {
    /**
     * Control overlay added in addPushFragment; when it is present it receives back presses, and
     * its pause callback drives isPause.
     */
    LivePushCameraFragment mLivePushFragment;

    protected EffectManager mEffectManager = null;
    protected EffectDataManager mEffectDataManager = null;
    protected EffectType mEffecType = EffectType.LIVE_ASIA;
    /**
     * Checked for every frame in processImpl; volatile, so a change made on another thread is seen
     * there.
     */
    protected volatile boolean isEffectOn = true;
    private EffectConfig mEffectConfig = null;
    protected GestureHelper mGestureHelper;
    /**
     * Lets onEffectInitialized apply the default beauty settings only on the first initialization,
     * not after a recovery.
     */
    protected boolean mFirstEnter = true;
    /**
     * Stream quality from the STREAM_TYPE extra; startPush maps 1, 2 and 3 to encoder resolutions.
     */
    private int mType = 0;

    private V2TXLivePusher mLivePusher;
    private V2TXLivePlayer mLivePlayer;

    /**
     * True only after startPush returned 0; until then processImpl sends no frames, and hideRoot
     * and showRoot do nothing.
     */
    boolean mRTMPIsConnected = false;

    String pushRtcUrl;
    String appId;
    String userSig;
    /**
     * Set by PK events and cleared on PK exit; pkUserOther's id names the opponent stream to mix
     * and play.
     */
    UserInfoModel pkUserMine;
    UserInfoModel pkUserOther;

    boolean isHome = false;
    byte[] mBlackPixelBuffer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gl_base;
    }

    @Override
    public ProcessOutput processImpl(ProcessInput input) {
        // A destination texture sized like the input receives the effect result, so the camera
        // texture itself is not drawn over.
        int texture = mImageUtil.prepareTexture(input.getWidth(), input.getHeight());

        if (isEffectOn) {
            mEffectManager.setCameraPosition(mImageSourceProvider.isFront());
            boolean ret = mEffectManager.process(
                    input.getTexture(),
                    texture,
                    input.getWidth(),
                    input.getHeight(),
                    input.getSensorRotation(),
                    mImageSourceProvider.getTimestamp());
            // If processing fails, the raw camera texture is used and the frame still goes out,
            // without effects.
            texture = ret ? texture : input.getTexture();
        } else {
            texture = input.getTexture();
        }
        output.setTexture(texture);
        output.setWidth(input.getWidth());
        output.setHeight(input.getHeight());

        // Frames go to the pusher only after it started successfully and while the anchor has not
        // paused the stream.
        if (!isPause && mRTMPIsConnected){
            V2TXLiveDef.V2TXLiveVideoFrame videoFrame = new V2TXLiveDef.V2TXLiveVideoFrame();
            videoFrame.pixelFormat = V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D;
            videoFrame.bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture;
            videoFrame.texture = new V2TXLiveDef.V2TXLiveTexture();
            videoFrame.texture.textureId = texture;
            // The texture id is paired with the input's EGL context, so the pusher reads it from
            // the context it was created in.
            videoFrame.texture.eglContext14 = input.getContext();
            videoFrame.width = output.getWidth();
            videoFrame.height = output.getHeight();
            mLivePusher.sendCustomVideoFrame(videoFrame);
        }
        return output;
    }

    /**
     * Written by the fragment's pause callback before the pusher is paused or resumed; read by
     * processImpl for every frame.
     */
    private boolean isPause = false;

    /**
     * 推流静帧画面
     */
    private void startPushLastFrame() {
        // Skipped while the activity is finishing, because finish stops the push anyway.
        if (isFinishing()) {
            return;
        }
        // Pauses both the audio and the video of the pusher; stopPushLastFrame resumes them.
        if (mLivePusher != null) {
            mLivePusher.pauseAudio();
            mLivePusher.pauseVideo();
        }
    }

    private void stopPushLastFrame() {
        if (isFinishing()) {
            return;
        }

        if (mLivePusher != null) {
            mLivePusher.resumeAudio();
            mLivePusher.resumeVideo();
        }
    }


    @Override
    protected void initData() {
        // onPKChange hears the PK events while the screen lives
        EventBus.getDefault().register(this);
        mBlackPixelBuffer = ArmsUtils.readImage(context);
        // Type and signature must be read before startPush, which uses them through mType and
        // pushRtcUrl.
        mType = getIntent().getIntExtra("STREAM_TYPE", 0);
        userSig = getIntent().getStringExtra("STREAM_USERSIG");
        initBeauty();//初始化美颜组件
        appId = UserInfoUtils.getInstance().getCommonConfig().getConfig().getRtc_appid();
        // The push URL combines the user id, the signature and the RTC app id from the common
        // config; it has to exist before startPush reads it.
        pushRtcUrl = ArmsUtils.initRTCPushUrl(UserInfoUtils.getInstance().getUid(),userSig,appId);
        addPushFragment();//初始化美颜用的UI界面
        startPush();
    }

    private void startPush() {
        // The pusher opens no camera of its own: once custom capture is enabled below, its frames
        // come from processImpl.
        mLivePusher = new V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTC);
        V2TXLiveDef.V2TXLiveVideoEncoderParam videoEncoderParam = null;
        switch (mType) {//根据当前标清/高清的视频流处理数据
            case 1:
                videoEncoderParam = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080);
                break;
            case 2:
                videoEncoderParam = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720);
                break;
            case 3:
                videoEncoderParam = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x270);
                break;

            default:
                // Any type other than 1, 2 or 3, including the default 0, gets the lowest
                // resolution, the same as 3.
                videoEncoderParam = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x270);
                break;
        }

        // Frame rate and bitrate stay fixed whatever resolution was chosen.
        videoEncoderParam.videoFps = 30;
        videoEncoderParam.videoBitrate = 1500;


        mLivePusher.setVideoQuality(videoEncoderParam);
        mLivePusher.enableCustomVideoCapture(true);//开启自采集的video数据
        mLivePusher.startMicrophone();
        // A return of 0 counts as started; any other value leaves mRTMPIsConnected false, so no
        // video frames are sent.
        int pushRet  = mLivePusher.startPush(pushRtcUrl.toString().trim());
        if (pushRet==0){
            mRTMPIsConnected=true;
        }
    }

    /**
     * 连麦处理
     */
    private void initLink() {
        // The opponent's stream id follows the same "st" + user id scheme that createConfig uses
        // for the own stream; the mix is set before the opponent's playback starts.
        mLivePusher.setMixTranscodingConfig(createConfig("st"+pkUserOther.getId(),pkUserOther.getId()));
        startOtherPlay();
    }


    /**
     * Builds a mix of two streams side by side on a 1440 by 1280 canvas. The own stream covers x 0
     * to 720 and the opponent's stream covers x 720 to 1440, each 720 by 1280, with the opponent
     * on the higher zOrder.
     */
    private V2TXLiveDef.V2TXLiveTranscodingConfig createConfig(String streamId, String userId){

        V2TXLiveDef.V2TXLiveTranscodingConfig config = new V2TXLiveDef.V2TXLiveTranscodingConfig();
        config.videoWidth = 1440;
        config.videoHeight = 1280;
        config.videoBitrate = 1500;
        config.videoFramerate = 30;
        config.videoGOP = 2;

        config.backgroundColor = 0x00000000;
        config.backgroundImage = null;

        // Mixed audio is mono at 48000 Hz.
        config.audioSampleRate = 48000;
        config.audioBitrate = 64;
        config.audioChannels = 1;
        config.outputStreamId = null;
        config.mixStreams = new ArrayList<V2TXLiveDef.V2TXLiveMixStream>();

        V2TXLiveDef.V2TXLiveMixStream audioMixStream = new V2TXLiveDef.V2TXLiveMixStream();
        audioMixStream.userId = UserInfoUtils.getInstance().getUid();
        audioMixStream.streamId = "st"+UserInfoUtils.getInstance().getUid();
        audioMixStream.x = 0;
        audioMixStream.y = 0;
        audioMixStream.width = 720;
        audioMixStream.height = 1280;
        audioMixStream.zOrder = 0;
        audioMixStream.inputType = V2TXLiveDef.V2TXLiveMixInputType.V2TXLiveMixInputTypeAudioVideo;
        config.mixStreams.add(audioMixStream);


        audioMixStream = new V2TXLiveDef.V2TXLiveMixStream();
        audioMixStream.userId = userId;
        audioMixStream.streamId = streamId;
        audioMixStream.x = 720;
        audioMixStream.y = 0;
        audioMixStream.width = 720;
        audioMixStream.height = 1280;
        audioMixStream.zOrder = 1;
        audioMixStream.inputType = V2TXLiveDef.V2TXLiveMixInputType.V2TXLiveMixInputTypeAudioVideo;
        config.mixStreams.add(audioMixStream);
        return config;
    }

    private void startOtherPlay() {
        // The pull URL names the opponent's id as the stream to play, and the own uid, signature
        // and app id as the viewer.
        String pullUrl = ArmsUtils.initRTCPlayUrl(pkUserOther.getId(),UserInfoUtils.getInstance().getUid(),userSig,appId);
        // The player is created once and bound to the right container; later PK rounds reuse it
        // and only call startPlay again.
        if (mLivePlayer == null) {
            mLivePlayer = new V2TXLivePlayerImpl(this);
            mLivePlayer.setRenderView(videoContainerRight);
        }
        mLivePlayer.startPlay(pullUrl);
    }

    private void layoutInPk(){
        videoContainerRight.setVisibility(View.GONE);
        // The local preview gets a 160dp top margin and a 275dp height while PK runs; dip2px
        // converts dp to pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) liveLayout.getLayoutParams();
        layoutParams.setMargins(0, ArmsUtils.dip2px(context,160), 0, 0);
        layoutParams.height = ArmsUtils.dip2px(context,275);
        liveLayout.setLayoutParams(layoutParams);
        videoContainerRight.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPKChange(PkEventBus pkEventBus){
        // Unknown event types match no case and change nothing.
        switch (pkEventBus.type){
            case 10211://发起邀请
                // For an invite the own user comes from the socket sender and the opponent is
                // parsed from the event value; for a random match both are parsed from the event
                // value.
                pkUserMine = SocketSendUtils.initSender();
                pkUserOther = PkUtils.getInviteAwayUserInfo(pkEventBus.value);
                if (PkUtils.isInviteHomeTeam(pkEventBus.value)){
                    isHome = true;
                }else {
                    isHome = false;
                }
                layoutInPk();
                initLink();
                break;
            case 10212://随机匹配成功
              pkUserMine=PkUtils.getRandomPkMainUserInfo(pkEventBus.value);
              pkUserOther = PkUtils.getRandomPkOtherUserInfo(pkEventBus.value);
              if (PkUtils.isRandomHomeTeam(pkEventBus.value)){
                  isHome = true;
              }else {
                  isHome = false;
              }
              layoutInPk();
              initLink();
                break;
            case 1024://退出pk
                pkUserMine=null;
                pkUserOther = null;
                layoutOutPk();
                // The mix is removed only while the pusher reports that it is pushing.
                if(mLivePusher !=null && mLivePusher.isPushing() == 1){
                  mLivePusher.setMixTranscodingConfig(null);
                }
        }
    }

    private void layoutOutPk(){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) liveLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        // -1 is MATCH_PARENT, which restores the full-height preview.
        layoutParams.height = -1;
        liveLayout.setLayoutParams(layoutParams);
        videoContainerRight.setVisibility(View.GONE);
        // The player may never have been created if no PK started.
        if (mLivePlayer!=null){
            mLivePlayer.stopPlay();
        }
    }


    private boolean needRecover = false;
    @Override
    public void onPause() {
        super.onPause();
        // The effect manager is destroyed on the GL thread that owns its resources; needRecover
        // tells onSurfaceCreated to restore the effect state when the surface returns.
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mEffectManager.destroy();
                needRecover = true;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initBeauty() {
        mEffecType = EffectType.LIVE_ASIA;
        // Null when the intent has no effect_config_key extra.
        mEffectConfig = parseEffectConfig(getIntent());
        mEffectDataManager = new EffectDataManager();
        mEffectManager = new EffectManager(this, new EffectResourceHelper(LivingCameraTXActivity.this));
        // Through this listener, onEffectInitialized applies the defaults after the first
        // initialization.
        mEffectManager.setOnEffectListener(this);
    }

    private void addPushFragment() {
        mLivePushFragment = new LivePushCameraFragment();
        mLivePushFragment.setOnLiveStandListener(this);
        // isPause is set before pausing or resuming, so processImpl stops or restarts sending
        // frames in the same step.
        mLivePushFragment.setOnLivePauseClickListener(new LivePushCameraFragment.OnLivePauseClickListener() {
            @Override
            public void OnLivePause(boolean pause) {
                isPause = pause;
                if (pause) {
                    startPushLastFrame();
                } else {
                    stopPushLastFrame();
                }
            }
        });
        // commitAllowingStateLoss lets the add go through even after the state is saved, at the
        // cost of losing it on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_live, mLivePushFragment).
                commitAllowingStateLoss();
    }

    private EffectConfig parseEffectConfig(Intent intent){
        String jsonStr = intent.getStringExtra("effect_config_key");
        if(jsonStr == null){
            return null;
        }
        // Gson maps the JSON text onto EffectConfig; malformed JSON makes fromJson throw.
        return new Gson().fromJson(jsonStr,EffectConfig.class);
    }

    public void refreshEffect(EffectType type){
        this.mEffecType = type;
        // resetDefault later reads mEffecType, so the stored type and the data manager stay in
        // step.
        mEffectDataManager.updateEffectType(type);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl,config);
        // init runs here because the effect manager needs the new GL context; a nonzero code is
        // only logged.
        int ret = mEffectManager.init();
        if(ret != 0){
            LogUtils.e("mEffectManager.init() fail!! error code ="+ret);
        }

        LogUtils.e("mEffectManager.init() success ");
        // After a pause the state of the destroyed manager is restored rather than reset, because
        // onEffectInitialized resets only on the first enter.
        if (needRecover){
            mEffectManager.recoverStatus();
        }

    }

    @Override
    public void onError(Throwable t, Object what) {

    }

    /**
     * 重设所有道具
     */

    protected void resetDefault() {
        LogUtils.d("resetDefault");
        mEffectDataManager.updateEffectType(mEffecType);
        setBeautyDefault();
        //重设滤镜
        mEffectManager.setFilter("");
        mEffectManager.setSticker("");
    }

    protected void setBeautyDefault() {
        //重设美颜
        Set<EffectButtonItem> items = mEffectDataManager.getDefaultItems(mEffecType);
        // Index 0 holds the composer node paths and index 1 their tags, and both go to
        // setComposeNodes together.
        String[][] strings = mEffectDataManager.generateComposerNodesAndTags(items);
        mEffectManager.setComposeNodes(strings[0], strings[1]);
        //重设美颜强度
        for (EffectButtonItem item : items) {
            // Items without a node have no intensity to set.
            if (item.getNode() == null) {
                continue;
            }
            // Keys and intensities are indexed in parallel, so each item's intensity array must be
            // at least as long as its key array.
            for (int i = 0; i < item.getNode().getKeyArray().length; i++) {
                mEffectManager.updateComposerNodeIntensity(item.getNode().getPath(), item.getNode().getKeyArray()[i], item.getIntensityArray()[i]);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the fragment is present it decides what back does; the default handling runs only
        // without it.
        if (mLivePushFragment != null) {
            mLivePushFragment.onBackPressed();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onChangeCamera() {
        changeCamera();
    }

    @Override
    public void onLiveStart() {
    }

    @Override
    public void onProgressiveChange(int type) {
        mType = type;
    }

    @Override
    public void onBeauty() {
        OpenBeautyDialog openBeautyDialog =new OpenBeautyDialog();
        // Each option opens its own dialog, and that dialog's dismiss listener reopens this menu.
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
        openBeautyDialog.show(getSupportFragmentManager(),"");
    }

    private void initBeautyDialog(){
        BeautyDialog beautyDialog =new BeautyDialog();
        // The dialog gets the surface view and the same effect manager that processImpl uses, so
        // its changes show in the pushed frames.
        beautyDialog.setmSurfaceView(mSurfaceView);
        beautyDialog.setmEffectManager(mEffectManager);
        beautyDialog.setmEffectDataManager(mEffectDataManager);
        beautyDialog.setOnDismissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's layout is shown again before the menu reopens.
                showRoot();
                onBeauty();
            }
        });
        beautyDialog.show(getSupportFragmentManager(),"");
        // The fragment's controls stay hidden while the dialog is open; hideRoot does this only
        // once the push has started.
        hideRoot();
    }

    private void initStickerDialog(){
        StickerDialog stickerDialog =new StickerDialog();
        stickerDialog.setmSurfaceView(mSurfaceView);
        stickerDialog.setmEffectManager(mEffectManager);
        stickerDialog.setOnDismissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRoot();
                onBeauty();
            }
        });
        stickerDialog.show(getSupportFragmentManager(),"");
        hideRoot();
    }

    private void hideRoot(){
        if (mRTMPIsConnected){
            if (mLivePushFragment!=null){
                mLivePushFragment.hideLayout();
            }
        }
    }

    private void showRoot(){
        if (mRTMPIsConnected){
            if (mLivePushFragment!=null){
                mLivePushFragment.showLayout();
            }
        }
    }

    @Override
    public void onEffectInitialized() {
        // Later initializations, such as after a pause, keep the recovered state instead of
        // resetting it.
        if(!mFirstEnter){
            return;
        }
        mFirstEnter = false;
        resetDefault();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber registered in initData.
        EventBus.getDefault().unregister(this);
        if (mLivePusher != null) {
            // The microphone and the push are stopped here whether or not finish ran, since finish
            // stops the push only while isPushing reports 1.
            mLivePusher.stopMicrophone();
            mLivePusher.stopPush();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Before finishing, the PK mix is dropped and the push stopped if it is still running, and
        // any opponent playback ends.
        if(mLivePusher !=null && mLivePusher.isPushing() == 1){
            mLivePusher.setMixTranscodingConfig(null);
            mLivePusher.stopPush();
        }
        if(mLivePlayer != null){
            mLivePlayer.stopPlay();
        }
        super.finish();
    }
}
