/*
 * Attaches GamePlayerActivityYGJ's list and search fields, routes taps on iv_other_1 to its
 * onClick, and undoes both in unbind. The view found for the click is kept so that its listener
 * can be removed later.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class GamePlayerActivityYGJ_ViewBinding implements Unbinder {
    private GamePlayerActivityYGJ target;
    private View ivOther1View;

    public GamePlayerActivityYGJ_ViewBinding(GamePlayerActivityYGJ target) {
        this(target, target.getWindow().getDecorView());
    }

    public GamePlayerActivityYGJ_ViewBinding(final GamePlayerActivityYGJ target, View source) {
        this.target = target;

        View view;
        target.playerRl = Utils.findRequiredViewAsType(source, R.id.player_rl, "field 'playerRl'", RecyclerView.class);
        target.playerSearch = Utils.findRequiredViewAsType(source, R.id.player_search, "field 'playerSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
        ivOther1View = view;
        // The debouncing listener drops any tap that arrives before the main thread has re-enabled
        // it after the previous tap. This is in addition to the activity's own canClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GamePlayerActivityYGJ target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerRl = null;
        target.playerSearch = null;
        // Removing the listener breaks the view's reference back to the activity through the
        // anonymous class.
        ivOther1View.setOnClickListener(null);
        ivOther1View = null;
    }
}
