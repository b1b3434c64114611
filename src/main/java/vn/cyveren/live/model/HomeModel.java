/*
 * Turns each operation of HomeContract.Model into one request on a remote API and hands back the
 * resulting Flowable, so code that holds only the contract never touches the network client
 * itself. Almost every method takes a FormBody that the caller has already filled and passes it on
 * unchanged; the three ad methods build their own arguments from an id or from enum values, and
 * getNetBankList takes no input. Return types differ by endpoint: most wrap their data in a typed
 * BaseResponse, many carry a BaseResponse with no type argument, and the ad methods return their
 * data with no BaseResponse at all.
 */
package vn.cyveren.live.model;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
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
import vn.cyveren.live.net.RetrofitClient;
import vn.cyveren.refactor.data.source.remote.model.ads.AdsData;
import vn.cyveren.refactor.data.source.remote.model.ads.UpdateAdsRequest;
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData;
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE;
import vn.cyveren.refactor.domain.model.ads.ADS_PLATFORM;
import vn.cyveren.refactor.domain.model.ads.ADS_STATE;
import vn.cyveren.refactor.domain.model.ads.ADS_TYPE;
import vn.cyveren.refactor.domain.model.ads.ADS_VIDEO_POSITION;

/**
 * Stateless implementation of HomeContract.Model. Every method forwards straight to an API
 * interface from RetrofitClient.getInstance() and returns that Flowable untouched. Nothing here
 * subscribes, maps, retries or picks a scheduler, so threading, error handling and unwrapping of
 * BaseResponse fall to the caller. The class has no fields, and the client is looked up again on
 * every call rather than held, so one HomeModel can be shared or recreated freely. Four handles
 * are used: getApiSoldaVik() for the ad calls, getBankApi() for the bank list, getNewsApi() for
 * esport news, and getApi() for everything else.
 */
public class HomeModel implements HomeContract.Model {
    /**
     * Records a click on one ad. The id travels inside an UpdateAdsRequest body while type is
     * passed as a separate argument, so updateClickAds(2, 15) gives the API method type 2 and a
     * request whose id is 15. The stream carries AdsDetailData itself, with no BaseResponse around
     * it, so there is no status wrapper to unwrap here.
     */
    @Override
    public Flowable<AdsDetailData> updateClickAds(int type, int id) {
        // A fresh request object is built on each call, so two calls in flight never share or
        // overwrite each other's id.
        UpdateAdsRequest request = new UpdateAdsRequest();
        request.setId(id);
        return RetrofitClient.getInstance().getApiSoldaVik().updateClickAds(type, request);
    }

    /**
     * Same shape as updateClickAds, with the same type and id split, but it forwards to
     * updateViewedAds, so a view and a click on the same ad are reported through two separate API
     * methods.
     */
    @Override
    public Flowable<AdsDetailData> updateViewedAds(int type, int id) {
        UpdateAdsRequest request = new UpdateAdsRequest();
        request.setId(id);
        return RetrofitClient.getInstance().getApiSoldaVik().updateViewedAds(type, request);
    }

    /**
     * Builds an ad list query from enums, sending each enum's getValue() rather than the enum
     * itself. Platform, state and type are required: they are dereferenced directly, so passing
     * null for any of them throws NullPointerException here, before any Flowable exists. Page and
     * video position are optional.
     */
    @Override
    public Flowable<List<AdsData>> getAds(ADS_PLATFORM adsPlatform, ADS_STATE adsState, ADS_TYPE adsType, ADS_PAGE adsPage, ADS_VIDEO_POSITION adsVideoPosition) {
        // A null page or position becomes a null Integer rather than a number, so getAds(p, s, t,
        // null, null) hands null for both of the last two arguments to getAdsListByRx. Boxed
        // Integer is what lets these two locals hold null at all.
        Integer page = adsPage == null ? null : adsPage.getValue();
        Integer videoPosition = adsVideoPosition == null ? null : adsVideoPosition.getValue();
        // The stream carries the List of AdsData itself, not a BaseResponse, so callers read the
        // ads without unwrapping a status.
        return RetrofitClient.getInstance().getApiSoldaVik().getAdsListByRx(adsPlatform.getValue(), adsState.getValue(), adsType.getValue(), page, videoPosition);
    }

    /**
     * Like every FormBody method below, the body goes through unchanged, so each field the
     * endpoint expects must already be in it; this class adds none and checks none.
     */
    @Override
    public Flowable<BaseResponse<CommonConfig>> getCommonConfig(FormBody body) {
        return RetrofitClient.getInstance().getApi().getCommonConfig(body);
    }

    /**
     * Sends whatever fields the caller placed in the body and stores nothing from the reply, so
     * any user data returned in the UserInfoModel payload must be kept by the subscriber.
     */
    @Override
    public Flowable<BaseResponse<UserInfoModel>> login(FormBody body) {
        return RetrofitClient.getInstance().getApi().login(body);
    }

    /**
     * Shares the UserInfoModel payload type with login, getUserSimpleInfo and getAnchorInfo, so
     * one handler can read the reply of any of them.
     */
    @Override
    public Flowable<BaseResponse<UserInfoModel>> getUserInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserInfo(body);
    }

    /**
     * Live banners and video banners come from two separate API methods but share the ArrayList of
     * HomeBanner payload, so one list type can hold either result.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<HomeBanner>>> getLiveHomeScrollAd(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLiveHomeScrollAd(body);
    }

    /**
     * Counterpart of getLiveHomeScrollAd for the video side; the only difference is which API
     * method the body reaches.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<HomeBanner>>> getVideoHomeScrollAd(FormBody body) {
        return RetrofitClient.getInstance().getApi().getVideoHomeScrollAd(body);
    }

    /**
     * Despite its name, the payload is a list of HomeVideoList items, while getHomePageLives below
     * yields HomeLiveList items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<HomeVideoList>>> getHomePageList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHomePageList(body);
    }

    /**
     * Returns HomeLiveList items, a different element type from the LiveInfo lists returned by
     * getLivesByCategory and getHotLives.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<HomeLiveList>>> getHomePageLives(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHomePageLives(body);
    }

    /**
     * Which category is asked for is set only by the body; this method forwards it unchanged and
     * returns LiveInfo items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<LiveInfo>>> getLivesByCategory(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLivesByCategory(body);
    }

    /**
     * Same LiveInfo element type as getLivesByCategory, so the same list handling serves both
     * results.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<LiveInfo>>> getHotLives(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHotLives(body);
    }

    /**
     * Video counterpart of getHotLives, yielding VideoInfo items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> getHotVideos(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHotVideos(body);
    }

    /**
     * Returns VideoInfo items for a category given in the body, the same element type as
     * getHotVideos and listVideoInTopic.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> getListByCategory(FormBody body) {
        return RetrofitClient.getInstance().getApi().getListByCategory(body);
    }

    /**
     * Lists videos in one topic; topic details themselves come from getTopicInfo, which returns a
     * single Topic.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> listVideoInTopic(FormBody body) {
        return RetrofitClient.getInstance().getApi().listVideoInTopic(body);
    }

    /**
     * Returns the same UserInfoModel type as getUserInfo, so a caller cannot tell the two replies
     * apart by type alone.
     */
    @Override
    public Flowable<BaseResponse<UserInfoModel>> getUserSimpleInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserSimpleInfo(body);
    }

    /**
     * Another UserInfoModel reply; the body decides which anchor is fetched.
     */
    @Override
    public Flowable<BaseResponse<UserInfoModel>> getAnchorInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAnchorInfo(body);
    }

    /**
     * The BaseResponse here has no type argument, so any payload it carries is only reachable as
     * an untyped value and must be cast by the caller.
     */
    @Override
    public Flowable<BaseResponse> attentAnchor(FormBody body) {
        return RetrofitClient.getInstance().getApi().attentAnchor(body);
    }

    /**
     * Untyped BaseResponse like attentAnchor: whatever ad data comes back has to be cast or parsed
     * by the subscriber.
     */
    @Override
    public Flowable<BaseResponse> getLaunchAd(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLaunchAd(body);
    }

    /**
     * Yields an untyped BaseResponse, so the paid state after this call is not available as a
     * typed value; checkLivePaid below returns it as HasPaid.
     */
    @Override
    public Flowable<BaseResponse> payLive(FormBody body) {
        return RetrofitClient.getInstance().getApi().payLive(body);
    }

    /**
     * Returns a HasPaid payload, the typed way to learn paid state, in contrast to payLive's
     * untyped reply.
     */
    @Override
    public Flowable<BaseResponse<HasPaid>> checkLivePaid(FormBody body) {
        return RetrofitClient.getInstance().getApi().checkLivePaid(body);
    }

    /**
     * Returns BillingModel items; getVipPriceList below yields the same element type from a
     * different API method.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<BillingModel>>> getPriceList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getPriceList(body);
    }

    /**
     * Returns an OrderInfo payload, the same type createVipOrder yields for its own order.
     */
    @Override
    public Flowable<BaseResponse<OrderInfo>> createTopupOrder(FormBody body) {
        return RetrofitClient.getInstance().getApi().createTopupOrder(body);
    }

    /**
     * Returns all topics as a list; a single topic comes from getTopicInfo.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Topic>>> getTopicList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getTopicList(body);
    }

    /**
     * Untyped reply; any updated user data must be fetched again, for instance through
     * getUserInfo, since this call returns no UserInfoModel.
     */
    @Override
    public Flowable<BaseResponse> editUserInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().editUserInfo(body);
    }

    /**
     * Followed anchors that are live come back as LiveInfo items, while getAttentedOfflineAnchor
     * returns UserInfoModel items, so the two lists need different handling.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<LiveInfo>>> getAttentedAnchorLive(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAttentedAnchorLive(body);
    }

    /**
     * Returns UserInfoModel items, not LiveInfo, unlike the live counterpart above.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> getAttentedOfflineAnchor(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAttentedOfflineAnchor(body);
    }

    /**
     * Returns Moment items; searchMoment yields the same element type.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Moment>>> getAttentedUsersMoments(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAttentedUsersMoments(body);
    }

    /**
     * Returns VideoInfo items, the same type as the other video list methods.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> getAttentedUsersVideo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAttentedUsersVideo(body);
    }

    /**
     * The three home data methods each return one object (HomeFollowLive, HomeFollowMoment,
     * HomeFollowVideo) rather than a list.
     */
    @Override
    public Flowable<BaseResponse<HomeFollowLive>> getLiveHomeData(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLiveHomeData(body);
    }

    /**
     * Single HomeFollowMoment payload, matching the pattern of getLiveHomeData.
     */
    @Override
    public Flowable<BaseResponse<HomeFollowMoment>> getMomentHomeData(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMomentHomeData(body);
    }

    /**
     * Single HomeFollowVideo payload, the video member of the three home data calls.
     */
    @Override
    public Flowable<BaseResponse<HomeFollowVideo>> getVideoHomeData(FormBody body) {
        return RetrofitClient.getInstance().getApi().getVideoHomeData(body);
    }

    /**
     * Untyped reply; the new like state is not returned as a typed value.
     */
    @Override
    public Flowable<BaseResponse> likeMoment(FormBody body) {
        return RetrofitClient.getInstance().getApi().likeMoment(body);
    }

    /**
     * Untyped reply; success has to be judged from BaseResponse fields, not from a payload type.
     */
    @Override
    public Flowable<BaseResponse> verifyAndroidOrder(FormBody body) {
        return RetrofitClient.getInstance().getApi().verifyAndroidOrder(body);
    }

    /**
     * Reaches the same verifyAndroidOrder API method as the method above, so for an equal body
     * both produce the same request and the same untyped reply.
     */
    @Override
    public Flowable<BaseResponse> verifyHistoryAndroidOrder(FormBody body) {
        return RetrofitClient.getInstance().getApi().verifyAndroidOrder(body);
    }

    /**
     * Returns one Topic, unlike getTopicList which returns all of them.
     */
    @Override
    public Flowable<BaseResponse<Topic>> getTopicInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getTopicInfo(body);
    }

    /**
     * The four search methods share one pattern: the search fields come entirely from the body and
     * each returns its own element type; this one returns LiveInfo items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<LiveInfo>>> searchLive(FormBody body) {
        return RetrofitClient.getInstance().getApi().searchLive(body);
    }

    /**
     * Returns VideoInfo items for the search given in the body.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> searchVideo(FormBody body) {
        return RetrofitClient.getInstance().getApi().searchVideo(body);
    }

    /**
     * Returns Moment items, the same type as getAttentedUsersMoments.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Moment>>> searchMoment(FormBody body) {
        return RetrofitClient.getInstance().getApi().searchMoment(body);
    }

    /**
     * Returns UserInfoModel items, so streamer results share a type with follower and fan lists.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchStreamer(FormBody body) {
        return RetrofitClient.getInstance().getApi().searchStreamer(body);
    }

    /**
     * Returns HotKeyWord items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<HotKeyWord>>> hotKeyword(FormBody body) {
        return RetrofitClient.getInstance().getApi().hotKeyword(body);
    }

    /**
     * User and anchor rankings use different element types, UserRank and AnchorRank, so they
     * cannot share one list.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<UserRank>>> getUserRankList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserRankList(body);
    }

    /**
     * AnchorRank counterpart of getUserRankList.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<AnchorRank>>> getAnchorRankList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAnchorRankList(body);
    }

    /**
     * Viewing history for lives comes back as LiveInfo items, the same type used for live lists
     * elsewhere.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<LiveInfo>>> watchLiveLogs(FormBody body) {
        return RetrofitClient.getInstance().getApi().watchLiveLogs(body);
    }

    /**
     * Video viewing history returns VideoInfo items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> watchVideoLogs(FormBody body) {
        return RetrofitClient.getInstance().getApi().watchVideoLogs(body);
    }

    /**
     * Returns one LiveInfo; getLivestreamRoom further down yields the same type from a different
     * API method.
     */
    @Override
    public Flowable<BaseResponse<LiveInfo>> getLiveInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLiveInfo(body);
    }

    /**
     * Untyped reply; after a delete the caller has to request watchLiveLogs again to see the
     * changed list, as nothing here returns it.
     */
    @Override
    public Flowable<BaseResponse> deleteWatchLiveLog(FormBody body) {
        return RetrofitClient.getInstance().getApi().deleteWatchLiveLog(body);
    }

    /**
     * Video counterpart of deleteWatchLiveLog, also untyped.
     */
    @Override
    public Flowable<BaseResponse> deleteWatchVideoLog(FormBody body) {
        return RetrofitClient.getInstance().getApi().deleteWatchVideoLog(body);
    }

    /**
     * Untyped reply; any reward or streak data must be cast from the raw BaseResponse.
     */
    @Override
    public Flowable<BaseResponse> userCheckin(FormBody body) {
        return RetrofitClient.getInstance().getApi().userCheckin(body);
    }

    /**
     * The four reoprt methods differ only in which API method receives the body; all return an
     * untyped BaseResponse.
     */
    @Override
    public Flowable<BaseResponse> reoprtLive(FormBody body) {
        return RetrofitClient.getInstance().getApi().reoprtLive(body);
    }

    /**
     * Reaches the video variant of the report call.
     */
    @Override
    public Flowable<BaseResponse> reoprtVideo(FormBody body) {
        return RetrofitClient.getInstance().getApi().reoprtVideo(body);
    }

    /**
     * Reaches the moment variant of the report call.
     */
    @Override
    public Flowable<BaseResponse> reoprtMoment(FormBody body) {
        return RetrofitClient.getInstance().getApi().reoprtMoment(body);
    }

    /**
     * Reaches the user variant of the report call.
     */
    @Override
    public Flowable<BaseResponse> reoprtUser(FormBody body) {
        return RetrofitClient.getInstance().getApi().reoprtUser(body);
    }

    /**
     * Returns BillingModel items, the same element type as getPriceList.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<BillingModel>>> getVipPriceList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getVipPriceList(body);
    }

    /**
     * Returns UserTaskStatus items; the anchor variant further down returns AnchorTaskStatus
     * items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<UserTaskStatus>>> taskStatus(FormBody body) {
        return RetrofitClient.getInstance().getApi().taskStatus(body);
    }

    /**
     * Returns one GiftHistory object, not a list.
     */
    @Override
    public Flowable<BaseResponse<GiftHistory>> giftLogs(FormBody body) {
        return RetrofitClient.getInstance().getApi().giftLogs(body);
    }

    /**
     * Returns UserInfoModel items for fans.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> getFans(FormBody body) {
        return RetrofitClient.getInstance().getApi().getFans(body);
    }

    /**
     * Returns UserInfoModel items for followed anchors.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> getMyAttentAnchors(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMyAttentAnchors(body);
    }

    /**
     * Returns GuardianInfo items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<GuardianInfo>>> getMyGuardianList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMyGuardianList(body);
    }

    /**
     * Returns one StreamerRecord.
     */
    @Override
    public Flowable<BaseResponse<StreamerRecord>> getLiveStatistics(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLiveStatistics(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> getShareAward(FormBody body) {
        return RetrofitClient.getInstance().getApi().getShareAward(body);
    }

    /**
     * The capitalised method name matches the API method it calls; it returns AnchorTaskStatus
     * items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<AnchorTaskStatus>>> AnchorTaskStatus(FormBody body) {
        return RetrofitClient.getInstance().getApi().AnchorTaskStatus(body);
    }

    /**
     * Diamond spending and coin history use separate element types, ConsumptionRecord and
     * CoinsRecord.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<ConsumptionRecord>>> diamondConsumeLogs(FormBody body) {
        return RetrofitClient.getInstance().getApi().diamondConsumeLogs(body);
    }

    /**
     * Returns CoinsRecord items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<CoinsRecord>>> coinLogs(FormBody body) {
        return RetrofitClient.getInstance().getApi().coinLogs(body);
    }

    /**
     * Returns TopUpRecord items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<TopUpRecord>>> topUpHistory(FormBody body) {
        return RetrofitClient.getInstance().getApi().topUpHistory(body);
    }

    /**
     * Untyped reply; updated balances are not returned as a typed value.
     */
    @Override
    public Flowable<BaseResponse> diamondCoinExchange(FormBody body) {
        return RetrofitClient.getInstance().getApi().diamondCoinExchange(body);
    }

    /**
     * Returns Event items; signing up goes through signupEvent with an untyped reply.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Event>>> getEventList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getEventList(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> signupEvent(FormBody body) {
        return RetrofitClient.getInstance().getApi().signupEvent(body);
    }

    /**
     * Returns Team items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Team>>> getUserTeamList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserTeamList(body);
    }

    /**
     * getAchievements and getUserAchievements share the Achievement element type, so their lists
     * can be compared or merged.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Achievement>>> getAchievements(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAchievements(body);
    }

    /**
     * Returns Achievement items, like getAchievements.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Achievement>>> getUserAchievements(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserAchievements(body);
    }

    /**
     * Untyped reply; any new value it produces must be cast from the raw BaseResponse.
     */
    @Override
    public Flowable<BaseResponse> resetPushSecret(FormBody body) {
        return RetrofitClient.getInstance().getApi().resetPushSecret(body);
    }

    /**
     * Returns MeaageAllNotify items; the element name is used as declared.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<MeaageAllNotify>>> getConversationList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getConversationList(body);
    }

    /**
     * New and full notification lists share the MessageNotify element type.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<MessageNotify>>> getNewNotificationList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getNewNotificationList(body);
    }

    /**
     * Returns MessageNotify items; getNotificationListYGJ further down returns a single
     * MessageNotifyYGJ instead of a list.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<MessageNotify>>> getNotificationList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getNotificationList(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> optTeamInvite(FormBody body) {
        return RetrofitClient.getInstance().getApi().optTeamInvite(body);
    }

    /**
     * Returns one LiveInfo, the same type as getLiveInfo.
     */
    @Override
    public Flowable<BaseResponse<LiveInfo>> getLivestreamRoom(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLivestreamRoom(body);
    }

    /**
     * Untyped reply; setRead further down reaches a different API method.
     */
    @Override
    public Flowable<BaseResponse> setReaded(FormBody body) {
        return RetrofitClient.getInstance().getApi().setReaded(body);
    }

    /**
     * Returns VideoInfo items for the user given in the body.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<VideoInfo>>> getVideoListByUser(FormBody body) {
        return RetrofitClient.getInstance().getApi().getVideoListByUser(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> updatePushToken(FormBody body) {
        return RetrofitClient.getInstance().getApi().updatePushToken(body);
    }

    /**
     * Returns one Agreement; the help and FAQ detail methods reuse this same type.
     */
    @Override
    public Flowable<BaseResponse<Agreement>> getAgreementInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAgreementInfo(body);
    }

    /**
     * The list of help FAQs comes back as Agreement items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Agreement>>> getHelpFaqList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHelpFaqList(body);
    }

    /**
     * Single Agreement, the detail counterpart of getHelpFaqList.
     */
    @Override
    public Flowable<BaseResponse<Agreement>> getHelpFaqInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHelpFaqInfo(body);
    }

    /**
     * Adding returns the stored SensitiveWord, while deleteBadWord returns an untyped reply.
     */
    @Override
    public Flowable<BaseResponse<SensitiveWord>> addBadWord(FormBody body) {
        return RetrofitClient.getInstance().getApi().addBadWord(body);
    }

    /**
     * Untyped reply; refetch getBadWordList to see the new list.
     */
    @Override
    public Flowable<BaseResponse> deleteBadWord(FormBody body) {
        return RetrofitClient.getInstance().getApi().deleteBadWord(body);
    }

    /**
     * Returns SensitiveWord items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<SensitiveWord>>> getBadWordList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getBadWordList(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> setNotifyOnOff(FormBody body) {
        return RetrofitClient.getInstance().getApi().setNotifyOnOff(body);
    }

    /**
     * Returns Category items, the same type as getCategoryList.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Category>>> getSupportCategoryList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getSupportCategoryList(body);
    }

    /**
     * Untyped reply, so the new ticket is not returned; getSupportTicketList returns the list of
     * Ticket items.
     */
    @Override
    public Flowable<BaseResponse> createSupportTicket(FormBody body) {
        return RetrofitClient.getInstance().getApi().createSupportTicket(body);
    }

    /**
     * Returns Ticket items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Ticket>>> getSupportTicketList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getSupportTicketList(body);
    }

    /**
     * Returns one Ticket.
     */
    @Override
    public Flowable<BaseResponse<Ticket>> getSupportTicketInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getSupportTicketInfo(body);
    }

    /**
     * Untyped reply; the stored comments come from getSupportTicketComments.
     */
    @Override
    public Flowable<BaseResponse> setSupportTicketComments(FormBody body) {
        return RetrofitClient.getInstance().getApi().setSupportTicketComments(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> cancelSupportTicket(FormBody body) {
        return RetrofitClient.getInstance().getApi().cancelSupportTicket(body);
    }

    /**
     * Returns TicketComment items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<TicketComment>>> getSupportTicketComments(FormBody body) {
        return RetrofitClient.getInstance().getApi().getSupportTicketComments(body);
    }

    /**
     * Returns an OrderInfo payload, as createTopupOrder does.
     */
    @Override
    public Flowable<BaseResponse<OrderInfo>> createVipOrder(FormBody body) {
        return RetrofitClient.getInstance().getApi().createVipOrder(body);
    }

    /**
     * Untyped reply, reaching a different API method from verifyAndroidOrder.
     */
    @Override
    public Flowable<BaseResponse> verifyAndroidRoyalOrder(FormBody body) {
        return RetrofitClient.getInstance().getApi().verifyAndroidRoyalOrder(body);
    }


    /**
     * The only method with no input: it sends no FormBody and uses getBankApi() rather than
     * getApi(), so bank data comes through a separate API interface.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<BankInfo>>> getNetBankList() {
        return RetrofitClient.getInstance().getBankApi().getNetBankList();
    }

    /**
     * Returns one EContractInfo.
     */
    @Override
    public Flowable<BaseResponse<EContractInfo>> getEContract(FormBody body) {
        return RetrofitClient.getInstance().getApi().getEContract(body);
    }

    /**
     * Untyped reply; the stored card is read back through getUserBankCard.
     */
    @Override
    public Flowable<BaseResponse> bindBankCard(FormBody body) {
        return RetrofitClient.getInstance().getApi().bindBankCard(body);
    }

    /**
     * Returns one BankAccount.
     */
    @Override
    public Flowable<BaseResponse<BankAccount>> getUserBankCard(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserBankCard(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> signEContract(FormBody body) {
        return RetrofitClient.getInstance().getApi().signEContract(body);
    }

    /**
     * Returns one FanClubInfo.
     */
    @Override
    public Flowable<BaseResponse<FanClubInfo>> getFanClubInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getFanClubInfo(body);
    }

    /**
     * Returns one MyFanClubInfo.
     */
    @Override
    public Flowable<BaseResponse<MyFanClubInfo>> getMyInfoInClub(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMyInfoInClub(body);
    }

    /**
     * Returns FanClubMember items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<FanClubMember>>> getMembersList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMembersList(body);
    }

    /**
     * Untyped reply; task status comes from fanTaskStatus.
     */
    @Override
    public Flowable<BaseResponse> finishFanTaskStatus(FormBody body) {
        return RetrofitClient.getInstance().getApi().finishFanTaskStatus(body);
    }

    /**
     * Returns FanTask items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<FanTask>>> fanTaskStatus(FormBody body) {
        return RetrofitClient.getInstance().getApi().fanTaskStatus(body);
    }

    /**
     * Returns FanClub items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<FanClub>>> getFanClubRankList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getFanClubRankList(body);
    }

    /**
     * Returns JoinFanClubInfo items, the same type as the single badge from getBadgeInUse.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<JoinFanClubInfo>>> getJoinedFanClubs(FormBody body) {
        return RetrofitClient.getInstance().getApi().getJoinedFanClubs(body);
    }

    /**
     * Returns one GiftResult.
     */
    @Override
    public Flowable<BaseResponse<GiftResult>> sendGift(FormBody body) {
        return RetrofitClient.getInstance().getApi().sendGift(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> createEditFanClub(FormBody body) {
        return RetrofitClient.getInstance().getApi().createEditFanClub(body);
    }

    /**
     * Returns one JoinFanClubInfo.
     */
    @Override
    public Flowable<BaseResponse<JoinFanClubInfo>> getBadgeInUse(FormBody body) {
        return RetrofitClient.getInstance().getApi().getBadgeInUse(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> setBadgeInUse(FormBody body) {
        return RetrofitClient.getInstance().getApi().setBadgeInUse(body);
    }

    /**
     * sendOtp, checkOtp and checkCanSendOtp all return untyped replies, so their outcome is read
     * from BaseResponse fields only.
     */
    @Override
    public Flowable<BaseResponse> sendOtp(FormBody body) {
        return RetrofitClient.getInstance().getApi().sendOtp(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> checkOtp(FormBody body) {
        return RetrofitClient.getInstance().getApi().checkOtp(body);
    }

    /**
     * Untyped reply; history comes from rubyCashoutHistory.
     */
    @Override
    public Flowable<BaseResponse> rubyCashout(FormBody body) {
        return RetrofitClient.getInstance().getApi().rubyCashout(body);
    }

    /**
     * Returns WithDrawHistory items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<WithDrawHistory>>> rubyCashoutHistory(FormBody body) {
        return RetrofitClient.getInstance().getApi().rubyCashoutHistory(body);
    }

    /**
     * Returns ChatReceiveGiftBean items, the one element type here taken from the gift bean
     * package.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<ChatReceiveGiftBean>>> getGiftList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getGiftList(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> sharedMoment(FormBody body) {
        return RetrofitClient.getInstance().getApi().sharedMoment(body);
    }

    /**
     * Returns UserInfoModel items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> getRecommendAnchors(FormBody body) {
        return RetrofitClient.getInstance().getApi().getRecommendAnchors(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> blockUser(FormBody body) {
        return RetrofitClient.getInstance().getApi().blockUser(body);
    }

    /**
     * Returns one TickLog.
     */
    @Override
    public Flowable<BaseResponse<TickLog>> getSupportTicketDoneLog(FormBody body) {
        return RetrofitClient.getInstance().getApi().getSupportTicketDoneLog(body);
    }

    /**
     * Several news methods share the News element type, so the same list handling serves each of
     * them.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<News>>> getNewsList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getNewsList(body);
    }

    /**
     * Returns News items for the topic given in the body.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<News>>> getNewsListByTopic(FormBody body) {
        return RetrofitClient.getInstance().getApi().getNewsListByTopic(body);
    }

    /**
     * Returns News items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<News>>> getRelateList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getRelateList(body);
    }

    /**
     * Returns one HomeNews object, not a list.
     */
    @Override
    public Flowable<BaseResponse<HomeNews>> getHomePageNews(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHomePageNews(body);
    }

    /**
     * getNewsCategoryList and getUserLikeCategory share the NewsCategory element type.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<NewsCategory>>> getNewsCategoryList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getNewsCategoryList(body);
    }

    /**
     * Returns NewsCategory items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<NewsCategory>>> getUserLikeCategory(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserLikeCategory(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> likeNewsCategory(FormBody body) {
        return RetrofitClient.getInstance().getApi().likeNewsCategory(body);
    }

    /**
     * Returns News items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<News>>> getCollectList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getCollectList(body);
    }

    /**
     * Returns News items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<News>>> searchNews(FormBody body) {
        return RetrofitClient.getInstance().getApi().searchNews(body);
    }


    /**
     * Returns one News item.
     */
    @Override
    public Flowable<BaseResponse<News>> getNewsInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getNewsInfo(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> likeNews(FormBody body) {
        return RetrofitClient.getInstance().getApi().likeNews(body);
    }

    /**
     * Returns News items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<News>>> getLatestNews(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLatestNews(body);
    }

    /**
     * Returns one MessageNotifyYGJ object rather than a list, unlike getNotificationList.
     */
    @Override
    public Flowable<BaseResponse<MessageNotifyYGJ>> getNotificationListYGJ(FormBody body) {
      return   RetrofitClient.getInstance().getApi().getNotificationListYGJ(body);
    }

    /**
     * Returns one MessageUnreadCountYGJ.
     */
    @Override
    public Flowable<BaseResponse<MessageUnreadCountYGJ>> getUnreadCount(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUnreadCount(body);
    }

    /**
     * Untyped reply; reaches a different API method from setReaded.
     */
    @Override
    public Flowable<BaseResponse> setRead(FormBody body) {
        return RetrofitClient.getInstance().getApi().setRead(body);
    }

    /**
     * Returns one GeneralSettingBeanYGJ; setNotifySetting writes through an untyped reply.
     */
    @Override
    public Flowable<BaseResponse<GeneralSettingBeanYGJ>> getNotifySetting(FormBody body) {
        return RetrofitClient.getInstance().getApi().getNotifySetting(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> setNotifySetting(FormBody body) {
        return RetrofitClient.getInstance().getApi().setNotifySetting(body);
    }

    /**
     * Returns PerChannelBeanYGJ items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<PerChannelBeanYGJ>>> getMyFollowedChannels(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMyFollowedChannels(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> setStreamerNotifySetting(FormBody body) {
        return RetrofitClient.getInstance().getApi().setStreamerNotifySetting(body);
    }

    /**
     * Returns one Moment.
     */
    @Override
    public Flowable<BaseResponse<Moment>> getMomentInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMomentInfo(body);
    }

    /**
     * getTournamentList and getMyJoinedTournamentList share the Tournament element type.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Tournament>>> getTournamentList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getTournamentList(body);
    }

    /**
     * Returns Tournament items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Tournament>>> getMyJoinedTournamentList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMyJoinedTournamentList(body);
    }

    /**
     * Returns FaqInfo items, while searchFaqList returns Agreement items, so results of the two
     * need different handling.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<FaqInfo>>> getFaqList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getFaqList(body);
    }

    /**
     * Returns one Agreement, like getHelpFaqInfo and getHelpInfo.
     */
    @Override
    public Flowable<BaseResponse<Agreement>> getFaqInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getFaqInfo(body);
    }

    /**
     * Returns Agreement items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Agreement>>> getHelpList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHelpList(body);
    }

    /**
     * Returns one Agreement.
     */
    @Override
    public Flowable<BaseResponse<Agreement>> getHelpInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getHelpInfo(body);
    }

    /**
     * Returns LiveInfo items.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<LiveInfo>>> getPKlist(FormBody body) {
        return RetrofitClient.getInstance().getApi().getPKlist(body);
    }

    /**
     * Returns Agreement items, not FaqInfo.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Agreement>>> searchFaqList(FormBody body) {
        return RetrofitClient.getInstance().getApi().searchFaqList(body);
    }

    /**
     * The payload is a boxed Integer, so unboxing it into an int throws NullPointerException if
     * the payload is null.
     */
    @Override
    public Flowable<BaseResponse<Integer>> getPkLiveCount(FormBody body) {
        return RetrofitClient.getInstance().getApi().getPkLiveCount(body);
    }

    /**
     * Returns Category items, the same type as getSupportCategoryList.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Category>>> getCategoryList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getCategoryList(body);
    }

    /**
     * Returns one Tournament.
     */
    @Override
    public Flowable<BaseResponse<Tournament>> getTournamentDetail(FormBody body) {
        return RetrofitClient.getInstance().getApi().getTournamentDetail(body);
    }

    /**
     * Untyped reply.
     */
    @Override
    public Flowable<BaseResponse> checkCanSendOtp(FormBody body) {
        return RetrofitClient.getInstance().getApi().checkCanSendOtp(body);
    }

    /**
     * Untyped reply from the API method of the same name.
     */
    @Override
    public Flowable<BaseResponse> test(FormBody body) {
        return RetrofitClient.getInstance().getApi().test(body);
    }

    /**
     * Uses getNewsApi() rather than getApi(), so these items come through a separate API
     * interface, returned as EsportNews rather than News.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<EsportNews>>> getEsportNewsList(FormBody body) {
        return RetrofitClient.getInstance().getNewsApi().getEsportNewsList(body);
    }
}
