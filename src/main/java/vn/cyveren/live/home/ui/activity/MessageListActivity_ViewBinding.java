/*
 * Binds MessageListActivity's views. The constructor looks up the refresh layout, the list and the
 * header button in the given root view, fails if any of them is missing, and routes debounced
 * clicks on the button to onClick. unbind clears those fields and the click listener, and it
 * throws if the bindings were already cleared.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class MessageListActivity_ViewBinding implements Unbinder {
    private MessageListActivity target;

    private View rlOther1View;

    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
        this.target = target;

        View view;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mMessageList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mMessageList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_other_1, "method 'onClick'");
        // Kept so unbind can detach the click listener.
        rlOther1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MessageListActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.mMessageList = null;

        rlOther1View.setOnClickListener(null);
        rlOther1View = null;
    }
}
