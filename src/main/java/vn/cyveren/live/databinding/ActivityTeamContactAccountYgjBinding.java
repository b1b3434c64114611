/*
 * Binds activity_team_contact_account_ygj: a LinearLayout root with the btnAdd Button, the
 * contactRl RecyclerView and the RelativeLayout rlNothing. The inflate overloads only produce the
 * root. bind checks the three views in order and stores them in final fields through the private
 * constructor.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ActivityTeamContactAccountYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView contactRl;

  @NonNull
  public final RelativeLayout rlNothing;

  private ActivityTeamContactAccountYgjBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull RecyclerView contactRl,
      @NonNull RelativeLayout rlNothing) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.contactRl = contactRl;
    this.rlNothing = rlNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamContactAccountYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamContactAccountYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView below. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_contact_account_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamContactAccountYgjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With btn_add found but contact_rl missing, the break leaves id at R.id.contact_rl and
    // rl_nothing is never searched.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.contact_rl;
      RecyclerView contactRl = rootView.findViewById(id);
      if (contactRl == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      RelativeLayout rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // three views exist.
      return new ActivityTeamContactAccountYgjBinding((LinearLayout) rootView, btnAdd, contactRl,
          rlNothing);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
