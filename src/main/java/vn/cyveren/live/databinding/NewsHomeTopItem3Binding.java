/*
 * Binds the news_home_top_item_3 layout, which has a LinearLayout root, and exposes one
 * ShapeableImageView and four TextViews beneath it as typed final fields. inflate builds the tree
 * and delegates to bind, and bind creates an instance only when all five views are found. It
 * shares the iv_backround and tv_over_view ids with NewsHomeTopItem1Binding and
 * NewsHomeTopItem2Binding, and adds tv_news_time, tv_news_type and tv_title.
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

public final class NewsHomeTopItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBackround;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsType;

  @NonNull
  public final TextView tvOverView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private NewsHomeTopItem3Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivBackround, @NonNull TextView tvNewsTime,
      @NonNull TextView tvNewsType, @NonNull TextView tvOverView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackround = ivBackround;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsType = tvNewsType;
    this.tvOverView = tvOverView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHomeTopItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHomeTopItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind casts; attaching on
    // request follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_home_top_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHomeTopItem3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Five lookups in a fixed order; a missing view ends the search at once. For example, if
    // tv_news_type is absent, id is R.id.tv_news_type and tv_over_view and tv_title are not
    // searched.
    missingId: {
      id = R.id.iv_backround;
      ShapeableImageView ivBackround = rootView.findViewById(id);
      if (ivBackround == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = rootView.findViewById(id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_type;
      TextView tvNewsType = rootView.findViewById(id);
      if (tvNewsType == null) {
        break missingId;
      }

      id = R.id.tv_over_view;
      TextView tvOverView = rootView.findViewById(id);
      if (tvOverView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found, so a wrong root type
      // surfaces here as ClassCastException.
      return new NewsHomeTopItem3Binding((LinearLayout) rootView, ivBackround, tvNewsTime,
          tvNewsType, tvOverView, tvTitle);
    }
    // Converts the id from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
