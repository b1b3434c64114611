/*
 * Binds the view fields of EsportOverviewFragment to the views in its inflated layout and later
 * clears them. The constructor looks up each view by id, casts it to the field's type and writes
 * it into the fragment. unbind sets the same fields back to null, so the fragment holds no views
 * once its layout is gone. Each instance binds once and can be unbound once.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class EsportOverviewFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a second unbind is detected.
   */
  private EsportOverviewFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or the view has another type,
   * so the layout must contain every one of these ids; the quoted field name appears in that error
   * message.
   */
  public EsportOverviewFragment_ViewBinding(EsportOverviewFragment target, View source) {
    this.target = target;

    target.mRewardList = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'mRewardList'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mRegion'", TextView.class);
    target.mGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'mGame'", TextView.class);
    target.mRegistrationClose = Utils.findRequiredViewAsType(source, R.id.tv_registration_close, "field 'mRegistrationClose'", TextView.class);
    target.mEventStart = Utils.findRequiredViewAsType(source, R.id.tv_event_start, "field 'mEventStart'", TextView.class);
    target.mEventEnd = Utils.findRequiredViewAsType(source, R.id.tv_event_end, "field 'mEventEnd'", TextView.class);
    target.mEventEmail = Utils.findRequiredViewAsType(source, R.id.tv_event_email, "field 'mEventEmail'", TextView.class);
    target.mEventPhone = Utils.findRequiredViewAsType(source, R.id.tv_event_phone, "field 'mEventPhone'", TextView.class);
    target.mEventfanpage = Utils.findRequiredViewAsType(source, R.id.tv_event_fanpage, "field 'mEventfanpage'", TextView.class);
    target.mPrizeFunding = Utils.findRequiredViewAsType(source, R.id.tv_prize_funding, "field 'mPrizeFunding'", TextView.class);
    target.mChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'mChannel'", RecyclerView.class);
    target.mCreaterAvatar = Utils.findRequiredViewAsType(source, R.id.civ_creat, "field 'mCreaterAvatar'", CircleImageView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    target.mCreaterName = Utils.findRequiredViewAsType(source, R.id.tv_creat_name, "field 'mCreaterName'", TextView.class);
    target.llCreater = Utils.findRequiredViewAsType(source, R.id.ll_creat, "field 'llCreater'", LinearLayout.class);
    target.llRClose = Utils.findRequiredViewAsType(source, R.id.ll_r_Close, "field 'llRClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a repeated call fails with IllegalStateException instead
    // of nulling the fields twice.
    EsportOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a new binding must be added in both
    // places.
    target.mRewardList = null;
    target.mContent = null;
    target.mRegion = null;
    target.mGame = null;
    target.mRegistrationClose = null;
    target.mEventStart = null;
    target.mEventEnd = null;
    target.mEventEmail = null;
    target.mEventPhone = null;
    target.mEventfanpage = null;
    target.mPrizeFunding = null;
    target.mChannel = null;
    target.mCreaterAvatar = null;
    target.mAvatarBg = null;
    target.mCreaterName = null;
    target.llCreater = null;
    target.llRClose = null;
  }
}
