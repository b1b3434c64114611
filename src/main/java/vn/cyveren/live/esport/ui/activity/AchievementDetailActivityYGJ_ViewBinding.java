/*
 * Connects AchievementDetailActivityYGJ to its layout: the constructors look up each annotated
 * view by id and assign it to the activity's field, and unbind clears those fields again. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. findRequiredViewAsType fails with a message naming the field when an id is
 * missing or its view has the wrong type.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class AchievementDetailActivityYGJ_ViewBinding implements Unbinder {
  private AchievementDetailActivityYGJ target;

  public AchievementDetailActivityYGJ_ViewBinding(AchievementDetailActivityYGJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public AchievementDetailActivityYGJ_ViewBinding(AchievementDetailActivityYGJ target,
      View source) {
    this.target = target;

    target.tournamentName = Utils.findRequiredViewAsType(source, R.id.tournament_name, "field 'tournamentName'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.achievementTime = Utils.findRequiredViewAsType(source, R.id.achievement_time, "field 'achievementTime'", TextView.class);
    target.teamMember = Utils.findRequiredViewAsType(source, R.id.team_member, "field 'teamMember'", TextView.class);
    target.teamTitle = Utils.findRequiredViewAsType(source, R.id.team_title, "field 'teamTitle'", TextView.class);
    target.prize = Utils.findRequiredViewAsType(source, R.id.prize, "field 'prize'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.achievementImageRl = Utils.findRequiredViewAsType(source, R.id.achievement_image_rl, "field 'achievementImageRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AchievementDetailActivityYGJ target = this.target;
    // Because target is nulled on the first call, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once binding ends.
    target.tournamentName = null;
    target.gameName = null;
    target.achievementTime = null;
    target.teamMember = null;
    target.teamTitle = null;
    target.prize = null;
    target.tvDescription = null;
    target.achievementImageRl = null;
  }
}
