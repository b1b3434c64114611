/*
 * Connects StreamerCreateFanClubActivity to its layout. The constructor assigns the name field,
 * the preview label and the level icon to the activity, and routes clicks on tv_other through a
 * DebouncingOnClickListener to the activity's onClick. unbind may run only once; it clears those
 * fields and detaches the listener.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class StreamerCreateFanClubActivity_ViewBinding implements Unbinder {
  private StreamerCreateFanClubActivity target;

  private View tvOtherView;

  public StreamerCreateFanClubActivity_ViewBinding(StreamerCreateFanClubActivity target) {
    // Uses the activity's decor view, so the content view must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public StreamerCreateFanClubActivity_ViewBinding(StreamerCreateFanClubActivity target,
      View source) {
    this.target = target;

    target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_fanclub_name, "field 'etInputName'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_fanclub_level, "field 'tvName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_fanclub_level, "field 'ivLevel'", ImageView.class);
    View view;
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
    StreamerCreateFanClubActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputName = null;
    target.tvName = null;
    target.ivLevel = null;

    // Detaching the listener stops the view from holding the listener, which captures the
    // activity.
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
