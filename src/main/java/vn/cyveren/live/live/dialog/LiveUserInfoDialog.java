/*
 * Shows a centered card with a user's profile inside a live room and lets the viewer follow, chat,
 * open the profile page, report, or open a management panel. The UserInfoModel passed in fills the
 * avatar, level, VIP decoration and name at once through initPage. A HomePresenter created in
 * onCreate then fetches fresh simple info, and its callback replaces the model and sets follow
 * state, gender icon, follower count and the verified badge. Follow taps change the shared model
 * and labels locally right after sending the request, then report the new state to the follow
 * listener.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.interfaces.OnFollowListener;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Of the HomeContract.View callbacks, only getUserSimpleInfo and onError do work here; the loading
 * hooks are left empty.
 */
public class LiveUserInfoDialog extends BaseDialogFragment implements HomeContract.View, View.OnClickListener {

    OnFollowListener onFollowListener;
    OnReportListener onReportListener;
    ImageView mVipBackround;
    ImageView mClose;
    CircleImageView mAvatar;
    TextView mName;
    ImageView mVipLevel;
    ImageView mUserlevel;
    TextView mFollowcount;
    TextView mFollowClick;
    ImageView mAuthentic;
    ImageView mManger;
    TextView mHomePage;
    ImageView mReport;
    ImageView mAvatarBg;
    TextView mChat;
    UserInfoModel userInfoModel;
    HomePresenter mPresenter;
    /**
     * Chooses the extra buttons in onActivityCreated: 0 changes nothing, 1 shows manage unless the
     * shown user is the anchor, 2 always shows manage, 3 shows report; any other value keeps the
     * layout's own visibility.
     */
    int userType = 0;
    /**
     * Compared by equals with the shown user's id, and handed on unchanged to
     * LiveClickUserInfoDialog.
     */
    String anchorId;
    /**
     * Set only by the four-argument constructor; it is the manager the management panel is shown
     * with.
     */
    FragmentManager mFragmentManager;

    /**
     * Leaves mFragmentManager unset, so this form suits callers whose type never reaches the
     * manage button.
     */
    public LiveUserInfoDialog(UserInfoModel userInfoModel, int type, String anchorId) {
        this.userInfoModel = userInfoModel;
        this.userType = type;
        this.anchorId = anchorId;
    }

    public LiveUserInfoDialog(UserInfoModel userInfoModel, int type, String anchorId, FragmentManager mFragmentManager) {
        this.userInfoModel = userInfoModel;
        this.userType = type;
        this.anchorId = anchorId;
        this.mFragmentManager = mFragmentManager;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_info;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    /**
     * Stretches the card to full width, sizes it to its content and centers it on screen.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * The presenter is built and attached here so it already exists when onActivityCreated sends
     * the info request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
    }

    /**
     * Views are looked up from the root view only here, so every field below stays null until this
     * method has run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mVipBackround = mRootView.findViewById(R.id.iv_vip_backround);
        mClose = mRootView.findViewById(R.id.iv_close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAvatar = mRootView.findViewById(R.id.civ_avatar);
        mName = mRootView.findViewById(R.id.tv_name);
        mVipLevel = mRootView.findViewById(R.id.iv_vip_level);
        mUserlevel = mRootView.findViewById(R.id.iv_user_level);
        mFollowcount = mRootView.findViewById(R.id.tv_follow_count);
        mFollowClick = mRootView.findViewById(R.id.tv_follow);
        mManger = mRootView.findViewById(R.id.iv_manager);
        mHomePage = mRootView.findViewById(R.id.tv_home_page);
        mReport = mRootView.findViewById(R.id.iv_report);
        mAuthentic = mRootView.findViewById(R.id.iv_authentic);
        mAvatarBg = mRootView.findViewById(R.id.iv_avatar_bg);
        mChat = mRootView.findViewById(R.id.tv_chat);
        mHomePage.setOnClickListener(this);
        mFollowClick.setOnClickListener(this);
        mManger.setOnClickListener(this);
        mReport.setOnClickListener(this);
        mChat.setOnClickListener(this);
        // Runs before any server data arrives, so the button set depends only on the constructor's
        // type and ids.
        switch (userType) {
            case 0:
                break;
            case 1:
                // When the clicked user is the anchor, the manage button is hidden; getId must not
                // be null here.
                if (userInfoModel.getId().equals(anchorId)) {
                    mManger.setVisibility(View.GONE);
                } else {
                    mManger.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                mManger.setVisibility(View.VISIBLE);
                break;
            case 3:
                mReport.setVisibility(View.VISIBLE);
                break;
        }
        // initPage draws from the constructor's model first so the card is filled at once; the
        // request that follows only updates follow, gender, count and badge.
        initPage();
        mPresenter.getUserSimpleInfo(userInfoModel.getId());
    }

    @Override
    public void getUserSimpleInfo(UserInfoModel userInfoModel) {
        if (userInfoModel == null)
            return;

        this.userInfoModel = userInfoModel;
        this.userInfoModel.setFansCount(userInfoModel.getFansCount());
        this.userInfoModel.setIsAttented(userInfoModel.getIsAttented());

        // Only 0 counts as not followed; any other value shows the followed label.
        if (this.userInfoModel.getIsAttented() == 0) {
            mFollowClick.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
        } else {
            mFollowClick.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
        }
        // Gender 0, 1 and 2 pick the girl, boy and other icon next to the name; any other value
        // leaves the name without a new drawable.
        switch (this.userInfoModel.getGender()) {
            case 0:
                ArmsUtils.setTextDrawable(getContext(), mName, 2, R.mipmap.ic_girl, 15, 15);
                break;
            case 1:
                ArmsUtils.setTextDrawable(getContext(), mName, 2, R.mipmap.ic_boy, 15, 15);
                break;
            case 2:
                ArmsUtils.setTextDrawable(getContext(), mName, 2, R.mipmap.ic_gender_other, 15, 15);
                break;
        }
        // The count is appended to the label text, e.g. label plus 12 for twelve fans.
        mFollowcount.setText(ArmsUtils.getString(getContext(), R.string.String_Followers_2) + userInfoModel.getFansCount());
        // A value of 0 hides the verified badge; anything else shows it.
        if (userInfoModel.getAuthentic() == 0) {
            mAuthentic.setVisibility(View.GONE);
        } else {
            mAuthentic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads only fields known before the network reply: avatar, point-based level, VIP state and
     * nickname.
     */
    private void initPage() {
        GlideUtils.setImage(getContext(), userInfoModel.getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        mUserlevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(userInfoModel.getUserPoint()));
        // The result is used directly as an image resource; 0 means no active VIP, so the VIP icon
        // and avatar frame are removed.
        int vipLevel = ArmsUtils.getVipLevel(userInfoModel.getVipLevel(), userInfoModel.getVipDate());
        if (vipLevel == 0) {
            mVipLevel.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the background's space in the layout.
            mVipBackround.setVisibility(View.INVISIBLE);
            mAvatarBg.setVisibility(View.GONE);
        } else {
            mVipLevel.setVisibility(View.VISIBLE);
            mVipBackround.setImageResource(ArmsUtils.getVipLevelBackRound(userInfoModel.getVipLevel(), userInfoModel.getVipDate()));
            mVipLevel.setImageResource(vipLevel);
            mAvatarBg.setVisibility(View.VISIBLE);
            mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(userInfoModel.getVipLevel(), userInfoModel.getVipDate()));
            // The nameplate background is shown only when the switch returns 1, though the VIP
            // icon and frame show for any non-zero level.
            if (ArmsUtils.getNameplateSwitch(userInfoModel.getVipLevel(), userInfoModel.getVipDate()) == 1) {
                mVipBackround.setVisibility(View.VISIBLE);
            } else {
                mVipBackround.setVisibility(View.INVISIBLE);
            }
        }
        mName.setText(userInfoModel.getNickName());
    }

    /**
     * Ties presenter subscriptions to this fragment so they are disposed at ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Shows the throwable's message as a toast; a null throwable is ignored.
     */
    @Override
    public void onError(Throwable t, Object extraInfo) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    /**
     * All buttons registered in onActivityCreated except close route here, chosen by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home_page:
                ArmsUtils.goUserCenter(getContext(), userInfoModel.getId(), userInfoModel.getNickName());
                break;
            case R.id.tv_follow:
                // Returns without any change when hasLoginIn is false.
                if (!ArmsUtils.hasLoginIn())
                    return;

                // Following oneself is refused with a toast before any request is made.
                if (userInfoModel.getId().equals(UserInfoUtils.getInstance().getUid())) {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Follow_Yourself);
                    return;
                }

                // The label, count and flag change without waiting for the reply; e.g. with 10
                // fans and not followed, a tap sends 1, shows Followed and 11, and a second tap
                // sends 0 and returns to 10.
                if (userInfoModel.getIsAttented() == 0) {
                    mPresenter.attentAnchor(userInfoModel.getId(), 1, null);
                    mFollowClick.setText(ArmsUtils.getString(getContext(), R.string.String_Followed));
                    userInfoModel.setFansCount(userInfoModel.getFansCount() + 1);
                    userInfoModel.setIsAttented(1);
                } else {
                    mPresenter.attentAnchor(userInfoModel.getId(), 0, null);
                    mFollowClick.setText(ArmsUtils.getString(getContext(), R.string.String_Follow));
                    userInfoModel.setIsAttented(0);
                    userInfoModel.setFansCount(userInfoModel.getFansCount() - 1);
                }
                mFollowcount.setText(ArmsUtils.getString(getContext(), R.string.String_Followers_2) + userInfoModel.getFansCount());
                // The listener receives the new state, 1 after following and 0 after unfollowing.
                if (onFollowListener != null) {
                    onFollowListener.follow(userInfoModel.getIsAttented());
                }
                break;
            case R.id.iv_manager:
                if (!ArmsUtils.hasLoginIn())
                    return;

                // Returns early whenever canClick is false.
                if (!ArmsUtils.canClick())
                    return;

                // The management panel gets the same model, type and anchor id, and this card
                // closes after showing it.
                new LiveClickUserInfoDialog(userInfoModel, userType, anchorId).show(mFragmentManager, "");
                dismiss();
                break;
            case R.id.iv_report:
                // Reporting itself is left to the listener; without one the tap does nothing.
                if (onReportListener != null) {
                    onReportListener.onReport();
                }
                break;
            case R.id.tv_chat:
                if (!ArmsUtils.hasLoginIn())
                    return;

                if (!ArmsUtils.canClick())
                    return;

                // Opens a chat with the shown user's id and nickname, after the same login and
                // canClick checks as the manage button.
                ArmsUtils.goChat(getContext(), userInfoModel.getId(), userInfoModel.getNickName());
                break;
        }
    }
}
