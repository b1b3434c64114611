/*
 * Connects StreamerManagerSearchActivity's annotated fields and click handler to its layout,
 * finding each view by id under the given root, or under the decor view when no root is passed.
 * The clear icon is both a field and a click target, so it is looked up once and cast, while the
 * search button is only a click target. Both views forward to the activity's onClick. unbind
 * clears the fields and listeners and throws if called a second time.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerManagerSearchActivity_ViewBinding implements Unbinder {
    private StreamerManagerSearchActivity target;

    private View viewClean;
    private View viewSearch;

    public StreamerManagerSearchActivity_ViewBinding(StreamerManagerSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StreamerManagerSearchActivity_ViewBinding(final StreamerManagerSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        // This one lookup both fills ivClean and is kept in viewClean so unbind can detach its
        // listener. castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
        target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        viewClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        viewSearch = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the next frame, on
        // top of the canClick check in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StreamerManagerSearchActivity target = this.target;
        // target is cleared before the fields, so any later unbind call reaches this check and
        // throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.smartRefreshLayout = null;
        target.etInput = null;
        target.ivClean = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listener classes.
        viewClean.setOnClickListener(null);
        viewClean = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
