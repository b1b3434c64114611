/*
 * Model layer for moments, comments and related user actions. Every method takes a form body built
 * by the caller and returns the Flowable from the API of the RetrofitClient singleton. No request
 * state is kept here and nothing subscribes, so the request is made when a caller subscribes to
 * the returned Flowable, not when the method is called. The reply type tells the caller what to
 * expect: list queries carry an ArrayList of Moment or Comment, while most actions return a bare
 * BaseResponse.
 */
package vn.cyveren.live.model;

import io.reactivex.Flowable;
import java.util.ArrayList;
import okhttp3.FormBody;
import vn.cyveren.live.contract.MomentContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.net.RetrofitClient;

/**
 * The moment requests: each hands its form to the main API endpoint of the same name.
 */
public class MomentModel implements MomentContract.Model {

    @Override
    public Flowable<BaseResponse<ArrayList<Moment>>> getNewestList(FormBody body) {
        // getInstance is looked up on every call rather than cached in a field, so each request
        // uses whatever API the singleton holds at that moment.
        return RetrofitClient.getInstance().getApi().getNewestList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Moment>>> getHotList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHotList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Moment>>> getMyMomentList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMyMomentList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Moment>>> getListByUser(FormBody body) {
        return RetrofitClient.getInstance().getApi().getListByUser(body);
    }

    @Override
    public Flowable<BaseResponse> publish(FormBody body) {
        // Publishing returns no typed data, only the BaseResponse status.
        return RetrofitClient.getInstance().getApi().publish(body);
    }

    @Override
    public Flowable<BaseResponse> sharedMoment(FormBody body) {
        return RetrofitClient.getInstance().getApi().sharedMoment(body);
    }

    @Override
    public Flowable<BaseResponse> setPrivacy(FormBody body) {
        return RetrofitClient.getInstance().getApi().setPrivacy(body);
    }

    @Override
    public Flowable<BaseResponse> deleteMoment(FormBody body) {
        return RetrofitClient.getInstance().getApi().deleteMoment(body);
    }

    @Override
    public Flowable<BaseResponse> collectMoment(FormBody body) {
        return RetrofitClient.getInstance().getApi().collectMoment(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Moment>>> searchMoment(FormBody body) {
        // Search replies in the same list shape as the feed queries, so one list handler can take
        // either.
        return RetrofitClient.getInstance().getApi().searchMoment(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Moment>>> getCollectionMoment(FormBody body) {
        return RetrofitClient.getInstance().getApi().getCollectionMoment(body);
    }

    @Override
    public Flowable<BaseResponse<Comment>> publishComment(FormBody body) {
        // Unlike deleteComment and likeComment, publishing a comment replies with a single Comment
        // object.
        return RetrofitClient.getInstance().getApi().publishComment(body);
    }

    @Override
    public Flowable<BaseResponse> deleteComment(FormBody body) {
        return RetrofitClient.getInstance().getApi().deleteComment(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Comment>>> getComments(FormBody body) {
        return RetrofitClient.getInstance().getApi().getComments(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Comment>>> getCommentReplys(FormBody body) {
        // Replies under a comment come back as the same Comment list type as getComments.
        return RetrofitClient.getInstance().getApi().getCommentReplys(body);
    }

    @Override
    public Flowable<BaseResponse> likeComment(FormBody body) {
        return RetrofitClient.getInstance().getApi().likeComment(body);
    }

    @Override
    public Flowable<BaseResponse> likeMoment(FormBody body) {
        return RetrofitClient.getInstance().getApi().likeMoment(body);
    }

    @Override
    public Flowable<BaseResponse<UserInfoModel>> getUserSimpleInfo(FormBody body) {
        // The only request here typed to a UserInfoModel rather than a moment or comment.
        return RetrofitClient.getInstance().getApi().getUserSimpleInfo(body);
    }

    @Override
    public Flowable<BaseResponse> attentAnchor(FormBody body) {
        return RetrofitClient.getInstance().getApi().attentAnchor(body);
    }

    @Override
    public Flowable<BaseResponse> getShareAward(FormBody body) {
        return RetrofitClient.getInstance().getApi().getShareAward(body);
    }
}
