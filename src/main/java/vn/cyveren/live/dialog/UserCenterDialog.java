/*
 * Shows a bottom-anchored dialog about one user and turns taps on it into actions.
 * onActivityCreated first attaches a HomePresenter to this view. initPage then fills in the follow
 * label, two link labels built from the nickname, and a profile URL built from the configured web
 * domain and the user id. onClick dispatches on the view id: report goes to ArmsUtils, block and
 * follow go to listeners the host sets beforehand, jump opens the shown URL with a VIEW intent,
 * and copy puts that URL on the clipboard. The HomeContract.View methods show a loading dialog,
 * hide it, or toast an error message.
 */
package vn.cyveren.live.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Bottom sheet for another user's profile: follow, block, report, open or copy a profile link.
 * The constructor keeps mUserInfo in the arguments, and onActivityCreated reads it back there when
 * the dialog is recreated, since initPage and onClick read it with no null check.
 */
public class UserCenterDialog extends BaseDialogFragment implements HomeContract.View {
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.tv_jump_1)
    TextView tvJump1;
    @BindView(R.id.tv_jump_2)
    TextView tvJump2;
    @BindView(R.id.tv_copy_text)
    TextView tvCopyText;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Holds the one current loading dialog; showLoading dismisses any earlier one before it makes
     * a new one.
     */
    LoadingDialog iosLoadingDialog;
    HomePresenter mPresenter;
    /**
     * Both listeners stay null unless the host sets them; a tap on the matching row then calls
     * nothing outside this dialog.
     */
    View.OnClickListener onFollowClickListener;
    View.OnClickListener onBlockClickListener;
    UserInfoModel mUserInfo;

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom at full width and content height, pinned to the bottom edge.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    /**
     * Used when the framework recreates the fragment with no arguments to the constructor; the
     * model then arrives only through the "userInfo" argument.
     */
    public UserCenterDialog() {
    }

    public UserCenterDialog(UserInfoModel mUserInfo) {
        this.mUserInfo = mUserInfo;
        Bundle args = new Bundle();
        // This key must match the one read back in onActivityCreated.
        args.putSerializable("userInfo", mUserInfo);
        setArguments(args);
    }

    /**
     * The view passed to this listener is the dialog's root view from getView(), not the row that
     * was tapped.
     */
    public void setOnFollowClickListener(View.OnClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    public void setOnBlockClickListener(View.OnClickListener onBlockClickListener) {
        this.onBlockClickListener = onBlockClickListener;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted with this are disposed when the dialog reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Hiding first keeps repeated showLoading calls from stacking loading dialogs on screen.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        // Shown through the child fragment manager, so it belongs to this dialog.
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null)
            iosLoadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e, Object flag) {
        // A null error is ignored; otherwise only the message is toasted, and flag is not used.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    /**
     * Presenter is made here and mUserInfo taken from the arguments if unset, then initPage fills
     * the bound views; initPage needs those views and mUserInfo set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // The cast relies on the constructor having stored a UserInfoModel under this key.
        if (mUserInfo == null && getArguments() != null) {
            mUserInfo = (UserInfoModel) getArguments().getSerializable("userInfo");
        }
        initPage();
    }

    private void initPage() {
        // A getIsAttented value of 0 shows Follow; any other value shows Followed.
        if (mUserInfo.getIsAttented() == 0) {
            tv_follow.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
        } else {
            tv_follow.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
        }
        tvJump1.setText(ArmsUtils.getString(getContext(), R.string.String_User_center_link_1, mUserInfo.getNickName()));
        tvJump2.setText(ArmsUtils.getString(getContext(), R.string.String_User_center_link_2, mUserInfo.getNickName()));
        StringBuilder builder = new StringBuilder();
        builder.append("https://").append(UserInfoUtils.getInstance().getCommonConfig().getConfig()
                .getWeb_domain()).append("/personalCenter/").append(mUserInfo.getId());
        tvCopyText.setText(builder);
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
        return R.layout.user_center_dialog;
    }

    @OnClick({R.id.ll_report, R.id.ll_block, R.id.ll_follow, R.id.ll_jump, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_report:
                // Reporting is handed to ArmsUtils with only the user's id.
                ArmsUtils.ReportUser(getContext(), mUserInfo.getId());
                break;
            case R.id.ll_block:
                if (onBlockClickListener != null)
                    onBlockClickListener.onClick(getView());
                break;
            case R.id.ll_follow:
                // When ArmsUtils.canClick returns false, the tap is dropped without changing the
                // label or calling the listener.
                if (!ArmsUtils.canClick()) {
                    return;
                }
                // The label flips to the opposite of the state in mUserInfo before the listener
                // runs; mUserInfo itself is not changed here, and the follow request is left to
                // the listener.
                if (mUserInfo.getIsAttented() == 0) {
                    tv_follow.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
                } else {
                    tv_follow.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
                }
                if (onFollowClickListener != null)
                    onFollowClickListener.onClick(getView());
                break;
            case R.id.ll_jump:
                if (!ArmsUtils.canClick()) {
                    return;
                }
                // The URL is read back from tvCopyText, so it opens whatever initPage put there;
                // empty text opens nothing.
                if (ArmsUtils.isStringNotEmpty(tvCopyText.getText().toString())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(tvCopyText.getText().toString());
                    intent.setData(content_url);
                    // Started through AppManager rather than through this fragment's context.
                    AppManager.getAppManager().startActivity(intent);
                }
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same text that tvCopyText shows, under the clip label "Label", then
                // toasts success.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", tvCopyText.getText().toString()));
                ToastUtils.showT(getString(R.string.String_Success));
                break;
        }
    }
}
