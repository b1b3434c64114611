/*
 * Lists the user's linked social accounts from the shared user info model and lets them be removed
 * or added. initView builds the list and adapter. initData, which also reruns on every onResume,
 * refills the list from ArmsUtils.getContactList, so accounts added in EditAddConnectActivity show
 * up on return. A removal goes through a confirm dialog, then a presenter request, then
 * editUserInfo, which clears that account field locally and drops the row. delType carries the
 * account type across that round trip.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.home.ui.adapter.ConnectAccountAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Contact;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class EditConnectActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mContactsList;
    /**
     * Shared with the adapter, which is built over this list, so initData must change it in place
     * rather than replace it.
     */
    ArrayList<Contact> contacts;
    ConnectAccountAdapter connectAccountAdapter;
    /**
     * -1 means no delete is in progress; otherwise it holds the type of the contact being removed,
     * 1 to 4.
     */
    int delType = -1;

    @Override
    public void onError(Throwable ex, Object errorType) {
        delType = -1;
    }

    @Override
    protected void initData() {
        // Assumes initList has already created contacts and the adapter; clearing first stops a
        // refill from duplicating rows.
        contacts.clear();
        contacts.addAll(ArmsUtils.getContactList(UserInfoUtils.getInstance().getUserInfoModel()));
        connectAccountAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the refill when initView has not built the list yet.
        if (contacts!=null)
            initData();
    }

    @OnClick({R.id.tv_other})
    public void onClick(View view){
        if (!ArmsUtils.canClick()) return;
        if (view.getId()==R.id.tv_other)
            AppManager.getAppManager().startActivity(EditAddConnectActivity.class);
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context,R.string.String_Associated_Account));
        setOther(ArmsUtils.getString(context,R.string.String_Add), R.color.color_807F7F,15,0,0,0);
        initList();
    }

    private void initList() {
        contacts = new ArrayList<>();
        connectAccountAdapter = new ConnectAccountAdapter(contacts);
        mContactsList.setLayoutManager(LayoutUtils.getLin(this));
        mContactsList.setAdapter(connectAccountAdapter);
        connectAccountAdapter.setEmptyView(R.layout.view_nothing_layout);
        // The listener's argument is cast to Contact, so the adapter must pass one; nothing is
        // deleted until the confirm dialog is tapped.
        connectAccountAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object other) {
                Contact contact = (Contact) other;
                initDialog(contact);
            }
        });
    }

    private void initDialog(Contact contact) {
        MessageBlackDialog messageDialog = new MessageBlackDialog(getString(R.string.String_Sure), 1);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delType is set before the request so that editUserInfo knows which account was
                // removed. Each type sends an empty string in its own slot: type 1 the ninth
                // argument, 2 the seventh, 3 the sixth, 4 the eighth.
                delType = contact.getType();
                showLoading();
                switch (contact.getType()){
                    case 1:
                        mPresenter.editUserInfo(null,null,null,null,null,null,null,null,"",null);
                        break;
                    case 2:
                        mPresenter.editUserInfo(null,null,null,null,null,null,"",null,null,null);
                        break;
                    case 3:
                        mPresenter.editUserInfo(null,null,null,null,null,"",null,null,null,null);
                        break;
                    case 4:
                        mPresenter.editUserInfo(null,null,null,null,null,null,null,"",null,null);
                        break;
                }

                messageDialog.dismiss();
            }
        });
        messageDialog.show(getSupportFragmentManager(),"");
    }

    @Override
    public void editUserInfo(BaseResponse response) {
        // Type 1 is YouTube, 2 Instagram, 3 Facebook and 4 Twitter, matching the slots used in
        // initDialog.
        switch (delType){
            case 1:
                UserInfoUtils.getInstance().getUserInfoModel().setYoutubeAccount("");
                break;
            case 2:
                UserInfoUtils.getInstance().getUserInfoModel().setInsAccount("");
                break;
            case 3:
                UserInfoUtils.getInstance().getUserInfoModel().setFacebookAccount("");
                break;
            case 4:
                UserInfoUtils.getInstance().getUserInfoModel().setTwitterAccount("");
                break;
        }
        // Only the first row with that type is removed, and it goes through the adapter's removeAt
        // so the view updates too.
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getType()==delType){
                connectAccountAdapter.removeAt(i);
                break;
            }
        }
        delType = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_edit_connect_activity;
    }
}
