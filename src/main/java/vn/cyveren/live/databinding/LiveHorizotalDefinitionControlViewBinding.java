/*
 * Holds typed references to the horizontal player control overlay. Its FrameLayout root contains a
 * bottom bar, fullscreen, danmu, gift and report icons, a definition panel with a RecyclerView,
 * several text views, a MyVodMoreView and a plain View. Inflating produces the layout and hands it
 * to bind, which resolves thirteen children by id in a fixed order. If any lookup returns null,
 * bind throws a NullPointerException naming that id; otherwise the private constructor stores
 * every view in a public final field.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.video.weight.MyVodMoreView;

public final class LiveHorizotalDefinitionControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final MyVodMoreView playerVodMore;

  @NonNull
  public final RelativeLayout rlDefinition;

  @NonNull
  public final RecyclerView rvDefinition;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Typed only as View, so bind stores whatever view has this id without a cast and never fails on
   * its class.
   */
  @NonNull
  public final View viewNothing;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LiveHorizotalDefinitionControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView fullscreen, @NonNull ImageView ivDanmu,
      @NonNull ImageView ivGift, @NonNull ImageView ivReport, @NonNull MyVodMoreView playerVodMore,
      @NonNull RelativeLayout rlDefinition, @NonNull RecyclerView rvDefinition,
      @NonNull TextView tvDefinition, @NonNull TextView tvHot, @NonNull TextView tvInput,
      @NonNull TextView tvWatchNum, @NonNull View viewNothing) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.fullscreen = fullscreen;
    this.ivDanmu = ivDanmu;
    this.ivGift = ivGift;
    this.ivReport = ivReport;
    this.playerVodMore = playerVodMore;
    this.rlDefinition = rlDefinition;
    this.rvDefinition = rvDefinition;
    this.tvDefinition = tvDefinition;
    this.tvHot = tvHot;
    this.tvInput = tvInput;
    this.tvWatchNum = tvWatchNum;
    this.viewNothing = viewNothing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHorizotalDefinitionControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHorizotalDefinitionControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; with attachToRoot false it returns the
    // layout root, which bind then casts to FrameLayout. When attachToParent is true, that root is
    // added afterward, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.live_horizotal_definition_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHorizotalDefinitionControlViewBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share this labeled block: any null result breaks out with id holding
    // that lookup's id and skips the rest. For instance, if rv_definition is absent, the seven
    // earlier views were found but the message names rv_definition.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = (ImageView) rootView.findViewById(id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = (ImageView) rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.player_vod_more;
      MyVodMoreView playerVodMore = (MyVodMoreView) rootView.findViewById(id);
      if (playerVodMore == null) {
        break missingId;
      }

      id = R.id.rl_definition;
      RelativeLayout rlDefinition = (RelativeLayout) rootView.findViewById(id);
      if (rlDefinition == null) {
        break missingId;
      }

      id = R.id.rv_definition;
      RecyclerView rvDefinition = (RecyclerView) rootView.findViewById(id);
      if (rvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = (TextView) rootView.findViewById(id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = (TextView) rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = (TextView) rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.view_nothing;
      View viewNothing = rootView.findViewById(id);
      if (viewNothing == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root of the wrong class
      // throws ClassCastException rather than the missing-id exception.
      return new LiveHorizotalDefinitionControlViewBinding((FrameLayout) rootView, bottomContainer,
          fullscreen, ivDanmu, ivGift, ivReport, playerVodMore, rlDefinition, rvDefinition,
          tvDefinition, tvHot, tvInput, tvWatchNum, viewNothing);
    }
    // getResourceName turns the numeric id into package:type/name form for the message; if the id
    // is not a resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
