/*
 * Implements VideoContract.Model by handing each request to the API object obtained from
 * RetrofitClient's singleton. The request methods take a prebuilt FormBody, pass it unchanged to
 * the API method of the same name and return that Flowable as is. The class keeps no state and
 * adds no scheduling, retry or result checking of its own. Callers fill in the form fields,
 * subscribe to the Flowable and inspect the BaseResponse, whose isSuccess check decides success
 * and reacts to the login-timeout status.
 */
package vn.cyveren.live.model;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.FormBody;

import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.HasPaid;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.net.RetrofitClient;

public class VideoModel implements VideoContract.Model {

    //发布视频
    @Override
    public Flowable<BaseResponse> publishVideo(FormBody formBody) {
        // The client and its API object are looked up on every call rather than kept in a field,
        // so whichever instance RetrofitClient returns at call time is the one used.
        return RetrofitClient.getInstance().getApi().publishVideo(formBody);
    }

    //编辑视频
    @Override
    public Flowable<BaseResponse> editVideo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().editVideo(formBody);
    }

    //根据话题获取相关视频
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> getRelateVideoByTopic(FormBody formBody) {
        // The topic lookup and getRelateVideoByCategory share one response type, a list of
        // VideoInfo wrapped in BaseResponse. Which videos come back is decided only by the fields
        // the caller puts into the form body.
        return RetrofitClient.getInstance().getApi().getRelateVideoByTopic(formBody);
    }

    //点赞视频
    @Override
    public Flowable<BaseResponse> likeVideo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().likeVideo(formBody);
    }

    //收藏视频
    @Override
    public Flowable<BaseResponse> collectVideo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().collectVideo(formBody);
    }

    //关注主播
    @Override
    public Flowable<BaseResponse> attentAnchor(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().attentAnchor(formBody);
    }

    //获取话题下的视频列表
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> listVideoInTopic(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().listVideoInTopic(formBody);
    }

    //根据视频类别获取相关视频
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> getRelateVideoByCategory(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getRelateVideoByCategory(formBody);
    }

    //获取用户视频
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> getMyVideoList(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getMyVideoList(formBody);
    }

    //获取用户收藏的视频
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> getMyCollection(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getMyCollection(formBody);
    }

    //获取个人视频列表
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> getVideoListByUser(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getVideoListByUser(formBody);
    }

    //获取视频评论回复
    @Override
    public Flowable<BaseResponse<ArrayList<Comment>>> getVideoCommentReplys(FormBody formBody) {
        // Replies use the same ArrayList<Comment> response type as getVideoComments, so one list
        // type can hold both top-level comments and replies.
        return RetrofitClient.getInstance().getApi().getVideoCommentReplys(formBody);
    }

    //获取视频评论列表
    @Override
    public Flowable<BaseResponse<ArrayList<Comment>>> getVideoComments(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getVideoComments(formBody);
    }

    //打赏
    @Override
    public Flowable<BaseResponse> donate(FormBody formBody) {
        // Returns a raw BaseResponse with no typed data, so the caller can only learn the outcome
        // from its status and msg. videoPay and payLive behave the same way.
        return RetrofitClient.getInstance().getApi().donate(formBody);
    }

    //删除视频
    @Override
    public Flowable<BaseResponse> deleteVideo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().deleteVideo(formBody);
    }

    //发布视频评论
    @Override
    public Flowable<BaseResponse<Comment>> publishVideoComment(FormBody formBody) {
        // Unlike the like, collect and delete calls, publishing a comment carries a typed Comment
        // in the response data.
        return RetrofitClient.getInstance().getApi().publishVideoComment(formBody);
    }

    //视频支付
    @Override
    public Flowable<BaseResponse> videoPay(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().videoPay(formBody);
    }

    //获取视频详情
    @Override
    public Flowable<BaseResponse<VideoInfo>> getVideoInfo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getVideoInfo(formBody);
    }

    //点赞视频评论
    @Override
    public Flowable<BaseResponse> likeVideoComment(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().likeVideoComment(formBody);
    }

    //支付直播
    @Override
    public Flowable<BaseResponse> payLive(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().payLive(formBody);
    }

    //是否已经付费加入房间
    @Override
    public Flowable<BaseResponse<HasPaid>> checkLivePaid(FormBody formBody) {
        // The paid state comes back as a HasPaid payload, while payLive itself returns only a raw
        // BaseResponse.
        return RetrofitClient.getInstance().getApi().checkLivePaid(formBody);
    }

    //用户简单信息
    @Override
    public Flowable<BaseResponse<UserInfoModel>> getUserSimpleInfo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getUserSimpleInfo(formBody);
    }

    // 发布录像
    @Override
    public Flowable<BaseResponse> publishRecord(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().publishRecord(formBody);
    }

    // 分享领奖
    @Override
    public Flowable<BaseResponse> getShareAward(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getShareAward(formBody);
    }

    //删除视频评论
    @Override
    public Flowable<BaseResponse> deleteVideoComment(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().deleteVideoComment(formBody);
    }

    //发送礼物
    @Override
    public Flowable<BaseResponse<GiftResult>> sendGift(FormBody formBody) {
        // Sending a gift returns a GiftResult payload. Among the reward and payment calls, only
        // this one is typed; donate, videoPay, payLive and getShareAward are not.
        return RetrofitClient.getInstance().getApi().sendGift(formBody);
    }

    //获取粉丝团信息
    @Override
    public Flowable<BaseResponse<FanClubInfo>> getFanClubInfo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getFanClubInfo(formBody);
    }

    //获取主播的片段
    @Override
    public Flowable<BaseResponse<ArrayList<ClipInfo>>> getAnchorClip(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getAnchorClip(formBody);
    }

    // 获取个人的动态列表
    @Override
    public Flowable<BaseResponse<ArrayList<Moment>>> getListByUser(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getListByUser(formBody);
    }

    /**
     * Returns one Moment in the data field, rather than the list that getListByUser returns,
     * through the same forwarding pattern.
     */
    @Override
    public Flowable<BaseResponse<Moment>> getMomentInfo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getMomentInfo(formBody);
    }

    @Override
    public Flowable<BaseResponse> checkAttent(FormBody formBody) {
        return null;
    }
}
