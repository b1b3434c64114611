/*
 * Binds item_giveaway_history_szx, whose root is a CardView containing a RecyclerView, an image
 * view, a RelativeLayout and seven text views. Either inflate overload builds the tree and hands
 * its root to bind. bind resolves all ten children by ID in a fixed order and returns the binding
 * only when every one exists; otherwise it throws with the resource name of the first ID not
 * found. This class sets no adapter or layout manager on the RecyclerView and only exposes the
 * reference.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemGiveawayHistorySzxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView itemRvList;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Declared as RelativeLayout, so the view bound to ll_show_rv must be a RelativeLayout or
   * subclass; findViewById's generic result is cast at the assignment in bind, and any other type
   * throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout llShowRv;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvParticipantsCount;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvRestrited;

  @NonNull
  public final TextView tvTopic;

  private ItemGiveawayHistorySzxBinding(@NonNull CardView rootView,
      @NonNull RecyclerView itemRvList, @NonNull ImageView ivOpen,
      @NonNull RelativeLayout llShowRv, @NonNull TextView tvCreateTime, @NonNull TextView tvMode,
      @NonNull TextView tvParticipantsCount, @NonNull TextView tvPrizeName,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvRestrited, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.itemRvList = itemRvList;
    this.ivOpen = ivOpen;
    this.llShowRv = llShowRv;
    this.tvCreateTime = tvCreateTime;
    this.tvMode = tvMode;
    this.tvParticipantsCount = tvParticipantsCount;
    this.tvPrizeName = tvPrizeName;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRestrited = tvRestrited;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveawayHistorySzxBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the CardView root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveawayHistorySzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CardView root instead of the parent, which bind
    // must receive for its final cast.
    View root = inflater.inflate(R.layout.item_giveaway_history_szx, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveawayHistorySzxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Ten lookups run in field order, and each null result breaks out with id unchanged; e.g. if
    // tv_mode and tv_topic are both missing, tv_mode is the ID reported, because its check comes
    // first.
    missingId: {
      id = R.id.item_rv_list;
      RecyclerView itemRvList = rootView.findViewById(id);
      if (itemRvList == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_show_rv;
      RelativeLayout llShowRv = rootView.findViewById(id);
      if (llShowRv == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_participantsCount;
      TextView tvParticipantsCount = rootView.findViewById(id);
      if (tvParticipantsCount == null) {
        break missingId;
      }

      id = R.id.tv_prizeName;
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_remarkCount;
      TextView tvRemarkCount = rootView.findViewById(id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_restrited;
      TextView tvRestrited = rootView.findViewById(id);
      if (tvRestrited == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemGiveawayHistorySzxBinding((CardView) rootView, itemRvList, ivOpen, llShowRv,
          tvCreateTime, tvMode, tvParticipantsCount, tvPrizeName, tvRemarkCount, tvRestrited,
          tvTopic);
    }
    // id holds the ID of the lookup that returned null, which getResourceName converts into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
