/*
 * Binds CreateTeamActivityYGJ's four views by id into its fields with ButterKnife. No listeners
 * are attached here, because the activity wires its own button, spinner and text watcher in
 * initView. unbind nulls the fields again.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import vn.cyveren.live.R;

public class CreateTeamActivityYGJ_ViewBinding implements Unbinder {
  private CreateTeamActivityYGJ target;

  public CreateTeamActivityYGJ_ViewBinding(CreateTeamActivityYGJ target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateTeamActivityYGJ_ViewBinding(CreateTeamActivityYGJ target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has the wrong view type, so a
    // layout without one of these ids fails at bind time.
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", EditText.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", MaterialSpinner.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateTeamActivityYGJ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.etTeamName = null;
    target.countrySpinner = null;
    target.btnCreate = null;
    target.tvTip = null;
  }
}
