/*
 * Connects an EsportTeamScoreFragment to its layout. The constructor finds the background image,
 * the avatar, the name and the three count text views by id and assigns them to the fragment, and
 * unbind sets all six back to null.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class EsportTeamScoreFragment_ViewBinding implements Unbinder {
  private EsportTeamScoreFragment target;

  /**
   * Each view is required: a missing id or a wrong view type throws with the field name in the
   * message, so the score layout must provide all six.
   */
  public EsportTeamScoreFragment_ViewBinding(EsportTeamScoreFragment target, View source) {
    this.target = target;

    target.mBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBg'", ImageView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.team_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mWon = Utils.findRequiredViewAsType(source, R.id.tv_won_count, "field 'mWon'", TextView.class);
    target.mLose = Utils.findRequiredViewAsType(source, R.id.tv_lose_count, "field 'mLose'", TextView.class);
    target.mTies = Utils.findRequiredViewAsType(source, R.id.tv_ties_count, "field 'mTies'", TextView.class);
  }

  @Override
  public void unbind() {
    EsportTeamScoreFragment target = this.target;
    // Unbinding a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mAvatar = null;
    target.mName = null;
    target.mWon = null;
    target.mLose = null;
    target.mTies = null;
  }
}
