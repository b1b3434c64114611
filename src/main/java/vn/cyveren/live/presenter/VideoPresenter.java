/*
 * Turns the video screens' actions into requests and passes each answer back to the view that
 * asked for it. Video, comment, gift and payment calls go through the VideoModel held in model. Ad
 * lookups, the ad view and click counters and the live-room lookup go through the HomeModel held
 * in homeModel. Both models are created with the presenter and shared by all of its calls.
 * getVideoAds works differently from the rest: it runs one ad request per eligible position, one
 * after another, and sends the view a single map once they have all finished.
 */
package vn.cyveren.live.presenter;

import android.content.Intent;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import okhttp3.FormBody;
import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.model.VideoModel;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.HasPaid;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.VideoInfo;
import io.reactivex.Flowable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import vn.cyveren.live.model.HomeModel;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.VideoAds;
import vn.cyveren.refactor.data.repo.converter.AdsDataConvertToAdsInfo;
import vn.cyveren.refactor.data.source.remote.model.ads.AdsData;
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData;
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE;
import vn.cyveren.refactor.domain.model.ads.ADS_PLATFORM;
import vn.cyveren.refactor.domain.model.ads.ADS_STATE;
import vn.cyveren.refactor.domain.model.ads.ADS_TYPE;
import vn.cyveren.refactor.domain.model.ads.ADS_VIDEO_POSITION;
import vn.cyveren.refactor.domain.model.ads.AdsDetail;
import vn.cyveren.refactor.domain.model.ads.AdsInfo;
import vn.cyveren.refactor.domain.model.ads.MIN_VIDEO_DURATION_DISPLAY_ADS;
import vn.cyveren.live.net.RxScheduler;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * Presenter of the video screens: lists, playing, comments, publishing, gifts and donations. Every request: checkStatus (a detached view or no network stops it), a form
 * that always carries platform=2, the model's call of the same name, then the view callback that
 * the calling screens override with the answer's data, or onError(null, answer) when the server
 * refuses it and onError(error, null) when it fails; hideLoading after either.
 */
public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {
    /**
     * One VideoModel per presenter, created with it and used by every video, comment, gift and
     * payment request below. Each of its calls takes a finished FormBody and returns a Flowable of
     * the server's answer, which the method then subscribes to.
     */
    private VideoContract.Model model = new VideoModel();

    /**
     * False when there is no view to answer, or when the device is offline: then the network
     * message is shown, the view gets onError(null, null) and the request is not sent.
     */
    private boolean checkStatus() {
        // This test runs before the network test so that a detached view is dropped without any
        // callback. The offline branch below calls mView, and that may only happen while a view is
        // attached.
        if (!isViewAttached()) {
            return false;
        }
        // isOnLine is read once per request. A request is never queued for later, so a caller that
        // hits this branch has to ask again once the device is back online.
        if (!MyApplication.isOnLine()) {
            ToastUtils.showT(ArmsUtils.getString(MyApplication.getInstance(), R.string.String_Check_NetWork));
            // Both arguments being null tells the view the failure came from this check rather
            // than from the server (null, response) or the transport (error, null). No hideLoading
            // is sent on this path.
            mView.onError(null, null);
            return false;
        }
        return true;
    }

    @Override
    public void getMyVideoList(String lastId, int status, int type) {
        if (!checkStatus()) {
            return;
        }
        // A fresh builder for each call, so no field from an earlier request can end up in this
        // one.
        FormBody.Builder builder = new FormBody.Builder();
        // Every form built in this file starts with this same platform entry. The ad lookup and
        // the two ad counters take typed arguments instead and build no form here.
        builder.add("platform", "2");
        // VideoUploadFragment passes the last row's id, the publish status (0 not published, 1 published, 2) and the
        // kind of list (0 uploaded videos, 1 live replays)
        if (lastId != null) {
            // Added only when present, so a null lastId leaves the key out entirely instead of
            // sending an empty value.
            builder.add("lastid", lastId);
        }
        // status and type are ints, so they are always sent as their decimal text; for example,
        // status 1 and type 0 become status=1 and type=0.
        builder.add("status", String.valueOf(status));
        builder.add("type", String.valueOf(type));
        // Every request method repeats this chain. The model call builds the Flowable and compose
        // applies RxScheduler's shared transformer. as then hands the Flowable to the view's
        // AutoDispose converter, so it ends with the view's scope. subscribe starts it with one
        // consumer for answers and one for errors.
        model.getMyVideoList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        // isSuccess separates a usable answer from a refusal, even though both
                        // arrived from the server. Only a successful answer reaches the typed
                        // callback.
                        if (response.isSuccess()) {
                        // The list from getData reaches the view as it arrives; the presenter
                        // neither checks it for null nor filters it.
                        mView.getMyVideoList(response.getData());
                        } else {
                            // A refusal passes the whole response, so the view can read the
                            // server's own status or message from it.
                            mView.onError(null, response);
                        }
                        // Reached after either branch, so the view's loading state is cleared once
                        // per answer. Nothing in this presenter calls showLoading, so screens that
                        // show a loader start it themselves.
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Transport and parsing failures land here instead of in accept, and there
                        // is no response to pass.
                        mView.onError(e, null);
                        // hideLoading is repeated on the error path, so a failed request does not
                        // leave a loader running.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (author id, "1" replays or "0" uploads, page, size); the type comes back with the list.
     */
    @Override
    public void getVideoListByUser(String cursor, String userId, int page, int size) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // Go by the keys: cursor is sent as uid and userId is sent as type. Each is dropped when
        // null, while page and size are always sent.
        if (cursor != null) {
            builder.add("uid", cursor);
        }
        if (userId != null) {
            builder.add("type", userId);
        }
        builder.add("page", String.valueOf(page));
        builder.add("size", String.valueOf(size));
        model.getVideoListByUser(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The same string that went out as type comes back with the list. A screen
                        // that loads two of these lists at once can use it to tell which answer is
                        // which.
                        mView.getVideoListByUser(response.getData(), userId);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failure here does not say which type it was for, unlike the success
                        // path.
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (category id, video id).
     */
    @Override
    public void getRelateVideoByCategory(String videoId, String categoryId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            // videoId fills categoryid and categoryId fills videoid. Each is left out when null,
            // and the request goes ahead either way.
            builder.add("categoryid", videoId);
        }
        if (categoryId != null) {
            builder.add("videoid", categoryId);
        }
        model.getRelateVideoByCategory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The related list reaches the view's getRelateVideoByCategory. Refusals
                        // and failures take the shared onError and hideLoading path.
                        mView.getRelateVideoByCategory(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRelateVideoByTopic(String topicId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (topicId != null) {
            // Without a topicId the form carries only platform, and the request is still sent.
            builder.add("topicid", topicId);
        }
        model.getRelateVideoByTopic(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The view's getRelateVideoByTopic receives the list, kept apart from the
                        // category variant above.
                        mView.getRelateVideoByTopic(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (category id, cover url, title, video url, topic, duration, paid type, price, description,
     * privacy).
     */
    @Override
    public void publishVideo(String src_key, String topic_id, String hash_tags, String token, String cover_key, String description, String ads_ids, String title, String sound_id, String video_name) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (src_key != null) {
            // The ten arguments fill, in order: categoryid, thumb_url, title, video_url, topic,
            // duration, is_paid, price, description and privacy. Any null one is dropped, so the
            // request can go out with only some of them.
            builder.add("categoryid", src_key);
        }
        if (topic_id != null) {
            builder.add("thumb_url", topic_id);
        }
        if (hash_tags != null) {
            builder.add("title", hash_tags);
        }
        if (token != null) {
            builder.add("video_url", token);
        }
        if (cover_key != null) {
            builder.add("topic", cover_key);
        }
        if (description != null) {
            builder.add("duration", description);
        }
        if (ads_ids != null) {
            // is_paid and price are sent as independent text fields; the presenter does not relate
            // one to the other.
            builder.add("is_paid", ads_ids);
        }
        if (title != null) {
            builder.add("price", title);
        }
        if (sound_id != null) {
            builder.add("description", sound_id);
        }
        if (video_name != null) {
            builder.add("privacy", video_name);
        }
        model.publishVideo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // This answer has no typed data, so the view gets the whole BaseResponse
                        // on success as well as on refusal.
                        mView.publishVideo(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void videoPay(String video_id, int key) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (video_id != null) {
            builder.add("videoid", video_id);
        }
        // The int amount is always sent, as price; for example, 50 becomes price=50.
        builder.add("price", String.valueOf(key));
        model.videoPay(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // key comes back with the answer, so the view knows which amount the
                        // success belongs to without keeping its own copy.
                        mView.videoPay(response, key);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void likeVideo(String video_id, String key) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (video_id != null) {
            builder.add("videoid", video_id);
        }
        if (key != null) {
            // key is sent as type and is the only value that tells the server which action to
            // take. It is dropped when null.
            builder.add("type", key);
        }
        model.likeVideo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The bare response goes to the view; no counts come back as typed data
                        // here.
                        mView.likeVideo(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void collectVideo(String videoId, String action) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            builder.add("videoid", videoId);
        }
        if (action != null) {
            // action is sent as type. With a null action the form carries only platform and
            // videoid.
            builder.add("type", action);
        }
        model.collectVideo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.collectVideo(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getMyCollection(int skip) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // skip is an int and always present, zero included, for example skip=0.
        builder.add("skip", String.valueOf(skip));
        model.getMyCollection(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.getMyCollection(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void listVideoInTopic(String topic_id, int key, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (topic_id != null) {
            // topic_id goes under topic and key under type. page is always sent, so page 2 with
            // key 1 gives type=1 and page=2.
            builder.add("topic", topic_id);
        }
        builder.add("type", String.valueOf(key));
        builder.add("page", String.valueOf(page));
        model.listVideoInTopic(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The view's callback for this answer is named listInTopic, not after this
                        // method.
                        mView.listInTopic(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAnchorClip(String anchor_id, int page, int size) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchor_id != null) {
            // anchor_id goes under anchorid. page and size are ints and always sent, so page 1
            // with size 20 gives page=1 and size=20.
            builder.add("anchorid", anchor_id);
        }
        builder.add("page", String.valueOf(page));
        builder.add("size", String.valueOf(size));
        model.getAnchorClip(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ClipInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ClipInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The items here are ClipInfo, not VideoInfo, and they arrive through the
                        // view's getAnchorClip.
                        mView.getAnchorClip(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (category id, cover url, title, topic, paid type, price, video id, description, privacy).
     */
    @Override
    public void publishRecord(String src_key, String topic_id, String hashtags, String location, String cover_key, String description, String video_length, String sound_id, String name) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (src_key != null) {
            // The nine arguments fill, in order: categoryid, thumb_url, title, topic, is_paid,
            // price, videoid, description and privacy. Unlike publishVideo, this form has no
            // video_url or duration key.
            builder.add("categoryid", src_key);
        }
        if (topic_id != null) {
            builder.add("thumb_url", topic_id);
        }
        if (hashtags != null) {
            builder.add("title", hashtags);
        }
        if (location != null) {
            builder.add("topic", location);
        }
        if (cover_key != null) {
            builder.add("is_paid", cover_key);
        }
        if (description != null) {
            builder.add("price", description);
        }
        if (video_length != null) {
            builder.add("videoid", video_length);
        }
        if (sound_id != null) {
            builder.add("description", sound_id);
        }
        if (name != null) {
            builder.add("privacy", name);
        }
        model.publishRecord(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The view only hears about success here; a refusal goes to onError
                        // together with the response.
                        mView.publishRecord(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (comment id, last reply id).
     */
    @Override
    public void getVideoCommentReplys(String videoId, String commentId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            // videoId fills commentid and commentId fills lastid. When the second is null the form
            // has no lastid at all.
            builder.add("commentid", videoId);
        }
        if (commentId != null) {
            builder.add("lastid", commentId);
        }
        model.getVideoCommentReplys(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Comment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Comment>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The reply list is passed as it arrives; whether it is added to or
                        // replaces what is on screen is up to the view.
                        mView.getVideoCommentReplys(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (last comment id, video id).
     */
    @Override
    public void getVideoComments(String videoId, String key) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            // videoId fills lastid and key fills videoid. Leaving out the first sends only videoid
            // besides platform.
            builder.add("lastid", videoId);
        }
        if (key != null) {
            builder.add("videoid", key);
        }
        model.getVideoComments(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Comment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Comment>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The view's getVideoComments gets the Comment list; replies come through
                        // getVideoCommentReplys instead.
                        mView.getVideoComments(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (text, video id, root comment id, replied comment id); the two ids are null for a new comment.
     */
    @Override
    public void publishVideoComment(String video_id, String reply_type, String text, String comment_id) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (video_id != null) {
            // video_id fills content, reply_type fills videoid, text fills rootid and comment_id
            // fills tocommentid. Each key is present only when its argument is not null.
            builder.add("content", video_id);
        }
        if (reply_type != null) {
            builder.add("videoid", reply_type);
        }
        if (text != null) {
            // When rootid and tocommentid are both null, the form holds only platform, content and
            // videoid.
            builder.add("rootid", text);
        }
        if (comment_id != null) {
            builder.add("tocommentid", comment_id);
        }
        model.publishVideoComment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Comment>>() {
                    @Override
                    public void accept(BaseResponse<Comment> response) throws Exception {
                        if (response.isSuccess()) {
                        // The view receives the Comment taken from the answer's data, not one
                        // assembled from the arguments.
                        mView.publishVideoComment(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteVideoComment(Comment comment) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // There is no null test here: comment must not be null, because getId is read from it
        // before any request is made.
        builder.add("commentid", comment.getId());
        model.deleteVideoComment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The Comment passed in returns with the answer, so the view acts on the
                        // very object it asked to delete.
                        mView.deleteVideoComment(response, comment);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void likeVideoComment(String commentId, int action) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (commentId != null) {
            builder.add("commentid", commentId);
        }
        // action is an int and always sent under type, alongside the comment id.
        builder.add("type", String.valueOf(action));
        model.likeVideoComment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.likeVideoComment(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getUserSimpleInfo(String userId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (userId != null) {
            // Without a userId the request still goes out, with no uid key.
            builder.add("uid", userId);
        }
        model.getUserSimpleInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        if (response.isSuccess()) {
                        // The view gets the UserInfoModel from the answer's data on success.
                        mView.getUserSimpleInfo(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getVideoInfo(String videoId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            // A null videoId leaves only platform in the form, and the request is still sent.
            builder.add("videoid", videoId);
        }
        model.getVideoInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<VideoInfo>>() {
                    @Override
                    public void accept(BaseResponse<VideoInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single VideoInfo comes back here, not a list.
                        mView.getVideoInfo(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getFanClubInfo(String anchorId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            // anchorId goes under anchorid and is dropped when null.
            builder.add("anchorid", anchorId);
        }
        model.getFanClubInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<FanClubInfo>>() {
                    @Override
                    public void accept(BaseResponse<FanClubInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // FanClubInfo from the answer's data goes straight to the view.
                        mView.getFanClubInfo(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (user id, page, source 2/3, size); the last one comes back with the list.
     */
    @Override
    public void getListByUser(String userId, int page, int source, int followType) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (userId != null) {
            builder.add("uid", userId);
        }
        builder.add("page", String.valueOf(page));
        // source fills type and followType fills size. A call with page 1, source 2 and followType
        // 10 therefore sends page=1, type=2 and size=10.
        builder.add("type", String.valueOf(source));
        builder.add("size", String.valueOf(followType));
        model.getListByUser(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Moment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Moment>> response) throws Exception {
                        if (response.isSuccess()) {
                        // followType, the value sent as size, is passed back to the view with the
                        // Moment list.
                        mView.getListByUser(response.getData(), followType);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getMomentInfo(String videoId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            // The id is sent as momentid, and a Moment rather than a VideoInfo comes back.
            builder.add("momentid", videoId);
        }
        model.getMomentInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Moment>>() {
                    @Override
                    public void accept(BaseResponse<Moment> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.getMomentInfo(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void attentAnchor(String anchorId, int source, String anchorPublicId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        // source is always sent as type. anchorPublicId goes under liveid and is dropped when
        // null.
        builder.add("type", String.valueOf(source));
        if (anchorPublicId != null) {
            builder.add("liveid", anchorPublicId);
        }
        model.attentAnchor(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Only the bare response reaches the view; it carries no follow state as
                        // typed data.
                        mView.attentAnchor(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getShareAward() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // There are no arguments, so the form holds only platform.
        model.getShareAward(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The view's getShareAward receives the untyped response on success.
                        mView.getShareAward(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (category id, cover url, title, video url, topic, paid type, price, video id, description,
     * privacy).
     */
    @Override
    public void editVideo(String videoId, String topicId, String hashtag, String location, String coverKey, String description, String privacy, String title, String ads, String adsTitle) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            // The ten arguments fill, in order: categoryid, thumb_url, title, video_url, topic,
            // is_paid, price, videoid, description and privacy. Nulls are dropped, so a call that
            // passes only some values sends only those keys.
            builder.add("categoryid", videoId);
        }
        if (topicId != null) {
            builder.add("thumb_url", topicId);
        }
        if (hashtag != null) {
            builder.add("title", hashtag);
        }
        if (location != null) {
            builder.add("video_url", location);
        }
        if (coverKey != null) {
            builder.add("topic", coverKey);
        }
        if (description != null) {
            builder.add("is_paid", description);
        }
        if (privacy != null) {
            builder.add("price", privacy);
        }
        if (title != null) {
            builder.add("videoid", title);
        }
        if (ads != null) {
            builder.add("description", ads);
        }
        if (adsTitle != null) {
            builder.add("privacy", adsTitle);
        }
        model.editVideo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The view's editVideo gets the untyped response; refusals go to onError
                        // with it.
                        mView.editVideo(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteVideo(String videoId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            // A null videoId still sends the request, with only platform in the form.
            builder.add("videoid", videoId);
        }
        model.deleteVideo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.deleteVideo(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (author id, count, receiver id, video id, gift); the gift comes back with the result.
     */
    @Override
    public void sendGift(String giftId, String streamId, String senderId, String receiverId, ChatReceiveGiftBean bean) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (giftId != null) {
            // giftId fills anchorid, streamId fills count, senderId fills uid and receiverId fills
            // videoid. Each is dropped when null.
            builder.add("anchorid", giftId);
        }
        if (streamId != null) {
            builder.add("count", streamId);
        }
        if (senderId != null) {
            builder.add("uid", senderId);
        }
        if (receiverId != null) {
            builder.add("videoid", receiverId);
        }
        // giftid comes from bean, not from the string arguments, so bean must not be null.
        // String.valueOf turns its id into the text that is sent.
        builder.add("giftid", String.valueOf(bean.getId()));
        model.sendGift(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GiftResult>>() {
                    @Override
                    public void accept(BaseResponse<GiftResult> response) throws Exception {
                        if (response.isSuccess()) {
                        // bean comes back with the GiftResult, so the view can show the gift that
                        // was sent without looking it up again.
                        mView.sendGift(response.getData(), bean);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void donate(int point, String streamId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // point is always sent; for example, 100 becomes point=100. The same int goes back to the
        // view on success.
        builder.add("point", String.valueOf(point));
        if (streamId != null) {
            builder.add("videoid", streamId);
        }
        model.donate(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.donate(response, point);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void checkLivePaid(String streamId, Intent streamItem) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (streamId != null) {
            // streamId goes under liveid and is dropped when null.
            builder.add("liveid", streamId);
        }
        model.checkLivePaid(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HasPaid>>() {
                    @Override
                    public void accept(BaseResponse<HasPaid> response) throws Exception {
                        if (response.isSuccess()) {
                        // The Intent is never read or changed here. It travels to the view
                        // together with the HasPaid data, so the screen can use it once it has the
                        // answer.
                        mView.checkLivePaid(response.getData(), streamItem);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void payLive(String streamId, Intent streamItem) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (streamId != null) {
            // As in checkLivePaid, only platform and liveid go into the form.
            builder.add("liveid", streamId);
        }
        model.payLive(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The Intent again passes through untouched and returns with the answer.
                        mView.payLive(response, streamItem);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /** The ad calls and the live-room lookup of the video screen go through the home model, which holds them. */
    private final HomeModel homeModel = new HomeModel();

    /**
     * The video ads of the video screen, one per position the video is long enough for (begin and end from 30 s,
     * mid from 480 s): the first ad the ads service has for each, keyed "1", "2", "3" (begin, mid, end). The view
     * gets the map even when it is empty; a failed request is reported through onError.
     */
    public void getVideoAds(int duration) {
        // This check runs before the positions are worked out. An offline device therefore gets
        // onError(null, null), no ad request is made, and the view's getVideoAds is not called.
        if (!checkStatus()) {
            return;
        }
        // Positions are added in BEGIN, MID, END order and each threshold is checked on its own,
        // so a duration can meet any combination of them. Below every threshold the list stays
        // empty.
        List<ADS_VIDEO_POSITION> positions = new ArrayList<>();
        // The tests use at-or-above: a duration exactly equal to BEGIN_ADS's value already
        // qualifies for the begin position.
        if (duration >= MIN_VIDEO_DURATION_DISPLAY_ADS.BEGIN_ADS.getValue()) {
            positions.add(ADS_VIDEO_POSITION.BEGIN);
        }
        if (duration >= MIN_VIDEO_DURATION_DISPLAY_ADS.MID_ADS.getValue()) {
            positions.add(ADS_VIDEO_POSITION.MID);
        }
        if (duration >= MIN_VIDEO_DURATION_DISPLAY_ADS.END_ADS.getValue()) {
            positions.add(ADS_VIDEO_POSITION.END);
        }
        // A new map for each call, filled from inside the chain below and read only after the
        // chain finishes, so two overlapping calls each fill their own.
        Map<String, VideoAds> ads = new HashMap<>();
        // An empty positions list still completes: toList then emits an empty list and the view
        // receives the empty map.
        Flowable.fromIterable(positions)
                .<ADS_VIDEO_POSITION>concatMap(position -> homeModel.getAds(ADS_PLATFORM.MOBLE, ADS_STATE.ON_GOING, ADS_TYPE.VIDEO, ADS_PAGE.VIDEO, position)
                        .map((List<AdsData> list) -> {
                            // concatMap subscribes to one position's request at a time, in list
                            // order. This lambda therefore never runs for two positions at once,
                            // and the plain HashMap is written by one request at a time.
                            VideoAds videoAds = toVideoAds(list);
                            // A position with no usable ad gets no key at all, so the view finds
                            // the key missing rather than mapped to null.
                            if (videoAds != null) {
                                ads.put(String.valueOf(position.getValue()), videoAds);
                            }
                            // The position is returned only to keep the stream going; the map
                            // filled above is the real result.
                            return position;
                        }))
                .toList()
                .toFlowable()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<List<ADS_VIDEO_POSITION>>() {
                    @Override
                    public void accept(List<ADS_VIDEO_POSITION> done) throws Exception {
                        // By the time toList emits, every inner request has completed and written
                        // its entry, so the map is complete here. The list argument is not read.
                        mView.getVideoAds(ads);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failure at any one position ends the whole chain, and ads already
                        // fetched for earlier positions are not delivered. Neither path of this
                        // method calls hideLoading.
                        mView.onError(e, null);
                    }
                });
    }

    /** The first ad of the list and its first video, or null when there is none. */
    private static VideoAds toVideoAds(List<AdsData> list) {
        // A null list and an empty list both mean no ad for this position, and the caller then
        // leaves its key out.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Only the first AdsData is converted, using a new converter each time; any further ads in
        // the list are ignored.
        AdsInfo info = new AdsDataConvertToAdsInfo().convert(list.get(0));
        // An ad set without details has no video to play, so it counts as no ad.
        if (info.getAdsDetailList() == null || info.getAdsDetailList().isEmpty()) {
            return null;
        }
        AdsDetail detail = info.getAdsDetailList().get(0);
        VideoAds videoAds = new VideoAds();
        // A missing id becomes 0; for example, a detail whose id is null yields adsID 0. The null
        // test comes first, so a null id is never unboxed.
        videoAds.setAdsID(detail.getId() == null ? 0 : detail.getId());
        videoAds.setSetAdsID(info.getId() == null ? 0 : info.getId());
        // The remaining fields are copied as they are, nulls included; only the two ids get a
        // default.
        videoAds.setVideoUrl(detail.getUrl());
        videoAds.setLink(detail.getLink());
        videoAds.setAdsConnectType(detail.getConnectType());
        videoAds.setConnectedPage(detail.getConnectedPage());
        videoAds.setAdsPost(detail.getPost());
        return videoAds;
    }

    /** Counts a view of the ad video adsId of the ad set setAdsId; the answer is not shown. */
    public void updateViewed(int adsId, int setAdsId) {
        // Offline or detached, the view of the ad is not counted, and nothing records it for a
        // later retry.
        if (!checkStatus()) {
            return;
        }
        // adsId and setAdsId go straight to homeModel as ints; no form is built and no platform
        // entry is sent.
        homeModel.updateViewedAds(adsId, setAdsId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AdsDetailData>() {
                    // Success is ignored: the AdsDetailData that comes back is dropped.
                    @Override
                    public void accept(AdsDetailData response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failure still reaches onError, but unlike the request methods no
                        // hideLoading follows it.
                        mView.onError(e, null);
                    }
                });
    }

    /** Counts a click on the ad video adsId of the ad set setAdsId; the answer is not shown. */
    public void updateClicked(int adsId, int setAdsId) {
        // Same gate as updateViewed: an offline device gets the network message and onError(null,
        // null) instead of the count.
        if (!checkStatus()) {
            return;
        }
        // The counterpart of updateViewed, sent through updateClickAds with the same two ints.
        homeModel.updateClickAds(adsId, setAdsId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AdsDetailData>() {
                    @Override
                    public void accept(AdsDetailData response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only failures surface; a counted click produces no callback at all.
                        mView.onError(e, null);
                    }
                });
    }

    /** The live room an ad opens (api/live/getLiveInfo with liveid). */
    public void getLiveInfo(String liveId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // liveId goes under liveid and is dropped when null, yet the request is still sent.
        if (liveId != null) {
            builder.add("liveid", liveId);
        }
        homeModel.getLiveInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LiveInfo>>() {
                    @Override
                    public void accept(BaseResponse<LiveInfo> response) throws Exception {
                        if (response.isSuccess()) {
                            // The LiveInfo goes to the view's getLiveInfo. Refusals and failures
                            // follow the same onError and hideLoading pattern as the VideoModel
                            // requests.
                            mView.getLiveInfo(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }
}
