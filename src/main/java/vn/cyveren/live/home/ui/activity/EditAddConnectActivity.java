/*
 * Lets the user link one social account to their profile: a dialog picks the platform, the text
 * field holds the account name, and the Add action sends it through HomePresenter.editUserInfo.
 * addType carries the chosen platform from the dialog callback to the submit step and then to the
 * success callback, where the same value decides which field of the shared user info model is
 * updated. The success and error paths both reset it to -1.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.EditAddConnectAccountDialog;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class EditAddConnectActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_connect_type)
    TextView mType;
    @BindView(R.id.et_account)
    EditText mAccount;
    /**
     * -1 means no platform has been chosen; any other value comes from the dialog listener as one
     * of EditAddConnectAccountDialog's TYPE_ constants.
     */
    int addType = -1;

    @Override
    public void onError(Throwable ex, Object errorType) {
        // Clearing the choice after a failure means the user must pick a platform again before the
        // next submit.
        addType = -1;
        if (ex != null)
            ToastUtils.showT(ex.getMessage());
    }

    @OnClick({R.id.rl_chose,R.id.tv_other})
    public void onClick(View view){
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()){
            case R.id.rl_chose:
                EditAddConnectAccountDialog addConnectAccountDialog = new EditAddConnectAccountDialog();
                addConnectAccountDialog.show(getSupportFragmentManager(),"");
                // The callback puts the chosen label in mType and the platform value in addType,
                // which both the tv_other branch and editUserInfo read.
                addConnectAccountDialog.setOnAddConnectAccountListener((text, type) -> {
                    mType.setText(text);
                    addType = type;
                });
                break;
            case R.id.tv_other:
                // Only an exactly empty string is rejected; an account made only of spaces, such
                // as "  ", passes this check.
                if (mAccount.getText().toString().equals("")){
                    ArmsUtils.makeText(context,ArmsUtils.getString(context,R.string.String_Associated_Account)+ArmsUtils.getString(context,R.string.String_Not_Empty));
                    return;
                }
                if (addType==-1){
                    ArmsUtils.makeText(context,R.string.String_Chose_Associated_Platform);
                    return;
                }
                showLoading();
                // Each platform puts the account text in a different argument slot of
                // editUserInfo, with all others null: YouTube ninth, Instagram seventh, Facebook
                // sixth, Twitter eighth.
                switch (addType){
                    case EditAddConnectAccountDialog.TYPE_YOUTUBE:
                        mPresenter.editUserInfo(null,null,null,null,null,null,null,null,mAccount.getText().toString(),null);
                        break;
                    case EditAddConnectAccountDialog.TYPE_INSTAGRAM:
                        mPresenter.editUserInfo(null,null,null,null,null,null,mAccount.getText().toString(),null,null,null);
                        break;
                    case EditAddConnectAccountDialog.TYPE_FACEBOOK:
                        mPresenter.editUserInfo(null,null,null,null,null,mAccount.getText().toString(),null,null,null,null);
                        break;
                    case EditAddConnectAccountDialog.TYPE_TWITTER:
                        mPresenter.editUserInfo(null,null,null,null,null,null,null,mAccount.getText().toString(),null,null);
                        break;
                }
                break;
        }
    }

    @Override
    public void editUserInfo(BaseResponse response) {
        ArmsUtils.makeText(context,R.string.String_Success);
        // addType still holds the platform from the submit step, so it picks the matching setter.
        // The value stored is mAccount's current text, and the local model changes only after the
        // request has succeeded.
        switch (addType){
            case EditAddConnectAccountDialog.TYPE_YOUTUBE:
                UserInfoUtils.getInstance().getUserInfoModel().setYoutubeAccount(mAccount.getText().toString());
                break;
            case EditAddConnectAccountDialog.TYPE_INSTAGRAM:
                UserInfoUtils.getInstance().getUserInfoModel().setInsAccount(mAccount.getText().toString());
                break;
            case EditAddConnectAccountDialog.TYPE_FACEBOOK:
                UserInfoUtils.getInstance().getUserInfoModel().setFacebookAccount(mAccount.getText().toString());
                break;
            case EditAddConnectAccountDialog.TYPE_TWITTER:
                UserInfoUtils.getInstance().getUserInfoModel().setTwitterAccount(mAccount.getText().toString());
                break;
        }
        addType = -1;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here so that mPresenter exists before any click
        // reaches onClick.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context,R.string.String_Add_account));
        setActionBarTextColor2(false);
        setOther(ArmsUtils.getString(context,R.string.String_Add), R.color.color_FFFFFF,15,0,0,0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_edit_add_connect_activity;
    }

    @Override
    protected void initData() {

    }
}
