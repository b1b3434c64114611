/*
 * Wraps the live_classification_activity layout, whose root must be a LinearLayout, and exposes
 * its single RecyclerView. inflate builds the tree detached, adds it to the parent on request and
 * hands it to bind. bind fails with a NullPointerException naming rv_classification if that view
 * is absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveClassificationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClassification;

  private LiveClassificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClassification) {
    this.rootView = rootView;
    this.rvClassification = rvClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClassificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; false is passed here so the inflater
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.live_classification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClassificationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_classification;
      RecyclerView rvClassification = rootView.findViewById(id);
      if (rvClassification == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once the lookup has succeeded; any other root type
      // throws ClassCastException here.
      return new LiveClassificationActivityBinding((LinearLayout) rootView, rvClassification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
