/*
 * Shows one on/off switch for notifications of the type given by the "MESSAGE_TYPE" extra.
 * initView reads the extra, and initPage sets the switch from the locally stored status for that
 * type. When the user toggles the switch, the new value (1 on, 0 off) is sent to the presenter
 * along with the type. setNotifyOnOff writes that value to the local store only after the response
 * arrives. MessageListActivity reads the same store in onResume to show or hide its mute icon.
 */
package vn.cyveren.live.home.ui.activity;

import android.util.Log;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.NotificationStatusUtils;

public class MessageSettingActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.sb_notification)
    com.kyleduo.switchbutton.SwitchButton mSwitchButton;

    int mMessageType = 1;
    /**
     * Last chosen status, 1 for on and 0 for off; setNotifyOnOff stores this field, so it must
     * still hold the value that was sent.
     */
    int mNotificationStatus = 1;

    @Override
    protected void initData() {
        initSwtichMute();
    }

    private void initSwtichMute() {

        // Each toggle shows the loading state and sends the status and the type to the presenter
        // as strings.
        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mNotificationStatus = 1;
                } else {
                    mNotificationStatus = 0;
                }
                showLoading();
                mPresenter.setNotifyOnOff(String.valueOf(mNotificationStatus), String.valueOf(mMessageType));
                Log.e("mMessageType4", "mMessageType:" + mMessageType + "mNotificationStatus:" + mNotificationStatus);
            }


        });


    }

    @Override
    public void setNotifyOnOff(BaseResponse response) {
        // Stores the status under the matching type; types outside 1 to 4 store nothing.
        switch (mMessageType) {
            case 1:
                NotificationStatusUtils.getInstance().setSystemStatus(mNotificationStatus);
                break;
            case 2:
                NotificationStatusUtils.getInstance().setEsportStatus(mNotificationStatus);
                break;

            case 3:
                NotificationStatusUtils.getInstance().setVideoStatus(mNotificationStatus);
                break;

            case 4:
                NotificationStatusUtils.getInstance().setMomentStatus(mNotificationStatus);
                break;
        }
        Log.e("mMessageType3", "mMessageType:" + mMessageType + "mNotificationStatus:" + mNotificationStatus);
    }

    @Override
    public void onError(Throwable e, Object id) {

    }


    @Override
    protected int getLayoutId() {

        return R.layout.message_setting_activity;
    }

    @Override
    protected void initView() {

        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Setting));

        // Defaults to 1 when the extra is absent, and it is read before initPage, which switches
        // on it.
        mMessageType = getIntent().getIntExtra("MESSAGE_TYPE", 1);
        initPage();
    }

    private void initPage() {

        switch (mMessageType) {
            case 1:
                mNotificationStatus = NotificationStatusUtils.getInstance().getSystemStatus();
                break;
            case 2:
                mNotificationStatus = NotificationStatusUtils.getInstance().getEsportStatus();
                break;

            case 3:
                mNotificationStatus = NotificationStatusUtils.getInstance().getVideoStatus();
                break;

            case 4:
                mNotificationStatus = NotificationStatusUtils.getInstance().getMomentStatus();
                break;
        }
        // Any nonzero stored value shows the switch as on.
        if(mNotificationStatus == 0){
            mSwitchButton.setChecked(false);
        }else{
            mSwitchButton.setChecked(true);
        }

        Log.e("mMessageType", "" + mNotificationStatus);
    }
}
