/*
 * Gives typed access to the views of dialog_message_3_button: a RelativeLayout root with title,
 * content and submit texts and two RelativeLayout containers for cancel and submit. Either inflate
 * overload creates the view tree and returns bind's result. bind checks five ids in turn and fails
 * with the name of the first one missing. priceRl is set from the root view rather than from a
 * lookup.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogMessage3ButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout priceRl;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogMessage3ButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout priceRl, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.priceRl = priceRl;
    this.rlCancel = rlCancel;
    this.rlSubmit = rlSubmit;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessage3ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessage3ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets its LayoutParams be used for the root without attaching
    // it. attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.dialog_message_3_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessage3ButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Because priceRl is just rootView cast, the two fields point at one object and no null
      // check is needed for it.
      RelativeLayout priceRl = (RelativeLayout) rootView;

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed, so every view passed in is non-null.
      return new DialogMessage3ButtonBinding((RelativeLayout) rootView, priceRl, rlCancel, rlSubmit,
          tvContent, tvSubmit, tvTitle);
    }
    // A break skips the return, so this line runs only with id set to a failed lookup.
    // getResourceName yields the entry name, for example one ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
