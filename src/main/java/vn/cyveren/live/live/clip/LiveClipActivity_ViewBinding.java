/*
 * Butter Knife binding for LiveClipActivity: the constructor looks up each view by id in the
 * source view, casts it to the field's type and stores it on the activity, and wires tv_post and
 * iv_back to the activity's onClick through debouncing listeners. unbind reverses this by nulling
 * the fields and removing both listeners, and it works once per binding.
 */
package vn.cyveren.live.live.clip;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveClipActivity_ViewBinding implements Unbinder {
  private LiveClipActivity target;

  /**
   * Kept so unbind can detach the listeners; iv_back has no field on the activity, only a click
   * handler.
   */
  private View tvPostView;
  private View ivBackView;

  public LiveClipActivity_ViewBinding(LiveClipActivity target) {
    // The default source is the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LiveClipActivity_ViewBinding(final LiveClipActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is missing or has another
    // type.
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnailView, "field 'thumbnailView'", ThumbnailView.class);
    target.rlThumbnailView = Utils.findRequiredViewAsType(source, R.id.rl_thumbnailView, "field 'rlThumbnailView'", RelativeLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mContent'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etClipTitle = Utils.findRequiredViewAsType(source, R.id.et_clip_title, "field 'etClipTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onClick'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    tvPostView = view;
    // The debouncing listener drops a click that comes right after another before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveClipActivity target = this.target;
    // A null target marks the binding as spent, so a second unbind throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailView = null;
    target.rlThumbnailView = null;
    target.mContent = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etClipTitle = null;
    target.tvPost = null;

    tvPostView.setOnClickListener(null);
    tvPostView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
