/*
 * Feeds an expandable list with help content. Each RubyHelpInfo is a group showing its category,
 * and the strings in its list are that group's children. Data arrives through setDataEntity, which
 * replaces the whole list and triggers a refresh. Until then the group count is zero, so the list
 * view asks for no groups or children. Group and child views are reused through holder objects
 * kept in view tags, and the group's arrow image is rotated to match its expanded state.
 */
package vn.cyveren.live.streamer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.RubyHelpInfo;

public class RubyHelpAdapterYGJ extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Stays null until setDataEntity is called; only getGroupCount checks for null.
     */
    private ArrayList<RubyHelpInfo> dataEntity;

    public RubyHelpAdapterYGJ(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list as given, and notifyDataSetChanged makes the list view query counts
     * and views again.
     */
    public void setDataEntity(ArrayList<RubyHelpInfo> dataEntity) {
        this.dataEntity = dataEntity;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return dataEntity == null ? 0 : dataEntity.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's list, so each group's getList must be
        // non-null.
        return dataEntity.get(groupPosition).getList().size();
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
        // Group ids are just positions, and hasStableIds reports them as stable.
        return groupPosition;

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only the child position, so children of different groups share ids; for
        // example, the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentHolder parentHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout's root layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.parent_item, null);
            parentHolder = new ParentHolder();
            parentHolder.tvParent = (TextView) convertView.findViewById(R.id.tv_parent);
            parentHolder.img_right = (ImageView) convertView.findViewById(R.id.img_right);
            // Storing the holder in the tag lets later reuse skip the findViewById lookups.
            convertView.setTag(parentHolder);
        } else {
            parentHolder = (ParentHolder) convertView.getTag();
        }
        parentHolder.tvParent.setText(dataEntity.get(groupPosition).getCategory());

        // Both states set the rotation because a reused group view may have come from a group in
        // the other state: 180 degrees when expanded, 0 when collapsed.
        if (isExpanded) {
            parentHolder.img_right.setRotation(180f);
        } else {
            parentHolder.img_right.setRotation(0f);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildrenHolder childrenHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ruby_help_child_ygj, null);
            childrenHolder = new ChildrenHolder();
            childrenHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(childrenHolder);
        } else {
            childrenHolder = (ChildrenHolder) convertView.getTag();
        }
        // Each child is a plain string from the group's list and is shown directly in tv_content.
        childrenHolder.tvContent.setText(dataEntity.get(groupPosition).getList().get(childPosition));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ParentHolder {
        TextView tvParent;
        ImageView img_right;
    }

    class ChildrenHolder {
        TextView tvContent;
    }
}
