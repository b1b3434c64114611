/*
 * Connects StreamerSensitiveWordActivity to its layout. It casts the refresh layout, the recycler
 * and the input field found by id in the source view. A tap on iv_add goes to the activity's
 * onClick through a debouncing listener. The single-argument constructor searches the window's
 * decor view. unbind nulls those fields and removes the listener, and throws if it is called
 * again.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerSensitiveWordActivity_ViewBinding implements Unbinder {
  private StreamerSensitiveWordActivity target;

  /**
   * Kept only so unbind can remove the add button's listener.
   */
  private View viewAdd;

  public StreamerSensitiveWordActivity_ViewBinding(StreamerSensitiveWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamerSensitiveWordActivity_ViewBinding(final StreamerSensitiveWordActivity target,
      View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mWordList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mWordList'", RecyclerView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mInput'", EditText.class);
    // Only iv_add gets a click listener here; taps on list items are handled by the adapter.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StreamerSensitiveWordActivity target = this.target;
    // After the first unbind, target is null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mWordList = null;
    target.mInput = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
