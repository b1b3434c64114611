/*
 * Connects EsportTournamentActivity's six view fields to their layout views by id, and clears them
 * again. The constructor finds each id under the given root and casts it to the field's type.
 * unbind nulls the same fields and can run only once for each binding.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class EsportTournamentActivity_ViewBinding implements Unbinder {
  private EsportTournamentActivity target;

  public EsportTournamentActivity_ViewBinding(EsportTournamentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EsportTournamentActivity_ViewBinding(EsportTournamentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a MagicIndicator, so
    // the layout and the field type must agree.
    target.magicEsport = Utils.findRequiredViewAsType(source, R.id.magic_esport, "field 'magicEsport'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_esport, "field 'mViewpager'", ViewPager.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.civ_logo, "field 'mLogo'", CircleImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'mTitle'", TextView.class);
    target.mEventStatus = Utils.findRequiredViewAsType(source, R.id.tv_event_status, "field 'mEventStatus'", TextView.class);
    target.tvPrizeTotal = Utils.findRequiredViewAsType(source, R.id.tv_prize_total, "field 'tvPrizeTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    EsportTournamentActivity target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicEsport = null;
    target.mViewpager = null;
    target.mLogo = null;
    target.mTitle = null;
    target.mEventStatus = null;
    target.tvPrizeTotal = null;
  }
}
