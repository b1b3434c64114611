/*
 * Connects StreamerLevelActivity's annotated fields and click handler to its layout. The
 * one-argument constructor uses the window's decor view as the root, and the second constructor
 * looks up each view by id under that root and assigns it to the activity's fields. Both clickable
 * views forward to the activity's single onClick, which tells them apart by id. unbind reverses
 * the wiring and may run only once, since it clears target first and a second call throws.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class StreamerLevelActivity_ViewBinding implements Unbinder {
    private StreamerLevelActivity target;

    private View viewClose;
    private View viewSeeDetail;

    public StreamerLevelActivity_ViewBinding(StreamerLevelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StreamerLevelActivity_ViewBinding(final StreamerLevelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
        target.mLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mLevel'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.tvLevelPoint = Utils.findRequiredViewAsType(source, R.id.tv_level_point, "field 'tvLevelPoint'", TextView.class);
        target.mPb = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mPb'", ProgressBar.class);
        target.rvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
        // The close and see-detail views are kept in fields so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewClose = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the next frame, on
        // top of the canClick check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_detail, "method 'onClick'");
        viewSeeDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StreamerLevelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mLevel = null;
        target.mName = null;
        target.tvLevelPoint = null;
        target.mPb = null;
        target.rvFeatures = null;
        target.rvQuestion = null;
        target.mAvatarBg = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listener classes.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewSeeDetail.setOnClickListener(null);
        viewSeeDetail = null;
    }
}
