/*
 * Wires a video-info fragment's layout to its fields and its click handling. The constructor looks
 * up each view id in the given root and stores typed references in the target's fields. It also
 * attaches a debouncing click listener to nine views, and every one of them forwards to the
 * target's single onClick. unbind works only once: it nulls those fields and detaches every
 * listener that was attached.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

/**
 * Holds the target and each clicked view so that unbind can remove their listeners later. Four of
 * those views (down, like, collect and share) have no field on the target, so these references are
 * the only handle on them.
 */
public class VideoInfoFragment_ViewBinding implements Unbinder {
  private VideoInfoFragment target;

  private View avatarView;

  private View followView;

  private View moreView;

  private View categoryView;

  private View donateView;

  private View downView;

  private View likeVideoView;

  private View collectVideoView;

  private View shareView;

  /**
   * Every lookup is required. If source lacks one of these ids, or the view has another type, the
   * ButterKnife helper throws and binding stops partway, leaving the earlier fields set.
   */
  public VideoInfoFragment_ViewBinding(final VideoInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message says which binding
    // was missing. The same view is then cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops repeat clicks that land before it re-arms, so a double tap
    // reaches onClick once. The clicked view is passed through, so the shared onClick receives the
    // source that fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound in one step and get no listener.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_live_follow, "field 'mFollow' and method 'onClick'");
    target.mFollow = Utils.castView(view, R.id.tv_live_follow, "field 'mFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mId'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitleLayout'", RelativeLayout.class);
    target.mViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'mViewCount'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'mLikeCount'", TextView.class);
    target.mLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'mIvSave'", ImageView.class);
    target.mRecommentList = Utils.findRequiredViewAsType(source, R.id.rv_recomment, "field 'mRecommentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mCategory' and method 'onClick'");
    target.mCategory = Utils.castView(view, R.id.tv_category, "field 'mCategory'", TextView.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSave = Utils.findRequiredViewAsType(source, R.id.tv_save_count, "field 'mSave'", TextView.class);
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mDownload'", TextView.class);
    target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_donate_video, "field 'mDonate' and method 'onClick'");
    target.mDonate = Utils.castView(view, R.id.rl_donate_video, "field 'mDonate'", RelativeLayout.class);
    donateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDonateCount = Utils.findRequiredViewAsType(source, R.id.tv_donate_count, "field 'mDonateCount'", TextView.class);
    target.mUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'mUserLv'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mStatus'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    // From here on only listeners are bound, because these container views have no matching field
    // on the target.
    view = Utils.findRequiredView(source, R.id.rl_down, "method 'onClick'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_like_video, "method 'onClick'");
    likeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_video, "method 'onClick'");
    collectVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reading target into a local and clearing the field first makes a second call throw, instead of
   * touching a fragment that was already released.
   */
  @Override
  public void unbind() {
    VideoInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so code that reads them
    // after unbind gets null rather than a stale view.
    target.mAvatar = null;
    target.mName = null;
    target.mFollow = null;
    target.mId = null;
    target.mTitle = null;
    target.mDesc = null;
    target.mTitleLayout = null;
    target.mViewCount = null;
    target.mTime = null;
    target.mLikeCount = null;
    target.mLike = null;
    target.mIvMore = null;
    target.mIvSave = null;
    target.mRecommentList = null;
    target.mCategory = null;
    target.mSave = null;
    target.mDownload = null;
    target.mIvDownload = null;
    target.mDonate = null;
    target.mDonateCount = null;
    target.mUserLv = null;
    target.mStatus = null;
    target.ivAuthentic = null;
    target.mAvatarBg = null;

    // Each listener captures the target, so it is cleared before the view reference is dropped.
    // Without this, the views would keep the fragment reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    followView.setOnClickListener(null);
    followView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    donateView.setOnClickListener(null);
    donateView = null;
    downView.setOnClickListener(null);
    downView = null;
    likeVideoView.setOnClickListener(null);
    likeVideoView = null;
    collectVideoView.setOnClickListener(null);
    collectVideoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
