/*
 * Binds the short-clip activity's refresh layout and list fields from its layout, and sets no
 * click listeners. The one-argument constructor searches the activity's whole window, and unbind
 * clears both fields and throws if called twice.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class AllShortClipActivityYGJ_ViewBinding implements Unbinder {
  private AllShortClipActivityYGJ target;

  public AllShortClipActivityYGJ_ViewBinding(AllShortClipActivityYGJ target) {
    // Uses the decor view, so the ids are searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AllShortClipActivityYGJ_ViewBinding(AllShortClipActivityYGJ target, View source) {
    this.target = target;

    target.swipeShortClip = Utils.findRequiredViewAsType(source, R.id.swipe_short_clip, "field 'swipeShortClip'", SmartRefreshLayout.class);
    target.shortClipListRl = Utils.findRequiredViewAsType(source, R.id.short_list_rl, "field 'shortClipListRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllShortClipActivityYGJ target = this.target;
    // target being null means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, since this binding set no listeners.
    target.swipeShortClip = null;
    target.shortClipListRl = null;
  }
}
