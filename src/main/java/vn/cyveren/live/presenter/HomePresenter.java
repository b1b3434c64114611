/*
 * Turns screen actions into server requests and routes each answer to one callback of
 * HomeContract.View. All methods read the inherited mView and the single model, so attachView must
 * come first; after detachView every request returns at checkStatus without a word. Some callbacks
 * are shared (getVideoList, getLiveList, getNewsList, reopr), so a screen issuing two such
 * requests must itself know which answer is which. Many methods send an argument under a form name
 * unlike its parameter name, so an argument's position decides its field. getNetBankList,
 * getESportHomeAd and updateClick build no form, and the last two skip the envelope check.
 */
package vn.cyveren.live.presenter;

import android.content.Intent;
import com.android.billingclient.api.Purchase;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;
import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.model.HomeModel;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.model.entity.Agreement;
import vn.cyveren.live.model.entity.AnchorRank;
import vn.cyveren.live.model.entity.AnchorTaskStatus;
import vn.cyveren.live.model.entity.BankAccount;
import vn.cyveren.live.model.entity.BankInfo;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.BillingModel;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.CoinsRecord;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.model.entity.ConsumptionRecord;
import vn.cyveren.live.model.entity.EContractInfo;
import vn.cyveren.live.model.entity.EsportNews;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.FanClub;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.FanClubMember;
import vn.cyveren.live.model.entity.FanTask;
import vn.cyveren.live.model.entity.FaqInfo;
import vn.cyveren.live.model.entity.GeneralSettingBeanYGJ;
import vn.cyveren.live.model.entity.GiftHistory;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.GuardianInfo;
import vn.cyveren.live.model.entity.HasPaid;
import vn.cyveren.live.model.entity.HomeBanner;
import vn.cyveren.live.model.entity.HomeFollowLive;
import vn.cyveren.live.model.entity.HomeFollowMoment;
import vn.cyveren.live.model.entity.HomeFollowVideo;
import vn.cyveren.live.model.entity.HomeLiveList;
import vn.cyveren.live.model.entity.HomeNews;
import vn.cyveren.live.model.entity.HomeVideoList;
import vn.cyveren.live.model.entity.HotKeyWord;
import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.MeaageAllNotify;
import vn.cyveren.live.model.entity.MessageNotify;
import vn.cyveren.live.model.entity.MessageNotifyYGJ;
import vn.cyveren.live.model.entity.MessageUnreadCountYGJ;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.MyFanClubInfo;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.model.entity.NewsCategory;
import vn.cyveren.live.model.entity.OrderInfo;
import vn.cyveren.live.model.entity.PerChannelBeanYGJ;
import vn.cyveren.live.model.entity.SensitiveWord;
import vn.cyveren.live.model.entity.StreamerRecord;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.model.entity.TickLog;
import vn.cyveren.live.model.entity.Ticket;
import vn.cyveren.live.model.entity.TicketComment;
import vn.cyveren.live.model.entity.TopUpRecord;
import vn.cyveren.live.model.entity.Topic;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.UserRank;
import vn.cyveren.live.model.entity.UserTaskStatus;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.model.entity.WithDrawHistory;
import vn.cyveren.live.net.RxScheduler;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.refactor.data.repo.converter.AdsDataConvertToAdsInfo;
import vn.cyveren.refactor.data.source.remote.model.ads.AdsData;
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData;
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE;
import vn.cyveren.refactor.domain.model.ads.ADS_PLATFORM;
import vn.cyveren.refactor.domain.model.ads.ADS_STATE;
import vn.cyveren.refactor.domain.model.ads.ADS_TYPE;
import vn.cyveren.refactor.domain.model.ads.AdsDetail;
import vn.cyveren.refactor.domain.model.ads.AdsInfo;

/**
 * Presenter of the home, user centre, wallet, settings, notification and search screens. Every
 * request: checkStatus (a detached view or no network stops it), a form that always carries
 * platform=2, the model's call of the same name, then the view callback that the calling screens
 * override with the answer's data, or onError(null, answer) when the server refuses it and
 * onError(error, null) when it fails; hideLoading after either.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Created with the presenter and never reassigned, so every request below goes through this
     * one HomeModel and it is never null.
     */
    private HomeContract.Model model = new HomeModel();

    /**
     * False when there is no view to answer, or when the device is offline: then the network
     * message is shown, the view gets onError(null, null) and the request is not sent.
     */
    private boolean checkStatus() {
        // A detached view ends the request with no toast and no callback; this check also keeps
        // the later mView calls from running against null.
        if (!isViewAttached()) {
            return false;
        }
        if (!MyApplication.isOnLine()) {
            ToastUtils.showT(ArmsUtils.getString(MyApplication.getInstance(), R.string.String_Check_NetWork));
            // Offline reaches the view as onError(null, null), unlike a refusal (null, response)
            // or a failure (error, null), and no hideLoading follows, so a screen must clear its
            // own loader here.
            mView.onError(null, null);
            return false;
        }
        return true;
    }

    /**
     * Requests the shared app configuration; the form holds only platform, so repeated calls send
     * identical bodies.
     */
    @Override
    public void getCommonConfig() {
        // A false result returns before anything is built, so neither consumer below runs and
        // hideLoading is not called from here.
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // Nothing is sent until subscribe; Flo_io_main runs the request on the io scheduler and
        // delivers the answer on the main thread, where the view callbacks touch views.
        model.getCommonConfig(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<CommonConfig>>() {
                    @Override
                    public void accept(BaseResponse<CommonConfig> response) throws Exception {
                        if (response.isSuccess()) {
                        // The whole BaseResponse goes to the view, not getData(), so the config is
                        // read from the envelope there.
                        mView.getCommonConfig(response);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A thrown error such as a failed connection arrives with a null second
                        // argument, which is how screens tell it from a refusal.
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (fid, phone, device id, device name, user name) in the contract's five places. The FID access
     * token saved at sign-in goes with them, so the server can check the account.
     */
    @Override
    public void login(String $phone, String $password, String $code, String $type, String $remark) {
        if (!checkStatus()) {
            return;
        }
        // Fields go in a fixed order: platform, the five optional ones, then access_token last.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // Each optional argument is skipped when null: login("f1", "p1", null, "d", null) sends
        // platform=2, fid=f1, phone=p1, devicename=d and access_token.
        if ($phone != null) {
            builder.add("fid", $phone);
        }
        if ($password != null) {
            builder.add("phone", $password);
        }
        if ($code != null) {
            builder.add("deviceid", $code);
        }
        if ($type != null) {
            builder.add("devicename", $type);
        }
        if ($remark != null) {
            builder.add("username", $remark);
        }
        // Added without a null check, so ArmsUtils.getAccessToken() must return a value;
        // FormBody.Builder.add does not accept a null.
        builder.add("access_token", ArmsUtils.getAccessToken());
        model.login(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        if (response.isSuccess()) {
                        // Only the UserInfoModel from getData() reaches the view; the envelope is
                        // dropped on success.
                        mView.login(response.getData());
                        } else {
                            // A refused sign-in hands the envelope itself to onError, so the
                            // screen can read the refusal from it.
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
     * Loads one page of live rooms from followed anchors.
     */
    @Override
    public void getAttentedAnchorLive(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // String.valueOf turns the int into text, so page 2 goes out as "2"; no lower bound is
        // checked.
        builder.add("page", String.valueOf(page));
        model.getAttentedAnchorLive(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // getLiveList is also the answer path of getLivesByCategory, searchLive
                        // and getHotLives, so the callback alone does not say which request
                        // answered.
                        mView.getLiveList(response.getData());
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
     * Loads one page of followed anchors as UserInfoModel rows, answered through its own callback
     * rather than getLiveList.
     */
    @Override
    public void getAttentedOfflineAnchor(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // The page is the only argument; nothing here remembers it between calls, so paging state
        // belongs to the caller.
        builder.add("page", String.valueOf(page));
        model.getAttentedOfflineAnchor(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> response) throws Exception {
                        if (response.isSuccess()) {
                        // getData() is passed unchecked, so an answer without data reaches the
                        // view as null.
                        mView.getAttentedOfflineAnchor(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // onError runs before hideLoading, the same order as on the success path.
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads one page of moments posted by followed users.
     */
    @Override
    public void getAttentedUsersMoments(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // Sent as given; page 0 or a negative page is not corrected here.
        builder.add("page", String.valueOf(page));
        model.getAttentedUsersMoments(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Moment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Moment>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The raw Moment list goes to the callback of the same name, separate from
                        // searchMoment's.
                        mView.getAttentedUsersMoments(response.getData());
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
     * Loads one page of videos from followed users.
     */
    @Override
    public void getAttentedUsersVideo(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.getAttentedUsersVideo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // getVideoList is shared with getListByCategory, getHotVideos,
                        // listVideoInTopic, searchVideo and getVideoListByUser.
                        mView.getVideoList(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The error path does not say which of those video requests failed.
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads one page of videos in a category.
     */
    @Override
    public void getListByCategory(String categoryId, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // Every optional field in this class is guarded like this because FormBody.Builder.add
        // does not accept a null; a null categoryId leaves only platform and page.
        if (categoryId != null) {
            builder.add("categoryid", categoryId);
        }
        builder.add("page", String.valueOf(page));
        model.getListByCategory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Another getVideoList answer; a screen mixing this with getHotVideos must
                        // track which request it sent last.
                        mView.getVideoList(response.getData());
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
     * Loads gift history, with the page passed as a String rather than an int.
     */
    @Override
    public void giftLogs(String page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // A null page leaves the field out rather than sending the text "null".
        if (page != null) {
            builder.add("page", page);
        }
        model.giftLogs(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GiftHistory>>() {
                    @Override
                    public void accept(BaseResponse<GiftHistory> response) throws Exception {
                        if (response.isSuccess()) {
                        // The answer is a single GiftHistory object, not a list.
                        mView.giftLogs(response.getData());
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
     * Loads the signed-in user's profile; no uid goes in the form, unlike getUserSimpleInfo, which
     * names its user.
     */
    @Override
    public void getUserInfo() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getUserInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        if (response.isSuccess()) {
                        // The UserInfoModel from getData() is passed on unchanged.
                        mView.getUserInfo(response.getData());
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
     * Loads the gift catalogue as ChatReceiveGiftBean entries; sendGift later takes one such bean
     * and sends its getId() as giftid.
     */
    @Override
    public void getGiftList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getGiftList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ChatReceiveGiftBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ChatReceiveGiftBean>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The list reaches the view unfiltered, in the order of the answer.
                        mView.getGiftList(response.getData());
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
     * Sends a check-in with only platform in the form.
     */
    @Override
    public void userCheckin() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.userCheckin(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The envelope itself is the result, since this request has no typed data
                        // to unwrap.
                        mView.userCheckin(response);
                        } else {
                            // A refused check-in still ends in hideLoading after onError.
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
     * Sends the request named test with only platform.
     */
    @Override
    public void test() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.test(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The view's test callback gets the BaseResponse, the same shape
                        // userCheckin delivers.
                        mView.test(response);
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
     * Loads AnchorTaskStatus rows; nothing beyond platform is sent.
     */
    @Override
    public void AnchorTaskStatus() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.AnchorTaskStatus(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<AnchorTaskStatus>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<AnchorTaskStatus>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The list is handed over as parsed, with no sorting or filtering here.
                        mView.AnchorTaskStatus(response.getData());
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
     * Loads the FanTask list for one anchor, sent as anchorid.
     */
    @Override
    public void fanTaskStatus(String anchorId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // With a null anchorId the form holds only platform.
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        model.fanTaskStatus(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<FanTask>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<FanTask>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The answer does not carry the anchorId back, so the screen must remember
                        // which anchor it asked about.
                        mView.fanTaskStatus(response.getData());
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
     * Pays for a live room; anchorId goes out as liveid, and the Intent never leaves the device.
     */
    @Override
    public void payLive(String anchorId, Intent intent) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // The Intent is captured by the consumer below instead of being added to the form.
        if (anchorId != null) {
            builder.add("liveid", anchorId);
        }
        model.payLive(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // On success the same Intent object comes back beside the envelope.
                        mView.payLive(response, intent);
                        } else {
                            // On refusal the Intent is not returned; onError gets only the
                            // envelope.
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
     * Callers pass (anchor id, task type); the task type comes back with the answer.
     */
    @Override
    public void finishFanTaskStatus(String anchorId, String fanClubId) {
        if (!checkStatus()) {
            return;
        }
        // anchorId goes out as anchorid and fanClubId as type: ("7", "2") gives platform=2,
        // anchorid=7, type=2.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        if (fanClubId != null) {
            builder.add("type", fanClubId);
        }
        model.finishFanTaskStatus(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // fanClubId is echoed even when it was null and so never sent.
                        mView.finishFanTaskStatus(response, fanClubId);
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures do not echo the task type.
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads one page of TopUpRecord entries.
     */
    @Override
    public void topUpHistory(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.topUpHistory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<TopUpRecord>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<TopUpRecord>> response) throws Exception {
                        if (response.isSuccess()) {
                        // An empty or missing page is not turned into an empty list; getData()
                        // goes through as it is.
                        mView.topUpHistory(response.getData());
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
     * Loads one page of ConsumptionRecord entries.
     */
    @Override
    public void diamondConsumeLogs(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.diamondConsumeLogs(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ConsumptionRecord>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ConsumptionRecord>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Answers through diamondConsumeLogs, apart from coinLogs and
                        // topUpHistory, so the three record lists never meet in one callback.
                        mView.diamondConsumeLogs(response.getData());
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
     * Loads one page of CoinsRecord entries.
     */
    @Override
    public void coinLogs(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // Page 1 goes out as "1"; nothing here resets or stores the page.
        builder.add("page", String.valueOf(page));
        model.coinLogs(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<CoinsRecord>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CoinsRecord>> response) throws Exception {
                        if (response.isSuccess()) {
                        mView.coinLogs(response.getData());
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
     * Loads one page of WithDrawHistory rows, optionally narrowed by type.
     */
    @Override
    public void rubyCashoutHistory(int page, String type) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        // type is optional: (3, null) gives platform=2 and page=3 only.
        if (type != null) {
            builder.add("type", type);
        }
        model.rubyCashoutHistory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<WithDrawHistory>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<WithDrawHistory>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Rows keep their int status; nothing here interprets it.
                        mView.rubyCashoutHistory(response.getData());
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
     * Loads the teams of the user named by uid.
     */
    @Override
    public void getUserTeamList(String uid) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // A null uid leaves the field out, so the request then names no user.
        if (uid != null) {
            builder.add("uid", uid);
        }
        model.getUserTeamList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Team>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Team>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The Team list is passed through unchanged.
                        mView.getUserTeamList(response.getData());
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
     * Loads followed anchors, optionally filtered by keyword; page arrives as a String.
     */
    @Override
    public void getMyAttentAnchors(String page, String keyword) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (page != null) {
            builder.add("page", page);
        }
        // An empty keyword is still sent; only null is dropped.
        if (keyword != null) {
            builder.add("keyword", keyword);
        }
        model.getMyAttentAnchors(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Answered through getMyAttentAnchors, not getAttentedOfflineAnchor,
                        // though both carry UserInfoModel rows.
                        mView.getMyAttentAnchors(response.getData());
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
     * Creates or renames the fan club with the name sent as fcname.
     */
    @Override
    public void createEditFanClub(String $fcName) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // A null name sends platform alone.
        if ($fcName != null) {
            builder.add("fcname", $fcName);
        }
        model.createEditFanClub(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The view gets the envelope; no club data is unwrapped.
                        mView.createEditFanClub(response);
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
     * Loads the live home block as one HomeFollowLive object.
     */
    @Override
    public void getLiveHomeData() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getLiveHomeData(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HomeFollowLive>>() {
                    @Override
                    public void accept(BaseResponse<HomeFollowLive> response) throws Exception {
                        if (response.isSuccess()) {
                        // The object is passed on unchanged, null included.
                        mView.getLiveHomeData(response.getData());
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
     * Loads the video home block as one HomeFollowVideo object.
     */
    @Override
    public void getVideoHomeData() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getVideoHomeData(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HomeFollowVideo>>() {
                    @Override
                    public void accept(BaseResponse<HomeFollowVideo> response) throws Exception {
                        if (response.isSuccess()) {
                        // Answered through its own callback, not getVideoList, so it never mixes
                        // with the paged video lists.
                        mView.getVideoHomeData(response.getData());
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
     * Loads the video home banners as typed HomeBanner rows through the model's own request, not
     * through the ads service that getESportHomeAd reads.
     */
    @Override
    public void getVideoHomeScrollAd() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getVideoHomeScrollAd(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<HomeBanner>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HomeBanner>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The banners arrive already typed; no conversion like toBanners runs
                        // here.
                        mView.getVideoHomeScrollAd(response.getData());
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
     * Loads the live home banners, with its own model call and callback beside
     * getVideoHomeScrollAd.
     */
    @Override
    public void getLiveHomeScrollAd() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getLiveHomeScrollAd(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<HomeBanner>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HomeBanner>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Each banner list has its own callback, so both can be requested at once
                        // without mixing.
                        mView.getLiveHomeScrollAd(response.getData());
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
     * Loads one LiveInfo with no room or anchor named in the form.
     */
    @Override
    public void getLivestreamRoom() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getLivestreamRoom(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LiveInfo>>() {
                    @Override
                    public void accept(BaseResponse<LiveInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single object, not a list, goes to the view.
                        mView.getLivestreamRoom(response.getData());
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
     * Loads one page of PK live rooms.
     */
    @Override
    public void getPKlist(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.getPKlist(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Its own callback, so these rooms do not pass through getLiveList.
                        mView.getPKlist(response.getData());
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
     * Loads the PK room count as an Integer.
     */
    @Override
    public void getPkLiveCount() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getPkLiveCount(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> response) throws Exception {
                        if (response.isSuccess()) {
                        // The boxed Integer is passed as received, null included.
                        mView.getPkLiveCount(response.getData());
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
     * Loads one page of hot videos.
     */
    @Override
    public void getHotVideos(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.getHotVideos(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Another getVideoList answer, shared with the other paged video lists.
                        mView.getVideoList(response.getData());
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
     * Loads recommended anchors with no paging field.
     */
    @Override
    public void getRecommendAnchors() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getRecommendAnchors(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The whole list arrives in one answer, since no page is asked for.
                        mView.getRecommendAnchors(response.getData());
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
     * Loads notifications after lastId, filtered by the isRead value.
     */
    @Override
    public void getNewNotificationList(String lastId, int isRead) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // lastId is a String here; null leaves it out while isread is always sent, so (null, 0)
        // gives platform=2 and isread=0.
        if (lastId != null) {
            builder.add("lastid", lastId);
        }
        builder.add("isread", String.valueOf(isRead));
        model.getNewNotificationList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<MessageNotify>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MessageNotify>> response) throws Exception {
                        if (response.isSuccess()) {
                        // MessageNotify rows go to getNewNotificationList, not
                        // getNotificationList.
                        mView.getNewNotificationList(response.getData());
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
     * Loads notifications of one type after lastId.
     */
    @Override
    public void getNotificationList(String type, int lastId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (type != null) {
            builder.add("type", type);
        }
        // Here lastId is an int and always sent, so 0 goes out as "0"; only type is optional.
        builder.add("lastid", String.valueOf(lastId));
        model.getNotificationList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<MessageNotify>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MessageNotify>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Same row type as getNewNotificationList but a separate callback.
                        mView.getNotificationList(response.getData());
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
     * Callers pass (page, selection): 0 my notifications, 1 announcements.
     */
    @Override
    public void getNotificationListYGJ(int type, int lastId) {
        if (!checkStatus()) {
            return;
        }
        // The first argument goes out as page and the second as type: (2, 1) gives platform=2,
        // page=2, type=1.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(type));
        builder.add("type", String.valueOf(lastId));
        model.getNotificationListYGJ(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<MessageNotifyYGJ>>() {
                    @Override
                    public void accept(BaseResponse<MessageNotifyYGJ> response) throws Exception {
                        if (response.isSuccess()) {
                        // The answer is one MessageNotifyYGJ object rather than a row list.
                        mView.getNotificationListYGJ(response.getData());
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
     * Loads one page of live rooms in a category.
     */
    @Override
    public void getLivesByCategory(String categoryId, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // A null categoryId drops that field, but page and size are still sent.
        if (categoryId != null) {
            builder.add("categoryid", categoryId);
        }
        // pages of 10, as LivePresenter.getLivesByCategory asks for them
        builder.add("page", String.valueOf(page));
        builder.add("size", "10");
        model.getLivesByCategory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // getLiveList again; the fixed size does not travel back with the answer.
                        mView.getLiveList(response.getData());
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
     * Loads the home news block as one HomeNews object.
     */
    @Override
    public void getHomePageNews() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getHomePageNews(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HomeNews>>() {
                    @Override
                    public void accept(BaseResponse<HomeNews> response) throws Exception {
                        if (response.isSuccess()) {
                        // Its own callback, apart from the paged news lists.
                        mView.getHomePageNews(response.getData());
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
     * Loads one page of news in a category.
     */
    @Override
    public void getNewsList(String categoryId, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (categoryId != null) {
            builder.add("categoryid", categoryId);
        }
        builder.add("page", String.valueOf(page));
        model.getNewsList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<News>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<News>> response) throws Exception {
                        if (response.isSuccess()) {
                        // getNewsList is also the answer path of getNewsListByTopic, searchNews,
                        // getCollectList and getRelateList; NewsCollectActivity reads it as its
                        // saved list and NewsDetailsActivity as related news.
                        mView.getNewsList(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // NewsCollectActivity.onError rolls its page back when such a failure
                        // happens during load more.
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads one page of the latest news.
     */
    @Override
    public void getLatestNews(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.getLatestNews(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<News>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<News>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Unlike the other news lists, this one answers through its own
                        // getLatestNews callback.
                        mView.getLatestNews(response.getData());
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
     * Loads one page of news under a topic; the topic is optional.
     */
    @Override
    public void getNewsListByTopic(int page, String topic) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        if (topic != null) {
            builder.add("topic", topic);
        }
        model.getNewsListByTopic(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<News>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<News>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Shares getNewsList, so a topic page and a category page cannot be told
                        // apart by callback.
                        mView.getNewsList(response.getData());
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
     * Saves or unsaves a news item; NewsDetailsActivity sends 1 or 0 from its icon state and
     * NewsCollectActivity always 0.
     */
    @Override
    public void likeNews(String newsId, int opt) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (newsId != null) {
            builder.add("newsid", newsId);
        }
        // opt is always sent, even when newsId is null and left out.
        builder.add("opt", String.valueOf(opt));
        model.likeNews(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The envelope goes to likeNews; NewsDetailsActivity flips its save icon
                        // there.
                        mView.likeNews(response);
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
     * Searches news by keyword, one page at a time.
     */
    @Override
    public void searchNews(String keyword, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (keyword != null) {
            builder.add("keyword", keyword);
        }
        builder.add("page", String.valueOf(page));
        model.searchNews(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<News>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<News>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Results come through getNewsList, the same path as the category and
                        // topic lists.
                        mView.getNewsList(response.getData());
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
     * Loads one page of the user's saved news for NewsCollectActivity.
     */
    @Override
    public void getCollectList(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // NewsCollectActivity passes its mPage: 1 on refresh, 2 after the first load more.
        builder.add("page", String.valueOf(page));
        model.getCollectList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<News>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<News>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Delivered through getNewsList, which NewsCollectActivity treats as the
                        // saved list.
                        mView.getNewsList(response.getData());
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
     * Loads one full News item by newsid.
     */
    @Override
    public void getNewsInfo(String newsId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (newsId != null) {
            builder.add("newsid", newsId);
        }
        model.getNewsInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<News>>() {
                    @Override
                    public void accept(BaseResponse<News> response) throws Exception {
                        if (response.isSuccess()) {
                        // NewsDetailsActivity.getNewsInfo replaces its shown item with this one
                        // when it is not null.
                        mView.getNewsInfo(response.getData());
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
     * Claims the share award with only platform; NewsDetailsActivity sends it right after opening
     * the share chooser.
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
                        // The view gets the envelope; no award value is unwrapped here.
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
     * Loads news related to one item.
     */
    @Override
    public void getRelateList(String newsId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (newsId != null) {
            builder.add("newsid", newsId);
        }
        model.getRelateList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<News>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<News>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Delivered through getNewsList, which NewsDetailsActivity turns into its
                        // related list.
                        mView.getNewsList(response.getData());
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
     * Loads every news category as NewsCategory rows.
     */
    @Override
    public void getNewsCategoryList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getNewsCategoryList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<NewsCategory>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<NewsCategory>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Separate from getUserLikeCategory, although the row type is the same.
                        mView.getNewsCategoryList(response.getData());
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
     * Callers pass (category id, 0/1).
     */
    @Override
    public void likeNewsCategory(String keyword, int opt) {
        if (!checkStatus()) {
            return;
        }
        // The first argument goes out as categoryid and opt as type: ("5", 1) gives categoryid=5,
        // type=1.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (keyword != null) {
            builder.add("categoryid", keyword);
        }
        builder.add("type", String.valueOf(opt));
        model.likeNewsCategory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Only the envelope comes back; the category id is not echoed.
                        mView.likeNewsCategory(response);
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
     * Loads the news categories the user has chosen.
     */
    @Override
    public void getUserLikeCategory() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getUserLikeCategory(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<NewsCategory>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<NewsCategory>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Same NewsCategory row type as getNewsCategoryList, on a separate
                        // callback.
                        mView.getUserLikeCategory(response.getData());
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
     * Loads topics, optionally filtered by keyword; the int argument goes out as page.
     */
    @Override
    public void getTopicList(int lastId, String keyword) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // (3, "abc") gives platform=2, page=3, keyword=abc.
        builder.add("page", String.valueOf(lastId));
        if (keyword != null) {
            builder.add("keyword", keyword);
        }
        model.getTopicList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Topic>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Topic>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Topic rows go to getTopicList; getTopicInfo fetches a single one.
                        mView.getTopicList(response.getData());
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
     * Loads one Topic by its name, sent as topic.
     */
    @Override
    public void getTopicInfo(String topic) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (topic != null) {
            builder.add("topic", topic);
        }
        model.getTopicInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Topic>>() {
                    @Override
                    public void accept(BaseResponse<Topic> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single Topic object reaches the view.
                        mView.getTopicInfo(response.getData());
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
     * Loads one page of videos under a topic.
     */
    @Override
    public void listVideoInTopic(int page, String topic) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        if (topic != null) {
            builder.add("topic", topic);
        }
        model.listVideoInTopic(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Another getVideoList answer.
                        mView.getVideoList(response.getData());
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
     * Searches videos by keyword, page by page.
     */
    @Override
    public void searchVideo(String keyword, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (keyword != null) {
            builder.add("keyword", keyword);
        }
        builder.add("page", String.valueOf(page));
        model.searchVideo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Shares getVideoList with the other video lists.
                        mView.getVideoList(response.getData());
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
     * Searches live rooms by keyword.
     */
    @Override
    public void searchLive(String keyword, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (keyword != null) {
            builder.add("keyword", keyword);
        }
        builder.add("page", String.valueOf(page));
        model.searchLive(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Shares getLiveList with the followed, category and hot room lists.
                        mView.getLiveList(response.getData());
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
     * Searches anchors by keyword.
     */
    @Override
    public void searchStreamer(String keyword, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (keyword != null) {
            builder.add("keyword", keyword);
        }
        builder.add("page", String.valueOf(page));
        // size is fixed at 20, so the caller cannot choose the page length; getLivesByCategory
        // fixes 10.
        builder.add("size", "20");
        model.searchStreamer(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Its own callback, unlike the shared live and video lists.
                        mView.searchStreamer(response.getData());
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
     * Loads the short profile of the user named by uid.
     */
    @Override
    public void getUserSimpleInfo(String uid) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (uid != null) {
            builder.add("uid", uid);
        }
        model.getUserSimpleInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        if (response.isSuccess()) {
                        // Answered through getUserSimpleInfo, never getUserInfo, although both
                        // carry a UserInfoModel.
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
     * Loads the moments home block as one HomeFollowMoment.
     */
    @Override
    public void getMomentHomeData() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getMomentHomeData(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HomeFollowMoment>>() {
                    @Override
                    public void accept(BaseResponse<HomeFollowMoment> response) throws Exception {
                        if (response.isSuccess()) {
                        // Passed on unchanged.
                        mView.getMomentHomeData(response.getData());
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
     * Loads one Moment by momentid.
     */
    @Override
    public void getMomentInfo(String momentId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (momentId != null) {
            builder.add("momentid", momentId);
        }
        model.getMomentInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Moment>>() {
                    @Override
                    public void accept(BaseResponse<Moment> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single Moment goes to the view, apart from the moment lists.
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

    /**
     * Likes or unlikes a moment; type is always sent as a number.
     */
    @Override
    public void likeMoment(String momentId, int type) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (momentId != null) {
            builder.add("momentid", momentId);
        }
        // ("9", 1) gives platform=2, momentid=9, type=1.
        builder.add("type", String.valueOf(type));
        model.likeMoment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The envelope comes back without the moment id or type, so the screen
                        // must keep them.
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
     * Records a share of one moment.
     */
    @Override
    public void sharedMoment(String momentId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (momentId != null) {
            builder.add("momentid", momentId);
        }
        model.sharedMoment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; no share count is changed here.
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
     * Follows or unfollows an anchor; type is always sent, liveId only when present.
     */
    @Override
    public void attentAnchor(String anchorId, int type, String liveId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        builder.add("type", String.valueOf(type));
        // ("7", 1, null) gives platform=2, anchorid=7, type=1 and no liveid.
        if (liveId != null) {
            builder.add("liveid", liveId);
        }
        model.attentAnchor(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Only the envelope returns; the new follow state is for the caller to
                        // keep.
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

    /**
     * Loads one page of followed channels as PerChannelBeanYGJ rows.
     */
    @Override
    public void getMyFollowedChannels(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.getMyFollowedChannels(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<PerChannelBeanYGJ>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<PerChannelBeanYGJ>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Rows go to getMyFollowedChannels unchanged.
                        mView.getMyFollowedChannels(response.getData());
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
     * Callers pass the period: "0".."3" (day, week, month, all).
     */
    @Override
    public void getUserRankList(String status) {
        if (!checkStatus()) {
            return;
        }
        // The period goes out as type; a null period sends platform alone.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (status != null) {
            builder.add("type", status);
        }
        model.getUserRankList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserRank>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserRank>> response) throws Exception {
                        if (response.isSuccess()) {
                        // UserRank rows pair a consume string with a UserInfoModel.
                        mView.getUserRankList(response.getData());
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
     * Adds a blocked word for an anchor; the word goes out as word.
     */
    @Override
    public void addBadWord(String $word, String anchorId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if ($word != null) {
            builder.add("word", $word);
        }
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        model.addBadWord(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<SensitiveWord>>() {
                    @Override
                    public void accept(BaseResponse<SensitiveWord> response) throws Exception {
                        if (response.isSuccess()) {
                        // The created SensitiveWord comes back, not just the envelope.
                        mView.addBadWord(response.getData());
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
     * Removes a blocked word by wordid for an anchor.
     */
    @Override
    public void deleteBadWord(String wordId, String anchorId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (wordId != null) {
            builder.add("wordid", wordId);
        }
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        model.deleteBadWord(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; the removed id is not echoed, so the caller keeps it.
                        mView.deleteBadWord(response);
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
     * Loads blocked words by offset: skip counts rows, not pages.
     */
    @Override
    public void getBadWordList(int skip, String anchorId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // skip is always sent, 0 included.
        builder.add("skip", String.valueOf(skip));
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        model.getBadWordList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<SensitiveWord>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<SensitiveWord>> response) throws Exception {
                        if (response.isSuccess()) {
                        // SensitiveWord rows go to getBadWordList.
                        mView.getBadWordList(response.getData());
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
     * Loads the conversation list as MeaageAllNotify rows, with no paging.
     */
    @Override
    public void getConversationList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getConversationList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<MeaageAllNotify>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MeaageAllNotify>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The full list arrives in one answer.
                        mView.getConversationList(response.getData());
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
     * Callers pass (report text, image urls, target id, reason).
     */
    @Override
    public void reoprtUser(String friendId, String type, String remark, String imgUrl) {
        if (!checkStatus()) {
            return;
        }
        // Arguments map by position to remark, images, uid and type: ("rude", "a.jpg", "42", "3")
        // gives remark=rude, images=a.jpg, uid=42, type=3.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (friendId != null) {
            builder.add("remark", friendId);
        }
        if (type != null) {
            builder.add("images", type);
        }
        if (remark != null) {
            builder.add("uid", remark);
        }
        if (imgUrl != null) {
            builder.add("type", imgUrl);
        }
        model.reoprtUser(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // All four report requests answer through reopr, so the screen must know
                        // which report it sent.
                        mView.reopr(response);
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
     * Callers pass (report text, image urls, target id, reason).
     */
    @Override
    public void reoprtMoment(String momentId, String type, String remark, String imgUrl) {
        if (!checkStatus()) {
            return;
        }
        // Same positions as reoprtUser, with the third argument sent as momentid instead of uid.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (momentId != null) {
            builder.add("remark", momentId);
        }
        if (type != null) {
            builder.add("images", type);
        }
        if (remark != null) {
            builder.add("momentid", remark);
        }
        if (imgUrl != null) {
            builder.add("type", imgUrl);
        }
        model.reoprtMoment(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // reopr again, shared with the other reports.
                        mView.reopr(response);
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
     * Callers pass (anchor id, report text, image urls, live id, reason).
     */
    @Override
    public void reoprtLive(String anchorId, String type, String remark, String imgUrl, String token) {
        if (!checkStatus()) {
            return;
        }
        // Five positions map to anchorid, remark, images, liveid and type: ("7", "spam", null,
        // "11", "2") sends anchorid=7, remark=spam, liveid=11, type=2 and no images.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        if (type != null) {
            builder.add("remark", type);
        }
        if (remark != null) {
            builder.add("images", remark);
        }
        if (imgUrl != null) {
            builder.add("liveid", imgUrl);
        }
        if (token != null) {
            builder.add("type", token);
        }
        model.reoprtLive(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // reopr again; the anchor and live ids are not echoed.
                        mView.reopr(response);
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
     * Removes one video from the watch history by videoid.
     */
    @Override
    public void deleteWatchVideoLog(String videoId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            builder.add("videoid", videoId);
        }
        model.deleteWatchVideoLog(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; the video id is not echoed.
                        mView.deleteWatchVideoLog(response);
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
     * Callers pass the anchor id of the watched room.
     */
    @Override
    public void deleteWatchLiveLog(String roomId) {
        if (!checkStatus()) {
            return;
        }
        // The argument goes out as anchorid.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (roomId != null) {
            builder.add("anchorid", roomId);
        }
        model.deleteWatchLiveLog(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Its own callback, separate from deleteWatchVideoLog.
                        mView.deleteWatchLiveLog(response);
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
     * Callers pass (message id, or "" for all, selection "0"/"1").
     */
    @Override
    public void setRead(String status, String userMessageId) {
        if (!checkStatus()) {
            return;
        }
        // The first argument goes out as id and the second as type; any non-null value is sent, an
        // empty one included.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (status != null) {
            builder.add("id", status);
        }
        if (userMessageId != null) {
            builder.add("type", userMessageId);
        }
        model.setRead(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; which messages changed is not echoed.
                        mView.setRead(response);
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
     * Marks one user message read, sent as usermessageid; unlike setRead it has no type field.
     */
    @Override
    public void setReaded(String userMessageId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (userMessageId != null) {
            builder.add("usermessageid", userMessageId);
        }
        model.setReaded(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Answered through setReaded, not setRead.
                        mView.setReaded(response);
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
     * Callers pass (avatar, description, gender, nickname, birthday, facebook, instagram, twitter, youtube, email);
     * a null value is not sent (left unchanged), an empty one clears the field.
     */
    @Override
    public void editUserInfo(String $nickname, String $avatar, String $gender, String $age, String $introduction, String $area, String address, String birthDay, String $signUrl, String $xingguang) {
        if (!checkStatus()) {
            return;
        }
        // Ten arguments map by position to avatar, description, gender, nickname, birthday,
        // facebook_account, ins_account, twitter_account, youtube_account and email.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if ($nickname != null) {
            builder.add("avatar", $nickname);
        }
        if ($avatar != null) {
            builder.add("description", $avatar);
        }
        if ($gender != null) {
            builder.add("gender", $gender);
        }
        // The fourth argument is the nickname field: with only it set to "abc", the form is
        // platform=2 and nickname=abc.
        if ($age != null) {
            builder.add("nickname", $age);
        }
        if ($introduction != null) {
            builder.add("birthday", $introduction);
        }
        if ($area != null) {
            builder.add("facebook_account", $area);
        }
        if (address != null) {
            builder.add("ins_account", address);
        }
        if (birthDay != null) {
            builder.add("twitter_account", birthDay);
        }
        if ($signUrl != null) {
            builder.add("youtube_account", $signUrl);
        }
        if ($xingguang != null) {
            builder.add("email", $xingguang);
        }
        model.editUserInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; the edited values are not echoed back.
                        mView.editUserInfo(response);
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
     * Loads the help sections as Agreement rows.
     */
    @Override
    public void getHelpList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getHelpList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Agreement>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Agreement>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Rows go to getHelpList; getHelpFaqList loads the questions under one of
                        // them.
                        mView.getHelpList(response.getData());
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
     * Loads the questions under one help section, named by helpid.
     */
    @Override
    public void getHelpFaqList(String helpId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (helpId != null) {
            builder.add("helpid", helpId);
        }
        model.getHelpFaqList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Agreement>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Agreement>> response) throws Exception {
                        if (response.isSuccess()) {
                        // helpId returns with the rows, null if it was not sent, so answers for
                        // several sections can be told apart.
                        mView.getHelpFaqList(response.getData(), helpId);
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
     * Loads one help section as a single Agreement.
     */
    @Override
    public void getHelpInfo(String helpId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (helpId != null) {
            builder.add("helpid", helpId);
        }
        model.getHelpInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Agreement>>() {
                    @Override
                    public void accept(BaseResponse<Agreement> response) throws Exception {
                        if (response.isSuccess()) {
                        // Single object; helpId is not echoed here, unlike getHelpFaqList.
                        mView.getHelpInfo(response.getData());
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
     * Loads one question by faqid.
     */
    @Override
    public void getHelpFaqInfo(String faqId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (faqId != null) {
            builder.add("faqid", faqId);
        }
        model.getHelpFaqInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Agreement>>() {
                    @Override
                    public void accept(BaseResponse<Agreement> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single Agreement goes to getHelpFaqInfo.
                        mView.getHelpFaqInfo(response.getData());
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
     * Searches the help questions by keyword.
     */
    @Override
    public void searchFaqList(String keyWord) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (keyWord != null) {
            builder.add("keyword", keyWord);
        }
        model.searchFaqList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Agreement>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Agreement>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Rows go to searchFaqList, not getHelpFaqList.
                        mView.searchFaqList(response.getData());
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
     * Loads the trending search words as HotKeyWord rows.
     */
    @Override
    public void hotKeyword() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.hotKeyword(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<HotKeyWord>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HotKeyWord>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Passed on unchanged.
                        mView.hotKeyword(response.getData());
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
     * Loads price packages as BillingModel rows.
     */
    @Override
    public void getPriceList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getPriceList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<BillingModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<BillingModel>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Separate from getVipPriceList, which returns the same row type.
                        mView.getPriceList(response.getData());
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
     * Loads the fan club of one anchor as FanClubInfo.
     */
    @Override
    public void getFanClubInfo(String anchorId) {
        if (!checkStatus()) {
            return;
        }
        // the callers pass the anchor, as LivePresenter.getFanClubInfo sends it
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        model.getFanClubInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<FanClubInfo>>() {
                    @Override
                    public void accept(BaseResponse<FanClubInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single object goes to getFanClubInfo.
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
     * Loads one anchor's profile by anchorid.
     */
    @Override
    public void getAnchorInfo(String anchorId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        model.getAnchorInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        if (response.isSuccess()) {
                        // Answered through getAnchorInfo, not getUserInfo, although both carry a
                        // UserInfoModel.
                        mView.getAnchorInfo(response.getData());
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
     * Loads fans, optionally filtered by keyword; page arrives as a String.
     */
    @Override
    public void getFans(String page, String keyword) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (page != null) {
            builder.add("page", page);
        }
        if (keyword != null) {
            builder.add("keyword", keyword);
        }
        model.getFans(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> response) throws Exception {
                        if (response.isSuccess()) {
                        // UserInfoModel rows go to getFans.
                        mView.getFans(response.getData());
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
     * Callers pass (comma-joined run statuses, sort).
     */
    @Override
    public void getMyJoinedTournamentList(String lastId, String status) {
        if (!checkStatus()) {
            return;
        }
        // The first argument goes out as status and the second as sort: ("1,2", "0") gives
        // status=1,2 and sort=0.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (lastId != null) {
            builder.add("status", lastId);
        }
        if (status != null) {
            builder.add("sort", status);
        }
        model.getMyJoinedTournamentList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Tournament>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Tournament>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Tournament rows go to getMyJoinedTournamentList, not getTournamentList.
                        mView.getMyJoinedTournamentList(response.getData());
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
     * Loads one page of fan club members.
     */
    @Override
    public void getMembersList(String anchorId, String type, int page) {
        if (!checkStatus()) {
            return;
        }
        // StreamerFanRankListFragment passes the anchor, the ranking period (0, 1, 2) and the page
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        if (type != null) {
            builder.add("type", type);
        }
        // page is always sent; anchorid and type only when not null.
        builder.add("page", String.valueOf(page));
        model.getMembersList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<FanClubMember>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<FanClubMember>> response) throws Exception {
                        if (response.isSuccess()) {
                        // FanClubMember rows go to getMembersList.
                        mView.getMembersList(response.getData());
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
     * Loads one page of a user's achievements.
     */
    @Override
    public void getUserAchievements(int page, String uid) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // uid is optional; page and size follow it in every form.
        if (uid != null) {
            builder.add("uid", uid);
        }
        // as EsportPresenter.getUserAchievements asks for them
        builder.add("page", String.valueOf(page));
        builder.add("size", "10");
        model.getUserAchievements(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Achievement>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Achievement>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Shares the Achievement row type with getAchievements but has its own
                        // callback.
                        mView.getUserAchievements(response.getData());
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
     * The banners that the ads service places on the e-sport page, one for each picture of its ads.
     */
    @Override
    public void getESportHomeAd() {
        if (!checkStatus()) {
            return;
        }
        // Reads the ads service through getAds with fixed platform, state, type and page values
        // and a null last argument; no form is built, and map sits before compose, so toBanners
        // runs before delivery moves to the main thread.
        model.getAds(ADS_PLATFORM.MOBLE, ADS_STATE.ON_GOING, ADS_TYPE.BANNER, ADS_PAGE.E_SPORT, null)
                .map(HomePresenter::toBanners)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ArrayList<HomeBanner>>() {
                    // There is no isSuccess check: whatever toBanners produced, an empty list
                    // included, goes to the view.
                    @Override
                    public void accept(ArrayList<HomeBanner> banners) throws Exception {
                        mView.getESportHomeAd(banners);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failure in getAds or in toBanners ends here with a null second
                        // argument.
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Flattens the ads: each AdsData is converted to AdsInfo and yields one HomeBanner per
     * AdsDetail, so two ads with 3 and 0 details give 3 banners. A null detail list counts as
     * empty, missing ids become 0, and the list passed in must not be null.
     */
    private static ArrayList<HomeBanner> toBanners(List<AdsData> list) {
        ArrayList<HomeBanner> banners = new ArrayList<>();
        for (AdsData data : list) {
            // A new converter is built for each ad; nothing is shared between iterations.
            AdsInfo info = new AdsDataConvertToAdsInfo().convert(data);
            for (AdsDetail detail : info.getAdsDetailList() == null ? new ArrayList<AdsDetail>() : info.getAdsDetailList()) {
                HomeBanner banner = new HomeBanner();
                banner.setImageUrl(detail.getUrl());
                banner.setJumpUrl(detail.getLink());
                banner.adsConnectType = detail.getConnectType();
                // adsId takes the detail's id and setAdsId the parent ad's id, each 0 when
                // missing.
                banner.adsId = detail.getId() == null ? 0 : detail.getId();
                banner.setAdsId = info.getId() == null ? 0 : info.getId();
                banner.adsPost = detail.getPost();
                banner.connectedPage = detail.getConnectedPage();
                // Banners keep the order of the ads and, within an ad, the order of its details.
                banners.add(banner);
            }
        }
        return banners;
    }

    /**
     * Callers pass (page, type 0-4, keyword, sort, game id); the keyword comes back with the list.
     */
    @Override
    public void getTournamentList(int page, int pageSize, String lastId, int boy, int sex) {
        if (!checkStatus()) {
            return;
        }
        // Five arguments map by position to page, type, keyword, sort and gameid: (1, 2, "cup", 0,
        // 5) gives page=1, type=2, keyword=cup, sort=0, gameid=5.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        builder.add("type", String.valueOf(pageSize));
        if (lastId != null) {
            // Only the keyword is optional; the four ints are always sent, so 0 goes out as "0".
            builder.add("keyword", lastId);
        }
        builder.add("sort", String.valueOf(boy));
        builder.add("gameid", String.valueOf(sex));
        model.getTournamentList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Tournament>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Tournament>> response) throws Exception {
                        if (response.isSuccess()) {
                        // The keyword travels back beside the rows, null if none was sent.
                        mView.getTournamentList(response.getData(), lastId);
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
     * Loads one Tournament by tournamentid.
     */
    @Override
    public void getTournamentDetail(String tournamentId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (tournamentId != null) {
            builder.add("tournamentid", tournamentId);
        }
        model.getTournamentDetail(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Tournament>>() {
                    @Override
                    public void accept(BaseResponse<Tournament> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single object goes to getTournamentDetail.
                        mView.getTournamentDetail(response.getData());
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
     * Loads the user's EContractInfo with only platform.
     */
    @Override
    public void getEContract() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getEContract(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<EContractInfo>>() {
                    @Override
                    public void accept(BaseResponse<EContractInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // Passed on unchanged.
                        mView.getEContract(response.getData());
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
     * Signs the contract named by contractid.
     */
    @Override
    public void signEContract(String contractId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (contractId != null) {
            builder.add("contractid", contractId);
        }
        model.signEContract(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; the contract id is not echoed.
                        mView.signEContract(response);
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
     * Loads the events of one tournament.
     */
    @Override
    public void getEventList(String tournamentId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (tournamentId != null) {
            builder.add("tournamentid", tournamentId);
        }
        model.getEventList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Event>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Event>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Event rows go to getEventList; signupEvent later sends one of their ids
                        // as eventid.
                        mView.getEventList(response.getData());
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
     * Binds a bank card; the five arguments go out under names that follow their parameters:
     * bankid, cardnumber, banknumber, bankname, cardname.
     */
    @Override
    public void bindBankCard(String bankId, String cardNumber, String bankNumber, String bankName, String cardName) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // Each field is optional; a null drops it, so a partly filled card is sent as it stands.
        if (bankId != null) {
            builder.add("bankid", bankId);
        }
        if (cardNumber != null) {
            builder.add("cardnumber", cardNumber);
        }
        if (bankNumber != null) {
            builder.add("banknumber", bankNumber);
        }
        if (bankName != null) {
            builder.add("bankname", bankName);
        }
        if (cardName != null) {
            builder.add("cardname", cardName);
        }
        model.bindBankCard(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; getUserBankCard reads the bound card.
                        mView.bindBankCard(response);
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
     * Loads the bound card as one BankAccount.
     */
    @Override
    public void getUserBankCard() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getUserBankCard(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<BankAccount>>() {
                    @Override
                    public void accept(BaseResponse<BankAccount> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single BankAccount goes to getUserBankCard, null included.
                        mView.getUserBankCard(response.getData());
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
     * Loads one FAQ entry by id.
     */
    @Override
    public void getFaqInfo(String $id) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if ($id != null) {
            builder.add("id", $id);
        }
        model.getFaqInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Agreement>>() {
                    @Override
                    public void accept(BaseResponse<Agreement> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single Agreement, the same type the help entries use.
                        mView.getFaqInfo(response.getData());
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
     * Loads the FAQ list as FaqInfo rows.
     */
    @Override
    public void getFaqList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getFaqList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<FaqInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<FaqInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Passed on unchanged.
                        mView.getFaqList(response.getData());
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
     * Requests a cash-out with the card sent as bankcardid and the amount as text.
     */
    @Override
    public void rubyCashout(String bankCardId, String amount) {
        if (!checkStatus()) {
            return;
        }
        // StreamerRubyActivity, the one caller, passes the bank card and then the amount
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (bankCardId != null) {
            builder.add("bankcardid", bankCardId);
        }
        // amount is not parsed or checked here; "100" goes out as "100".
        if (amount != null) {
            builder.add("amount", amount);
        }
        model.rubyCashout(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; no balance is changed locally.
                        mView.rubyCashout(response);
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
     * Loads bank entries as BankInfo rows; it is the one form-less request that still checks the
     * envelope, calling the model with no arguments, so not even platform is sent.
     */
    @Override
    public void getNetBankList() {
        if (!checkStatus()) {
            return;
        }
        model.getNetBankList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<BankInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<BankInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // BankInfo rows go to getNetBankList.
                        mView.getNetBankList(response.getData());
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
     * Opens a support ticket with optional ticketid, reply, imgurl and videourl.
     */
    @Override
    public void createSupportTicket(String ticketId, String reply, String imgUrl, String videoUrl) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (ticketId != null) {
            builder.add("ticketid", ticketId);
        }
        if (reply != null) {
            builder.add("reply", reply);
        }
        if (imgUrl != null) {
            builder.add("imgurl", imgUrl);
        }
        if (videoUrl != null) {
            // videourl is sent only here; setSupportTicketComments has no video field.
            builder.add("videourl", videoUrl);
        }
        model.createSupportTicket(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; no ticket data is unwrapped.
                        mView.createSupportTicket(response);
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
     * Adds a reply to a ticket, with an optional image.
     */
    @Override
    public void setSupportTicketComments(String ticketId, String reply, String imgUrl) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (ticketId != null) {
            builder.add("ticketid", ticketId);
        }
        if (reply != null) {
            builder.add("reply", reply);
        }
        if (imgUrl != null) {
            builder.add("imgurl", imgUrl);
        }
        model.setSupportTicketComments(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; getSupportTicketComments reloads the replies.
                        mView.setSupportTicketComments(response);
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
     * Cancels a ticket; the second argument goes out as imgurl.
     */
    @Override
    public void cancelSupportTicket(String ticketId, String imgUrl) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (ticketId != null) {
            builder.add("ticketid", ticketId);
        }
        if (imgUrl != null) {
            builder.add("imgurl", imgUrl);
        }
        model.cancelSupportTicket(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only.
                        mView.cancelSupportTicket(response);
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
     * Loads the support categories as Category rows.
     */
    @Override
    public void getSupportCategoryList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getSupportCategoryList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Category>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Category>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Separate from getCategoryList, which returns the same type.
                        mView.getSupportCategoryList(response.getData());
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
     * Loads one Ticket by ticketid.
     */
    @Override
    public void getSupportTicketInfo(String ticketId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (ticketId != null) {
            builder.add("ticketid", ticketId);
        }
        model.getSupportTicketInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Ticket>>() {
                    @Override
                    public void accept(BaseResponse<Ticket> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single Ticket goes to the view.
                        mView.getSupportTicketInfo(response.getData());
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
     * Loads the replies of one ticket as TicketComment rows.
     */
    @Override
    public void getSupportTicketComments(String ticketId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (ticketId != null) {
            builder.add("ticketid", ticketId);
        }
        model.getSupportTicketComments(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<TicketComment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<TicketComment>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Rows are passed on unchanged.
                        mView.getSupportTicketComments(response.getData());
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
     * Loads tickets; the int goes out as ticketid and is always present, with optional starttime
     * and endtime.
     */
    @Override
    public void getSupportTicketList(int ticketId, String startTime, String endTime) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // (0, null, null) gives platform=2 and ticketid=0 only.
        builder.add("ticketid", String.valueOf(ticketId));
        if (startTime != null) {
            builder.add("starttime", startTime);
        }
        if (endTime != null) {
            builder.add("endtime", endTime);
        }
        model.getSupportTicketList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Ticket>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Ticket>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Ticket rows go to getSupportTicketList.
                        mView.getSupportTicketList(response.getData());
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
     * Callers pass the period: "0".."3" (day, week, month, all).
     */
    @Override
    public void getAnchorRankList(String lastId) {
        if (!checkStatus()) {
            return;
        }
        // The period goes out as type; null sends platform alone.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (lastId != null) {
            builder.add("type", lastId);
        }
        model.getAnchorRankList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<AnchorRank>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<AnchorRank>> response) throws Exception {
                        if (response.isSuccess()) {
                        // AnchorRank rows; getUserRankList has its own callback for UserRank rows.
                        mView.getAnchorRankList(response.getData());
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
     * Loads a team's achievements by teamid, with no paging.
     */
    @Override
    public void getAchievements(String teamId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (teamId != null) {
            builder.add("teamid", teamId);
        }
        model.getAchievements(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Achievement>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Achievement>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Shares the row type with getUserAchievements, on a separate callback.
                        mView.getAchievements(response.getData());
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

    /** A failure hands back the purchase, which the caller verifies again. */
    @Override
    public void verifyAndroidOrder(String orderId, Purchase purchase, String payload) {
        if (!checkStatus()) {
            return;
        }
        // orderId and payload are optional, but purchase must not be null, since its token is read
        // without a check.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (orderId != null) {
            builder.add("order_no", orderId);
        }
        // The purchase token goes out as purchase_token on every call.
        builder.add("purchase_token", purchase.getPurchaseToken());
        if (payload != null) {
            builder.add("payload", payload);
        }
        model.verifyAndroidOrder(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The same Purchase object comes back with a successful answer.
                        mView.verifyAndroidOrder(response, purchase);
                        } else {
                            // A refusal passes the Purchase in place of the envelope, so the
                            // refusal's own contents do not reach the view.
                            mView.onError(null, purchase);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, purchase);
                        mView.hideLoading();
                    }
                });
    }

    /** A failure hands back the purchase, which the caller verifies again. */
    @Override
    public void verifyAndroidRoyalOrder(String orderId, Purchase purchase, String payload) {
        if (!checkStatus()) {
            return;
        }
        // Same form as verifyAndroidOrder, with order_no, purchase_token and payload; only the
        // model call and the success callback differ.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (orderId != null) {
            builder.add("order_no", orderId);
        }
        builder.add("purchase_token", purchase.getPurchaseToken());
        if (payload != null) {
            builder.add("payload", payload);
        }
        model.verifyAndroidRoyalOrder(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Success goes to verifyAndroidRoyalOrder, never verifyAndroidOrder.
                        mView.verifyAndroidRoyalOrder(response, purchase);
                        } else {
                            // As in verifyAndroidOrder, a refusal hands back the Purchase, not the
                            // envelope.
                            mView.onError(null, purchase);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, purchase);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Callers pass (anchor id, count, live id or "", gift); the gift comes back with the result.
     */
    @Override
    public void sendGift(String chatKey, String lastId, String giftId, ChatReceiveGiftBean chatReceiveGiftBean) {
        if (!checkStatus()) {
            return;
        }
        // Positions map to anchorid, count and liveid: ("7", "3", "11", bean) sends count=3 and
        // the bean's id as giftid.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (chatKey != null) {
            builder.add("anchorid", chatKey);
        }
        if (lastId != null) {
            builder.add("count", lastId);
        }
        if (giftId != null) {
            builder.add("liveid", giftId);
        }
        // The bean must not be null, since its id is read without a check; String.valueOf turns
        // that id into text.
        builder.add("giftid", String.valueOf(chatReceiveGiftBean.getId()));
        model.sendGift(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GiftResult>>() {
                    @Override
                    public void accept(BaseResponse<GiftResult> response) throws Exception {
                        if (response.isSuccess()) {
                        // The GiftResult and the same bean reach the view together.
                        mView.sendGift(response.getData(), chatReceiveGiftBean);
                        } else {
                            // the gift goes back to the screen, which returns what it took off the balance
                            mView.onError(null, chatReceiveGiftBean);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failure also hands back the bean, so both error paths carry it.
                        mView.onError(e, chatReceiveGiftBean);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads the fan clubs the user joined as JoinFanClubInfo rows.
     */
    @Override
    public void getJoinedFanClubs() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getJoinedFanClubs(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<JoinFanClubInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<JoinFanClubInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Rows go to getJoinedFanClubs; getBadgeInUse returns a single entry of
                        // the same type.
                        mView.getJoinedFanClubs(response.getData());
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
     * Loads the badge currently in use as one JoinFanClubInfo.
     */
    @Override
    public void getBadgeInUse() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getBadgeInUse(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<JoinFanClubInfo>>() {
                    @Override
                    public void accept(BaseResponse<JoinFanClubInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single object, passed through as is, null included.
                        mView.getBadgeInUse(response.getData());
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
     * Sets the badge of one anchor's club, sent as anchorid.
     */
    @Override
    public void setBadgeInUse(String anchorId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        model.setBadgeInUse(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // anchorId returns with the envelope, null if it was not sent.
                        mView.setBadgeInUse(response, anchorId);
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
     * Verifies an earlier purchase: no order_no, and payload is the purchase's original JSON.
     */
    @Override
    public void verifyHistoryAndroidOrder(Purchase purchase) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // purchase must not be null; both fields read it without a check.
        builder.add("purchase_token", purchase.getPurchaseToken());
        builder.add("payload", purchase.getOriginalJson());
        model.verifyHistoryAndroidOrder(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        mView.verifyHistoryAndroidOrder(response, purchase);
                        } else {
                            // Unlike verifyAndroidOrder, a refusal here passes the envelope and a
                            // failure passes null, not the Purchase.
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
     * Signs a team up for an event; eventid and teamid are both optional.
     */
    @Override
    public void signupEvent(String eventId, String teamId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (eventId != null) {
            builder.add("eventid", eventId);
        }
        if (teamId != null) {
            builder.add("teamid", teamId);
        }
        model.signupEvent(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // eventId returns with the envelope; teamId does not.
                        mView.signupEvent(response, eventId);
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
     * Loads the live room of one anchor as a LiveInfo.
     */
    @Override
    public void getLiveInfo(String anchorId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        model.getLiveInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<LiveInfo>>() {
                    @Override
                    public void accept(BaseResponse<LiveInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // Goes to getLiveInfo, unlike getLivestreamRoom, which names no anchor.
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

    /**
     * Asks for a one-time code with only platform.
     */
    @Override
    public void sendOtp() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.sendOtp(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; checkOtp later sends the entered code.
                        mView.sendOtp(response);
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
     * Asks whether a code may be sent, with only platform.
     */
    @Override
    public void checkCanSendOtp() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.checkCanSendOtp(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; a refusal reaches onError like any other.
                        mView.checkCanSendOtp(response);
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
     * Sends the entered code as otpcode.
     */
    @Override
    public void checkOtp(String otpCode) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (otpCode != null) {
            builder.add("otpcode", otpCode);
        }
        model.checkOtp(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only.
                        mView.checkOtp(response);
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
     * Asks for a new push secret with only platform.
     */
    @Override
    public void resetPushSecret() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.resetPushSecret(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // getData() is turned into text with String.valueOf; a null stays null
                        // rather than becoming the text "null".
                        mView.resetPushSecret(response.getData() == null ? null : String.valueOf(response.getData()));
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
     * Loads one month of streaming figures as a StreamerRecord; the month text goes out as given.
     */
    @Override
    public void getLiveStatistics(String month) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (month != null) {
            builder.add("month", month);
        }
        model.getLiveStatistics(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<StreamerRecord>>() {
                    @Override
                    public void accept(BaseResponse<StreamerRecord> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single object goes to getLiveStatistics.
                        mView.getLiveStatistics(response.getData());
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
     * Sends the device push token as pushtoken.
     */
    @Override
    public void updatePushToken(String pushToken) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (pushToken != null) {
            builder.add("pushtoken", pushToken);
        }
        model.updatePushToken(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only.
                        mView.updatePushToken(response);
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
     * Checks whether a live room has been paid for, sending liveid; the Intent stays on the
     * device.
     */
    @Override
    public void checkLivePaid(String liveId, Intent intent) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (liveId != null) {
            builder.add("liveid", liveId);
        }
        model.checkLivePaid(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HasPaid>>() {
                    @Override
                    public void accept(BaseResponse<HasPaid> response) throws Exception {
                        if (response.isSuccess()) {
                        // HasPaid and the same Intent return together, as in payLive.
                        mView.checkLivePaid(response.getData(), intent);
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
     * Callers pass the chosen package: (billing package id, fid, display amount, in-app package id, package name,
     * store package id, amount).
     */
    @Override
    public void createTopupOrder(String amount, String currency, String name, String email, String paymentMethod, String channel, String productId) {
        if (!checkStatus()) {
            return;
        }
        // Seven optional fields filled by position: billing_package_id, fid, display_amount,
        // iappackage_id, package_name, store_package_id and to_amount.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (amount != null) {
            builder.add("billing_package_id", amount);
        }
        if (currency != null) {
            builder.add("fid", currency);
        }
        if (name != null) {
            builder.add("display_amount", name);
        }
        if (email != null) {
            builder.add("iappackage_id", email);
        }
        if (paymentMethod != null) {
            builder.add("package_name", paymentMethod);
        }
        if (channel != null) {
            builder.add("store_package_id", channel);
        }
        if (productId != null) {
            builder.add("to_amount", productId);
        }
        model.createTopupOrder(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<OrderInfo>>() {
                    @Override
                    public void accept(BaseResponse<OrderInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // The OrderInfo goes to createTopupOrder; verifyAndroidOrder later takes
                        // an order id beside the Purchase.
                        mView.createTopupOrder(response.getData());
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
     * Callers pass (billing package id, display amount, in-app package id, package name, store package id, amount,
     * vip level): no fid, and the level last.
     */
    @Override
    public void createVipOrder(String amount, String currency, String name, String email, String paymentMethod, String channel, String productId) {
        if (!checkStatus()) {
            return;
        }
        // Positions map to billing_package_id, display_amount, iappackage_id, package_name,
        // store_package_id, to_amount and vip_level.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (amount != null) {
            builder.add("billing_package_id", amount);
        }
        if (currency != null) {
            builder.add("display_amount", currency);
        }
        if (name != null) {
            builder.add("iappackage_id", name);
        }
        if (email != null) {
            builder.add("package_name", email);
        }
        if (paymentMethod != null) {
            builder.add("store_package_id", paymentMethod);
        }
        if (channel != null) {
            builder.add("to_amount", channel);
        }
        if (productId != null) {
            builder.add("vip_level", productId);
        }
        model.createVipOrder(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<OrderInfo>>() {
                    @Override
                    public void accept(BaseResponse<OrderInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // OrderInfo goes to createVipOrder, never createTopupOrder.
                        mView.createVipOrder(response.getData());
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
     * Loads one agreement by id.
     */
    @Override
    public void getAgreementInfo(String id) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (id != null) {
            builder.add("id", id);
        }
        model.getAgreementInfo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Agreement>>() {
                    @Override
                    public void accept(BaseResponse<Agreement> response) throws Exception {
                        if (response.isSuccess()) {
                        // The whole envelope reaches the view, not the Agreement alone, unlike
                        // getHelpInfo and getFaqInfo.
                        mView.getAgreementInfo(response);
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
     * Loads the done log of a ticket; the second argument goes out as imgurl.
     */
    @Override
    public void getSupportTicketDoneLog(String ticketId, String imgUrl) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (ticketId != null) {
            builder.add("ticketid", ticketId);
        }
        if (imgUrl != null) {
            builder.add("imgurl", imgUrl);
        }
        model.getSupportTicketDoneLog(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<TickLog>>() {
                    @Override
                    public void accept(BaseResponse<TickLog> response) throws Exception {
                        if (response.isSuccess()) {
                        // A TickLog object goes to getSupportTicketDoneLog.
                        mView.getSupportTicketDoneLog(response.getData());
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
     * Callers pass (user id, block type), as LivePresenter.blockUser sends them.
     */
    @Override
    public void blockUser(String sysUserId, int hour) {
        if (!checkStatus()) {
            return;
        }
        // hour goes out as type: ("42", 2) gives uid=42, type=2.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (sysUserId != null) {
            builder.add("uid", sysUserId);
        }
        builder.add("type", String.valueOf(hour));
        model.blockUser(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only.
                        mView.blockUser(response);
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
     * Loads the user's task list as UserTaskStatus rows with only platform.
     */
    @Override
    public void taskStatus() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.taskStatus(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserTaskStatus>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserTaskStatus>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Rows go to taskStatus, apart from AnchorTaskStatus and fanTaskStatus.
                        mView.taskStatus(response.getData());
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
     * Loads the notification settings as one GeneralSettingBeanYGJ.
     */
    @Override
    public void getNotifySetting() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getNotifySetting(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GeneralSettingBeanYGJ>>() {
                    @Override
                    public void accept(BaseResponse<GeneralSettingBeanYGJ> response) throws Exception {
                        if (response.isSuccess()) {
                        // Passed on unchanged.
                        mView.getNotifySetting(response.getData());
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
     * Saves the settings, sent as a single setconfig text.
     */
    @Override
    public void setNotifySetting(String setConfig) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (setConfig != null) {
            builder.add("setconfig", setConfig);
        }
        model.setNotifySetting(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; getNotifySetting reads the settings back.
                        mView.setNotifySetting(response);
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
     * Switches notifications for a fan club; status and fanclubid are both optional.
     */
    @Override
    public void setNotifyOnOff(String status, String fanClubId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (status != null) {
            builder.add("status", status);
        }
        if (fanClubId != null) {
            builder.add("fanclubid", fanClubId);
        }
        model.setNotifyOnOff(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only.
                        mView.setNotifyOnOff(response);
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
     * Callers pass (status, anchor id, list position, allow-notify flag); the position and the flag come back with
     * the answer.
     */
    @Override
    public void setStreamerNotifySetting(int status, String fanClubId, int userId, int perChannelType) {
        if (!checkStatus()) {
            return;
        }
        // status is always sent and fanClubId goes out as anchorid; the last two arguments are not
        // sent.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("status", String.valueOf(status));
        if (fanClubId != null) {
            builder.add("anchorid", fanClubId);
        }
        model.setStreamerNotifySetting(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Those two return beside the envelope unchanged: (1, "7", 4, 0) sends
                        // status=1, anchorid=7 and hands back 4 and 0.
                        mView.setStreamerNotifySetting(response, userId, perChannelType);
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
     * Exchanges diamonds for coins; the int amount goes out as text, so 100 becomes "100".
     */
    @Override
    public void diamondCoinExchange(int amount) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("amount", String.valueOf(amount));
        model.diamondCoinExchange(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only; no local balance is changed here.
                        mView.diamondCoinExchange(response);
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
     * Loads the content categories as Category rows.
     */
    @Override
    public void getCategoryList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getCategoryList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Category>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Category>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Separate from getSupportCategoryList, which carries the same type.
                        mView.getCategoryList(response.getData());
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
     * Loads e-sport news for a category.
     */
    @Override
    public void getEsportNewsList(String categoryId) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // the first 5, as EsportPresenter.getEsportNewsList asks for them
        builder.add("page", "1");
        builder.add("size", "5");
        // categoryid follows the fixed page and size and is the only field that can be left out.
        if (categoryId != null) {
            builder.add("categoryid", categoryId);
        }
        model.getEsportNewsList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<EsportNews>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<EsportNews>> response) throws Exception {
                        if (response.isSuccess()) {
                        // EsportNews rows, not News, go to getEsportNewsList.
                        mView.getEsportNewsList(response.getData());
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
     * Loads one page of ranked fan clubs by type.
     */
    @Override
    public void getFanClubRankList(String type, int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (type != null) {
            builder.add("type", type);
        }
        builder.add("page", String.valueOf(page));
        model.getFanClubRankList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<FanClub>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<FanClub>> response) throws Exception {
                        if (response.isSuccess()) {
                        // FanClub rows go to getFanClubRankList.
                        mView.getFanClubRankList(response.getData());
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
     * Loads the home video sections as HomeVideoList rows.
     */
    @Override
    public void getHomePageList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getHomePageList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<HomeVideoList>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HomeVideoList>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Passed on unchanged.
                        mView.getHomePageList(response.getData());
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
     * Loads the home live sections as HomeLiveList rows.
     */
    @Override
    public void getHomePageLives() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getHomePageLives(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<HomeLiveList>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HomeLiveList>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Its own callback, apart from the paged room lists.
                        mView.getHomePageLives(response.getData());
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
     * Loads one page of hot live rooms.
     */
    @Override
    public void getHotLives(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.getHotLives(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // getLiveList again, shared with the followed, category and search room
                        // lists.
                        mView.getLiveList(response.getData());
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
     * Loads the launch ad with only platform.
     */
    @Override
    public void getLaunchAd() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getLaunchAd(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // The whole envelope goes to the view, since no typed data is unwrapped.
                        mView.getLaunchAd(response);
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
     * Loads one page of GuardianInfo rows.
     */
    @Override
    public void getMyGuardianList(int page) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("page", String.valueOf(page));
        model.getMyGuardianList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<GuardianInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<GuardianInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Passed on unchanged.
                        mView.getMyGuardianList(response.getData());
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
     * Loads the user's own standing in an anchor's club as one MyFanClubInfo.
     */
    @Override
    public void getMyInfoInClub(String anchorId, String type) {
        if (!checkStatus()) {
            return;
        }
        // the callers pass the anchor and the ranking period (0, 1, 2)
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (anchorId != null) {
            builder.add("anchorid", anchorId);
        }
        if (type != null) {
            builder.add("type", type);
        }
        model.getMyInfoInClub(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<MyFanClubInfo>>() {
                    @Override
                    public void accept(BaseResponse<MyFanClubInfo> response) throws Exception {
                        if (response.isSuccess()) {
                        // A single object goes to getMyInfoInClub; getMembersList lists the other
                        // members.
                        mView.getMyInfoInClub(response.getData());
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
     * Loads unread counts as one MessageUnreadCountYGJ.
     */
    @Override
    public void getUnreadCount() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getUnreadCount(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<MessageUnreadCountYGJ>>() {
                    @Override
                    public void accept(BaseResponse<MessageUnreadCountYGJ> response) throws Exception {
                        if (response.isSuccess()) {
                        // Passed on unchanged.
                        mView.getUnreadCount(response.getData());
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
     * Callers pass (user id, "1" or "0", page).
     */
    @Override
    public void getVideoListByUser(String streamerId, String lastId, int page) {
        if (!checkStatus()) {
            return;
        }
        // The first argument goes out as uid, the second as type, and page always: ("42", "1", 2)
        // gives uid=42, type=1, page=2.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (streamerId != null) {
            builder.add("uid", streamerId);
        }
        if (lastId != null) {
            builder.add("type", lastId);
        }
        builder.add("page", String.valueOf(page));
        model.getVideoListByUser(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // getVideoList again.
                        mView.getVideoList(response.getData());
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
     * Loads price packages as BillingModel rows for getVipPriceList.
     */
    @Override
    public void getVipPriceList() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getVipPriceList(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<BillingModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<BillingModel>> response) throws Exception {
                        if (response.isSuccess()) {
                        // Rows go to getVipPriceList, never getPriceList.
                        mView.getVipPriceList(response.getData());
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
     * Answers a team invite; teamId goes out as inviteid and opt as type.
     */
    @Override
    public void optTeamInvite(String teamId, String inviteId, String opt) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // MessageListActivity passes the notification's attach (the invite), its id and the answer; EsportPresenter sends
        // the invite and the answer as inviteid and type
        if (teamId != null) {
            builder.add("inviteid", teamId);
        }
        if (opt != null) {
            builder.add("type", opt);
        }
        model.optTeamInvite(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // Envelope only.
                        mView.optTeamInvite(response);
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
     * Callers pass (report text, image urls, target id, reason).
     */
    @Override
    public void reoprtVideo(String videoId, String type, String remark, String imgUrl) {
        if (!checkStatus()) {
            return;
        }
        // Same positions as reoprtUser, with the third argument sent as videoid.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        if (videoId != null) {
            builder.add("remark", videoId);
        }
        if (type != null) {
            builder.add("images", type);
        }
        if (remark != null) {
            builder.add("videoid", remark);
        }
        if (imgUrl != null) {
            builder.add("type", imgUrl);
        }
        model.reoprtVideo(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                        // reopr again, shared with the other reports.
                        mView.reopr(response);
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
     * Searches moments by keyword.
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
                        // Moment rows go to searchMoment, apart from getAttentedUsersMoments.
                        mView.searchMoment(response.getData());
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
     * Loads live rooms from the watch history by offset.
     */
    @Override
    public void watchLiveLogs(int skip) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        // skip counts rows already loaded, always sent, 0 included.
        builder.add("skip", String.valueOf(skip));
        model.watchLiveLogs(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // LiveInfo rows go to watchLiveLogs, not getLiveList; deleteWatchLiveLog
                        // removes an entry.
                        mView.watchLiveLogs(response.getData());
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
     * Loads videos from the watch history by offset skip.
     */
    @Override
    public void watchVideoLogs(int skip) {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        builder.add("skip", String.valueOf(skip));
        model.watchVideoLogs(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<VideoInfo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VideoInfo>> response) throws Exception {
                        if (response.isSuccess()) {
                        // VideoInfo rows go to watchVideoLogs, not getVideoList.
                        mView.watchVideoLogs(response.getData());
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
     * Records a click on an ads-service banner (HomeBanner.adsId, HomeBanner.setAdsId).
     */
    public void updateClick(int adId, int position) {
        if (!checkStatus()) {
            return;
        }
        // The two ints go straight to updateClickAds; there is no form and no platform field.
        model.updateClickAds(adId, position)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AdsDetailData>() {
                    @Override
                    public void accept(AdsDetailData response) throws Exception {
                        // The raw AdsDetailData reaches the view with no envelope check, and
                        // hideLoading is not called on either path.
                        mView.updateClickAds(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed click record reaches onError with a null second argument and
                        // leaves any loader as it was.
                        mView.onError(e, null);
                    }
                });
    }
}
