/*
 * Binds each Contact to a row and forwards delete taps to a single listener set from outside,
 * which decides what a delete does.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.Contact;

/**
 * The user's linked accounts (1 YouTube, 2 Instagram, 3 Facebook, 4 Twitter): platform icon and account name; the
 * delete button hands the row's Contact to the listener.
 */
public class ConnectAccountAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    private IDialogListener iDialogListener;

    public ConnectAccountAdapter(List<Contact> data) {
        super(R.layout.item_home_edit_connect_account, data);
    }

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        // Types other than 1 to 4 set no icon here.
        switch (item.getType()) {
            case 1:
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_youtube);
                break;
            case 2:
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_ins);
                break;
            case 3:
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_facebook);
                break;
            case 4:
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_twitter);
                break;
        }
        helper.setText(R.id.tv_account, item.getAccount());
        // The click listener is set on every bind, so a reused row hands over the Contact it now
        // shows; with no listener set, the tap does nothing.
        helper.getView(R.id.rl_del).setOnClickListener(v -> {
            if (iDialogListener != null) {
                iDialogListener.onDialogConfirm(item);
            }
        });
    }
}
