/*
 * Connects the close icon in the layout to ChatVerticalNothingFragment: the constructor finds the
 * view, stores it in the fragment's field and sends its debounced clicks to onClick, and unbind
 * undoes both.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ChatVerticalNothingFragment_ViewBinding implements Unbinder {
    private ChatVerticalNothingFragment target;

    private View close_ivView;

    @UiThread
    public ChatVerticalNothingFragment_ViewBinding(final ChatVerticalNothingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks this id, and the message names the field
        // and method that need it.
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'close_iv' and method 'onClick'");
        target.close_iv = Utils.castView(view, R.id.close_iv, "field 'close_iv'", ImageView.class);
        close_ivView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatVerticalNothingFragment target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.close_iv = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        close_ivView.setOnClickListener(null);
        close_ivView = null;
    }
}
