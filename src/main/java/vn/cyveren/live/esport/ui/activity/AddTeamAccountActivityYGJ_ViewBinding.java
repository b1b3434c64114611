/*
 * Connects AddTeamAccountActivityYGJ to its layout: it looks up tv_platform and et_link by id into
 * the activity's fields, and it routes clicks on tv_platform and iv_other_1 to the activity's
 * onClick through DebouncingOnClickListener. The view references kept here let unbind remove those
 * listeners. unbind then clears the fields and throws if it is called a second time.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class AddTeamAccountActivityYGJ_ViewBinding implements Unbinder {
  private AddTeamAccountActivityYGJ target;

  private View tvPlatformView;

  private View ivOther1View;

  public AddTeamAccountActivityYGJ_ViewBinding(AddTeamAccountActivityYGJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTeamAccountActivityYGJ_ViewBinding(final AddTeamAccountActivityYGJ target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_platform, "field 'tvPlatform' and method 'onClick'");
    target.tvPlatform = Utils.castView(view, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    tvPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    // iv_other_1 has no field on the activity, so only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
    ivOther1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTeamAccountActivityYGJ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlatform = null;
    target.etLink = null;

    // Removing the listeners keeps late clicks from reaching an activity whose view fields are
    // already null.
    tvPlatformView.setOnClickListener(null);
    tvPlatformView = null;
    ivOther1View.setOnClickListener(null);
    ivOther1View = null;
  }
}
