/*
 * Shows a bottom sheet with three start actions (live, moment and video) plus a close button. Each
 * action requests a fixed set of runtime permissions through RxPermissions and proceeds only after
 * every permission in that set is reported granted; mPerCount counts the grants. Live is first
 * gated on eKYC status: when the status is 0, an EkycBus event is posted and the sheet closes.
 * Video opens no screen itself; it hands off to the OnVideoListener set by the host.
 */
package vn.cyveren.live.dialog;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.eventbus.EkycBus;
import vn.cyveren.live.live.ui.activity.LiveEditActivity;
import vn.cyveren.live.moment.ui.activity.MomentPublishActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;

/**
 * 开始场**/
public class HomeStartDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * These views are looked up by id in onActivityCreated, so they stay null until then.
     */
    RelativeLayout mLive;
    RelativeLayout mMoment;
    RelativeLayout mVideo;
    ImageView mClose;

    /**
     * Created in onActivityCreated from mContext, which must be a FragmentActivity for the cast to
     * succeed.
     */
    RxPermissions mRp;
    /**
     * The three actions share this counter, and it is reset to 0 before each request.
     */
    int mPerCount = 0; //权限请求成功数

    OnVideoListener onVideoListener;

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_start;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mLive = (RelativeLayout) mRootView.findViewById(R.id.rl_live);
        mMoment = (RelativeLayout) mRootView.findViewById(R.id.rl_moment);
        mVideo = (RelativeLayout) mRootView.findViewById(R.id.rl_video);
        mClose = (ImageView) mRootView.findViewById(R.id.iv_close);

        mMoment.setOnClickListener(this);
        mLive.setOnClickListener(this);
        mVideo.setOnClickListener(this);
        mClose.setOnClickListener(this);

        mRp = new RxPermissions(((FragmentActivity) mContext));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_video:
                CensusUtils.onHomeStarVideoClick();
                mPerCount = 0;
                // requestEach emits one Permission per name, so the consumer runs four times here.
                // For example, three grants and one denial leave the count at 3, and nothing
                // opens.
                mRp.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) { //用户已经同意该权限
                            mPerCount++;
                            // This threshold must match the number of permissions requested above.
                            if (mPerCount == 4) {
                                // Without a listener the sheet stays open even when all four
                                // permissions are granted.
                                if (onVideoListener != null) {
                                    onVideoListener.onVideoClick();
                                    dismiss();
                                }
                            }
                        } else {
                            // Each denied permission shows its own explanation text.
                            ArmsUtils.showPermissionText(getContext(), permission);
                        }
                    }
                });
                break;
            case R.id.rl_live:
                // A status of 0 sends the user to verification instead of going live, and no
                // permissions are requested in that case.
                if (ArmsUtils.getIsEKYCSuccess() == 0) {
                    EventBus.getDefault().post(new EkycBus());
                    dismiss();
                    return;
                }
                CensusUtils.onHomeStarLiveClick();
                mPerCount = 0;
                mRp.requestEach(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mPerCount++;
                            // Three permissions are requested, so three grants are needed before
                            // the live editor opens.
                            if (mPerCount == 3) {
                                AppManager.getAppManager().startActivity(LiveEditActivity.class);
                                dismiss();
                            }
                        } else {
                            ArmsUtils.showPermissionText(getContext(), permission);
                        }
                    }
                });
                break;
            case R.id.rl_moment:
                CensusUtils.onHomeStarMomentClick();
                mPerCount = 0;
                mRp.requestEach(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mPerCount++;
                            // Only two permissions are requested here, so two grants open the
                            // moment editor.
                            if (mPerCount == 2) {
                                AppManager.getAppManager().startActivity(MomentPublishActivity.class);
                                dismiss();
                            }
                        } else {
                            ArmsUtils.showPermissionText(getContext(), permission);
                        }
                    }
                });
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Called once all four video permissions have been granted, just before the sheet closes.
     */
    public interface OnVideoListener {
        void onVideoClick();
    }
}
