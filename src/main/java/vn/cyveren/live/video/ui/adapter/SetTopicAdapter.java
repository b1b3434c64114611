/*
 * Shows Topic titles in removable rows whose delete icon removes the row from the adapter data.
 * OnRemoveTopicListener is called only when that leaves the list empty.
 */
package vn.cyveren.live.video.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Topic;

public class SetTopicAdapter extends BaseQuickAdapter<Topic, BaseViewHolder> {

    /**
     * Called only when a removal empties the list; while it is null, nothing is told.
     */
    OnRemoveTopicListener onRemoveTopicListener;

    public void setOnRemoveTopicListener(OnRemoveTopicListener onRemoveTopicListener) {
        this.onRemoveTopicListener = onRemoveTopicListener;
    }

    public SetTopicAdapter(List<Topic> data) {
        super(R.layout.item_video_set_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Topic topic) {
        helper.setText(R.id.tv_title, topic.getTitle());
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays right after earlier removals have
                // shifted rows.
                removeAt(helper.getLayoutPosition());
                if (getData().size() == 0 && onRemoveTopicListener != null) {
                    // Fires only once the list becomes empty; removals that leave items behind are
                    // not reported.
                    onRemoveTopicListener.onRemoveAllTopic();
                }
            }
        });
    }

    public interface OnRemoveTopicListener {
        void onRemoveAllTopic();
    }
}
