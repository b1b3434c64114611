/*
 * Routes clicks on rl_general and rl_per_channel of NotificationSettingActivityYGJ to its onClick,
 * each through a DebouncingOnClickListener; no fields are assigned on the activity. unbind removes
 * both listeners.
 */
package vn.cyveren.live.home.notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class NotificationSettingActivityYGJ_ViewBinding implements Unbinder {
  private NotificationSettingActivityYGJ target;

  /**
   * Both row views are kept so unbind can clear their listeners.
   */
  private View view7f0a06c5;

  private View view7f0a06f1;

  public NotificationSettingActivityYGJ_ViewBinding(NotificationSettingActivityYGJ target) {
    // With only the activity, the window's decor view is the root searched for both rows.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSettingActivityYGJ_ViewBinding(final NotificationSettingActivityYGJ target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the view, so both rows must exist.
    view = Utils.findRequiredView(source, R.id.rl_general, "method 'onClick'");
    view7f0a06c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_per_channel, "method 'onClick'");
    view7f0a06f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a06c5.setOnClickListener(null);
    view7f0a06c5 = null;
    view7f0a06f1.setOnClickListener(null);
    view7f0a06f1 = null;
  }
}
