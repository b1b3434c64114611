/*
 * Declares the esports screen contract as three nested interfaces. The Presenter receives requests
 * from the UI. The Model takes each request as an OkHttp FormBody and returns an RxJava Flowable
 * of a BaseResponse. The View is a set of callbacks that receive the results. Every Presenter
 * method returns void, so a result can reach the screen only through a View callback. Every
 * Presenter method except getCommonConfig has a View callback of the same name. All View callbacks
 * have empty defaults, so a screen overrides only the ones for requests it makes.
 */
package vn.cyveren.live.contract;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.FormBody;

import retrofit2.http.Body;

import vn.cyveren.live.base.BaseView;
import vn.cyveren.live.home.notification.TeamInviteInfoYGJ;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.model.entity.AchievementBeanYGJ;
import vn.cyveren.live.model.entity.AchievementInfoYGJ;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.EditTeamBeanYGJ;
import vn.cyveren.live.model.entity.EsportNews;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.EventPrize;
import vn.cyveren.live.model.entity.EventStage;
import vn.cyveren.live.model.entity.EventStageScheduleList;
import vn.cyveren.live.model.entity.Game;
import vn.cyveren.live.model.entity.HotLive;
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

/**
 * Groups the Presenter, Model and View roles under one name and declares nothing itself.
 */
public interface EsportContract {

    /**
     * Requests are keyed by plain String ids and keywords, with int page numbers for paged lists.
     * Since each method returns void, a caller learns of a result only through a View callback.
     */
    interface Presenter {
        void getEsportNewsList(String game);
        void getEventList(String eventType);
        void getGameList();
        void getNations();
        void getEventInfo(String eventId);
        void getEventPrize(String eventId);
        void getEventStages(String eventId);
        void getEventParticipant(String eventId);
        void getEventStageSchedule(String eventId);
        void getStageParticipant(String eventStageId);
        void getSimpleMatches(String eventId);
        /**
         * This is the one Presenter request with no View callback of the same name in this
         * contract.
         */
        void getCommonConfig();
        void getTournamentParticpantList(String tournamentId);
        void getTournamentPrizeList(String tournamentId);
        void getUserInfo();
        /**
         * Takes a page number instead of an id. This interface does not fix whether pages start at
         * zero or one.
         */
        void getMyEventList(int page);
        /**
         * Its View callback receives a teamId beside the response, matching this method's teamId
         * parameter.
         */
        void signupEvent(String eventId, String teamId);
        void getUserTeamList(String gameId);
        /**
         * Mixes an int achievement id with a String event id. Compare getAchievementInfo, which
         * also takes an int id.
         */
        void getUserAchievements(int uAchievementId, String eventId);
        void getAchievements(String gameId);
        void getAchievementInfo(int achievementId);
        void createUserAchievement(AchievementBeanYGJ param);
        void createAchievement(AchievementBeanYGJ param);
        void searchStreamer(String keyword, int page);
        void createTeam(String gameId, String teamName);
        void getMyLeadTeamList();
        void getTeamInfo(String teamId);
        /**
         * Overloads members(String) below with an extra int type. The View has a matching
         * two-argument members callback that also carries the type.
         */
        void members(String teamId, int type);
        void removeMember(String userId, String teamId);
        void getTeamGames(String teamId);
        /**
         * This one-argument overload pairs with the View's members(ArrayList) callback, which
         * carries no type.
         */
        void members(String teamId);
        void optTeamInvite(String inviteId, String option);
        void searchInviteUsers(String keyword, String teamId, int page);
        void getTeamInviteInfo(String inviteId);
        /**
         * Several user ids travel in one String. This interface does not define how they are
         * separated.
         */
        void inviteMembers(String userIds, String teamId);
        void leaveTeam(String teamId);
        void editTeam(EditTeamBeanYGJ teamInfo);
        void changeLeader(String teamId, String userId);
        /**
         * The archived flag is passed as a String rather than a boolean, next to an int type.
         */
        void getMyRegistrationList(String archived, int type);
        void setMemberTitle(String teamId, String userId, String title);
        /**
         * Achievement ids are Strings here but ints in getAchievementInfo and getUserAchievements.
         * Callers must convert between the two forms.
         */
        void setAchievementPrivacy(String achievementId, int privacy);
        void setTeamAchievementPrivacy(String teamId, int privacy);
        void checkTeamNameAvailable(String teamName);
        void disbandTeam(String teamId);
    }

    /**
     * Each call takes its parameters already packed into a FormBody and returns a Flowable
     * wrapping a BaseResponse. Calls that only report an outcome use the raw BaseResponse with no
     * payload type.
     */
    interface Model {
        Flowable<BaseResponse<ArrayList<EsportNews>>> getEsportNewsList(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Game>>> getGameList(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Nation>>> getNations(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Event>>> getEventList(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Event>>> getMyEventList(@Body FormBody response);
        Flowable<BaseResponse<Event>> getEventInfo(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<EventPrize>>> getEventPrize(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<EventStage>>> getEventStages(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Participant>>> getEventParticipant(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<EventStageScheduleList>>> getEventStageSchedule(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<StagePlayer>>> getStageParticipant(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Match>>> getSimpleMatches(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<TournamentParticpant>>> getTournamentParticpantList(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<TournamentPrize>>> getTournamentPrizeList(@Body FormBody response);
        Flowable<BaseResponse<UserInfoModel>> getUserInfo(FormBody response);
        Flowable<BaseResponse<ArrayList<Team>>> getUserTeamList(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Achievement>>> getUserAchievements(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Achievement>>> getAchievements(@Body FormBody response);
        Flowable<BaseResponse<AchievementInfoYGJ>> getAchievementInfo(@Body FormBody response);
        /**
         * An action call like this returns the raw BaseResponse. Its View callback therefore
         * receives the whole response and must read the outcome from it.
         */
        Flowable<BaseResponse> createUserAchievement(@Body FormBody response);
        Flowable<BaseResponse> createAchievement(@Body FormBody response);
        Flowable<BaseResponse> signupEvent(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchStreamer(@Body FormBody response);
        /**
         * Unlike the other team-changing actions, which return a bare status, this returns the
         * created Team. The View's createTeam receives that Team unwrapped.
         */
        Flowable<BaseResponse<Team>> createTeam(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Team>>> getMyLeadTeamList(@Body FormBody response);
        Flowable<BaseResponse<Team>> getTeamInfo(@Body FormBody response);
        /**
         * A single Model method serves both Presenter members overloads. The int type of
         * members(String, int) has no parameter of its own here, so any use of it in the request
         * must be carried in the FormBody.
         */
        Flowable<BaseResponse<ArrayList<EsportPlayer>>> members(@Body FormBody response);
        Flowable<BaseResponse> removeMember(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<TeamScore>>> getTeamGames(@Body FormBody response);
        Flowable<BaseResponse> optTeamInvite(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<UserInfoModel>>> searchInviteUsers(@Body FormBody response);
        Flowable<BaseResponse<TeamInviteInfoYGJ>> getTeamInviteInfo(@Body FormBody response);
        Flowable<BaseResponse> inviteMembers(@Body FormBody response);
        Flowable<BaseResponse> leaveTeam(@Body FormBody response);
        Flowable<BaseResponse> editTeam(@Body FormBody response);
        Flowable<BaseResponse> changeLeader(@Body FormBody response);
        Flowable<BaseResponse<ArrayList<Registration>>> getMyRegistrationList(@Body FormBody response);
        Flowable<BaseResponse> checkAttent(FormBody response);
        Flowable<BaseResponse> setMemberTitle(@Body FormBody response);
        Flowable<BaseResponse> setAchievementPrivacy(@Body FormBody response);
        Flowable<BaseResponse> setTeamAchievementPrivacy(@Body FormBody response);
        Flowable<BaseResponse<TeamNameAvailableYGJ>> checkTeamNameAvailable(@Body FormBody response);
        Flowable<BaseResponse> disbandTeam(@Body FormBody response);
    }

    /**
     * Extends BaseView, so an implementing screen also takes on BaseView's members. Every callback
     * defaults to an empty body, so a result whose callback is not overridden is dropped silently.
     */
    interface View extends BaseView {
        /**
         * List and object callbacks receive the payload type of the matching Model call. For
         * example, ArrayList<EsportNews> comes out of BaseResponse<ArrayList<EsportNews>>, so
         * unwrapping happens before the View is called.
         */
        default void getEsportNewsList(ArrayList<EsportNews> eslist) {}
        default void getGameList(ArrayList<Game> list) {}
        default void getNations(ArrayList<Nation> list) {}
        default void getEventList(ArrayList<Event> eslist) {}
        default void getEventInfo(Event eventInfo) {}
        default void getEventPrize(ArrayList<EventPrize> eventPrizeList) {}
        default void getEventParticipant(ArrayList<Participant> eventParticipantList) {}
        default void getEventStageSchedule(ArrayList<EventStageScheduleList> eventStageSchedule) {}
        default void getStageParticipant(ArrayList<StagePlayer> stagePlayerList) {}
        default void getEventStages(ArrayList<EventStage> stages) {}
        default void getSimpleMatches(ArrayList<Match> simpleMatchList) {}
        default void getTournamentParticpantList(ArrayList<TournamentParticpant> tournamentParticpants) {}
        default void getTournamentPrizeList(ArrayList<TournamentPrize> tournamentPrizes) {}
        default void getUserInfo(UserInfoModel userInfo) {}
        default void getMyEventList(ArrayList<Event> eslist) {}
        default void getUserAchievements(ArrayList<Achievement> eslist) {}
        default void getAchievements(ArrayList<Achievement> eslist) {}
        default void getAchievementInfo(AchievementInfoYGJ achievementInfoYGJ) {}
        /**
         * Receives the response together with a teamId, letting a screen that signs up several
         * teams match each reply to its team.
         */
        default void signupEvent(BaseResponse baseResponse,String teamId) {}
        default void getUserTeamList(ArrayList<Team> arrayList) {}
        default void createUserAchievement(BaseResponse baseResponse) {}
        default void createAchievement(BaseResponse baseResponse) {}
        default void searchStreamer(ArrayList<UserInfoModel> eslist) {}
        default void createTeam(Team team) {}
        default void getMyLeadTeamList(ArrayList<Team> arrayList) {}
        default void getTeamInfo(Team team) {}
        default void members(ArrayList<EsportPlayer> stagePlayerList) {}
        default void removeMember(BaseResponse baseResponse) {}
        default void getTeamGames(ArrayList<TeamScore> arrayList) {}
        /**
         * Carries the same int type as Presenter.members(String, int), so one screen can tell
         * apart replies for different member types. The one-argument form above cannot make that
         * distinction.
         */
        default void members(ArrayList<EsportPlayer> stagePlayerList, int type) {}
        default void optTeamInvite(BaseResponse baseResponse) {}
        default void searchInviteUsers(ArrayList<UserInfoModel> eslist) {}
        default void getTeamInviteInfo(TeamInviteInfoYGJ teamInviteInfoBean) {}
        default void inviteMembers(BaseResponse baseResponse) {}
        default void leaveTeam(BaseResponse baseResponse) {}
        default void editTeam(BaseResponse baseResponse) {}
        default void changeLeader(BaseResponse baseResponse) {}
        default void getMyRegistrationList(ArrayList<Registration> arrayList) {}
        default void setMemberTitle(BaseResponse baseResponse) {}
        default void setAchievementPrivacy(BaseResponse baseResponse) {}
        default void setTeamAchievementPrivacy(BaseResponse baseResponse) {}
        /**
         * Receives a TeamNameAvailableYGJ object rather than a bare BaseResponse, so the
         * availability answer arrives as typed data.
         */
        default void checkTeamNameAvailable(TeamNameAvailableYGJ teamNameAvailableYGJ) {}
        default void disbandTeam(BaseResponse baseResponse) {}
        /**
         * Unlike most callbacks, this receives the whole BaseResponse around its HotLive list, so
         * the screen reads status and data itself. Neither Presenter nor Model in this contract
         * declares a getHotLives method.
         */
        default void getHotLives(BaseResponse<ArrayList<HotLive>> response) {}
    }
}
