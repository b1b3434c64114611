/*
 * Connects PKingScoreViewDialog to its inflated layout. The constructor finds each required view
 * by id, casts it to the matching field type and assigns it on the dialog. It then wires tv_rules
 * to the dialog's onClick through a DebouncingOnClickListener. unbind clears those fields and the
 * rules listener, and it can run only once: afterwards target is null and another call throws
 * IllegalStateException.
 */
package vn.cyveren.live.live.dialog;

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

public class PKingScoreViewDialog_ViewBinding implements Unbinder {
  private PKingScoreViewDialog target;

  /**
   * Kept so that unbind can detach the click listener placed on it.
   */
  private View tvRulesView;

  public PKingScoreViewDialog_ViewBinding(PKingScoreViewDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this lookup fail; the quoted text names the
    // field in that error.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
    target.ivHomeLeaderboard = Utils.findRequiredViewAsType(source, R.id.iv_home_leaderboard, "field 'ivHomeLeaderboard'", ImageView.class);
    target.ivAwayLeaderboard = Utils.findRequiredViewAsType(source, R.id.iv_away_leaderboard, "field 'ivAwayLeaderboard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onClick'");
    tvRulesView = view;
    // Clicks that come too close together are dropped before the tap is forwarded to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PKingScoreViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above catches a repeated unbind.
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.civAvatar = null;
    target.rlNickname = null;
    target.ivVipIcon = null;
    target.tvNickname = null;
    target.tvDiamond = null;
    target.ivHomeLeaderboard = null;
    target.ivAwayLeaderboard = null;

    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
  }
}
