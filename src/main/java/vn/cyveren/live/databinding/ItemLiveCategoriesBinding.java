/*
 * Holds references to an item_live_categories view tree: a CardView root with one ImageView and
 * two TextViews. inflate builds the tree and passes its root to bind, which finds the three
 * children by ID in order. bind throws on the first one missing and otherwise calls the private
 * constructor, which sets each final field once.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemLiveCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so instances come only from bind with all three views present.
   */
  private ItemLiveCategoriesBinding(@NonNull CardView rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvCount, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView root for bind, while the parent still
    // sets its layout params.
    View root = inflater.inflate(R.layout.item_live_categories, parent, false);
    // A true attachToParent needs a non-null parent to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run iv_thumb, tv_count, then tv_sub_title. Example: if tv_count is absent, id holds
    // R.id.tv_count when the block is left, and tv_sub_title is never searched.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups succeed.
      return new ItemLiveCategoriesBinding((CardView) rootView, ivThumb, tvCount, tvSubTitle);
    }
    // Gives the readable package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
