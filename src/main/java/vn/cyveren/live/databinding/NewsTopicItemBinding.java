package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

/**
 * A view binding type that allows direct references to the {@link android.view.View} fields in the
 * layout file for the views with IDs.
 */
public final class NewsTopicItemBinding implements ViewBinding {
  /**
   * The root is the only view and also carries tv_topic, so both fields point at one TextView.
   */
  @NonNull
  private final TextView rootView;

  /**
   * A reference to the {@link TextView} at ID {@code tv_topic}.
   */
  @NonNull
  public final TextView tvTopic;

  private NewsTopicItemBinding(@NonNull TextView rootView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTopicItemBinding bind(@NonNull View rootView) {
    // No ID lookup happens before the cast, so this check is what turns a null argument into a
    // named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here; a root that is not a TextView throws ClassCastException.
    TextView tvTopic = (TextView) rootView;

    return new NewsTopicItemBinding((TextView) rootView, tvTopic);
  }
}
