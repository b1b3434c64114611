/*
 * Wires the select-game screen's views into a SelectGameActivityYGJ instance through ButterKnife.
 * The constructor looks up the game list, submit button and search box by id, stores them on the
 * activity's fields and routes submit taps to the activity's onClick. unbind later reverses both
 * steps.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class SelectGameActivityYGJ_ViewBinding implements Unbinder {
  private SelectGameActivityYGJ target;

  private View btnSubmitView;

  @UiThread
  public SelectGameActivityYGJ_ViewBinding(SelectGameActivityYGJ target) {
    // With no explicit root, views are searched from the activity window's decor view, so the
    // layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGameActivityYGJ_ViewBinding(final SelectGameActivityYGJ target, View source) {
    this.target = target;

    target.gameRl = Utils.findRequiredViewAsType(source, R.id.games_rl, "field 'gameRl'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Kept so unbind can still detach the click listener after the activity's field has been
    // nulled.
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGameSearch = Utils.findRequiredViewAsType(source, R.id.game_search, "field 'etGameSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGameActivityYGJ target = this.target;
    // A second unbind throws instead of dereferencing a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRl = null;
    target.btnSubmit = null;
    target.etGameSearch = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
