/*
 * Renders each HomeVideoList section as a titled block holding a two-column grid of its videos,
 * built with ItemVideoAdapter and reusing the item_home_live_list layout. Taps on a video are
 * relayed to this adapter's IDialogListener. A section with six or more videos shows a "more" link
 * that opens AllVideoActivity for the section's category.
 */
package vn.cyveren.live.home.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.AllVideoActivity;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.HomeVideoList;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.video.ui.adapter.ItemVideoAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class HomeVideosAdapter extends BaseQuickAdapter<HomeVideoList, BaseViewHolder> {
    IDialogListener iDialogListener;

    public HomeVideosAdapter(List<HomeVideoList> page) {
        super(R.layout.item_home_live_list, page);
    }

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoList item) {
        helper.setText(R.id.tv_type, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.rv_live_list);
        // A new inner adapter is created on each bind, so a recycled grid shows only this
        // section's videos.
        ItemVideoAdapter itemLiveAdapter = new ItemVideoAdapter(item.getList());
        // The decoration is added only once per RecyclerView, because recycled holders keep their
        // decorations and repeated adds would widen the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                    new SpacingItemDecoration(helper.itemView.getContext(), 0, 8, 5, 5));
        }
        recyclerView.setLayoutManager(LayoutUtils.getGrid(helper.itemView.getContext(), 2, 1));
        recyclerView.setAdapter(itemLiveAdapter);
        // The relay reads iDialogListener when the tap happens, so it uses whatever listener is
        // set at that moment.
        itemLiveAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object object) {
                if (null != iDialogListener) {
                    iDialogListener.onDialogConfirm(object);
                }
            }
        });
        // Six or more videos show the link and five or fewer hide it. The category id is passed as
        // a String together with the section title.
        if (item.getList().size() >= 6) {
            helper.setVisible(R.id.tv_more, true);
            helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), AllVideoActivity.class);
                    intent.putExtra("CATEORIES_ID", String.valueOf(item.getCategoryid()));
                    intent.putExtra("CATEORIES_TITLE", item.getTitle());
                    AppManager.getAppManager().startActivity(intent);
                }
            });
        } else {
            helper.setVisible(R.id.tv_more, false);
        }
    }
}
