/*
 * Shows one team's game logo, title and banner and its win, loss and tie counts, all read from a
 * TeamScore passed in through the constructor or the arguments. Nothing is requested from the
 * presenter; lazyLoad only fills the bound views.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.model.entity.TeamScore;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.GlideUtils;

public class EsportTeamScoreFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.iv_bg)
    ImageView mBg;
    @BindView(R.id.team_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_won_count)
    TextView mWon;
    @BindView(R.id.tv_lose_count)
    TextView mLose;
    @BindView(R.id.tv_ties_count)
    TextView mTies;

    TeamScore teamScore;

    public EsportTeamScoreFragment(){
    }

    /**
     * The score also goes into the arguments so it survives re-creation through the empty
     * constructor.
     */
    public EsportTeamScoreFragment(TeamScore teamScore){
        this.teamScore = teamScore;
        Bundle args = new Bundle();
        args.putSerializable("teamScore", teamScore);
        setArguments(args);
    }

    @Override
    public void onError(Throwable e, Object tag) {

    }

    @Override
    protected void lazyLoad() {
        initPage();
    }


    /**
     * 基本信息加载
     */
    private void initPage(){
        if(teamScore == null && getArguments() != null){
            teamScore = (TeamScore) getArguments().getSerializable("teamScore");
        }
        // With no score in either the field or the arguments, the views keep their layout
        // defaults.
        if(teamScore == null){
            return;
        }
        // Logo, title and banner need the game object, and without it they keep their defaults
        // while the counts are still written. Image loads fall back to the default avatar and the
        // default score background.
        if(teamScore.getGame()!=null){
            GlideUtils.setImage(getContext(), teamScore.getGame().getLogo(),
                    R.mipmap.ic_default_avatar,mAvatar);
            mName.setText(teamScore.getGame().getTitle());
            //球队背景图
            GlideUtils.setImage(getContext(), teamScore.getGame().getBanner(),
                    R.mipmap.bg_team_info_score,mBg);
        }
        // Counts become text through String.valueOf, so a win count of 3 shows as "3".
        mWon.setText(String.valueOf(teamScore.getWin()));
        mLose.setText(String.valueOf(teamScore.getLose()));
        mTies.setText(String.valueOf(teamScore.getTie()));
        
    }


    /**
     * No setup is needed here because all views are filled in lazyLoad.
     */
    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.esport_team_score_item;
    }
}
