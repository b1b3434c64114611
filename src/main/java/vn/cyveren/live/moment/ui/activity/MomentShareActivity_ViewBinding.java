/*
 * Connects MomentShareActivity's view fields to the views in its layout by id, and routes clicks
 * on the Post text and the privacy row to the activity's onClick. The constructor performs all
 * lookups and listener setup at once; unbind reverses them and may be called only once.
 */
package vn.cyveren.live.moment.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class MomentShareActivity_ViewBinding implements Unbinder {
  private MomentShareActivity target;

  private View tvOtherView;
  private View rlPrivacyTypeView;

  public MomentShareActivity_ViewBinding(MomentShareActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MomentShareActivity_ViewBinding(final MomentShareActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or has
    // another type, so layout and fields must stay in step.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInput'", EditText.class);
    target.mIvPrivacyType = Utils.findRequiredViewAsType(source, R.id.iv_privacy_type, "field 'mIvPrivacyType'", ImageView.class);
    target.mTvPrivacyType = Utils.findRequiredViewAsType(source, R.id.tv_privacy_type, "field 'mTvPrivacyType'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.rl_share_content, "field 'mContent'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_share_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'mName'", TextView.class);
    target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_share_user_level, "field 'mUserLevel'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'mTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'mTitle'", TextView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_share_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.iv_share_status, "field 'mStatus'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_share_authentic, "field 'ivAuthentic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    // Kept in a field so unbind can detach its listener later.
    tvOtherView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled;
    // both views call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_type, "method 'onClick'");
    rlPrivacyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MomentShareActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mIvPrivacyType = null;
    target.mTvPrivacyType = null;
    target.mContent = null;
    target.mAvatar = null;
    target.mName = null;
    target.mUserLevel = null;
    target.mTime = null;
    target.mTitle = null;
    target.mAvatarBg = null;
    target.mStatus = null;
    target.ivAuthentic = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    rlPrivacyTypeView.setOnClickListener(null);
    rlPrivacyTypeView = null;
  }
}
