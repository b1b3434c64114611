/*
 * Binds the four child views of a question row, rooted in a RelativeLayout, to public final
 * fields. The constructor is private, so instances come only from inflate or bind, and bind
 * requires all four children to exist before any object is made.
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

public final class ItemUserQuestionBinding implements ViewBinding {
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

  private ItemUserQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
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
  public static ItemUserQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, so the binding is built the same
    // way whether or not the row is added; when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_user_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: iv_status, tv_content, tv_exp, tv_get_exp. If both tv_content
      // and tv_exp were absent, the error would name tv_content, because the first failure ends
      // the search.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_get_exp;
      TextView tvGetExp = rootView.findViewById(id);
      if (tvGetExp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type would fail
      // here with a ClassCastException even after all four lookups succeeded.
      return new ItemUserQuestionBinding((RelativeLayout) rootView, ivStatus, tvContent, tvExp,
          tvGetExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
