/*
 * Runs the screen-broadcast flow for a game stream. initData reads the stream type and asks for
 * the overlay grant first (API 23+), then for screen-capture consent. The consent result code and
 * data, the type and the push URL are then handed to ScreenService, which is started with them.
 * initView shows a background image and adds LivePushGameFragment into fl_live, and back presses
 * go to that fragment. onPause and onResume post IsBackRoundBus 1 and 0 so subscribers can tell
 * whether this screen is in the background.
 */
package vn.cyveren.live.live.ui.activity;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpLiveActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.eventbus.IsBackRoundBus;
import vn.cyveren.live.live.service.ScreenService;
import vn.cyveren.live.live.ui.fragment.LivePushGameFragment;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class LivingGameActivity extends BaseMvpLiveActivity<LivePresenter> implements LiveContract.View {
    /**
     * Both request codes are matched in onActivityResult, so they must stay distinct.
     */
    private final int CAPTURE_PERMISSION_REQUEST_CODE = 1001;
    private final int FLOAT_PERMISSION_REQUEST_CODE = 1002;
    private MediaProjectionManager mMediaProjectionManager;
    private Intent mMediaProjectionData;
    /**
     * Forwarded unchanged to the service as "type". It defaults to 0 when the STREAM_TYPE extra is
     * absent.
     */
    private int mType = 0;
    LivePushGameFragment mLivePushFragment;
    @BindView(R.id.iv_bg)
    ImageView mBg;

    /**
     * Static, so one value is shared by every instance in the process. It holds the last capture
     * result and is sent to the service as "code".
     */
    private static int mPermissionResultCode = 0;

    @Override
    protected void initData() {
        mType = getIntent().getIntExtra("STREAM_TYPE", 0);
        checkOverlayPermission();
    }

    private void checkOverlayPermission() {
        // Capture consent is requested only after the overlay grant is confirmed. Below API 23
        // only capture consent is requested.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                // Opens the system overlay settings for this package only. Whatever the user
                // chooses comes back under FLOAT_PERMISSION_REQUEST_CODE.
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                startActivityForResult(intent, FLOAT_PERMISSION_REQUEST_CODE);
            } else {
                checkCapturePermission();
            }
        } else {
            checkCapturePermission();
        }
    }

    private void checkCapturePermission() {
        mMediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService(MEDIA_PROJECTION_SERVICE);
        // Shows the system screen-capture consent dialog. Its result comes back under
        // CAPTURE_PERMISSION_REQUEST_CODE.
        Intent captureIntent = mMediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, CAPTURE_PERMISSION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FLOAT_PERMISSION_REQUEST_CODE:
                // The grant is re-read from Settings rather than taken from resultCode. Below API
                // 23 this screen is never launched, so nothing happens there.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(context)) {
                        ToastUtils.showT(getString(R.string.String_Success));
                        checkCapturePermission();
                    } else {
                        ToastUtils.showT(getString(R.string.String_Fail));
                        finish();
                    }
                }
                break;
            case CAPTURE_PERMISSION_REQUEST_CODE:
                // Stored before the check, but only RESULT_OK reaches InitStreamImpl. The service
                // therefore always receives RESULT_OK as "code".
                mPermissionResultCode = resultCode;
                if (resultCode != RESULT_OK) {
                    finish();
                    return;
                }
                mMediaProjectionData = data;
                InitStreamImpl();
                break;
        }
    }

    private void addPushFragment() {
        mLivePushFragment = new LivePushGameFragment();
        // commitAllowingStateLoss lets the add go through even after state was saved. The cost is
        // that the fragment may be missing after a restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_live, mLivePushFragment)
                .commitAllowingStateLoss();
    }

    private void InitStreamImpl() {
        // Guards against starting the service without capture consent data.
        if (mMediaProjectionData == null) {
            return;
        }

        Intent serviceIntent = new Intent(this, ScreenService.class);
        serviceIntent.putExtra("code", mPermissionResultCode);
        serviceIntent.putExtra("data", mMediaProjectionData);
        serviceIntent.putExtra("type", mType);
        // The RTMP URL is the header and the param from UserInfoUtils joined with no separator.
        serviceIntent.putExtra("publishRTMPUrl", UserInfoUtils.getInstance().getPushUrlHeader() + UserInfoUtils.getInstance().getPushUrlParam());
        // On API 29 and above the service is started as a foreground service, which requires it to
        // call startForeground soon after. Lower versions use plain startService.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        // Back is handed to the fragment when it exists. The activity only runs the default back
        // behaviour if no fragment was ever added.
        if (mLivePushFragment != null) {
            mLivePushFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
