/*
 * Edits a team's description. initView reads the team id, the current description and a JSON array
 * of contacts from the intent, and shows the description for editing. On save, unchanged text
 * closes the screen without a request. Otherwise an EditTeamBeanYGJ holding the id, the new text
 * and each contact mapped by type to its account field is sent through presenter.editTeam. The
 * reply closes the screen with result code 6 on status 0.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Contact;
import vn.cyveren.live.model.entity.EditTeamBeanYGJ;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * 修改战队描述页面
 */

public class ChangeDescriptionActivityYGJ extends BaseMvpActivity<EsportPresenter>
        implements EsportContract.View {

    @BindView(R.id.new_description)
    EditText newDescription;
    /**
     * Starts as "" but is replaced by the intent extra, which may be null.
     */
    private String oldDescription = "";
    private String teamId;
    private ArrayList<Contact> contactList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_description_ygj; // 定义用于使用 View 层的Id
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.change_team_description));
        teamId = getIntent().getStringExtra("teamId");
        oldDescription = getIntent().getStringExtra("oldDescription");
        if (null != oldDescription) {
            newDescription.setText(oldDescription);
        }
        String contactListStr = getIntent().getStringExtra("contactListStr");
        // The contacts arrive as a JSON string and are parsed with fastjson into Contact objects.
        contactList = (ArrayList<Contact>) JSON.parseArray(contactListStr, Contact.class);
    }

    @OnClick(R.id.btn_save)
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        if (view.getId() == R.id.btn_save) {
            String newDescriptionStr = newDescription.getText().toString().trim();
            // Compared after trimming, so an old "abc" and typed "abc " count as unchanged and the
            // screen just closes. A null old description never matches and always sends.
            if (newDescriptionStr.equals(oldDescription)) {
                finish();
            } else {
                showLoading();
                EditTeamBeanYGJ editTeamBean = new EditTeamBeanYGJ();
                editTeamBean.setId(teamId);
                editTeamBean.setDescription(newDescriptionStr);
                // The current contacts are copied into the request with the description. Types
                // outside 1 to 4 are skipped, and a later contact of the same type overwrites an
                // earlier one.
                if (null != contactList && contactList.size() > 0) {
                    for (Contact contactBean : contactList) {
                        int type = contactBean.getType();
                        switch (type) {
                            case 1:
                                //facebook
                                editTeamBean.setFacebookAccount(contactBean.getAccount());
                                break;
                            case 2:
                                //Twitter
                                editTeamBean.setTwitterAccount(contactBean.getAccount());
                                break;
                            case 3:
                                //Ins
                                editTeamBean.setInsAccount(contactBean.getAccount());
                                break;
                            case 4:
                                //Website
                                editTeamBean.setWebsite(contactBean.getAccount());
                                break;
                        }
                    }
                }
                mPresenter.editTeam(editTeamBean);
            }
        }
    }

    @Override
    public void editTeam(BaseResponse response) {
        // The loading dialog is hidden before either outcome is shown.
        hideLoading();
        if (response.getStatus() == 0) {
            ArmsUtils.makeText(this, getString(R.string.String_Success));
            // Result code 6 tells the caller the team was changed.
            setResult(6);
            finish();
        } else {
            ArmsUtils.makeText(this, response.getMsg());
        }
    }

    @Override
    public void onError(Throwable t, Object attachObject) {
        hideLoading();
        // A message is shown only when both the throwable and its message are non-null.
        if (null != t && null != t.getMessage()) {
            ArmsUtils.makeText(this, t.getMessage());
        }
    }
}
