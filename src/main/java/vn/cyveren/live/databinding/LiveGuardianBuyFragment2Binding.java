/*
 * Binds the live_guardian_buy_fragment_2 layout, a ScrollView root with 29 child views: four
 * ImageViews, three RelativeLayouts, a RecyclerView, one DrawableTextView and twenty TextViews.
 * inflate builds the layout without attaching it, optionally adds it to the parent, and passes the
 * root to bind. bind looks up every child by ID in the same order as the constructor parameters
 * and throws on the first one not found, so a binding exists only when all 29 are present. The
 * fields are final and public, so callers read them directly after a single bind.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.DrawableTextView;

public final class LiveGuardianBuyFragment2Binding implements ViewBinding {
  /**
   * bind casts the incoming view to ScrollView, so the layout's root must be of that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four ImageView fields are looked up first in bind; if any is missing, none of the later
   * lookups run.
   */
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivPrivileges;

  @NonNull
  public final ImageView ivSpecial;

  /**
   * The three RelativeLayout fields are only found by ID; nothing here sets listeners or state on
   * them.
   */
  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final RelativeLayout rlYear;

  /**
   * Only the view reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGift1;

  @NonNull
  public final TextView tvGift2;

  @NonNull
  public final TextView tvIdentity1;

  @NonNull
  public final TextView tvIdentity2;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMonth3;

  /**
   * Declared as the project's DrawableTextView, so the view with this ID must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvMyCoin;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvPrivileges1;

  @NonNull
  public final TextView tvPrivileges2;

  @NonNull
  public final TextView tvSpecial1;

  @NonNull
  public final TextView tvSpecial2;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvYear1;

  @NonNull
  public final TextView tvYear2;

  @NonNull
  public final TextView tvYear3;

  /**
   * Takes 30 positional arguments, twenty of them plain TextView; swapping two of the same type in
   * the call from bind would still compile but wire each field to the wrong view, so keep both
   * lists in the same order.
   */
  private LiveGuardianBuyFragment2Binding(@NonNull ScrollView rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivIdentity, @NonNull ImageView ivPrivileges, @NonNull ImageView ivSpecial,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlWeek,
      @NonNull RelativeLayout rlYear, @NonNull RecyclerView rvList, @NonNull TextView tvBuy,
      @NonNull TextView tvCharge, @NonNull TextView tvGift1, @NonNull TextView tvGift2,
      @NonNull TextView tvIdentity1, @NonNull TextView tvIdentity2, @NonNull TextView tvMonth1,
      @NonNull TextView tvMonth2, @NonNull TextView tvMonth3, @NonNull DrawableTextView tvMyCoin,
      @NonNull TextView tvOverTime, @NonNull TextView tvPrivileges1,
      @NonNull TextView tvPrivileges2, @NonNull TextView tvSpecial1, @NonNull TextView tvSpecial2,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvYear1, @NonNull TextView tvYear2, @NonNull TextView tvYear3) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivIdentity = ivIdentity;
    this.ivPrivileges = ivPrivileges;
    this.ivSpecial = ivSpecial;
    this.rlMonth = rlMonth;
    this.rlWeek = rlWeek;
    this.rlYear = rlYear;
    this.rvList = rvList;
    this.tvBuy = tvBuy;
    this.tvCharge = tvCharge;
    this.tvGift1 = tvGift1;
    this.tvGift2 = tvGift2;
    this.tvIdentity1 = tvIdentity1;
    this.tvIdentity2 = tvIdentity2;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvMyCoin = tvMyCoin;
    this.tvOverTime = tvOverTime;
    this.tvPrivileges1 = tvPrivileges1;
    this.tvPrivileges2 = tvPrivileges2;
    this.tvSpecial1 = tvSpecial1;
    this.tvSpecial2 = tvSpecial2;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvYear1 = tvYear1;
    this.tvYear2 = tvYear2;
    this.tvYear3 = tvYear3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGuardianBuyFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGuardianBuyFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind always receives
    // the ScrollView root and not the parent.
    View root = inflater.inflate(R.layout.live_guardian_buy_fragment_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGuardianBuyFragment2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With 29 lookups, the labelled block keeps one exit path: each step stores its ID in id
    // first, so a break at any step arrives at the throw with the right ID. For example, if only
    // tv_over_time is absent, the first eighteen lookups succeed and id holds R.id.tv_over_time
    // when the block is left.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_identity;
      ImageView ivIdentity = rootView.findViewById(id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.iv_privileges;
      ImageView ivPrivileges = rootView.findViewById(id);
      if (ivPrivileges == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = rootView.findViewById(id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RelativeLayout rlWeek = rootView.findViewById(id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.rl_year;
      RelativeLayout rlYear = rootView.findViewById(id);
      if (rlYear == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under the ScrollView.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_gift_1;
      TextView tvGift1 = rootView.findViewById(id);
      if (tvGift1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_2;
      TextView tvGift2 = rootView.findViewById(id);
      if (tvGift2 == null) {
        break missingId;
      }

      id = R.id.tv_identity_1;
      TextView tvIdentity1 = rootView.findViewById(id);
      if (tvIdentity1 == null) {
        break missingId;
      }

      id = R.id.tv_identity_2;
      TextView tvIdentity2 = rootView.findViewById(id);
      if (tvIdentity2 == null) {
        break missingId;
      }

      id = R.id.tv_month_1;
      TextView tvMonth1 = rootView.findViewById(id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_month_2;
      TextView tvMonth2 = rootView.findViewById(id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_month_3;
      TextView tvMonth3 = rootView.findViewById(id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.tv_my_coin;
      // The generic lookup returns DrawableTextView through an implicit cast; a plain TextView
      // with this ID would throw ClassCastException here instead of reaching the missing-view
      // message.
      DrawableTextView tvMyCoin = rootView.findViewById(id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = rootView.findViewById(id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_privileges_1;
      TextView tvPrivileges1 = rootView.findViewById(id);
      if (tvPrivileges1 == null) {
        break missingId;
      }

      id = R.id.tv_privileges_2;
      TextView tvPrivileges2 = rootView.findViewById(id);
      if (tvPrivileges2 == null) {
        break missingId;
      }

      id = R.id.tv_special_1;
      TextView tvSpecial1 = rootView.findViewById(id);
      if (tvSpecial1 == null) {
        break missingId;
      }

      id = R.id.tv_special_2;
      TextView tvSpecial2 = rootView.findViewById(id);
      if (tvSpecial2 == null) {
        break missingId;
      }

      id = R.id.tv_week_1;
      TextView tvWeek1 = rootView.findViewById(id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = rootView.findViewById(id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = rootView.findViewById(id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_year_1;
      TextView tvYear1 = rootView.findViewById(id);
      if (tvYear1 == null) {
        break missingId;
      }

      id = R.id.tv_year_2;
      TextView tvYear2 = rootView.findViewById(id);
      if (tvYear2 == null) {
        break missingId;
      }

      id = R.id.tv_year_3;
      TextView tvYear3 = rootView.findViewById(id);
      if (tvYear3 == null) {
        break missingId;
      }

      // Reached only after all 29 lookups returned non-null, so the constructor never receives a
      // null view.
      return new LiveGuardianBuyFragment2Binding((ScrollView) rootView, ivGift, ivIdentity,
          ivPrivileges, ivSpecial, rlMonth, rlWeek, rlYear, rvList, tvBuy, tvCharge, tvGift1,
          tvGift2, tvIdentity1, tvIdentity2, tvMonth1, tvMonth2, tvMonth3, tvMyCoin, tvOverTime,
          tvPrivileges1, tvPrivileges2, tvSpecial1, tvSpecial2, tvWeek1, tvWeek2, tvWeek3, tvYear1,
          tvYear2, tvYear3);
    }
    // Resolves the ID left by the break to its resource name, naming only the first missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
