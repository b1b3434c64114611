/*
 * Lets the user rename a team. initView attaches an EsportPresenter and fills the box with the
 * name passed in the launching intent. The save click trims and checks the text, and only a real
 * change is sent to the presenter's editTeam; the server's reply comes back through the editTeam
 * callback. On success the callback posts a TeamBusYGJ on the default EventBus, sets result code 4
 * and closes the screen; on failure it shows the server's message and keeps the screen open.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.eventbus.TeamBusYGJ;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.EditTeamBeanYGJ;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class ChangeSettingActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.new_name)
    EditText etNewName;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Both are read from intent extras in initView, and teamId is sent unchanged as the edited
     * team's id.
     */
    private String teamId;
    private String oldTeamName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_setting_ygj;
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.change_setting));

        teamId = getIntent().getStringExtra("teamId");
        oldTeamName = getIntent().getStringExtra("oldTeamName");
        etNewName.setText(oldTeamName);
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
            // Trimming happens before both checks, so a name made only of spaces counts as empty.
            String newName = etNewName.getText().toString().trim();
            if (newName.isEmpty()) {
                ArmsUtils.makeText(this, getString(R.string.String_Please_Enter_New_Team_Name));
                return;
            }
            // For example, old name "Tigers" and typed text " Tigers " trim to equal strings, so
            // the screen closes without a request and no result code is set.
            if (newName.equals(oldTeamName)) {
                finish();
            } else {
                EditTeamBeanYGJ editTeamBean = new EditTeamBeanYGJ();
                editTeamBean.setId(teamId);
                editTeamBean.setName(newName);
                mPresenter.editTeam(editTeamBean);
            }
        }
    }

    @Override
    public void editTeam(BaseResponse status) {
        // Only status 0 counts as success, and any other status shows getMsg() so the user can
        // edit and retry.
        if (status.getStatus() == 0) {
            ArmsUtils.makeText(this, "Change Success!");
            EventBus.getDefault().post(new TeamBusYGJ());
            setResult(4);
            finish();
        } else {
            ArmsUtils.makeText(this, status.getMsg());
        }
    }

    @Override
    public void onError(Throwable t, Object field) {

    }
}
