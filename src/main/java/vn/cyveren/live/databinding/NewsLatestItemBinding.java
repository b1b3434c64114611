/*
 * Binds the news_latest_item layout to typed fields: a ShapeableImageView and three TextViews
 * beneath a root that must be a LinearLayout. The view ids and types are the same as in
 * NewsInterestedItemBinding, and only the layout resource differs. bind throws on the first absent
 * view, so a binding exists only with all four views present.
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

public final class NewsLatestItemBinding implements ViewBinding {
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

  private NewsLatestItemBinding(@NonNull LinearLayout rootView,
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
  public static NewsLatestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and gets no layout params, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLatestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind casts; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_latest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLatestItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // For example, if iv_pic_title is found but tv_news_short_content is not, id ends as
    // R.id.tv_news_short_content and the last two views are not searched.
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

      // The LinearLayout cast happens after all four lookups succeed.
      return new NewsLatestItemBinding((LinearLayout) rootView, ivPicTitle, tvNewsShortContent,
          tvNewsTime, tvNewsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
