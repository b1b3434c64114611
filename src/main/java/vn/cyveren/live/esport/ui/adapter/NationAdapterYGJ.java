/*
 * Feeds a MaterialSpinner with Nation entries and keeps its own reference to the list, so count,
 * item lookup and the item list all read the same data. The closed view and the drop-down rows are
 * both plain TextViews that show the nation's name in the same style.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Nation;

public class NationAdapterYGJ extends MaterialSpinnerAdapter {

    private final Context context;
    /**
     * Stores the caller's list reference, so changes the caller makes to that list appear on the
     * next getCount or getView call.
     */
    private final List<Nation> list;

    public NationAdapterYGJ(Context context, List<Nation> dataset) {
        super(context, dataset);
        this.context = context;
        this.list = dataset;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public Object get(int position) {
        return list.get(position);
    }
    @Override
    public List getItems() {
        return list;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is not reused; size 16 is in sp,
        // while the padding of 30 left and 6 top is in pixels.
        TextView txtView = new TextView(context);
        txtView.setTextSize(16);
        txtView.setGravity(Gravity.START);
        txtView.setPadding(30, 6, 0, 0);
        txtView.setTextColor(ContextCompat.getColor(context, R.color.color_D7D7D7));
        txtView.setText(list.get(position).getName());
        return txtView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Uses the same styling as getView, so drop-down rows match the selected-item view.
        TextView txtView = new TextView(context);
        txtView.setTextSize(16);
        txtView.setGravity(Gravity.START);
        txtView.setPadding(30, 6, 0, 0);
        txtView.setTextColor(ContextCompat.getColor(context, R.color.color_D7D7D7));
        txtView.setText(list.get(position).getName());
        return txtView;
    }
}
