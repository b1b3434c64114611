/*
 * Shows one user's esport achievements as a paged list with pull-to-refresh, and lets the viewer
 * change an achievement's privacy, edit it or open its detail screen. initView reads the user id
 * from the intent and attaches the presenter, then initData wires the refresh and load-more
 * listeners, builds the list and requests page 1. Every response arrives in getUserAchievements,
 * which uses mPage to decide whether to replace the rows or append them. A privacy change or a
 * returned edit resets mPage to 1 and fetches again, so mPage is the one cursor that every request
 * path shares.
 */
package vn.cyveren.live.esport.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.MyAchievementsAdapterYGJ;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportAchievementsListActivity extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mList;
    MyAchievementsAdapterYGJ myAchievementAdapter;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Same instance the adapter is built with in initList, so changing it and then calling
     * notifyDataSetChanged updates the screen; assigning a new list later would detach it from the
     * adapter.
     */
    ArrayList<Achievement> mUserAchievementsList;
    /**
     * One-based number of the page last requested; load-more raises it before asking, and failure
     * or an empty page lowers it again.
     */
    int mPage = 1;
    /**
     * User whose achievements are listed, read from the "USER_ID" extra and passed to every fetch
     * and to the adapter.
     */
    String mUid;

    @Override
    public void onError(Throwable e, Object message) {
        // Load-more has already raised mPage, so a failed load-more steps it back and the next
        // pull asks for the same page again; for example, if page 3 fails mPage returns to 2 and
        // the next load-more asks for 3 again. A failed refresh leaves mPage at 1.
        if (smartRefreshLayout.getState() == RefreshState.Loading && mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped because either a refresh or a load-more may be running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    protected void initData() {
        // 刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // A page that came back empty earlier disables load-more, so a refresh turns it
                // back on.
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getUserAchievements(mPage, mUid);
            }
        });
        // 加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                mPresenter.getUserAchievements(mPage, mUid);
            }
        });
        // The list and adapter must exist before the first fetch, because the response handler
        // writes into them.
        initList();
        mPresenter.getUserAchievements(mPage, mUid);
    }

    @Override
    public void getUserAchievements(ArrayList<Achievement> response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty placeholder is attached only once the first response arrives, so it does not
        // flash while page 1 is still loading.
        if (!myAchievementAdapter.hasEmptyView()) {
            myAchievementAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // When isArrNotEmpty is true the rows are used: page 1 replaces the list, later pages append.
        // Otherwise the list has run out and load-more is disabled.
        if (ArmsUtils.isArrNotEmpty(response)) {
            if (mPage == 1) {
                mUserAchievementsList.clear();
            }
            mUserAchievementsList.addAll(response);
            myAchievementAdapter.notifyDataSetChanged();
        } else {
            // Worked cases: an empty page 1 clears the rows so the placeholder shows and disables
            // load-more; an empty page 4 sets mPage back to 3 and disables load-more, so no
            // further page is asked for until a refresh.
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                mUserAchievementsList.clear();
                myAchievementAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void initList() {
        mUserAchievementsList = new ArrayList<>();
        myAchievementAdapter = new MyAchievementsAdapterYGJ(mUserAchievementsList, mUid);
        mList.setLayoutManager(LayoutUtils.getLin(context));
        // Guards against stacking a second spacing decoration if the list is set up again.
        if (mList.getItemDecorationCount() == 0) {
            mList.addItemDecoration(new SpacingItemDecoration(context, 0, 0,0, 5));
        }
        mList.setAdapter(myAchievementAdapter);
        // Only these two child ids reach the child listener; achievement_status opens the privacy
        // sheet and anything else, here achievement_edit, falls to the default branch and opens
        // the editor.
        myAchievementAdapter.addChildClickViewIds(R.id.achievement_status, R.id.achievement_edit);
        myAchievementAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ArrayList<Achievement> dataList = (ArrayList<Achievement>) adapter.getData();
            switch (view.getId()) {
                case R.id.achievement_status:
                    // Type 1 sends the change to the team privacy call when the row has a team
                    // model, and type 2 sends it to the personal one.
                    if (dataList.get(position).getTeamModel() != null) {
                        openBottomSheet(view, String.valueOf(dataList.get(position).getId()), dataList.get(position).getPrivacy(), 1);
                    } else
                        openBottomSheet(view, String.valueOf(dataList.get(position).getId()), dataList.get(position).getPrivacy(), 2);

                    break;
                default:
                    Intent intent = new Intent(this, AddUserAchievementActivityYGJ.class);
                    intent.putExtra("achievement", (Serializable) dataList.get(position));
                    // Request code 1 pairs with onActivityResult, which reloads only when the
                    // request code and result code are both 1.
                    startActivityForResult(intent, 1);
                    break;
            }
        });
        myAchievementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ArrayList<Achievement> data = (ArrayList<Achievement>) adapter.getData();
                Intent intent = new Intent(EsportAchievementsListActivity.this, AchievementDetailActivityYGJ.class);
                intent.putExtra("achievement", (Serializable) data.get(position));
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_other_1})
    public void onClick(View view) {
        // canClick throttles repeated taps before the add screen is opened.
        if (!ArmsUtils.canClick()) return;
        if (view.getId() == R.id.iv_other_1) {
            Intent intent = new Intent(this, AddUserAchievementActivityYGJ.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs result code 1 exactly, not Activity.RESULT_OK, which is -1, so the add or edit
        // screen must return 1 for the list to reload.
        if (resultCode == 1) {
            if (requestCode == 1) {
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getUserAchievements(mPage, mUid);
            }
        }
    }

    /**
     * The two rows always offer the two privacy values the item does not have. Going by the labels
     * and the codes sent, 0 is Public, 1 is only me and 2 is followers only. For example, privacy
     * 1 shows Public, which sends 0, and followers only, which sends 2. Any value other than 0 or
     * 1 is treated like 2.
     */
    private void openBottomSheet(View view, String id, int privacy, int type) {
        LinearLayout sheet = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.achievement_bottom_sheet_ygj, null);
        PopupWindow window = new PopupWindow(this);

        TextView title1 = sheet.findViewById(R.id.title1);
        TextView title2 = sheet.findViewById(R.id.title2);
        TextView cancel = sheet.findViewById(R.id.cancel);

        if (privacy == 0) {
            title1.setText(getString(R.string.string_only_me));
            title2.setText(getString(R.string.String_follower_only));
        } else if (privacy == 1) {
            title1.setText(getString(R.string.String_Public));
            title2.setText(getString(R.string.String_follower_only));
        } else {
            title1.setText(getString(R.string.String_Public));
            title2.setText(getString(R.string.string_only_me));
        }

        window.setContentView(sheet);
        window.setOutsideTouchable(true);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(android.R.style.Animation_Dialog);
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_window_bg));
        // Shown at the bottom of the window that holds the tapped view; because it is
        // outside-touchable, tapping outside closes it.
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Each row sends its request and then closes the sheet; the reply comes back through
        // setAchievementPrivacy or setTeamAchievementPrivacy.
        title1.setOnClickListener(view1 -> {
            if (privacy == 0) {
                if (type == 1) {
                    mPresenter.setTeamAchievementPrivacy(id, 1);
                } else {
                    mPresenter.setAchievementPrivacy(id, 1);
                }
            } else if (privacy == 1) {
                if (type == 1) {
                    mPresenter.setTeamAchievementPrivacy(id, 0);
                } else {
                    mPresenter.setAchievementPrivacy(id, 0);
                }
            } else {
                if (type == 1) {
                    mPresenter.setTeamAchievementPrivacy(id, 0);
                } else {
                    mPresenter.setAchievementPrivacy(id, 0);
                }
            }
            window.dismiss();
        });
        title2.setOnClickListener(view1 -> {
            if (privacy == 0) {
                if (type == 1) {
                    mPresenter.setTeamAchievementPrivacy(id, 2);
                } else {
                    mPresenter.setAchievementPrivacy(id, 2);
                }
            } else if (privacy == 1) {
                if (type == 1) {
                    mPresenter.setTeamAchievementPrivacy(id, 2);
                } else {
                    mPresenter.setAchievementPrivacy(id, 2);
                }
            } else {
                if (type == 1) {
                    mPresenter.setTeamAchievementPrivacy(id, 1);
                } else {
                    mPresenter.setAchievementPrivacy(id, 1);
                }
            }
            window.dismiss();
        });
        cancel.setOnClickListener(v -> {
            window.dismiss();
        });
    }

    @Override
    public void setAchievementPrivacy(BaseResponse response) {
        // Status 0 means success, and the list then reloads from page 1 so the row shows its new
        // privacy; any other status shows the server message and leaves the list as it is.
        if (response.getStatus() == 0) {
            ArmsUtils.makeText(this, getString(R.string.String_Success));
            mPage = 1;
            smartRefreshLayout.setEnableLoadMore(true);
            mPresenter.getUserAchievements(mPage, mUid);
        } else {
            ArmsUtils.makeText(this, response.getMsg());
        }
    }

    @Override
    public void setTeamAchievementPrivacy(BaseResponse response) {
        if (response.getStatus() == 0) {
            ArmsUtils.makeText(this, getString(R.string.String_Success));
            mPage = 1;
            smartRefreshLayout.setEnableLoadMore(true);
            mPresenter.getUserAchievements(mPage, mUid);
        } else {
            ArmsUtils.makeText(this, response.getMsg());
        }
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        mUid = getIntent().getStringExtra("USER_ID");
        setTitle(ArmsUtils.getString(context, R.string.String_Achievements));
        // The add button that onClick handles is shown only when the listed user is the logged-in
        // user.
        if (mUid.equals(UserInfoUtils.getInstance().getUid())) setOtherPic(R.mipmap.ic_add_achievement, 0, 0, 0);
        setActionBarTextColor2(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }
}
