/*
 * Lists sensitive words, with each row showing the word and a delete icon. A click on the icon is
 * forwarded to the listener set through setDialogListener, along with the item and its position.
 * The adapter itself removes nothing.
 */
package vn.cyveren.live.streamer.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.model.entity.SensitiveWord;

/**
 * 敏感词
 */
public class SensitiveWordAdapter extends BaseQuickAdapter<SensitiveWord, BaseViewHolder> {

    /**
     * May be null; while it is unset, clicks on the delete icon do nothing.
     */
    IRecycleViewListener iDialogListener;

    public void setDialogListener(IRecycleViewListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public SensitiveWordAdapter(List<SensitiveWord> data) {
        super(R.layout.item_sensitive_word, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SensitiveWord item) {
        helper.setText(R.id.tv_word,item.getWord());
        // A fresh listener replaces the old one on each bind, so a reused row reports its current
        // item. The position is read at click time through getLayoutPosition rather than captured
        // during binding.
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDialogListener != null) {
                    iDialogListener.onItemClickListener(item,helper.getLayoutPosition());
                }
            }
        });

    }
}
