/*
 * Connects MomentPublishActivity's fields and click handler to its layout. The constructor looks
 * up each view by id under a root view, casts it and stores it on the activity. For clickable ids
 * it installs a debouncing listener that forwards to the activity's onClick, which switches on the
 * view id. The clickable views are also kept here so that unbind can detach their listeners, clear
 * the activity's fields and reject a second call.
 */
package vn.cyveren.live.moment.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

import xyz.doikki.videoplayer.player.VideoView;

public class MomentPublishActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private MomentPublishActivity target;

    /**
     * The seven clickable views are kept only so that unbind can remove their listeners.
     */
    private View plusVideoView;
    private View deleteVideoView;
    private View addPicsView;
    private View addVideoView;
    private View otherView;
    private View privacyTypeView;
    private View backView;

    public MomentPublishActivity_ViewBinding(MomentPublishActivity momentPublishActivity) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(momentPublishActivity, momentPublishActivity.getWindow().getDecorView());
    }

    public MomentPublishActivity_ViewBinding(final MomentPublishActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_plus_video, "field 'mAddVideo' and method 'onClick'");
        target.mAddVideo = Utils.castView(view, R.id.iv_plus_video, "field 'mAddVideo'", ImageView.class);
        plusVideoView = view;
        // The debouncing listener passes the clicked view to onClick, which picks its branch by
        // the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // findRequiredViewAsType looks the view up and casts it in one step, for views that take
        // no clicks.
        target.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'mLayoutVideo'", RelativeLayout.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoView'", VideoView.class);
        target.mLayoutVideoInto = Utils.findRequiredViewAsType(source, R.id.rl_video_into, "field 'mLayoutVideoInto'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDeleteVideo' and method 'onClick'");
        target.mDeleteVideo = Utils.castView(view, R.id.iv_delete, "field 'mDeleteVideo'", ImageView.class);
        deleteVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add_pics, "field 'mChosePics' and method 'onClick'");
        target.mChosePics = Utils.castView(view, R.id.iv_add_pics, "field 'mChosePics'", ImageView.class);
        addPicsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'mChoseVideo' and method 'onClick'");
        target.mChoseVideo = Utils.castView(view, R.id.iv_add_video, "field 'mChoseVideo'", ImageView.class);
        addVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mIvPrivacyType = Utils.findRequiredViewAsType(source, R.id.iv_privacy_type, "field 'mIvPrivacyType'", ImageView.class);
        target.mTvPrivacyType = Utils.findRequiredViewAsType(source, R.id.tv_privacy_type, "field 'mTvPrivacyType'", TextView.class);
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.ivAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'ivAvatarBg'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        // The post, privacy and back views get a listener but no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_type, "method 'onClick'");
        privacyTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MomentPublishActivity target = this.target;
        // Calling unbind twice throws instead of failing on null listener views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.mAddVideo = null;
        target.mLayoutVideo = null;
        target.mPhotosSnpl = null;
        target.mVideoView = null;
        target.mLayoutVideoInto = null;
        target.mDeleteVideo = null;
        target.mInput = null;
        target.mChosePics = null;
        target.mChoseVideo = null;
        target.mIvPrivacyType = null;
        target.mTvPrivacyType = null;
        target.civAvatar = null;
        target.ivAvatarBg = null;
        target.tvNickname = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // into the activity.
        plusVideoView.setOnClickListener(null);
        plusVideoView = null;
        deleteVideoView.setOnClickListener(null);
        deleteVideoView = null;
        addPicsView.setOnClickListener(null);
        addPicsView = null;
        addVideoView.setOnClickListener(null);
        addVideoView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        privacyTypeView.setOnClickListener(null);
        privacyTypeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
