/*
 * Looks up the MyLevelActivity's views by resource id, stores them in the activity's fields and
 * sends clicks on the close button to the activity's onClick; unbind reverses all of it. The
 * two-argument constructor does the work, and the one-argument form searches the whole window from
 * its decor view. unbind may run only once, because it clears the stored target first and a second
 * call then throws.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.repo.BubbleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class MyLevelActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; it becomes null after unbind, which is how a
   * repeat call is detected.
   */
  private MyLevelActivity target;

  /**
   * The close button has no field on the activity, so it is kept here only so unbind can remove
   * its listener.
   */
  private View viewIvClose;

  public MyLevelActivity_ViewBinding(MyLevelActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content view is
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.rvUserGift = Utils.findRequiredViewAsType(source, R.id.rv_user_gift, "field 'rvUserGift'", RecyclerView.class);
    target.rvUserQuestion = Utils.findRequiredViewAsType(source, R.id.rv_user_question, "field 'rvUserQuestion'", RecyclerView.class);
    target.pbBsb = Utils.findRequiredViewAsType(source, R.id.pb_bsb, "field 'pbBsb'", BubbleSeekBar.class);
    target.tvLv1 = Utils.findRequiredViewAsType(source, R.id.tv_lv1, "field 'tvLv1'", TextView.class);
    target.tvLv2 = Utils.findRequiredViewAsType(source, R.id.tv_lv2, "field 'tvLv2'", TextView.class);
    target.tvLv3 = Utils.findRequiredViewAsType(source, R.id.tv_lv3, "field 'tvLv3'", TextView.class);
    target.tvLv4 = Utils.findRequiredViewAsType(source, R.id.tv_lv4, "field 'tvLv4'", TextView.class);
    target.tvLv5 = Utils.findRequiredViewAsType(source, R.id.tv_lv5, "field 'tvLv5'", TextView.class);
    target.tvLv6 = Utils.findRequiredViewAsType(source, R.id.tv_lv6, "field 'tvLv6'", TextView.class);
    target.tvLv7 = Utils.findRequiredViewAsType(source, R.id.tv_lv7, "field 'tvLv7'", TextView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    // Looked up as a plain View because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks before forwarding one to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyLevelActivity target = this.target;
    // Guards against a second unbind once the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.rvUserGift = null;
    target.rvUserQuestion = null;
    target.pbBsb = null;
    target.tvLv1 = null;
    target.tvLv2 = null;
    target.tvLv3 = null;
    target.tvLv4 = null;
    target.tvLv5 = null;
    target.tvLv6 = null;
    target.tvLv7 = null;
    target.ivAuthentic = null;
    target.mAvatarBg = null;

    // Removing the listener drops the anonymous class, which holds the activity through the
    // captured target.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
