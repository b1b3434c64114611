/*
 * Bottom sheet that offers ways to share a moment: repost it at once through MomentPresenter, open
 * MomentShareActivity with the moment, or hand it to ArmsUtils.shareMoment. The dialog acts as the
 * presenter's view. onActivityCreated creates the presenter and attaches the dialog to it. The
 * repost row shows a loading dialog and calls publish, and the presenter answers through publish
 * on success or through onError. The view fields and the click routing come from
 * MomentShareDialog_ViewBinding.
 */
package vn.cyveren.live.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.activity.MomentShareActivity;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class MomentShareDialog extends BaseDialogFragment implements MomentContract.View, View.OnClickListener {
    @BindView(R.id.ll_share_now)
    RelativeLayout llShareNow;
    @BindView(R.id.ll_share_personal)
    RelativeLayout llSharePersonal;
    @BindView(R.id.ll_share_message)
    RelativeLayout llShareMessage;
    @BindView(R.id.ll_share_net)
    RelativeLayout llShareNet;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Created and attached in onActivityCreated, so a repost tap relies on that having run first.
     */
    MomentPresenter momentPresenter;
    /**
     * When its type is 4, a repost targets getOriginateMoment's id instead of this moment's own
     * id.
     */
    Moment mMoment;
    /**
     * Holds only the latest loading dialog; each showLoading replaces it.
     */
    LoadingDialog iosLoadingDialog;

    @Override
    protected void setWindowAttributes(Window window) {
        // 底部显示
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        //宽度填充整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Used when the framework recreates the fragment; the moment then comes back from the
     * arguments.
     */
    public MomentShareDialog() {
    }

    /**
     * The moment must not be null, because onActivityCreated and every share action read it. It is
     * kept in the arguments, so a recreated dialog reads it back in onActivityCreated.
     */
    public MomentShareDialog(Moment moment) {
        this.mMoment = moment;
        Bundle args = new Bundle();
        args.putSerializable("moment", moment);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each onActivityCreated makes a new presenter and attaches this dialog as its view.
        momentPresenter = new MomentPresenter();
        momentPresenter.attachView(this);
        // The arguments are read only when the field is empty, which is the case after recreation
        // through the no-argument constructor.
        if (mMoment == null && getArguments() != null) {
            mMoment = (Moment) getArguments().getSerializable("moment");
        }

        // When isStringNotEmpty returns true for the uid and it matches the signed-in user's uid, the
        // repost, personal and message rows are hidden. In every other case only the message row
        // is hidden.
        if (ArmsUtils.isStringNotEmpty(mMoment.getUid())) {
            if (mMoment.getUid().equals(UserInfoUtils.getInstance().getUid())) {
                llShareNow.setVisibility(View.GONE);
                llSharePersonal.setVisibility(View.GONE);
                llShareMessage.setVisibility(View.GONE);
            }
        } else {
            llShareMessage.setVisibility(View.GONE);
        }

    }

    /**
     * Work bound with this converter is disposed when the dialog reaches ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Closes the previous loading dialog first, so repeated calls do not stack them.
        hideLoading();
        iosLoadingDialog = new LoadingDialog()
                .setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        // Does nothing if no loading dialog has been shown yet.
        if (iosLoadingDialog != null) iosLoadingDialog.dismiss();
    }

    @Override
    @OnClick({R.id.ll_share_now, R.id.ll_share_personal, R.id.ll_share_message, R.id.ll_share_net, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_now: {
                // Loading is shown before the branch is chosen. For a type 4 moment whose original
                // id is X, publish gets X; for any other type it gets the moment's own id. The
                // remaining arguments are always null, null, "", "4", null and 0.
                showLoading();
                if (mMoment.getType() == 4) {
                    if (mMoment.getOriginateMoment().getId() != null) {
                        momentPresenter.publish(null, null, mMoment.getOriginateMoment().getId(), "", "4", null, 0);
                    } else {
                        // Without an original id nothing is sent, so the loading dialog is closed
                        // and an error toast is shown instead.
                        hideLoading();
                        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Error));
                    }

                } else
                    momentPresenter.publish(null, null, mMoment.getId(), "", "4", null, 0);

                break;
            }
            case R.id.ll_share_personal: {
                // The whole moment goes to the activity under MOMENT_INFO, and the dialog closes
                // right after the activity is started.
                Intent intent = new Intent(getActivity(), MomentShareActivity.class);
                intent.putExtra("MOMENT_INFO", mMoment);
                startActivity(intent);
                dismiss();
                break;
            }
            case R.id.ll_share_net: {
                ArmsUtils.shareMoment(getContext(), mMoment);
                dismiss();
                break;
            }
            case R.id.tv_cancel: {
                dismiss();
                break;
            }
        }
    }

    @Override
    public void publish(BaseResponse baseResponse) {
        ToastUtils.showT(getString(R.string.String_Success));
        dismiss();
    }

    @Override
    public void onError(Throwable e, Object obj) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moment_share_dialog;
    }
}
