/*
 * Finds the OpenVoteDialog's problem icon, tab indicator and pager by id and assigns them to its
 * fields. Clicks on the icon go to target.onClick through DebouncingOnClickListener, which drops
 * clicks that arrive in quick succession. unbind clears the fields and removes the icon's
 * listener, and a second call throws.
 */
package vn.cyveren.live.live.vote;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class OpenVoteDialog_ViewBinding implements Unbinder {
  private OpenVoteDialog target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View ivProblemView;

  public OpenVoteDialog_ViewBinding(OpenVoteDialog target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener; the description names both in
    // its failure message.
    view = Utils.findRequiredView(source, R.id.iv_problem, "field 'ivProblem' and method 'onClick'");
    target.ivProblem = Utils.castView(view, R.id.iv_problem, "field 'ivProblem'", ImageView.class);
    ivProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.magicAdmin = Utils.findRequiredViewAsType(source, R.id.magic_give_away, "field 'magicAdmin'", MagicIndicator.class);
    target.mViewPageAdmin = Utils.findRequiredViewAsType(source, R.id.vp_give_away, "field 'mViewPageAdmin'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OpenVoteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProblem = null;
    target.magicAdmin = null;
    target.mViewPageAdmin = null;

    // Removing the listener stops a click after unbind from calling into the dialog.
    ivProblemView.setOnClickListener(null);
    ivProblemView = null;
  }
}
