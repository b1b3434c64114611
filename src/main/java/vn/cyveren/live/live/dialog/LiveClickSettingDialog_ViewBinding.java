/*
 * Binds the four setting rows of LiveClickSettingDialog by id. It looks each view up in the source
 * tree, casts the mute-ban and bad-words rows into the dialog's fields, and gives every row a
 * debouncing click listener that forwards to the dialog's onClick. unbind reverses this once,
 * clearing the fields and the listeners.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveClickSettingDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call throw.
     */
    private LiveClickSettingDialog target;

    private View viewMuteBanList;
    private View viewGiveaway;
    private View viewVoting;
    private View viewBadWords;

    @UiThread
    public LiveClickSettingDialog_ViewBinding(final LiveClickSettingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_mute_ban_list, "field 'rlMuteBanList' and method 'onClick'");
        target.rlMuteBanList = Utils.castView(view, R.id.rl_mute_ban_list, "field 'rlMuteBanList'", RelativeLayout.class);
        viewMuteBanList = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach the dialog's own
        // canClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bad_words, "field 'rlBadWords' and method 'onClick'");
        target.rlBadWords = Utils.castView(view, R.id.rl_bad_words, "field 'rlBadWords'", RelativeLayout.class);
        viewBadWords = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The voting and giveaway rows only get click listeners. They are kept here solely so
        // unbind can clear them.
        view = Utils.findRequiredView(source, R.id.rl_voting, "method 'onClick'");
        viewVoting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_giveaway, "method 'onClick'");
        viewGiveaway = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveClickSettingDialog target = this.target;
        // target doubles as the bound flag, and clearing it first makes unbind work only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMuteBanList = null;
        target.rlBadWords = null;

        // Removing the listeners stops these views from holding the dialog through the anonymous
        // listener classes.
        viewMuteBanList.setOnClickListener(null);
        viewMuteBanList = null;
        viewBadWords.setOnClickListener(null);
        viewBadWords = null;
        viewVoting.setOnClickListener(null);
        viewVoting = null;
        viewGiveaway.setOnClickListener(null);
        viewGiveaway = null;
    }
}
