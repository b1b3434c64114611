package vn.cyveren.live.home.notification;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class MyMessageActivityYGJ_ViewBinding implements Unbinder {
    private MyMessageActivityYGJ target;

    private View viewIvOther1;

    public MyMessageActivityYGJ_ViewBinding(MyMessageActivityYGJ target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyMessageActivityYGJ_ViewBinding(final MyMessageActivityYGJ target, View source) {
        this.target = target;

        View view;
        target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unreadCount'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'title'", ConstraintLayout.class);
        target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", RecyclerView.class);
        target.chatRefresh = Utils.findRequiredViewAsType(source, R.id.chat_refresh, "field 'chatRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
        viewIvOther1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyMessageActivityYGJ target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unreadCount = null;
        target.title = null;
        target.chatList = null;
        target.chatRefresh = null;

        viewIvOther1.setOnClickListener(null);
        viewIvOther1 = null;
    }
}
