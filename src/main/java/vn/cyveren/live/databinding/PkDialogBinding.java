/*
 * Gives typed, final references to the views of the pk_dialog layout, so callers look each child
 * up once instead of calling findViewById again and again. Both inflate overloads end in bind, and
 * bind can also be called directly on a root that was inflated elsewhere. bind finds every
 * required child by ID in a fixed order. It builds the binding only when all of them are present,
 * and otherwise throws with the name of the first ID it could not find. The root is cast to
 * RelativeLayout without a check, so the layout's top element must be that type.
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
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class PkDialogBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose RelativeLayout return type narrows the
   * View that ViewBinding declares, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivBackSetting;

  @NonNull
  public final ImageView ivRandomMatch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTitleSearch;

  @NonNull
  public final ImageView ivTitleSetting;

  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final RelativeLayout rlRandomMatch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRandomMatch;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private PkDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackSearch,
      @NonNull ImageView ivBackSetting, @NonNull ImageView ivRandomMatch,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTitleSearch,
      @NonNull ImageView ivTitleSetting, @NonNull RelativeLayout rlDialogTitle,
      @NonNull RelativeLayout rlRandomMatch, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvRandomMatch, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBackSearch = ivBackSearch;
    this.ivBackSetting = ivBackSetting;
    this.ivRandomMatch = ivRandomMatch;
    this.ivSearch = ivSearch;
    this.ivTitleSearch = ivTitleSearch;
    this.ivTitleSetting = ivTitleSetting;
    this.rlDialogTitle = rlDialogTitle;
    this.rlRandomMatch = rlRandomMatch;
    this.rlSearch = rlSearch;
    this.rlSetting = rlSetting;
    this.rlTitle = rlTitle;
    this.tvRandomMatch = tvRandomMatch;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater cannot build layout
   * params, so the root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static PkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. Passing true would
    // make inflate return the parent rather than the inflated layout that bind needs, so the
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.pk_dialog, parent, false);
    if (attachToParent) {
      // The parent is declared nullable, yet attachToParent true with a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkDialogBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that failed and the
    // message can name it.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; the return is the only way to leave the block normally.
    missingId: {
      id = R.id.iv_back_search;
      ImageView ivBackSearch = rootView.findViewById(id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_setting;
      ImageView ivBackSetting = rootView.findViewById(id);
      if (ivBackSetting == null) {
        break missingId;
      }

      id = R.id.iv_random_match;
      ImageView ivRandomMatch = rootView.findViewById(id);
      if (ivRandomMatch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      ImageView ivTitleSearch = rootView.findViewById(id);
      if (ivTitleSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_setting;
      ImageView ivTitleSetting = rootView.findViewById(id);
      if (ivTitleSetting == null) {
        break missingId;
      }

      id = R.id.rl_dialog_title;
      RelativeLayout rlDialogTitle = rootView.findViewById(id);
      if (rlDialogTitle == null) {
        break missingId;
      }

      id = R.id.rl_random_match;
      RelativeLayout rlRandomMatch = rootView.findViewById(id);
      if (rlRandomMatch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_random_match;
      TextView tvRandomMatch = rootView.findViewById(id);
      if (tvRandomMatch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new PkDialogBinding((RelativeLayout) rootView, ivBackSearch, ivBackSetting,
          ivRandomMatch, ivSearch, ivTitleSearch, ivTitleSetting, rlDialogTitle, rlRandomMatch,
          rlSearch, rlSetting, rlTitle, tvRandomMatch, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported: if both iv_search and tv_tips are absent, the message
    // names iv_search, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
