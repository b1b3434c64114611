/*
 * Binds TopicCenterActivity's five view fields and its toolbar click handler, and releases them in
 * unbind. The one-argument constructor searches from the window's decor view. The two-argument one
 * assigns each field by id and forwards toolbar clicks to target.onClick, which finishes the
 * activity. unbind nulls the fields and the listener, and throws if it is called again.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class TopicCenterActivity_ViewBinding implements Unbinder {
    private TopicCenterActivity target;

    private View viewToolbar;

    @UiThread
    public TopicCenterActivity_ViewBinding(TopicCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicCenterActivity_ViewBinding(final TopicCenterActivity target, View source) {
        this.target = target;

        target.mTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'mTopicTitle'", TextView.class);
        target.mTopicSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_sub_title, "field 'mTopicSubTitle'", TextView.class);
        target.mViewPageHome = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mViewPageHome'", ViewPager.class);
        target.mBackround = Utils.findRequiredViewAsType(source, R.id.iv_backround, "field 'mBackround'", ImageView.class);
        target.micTab = Utils.findRequiredViewAsType(source, R.id.mic_tab, "field 'micTab'", MagicIndicator.class);
        // Looked up as a plain View because only its click is used.
        viewToolbar = Utils.findRequiredView(source, R.id.toolbar, "method 'onClick'");
        // Filters rapid repeat taps so finish isn't triggered several times by one quick burst.
        viewToolbar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails at the check above
        // instead of touching views that are already nulled.
        this.target = null;

        target.mTopicTitle = null;
        target.mTopicSubTitle = null;
        target.mViewPageHome = null;
        target.mBackround = null;
        target.micTab = null;

        // The listener is removed before the reference is dropped, so the toolbar no longer calls
        // back into the activity.
        viewToolbar.setOnClickListener(null);
        viewToolbar = null;
    }
}
