/*
 * Connects a PKDialog to its inflated layout. The constructor looks up each view by id in source,
 * stores eleven of them in the dialog's fields, and gives six clickable views listeners that
 * forward to PKDialog.onClick. unbind undoes all of this and can run only once for each binding.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class PKDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private PKDialog target;

  /**
   * The six clickable views are kept only so that unbind can remove their listeners.
   */
  private View rlRandomMatchView;

  private View ivSearchView;

  private View ivTitleSearchView;

  private View ivTitleSettingView;

  private View ivBackSearchView;

  private View ivBackSettingView;

  /**
   * Each required lookup throws, naming the field or method, when the layout lacks that id, so the
   * layout must contain all of them.
   */
  public PKDialog_ViewBinding(PKDialog target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.ivRandomMatch = Utils.findRequiredViewAsType(source, R.id.iv_random_match, "field 'ivRandomMatch'", ImageView.class);
    target.tvRandomMatch = Utils.findRequiredViewAsType(source, R.id.tv_random_match, "field 'tvRandomMatch'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // rl_random_match fills a dialog field and also takes a click listener, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_random_match, "field 'rlRandomMatch' and method 'onClick'");
    target.rlRandomMatch = Utils.castView(view, R.id.rl_random_match, "field 'rlRandomMatch'", RelativeLayout.class);
    rlRandomMatchView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until a re-enable
    // posted to the view has run, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The title and back buttons are only click targets, so no dialog field receives them.
    view = Utils.findRequiredView(source, R.id.iv_title_search, "method 'onClick'");
    ivTitleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_setting, "method 'onClick'");
    ivTitleSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_search, "method 'onClick'");
    ivBackSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_setting, "method 'onClick'");
    ivBackSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before anything else, so a second call throws instead of clearing the
    // fields again.
    PKDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views of this layout.
    target.rlTitle = null;
    target.rlSearch = null;
    target.rlSetting = null;
    target.ivRandomMatch = null;
    target.tvRandomMatch = null;
    target.tvTips = null;
    target.rlRandomMatch = null;
    target.srfList = null;
    target.rvList = null;
    target.ivSearch = null;
    target.etInput = null;

    // The listeners hold the constructor's target directly, so removing them cuts their link to
    // the dialog.
    rlRandomMatchView.setOnClickListener(null);
    rlRandomMatchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivTitleSearchView.setOnClickListener(null);
    ivTitleSearchView = null;
    ivTitleSettingView.setOnClickListener(null);
    ivTitleSettingView = null;
    ivBackSearchView.setOnClickListener(null);
    ivBackSearchView = null;
    ivBackSettingView.setOnClickListener(null);
    ivBackSettingView = null;
  }
}
