/*
 * Wires HomeTournamentFragment's seven view fields and four clickable icons when built over a root
 * view, and undoes both in unbind. The clean, screen, sort and game icons each get a
 * DebouncingOnClickListener that forwards to the fragment's single onClick, which switches on the
 * view id. Those icons are kept in fields only so that unbind can remove their listeners. Every
 * lookup is required, so a missing id or a wrong view type fails while binding.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import vn.cyveren.live.R;

public class HomeTournamentFragment_ViewBinding implements Unbinder {
  private HomeTournamentFragment target;

  private View cleanView;
  private View screenView;
  private View sortView;
  private View gameView;

  public HomeTournamentFragment_ViewBinding(final HomeTournamentFragment target, View source) {
    this.target = target;

    View view;
    target.mEsportList = Utils.findRequiredViewAsType(source, R.id.rv_esport, "field 'mEsportList'", RecyclerView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.tv_smale_title, "field 'mTypeText'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mBanner'", Banner.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInput'", EditText.class);
    // iv_clean is both a field and a click target, so it is found once, cast into mClean, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'mClean' and method 'onClick'");
    target.mClean = Utils.castView(view, R.id.iv_clean, "field 'mClean'", ImageView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_esport, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCollapsing = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'mCollapsing'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onClick'");
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "method 'onClick'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_game, "method 'onClick'");
    gameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeTournamentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails on the check above instead of touching
    // fields that are already cleared.
    this.target = null;

    target.mEsportList = null;
    target.mTypeText = null;
    target.mBanner = null;
    target.mInput = null;
    target.mClean = null;
    target.smartRefreshLayout = null;
    target.mCollapsing = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops these views
    // from holding it after unbinding.
    cleanView.setOnClickListener(null);
    cleanView = null;
    screenView.setOnClickListener(null);
    screenView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    gameView.setOnClickListener(null);
    gameView = null;
  }
}
