/*
 * Contract for moments and their comments. Model calls take a form-encoded body and return RxJava
 * Flowables of BaseResponse, Presenter methods take plain values and return void, and View
 * callbacks receive the results. The feed queries (newest, hot, own, by user, search and
 * collection) each yield a Moment list, while comment calls yield a Comment or a Comment list.
 * Every View result callback has an empty default; only the loading and error hooks are abstract.
 */
package vn.cyveren.live.contract;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.FormBody;

import retrofit2.http.Body;

import vn.cyveren.live.base.BaseView;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.UserInfoModel;

public interface MomentContract {
    interface Model {
        Flowable<BaseResponse<ArrayList<Moment>>> getNewestList(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Moment>>> getHotList(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Moment>>> getMyMomentList(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Moment>>> getListByUser(@Body FormBody body);

        /**
         * Publishing, sharing, privacy, deletion, collection and likes all return a raw
         * BaseResponse, so no payload type is declared for them.
         */
        Flowable<BaseResponse> publish(@Body FormBody body);

        Flowable<BaseResponse> sharedMoment(@Body FormBody body);

        Flowable<BaseResponse> setPrivacy(@Body FormBody body);

        Flowable<BaseResponse> deleteMoment(@Body FormBody body);

        Flowable<BaseResponse> collectMoment(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Moment>>> searchMoment(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Moment>>> getCollectionMoment(@Body FormBody body);

        /**
         * 发布评论或回复
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<Comment>> publishComment(@Body FormBody body);

        Flowable<BaseResponse> deleteComment(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Comment>>> getComments(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Comment>>> getCommentReplys(@Body FormBody body);

        Flowable<BaseResponse> likeComment(@Body FormBody body);

        Flowable<BaseResponse> likeMoment(@Body FormBody body);

        Flowable<BaseResponse<UserInfoModel>> getUserSimpleInfo(@Body FormBody body);

        Flowable<BaseResponse> attentAnchor(@Body FormBody body);

        Flowable<BaseResponse> getShareAward(@Body FormBody body);
    }

    interface Presenter {

        void getNewestList(int page);

        void getHotList(int page);

        void getMyMomentList(int page);

        void getListByUser(String userId, int page);

        /**
         * Six Strings precede the int type, so a swapped String argument still compiles. Keep the
         * order images, content, createTime, full_thumb, format, metaData.
         */
        void publish(String images, String content, String createTime, String full_thumb, String format, String metaData, int type);

        void searchMoment(String keyword, int page);

        void sharedMoment(String userId);

        void setPrivacy(String userId, String privacy);

        void deleteMoment(String userId);

        void collectMoment(String momentId, String collection);

        /**
         * page is a String here, while the other feeds take an int page.
         */
        void getCollectionMoment(String page, int index);

        /**
         * Four String arguments, so the compiler does not check their order.
         */
        void publishComment(String userId, String ostensibly, String reply_user_id, String comment_id);

        /**
         * Takes the whole Comment, and View.deleteComment gets a Comment item back beside the
         * response.
         */
        void deleteComment(Comment item);

        void getComments(String momentId, String commentId);

        void getCommentReplys(String momentId, String commentId);

        /**
         * like is an int for both comments and moments.
         */
        void likeComment(String commentId, int like);

        void likeMoment(String momentId, int like);

        void getShareAward();

        void getUserSimpleInfo(String userId);

        void attentAnchor(String anchorId, int attent, String input);
    }

    interface View extends BaseView {
        /**
         * The one generic Moment-list callback, alongside dedicated ones for the user's own list
         * and for search results.
         */
        default void getMoments(ArrayList<Moment> data) {

        }

        default void getMyMomentList(ArrayList<Moment> data) {

        }

        default void searchMoment(ArrayList<Moment> moments) {
        }

        default void publish(BaseResponse response) {
        }

        default void sharedMoment(BaseResponse data) {
        }

        /**
         * Receives userId and visible beside the response, matching the two Strings sent by
         * Presenter.setPrivacy.
         */
        default void setPrivacy(BaseResponse data, String userId, String visible) {
        }

        default void deleteMoment(BaseResponse data) {
        }

        default void collectMoment(BaseResponse data) {
        }

        default void publishComment(Comment data) {
        }

        default void deleteComment(BaseResponse response, Comment item) {
        }

        default void getComments(ArrayList<Comment> comments) {
        }

        default void getCommentReplys(ArrayList<Comment> data) {
        }

        default void likeComment(BaseResponse response) {
        }

        default void likeMoment(BaseResponse response) {
        }

        default void attentAnchor(BaseResponse response) {
        }

        default void getShareAward(BaseResponse data) {
        }

        default void getUserSimpleInfo(UserInfoModel data) {
        }

        /**
         * Overrides BaseView declarations with no default, so each concrete View must implement
         * these three.
         */
        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable, Object tag);

        @Override
        void showLoading();
    }
}
