/*
 * Looks up the no-living screen's views by id, stores them in the activity's fields, and routes
 * taps on the close image to its onClick. The close image is both a field and a click target, so
 * it is found once, cast to ImageView, assigned, and also kept here. unbind nulls every field,
 * detaches the listener, and throws if called a second time.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class LiveNoLivingActivity_ViewBinding implements Unbinder {
  private LiveNoLivingActivity target;

  /**
   * Kept so unbind can remove the listener from the close view.
   */
  private View closeView;

  public LiveNoLivingActivity_ViewBinding(LiveNoLivingActivity target) {
    // The decor view is used as the search root so ids anywhere in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  public LiveNoLivingActivity_ViewBinding(final LiveNoLivingActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // One required lookup serves both the field and the listener, and the description names both
    // so a missing-id error points at them.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mClose' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.mClose = Utils.castView(view, R.id.iv_close, "field 'mClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mName'", TextView.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mId'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveNoLivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLive = null;
    target.smartRefreshLayout = null;
    target.mClose = null;
    target.mAvatar = null;
    target.mName = null;
    target.mId = null;
    target.mMessage = null;

    // Clearing the listener releases the anonymous class's captured reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
