/*
 * Shows the esports panel of a live room from the LiveInfo it was given, in one of two forms. When
 * the stage structure is not 4, it fills a head-to-head header for the match's two teams or two
 * players, and for teams it asks the presenter for each team's members. When the structure is 4,
 * it hides the header and asks for the stage's participant list instead. initView must run before
 * lazyLoad, because it creates the presenter, reads the match and stage, and creates the two lists
 * that the presenter callbacks fill. Both kinds of result go into the same RecyclerView, and each
 * kind has its own adapter built on first use.
 */
package vn.cyveren.live.live.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.live.ui.adapter.LiveEsportSimpleAdapter;
import vn.cyveren.live.live.ui.adapter.LiveEsportTeamAdapter;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.EventStage;
import vn.cyveren.live.model.entity.LiveEsportTeam;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.Match;
import vn.cyveren.live.model.entity.StagePlayer;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class LiveEsportFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.ll_head)
    LinearLayout                 mLLHead;
    @BindView(R.id.rl_small_title)
    RelativeLayout               mRLSmallTitle;
    @BindView(R.id.tv_smale_title)
    TextView                     mTvSmallTitle;
    @BindView(R.id.civ_player_left)
    CircleImageView              mCivPlayerLeft;
    @BindView(R.id.tv_name_left)
    TextView                     mPlayerNameLeft;
    @BindView(R.id.civ_player_right)
    CircleImageView              mCivPlayerRight;
    @BindView(R.id.tv_name_right)
    TextView                     mPlayerNameRight;
    @BindView(R.id.rv_esport)
    RecyclerView                 mRvEsport;
    /**
     * Read back from the arguments in initView when they exist, so a fragment the system recreates
     * through the no-argument constructor still gets its LiveInfo.
     */
    LiveInfo                     mLiveInfo;
    Match mMatch;
    Event mEvent;
    EventStage mStage;
    /**
     * Teams shown in the list, kept in home-then-away order by members; built in initView.
     */
    ArrayList<LiveEsportTeam> liveEsportTeams;
    LiveEsportTeamAdapter liveEsportTeamAdapter;
    /**
     * Participants of a structure-4 stage; only replaced when a reply has entries.
     */
    ArrayList<StagePlayer> esportPlayers;
    LiveEsportSimpleAdapter liveEsportSimpleAdapter;

    /**
     * Needed so the system can recreate the fragment; the LiveInfo then comes only from the
     * arguments stored by the other constructor.
     */
    public LiveEsportFragment() {
    }

    /**
     * The LiveInfo is stored here and in the arguments and read in initView, so it must be non-null
     * and carry the match, event and stage before the view is built.
     */
    public LiveEsportFragment(LiveInfo mLiveInfo) {
        this.mLiveInfo = mLiveInfo;
        Bundle args = new Bundle();
        args.putSerializable("liveInfo", mLiveInfo);
        setArguments(args);
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // A null throwable shows nothing; otherwise its message is shown as a toast.
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {
        initPage();
    }

    private void initPage() {
        // A structure-4 stage shows the participant list instead of the match header.
        if (mStage.getStructure() != 4) {
            // Case 1 reads the match's team fields and case 2 its player fields; any other value
            // leaves the header as the layout set it.
            switch (mMatch.getPlayerType()) {
                case 1:
                    if (mMatch.getHomeTeam() != null) {
                        GlideUtils.setImage(getContext(), mMatch.getHomeTeam().getLogo(), R.mipmap.ic_default_avatar, mCivPlayerLeft);
                        mPlayerNameLeft.setText(mMatch.getHomeTeam().getName());
                        // The second argument tags the reply, so members can tell the home team
                        // (1) from the away team (2).
                        mPresenter.members(mMatch.getHomeTeam().getId(), 1);
                    }
                    if (mMatch.getAwayTeam() != null) {
                        GlideUtils.setImage(getContext(), mMatch.getAwayTeam().getLogo(), R.mipmap.ic_default_avatar, mCivPlayerRight);
                        mPlayerNameRight.setText(mMatch.getAwayTeam().getName());
                        mPresenter.members(mMatch.getAwayTeam().getId(), 2);
                    } else {
                        mCivPlayerRight.setVisibility(View.GONE);
                        mPlayerNameRight.setText(ArmsUtils.getString(getContext(), R.string.String_BYE));
                    }
                    break;
                case 2:
                    // Player matches hide the small title and request no members, so the list
                    // stays empty.
                    mRLSmallTitle.setVisibility(View.GONE);
                    if (mMatch.getHomePlayer() != null) {
                        GlideUtils.setImage(getContext(), mMatch.getHomePlayer().getAvatar(), R.mipmap.ic_default_avatar, mCivPlayerLeft);
                        mPlayerNameLeft.setText(mMatch.getHomePlayer().getNickName());
                    }
                    if (mMatch.getAwayPlayer() != null) {
                        GlideUtils.setImage(getContext(), mMatch.getAwayPlayer().getAvatar(), R.mipmap.ic_default_avatar, mCivPlayerRight);
                        mPlayerNameRight.setText(mMatch.getAwayPlayer().getNickName());
                    } else {
                        mCivPlayerRight.setVisibility(View.GONE);
                        mPlayerNameRight.setText(ArmsUtils.getString(getContext(), R.string.String_BYE));

                    }
                    break;
            }
        } else {
            // Stage view: the header is dropped and the title is switched from team introduction
            // to participants.
            mLLHead.setVisibility(View.GONE);
            mTvSmallTitle.setText(ArmsUtils.getString(getContext(), R.string.String_Participants));
            mPresenter.getStageParticipant(mStage.getId());
        }
    }

    @Override
    public void getStageParticipant(ArrayList<StagePlayer> stagePlayers) {
        // On an empty reply the old participants are kept, but the title still shows the reply's
        // size; a reply of 5 players shows the participants text followed by "(5)".
        if (ArmsUtils.isArrNotEmpty(stagePlayers)) {
            esportPlayers.clear();
            esportPlayers.addAll(stagePlayers);
        }
        mTvSmallTitle.setText(ArmsUtils.getString(getContext(), R.string.String_Participants) + "(" + stagePlayers.size() + ")");
        initStageList();
    }

    private void initStageList() {
        // The adapter is built once around esportPlayers, so later replies only need
        // notifyDataSetChanged to show the refilled list.
        if (liveEsportSimpleAdapter == null) {
            liveEsportSimpleAdapter = new LiveEsportSimpleAdapter(esportPlayers);
            mRvEsport.setLayoutManager(LayoutUtils.getLin(getContext()));
            // Spacing is added only when the view has no decoration yet, so repeated calls don't
            // stack it; whichever list builder runs first fixes the spacing.
            if (mRvEsport.getItemDecorationCount() == 0) {
                mRvEsport.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 20, 0, 0));
            }
            mRvEsport.setAdapter(liveEsportSimpleAdapter);
        } else {
            liveEsportSimpleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void members(ArrayList<EsportPlayer> players, int type) {
        // Home members go to index 0 and away members are appended, so home is listed first
        // whatever order the replies come in. If away arrives first, a later home entry is
        // inserted before it. An empty reply adds nothing but the list is still refreshed.
        switch (type) {
            case 1:
                if (ArmsUtils.isArrNotEmpty(players)) {
                    // On an empty list, add and add(0, …) place the entry in the same spot.
                    if (liveEsportTeams.size() == 0) {
                        liveEsportTeams.add(new LiveEsportTeam(mMatch.getHomeTeam(), players));
                    } else {
                        liveEsportTeams.add(0, new LiveEsportTeam(mMatch.getHomeTeam(), players));
                    }
                }
                break;
            case 2:
                if (ArmsUtils.isArrNotEmpty(players)) {
                    liveEsportTeams.add(new LiveEsportTeam(mMatch.getAwayTeam(), players));
                }
                break;

        }
        initTeamList();
    }

    private void initTeamList() {
        // Built once around liveEsportTeams; the second reply only triggers a refresh.
        if (liveEsportTeamAdapter == null) {
            liveEsportTeamAdapter = new LiveEsportTeamAdapter(liveEsportTeams);
            mRvEsport.setLayoutManager(LayoutUtils.getLin(getContext()));
            if (mRvEsport.getItemDecorationCount() == 0) {
                mRvEsport.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 8, 0, 0));
            }
            mRvEsport.setAdapter(liveEsportTeamAdapter);
        } else {
            liveEsportTeamAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mLiveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
        }
        // The presenter is created and attached here, before initPage in lazyLoad first calls it.
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        // Default title for the team view; initPage replaces it for structure-4 stages.
        mTvSmallTitle.setText(ArmsUtils.getString(getContext(), R.string.String_Team_Introduction));
        mMatch = mLiveInfo.getEsportMatch();
        mEvent = mLiveInfo.getEsportEvent();
        mStage = mLiveInfo.getEsportStage();
        // The callbacks and adapters use these lists directly, so they must exist before any
        // presenter reply arrives.
        liveEsportTeams = new ArrayList<>();
        esportPlayers = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_esport_fragment;
    }
}
