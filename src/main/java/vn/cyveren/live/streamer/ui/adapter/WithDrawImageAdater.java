/*
 * Loads each String item, taken as an image address, into the row's image view through GlideUtils.
 * No placeholder is passed, unlike the avatar loads in the other adapters.
 */
package vn.cyveren.live.streamer.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.utils.GlideUtils;

public class WithDrawImageAdater extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        GlideUtils.setImage(getContext(), item, (ImageView) holder.getView(R.id.iv_image));
    }

    public WithDrawImageAdater(List<String> data) {
        super(R.layout.item_image_withdraw_history, data);
    }
}
