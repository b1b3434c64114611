/*
 * Turns esports screen requests into form-encoded calls on an EsportModel and routes each reply
 * back to the attached EsportContract.View. Apart from the empty getCommonConfig, each public
 * method follows one path. It runs checkStatus, builds a FormBody with the fixed platform field
 * "2" plus its own fields, calls the model, applies the RxScheduler transformer and the view's
 * bindAutoDispose scope, and subscribes with a success consumer and an error consumer. A reply
 * whose isSuccess is true hands its data, or the whole response for action calls, to the view
 * method of the same name. A false flag or a thrown error goes to onError, and hideLoading follows
 * in every branch. The only state is the model field and the inherited mView; nothing is kept
 * between calls, so requests may be issued in any order and their replies arrive independently.
 */
package vn.cyveren.live.presenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import okhttp3.FormBody;

import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.home.notification.TeamInviteInfoYGJ;
import vn.cyveren.live.model.EsportModel;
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
import vn.cyveren.live.net.RxScheduler;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * vn.cyveren.live.presenter
 * <p/>
 * 电竞presenter
 */
public class EsportPresenter extends BasePresenter<EsportContract.View> implements EsportContract.Presenter {

    /**
     * Created once with the presenter and never reassigned, so every request in this class goes
     * through this one EsportModel instance; pointing the presenter at another data source means
     * changing this initializer.
     */
    private EsportContract.Model model = new EsportModel();

    /**
     * Pre-flight check run at the top of every request method; it only reports problems to the
     * user and the view, it does not cancel anything, because it returns void and callers carry on
     * regardless.
     */
    private void checkStatus() {
        // With no attached view there is nobody to show a toast or error to, so the check stops
        // here; the calling method still continues past checkStatus afterwards.
        if (!isViewAttached()) return;
        // Offline case: a toast built from the network-check string resource is shown and
        // onError(null, null) is raised immediately. The caller then still sends its request, so
        // an offline call can reach onError twice: once here and once from the error consumer when
        // the request fails.
        if (!MyApplication.isOnLine()) {
            ToastUtils.showT(ArmsUtils.getString(MyApplication.getInstance(), R.string.String_Check_NetWork));
            mView.onError(null, null);
        }
    }

    /**
     * Loads the current user's profile; the body carries only the platform field, so the model
     * call decides whose profile is meant, and the UserInfoModel payload goes to the view's
     * getUserInfo.
     */
    @Override
    public void getUserInfo() {
        checkStatus();
        // A fresh builder per call keeps one request's fields from leaking into another, since
        // FormBody.Builder accumulates every add.
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        // Shared chain used by every method below: the model returns a reactive stream, compose
        // applies the RxScheduler transformer, and as(mView.bindAutoDispose()) ties the
        // subscription to the scope the view supplies, so callbacks stop once that scope ends.
        model.getUserInfo(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    // Success consumer: a transport-level reply arrived, but the server's own
                    // isSuccess flag still decides between delivering data and reporting an error.
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getUserInfo(response.getData());
                        } else {
                            // A reply with isSuccess false is reported with both arguments null,
                            // so the view cannot tell it apart from the offline report made by
                            // checkStatus.
                            mView.onError(null, null);
                        }
                        // Placed after the if/else so the loading indicator is cleared whether the
                        // server accepted or rejected the request.
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // Error consumer: network, parsing or other stream failures arrive here; the
                    // Throwable is passed as the first onError argument and the loading indicator
                    // is cleared as in the success path.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches the teams the current user leads; only the platform field is sent, and the ArrayList
     * of Team goes unchanged to the view's getMyLeadTeamList.
     */
    @Override
    public void getMyLeadTeamList() {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        model.getMyLeadTeamList(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Team>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Team>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getMyLeadTeamList(response.getData());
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
     * Fetches one event's details by id; the Event payload is forwarded as is, and a rejected
     * reply yields onError(null, null) rather than a null event.
     */
    @Override
    public void getEventInfo(String eventId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        // The event id is sent under the lower-case key "eventid", the same key used by the prize,
        // participant, stage and signup calls.
        params.add("eventid", eventId);
        model.getEventInfo(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Event>>() {
                    @Override
                    public void accept(BaseResponse<Event> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getEventInfo(response.getData());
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
     * Fetches the prize list of one event, keyed by "eventid", and forwards the ArrayList of
     * EventPrize to the view's getEventPrize.
     */
    @Override
    public void getEventPrize(String eventId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("eventid", eventId);
        model.getEventPrize(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<EventPrize>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<EventPrize>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getEventPrize(response.getData());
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
     * Fetches the participants of one event; the request differs from getEventPrize only in the
     * model method and the list type, Participant instead of EventPrize.
     */
    @Override
    public void getEventParticipant(String eventId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("eventid", eventId);
        model.getEventParticipant(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Participant>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Participant>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getEventParticipant(response.getData());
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
     * Fetches the stages of one event; the stage ids in the returned EventStage list are the kind
     * of value that getEventStageSchedule, getSimpleMatches and getStageParticipant take.
     */
    @Override
    public void getEventStages(String eventId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("eventid", eventId);
        model.getEventStages(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<EventStage>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<EventStage>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getEventStages(response.getData());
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
     * Fetches the schedule of a single stage; unlike the event calls above it is keyed by stage,
     * and the ArrayList of EventStageScheduleList is forwarded unchanged.
     */
    @Override
    public void getEventStageSchedule(String stageId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        // Stage-scoped calls use the key "stageid"; passing an event id here would still be sent,
        // as nothing checks which kind of id it is.
        params.add("stageid", stageId);
        model.getEventStageSchedule(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<EventStageScheduleList>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<EventStageScheduleList>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getEventStageSchedule(response.getData());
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
     * Fetches the matches of one stage using the same "stageid" key and forwards the ArrayList of
     * Match to the view's getSimpleMatches.
     */
    @Override
    public void getSimpleMatches(String stageId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("stageid", stageId);
        model.getSimpleMatches(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Match>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Match>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getSimpleMatches(response.getData());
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
     * Signs up for an event, optionally as a team; eventid is final because the success consumer
     * hands it back to the view alongside the raw response, so the view knows which event the
     * reply belongs to.
     */
    @Override
    public void signupEvent(final String eventid, String teamId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("eventid", eventid);
        // A solo signup passes teamId as null; leaving the field out keeps a null value away from
        // FormBody.Builder.add, which does not accept one, so the body holds only platform and
        // eventid.
        if (teamId != null) {
            params.add("teamid", teamId);
        }
        model.signupEvent(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            // The whole BaseResponse is forwarded, not getData(), since this
                            // action call is subscribed with the raw BaseResponse type.
                            mView.signupEvent(response, eventid);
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
     * Fetches a team's member list and forwards it to the single-argument mView.members; the
     * two-argument overload below sends an identical request.
     */
    @Override
    public void members(String teamId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        model.members(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<EsportPlayer>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<EsportPlayer>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.members(response.getData());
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
     * Same request as members(teamId), but the caller's type value is captured (hence final) and
     * echoed back through mView.members(list, type), so one view can tell apart several member
     * lists it asked for.
     */
    @Override
    public void members(String teamId, final int type) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        model.members(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<EsportPlayer>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<EsportPlayer>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.members(response.getData(), type);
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
     * Fetches the teams a given user belongs to, keyed by "uid"; the reply has the same ArrayList
     * of Team shape as getMyLeadTeamList but goes to getUserTeamList.
     */
    @Override
    public void getUserTeamList(String uid) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("uid", uid);
        model.getUserTeamList(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Team>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Team>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getUserTeamList(response.getData());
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
     * Fetches a team's achievements, keyed by "teamid", and forwards the ArrayList of Achievement
     * to the view's getAchievements.
     */
    @Override
    public void getAchievements(String teamId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        model.getAchievements(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Achievement>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Achievement>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getAchievements(response.getData());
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
     * Fetches one page of a user's achievements with a fixed page size of 10; for example page 3
     * for uid "u1" sends uid=u1, page=3, size=10.
     */
    @Override
    public void getUserAchievements(int page, String uid) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("uid", uid);
        // The page number is converted with String.valueOf because form fields are strings; no
        // range check is done, so 0 or negative pages are sent as given.
        params.add("page", String.valueOf(page));
        params.add("size", "10");
        model.getUserAchievements(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Achievement>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Achievement>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getUserAchievements(response.getData());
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
     * Makes the current user leave the given team; only teamid identifies the team, and the raw
     * response is forwarded to the view's leaveTeam.
     */
    @Override
    public void leaveTeam(String teamId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        model.leaveTeam(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.leaveTeam(response);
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
     * Fetches the players taking part in one stage, keyed by "stageid", and forwards the ArrayList
     * of StagePlayer to the view's getStageParticipant.
     */
    @Override
    public void getStageParticipant(String stageId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("stageid", stageId);
        model.getStageParticipant(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<StagePlayer>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<StagePlayer>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getStageParticipant(response.getData());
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
     * Fetches one page of the current user's events with a page size of 20; for example page 2
     * sends page=2 and size=20.
     */
    @Override
    public void getMyEventList(int page) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("page", String.valueOf(page));
        params.add("size", "20");
        model.getMyEventList(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Event>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Event>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getMyEventList(response.getData());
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
     * Fetches the game list with only the platform field; the ArrayList of Game is forwarded
     * unchanged.
     */
    @Override
    public void getGameList() {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        model.getGameList(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Game>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Game>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getGameList(response.getData());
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
     * Fetches one team's details; the team id is sent under the generic key "id" rather than
     * "teamid" used by the other team calls.
     */
    @Override
    public void getTeamInfo(String id) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("id", id);
        model.getTeamInfo(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Team>>() {
                    @Override
                    public void accept(BaseResponse<Team> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getTeamInfo(response.getData());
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
     * Fetches a team's game records, keyed by "teamid"; the reply type is an ArrayList of
     * TeamScore even though the model and view methods are named getTeamGames.
     */
    @Override
    public void getTeamGames(String teamId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        model.getTeamGames(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<TeamScore>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<TeamScore>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getTeamGames(response.getData());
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
     * Lists the events of one tournament; tournament-scoped calls use the key "tournamentid", and
     * the result has the same ArrayList of Event shape as getMyEventList.
     */
    @Override
    public void getEventList(String tournamentId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("tournamentid", tournamentId);
        model.getEventList(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Event>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Event>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getEventList(response.getData());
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
     * Fetches a tournament's prize list, keyed by "tournamentid", and forwards the ArrayList of
     * TournamentPrize to the view.
     */
    @Override
    public void getTournamentPrizeList(String tournamentId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("tournamentid", tournamentId);
        model.getTournamentPrizeList(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<TournamentPrize>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<TournamentPrize>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getTournamentPrizeList(response.getData());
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
     * Fetches a tournament's participant list; the method, model and view names keep the spelling
     * Particpant to match the TournamentParticpant type.
     */
    @Override
    public void getTournamentParticpantList(String tournamentId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("tournamentid", tournamentId);
        model.getTournamentParticpantList(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<TournamentParticpant>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<TournamentParticpant>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getTournamentParticpantList(response.getData());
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
     * Fetches one page of the current user's registrations, 20 per page, optionally filtered by
     * status.
     */
    @Override
    public void getMyRegistrationList(String status, int page) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        // A null status sends no filter field at all, so the server receives only platform, size
        // and page; for example status null with page 1 sends platform=2, size=20, page=1.
        if (status != null) {
            params.add("status", status);
        }
        params.add("size", "20");
        params.add("page", String.valueOf(page));
        model.getMyRegistrationList(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Registration>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Registration>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getMyRegistrationList(response.getData());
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
     * Fetches the nation list with only the platform field; its Nation entries are a source for
     * the nationCode that createTeam expects.
     */
    @Override
    public void getNations() {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        model.getNations(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Nation>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Nation>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getNations(response.getData());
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
     * Declared by the contract and left without a body, so calling it sends no request and
     * triggers no view callback, not even hideLoading.
     */
    @Override
    public void getCommonConfig() {

    }

    /**
     * Creates a team from a name and nation code; on success the created Team from getData() goes
     * to the view's createTeam.
     */
    @Override
    public void createTeam(String name, String nationCode) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("name", name);
        // The nation code goes under the snake_case key "nation_code"; neither argument is checked
        // before being added.
        params.add("nation_code", nationCode);
        model.createTeam(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Team>>() {
                    @Override
                    public void accept(BaseResponse<Team> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.createTeam(response.getData());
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
     * Searches streamers by keyword, 20 per page; for example keyword "abc" with page 1 sends
     * page=1, size=20, keyword=abc.
     */
    @Override
    public void searchStreamer(String keyword, int page) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("page", String.valueOf(page));
        params.add("size", "20");
        params.add("keyword", keyword);
        model.searchStreamer(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.searchStreamer(response.getData());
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
     * Invites users to a team; uids travels as one string field, so any joining of several ids is
     * up to the caller, and the raw response is forwarded.
     */
    @Override
    public void inviteMembers(String teamId, String uids) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        params.add("uids", uids);
        model.inviteMembers(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.inviteMembers(response);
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
     * Saves team profile edits by copying nine bean fields into the form; each getter result is
     * added as is, so every field must be non-null before this is called.
     */
    @Override
    public void editTeam(EditTeamBeanYGJ bean) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("banner", bean.getBanner());
        params.add("description", bean.getDescription());
        params.add("facebook_account", bean.getFacebookAccount());
        params.add("ins_account", bean.getInsAccount());
        params.add("logo", bean.getLogo());
        params.add("name", bean.getName());
        // The bean's getId supplies the "teamid" field, so the bean's id must hold the team id for
        // the server to know which team is edited.
        params.add("teamid", bean.getId());
        params.add("twitter_account", bean.getTwitterAccount());
        params.add("website", bean.getWebsite());
        model.editTeam(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.editTeam(response);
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
     * Creates a team achievement from the bean; the achievement id travels under the key spelled
     * "archievementid", the spelling also used by the privacy calls.
     */
    @Override
    public void createAchievement(AchievementBeanYGJ bean) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("archievementid", bean.getArchievementid());
        params.add("description", bean.getDescription());
        params.add("end_time", bean.getEndTime());
        params.add("gameid", bean.getGameid());
        params.add("images", bean.getImages());
        // players and teamid tie the achievement to a team roster, which distinguishes this
        // request from createUserAchievement, which sends team_name instead.
        params.add("players", bean.getPlayers());
        params.add("prize", bean.getPrize());
        params.add("start_time", bean.getStartTime());
        params.add("teamid", bean.getTeamid());
        params.add("tournament", bean.getTournament());
        model.createAchievement(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.createAchievement(response);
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
     * Disbands the given team using only its teamid and forwards the raw response to the view's
     * disbandTeam.
     */
    @Override
    public void disbandTeam(String teamId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        model.disbandTeam(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.disbandTeam(response);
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
     * Hands team leadership to another member; the new leader is sent as "new_leaderid" and the
     * raw response goes to the view's changeLeader.
     */
    @Override
    public void changeLeader(String teamId, String newLeaderId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        params.add("new_leaderid", newLeaderId);
        model.changeLeader(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.changeLeader(response);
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
     * Sets a member's title within a team using three string fields, teamid, memberid and title,
     * and forwards the raw response.
     */
    @Override
    public void setMemberTitle(String teamId, String memberId, String title) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        params.add("memberid", memberId);
        params.add("title", title);
        model.setMemberTitle(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.setMemberTitle(response);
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
     * Removes a member from a team; the member is identified by "member_uid", a different key from
     * the "memberid" used in setMemberTitle.
     */
    @Override
    public void removeMember(String teamId, String memberUid) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("teamid", teamId);
        params.add("member_uid", memberUid);
        model.removeMember(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.removeMember(response);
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
     * Changes a user achievement's privacy; the int privacy is sent as its decimal string, for
     * example 1 becomes "1", and no range check is made.
     */
    @Override
    public void setAchievementPrivacy(String achievementId, int privacy) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("archievementid", achievementId);
        params.add("privacy", String.valueOf(privacy));
        model.setAchievementPrivacy(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.setAchievementPrivacy(response);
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
     * Creates an achievement for the user rather than a team; the form is built like
     * createAchievement but carries team_name in place of players and teamid.
     */
    @Override
    public void createUserAchievement(AchievementBeanYGJ bean) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("archievementid", bean.getArchievementid());
        params.add("description", bean.getDescription());
        params.add("end_time", bean.getEndTime());
        params.add("gameid", bean.getGameid());
        params.add("images", bean.getImages());
        params.add("gameid", bean.getGameid());
        params.add("prize", bean.getPrize());
        params.add("start_time", bean.getStartTime());
        params.add("team_name", bean.getTeamName());
        params.add("tournament", bean.getTournament());
        model.createUserAchievement(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.createUserAchievement(response);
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
     * Fetches the details of a team invitation by "inviteid"; the TeamInviteInfoYGJ payload goes
     * to the view's getTeamInviteInfo.
     */
    @Override
    public void getTeamInviteInfo(String inviteId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("inviteid", inviteId);
        model.getTeamInviteInfo(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<TeamInviteInfoYGJ>>() {
                    @Override
                    public void accept(BaseResponse<TeamInviteInfoYGJ> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getTeamInviteInfo(response.getData());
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
     * Answers a team invitation; the type string is sent as given under "type", and the values it
     * may take are decided by the caller and the server.
     */
    @Override
    public void optTeamInvite(String inviteId, String type) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("inviteid", inviteId);
        params.add("type", type);
        model.optTeamInvite(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.optTeamInvite(response);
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
     * Same form as setAchievementPrivacy, with keys "archievementid" and "privacy", but sent
     * through the team-specific model method and reported through setTeamAchievementPrivacy.
     */
    @Override
    public void setTeamAchievementPrivacy(String achievementId, int privacy) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("archievementid", achievementId);
        params.add("privacy", String.valueOf(privacy));
        model.setTeamAchievementPrivacy(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            mView.setTeamAchievementPrivacy(response);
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
     * Asks whether a team name is free; the TeamNameAvailableYGJ payload carries the answer, while
     * a rejected request still goes to onError(null, null).
     */
    @Override
    public void checkTeamNameAvailable(String name) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("name", name);
        model.checkTeamNameAvailable(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<TeamNameAvailableYGJ>>() {
                    @Override
                    public void accept(BaseResponse<TeamNameAvailableYGJ> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.checkTeamNameAvailable(response.getData());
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
     * Searches users who can be invited to a team, 20 per page; for example keyword "abc", team
     * "t1", page 2 sends page=2, size=20, keyword=abc, teamid=t1.
     */
    @Override
    public void searchInviteUsers(String keyword, String teamId, int page) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("page", String.valueOf(page));
        params.add("size", "20");
        params.add("keyword", keyword);
        params.add("teamid", teamId);
        model.searchInviteUsers(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserInfoModel>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.searchInviteUsers(response.getData());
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
     * Fetches one achievement's details; the int id is converted with String.valueOf and sent
     * under the key "id".
     */
    @Override
    public void getAchievementInfo(int id) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("id", String.valueOf(id));
        model.getAchievementInfo(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<AchievementInfoYGJ>>() {
                    @Override
                    public void accept(BaseResponse<AchievementInfoYGJ> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getAchievementInfo(response.getData());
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
     * Fetches the first five news items of a category; page and size are fixed at 1 and 5, so this
     * call never pages further.
     */
    @Override
    public void getEsportNewsList(String categoryId) {
        checkStatus();
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "2");
        params.add("page", "1");
        params.add("size", "5");
        params.add("categoryid", categoryId);
        model.getEsportNewsList(params.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<EsportNews>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<EsportNews>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.getEsportNewsList(response.getData());
                        } else {
                            // This callback passes the rejected response as the second onError
                            // argument, unlike every other method here, so the view can read the
                            // server's reply for this request.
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
}
