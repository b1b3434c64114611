/*
 * Binds the activity's frame, list and heading fields to views found by id, either in a given view
 * or in the window's decor view, and sets those fields back to null on unbind.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class StreamerFanClubActivity_ViewBinding implements Unbinder {
  private StreamerFanClubActivity target;

  public StreamerFanClubActivity_ViewBinding(StreamerFanClubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamerFanClubActivity_ViewBinding(StreamerFanClubActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so the layout must contain all
    // three views.
    target.flInclude = Utils.findRequiredViewAsType(source, R.id.fl_include, "field 'flInclude'", FrameLayout.class);
    target.rvJoins = Utils.findRequiredViewAsType(source, R.id.rv_joins, "field 'rvJoins'", RecyclerView.class);
    target.tvJoins = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoins'", TextView.class);
  }

  @Override
  public void unbind() {
    StreamerFanClubActivity target = this.target;
    // Unbind works once and throws on a second call, since the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flInclude = null;
    target.rvJoins = null;
    target.tvJoins = null;
  }
}
