/*
 * ButterKnife binding for JoinFanClubDialog. The constructor finds each annotated view in source,
 * stores it in the dialog's fields and routes taps on tv_confirm to onClick through a
 * DebouncingOnClickListener. unbind clears those fields and the click listener, and may be called
 * only once.
 */
package vn.cyveren.live.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class JoinFanClubDialog_ViewBinding implements Unbinder {
  private JoinFanClubDialog target;

  /**
   * Kept so unbind can remove the click listener after the dialog's field has been cleared.
   */
  private View tvConfirmView;

  public JoinFanClubDialog_ViewBinding(JoinFanClubDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.fanclub_avatar, "field 'civAvatar'", CircleImageView.class);
    target.pbLevel = Utils.findRequiredViewAsType(source, R.id.pb_level, "field 'pbLevel'", ProgressBar.class);
    target.tvFanclubLevel = Utils.findRequiredViewAsType(source, R.id.tv_fanclub_level_2, "field 'tvFanclubLevel'", TextView.class);
    target.tvFanclubPoint = Utils.findRequiredViewAsType(source, R.id.tv_fanclub_point, "field 'tvFanclubPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinFanClubDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.pbLevel = null;
    target.tvFanclubLevel = null;
    target.tvFanclubPoint = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
