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

/**
 * A view binding type that allows direct references to the {@link android.view.View} fields in the
 * layout file for the views with IDs.
 */
public final class NewsTitleItemBinding implements ViewBinding {
  /**
   * The root view of the generated binding, which was inflated from {@code news_title_item}.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A reference to the {@link ImageView} at ID {@code iv_pusher}.
   */
  @NonNull
  public final ImageView ivPusher;

  /**
   * A reference to the {@link ImageView} at ID {@code iv_time}.
   */
  @NonNull
  public final ImageView ivTime;

  /**
   * A reference to the {@link TextView} at ID {@code tv_user_name}.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * A reference to the {@link TextView} at ID {@code tv_user_time}.
   */
  @NonNull
  public final TextView tvUserTime;

  /**
   * Private; reached only through bind, after all four views are found.
   */
  private NewsTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPusher,
      @NonNull ImageView ivTime, @NonNull TextView tvUserName, @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.ivPusher = ivPusher;
    this.ivTime = ivTime;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams to the inflated root. addView below attaches it when
   * asked, and throws NullPointerException if attachToParent is true with a null parent.
   */
  @NonNull
  public static NewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. When several views are absent, the one reported is the first
    // in the order iv_pusher, iv_time, tv_user_name, tv_user_time, so reordering changes which one
    // is named.
    missingId: {
      id = R.id.iv_pusher;
      ImageView ivPusher = rootView.findViewById(id);
      if (ivPusher == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = rootView.findViewById(id);
      if (tvUserTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after
      // every lookup has succeeded.
      return new NewsTitleItemBinding((RelativeLayout) rootView, ivPusher, ivTime, tvUserName,
          tvUserTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
