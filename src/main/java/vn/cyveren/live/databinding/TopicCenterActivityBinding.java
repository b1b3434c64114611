/*
 * Binds the topic_center_activity screen: a collapsing app bar with a Toolbar, background and
 * close images, title and subtitle text, a MagicIndicator tab strip and a ViewPager. The inflate
 * overloads build the view tree. bind then walks nine required IDs in a fixed order, assigning
 * each to id before its lookup so that a failure can name it. Only when all nine resolve is the
 * holder built around the RelativeLayout root.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class TopicCenterActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBackround;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final MagicIndicator micTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTopicSubTitle;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final ViewPager vpFragment;

  private TopicCenterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBackround,
      @NonNull ImageView ivClose, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull MagicIndicator micTab, @NonNull Toolbar toolbar, @NonNull TextView tvTopicSubTitle,
      @NonNull TextView tvTopicTitle, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBackround = ivBackround;
    this.ivClose = ivClose;
    this.mainCollapsing = mainCollapsing;
    this.micTab = micTab;
    this.toolbar = toolbar;
    this.tvTopicSubTitle = tvTopicSubTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): nothing is attached and no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_center_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out of this labeled block on failure, which skips the constructor call
    // and lands on the shared throw below.
    missingId: {
      // findViewById searches rootView and all its descendants, so an ID set on the root itself
      // would also match.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_backround;
      ImageView ivBackround = rootView.findViewById(id);
      if (ivBackround == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.mic_tab;
      MagicIndicator micTab = rootView.findViewById(id);
      if (micTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_topic_sub_title;
      TextView tvTopicSubTitle = rootView.findViewById(id);
      if (tvTopicSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; calling bind on a view of another
      // type throws ClassCastException even if every ID was found.
      return new TopicCenterActivityBinding((RelativeLayout) rootView, appBarLayout, ivBackround,
          ivClose, mainCollapsing, micTab, toolbar, tvTopicSubTitle, tvTopicTitle, vpFragment);
    }
    // For example, if mic_tab is absent, id holds R.id.mic_tab and the message ends with
    // id/mic_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
