/*
 * Binds the image grid activity's list and refresh layout fields from its layout and sends taps on
 * the title bar's tv_other view to the activity's onClick. The two-argument constructor does the
 * lookups, and the one-argument form searches the activity's whole window. unbind clears the
 * fields, removes the listener, and throws if called a second time.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class ImageMoreActivityYGJ_ViewBinding implements Unbinder {
  private ImageMoreActivityYGJ target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View tvOtherView;

  public ImageMoreActivityYGJ_ViewBinding(ImageMoreActivityYGJ target) {
    // The decor view is the search root, so the title bar's tv_other can be found as well as the
    // content views.
    this(target, target.getWindow().getDecorView());
  }

  public ImageMoreActivityYGJ_ViewBinding(ImageMoreActivityYGJ target, View source) {
    this.target = target;

    target.swipeImage = Utils.findRequiredViewAsType(source, R.id.swipe_image, "field 'swipeImage'", SmartRefreshLayout.class);
    target.imageListRl = Utils.findRequiredViewAsType(source, R.id.image_list_rl, "field 'imageListRl'", RecyclerView.class);
    View view;
    // tv_other is not a field on the activity; its click is routed to onClick, which checks the
    // id.
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageMoreActivityYGJ target = this.target;
    // target is set to null on the first unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeImage = null;
    target.imageListRl = null;

    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
