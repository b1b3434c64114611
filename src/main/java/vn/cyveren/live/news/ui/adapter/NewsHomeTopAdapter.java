/*
 * Shows a list of news items, each row holding a thumbnail and a text line in the
 * news_home_top_item_2 layout. Tapping a row hands that row's item to ArmsUtils.goNews.
 */
package vn.cyveren.live.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class NewsHomeTopAdapter extends BaseQuickAdapter<News, BaseViewHolder> {

    public NewsHomeTopAdapter(List<News> data) {
        super(R.layout.news_home_top_item_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, News item) {
        // The image goes through GlideUtils into iv_backround, with ic_default_img also passed as
        // the default resource. The title goes into tv_over_view.
        GlideUtils.setImage(helper.itemView.getContext(), item.getThumb_url(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_backround));
        helper.setText(R.id.tv_over_view, item.getTitle());
        // The listener is set again on every bind, so a recycled row always opens the item it is
        // currently showing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.goNews(getContext(), item);
            }
        });
    }
}
