/*
 * Binds the fourteen views of the streamer_records_activity layout to typed public fields: six
 * ImageViews, one RelativeLayout and seven TextViews. The inflate overloads produce the view tree
 * and pass its root to bind. bind looks the views up one at a time in declaration order, stops at
 * the first ID that is not found, and throws with that ID's name. Only when all fourteen lookups
 * succeed does it call the private constructor, so a returned binding never holds a null field.
 * The instance is immutable after construction.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class StreamerRecordsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvGems;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPeak;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvTime;

  private StreamerRecordsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvComment, @NonNull TextView tvFollowers, @NonNull TextView tvGems,
      @NonNull TextView tvLength, @NonNull TextView tvPeak, @NonNull TextView tvPopularity,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.rlTime = rlTime;
    this.tvComment = tvComment;
    this.tvFollowers = tvFollowers;
    this.tvGems = tvGems;
    this.tvLength = tvLength;
    this.tvPeak = tvPeak;
    this.tvPopularity = tvPopularity;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamerRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamerRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand below means bind always receives the
    // layout root itself; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.streamer_records_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamerRecordsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so only the earliest missing view is reported. For example, if
    // both iv_3 and tv_gems are absent, iv_1 and iv_2 pass, the iv_3 check breaks, tv_gems is
    // never looked up, and the message names iv_3.
    missingId: {
      id = R.id.iv_1;
      // findViewById searches the root and its descendants; a view with this ID that is not an
      // ImageView fails the assignment with ClassCastException.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.rl_time;
      // rl_time must resolve to a RelativeLayout; any other view type with this ID throws
      // ClassCastException here.
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = rootView.findViewById(id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_gems;
      TextView tvGems = rootView.findViewById(id);
      if (tvGems == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_peak;
      TextView tvPeak = rootView.findViewById(id);
      if (tvPeak == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView tvPopularity = rootView.findViewById(id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six ImageView and seven TextView
      // parameters share types, so a swapped pair would compile and silently bind the wrong view.
      return new StreamerRecordsActivityBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5,
          iv6, rlTime, tvComment, tvFollowers, tvGems, tvLength, tvPeak, tvPopularity, tvTime);
    }
    // getResourceName gives the full name, e.g. "vn.cyveren.live:id/iv_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
