/*
 * Shows a team's contact links as rows with a network icon and a fixed name, both chosen from the
 * contact's numeric type. The row layout comes from the caller.
 */
package vn.cyveren.live.esport.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Contact;

public class TeamContactAdapterYGJ extends BaseQuickAdapter<Contact, BaseViewHolder> {

    /**
     * The layout id passed here must contain the iv_logo and contact_name views that convert
     * fills.
     */
    public TeamContactAdapterYGJ(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Contact contact) {
        // Types 1 to 4 map to Facebook, Twitter, Ins and Website, and any other type sets neither
        // the icon nor the name here.
        switch (contact.getType()) {
            case 1:
                holder.setImageResource(R.id.iv_logo, R.mipmap.ic_facebook);
                holder.setText(R.id.contact_name, "Facebook");
                break;
            case 2:
                holder.setImageResource(R.id.iv_logo, R.mipmap.ic_twitter);
                holder.setText(R.id.contact_name, "Twitter");
                break;
            case 3:
                holder.setImageResource(R.id.iv_logo, R.mipmap.ic_ins);
                holder.setText(R.id.contact_name, "Ins");
                break;
            case 4:
                holder.setImageResource(R.id.iv_logo, R.mipmap.ic_website);
                holder.setText(R.id.contact_name, "Website");
                break;
        }

    }
}
