/*
 * Binds UserCenterMomentListFragment's views by id from the inflated layout and connects the three
 * publish entries to its onClick method. The constructor fills the four view fields and keeps the
 * clickable views so that unbind can detach their listeners later. unbind clears every field, and
 * a second call throws IllegalStateException.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class UserCenterMomentListFragment_ViewBinding implements Unbinder {
  private UserCenterMomentListFragment target;

  private View viewRlMoment;

  private View viewRlPic;

  private View viewRlVideo;

  public UserCenterMomentListFragment_ViewBinding(UserCenterMomentListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in the error message.
    target.mMomentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mMomentList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_moment, "method 'onClick'");
    viewRlMoment = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap does not start two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pic, "method 'onClick'");
    viewRlPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onClick'");
    viewRlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterMomentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching stale views.
    this.target = null;

    target.mMomentList = null;
    target.mSmartRefreshLayout = null;
    target.llTop = null;
    target.civAvatar = null;

    // Removing the listeners stops these views from holding references back into the fragment.
    viewRlMoment.setOnClickListener(null);
    viewRlMoment = null;
    viewRlPic.setOnClickListener(null);
    viewRlPic = null;
    viewRlVideo.setOnClickListener(null);
    viewRlVideo = null;
  }
}
