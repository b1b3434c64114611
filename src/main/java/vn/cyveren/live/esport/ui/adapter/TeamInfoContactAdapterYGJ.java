/*
 * Shows a team's contact entries as icon-only items in the item_team_contact_ygj layout, using the
 * contact list given at construction.
 */
package vn.cyveren.live.esport.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Contact;

public class TeamInfoContactAdapterYGJ extends BaseQuickAdapter<Contact, BaseViewHolder> {

    public TeamInfoContactAdapterYGJ(List<Contact> data) {
        super(R.layout.item_team_contact_ygj, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Contact contact) {
        // Uses the same type codes, 1 to 4, as the labelled contact list but sets only the icon,
        // and other types leave it untouched.
        switch (contact.getType()) {
            case 1:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_facebook);
                break;
            case 2:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_twitter);
                break;
            case 3:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_ins);
                break;
            case 4:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_website);
                break;
        }

    }
}
