/*
 * Binds nine views of layout home_search_activity to final fields beneath a LinearLayout root.
 * These are a close icon, three LinearLayouts, a MagicIndicator, two TagFlowLayouts, a TextView
 * and a ViewPager. Both inflate overloads create the tree and then call bind, which is also public
 * for trees inflated elsewhere. bind looks the views up one after another and aborts on the first
 * absent one with a NullPointerException naming it. Because every field is checked before
 * construction, a holder that exists has all nine views.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class HomeSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchTop;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final MagicIndicator micTab;

  @NonNull
  public final TagFlowLayout tagLayoutHistory;

  @NonNull
  public final TagFlowLayout tagLayoutTop;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpSearch;

  /**
   * Only bind invokes this. The ten arguments line up positionally with that call, so reordering
   * parameters must be mirrored there.
   */
  private HomeSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llSearchTop,
      @NonNull LinearLayout llSearchView, @NonNull MagicIndicator micTab,
      @NonNull TagFlowLayout tagLayoutHistory, @NonNull TagFlowLayout tagLayoutTop,
      @NonNull TextView tvSearch, @NonNull ViewPager vpSearch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSearchHistory = llSearchHistory;
    this.llSearchTop = llSearchTop;
    this.llSearchView = llSearchView;
    this.micTab = micTab;
    this.tagLayoutHistory = tagLayoutHistory;
    this.tagLayoutTop = tagLayoutTop;
    this.tvSearch = tvSearch;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the returned view, which bind needs; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_search_activity, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_top;
      LinearLayout llSearchTop = rootView.findViewById(id);
      if (llSearchTop == null) {
        break missingId;
      }

      id = R.id.ll_search_view;
      LinearLayout llSearchView = rootView.findViewById(id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.mic_tab;
      MagicIndicator micTab = rootView.findViewById(id);
      if (micTab == null) {
        break missingId;
      }

      // Both tag layouts are TagFlowLayouts, so only the IDs tag_layout_history and tag_layout_top
      // decide which field each one fills.
      id = R.id.tag_layout_history;
      TagFlowLayout tagLayoutHistory = rootView.findViewById(id);
      if (tagLayoutHistory == null) {
        break missingId;
      }

      id = R.id.tag_layout_top;
      TagFlowLayout tagLayoutTop = rootView.findViewById(id);
      if (tagLayoutTop == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_search;
      ViewPager vpSearch = rootView.findViewById(id);
      if (vpSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeSearchActivityBinding((LinearLayout) rootView, ivClose, llSearchHistory,
          llSearchTop, llSearchView, micTab, tagLayoutHistory, tagLayoutTop, tvSearch, vpSearch);
    }
    // Example: with ll_search_top absent, the break happens right after id is set to
    // R.id.ll_search_top, so that entry name is reported, even if ll_search_view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
