/*
 * Shows one tournament: its details, the events that belong to it and, when it has a news tag,
 * related news. The tournament comes in through the constructor and the arguments bundle. initView
 * restores it, attaches EsportPresenter, fills the detail views and builds the event list;
 * lazyLoad then sends the requests. The presenter answers through getEventList and
 * getEsportNewsList, which fill the horizontal lists, and tapping an event opens
 * EsportEventActivity with that event's id.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.activity.EsportEventActivity;
import vn.cyveren.live.esport.ui.adapter.EsportNewsdapter;
import vn.cyveren.live.esport.ui.adapter.EsportRegistrationAdapter;
import vn.cyveren.live.model.entity.EsportNews;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class EsportOverviewTournamentFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    /**
     * The tournament being shown; the constructor sets it or initView restores it from the
     * arguments, and both lazyLoad and the click listener on mChannel read it.
     */
    Tournament tournament;
    /**
     * Shared with mAdapter; getEventList refills it in place and the click listener indexes into
     * it, so adapter positions and list indices stay in step.
     */
    private List<Event> eventList;
    private EsportRegistrationAdapter mAdapter;

    EsportNewsdapter esportNewsdapter;

    @BindView(R.id.ll_creat)
    LinearLayout llCreater;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.rv_reward)
    RecyclerView mRewardList;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_organizer)
    TextView mOrganizer;
    @BindView(R.id.tv_game)
    TextView mGame;
    @BindView(R.id.tv_start)
    TextView mStart;
    @BindView(R.id.tv_end)
    TextView mEnd;
    @BindView(R.id.tv_location)
    TextView mLocation;
    @BindView(R.id.tv_channel)
    TextView mChannel;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_email)
    TextView mEmail;
    @BindView(R.id.tv_prize_funding)
    TextView mPrizeFunding;
    @BindView(R.id.civ_creat)
    CircleImageView mCreaterAvatar;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.tv_creat_name)
    TextView mCreaterName;

    public EsportOverviewTournamentFragment() {
    }

    /**
     * Also stores the tournament under "tournament" in the arguments, so initView can restore it
     * when the fragment is recreated through the empty constructor.
     */
    public EsportOverviewTournamentFragment(Tournament tournament) {
        this.tournament = tournament;
        Bundle args = new Bundle();
        args.putSerializable("tournament", tournament);
        setArguments(args);
    }


    @Override
    protected void lazyLoad() {
        // Uses the presenter and tournament set up in initView; the news request is sent only when
        // isStringNotEmpty accepts the news tag.
        mPresenter.getEventList(tournament.getId());
        if (ArmsUtils.isStringNotEmpty(tournament.getNewsTagid())) {
            mPresenter.getEsportNewsList(String.valueOf(tournament.getNewsTagid()));
        }
    }


    @Override
    public void getEsportNewsList(ArrayList<EsportNews> esportNews) {
        // The news block is made visible only for a non-empty result; an empty one changes
        // nothing.
        if (ArmsUtils.isArrNotEmpty(esportNews)) {
            llNews.setVisibility(View.VISIBLE);
            initNewsList(esportNews);
        }
    }


    private void initNewsList(ArrayList<EsportNews> esportNews) {
        // Each result gets a new adapter over the received list, shown in a horizontal layout.
        esportNewsdapter = new EsportNewsdapter(esportNews);
        rvNews.setLayoutManager(LayoutUtils.getLinHor(getActivity()));
        rvNews.setAdapter(esportNewsdapter);
    }

    @Override
    protected void initView(View view) {
        // The restore must come before initPage, which reads tournament without a null check.
        if (tournament == null && getArguments() != null) {
            tournament = (Tournament) getArguments().getSerializable("tournament");
        }
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        initPage();
        initList();
    }

    private void initPage() {
        if (ArmsUtils.isStringNotEmpty(tournament.getDescription())) {
            mContent.setText(tournament.getDescription());
        }

        if (tournament.getOrganizer() != null) {
            mOrganizer.setText(tournament.getOrganizer());
        } else {
            // With no organizer, the creator's nickname is used instead; with neither, the text is
            // left unchanged.
            if (tournament.getCreator() != null) {
                mOrganizer.setText(tournament.getCreator().getNickName());
            }
        }

        if (tournament.getAllGames() != null) {
            // Joins the distinct game names with commas in the order they first appear: A, B, A, C
            // becomes "A,B,C".
            StringBuilder string = new StringBuilder("");
            ArrayList<String> newStaege = new ArrayList<>();
            for (int i = 0; i < tournament.getAllGames().size(); i++) {
                if (!newStaege.contains(tournament.getAllGames().get(i)))
                    newStaege.add(tournament.getAllGames().get(i));

            }
            for (int i = 0; i < newStaege.size(); i++) {
                if (i == 0) {
                    string.append(newStaege.get(i));
                } else {
                    string.append("," + newStaege.get(i));
                }
            }
            mGame.setText(string);
        }
        if (tournament.getStartTime() != null) {
            mStart.setText(FormatCurrentData.getTime(tournament.getStartTime()));
        }
        if (tournament.getEndTime() != null) {
            mEnd.setText(FormatCurrentData.getTime(tournament.getEndTime()));
        }
        if (tournament.getLocation() != null) {
            mLocation.setText(tournament.getLocation());
        }
        // Tapping the channel text opens the streaming URL through a VIEW intent; the URL is read
        // from tournament again at the moment of the click.
        if (tournament.getStreamingUrl() != null) {
            mChannel.setText(tournament.getStreamingUrl());
            mChannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(tournament.getStreamingUrl());
                    intent.setData(content_url);
                    AppManager.getAppManager().startActivity(intent);
                }
            });
        }
        if (tournament.getPhone() != null) {
            mPhone.setText(tournament.getPhone());
        }
        if (tournament.getEmail() != null) {
            mEmail.setText(tournament.getEmail());
        }
        if (tournament.getPrizeFunding() != null) {
            mPrizeFunding.setText(tournament.getPrizeFunding());
        }

        // Without a creator, the creator block is hidden. With one, the avatar and name are set
        // only when present, and the VIP frame is picked from the creator's level and date.
        if (tournament.getCreator() != null) {

            if (tournament.getCreator().getAvatar() != null) {
                GlideUtils.setImage(getContext(), tournament.getCreator().getAvatar(), R.mipmap.ic_default_avatar, mCreaterAvatar);
            }

            if (tournament.getCreator().getNickName() != null) {
                mCreaterName.setText(tournament.getCreator().getNickName());
            }

            mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(tournament.getCreator().getVipLevel(), tournament.getCreator().getVipDate()));
        } else {
            llCreater.setVisibility(View.GONE);
        }


    }

    private void initList() {
        eventList = new ArrayList<>();
        // Horizontal list over eventList, filled later by getEventList.
        mAdapter = new EsportRegistrationAdapter(eventList);
        mRewardList.setLayoutManager(LayoutUtils.getLinHor(getActivity()));
        mRewardList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the tapped event by passing its id as the EVENT_ID extra.
                Intent intent = new Intent(getContext(), EsportEventActivity.class);
                intent.putExtra("EVENT_ID", eventList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getEventList(ArrayList<Event> list) {
        // A null or empty result keeps the events already shown.
        if (!ArmsUtils.isArrNotEmpty(list)) return;
        eventList.clear();
        eventList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onError(Throwable e, Object handle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.esport_tournament_over_view_fragment;
    }
}
