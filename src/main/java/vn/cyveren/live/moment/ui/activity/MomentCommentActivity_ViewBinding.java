/*
 * Connects MomentCommentActivity's annotated fields and its click handler to views in the inflated
 * layout, and later undoes that. The constructor looks up each required id under the root view and
 * assigns it to the matching activity field. The like, more and send views also get a debounced
 * click listener that forwards to target.onClick. unbind nulls those fields and detaches the three
 * listeners, and it may be called only once.
 */
package vn.cyveren.live.moment.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class MomentCommentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private MomentCommentActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View rlLikeView;
    private View tvMoreView;
    private View rlBottomView;

    public MomentCommentActivity_ViewBinding(MomentCommentActivity target) {
        // Uses the activity window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public MomentCommentActivity_ViewBinding(final MomentCommentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the id is absent or the view is not of the requested type; the
        // quoted text names the field in that error.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'mUserLevel'", ImageView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        // Clickable views are found once, cast to the field type, then stored and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_like, "field 'mRlLike' and method 'onClick'");
        target.mRlLike = Utils.castView(view, R.id.rl_like, "field 'mRlLike'", RelativeLayout.class);
        rlLikeView = view;
        // Debouncing drops rapid repeat clicks before they reach onClick, which applies its own
        // canClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mMore' and method 'onClick'");
        target.mMore = Utils.castView(view, R.id.tv_more, "field 'mMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mPost'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mCommentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mCommentList'", RecyclerView.class);
        // The rl_bottom view is bound to the field mSend, and its clicks open the reply dialog.
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'mSend' and method 'onClick'");
        target.mSend = Utils.castView(view, R.id.rl_bottom, "field 'mSend'", RelativeLayout.class);
        rlBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        MomentCommentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so the binding no longer refers to the activity.
        this.target = null;

        target.mAvatar = null;
        target.mName = null;
        target.mUserLevel = null;
        target.mTime = null;
        target.mContent = null;
        target.mRlLike = null;
        target.mIvLike = null;
        target.mTvLike = null;
        target.mMore = null;
        target.mPost = null;
        target.smartRefreshLayout = null;
        target.mCommentList = null;
        target.mSend = null;
        target.mAvatarBg = null;

        // Removing the listeners stops the views from holding the closures that reference the
        // activity.
        rlLikeView.setOnClickListener(null);
        rlLikeView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        rlBottomView.setOnClickListener(null);
        rlBottomView = null;
    }
}
