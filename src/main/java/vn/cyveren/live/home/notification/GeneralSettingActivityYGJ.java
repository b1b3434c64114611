/*
 * Shows nineteen notification categories, each with a switch, plus a master switch, and keeps them
 * in step with a server-side map of setting keys to 0 or 1. initData asks the presenter for the
 * saved settings. The getNotifySetting callback parses them into settingMap, and the activity and
 * GeneralSettingAdapter then share that one map instance. Toggling a row writes its key in
 * settingMap and posts the whole map back as JSON; the master switch sets every entry at once. The
 * last three rows, and the master switch, also subscribe or unsubscribe Firebase Cloud Messaging
 * topics named in the common config.
 */
package vn.cyveren.live.home.notification;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.Map;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.GeneralContentBeanYGJ;
import vn.cyveren.live.model.entity.GeneralSettingBeanYGJ;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class GeneralSettingActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {


    @BindView(R.id.general_setting)
    RecyclerView settingRl;
    @BindView(R.id.all_setting_switch)
    SwitchButton allSettingSwitch;
    private GeneralSettingAdapter adapter;
    private ArrayList<GeneralContentBeanYGJ> generalSettingList;
    /**
     * Setting key (as a string) to 1 for on, 0 for off. The adapter is given this same instance,
     * so changes made here show up when rows are rebound.
     */
    private Map<String, Integer> settingMap;

    /**
     * Uses mPresenter, so initView must already have run. The request is sent before the list is
     * filled, and the reply handler reads generalSettingList, so the list must be complete by the
     * time that reply is handled. Row order here fixes each row's setting key: rows 0 to 15 use
     * keys 2 to 17, and rows 16 to 18 use keys 101 to 103.
     */
    @Override
    protected void initData() {
        mPresenter.getNotifySetting();
        generalSettingList = new ArrayList<>();
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Follow), getString(R.string.String_when_1), R.mipmap.ic_notify_follow));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Live), getString(R.string.String_when_2), R.mipmap.ic_notify_live));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.dkplayer_replay), getString(R.string.String_when_3), R.mipmap.ic_notify_replay));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_gamification_reward), getString(R.string.String_when_4), R.mipmap.ic_notify_minigame));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_punishment), getString(R.string.String_when_5), R.mipmap.ic_notify_punishment));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Admin), getString(R.string.String_when_6), R.mipmap.ic_notify_admin));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Team), getString(R.string.String_when_7), R.mipmap.ic_notify_team));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Esport), getString(R.string.String_when_8), R.mipmap.ic_notify_esport));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Like), getString(R.string.String_when_9), R.mipmap.ic_notify_like));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Comment), getString(R.string.String_when_10), R.mipmap.ic_notify_comment));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Share), getString(R.string.String_when_11), R.mipmap.ic_notify_share));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_gift_to_unlock_post), getString(R.string.String_when_12), R.mipmap.ic_notify_gift));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Video), getString(R.string.String_when_13), R.mipmap.ic_notify_video));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Top_up_2), getString(R.string.String_when_14), R.mipmap.ic_notify_top_up));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Royal), getString(R.string.String_when_15), R.mipmap.ic_notify_vip));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Fan_club), getString(R.string.String_when_16), R.mipmap.ic_notify_fan_club));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Events), getString(R.string.String_when_17), R.mipmap.ic_notify_events));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_Promotions), getString(R.string.String_when_18), R.mipmap.ic_notify_promotions));
        generalSettingList.add(new GeneralContentBeanYGJ(getString(R.string.String_system_updates), getString(R.string.String_when_19), R.mipmap.ic_notify_system_updates));
    }

    /**
     * Falls back to ArmsUtils.initSetting() when the server returns no setting string. The map is
     * set on the adapter before setList so the first bind already sees it; checkAllSetting then
     * brings the master switch into line.
     */
    @Override
    public void getNotifySetting(GeneralSettingBeanYGJ generalSettingBean) {
        if (generalSettingBean.getNotificationSetting() != null) {
            settingMap = ArmsUtils.jsonToMap(generalSettingBean.getNotificationSetting());
        } else {
            settingMap = ArmsUtils.initSetting();
        }
        adapter.setSetting(settingMap);
        adapter.setList(generalSettingList);
        checkAllSetting();
    }

    /**
     * Turns the master switch on only when every entry in settingMap equals 1, otherwise off; for
     * example, 20 of 21 entries at 1 leaves it off. An absent or empty map leaves the switch
     * untouched.
     */
    private void checkAllSetting() {
        if (settingMap == null || settingMap.isEmpty()) {
            return;
        }
        int i = 0;
        for (Map.Entry<String, Integer> entry : settingMap.entrySet()) {
            if (entry.getValue() == 1) {
                i++;
            }
        }
        allSettingSwitch.setChecked(i == settingMap.size() ? true : false);
        if (i == settingMap.size()) {
            allSettingSwitch.setChecked(true);
        }
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before initData uses it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_General));
        setActionBarTextColor2(false);
        adapter = new GeneralSettingAdapter(R.layout.item_general_setting_ygj);
        settingRl.setLayoutManager(new LinearLayoutManager(this));
        settingRl.setAdapter(adapter);
        // The cast holds because the adapter registers only R.id.setting_switch as a clickable
        // child, so view is always that switch. The row's key comes from its position: row 3 gives
        // key "5" (3 + 2), and row 17 gives key "102" (17 + 85). A key not already in the map is
        // not added, but the map is still re-sent.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SwitchButton switchButton = (SwitchButton) view;
            if (!settingMap.isEmpty()) {
                // the first 16 items map to keys 2..17, the rest to keys 101 and up
                if (position >= 0 && position < 16) {
                    if (settingMap.containsKey(String.valueOf(position + 2))) {
                        if (switchButton.isChecked()) {
                            settingMap.put(String.valueOf(position + 2), 1);
                        } else {
                            settingMap.put(String.valueOf(position + 2), 0);
                        }
                    }
                } else if (position >= 16) {
                    if (settingMap.containsKey(String.valueOf(position + 85))) {
                        if (switchButton.isChecked()) {
                            settingMap.put(String.valueOf(position + 85), 1);
                        } else {
                            settingMap.put(String.valueOf(position + 85), 0);
                        }
                    }
                }
                // Re-evaluate the master switch before sending, so it reflects this toggle.
                checkAllSetting();
                String setting = com.alibaba.fastjson.JSON.toJSONString(settingMap);
                Log.d("setting数组：", setting);
                // The whole map is sent on every toggle, not just the changed key.
                mPresenter.setNotifySetting(setting);
            }
            // Rows 16, 17 and 18 are events, promotions and system updates. Besides their setting
            // keys, these rows also subscribe or unsubscribe the matching FCM topic, following the
            // switch's checked state.
            if (position == 16 || position == 17 || position == 18) {
                if (switchButton.isChecked()) {
                    subscribeToTopic(position);
                } else {
                    unSubscribeToTopic(position);
                }
            }
        });

        // Branches on the checked state the switch has when the click handler reads it.
        allSettingSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allSettingSwitch.isChecked()) {
                    setAllCheck();
                } else {
                    setAllUnCheck();
                }
            }
        });
    }

    /**
     * Sets every entry to 1, subscribes all three topics, rebinds every row through
     * notifyDataSetChanged (the adapter holds this same map) and posts the map. Does nothing if no
     * settings have been loaded.
     */
    private void setAllCheck() {
        if (settingMap == null || settingMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Integer> entry : settingMap.entrySet()) {
            entry.setValue(1);
        }
        allSettingSwitch.setChecked(true);
        for (int p = 16; p <= 18; p++) {
            subscribeToTopic(p);
        }
        adapter.notifyDataSetChanged();
        String settingJson = com.alibaba.fastjson.JSON.toJSONString(settingMap);
        mPresenter.setNotifySetting(settingJson);
    }

    /**
     * Works like setAllCheck but sets entries to 0, except keys "1" and "18", which are set to 1.
     * Neither key belongs to any row under the position mapping, so no visible switch shows them.
     */
    private void setAllUnCheck() {
        if (settingMap == null || settingMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Integer> entry : settingMap.entrySet()) {
            if (entry.getKey().equals("1") || entry.getKey().equals("18")) {
                entry.setValue(1);
            } else {
                entry.setValue(0);
            }
        }
        allSettingSwitch.setChecked(false);
        for (int p = 16; p <= 18; p++) {
            unSubscribeToTopic(p);
        }
        adapter.notifyDataSetChanged();
        String settingJson = com.alibaba.fastjson.JSON.toJSONString(settingMap);
        mPresenter.setNotifySetting(settingJson);
    }

    /**
     * Chooses the topic by row: 16 gives events, 17 gives promotions, and any other value gives
     * system updates. The completion result is ignored.
     */
    private void unSubscribeToTopic(int position) {
        String fcmSubscribeTopic = null;
        if (position == 16) {
            fcmSubscribeTopic = UserInfoUtils.getInstance().getCommonConfig().getConfig().getFcm_events_topic();
        } else if (position == 17) {
            fcmSubscribeTopic = UserInfoUtils.getInstance().getCommonConfig().getConfig().getFcm_promotions_topic();
        } else {
            fcmSubscribeTopic = UserInfoUtils.getInstance().getCommonConfig().getConfig().getFcm_system_update_topic();
        }
        FirebaseMessaging.getInstance().unsubscribeFromTopic(fcmSubscribeTopic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * Uses the same topic choice as unSubscribeToTopic; the subscribe result is also ignored.
     */
    private void subscribeToTopic(int position) {
        String fcmSubscribeTopic = null;
        if (position == 16) {
            fcmSubscribeTopic = UserInfoUtils.getInstance().getCommonConfig().getConfig().getFcm_events_topic();
        } else if (position == 17) {
            fcmSubscribeTopic = UserInfoUtils.getInstance().getCommonConfig().getConfig().getFcm_promotions_topic();
        } else {
            fcmSubscribeTopic = UserInfoUtils.getInstance().getCommonConfig().getConfig().getFcm_system_update_topic();
        }
        FirebaseMessaging.getInstance().subscribeToTopic(fcmSubscribeTopic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * A status of 0 counts as success; any other status shows the failure toast.
     */
    @Override
    public void setNotifySetting(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 0) {
            ArmsUtils.makeText(context, R.string.String_Success);
        } else {
            ArmsUtils.makeText(context, R.string.String_Fail);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_setting;
    }

    @Override
    public void onError(Throwable throwable, Object action) {

    }
}
