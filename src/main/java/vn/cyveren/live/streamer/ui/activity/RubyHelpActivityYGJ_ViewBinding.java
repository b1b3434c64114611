/*
 * Looks up the expandable help list under a root view, stores it in the activity's field, and
 * clears that field again on unbind.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.NestedExpandableListView;

public class RubyHelpActivityYGJ_ViewBinding implements Unbinder {
  private RubyHelpActivityYGJ target;

  public RubyHelpActivityYGJ_ViewBinding(RubyHelpActivityYGJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public RubyHelpActivityYGJ_ViewBinding(RubyHelpActivityYGJ target, View source) {
    this.target = target;

    target.rubyHelpList = Utils.findRequiredViewAsType(source, R.id.ruby_help_list, "field 'rubyHelpList'", NestedExpandableListView.class);
  }

  @Override
  public void unbind() {
    RubyHelpActivityYGJ target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rubyHelpList = null;
  }
}
