/*
 * Binds ItemRoyalFragment to its inflated layout as a ButterKnife Unbinder. The constructor looks
 * up each required view, stores it in the fragment's matching field, and attaches debouncing click
 * listeners that forward to the fragment's onClick, one for the pay button and one for each of the
 * nine benefit rows. Each view that gets a listener is also kept in a field here so unbind can
 * detach it. unbind is meant to run once: it nulls the fragment's view fields and this object's
 * references, and a second call throws IllegalStateException.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ItemRoyalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which also marks this binding as already
   * cleared.
   */
  private ItemRoyalFragment target;

  /**
   * Views that were given click listeners, kept so that unbind can remove the listeners and drop
   * the references.
   */
  private View viewPay;

  private View viewEffects;

  private View viewNameplate;

  private View viewBadge;

  private View viewBoostLevel;

  private View viewGift;

  private View viewArea;

  private View viewColoredChat;

  private View viewPk;

  private View viewProfileFrames;

  /**
   * source is the root view searched for each id; a missing id or a view of the wrong type makes
   * the Utils lookup throw, with the quoted field or method description in the message.
   */
  public ItemRoyalFragment_ViewBinding(final ItemRoyalFragment target, View source) {
    this.target = target;

    // Holder reused for each view that needs a listener, and in one case a field as well.
    View view;
    target.mEffects = Utils.findRequiredViewAsType(source, R.id.iv_icon_effects, "field 'mEffects'", ImageView.class);
    target.mNameplate = Utils.findRequiredViewAsType(source, R.id.iv_icon_nameplate, "field 'mNameplate'", ImageView.class);
    target.mColoredChat = Utils.findRequiredViewAsType(source, R.id.iv_icon_colored_chat, "field 'mColoredChat'", ImageView.class);
    target.mPk = Utils.findRequiredViewAsType(source, R.id.iv_icon_pk, "field 'mPk'", ImageView.class);
    target.mProfileFrames = Utils.findRequiredViewAsType(source, R.id.iv_icon_profile_frames, "field 'mProfileFrames'", ImageView.class);
    target.mVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mVipIcon'", ImageView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_go, "field 'mTimeAgo'", TextView.class);
    target.mSendDiamond = Utils.findRequiredViewAsType(source, R.id.tv_send_coin, "field 'mSendDiamond'", TextView.class);
    target.mPaidPrice = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'mPaidPrice'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mDuration'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mUnit'", TextView.class);
    // iv_pay is both a field and a click target, so it is looked up once, cast to ImageView for
    // mPaid, and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_pay, "field 'mPaid' and method 'onClick'");
    target.mPaid = Utils.castView(view, R.id.iv_pay, "field 'mPaid'", ImageView.class);
    viewPay = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a fast
    // double tap on pay is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEffects = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tvEffects'", TextView.class);
    target.tvNameplate = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tvNameplate'", TextView.class);
    target.tvColoredChat = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tvColoredChat'", TextView.class);
    target.tvIconPk = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tvIconPk'", TextView.class);
    target.tvProfileFrames = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tvProfileFrames'", TextView.class);
    target.ivInUseing = Utils.findRequiredViewAsType(source, R.id.iv_in_useing, "field 'ivInUseing'", ImageView.class);
    // The benefit rows have no field in the fragment, only a listener, and onClick tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_effects, "method 'onClick'");
    viewEffects = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nameplate, "method 'onClick'");
    viewNameplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_badge, "method 'onClick'");
    viewBadge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_boostlevel, "method 'onClick'");
    viewBoostLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gift, "method 'onClick'");
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_colored_chat, "method 'onClick'");
    viewColoredChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pk, "method 'onClick'");
    viewPk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile_frames, "method 'onClick'");
    viewProfileFrames = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clearing target before anything else makes a second call fail at once instead of working on
   * fields that are already null.
   */
  @Override
  public void unbind() {
    ItemRoyalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment object itself lives on.
    target.mEffects = null;
    target.mNameplate = null;
    target.mColoredChat = null;
    target.mPk = null;
    target.mProfileFrames = null;
    target.mVipIcon = null;
    target.mRlBottom = null;
    target.mTimeAgo = null;
    target.mSendDiamond = null;
    target.mPaidPrice = null;
    target.mDuration = null;
    target.mUnit = null;
    target.mPaid = null;
    target.tvEffects = null;
    target.tvNameplate = null;
    target.tvColoredChat = null;
    target.tvIconPk = null;
    target.tvProfileFrames = null;
    target.ivInUseing = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // holds the target fragment.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewEffects.setOnClickListener(null);
    viewEffects = null;
    viewNameplate.setOnClickListener(null);
    viewNameplate = null;
    viewBadge.setOnClickListener(null);
    viewBadge = null;
    viewBoostLevel.setOnClickListener(null);
    viewBoostLevel = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewColoredChat.setOnClickListener(null);
    viewColoredChat = null;
    viewPk.setOnClickListener(null);
    viewPk = null;
    viewProfileFrames.setOnClickListener(null);
    viewProfileFrames = null;
  }
}
