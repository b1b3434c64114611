/*
 * Lists the channels the user follows page by page, each with a switch that turns its
 * notifications on or off. Pages requested through HomePresenter.getMyFollowedChannels arrive in
 * getMyFollowedChannels; a switch tap sends setStreamerNotifySetting with the row's position and
 * value, and the reply writes that value into the row on success. page and loadingMore are shared
 * by the two listeners, the reply and onError, so a failed load-more gives its page back.
 */
package vn.cyveren.live.home.notification;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.PerChannelBeanYGJ;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

public class PerChannelSettingActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.channel_setting)
    RecyclerView channelRl;
    @BindView(R.id.channel_refresh)
    SmartRefreshLayout refresh;

    private PerChannelAdapterYGJ channelAdapter;
    /**
     * Next page to request; refresh sets it to 1, load-more raises it, onError lowers it after a
     * failed load-more.
     */
    private int page = 1;
    /**
     * Pointed at the adapter's data on each switch tap; before any tap it is this empty list, so
     * setStreamerNotifySetting changes no row.
     */
    private List<PerChannelBeanYGJ> channelData = new ArrayList<>();
    /**
     * Set while a load-more request is pending, so that a failed request can give its page back.
     */
    private boolean loadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_per_channel_setting;
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Base handling runs first. Example: load-more moved page from 2 to 3 and failed, so page
        // returns to 2.
        super.onError(throwable, o);
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        if (loadingMore) {
            loadingMore = false;
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @Override
    protected void initData() {
        // First request, for page 1, behind a loading indicator that the reply hides.
        showLoading();
        mPresenter.getMyFollowedChannels(page);
    }

    @Override
    public void getMyFollowedChannels(ArrayList<PerChannelBeanYGJ> res) {
        // Any reply ends a pending load-more, so a later error cannot roll page back for it.
        loadingMore = false;
        hideLoading();
        // Page 1 replaces the rows and later pages append; an empty reply on any page keeps
        // existing rows and installs the empty layout once.
        if (res != null && res.size() > 0) {
            if (page > 1) {
                channelAdapter.addData(res);
            } else {
                channelAdapter.setList(res);
            }
        } else {
            if (!channelAdapter.hasEmptyView()) {
                channelAdapter.setEmptyView(R.layout.view_nothing_layout);
            }
        }
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        setTitle(ArmsUtils.getString(context, R.string.String_Per_Channel));
        setActionBarTextColor2(false);

        channelAdapter = new PerChannelAdapterYGJ(R.layout.item_per_channel_setting_ygj);
        channelRl.setLayoutManager(new LinearLayoutManager(this));
        channelRl.setAdapter(channelAdapter);

        initEvent();
    }

    private void initEvent() {
        channelAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // The switch's state after the tap picks the value: checked sends 1, unchecked 0.
            // Position and value travel with the request so the reply can update the right row.
            channelData = channelAdapter.getData();
            SwitchButton sb = (SwitchButton) view;
            if (sb.isChecked()) {
                mPresenter.setStreamerNotifySetting(1, String.valueOf(channelData.get(position).getAnchorid()), position, 1);
            } else {
                mPresenter.setStreamerNotifySetting(0, String.valueOf(channelData.get(position).getAnchorid()), position, 0);
            }
        }));

        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getMyFollowedChannels(page);
            // The spinner is finished right away, not when the reply arrives.
            refreshLayout.finishRefresh();
        });
        refresh.setEnableLoadMore(true);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            // Marks the request as load-more so onError can undo the page increment.
            loadingMore = true;
            mPresenter.getMyFollowedChannels(page);
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void setStreamerNotifySetting(BaseResponse res, int pos, int allowNotify) {
        if (res.getStatus() == 0) {
            // The size check covers the case where no tap has yet filled channelData.
            if (channelData.size() > 0) {
                channelData.get(pos).setAllowNotify(allowNotify);
            }
            Toast.makeText(this, getString(R.string.String_Success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.String_Fail), Toast.LENGTH_LONG).show();
        }
    }
}
