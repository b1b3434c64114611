/*
 * Binds the news_interested_item layout, whose root must be a LinearLayout, and exposes a
 * ShapeableImageView and three TextViews from beneath it. Views are reached either by inflate,
 * which builds the tree and calls bind, or by bind on an existing tree. It checks the same four
 * view ids and types as NewsLatestItemBinding but inflates a different layout resource.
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

public final class NewsInterestedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPicTitle;

  @NonNull
  public final TextView tvNewsShortContent;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsType;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private NewsInterestedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivPicTitle, @NonNull TextView tvNewsShortContent,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsType) {
    this.rootView = rootView;
    this.ivPicTitle = ivPicTitle;
    this.tvNewsShortContent = tvNewsShortContent;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsType = tvNewsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInterestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInterestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root instead of parent;
    // attaching is done next and only when requested.
    View root = inflater.inflate(R.layout.news_interested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInterestedItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Checks run iv_pic_title, tv_news_short_content, tv_news_time, tv_news_type; when several are
    // absent, the first in this order is the one reported.
    missingId: {
      id = R.id.iv_pic_title;
      ShapeableImageView ivPicTitle = rootView.findViewById(id);
      if (ivPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_short_content;
      TextView tvNewsShortContent = rootView.findViewById(id);
      if (tvNewsShortContent == null) {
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

      // Cast after all four lookups; a non-LinearLayout root gives ClassCastException only when
      // every child is present.
      return new NewsInterestedItemBinding((LinearLayout) rootView, ivPicTitle, tvNewsShortContent,
          tvNewsTime, tvNewsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
