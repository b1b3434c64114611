/*
 * Defines the contract for video, comment, moment and live-stream screens: a Presenter takes raw
 * arguments such as ids, paging values and text fields, a Model performs each call as a Flowable
 * of BaseResponse built from a FormBody, and the View receives results through callbacks. Each
 * Presenter method has a Model call of the same name. Several callbacks take back an argument the
 * Presenter was given, such as the Comment to delete or the Intent of a stream, so the result
 * arrives next to that item.
 */
package vn.cyveren.live.contract;

import android.content.Intent;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.FormBody;

import retrofit2.http.Body;

import vn.cyveren.live.base.BaseView;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.HasPaid;
import vn.cyveren.live.model.entity.HotLive;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.VideoAds;
import vn.cyveren.live.model.entity.VideoInfo;

public interface VideoContract {

    /**
     * Callbacks have empty default bodies, so a screen overrides only those whose results it
     * displays, and a result for a callback it did not override is dropped.
     */
    interface View extends BaseView {

        default void getMyVideoList(ArrayList<VideoInfo> videoList) {

        }

        default void getVideoListByUser(ArrayList<VideoInfo> videoList, String videoId) {

        }

        default void getRelateVideoByCategory(ArrayList<VideoInfo> videoList) {

        }

        default void getRelateVideoByTopic(ArrayList<VideoInfo> videoList) {

        }

        default void publishVideo(BaseResponse response) {

        }

        default void editVideo(BaseResponse response) {

        }

        default void deleteVideo(BaseResponse response) {

        }

        default void videoPay(BaseResponse response, int collect) {

        }

        default void likeVideo(BaseResponse response) {

        }

        default void collectVideo(BaseResponse response) {

        }

        default void getMyCollection(ArrayList<VideoInfo> videoList) {

        }

        default void listInTopic(ArrayList<VideoInfo> videoList) {

        }

        default void getAnchorClip(ArrayList<ClipInfo> clipList) {

        }

        default void publishRecord(BaseResponse response) {

        }

        default void getVideoCommentReplys(ArrayList<Comment> commentList) {

        }

        default void getVideoComments(ArrayList<Comment> comments) {

        }

        default void publishVideoComment(Comment comment) {

        }

        /**
         * Receives the same Comment type that is passed to Presenter.deleteVideoComment, so the
         * item to remove is known once the response arrives.
         */
        default void deleteVideoComment(BaseResponse response, Comment comment) {

        }

        default void likeVideoComment(BaseResponse response) {

        }

        default void getUserSimpleInfo(UserInfoModel userInfo) {

        }

        default void getVideoInfo(VideoInfo videoInfo) {

        }

        default void getFanClubInfo(FanClubInfo fanClubInfo) {

        }

        /**
         * followType is the value given to Presenter.getListByUser, handed back together with the
         * moments of that request.
         */
        default void getListByUser(ArrayList<Moment> momentList, int followType) {

        }

        default void getMomentInfo(Moment moment) {

        }

        default void getLiveInfo(LiveInfo liveInfo) {

        }

        default void attentAnchor(BaseResponse baseResponse) {

        }

        /**
         * Ads arrive as a Map keyed by String rather than as a list.
         */
        default void getVideoAds(Map<String, VideoAds> ads) {

        }

        default void getShareAward(BaseResponse baseResponse) {

        }

        /**
         * Unlike most callbacks, the whole typed BaseResponse is passed in, so the
         * ArrayList<HotLive> still sits inside the response.
         */
        default void getHotLives(BaseResponse<ArrayList<HotLive>> baseResponse) {

        }

        /**
         * giftBean is the ChatReceiveGiftBean passed as the last argument of Presenter.sendGift,
         * delivered beside the server's GiftResult.
         */
        default void sendGift(GiftResult giftResult, ChatReceiveGiftBean giftBean) {

        }

        /**
         * point is the value passed to Presenter.donate, returned beside the response.
         */
        default void donate(BaseResponse baseResponse, int point) {

        }

        /**
         * streamItem is the Intent given to Presenter.checkLivePaid; it comes back with the
         * HasPaid result, and payLive follows the same pattern.
         */
        default void checkLivePaid(HasPaid hasPaid, Intent streamItem) {

        }

        default void payLive(BaseResponse baseResponse, Intent streamItem) {

        }
    }

    /**
     * Each method returns void; its outcome reaches the screen only through a View callback.
     */
    interface Presenter {

        /**
         * getMyVideoList, getVideoListByUser and getAnchorClip share the page and size arguments,
         * while getMyCollection takes a page alone.
         */
        void getMyVideoList(String cursor, int page, int size);

        void getVideoListByUser(String cursor, String userId, int page, int size);

        void getRelateVideoByCategory(String videoId, String categoryId);

        void getRelateVideoByTopic(String topicId);

        void publishVideo(String src_key, String topic_id, String hash_tags, String token, String cover_key, String description, String ads_ids, String title, String sound_id, String video_name);

        void videoPay(String video_id, int key);

        void likeVideo(String video_id, String key);

        void collectVideo(String videoId, String action);

        void getMyCollection(int page);

        void listVideoInTopic(String topic_id, int key, int page);

        void getAnchorClip(String anchor_id, int page, int size);

        void publishRecord(String src_key, String topic_id, String hashtags, String location, String cover_key, String description, String video_length, String sound_id, String name);

        void getVideoCommentReplys(String videoId, String commentId);

        void getVideoComments(String videoId, String key);

        void publishVideoComment(String video_id, String reply_type, String text, String comment_id);

        /**
         * Takes the whole Comment rather than an id, and View.deleteVideoComment receives a
         * Comment back.
         */
        void deleteVideoComment(Comment comment);

        void likeVideoComment(String commentId, int action);

        void getUserSimpleInfo(String userId);

        void getVideoInfo(String videoId);

        void getFanClubInfo(String anchorId);

        void getListByUser(String userId, int page, int source, int followType);

        void getMomentInfo(String videoId);

        void attentAnchor(String anchorId, int source, String anchorPublicId);

        void getShareAward();

        /**
         * Takes ten strings, among them privacy and adsTitle, which publishVideo does not take;
         * the result arrives at View.editVideo as a plain BaseResponse.
         */
        void editVideo(String videoId, String topicId, String hashtag, String location, String coverKey, String description, String privacy, String title, String ads, String adsTitle);

        void deleteVideo(String videoId);

        void sendGift(String giftId, String streamId, String senderId, String receiverId, ChatReceiveGiftBean bean);

        void donate(int point, String streamId);

        /**
         * Both live-payment calls take an Intent that never reaches the Model, whose checkLivePaid
         * and payLive take only a FormBody.
         */
        void checkLivePaid(String streamId, Intent streamItem);

        void payLive(String streamId, Intent streamItem);
    }

    /**
     * Every call takes a single FormBody, a form-encoded request body, and returns a Flowable
     * whose BaseResponse is either raw or typed with the payload the View expects, such as
     * ArrayList<VideoInfo> or GiftResult.
     */
    interface Model {

        Flowable<BaseResponse<ArrayList<VideoInfo>>> getMyVideoList(@Body FormBody formBody);

        Flowable<BaseResponse<ArrayList<VideoInfo>>> getVideoListByUser(@Body FormBody formBody);

        Flowable<BaseResponse<ArrayList<VideoInfo>>> getRelateVideoByCategory(@Body FormBody formBody);

        Flowable<BaseResponse<ArrayList<VideoInfo>>> getRelateVideoByTopic(@Body FormBody formBody);

        Flowable<BaseResponse> publishVideo(@Body FormBody formBody);

        Flowable<BaseResponse> videoPay(@Body FormBody formBody);

        Flowable<BaseResponse> likeVideo(@Body FormBody formBody);

        Flowable<BaseResponse> collectVideo(@Body FormBody formBody);

        Flowable<BaseResponse<ArrayList<VideoInfo>>> getMyCollection(@Body FormBody formBody);

        Flowable<BaseResponse<ArrayList<VideoInfo>>> listVideoInTopic(@Body FormBody formBody);

        Flowable<BaseResponse<ArrayList<ClipInfo>>> getAnchorClip(@Body FormBody formBody);

        Flowable<BaseResponse> publishRecord(@Body FormBody formBody);

        Flowable<BaseResponse<ArrayList<Comment>>> getVideoCommentReplys(@Body FormBody formBody);

        Flowable<BaseResponse<ArrayList<Comment>>> getVideoComments(@Body FormBody formBody);

        Flowable<BaseResponse<Comment>> publishVideoComment(@Body FormBody formBody);

        Flowable<BaseResponse> deleteVideoComment(@Body FormBody formBody);

        Flowable<BaseResponse> likeVideoComment(@Body FormBody formBody);

        Flowable<BaseResponse<UserInfoModel>> getUserSimpleInfo(@Body FormBody formBody);

        Flowable<BaseResponse<VideoInfo>> getVideoInfo(@Body FormBody formBody);

        Flowable<BaseResponse<FanClubInfo>> getFanClubInfo(@Body FormBody formBody);

        Flowable<BaseResponse<ArrayList<Moment>>> getListByUser(@Body FormBody formBody);

        Flowable<BaseResponse<Moment>> getMomentInfo(@Body FormBody formBody);

        Flowable<BaseResponse> getShareAward(@Body FormBody formBody);

        Flowable<BaseResponse> attentAnchor(@Body FormBody formBody);

        Flowable<BaseResponse> checkAttent(FormBody formBody);

        Flowable<BaseResponse> editVideo(@Body FormBody formBody);

        Flowable<BaseResponse> deleteVideo(@Body FormBody formBody);

        Flowable<BaseResponse<GiftResult>> sendGift(@Body FormBody formBody);

        Flowable<BaseResponse> donate(@Body FormBody formBody);

        Flowable<BaseResponse<HasPaid>> checkLivePaid(@Body FormBody formBody);

        Flowable<BaseResponse> payLive(@Body FormBody formBody);
    }
}
