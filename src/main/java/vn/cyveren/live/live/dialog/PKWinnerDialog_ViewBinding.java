/*
 * Connects PKWinnerDialog to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it on the dialog. It then wires iv_close to the
 * dialog's onClick through a DebouncingOnClickListener. unbind reverses this, clearing every
 * assigned field and the close listener. It may run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class PKWinnerDialog_ViewBinding implements Unbinder {
  private PKWinnerDialog target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View ivCloseView;

  public PKWinnerDialog_ViewBinding(PKWinnerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is of another type; the quoted
    // text names the field in that error.
    target.civAvatar1 = Utils.findRequiredViewAsType(source, R.id.civ_avatar_1, "field 'civAvatar1'", CircleImageView.class);
    target.tvWinnerDiamond1 = Utils.findRequiredViewAsType(source, R.id.tv_winner_diamond_1, "field 'tvWinnerDiamond1'", TextView.class);
    target.civAvatar2 = Utils.findRequiredViewAsType(source, R.id.civ_avatar_2, "field 'civAvatar2'", CircleImageView.class);
    target.tvWinnerDiamond2 = Utils.findRequiredViewAsType(source, R.id.tv_winner_diamond_2, "field 'tvWinnerDiamond2'", TextView.class);
    target.rlInfo1 = Utils.findRequiredViewAsType(source, R.id.rl_info_1, "field 'rlInfo1'", RelativeLayout.class);
    target.rlInfo2 = Utils.findRequiredViewAsType(source, R.id.rl_info_2, "field 'rlInfo2'", RelativeLayout.class);
    target.ivFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_frame_1, "field 'ivFrame1'", ImageView.class);
    target.ivFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_frame_2, "field 'ivFrame2'", ImageView.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // The debouncing listener drops clicks that arrive too close together before forwarding the
    // tap to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PKWinnerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call trips the check above.
    this.target = null;

    target.civAvatar1 = null;
    target.tvWinnerDiamond1 = null;
    target.civAvatar2 = null;
    target.tvWinnerDiamond2 = null;
    target.rlInfo1 = null;
    target.rlInfo2 = null;
    target.ivFrame1 = null;
    target.ivFrame2 = null;
    target.rvRank = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
