/*
 * Binds a streamer question item: a RelativeLayout with a status ImageView, a content TextView and
 * two TextViews for experience values. The inflate overloads produce
 * R.layout.item_streamer_question and pass it to bind. bind resolves all four children once and
 * fails on the first one it cannot find, so holders can fill the fields directly for the life of
 * the view.
 */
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

public final class ItemStreamerQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvGetExp;

  /**
   * Private; instances come only from bind, which supplies four children it has already checked
   * for null.
   */
  private ItemStreamerQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvContent, @NonNull TextView tvExp, @NonNull TextView tvGetExp) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvExp = tvExp;
    this.tvGetExp = tvGetExp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so a given parent only supplies layout parameters.
    // When attachToParent is true, the explicit addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_streamer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamerQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order: iv_status, tv_content, tv_exp, tv_get_exp. Each step records its id before searching,
    // so the first absent child is the one reported. For example, if tv_exp is missing, tv_get_exp
    // is never searched and the message names tv_exp.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = (TextView) rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_get_exp;
      TextView tvGetExp = (TextView) rootView.findViewById(id);
      if (tvGetExp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemStreamerQuestionBinding((RelativeLayout) rootView, ivStatus, tvContent, tvExp,
          tvGetExp);
    }
    // The id is still set from the failed step, so the resource name resolved here is that of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
