/*
 * Connects SettingActivity to its layout. Four views are assigned to the activity's fields, and
 * four rows get debouncing click listeners that all call the same onClick. That onClick tells the
 * rows apart by view id. Rows that are only clickable are kept in local fields, so unbind can
 * remove their listeners after it empties the activity fields.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import vn.cyveren.live.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewClean;

  private View viewExit;

  private View viewNight;

  private View viewLanguage;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersion'", TextView.class);
    target.mCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mCache'", TextView.class);
    target.sbDark = Utils.findRequiredViewAsType(source, R.id.sb_dark, "field 'sbDark'", SwitchButton.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    // The clean row only needs a click handler, so it is kept here and never assigned to a field
    // in the activity.
    view = Utils.findRequiredView(source, R.id.rl_clean, "method 'onClick'");
    viewClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_night, "method 'onClick'");
    viewNight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_language, "method 'onClick'");
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;
    target.mCache = null;
    target.sbDark = null;
    target.tvLanguage = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewClean.setOnClickListener(null);
    viewClean = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewNight.setOnClickListener(null);
    viewNight = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
  }
}
