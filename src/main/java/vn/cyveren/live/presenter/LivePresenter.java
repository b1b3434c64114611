/*
 * Turns live-room actions from the screen into server requests and hands each answer back to the
 * attached LiveContract view. Each method that sends a request starts with checkStatus, then packs
 * its arguments into an OkHttp form or, for the two video calls at the end, a map, and calls the
 * matching method on the LiveModel built in the constructor. Most forms carry platform=2. The
 * returned stream goes through RxScheduler.Flo_io_main() and the view's bindAutoDispose converter
 * into two consumers, one for a parsed BaseResponse and one for a thrown error. On success the
 * data, or the whole response for untyped calls, goes to the view method named for the call, with
 * the two log queries sharing getLog. Otherwise onError runs, except in finishStreamerTask, and
 * both consumers end with hideLoading.
 */
package vn.cyveren.live.presenter;

import android.content.Intent;

import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.model.LiveModel;
import vn.cyveren.live.model.entity.BannedUser;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CheckManager;
import vn.cyveren.live.model.entity.Clip;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.model.entity.ClipList;
import vn.cyveren.live.model.entity.Contribution;
import vn.cyveren.live.model.entity.DailyReward;
import vn.cyveren.live.model.entity.EndLive;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.GiftLog;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.model.entity.GiveawayInfo;
import vn.cyveren.live.model.entity.GuardianCount;
import vn.cyveren.live.model.entity.GuardianInfo;
import vn.cyveren.live.model.entity.HasPaid;
import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.model.entity.LiveData;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.LiveManagerInfo;
import vn.cyveren.live.model.entity.LocalMp4;
import vn.cyveren.live.model.entity.OperationLog;
import vn.cyveren.live.model.entity.PkConfig;
import vn.cyveren.live.model.entity.PushSecret;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.Vote;
import vn.cyveren.live.net.RxScheduler;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class LivePresenter extends BasePresenter<LiveContract.View> implements LiveContract.Presenter {
    /**
     * Holds the presenter's only LiveModel; each network method here returns a stream of
     * BaseResponse from it. It is assigned once in the constructor and never reassigned in this
     * class, so every request goes through the same model instance.
     */
    private LiveContract.Model model;

    /**
     * Creates the model eagerly, so any request method can be called as soon as a view is present.
     * No view is attached here; mView and isViewAttached come from BasePresenter.
     */
    public LivePresenter() {
        model = new LiveModel();
    }

    /**
     * Runs at the start of each request method. With no view attached it returns at once. With a
     * view but MyApplication.isOnLine() false, it shows the network-check toast and calls
     * onError(null, null). It returns nothing, so the caller goes on to build and send its request
     * either way; the toast and error call are an extra notice to the view.
     */
    private void checkStatus() {
        if (!isViewAttached()) {
            return;
        } else if (!MyApplication.isOnLine()) {
            ToastUtils.showT(ArmsUtils.getString(MyApplication.getInstance(), R.string.String_Check_NetWork));
            // Both arguments are null here, the same pair many request methods pass when the
            // server rejects a call, so the view sees the offline case through its generic error
            // path.
            mView.onError(null, null);
        }
    }

    /**
     * Opens a broadcast. platform and orientation are both fixed at "2", and room_type is the int
     * as decimal text, so roomType 1 goes out as "1". cateid, thumb and title are added unchecked;
     * FormBody.Builder.add rejects a null value, so callers must pass non-null strings for all
     * three. On success the view receives the server's LiveInfo. A rejected response and a thrown
     * error both reach onError with a null second argument, the thrown one carrying the Throwable
     * first.
     */
    @Override
    public void startLive(String id, String price, String pwd, int roomType, String thumbUrl, String title) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("orientation", "2");
        builder.add("cateid", id);
        builder.add("room_type", String.valueOf(roomType));
        builder.add("thumb", thumbUrl);
        builder.add("title", title);
        // pwd and price are optional. A null leaves the field out of the form entirely instead of
        // sending an empty value, and this check is the only way to skip them, because add would
        // throw on null.
        if (pwd != null) {
            builder.add("pwd", pwd);
        }
        if (price != null) {
            builder.add("price", price);
        }
        // This chain is the same in each request method: the model call, then
        // RxScheduler.Flo_io_main(), then as(mView.bindAutoDispose()), then subscribe. mView is
        // dereferenced here, when the chain is built, and not only later inside the callbacks.
        model.startLive(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LiveInfo>>() {
                    @Override
                    public void accept(BaseResponse<LiveInfo> baseResponse) throws Exception {
                        // isSuccess picks between the data path and the error path. A body that
                        // parses but reports failure does not throw, so it lands in this branch
                        // and not in the error consumer below.
                        if (baseResponse.isSuccess()) {
                            mView.startLive(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
                        }
                        // Called after both branches, so the loading indicator clears whether the
                        // server accepted or rejected the request. The error consumer ends the
                        // same way for failures thrown by the stream.
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Transport, HTTP or parsing failures raised by the stream arrive here,
                        // and the Throwable goes to onError as its first argument.
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Ends the current broadcast. The form holds only platform, with no room or live id. On
     * success the EndLive data goes to the view. A rejected response passes the Integer 3 as
     * onError's second argument, while a thrown error passes null, so the view can tell a refused
     * end apart from a failed call and from most other requests.
     */
    @Override
    public void endLive() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.endLive(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<EndLive>>() {
                    @Override
                    public void accept(BaseResponse<EndLive> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.endLive(baseResponse.getData());
                        } else {
                            mView.onError(null, 3);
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
     * Fetches the room information for one anchor id and hands the LiveInfo to the view. On a
     * rejected response the whole BaseResponse goes to onError as its second argument, so the view
     * can read the server's reply. A thrown error passes null in that place instead.
     */
    @Override
    public void getLiveInfo(String id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", id);
        model.getLiveInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LiveInfo>>() {
                    @Override
                    public void accept(BaseResponse<LiveInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLiveInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, baseResponse);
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
     * Loads an anchor's stream figures as LiveData. Both failure paths pass the Integer 1 as
     * onError's second argument: a rejected response pairs it with a null Throwable, a thrown
     * error with the Throwable. That tag separates this call from the null most other requests
     * pass.
     */
    @Override
    public void getLiveData(String id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", id);
        model.getLiveData(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LiveData>>() {
                    @Override
                    public void accept(BaseResponse<LiveData> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLiveData(baseResponse.getData());
                        } else {
                            mView.onError(null, 1);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, 1);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Pages through the live rooms of one category, 10 per page. page goes out as decimal text, so
     * page 2 is sent as "2". The category id is added unchecked and must be non-null. The list
     * goes to the view exactly as parsed.
     */
    @Override
    public void getLivesByCategory(String id, int page) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("size", "10");
        builder.add("categoryid", id);
        builder.add("page", String.valueOf(page));
        model.getLivesByCategory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveInfo>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLivesByCategory(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Works like getLivesByCategory with the same page size of 10, but also sends aId under the
     * currentid key next to the category. Both cId and aId are added unchecked and must be
     * non-null.
     */
    @Override
    public void getRelateRecLives(String cId, String aId, int page) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("size", "10");
        builder.add("categoryid", cId);
        builder.add("currentid", aId);
        builder.add("page", String.valueOf(page));
        model.getRelateRecLives(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveInfo>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getRelateRecLives(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Pages the VIP viewers of one stream, 10 per page. The aId argument is sent under the liveid
     * key, not anchorid, so callers must pass the value the server expects as a live id.
     */
    @Override
    public void getVipViewers(String aId, int page) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("size", "10");
        builder.add("liveid", aId);
        builder.add("page", String.valueOf(page));

        model.getVipViewers(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getVipViewers(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Pages an anchor's contribution ranking, 10 per page, sending the id under anchorid. The list
     * of Contribution rows is passed to the view as parsed.
     */
    @Override
    public void getContributeRank(String id, int page) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("size", "10");
        builder.add("anchorid", id);
        builder.add("page", String.valueOf(page));

        model.getContributeRank(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Contribution>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Contribution>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getContributeRank(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends a follow action for an anchor. type goes out as decimal text, so 0 becomes "0", and
     * its meaning is left to the server. obj, when non-null, is added under liveid; a null leaves
     * that key out. The success callback gets the whole response, since the call reads no typed
     * payload.
     */
    @Override
    public void attentAnchor(String id, int type, String obj) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", id);
        builder.add("type", String.valueOf(type));
        if (obj != null) {
            builder.add("liveid", obj);
        }
        model.attentAnchor(builder.build()).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.attentAnchor(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Sends anchorid with platform and passes the UserInfoModel to the view. The form is identical
     * to the one getOhterSimpleInfo builds; only the model endpoint and the view callback differ,
     * so field changes belong in both.
     */
    @Override
    public void getAnchorSimpleInfo(String id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", id);
        model.getAnchorSimpleInfo(builder.build()).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getAnchorSimpleInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends the same two fields as getAnchorSimpleInfo but calls the model's getOhterSimpleInfo
     * endpoint and the view callback of the same name.
     */
    @Override
    public void getOhterSimpleInfo(String id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", id);
        model.getOhterSimpleInfo(builder.build()).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getOhterSimpleInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Loads the gift catalogue as ChatReceiveGiftBean items. The anchor id is optional: it is
     * added only when ArmsUtils.isStringNotEmpty(id) is true, and otherwise the request goes out
     * with platform alone.
     */
    @Override
    public void getGiftList(String id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (ArmsUtils.isStringNotEmpty(id))
            builder.add("anchorid", id);
        model.getGiftList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ChatReceiveGiftBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ChatReceiveGiftBean>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getGiftList(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Loads the current user's gift bag. The form holds only platform; the list of
     * ChatReceiveGiftBagBean items goes to the view as parsed.
     */
    @Override
    public void getUserGiftBag() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getUserGiftBag(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ChatReceiveGiftBagBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ChatReceiveGiftBagBean>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getUserGiftBag(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends a gift from the bag. This is the only form in this class without a platform field. All
     * four values arrive as strings and are added unchecked, so each must be non-null and already
     * formatted by the caller. The success callback receives the whole response.
     */
    @Override
    public void sendBagGift(String anchorid, String count, String giftid, String liveid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchorid", anchorid);
        builder.add("count", count);
        builder.add("giftid", giftid);
        builder.add("liveid", liveid);
        model.sendBagGift(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.sendBagGift(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Sends a coin gift described by bean. The gift id is read from bean.getId() while the form is
     * built, so bean must be non-null before any request goes out. bean is final so both consumers
     * can hand it back: success passes it to the view's sendGift with the converted result, and
     * both failure paths pass it as onError's second argument.
     */
    @Override
    public void sendCoinGift(String anchorid, String count, String liveid, final ChatReceiveGiftBean bean) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorid);
        builder.add("count", count);
        builder.add("giftid", String.valueOf(bean.getId()));
        builder.add("liveid", liveid);
        model.sendCoinGift(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            // The coin-gift endpoint answers with an untyped body; it is read as the same
                            // GiftResult the view takes for the other gifts.
                            Gson gson = new Gson();
                            // toJsonTree followed by fromJson rebuilds whatever object the untyped
                            // getData returned as a GiftResult; Gson skips JSON fields that
                            // GiftResult does not declare.
                            mView.sendGift(gson.fromJson(gson.toJsonTree(baseResponse.getData()), GiftResult.class), bean);
                        } else {
                            mView.onError(null, bean);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, bean);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends a gift aimed at a live stream, a video, or both: liveid and videoid are each added
     * only when non-null. The gift id comes from bean, which must therefore be non-null. On
     * success the view's sendGift gets the typed GiftResult together with bean. A rejected
     * response calls onError(null, null), while a thrown error passes bean as the second argument.
     */
    @Override
    public void sendGift(String anchorid, String count, String liveid, String videoid, final ChatReceiveGiftBean bean) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorid);
        builder.add("count", count);
        builder.add("giftid", String.valueOf(bean.getId()));
        if (liveid != null)
            builder.add("liveid", liveid);
        if (videoid != null)
            builder.add("videoid", videoid);
        model.sendGift(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GiftResult>>() {
                    @Override
                    public void accept(BaseResponse<GiftResult> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.sendGift(baseResponse.getData(), bean);
                        } else {
                            mView.onError(null, null);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, bean);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Pages an anchor's guardians with a page size of 20, twice the size used by the room lists
     * above. The page number goes out as decimal text.
     */
    @Override
    public void getGuardianList(String id, int page) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", id);
        builder.add("page", String.valueOf(page));
        builder.add("size", "20");
        model.getGuardianList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<GuardianInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<GuardianInfo>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getGuardianList(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Fetches one anchor's GuardianInfo. The guard call below returns the same type, so the view
     * can apply both results in the same way.
     */
    @Override
    public void getGuardInfo(String id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", id);
        model.getGuardInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GuardianInfo>>() {
                    @Override
                    public void accept(BaseResponse<GuardianInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getGuardInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Submits a guard request for an anchor. type is required and added unchecked; renew is added
     * only when non-null. The GuardianInfo the server returns goes to the view's guard callback.
     */
    @Override
    public void guard(String id, String renew, String type) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("type", type);
        builder.add("anchorid", id);
        if (renew != null)
            builder.add("renew", renew);
        model.guard(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GuardianInfo>>() {
                    @Override
                    public void accept(BaseResponse<GuardianInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.guard(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Fetches the GuardianCount for one anchor id and hands it to the view unchanged.
     */
    @Override
    public void getGuardianCount(String id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", id);
        model.getGuardianCount(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GuardianCount>>() {
                    @Override
                    public void accept(BaseResponse<GuardianCount> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getGuardianCount(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Loads the reward stages as a list of DailyReward. The form holds only platform, so nothing
     * in the request names the user.
     */
    @Override
    public void getUserBoxStage() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getUserBoxStage(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<DailyReward>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<DailyReward>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getUserBoxStage(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Requests the reward for one stage. Only stage is sent; postion never leaves the device and
     * is handed back with the DailyReward. For example, stage 3 tapped at list position 2 sends
     * stage=3 and later calls getBoxAward(data, 2). postion is final so the inner consumer can
     * read it.
     */
    @Override
    public void getBoxAward(int stage, final int postion) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("stage", String.valueOf(stage));
        model.getBoxAward(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<DailyReward>>() {
                    @Override
                    public void accept(BaseResponse<DailyReward> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getBoxAward(baseResponse.getData(), postion);
                        } else {
                            mView.onError(null, null);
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
     * Sends anchorid, type and userid, plus duration when it is non-null. All values arrive as
     * strings and go out unchanged, so the caller decides their format. The success callback
     * receives the whole response.
     */
    @Override
    public void muteUser(String anchorid, String duration, String type, String userid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorid);
        builder.add("type", type);
        builder.add("userid", userid);
        if (duration != null)
            builder.add("duration", duration);
        model.muteUser(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.muteUser(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Has the same shape as muteUser, but the keys are roomid and uid instead of anchorid and
     * userid. duration is again optional and skipped when null; the other three must be non-null.
     */
    @Override
    public void kickOut(String roomId, String duration, String type, String uid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("roomid", roomId);
        builder.add("type", type);
        builder.add("uid", uid);
        if (duration != null)
            builder.add("duration", duration);
        model.kickOut(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.kickOut(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Sends a manager id under mgrid together with a type string, both required. The view's
     * setRoomMgr gets the whole response on success.
     */
    @Override
    public void setRoomMgr(String mgrId, String type) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("mgrid", mgrId);
        builder.add("type", type);
        model.setRoomMgr(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.setRoomMgr(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Pages with an offset-style skip value rather than a page number: skip goes out as decimal
     * text with a fixed size of 20. kickedUid, when non-null, is added as kicked_uid to narrow the
     * list; anchorid is required.
     */
    @Override
    public void getKickedUserList(String anchorid, int skip, String kickedUid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorid);
        builder.add("size", "20");
        builder.add("skip", String.valueOf(skip));
        if (kickedUid != null)
            builder.add("kicked_uid", kickedUid);
        model.getKickedUserList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<BannedUser>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<BannedUser>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getKickedUserList(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Builds the same fields as getKickedUserList, including the optional kicked_uid and the size
     * of 20, but calls the muted-list endpoint and the view's getMutedUserList.
     */
    @Override
    public void getMutedUserList(String anchorid, int skip, String kickedUid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorid);
        builder.add("size", "20");
        builder.add("skip", String.valueOf(skip));
        if (kickedUid != null)
            builder.add("kicked_uid", kickedUid);
        model.getMutedUserList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<BannedUser>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<BannedUser>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getMutedUserList(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Pages the block list by skip with size 20. No user or anchor id is sent; the form holds only
     * platform, size and skip.
     */
    @Override
    public void getBlockList(int skip) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("size", "20");
        builder.add("skip", String.valueOf(skip));
        model.getBlockList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getBlockList(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Loads a single LiveManagerInfo; the form holds only platform. A rejected response and a
     * thrown error both call onError with a null second argument.
     */
    @Override
    public void getMgrList() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getMgrList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LiveManagerInfo>>() {
                    @Override
                    public void accept(BaseResponse<LiveManagerInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getMgrList(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends anchorid and hands the CheckManager result to the view. getViewerStatus returns the
     * same type for a uid, so the view can handle both with one shape.
     */
    @Override
    public void checkIsMgr(String anchorid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorid);
        model.checkIsMgr(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<CheckManager>>() {
                    @Override
                    public void accept(BaseResponse<CheckManager> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.checkIsMgr(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends liveid to the pay endpoint. The intent is not read or changed here; it is only carried
     * into the success callback, which makes it final. On either failure path the intent is not
     * passed on.
     */
    @Override
    public void payLive(String liveid, final Intent intent) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("liveid", liveid);
        model.payLive(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.payLive(baseResponse, intent);
                        } else {
                            mView.onError(null, null);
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
     * Sends liveid and passes the HasPaid result on to the view together with the untouched
     * intent. Failures report onError with a null second argument and do not pass the intent on.
     */
    @Override
    public void checkLivePaid(String liveid, final Intent intent) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("liveid", liveid);
        model.checkLivePaid(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HasPaid>>() {
                    @Override
                    public void accept(BaseResponse<HasPaid> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.checkLivePaid(baseResponse.getData(), intent);
                        } else {
                            mView.onError(null, null);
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
     * Sends only platform to the watch endpoint and gives the whole response to the view on
     * success.
     */
    @Override
    public void userWatchLive() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.userWatchLive(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.userWatchLive(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Unlike most calls here, this one needs a stored login token. The form holds only platform,
     * and the success callback receives the whole response.
     */
    @Override
    public void getShareAward() {
        checkStatus();
        // Without a token the method stops here, after checkStatus has run: no request is sent,
        // and hideLoading and onError are not called, so a caller that showed a loading state has
        // to clear it itself.
        if (!UserInfoUtils.getInstance().hasToken()) return;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getShareAward(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getShareAward(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Guarded by the same token check as getShareAward, with the same early return that skips
     * hideLoading. The form holds only platform.
     */
    @Override
    public void anchorLive2h() {
        checkStatus();
        if (!UserInfoUtils.getInstance().hasToken()) return;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.anchorLive2h(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.anchorLive2h(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Same structure as anchorLive2h, calling the model's anchorLive30m endpoint and the view's
     * anchorLive30m callback instead.
     */
    @Override
    public void anchorLive30m() {
        checkStatus();
        if (!UserInfoUtils.getInstance().hasToken()) return;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.anchorLive30m(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.anchorLive30m(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Token-guarded like getShareAward. type goes out as decimal text, so 1 becomes "1", and uid
     * is added unchecked and must be non-null.
     */
    @Override
    public void blockUser(String uid, int type) {
        checkStatus();
        if (!UserInfoUtils.getInstance().hasToken()) return;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("type", String.valueOf(type));
        builder.add("uid", uid);
        model.blockUser(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.blockUser(baseResponse);
                        } else {
                            mView.onError(null, null);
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
    public void getCommonConfig() {
    }

    /**
     * Changes the current room's settings and is token-guarded like getShareAward. Optional values
     * are left out when unset: a categoryID of 0 drops categoryid, and a null price, password,
     * thumb or title drops that field. room_type and quality are sent every time, so roomType 5
     * and videoQuality 2 go out as "5" and "2". This endpoint takes password and thumb_url, where
     * startLive uses pwd and thumb. The updated LiveInfo goes to the view.
     */
    @Override
    public void updateLivestreamRoom(int categoryID, int orientation, String price, String password, int roomType, String thumb, String title, int videoQuality) {
        checkStatus();
        if (!UserInfoUtils.getInstance().hasToken()) return;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // Zero marks an unset category here because an int parameter cannot be null.
        if (categoryID != 0) {
            builder.add("categoryid", String.valueOf(categoryID));
        }
        if (orientation != 0) {
            builder.add("orientation", "2");
        }
        builder.add("room_type",String.valueOf(roomType));

        if (price != null) {
            builder.add("price", price);
        }
        if (password != null) {
            builder.add("password", password);
        }
        if (thumb != null) {
            builder.add("thumb_url", thumb);
        }
        if (title != null) {
            builder.add("title", title);
        }
        builder.add("quality", String.valueOf(videoQuality));
        model.updateLivestreamRoom(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LiveInfo>>() {
                    @Override
                    public void accept(BaseResponse<LiveInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.updateLivestreamRoom(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Token-guarded like getShareAward; it sends anchorid and gives the parsed Vote to the view.
     */
    @Override
    public void getLiveLatestVote(String anchorid) {
        checkStatus();
        if (!UserInfoUtils.getInstance().hasToken()) return;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorid);
        model.getLiveLatestVote(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Vote>>() {
                    @Override
                    public void accept(BaseResponse<Vote> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLiveLatestVote(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Loads a room with only platform in the form, so no anchor is named. As in getLiveInfo, a
     * rejected response goes to onError whole as the second argument, while a thrown error passes
     * null.
     */
    @Override
    public void getLivestreamRoom() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getLivestreamRoom(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LiveInfo>>() {
                    @Override
                    public void accept(BaseResponse<LiveInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLivestreamRoom(baseResponse.getData());
                        } else {
                            mView.onError(null, baseResponse);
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
     * Loads a JoinFanClubInfo with only platform in the form. A rejected response is passed whole
     * to onError so the view can read the server's reply.
     */
    @Override
    public void getBadgeInUse() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getBadgeInUse(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<JoinFanClubInfo>>() {
                    @Override
                    public void accept(BaseResponse<JoinFanClubInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getBadgeInUse(baseResponse.getData());
                        } else {
                            mView.onError(null, baseResponse);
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
     * Sends anchorId under anchorid and gives the FanClubInfo to the view. A rejected response
     * goes to onError whole, in the same way as getBadgeInUse.
     */
    @Override
    public void getFanClubInfo(String anchorId) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorId);
        model.getFanClubInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<FanClubInfo>>() {
                    @Override
                    public void accept(BaseResponse<FanClubInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getFanClubInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, baseResponse);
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
     * Marks a fan task for an anchor. type is final so the success callback can return it to the
     * view with the response, telling it which task the reply belongs to. A rejected response is
     * passed whole to onError.
     */
    @Override
    public void finishFanTaskStatus(String anchorid, final String type) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorid);
        builder.add("type", type);
        model.finishFanTaskStatus(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.finishFanTaskStatus(baseResponse, type);
                        } else {
                            mView.onError(null, baseResponse);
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
     * Sends a task type and calls the view's finishStreamerTask only on success. A rejected
     * response and a thrown error both lead to hideLoading alone, never to onError, so nothing
     * else tells the view the call failed.
     */
    @Override
    public void finishStreamerTask(String type) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("type", type);
        model.finishStreamerTask(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.finishStreamerTask(baseResponse);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads the session's UserInfoModel with only platform in the form. This is the only request
     * here whose view callback is named getUserInfo.
     */
    @Override
    public void getUserInfo() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getUserInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getUserInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Reads a single boxed Integer as data and hands it to the view as is, without unboxing, so
     * the view receives whatever the parsed value is.
     */
    @Override
    public void getDailyCoinExp() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getDailyCoinExp(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getDailyCoinExp(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Searches streamers by keyword, 20 per page. keyword is added unchecked, so it must be
     * non-null, and the page number goes out as decimal text.
     */
    @Override
    public void searchStreamer(String keyword, int page) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        builder.add("size", "20");
        builder.add("keyword", keyword);
        model.searchStreamer(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.searchStreamer(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Pages the mute log, 20 per page, for one anchor and the user given as ban_uid. Here the
     * filter is required, unlike the optional one in the user-list queries. Results go to the
     * view's getLog, the same callback getKickLog uses, so the view has to know which log it asked
     * for.
     */
    @Override
    public void getMuteLog(String anchorid, int page, String banUid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        builder.add("size", "20");
        builder.add("anchorid", anchorid);
        builder.add("ban_uid", banUid);
        model.getMuteLog(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<OperationLog>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<OperationLog>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLog(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Pages the kick log for one anchor, 20 per page, with kickedUid sent as kicked_uid. That
     * value is required and must be non-null. Results share the getLog callback with getMuteLog.
     */
    @Override
    public void getKickLog(String anchorid, int page, String kickedUid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        builder.add("size", "20");
        builder.add("anchorid", anchorid);
        builder.add("kicked_uid", kickedUid);
        model.getKickLog(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<OperationLog>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<OperationLog>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLog(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends a uid and returns a CheckManager, the same type checkIsMgr returns for an anchor id.
     */
    @Override
    public void getViewerStatus(String uid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("uid", uid);
        model.getViewerStatus(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<CheckManager>>() {
                    @Override
                    public void accept(BaseResponse<CheckManager> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getViewerStatus(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Loads the room price choices as a list of strings, so the view gets them as text and does
     * any number parsing itself.
     */
    @Override
    public void getRoomPriceSelection() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getRoomPriceSelection(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getRoomPriceSelection(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Creates a vote for an anchor. All three options, the period and the topic are added
     * unchecked, so each must be non-null whatever the number of options the caller shows. The
     * created Vote goes to the view.
     */
    @Override
    public void createVote(String anchorid, String option1, String option2, String option3, String period, String topic) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchorid", anchorid);
        builder.add("option1", option1);
        builder.add("option2", option2);
        builder.add("option3", option3);
        builder.add("period", period);
        builder.add("topic", topic);
        model.createVote(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Vote>>() {
                    @Override
                    public void accept(BaseResponse<Vote> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.createVote(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Pages an anchor's past votes, 20 per page, and passes the list of Vote objects to the view
     * unchanged.
     */
    @Override
    public void getLiveVoteHistory(String anchorid , int page) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform","2");
        builder.add("anchorid",anchorid);
        builder.add("page", String.valueOf(page));
        builder.add("size", "20");
        model.getLiveVoteHistory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Vote>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Vote>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLiveVoteHistory(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends one vote id under voteid and gives the whole response to the view on success.
     */
    @Override
    public void stopVote(String voteId) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("voteid", voteId);
        model.stopVote(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.stopVote(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Pages an anchor's giveaway history, 20 per page. The giveaway calls use snake-case keys such
     * as anchor_id, unlike the anchorid key used elsewhere. The result is a single GiveawayInfo,
     * not a list.
     */
    @Override
    public void getGiveawayHistory(String anchor_id, int page) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchor_id", anchor_id);
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        builder.add("size", "20");
        model.getGiveawayHistory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GiveawayInfo>>() {
                    @Override
                    public void accept(BaseResponse<GiveawayInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getGiveawayHistory(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Creates a giveaway with mode fixed at "1". task, duration, winners_count and auto_message go
     * out as decimal text, so a duration of 300 is sent as "300". The string arguments are added
     * unchecked and must be non-null; the gift_diamond argument is routed by task, as below.
     */
    @Override
    public void addCampaignGiveaway(String anchor_id, int task, int duration, int winners_count, String gift_diamond, String prize_name, String prize_code, int auto_message, String message_to_winner) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchor_id", anchor_id);
        builder.add("platform", "2");
        builder.add("mode", "1");
        builder.add("task", String.valueOf(task));
        builder.add("duration", String.valueOf(duration));
        builder.add("winners_count", String.valueOf(winners_count));
        // The gift_diamond argument changes key with task: with task 3 it goes out as
        // gift_diamond, and with any other task as participants_min. For example, task 1 with "50"
        // sends participants_min=50 and no gift_diamond field.
        if (task == 3) {
            builder.add("gift_diamond", gift_diamond);
        } else {
            builder.add("participants_min", gift_diamond);
        }
        builder.add("prize_name", prize_name);
        builder.add("prize_code", prize_code);
        builder.add("auto_message", String.valueOf(auto_message));
        builder.add("message_to_winner", message_to_winner);
        model.addCampaignGiveaway(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.addCampaignGiveaway(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Creates a giveaway with mode fixed at "2". The int fields go out as decimal text, and
     * prize_name, topic, answer, prize_code and message_to_winner are added unchecked, so each
     * must be non-null.
     */
    @Override
    public void addFreeGiveaway(String anchor_id, String prize_name, int duration, int winners_count, int participants_type, String topic, String answer, String prize_code, int auto_message, String message_to_winner) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchor_id", anchor_id);
        builder.add("platform", "2");
        builder.add("mode", "2");
        builder.add("prize_name", prize_name);
        builder.add("duration", String.valueOf(duration));
        builder.add("winners_count", String.valueOf(winners_count));
        builder.add("participants_type", String.valueOf(participants_type));
        builder.add("topic", topic);
        builder.add("answer", answer);
        builder.add("prize_code", prize_code);
        builder.add("auto_message", String.valueOf(auto_message));
        builder.add("message_to_winner", message_to_winner);
        model.addFreeGiveaway(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.addFreeGiveaway(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Sends anchor_id and passes the Giveaway that comes back to the view's selectGiveawayRunning.
     */
    @Override
    public void selectGiveawayRunning(String anchor_id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchor_id", anchor_id);
        builder.add("platform", "2");
        model.selectGiveawayRunning(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Giveaway>>() {
                    @Override
                    public void accept(BaseResponse<Giveaway> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.selectGiveawayRunning(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends one giveaway_id to the draw endpoint; the view receives the whole response on success.
     */
    @Override
    public void drawPrize(String giveaway_id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("giveaway_id", giveaway_id);
        builder.add("platform", "2");
        model.drawPrize(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.drawPrize(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Sends the same single giveaway_id as drawPrize but calls the update endpoint and the view's
     * updateGiveaway callback.
     */
    @Override
    public void updateGiveaway(String giveaway_id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("giveaway_id", giveaway_id);
        builder.add("platform", "2");
        model.updateGiveaway(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.updateGiveaway(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Sends anchor_id and gives the returned Giveaway to giveawayPrizeInfo. The result type is the
     * same as in selectGiveawayRunning.
     */
    @Override
    public void giveawayPrizeInfo(String anchor_id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchor_id", anchor_id);
        builder.add("platform", "2");
        model.giveawayPrizeInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Giveaway>>() {
                    @Override
                    public void accept(BaseResponse<Giveaway> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.giveawayPrizeInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends anchor_id and user_id, both required, and gives the returned Giveaway to
     * sharePageInfo. shareInfo below builds an identical form.
     */
    @Override
    public void sharePageInfo(String anchor_id, String user_id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchor_id", anchor_id);
        builder.add("user_id", user_id);
        builder.add("platform", "2");
        model.sharePageInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Giveaway>>() {
                    @Override
                    public void accept(BaseResponse<Giveaway> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.sharePageInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Builds the same form as sharePageInfo but calls the model's shareInfo endpoint and the
     * view's shareInfo callback.
     */
    @Override
    public void shareInfo(String anchor_id, String user_id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("anchor_id", anchor_id);
        builder.add("user_id", user_id);
        builder.add("platform", "2");
        model.shareInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Giveaway>>() {
                    @Override
                    public void accept(BaseResponse<Giveaway> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.shareInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends only platform to enter matching; the whole response goes to the view on success.
     * leavePkMatching follows the same shape.
     */
    @Override
    public void enterPkMatching() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.enterPkMatching(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.enterPkMatching(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Pages candidate anchors, 20 per page. keyword is added only when
     * ArmsUtils.isStringNotEmpty(keyword) is true, so a request without it lists by page alone.
     * The list of LiveInfo goes to the view.
     */
    @Override
    public void getPkAnchorList(int page, String keyword) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("size", "20");
        builder.add("page",String.valueOf(page));
        if (ArmsUtils.isStringNotEmpty(keyword))
            builder.add("keyword", keyword);
        model.getPkAnchorList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveInfo>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getPkAnchorList(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends only platform to leave matching and passes the whole response to the view.
     */
    @Override
    public void leavePkMatching() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.leavePkMatching(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.leavePkMatching(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * The arguments are renamed on the way out: cost goes as punishment, length as round_duration
     * and rounds as round_number. All three are required strings. The server's PkConfig goes to
     * the view's setPkConfig.
     */
    @Override
    public void setPkConfig(String cost, String length, String rounds) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("punishment", cost);
        builder.add("round_duration", length);
        builder.add("round_number", rounds);
        model.setPkConfig(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<PkConfig>>() {
                    @Override
                    public void accept(BaseResponse<PkConfig> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.setPkConfig(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Reads the current PkConfig with only platform in the form, the same type setPkConfig
     * returns.
     */
    @Override
    public void getPkConfig() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getPkConfig(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<PkConfig>>() {
                    @Override
                    public void accept(BaseResponse<PkConfig> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getPkConfig(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Sends only platform to the stop endpoint and hands the whole response to the view.
     */
    @Override
    public void stopPk() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.stopPk(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.stopPk(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Same shape as stopPk, but it calls the model's stopPkLink endpoint and the matching view
     * callback.
     */
    @Override
    public void stopPkLink() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.stopPkLink(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.stopPkLink(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Sends pkOnly as pk_setting in decimal text, for example 1 as "1". pkOnly is final so the
     * success callback can hand the same value back with the response, letting the view apply the
     * setting the server accepted.
     */
    @Override
    public void updatePkSetting(final int pkOnly) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("pk_setting", String.valueOf(pkOnly));
        model.updatePkSetting(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.updatePkSetting(baseResponse, pkOnly);
                        } else {
                            mView.onError(null, null);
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
     * Posts a clip. duration goes out as decimal text; anchor_id, cover_url, title and video_url
     * are added unchecked and must be non-null. The whole response goes to the view.
     */
    @Override
    public void addClipPost(String anchor_id, String cover_url, int duration, String title, String video_url) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchor_id", anchor_id);
        builder.add("cover_url", cover_url);
        builder.add("duration", String.valueOf(duration));
        builder.add("title", title);
        builder.add("video_url", video_url);
        model.addClipPost(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.addClipPost(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Sends one clip_id to the watch-count endpoint and passes the whole response on success.
     */
    @Override
    public void addClipWatchCount(String clip_id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("clip_id", clip_id);
        model.addClipWatchCount(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.addClipWatchCount(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * clip_id and status are ints turned to text by concatenating with an empty string, which
     * gives the same digits as String.valueOf: clip_id 42 and status 1 go out as "42" and "1".
     */
    @Override
    public void anchorAuditClip(String anchor_id, int clip_id, int status) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("anchor_id", anchor_id);
        builder.add("clip_id", clip_id + "");
        builder.add("status", status + "");
        model.anchorAuditClip(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.anchorAuditClip(baseResponse);
                        } else {
                            mView.onError(null, null);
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
     * Sends clip_id as decimal text and gives the returned ClipInfo to the view.
     */
    @Override
    public void selectClipInfo(int clip_id) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("clip_id", clip_id + "");
        model.selectClipInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ClipInfo>>() {
                    @Override
                    public void accept(BaseResponse<ClipInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.selectClipInfo(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Pages clips 10 per page. type and time_status are required strings added unchecked, and page
     * goes out as decimal text. The data is one ClipList object, not a bare list.
     */
    @Override
    public void selectClipList(int page, String time_status, String type) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("type", type);
        builder.add("time_status", time_status);
        builder.add("page", page + "");
        builder.add("size", "10");
        model.selectClipList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ClipList>>() {
                    @Override
                    public void accept(BaseResponse<ClipList> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.selectClipList(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Casts a choice: item and voteid are both required. The Vote the server returns goes to the
     * view's votePut.
     */
    @Override
    public void votePut(String item, String voteid) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("item", item);
        builder.add("voteid", voteid);
        model.votePut(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Vote>>() {
                    @Override
                    public void accept(BaseResponse<Vote> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.votePut(baseResponse.getData());
                        }else {
                            mView.onError(null, null);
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
     * Deletes a past vote using vote.getId(), read while building the form, so vote must be
     * non-null. The same Vote object is captured by the success callback and handed back with the
     * response, so the view knows which entry to remove.
     */
    @Override
    public void deleteHistoryVote(Vote vote) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform","2");
        builder.add("id",vote.getId());
        model.deleteHistoryVote(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.deleteHistoryVote(baseResponse, vote);
                        }else {
                            mView.onError(null, null);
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
     * Pages the gift log of one stream, 20 per page, sending liveId under liveid. The list of
     * GiftLog goes to the view.
     */
    @Override
    public void getLiveGifts(String liveId, int page) {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("liveid", liveId);
        builder.add("page", String.valueOf(page));
        builder.add("size", "20");
        model.getLiveGifts(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<GiftLog>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<GiftLog>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLiveGifts(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Reads a PushSecret with only platform in the form and hands it to the view unchanged.
     */
    @Override
    public void getLivestreamSecret() {
        checkStatus();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getLivestreamSecret(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<PushSecret>>() {
                    @Override
                    public void accept(BaseResponse<PushSecret> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.getLivestreamSecret(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
     * Requests a cut of a video and sends a map instead of a form. app is fixed at "live" and
     * resolution at "1280x720", and the three ints are boxed into the map as numbers, not text:
     * beginTime 30 and duration 15 go in as 30 and 15. A rejected response is passed whole to
     * onError.
     */
    @Override
    public void sliceVideo(String url, String name, int beginTime, int duration, int coverTime) {
        checkStatus();
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("name", name);
        map.put("app", "live");
        map.put("beginTime", beginTime);
        map.put("duration", duration);
        map.put("coverTime", coverTime);
        map.put("resolution", "1280x720");
        model.sliceVideo(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Clip>>() {
                    @Override
                    public void accept(BaseResponse<Clip> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.sliceVideo(baseResponse.getData());
                        } else {
                            mView.onError(null, baseResponse);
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
     * Sends a map holding the name and the fixed app value "live". The LocalMp4 the server returns
     * goes to the view; failures report onError with a null second argument.
     */
    @Override
    public void memoryMp4(String name) {
        checkStatus();
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("app", "live");
        model.memoryMp4(map)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LocalMp4>>() {
                    @Override
                    public void accept(BaseResponse<LocalMp4> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            mView.memoryMp4(baseResponse.getData());
                        } else {
                            mView.onError(null, null);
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
