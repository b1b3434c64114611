/*
 * Binds the sixteen view fields of LiveFanClubBenefitFragment to views in the source layout and
 * sends clicks on four views to its onClick; unbind undoes both. Each required lookup throws,
 * naming the field or method in its message, when the ID is missing or the view has another type.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class LiveFanClubBenefitFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It becomes null after unbind, which is how a second unbind is detected.
   */
  private LiveFanClubBenefitFragment target;

  /**
   * The four clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0a0131;

  private View view7f0a09d9;

  private View view7f0a09e0;

  private View view7f0a0a28;

  public LiveFanClubBenefitFragment_ViewBinding(final LiveFanClubBenefitFragment target,
      View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found once and then cast; fields without
    // clicks use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_fan_information, "field 'tvFanInformation' and method 'onClick'");
    target.tvFanInformation = Utils.castView(view, R.id.tv_fan_information, "field 'tvFanInformation'", TextView.class);
    view7f0a09d9 = view;
    // The debouncing listener drops clicks that come too close together, before the fragment's own
    // canClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    view7f0a0131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_fan_name, "field 'tvClubName'", TextView.class);
    target.tvClubMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_club_member, "field 'tvClubMemberNum'", TextView.class);
    target.tvClubHot = Utils.findRequiredViewAsType(source, R.id.tv_club_hot, "field 'tvClubHot'", TextView.class);
    target.ivFanClubLevel = Utils.findRequiredViewAsType(source, R.id.iv_fanclub_level, "field 'ivFanClubLevel'", ImageView.class);
    target.tvFanClubLevel = Utils.findRequiredViewAsType(source, R.id.tv_fanclub_level, "field 'tvFanClubLevel'", TextView.class);
    target.tvClubHotToday = Utils.findRequiredViewAsType(source, R.id.tv_club_hot_today, "field 'tvClubHotToday'", TextView.class);
    target.pbLevel = Utils.findRequiredViewAsType(source, R.id.pb_level, "field 'pbLevel'", ProgressBar.class);
    target.tvFanClubLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_fanclub_level_2, "field 'tvFanClubLevel2'", TextView.class);
    target.tvFanClubPoint = Utils.findRequiredViewAsType(source, R.id.tv_fanclub_point, "field 'tvFanClubPoint'", TextView.class);
    target.rlFanClubHeat = Utils.findRequiredViewAsType(source, R.id.rl_fanclub_heat, "field 'rlFanClubHeat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join_club, "field 'tvJoinClub' and method 'onClick'");
    target.tvJoinClub = Utils.castView(view, R.id.tv_join_club, "field 'tvJoinClub'", TextView.class);
    view7f0a0a28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    // The rank view is looked up only for its click, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_fanclub_rank, "method 'onClick'");
    view7f0a09e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFanClubBenefitFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFanInformation = null;
    target.ivAuthentic = null;
    target.mAvatar = null;
    target.tvAnchorName = null;
    target.tvClubName = null;
    target.tvClubMemberNum = null;
    target.tvClubHot = null;
    target.ivFanClubLevel = null;
    target.tvFanClubLevel = null;
    target.tvClubHotToday = null;
    target.pbLevel = null;
    target.tvFanClubLevel2 = null;
    target.tvFanClubPoint = null;
    target.rlFanClubHeat = null;
    target.tvJoinClub = null;
    target.mAvatarBg = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view7f0a09d9.setOnClickListener(null);
    view7f0a09d9 = null;
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
    view7f0a0a28.setOnClickListener(null);
    view7f0a0a28 = null;
    view7f0a09e0.setOnClickListener(null);
    view7f0a09e0 = null;
  }
}
