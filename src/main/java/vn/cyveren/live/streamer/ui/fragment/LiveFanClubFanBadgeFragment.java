/*
 * Lists the fan clubs the viewer has joined and lets the viewer pick the one whose badge is in
 * use. lazyLoad requests the list through HomePresenter, and getJoinedFanClubs refills mDataList,
 * which the adapter shares. Tapping a row asks the presenter to set that anchor's badge. On
 * success, setBadgeInUse marks only the matching rows as in use, redraws the list and posts
 * FANCLUB_BADGE_UPDATE. Refresh and load more are switched off, so swipe gestures do not reload
 * the list.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.UserFanClubBadgeAdapter;
import vn.cyveren.live.utils.LayoutUtils;

public class LiveFanClubFanBadgeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    UserFanClubBadgeAdapter userFanClubBadgeAdapter;
    /**
     * The adapter was built with this same list, which is cleared and refilled in place, so
     * notifyDataSetChanged shows the new rows.
     */
    ArrayList<JoinFanClubInfo> mDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        srfList.setEnableLoadMore(false);
        srfList.setEnableRefresh(false);

        initList();
    }

    @Override
    protected void lazyLoad() {
        initData();
    }

    public void initData() {
        mPresenter.getJoinedFanClubs();
    }


    private void initList() {
        mDataList = new ArrayList<>();
        userFanClubBadgeAdapter = new UserFanClubBadgeAdapter(mDataList);
        rvList.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvList.setAdapter(userFanClubBadgeAdapter);

        userFanClubBadgeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                showLoading();
                // The tapped position indexes mDataList directly, since the adapter holds the same
                // list.
                JoinFanClubInfo bean = mDataList.get(i);
                mPresenter.setBadgeInUse(bean.getAnchorid());

            }
        });
    }

    @Override
    public void setBadgeInUse(BaseResponse res, String anchorid) {
        changBadge(anchorid);
        EventBus.getDefault().post(new MessageBus2("FANCLUB_BADGE_UPDATE", "1"));
    }

    private void changBadge(String anchorid) {
        for (int i = 0; i < mDataList.size(); i++) {
            // Each row whose anchor ID matches gets 1 and every other row gets 0. Picking "B" from
            // rows A, B and C leaves 0, 1, 0. equals is called on anchorid, so it must not be
            // null.
            if (anchorid.equals(mDataList.get(i).getAnchorid())) {
                mDataList.get(i).setUseBadge(1);
            } else {
                mDataList.get(i).setUseBadge(0);
            }
        }
        userFanClubBadgeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getJoinedFanClubs(ArrayList<JoinFanClubInfo> mList) {
        // A null list is ignored and the current rows stay.
        if (mList == null) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(mList);
        userFanClubBadgeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable t, Object data) {

    }
}
