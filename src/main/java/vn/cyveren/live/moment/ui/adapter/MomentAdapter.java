/*
 * Binds moment feed rows: each post shows its author, text, time, privacy icon, like state and
 * counts, plus one media block. The block depends on the post type: a photo grid, an inline video
 * player, or an embedded original post for shares. Video setup registers every player with
 * VideoViewManager under the shared "VIDEO_TAG". Clicks on the row, the more button, share and
 * like are forwarded to a single OnMomentClickListener. The like click also flips the item's liked
 * flag and count locally and rebinds the row.
 */
package vn.cyveren.live.moment.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.refactor.common.widget.video.StandardVideoControllerSoldaVik;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.MyMoreText;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Multi-type adapter; each Moment's item type picks one of the layouts registered in the
 * constructor.
 */
public class MomentAdapter extends BaseMultiItemQuickAdapter<Moment, BaseViewHolder> {
    /**
     * Optional callback target; every click handler null-checks it, so clicks with no listener set
     * are ignored (apart from the local like toggle and the avatar link).
     */
    OnMomentClickListener onMomentClickListener;
    public void setOnMomentClickListener(OnMomentClickListener onMomentClickListener) {
        this.onMomentClickListener = onMomentClickListener;
    }

    /**
     * Registers view types 1 to 5 against the text, picture, video, share and recommend layouts;
     * each bound view id must exist in the layout chosen for its type.
     */
    public MomentAdapter(List<Moment> data) {
        super(data);
        addItemType(1, R.layout.item_moment_text);
        addItemType(2, R.layout.item_moment_pic);
        addItemType(3, R.layout.item_moment_video);
        addItemType(4, R.layout.item_moment_share);
        addItemType(5, R.layout.item_moment_recommend);
    }

    /**
     * Registers no item layouts.
     */
    public MomentAdapter() {}

    @Override
    protected void convert(BaseViewHolder helper, final Moment item) {
        // recommend items (type 5) are not bound here
        if(item.getType() != 5){
            if(item.getUser().getNickName() != null){
                helper.setText(R.id.tv_name, item.getUser().getNickName());
            }
            if(ArmsUtils.isStringNotEmpty(item.getTitle())){
                helper.setText(R.id.tv_content,item.getTitle());
                // Content is hidden for null or empty titles, so a recycled row never shows a
                // previous post's text.
                helper.setGone(R.id.tv_content,false);
            }else{
                helper.setGone(R.id.tv_content,true);
            }


            GlideUtils.setImage(getContext() ,item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
            ((ImageView)helper.getView(R.id.iv_avatar_bg)).setImageResource(ArmsUtils.getVipFrameBackRound(item.getUser().getVipLevel(),item.getUser().getVipDate()));
            helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUser().getUserPoint()));
            helper.setText(R.id.tv_time, FormatCurrentData.getTimeRange(item.getCreateTime()));


            // Only liked == 1 counts as liked; any other value gets the unliked icon and label.
            if(item.getLiked() == 1){
                helper.setImageResource(R.id.iv_like,R.mipmap.ic_moment_like_pre);
                helper.setText(R.id.tv_like, ArmsUtils.getString(getContext(),R.string.String_Liked));
            }else{
                helper.setImageResource(R.id.iv_like,R.mipmap.ic_moment_like);
                helper.setText(R.id.tv_like, ArmsUtils.getString(getContext(),R.string.String_Like));
            }

            if(item.getUser().getAuthentic() == 1){
                helper.setGone(R.id.iv_authentic,false);
            }else{
                helper.setGone(R.id.iv_authentic,true);
            }
            helper.setText(R.id.tv_like_count_blue, String.valueOf(item.getLikeCount()));
            // Combines the count with the localized word, e.g. 12 comments gives "12 " followed by
            // the String_Comment text.
            helper.setText(R.id.tv_comment_count_blue, item.getCommentCount() + " " + ArmsUtils.getString(getContext(), R.string.String_Comment));
            // Privacy 0, 1 and 2 map to public, followers and only-me icons; other values leave
            // whatever icon the recycled view already had.
            switch (item.getPrivacy()){
                case 0:
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_moment_public);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_moment_followers);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_moment_onlyme);
                    break;

            }
            // Text posts (type 1) need no media setup; the other types fill views that exist only
            // in their own layouts.
            switch (item.getType()){
                case 2:
                    initNineDate(helper.getView(R.id.npl_photos),ArmsUtils.splitPicUrls(item.getImageUrl()));
                    break;
                case 3:
                    initVideoPlay(helper.getView(R.id.video_player),item);
                    break;
                case 4:
                    initMoment(helper, item);
                    break;

            }

            // Listeners are reattached on every bind so they capture the current item rather than
            // one from an earlier use of this holder.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMomentClickListener != null) {
                        onMomentClickListener.OnViewClick(item);
                    }
                }
            });

            helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMomentClickListener != null) {
                        onMomentClickListener.OnMoreClick(item);
                    }
                }
            });

            helper.getView(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing needs both a listener and a stored user token; otherwise the tap
                    // does nothing.
                    if (onMomentClickListener != null && UserInfoUtils.getInstance().hasToken()) {
                        onMomentClickListener.OnShareMoment(item);
                    }
                }
            });

            helper.getView(R.id.rl_like).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns before any state change when the user is not logged in.
                    if (!ArmsUtils.hasLoginIn()){
                        return;
                    }
                    if (onMomentClickListener != null) {
                        // The listener runs before the flip below, so it sees the liked flag and
                        // count as they were before the tap.
                        onMomentClickListener.OnLikeClick(item,helper.getLayoutPosition());
                    }
                    // Toggles locally, e.g. liked 0 with 7 likes becomes liked 1 with 8; liked 1
                    // with 8 becomes liked 0 with 7.
                    if(item.getLiked() == 0){
                        item.setLiked(1);
                        item.setLikeCount(item.getLikeCount() + 1);
                    }else{
                        item.setLiked(0);
                        item.setLikeCount(item.getLikeCount() - 1);
                    }

                    // Rebinding the row redraws the icon, label and count from the updated item.
                    MomentAdapter.this.notifyItemChanged(helper.getLayoutPosition());

                }
            });
            helper.getView(R.id.civ_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's profile using the moment's uid and the user's nickname.
                    ArmsUtils.goUserCenter(getContext(),item.getUid(),item.getUser().getNickName());

                }
            });


        }
    }
    /**
     * Fills the share layout with the original post: its author, a limited preview of its text,
     * time, privacy and media. If the original is missing, a placeholder is shown instead.
     */
    private void initMoment(final BaseViewHolder helper, Moment item) {
        int shareId = item.getOriginateId();
        final Moment mMoment = item.getOriginateMoment();
        // Both conditions must hold: a positive originating id and a non-null original moment.
        if (shareId > 0 & mMoment != null) {
            helper.getView(R.id.ll_share_moment_root).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_share_none).setVisibility(View.GONE);
            helper.setText(R.id.tv_share_name,mMoment.getUser().getNickName());

            TextView postContentTv = helper.getView(R.id.tv_share_content);
            // Hands the text view, a limit of 5 and the original title to MyMoreText to produce
            // the preview.
            MyMoreText.getInstance().getLastIndexForLimit(postContentTv,5, mMoment.getTitle());

            GlideUtils.setImage(getContext() ,mMoment.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_share_avatar));
            helper.setImageResource(R.id.iv_share_avatar_bg,ArmsUtils.getVipFrameBackRound(mMoment.getUser().getVipLevel(),mMoment.getUser().getVipDate()));
            helper.setImageDrawable(R.id.iv_share_user_level, ArmsUtils.getUserLevelByPoint(mMoment.getUser().getUserPoint()));
            helper.setText(R.id.tv_share_time, FormatCurrentData.getTimeRange(mMoment.getCreateTime()));
            if(mMoment.getUser().getAuthentic() == 1){
                helper.getView(R.id.iv_share_authentic).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.iv_share_authentic).setVisibility(View.GONE);
            }
            // Only picture (2) and video (3) originals put media into rl_share_content.
            switch (mMoment.getType()){
                case 2:
                    initPics(helper, mMoment);
                    break;
                case 3:
                    initVideo(helper, mMoment);
                    break;
            }
            switch (mMoment.getPrivacy()){
                case 0:
                    helper.setImageResource(R.id.iv_share_status, R.mipmap.ic_moment_public);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_share_status, R.mipmap.ic_moment_followers);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_share_status, R.mipmap.ic_moment_onlyme);
                    break;

            }

            helper.getView(R.id.ll_share_moment_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MomentActivity.class);
                    // Passes the original moment, not the sharing post, to MomentActivity.
                    intent.putExtra("MOMENT_INFO", mMoment);
                    AppManager.getAppManager().startActivity(intent);
                }
            });
        } else {
            helper.getView(R.id.ll_share_moment_root).setVisibility(View.GONE);
            helper.getView(R.id.rl_share_none).setVisibility(View.VISIBLE);
            // Clears the listener so a recycled row with no original cannot open a previously
            // bound moment.
            helper.getView(R.id.ll_share_moment_root).setOnClickListener(null);

        }

    }




    /**
     * Creates a fresh VideoView on each bind, sized to fill the share content container. It gets
     * the same controller, registration, URL and thumbnail setup as initVideoPlay.
     */
    private void initVideo(BaseViewHolder helper, Moment item) {
        RelativeLayout.LayoutParams marl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        final VideoView videoView = new VideoView(getContext());
        videoView.setLayoutParams(marl);
        ArmsUtils.setVideoViewByType(getContext(),item.getSingleDisplayType(),videoView);
        StandardVideoControllerSoldaVik mController =  new StandardVideoControllerSoldaVik(getContext());
        mController.addMomentComponentWithVideoView("", videoView);
        //每次只能执行一个视频，销毁自动暂停
        VideoViewManager.instance().add(videoView, "VIDEO_TAG");
        videoView.setPlayerFactory(MyIjkPlayerFactory.create());
        videoView.setVideoController(mController);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        videoView.setUrl(ArmsUtils.initVideoUrl(item.getVideoUrl()));
        // The thumbnail loads asynchronously and is handed to the controller only once Glide
        // delivers it.
        GlideUtils.getImageDrawable(getContext(), ArmsUtils.initPicUrl(item.getImageUrl()), new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                mController.setThumb(resource);
            }
        });
        RelativeLayout playerContainer = helper.getView(R.id.rl_share_content);
        // Empties the container first so a recycled row holds only this bind's media view.
        if(playerContainer.getChildCount()>0){
            playerContainer.removeAllViews();
        }
        playerContainer.addView(videoView);
    }



    /**
     * Inflates the share photo-grid layout, loads it with the split image URLs and places the grid
     * into the share content container.
     */
    private void initPics(BaseViewHolder helper, Moment item) {
        View view = View.inflate(getContext(),R.layout.item_nine_photo_share_layout, null);
        BGANinePhotoLayout photoLayout = view.findViewById(R.id.npl_photos);
        photoLayout.setData(ArmsUtils.splitPicUrls(item.getImageUrl()));
        photoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                // Opens the photo viewer on the current top activity, starting at the tapped
                // index.
                ArmsUtils.watchPhoto(AppManager.getAppManager().getTopActivity(),ninePhotoLayout.getData(), position);
            }
            @Override
            public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

            }
        });
        RelativeLayout playerContainer = helper.getView(R.id.rl_share_content);
        if(playerContainer.getChildCount()>0){
            playerContainer.removeAllViews();
        }
        playerContainer.addView(photoLayout);
    }



    /**
     * Configures the VideoView that already sits in the video layout. It sets the display type, a
     * controller, player factory, center-crop scaling, the URL and a lazily loaded thumbnail.
     */
    private void initVideoPlay(VideoView videoView,Moment item) {
        ArmsUtils.setVideoViewByType(getContext(),item.getSingleDisplayType(),videoView);

        StandardVideoControllerSoldaVik mController =  new StandardVideoControllerSoldaVik(getContext());
        mController.addMomentComponentWithVideoView("", videoView);
        //每次只能执行一个视频，销毁自动暂停
        VideoViewManager.instance().add(videoView, "VIDEO_TAG");
        videoView.setPlayerFactory(MyIjkPlayerFactory.create());
        videoView.setVideoController(mController);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        videoView.setUrl(ArmsUtils.initVideoUrl(item.getVideoUrl()));
        GlideUtils.getImageDrawable(getContext(),  ArmsUtils.initPicUrl(item.getImageUrl()), new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                mController.setThumb(resource);
            }
        });
    }

    /**
     * Loads a photo grid view with the given URLs and makes a tap open the photo viewer at that
     * index.
     */
    private void initNineDate(View v, ArrayList<String> list) {
        BGANinePhotoLayout photoLayout = (BGANinePhotoLayout)v;
        photoLayout.setData(list);
        photoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                // Casts the adapter's context to Activity, so the adapter must be created with an
                // Activity context.
                ArmsUtils.watchPhoto(( Activity)getContext(),ninePhotoLayout.getData(), position);
            }
            @Override
            public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

            }
        });
    }

    /**
     * Callbacks for the row interactions that need the host's help.
     */
    public interface OnMomentClickListener {
        /**
         * Receives the holder's layout position at the moment of the tap, so the host can locate
         * the row.
         */
        void OnLikeClick(Moment item, int layoutPosition);

        void OnMoreClick(Moment item);

        void OnViewClick(Moment item);

        void OnShareMoment(Moment item);


    }
}
