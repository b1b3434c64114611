/*
 * Edits the streamer description. It shows the stored text with a character counter and sends the
 * new text through HomePresenter.editUserInfo on Save. On success it writes the text into the
 * shared user info model and closes.
 */
package vn.cyveren.live.home.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class EditDescriptionActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.et_decription)
    EditText mDecription;
    @BindView(R.id.tv_decription_count)
    TextView mDecriptionCount;
    /**
     * Holds the text exactly as submitted, so the success callback stores that value even if the
     * field changes in the meantime.
     */
    String desc;

    @Override
    public void onError(Throwable ex, Object errorType) {
        if (ex != null)
            ToastUtils.showT(ex.getMessage());
    }

    @Override
    protected void initData() {
        mDecription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is the current length over a fixed 200; for example, 37 characters
                // show as "37/200".
                mDecriptionCount.setText(s.length()+"/200");
            }
        });
    }

    @OnClick({R.id.tv_other})
    public void onClick(View view){
        if (!ArmsUtils.canClick()) return;
        if (view.getId()==R.id.tv_other){
            desc = mDecription.getText().toString();
            // The description travels in the second argument, and every other slot is null.
            mPresenter.editUserInfo(null,desc,null,null,null,null,null,null,null,null);
        }
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context,R.string.String_Streamer_Description));
        setOther(ArmsUtils.getString(context,R.string.String_Save), R.color.color_FFFFFF,15,0,0,0);
        setActionBarTextColor2(false);
        // The counter is set directly after filling the field, so it is right even if the watcher
        // is not attached yet.
        if (ArmsUtils.isStringNotEmpty(UserInfoUtils.getInstance().getUserInfoModel().getDescp())){
            mDecription.setText(UserInfoUtils.getInstance().getUserInfoModel().getDescp());
            mDecriptionCount.setText(mDecription.getText().length()+"/200");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_edit_description_activity;
    }

    @Override
    public void editUserInfo(BaseResponse response) {
        // desc is null only if Save was never pressed in this instance.
        if(desc != null){
            UserInfoUtils.getInstance().getUserInfoModel().setDescp(desc);
        }
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        // finish() runs only on success; a failure keeps the screen open and shows a toast with
        // the error message.
        finish();
    }

}
