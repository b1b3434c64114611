/*
 * Connects ReportActivity's view fields to the views in its layout and routes taps on the submit
 * view to onClick, then clears those links in unbind. Each lookup is required, so a missing id
 * fails when binding happens rather than later as a null field.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View submitView;

  /**
   * Binds against the activity's decor view, so the whole window is searched.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.mReportReason = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mReportReason'", TextView.class);
    target.mContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'mContentNum'", TextView.class);
    target.mInputReport = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'mInputReport'", EditText.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.npl_item_report_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    target.mPicsNum = Utils.findRequiredViewAsType(source, R.id.tv_report_pic_num, "field 'mPicsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'mSumbit' and method 'onClick'");
    target.mSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'mSumbit'", TextView.class);
    submitView = view;
    // Taps pass through ButterKnife's debouncing listener, which drops a second tap that arrives
    // right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportReason = null;
    target.mContentNum = null;
    target.mInputReport = null;
    target.mPhotosSnpl = null;
    target.mPicsNum = null;
    target.mSumbit = null;

    // Removes the click listener so the submit view no longer refers back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
