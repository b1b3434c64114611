/*
 * Binds the profile page's layout views into UserCenterActivity's fields and routes clicks on four
 * views to its onClick. The constructor must run after the layout is set, because it looks views
 * up by id in the window's decor view or a given root. unbind reverses the wiring and may run only
 * once.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private UserCenterActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View viewChat;

  private View viewOther;

  private View viewFollow;

  private View viewIsLive;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * inflated.
   */
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the layout or the view has the wrong
   * type, so the layout must contain all of these ids.
   */
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPageHome = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mViewPageHome'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tabLayout'", TabLayout.class);
    target.mBackround = Utils.findRequiredViewAsType(source, R.id.iv_backround, "field 'mBackround'", ImageView.class);
    // The live badge is both a field and a click target, so it is looked up once, cast for the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_islive, "field 'mIsLive' and method 'onClick'");
    target.mIsLive = Utils.castView(view, R.id.iv_islive, "field 'mIsLive'", ImageView.class);
    viewIsLive = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, then
    // forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mGender'", ImageView.class);
    target.mID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mID'", TextView.class);
    target.mVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'mVipLevel'", ImageView.class);
    target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'mUserLevel'", ImageView.class);
    target.mFollowingCount = Utils.findRequiredViewAsType(source, R.id.tv_following, "field 'mFollowingCount'", TextView.class);
    target.mFollowersCount = Utils.findRequiredViewAsType(source, R.id.tv_followers, "field 'mFollowersCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mFollower' and method 'onClick'");
    target.mFollower = Utils.castView(view, R.id.tv_follow, "field 'mFollower'", TextView.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The other-action slot is only a click target and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_other_1, "method 'onClick'");
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onClick'");
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the fields and detaches all four listeners. Calling it a second time throws because
   * target is already null.
   */
  @Override
  public void unbind() {
    UserCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPageHome = null;
    target.tabLayout = null;
    target.mBackround = null;
    target.mIsLive = null;
    target.mAvatar = null;
    target.mName = null;
    target.mGender = null;
    target.mID = null;
    target.mVipLevel = null;
    target.mUserLevel = null;
    target.mFollowingCount = null;
    target.mFollowersCount = null;
    target.mFollower = null;
    target.ivAuthentic = null;
    target.mAvatarBg = null;
    target.mAppBarLayout = null;

    viewIsLive.setOnClickListener(null);
    viewIsLive = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
  }
}
