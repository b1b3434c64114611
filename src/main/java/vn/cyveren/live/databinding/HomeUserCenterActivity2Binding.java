/*
 * Holds typed references to the views of the home_user_center_activity_2 layout, whose root is a
 * RelativeLayout. Both inflate overloads delegate to bind, which searches for thirteen children by
 * id in a fixed order, from appBarLayout to vp_fragment. At the first child that cannot be found,
 * bind throws a NullPointerException that names it. Only when every child is found does bind call
 * the private constructor, so every public field of a returned holder is non-null. The fields are
 * final and set once, so the holder keeps pointing at the views it was bound to.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.cyveren.live.R;

public final class HomeUserCenterActivity2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tlTab;

  /**
   * This is the androidx.appcompat Toolbar; a view with this id of another Toolbar class throws a
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a plain View, so the view with id v_1 may be of any class.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private so that instances come only from bind, after all thirteen lookups have succeeded.
   */
  private HomeUserCenterActivity2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivChat, @NonNull ImageView ivClose,
      @NonNull ImageView ivFollow, @NonNull ImageView ivLive, @NonNull ImageView ivPost,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tlTab, @NonNull Toolbar toolbar,
      @NonNull View v1, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivLive = ivLive;
    this.ivPost = ivPost;
    this.mainCollapsing = mainCollapsing;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserCenterActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserCenterActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because attach is false here, the tree is added to
    // the parent only by the explicit addView below.
    View root = inflater.inflate(R.layout.home_user_center_activity_2, parent, false);
    // Callers asking for attachment must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserCenterActivity2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this block if the result is null,
    // leaving that id for the error message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = rootView.findViewById(id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      // A view with this id that is not an androidx Toolbar fails in this assignment with a
      // ClassCastException, not through the missing-view path.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws a
      // ClassCastException.
      return new HomeUserCenterActivity2Binding((RelativeLayout) rootView, appBarLayout, ivChat,
          ivClose, ivFollow, ivLive, ivPost, mainCollapsing, rlBottom, rlTop, tlTab, toolbar, v1,
          vpFragment);
    }
    // Only the first absent view is reported. For example, with iv_live missing, the lookups for
    // appBarLayout through iv_follow succeed, the fifth search fails, and the message carries the
    // resource name of iv_live; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
