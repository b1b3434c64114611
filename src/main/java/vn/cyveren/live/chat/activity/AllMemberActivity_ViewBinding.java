/*
 * Connects AllMemberActivity's annotated fields and click handler to the views under a given root,
 * and undoes this in unbind. The one-argument constructor uses the activity window's decor view as
 * the root. Both clickable views forward to the same onClick, which tells them apart by view id,
 * and the debouncing listener suppresses repeated clicks that arrive in quick succession.
 */
package vn.cyveren.live.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class AllMemberActivity_ViewBinding implements Unbinder {
    private AllMemberActivity target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View ivOtherOneView;
    private View ivBackView;

    public AllMemberActivity_ViewBinding(AllMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllMemberActivity_ViewBinding(final AllMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.allMemberCount = Utils.findRequiredViewAsType(source, R.id.all_member_count, "field 'allMemberCount'", TextView.class);
        target.swipeMember = Utils.findRequiredViewAsType(source, R.id.swipe_member, "field 'swipeMember'", SmartRefreshLayout.class);
        target.allMemberRl = Utils.findRequiredViewAsType(source, R.id.all_member_list, "field 'allMemberRl'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
        ivOtherOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AllMemberActivity target = this.target;
        // A second unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allMemberCount = null;
        target.swipeMember = null;
        target.allMemberRl = null;

        ivOtherOneView.setOnClickListener(null);
        ivOtherOneView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
