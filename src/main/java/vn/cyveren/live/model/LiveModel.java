/*
 * Gives the live-room screens their data source by forwarding each request of the live contract to
 * a Retrofit API interface obtained from RetrofitClient, and returning the resulting Flowable
 * without transforming it. The class keeps no fields, so its methods share no state and can be
 * called in any order. Sequencing, threading and error handling are left to whoever subscribes.
 * Apart from the two clip-video methods, every method takes a FormBody built by the caller and
 * passes it through unchanged. Those two take a parameter map and go to a separate clip-video API.
 */
package vn.cyveren.live.model;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.FormBody;

import vn.cyveren.live.contract.LiveContract;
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
import vn.cyveren.live.net.RetrofitClient;

/**
 * @Description 直播model
 */
public class LiveModel implements LiveContract.Model {

    /**
     * As with the other forwarding methods here, nothing is sent when this returns. With
     * Retrofit's RxJava adapter, the HTTP call runs only when the returned Flowable is subscribed,
     * and again for each further subscription.
     */
    @Override
    public Flowable<BaseResponse<LiveInfo>> startLive(FormBody body) {
        return RetrofitClient.getInstance().getApi().startLive(body);
    }

    /**
     * Stopping a stream answers with an EndLive payload rather than the LiveInfo that starting one
     * returns, so the two results are read through different types.
     */
    @Override
    public Flowable<BaseResponse<EndLive>> endLive(FormBody body) {
        return RetrofitClient.getInstance().getApi().endLive(body);
    }

    /**
     * Yields LiveInfo, the same payload type that startLive, updateLivestreamRoom and
     * getLivestreamRoom return, so one entity describes a room across all of these calls.
     */
    @Override
    public Flowable<BaseResponse<LiveInfo>> getLiveInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLiveInfo(body);
    }

    @Override
    public Flowable<BaseResponse<LiveData>> getLiveData(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLiveData(body);
    }

    /**
     * List endpoints wrap an ArrayList in BaseResponse. Nothing in this class replaces a missing
     * or empty list, so callers get whatever the response holds.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<LiveInfo>>> getLivesByCategory(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLivesByCategory(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<LiveInfo>>> getRelateRecLives(FormBody body) {
        return RetrofitClient.getInstance().getApi().getRelateRecLives(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> getVipViewers(FormBody body) {
        return RetrofitClient.getInstance().getApi().getVipViewers(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Contribution>>> getContributeRank(FormBody body) {
        return RetrofitClient.getInstance().getApi().getContributeRank(body);
    }

    /**
     * Methods typed with a raw BaseResponse declare no payload type, so subscribers can only read
     * the wrapper itself; this is the first of several such calls.
     */
    @Override
    public Flowable<BaseResponse> attentAnchor(FormBody body) {
        return RetrofitClient.getInstance().getApi().attentAnchor(body);
    }

    @Override
    public Flowable<BaseResponse<UserInfoModel>> getAnchorSimpleInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAnchorSimpleInfo(body);
    }

    /**
     * Sends the body to the same getAnchorSimpleInfo API call as the method above, so which user
     * comes back depends only on the fields the caller puts in the body.
     */
    @Override
    public Flowable<BaseResponse<UserInfoModel>> getOhterSimpleInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getAnchorSimpleInfo(body);
    }

    /**
     * The gift catalog and the user's gift bag use separate bean types, and the two send calls
     * that follow mirror that split: one for bag items, one for coin gifts.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<ChatReceiveGiftBean>>> getGiftList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getGiftList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<ChatReceiveGiftBagBean>>> getUserGiftBag(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserGiftBag(body);
    }

    @Override
    public Flowable<BaseResponse> sendBagGift(FormBody body) {
        return RetrofitClient.getInstance().getApi().sendBagGift(body);
    }

    @Override
    public Flowable<BaseResponse> sendCoinGift(FormBody body) {
        return RetrofitClient.getInstance().getApi().sendCoinGift(body);
    }

    /**
     * Of the gift-sending calls, this is the only one with a typed payload (GiftResult); the other
     * two give back only the wrapper.
     */
    @Override
    public Flowable<BaseResponse<GiftResult>> sendGift(FormBody body) {
        return RetrofitClient.getInstance().getApi().sendGift(body);
    }

    @Override
    public Flowable<BaseResponse> checkAttent(FormBody body) {
        return null;
    }

    @Override
    public Flowable<BaseResponse<ArrayList<GuardianInfo>>> getGuardianList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getGuardianList(body);
    }

    @Override
    public Flowable<BaseResponse<GuardianInfo>> getGuardInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getGuardInfo(body);
    }

    /**
     * Answers with a GuardianInfo, the same type getGuardInfo reads, so the response to guarding
     * can be handled with the same code as a guardian lookup.
     */
    @Override
    public Flowable<BaseResponse<GuardianInfo>> guard(FormBody body) {
        return RetrofitClient.getInstance().getApi().guard(body);
    }

    @Override
    public Flowable<BaseResponse<GuardianCount>> getGuardianCount(FormBody body) {
        return RetrofitClient.getInstance().getApi().getGuardianCount(body);
    }

    /**
     * Returns the full list of box stages, while getBoxAward below answers with a single
     * DailyReward of the same type for one claim.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<DailyReward>>> getUserBoxStage(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserBoxStage(body);
    }

    @Override
    public Flowable<BaseResponse<DailyReward>> getBoxAward(FormBody body) {
        return RetrofitClient.getInstance().getApi().getBoxAward(body);
    }

    @Override
    public Flowable<BaseResponse> muteUser(FormBody body) {
        return RetrofitClient.getInstance().getApi().muteUser(body);
    }

    @Override
    public Flowable<BaseResponse> setRoomMgr(FormBody body) {
        return RetrofitClient.getInstance().getApi().setRoomMgr(body);
    }

    /**
     * Muted and kicked users both arrive as BannedUser lists, whereas getBlockList answers with
     * UserInfoModel entries.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<BannedUser>>> getMutedUserList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMutedUserList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<BannedUser>>> getKickedUserList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getKickedUserList(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> getBlockList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getBlockList(body);
    }

    @Override
    public Flowable<BaseResponse<LiveManagerInfo>> getMgrList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMgrList(body);
    }

    /**
     * checkIsMgr and getViewerStatus both decode into CheckManager, so one entity carries the
     * viewer's role or status from either endpoint.
     */
    @Override
    public Flowable<BaseResponse<CheckManager>> checkIsMgr(FormBody body) {
        return RetrofitClient.getInstance().getApi().checkIsMgr(body);
    }

    @Override
    public Flowable<BaseResponse> payLive(FormBody body) {
        return RetrofitClient.getInstance().getApi().payLive(body);
    }

    /**
     * Paying for a live returns no typed payload; whether access is granted is read back through
     * the HasPaid result of this call.
     */
    @Override
    public Flowable<BaseResponse<HasPaid>> checkLivePaid(FormBody body) {
        return RetrofitClient.getInstance().getApi().checkLivePaid(body);
    }

    @Override
    public Flowable<BaseResponse> userWatchLive(FormBody body) {
        return RetrofitClient.getInstance().getApi().userWatchLive(body);
    }

    @Override
    public Flowable<BaseResponse> getShareAward(FormBody body) {
        return RetrofitClient.getInstance().getApi().getShareAward(body);
    }

    /**
     * anchorLive2h and anchorLive30m are separate endpoints, neither with a typed payload. When
     * each is sent is decided entirely by the caller.
     */
    @Override
    public Flowable<BaseResponse> anchorLive2h(FormBody body) {
        return RetrofitClient.getInstance().getApi().anchorLive2h(body);
    }

    @Override
    public Flowable<BaseResponse> anchorLive30m(FormBody body) {
        return RetrofitClient.getInstance().getApi().anchorLive30m(body);
    }

    @Override
    public Flowable<BaseResponse> kickOut(FormBody body) {
        return RetrofitClient.getInstance().getApi().kickOut(body);
    }

    @Override
    public Flowable<BaseResponse> blockUser(FormBody body) {
        return RetrofitClient.getInstance().getApi().blockUser(body);
    }

    /**
     * Returns the room as LiveInfo after the update, the same type getLivestreamRoom reads, so the
     * updated state arrives in the same shape.
     */
    @Override
    public Flowable<BaseResponse<LiveInfo>> updateLivestreamRoom(FormBody body) {
        return RetrofitClient.getInstance().getApi().updateLivestreamRoom(body);
    }

    /**
     * Voting calls are spread through this class. createVote, votePut and this method return a
     * single Vote, while the history call returns a list.
     */
    @Override
    public Flowable<BaseResponse<Vote>> getLiveLatestVote(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLiveLatestVote(body);
    }

    @Override
    public Flowable<BaseResponse<LiveInfo>> getLivestreamRoom(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLivestreamRoom(body);
    }

    /**
     * The badge in use decodes into JoinFanClubInfo rather than FanClubInfo, so the two fan-club
     * reads are handled with different types.
     */
    @Override
    public Flowable<BaseResponse<JoinFanClubInfo>> getBadgeInUse(FormBody body) {
        return RetrofitClient.getInstance().getApi().getBadgeInUse(body);
    }

    @Override
    public Flowable<BaseResponse<FanClubInfo>> getFanClubInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getFanClubInfo(body);
    }

    @Override
    public Flowable<BaseResponse> finishFanTaskStatus(FormBody body) {
        return RetrofitClient.getInstance().getApi().finishFanTaskStatus(body);
    }

    @Override
    public Flowable<BaseResponse> finishStreamerTask(FormBody body) {
        return RetrofitClient.getInstance().getApi().finishStreamerTask(body);
    }

    @Override
    public Flowable<BaseResponse<UserInfoModel>> getUserInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().getUserInfo(body);
    }

    /**
     * The payload is a boxed Integer, so unboxing it into an int throws NullPointerException if
     * the response carries no value.
     */
    @Override
    public Flowable<BaseResponse<Integer>> getDailyCoinExp(FormBody body) {
        return RetrofitClient.getInstance().getApi().getDailyCoinExp(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchStreamer(FormBody body) {
        return RetrofitClient.getInstance().getApi().searchStreamer(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<OperationLog>>> getMuteLog(FormBody body) {
        return RetrofitClient.getInstance().getApi().getMuteLog(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<OperationLog>>> getKickLog(FormBody body) {
        return RetrofitClient.getInstance().getApi().getKickLog(body);
    }

    @Override
    public Flowable<BaseResponse<CheckManager>> getViewerStatus(FormBody body) {
        return RetrofitClient.getInstance().getApi().getViewerStatus(body);
    }

    /**
     * Price choices arrive as strings, so any numeric parsing or validation of them is left to the
     * caller.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<String>>> getRoomPriceSelection(FormBody body) {
        return RetrofitClient.getInstance().getApi().getRoomPriceSelection(body);
    }

    @Override
    public Flowable<BaseResponse<Vote>> createVote(FormBody body) {
        return RetrofitClient.getInstance().getApi().createVote(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Vote>>> getLiveVoteHistory(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLiveVoteHistory(body);
    }

    @Override
    public Flowable<BaseResponse> stopVote(FormBody body) {
        return RetrofitClient.getInstance().getApi().stopVote(body);
    }

    /**
     * Both giveaway-adding methods send their body to the same addGiveaway API call, so a campaign
     * giveaway and a free one differ only in the fields the caller puts in the body.
     */
    @Override
    public Flowable<BaseResponse> addCampaignGiveaway(FormBody body) {
        return RetrofitClient.getInstance().getApi().addGiveaway(body);
    }

    @Override
    public Flowable<BaseResponse> addFreeGiveaway(FormBody body) {
        return RetrofitClient.getInstance().getApi().addGiveaway(body);
    }

    /**
     * History decodes into GiveawayInfo, while the running-giveaway, prize and share calls below
     * each return a single Giveaway.
     */
    @Override
    public Flowable<BaseResponse<GiveawayInfo>> getGiveawayHistory(FormBody body) {
        return RetrofitClient.getInstance().getApi().getGiveawayHistory(body);
    }

    @Override
    public Flowable<BaseResponse<Giveaway>> selectGiveawayRunning(FormBody body) {
        return RetrofitClient.getInstance().getApi().selectGiveawayRunning(body);
    }

    @Override
    public Flowable<BaseResponse> drawPrize(FormBody body) {
        return RetrofitClient.getInstance().getApi().drawPrize(body);
    }

    @Override
    public Flowable<BaseResponse> updateGiveaway(FormBody body) {
        return RetrofitClient.getInstance().getApi().updateGiveaway(body);
    }

    @Override
    public Flowable<BaseResponse<Giveaway>> giveawayPrizeInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().giveawayPrizeInfo(body);
    }

    @Override
    public Flowable<BaseResponse<Giveaway>> sharePageInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().sharePageInfo(body);
    }

    @Override
    public Flowable<BaseResponse<Giveaway>> shareInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().shareInfo(body);
    }

    /**
     * Entering and leaving PK matching are separate calls without typed payloads; this class keeps
     * no record of whether matching is in progress.
     */
    @Override
    public Flowable<BaseResponse> enterPkMatching(FormBody body) {
        return RetrofitClient.getInstance().getApi().enterPkMatching(body);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<LiveInfo>>> getPkAnchorList(FormBody body) {
        return RetrofitClient.getInstance().getApi().getPkAnchorList(body);
    }

    @Override
    public Flowable<BaseResponse> leavePkMatching(FormBody body) {
        return RetrofitClient.getInstance().getApi().leavePkMatching(body);
    }

    /**
     * Setting the PK configuration returns a PkConfig, the same type getPkConfig reads, so the
     * saved values come back in one response.
     */
    @Override
    public Flowable<BaseResponse<PkConfig>> setPkConfig(FormBody body) {
        return RetrofitClient.getInstance().getApi().setPkConfig(body);
    }

    @Override
    public Flowable<BaseResponse<PkConfig>> getPkConfig(FormBody body) {
        return RetrofitClient.getInstance().getApi().getPkConfig(body);
    }

    @Override
    public Flowable<BaseResponse> stopPk(FormBody body) {
        return RetrofitClient.getInstance().getApi().stopPk(body);
    }

    @Override
    public Flowable<BaseResponse> stopPkLink(FormBody body) {
        return RetrofitClient.getInstance().getApi().stopPkLink(body);
    }

    @Override
    public Flowable<BaseResponse> updatePkSetting(FormBody body) {
        return RetrofitClient.getInstance().getApi().updatePkSetting(body);
    }

    /**
     * Unlike the FormBody calls, this goes through getClipVideoApi and takes a map of loosely
     * typed values. The map is passed on untouched, so the value types must match what that API
     * expects.
     */
    @Override
    public Flowable<BaseResponse<Clip>> sliceVideo(Map<String, Object> map) {
        return RetrofitClient.getInstance().getClipVideoApi().sliceVideo(map);
    }

    /**
     * Shares the clip-video API with sliceVideo and answers with a LocalMp4 payload.
     */
    @Override
    public Flowable<BaseResponse<LocalMp4>> memoryMp4(Map<String, Object> map) {
        return RetrofitClient.getInstance().getClipVideoApi().memoryMp4(map);
    }

    /**
     * Clip posting, counting, review and lookup go back to the main API, so the clip workflow
     * spans both API interfaces.
     */
    @Override
    public Flowable<BaseResponse> addClipPost(FormBody body) {
        return RetrofitClient.getInstance().getApi().addClipPost(body);
    }

    @Override
    public Flowable<BaseResponse> addClipWatchCount(FormBody body) {
        return RetrofitClient.getInstance().getApi().addClipWatchCount(body);
    }

    @Override
    public Flowable<BaseResponse> anchorAuditClip(FormBody body) {
        return RetrofitClient.getInstance().getApi().anchorAuditClip(body);
    }

    @Override
    public Flowable<BaseResponse<ClipInfo>> selectClipInfo(FormBody body) {
        return RetrofitClient.getInstance().getApi().selectClipInfo(body);
    }

    @Override
    public Flowable<BaseResponse<ClipList>> selectClipList(FormBody body) {
        return RetrofitClient.getInstance().getApi().selectClipList(body);
    }

    @Override
    public Flowable<BaseResponse<Vote>> votePut(FormBody body) {
        return RetrofitClient.getInstance().getApi().votePut(body);
    }

    @Override
    public Flowable<BaseResponse> deleteHistoryVote(FormBody body) {
        return RetrofitClient.getInstance().getApi().deleteHistoryVote(body);
    }

    /**
     * Gifts received during a live come back as GiftLog entries, a different type from the catalog
     * beans that getGiftList returns.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<GiftLog>>> getLiveGifts(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLiveGifts(body);
    }

    /**
     * Returns the push credentials as a PushSecret payload; nothing is stored here, so each call
     * fetches them again.
     */
    @Override
    public Flowable<BaseResponse<PushSecret>> getLivestreamSecret(FormBody body) {
        return RetrofitClient.getInstance().getApi().getLivestreamSecret(body);
    }



}
