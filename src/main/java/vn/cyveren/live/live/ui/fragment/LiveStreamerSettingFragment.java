/*
 * Shows live-stream settings as a four-column grid and broadcasts each tapped item on EventBus as
 * a LiveSettingBus. The list passed to the constructor is the same one the adapter displays, so
 * setGiveaway edits it in place and then refreshes the grid. This fragment makes no presenter
 * calls and loads no data of its own.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.eventbus.LiveSettingBus;
import vn.cyveren.live.live.ui.adapter.LiveSettingAdapter;
import vn.cyveren.live.model.entity.LiveSettingItem;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class LiveStreamerSettingFragment  extends BaseMvpFragment<LivePresenter> implements LiveContract.View {

    @BindView(R.id.rv_setting)
    RecyclerView rvSetting;
    LiveSettingAdapter liveSettingAdapter;

    /**
     * Shared with the adapter and read by index on click, so grid positions match positions in
     * this list.
     */
    ArrayList<LiveSettingItem> list;

    public LiveStreamerSettingFragment(ArrayList<LiveSettingItem> list) {
        this.list = list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_streamer_setting_fragment;
    }

    @Override
    protected void initView(View rootView) {
        liveSettingAdapter = new LiveSettingAdapter(list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvSetting.setLayoutManager(gridLayoutManager);
        rvSetting.setAdapter(liveSettingAdapter);

        liveSettingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Clicks are dropped whenever ArmsUtils.canClick returns false.
                if (!ArmsUtils.canClick()) return;
                LiveSettingItem liveSettingItem = list.get(i);
                EventBus.getDefault().post(new LiveSettingBus(liveSettingItem));
            }
        });
    }

    /**
     * Nothing to load, because the grid content comes entirely from the constructor list.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Errors are ignored, since this fragment issues no requests of its own.
     */
    @Override
    public void onError(Throwable e, Object type) {

    }


    /**
     * Sets the flag on the first item of type 2 only. If no item has type 2, nothing changes but
     * the grid is still refreshed. Before initView only the list changes; the grid is built from it.
     */
    public void setGiveaway(boolean hasGiveaway) {

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 2) {
                list.get(i).setChecck(hasGiveaway);
                break;
            }
        }
        if (liveSettingAdapter != null) liveSettingAdapter.notifyDataSetChanged();
    }
}
