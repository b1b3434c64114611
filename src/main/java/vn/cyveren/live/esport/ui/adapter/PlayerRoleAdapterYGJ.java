/*
 * Supplies the string options of a MaterialSpinner and keeps its own reference to the passed list,
 * so the count, the item lookups and both view builders all read the same entries. The closed
 * spinner and its drop-down rows are drawn the same way, as plain text views.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;

import java.util.List;

import vn.cyveren.live.R;

public class PlayerRoleAdapterYGJ extends MaterialSpinnerAdapter {

    private final Context context;
    /**
     * Assigned as given rather than copied, so entries changed through the caller's reference are
     * what getCount and getView read.
     */
    private final List<String> list;

    public PlayerRoleAdapterYGJ(Context context, List<String> list) {
        super(context, list);
        this.context = context;
        this.list = list;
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
    public View getView(int position, @Nullable View view, ViewGroup parent) {
        // A new TextView is built on every call. The size 16 is in sp, while the padding values 30
        // (left) and 6 (top) are raw pixels.
        TextView tv = new TextView(context);
        tv.setTextSize(16);
        tv.setGravity(Gravity.START);
        tv.setPadding(30, 6, 0, 0);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_D7D7D7));
        tv.setText(list.get(position));
        return tv;
    }

    @Override
    public View getDropDownView(int position, @Nullable View view, ViewGroup parent) {
        TextView tv = new TextView(context);
        tv.setTextSize(16);
        tv.setGravity(Gravity.START);
        tv.setPadding(30, 6, 0, 0);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_D7D7D7));
        tv.setText(list.get(position));
        return tv;
    }
}
