/*
 * Wraps the caller's FaqInfo list by reference: groups and children are read from it on every
 * call, so the list shows whatever that list holds when it redraws. Group and child views are
 * inflated once per recycled view and refilled on each call. Question taps go through the local
 * OnItemClickListener rather than the list's own child-click callback.
 */
package vn.cyveren.live.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.FaqInfo;

/**
 * FAQ groups as an expandable list: each FaqInfo is a group headed by its title, and each of its questions a child
 * row; tapping a question reports its group and position.
 */
public class HelpFaqAdapter extends BaseExpandableListAdapter {

    /**
     * Receives the group and child positions of a tapped question; the receiver resolves them
     * against the same FaqInfo list.
     */
    public interface OnItemClickListener {
        void onItemClick(int groupPosition, int childPosition);
    }

    private Context context;
    private List<FaqInfo> dataEntity;
    private OnItemClickListener itemClickListener;

    public HelpFaqAdapter(Context context, List<FaqInfo> dataEntity) {
        this.context = context;
        this.dataEntity = dataEntity;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getGroupCount() {
        // A null list gives no groups, so no other method is asked about groups or children.
        return dataEntity == null ? 0 : dataEntity.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose question list is null reports no children, so its children are never
        // requested.
        List<?> list = dataEntity.get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataEntity.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataEntity.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; child ids restart at 0 in each group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; the title and arrow are set every time, with the
        // arrow turned 180 degrees while the group is open and back to 0 when it is closed.
        if (convertView == null) {
            // Inflated against parent without attaching, so the layout's parameters apply and the
            // list adds the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.parent_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_parent)).setText(dataEntity.get(groupPosition).getTitle());
        ((ImageView) convertView.findViewById(R.id.img_right)).setRotation(isExpanded ? 180f : 0f);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.childrens_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_child)).setText(dataEntity.get(groupPosition).getList().get(childPosition).getTitle());
        // The listener is set on every bind so a recycled row reports its current positions; with
        // no listener set, the tap does nothing.
        convertView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are reported as selectable, so the list treats question rows as clickable.
        return true;
    }
}
