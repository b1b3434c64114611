/*
 * Binds a layout with a LinearLayout root to an object that holds four of its children: a Button,
 * a MaterialSpinner, an EditText and a TextView. Callers either inflate, which builds the tree and
 * passes its root to bind, or call bind on an existing tree. bind checks the children in a fixed
 * order and creates the object only when every one is found. Otherwise it throws, naming the first
 * missing view by its resource name. Fields are final and set once in the private constructor.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;

import vn.cyveren.live.R;

public final class ActivityCreatTeamYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final MaterialSpinner countrySpinner;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final TextView tvTip;

  private ActivityCreatTeamYgjBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull MaterialSpinner countrySpinner, @NonNull EditText etTeamName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.countrySpinner = countrySpinner;
    this.etTeamName = etTeamName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatTeamYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatTeamYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it provide layout params; the addView below attaches
    // only when asked and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_creat_team_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatTeamYgjBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The block covers btn_create, country_spinner, et_team_name, then tv_tip; e.g. with
    // country_spinner missing, the block breaks after the second lookup and the exception names
    // country_spinner even if tv_tip is missing too.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      // The view found under country_spinner must be a MaterialSpinner, or assigning the lookup
      // result throws ClassCastException.
      MaterialSpinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.et_team_name;
      EditText etTeamName = rootView.findViewById(id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast still requires a LinearLayout
      // root.
      return new ActivityCreatTeamYgjBinding((LinearLayout) rootView, btnCreate, countrySpinner,
          etTeamName, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
