/*
 * Holds one inflated item_categories layout, whose root is cast to CardView, with a thumbnail
 * image and a subtitle text view. The inflate overloads create the tree and pass it to bind, which
 * finds both children by id and throws an error naming the first one not found. The fields are
 * final, so one binding stays tied to one view tree.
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

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvSubTitle;

  private ItemCategoriesBinding(@NonNull CardView rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params are resolved against parent when one is given, even though attaching
    // waits for addView on the next line.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If iv_thumb is absent the lookup of tv_sub_title is never tried, and the exception names
    // iv_thumb.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemCategoriesBinding((CardView) rootView, ivThumb, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
