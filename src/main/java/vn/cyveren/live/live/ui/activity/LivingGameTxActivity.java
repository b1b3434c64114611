/*
 * Broadcasts the screen with the Tencent V2TXLivePusher, which this activity owns. The flow is
 * like LivingGameActivity's but has no capture-consent step. Once the overlay grant is confirmed
 * (or on API below 23), InitStreamImpl starts ScreenTxService with an empty intent. It then builds
 * the pusher, sets the quality from mType, and starts the microphone, screen capture and RTMP
 * push. finish stops those three before closing. The background image, the fragment, back handling
 * and the IsBackRoundBus events match the other activity.
 */
package vn.cyveren.live.live.ui.activity;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;

import butterknife.BindView;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePusherImpl;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpLiveActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.eventbus.IsBackRoundBus;
import vn.cyveren.live.live.service.ScreenTxService;
import vn.cyveren.live.live.ui.fragment.LivePushGameFragment;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class LivingGameTxActivity extends BaseMvpLiveActivity<LivePresenter> implements LiveContract.View {
    private final int CAPTURE_PERMISSION_REQUEST_CODE = 1001;
    private final int FLOAT_PERMISSION_REQUEST_CODE = 1002;
    private MediaProjectionManager mMediaProjectionManager;
    private Intent mMediaProjectionData;
    private int mType = 0;
    LivePushGameFragment mLivePushFragment;

    @BindView(R.id.iv_bg)
    ImageView mBg;

    /**
     * Stays null until startPush runs, which is why finish checks it.
     */
    private V2TXLivePusher mLivePusher;

    private static int mPermissionResultCode = 0;

    @Override
    protected void initData() {
        // Selects the encoder resolution in startPush. It defaults to 0 when the extra is absent.
        mType = getIntent().getIntExtra("STREAM_TYPE", 0);
        checkOverlayPermission();
    }

    private void checkOverlayPermission() {
        // Unlike LivingGameActivity, no capture-consent request follows the overlay grant.
        // Streaming starts directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                startActivityForResult(intent, FLOAT_PERMISSION_REQUEST_CODE);
            } else {
                InitStreamImpl();
            }
        } else {
            InitStreamImpl();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FLOAT_PERMISSION_REQUEST_CODE:
                // The grant is re-read from Settings; if it is refused, the activity closes
                // without streaming.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(context)) {
                        ToastUtils.showT(getString(R.string.String_Success));
                        InitStreamImpl();
                    } else {
                        ToastUtils.showT(getString(R.string.String_Fail));
                        finish();
                    }
                }
                break;
        }
    }

    private void addPushFragment() {
        mLivePushFragment = new LivePushGameFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_live, mLivePushFragment)
                .commitAllowingStateLoss();
    }

    private void InitStreamImpl() {

        // The intent carries no extras. The URL and encoder settings stay with the pusher in this
        // activity.
        Intent serviceIntent = new Intent(this, ScreenTxService.class);
        // Foreground start on API 29 and above, plain start below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
        // startService returns at once, so the push begins without waiting for the service to be
        // running.
        startPush();

    }

    private void startPush() {
        // The RTMP URL is the header and the param joined with no separator.
        String pushUrl = UserInfoUtils.getInstance().getPushUrlHeader() + UserInfoUtils.getInstance().getPushUrlParam();
        // A new pusher is built in RTMP mode on each call, replacing any earlier reference.
        mLivePusher = new V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
        V2TXLiveDef.V2TXLiveVideoEncoderParam encImpl = null;
        // Mapping: 1 gives 1920x1080, 2 gives 1280x720, and 3 or any other value gives 480x270.
        // For example, no STREAM_TYPE extra gives 0, which falls to the default, 480x270.
        switch (mType) {
            case 1:
                encImpl = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080);
                break;
            case 2:
                encImpl = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720);
                break;
            case 3:
                encImpl = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x270);

                break;
            default:
                encImpl = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x270);
                break;
        }

        // Landscape mode, bitrate 3000 and 30 fps apply to every resolution above.
        encImpl.videoResolutionMode = V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape;//H
        encImpl.videoBitrate = 3000;
        encImpl.videoFps = 30;
        // Quality is set before capture and push start, so the stream begins with these settings.
        mLivePusher.setVideoQuality(encImpl);

        mLivePusher.startMicrophone();
        mLivePusher.startScreenCapture();
        mLivePusher.startPush(pushUrl);

    }

    @Override
    public void finish() {
        // mLivePusher is null if finish runs before startPush, for example after the overlay grant
        // is refused. In that case only super.finish runs.
        if(null!=mLivePusher){
            mLivePusher.stopMicrophone();
            mLivePusher.stopScreenCapture();
            mLivePusher.stopPush();
        }
        super.finish();
    }

    @Override
    public void onError(Throwable e, Object o) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_game_push_activity;
    }

    @Override
    protected void initView() {
        hideTitle(true);
        GlideUtils.setImage(context, R.mipmap.live_game_bg, mBg);

        addPushFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posts 1 on pause and 0 on resume.
        EventBus.getDefault().post(new IsBackRoundBus(1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new IsBackRoundBus(0));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the fragment when present, and the default behaviour runs only without it.
        if (mLivePushFragment != null) {
            mLivePushFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
