/*
 * Network-facing model for the esports features. Nearly every method takes a ready-built form body
 * and hands it to the call of the same name on the API object from RetrofitClient's shared
 * instance, returning that call's Flowable untouched. No state is kept, and nothing here
 * subscribes, picks threads or inspects responses, so the presenter that owns this model decides
 * when requests run and how BaseResponse results are checked. The news list goes through a
 * separate news API object rather than the main one.
 */
package vn.cyveren.live.model;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.FormBody;

import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.home.notification.TeamInviteInfoYGJ;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.model.entity.AchievementInfoYGJ;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.EsportNews;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.EventPrize;
import vn.cyveren.live.model.entity.EventStage;
import vn.cyveren.live.model.entity.EventStageScheduleList;
import vn.cyveren.live.model.entity.Game;
import vn.cyveren.live.model.entity.Match;
import vn.cyveren.live.model.entity.Nation;
import vn.cyveren.live.model.entity.Participant;
import vn.cyveren.live.model.entity.Registration;
import vn.cyveren.live.model.entity.StagePlayer;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.model.entity.TeamNameAvailableYGJ;
import vn.cyveren.live.model.entity.TeamScore;
import vn.cyveren.live.model.entity.TournamentParticpant;
import vn.cyveren.live.model.entity.TournamentPrize;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.net.RetrofitClient;

/**
 * Holds no fields, so instances carry nothing between calls; each forwarding method fetches
 * RetrofitClient.getInstance() again at call time.
 */
public class EsportModel implements EsportContract.Model {
    /**
     * The FormBody is passed through as given: this class adds, checks and encodes nothing, so all
     * request parameters must already be in it, as in every method below.
     */
    @Override
    public Flowable<BaseResponse<UserInfoModel>> getUserInfo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getUserInfo(formBody);
    }

    /**
     * List results arrive as ArrayList inside BaseResponse; an empty or missing list reaches the
     * caller exactly as the API call delivers it.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<Team>>> getMyLeadTeamList(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getMyLeadTeamList(formBody);
    }

    /**
     * Returns a single Event payload, unlike the list-returning getMyEventList and getEventList.
     */
    @Override
    public Flowable<BaseResponse<Event>> getEventInfo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getEventInfo(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Event>>> getMyEventList(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getMyEventList(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<EventPrize>>> getEventPrize(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getEventPrize(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Participant>>> getEventParticipant(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getEventParticipant(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<EventStage>>> getEventStages(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getEventStages(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<EventStageScheduleList>>> getEventStageSchedule(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getEventStageSchedule(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Match>>> getSimpleMatches(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getSimpleMatches(formBody);
    }

    /**
     * Raw BaseResponse: no payload type is declared, so callers get no compile-time type for any
     * data the response carries and must rely on the wrapper itself.
     */
    @Override
    public Flowable<BaseResponse> signupEvent(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().signupEvent(formBody);
    }

    /**
     * Takes no argument besides the form body, so which players come back is decided entirely by
     * the fields the caller put in it.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<EsportPlayer>>> members(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().members(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Team>>> getUserTeamList(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getUserTeamList(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Achievement>>> getAchievements(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getAchievements(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Achievement>>> getUserAchievements(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getUserAchievements(formBody);
    }

    /**
     * Leaving, and likewise disbanding, changing leader, setting a title and removing a member
     * below, all return raw BaseResponse; the team and member affected come only from the form
     * fields.
     */
    @Override
    public Flowable<BaseResponse> leaveTeam(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().leaveTeam(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<StagePlayer>>> getStageParticipant(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getStageParticipant(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Game>>> getGameList(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getGameList(formBody);
    }

    /**
     * A single Team, not a list like getMyLeadTeamList and getUserTeamList.
     */
    @Override
    public Flowable<BaseResponse<Team>> getTeamInfo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getTeamInfo(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<TeamScore>>> getTeamGames(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getTeamGames(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Event>>> getEventList(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getEventList(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<TournamentPrize>>> getTournamentPrizeList(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getTournamentPrizeList(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<TournamentParticpant>>> getTournamentParticpantList(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getTournamentParticpantList(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Registration>>> getMyRegistrationList(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getMyRegistrationList(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<Nation>>> getNations(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getNations(formBody);
    }

    /**
     * Among the team writes here, only creation returns a typed Team, so the caller can read a
     * Team object straight from the response; the edit and membership writes return raw responses.
     */
    @Override
    public Flowable<BaseResponse<Team>> createTeam(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().createTeam(formBody);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchStreamer(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().searchStreamer(formBody);
    }

    /**
     * The invitation result is a raw BaseResponse, so success can only be judged from that
     * wrapper, not from a typed payload.
     */
    @Override
    public Flowable<BaseResponse> inviteMembers(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().inviteMembers(formBody);
    }

    @Override
    public Flowable<BaseResponse> editTeam(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().editTeam(formBody);
    }

    /**
     * There are two creation calls, this one and createUserAchievement; each maps to its own API
     * method, so the form body must fit the endpoint chosen.
     */
    @Override
    public Flowable<BaseResponse> createAchievement(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().createAchievement(formBody);
    }

    @Override
    public Flowable<BaseResponse> disbandTeam(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().disbandTeam(formBody);
    }

    @Override
    public Flowable<BaseResponse> changeLeader(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().changeLeader(formBody);
    }

    @Override
    public Flowable<BaseResponse> setMemberTitle(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().setMemberTitle(formBody);
    }

    @Override
    public Flowable<BaseResponse> removeMember(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().removeMember(formBody);
    }


    @Override
    public Flowable<BaseResponse> checkAttent(FormBody formBody) {
        return null;
    }
    /**
     * Paired with setTeamAchievementPrivacy below; the two forward to different API methods with
     * the same raw return type, so picking the wrong one is not caught at compile time.
     */
    @Override
    public Flowable<BaseResponse> setAchievementPrivacy(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().setAchievementPrivacy(formBody);
    }

    @Override
    public Flowable<BaseResponse> createUserAchievement(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().createUserAchievement(formBody);
    }

    /**
     * Reads one invite as a TeamInviteInfoYGJ payload; answering it goes through optTeamInvite,
     * which returns only a raw BaseResponse.
     */
    @Override
    public Flowable<BaseResponse<TeamInviteInfoYGJ>> getTeamInviteInfo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getTeamInviteInfo(formBody);
    }

    @Override
    public Flowable<BaseResponse> optTeamInvite(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().optTeamInvite(formBody);
    }

    @Override
    public Flowable<BaseResponse> setTeamAchievementPrivacy(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().setTeamAchievementPrivacy(formBody);
    }

    @Override
    public Flowable<BaseResponse<TeamNameAvailableYGJ>> checkTeamNameAvailable(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().checkTeamNameAvailable(formBody);
    }

    /**
     * Same UserInfoModel list type as searchStreamer, but forwarded to a different API method, so
     * the two searches cannot be swapped just because their signatures match.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchInviteUsers(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().searchInviteUsers(formBody);
    }

    /**
     * A single AchievementInfoYGJ payload, unlike the list-returning getAchievements and
     * getUserAchievements.
     */
    @Override
    public Flowable<BaseResponse<AchievementInfoYGJ>> getAchievementInfo(FormBody formBody) {
        return RetrofitClient.getInstance().getApi().getAchievementInfo(formBody);
    }

    /**
     * The only method here that calls getNewsApi() instead of getApi(), so it goes through the
     * news API object while all other forwarding calls use the main one.
     */
    @Override
    public Flowable<BaseResponse<ArrayList<EsportNews>>> getEsportNewsList(FormBody formBody){
        return RetrofitClient.getInstance().getNewsApi().getEsportNewsList(formBody);
    }
}
