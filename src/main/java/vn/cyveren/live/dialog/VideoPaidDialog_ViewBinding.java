/*
 * Connects a VideoPaidDialog to its inflated layout. The constructor finds the public and paid
 * rows, their two choice icons, the back and confirm labels, and the price label by id, and Utils
 * fails when one is missing or has the wrong type. It gives the two rows and two labels a
 * debouncing click listener that forwards to target.onClick. Those four views are kept in fields
 * so unbind can detach their listeners. unbind nulls the target's seven view fields and can run
 * only once.
 */
package vn.cyveren.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class VideoPaidDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private VideoPaidDialog target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View rlPublicClickView;
  private View rlPaidClickView;
  private View tvBackClickView;
  private View tvOtherClickView;

  public VideoPaidDialog_ViewBinding(VideoPaidDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and used both for the field and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_public, "field 'rlPublic' and method 'onClick'");
    target.rlPublic = Utils.castView(view, R.id.rl_public, "field 'rlPublic'", RelativeLayout.class);
    rlPublicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The icons and the price label are fields only, with no click binding.
    target.ivChosePublic = Utils.findRequiredViewAsType(source, R.id.iv_chose_public, "field 'ivChosePublic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_paid, "field 'rlPaid' and method 'onClick'");
    target.rlPaid = Utils.castView(view, R.id.rl_paid, "field 'rlPaid'", RelativeLayout.class);
    rlPaidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ivChosePaid = Utils.findRequiredViewAsType(source, R.id.iv_chose_paid, "field 'ivChosePaid'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onClick'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    tvOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPaidDialog target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so any later use of them in the dialog sees
    // no view.
    target.rlPublic = null;
    target.ivChosePublic = null;
    target.rlPaid = null;
    target.ivChosePaid = null;
    target.tvBack = null;
    target.tvOther = null;
    target.tvPrice = null;

    // The listeners are removed so the views stop referencing the dialog through target.
    rlPublicClickView.setOnClickListener(null);
    rlPublicClickView = null;
    rlPaidClickView.setOnClickListener(null);
    rlPaidClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    tvOtherClickView.setOnClickListener(null);
    tvOtherClickView = null;
  }
}
