/*
 * Butter Knife binding for HomeSearchActivity. The constructor finds each bound view under the
 * source view and assigns it to the activity's field. It also sends clicks on iv_clean, iv_close
 * and tv_search to the activity's single onClick, which picks the action by view id. unbind()
 * clears those fields and listeners, and a second call throws IllegalStateException.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View ivCleanView;

  private View ivCloseView;

  private View tvSearchView;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // The one-argument form searches from the window's decor view, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tagHistoryList = Utils.findRequiredViewAsType(source, R.id.tag_layout_history, "field 'tagHistoryList'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llHistory'", LinearLayout.class);
    target.tagTopList = Utils.findRequiredViewAsType(source, R.id.tag_layout_top, "field 'tagTopList'", TagFlowLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_search_top, "field 'llTop'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before an earlier bound
    // click has been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vpSearch = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vpSearch'", ViewPager.class);
    target.micTab = Utils.findRequiredViewAsType(source, R.id.mic_tab, "field 'micTab'", MagicIndicator.class);
    target.llSearchViews = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchViews'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // target is nulled right after this check, so calling unbind a second time fails here instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagHistoryList = null;
    target.llHistory = null;
    target.tagTopList = null;
    target.llTop = null;
    target.etInput = null;
    target.ivClean = null;
    target.ivClose = null;
    target.tvSearch = null;
    target.vpSearch = null;
    target.micTab = null;
    target.llSearchViews = null;

    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
