/*
 * Shows one user's avatar, nickname, id and a message taken from intent extras, above a paged
 * two-column grid of related live rooms. initView reads the extras, attaches a LivePresenter and
 * wires pull-to-refresh and load-more. initData then builds the list and asks the presenter for
 * page 1, so initView must run first because getData reads mPresenter and mUserInfo. Results come
 * back through getRelateRecLives, which updates the shared liveList and mPage, and errors come
 * back through onError. Tapping a room opens it and closes this screen.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.home.ui.adapter.ItemLiveAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class LiveNoLivingActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_close)
    ImageView mClose;
    @BindView(R.id.user_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_nickname)
    TextView mName;
    @BindView(R.id.tv_id)
    TextView mId;
    @BindView(R.id.tv_message)
    TextView mMessage;


    /**
     * One-based page index: incremented by load-more, reset to 1 by refresh, and stepped back when
     * a later page comes back empty.
     */
    private int mPage = 1;
    /**
     * Taken from the CATEORIES_ID extra, defaulting to 0, and sent to the presenter as a string.
     */
    private int mCateoriesId;
    private int mType = 0;
    private UserInfoModel mUserInfo;
    String message;
    private ItemLiveAdapter itemLiveAdapter;
    /**
     * The same list instance the adapter holds; it is changed in place and then the adapter is
     * notified.
     */
    private ArrayList<LiveInfo> liveList;

    @Override
    public void onError(Throwable t, Object msg) {
        // A null throwable skips the toast but still stops the refresh and load-more spinners.
        if (t != null)
            ToastUtils.showT(t.getMessage());
        // Skipped while finishing so a late error does not touch the layout of a closing screen.
        if (!isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        initLiveRecycleList();
        getData();
    }

    private void getData() {
        // Depends on mUserInfo being non-null, which requires the USER_INFO extra to have been
        // supplied.
        mPresenter.getRelateRecLives( String.valueOf(mCateoriesId) ,mUserInfo.getId(), mPage);
    }

    @Override
    protected void initView() {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        setActionBarTextColor(false);
        // The cast fails if USER_INFO holds another type, and a missing extra gives null, which
        // the lines below dereference.
        mUserInfo = (UserInfoModel) getIntent().getSerializableExtra("USER_INFO");
        message = getIntent().getStringExtra("MESSAGE");
        mCateoriesId = getIntent().getIntExtra("CATEORIES_ID", 0);
        mMessage.setText(message);
        GlideUtils.setImage(context, mUserInfo.getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        mName.setText(mUserInfo.getNickName());
        // Shows the localized label directly followed by the raw user id.
        mId.setText(ArmsUtils.getString(context, R.string.String_ID_2) + mUserInfo.getId());
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; getRelateRecLives undoes this if the
                // page turns out empty.
                mPage++;
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
                // Load-more is re-enabled because an earlier empty result may have disabled it.
                smartRefreshLayout.setEnableLoadMore(true);
            }
        });


    }

    private void initLiveRecycleList() {
        liveList = new ArrayList<>();
        itemLiveAdapter = new ItemLiveAdapter( liveList);
        // Added only when none exists, so reinitializing the list does not stack spacing.
        if (mRecyclerViewLive.getItemDecorationCount() == 0)
            mRecyclerViewLive.addItemDecoration(new SpacingItemDecoration(context, 0, 8, 5, 5));
        if (mType == 3) {
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRecyclerViewLive.getLayoutParams();
            layoutParams.setMargins(0, ArmsUtils.dip2px(context, 15), 0, 0);
            mRecyclerViewLive.setLayoutParams(layoutParams);
        }
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getGrid(context, 2, LinearLayoutManager.VERTICAL));
        mRecyclerViewLive.setAdapter(itemLiveAdapter);
        itemLiveAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object data) {//跳转直播间
                LiveInfo bean = (LiveInfo) data;
                // Opens the chosen room, then finishes so this screen does not remain behind it.
                ArmsUtils.goLive(context, bean.getAnchorid(), bean.getOrientation(), bean.getRoomType());
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_no_living_dialog;
    }

    @Override
    public void getRelateRecLives(ArrayList<LiveInfo> arrayList) {
        // Both indicators are stopped whichever gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty view is set once, and the adapter shows it whenever liveList is empty.
        if (!itemLiveAdapter.hasEmptyView()) {
            itemLiveAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // An empty or null result on page 1 clears the grid and disables load-more. On a later
        // page it steps mPage back, for example from 3 to 2, and disables load-more until the next
        // refresh.
        if (!ArmsUtils.isArrNotEmpty(arrayList)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                liveList.clear();
                itemLiveAdapter.notifyDataSetChanged();
            } else {
                --mPage;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the list, for example after a refresh, and later pages are appended.
        if (mPage == 1) {
            liveList.clear();
        }
        liveList.addAll(arrayList);
        itemLiveAdapter.notifyDataSetChanged();

    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        // This click gate applies on top of the binding's debouncing listener.
        if (!ArmsUtils.canClick()) return;
        if (view.getId() == R.id.iv_close) {
            finish();
        }
    }
}
