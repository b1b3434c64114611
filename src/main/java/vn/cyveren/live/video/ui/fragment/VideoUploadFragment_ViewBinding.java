/*
 * Looks up the views with ids rv_list and srf_list inside the given root and assigns them to
 * VideoUploadFragment's two fields, failing if either view is missing or has the wrong type.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class VideoUploadFragment_ViewBinding implements Unbinder {
  private VideoUploadFragment target;

  public VideoUploadFragment_ViewBinding(VideoUploadFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoUploadFragment target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.smartRefreshLayout = null;
  }
}
