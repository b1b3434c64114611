/*
 * Binds LiveOperationDetailsActivity's annotated fields to views found under a root view and
 * routes clicks on the block and submit views to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind clears every field and both click
 * listeners, and can succeed only once.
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

public class LiveOperationDetailsActivity_ViewBinding implements Unbinder {
  private LiveOperationDetailsActivity target;

  private View tvBlockView;
  private View tvSubmitView;

  /**
   * Looks views up under the decor view, so the activity's content layout must be in place before
   * this runs.
   */
  public LiveOperationDetailsActivity_ViewBinding(LiveOperationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveOperationDetailsActivity_ViewBinding(final LiveOperationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description names the field in that error.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvBanningTime = Utils.findRequiredViewAsType(source, R.id.tv_banning_time, "field 'tvBanningTime'", TextView.class);
    // The block and submit views are cast into the activity's fields and also kept here so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onClick'");
    target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
    tvBlockView = view;
    // Both click listeners call the same activity onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveOperationDetailsActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.ivStatus = null;
    target.ivAuthentic = null;
    target.tvName = null;
    target.tvId = null;
    target.tvBanningTime = null;
    target.tvBlock = null;
    target.tvSubmit = null;
    target.mSmartRefreshLayout = null;
    target.rvList = null;
    target.mAvatarBg = null;

    // Removing the listeners drops their references to the activity held through target.
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
