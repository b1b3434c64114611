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

import com.google.android.material.imageview.ShapeableImageView;

import vn.cyveren.live.R;

/**
 * A view binding type that allows direct references to the {@link android.view.View} fields in the
 * layout file for the views with IDs.
 */
public final class NewsSaveItemBinding implements ViewBinding {
  /**
   * The root view of the generated binding, which was inflated from {@code news_save_item}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the {@link ShapeableImageView} at ID {@code iv_pic_title}.
   */
  @NonNull
  public final ShapeableImageView ivPicTitle;

  /**
   * A reference to the {@link ImageView} at ID {@code iv_save}.
   */
  @NonNull
  public final ImageView ivSave;

  /**
   * A reference to the {@link TextView} at ID {@code tv_news_short_content}.
   */
  @NonNull
  public final TextView tvNewsShortContent;

  /**
   * A reference to the {@link TextView} at ID {@code tv_news_time}.
   */
  @NonNull
  public final TextView tvNewsTime;

  /**
   * A reference to the {@link TextView} at ID {@code tv_news_type}.
   */
  @NonNull
  public final TextView tvNewsType;

  /**
   * Private so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private NewsSaveItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivPicTitle,
      @NonNull ImageView ivSave, @NonNull TextView tvNewsShortContent,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsType) {
    this.rootView = rootView;
    this.ivPicTitle = ivPicTitle;
    this.ivSave = ivSave;
    this.tvNewsShortContent = tvNewsShortContent;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsType = tvNewsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from and are dropped.
   */
  @NonNull
  public static NewsSaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply LayoutParams without attaching; attachment is left to
    // the check below.
    View root = inflater.inflate(R.layout.news_save_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSaveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first view not found breaks out of the block, so id holds exactly that view's ID and
    // later views are not looked up.
    missingId: {
      id = R.id.iv_pic_title;
      ShapeableImageView ivPicTitle = rootView.findViewById(id);
      if (ivPicTitle == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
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

      // This cast runs only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new NewsSaveItemBinding((LinearLayout) rootView, ivPicTitle, ivSave,
          tvNewsShortContent, tvNewsTime, tvNewsType);
    }
    // The name comes back in package:type/entry form, for example ending in id/iv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
