/*
 * Binds each view field of LiveFanClubTaskFragment from the inflated layout and attaches click
 * listeners that forward to the fragment's single onClick, which dispatches by view id. Views that
 * get a listener are also kept in fields here so unbind can remove those listeners. The rank
 * button has a listener but no field in the fragment. unbind clears every field and listener and
 * may be called only once.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class LiveFanClubTaskFragment_ViewBinding implements Unbinder {
  private LiveFanClubTaskFragment target;

  /**
   * These views are stored only so that unbind can detach their listeners.
   */
  private View civAvatarView;

  private View tvFanInformationView;

  private View ivHelpView;

  private View tvCheckInView;

  private View tvShareView;

  private View tvFanclubRankView;

  public LiveFanClubTaskFragment_ViewBinding(final LiveFanClubTaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, so every id listed
    // here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    civAvatarView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until a re-enable task
    // posted to the main thread runs; the fragment adds its own canClick throttle on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click binding are looked up and cast in a single call.
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_fan_name, "field 'tvClubName'", TextView.class);
    target.tvClubMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_club_member, "field 'tvClubMemberNum'", TextView.class);
    target.tvClubHot = Utils.findRequiredViewAsType(source, R.id.tv_club_hot, "field 'tvClubHot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fan_information, "field 'tvFanInformation' and method 'onClick'");
    target.tvFanInformation = Utils.castView(view, R.id.tv_fan_information, "field 'tvFanInformation'", TextView.class);
    tvFanInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onClick'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in, "field 'tvCheckIn' and method 'onClick'");
    target.tvCheckIn = Utils.castView(view, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    tvCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCheckInStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_in_status, "field 'tvCheckInStatus'", TextView.class);
    target.tvFanCoin = Utils.findRequiredViewAsType(source, R.id.tv_fan_coin, "field 'tvFanCoin'", TextView.class);
    target.tvFanDiamond = Utils.findRequiredViewAsType(source, R.id.tv_fan_diamond, "field 'tvFanDiamond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivFanCheckIn = Utils.findRequiredViewAsType(source, R.id.iv_fan_check_in, "field 'ivFanCheckIn'", ImageView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    // This view is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_fanclub_rank, "method 'onClick'");
    tvFanclubRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFanClubTaskFragment target = this.target;
    // target is cleared before anything else, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.ivAuthentic = null;
    target.tvAnchorName = null;
    target.tvClubName = null;
    target.tvClubMemberNum = null;
    target.tvClubHot = null;
    target.tvFanInformation = null;
    target.ivHelp = null;
    target.tvCheckIn = null;
    target.tvCheckInStatus = null;
    target.tvFanCoin = null;
    target.tvFanDiamond = null;
    target.tvShare = null;
    target.ivShare = null;
    target.ivFanCheckIn = null;
    target.mAvatarBg = null;

    // Detaching the listeners drops their references to the fragment.
    civAvatarView.setOnClickListener(null);
    civAvatarView = null;
    tvFanInformationView.setOnClickListener(null);
    tvFanInformationView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    tvCheckInView.setOnClickListener(null);
    tvCheckInView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvFanclubRankView.setOnClickListener(null);
    tvFanclubRankView = null;
  }
}
