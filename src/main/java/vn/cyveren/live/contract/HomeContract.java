/*
 * Declares the contract for the home area of the live app as three nested interfaces: Model
 * methods take request parameters (mostly a caller-built OkHttp FormBody) and return RxJava
 * Flowables, Presenter methods take plain values and return void, and View methods are result
 * callbacks. Most operations share one name across the layers. For many of them, the View
 * callback's parameter type equals the payload inside the Model's BaseResponse. For example,
 * Model.getAttentedAnchorLive yields BaseResponse<ArrayList<LiveInfo>> and
 * View.getAttentedAnchorLive takes ArrayList<LiveInfo>. Because Presenter methods return nothing,
 * their outcomes are not handed back to the caller, and the View declares callbacks for them
 * instead.
 */
package vn.cyveren.live.contract;

import android.content.Intent;

import com.android.billingclient.api.Purchase;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import retrofit2.http.Body;

import vn.cyveren.live.base.BaseView;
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
import vn.cyveren.refactor.data.source.remote.model.ads.AdsData;
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData;
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE;
import vn.cyveren.refactor.domain.model.ads.ADS_PLATFORM;
import vn.cyveren.refactor.domain.model.ads.ADS_STATE;
import vn.cyveren.refactor.domain.model.ads.ADS_TYPE;
import vn.cyveren.refactor.domain.model.ads.ADS_VIDEO_POSITION;

/**
 * Groups Model, Presenter and View as members. Interfaces nested in an interface are implicitly
 * public and static, so implementations refer to them as HomeContract.Model,
 * HomeContract.Presenter and HomeContract.View without needing a HomeContract instance.
 */
public interface HomeContract {

    /**
     * Most methods wrap their result as Flowable<BaseResponse<T>>, with T the typed payload. A raw
     * BaseResponse marks calls that return no typed payload, and the ads calls near the end use
     * their own types. Each FormBody is built by the caller, so its field names and values are not
     * fixed by this interface.
     */
    interface Model {
        /**
         * Returns the signed-in user as UserInfoModel. Presenter.login takes phone, password,
         * code, type and remark as five strings, and View.login receives the unwrapped
         * UserInfoModel.
         */
        Flowable<BaseResponse<UserInfoModel>> login(FormBody body);

        //获取home页订阅主播的直播
        Flowable<BaseResponse<ArrayList<LiveInfo>>> getAttentedAnchorLive(@Body FormBody body);

        /**
         * Viewing-record lists: VideoInfo items here and LiveInfo items in watchLiveLogs. Both
         * Presenter variants take an int page rather than a lastId.
         */
        Flowable<BaseResponse<ArrayList<VideoInfo>>> watchVideoLogs(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<LiveInfo>>> watchLiveLogs(@Body FormBody body);

        //获取home页關注 offline user
        Flowable<BaseResponse<ArrayList<UserInfoModel>>> getAttentedOfflineAnchor(@Body FormBody body);

        //获取home页订阅主播动态
        Flowable<BaseResponse<ArrayList<Moment>>> getAttentedUsersMoments(@Body FormBody body);

        //获取根据视频主题分类的视频
        Flowable<BaseResponse<ArrayList<VideoInfo>>> getListByCategory(@Body FormBody body);

        /**
         * Same request shape as getAttentedUsersMoments but with VideoInfo items. Like the other
         * getAttented* calls, its Presenter variant takes an int lastId.
         */
        Flowable<BaseResponse<ArrayList<VideoInfo>>> getAttentedUsersVideo(@Body FormBody body);

        /**
         * Returns one GiftHistory object rather than a list. Presenter.giftLogs takes a gift id
         * string, and View.giftLogs receives the GiftHistory.
         */
        Flowable<BaseResponse<GiftHistory>> giftLogs(@Body FormBody body);

        /**
         * Items are ChatReceiveGiftBean. The same bean type is passed into Presenter.sendGift and
         * appears again beside the GiftResult in View.sendGift.
         */
        Flowable<BaseResponse<ArrayList<ChatReceiveGiftBean>>> getGiftList(@Body FormBody body);

        Flowable<BaseResponse> test(@Body FormBody body);

        //主播任务
        Flowable<BaseResponse<ArrayList<AnchorTaskStatus>>> AnchorTaskStatus(@Body FormBody body);

        /**
         * Returns FanTask rows; the Presenter variant takes a fanClubId. finishFanTaskStatus below
         * takes anchorId and fanClubId in the Presenter and returns a raw BaseResponse with no
         * typed payload.
         */
        Flowable<BaseResponse<ArrayList<FanTask>>> fanTaskStatus(@Body FormBody body);

        Flowable<BaseResponse> finishFanTaskStatus(@Body FormBody body);

        /**
         * In the Presenter, topUpHistory, diamondConsumeLogs, coinLogs and rubyCashoutHistory all
         * take an int page, and rubyCashoutHistory also takes a type string. Each call has its own
         * row type: TopUpRecord, ConsumptionRecord, CoinsRecord and WithDrawHistory.
         */
        Flowable<BaseResponse<ArrayList<TopUpRecord>>> topUpHistory(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<ConsumptionRecord>>> diamondConsumeLogs(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<CoinsRecord>>> coinLogs(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<WithDrawHistory>>> rubyCashoutHistory(@Body FormBody body);

        //根据分类id获取直播列表
        Flowable<BaseResponse<ArrayList<LiveInfo>>> getLivesByCategory(@Body FormBody body);

        //获取新的通告
        Flowable<BaseResponse<ArrayList<MessageNotify>>> getNewNotificationList(@Body FormBody body);

        //获取直播流
        Flowable<BaseResponse<LiveInfo>> getLivestreamRoom(@Body FormBody body);

        /**
         * PK lives are LiveInfo rows paged by an int lastId in the Presenter. getPkLiveCount next
         * to it takes no arguments in the Presenter.
         */
        Flowable<BaseResponse<ArrayList<LiveInfo>>> getPKlist(@Body FormBody body);

        /**
         * The payload is a boxed Integer, and View.getPkLiveCount also takes Integer. An override
         * that unboxes a null value into an int throws NullPointerException.
         */
        Flowable<BaseResponse<Integer>> getPkLiveCount(@Body FormBody body);

        /**
         * getHotVideos and getHotLives both take an int lastId in the Presenter, while
         * getRecommendAnchors takes nothing and returns UserInfoModel rows.
         */
        Flowable<BaseResponse<ArrayList<VideoInfo>>> getHotVideos(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<UserInfoModel>>> getRecommendAnchors(@Body FormBody body);

        /**
         * No View callback is named getHotLives, unlike most Model calls here, though
         * View.getLiveList accepts the same ArrayList<LiveInfo> type.
         */
        Flowable<BaseResponse<ArrayList<LiveInfo>>> getHotLives(@Body FormBody body);

        /**
         * The only Model method with no parameters at all. It returns BankInfo entries, while
         * getUserBankCard returns a single BankAccount.
         */
        Flowable<BaseResponse<ArrayList<BankInfo>>> getNetBankList();

        //签到
        Flowable<BaseResponse> userCheckin(@Body FormBody body);

        //获取主頁热门新闻
        Flowable<BaseResponse<HomeNews>> getHomePageNews(@Body FormBody body);

        /**
         * Presenter.getNewsList takes a topicId and an int page. getNewsListByTopic takes a page
         * and a keyword instead, yet both return ArrayList<News>.
         */
        Flowable<BaseResponse<ArrayList<News>>> getNewsList(@Body FormBody body);

        //获取分类新闻
        Flowable<BaseResponse<ArrayList<News>>> getNewsListByTopic(@Body FormBody body);

        //收藏文章
        Flowable<BaseResponse> likeNews(@Body FormBody body);

        //搜索新闻
        Flowable<BaseResponse<ArrayList<News>>> searchNews(@Body FormBody body);

        //获取最新新闻
        Flowable<BaseResponse<ArrayList<News>>> getLatestNews(@Body FormBody body);

        //获取收藏的新闻
        Flowable<BaseResponse<ArrayList<News>>> getCollectList(@Body FormBody body);

        //获取新闻详情
        Flowable<BaseResponse<News>> getNewsInfo(@Body FormBody body);

        //获取分享奖励
        Flowable<BaseResponse> getShareAward(@Body FormBody body);

        //获取推荐新聞
        Flowable<BaseResponse<ArrayList<News>>> getRelateList(@Body FormBody body);

        //获取新闻分类
        Flowable<BaseResponse<ArrayList<NewsCategory>>> getNewsCategoryList(@Body FormBody body);

        //设置收藏分类
        Flowable<BaseResponse> likeNewsCategory(@Body FormBody body);

        /**
         * Returns NewsCategory items, the same type as getNewsCategoryList. The companion
         * likeNewsCategory takes a keyword and an int opt in the Presenter and returns a raw
         * response.
         */
        Flowable<BaseResponse<ArrayList<NewsCategory>>> getUserLikeCategory(@Body FormBody body);

        //获取短视频主题列表
        Flowable<BaseResponse<ArrayList<Topic>>> getTopicList(@Body FormBody body);

        //获取短视频主题信息
        Flowable<BaseResponse<Topic>> getTopicInfo(@Body FormBody body);

        //获取短视频主题列表视频
        Flowable<BaseResponse<ArrayList<VideoInfo>>> listVideoInTopic(@Body FormBody body);

        //搜索短视频
        Flowable<BaseResponse<ArrayList<VideoInfo>>> searchVideo(@Body FormBody body);

        /**
         * Search calls take a keyword and an int page in the Presenter. This one returns LiveInfo
         * rows and searchStreamer returns UserInfoModel rows, matching the View's searchLive and
         * searchStreamer parameter types.
         */
        Flowable<BaseResponse<ArrayList<LiveInfo>>> searchLive(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchStreamer(@Body FormBody body);

        //获取创作者详情
        Flowable<BaseResponse<UserInfoModel>> getUserSimpleInfo(@Body FormBody body);

        //获取创作者视频列表
        Flowable<BaseResponse<ArrayList<VideoInfo>>> getVideoListByUser(@Body FormBody body);

        //获取创作者动态详情
        Flowable<BaseResponse<Moment>> getMomentInfo(@Body FormBody body);

        //動態喜歡
        Flowable<BaseResponse> likeMoment(@Body FormBody body);

        //分享
        Flowable<BaseResponse> sharedMoment(@Body FormBody body);

        /**
         * Presenter.attentAnchor takes anchorId, an int opt and a cid string. The response is raw,
         * and View.attentAnchor receives the whole BaseResponse.
         */
        Flowable<BaseResponse> attentAnchor(@Body FormBody body);

        /**
         * Returns PerChannelBeanYGJ rows paged by an int lastId in the Presenter.
         */
        Flowable<BaseResponse<ArrayList<PerChannelBeanYGJ>>> getMyFollowedChannels(@Body FormBody body);

        //設置通知狀態
        Flowable<BaseResponse> setNotifyOnOff(@Body FormBody body);

        /**
         * Presenter.setNotifySetting passes the whole configuration as one setConfig string, while
         * getNotifySetting returns a structured GeneralSettingBeanYGJ. The string's format is not
         * fixed by this interface.
         */
        Flowable<BaseResponse> setNotifySetting(@Body FormBody body);

        /**
         * View.getNotifySetting receives the unwrapped GeneralSettingBeanYGJ, not the BaseResponse
         * around it.
         */
        Flowable<BaseResponse<GeneralSettingBeanYGJ>> getNotifySetting(@Body FormBody body);

        //設置開場通知
        Flowable<BaseResponse> setStreamerNotifySetting(@Body FormBody body);

        //創作者榜單
        Flowable<BaseResponse<ArrayList<UserRank>>> getUserRankList(@Body FormBody body);

        //屏蔽名单
        Flowable<BaseResponse<ArrayList<SensitiveWord>>> getBadWordList(@Body FormBody body);

        //添加屏蔽名单
        Flowable<BaseResponse<SensitiveWord>> addBadWord(@Body FormBody body);

        //删除屏蔽名单
        Flowable<BaseResponse> deleteBadWord(@Body FormBody body);

        //檢舉用戶
        Flowable<BaseResponse> reoprtUser(@Body FormBody body);

        //檢舉動態
        Flowable<BaseResponse> reoprtMoment(@Body FormBody body);

        /**
         * Removes one viewing record. The Presenter passes a videoId here and a roomId for
         * deleteWatchLiveLog, and both View callbacks get the raw BaseResponse.
         */
        Flowable<BaseResponse> deleteWatchVideoLog(@Body FormBody body);

        Flowable<BaseResponse> deleteWatchLiveLog(@Body FormBody body);

        /**
         * Presenter.setRead takes a status and a userMessageId, whereas setReaded near the end
         * takes only a userMessageId. Both return a raw BaseResponse.
         */
        Flowable<BaseResponse> setRead(@Body FormBody body);

        //編輯用戶信息
        Flowable<BaseResponse> editUserInfo(@Body FormBody body);

        //幫助分類
        Flowable<BaseResponse<ArrayList<Agreement>>> getHelpList(@Body FormBody body);

        /**
         * AnchorRank rows paged by a String lastId. This is separate from getUserRankList, which
         * takes a status string and returns UserRank rows.
         */
        Flowable<BaseResponse<ArrayList<AnchorRank>>> getAnchorRankList(@Body FormBody body);

        //fb提交意見
        Flowable<BaseResponse> createSupportTicket(@Body FormBody body);

        //fb问题分类
        Flowable<BaseResponse<ArrayList<Category>>> getSupportCategoryList(@Body FormBody body);

        //fb 意见列表
        Flowable<BaseResponse<ArrayList<Ticket>>> getSupportTicketList(@Body FormBody body);

        //fb 意见详情
        Flowable<BaseResponse<Ticket>> getSupportTicketInfo(@Body FormBody body);

        /**
         * Ticket comments: setSupportTicketComments takes ticketId, reply and imgUrl in the
         * Presenter and returns a raw response. getSupportTicketComments returns TicketComment
         * rows for one ticketId.
         */
        Flowable<BaseResponse> setSupportTicketComments(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<TicketComment>>> getSupportTicketComments(@Body FormBody body);

        /**
         * Help and FAQ calls return Agreement: a list for getHelpFaqList and searchFaqList, and a
         * single item for getHelpFaqInfo, getHelpInfo, getFaqInfo and getAgreementInfo. getFaqList
         * alone returns FaqInfo rows.
         */
        Flowable<BaseResponse<ArrayList<Agreement>>> getHelpFaqList(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Agreement>>> searchFaqList(@Body FormBody body);

        Flowable<BaseResponse<Agreement>> getHelpFaqInfo(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<HotKeyWord>>> hotKeyword(@Body FormBody body);

        /**
         * Both price lists use BillingModel. createVipOrder and createTopupOrder take seven
         * strings, productId among them, and return OrderInfo.
         */
        Flowable<BaseResponse<ArrayList<BillingModel>>> getVipPriceList(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<BillingModel>>> getPriceList(@Body FormBody body);

        /**
         * Returns FanClub rows. The Presenter takes a type string and an int page.
         */
        Flowable<BaseResponse<ArrayList<FanClub>>> getFanClubRankList(@Body FormBody body);

        /**
         * Presenter.createEditFanClub takes only the club name. The response is raw, and
         * View.createEditFanClub receives it whole.
         */
        Flowable<BaseResponse> createEditFanClub(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<FanClubMember>>> getMembersList(@Body FormBody body);

        /**
         * Team rows paged by a String lastId in the Presenter.
         */
        Flowable<BaseResponse<ArrayList<Team>>> getUserTeamList(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<FaqInfo>>> getFaqList(@Body FormBody body);

        /**
         * Presenter.rubyCashout takes amount and remark as strings, whereas diamondCoinExchange
         * takes an int amount. Both return raw responses.
         */
        Flowable<BaseResponse> rubyCashout(@Body FormBody body);

        /**
         * 紅寶石 兌換金幣
         */
        Flowable<BaseResponse> diamondCoinExchange(@Body FormBody body);

        /**
         * 赛事列表
         */
        Flowable<BaseResponse<ArrayList<Tournament>>> getTournamentList(@Body FormBody body);

        /**
         * Presenter.getEventList takes only a keyword. signupEvent takes eventId and teamId, and
         * View.signupEvent gets the raw response plus a String.
         */
        Flowable<BaseResponse<ArrayList<Event>>> getEventList(@Body FormBody body);

        /**
         * 提交绑定银行卡
         */
        Flowable<BaseResponse> bindBankCard(@Body FormBody body);

        /**
         * 获取绑定的银行卡
         */
        Flowable<BaseResponse<BankAccount>> getUserBankCard(@Body FormBody body);

        Flowable<BaseResponse<Agreement>> getHelpInfo(@Body FormBody body);

        Flowable<BaseResponse<CommonConfig>> getCommonConfig(FormBody body);

        Flowable<BaseResponse<FanClubInfo>> getFanClubInfo(@Body FormBody body);

        /**
         * Returns UserInfoModel rows; the Presenter takes a clubId and a String lastId.
         */
        Flowable<BaseResponse<ArrayList<UserInfoModel>>> getFans(@Body FormBody body);

        /**
         * The launch-ad payload is not typed here, so View.getLaunchAd receives the whole raw
         * BaseResponse.
         */
        Flowable<BaseResponse> getLaunchAd(@Body FormBody body);

        Flowable<BaseResponse<LiveInfo>> getLiveInfo(FormBody body);

        Flowable<BaseResponse<Agreement>> getAgreementInfo(@Body FormBody body);

        /**
         * Returns MeaageAllNotify rows; the Presenter call takes no arguments.
         */
        Flowable<BaseResponse<ArrayList<MeaageAllNotify>>> getConversationList(@Body FormBody body);

        //检查验证码
        Flowable<BaseResponse> checkOtp(@Body FormBody body);

        /**
         * Tournament rows filtered by a status string and paged by a String lastId in the
         * Presenter. The same Tournament type serves getTournamentList and getTournamentDetail.
         */
        Flowable<BaseResponse<ArrayList<Tournament>>> getMyJoinedTournamentList(@Body FormBody body);

        /**
         * Returns a HasPaid payload. Presenter.checkLivePaid takes an Android Intent besides the
         * liveId, and View.checkLivePaid has an Intent parameter too, so the callback can receive
         * an Intent next to the result.
         */
        Flowable<BaseResponse<HasPaid>> checkLivePaid(@Body FormBody body);

        Flowable<BaseResponse<OrderInfo>> createTopupOrder(@Body FormBody body);

        /**
         * Presenter.verifyAndroidOrder takes an orderId, a Google Play Billing Purchase and a
         * payload string. The View callback receives the raw response together with a Purchase,
         * and verifyAndroidRoyalOrder shares both shapes.
         */
        Flowable<BaseResponse> verifyAndroidOrder(@Body FormBody body);

        Flowable<BaseResponse> verifyAndroidRoyalOrder(@Body FormBody body);

        Flowable<BaseResponse<OrderInfo>> createVipOrder(@Body FormBody body);

        //发送验证码
        Flowable<BaseResponse> sendOtp(@Body FormBody body);

        //检查是否可以发送验证码
        Flowable<BaseResponse> checkCanSendOtp(@Body FormBody body);

        /**
         * Presenter.getUserAchievements takes an int type and a userId, while getAchievements
         * takes an anchorId. Both return Achievement lists with matching View callbacks.
         */
        Flowable<BaseResponse<ArrayList<Achievement>>> getUserAchievements(@Body FormBody body);

        /**
         * Takes five ad enums instead of a FormBody and returns a plain List<AdsData>. This method
         * and the two update calls below are the only Model methods not wrapped in BaseResponse.
         */
        Flowable<List<AdsData>> getAds(ADS_PLATFORM platform, ADS_STATE state, ADS_TYPE type, ADS_PAGE page, ADS_VIDEO_POSITION position);

        /**
         * Both update calls take an int ad id and an int position and return AdsDetailData. The
         * Presenter declares neither, and the View has a callback only for the click result.
         */
        Flowable<AdsDetailData> updateClickAds(int adId, int position);

        Flowable<AdsDetailData> updateViewedAds(int adId, int position);

        /**
         * The Presenter takes the push token string. resetPushSecret takes nothing in the
         * Presenter, and its View callback receives a String rather than a BaseResponse.
         */
        Flowable<BaseResponse> updatePushToken(@Body FormBody body);

        Flowable<BaseResponse<UserInfoModel>> getUserInfo(FormBody body);

        /**
         * Reports share one argument pattern in the Presenter: a target id, a type, a remark and
         * an imgUrl, with reoprtLive adding a token. The View has one shared reopr callback
         * instead of one per report kind.
         */
        Flowable<BaseResponse> reoprtLive(@Body FormBody body);

        /**
         * Returns a GiftResult. Presenter.sendGift also takes a chat key, a lastId, a giftId and
         * the ChatReceiveGiftBean, and View.sendGift has that bean parameter beside the result.
         */
        Flowable<BaseResponse<GiftResult>> sendGift(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<JoinFanClubInfo>>> getJoinedFanClubs(@Body FormBody body);

        /**
         * Returns a single JoinFanClubInfo, the same type as the getJoinedFanClubs items.
         * setBadgeInUse takes an id, and its View callback gets the raw response plus a String.
         */
        Flowable<BaseResponse<JoinFanClubInfo>> getBadgeInUse(@Body FormBody body);

        Flowable<BaseResponse> cancelSupportTicket(@Body FormBody body);

        /**
         * Returns a TickLog. Its Presenter variant takes ticketId and imgUrl, the same two
         * arguments as cancelSupportTicket.
         */
        Flowable<BaseResponse<TickLog>> getSupportTicketDoneLog(@Body FormBody body);

        /**
         * Returns EContractInfo with no Presenter arguments. signEContract then takes a contractId
         * and returns a raw response.
         */
        Flowable<BaseResponse<EContractInfo>> getEContract(@Body FormBody body);

        Flowable<BaseResponse> signEContract(@Body FormBody body);

        Flowable<BaseResponse> setBadgeInUse(@Body FormBody body);

        /**
         * UserTaskStatus rows, kept separate from the AnchorTaskStatus rows returned by the method
         * of that name. Both Presenter calls take no arguments.
         */
        Flowable<BaseResponse<ArrayList<UserTaskStatus>>> taskStatus(@Body FormBody body);

        /**
         * Returns one StreamerRecord for the liveId passed to the Presenter.
         */
        Flowable<BaseResponse<StreamerRecord>> getLiveStatistics(@Body FormBody body);

        /**
         * The Presenter variant takes only the Purchase, with no orderId or payload. Its View
         * callback still receives a Purchase beside the raw response.
         */
        Flowable<BaseResponse> verifyHistoryAndroidOrder(@Body FormBody body);

        Flowable<BaseResponse> signupEvent(@Body FormBody body);

        Flowable<BaseResponse<MyFanClubInfo>> getMyInfoInClub(@Body FormBody body);

        /**
         * GuardianInfo rows paged by an int page. getMyInfoInClub nearby takes clubId and userId
         * and returns a single MyFanClubInfo.
         */
        Flowable<BaseResponse<ArrayList<GuardianInfo>>> getMyGuardianList(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Achievement>>> getAchievements(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<EsportNews>>> getEsportNewsList(@Body FormBody body);

        /**
         * Returns one MessageUnreadCountYGJ object; the Presenter call takes no arguments.
         */
        Flowable<BaseResponse<MessageUnreadCountYGJ>> getUnreadCount(@Body FormBody body);

        /**
         * Takes an int type and an int lastId in the Presenter and returns one MessageNotifyYGJ
         * object. getNotificationList instead takes a String type and returns a list of
         * MessageNotify.
         */
        Flowable<BaseResponse<MessageNotifyYGJ>> getNotificationListYGJ(@Body FormBody body);

        /**
         * Presenter.blockUser takes a sysUserId and an int hour. The raw response goes whole to
         * View.blockUser.
         */
        Flowable<BaseResponse> blockUser(@Body FormBody body);

        Flowable<BaseResponse<UserInfoModel>> getAnchorInfo(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<Category>>> getCategoryList(@Body FormBody body);

        Flowable<BaseResponse<Agreement>> getFaqInfo(@Body FormBody body);

        /**
         * getHomePageList returns HomeVideoList rows and getHomePageLives returns HomeLiveList
         * rows. Both Presenter calls take no arguments.
         */
        Flowable<BaseResponse<ArrayList<HomeVideoList>>> getHomePageList(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<HomeLiveList>>> getHomePageLives(@Body FormBody body);

        /**
         * getLiveHomeData, getMomentHomeData and getVideoHomeData each return one aggregate object
         * (HomeFollowLive, HomeFollowMoment, HomeFollowVideo), and none takes Presenter arguments.
         */
        Flowable<BaseResponse<HomeFollowLive>> getLiveHomeData(@Body FormBody body);

        /**
         * Both scroll-ad calls return HomeBanner lists. View.getESportHomeAd takes the same list
         * type, though the Model has no method of that name.
         */
        Flowable<BaseResponse<ArrayList<HomeBanner>>> getLiveHomeScrollAd(FormBody body);

        Flowable<BaseResponse<HomeFollowMoment>> getMomentHomeData(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<UserInfoModel>>> getMyAttentAnchors(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<MessageNotify>>> getNotificationList(@Body FormBody body);

        Flowable<BaseResponse<Tournament>> getTournamentDetail(@Body FormBody body);

        Flowable<BaseResponse<HomeFollowVideo>> getVideoHomeData(@Body FormBody body);

        Flowable<BaseResponse<ArrayList<HomeBanner>>> getVideoHomeScrollAd(FormBody body);

        /**
         * Presenter.optTeamInvite takes teamId, inviteId and an opt string, and the raw response
         * reaches View.optTeamInvite whole.
         */
        Flowable<BaseResponse> optTeamInvite(@Body FormBody body);

        /**
         * Like checkLivePaid, the Presenter variant carries an Intent beside the anchorId, and
         * View.payLive receives the raw response together with an Intent.
         */
        Flowable<BaseResponse> payLive(@Body FormBody body);

        Flowable<BaseResponse> reoprtVideo(@Body FormBody body);

        Flowable<BaseResponse> resetPushSecret(@Body FormBody body);

        /**
         * Moment rows searched by keyword and int page in the Presenter.
         */
        Flowable<BaseResponse<ArrayList<Moment>>> searchMoment(@Body FormBody body);

        Flowable<BaseResponse> setReaded(@Body FormBody body);
    }

    /**
     * UI entry points. Every method returns void, so results surface only through View callbacks.
     * List loads take a lastId (int or String, depending on the method) or a page number, and
     * nothing here fixes their range or the meaning of zero or empty values. Calls with several
     * String parameters, such as editUserInfo with ten, must get the argument order right, since
     * the compiler cannot tell the strings apart.
     */
    interface Presenter {

        /**
         * Takes no arguments. Its View callback is the one that receives the full
         * BaseResponse<CommonConfig>.
         */
        void getCommonConfig();

        /**
         * @param $phone
         * @param $password
         * @param $code
         * @param $type
         * @param $remark
         */
        void login(String $phone, String $password, String $code, String $type, String $remark);

        /**
         * 获取home页订阅主播的直播
         */
        void getAttentedAnchorLive(int $lastId);

        /**
         * 获取home页訂閱主播的 offline user
         */
        void getAttentedOfflineAnchor(int $lastId);

        /**
         * 获取home页订阅主播动态
         */
        void getAttentedUsersMoments(int $lastId);

        /**
         * 获取home页订阅主播影片
         */
        void getAttentedUsersVideo(int $lastId);

        /**
         * 获取根据视频主题分类的视频
         */
        void getListByCategory(String $type, int $lastId);

        void giftLogs(String giftId);

        /**
         * 获取用户信息
         */
        void getUserInfo();

        void getGiftList();

        //签到
        void userCheckin();

        void test();

        void AnchorTaskStatus();

        void fanTaskStatus(String fanClubId);

        /**
         * The Intent parameter has a counterpart in View.payLive, which is the only View callback
         * besides checkLivePaid that takes an Intent.
         */
        void payLive(String anchorId, Intent intent);

        void finishFanTaskStatus(String anchorId, String fanClubId);

        /**
         * 提现/消费/紅寶石紀錄
         */
        void topUpHistory(int page);

        void diamondConsumeLogs(int page);

        void coinLogs(int page);

        /**
         * The type string is the only filter besides the page number; the other record lists take
         * just a page.
         */
        void rubyCashoutHistory(int page, String type);

        void getUserTeamList(String lastId);

        /**
         * Takes a userId in addition to lastId, unlike the home-page getAttented* calls, which
         * take only an int lastId.
         */
        void getMyAttentAnchors(String lastId, String userId);

        /**
         * 创建编辑后援
         *
         * @param $fcName
         */
        void createEditFanClub(String $fcName);

        void getLiveHomeData();

        void getVideoHomeData();

        /**
         * 获取资源滚动列表
         */
        void getVideoHomeScrollAd();

        /**
         * 获取资源滚动列表
         */
        void getLiveHomeScrollAd();

        void getLivestreamRoom();

        void getPKlist(int lastId);

        void getPkLiveCount();

        void getHotVideos(int lastId);

        void getRecommendAnchors();

        /**
         * Takes a String lastId and an int isRead flag. getMembersList also takes an int isRead,
         * and neither signature restricts the flag's values.
         */
        void getNewNotificationList(String lastId, int isRead);

        /**
         * Takes a String type, whereas getNotificationListYGJ below takes an int type. The two
         * return different result shapes.
         */
        void getNotificationList(String type, int lastId);

        void getNotificationListYGJ(int type, int lastId);

        /**
         * 根据直播分类获取直播列表
         */
        void getLivesByCategory(String categoryId, int lastId);

        /**
         * 获取主頁热门新闻
         */
        void getHomePageNews();

        void getNewsList(String topicId, int page);

        void getLatestNews(int page);

        void getNewsListByTopic(int page, String keyword);

        //收藏文章
        void likeNews(String newsId, int opt);

        //搜索新闻
        void searchNews(String keyword, int page);

        //获取收藏
        void getCollectList(int page);

        //获取新闻详情
        void getNewsInfo(String newsId);

        //获取分享奖励
        void getShareAward();

        //获取相关新闻
        void getRelateList(String newsId);

        /**
         * Takes no arguments and pairs with View.getNewsCategoryList, which receives the
         * NewsCategory list.
         */
        void getNewsCategoryList();

        //設置訂閱分類
        void likeNewsCategory(String keyword, int opt);

        //獲取用戶訂閱分類
        void getUserLikeCategory();

        //獲取短視頻主題分類列表
        void getTopicList(int lastId, String keyword);

        //獲取短視頻主題信息
        void getTopicInfo(String topicId);

        //獲取短視頻主題信息列表
        void listVideoInTopic(int page, String keywords);

        //搜索短視頻
        void searchVideo(String keyword, int page);

        //搜索直播
        void searchLive(String keyword, int page);

        void searchStreamer(String keyword, int page);

        void getUserSimpleInfo(String anchorId);

        void getMomentHomeData();

        //获取創作者動態詳情
        void getMomentInfo(String momentId);

        //動態喜歡
        void likeMoment(String momentId, int opt);

        //動態分享
        void sharedMoment(String momentId);

        /**
         * The opt and cid arguments are the only difference from a plain follow call. The Model
         * side receives them only inside a FormBody.
         */
        void attentAnchor(String anchorId, int opt, String cid);

        //获取訂閱主播
        void getMyFollowedChannels(int lastId);

        void getUserRankList(String status);

        //添加屏蔽名单
        void addBadWord(String $word, String $level);

        //删除屏蔽名单
        void deleteBadWord(String $word, String $level);

        //屏蔽名单列表
        void getBadWordList(int needPage, String $level);

        /**
         * Takes no arguments; results reach View.getConversationList as MeaageAllNotify rows.
         */
        void getConversationList();

        //舉報名单
        void reoprtUser(String friendId, String type, String remark, String imgUrl);

        //舉報
        void reoprtMoment(String momentId, String type, String remark, String imgUrl);

        //舉報
        void reoprtLive(String anchorId, String type, String remark, String imgUrl, String token);

        void deleteWatchVideoLog(String videoId);

        void deleteWatchLiveLog(String roomId);

        /**
         * Takes a status and a userMessageId, whereas setReaded takes only the userMessageId.
         */
        void setRead(String status, String userMessageId);

        void setReaded(String userMessageId);

        //編輯用戶信息
        void editUserInfo(String $nickname, String $avatar, String $gender, String $age, String $introduction, String $area, String address, String birthDay, String $signUrl, String $xingguang);

        //获取帮助分类
        void getHelpList();

        void getHelpFaqList(String helpId);

        void getHelpInfo(String helpId);

        void getHelpFaqInfo(String faqId);

        //搜索常见問题
        void searchFaqList(String keyWord);

        void hotKeyword();

        void getPriceList();

        void getFanClubInfo(String clubId);

        void getAnchorInfo(String anchorId);

        void getFans(String clubId, String lastId);

        void getMyJoinedTournamentList(String lastId, String status);

        void getMembersList(String clubId, String lastId, int isRead);

        void getUserAchievements(int type, String userId);

        void getESportHomeAd();

        /**
         * Mixes an int page, an int pageSize, a String lastId and two more ints named boy and sex.
         * Four of the five are int, so arguments passed out of order still compile.
         */
        void getTournamentList(int page, int pageSize, String lastId, int boy, int sex);

        void getTournamentDetail(String boyId);

        void getEContract();

        void signEContract(String contractId);

        //赛事通告列表
        void getEventList(String keyword);

        //绑定银行卡
        void bindBankCard(String bankId, String cardNumber, String bankNumber, String bankName, String cardName);

        //获取绑定的银行卡
        void getUserBankCard();

        void getFaqInfo(String $id);

        void getFaqList();

        void rubyCashout(String $amount, String $remark);

        void getNetBankList();

        /**
         * Takes ticketId, reply, imgUrl and videoUrl. setSupportTicketComments drops videoUrl, and
         * cancelSupportTicket keeps only ticketId and imgUrl.
         */
        void createSupportTicket(String ticketId, String reply, String imgUrl, String videoUrl);

        void setSupportTicketComments(String ticketId, String reply, String imgUrl);

        void cancelSupportTicket(String ticketId, String imgUrl);

        void getSupportCategoryList();

        void getSupportTicketInfo(String ticketId);

        void getSupportTicketComments(String ticketId);

        /**
         * Despite its name, the first parameter is an int. The two time bounds are plain strings
         * whose format this interface does not fix.
         */
        void getSupportTicketList(int ticketId, String startTime, String endTime);

        void getAnchorRankList(String lastId);

        //获取成就列表
        void getAchievements(String anchorId);

        /**
         * Purchase is the Google Play Billing type. orderId and payload are separate strings, and
         * all three reach the View callback only as the Purchase beside the response.
         */
        void verifyAndroidOrder(String orderId, Purchase purchase, String payload);

        void verifyAndroidRoyalOrder(String orderId, Purchase purchase, String payload);

        /**
         * The final modifiers on chatKey and chatReceiveGiftBean are not part of the method
         * signature, so implementations may declare these parameters with or without final.
         */
        void sendGift(final String chatKey, String lastId, String giftId, final ChatReceiveGiftBean chatReceiveGiftBean);

        void getJoinedFanClubs();

        void getBadgeInUse();

        void setBadgeInUse(String id);

        /**
         * Takes only the Purchase, unlike verifyAndroidOrder and verifyAndroidRoyalOrder, which
         * also take an orderId and a payload.
         */
        void verifyHistoryAndroidOrder(Purchase purchase);

        void signupEvent(String eventId, String teamId);

        void getLiveInfo(String liveId);

        //发送验证码
        void sendOtp();

        //检查是否可以发送验证码
        void checkCanSendOtp();

        //检查验证码
        void checkOtp(String otpCode);

        //个人和主播的推送令牌
        void resetPushSecret();

        void getLiveStatistics(String liveId);

        //个人和主播的推送令牌
        void updatePushToken(String pushToken);

        /**
         * The Intent given here has a counterpart in View.checkLivePaid's Intent parameter, next
         * to the HasPaid result.
         */
        void checkLivePaid(String liveId, Intent intent);

        /**
         * Seven String parameters in a fixed order, also shared by createVipOrder. The order must
         * match the declaration exactly, because swapped strings still compile.
         */
        void createTopupOrder(String amount, String currency, String name, String email, String paymentMethod, String channel, String productId);

        void createVipOrder(String amount, String currency, String name, String email, String paymentMethod, String channel, String productId);

        void getAgreementInfo(String id);

        /**
         * Takes ticketId and imgUrl, the same pair as cancelSupportTicket, but its View callback
         * receives a TickLog rather than a raw response.
         */
        void getSupportTicketDoneLog(String ticketId, String imgUrl);

        //禁言
        void blockUser(String sysUserId, int hour);

        void taskStatus();

        //通知设置
        void getNotifySetting();

        //通知设置
        void setNotifySetting(String setConfig);

        //设置主播开播通知
        void setNotifyOnOff(String status, String fanClubId);

        //设置主播开播通知
        void setStreamerNotifySetting(int status, String fanClubId, int userId, int perChannelType);

        /**
         * Takes the amount as an int, while rubyCashout takes its amount as a String.
         */
        void diamondCoinExchange(int amount);

        void getCategoryList();

        void getEsportNewsList(String lastId);

        /**
         * Takes a type string and an int page, so this ranking uses page numbers rather than the
         * String lastId used by getAnchorRankList.
         */
        void getFanClubRankList(String type, int page);

        void getHomePageList();

        void getHomePageLives();

        void getHotLives(int lastId);

        void getLaunchAd();

        void getMyGuardianList(int page);

        void getMyInfoInClub(String clubId, String userId);

        void getUnreadCount();

        /**
         * The only Presenter list call here that takes both a String lastId and an int page. Its
         * View callback also gets the streamerId back.
         */
        void getVideoListByUser(String streamerId, String lastId, int page);

        void getVipPriceList();

        void optTeamInvite(String teamId, String inviteId, String opt);

        void reoprtVideo(String videoId, String type, String remark, String imgUrl);

        void searchMoment(String keyword, int page);

        void watchLiveLogs(int page);

        void watchVideoLogs(int page);
    }

    /**
     * Result callbacks. onError, hideLoading and showLoading are redeclared abstract from BaseView
     * and must be implemented. Every other method has an empty default body, so a callback an
     * implementation does not override does nothing when invoked.
     */
    interface View extends BaseView {

        /**
         * The what argument is typed as Object, so an implementation has to check or cast it
         * before using it to tell which request failed.
         */
        @Override
        void onError(Throwable error, Object what);

        /**
         * Unlike most callbacks, this receives the whole BaseResponse<CommonConfig> rather than
         * the unwrapped payload, so both the wrapper and the CommonConfig inside it are available.
         */
        default void getCommonConfig(BaseResponse<CommonConfig> $result) {
        }

        default void taskStatus(ArrayList<UserTaskStatus> chatMessageGiftBeans) {
        }

        /**
         * Uses the fully qualified entity type for its list parameter, the same AnchorTaskStatus
         * type returned by Model.AnchorTaskStatus.
         */
        default void AnchorTaskStatus(ArrayList<vn.cyveren.live.model.entity.AnchorTaskStatus> chatMessageGiftBeans) {
        }

        default void fanTaskStatus(ArrayList<vn.cyveren.live.model.entity.FanTask> chatMessageGiftBeans) {
        }

        /**
         * Receives the raw response plus a String named lastId, whereas the Presenter call takes
         * anchorId and fanClubId.
         */
        default void finishFanTaskStatus(BaseResponse chatMessageGiftBeans, String lastId) {
        }

        default void login(UserInfoModel $result0) {
        }

        default void getAttentedOfflineAnchor(ArrayList<UserInfoModel> $result) {
        }

        /**
         * 获取home页订阅主播动态
         */
        default void getAttentedUsersMoments(ArrayList<Moment> $result0) {
        }

        /**
         * 获取home页订阅主播影片
         */
        default void getAttentedUsersVideo(ArrayList<VideoInfo> $result0) {
        }

        default void getUserInfo(UserInfoModel userInfo) {
        }

        /**
         * 获取home页订阅主播的直播
         */
        default void getAttentedAnchorLive(ArrayList<LiveInfo> $result) {
        }

        /**
         * 刪除觀看記錄
         */
        default void deleteWatchVideoLog(BaseResponse $result) {
        }

        default void deleteWatchLiveLog(BaseResponse $result) {
        }

        default void getHomePageList(ArrayList<HomeVideoList> androidLeagueBeen) {
        }

        /**
         * 获取屛幕上方推薦數據
         */
        default void getESportHomeAd(ArrayList<HomeBanner> androidLeagueBeen) {
        }

        /**
         * 获取屛幕上方推薦數據
         */
        default void getLiveHomeScrollAd(ArrayList<HomeBanner> androidLeagueBeen) {
        }

        default void getVideoHomeScrollAd(ArrayList<HomeBanner> androidLeagueBeen) {
        }

        default void getHomePageLives(ArrayList<HomeLiveList> androidLeagueBeen) {
        }

        default void getPKlist(ArrayList<LiveInfo> androidLeagueBeen) {
        }

        /**
         * The count arrives boxed as Integer. Unboxing a null into an int inside an override
         * throws NullPointerException.
         */
        default void getPkLiveCount(Integer androidLeagueBeen) {
        }

        //搜索直播
        default void searchLive(ArrayList<LiveInfo> result) {
        }

        //搜索短视頻
        default void searchVideo(ArrayList<VideoInfo> result) {
        }

        //搜索創作者
        default void searchStreamer(ArrayList<UserInfoModel> androidLeagueBeen) {
        }

        default void getTopicList(ArrayList<Topic> result0) {
        }

        default void getUserSimpleInfo(UserInfoModel streamer0) {
        }

        default void getTopicInfo(Topic result0) {
        }

        default void getMomentHomeData(HomeFollowMoment string) {
        }

        //获取創作者动态详情
        default void getMomentInfo(Moment result0) {
        }

        default void getHomePageNews(HomeNews result0) {
        }

        /**
         * 获取訂閱主播
         */
        default void getMyFollowedChannels(ArrayList<PerChannelBeanYGJ> string1) {
        }

        /**
         * Also receives a helpId string, the same name as the Presenter's getHelpFaqList argument,
         * so the list arrives with that id beside it.
         */
        default void getHelpFaqList(ArrayList<Agreement> string0, String helpId) {
        }

        default void getUserRankList(ArrayList<UserRank> string) {
        }

        /**
         * 获取帮助分类
         */
        default void getHelpList(ArrayList<Agreement> string) {
        }

        default void searchFaqList(ArrayList<Agreement> string) {
        }

        default void getFaqList(ArrayList<FaqInfo> string) {
        }

        /**
         * 獲取支援類型
         */
        default void getSupportCategoryList(ArrayList<Category> string) {
        }

        /**
         * 獲取支援
         */
        default void getSupportTicketList(ArrayList<Ticket> string) {
        }

        default void getSupportTicketDoneLog(TickLog string) {
        }

        /**
         * E 契约
         */
        default void getEContract(EContractInfo string) {
        }

        /**
         * 獲取支援
         */
        default void getSupportTicketInfo(Ticket string) {
        }

        /**
         * 獲取支援
         */
        default void getSupportTicketComments(ArrayList<TicketComment> string) {
        }

        /**
         * 獲取幫助信息
         */
        default void getHelpInfo(Agreement string) {
        }

        default void getAnchorRankList(ArrayList<AnchorRank> string) {
        }

        /**
         * 獲取幫助信息
         */
        default void getHelpFaqInfo(Agreement string) {
        }

        default void hotKeyword(ArrayList<HotKeyWord> string) {
        }

        default void getFanClubRankList(ArrayList<FanClub> string) {
        }

        /**
         * 获取後援信息
         */
        default void getFanClubInfo(FanClubInfo string) {
        }

        /**
         * 鑽石列表
         */
        default void getPriceList(ArrayList<BillingModel> string) {

        }

        default void createEditFanClub(BaseResponse string) {
        }

        default void bindBankCard(BaseResponse string) {
        }

        default void getNetBankList(ArrayList<BankInfo> string) {
        }

        default void blockUser(BaseResponse string) {

        }

        default void optTeamInvite(BaseResponse string) {
        }

        /**
         * 获取銀行卡
         */
        default void getUserBankCard(BankAccount string) {
        }

        default void createSupportTicket(BaseResponse string) {
        }

        /**
         * No Presenter or Model method shares this name. It is the one callback shape for report
         * results, taking the raw BaseResponse.
         */
        default void reopr(BaseResponse string) {
        }

        default void setSupportTicketComments(BaseResponse string) {
        }

        default void cancelSupportTicket(BaseResponse string) {
        }

        /**
         * Abstract like showLoading and onError, so every View implementation must supply it.
         */
        @Override
        void hideLoading();

        @Override
        void showLoading();

        default void getUserLikeCategory(ArrayList<NewsCategory> string) {
        }

        default void getNewsCategoryList(ArrayList<NewsCategory> string) {
        }

        default void signEContract(BaseResponse string) {
        }

        /**
         * Neither this nor getLiveList matches a Presenter method name. They accept plain
         * VideoInfo and LiveInfo lists.
         */
        default void getVideoList(ArrayList<VideoInfo> string) {
        }

        default void getShareAward(BaseResponse string) {
        }

        /**
         * Receives the whole BaseResponse<Agreement>, unlike getHelpInfo and getFaqInfo, which
         * receive the unwrapped Agreement.
         */
        default void getAgreementInfo(BaseResponse<Agreement> string) {
        }

        default void getRecommendAnchors(ArrayList<UserInfoModel> string) {
        }

        default void getLiveList(ArrayList<LiveInfo> string) {
        }

        default void getMyAttentAnchors(ArrayList<UserInfoModel> string) {
        }

        /**
         * 获取新闻
         */
        default void getNewsInfo(News string) {
        }

        /**
         * 獲取最新新闻
         */
        default void getLatestNews(ArrayList<News> string) {
        }

        /**
         * Gets the streamerId back beside the VideoInfo list, matching the streamerId argument of
         * Presenter.getVideoListByUser.
         */
        default void getVideoListByUser(ArrayList<VideoInfo> string, String streamerId) {
        }

        default void getEsportNewsList(ArrayList<EsportNews> string) {
        }

        default void getNewsList(ArrayList<News> string) {
        }

        default void getNewNotificationList(ArrayList<MessageNotify> string) {
        }

        /**
         * 喜欢分类
         */
        default void likeNewsCategory(BaseResponse result0) {
        }

        /**
         * 赛事列表
         */
        default void getTournamentList(ArrayList<Tournament> result0, String type) {
        }

        default void coinLogs(ArrayList<CoinsRecord> result0) {
        }

        default void diamondConsumeLogs(ArrayList<ConsumptionRecord> result0) {
        }

        default void rubyCashoutHistory(ArrayList<WithDrawHistory> result0) {
        }

        /**
         * 个人赛事列表
         */
        default void getMyJoinedTournamentList(ArrayList<Tournament> result0) {
        }

        default void topUpHistory(ArrayList<TopUpRecord> result0) {
        }

        /**
         * 贊過和收藏文章
         */
        default void likeNews(BaseResponse result0) {
        }

        default void getMyGuardianList(ArrayList<GuardianInfo> containerList) {
        }

        default void getMyInfoInClub(MyFanClubInfo containerList) {
        }

        default void getMembersList(ArrayList<FanClubMember> containerList) {
        }

        default void getBadWordList(ArrayList<SensitiveWord> containerList) {
        }

        default void getJoinedFanClubs(ArrayList<JoinFanClubInfo> containerList) {
        }

        /**
         * 添加敏感词
         */
        default void addBadWord(SensitiveWord containerList) {
        }

        default void getGiftList(ArrayList<ChatReceiveGiftBean> $gifts) {
        }

        /**
         * Receives one GiftHistory object rather than a list, matching Model.giftLogs.
         */
        default void giftLogs(GiftHistory giftHistories) {
        }

        /**
         * Receives the GiftResult together with a ChatReceiveGiftBean, the same bean type that
         * Presenter.sendGift takes.
         */
        default void sendGift(GiftResult result, ChatReceiveGiftBean chatReceiveGiftBean) {
        }

        /**
         * 删除敏感词
         */
        default void deleteBadWord(BaseResponse containerList) {
        }

        default void userCheckin(BaseResponse $result) {
        }

        default void test(BaseResponse $result) {
        }

        default void setNotifyOnOff(BaseResponse $result) {
        }

        default void diamondCoinExchange(BaseResponse $result) {
        }

        default void getNotifySetting(GeneralSettingBeanYGJ $result) {
        }

        default void getConversationList(ArrayList<MeaageAllNotify> $result) {
        }

        default void setNotifySetting(BaseResponse $result) {
        }

        /**
         * Receives one MessageNotifyYGJ object, while getNotificationList receives an
         * ArrayList<MessageNotify>.
         */
        default void getNotificationListYGJ(MessageNotifyYGJ messageNotifyYGJ) {
        }

        default void getNotificationList(ArrayList<MessageNotify> ygjMessages) {
        }

        default void getEventList(ArrayList<Event> $result) {
        }

        default void getLivestreamRoom(LiveInfo anchorBeen) {
        }

        /**
         * 設置開場通知
         */
        default void setStreamerNotifySetting(BaseResponse $result, int recommend, int $followed_anchor_id) {
        }

        default void getLaunchAd(BaseResponse containerList) {
        }

        default void setRead(BaseResponse $result) {
        }

        default void setReaded(BaseResponse $result) {
        }

        /**
         * 編輯個人信息
         */
        default void editUserInfo(BaseResponse $result) {
        }

        default void getAnchorInfo(UserInfoModel $result) {
        }

        default void searchNews(ArrayList<News> android_liveBeens) {
        }

        default void watchVideoLogs(ArrayList<VideoInfo> android_liveBeen) {
        }

        default void watchLiveLogs(ArrayList<LiveInfo> android_liveBeen) {
        }

        default void getVipPriceList(ArrayList<BillingModel> android_liveBeen) {
        }

        default void createTopupOrder(OrderInfo android_liveBeen) {
        }

        /**
         * verifyAndroidOrder, verifyAndroidRoyalOrder and verifyHistoryAndroidOrder share this
         * shape: the raw response plus the Google Play Billing Purchase.
         */
        default void verifyAndroidOrder(BaseResponse android_liveBeen, Purchase purchase) {
        }

        default void verifyAndroidRoyalOrder(BaseResponse android_liveBeen, Purchase purchase) {
        }

        default void verifyHistoryAndroidOrder(BaseResponse android_liveBeen, Purchase purchase) {
        }

        default void createVipOrder(OrderInfo android_liveBeen) {
        }

        default void getLiveInfo(LiveInfo androidLeagueBeen) {
        }

        default void getAchievements(ArrayList<Achievement> androidLeagueBeen) {
        }

        default void getUserAchievements(ArrayList<Achievement> androidLeagueBeen) {
        }

        default void getLiveStatistics(StreamerRecord androidLeagueBeen) {
        }

        default void payLive(BaseResponse androidLeagueBeen, Intent androidLeagueBeen1) {
        }

        default void signupEvent(BaseResponse androidLeagueBeen, String androidLeagueBeen1) {
        }

        /**
         * Receives the HasPaid payload unwrapped, together with an Intent, mirroring the Intent
         * argument of Presenter.checkLivePaid.
         */
        default void checkLivePaid(HasPaid androidLeagueBeen, Intent android_intent) {
        }

        default void sharedMoment(BaseResponse androidLeagueBeen) {
        }

        default void getBadgeInUse(JoinFanClubInfo androidLeagueBeen) {
        }

        /**
         * Receives the raw response plus a String, matching the single id argument of
         * Presenter.setBadgeInUse.
         */
        default void setBadgeInUse(BaseResponse androidLeagueBeen, String androidLeagueBeen1) {
        }

        default void getFaqInfo(Agreement androidLeagueBeen) {
        }

        default void getUserTeamList(ArrayList<Team> androidLeagueBeen) {
        }

        default void getCategoryList(ArrayList<Category> androidLeagueBeen) {
        }

        /**
         * Takes the AdsDetailData returned by Model.updateClickAds. The View has no counterpart
         * for updateViewedAds or getAds.
         */
        default void updateClickAds(AdsDetailData androidLeagueBeen) {
        }

        /**
         * Receives a String rather than a BaseResponse, although Model.resetPushSecret returns a
         * raw BaseResponse.
         */
        default void resetPushSecret(String whatever) {
        }

        default void updatePushToken(BaseResponse containerList) {
        }

        default void getFans(ArrayList<UserInfoModel> containerList) {
        }

        default void rubyCashout(BaseResponse containerList) {
        }

        default void sendOtp(BaseResponse containerList) {
        }

        default void checkOtp(BaseResponse containerList) {
        }

        default void checkCanSendOtp(BaseResponse containerList) {
        }

        default void attentAnchor(BaseResponse containerList) {
        }

        default void getTournamentDetail(Tournament containerList) {
        }

        default void getLiveHomeData(HomeFollowLive containerList) {
        }

        default void getUnreadCount(MessageUnreadCountYGJ containerList) {
        }

        default void getVideoHomeData(HomeFollowVideo containerList) {
        }

        default void likeMoment(BaseResponse containerList) {
        }

        default void searchMoment(ArrayList<Moment> containerList) {
        }

    }
}
