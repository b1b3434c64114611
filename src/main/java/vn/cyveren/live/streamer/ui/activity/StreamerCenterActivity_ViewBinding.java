/*
 * Connects StreamerCenterActivity to its layout. The constructor looks up six display views and
 * assigns them to the activity's fields. It then finds twelve clickable views and gives each a
 * DebouncingOnClickListener that forwards to the activity's single onClick, which tells them apart
 * by view id. Each clickable view is kept in its own field so that unbind can later detach its
 * listener. The binding holds the activity from construction until unbind, which may run only once
 * and clears both the activity's fields and its own.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class StreamerCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind uses the null value to detect a second
   * call.
   */
  private StreamerCenterActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove the listener attached
   * to it.
   */
  private View rlLevelView;
  private View rlGemView;
  private View rlGiftView;
  private View rlFollowView;
  private View rlGuardianView;
  private View rlWordsView;
  private View rlRecordsView;
  private View rlAdminView;
  private View tvStarLiveView;
  private View rlMyView;
  private View rlResetView;
  private View rlBlockedView;

  /**
   * Binds against the activity's window decor view. The content view must already be set, or every
   * required lookup below fails.
   */
  public StreamerCenterActivity_ViewBinding(StreamerCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamerCenterActivity_ViewBinding(StreamerCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type. The quoted text names the field in that error.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mAnchorLevel = Utils.findRequiredViewAsType(source, R.id.iv_anchor_level, "field 'mAnchorLevel'", ImageView.class);
    target.mVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'mVipLevel'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    View view;
    // The same local variable is reused for each clickable view. Every listener passes the clicked
    // view itself to onClick, so the activity's switch on getId() decides what happens.
    view = Utils.findRequiredView(source, R.id.rl_level, "method 'onClick'");
    rlLevelView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click it ignores further clicks on any debounced view until a task posted to the
    // main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gem, "method 'onClick'");
    rlGemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gift, "method 'onClick'");
    rlGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow, "method 'onClick'");
    rlFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guardian, "method 'onClick'");
    rlGuardianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_words, "method 'onClick'");
    rlWordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_records, "method 'onClick'");
    rlRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_admin, "method 'onClick'");
    rlAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The go-live view is bound like the rows. Its check on getIsEKYCSuccess() happens in the
    // activity's onClick, not here.
    view = Utils.findRequiredView(source, R.id.tv_star_live, "method 'onClick'");
    tvStarLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my, "method 'onClick'");
    rlMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset, "method 'onClick'");
    rlResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blocked, "method 'onClick'");
    rlBlockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StreamerCenterActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind throws
    // IllegalStateException instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its view references. Activity code that reads them
    // after this gets null.
    target.mAvatar = null;
    target.mName = null;
    target.mAnchorLevel = null;
    target.mVipLevel = null;
    target.ivAuthentic = null;
    target.mAvatarBg = null;

    // Each listener is removed before the field is dropped. Every forwarding listener captures the
    // activity, so a view that outlives the binding would otherwise keep the activity reachable.
    rlLevelView.setOnClickListener(null);
    rlLevelView = null;
    rlGemView.setOnClickListener(null);
    rlGemView = null;
    rlGiftView.setOnClickListener(null);
    rlGiftView = null;
    rlFollowView.setOnClickListener(null);
    rlFollowView = null;
    rlGuardianView.setOnClickListener(null);
    rlGuardianView = null;
    rlWordsView.setOnClickListener(null);
    rlWordsView = null;
    rlRecordsView.setOnClickListener(null);
    rlRecordsView = null;
    rlAdminView.setOnClickListener(null);
    rlAdminView = null;
    tvStarLiveView.setOnClickListener(null);
    tvStarLiveView = null;
    rlMyView.setOnClickListener(null);
    rlMyView = null;
    rlResetView.setOnClickListener(null);
    rlResetView = null;
    rlBlockedView.setOnClickListener(null);
    rlBlockedView = null;
  }
}
