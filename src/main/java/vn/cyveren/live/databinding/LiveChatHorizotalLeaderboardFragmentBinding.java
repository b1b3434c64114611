/*
 * Binds the live_chat_horizotal_leaderboard_fragment layout to final fields; its LinearLayout root
 * holds a MagicIndicator and a ViewPager. The inflate overloads create the layout and pass its
 * root to bind. bind finds both views by ID and then either builds the instance or throws a
 * NullPointerException naming the first ID not found. No code here links the indicator to the
 * pager.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class LiveChatHorizotalLeaderboardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpLeaderboard;

  private LiveChatHorizotalLeaderboardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpLeaderboard) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vpLeaderboard = vpLeaderboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatHorizotalLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatHorizotalLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached below, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.live_chat_horizotal_leaderboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatHorizotalLeaderboardFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // magic_indicator is checked before vp_leaderboard, so if both are missing the message names
    // magic_indicator.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_leaderboard;
      ViewPager vpLeaderboard = rootView.findViewById(id);
      if (vpLeaderboard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // surfaces here as ClassCastException rather than as a missing-view error.
      return new LiveChatHorizotalLeaderboardFragmentBinding((LinearLayout) rootView, magicIndicator,
          vpLeaderboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
