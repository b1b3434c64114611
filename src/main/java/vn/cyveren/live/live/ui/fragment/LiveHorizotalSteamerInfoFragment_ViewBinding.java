/*
 * Binds the anchor-info fragment's nine views from its root view and routes clicks on the avatar
 * and category views to the fragment's onClick through debounced listeners. Those two views are
 * kept in fields so unbind can detach their listeners after nulling every bound field. Calling
 * unbind a second time throws, since target is cleared on the first call.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class LiveHorizotalSteamerInfoFragment_ViewBinding implements Unbinder {
  private LiveHorizotalSteamerInfoFragment target;

  private View viewAvatar;

  private View viewCategory;

  public LiveHorizotalSteamerInfoFragment_ViewBinding(final LiveHorizotalSteamerInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_recomment, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'mAnnouncement'", TextView.class);
    // The avatar is looked up once, then kept both as a typed field on the fragment and as a plain
    // view here for unbind.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    viewAvatar = view;
    // Debounced so quick repeated taps on the avatar reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mRoomId'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    // The category view is bound the same way as the avatar and shares the same onClick, which
    // tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mCategory' and method 'onClick'");
    target.mCategory = Utils.castView(view, R.id.tv_category, "field 'mCategory'", TextView.class);
    viewCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSteamerLv = Utils.findRequiredViewAsType(source, R.id.iv_steamer_lv, "field 'mSteamerLv'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveHorizotalSteamerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching the fields again.
    this.target = null;

    target.mRecyclerViewLive = null;
    target.mAnnouncement = null;
    target.mAvatar = null;
    target.mRoomId = null;
    target.mName = null;
    target.mCategory = null;
    target.mSteamerLv = null;
    target.ivAuthentic = null;
    target.mAvatarBg = null;

    // Removing the listeners drops their captured reference to the fragment.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewCategory.setOnClickListener(null);
    viewCategory = null;
  }
}
