/*
 * Shows a contact's platform icon, chosen from its type: 1 uses ic_youtube, 2 ic_ins, 3
 * ic_facebook and 4 ic_twitter.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Contact;

public class ItemContactAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    /**
     * Unlike the other adapters, the caller supplies the layout resource and no starting list is
     * passed in.
     */
    public ItemContactAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        // Type values outside 1 to 4 match no case and leave the icon view unchanged.
        switch (item.getType()) {
            case 1: {
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_youtube);
            }
            break;
            case 2: {
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_ins);
            }
            break;
            case 3: {
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_facebook);
            }
            break;
            case 4: {
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_twitter);
            }
            break;
        }
    }
}
