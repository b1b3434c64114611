/*
 * Binds the live_stand_activity layout to typed fields so callers reach its views without their
 * own lookups. The inflate methods inflate the layout resource and pass its root to bind. bind
 * finds ten views by ID and hands them, with the root, to the private constructor. Every public
 * field is final and set once, so an instance holds non-null references for as long as that view
 * tree lives.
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
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class LiveStandActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts it to RelativeLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBeautiful;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  /**
   * Tab indicator view from the MagicIndicator library, found by ID under the root like every
   * other field here.
   */
  @NonNull
  public final MagicIndicator micTab;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvProgressive;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager vpLiveType;

  /**
   * Private, so instances only come from bind, which has already checked each argument against
   * null.
   */
  private LiveStandActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBeautiful,
      @NonNull ImageView ivChange, @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull MagicIndicator micTab, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvProgressive, @NonNull TextView tvStart,
      @NonNull ViewPager vpLiveType) {
    this.rootView = rootView;
    this.ivBeautiful = ivBeautiful;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.micTab = micTab;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.tvProgressive = tvProgressive;
    this.tvStart = tvStart;
    this.vpLiveType = vpLiveType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout params declared on the layout's root element
    // until the root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater would return the parent instead
    // of the layout's root, and bind would then search and cast the wrong view. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.live_stand_activity, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStandActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    // id always holds the last ID tried, so on break it names the missing view. For example, if
    // iv_change is absent, id is R.id.iv_change and the message carries that view's full resource
    // name.
    missingId: {
      id = R.id.iv_beautiful;
      ImageView ivBeautiful = rootView.findViewById(id);
      if (ivBeautiful == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mic_tab;
      MagicIndicator micTab = rootView.findViewById(id);
      if (micTab == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_progressive;
      TextView tvProgressive = rootView.findViewById(id);
      if (tvProgressive == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.vp_live_type;
      ViewPager vpLiveType = rootView.findViewById(id);
      if (vpLiveType == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new LiveStandActivityBinding((RelativeLayout) rootView, ivBeautiful, ivChange,
          ivClose, ivShare, micTab, rlRoot, rlTop, tvProgressive, tvStart, vpLiveType);
    }
    // getResourceName turns the numeric ID into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
