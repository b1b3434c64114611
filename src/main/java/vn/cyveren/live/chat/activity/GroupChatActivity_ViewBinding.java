/*
 * Binds GroupChatActivity's view fields to views in its layout and routes clicks on the menu icon
 * to the activity's onClick. unbind reverses this and may run only once.
 */
package vn.cyveren.live.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.widget.StateButton;

public class GroupChatActivity_ViewBinding implements Unbinder {
    private GroupChatActivity target;

    private View viewIvOther1;

    @UiThread
    public GroupChatActivity_ViewBinding(GroupChatActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChatActivity_ViewBinding(final GroupChatActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is of another type; the quoted text
        // names the field in that error.
        target.swipeChat = Utils.findRequiredViewAsType(source, R.id.swipe_group, "field 'swipeChat'", SmartRefreshLayout.class);
        target.chatRl = Utils.findRequiredViewAsType(source, R.id.group_chat_list, "field 'chatRl'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.chatImage = Utils.findRequiredViewAsType(source, R.id.chat_image, "field 'chatImage'", ImageView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", StateButton.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
        viewIvOther1 = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap opens group info once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChatActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeChat = null;
        target.chatRl = null;
        target.etContent = null;
        target.chatImage = null;
        target.btnSend = null;
        target.llContent = null;

        // Clearing the listener removes the view's reference to the activity.
        viewIvOther1.setOnClickListener(null);
        viewIvOther1 = null;
    }
}
