/*
 * Gives typed access to the seven views of the streamer_gem_activity layout, one EditText and six
 * TextViews. The inflate overloads create the view tree and pass its root to bind. bind finds each
 * view by ID and wraps them in one immutable instance. If any of the seven IDs is absent, no
 * instance is created and a NullPointerException names that ID instead.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class StreamerGemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRuby;

  @NonNull
  public final TextView tvRubyChange;

  @NonNull
  public final TextView tvRubyChangeInput;

  @NonNull
  public final TextView tvWithdraw;

  private StreamerGemActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tv1, @NonNull TextView tvRange, @NonNull TextView tvRuby,
      @NonNull TextView tvRubyChange, @NonNull TextView tvRubyChangeInput,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tv1 = tv1;
    this.tvRange = tvRange;
    this.tvRuby = tvRuby;
    this.tvRubyChange = tvRubyChange;
    this.tvRubyChangeInput = tvRubyChangeInput;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamerGemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamerGemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used only for layout parameters; attachment is done below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.streamer_gem_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamerGemActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed. For example, with tv_range absent,
    // et_input and tv_1 pass, id is tv_range at the break, and the message names tv_range.
    missingId: {
      id = R.id.et_input;
      // A view with this ID that is not an EditText fails the assignment with ClassCastException,
      // not the null check.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_ruby;
      TextView tvRuby = rootView.findViewById(id);
      if (tvRuby == null) {
        break missingId;
      }

      id = R.id.tv_ruby_change;
      TextView tvRubyChange = rootView.findViewById(id);
      if (tvRubyChange == null) {
        break missingId;
      }

      id = R.id.tv_ruby_change_input;
      TextView tvRubyChangeInput = rootView.findViewById(id);
      if (tvRubyChangeInput == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share the TextView type and a swap would still compile.
      return new StreamerGemActivityBinding((LinearLayout) rootView, etInput, tv1, tvRange, tvRuby,
          tvRubyChange, tvRubyChangeInput, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
