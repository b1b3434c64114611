/*
 * Declares the app's remote endpoints as a Retrofit interface, each abstract method pairing an
 * HTTP verb and a path with a call whose response arrives through an RxJava 2 Flowable. Most
 * methods POST a FormBody the caller has already filled and get back a BaseResponse envelope whose
 * type argument names the payload: one object, an ArrayList, an Integer, or nothing when the type
 * is left raw. The methods after the guardian group use typed request objects, query and path
 * parameters, and responses not wrapped in BaseResponse. Nothing here sends a request by itself. A
 * Retrofit instance, built with one base URL and an RxJava 2 call adapter, creates the
 * implementation, and each subscription to a returned Flowable sends one request.
 */
package vn.cyveren.live.net;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.home.notification.TeamInviteInfoYGJ;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.model.entity.AchievementInfoYGJ;
import vn.cyveren.live.model.entity.Agreement;
import vn.cyveren.live.model.entity.AnchorRank;
import vn.cyveren.live.model.entity.AnchorTaskStatus;
import vn.cyveren.live.model.entity.BankAccount;
import vn.cyveren.live.model.entity.BankInfo;
import vn.cyveren.live.model.entity.BannedUser;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.BillingModel;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.CheckManager;
import vn.cyveren.live.model.entity.Clip;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.model.entity.ClipList;
import vn.cyveren.live.model.entity.CoinsRecord;
import vn.cyveren.live.model.entity.Comment;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.model.entity.ConsumptionRecord;
import vn.cyveren.live.model.entity.Contribution;
import vn.cyveren.live.model.entity.DailyReward;
import vn.cyveren.live.model.entity.EContractInfo;
import vn.cyveren.live.model.entity.EndLive;
import vn.cyveren.live.model.entity.EsportNews;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.EventPrize;
import vn.cyveren.live.model.entity.EventStage;
import vn.cyveren.live.model.entity.EventStageScheduleList;
import vn.cyveren.live.model.entity.FanClub;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.FanClubMember;
import vn.cyveren.live.model.entity.FanTask;
import vn.cyveren.live.model.entity.FaqInfo;
import vn.cyveren.live.model.entity.Game;
import vn.cyveren.live.model.entity.GeneralSettingBeanYGJ;
import vn.cyveren.live.model.entity.GiftHistory;
import vn.cyveren.live.model.entity.GiftLog;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.model.entity.GiveawayInfo;
import vn.cyveren.live.model.entity.GuardianCount;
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
import vn.cyveren.live.model.entity.LiveData;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.LiveManagerInfo;
import vn.cyveren.live.model.entity.LocalMp4;
import vn.cyveren.live.model.entity.Match;
import vn.cyveren.live.model.entity.MeaageAllNotify;
import vn.cyveren.live.model.entity.MessageNotify;
import vn.cyveren.live.model.entity.MessageNotifyYGJ;
import vn.cyveren.live.model.entity.MessageUnreadCountYGJ;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.MyFanClubInfo;
import vn.cyveren.live.model.entity.Nation;
import vn.cyveren.live.model.entity.News;
import vn.cyveren.live.model.entity.NewsCategory;
import vn.cyveren.live.model.entity.OperationLog;
import vn.cyveren.live.model.entity.OrderInfo;
import vn.cyveren.live.model.entity.Participant;
import vn.cyveren.live.model.entity.PerChannelBeanYGJ;
import vn.cyveren.live.model.entity.PkConfig;
import vn.cyveren.live.model.entity.PushSecret;
import vn.cyveren.live.model.entity.Registration;
import vn.cyveren.live.model.entity.SensitiveWord;
import vn.cyveren.live.model.entity.StagePlayer;
import vn.cyveren.live.model.entity.StreamerRecord;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.model.entity.TeamNameAvailableYGJ;
import vn.cyveren.live.model.entity.TeamScore;
import vn.cyveren.live.model.entity.TickLog;
import vn.cyveren.live.model.entity.Ticket;
import vn.cyveren.live.model.entity.TicketComment;
import vn.cyveren.live.model.entity.TopUpRecord;
import vn.cyveren.live.model.entity.Topic;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.model.entity.TournamentParticpant;
import vn.cyveren.live.model.entity.TournamentPrize;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.UserRank;
import vn.cyveren.live.model.entity.UserTaskStatus;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.model.entity.Vote;
import vn.cyveren.live.model.entity.WithDrawHistory;
import vn.cyveren.live.model.entity.stringee.BaseStringeeResponse;
import vn.cyveren.live.model.entity.stringee.CancelTicketRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketNoteRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketResponse;
import vn.cyveren.live.model.entity.stringee.ListTicketNoteResponse;
import vn.cyveren.live.model.entity.stringee.ListTicketRequest;
import vn.cyveren.live.model.entity.stringee.ListTicketResponse;
import vn.cyveren.refactor.data.source.remote.model.ads.AdsData;
import vn.cyveren.refactor.data.source.remote.model.ads.UpdateAdsRequest;
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData;

/**
 * Retrofit's create() backs this interface with a dynamic proxy, so each method needs a verb
 * annotation and each parameter an annotation Retrofit understands, or the first call fails with
 * an IllegalArgumentException. A proxy resolves paths against the single base URL of the instance
 * that made it, so methods meant for different hosts must be reached through separate instances
 * built from this interface.
 */
public interface APIService {

    /**
     * Interface fields are implicitly public static final, and these String literals are
     * compile-time constants inlined into callers, so changing one means recompiling its callers.
     * Used as a Retrofit base, this value would put the relative set-ads path just beneath it,
     * while the /ads/... paths, which begin with a slash, would resolve from its host root.
     */
    String baseUrlSoldaVikAds = "https://cms.ads.streamapp.example/";

    /**
     * Holds scheme, host and port only, with no trailing slash, so code that joins a path to it by
     * string concatenation must supply the separating slash.
     */
    String IP_API = "http://im.streamapp-global.example:10000";
    /**
     * The secure WebSocket scheme marks this address for a socket client; Retrofit base URLs
     * accept only http and https, so no method here can target it.
     */
    String IP_WS = "wss://im.streamapp.example:17443";

    String baseBankUrl = "https://api.vietqr.io/";
    /**
     * Has no path of its own, so a relative path such as api/user/login and a rooted one such as
     * /api/gift/getGiftList both resolve to the host followed by that same path.
     */
    String baseUrl = "https://api.streamapp.example/";
    /**
     * Unlike the others, this base ends in a v1/ path segment, so the relative ticket and
     * ticketNote paths resolve to .../v1/ticket and .../v1/ticketNote, while a path starting with
     * a slash would skip v1/ and land at the host root.
     */
    String baseStringeeUrl = "https://api.stringeex.com/v1/";
    /**
     * A cleartext http address with a port on a private network range; by default Android refuses
     * cleartext traffic for apps targeting API level 28 or higher unless the network security
     * configuration permits that host.
     */
    String baseTestUrl = "http://192.168.0.100:9000/";
    /**
     * Ends in a slash, so a file name appended to it forms a full asset address with no extra
     * joining logic.
     */
    String baseDownLoadUrl = "https://assets.streamapp-cdn.example/dy-stickers/";
    String h5Url = "https://apph5.streamapp.example/";
    /**
     * Holds only a path, with slashes at both ends, so it has meaning only once a host is placed
     * in front of it.
     */
    String userCenterUrl = "/personalCenter/";
    String cyverenNewsUrl = "https://news.dev.streamstudio.example/";
    /**
     * An https address on a bare IP with a port, so TLS hostname verification checks the server
     * certificate against that IP rather than against a domain name.
     */
    String clipVideoUrl = "https://203.0.113.17:8199/";

    /**
     * Retrofit hands a RequestBody parameter such as FormBody to OkHttp unchanged and skips any
     * converter, so the body goes out form-urlencoded with exactly the fields the caller added.
     */
    @POST("api/user/login")
    Flowable<BaseResponse<UserInfoModel>> login(@Body FormBody body);

    /**
     * Returns an OrderInfo payload, whereas the exchange and verify calls that follow return only
     * the envelope, so their result is judged from the envelope alone.
     */
    @POST("api/order/createTopupOrder")
    Flowable<BaseResponse<OrderInfo>> createTopupOrder(@Body FormBody body);

    /**
     * A raw BaseResponse leaves the payload type undeclared, so callers get no typed data from it;
     * the same holds for every method below declared this way.
     */
    @POST("api/order/diamondCoinExchange")
    Flowable<BaseResponse> diamondCoinExchange(@Body FormBody body);

    /**
     * Both verify calls use the verifyOrder action but under different prefixes, api/order here
     * and api/vip next, so regular and VIP orders reach separate server routes.
     */
    @POST("api/order/verifyOrder")
    Flowable<BaseResponse> verifyAndroidOrder(@Body FormBody body);

    @POST("api/vip/verifyOrder")
    Flowable<BaseResponse> verifyAndroidRoyalOrder(@Body FormBody body);

    @POST("api/video/videoPay")
    Flowable<BaseResponse> videoPay(@Body FormBody body);

    /**
     * These two delete calls pair with watchLiveLogs and watchVideoLogs below; which entries to
     * remove travels in the form body, and only the envelope comes back.
     */
    @POST("api/userCenter/deleteWatchLiveLog")
    Flowable<BaseResponse> deleteWatchLiveLog(@Body FormBody body);

    @POST("api/userCenter/deleteWatchVideoLog")
    Flowable<BaseResponse> deleteWatchVideoLog(@Body FormBody body);

    @POST("api/order/getPriceList")
    Flowable<BaseResponse<ArrayList<BillingModel>>> getPriceList(@Body FormBody body);

    @POST("api/vip/createVipOrder")
    Flowable<BaseResponse<OrderInfo>> createVipOrder(@Body FormBody body);

    @POST("api/vip/getVipPriceList")
    Flowable<BaseResponse<ArrayList<BillingModel>>> getVipPriceList(@Body FormBody body);

    /**
     * No list call in this interface takes query parameters, so any paging or filter values have
     * to go into the same FormBody as the other fields.
     */
    @POST("api/userCenter/watchLiveLogs")
    Flowable<BaseResponse<ArrayList<LiveInfo>>> watchLiveLogs(@Body FormBody body);

    @POST("api/userCenter/watchVideoLogs")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> watchVideoLogs(@Body FormBody body);

    @POST("api/userCenter/coinLogs")
    Flowable<BaseResponse<ArrayList<CoinsRecord>>> coinLogs(@Body FormBody body);

    @POST("api/userCenter/diamondConsumeLogs")
    Flowable<BaseResponse<ArrayList<ConsumptionRecord>>> diamondConsumeLogs(@Body FormBody body);

    @POST("api/userCenter/topUpHistory")
    Flowable<BaseResponse<ArrayList<TopUpRecord>>> topUpHistory(@Body FormBody body);

    @POST("api/userCenter/getMyRegistrationList")
    Flowable<BaseResponse<ArrayList<Registration>>> getMyRegistrationList(@Body FormBody body);

    @POST("api/userCenter/getMyJoinedTournamentList")
    Flowable<BaseResponse<ArrayList<Tournament>>> getMyJoinedTournamentList(@Body FormBody body);

    /**
     * Returns no model, so an updated copy of the user comes only from a later getUserInfo or
     * getUserSimpleInfo call.
     */
    @POST("api/user/editUserInfo")
    Flowable<BaseResponse> editUserInfo(@Body FormBody body);

    @POST("api/live/getLiveData")
    Flowable<BaseResponse<LiveData>> getLiveData(@Body FormBody body);

    @POST("api/live/getLiveGifts")
    Flowable<BaseResponse<ArrayList<GiftLog>>> getLiveGifts(@Body FormBody body);

    /**
     * The four report calls share the report action across the live, moment, video and user
     * prefixes, and each returns only the envelope, so the form body alone identifies what is
     * reported.
     */
    @POST("api/live/report")
    Flowable<BaseResponse> reoprtLive(@Body FormBody body);

    @POST("api/moment/report")
    Flowable<BaseResponse> reoprtMoment(@Body FormBody body);

    @POST("api/video/report")
    Flowable<BaseResponse> reoprtVideo(@Body FormBody body);

    @POST("api/user/report")
    Flowable<BaseResponse> reoprtUser(@Body FormBody body);

    @POST("api/user/updatePushToken")
    Flowable<BaseResponse> updatePushToken(@Body FormBody body);

    @POST("api/rank/getUserRankList")
    Flowable<BaseResponse<ArrayList<UserRank>>> getUserRankList(@Body FormBody body);

    @POST("api/config/getCommonConfig")
    Flowable<BaseResponse<CommonConfig>> getCommonConfig(@Body FormBody body);

    /**
     * getUserInfo, getUserSimpleInfo, getAnchorInfo and getAnchorSimpleInfo all yield
     * UserInfoModel, so the type alone does not show which endpoint filled it.
     */
    @POST("api/user/getUserInfo")
    Flowable<BaseResponse<UserInfoModel>> getUserInfo(@Body FormBody body);

    /**
     * The user-level achievement calls sit under api/userCenter, while createAchievement and
     * getAchievements below use api/team; both getters return the same Achievement element type.
     */
    @POST("api/userCenter/getAchievements")
    Flowable<BaseResponse<ArrayList<Achievement>>> getUserAchievements(@Body FormBody body);

    @POST("api/userCenter/createAchievement")
    Flowable<BaseResponse> createUserAchievement(@Body FormBody body);

    /**
     * The user-level counterpart is setAchievementPrivacy under api/userCenter further down; the
     * two differ only by prefix and method name.
     */
    @POST("api/team/setAchievementPrivacy")
    Flowable<BaseResponse> setTeamAchievementPrivacy(@Body FormBody body);

    @POST("api/team/createAchievement")
    Flowable<BaseResponse> createAchievement(@Body FormBody body);

    @POST("api/team/getAchievements")
    Flowable<BaseResponse<ArrayList<Achievement>>> getAchievements(@Body FormBody body);

    @POST("api/team/getAchievementInfo")
    Flowable<BaseResponse<AchievementInfoYGJ>> getAchievementInfo(@Body FormBody body);

    /**
     * The follow feeds split into per-kind lists (live, moments, video, offline anchors) and three
     * home-data calls that each return one aggregate object.
     */
    @POST("api/userCenter/getMyAttentAnchors")
    Flowable<BaseResponse<ArrayList<UserInfoModel>>> getMyAttentAnchors(@Body FormBody body);

    @POST("api/follow/getAttentedAnchorLive")
    Flowable<BaseResponse<ArrayList<LiveInfo>>> getAttentedAnchorLive(@Body FormBody body);

    @POST("api/follow/getAttentedUsersMoments")
    Flowable<BaseResponse<ArrayList<Moment>>> getAttentedUsersMoments(@Body FormBody body);

    @POST("api/follow/getAttentedUsersVideo")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> getAttentedUsersVideo(@Body FormBody body);

    @POST("api/follow/getVideoHomeData")
    Flowable<BaseResponse<HomeFollowVideo>> getVideoHomeData(@Body FormBody body);

    @POST("api/follow/getLiveHomeData")
    Flowable<BaseResponse<HomeFollowLive>> getLiveHomeData(@Body FormBody body);

    @POST("api/follow/getMomentHomeData")
    Flowable<BaseResponse<HomeFollowMoment>> getMomentHomeData(@Body FormBody body);

    @POST("api/follow/getAttentedOfflineAnchor")
    Flowable<BaseResponse<ArrayList<UserInfoModel>>> getAttentedOfflineAnchor(@Body FormBody body);

    /**
     * These banner lists come from the main API's api/ads routes as HomeBanner items; the ads
     * methods at the end of the interface use other types and no envelope.
     */
    @POST("api/ads/getLiveHomeScrollAd")
    Flowable<BaseResponse<ArrayList<HomeBanner>>> getLiveHomeScrollAd(@Body FormBody body);

    @POST("api/ads/getVideoHomeScrollAd")
    Flowable<BaseResponse<ArrayList<HomeBanner>>> getVideoHomeScrollAd(@Body FormBody body);

    @POST("api/anchor/getAnchorInfo")
    Flowable<BaseResponse<UserInfoModel>> getAnchorInfo(@Body FormBody body);

    @POST("api/anchor/getAnchorSimpleInfo")
    Flowable<BaseResponse<UserInfoModel>> getAnchorSimpleInfo(@Body FormBody body);

    @POST("api/userCenter/getRecommendAnchors")
    Flowable<BaseResponse<ArrayList<UserInfoModel>>> getRecommendAnchors(@Body FormBody body);

    /**
     * blockUser and attentAnchor return only the envelope, so the caller knows the new block or
     * follow state only from the request it sent.
     */
    @POST("api/anchor/blockUser")
    Flowable<BaseResponse> blockUser(@Body FormBody body);

    @POST("api/anchor/attentAnchor")
    Flowable<BaseResponse> attentAnchor(@Body FormBody body);

    /**
     * Returns no payload; the paid state is exposed only through checkLivePaid's HasPaid object.
     */
    @POST("api/live/payLive")
    Flowable<BaseResponse> payLive(@Body FormBody body);

    @POST("api/live/checkLivePaid")
    Flowable<BaseResponse<HasPaid>> checkLivePaid(@Body FormBody body);

    /**
     * Muting, kicking and setting a room manager return only the envelope, whereas getMgrList
     * returns one LiveManagerInfo object rather than a list.
     */
    @POST("api/live/muteUser")
    Flowable<BaseResponse> muteUser(@Body FormBody body);

    @POST("api/live/kickOut")
    Flowable<BaseResponse> kickOut(@Body FormBody body);

    @POST("api/live/setRoomMgr")
    Flowable<BaseResponse> setRoomMgr(@Body FormBody body);

    @POST("api/live/getMgrList")
    Flowable<BaseResponse<LiveManagerInfo>> getMgrList(@Body FormBody body);

    @POST("api/userCenter/getMyVideoList")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> getMyVideoList(@Body FormBody body);

    /**
     * Resetting returns no new value; the current secret has to be read separately through
     * getLivestreamSecret as a PushSecret.
     */
    @POST("api/anchorCenter/resetPushSecret")
    Flowable<BaseResponse> resetPushSecret(@Body FormBody body);

    @POST("api/anchorCenter/getLivestreamSecret")
    Flowable<BaseResponse<PushSecret>> getLivestreamSecret(@Body FormBody body);

    @POST("api/anchorCenter/getLivestreamRoom")
    Flowable<BaseResponse<LiveInfo>> getLivestreamRoom(@Body FormBody body);

    /**
     * Unlike most update calls here, this one returns the room as a LiveInfo payload, so the
     * caller gets the server's copy straight from the response.
     */
    @POST("api/anchorCenter/updateLivestreamRoom")
    Flowable<BaseResponse<LiveInfo>> updateLivestreamRoom(@Body FormBody body);

    @POST("api/anchorCenter/getLiveStatistics")
    Flowable<BaseResponse<StreamerRecord>> getLiveStatistics(@Body FormBody body);

    @POST("api/anchorCenter/giftLogs")
    Flowable<BaseResponse<GiftHistory>> giftLogs(@Body FormBody body);

    @POST("api/anchorCenter/getViewerStatus")
    Flowable<BaseResponse<CheckManager>> getViewerStatus(@Body FormBody body);

    @POST("api/anchorCenter/getRoomPriceSelection")
    Flowable<BaseResponse<ArrayList<String>>> getRoomPriceSelection(@Body FormBody body);

    @POST("api/anchorCenter/getFans")
    Flowable<BaseResponse<ArrayList<UserInfoModel>>> getFans(@Body FormBody body);

    @POST("api/anchorCenter/getBlockList")
    Flowable<BaseResponse<ArrayList<UserInfoModel>>> getBlockList(@Body FormBody body);

    /**
     * addBadWord returns the created SensitiveWord while deleteBadWord returns only the envelope,
     * so a local list can take the new entry straight from the add response.
     */
    @POST("api/anchorCenter/getBadWordList")
    Flowable<BaseResponse<ArrayList<SensitiveWord>>> getBadWordList(@Body FormBody body);

    @POST("api/anchorCenter/addBadWord")
    Flowable<BaseResponse<SensitiveWord>> addBadWord(@Body FormBody body);

    @POST("api/anchorCenter/deleteBadWord")
    Flowable<BaseResponse> deleteBadWord(@Body FormBody body);

    /**
     * Each search call returns a list of one content type; keywords, lives, videos, moments,
     * streamers and news are handled by separate methods.
     */
    @POST("api/search/hotKeyword")
    Flowable<BaseResponse<ArrayList<HotKeyWord>>> hotKeyword(@Body FormBody body);

    @POST("api/search/searchLive")
    Flowable<BaseResponse<ArrayList<LiveInfo>>> searchLive(@Body FormBody body);

    @POST("api/topic/getTopicInfo")
    Flowable<BaseResponse<Topic>> getTopicInfo(@Body FormBody body);

    @POST("api/topic/getTopicList")
    Flowable<BaseResponse<ArrayList<Topic>>> getTopicList(@Body FormBody body);

    @POST("api/video/getListByCategory")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> getListByCategory(@Body FormBody body);

    @POST("api/video/getListByUser")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> getVideoListByUser(@Body FormBody body);

    /**
     * Moment replies use the same action name under api/moment further down; both calls yield
     * Comment lists.
     */
    @POST("api/video/getCommentReplys")
    Flowable<BaseResponse<ArrayList<Comment>>> getVideoCommentReplys(@Body FormBody body);

    @POST("api/search/searchVideo")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> searchVideo(@Body FormBody body);

    @POST("api/search/searchMoment")
    Flowable<BaseResponse<ArrayList<Moment>>> searchMoment(@Body FormBody body);

    @POST("api/user/getUserSimpleInfo")
    Flowable<BaseResponse<UserInfoModel>> getUserSimpleInfo(@Body FormBody body);

    @POST("api/userCenter/getMyMomentList")
    Flowable<BaseResponse<ArrayList<Moment>>> getMyMomentList(@Body FormBody body);

    @POST("api/rank/getAnchorRankList")
    Flowable<BaseResponse<ArrayList<AnchorRank>>> getAnchorRankList(@Body FormBody body);

    @POST("api/userCenter/getMyEventList")
    Flowable<BaseResponse<ArrayList<Event>>> getMyEventList(@Body FormBody body);

    /**
     * Category serves both these live categories and the support categories under api/support, so
     * the element type does not reveal the source.
     */
    @POST("api/live/getCategoryList")
    Flowable<BaseResponse<ArrayList<Category>>> getCategoryList(@Body FormBody body);

    @POST("api/anchorCenter/getMyGuardianList")
    Flowable<BaseResponse<ArrayList<GuardianInfo>>> getMyGuardianList(@Body FormBody body);

    /**
     * Returns the room as LiveInfo, and endLive further down returns an EndLive object, so both
     * ends of a broadcast carry a payload.
     */
    @POST("api/live/startLive")
    Flowable<BaseResponse<LiveInfo>> startLive(@Body FormBody body);

    @POST("api/moment/collectMoment")
    Flowable<BaseResponse> collectMoment(@Body FormBody body);

    @POST("api/moment/likeMoment")
    Flowable<BaseResponse> likeMoment(@Body FormBody body);

    @POST("api/moment/deleteComment")
    Flowable<BaseResponse> deleteComment(@Body FormBody body);

    @POST("api/moment/likeComment")
    Flowable<BaseResponse> likeComment(@Body FormBody body);

    @POST("api/moment/getComments")
    Flowable<BaseResponse<ArrayList<Comment>>> getComments(@Body FormBody body);

    /**
     * Java cannot hold two methods with the same name and parameter types, so actions that share a
     * name under different prefixes, like getHotList here, get distinct method names.
     */
    @POST("api/moment/getHotList")
    Flowable<BaseResponse<ArrayList<Moment>>> getHotList(@Body FormBody body);

    @POST("api/video/getHotList")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> getHotVideos(@Body FormBody body);

    @POST("api/moment/delete")
    Flowable<BaseResponse> deleteMoment(@Body FormBody body);

    @POST("api/video/delete")
    Flowable<BaseResponse> deleteVideo(@Body FormBody body);

    @POST("api/moment/setPrivacy")
    Flowable<BaseResponse> setPrivacy(@Body FormBody body);

    @POST("api/video/donate")
    Flowable<BaseResponse> donate(@Body FormBody body);

    @POST("api/moment/getCollection")
    Flowable<BaseResponse<ArrayList<Moment>>> getCollectionMoment(@Body FormBody body);

    @POST("api/video/getMyCollection")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> getMyCollection(@Body FormBody body);

    /**
     * The vote calls that change state differ in payload: votePut and createVote return the
     * resulting Vote, while stopVote returns only the envelope.
     */
    @POST("api/vote/getLiveLatestVote")
    Flowable<BaseResponse<Vote>> getLiveLatestVote(@Body FormBody body);

    @POST("api/vote/stopVote")
    Flowable<BaseResponse> stopVote(@Body FormBody body);

    @POST("api/vote/votePut")
    Flowable<BaseResponse<Vote>> votePut(@Body FormBody body);

    @POST("api/vote/createVote")
    Flowable<BaseResponse<Vote>> createVote(@Body FormBody body);

    @POST("api/live/checkIsMgr")
    Flowable<BaseResponse<CheckManager>> checkIsMgr(@Body FormBody body);

    @POST("api/video/collectVideo")
    Flowable<BaseResponse> collectVideo(@Body FormBody body);

    @POST("api/video/getVideoInfo")
    Flowable<BaseResponse<VideoInfo>> getVideoInfo(@Body FormBody body);

    /**
     * Video comment actions mirror the moment ones under api/video: publishing returns the created
     * Comment, while liking and deleting return only the envelope.
     */
    @POST("api/video/likeComment")
    Flowable<BaseResponse> likeVideoComment(@Body FormBody body);

    @POST("api/video/publishComment")
    Flowable<BaseResponse<Comment>> publishVideoComment(@Body FormBody body);

    @POST("api/video/likeVideo")
    Flowable<BaseResponse> likeVideo(@Body FormBody body);

    @POST("api/video/getComments")
    Flowable<BaseResponse<ArrayList<Comment>>> getVideoComments(@Body FormBody body);

    @POST("api/video/deleteComment")
    Flowable<BaseResponse> deleteVideoComment(@Body FormBody body);

    @POST("api/vote/getLiveVoteHistory")
    Flowable<BaseResponse<ArrayList<Vote>>> getLiveVoteHistory(@Body FormBody body);

    @POST("api/vote/deleteHistoryVote")
    Flowable<BaseResponse> deleteHistoryVote(@Body FormBody body);

    /**
     * Kick and mute histories share OperationLog, while the current muted and kicked users share
     * BannedUser, so past actions and present state use different types.
     */
    @POST("api/live/getKickLog")
    Flowable<BaseResponse<ArrayList<OperationLog>>> getKickLog(@Body FormBody body);

    @POST("api/live/getContributeRank")
    Flowable<BaseResponse<ArrayList<Contribution>>> getContributeRank(@Body FormBody body);

    @POST("api/live/getMuteLog")
    Flowable<BaseResponse<ArrayList<OperationLog>>> getMuteLog(@Body FormBody body);

    @POST("api/live/getMutedUserList")
    Flowable<BaseResponse<ArrayList<BannedUser>>> getMutedUserList(@Body FormBody body);

    @POST("api/live/getKickedUserList")
    Flowable<BaseResponse<ArrayList<BannedUser>>> getKickedUserList(@Body FormBody body);

    @POST("api/video/publishRecord")
    Flowable<BaseResponse> publishRecord(@Body FormBody body);

    /**
     * These support-ticket calls follow the FormBody style of the main API; the ticket methods at
     * the end use typed request objects and their own response types.
     */
    @POST("api/support/cancelSupportTicket")
    Flowable<BaseResponse> cancelSupportTicket(@Body FormBody body);

    @POST("api/support/getSupportTicketList")
    Flowable<BaseResponse<ArrayList<Ticket>>> getSupportTicketList(@Body FormBody body);

    @POST("api/support/getSupportTicketInfo")
    Flowable<BaseResponse<Ticket>> getSupportTicketInfo(@Body FormBody body);

    @POST("api/support/setSupportTicketComments")
    Flowable<BaseResponse> setSupportTicketComments(@Body FormBody body);

    @POST("api/support/getSupportTicketComments")
    Flowable<BaseResponse<ArrayList<TicketComment>>> getSupportTicketComments(@Body FormBody body);

    @POST("api/support/getSupportTicketDoneLog")
    Flowable<BaseResponse<TickLog>> getSupportTicketDoneLog(@Body FormBody body);

    @POST("api/support/getSupportCategoryList")
    Flowable<BaseResponse<ArrayList<Category>>> getSupportCategoryList(@Body FormBody body);

    @POST("api/support/createSupportTicket")
    Flowable<BaseResponse> createSupportTicket(@Body FormBody body);

    @POST("api/news/getLatestNews")
    Flowable<BaseResponse<ArrayList<News>>> getLatestNews(@Body FormBody body);

    @POST("api/news/getCollectList")
    Flowable<BaseResponse<ArrayList<News>>> getCollectList(@Body FormBody body);

    @POST("api/moment/publishComment")
    Flowable<BaseResponse<Comment>> publishComment(@Body FormBody body);

    @POST("api/video/publish")
    Flowable<BaseResponse> publishVideo(@Body FormBody body);

    @POST("api/video/editVideo")
    Flowable<BaseResponse> editVideo(@Body FormBody body);

    @POST("api/moment/getCommentReplys")
    Flowable<BaseResponse<ArrayList<Comment>>> getCommentReplys(@Body FormBody body);

    @POST("api/moment/getListByUser")
    Flowable<BaseResponse<ArrayList<Moment>>> getListByUser(@Body FormBody body);

    @POST("api/moment/getNewestList")
    Flowable<BaseResponse<ArrayList<Moment>>> getNewestList(@Body FormBody body);

    @POST("api/moment/sharedMoment")
    Flowable<BaseResponse> sharedMoment(@Body FormBody body);

    @POST("api/moment/publish")
    Flowable<BaseResponse> publish(@Body FormBody body);

    @POST("api/moment/getMomentInfo")
    Flowable<BaseResponse<Moment>> getMomentInfo(@Body FormBody body);

    @POST("api/news/getNewsInfo")
    Flowable<BaseResponse<News>> getNewsInfo(@Body FormBody body);

    @POST("api/live/getLiveInfo")
    Flowable<BaseResponse<LiveInfo>> getLiveInfo(@Body FormBody body);

    @POST("api/video/getRelateVideoByCategory")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> getRelateVideoByCategory(@Body FormBody body);

    @POST("api/video/getRelateVideoByTopic")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> getRelateVideoByTopic(@Body FormBody body);

    @POST("api/video/listInTopic")
    Flowable<BaseResponse<ArrayList<VideoInfo>>> listVideoInTopic(@Body FormBody body);

    @POST("api/live/getRelateRecLives")
    Flowable<BaseResponse<ArrayList<LiveInfo>>> getRelateRecLives(@Body FormBody body);

    @POST("api/live/getPKlist")
    Flowable<BaseResponse<ArrayList<LiveInfo>>> getPKlist(@Body FormBody body);

    @POST("api/live/getPkAnchorList")
    Flowable<BaseResponse<ArrayList<LiveInfo>>> getPkAnchorList(@Body FormBody body);

    /**
     * This path begins with a slash, unlike its neighbours, so Retrofit resolves it from the base
     * URL's host root; it matches the relative form only when the base has no path.
     */
    @POST("/api/gift/getGiftList")
    Flowable<BaseResponse<ArrayList<ChatReceiveGiftBean>>> getGiftList(@Body FormBody body);

    @POST("api/gift/getUserGiftBag")
    Flowable<BaseResponse<ArrayList<ChatReceiveGiftBagBean>>> getUserGiftBag(@Body FormBody body);

    /**
     * Returns a GiftResult payload, while the bag and coin variants that follow return only the
     * envelope.
     */
    @POST("api/gift/sendGift")
    Flowable<BaseResponse<GiftResult>> sendGift(@Body FormBody body);

    @POST("api/gift/sendBagGift")
    Flowable<BaseResponse> sendBagGift(@Body FormBody body);

    @POST("api/gift/sendCoinGift")
    Flowable<BaseResponse> sendCoinGift(@Body FormBody body);

    @POST("api/video/getHomePageList")
    Flowable<BaseResponse<ArrayList<HomeVideoList>>> getHomePageList(@Body FormBody body);

    @POST("api/live/getHomePageLives")
    Flowable<BaseResponse<ArrayList<HomeLiveList>>> getHomePageLives(@Body FormBody body);

    @POST("api/live/getHotLives")
    Flowable<BaseResponse<ArrayList<LiveInfo>>> getHotLives(@Body FormBody body);

    @POST("api/live/getLivesByCategory")
    Flowable<BaseResponse<ArrayList<LiveInfo>>> getLivesByCategory(@Body FormBody body);

    @POST("api/news/getHomePageNews")
    Flowable<BaseResponse<HomeNews>> getHomePageNews(@Body FormBody body);

    @POST("api/news/getNewsListByTopic")
    Flowable<BaseResponse<ArrayList<News>>> getNewsListByTopic(@Body FormBody body);

    @POST("api/news/getUserLikeCategory")
    Flowable<BaseResponse<ArrayList<NewsCategory>>> getUserLikeCategory(@Body FormBody body);

    @POST("api/news/getNewsCategoryList")
    Flowable<BaseResponse<ArrayList<NewsCategory>>> getNewsCategoryList(@Body FormBody body);

    @POST("api/news/likeCategory")
    Flowable<BaseResponse> likeNewsCategory(@Body FormBody body);

    @POST("api/news/likeNews")
    Flowable<BaseResponse> likeNews(@Body FormBody body);

    @POST("api/live/getVipViewers")
    Flowable<BaseResponse<ArrayList<UserInfoModel>>> getVipViewers(@Body FormBody body);

    @POST("api/news/getRelateList")
    Flowable<BaseResponse<ArrayList<News>>> getRelateList(@Body FormBody body);

    @POST("api/ads/getLaunchAd")
    Flowable<BaseResponse> getLaunchAd(@Body FormBody body);

    @POST("api/tournament/getEventPrize")
    Flowable<BaseResponse<ArrayList<EventPrize>>> getEventPrize(@Body FormBody body);

    @POST("api/tournament/getEventStages")
    Flowable<BaseResponse<ArrayList<EventStage>>> getEventStages(@Body FormBody body);

    @POST("api/live/stopPk")
    Flowable<BaseResponse> stopPk(@Body FormBody body);

    @POST("api/tournament/getStageParticipant")
    Flowable<BaseResponse<ArrayList<StagePlayer>>> getStageParticipant(@Body FormBody body);

    /**
     * Creating and editing a fan club go through one call, createEditFanClub, which returns only
     * the envelope.
     */
    @POST("api/fansclub/getFanClubInfo")
    Flowable<BaseResponse<FanClubInfo>> getFanClubInfo(@Body FormBody body);

    @POST("api/fansclub/createEditFanClub")
    Flowable<BaseResponse> createEditFanClub(@Body FormBody body);

    @POST("api/fansclub/getFanClubRankList")
    Flowable<BaseResponse<ArrayList<FanClub>>> getFanClubRankList(@Body FormBody body);

    @POST("api/fansclub/getJoinedFanClubs")
    Flowable<BaseResponse<ArrayList<JoinFanClubInfo>>> getJoinedFanClubs(@Body FormBody body);

    @POST("api/fansclub/getMyInfoInClub")
    Flowable<BaseResponse<MyFanClubInfo>> getMyInfoInClub(@Body FormBody body);

    @POST("api/fansclub/getBadgeInUse")
    Flowable<BaseResponse<JoinFanClubInfo>> getBadgeInUse(@Body FormBody body);

    @POST("api/fansclub/setBadgeInUse")
    Flowable<BaseResponse> setBadgeInUse(@Body FormBody body);

    @POST("api/fansclub/getMembersList")
    Flowable<BaseResponse<ArrayList<FanClubMember>>> getMembersList(@Body FormBody body);

    @POST("api/tournament/getTournamentList")
    Flowable<BaseResponse<ArrayList<Tournament>>> getTournamentList(@Body FormBody body);

    @POST("api/tournament/getTournamentDetail")
    Flowable<BaseResponse<Tournament>> getTournamentDetail(@Body FormBody body);

    @POST("api/tournament/getTournamentParticpantList")
    Flowable<BaseResponse<ArrayList<TournamentParticpant>>> getTournamentParticpantList(@Body FormBody body);

    @POST("api/tournament/getTournamentPrizeList")
    Flowable<BaseResponse<ArrayList<TournamentPrize>>> getTournamentPrizeList(@Body FormBody body);

    /**
     * Finishing a fan task returns only the envelope, so fresh task status comes only from calling
     * fanTaskStatus again.
     */
    @POST("api/fansclub/fanTaskStatus")
    Flowable<BaseResponse<ArrayList<FanTask>>> fanTaskStatus(@Body FormBody body);

    @POST("api/fansclub/finishFanTaskStatus")
    Flowable<BaseResponse> finishFanTaskStatus(@Body FormBody body);

    @POST("api/dailyTask/taskStatus")
    Flowable<BaseResponse<ArrayList<UserTaskStatus>>> taskStatus(@Body FormBody body);

    /**
     * The method shares its name with the element type AnchorTaskStatus; Java keeps method and
     * type names apart, so the type argument still refers to the imported class.
     */
    @POST("api/dailyTask/AnchorTaskStatus")
    Flowable<BaseResponse<ArrayList<AnchorTaskStatus>>> AnchorTaskStatus(@Body FormBody body);

    @POST("api/dailyTask/anchorLive2h")
    Flowable<BaseResponse> anchorLive2h(@Body FormBody body);

    @POST("api/dailyTask/anchorLive30m")
    Flowable<BaseResponse> anchorLive30m(@Body FormBody body);

    @POST("api/dailyTask/finishStreamerTask")
    Flowable<BaseResponse> finishStreamerTask(@Body FormBody body);

    @POST("api/dailyTask/userCheckin")
    Flowable<BaseResponse> userCheckin(@Body FormBody body);

    /**
     * The payload is a boxed Integer; if the parsed data is null, auto-unboxing it into an int
     * throws a NullPointerException, and the same holds for getPkLiveCount.
     */
    @POST("api/dailyTask/getDailyCoinExp")
    Flowable<BaseResponse<Integer>> getDailyCoinExp(@Body FormBody body);

    @POST("api/dailyTask/userWatchLive")
    Flowable<BaseResponse> userWatchLive(@Body FormBody body);

    @POST("api/dailyTask/getShareAward")
    Flowable<BaseResponse> getShareAward(@Body FormBody body);

    /**
     * getBoxAward returns one DailyReward, and getUserBoxStage returns a list of them from the
     * getUserGotBox route, whose name differs from the method name.
     */
    @POST("api/dailyTask/getBoxAward")
    Flowable<BaseResponse<DailyReward>> getBoxAward(@Body FormBody body);

    @POST("api/dailyTask/getUserGotBox")
    Flowable<BaseResponse<ArrayList<DailyReward>>> getUserBoxStage(@Body FormBody body);

    /**
     * Returns the new Team, while disbanding, changing leader and editing return only the
     * envelope.
     */
    @POST("api/team/createTeam")
    Flowable<BaseResponse<Team>> createTeam(@Body FormBody body);

    @POST("api/team/disbandTeam")
    Flowable<BaseResponse> disbandTeam(@Body FormBody body);

    @POST("api/team/changeLeader")
    Flowable<BaseResponse> changeLeader(@Body FormBody body);

    @POST("api/team/editTeam")
    Flowable<BaseResponse> editTeam(@Body FormBody body);

    @POST("api/team/members")
    Flowable<BaseResponse<ArrayList<EsportPlayer>>> members(@Body FormBody body);

    @POST("api/team/getTeamInfo")
    Flowable<BaseResponse<Team>> getTeamInfo(@Body FormBody body);

    @POST("api/team/getTeamGames")
    Flowable<BaseResponse<ArrayList<TeamScore>>> getTeamGames(@Body FormBody body);

    @POST("api/team/getUserTeamList")
    Flowable<BaseResponse<ArrayList<Team>>> getUserTeamList(@Body FormBody body);

    @POST("api/team/getMyLeadTeamList")
    Flowable<BaseResponse<ArrayList<Team>>> getMyLeadTeamList(@Body FormBody body);

    @POST("api/team/searchInviteUsers")
    Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchInviteUsers(@Body FormBody body);

    /**
     * The invite flow spans inviteMembers, getTeamInviteInfo and optTeamInvite, and only the info
     * call carries a payload.
     */
    @POST("api/team/inviteMembers")
    Flowable<BaseResponse> inviteMembers(@Body FormBody body);

    @POST("api/team/getTeamInviteInfo")
    Flowable<BaseResponse<TeamInviteInfoYGJ>> getTeamInviteInfo(@Body FormBody body);

    @POST("api/team/optTeamInvite")
    Flowable<BaseResponse> optTeamInvite(@Body FormBody body);

    @POST("api/team/setMemberTitle")
    Flowable<BaseResponse> setMemberTitle(@Body FormBody body);

    @POST("api/team/removeMember")
    Flowable<BaseResponse> removeMember(@Body FormBody body);

    @POST("api/team/leaveTeam")
    Flowable<BaseResponse> leaveTeam(@Body FormBody body);

    @POST("api/team/getNations")
    Flowable<BaseResponse<ArrayList<Nation>>> getNations(@Body FormBody body);

    @POST("api/team/checkTeamNameAvailable")
    Flowable<BaseResponse<TeamNameAvailableYGJ>> checkTeamNameAvailable(@Body FormBody body);

    @POST("api/search/searchStreamer")
    Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchStreamer(@Body FormBody body);

    @POST("api/news/getList")
    Flowable<BaseResponse<ArrayList<News>>> getNewsList(@Body FormBody body);

    /**
     * The only path under webapi rather than api, with its own EsportNews element type, so it
     * reaches a different route than getNewsList on whichever host the instance uses.
     */
    @POST("webapi/news/getList")
    Flowable<BaseResponse<ArrayList<EsportNews>>> getEsportNewsList(@Body FormBody body);

    @POST("api/tournament/getEventInfo")
    Flowable<BaseResponse<Event>> getEventInfo(@Body FormBody body);

    @POST("api/tournament/signupEvent")
    Flowable<BaseResponse> signupEvent(@Body FormBody body);

    @POST("api/tournament/getEventParticipant")
    Flowable<BaseResponse<ArrayList<Participant>>> getEventParticipant(@Body FormBody body);

    @POST("api/tournament/getEventStageSchedule")
    Flowable<BaseResponse<ArrayList<EventStageScheduleList>>> getEventStageSchedule(@Body FormBody body);

    @POST("api/tournament/getSimpleMatches")
    Flowable<BaseResponse<ArrayList<Match>>> getSimpleMatches(@Body FormBody body);

    @POST("api/tournament/getEventList")
    Flowable<BaseResponse<ArrayList<Event>>> getEventList(@Body FormBody body);

    @POST("api/tournament/getGameList")
    Flowable<BaseResponse<ArrayList<Game>>> getGameList(@Body FormBody body);

    /**
     * getUserBankCard returns one BankAccount and the cashout history returns a list, while
     * cashout, contract signing and card binding return only the envelope.
     */
    @POST("api/finance/getUserBankCard")
    Flowable<BaseResponse<BankAccount>> getUserBankCard(@Body FormBody body);

    @POST("api/finance/rubyCashout")
    Flowable<BaseResponse> rubyCashout(@Body FormBody body);

    @POST("api/finance/rubyCashoutHistory")
    Flowable<BaseResponse<ArrayList<WithDrawHistory>>> rubyCashoutHistory(@Body FormBody body);

    @POST("api/finance/getEContract")
    Flowable<BaseResponse<EContractInfo>> getEContract(@Body FormBody body);

    @POST("api/finance/signEContract")
    Flowable<BaseResponse> signEContract(@Body FormBody body);

    @POST("api/finance/bindBankCard")
    Flowable<BaseResponse> bindBankCard(@Body FormBody body);

    /**
     * PK matching and the Mlvb link calls return only the envelope, so their outcome is read from
     * it alone.
     */
    @POST("api/live/leavePkMatching")
    Flowable<BaseResponse> leavePkMatching(@Body FormBody body);

    @POST("api/live/requestMlvbLink")
    Flowable<BaseResponse> requestMlvbLink(@Body FormBody body);

    @POST("api/live/refuseMlvbLink")
    Flowable<BaseResponse> refuseMlvbLink(@Body FormBody body);

    @POST("api/live/endLive")
    Flowable<BaseResponse<EndLive>> endLive(@Body FormBody body);

    @POST("api/live/getPkLiveCount")
    Flowable<BaseResponse<Integer>> getPkLiveCount(@Body FormBody body);

    /**
     * sendOtp, checkOtp and checkCanSendOtp return only the envelope, so whether an OTP may be
     * sent or was accepted is judged from the envelope alone.
     */
    @POST("api/otp/sendOtp")
    Flowable<BaseResponse> sendOtp(@Body FormBody body);

    @POST("api/otp/checkOtp")
    Flowable<BaseResponse> checkOtp(@Body FormBody body);

    @POST("api/live/setLinkOnOff")
    Flowable<BaseResponse> setLinkOnOff(@Body FormBody body);

    @POST("api/test/test")
    Flowable<BaseResponse> test(@Body FormBody body);

    /**
     * Most agreement routes return Agreement for both lists and single entries; getFaqList returns
     * FaqInfo elements instead, so FAQ list items and FAQ details use different types.
     */
    @POST("api/agreement/getAgreementInfo")
    Flowable<BaseResponse<Agreement>> getAgreementInfo(@Body FormBody body);

    @POST("api/agreement/getHelpFaqList")
    Flowable<BaseResponse<ArrayList<Agreement>>> getHelpFaqList(@Body FormBody body);

    @POST("api/agreement/getHelpFaqInfo")
    Flowable<BaseResponse<Agreement>> getHelpFaqInfo(@Body FormBody body);

    @POST("api/agreement/getHelpList")
    Flowable<BaseResponse<ArrayList<Agreement>>> getHelpList(@Body FormBody body);

    @POST("api/agreement/getHelpInfo")
    Flowable<BaseResponse<Agreement>> getHelpInfo(@Body FormBody body);

    @POST("api/agreement/getFaqList")
    Flowable<BaseResponse<ArrayList<FaqInfo>>> getFaqList(@Body FormBody body);

    @POST("api/agreement/getFaqInfo")
    Flowable<BaseResponse<Agreement>> getFaqInfo(@Body FormBody body);

    @POST("api/agreement/searchFaqList")
    Flowable<BaseResponse<ArrayList<Agreement>>> searchFaqList(@Body FormBody body);

    /**
     * Both setPkConfig and getPkConfig return a PkConfig, so after a set the caller holds the
     * server's copy without a second request; updatePkSetting returns only the envelope.
     */
    @POST("api/live/setPkConfig")
    Flowable<BaseResponse<PkConfig>> setPkConfig(@Body FormBody body);

    @POST("api/live/getPkConfig")
    Flowable<BaseResponse<PkConfig>> getPkConfig(@Body FormBody body);

    @POST("api/live/updatePkSetting")
    Flowable<BaseResponse> updatePkSetting(@Body FormBody body);

    @POST("api/live/enterPkMatching")
    Flowable<BaseResponse> enterPkMatching(@Body FormBody body);

    @POST("api/live/stopMlvbLink")
    Flowable<BaseResponse> stopMlvbLink(@Body FormBody body);

    @POST("api/live/stopPkLink")
    Flowable<BaseResponse> stopPkLink(@Body FormBody body);

    @POST("api/clip/getAnchorClip")
    Flowable<BaseResponse<ArrayList<ClipInfo>>> getAnchorClip(@Body FormBody body);

    @POST("api/notification/setNotifyOnOff")
    Flowable<BaseResponse> setNotifyOnOff(@Body FormBody body);

    /**
     * getNotificationList and getNotificationListYGJ post to the same path and differ only in
     * declared response type; the converter parses the same body into whichever type the called
     * method declares.
     */
    @POST("api/notification/getNotificationList")
    Flowable<BaseResponse<ArrayList<MessageNotify>>> getNotificationList(@Body FormBody body);

    @POST("api/notification/getNotificationList")
    Flowable<BaseResponse<MessageNotifyYGJ>> getNotificationListYGJ(@Body FormBody body);

    /**
     * setReaded and setRead target the same path with the same parameter, so either one sends an
     * identical request.
     */
    @POST("api/notification/setReaded")
    Flowable<BaseResponse> setReaded(@Body FormBody body);

    @POST("api/notification/getUnreadCount")
    Flowable<BaseResponse<MessageUnreadCountYGJ>> getUnreadCount(@Body FormBody body);

    @POST("api/notification/getNotifySetting")
    Flowable<BaseResponse<GeneralSettingBeanYGJ>> getNotifySetting(@Body FormBody body);

    @POST("api/notification/setNotifySetting")
    Flowable<BaseResponse> setNotifySetting(@Body FormBody body);

    @POST("api/notification/setStreamerNotifySetting")
    Flowable<BaseResponse> setStreamerNotifySetting(@Body FormBody body);

    @POST("api/notification/getMyFollowedChannels")
    Flowable<BaseResponse<ArrayList<PerChannelBeanYGJ>>> getMyFollowedChannels(@Body FormBody body);

    @POST("api/notification/setReaded")
    Flowable<BaseResponse> setRead(@Body FormBody body);

    @POST("api/notification/getIfUnread")
    Flowable<BaseResponse> getIfUnread(@Body FormBody body);

    @POST("api/notification/getConversationList")
    Flowable<BaseResponse<ArrayList<MeaageAllNotify>>> getConversationList(@Body FormBody body);

    @POST("api/notification/getNewNotificationList")
    Flowable<BaseResponse<ArrayList<MessageNotify>>> getNewNotificationList(@Body FormBody body);

    @POST("api/search/searchNews")
    Flowable<BaseResponse<ArrayList<News>>> searchNews(@Body FormBody body);

    @POST("api/otp/checkCanSendOtp")
    Flowable<BaseResponse> checkCanSendOtp(@Body FormBody body);

    @POST("api/userCenter/setAchievementPrivacy")
    Flowable<BaseResponse> setAchievementPrivacy(@Body FormBody body);

    /**
     * selectClipInfo returns one ClipInfo, selectClipList a ClipList object and getAnchorClip a
     * list; posting, counting views and auditing return only the envelope.
     */
    @POST("api/clip/selectClipInfo")
    Flowable<BaseResponse<ClipInfo>> selectClipInfo(@Body FormBody body);

    @POST("api/clip/addClipPost")
    Flowable<BaseResponse> addClipPost(@Body FormBody body);

    @POST("api/clip/addClipWatchCount")
    Flowable<BaseResponse> addClipWatchCount(@Body FormBody body);

    /**
     * Several single-object giveaway calls share the Giveaway type, while history uses
     * GiveawayInfo; adding, updating and drawing return only the envelope.
     */
    @POST("api/giveaway/addGiveaway")
    Flowable<BaseResponse> addGiveaway(@Body FormBody body);

    @POST("api/giveaway/historyGiveaway")
    Flowable<BaseResponse<GiveawayInfo>> getGiveawayHistory(@Body FormBody body);

    @POST("api/giveaway/giveawayPrizeInfo")
    Flowable<BaseResponse<Giveaway>> giveawayPrizeInfo(@Body FormBody body);

    @POST("api/giveaway/sharePageInfo")
    Flowable<BaseResponse<Giveaway>> sharePageInfo(@Body FormBody body);

    @POST("api/giveaway/updateGiveaway")
    Flowable<BaseResponse> updateGiveaway(@Body FormBody body);

    @POST("api/giveaway/shareInfo")
    Flowable<BaseResponse<Giveaway>> shareInfo(@Body FormBody body);

    @POST("api/giveaway/drawPrize")
    Flowable<BaseResponse> drawPrize(@Body FormBody body);

    @POST("api/giveaway/selectGiveawayRunning")
    Flowable<BaseResponse<Giveaway>> selectGiveawayRunning(@Body FormBody body);

    @POST("api/clip/selectClipList")
    Flowable<BaseResponse<ClipList>> selectClipList(@Body FormBody body);

    /**
     * getGuardInfo and guard both return a GuardianInfo, so the guard action hands back the
     * resulting record; getGuardianCount returns a separate count object.
     */
    @POST("api/anchor/getGuardInfo")
    Flowable<BaseResponse<GuardianInfo>> getGuardInfo(@Body FormBody body);

    @POST("api/anchor/guard")
    Flowable<BaseResponse<GuardianInfo>> guard(@Body FormBody body);

    @POST("api/clip/anchorAuditClip")
    Flowable<BaseResponse> anchorAuditClip(@Body FormBody body);

    @POST("api/anchor/getGuardianList")
    Flowable<BaseResponse<ArrayList<GuardianInfo>>> getGuardianList(@Body FormBody body);

    @POST("api/anchor/getGuardianCount")
    Flowable<BaseResponse<GuardianCount>> getGuardianCount(@Body FormBody body);

    /**
     * From here on, request bodies are typed objects rather than FormBody, so Retrofit serializes
     * them through the converter factory registered on the instance, and responses are not wrapped
     * in BaseResponse.
     */
    @POST("ticket")
    Flowable<CreateTicketResponse> createTicket(@Body CreateTicketRequest body);

    @GET("ticket")
    Flowable<ListTicketResponse> getTicketDetail(@Query("id") String id);

    /**
     * A search sent as a POST with a typed body; its result shares ListTicketResponse with
     * getTicketDetail.
     */
    @POST("filter/searchcontact")
    Flowable<ListTicketResponse> getListTicket(@Body ListTicketRequest body);

    /**
     * The ticketNote path serves both this GET listing, filtered by the ticket query value, and
     * the POST that creates a note next.
     */
    @GET("ticketNote")
    Flowable<ListTicketNoteResponse> getListTicketNote(@Query("ticket") String ticket);

    @POST("ticketNote")
    Flowable<BaseStringeeResponse> createTicketNote(@Body CreateTicketNoteRequest body);

    @PUT("ticket/{id}")
    Flowable<BaseStringeeResponse> cancelTicket(@Body CancelTicketRequest body, @Path("id") String id);

    /**
     * Takes no parameters, and the relative v1/banks path is appended to the instance's base, so a
     * host-only base gives host/v1/banks.
     */
    @GET("v1/banks")
    Flowable<BaseResponse<ArrayList<BankInfo>>> getNetBankList();

    /**
     * The int parameters are always sent, while a null Integer page or position is left out, so
     * getAdsListByRx(1, 0, 2, null, 3) requests set-ads?platform=1&state=0&ads_type=2&position=3;
     * the response is a plain List with no envelope.
     */
    @GET("set-ads")
    Flowable<List<AdsData>> getAdsListByRx(@Query("platform") int platform, @Query("state") int state
            , @Query("ads_type") int adType, @Query("page") Integer page, @Query("position") Integer position);

    /**
     * The leading slash resolves this path from the host root of the base URL, and the int id
     * fills {id} directly, so an id of 42 gives /ads/42/update-clicked.
     */
    @POST("/ads/{id}/update-clicked")
    Flowable<AdsDetailData> updateClickAds(@Path("id") int id, @Body UpdateAdsRequest body);

    /**
     * Same shape as updateClickAds: it posts the same request type to the update-viewed route and
     * returns AdsDetailData.
     */
    @POST("/ads/{id}/update-viewed")
    Flowable<AdsDetailData> updateViewedAds(@Path("id") int id, @Body UpdateAdsRequest body);

    /**
     * Each map entry becomes a query parameter through its value's toString(), so a map holding
     * k=5 gives ?k=5, and Retrofit throws IllegalArgumentException for a null map, key or value.
     * The leading slash drops any path the base URL has.
     */
    @GET("/v1/record/cache")
    Flowable<BaseResponse<LocalMp4>> memoryMp4(@QueryMap Map<String, Object> map);

    /**
     * Follows the same query-map and leading-slash rules as memoryMp4, returning a Clip payload in
     * the usual envelope from the slice route.
     */
    @GET("/v1/record/slice")
    Flowable<BaseResponse<Clip>> sliceVideo(@QueryMap Map<String, Object> map);
}
