/*
 * Shows plain topic strings in removable rows whose delete icon removes the row from the adapter
 * data. OnRemoveTopicListener is called only when the list becomes empty.
 */
package vn.cyveren.live.video.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;

public class SetTopicStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Called only when a removal leaves the data empty; while it is null, that goes unreported.
     */
    OnRemoveTopicListener onRemoveTopicListener;

    public void setOnRemoveTopicListener(OnRemoveTopicListener onRemoveTopicListener) {
        this.onRemoveTopicListener = onRemoveTopicListener;
    }

    public SetTopicStringAdapter(List<String> data) {
        super(R.layout.item_video_set_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String topic) {
        // The string itself is the title, with no conversion.
        helper.setText(R.id.tv_title, topic);
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the holder at tap time, not from bind, so earlier
                // removals do not shift which row is deleted.
                removeAt(helper.getLayoutPosition());

                if (getData().size() == 0 && onRemoveTopicListener != null) {
                    onRemoveTopicListener.onRemoveAllTopic();
                }
            }
        });
    }

    public interface OnRemoveTopicListener {
        void onRemoveAllTopic();
    }
}
