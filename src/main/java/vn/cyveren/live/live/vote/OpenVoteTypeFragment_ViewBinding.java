/*
 * Attaches OpenVoteTypeFragment's views and click handling. It finds each required view, failing
 * if one is missing or of the wrong type, and assigns the fields. Clicks on tv_confirm,
 * ll_chose_time and ll_root go to target.onClick through DebouncingOnClickListener. The three
 * clickable views are kept so that unbind can remove their listeners. unbind clears the fields and
 * listeners once and throws on a second call.
 */
package vn.cyveren.live.live.vote;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class OpenVoteTypeFragment_ViewBinding implements Unbinder {
  private OpenVoteTypeFragment target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View tvConfirmView;
  private View llChoseTimeView;
  private View llRootView;

  public OpenVoteTypeFragment_ViewBinding(final OpenVoteTypeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Routes the click to the fragment's onClick, which then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    target.etOption1 = Utils.findRequiredViewAsType(source, R.id.et_option_1, "field 'etOption1'", EditText.class);
    target.etOption2 = Utils.findRequiredViewAsType(source, R.id.et_option_2, "field 'etOption2'", EditText.class);
    target.etOption3 = Utils.findRequiredViewAsType(source, R.id.et_option_3, "field 'etOption3'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chose_time, "field 'llChoseTime' and method 'onClick'");
    target.llChoseTime = Utils.castView(view, R.id.ll_chose_time, "field 'llChoseTime'", LinearLayout.class);
    llChoseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll_root has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVoteTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that a repeated unbind throws at the check above.
    this.target = null;

    target.tvConfirm = null;
    target.etTopic = null;
    target.etOption1 = null;
    target.etOption2 = null;
    target.etOption3 = null;
    target.tvTime = null;
    target.llChoseTime = null;

    // Removing the listeners stops these views from keeping a reference to the fragment.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llChoseTimeView.setOnClickListener(null);
    llChoseTimeView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
