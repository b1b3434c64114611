/*
 * Connects SetGroupInfoActivityYGJ to its layout. It assigns the three bound view fields by id and
 * forwards clicks on upload_avatar and tv_other to the activity's onClick. unbind releases
 * everything again and may run only once.
 */
package vn.cyveren.live.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class SetGroupInfoActivityYGJ_ViewBinding implements Unbinder {
  private SetGroupInfoActivityYGJ target;

  private View uploadAvatarView;

  private View tvOtherView;

  public SetGroupInfoActivityYGJ_ViewBinding(SetGroupInfoActivityYGJ target) {
    // With no explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetGroupInfoActivityYGJ_ViewBinding(final SetGroupInfoActivityYGJ target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // so a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.upload_avatar, "field 'upLoadAvatar' and method 'onClick'");
    target.upLoadAvatar = Utils.castView(view, R.id.upload_avatar, "field 'upLoadAvatar'", ImageView.class);
    uploadAvatarView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    target.newGroupMember = Utils.findRequiredViewAsType(source, R.id.new_group_member, "field 'newGroupMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetGroupInfoActivityYGJ target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upLoadAvatar = null;
    target.etGroupName = null;
    target.newGroupMember = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    uploadAvatarView.setOnClickListener(null);
    uploadAvatarView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
