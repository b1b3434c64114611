/*
 * Shows the anchor's profile for a live room along with a grid of related live rooms. initView
 * restores the LiveInfo from arguments, creates and attaches its own LivePresenter, and sets up
 * the grid; lazyLoad then asks the presenter for the anchor's profile, which arrives in
 * getAnchorSimpleInfo, and marks the fragment as initialized. Related rooms are requested each
 * time the fragment becomes visible after that, and replace the grid's list in getRelateRecLives.
 * Taps on a grid item go to the OnJumpListener, while taps on the avatar or category open the
 * anchor's user center or a list of rooms in that category.
 */
package vn.cyveren.live.live.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.home.ui.activity.AllLiveActivity;
import vn.cyveren.live.home.ui.adapter.ItemLiveAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class LiveHorizotalSteamerInfoFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.rv_recomment)
    RecyclerView mRecyclerViewLive;
    ArrayList<LiveInfo> result;
    ItemLiveAdapter itemLiveListAdapter;
    @BindView(R.id.tv_announcement)
    TextView mAnnouncement;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_room_id)
    TextView mRoomId;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_category)
    TextView mCategory;
    @BindView(R.id.iv_steamer_lv)
    ImageView mSteamerLv;
    LiveInfo mLiveInfo;
    OnJumpListener onJumpListener;
    /**
     * Set by lazyLoad, so visibility changes fetch related rooms only after the first load.
     */
    private boolean isInit=false;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;

    public LiveHorizotalSteamerInfoFragment() {
    }

    public LiveHorizotalSteamerInfoFragment(LiveInfo mLiveInfo){
        this.mLiveInfo=mLiveInfo;
        Bundle args = new Bundle();
        args.putSerializable("liveInfo", mLiveInfo);
        setArguments(args);
    }

    public void setOnJumpListener(OnJumpListener onJumpListener){
        this.onJumpListener=onJumpListener;
    }

    @Override
    public void onError(Throwable t, Object type) {
        if(t!=null){
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_chat_horizotal_steamerinfo_fragment;
    }

    @Override
    protected void initView(View parentView) {
        if (getArguments() != null) {
            mLiveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
        }
        // The presenter is created here, so the presenter calls in lazyLoad and setUserVisibleHint
        // rely on initView having run first.
        mPresenter=new LivePresenter();
        mPresenter.attachView(this);
        mCategory.setText(ArmsUtils.getCateoryTitle(String.valueOf(mLiveInfo.getCategoryid())));

        // initList creates result and the adapter that getRelateRecLives later refills.
        initList();
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getAnchorSimpleInfo(mLiveInfo.getAnchorid());
        isInit=true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the page becomes visible after the first load, passing the category id as
        // a string, the anchor id and 1 to the presenter.
        if(isVisibleToUser&&isInit){
            Log.e("isInit",""+isInit);
            mPresenter.getRelateRecLives(String.valueOf(mLiveInfo.getCategoryid()), mLiveInfo.getAnchorid(),1);
        }
    }

    @Override
    public void getRelateRecLives(ArrayList<LiveInfo> lives) {
        // The empty placeholder is attached on the first response, so it never shows before any
        // results have been requested.
        if(!itemLiveListAdapter.hasEmptyView()){
            itemLiveListAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // A null or empty response leaves the previous list on screen instead of clearing it.
        if(lives==null){
            return;
        }
        if(lives.size()==0){
            return;
        }

        // The adapter was built over this same list, so the list is refilled in place and then the
        // adapter is notified.
        result.clear();
        result.addAll(lives);
        itemLiveListAdapter.notifyDataSetChanged();
    }

    private void initList() {
        result=new ArrayList<>();
        itemLiveListAdapter=new ItemLiveAdapter(result);
        // Adds the spacing decoration only once, so running initList again on the same
        // RecyclerView doesn't stack spacing.
        if (mRecyclerViewLive.getItemDecorationCount() == 0) {
            mRecyclerViewLive.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 8, 5, 5));
        }
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getGrid(getContext(), 2, 1));
        mRecyclerViewLive.setAdapter(itemLiveListAdapter);
        itemLiveListAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                // With no listener set, tapping a room does nothing; the tapped item is cast to
                // LiveInfo.
                if(onJumpListener!=null){
                    onJumpListener.jumpLive((LiveInfo) obj);
                }
            }
        });
    }

    @Override
    public void getAnchorSimpleInfo(UserInfoModel userInfoModel) {
        if(userInfoModel==null){
            return;
        }

        // A null description falls back to the localized "nothing" text.
        if(userInfoModel.getDescp()==null){
            mAnnouncement.setText(ArmsUtils.getString(getContext(),R.string.String_Nothing));
        }else{
            mAnnouncement.setText(userInfoModel.getDescp());
        }

        // A null avatar URL shows the default avatar, which is also Glide's placeholder while a
        // real URL loads.
        if(userInfoModel.getAvatar()==null){
            mAvatar.setImageResource(R.mipmap.ic_default_avatar);
        }else{
            GlideUtils.setImage(getContext(),userInfoModel.getAvatar(),R.mipmap.ic_default_avatar,mAvatar);
        }

        // The avatar frame depends on both the VIP level and the VIP date.
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(userInfoModel.getVipLevel(),userInfoModel.getVipDate()));

        mSteamerLv.setImageDrawable(ArmsUtils.getAnchorLevelByPoint(userInfoModel.getAnchorPoint()));
        mName.setText(userInfoModel.getNickName());
        // The room id label is the localized prefix followed directly by the user id, with no
        // separator added.
        mRoomId.setText(ArmsUtils.getString(getContext(),R.string.String_Room_id)+userInfoModel.getId());

        // Only an authentic value of 1 shows the badge; any other value hides it.
        if(userInfoModel.getAuthentic()==1){
            ivAuthentic.setVisibility(View.VISIBLE);
        }else{
            ivAuthentic.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.civ_avatar,R.id.tv_category})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.civ_avatar:
                // Reads the nickname from mLiveInfo's anchor, so the anchor must be non-null.
                ArmsUtils.goUserCenter(getContext(),mLiveInfo.getAnchorid(),mLiveInfo.getAnchor().getNickName());
                break;
            case R.id.tv_category:
                String cateoryTitle=ArmsUtils.getCateoryTitle(String.valueOf(mLiveInfo.getCategoryid()));
                // When the title lookup returns empty, the tap does nothing.
                if(ArmsUtils.isStringNotEmpty(cateoryTitle)){
                    Intent intent = new Intent(getContext(), AllLiveActivity.class);
                    intent.putExtra("CATEORIES_ID",String.valueOf(mLiveInfo.getCategoryid()));
                    intent.putExtra("CATEORIES_TITLE",cateoryTitle);
                    // Started through AppManager rather than through the fragment's own context.
                    AppManager.getAppManager().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the LiveInfo of a room tapped in the related grid.
     */
    public interface OnJumpListener{
        void jumpLive(LiveInfo liveInfo);
    }
}
