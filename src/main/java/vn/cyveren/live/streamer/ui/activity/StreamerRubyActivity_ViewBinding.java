/*
 * Connects StreamerRubyActivity to its layout. Each bound field is looked up by id in the source
 * view and cast to its declared type. The tv_other and tv_withdraw views forward taps to the
 * activity's onClick through debouncing listeners, which drop rapid repeat clicks. The
 * one-argument constructor uses the window's decor view as the source. unbind clears every field
 * and listener and can run only once.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class StreamerRubyActivity_ViewBinding implements Unbinder {
  private StreamerRubyActivity target;

  /**
   * Click views are kept so unbind can remove their listeners.
   */
  private View viewOther;

  private View viewWithdraw;

  public StreamerRubyActivity_ViewBinding(StreamerRubyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamerRubyActivity_ViewBinding(final StreamerRubyActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes the lookup throw, and the message names the
    // field.
    target.tvRuby = Utils.findRequiredViewAsType(source, R.id.tv_ruby, "field 'tvRuby'", TextView.class);
    target.tvRubyChange = Utils.findRequiredViewAsType(source, R.id.tv_ruby_change, "field 'tvRubyChange'", TextView.class);
    target.tvRubyChangeInput = Utils.findRequiredViewAsType(source, R.id.tv_ruby_change_input, "field 'tvRubyChangeInput'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StreamerRubyActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuby = null;
    target.tvRubyChange = null;
    target.tvRubyChangeInput = null;
    target.tvRange = null;
    target.etInput = null;

    viewOther.setOnClickListener(null);
    viewOther = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
