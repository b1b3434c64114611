/*
 * Shows a summary row for each of four message categories: system, esport, video and moment.
 * getConversationList receives a list of MeaageAllNotify from HomePresenter and passes it to
 * initPage. initPage writes each entry's latest content, time and unread badge into the matching
 * row and copies its notification flag into NotificationStatusUtils. Tapping a row opens that
 * category's messages through ArmsUtils.goMessage, using the same type number. The activity
 * registers with EventBus in initView and unregisters in onDestroy.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.NotificationBus;
import vn.cyveren.live.model.entity.MeaageAllNotify;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.NotificationStatusUtils;

public class MessageActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * Each group of content, time and count views forms one row and is filled by one type case in
     * initPage.
     */
    @BindView(R.id.tv_message_content)
    TextView mSystemMessage;
    @BindView(R.id.tv_message_time)
    TextView mSystemMessageTime;
    @BindView(R.id.tv_message_count)
    TextView mSystemMessageCount;
    @BindView(R.id.tv_esport_content)
    TextView mEsportMessage;
    @BindView(R.id.tv_esport_time)
    TextView mEsportMessageTime;
    @BindView(R.id.tv_esport_count)
    TextView mEsportMessageCount;
    @BindView(R.id.tv_video_content)
    TextView mVideoMessage;
    @BindView(R.id.tv_video_time)
    TextView mVideoMessageTime;
    @BindView(R.id.tv_video_count)
    TextView mVideoMessageCount;
    @BindView(R.id.tv_moment_content)
    TextView mMomentMessage;
    @BindView(R.id.tv_moment_time)
    TextView mMomentMessageTime;
    @BindView(R.id.tv_moment_count)
    TextView mMomentMessageCount;


    /**
     * Errors are ignored, so the rows keep whatever they already show.
     */
    @Override
    public void onError(Throwable t, Object code) {

    }

    @Override
    public void getConversationList(ArrayList<MeaageAllNotify> result) {
        // Rows change only when ArmsUtils.isArrNotEmpty accepts the list.
        if (ArmsUtils.isArrNotEmpty(result)) {
            initPage(result);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each entry updates the row for its type: 1 is system, 2 esport, 3 video and 4 moment, and
     * other types are skipped. Entries are applied in list order, so a later entry of the same
     * type overwrites an earlier one.
     */
    private void initPage(ArrayList<MeaageAllNotify> result) {
        for (int i = 0; i < result.size(); i++) {
            switch (result.get(i).getType()) {
                case 4:
                    // Without a last message the row keeps its previous text and time, but the
                    // badge and the notification flag are still updated.
                    if (result.get(i).getLast() != null) {
                        mMomentMessage.setText(result.get(i).getLast().getContent());
                        mMomentMessageTime.setText(result.get(i).getLast().getCreateTime());
                    }
                    // The badge shows the exact count up to 99 and "99+" above that, so 5 shows
                    // "5" and 150 shows "99+". A count of 0 hides the badge with GONE, which also
                    // frees its space.
                    if (result.get(i).getUnread() != 0) {
                        mMomentMessageCount.setVisibility(View.VISIBLE);
                        if (result.get(i).getUnread() <= 99) {
                            mMomentMessageCount.setText(String.valueOf(result.get(i).getUnread()));
                        } else {
                            mMomentMessageCount.setText("99+");
                        }
                    } else {
                        mMomentMessageCount.setVisibility(View.GONE);
                    }

                    // Stored in the NotificationStatusUtils instance on every update of this type,
                    // whether or not a last message was present.
                    NotificationStatusUtils.getInstance().setMomentStatus(result.get(i).getNotify_on());
                    break;
                // Same steps as the moment case, applied to the video row and setVideoStatus.
                case 3:
                    if (result.get(i).getLast() != null) {
                        mVideoMessage.setText(result.get(i).getLast().getContent());
                        mVideoMessageTime.setText(result.get(i).getLast().getCreateTime());
                    }
                    if (result.get(i).getUnread() != 0) {
                        mVideoMessageCount.setVisibility(View.VISIBLE);
                        if (result.get(i).getUnread() <= 99) {
                            mVideoMessageCount.setText(String.valueOf(result.get(i).getUnread()));
                        } else {
                            mVideoMessageCount.setText("99+");
                        }
                    } else {
                        mVideoMessageCount.setVisibility(View.GONE);
                    }

                    NotificationStatusUtils.getInstance().setVideoStatus(result.get(i).getNotify_on());
                    break;
                // Same steps as the moment case, applied to the esport row and setEsportStatus.
                case 2:
                    if (result.get(i).getLast() != null) {
                        mEsportMessage.setText(result.get(i).getLast().getContent());
                        mEsportMessageTime.setText(result.get(i).getLast().getCreateTime());
                    }
                    if (result.get(i).getUnread() != 0) {
                        mEsportMessageCount.setVisibility(View.VISIBLE);
                        if (result.get(i).getUnread() <= 99) {
                            mEsportMessageCount.setText(String.valueOf(result.get(i).getUnread()));
                        } else {
                            mEsportMessageCount.setText("99+");
                        }
                    } else {
                        mEsportMessageCount.setVisibility(View.GONE);
                    }

                    NotificationStatusUtils.getInstance().setEsportStatus(result.get(i).getNotify_on());
                    break;
                // Same steps as the moment case, applied to the system row and setSystemStatus.
                case 1:
                    if (result.get(i).getLast() != null) {
                        mSystemMessage.setText(result.get(i).getLast().getContent());
                        mSystemMessageTime.setText(result.get(i).getLast().getCreateTime());
                    }
                    if (result.get(i).getUnread() != 0) {
                        mSystemMessageCount.setVisibility(View.VISIBLE);
                        if (result.get(i).getUnread() <= 99) {
                            mSystemMessageCount.setText(String.valueOf(result.get(i).getUnread()));
                        } else {
                            mSystemMessageCount.setText("99+");
                        }
                    } else {
                        mSystemMessageCount.setVisibility(View.GONE);
                    }

                    NotificationStatusUtils.getInstance().setSystemStatus(result.get(i).getNotify_on());
                    break;
            }
        }
    }

    /**
     * The type number passed to goMessage for each row matches the type number initPage uses to
     * fill that row.
     */
    @OnClick({R.id.rl_system_message,
            R.id.rl_esport_message,
            R.id.rl_video_message,
            R.id.rl_moment_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_moment_message:
                ArmsUtils.goMessage(context, 4);
                break;
            case R.id.rl_video_message:
                ArmsUtils.goMessage(context, 3);
                break;
            case R.id.rl_esport_message:
                ArmsUtils.goMessage(context, 2);
                break;
            case R.id.rl_system_message:
                ArmsUtils.goMessage(context, 1);
                break;
        }
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_My_Messages));
        setActionBarTextColor2(false);
        // Registering is required for the @Subscribe method to receive events; onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread for each NotificationBus posted while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(NotificationBus refreshBus) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_message_activity;
    }

    @Override
    protected void initData() {
    }
}
