/*
 * Declares the live-room contract as three nested interfaces: Model for remote calls, Presenter
 * for actions a screen starts, and View for the results handed back. Each Model method takes an
 * OkHttp form-encoded body and returns an RxJava Flowable of a BaseResponse whose type argument is
 * the payload entity. The exceptions are memoryMp4 and sliceVideo, which take a parameter map
 * instead. Every Presenter method returns void and takes plain values, so its outcome can reach a
 * screen only through a View callback. Those callbacks mostly share the Presenter method's name
 * and take the matching Model payload type. All View result callbacks have default bodies; only
 * hideLoading, onError and showLoading are left abstract.
 */
package vn.cyveren.live.contract;

import android.content.Intent;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.FormBody;

import retrofit2.http.Body;

import vn.cyveren.live.base.BaseView;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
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
import vn.cyveren.live.model.entity.HotLive;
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
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Contract for Live
 *
 */
public interface LiveContract {
    /**
     * Where a method returns a raw BaseResponse, no payload type is declared, so the caller gets
     * only the wrapper itself. Typed returns such as LiveInfo or Vote carry the entity that the
     * matching View callback later receives.
     */
    interface Model {
        /**
         * 开播
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<LiveInfo>> startLive(FormBody body);

        /**
         * 判断直播是否已付费
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<HasPaid>> checkLivePaid(@Body FormBody body);

        /**
         * 进入直播间（付费观看）
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> payLive(@Body FormBody body);

        /**
         * 获取推流秘钥
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<PushSecret>> getLivestreamSecret(@Body FormBody body);

        /**
         * 获取观看直播礼物列表
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<GiftLog>>> getLiveGifts(@Body FormBody body);

        /**
         * 获取礼物排行榜
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<Contribution>>> getContributeRank(@Body FormBody body);

        /**
         * 结束直播
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<EndLive>> endLive(@Body FormBody body);

        /**
         * 获取观看直播间信息
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<LiveInfo>> getLiveInfo(FormBody body);

        /**
         * 获取用户直播信息
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<UserInfoModel>> getUserInfo(FormBody body);

        /**
         * 观众直播礼物列表
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<ChatReceiveGiftBean>>> getGiftList(@Body FormBody body);

        /**
         * 用户是否管理员
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<CheckManager>> checkIsMgr(@Body FormBody body);

        /**
         * 获取观众状态
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<CheckManager>> getViewerStatus(@Body FormBody body);

        /**
         * 获取观众背包礼物
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<ChatReceiveGiftBagBean>>> getUserGiftBag(@Body FormBody body);

        /**
         * 赠送背包礼物
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> sendBagGift(@Body FormBody body);

        /**
         * 赠送金币礼物
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> sendCoinGift(@Body FormBody body);

        /**
         * Returns a GiftResult payload, unlike sendBagGift and sendCoinGift, whose raw
         * BaseResponse carries none. View.sendGift is the only gift callback that takes a
         * GiftResult.
         */
        Flowable<BaseResponse<GiftResult>> sendGift(@Body FormBody body);

        /**
         * Shares the LiveInfo payload with startLive, getLiveInfo and updateLivestreamRoom, so one
         * entity type describes the room in all four replies.
         */
        Flowable<BaseResponse<LiveInfo>> getLivestreamRoom(@Body FormBody body);

        /**
         * 添加免费抽奖
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> addFreeGiveaway(@Body FormBody body);

        /**
         * 获取直播间热门主播
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<LiveInfo>>> getRelateRecLives(@Body FormBody body);

        /**
         * 开始投票
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<Vote>> createVote(@Body FormBody body);

        /**
         * 结束投票
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> stopVote(@Body FormBody body);

        /**
         * 观众获取投票详情
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<Vote>> getLiveLatestVote(@Body FormBody body);

        /**
         * 投票
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<Vote>> votePut(@Body FormBody body);

        /**
         * 获取投票历史
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<Vote>>> getLiveVoteHistory(@Body FormBody body);

        /**
         * 删除投票历史
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> deleteHistoryVote(@Body FormBody body);

        /**
         * 获取抽奖详情
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<Giveaway>> giveawayPrizeInfo(@Body FormBody body);

        /**
         * 分享信息
         *
         * @return
         */
        Flowable<BaseResponse<Giveaway>> shareInfo(@Body FormBody body);

        /**
         * Returns a single GiveawayInfo wrapper rather than a list, while
         * Presenter.getGiveawayHistory still pages the request with an int page.
         */
        Flowable<BaseResponse<GiveawayInfo>> getGiveawayHistory(@Body FormBody body);

        /**
         * 分享页信息
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<Giveaway>> sharePageInfo(@Body FormBody body);

        /**
         * 获取正在使用的徽章
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<JoinFanClubInfo>> getBadgeInUse(@Body FormBody body);


        /**
         * 关注主播
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> attentAnchor(@Body FormBody body);

        /**
         * 查询是否关注
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> checkAttent(FormBody body);

        /**
         * 获取主播开播间名片信息
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<UserInfoModel>> getAnchorSimpleInfo(@Body FormBody body);

        /**
         * Same body and UserInfoModel payload as getAnchorSimpleInfo. The View has a separate
         * callback for each, so a screen can tell which of the two lookups answered.
         */
        Flowable<BaseResponse<UserInfoModel>> getOhterSimpleInfo(@Body FormBody body);

        /**
         * 获取PK设置
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<PkConfig>> getPkConfig(@Body FormBody body);

        /**
         * Returns a full PkConfig, the type getPkConfig reads, so View.setPkConfig receives the
         * whole configuration rather than a bare wrapper.
         */
        Flowable<BaseResponse<PkConfig>> setPkConfig(@Body FormBody body);

        /**
         * 房间PK开关设置
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> updatePkSetting(@Body FormBody body);

        /**
         * 获取直播间房价列表
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<String>>> getRoomPriceSelection(@Body FormBody body);

        /**
         * 更新直播间信息
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<LiveInfo>> updateLivestreamRoom(@Body FormBody body);

        /**
         * 添加直播活动
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> addCampaignGiveaway(@Body FormBody body);

        /**
         * Yields FanClubInfo, a different entity from the JoinFanClubInfo that getBadgeInUse
         * returns.
         */
        Flowable<BaseResponse<FanClubInfo>> getFanClubInfo(@Body FormBody body);

        /**
         * 获取守护
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<GuardianInfo>> getGuardInfo(@Body FormBody body);

        /**
         * 守护主播
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<GuardianInfo>> guard(@Body FormBody body);

        /**
         * Like leavePkMatching and stopPkLink, returns a raw BaseResponse, so no match data is
         * declared in the reply.
         */
        Flowable<BaseResponse> enterPkMatching(@Body FormBody body);

        /**
         * At the Presenter layer this call and its two PK neighbours take no arguments at all.
         */
        Flowable<BaseResponse> leavePkMatching(@Body FormBody body);

        /**
         * Kept distinct from stopPk. Each has its own Presenter method and its own View callback.
         */
        Flowable<BaseResponse> stopPkLink(@Body FormBody body);

        /**
         * 设置管理员
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> setRoomMgr(@Body FormBody body);

        /**
         * 获取直播管理列表
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<LiveManagerInfo>> getMgrList(@Body FormBody body);

        /**
         * 用户踢出直播间
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> kickOut(@Body FormBody body);

        /**
         * 封禁用户发送弹幕
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> muteUser(@Body FormBody body);

        /**
         * 主播看封禁列表
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<BannedUser>>> getMutedUserList(@Body FormBody body);

        /**
         * Presenter.blockUser sends an int type with the user id. getBlockList reads blocked users
         * back as UserInfoModel, whereas the muted and kicked lists use BannedUser.
         */
        Flowable<BaseResponse> blockUser(@Body FormBody body);

        /**
         * UserInfoModel is the same entity used for VIP viewers and streamer search results.
         */
        Flowable<BaseResponse<ArrayList<UserInfoModel>>> getBlockList(@Body FormBody body);

        /**
         * Shares BannedUser with getMutedUserList. The Presenter version takes a room id, an int
         * type and a user id instead of the page and keyword of the muted list.
         */
        Flowable<BaseResponse<ArrayList<BannedUser>>> getKickedUserList(@Body FormBody body);

        /**
         * 主播看禁言记录
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<OperationLog>>> getMuteLog(@Body FormBody body);

        /**
         * A list of GuardianInfo, the entity that getGuardInfo and guard each return singly.
         */
        Flowable<BaseResponse<ArrayList<GuardianInfo>>> getGuardianList(@Body FormBody body);

        /**
         * A separate count request. Presenter.getGuardianCount takes only the name argument that
         * getGuardianList also receives.
         */
        Flowable<BaseResponse<GuardianCount>> getGuardianCount(@Body FormBody body);

        /**
         * 每日领取金币经验
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<Integer>> getDailyCoinExp(@Body FormBody body);

        /**
         * 主播直播30min
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> anchorLive30m(@Body FormBody body);

        /**
         * 主播直播2h
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> anchorLive2h(@Body FormBody body);

        /**
         * 获取直播PK列表
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<LiveInfo>>> getPkAnchorList(@Body FormBody body);

        /**
         * 分享任务
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> getShareAward(@Body FormBody body);


        /**
         * 获取用户计时宝箱内容
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<DailyReward>>> getUserBoxStage(@Body FormBody body);

        /**
         * 获取宝箱奖励
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<DailyReward>> getBoxAward(@Body FormBody body);

        /**
         * 看直播
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> userWatchLive(@Body FormBody body);

        /**
         * 发表看点
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> addClipPost(@Body FormBody body);

        /**
         * 看看点
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> addClipWatchCount(@Body FormBody body);

        /**
         * 获取VIP列表
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<UserInfoModel>>> getVipViewers(@Body FormBody body);

        /**
         * 获取分类下热门主播
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<LiveInfo>>> getLivesByCategory(@Body FormBody body);

        /**
         * 主播行为审核
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> anchorAuditClip(@Body FormBody body);

        /**
         * 主播完成任务
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> finishStreamerTask(@Body FormBody body);

        /**
         * 粉丝完成任务
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse> finishFanTaskStatus(@Body FormBody body);

        /**
         * 获取看点列表
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ClipList>> selectClipList(@Body FormBody body);

        /**
         * 获取看点详情
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ClipInfo>> selectClipInfo(@Body FormBody body);

        /**
         * Takes a String-to-Object map rather than a form body, as sliceVideo does, so its values
         * need not be strings.
         */
        Flowable<BaseResponse<LocalMp4>> memoryMp4(Map<String, Object> params);

        /**
         * Returns a Clip. Presenter.sliceVideo supplies input and output strings plus bitrate,
         * frame rate and size as ints.
         */
        Flowable<BaseResponse<Clip>> sliceVideo(Map<String, Object> params);

        /**
         * Results are UserInfoModel entries. The Presenter version adds a keyword and an int page.
         */
        Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchStreamer(@Body FormBody body);

        /**
         * 获取踢出记录
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<ArrayList<OperationLog>>> getKickLog(@Body FormBody body);

        /**
         * 获取直播数据
         *
         * @param body
         * @return
         */
        Flowable<BaseResponse<LiveData>> getLiveData(FormBody body);

        /**
         * Raw BaseResponse, separate from stopPkLink above.
         */
        Flowable<BaseResponse> stopPk(@Body FormBody body);

        /**
         * Presenter.drawPrize passes one user id, and View.drawPrize receives only the wrapper.
         */
        Flowable<BaseResponse> drawPrize(@Body FormBody body);

        /**
         * Keyed by a lottery id at the Presenter layer; no payload comes back.
         */
        Flowable<BaseResponse> updateGiveaway(@Body FormBody body);

        /**
         * Returns a single Giveaway, the same type as giveawayPrizeInfo, shareInfo and
         * sharePageInfo.
         */
        Flowable<BaseResponse<Giveaway>> selectGiveawayRunning(@Body FormBody body);
    }


    /**
     * Actions started by a screen. Each returns void, and none takes a View, Model or FormBody, so
     * request building and result delivery sit behind this interface.
     */
    interface Presenter {
        /**
         * privacy and price are Strings while categoryId is an int. The LiveInfo reply arrives at
         * View.startLive.
         */
        void startLive(String roomId, String cover, String title, int categoryId, String privacy, String price);

        /**
         * Takes no room or live id. Its EndLive result goes to View.endLive.
         */
        void endLive();

        /**
         * Paged by an int page under a live id. The GiftLog history reaches View.getLiveGifts.
         */
        void getLiveGifts(String liveId, int page);

        /**
         * The int type is sent with the anchor id. The ranking arrives as a Contribution list.
         */
        void getContributeRank(String anchorId, int type);

        /**
         * Both this call and getLiveData take only an anchor id but yield different entities:
         * LiveInfo here, LiveData there.
         */
        void getLiveInfo(String anchorId);

        void getLiveData(String anchorId);

        /**
         * No arguments. The UserInfoModel reply goes to View.getUserInfo.
         */
        void getUserInfo();

        /**
         * The room gift catalogue uses ChatReceiveGiftBean. getUserGiftBag below uses
         * ChatReceiveGiftBagBean for the viewer's bag.
         */
        void getGiftList(String roomId);

        void getUserGiftBag();

        /**
         * View.checkLivePaid receives the HasPaid result together with an Intent, the same type
         * accepted here beside the live id.
         */
        void checkLivePaid(String liveId, Intent data);

        /**
         * Same Intent pairing as checkLivePaid, but View.payLive receives a raw BaseResponse
         * rather than a typed payload.
         */
        void payLive(String liveId, Intent data);

        /**
         * No arguments. The PushSecret reply reaches View.getLivestreamSecret.
         */
        void getLivestreamSecret();

        void getLivestreamRoom();

        void getShareAward();

        void getUserBoxStage();

        /**
         * View.getBoxAward pairs the DailyReward with an int stage, while this call takes boxId
         * and ruleId.
         */
        void getBoxAward(int boxId, int ruleId);

        /**
         * The reply uses CheckManager, the same entity as checkIsMgr.
         */
        void getViewerStatus(String anchorId);

        /**
         * View.finishFanTaskStatus receives the response plus a String type, so one callback can
         * serve several task kinds.
         */
        void finishFanTaskStatus(String taskType, String receiverId);

        void anchorLive2h();

        void getFanClubInfo(String anchorId);

        /**
         * duration and price are passed as Strings. The resulting GuardianInfo reaches View.guard.
         */
        void guard(String ownerId, String duration, String price);

        /**
         * Both share calls yield a Giveaway. sharePageInfo takes two anchor ids, while shareInfo
         * takes a room id and a live type.
         */
        void sharePageInfo(String anchorId, String followedAnchorId);

        void shareInfo(String roomId, String liveType);

        void getAnchorSimpleInfo(String anchorId);

        void getOhterSimpleInfo(String anchorId);

        void getBadgeInUse();

        /**
         * Bag gifts carry a targetViewId but no gift bean. sendCoinGift takes a bean but no target
         * view, and sendGift takes both.
         */
        void sendBagGift(String giftId, String count, String receiverId, String targetViewId);

        void sendCoinGift(String giftId, String count, String receiverId, ChatReceiveGiftBean giftBase);

        /**
         * View.sendGift pairs the GiftResult with a ChatReceiveGiftBean, the type of giftBase
         * here.
         */
        void sendGift(String giftId, String count, String receiverId, String targetViewId, ChatReceiveGiftBean giftBase);

        /**
         * The reply payload is an Integer, delivered boxed to View.getDailyCoinExp.
         */
        void getDailyCoinExp();

        /**
         * attent is an int and interId a String. The outcome reaches View.attentAnchor as a raw
         * response.
         */
        void attentAnchor(String anchorId, int attent, String interId);

        void votePut(String voteId, String optionId);

        void stopVote(String videoId);

        /**
         * All six vote settings, expiry fields included, are Strings, so the compiler cannot catch
         * a swapped argument. Keep this order. The created Vote reaches View.createVote.
         */
        void createVote(String title, String type, String private_confine, String private_enabled, String expired_at, String expired_opt);

        /**
         * Takes the whole Vote. View.deleteHistoryVote gets a Vote item back beside the response,
         * so a list can drop that exact entry.
         */
        void deleteHistoryVote(Vote vote);

        /**
         * Paged by an int lastId rather than a page number.
         */
        void getLiveVoteHistory(String chatId, int lastId);

        void getLiveLatestVote(String liveId);

        void giveawayPrizeInfo(String liveId);

        void updateGiveaway(String lotteryId);

        void selectGiveawayRunning(String liveId);

        /**
         * Paged by int page; the reply is one GiveawayInfo.
         */
        void getGiveawayHistory(String anchorId, int page);

        /**
         * enterPkMatching, leavePkMatching, stopPkLink and stopPk take no arguments, and each View
         * counterpart gets a raw response.
         */
        void enterPkMatching();

        void leavePkMatching();

        void stopPkLink();

        void stopPk();

        /**
         * int page with a String keyword. Results are LiveInfo entries.
         */
        void getPkAnchorList(int page, String keyword);

        void getPkConfig();

        /**
         * All three PK settings are Strings. The saved PkConfig comes back through
         * View.setPkConfig.
         */
        void setPkConfig(String startTime, String broadTime, String keyword);

        /**
         * An int type is the only argument. Results arrive as UserInfoModel entries.
         */
        void getBlockList(int type);

        /**
         * role and userId are both Strings, so their order is unchecked.
         */
        void setRoomMgr(String role, String userId);

        void getMgrList();

        /**
         * getKickLog and getMuteLog share the signature uid, page, keyword, and both load
         * OperationLog lists. The View has a single getLog callback for that element type.
         */
        void getKickLog(String uid, int page, String keyword);

        void getMuteLog(String uid, int page, String keyword);

        /**
         * CheckManager reply, the same entity that getViewerStatus uses.
         */
        void checkIsMgr(String uid);

        /**
         * 屏蔽某人直播间发言
         */
        void blockUser(String userId, int type);

        /**
         * Paged by int page with a keyword. Results are BannedUser entries.
         */
        void getMutedUserList(String uid, int page, String keyword);

        /**
         * 踢出直播间
         */
        void kickOut(String role, String userId, String remark, String keyword);

        void getGuardInfo(String anchorId);

        /**
         * Same shape as kickOut: four Strings in the order role, user id, text, keyword.
         */
        void muteUser(String role, String userId, String reason, String keyword);

        /**
         * 主播直播30min
         */
        void anchorLive30m();

        /**
         * 获取房间价格选项
         */
        void getRoomPriceSelection();

        /**
         * status is passed as a String.
         */
        void finishStreamerTask(String status);

        /**
         * Ten positional parameters mixing Strings and ints, with times given as Strings. Adjacent
         * values share types, for example local, config and total_num are all ints, so order must
         * match the implementation exactly.
         */
        void addFreeGiveaway(String categoryId, String referId, int local, int config, int total_num, String get_time, String end_time, String score, int type, String memo);

        /**
         * page is a String here, while lastId is an int.
         */
        void getRelateRecLives(String keyword, String page, int lastId);

        /**
         * 更新直播间信息
         */
        void updateLivestreamRoom(int positionId, int channelId, String channelImage, String description, int categoryId, String categoryTextName, String address, int like);

        /**
         * Nine positional parameters. prizeId, fitPage and repeat are adjacent ints, and totalNum,
         * getTime and endTime are adjacent Strings, so a swap still compiles.
         */
        void addCampaignGiveaway(String campaignId, int prizeId, int fitPage, int repeat, String totalNum, String getTime, String endTime, int scriptId, String highLight);

        void getGuardianList(String name, int type);

        void getGuardianCount(String name);

        /**
         * A String period with an int parentId. Results are UserInfoModel entries.
         */
        void getVipViewers(String period, int parentId);

        /**
         * String category id with an int page. Results are LiveInfo entries.
         */
        void getLivesByCategory(String categoryId, int page);

        void searchStreamer(String keyword, int page);

        void drawPrize(String userId);

        void userWatchLive();

        /**
         * Looks up by an int clip id. addClipWatchCount below takes a String live id instead.
         */
        void selectClipInfo(int clipId);

        void addClipWatchCount(String liveId);

        /**
         * link is the only int among five arguments; the rest are Strings.
         */
        void addClipPost(String muid, String title, int link, String intro, String clip_url);

        void memoryMp4(String video);

        /**
         * 剪切视频片段
         */
        void sliceVideo(String input, String output, int bitrate, int framerate, int size);

        /**
         * Unlike getMutedUserList, takes no page or keyword.
         */
        void getKickedUserList(String roomId, int type, String userId);

        /**
         * resultDetail and resultType are both ints, so their order is unchecked.
         */
        void anchorAuditClip(String userId, int resultDetail, int resultType);

        /**
         * View.updatePkSetting receives an int status next to the response.
         */
        void updatePkSetting(int type);

        void getCommonConfig();

        /**
         * page is a String here, and q accompanies the int type.
         */
        void selectClipList(int type, String q, String page);
    }

    /**
     * Receives results from the Presenter, and also holds three default checks for socket
     * MessageBean payloads.
     */
    interface View extends BaseView {

        /** A streamer broadcast (gift) is for this room: its anchor is the room's anchor. */
        default boolean isStreamAnchor(MessageBean message, LiveInfo liveInfo) {
            // getStreamer() is dereferenced without a check, so the message must carry a streamer
            // part. Only the anchor and liveInfo are guarded.
            UserInfoModel anchor = message.getStreamer().getAnchor();
            // anchor.getId() is the receiver of equals, so it must be non-null. For example,
            // anchor id "42" with room anchor id "42" gives true, while a null liveInfo returns
            // false before any comparison.
            return anchor != null && liveInfo != null && anchor.getId().equals(liveInfo.getAnchorid());
        }

        /** A streamer broadcast (gift) was sent by the current user. */
        default boolean isMyselfStream(MessageBean message) {
            // As in isStreamAnchor, getStreamer() must be non-null. Here only the user is
            // null-checked.
            UserInfoModel user = message.getStreamer().getUser();
            // Compares against the uid held by the UserInfoUtils singleton. A null user returns
            // false, and a non-null user needs a non-null id.
            return user != null && user.getId().equals(UserInfoUtils.getInstance().getUid());
        }

        /** A room gift notification was sent by the current user. */
        default boolean isMyself(MessageBean message) {
            // Follows notify, gift and sender with no null checks, so every link in that chain
            // must be present. A message without a notify part throws rather than returning false.
            return message.getNotify().getGift().getSender().getId().equals(UserInfoUtils.getInstance().getUid());
        }

        /**
         * These empty defaults let each screen override only the results it consumes. A result
         * with no override is silently dropped.
         */
        default void startLive(LiveInfo data) {
        }

        default void getContributeRank(ArrayList<Contribution> contributions) {
        }

        default void getLiveInfo(LiveInfo data) {
        }

        default void getLiveData(LiveData data) {
        }

        default void getOhterSimpleInfo(UserInfoModel info) {
        }

        default void getUserInfo(UserInfoModel data) {
        }

        default void getGiftList(ArrayList<ChatReceiveGiftBean> listBeans) {
        }

        default void getUserGiftBag(ArrayList<ChatReceiveGiftBagBean> data) {
        }

        /**
         * The Intent arrives alongside the paid state, matching the Intent given to
         * Presenter.checkLivePaid.
         */
        default void checkLivePaid(HasPaid data, Intent intent) {
        }

        default void payLive(BaseResponse data, Intent intent) {
        }

        default void endLive(EndLive data) {
        }

        default void getLiveGifts(ArrayList<GiftLog> history) {
        }

        default void getUserBoxStage(ArrayList<DailyReward> dailyRewards) {
        }

        /**
         * stage accompanies the reward, separate from the box and rule ids that
         * Presenter.getBoxAward sends.
         */
        default void getBoxAward(DailyReward dailyReward, int stage) {
        }

        default void getShareAward(BaseResponse data) {
        }

        default void getLivesByCategory(ArrayList<LiveInfo> data) {
        }

        default void userWatchLive(BaseResponse data) {
        }

        default void selectClipInfo(ClipInfo data) {
        }

        default void getViewerStatus(CheckManager data) {
        }

        /**
         * Receives the whole BaseResponse wrapper rather than an unwrapped list.
         * LoginContract.View declares the same callback.
         */
        default void getHotLives(BaseResponse<ArrayList<HotLive>> data) {
        }

        default void getFanClubInfo(FanClubInfo data) {
        }

        default void guard(GuardianInfo data) {
        }

        default void shareInfo(Giveaway data) {
        }

        default void sharePageInfo(Giveaway data) {
        }

        default void getAnchorSimpleInfo(UserInfoModel data) {
        }

        default void getBadgeInUse(JoinFanClubInfo data) {
        }

        default void sendBagGift(BaseResponse data) {
        }

        /**
         * giftOther has the same type as the giftBase bean passed to Presenter.sendGift and
         * sendCoinGift.
         */
        default void sendGift(GiftResult data, ChatReceiveGiftBean giftOther) {
        }

        default void getDailyCoinExp(Integer result) {
        }

        default void anchorLive30m(BaseResponse data) {
        }

        default void anchorLive2h(BaseResponse data) {
        }

        default void giveawayPrizeInfo(Giveaway data) {
        }

        default void updateGiveaway(BaseResponse data) {
        }

        default void getRelateRecLives(ArrayList<LiveInfo> data) {
        }

        default void getGiveawayHistory(GiveawayInfo data) {
        }

        default void updateLivestreamRoom(LiveInfo data) {
        }

        default void getLivestreamRoom(LiveInfo data) {
        }

        default void enterPkMatching(BaseResponse data) {
        }

        default void leavePkMatching(BaseResponse data) {
        }

        default void stopPkLink(BaseResponse data) {
        }

        default void stopPk(BaseResponse data) {
        }

        default void addCampaignGiveaway(BaseResponse data) {
        }

        default void addFreeGiveaway(BaseResponse data) {
        }

        default void getPkAnchorList(ArrayList<LiveInfo> data) {
        }

        default void kickOut(BaseResponse data) {
        }

        default void attentAnchor(BaseResponse data) {
        }

        default void votePut(Vote data) {
        }

        default void stopVote(BaseResponse data) {
        }

        default void createVote(Vote data) {
        }

        /**
         * item has the same type as the Vote passed to Presenter.deleteHistoryVote, letting the
         * handler remove that entry on success.
         */
        default void deleteHistoryVote(BaseResponse data, Vote item) {
        }

        default void getLiveVoteHistory(ArrayList<Vote> data) {
        }

        default void getLiveLatestVote(Vote data) {
        }

        default void getBlockList(ArrayList<UserInfoModel> data) {
        }

        default void getMgrList(LiveManagerInfo data) {
        }

        default void setRoomMgr(BaseResponse data) {
        }

        default void checkIsMgr(CheckManager data) {
        }

        default void blockUser(BaseResponse data) {
        }

        default void getMutedUserList(ArrayList<BannedUser> data) {
        }

        default void muteUser(BaseResponse data) {
        }

        default void getPkConfig(PkConfig data) {
        }

        default void setPkConfig(PkConfig data) {
        }

        /**
         * The single sink for OperationLog lists, the element type of both getKickLog and
         * getMuteLog.
         */
        default void getLog(ArrayList<OperationLog> data) {
        }

        default void getGuardianList(ArrayList<GuardianInfo> data) {
        }

        default void getGuardianCount(GuardianCount data) {
        }

        default void drawPrize(BaseResponse data) {
        }

        default void getVipViewers(ArrayList<UserInfoModel> data) {
        }

        default void selectClipList(ClipList data) {
        }

        /**
         * The int status is passed beside the response, paired with the int type sent by
         * Presenter.updatePkSetting.
         */
        default void updatePkSetting(BaseResponse data, int status) {
        }

        default void sliceVideo(Clip clip) {
        }

        default void getKickedUserList(ArrayList<BannedUser> data) {
        }

        default void addClipWatchCount(BaseResponse data) {
        }

        default void getRoomPriceSelection(ArrayList<String> data) {
        }

        default void anchorAuditClip(BaseResponse data) {
        }

        default void getLivestreamSecret(PushSecret data) {
        }

        default void addClipPost(BaseResponse baseResponse) {
        }

        default void finishStreamerTask(BaseResponse data) {
        }

        default void memoryMp4(LocalMp4 mp) {
        }

        /**
         * type has the same String type as the taskType given to Presenter.finishFanTaskStatus.
         */
        default void finishFanTaskStatus(BaseResponse data, String type) {
        }

        default void getGuardInfo(GuardianInfo data) {
        }

        default void searchStreamer(ArrayList<UserInfoModel> data) {
        }

        default void selectGiveawayRunning(Giveaway data) {
        }

        /**
         * These three override BaseView declarations without a default body, so each concrete View
         * must define them.
         */
        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable, Object tag);

        @Override
        void showLoading();
    }
}
