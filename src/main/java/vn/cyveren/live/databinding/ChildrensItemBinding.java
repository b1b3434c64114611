/*
 * Holds typed references to the root LinearLayout of the childrens_item layout and to its image
 * and text children. Both inflate overloads end in bind, which looks up each child by id and
 * throws with the name of the first one absent, so a binding never holds a null view.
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

import vn.cyveren.live.R;

public final class ChildrensItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvChild;

  private ChildrensItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull LinearLayout llQuestion, @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.llQuestion = llQuestion;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrensItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrensItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.childrens_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrensItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      // No lookup here: llQuestion is the root itself, cast to LinearLayout, so it and getRoot
      // return the same view, and a root of another type fails with a ClassCastException.
      LinearLayout llQuestion = (LinearLayout) rootView;

      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      return new ChildrensItemBinding((LinearLayout) rootView, imgRight, llQuestion, tvChild);
    }
    // Reached only through a break; id still holds the view that was not found, e.g. R.id.tv_child
    // when the image was found but the text was not, and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
