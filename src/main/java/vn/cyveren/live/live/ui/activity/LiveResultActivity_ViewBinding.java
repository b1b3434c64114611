/*
 * Connects LiveResultActivity's view fields to its layout. The constructor looks up each id under
 * a root view and assigns the view to the matching field, and unbind clears those fields again.
 * The one-argument constructor uses the window's decor view as that root, so it must run after the
 * content view is set.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveResultActivity_ViewBinding implements Unbinder {
  private LiveResultActivity target;

  public LiveResultActivity_ViewBinding(LiveResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveResultActivity_ViewBinding(LiveResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvGems = Utils.findRequiredViewAsType(source, R.id.tv_gems, "field 'tvGems'", TextView.class);
    target.tvViewers = Utils.findRequiredViewAsType(source, R.id.tv_viewers, "field 'tvViewers'", TextView.class);
    target.tvFollower = Utils.findRequiredViewAsType(source, R.id.tv_follower_count, "field 'tvFollower'", TextView.class);
    target.tvDanmaKu = Utils.findRequiredViewAsType(source, R.id.tv_bullet, "field 'tvDanmaKu'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveResultActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuration = null;
    target.tvExp = null;
    target.tvGems = null;
    target.tvViewers = null;
    target.tvFollower = null;
    target.tvDanmaKu = null;
    target.ivClose = null;
  }
}
