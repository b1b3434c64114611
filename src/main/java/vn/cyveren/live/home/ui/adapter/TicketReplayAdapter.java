/*
 * Binds ticket comments to rows that reuse the ticket reply layout, showing the commenter, a
 * formatted creation time, the content text and an image grid. Images come from the comment's own
 * images field, which ArmsUtils.splitPicUrls turns into a URL list. Tapping an image opens a photo
 * viewer at that position, while the grid's reorder, add and delete callbacks do nothing.
 */
package vn.cyveren.live.home.ui.adapter;

import android.app.Activity;
import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.TicketComment;
import vn.cyveren.live.utils.ArmsUtils;

public class TicketReplayAdapter extends BaseQuickAdapter<TicketComment, BaseViewHolder> {
    public TicketReplayAdapter(ArrayList<TicketComment> mainDataBeans) {
        super(R.layout.item_ticket_replay, mainDataBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketComment item) {
        helper.setText(R.id.tv_name, item.getCommenter());
        helper.setText(R.id.tv_time, ArmsUtils.formatTime4(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getContent());
        final BGASortableNinePhotoLayout bnp = helper.getView(R.id.npl_item_comment_photos);
        // An empty images field clears the grid, so a recycled row never shows the images of
        // another comment.
        if (ArmsUtils.isStringNotEmpty(item.getImages())) {
            bnp.setData(ArmsUtils.splitPicUrls(item.getImages()));
        } else {
            bnp.setData(new ArrayList<>());
        }
        bnp.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String s, ArrayList<String> arrayList) {
                // The viewer gets the grid's current URL list and the tapped index; the cast
                // requires the adapter's context to be an Activity.
                ArmsUtils.watchPhoto((Activity) getContext(), bnp.getData(), position);
            }
        });
    }

}
