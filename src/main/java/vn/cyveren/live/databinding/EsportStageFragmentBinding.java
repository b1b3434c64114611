/*
 * Holds typed references to the esport_stage_fragment layout: a RelativeLayout root with a
 * MagicIndicator and a ViewPager. inflate builds the tree and passes it to bind, which checks the
 * two children in order and constructs the binding only when both exist.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class EsportStageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicStage;

  @NonNull
  public final ViewPager vpStage;

  private EsportStageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicStage, @NonNull ViewPager vpStage) {
    this.rootView = rootView;
    this.magicStage = magicStage;
    this.vpStage = vpStage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportStageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportStageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.esport_stage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportStageFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID being checked when a lookup fails, so after a break the error names the
    // first missing view; if magic_stage is absent, vp_stage is never looked up.
    int id;
    missingId: {
      id = R.id.magic_stage;
      MagicIndicator magicStage = rootView.findViewById(id);
      if (magicStage == null) {
        break missingId;
      }

      id = R.id.vp_stage;
      ViewPager vpStage = rootView.findViewById(id);
      if (vpStage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new EsportStageFragmentBinding((RelativeLayout) rootView, magicStage, vpStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
