/*
 * Binds the play-list activity's list, refresh layout, edit bar and two labels into its fields. It
 * also attaches debounced click listeners to the select-all, delete and third button, so each tap
 * reaches the activity's single onClick, which tells the buttons apart by view ID. The clicked
 * views are kept in fields so that unbind can detach their listeners and drop the references.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class VideoPlayListActivity_ViewBinding implements Unbinder {
    private VideoPlayListActivity target;

    /**
     * These three references exist only so unbind can remove the listeners set in the constructor.
     */
    private View choseAllView;
    private View delView;
    private View otherView;

    public VideoPlayListActivity_ViewBinding(VideoPlayListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoPlayListActivity_ViewBinding(final VideoPlayListActivity target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'mEdit'", RelativeLayout.class);

        View view;
        // The description names both the field and the method, so a missing view fails with a
        // message covering both uses.
        view = Utils.findRequiredView(source, R.id.tv_chose_all, "field 'mChoseAll' and method 'onClick'");
        target.mChoseAll = Utils.castView(view, R.id.tv_chose_all, "field 'mChoseAll'", TextView.class);
        choseAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'mDel' and method 'onClick'");
        target.mDel = Utils.castView(view, R.id.tv_del, "field 'mDel'", TextView.class);
        delView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No field is bound for this view here; the activity's onClick reads its text through its
        // own tv_other reference.
        view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VideoPlayListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.smartRefreshLayout = null;
        target.mEdit = null;
        target.mChoseAll = null;
        target.mDel = null;

        // Listeners are removed before the references are dropped, so taps on views that outlive
        // the binding no longer call into the activity.
        choseAllView.setOnClickListener(null);
        choseAllView = null;
        delView.setOnClickListener(null);
        delView = null;

        otherView.setOnClickListener(null);
        otherView = null;
    }
}
