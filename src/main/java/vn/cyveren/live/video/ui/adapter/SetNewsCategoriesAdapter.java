/*
 * Shows NewsCategory titles in removable rows. Tapping a row's delete icon removes it from the
 * adapter data. OnRemoveCategoriesListener is told only when the last category is gone.
 */
package vn.cyveren.live.video.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.NewsCategory;

public class SetNewsCategoriesAdapter extends BaseQuickAdapter<NewsCategory, BaseViewHolder> {

    /**
     * Told only when a removal empties the list; while it is null, emptying the list goes
     * unreported.
     */
    OnRemoveCategoriesListener onRemoveCategoriesListener;

    public void setOnRemoveCategoriesListener(OnRemoveCategoriesListener onRemoveCategoriesListener) {
        this.onRemoveCategoriesListener = onRemoveCategoriesListener;
    }

    public SetNewsCategoriesAdapter(List<NewsCategory> data) {
        super(R.layout.item_video_set_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsCategory topic) {
        helper.setText(R.id.tv_title, topic.getTitle());
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, not captured at bind, so the tapped row
                // is removed even after earlier rows have shifted.
                removeAt(helper.getLayoutPosition());
                if (getData().size() == 0 && onRemoveCategoriesListener != null) {
                    // The position passed is read from the holder after removeAt has run.
                    onRemoveCategoriesListener.onRemove(topic,helper.getLayoutPosition());
                }
            }
        });
    }

    public interface OnRemoveCategoriesListener {
        void onRemove(NewsCategory category,int position);
    }
}
