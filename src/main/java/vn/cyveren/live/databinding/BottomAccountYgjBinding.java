/*
 * Binds the bottom_account_ygj layout, a LinearLayout of five TextViews: cancel, facebook, ins,
 * link and twitter. inflate builds the tree and passes it to bind. bind resolves the five views by
 * id one after another and returns a binding only when every one is found; otherwise it throws a
 * NullPointerException naming the missing id.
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

import vn.cyveren.live.R;

public final class BottomAccountYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView ins;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView twitter;

  private BottomAccountYgjBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView facebook, @NonNull TextView ins, @NonNull TextView link,
      @NonNull TextView twitter) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.facebook = facebook;
    this.ins = ins;
    this.link = link;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAccountYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAccountYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, and bind still
    // receives the root rather than the parent; a null parent in that case throws on addView.
    View root = inflater.inflate(R.layout.bottom_account_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAccountYgjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The same id variable is reused for each lookup, so when a break occurs it identifies exactly
    // the view that was missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.ins;
      TextView ins = rootView.findViewById(id);
      if (ins == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.twitter;
      TextView twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      return new BottomAccountYgjBinding((LinearLayout) rootView, cancel, facebook, ins, link,
          twitter);
    }
    // Example: a layout with cancel, facebook and ins but no link exits after the fourth lookup,
    // never checks twitter, and reports the name of R.id.link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
