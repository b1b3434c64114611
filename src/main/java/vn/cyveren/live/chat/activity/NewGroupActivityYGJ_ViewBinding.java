/*
 * Binds the three views of NewGroupActivityYGJ from a root view into its fields, and sends
 * tv_other clicks through a debouncing listener to onClick. unbind clears them once.
 */
package vn.cyveren.live.chat.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class NewGroupActivityYGJ_ViewBinding implements Unbinder {
  private NewGroupActivityYGJ target;

  private View tvOtherView;

  /**
   * Looks up views under the window's decor view, which requires the layout to be inflated first.
   */
  public NewGroupActivityYGJ_ViewBinding(NewGroupActivityYGJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewGroupActivityYGJ_ViewBinding(final NewGroupActivityYGJ target, View source) {
    this.target = target;

    View view;
    // Required lookups fail immediately if the id is missing or the view has a different type.
    target.swipeNewChat = Utils.findRequiredViewAsType(source, R.id.swipe_group_chat, "field 'swipeNewChat'", SmartRefreshLayout.class);
    target.newChatRl = Utils.findRequiredViewAsType(source, R.id.new_group_list, "field 'newChatRl'", RecyclerView.class);
    target.newChatSearch = Utils.findRequiredViewAsType(source, R.id.new_group_search, "field 'newChatSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewGroupActivityYGJ target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeNewChat = null;
    target.newChatRl = null;
    target.newChatSearch = null;

    // Detaching the listener frees the activity reference captured by the anonymous click handler.
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
