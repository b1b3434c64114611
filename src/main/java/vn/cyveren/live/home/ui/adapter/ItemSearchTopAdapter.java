/*
 * Turns each string into a chip for a FlowLayout tag list by inflating item_search_top, whose root
 * view must itself be a TextView because the inflated view is cast to one and given the string as
 * its text.
 */
package vn.cyveren.live.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import vn.cyveren.live.R;

public class ItemSearchTopAdapter extends TagAdapter<String> {

    private Context context;

    public ItemSearchTopAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_search_top, parent, false);
        view.setText(tag);
        return view;
    }

}
