/*
 * Provides typed references to twelve child views of the esport_tournament_home_fragment layout
 * under a LinearLayout root, among them an AppBarLayout, a CollapsingToolbarLayout, an EditText,
 * five ImageViews, a RecyclerView and a SmartRefreshLayout. Inflating goes through inflate, which
 * hands the new root to bind, and bind can also wrap a root inflated elsewhere. Every field is
 * resolved once in bind and then fixed, so code using the binding reads views directly and never
 * sees a null field. A missing child stops construction with an exception naming its ID.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class EsportTournamentHomeFragmentBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final RecyclerView rvEsport;

  @NonNull
  public final SmartRefreshLayout srfEsport;

  @NonNull
  public final TextView tvSmaleTitle;

  /**
   * Typed as plain View, so any view class carrying the v_1 ID satisfies the lookup.
   */
  @NonNull
  public final View v1;

  private EsportTournamentHomeFragmentBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppBarLayout appBarLayout,
                                              @NonNull EditText etInput,
                                              @NonNull ImageView ivClean,
                                              @NonNull ImageView ivGame,
                                              @NonNull ImageView ivScreen,
                                              @NonNull ImageView ivSearch,
                                              @NonNull ImageView ivSort,
                                              @NonNull CollapsingToolbarLayout mainCollapsing,
                                              @NonNull RecyclerView rvEsport,
                                              @NonNull SmartRefreshLayout srfEsport,
                                              @NonNull TextView tvSmaleTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etInput = etInput;
    this.ivClean = ivClean;
    this.ivGame = ivGame;
    this.ivScreen = ivScreen;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.mainCollapsing = mainCollapsing;
    this.rvEsport = rvEsport;
    this.srfEsport = srfEsport;
    this.tvSmaleTitle = tvSmaleTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportTournamentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportTournamentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
    // Inflation never attaches on its own; the addView below does, so attachToParent true with a
    // null parent throws NullPointerException there, after the layout has already been inflated.
    View root = inflater.inflate(R.layout.esport_tournament_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportTournamentHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order, each saving its ID to id before searching, and the first
    // null breaks out. E.g. a root missing both iv_clean and rv_esport reports only iv_clean,
    // since it is checked third and the search stops there.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.rv_esport;
      RecyclerView rvEsport = rootView.findViewById(id);
      if (rvEsport == null) {
        break missingId;
      }

      id = R.id.srf_esport;
      SmartRefreshLayout srfEsport = rootView.findViewById(id);
      if (srfEsport == null) {
        break missingId;
      }

      id = R.id.tv_smale_title;
      TextView tvSmaleTitle = rootView.findViewById(id);
      if (tvSmaleTitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new EsportTournamentHomeFragmentBinding((LinearLayout) rootView, appBarLayout, etInput,
          ivClean, ivGame, ivScreen, ivSearch, ivSort, mainCollapsing, rvEsport, srfEsport,
          tvSmaleTitle, v1);
    }
    // The numeric ID becomes a full resource name for a readable message; an ID absent from the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
