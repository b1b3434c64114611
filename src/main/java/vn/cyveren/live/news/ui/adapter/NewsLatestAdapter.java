/*
 * Shows news rows in the news_latest_item layout, each with a title, formatted time, category
 * label and thumbnail. NewsListFragment uses it for its list below the header. convert fills each
 * bound row. A row tap passes that item to ArmsUtils.goNews.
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

public class NewsLatestAdapter extends BaseQuickAdapter<News, BaseViewHolder> {

    public NewsLatestAdapter(List<News> data) {
        super(R.layout.news_latest_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, News item) {
        // Raw values are shown only after conversion, using formatTime3 for create_time and
        // getNewsCateoryTitle for the category id.
        helper.setText(R.id.tv_news_short_content, item.getTitle())
                .setText(R.id.tv_news_time, ArmsUtils.formatTime3(item.getCreate_time()))
                .setText(R.id.tv_news_type, ArmsUtils.getNewsCateoryTitle(item.getCategoryid()));
        GlideUtils.setImage(helper.itemView, item.getThumb_url(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_pic_title));
        // Set on every bind, so a reused row never opens the item it showed before.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.goNews(getContext(), item);
            }
        });
    }
}
