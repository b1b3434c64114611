/*
 * Binds the help_faq_activity layout, holding its NestedScrollView root and the RecyclerView
 * rv_question. Either inflate path ends in bind, which has only one lookup, so a failure message
 * can only ever name rv_question.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HelpFaqActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvQuestion;

  private HelpFaqActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvQuestion) {
    this.rootView = rootView;
    this.rvQuestion = rvQuestion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; attaching happens in the next step, so
    // the view returned is the layout root and not the parent.
    View root = inflater.inflate(R.layout.help_faq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFaqActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_question;
      RecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException.
      return new HelpFaqActivityBinding((NestedScrollView) rootView, rvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
