/*
 * Binds ReportItemActivity's RecyclerView field to the rv_list view and clears it on unbind; the
 * lookup fails at binding time if the view is missing.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ReportItemActivity_ViewBinding implements Unbinder {
  private ReportItemActivity target;

  public ReportItemActivity_ViewBinding(ReportItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportItemActivity_ViewBinding(ReportItemActivity target, View source) {
    this.target = target;

    target.mReportList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mReportList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportItemActivity target = this.target;
    // Unbinding twice throws, as target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportList = null;
  }
}
