/*
 * Shows a list of topic strings. Tapping one opens TopicCenterActivity with that topic in the
 * "TOPIC" extra.
 */
package vn.cyveren.live.news.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.TopicCenterActivity;
import vn.cyveren.live.utils.AppManager;

public class NewsTopicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewsTopicAdapter(List<String> data) {
        super(R.layout.news_topic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_topic, item);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent is built with the adapter's context but started through AppManager's
                // startActivity.
                Intent intent = new Intent(getContext(), TopicCenterActivity.class);
                intent.putExtra("TOPIC", item);
                AppManager.getAppManager().startActivity(intent);
            }
        });
    }
}
