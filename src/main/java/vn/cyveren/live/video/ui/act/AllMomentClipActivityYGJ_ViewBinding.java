/*
 * Binds the activity's refresh layout and list fields from its layout and sends taps on the title
 * bar's tv_other view to the activity's onClick. The two-argument constructor does the lookups,
 * and the one-argument form searches the activity's whole window. unbind clears the fields,
 * removes the listener, and throws if called twice.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class AllMomentClipActivityYGJ_ViewBinding implements Unbinder {
  private AllMomentClipActivityYGJ target;

  private View tvOtherView;

  public AllMomentClipActivityYGJ_ViewBinding(AllMomentClipActivityYGJ target) {
    // The window's decor view is used as the search root, so views anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AllMomentClipActivityYGJ_ViewBinding(AllMomentClipActivityYGJ target, View source) {
    this.target = target;

    target.swipeMomentClip = Utils.findRequiredViewAsType(source, R.id.swipe_moment_clip, "field 'swipeMomentClip'", SmartRefreshLayout.class);
    target.momentClipListRl = Utils.findRequiredViewAsType(source, R.id.moment_list_rl, "field 'momentClipListRl'", RecyclerView.class);
    View view;
    // tv_other has no field on the activity; only its click is bound, and the activity's onClick
    // checks the id itself.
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
    AllMomentClipActivityYGJ target = this.target;
    // A second unbind fails here, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeMomentClip = null;
    target.momentClipListRl = null;

    // The listener is removed because it refers to the activity through target.
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
