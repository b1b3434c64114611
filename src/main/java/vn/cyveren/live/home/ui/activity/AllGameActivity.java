/*
 * Loads the game list once through EsportPresenter and shows it in a three-column grid; the
 * presenter answers through getGameList or onError, both implemented here as the contract view.
 * The pick leaves the screen through an EventBus post rather than an activity result, so whoever
 * subscribes to GameBus reacts and nothing is returned to the caller.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.databinding.IncludeListLayoutBinding;
import vn.cyveren.live.eventbus.GameBus;
import vn.cyveren.live.model.entity.Game;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * Game filter of the tournaments tab: lists the games; tapping one posts a GameBus with its id (the tournament list
 * reloads for that game) and closes.
 */
public class AllGameActivity extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {

    private IncludeListLayoutBinding binding;
    private BaseQuickAdapter<Game, BaseViewHolder> gameAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initView() {
        // The presenter has to be attached here, because initData calls it straight away.
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.select_game));
        binding = IncludeListLayoutBinding.bind(((ViewGroup) findViewById(R.id.fl_content)).getChildAt(0));
        // Pull-to-refresh and load-more are both off: the list arrives in one response and is
        // never paged.
        binding.srfList.setEnableRefresh(false);
        binding.srfList.setEnableLoadMore(false);

        gameAdapter = new BaseQuickAdapter<Game, BaseViewHolder>(R.layout.item_game) {
            @Override
            protected void convert(BaseViewHolder helper, Game item) {
                helper.setText(R.id.tv_name, item.getTitle());
                GlideUtils.setImage(getContext(), item.getLogo(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_icon));
            }
        };
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvList.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps rejected by ArmsUtils.canClick are ignored, which keeps repeated taps from
            // posting again and calling finish again.
            if (!ArmsUtils.canClick()) {
                return;
            }
            // The adapter has no header view, so the click position indexes its data list
            // directly.
            EventBus.getDefault().post(new GameBus(gameAdapter.getData().get(position).getId()));
            finish();
        });
    }

    @Override
    protected void initData() {
        mPresenter.getGameList();
    }

    @Override
    public void getGameList(ArrayList<Game> gameList) {
        // The empty view is attached with the first result only, so an empty list shows the
        // "nothing" layout and later calls reuse it.
        if (!gameAdapter.hasEmptyView()) {
            gameAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        gameAdapter.setList(gameList);
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }
}
