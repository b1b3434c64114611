/*
 * Generated view binding for MomentActivity that looks up the views the activity uses in its
 * layout, stores them in the activity's fields and routes taps on six views to the activity's
 * single onClick method. The constructor binds everything up front, and unbind reverses it by
 * clearing the fields and detaching the listeners. Every listed id must exist in the source view,
 * and each must have the expected type, or binding fails with an exception, so the activity's
 * content view must already be set when the binding is created.
 */
package vn.cyveren.live.moment.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class MomentActivity_ViewBinding implements Unbinder {
  private MomentActivity target;

  /**
   * Each clickable view is kept here as well as on the activity so unbind can remove its listener;
   * the share and rl_other views are held only here, since the activity has no field for them.
   */
  private View viewTitle;

  private View viewBottom;

  private View viewLike;

  private View viewFollow;

  private View viewShare;

  private View viewOther1;

  public MomentActivity_ViewBinding(MomentActivity target) {
    // Uses the window's decor view as the lookup root, so this only works after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public MomentActivity_ViewBinding(final MomentActivity target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mContent'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'mUserLevel'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    // The view is fetched once and then cast separately because it serves both as the mTitle field
    // and as a click source; the description string names both roles so a missing id produces a
    // clear error.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTitle' and method 'onClick'");
    target.mTitle = Utils.castView(view, R.id.tv_content, "field 'mTitle'", TextView.class);
    viewTitle = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onClick, which
    // receives the tapped view and can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'mBottom' and method 'onClick'");
    target.mBottom = Utils.castView(view, R.id.rl_bottom, "field 'mBottom'", RelativeLayout.class);
    viewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'mLike' and method 'onClick'");
    target.mLike = Utils.castView(view, R.id.rl_like, "field 'mLike'", RelativeLayout.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onClick'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCount'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mStatus'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mCommentList'", RecyclerView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    // rl_share is bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
    viewOther1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before clearing, so a second unbind
    // call hits the null check and throws instead of clearing twice.
    MomentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mAvatar = null;
    target.mName = null;
    target.mUserLevel = null;
    target.mTime = null;
    target.mTitle = null;
    target.mBottom = null;
    target.mLike = null;
    target.mTvLike = null;
    target.mTvFollow = null;
    target.mIvLike = null;
    target.mCommentCount = null;
    target.mStatus = null;
    target.ivAuthentic = null;
    target.smartRefreshLayout = null;
    target.mCommentList = null;
    target.mAvatarBg = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // the views no longer keep it reachable after unbind.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewOther1.setOnClickListener(null);
    viewOther1 = null;
  }
}
