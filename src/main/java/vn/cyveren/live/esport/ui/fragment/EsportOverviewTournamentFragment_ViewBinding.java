/*
 * Binds the view fields of EsportOverviewTournamentFragment to the views in its layout and later
 * releases them. The constructor finds each view by id, casts it to the field's type and assigns
 * it to the fragment. unbind nulls those same fields, so no views stay referenced after the layout
 * is gone. A binding is made once and can be unbound once.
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

public class EsportOverviewTournamentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding set; unbind clears it.
   */
  private EsportOverviewTournamentFragment target;

  /**
   * A missing id or a view of another type makes findRequiredViewAsType throw, naming the field
   * given in the quoted string, so the layout must hold all of these ids.
   */
  public EsportOverviewTournamentFragment_ViewBinding(EsportOverviewTournamentFragment target,
      View source) {
    this.target = target;

    target.mRewardList = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'mRewardList'", RecyclerView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mOrganizer = Utils.findRequiredViewAsType(source, R.id.tv_organizer, "field 'mOrganizer'", TextView.class);
    target.mGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'mGame'", TextView.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mStart'", TextView.class);
    target.mEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mEnd'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocation'", TextView.class);
    target.mChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'mChannel'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mEmail'", TextView.class);
    target.mPrizeFunding = Utils.findRequiredViewAsType(source, R.id.tv_prize_funding, "field 'mPrizeFunding'", TextView.class);
    target.mCreaterAvatar = Utils.findRequiredViewAsType(source, R.id.civ_creat, "field 'mCreaterAvatar'", CircleImageView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    target.mCreaterName = Utils.findRequiredViewAsType(source, R.id.tv_creat_name, "field 'mCreaterName'", TextView.class);
    target.llCreater = Utils.findRequiredViewAsType(source, R.id.ll_creat, "field 'llCreater'", LinearLayout.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking and clearing target before nulling the fields makes a second unbind throw
    // IllegalStateException.
    EsportOverviewTournamentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field; a binding added there needs a matching null here.
    target.mRewardList = null;
    target.rvNews = null;
    target.mContent = null;
    target.mOrganizer = null;
    target.mGame = null;
    target.mStart = null;
    target.mEnd = null;
    target.mLocation = null;
    target.mChannel = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mPrizeFunding = null;
    target.mCreaterAvatar = null;
    target.mAvatarBg = null;
    target.mCreaterName = null;
    target.llCreater = null;
    target.llNews = null;
  }
}
