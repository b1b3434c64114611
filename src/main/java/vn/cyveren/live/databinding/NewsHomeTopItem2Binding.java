/*
 * Binds the news_home_top_item_2 layout to typed fields for its ShapeableImageView and TextView,
 * with the root required to be a LinearLayout. The view ids match NewsHomeTopItem1Binding, so the
 * two differ only in the layout resource they inflate. bind fails with a NullPointerException
 * naming the first absent view instead of returning a partial binding.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vn.cyveren.live.R;

public final class NewsHomeTopItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBackround;

  @NonNull
  public final TextView tvOverView;

  private NewsHomeTopItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivBackround, @NonNull TextView tvOverView) {
    this.rootView = rootView;
    this.ivBackround = ivBackround;
    this.tvOverView = tvOverView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHomeTopItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root stays detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHomeTopItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it returns the layout's own root, and attaching, when asked
    // for, is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.news_home_top_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHomeTopItem2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If tv_over_view is absent but iv_backround is present, id ends as R.id.tv_over_view and that
    // name goes into the exception.
    missingId: {
      id = R.id.iv_backround;
      ShapeableImageView ivBackround = rootView.findViewById(id);
      if (ivBackround == null) {
        break missingId;
      }

      id = R.id.tv_over_view;
      TextView tvOverView = rootView.findViewById(id);
      if (tvOverView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only when both children are found.
      return new NewsHomeTopItem2Binding((LinearLayout) rootView, ivBackround, tvOverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
