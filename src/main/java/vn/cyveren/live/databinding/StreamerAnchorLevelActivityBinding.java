/*
 * Inflates streamer_anchor_level_activity, or binds a view that is already inflated, into a
 * NestedScrollView root plus seventeen child views held as final fields: five image views, four
 * layouts, a progress bar, two RecyclerViews and five text views. bind performs one findViewById
 * per field in field order. It calls the private constructor only after every lookup returns
 * non-null, so a built binding never holds a null view. Both inflate overloads end in bind. After
 * it returns, callers read the public fields directly, and the binding does no further lookups.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class StreamerAnchorLevelActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llName;

  /**
   * progressbar is the one field whose name matches its ID exactly. The other fields map
   * snake_case IDs such as rl_avatar to camelCase names such as rlAvatar.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvLevelPoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvTitle;

  private StreamerAnchorLevelActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivClose, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llName, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvFeatures,
      @NonNull RecyclerView rvQuestion, @NonNull TextView tvLevelPoint, @NonNull TextView tvName,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvSeeDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuthentic = ivAuthentic;
    this.ivAvatarBg = ivAvatarBg;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.llName = llName;
    this.progressbar = progressbar;
    this.rlAvatar = rlAvatar;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rvFeatures = rvFeatures;
    this.rvQuestion = rvQuestion;
    this.tvLevelPoint = tvLevelPoint;
    this.tvName = tvName;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamerAnchorLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the layout params on the XML
    // root are not resolved against any container, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamerAnchorLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so that inflate returns the inflated NestedScrollView rather than
    // the parent. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.streamer_anchor_level_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamerAnchorLevelActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // holding the failing ID. Lookups run in field order, so if iv_close and tv_title are both
    // absent, id is R.id.iv_close when the block is left, and only iv_close is reported.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_authentic;
      ImageView ivAuthentic = rootView.findViewById(id);
      if (ivAuthentic == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = rootView.findViewById(id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_level_point;
      TextView tvLevelPoint = rootView.findViewById(id);
      if (tvLevelPoint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = rootView.findViewById(id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The NestedScrollView cast throws
      // ClassCastException if bind is given a view of another type, such as a root from a
      // different layout.
      return new StreamerAnchorLevelActivityBinding((NestedScrollView) rootView, civAvatar,
          ivAuthentic, ivAvatarBg, ivClose, ivLevel, llName, progressbar, rlAvatar, rlTitle, rlTop,
          rvFeatures, rvQuestion, tvLevelPoint, tvName, tvQuestionTitle, tvSeeDetail, tvTitle);
    }
    // getResourceName resolves the numeric ID into its full resource name for the message. The
    // exception is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
