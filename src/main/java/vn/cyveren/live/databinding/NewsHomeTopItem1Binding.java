/*
 * Binds the news_home_top_item_1 layout, which needs a LinearLayout root, and exposes a
 * ShapeableImageView and a TextView found beneath it. These are the same view ids and types as
 * NewsHomeTopItem2Binding, but this class inflates a different layout resource. A returned binding
 * always holds both views, because bind throws rather than leave a field null.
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

public final class NewsHomeTopItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBackround;

  @NonNull
  public final TextView tvOverView;

  private NewsHomeTopItem1Binding(@NonNull LinearLayout rootView,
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
  public static NewsHomeTopItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHomeTopItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; with true the inflater
    // would return parent, and the LinearLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.news_home_top_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHomeTopItem1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Order of checks: iv_backround, then tv_over_view; the first absent one sets the id reported
    // below.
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

      // The cast runs only after both lookups succeed.
      return new NewsHomeTopItem1Binding((LinearLayout) rootView, ivBackround, tvOverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
