/*
 * Connects StreamerRubyListActivityYGJ to its layout. It looks up tv_ruby by id, and routes taps
 * on tv_other and rl_ruby to the activity's onClick through debouncing listeners. With no source
 * given, the window's decor view is searched. unbind clears the field and both listeners, and can
 * run only once.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class StreamerRubyListActivityYGJ_ViewBinding implements Unbinder {
  private StreamerRubyListActivityYGJ target;

  private View viewOther;

  /**
   * Kept so unbind can detach the row's listener.
   */
  private View viewRuby;

  public StreamerRubyListActivityYGJ_ViewBinding(StreamerRubyListActivityYGJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamerRubyListActivityYGJ_ViewBinding(final StreamerRubyListActivityYGJ target,
      View source) {
    this.target = target;

    View view;
    target.tvRuby = Utils.findRequiredViewAsType(source, R.id.tv_ruby, "field 'tvRuby'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both views share one onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_ruby, "method 'onClick'");
    viewRuby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StreamerRubyListActivityYGJ target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuby = null;

    viewOther.setOnClickListener(null);
    viewOther = null;
    viewRuby.setOnClickListener(null);
    viewRuby = null;
  }
}
