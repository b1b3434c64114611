/*
 * Shows a bottom sheet of actions for one moment: save or unsave, report, privacy settings, delete
 * and cancel. Which rows appear depends on whether the moment's uid matches the logged-in user and
 * on the type given to the constructor. Delete and save go through a MomentPresenter that the
 * dialog creates and attaches in onActivityCreated. The presenter's results come back through
 * deleteMoment, collectMoment or onError, which dismiss the sheet or show a toast. Report and
 * privacy hand off to listeners set by the caller and dismiss at once.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.eventbus.MomentBus;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.presenter.MomentPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class MomentDialog extends BaseDialogFragment implements MomentContract.View, View.OnClickListener {
    RelativeLayout mLLReport, mLLPrivacy, mLLDel, mLLSave;
    TextView mCancel, mSave;
    Moment mMoment;
    OnReportListener onReportListener;
    MomentPresenter momentPresenter;
    /**
     * A value of 1 shows delete and privacy and hides save, and 2 hides save; any other value
     * keeps the layout's defaults.
     */
    int mType = 0;
    /**
     * Keeps the current loading dialog so that hideLoading can dismiss it.
     */
    LoadingDialog iosLoadingDialog;
    OnDelMomentListener onDelMomentListener;
    OnPrivacyListener onPrivacyListener;

    /**
     * Android recreates fragments through a public no-argument constructor; the moment and type
     * are then read back from the arguments in onActivityCreated.
     */
    public MomentDialog() {
    }

    /** The moment and type are kept in the arguments, so a recreated dialog reads them back. */
    public MomentDialog(Moment moment, int inType) {
        mMoment = moment;
        mType = inType;
        Bundle args = new Bundle();
        args.putSerializable("moment", moment);
        args.putInt("type", inType);
        setArguments(args);
    }

    public void setOnReportListener(OnReportListener listener) {
        onReportListener = listener;
    }

    public void setOnDelMomentListener(OnDelMomentListener listener) {
        onDelMomentListener = listener;
    }

    public void setOnPrivacyListener(OnPrivacyListener listener) {
        onPrivacyListener = listener;
    }


    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moment_dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new presenter is created and attached each time this runs, before any click can reach
        // it.
        momentPresenter = new MomentPresenter();
        momentPresenter.attachView(this);
        // mMoment is null only when the no-argument constructor was used, so both fields are then
        // restored from the saved arguments.
        if (mMoment == null && getArguments() != null) {
            mMoment = (Moment) getArguments().getSerializable("moment");
            mType = getArguments().getInt("type");
        }

        mSave = mRootView.findViewById(R.id.tv_collect);
        mCancel = mRootView.findViewById(R.id.tv_cancel);
        mLLSave = mRootView.findViewById(R.id.ll_save);
        mLLReport = mRootView.findViewById(R.id.ll_report);
        mLLPrivacy = mRootView.findViewById(R.id.ll_privacy);
        mLLDel = mRootView.findViewById(R.id.ll_del);
        mLLSave.setOnClickListener(this);
        mLLReport.setOnClickListener(this);
        mLLPrivacy.setOnClickListener(this);
        mLLDel.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        // Report is hidden when the moment has no uid or when its uid equals the logged-in user's,
        // so users cannot report their own moments.
        if (ArmsUtils.isStringNotEmpty(mMoment.getUid())) {
            if (mMoment.getUid().equals(UserInfoUtils.getInstance().getUid())) {
                mLLReport.setVisibility(View.GONE);
            }
        } else {
            mLLReport.setVisibility(View.GONE);
        }

        if ((mType == 1)) {
            mLLDel.setVisibility(View.VISIBLE);
            mLLPrivacy.setVisibility(View.VISIBLE);
            mLLSave.setVisibility(View.GONE);
        }
        if ((mType == 2)) {
            mLLSave.setVisibility(View.GONE);
        }

        // A collected value of 0 means not saved, and any other value shows the saved label.
        if (mMoment.getCollected() == 0) {
            mSave.setText(ArmsUtils.getString(getContext(), R.string.String_Save_Post));
        } else {
            mSave.setText(ArmsUtils.getString(getContext(), R.string.String_Saved_Post));
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Presenter subscriptions bound with this converter are disposed when this fragment
        // reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Dismissing any earlier loading dialog first keeps at most one loading dialog from this
        // sheet on screen.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        // Shown through the child fragment manager, so it belongs to this dialog fragment.
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null) {
            iosLoadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_del:
                // The sheet stays open until deleteMoment or onError answers.
                showLoading();
                momentPresenter.deleteMoment(mMoment.getId());
                break;
            case R.id.ll_report:
// 投訴
                if (onReportListener != null) {
                    onReportListener.onReport();
                }
                dismiss();
                break;
            case R.id.ll_privacy:
                // 隐私设置
                if (onPrivacyListener != null) {
                    onPrivacyListener.onPrivacyClick(mMoment);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_save:
                showLoading();
                // The local flag flips as soon as the request is issued, without waiting for the
                // response, and the updated moment is then posted on EventBus. Example: collected
                // 0 sends "1" and sets collected to 1, while collected 1 sends "0" and resets it
                // to 0.
                if (mMoment.getCollected() == 0) {
                    momentPresenter.collectMoment(mMoment.getId(), "1");
                    mMoment.setCollected(1);
                } else {
                    momentPresenter.collectMoment(mMoment.getId(), "0");
                    mMoment.setCollected(0);
                }
                EventBus.getDefault().post(new MomentBus(mMoment));
                break;
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void deleteMoment(BaseResponse response) {
        // Called after a successful delete; the listener gets the same moment object the sheet was
        // showing.
        if (onDelMomentListener != null) {
            onDelMomentListener.onDelClick(mMoment);
        }
        dismiss();
    }

    @Override
    public void collectMoment(BaseResponse response) {
        // The sheet closes on the save response; the collected flag was already flipped in
        // onClick.
        dismiss();
    }

    @Override
    public void onError(Throwable e, Object o) {
        // Only the exception's message is shown as a toast; a null throwable shows nothing.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }

    }

    /**
     * Lets the caller react once the delete response has arrived, just before the sheet dismisses.
     */
    public interface OnDelMomentListener {
        void onDelClick(Moment moment);
    }

    /**
     * Receives the moment when the privacy row is tapped, just before the sheet dismisses.
     */
    public interface OnPrivacyListener {
        void onPrivacyClick(Moment moment);
    }
}
