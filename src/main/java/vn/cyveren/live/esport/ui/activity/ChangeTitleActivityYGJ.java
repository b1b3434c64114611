/*
 * Lets the user set a team member's title. initView attaches an EsportPresenter, reads the team
 * and member ids from the intent and may prefill the old title. The save click trims and checks
 * the text, then calls setMemberTitle(teamId, memberId, title) on the presenter. The reply arrives
 * in the setMemberTitle callback, which sets result code 5 and closes on success. Unlike the
 * rename screen, an unchanged title is still sent, and no EventBus event is posted.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class ChangeTitleActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.new_title)
    EditText etNewTitle;

    private String teamId;
    private String memberId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_title_ygj;
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.change_title));
        teamId = getIntent().getStringExtra("teamId");
        memberId = getIntent().getStringExtra("memberId");
        String oldTitle = getIntent().getStringExtra("oldTitle");
        // The box is only prefilled when the extra is present; otherwise the layout's own text
        // stays.
        if (oldTitle != null) {
            etNewTitle.setText(oldTitle);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_save})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        if (view.getId() == R.id.btn_save) {
            String newName = etNewTitle.getText().toString().trim();
            if (newName.isEmpty()) {
                ArmsUtils.makeText(this, "Please Enter New Player Title");
                return;
            }
            // The limit applies after trimming, so 52 typed characters with one leading and one
            // trailing space become 50 and pass.
            if (newName.length() > 50) {
                ArmsUtils.makeText(this, getString(R.string.max_length));
                return;
            }
            mPresenter.setMemberTitle(teamId, memberId, newName);
        }
    }

    @Override
    public void setMemberTitle(BaseResponse status) {
        // Status 0 is the only success case, and any other status shows getMsg() and keeps the
        // screen open.
        if (status.getStatus() == 0) {
            ArmsUtils.makeText(this, "Change Success!");
            setResult(5);
            finish();
        } else {
            ArmsUtils.makeText(this, status.getMsg());
        }
    }

    @Override
    public void onError(Throwable t, Object field) {

    }
}
