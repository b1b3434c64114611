/*
 * Gives typed access to the RecyclerView in the test_fragment layout. Both inflate overloads end
 * in bind, which looks up the child view, fails if it is absent, and otherwise wraps it with the
 * RelativeLayout root.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class TestFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTest;

  private TestFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvTest) {
    this.rootView = rootView;
    this.rvTest = rvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root is returned rather than the parent, and the
    // parent still supplies layout params; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path below, where id still names the missing
    // view.
    missingId: {
      id = R.id.rv_test;
      RecyclerView rvTest = rootView.findViewById(id);
      if (rvTest == null) {
        break missingId;
      }

      return new TestFragmentBinding((RelativeLayout) rootView, rvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
