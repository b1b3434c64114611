/*
 * Turns each user action on the moment screens into one form POST through a single MomentModel,
 * and routes the answer back to the attached view. The presenter keeps no state beyond that model
 * and the view it inherits, so calls are independent and can run in any order. The view must be
 * attached when a call is made. Six list requests (newest, hot, mine, by user, search, collected)
 * all answer through the same getMoments callback, so the answer itself does not say which list it
 * belongs to. Action requests hand back the whole response, while comment and user requests hand
 * back only its data.
 */
package vn.cyveren.live.presenter;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import okhttp3.FormBody;
import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.model.MomentModel;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.net.RxScheduler;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * Presenter of the moment screens and dialogs: lists, publishing, comments, likes and sharing. Every request: checkStatus (a detached view or no network stops it), a form
 * that always carries platform=2, the model's call of the same name, then the view callback that
 * the calling screens override with the answer's data, or onError(null, answer) when the server
 * refuses it and onError(error, null) when it fails; hideLoading after either.
 */
public class MomentPresenter extends BasePresenter<MomentContract.View> implements MomentContract.Presenter {
    /**
     * Created once per presenter and used by every request; it is the only field this class adds,
     * so no request leaves anything behind for the next one to read.
     */
    private MomentContract.Model model = new MomentModel();

    /**
     * False when there is no view to answer, or when the device is offline: then the network
     * message is shown, the view gets onError(null, null) and the request is not sent.
     */
    private boolean checkStatus() {
        // Attachment is tested before connectivity because the offline branch calls mView.onError,
        // which needs a view to exist; with no view the method returns quietly and shows no
        // message.
        if (!isViewAttached()) {
            return false;
        }
        // The three error shapes let a view tell causes apart by which argument is non-null:
        // (null, null) for offline, (null, response) for a server refusal, and (error, null) for a
        // failed request.
        if (!MyApplication.isOnLine()) {
            ToastUtils.showT(ArmsUtils.getString(MyApplication.getInstance(), R.string.String_Check_NetWork));
            mView.onError(null, null);
            return false;
        }
        return true;
    }

    /**
     * Sends the page number as decimal text, so getNewestList(2) posts platform=2 and page=2. No
     * range check is made here; 0 or a negative page is forwarded unchanged.
     */
    @Override
    public void getNewestList(int page) {
        if (!checkStatus()) {
            return;
        }
        // A new builder is made on every call, so fields added for one request never reach
        // another.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.getNewestList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Moment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Moment>> response) throws Exception {
                        // isSuccess decides between the data callback and onError; a refused
                        // answer never reaches getMoments.
                        if (response.isSuccess()) {
                        mView.getMoments(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        // Runs after both branches, so the loading indicator is cleared whether
                        // the server accepts the request or refuses it.
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A request that throws or cannot complete arrives here, not in the
                        // success consumer; the error object goes to the view unchanged.
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The form matches getNewestList field for field; only the model endpoint differs, so the two
     * lists can share one page counter in the view.
     */
    @Override
    public void getHotList(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.getHotList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Moment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Moment>> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.getMoments(response.getData());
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
     * Pages by offset rather than by page number: the value goes out as skip, so
     * getMyMomentList(20) posts skip=20. No uid is added, so the form does not name whose moments
     * to return.
     */
    @Override
    public void getMyMomentList(int skip) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("skip", String.valueOf(skip));
        model.getMyMomentList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Moment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Moment>> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.getMoments(response.getData());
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
     * A null userId leaves out the uid field entirely instead of sending an empty one, so
     * getListByUser(null, 3) posts only platform=2 and page=3.
     */
    @Override
    public void getListByUser(String userId, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (userId != null) {
            builder.add("uid", userId);
        }
        builder.add("page", String.valueOf(page));
        model.getListByUser(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Moment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Moment>> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.getMoments(response.getData());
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
     * Callers pass (the pictures or the video's cover, display type, shared moment id, text, type "1" text / "2"
     * pictures / "3" video / "4" share, the video, privacy); the feed reads them back as imageUrl and videoUrl.
     */
    @Override
    public void publish(String images, String content, String createTime, String full_thumb, String format, String videoUrl, int type) {
        if (!checkStatus()) {
            return;
        }
        // Each optional field is added only when its argument is non-null. Publishing plain text
        // with publish(null, null, null, "hi", "1", null, 0) therefore posts platform=2, title=hi,
        // type=1 and privacy=0.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (images != null) {
            builder.add("image_url", images);
        }
        if (content != null) {
            builder.add("single_display_type", content);
        }
        if (createTime != null) {
            builder.add("originateid", createTime);
        }
        if (full_thumb != null) {
            builder.add("title", full_thumb);
        }
        if (format != null) {
            builder.add("type", format);
        }
        if (videoUrl != null) {
            builder.add("video_url", videoUrl);
        }
        // privacy comes from the int argument and is always sent, even when every string argument
        // is null.
        builder.add("privacy", String.valueOf(type));
        model.publish(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The view receives the whole response rather than its data, so it can
                        // read whatever the server returns about the new moment.
                        mView.publish(response);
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
     * A null keyword omits the keyword field, but page is always sent; searchMoment(null, 1) posts
     * platform=2 and page=1.
     */
    @Override
    public void searchMoment(String keyword, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (keyword != null) {
            builder.add("keyword", keyword);
        }
        builder.add("page", String.valueOf(page));
        model.searchMoment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Moment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Moment>> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.getMoments(response.getData());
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
     * The single argument is posted as momentid, whatever its parameter name says; a null argument
     * sends a form holding only platform.
     */
    @Override
    public void sharedMoment(String userId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (userId != null) {
            builder.add("momentid", userId);
        }
        model.sharedMoment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.sharedMoment(response);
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
     * Posts the argument as momentid and the privacy text as privacy; either one is omitted when
     * null.
     */
    @Override
    public void setPrivacy(String userId, String privacy) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (userId != null) {
            builder.add("momentid", userId);
        }
        if (privacy != null) {
            builder.add("privacy", privacy);
        }
        model.setPrivacy(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The two arguments are captured from the enclosing call and handed back
                        // with the answer, so the view learns which moment changed and to what,
                        // without keeping its own record of the request.
                        mView.setPrivacy(response, userId, privacy);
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
     * Like sharedMoment, the argument travels as momentid; the view is told only that the server
     * accepted, not which moment was removed.
     */
    @Override
    public void deleteMoment(String userId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (userId != null) {
            builder.add("momentid", userId);
        }
        model.deleteMoment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.deleteMoment(response);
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
     * The collection argument is posted as type; its meaning is left to the server, and this
     * method sends it as given.
     */
    @Override
    public void collectMoment(String momentId, String collection) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (momentId != null) {
            builder.add("momentid", momentId);
        }
        if (collection != null) {
            builder.add("type", collection);
        }
        model.collectMoment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.collectMoment(response);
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
     * Callers pass (user id, page).
     */
    @Override
    public void getCollectionMoment(String page, int index) {
        if (!checkStatus()) {
            return;
        }
        // The first argument is posted as uid and the int as page, so getCollectionMoment("7", 2)
        // posts platform=2, uid=7 and page=2.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (page != null) {
            builder.add("uid", page);
        }
        builder.add("page", String.valueOf(index));
        model.getCollectionMoment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Moment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Moment>> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.getMoments(response.getData());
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
     * Callers pass (text, moment id, root comment id, replied comment id); the two ids are null for a new comment.
     */
    @Override
    public void publishComment(String userId, String ostensibly, String reply_user_id, String comment_id) {
        if (!checkStatus()) {
            return;
        }
        // A new top-level comment such as publishComment("nice", "42", null, null) posts
        // content=nice and momentid=42. A reply adds rootid and tocommentid as well.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (userId != null) {
            builder.add("content", userId);
        }
        if (ostensibly != null) {
            builder.add("momentid", ostensibly);
        }
        if (reply_user_id != null) {
            builder.add("rootid", reply_user_id);
        }
        if (comment_id != null) {
            builder.add("tocommentid", comment_id);
        }
        model.publishComment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Comment>>() {
                    @Override
                    public void accept(BaseResponse<Comment> response) throws Exception {
                        if (response.isSuccess()) {
                        // Only the created Comment object reaches the view, so the view can add it
                        // to the list without reloading.
                        mView.publishComment(response.getData());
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
    public void deleteComment(Comment item) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // Unlike the other fields, commentid is added without a null check, so item must be
        // non-null before this method is called.
        builder.add("commentid", item.getId());
        model.deleteComment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The same Comment that was passed in is handed back with the answer, so
                        // the view can remove exactly that entry from its list.
                        mView.deleteComment(response, item);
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
     * Callers pass (last comment id, moment id).
     */
    @Override
    public void getComments(String momentId, String commentId) {
        if (!checkStatus()) {
            return;
        }
        // The first argument is a paging cursor posted as lastid; leaving it null omits lastid, so
        // the first call sends only momentid.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (momentId != null) {
            builder.add("lastid", momentId);
        }
        if (commentId != null) {
            builder.add("momentid", commentId);
        }
        model.getComments(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Comment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Comment>> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.getComments(response.getData());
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
     * Callers pass (last reply id, comment id).
     */
    @Override
    public void getCommentReplys(String momentId, String commentId) {
        if (!checkStatus()) {
            return;
        }
        // Pages replies the same way getComments pages comments: the first argument is the lastid
        // cursor and the second, posted as commentid, names the parent comment.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (momentId != null) {
            builder.add("lastid", momentId);
        }
        if (commentId != null) {
            builder.add("commentid", commentId);
        }
        model.getCommentReplys(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Comment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Comment>> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.getCommentReplys(response.getData());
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
     * The like flag is sent as its decimal text under type, so likeComment("5", 1) posts
     * commentid=5 and type=1; this method does not check or translate the number.
     */
    @Override
    public void likeComment(String commentId, int like) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (commentId != null) {
            builder.add("commentid", commentId);
        }
        builder.add("type", String.valueOf(like));
        model.likeComment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.likeComment(response);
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
     * Same form as likeComment, keyed by momentid instead of commentid; the int is posted as type
     * exactly as passed.
     */
    @Override
    public void likeMoment(String momentId, int like) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (momentId != null) {
            builder.add("momentid", momentId);
        }
        builder.add("type", String.valueOf(like));
        model.likeMoment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.likeMoment(response);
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
     * Carries no field but platform; the server must identify the user from elsewhere than this
     * form.
     */
    @Override
    public void getShareAward() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getShareAward(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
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
     * A null userId leaves out uid; on success only the UserInfoModel data is passed on, never the
     * wrapper.
     */
    @Override
    public void getUserSimpleInfo(String userId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (userId != null) {
            builder.add("uid", userId);
        }
        model.getUserSimpleInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        if (response.isSuccess()) {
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

    /**
     * Posts anchorid, the int flag as type, then input as liveid; a null anchorId or input drops
     * only that field, and type is always present.
     */
    @Override
    public void attentAnchor(String anchorId, int attent, String input) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        builder.add("type", String.valueOf(attent));
        if (input != null) {
            builder.add("liveid", input);
        }
        model.attentAnchor(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // As with the other actions, the view receives the raw response and must
                        // read any new follow state from it itself.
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
}
