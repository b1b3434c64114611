/*
 * Lists saved news, with the same fields as the other news rows plus a save icon. Tapping a row
 * passes its item to ArmsUtils.goNews. Tapping the save icon removes the row from the adapter and
 * then reports the item to the optional IDialogListener.
 */
package vn.cyveren.live.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class NewsSaveAdapter extends BaseQuickAdapter<News, BaseViewHolder> {
    /**
     * Optional callback that is told which item was removed. It may stay null, and then removal is
     * local only.
     */
    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public NewsSaveAdapter(List<News> data) {
        super(R.layout.news_save_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, News item) {
        helper.setText(R.id.tv_news_short_content, item.getTitle())
                .setText(R.id.tv_news_time, ArmsUtils.formatTime3(item.getCreate_time()))
                .setText(R.id.tv_news_type, ArmsUtils.getNewsCateoryTitle(item.getCategoryid()));
        GlideUtils.setImage(helper.itemView, item.getThumb_url(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_pic_title));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.goNews(getContext(), item);
            }
        });
        // Every row here is a saved item, so the icon always shows the saved state.
        helper.setImageResource(R.id.iv_save, R.mipmap.ic_news_saved);
        helper.getView(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after earlier rows were removed. The row leaves the list before
                // the listener is told.
                removeAt(helper.getLayoutPosition());

                if (iDialogListener != null) {
                    // Receives the removed item itself, not its position.
                    iDialogListener.onDialogConfirm(item);
                }
            }
        });

    }
}
