/*
 * Connects a UserCenterDialog to its inflated layout. The constructor looks up the four text
 * fields and the copy label by id, and Utils fails when one is missing or has the wrong type. It
 * gives the copy label and the follow, report, block and jump rows a debouncing click listener,
 * and each of these forwards to target.onClick. The clickable views are kept in fields so unbind
 * can detach their listeners. unbind clears the target's view fields and these listeners, and it
 * can run only once.
 */
package vn.cyveren.live.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class UserCenterDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private UserCenterDialog target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View tvCopyClickView;
  private View llFollowClickView;
  private View llReportClickView;
  private View llBlockClickView;
  private View llJumpClickView;

  public UserCenterDialog_ViewBinding(UserCenterDialog target, View source) {
    this.target = target;

    View view;
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.tvJump1 = Utils.findRequiredViewAsType(source, R.id.tv_jump_1, "field 'tvJump1'", TextView.class);
    target.tvJump2 = Utils.findRequiredViewAsType(source, R.id.tv_jump_2, "field 'tvJump2'", TextView.class);
    target.tvCopyText = Utils.findRequiredViewAsType(source, R.id.tv_copy_text, "field 'tvCopyText'", TextView.class);
    // Looked up once and used both as the tvCopy field and as a click source; the description
    // string names both for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClickView = view;
    // Every bound view routes to the single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The row views have no fields on the target; only their click is bound.
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
    llFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onClick'");
    llReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_block, "method 'onClick'");
    llBlockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jump, "method 'onClick'");
    llJumpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterDialog target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so any later use of them in the dialog sees
    // no view.
    target.tv_follow = null;
    target.tvJump1 = null;
    target.tvJump2 = null;
    target.tvCopyText = null;
    target.tvCopy = null;

    // The listeners are removed so the views stop referencing the dialog through target.
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    llFollowClickView.setOnClickListener(null);
    llFollowClickView = null;
    llReportClickView.setOnClickListener(null);
    llReportClickView = null;
    llBlockClickView.setOnClickListener(null);
    llBlockClickView = null;
    llJumpClickView.setOnClickListener(null);
    llJumpClickView = null;
  }
}
