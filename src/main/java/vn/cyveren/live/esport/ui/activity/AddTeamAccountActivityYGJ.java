/*
 * Lets the user add or replace one social account (Facebook, Twitter, Instagram or website) for a
 * team, then sends the team's full account set to the server. initView creates and attaches the
 * EsportPresenter, reads the team id, mode, existing contacts and description from the intent, and
 * labels the platform field. A click on iv_other_1 calls addAccount, which builds an
 * EditTeamBeanYGJ and passes it to mPresenter.editTeam. The presenter reports back through the
 * editTeam callback, which closes the screen with result 1 on success. In add mode the platform
 * comes from a bottom popup that hides platforms the team already has.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

public class AddTeamAccountActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.et_link)
    EditText etLink;
    /**
     * Sent as the id of the team being edited.
     */
    private String teamId;
    /**
     * Passed through so the edit request keeps the team's description, and only set on the bean
     * when non-empty.
     */
    private String description;
    //调用接口的type（0是新建，不为0是编辑）
    //contact的type（1：facebook，2：twitter，3：instagram，4：website）
    private int type;
    /**
     * Holds the existing contacts parsed from the "contactListStr" JSON extra. It may be null, and
     * every reader checks for that before use.
     */
    private ArrayList<Contact> contactList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_team_account_ygj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The presenter has to be attached here, before any click can reach addAccount, because
        // editTeam is called through it.
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setOtherPic(R.mipmap.ic_blue_confirm, 0, 0, 0);
        teamId = getIntent().getStringExtra("teamId");
        type = getIntent().getIntExtra("type", 0);
        contactList = (ArrayList<Contact>) JSON.parseArray(getIntent().getStringExtra("contactListStr"), Contact.class);
        String link = getIntent().getStringExtra("accountUrl");
        description = getIntent().getStringExtra("description");
        // Mode 0 leaves the link field empty. Any other mode pre-fills the current URL and fixes
        // the platform by contact type below.
        if (type == 0) {
            setTitle(ArmsUtils.getString(context, R.string.String_Add_account));

        } else {
            setTitle(ArmsUtils.getString(context, R.string.update_account));
            etLink.setText(link);
        }
        // Values 1 to 4 match the contact types. Mode 0 and any other value leave tvPlatform as
        // laid out, so the user must pick a platform from the popup.
        switch (type) {
            case 1:
                tvPlatform.setText(ArmsUtils.getString(context, R.string.facebook));
                break;
            case 2:
                tvPlatform.setText(ArmsUtils.getString(context, R.string.twitter));
                break;
            case 3:
                tvPlatform.setText(ArmsUtils.getString(context, R.string.ins));
                break;
            case 4:
                tvPlatform.setText(ArmsUtils.getString(context, R.string.link));
                break;
        }

    }


    @OnClick({R.id.iv_other_1, R.id.tv_platform})
    public void onClick(View view) {
        // Any click is dropped while ArmsUtils.canClick() returns false.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_other_1:
                addAccount();
                break;
            case R.id.tv_platform:
                // The platform can only be changed when adding; in edit mode it stays the one set
                // in initView.
                if (type == 0) {
                    openBottomSheet(view);
                }
                break;
        }
    }

    /**
     * Builds the request from the chosen platform label and the typed URL. It then copies every
     * other existing contact into the bean, so the server receives the whole account set and not
     * just the account being changed.
     */
    private void addAccount() {
        String link = tvPlatform.getText().toString().trim();
        String accountUrl = etLink.getText().toString().trim();
        EditTeamBeanYGJ accountBean = new EditTeamBeanYGJ();
        accountBean.setId(teamId);
        if (description != null && !description.equals("")) {
            accountBean.setDescription(description);
        }

        // The label is compared with these literals, so the platform string resources must display
        // exactly Facebook, Twitter, Instagram or Link; with no match, or with nothing picked,
        // only the id and description are sent. For example, picking Facebook with stored contacts
        // of types 2 and 4 sends the new Facebook URL plus the stored Twitter and website, and a
        // stored type 1 contact is skipped because the new URL replaces it.
        switch (link) {
            case "Facebook":
                accountBean.setFacebookAccount(accountUrl);
                if (contactList != null && contactList.size() > 0) {
                    for (Contact contact : contactList) {
                        switch (contact.getType()) {
                            case 2:
                                accountBean.setTwitterAccount(contact.getAccount());
                                break;
                            case 3:
                                accountBean.setInsAccount(contact.getAccount());
                                break;
                            case 4:
                                accountBean.setWebsite(contact.getAccount());
                                break;
                        }
                    }
                }
                break;
            case "Twitter":
                accountBean.setTwitterAccount(accountUrl);
                if (contactList != null && contactList.size() > 0) {
                    for (Contact contact : contactList) {
                        switch (contact.getType()) {
                            case 1:
                                accountBean.setFacebookAccount(contact.getAccount());
                                break;
                            case 3:
                                accountBean.setInsAccount(contact.getAccount());
                                break;
                            case 4:
                                accountBean.setWebsite(contact.getAccount());
                                break;
                        }
                    }
                }
                break;
            case "Instagram":
                accountBean.setInsAccount(accountUrl);
                if (contactList != null && contactList.size() > 0) {
                    for (Contact contact : contactList) {
                        switch (contact.getType()) {
                            case 1:
                                accountBean.setFacebookAccount(contact.getAccount());
                                break;
                            case 2:
                                accountBean.setTwitterAccount(contact.getAccount());
                                break;
                            case 4:
                                accountBean.setWebsite(contact.getAccount());
                                break;
                        }
                    }
                }
                break;
            case "Link":
                accountBean.setWebsite(accountUrl);
                if (contactList != null && contactList.size() > 0) {
                    for (Contact contact : contactList) {
                        switch (contact.getType()) {
                            case 1:
                                accountBean.setFacebookAccount(contact.getAccount());
                                break;
                            case 2:
                                accountBean.setTwitterAccount(contact.getAccount());
                                break;
                            case 3:
                                accountBean.setInsAccount(contact.getAccount());
                                break;
                        }
                    }
                }
                break;
        }

        // The server's reply comes back through the editTeam callback below.
        mPresenter.editTeam(accountBean);
    }

    @Override
    public void editTeam(BaseResponse result) {
        // Status 0 means success: the toast, result code 1 and finish let the caller react. Any
        // other status shows the server message and keeps the screen open for another try.
        if (result.getStatus() == 0) {
            ArmsUtils.makeText(this, R.string.String_Success);
            setResult(1);
            finish();
        } else {
            ArmsUtils.makeText(this, result.getMsg());
        }
    }

    /**
     * Shows a full-width popup at the bottom of the window with one entry per platform. Picking an
     * entry only writes its label into tvPlatform, which addAccount reads later.
     */
    private void openBottomSheet(View view) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_account_ygj, null);
        TextView facebook_ll = layout.findViewById(R.id.facebook);
        TextView twitter_ll = layout.findViewById(R.id.twitter);
        TextView ins_ll = layout.findViewById(R.id.ins);
        TextView link_ll = layout.findViewById(R.id.link);
        TextView cancel_ll = layout.findViewById(R.id.cancel);

        // 已有的账号类型不可再选
        if (contactList != null && contactList.size() > 0) {
            for (Contact contact : contactList) {
                switch (contact.getType()) {
                    case 1:
                        facebook_ll.setVisibility(View.GONE);
                        break;
                    case 2:
                        twitter_ll.setVisibility(View.GONE);
                        break;
                    case 3:
                        ins_ll.setVisibility(View.GONE);
                        break;
                    case 4:
                        link_ll.setVisibility(View.GONE);
                        break;
                }
            }
        }

        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(layout);
        // Together with the background drawable set below, this lets a touch outside the popup
        // close it, as well as the cancel entry.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this.context, R.drawable.popup_window_bg));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Each choice sets the label and closes the popup; nothing is sent until the confirm
        // click.
        facebook_ll.setOnClickListener(v -> {
            tvPlatform.setText(getString(R.string.facebook));
            popupWindow.dismiss();
        });
        twitter_ll.setOnClickListener(v -> {
            tvPlatform.setText(getString(R.string.twitter));
            popupWindow.dismiss();
        });
        ins_ll.setOnClickListener(v -> {
            tvPlatform.setText(getString(R.string.ins));
            popupWindow.dismiss();
        });
        link_ll.setOnClickListener(v -> {
            tvPlatform.setText(getString(R.string.link));
            popupWindow.dismiss();
        });
        cancel_ll.setOnClickListener(v -> popupWindow.dismiss());
    }

    @Override
    public void onError(Throwable e, Object model) {

    }




}
