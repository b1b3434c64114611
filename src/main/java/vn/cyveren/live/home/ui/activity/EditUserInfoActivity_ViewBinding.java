/*
 * Connects EditUserInfoActivity's view fields to views found under a root view and attaches click
 * handlers for nine of them. Each handler is a DebouncingOnClickListener that forwards to
 * target.onClick, so that one switch handles all nine ids. The constructor finds each required
 * view, casts it where a field exists, and keeps each clickable view in a view7f0a field. unbind
 * uses those fields to clear the activity's references and detach the listeners. A binding can be
 * unbound only once.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. That null is how a second unbind call is detected.
   */
  private EditUserInfoActivity target;

  /**
   * The nine view7f0a fields keep each clicked view after binding so that unbind can remove its
   * listener without looking it up again.
   */
  private View view7f0a0131;

  private View view7f0a06c4;

  private View view7f0a069b;

  private View view7f0a0712;

  private View view7f0a06af;

  private View view7f0a0b53;

  private View view7f0a06a4;

  private View view7f0a06f3;

  private View view7f0a0965;

  /**
   * Binds against the activity's window decor view, so it can be used only once the content view
   * has been set.
   */
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView fails with an exception when an id is missing from the layout, so every
   * id below must exist in the activity's layout.
   */
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    view7f0a0131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mNickName and etEmail are bound as EditText, which the activity reads when saving.
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNickName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'etEmail'", EditText.class);
    target.mID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'mChoseGender' and method 'onClick'");
    target.mChoseGender = Utils.castView(view, R.id.rl_gender, "field 'mChoseGender'", RelativeLayout.class);
    view7f0a06c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birth_date, "field 'mChoseDate' and method 'onClick'");
    target.mChoseDate = Utils.castView(view, R.id.rl_birth_date, "field 'mChoseDate'", RelativeLayout.class);
    view7f0a069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'mBirthDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_streamer_description, "field 'mEditDesc' and method 'onClick'");
    target.mEditDesc = Utils.castView(view, R.id.rl_streamer_description, "field 'mEditDesc'", RelativeLayout.class);
    view7f0a0712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_connect_account, "field 'mEditConnectAccount' and method 'onClick'");
    target.mEditConnectAccount = Utils.castView(view, R.id.rl_connect_account, "field 'mEditConnectAccount'", RelativeLayout.class);
    view7f0a06af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save control. Its clicks reach the validation and save branch of onClick.
    view = Utils.findRequiredView(source, R.id.tv_view_center, "field 'mCenter' and method 'onClick'");
    target.mCenter = Utils.castView(view, R.id.tv_view_center, "field 'mCenter'", TextView.class);
    view7f0a0b53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onClick'");
    target.rlChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    view7f0a06a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view7f0a06f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_avatar has no field. It is bound only so that its clicks open the picture picker, just as
    // clicks on the avatar image do.
    view = Utils.findRequiredView(source, R.id.tv_avatar, "method 'onClick'");
    view7f0a0965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the target first, then the fourteen view fields, then detaches and drops the nine
   * clicked views. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNickName = null;
    target.etEmail = null;
    target.mID = null;
    target.mChoseGender = null;
    target.mGender = null;
    target.mChoseDate = null;
    target.mBirthDate = null;
    target.mEditDesc = null;
    target.mEditConnectAccount = null;
    target.mCenter = null;
    target.tvPhone = null;
    target.rlChangePassword = null;
    target.rlPhone = null;

    // Removing the listeners stops the views from holding handlers that call back into the
    // released activity.
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
    view7f0a06c4.setOnClickListener(null);
    view7f0a06c4 = null;
    view7f0a069b.setOnClickListener(null);
    view7f0a069b = null;
    view7f0a0712.setOnClickListener(null);
    view7f0a0712 = null;
    view7f0a06af.setOnClickListener(null);
    view7f0a06af = null;
    view7f0a0b53.setOnClickListener(null);
    view7f0a0b53 = null;
    view7f0a06a4.setOnClickListener(null);
    view7f0a06a4 = null;
    view7f0a06f3.setOnClickListener(null);
    view7f0a06f3 = null;
    view7f0a0965.setOnClickListener(null);
    view7f0a0965 = null;
  }
}
