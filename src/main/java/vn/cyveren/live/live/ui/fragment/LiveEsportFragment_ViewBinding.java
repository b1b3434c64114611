/*
 * Binds the view fields of LiveEsportFragment by id and clears them again, as ButterKnife does for
 * @BindView fields. The constructor looks up each required view in the given root and casts it to
 * the field's type. unbind then nulls every field and the target, so it may be called only once.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class LiveEsportFragment_ViewBinding implements Unbinder {
  private LiveEsportFragment target;

  /**
   * findRequiredViewAsType fails when an id is missing from the layout or its view has another
   * type, and the quoted field name is used in that failure message.
   */
  public LiveEsportFragment_ViewBinding(LiveEsportFragment target, View source) {
    this.target = target;

    target.mLLHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLLHead'", LinearLayout.class);
    target.mRLSmallTitle = Utils.findRequiredViewAsType(source, R.id.rl_small_title, "field 'mRLSmallTitle'", RelativeLayout.class);
    target.mTvSmallTitle = Utils.findRequiredViewAsType(source, R.id.tv_smale_title, "field 'mTvSmallTitle'", TextView.class);
    target.mCivPlayerLeft = Utils.findRequiredViewAsType(source, R.id.civ_player_left, "field 'mCivPlayerLeft'", CircleImageView.class);
    target.mPlayerNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'mPlayerNameLeft'", TextView.class);
    target.mCivPlayerRight = Utils.findRequiredViewAsType(source, R.id.civ_player_right, "field 'mCivPlayerRight'", CircleImageView.class);
    target.mPlayerNameRight = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'mPlayerNameRight'", TextView.class);
    target.mRvEsport = Utils.findRequiredViewAsType(source, R.id.rv_esport, "field 'mRvEsport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveEsportFragment target = this.target;
    // A second unbind throws instead of doing nothing, since the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLHead = null;
    target.mRLSmallTitle = null;
    target.mTvSmallTitle = null;
    target.mCivPlayerLeft = null;
    target.mPlayerNameLeft = null;
    target.mCivPlayerRight = null;
    target.mPlayerNameRight = null;
    target.mRvEsport = null;
  }
}
