/*
 * Wires StreamerFanClubManagementActivity's fields to views in its layout by id and sends clicks
 * on the rank text, the help icon and the iv_other_1 view to the activity's single onClick. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and throws if the id is missing or the view has the wrong type. unbind undoes the wiring: it
 * nulls the activity's view fields and removes the three click listeners, and it may be called
 * only once.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class StreamerFanClubManagementActivity_ViewBinding implements Unbinder {
  private StreamerFanClubManagementActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's field, so unbind can still
   * remove its listener after that field is nulled.
   */
  private View tvFanClubRankView;

  private View ivHelpView;

  private View ivOther1View;

  public StreamerFanClubManagementActivity_ViewBinding(StreamerFanClubManagementActivity target) {
    // The window's decor view is the search root, so the lookups cover the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public StreamerFanClubManagementActivity_ViewBinding(final StreamerFanClubManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.mic_tab, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fan_rank, "field 'mViewPager'", ViewPager.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    // The view is first fetched as a plain View so that one reference can be cast into the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_fanclub_rank, "field 'tvFanClubRank' and method 'onClick'");
    target.tvFanClubRank = Utils.castView(view, R.id.tv_fanclub_rank, "field 'tvFanClubRank'", TextView.class);
    tvFanClubRankView = view;
    // The debouncing listener filters out rapid repeat taps before forwarding. The activity's
    // onClick then tells these views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_fan_name, "field 'tvClubName'", TextView.class);
    target.tvClubMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_club_member, "field 'tvClubMemberNum'", TextView.class);
    target.tvClubHot = Utils.findRequiredViewAsType(source, R.id.tv_club_hot, "field 'tvClubHot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onClick'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    // Only a click handler is bound here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
    ivOther1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StreamerFanClubManagementActivity target = this.target;
    // A second unbind throws at once instead of silently clearing again. target is nulled first,
    // so the binding counts as unbound from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.flBottom = null;
    target.mAvatar = null;
    target.tvFanClubRank = null;
    target.tvAnchorName = null;
    target.tvClubName = null;
    target.tvClubMemberNum = null;
    target.tvClubHot = null;
    target.ivHelp = null;
    target.mAvatarBg = null;

    // Removing the anonymous listeners, which capture the activity, means the views no longer
    // reach the activity through them.
    tvFanClubRankView.setOnClickListener(null);
    tvFanClubRankView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    ivOther1View.setOnClickListener(null);
    ivOther1View = null;
  }
}
