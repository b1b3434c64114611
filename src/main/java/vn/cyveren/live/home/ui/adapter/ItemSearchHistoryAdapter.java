/*
 * Builds one chip view per search-history string for a FlowLayout tag list; each chip shows the
 * text and a delete icon that hands that same string to the registered IDialogListener. The
 * listener field is read when the icon is clicked, not when the view is built, so
 * setiDialogListener may be called before or after the adapter is attached.
 */
package vn.cyveren.live.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;

public class ItemSearchHistoryAdapter extends TagAdapter<String> {

    private Context context;
    /**
     * Null until setiDialogListener runs; taps on the delete icon do nothing while it is null.
     */
    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public ItemSearchHistoryAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        TextView tv_tag = view.findViewById(R.id.tv_tag);
        tv_tag.setText(tag);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(tag);
                }
            }
        });
        return view;
    }
}
