/*
 * Builds and drives the overlay shown during a PK battle between two streamers. initView inflates
 * the layout and binds its widgets into fields, and getView hands the root to the caller. pkStart
 * or pkGoOn sets up the three-slot contribution lists, shows the battle widgets, sets the progress
 * bar and starts the round countdown; setRoundScoreChange then pushes diamond totals and rank
 * entries. When the countdown ends, the widgets are hidden and, unless both bar values are equal,
 * win and lose animations play until a 10 second timer clears them. relase nulls the widgets, so
 * it belongs last.
 */
package vn.cyveren.live.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.live.ui.adapter.PkRankAdapter;
import vn.cyveren.live.model.entity.PkContributionRank;
import vn.cyveren.live.model.entity.PkInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.widget.PkProgressBar;

/**
 * Every widget field is filled by initView and emptied by relase; methods that touch widgets rely
 * on initView having run and relase not yet.
 */
public class PkInfoUtils {
    Context context;
    View view;
    PkProgressBar pb_pk;
    RelativeLayout rl_pk_root;

    //streamer
    ImageView iv_frame_home;
    LinearLayout ll_home_user_info;
    CircleImageView iv_home_streamer;
    TextView tv_home_name;
    RecyclerView rv_home_rank;
    ImageView iv_home_rank;
    ImageView iv_home_follow;
    ImageView iv_exit_home;
    PkRankAdapter pkRankHomeAdapter;
    /**
     * Backing list of the home rank adapter, always three slots after initRankAdapter;
     * getHomeRanklist returns this same list, not a copy.
     */
    ArrayList<PkContributionRank> home_pk_rank_list;
    SVGAImageView svga_home;

    //awayer
    ImageView iv_frame_away;
    LinearLayout ll_away_user_info;
    CircleImageView iv_away_streamer;
    TextView tv_away_name;
    RecyclerView rv_away_rank;
    ImageView iv_away_rank;
    ImageView iv_away_follow;
    ImageView iv_exit_away;
    PkRankAdapter pkRankAwayAdapter;
    ArrayList<PkContributionRank> away_pk_rank_list;
    SVGAImageView svga_away;

    //center
    RelativeLayout rl_pk_time;
    TextView tv_pk_time;
    TextView tv_pk_home_score;
    TextView tv_pk_away_score;
    LinearLayout ll_score;
    /**
     * Round clock; only one runs at a time because initRoundTime cancels the previous one before
     * starting another.
     */
    CountDownTimer countDownTimer;
    /**
     * Clears the result animations 10 seconds after they start.
     */
    CountDownTimer svgaDownTimer;
    /**
     * Created in initView and used by showResultSvga to decode the result animations from assets.
     */
    SVGAParser parser;

    /**
     * UserType stays 0 here, so setAwayUserInfo shows the exit button whenever exitFlag is
     * nonzero.
     */
    public PkInfoUtils(Context context, View.OnClickListener onClickListener) {
        this.pkCLickListenr = onClickListener;
        this.context = context;
        initView();
    }
    /**
     * Any nonzero userType makes setAwayUserInfo hide both exit buttons whatever exitFlag is.
     */
    public PkInfoUtils(Context context, View.OnClickListener onClickListener,int userType) {
        this.pkCLickListenr = onClickListener;
        this.context = context;
        UserType = userType;
        initView();
    }
    UserInfoModel awayUser;
    /**
     * Stores the model, then fills the home or away panel through setAwayUserInfo.
     */
    public void setAwayUser(UserInfoModel model,boolean isAway,int exitFlag){
        awayUser = model;
        setAwayUserInfo(isAway,model,exitFlag);
    }
    /**
     * Both constructors assign this before calling initView, which is where it gets attached to
     * the widgets.
     */
    View.OnClickListener pkCLickListenr;
    /**
     * The root is 305dp tall with a 150dp top margin, converted to pixels by ArmsUtils.dip2px. A
     * second call inflates a new view and rebinds every field, leaving any earlier root detached
     * from this object.
     */
    public View initView() {
        parser = new SVGAParser(context);
        view = View.inflate(context, R.layout.layout_pk_info, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(context, 305));
        layoutParams.setMargins(0, ArmsUtils.dip2px(context, 150), 0, 0);
        view.setLayoutParams(layoutParams);
        pb_pk = view.findViewById(R.id.pb_pk);
        rl_pk_root = view.findViewById(R.id.rl_pk_root);

        //streamer
        iv_frame_home = view.findViewById(R.id.iv_frame_home);
        ll_home_user_info = view.findViewById(R.id.ll_home_user_info);
        iv_home_streamer = view.findViewById(R.id.iv_home_streamer);
        tv_home_name = view.findViewById(R.id.tv_home_name);
        iv_home_follow = view.findViewById(R.id.iv_home_follow);
        iv_exit_home  = view.findViewById(R.id.iv_exit_home);
        rv_home_rank = view.findViewById(R.id.rv_home_rank);
        iv_home_rank = view.findViewById(R.id.iv_home_rank);
        svga_home = view.findViewById(R.id.svga_home);

        //awayer
        iv_frame_away = view.findViewById(R.id.iv_frame_away);
        ll_away_user_info = view.findViewById(R.id.ll_away_user_info);
        iv_away_streamer = view.findViewById(R.id.iv_away_streamer);
        tv_away_name = view.findViewById(R.id.tv_away_name);
        iv_away_follow = view.findViewById(R.id.iv_away_follow);
        iv_exit_away = view.findViewById(R.id.iv_exit_away);
        rv_away_rank = view.findViewById(R.id.rv_away_rank);
        iv_away_rank = view.findViewById(R.id.iv_away_rank);
        svga_away = view.findViewById(R.id.svga_away);

        //center
        rl_pk_time = view.findViewById(R.id.rl_pk_time);
        tv_pk_time = view.findViewById(R.id.tv_pk_time);
        tv_pk_home_score = view.findViewById(R.id.tv_pk_home_score);
        tv_pk_away_score = view.findViewById(R.id.tv_pk_away_score);
        ll_score = view.findViewById(R.id.ll_score);

        // One listener serves all seven clickable views, so it has to tell them apart by the view
        // it receives.
        rl_pk_time.setOnClickListener(pkCLickListenr);
        iv_home_rank.setOnClickListener(pkCLickListenr);
        iv_away_rank.setOnClickListener(pkCLickListenr);
        iv_away_follow.setOnClickListener(pkCLickListenr);
        iv_home_follow.setOnClickListener(pkCLickListenr);
        iv_exit_away.setOnClickListener(pkCLickListenr);
        iv_exit_home.setOnClickListener(pkCLickListenr);

        return view;
    }

    public View getView() {
        return view;
    }

    private boolean isFirst = true;
    int round = 0;
    int UserType = 0;

    /**
     * A fresh battle starts the bar at 0 to 0. initRankAdapter runs first so the lists exist
     * before later rank updates.
     */
    public void pkStart(PkInfo pkInfo) {
        initRankAdapter();
        showLayoutInPk();
        pb_pk.cpmputerValue(0, 0);
        initRoundTime(pkInfo);
        setAllScore(pkInfo);
    }

    /**
     * Same steps as pkStart, except the bar is seeded with the current diamond totals, for a
     * battle already under way.
     */
    public void pkGoOn(PkInfo pkInfo) {
        initRankAdapter();
        showLayoutInPk();
        pb_pk.cpmputerValue(pkInfo.getHomeCurrentDiamond(), pkInfo.getAwayCurrentDiamond());
        initRoundTime(pkInfo);
        setAllScore(pkInfo);
    }

    /**
     * Shows the win counts of each side, separate from the per-round diamonds on the bar.
     */
    public void setAllScore(PkInfo pkInfo) {
        tv_pk_home_score.setText(String.valueOf(pkInfo.getHomeWin()));
        tv_pk_away_score.setText(String.valueOf(pkInfo.getAwayWin()));
    }

    /**
     * setRankAdapterValue writes into the lists that initRankAdapter creates, so pkStart or pkGoOn
     * must have run first.
     */
    public void setRoundScoreChange(PkInfo pkInfo) {
        pb_pk.cpmputerValue(pkInfo.getHomeCurrentDiamond(), pkInfo.getAwayCurrentDiamond());
        setRankAdapterValue(pkInfo.getHomeRoundContributionRank(), pkInfo.getAwayRoundContributionRank());
    }

    /**
     * ArmsUtils.getVipFrame gives 0 when there is no frame, and setImageResource(0) then clears
     * the image.
     */
    public void setFrame(UserInfoModel homeModel, UserInfoModel awayModel) {
        int vipFrame = ArmsUtils.getVipFrame(homeModel.getVipLevel(), homeModel.getVipDate());
        if (vipFrame == 0) {
            iv_frame_home.setImageResource(0);
        } else {
            iv_frame_home.setImageResource(vipFrame);
        }
        int vipAwayFrame = ArmsUtils.getVipFrame(awayModel.getVipLevel(), awayModel.getVipDate());
        if (vipAwayFrame == 0) {
            iv_frame_away.setImageResource(0);
        } else {
            iv_frame_away.setImageResource(vipAwayFrame);
        }

    }

    /**
     * isAway chooses which panel is filled and shown; the other panel is hidden. The follow button
     * shows only when getIsAttented is 0. The exit button shows only when UserType is 0 and
     * exitFlag is nonzero: UserType 0 with exitFlag 1 shows it, while UserType 2 hides it for any
     * exitFlag.
     */
    public void setAwayUserInfo(boolean isAway, UserInfoModel userInfoModel,int exitFlag) {
        if (isAway) {
            ll_away_user_info.setVisibility(View.VISIBLE);
            ll_home_user_info.setVisibility(View.GONE);
            GlideUtils.setImage(context, userInfoModel.getAvatar(), R.mipmap.ic_default_avatar, iv_away_streamer);
            tv_away_name.setText(userInfoModel.getNickName());
            if (userInfoModel.getIsAttented() == 0) {
                iv_away_follow.setVisibility(View.VISIBLE);
            } else {
                iv_away_follow.setVisibility(View.GONE);
            }
            if(UserType != 0){
                iv_exit_away.setVisibility(View.GONE);
            }else{
                if(exitFlag != 0){
                    iv_exit_away.setVisibility(View.VISIBLE);
                }else{
                    iv_exit_away.setVisibility(View.GONE);
                }
            }
        } else {
            ll_away_user_info.setVisibility(View.GONE);
            ll_home_user_info.setVisibility(View.VISIBLE);
            GlideUtils.setImage(context, userInfoModel.getAvatar(), R.mipmap.ic_default_avatar, iv_home_streamer);
            tv_home_name.setText(userInfoModel.getNickName());
            if (userInfoModel.getIsAttented() == 0) {
                iv_home_follow.setVisibility(View.VISIBLE);
            } else {
                iv_home_follow.setVisibility(View.GONE);
            }
            if(UserType != 0){
                iv_exit_home.setVisibility(View.GONE);
            }else{
                if(exitFlag != 0){
                    iv_exit_home.setVisibility(View.VISIBLE);
                }else{
                    iv_exit_home.setVisibility(View.GONE);
                }
            }
        }
    }

    public void hideFollowButton(){
        iv_away_follow.setVisibility(View.GONE);
        iv_home_follow.setVisibility(View.GONE);
    }
    /**
     * Each side gets three empty placeholders so the bars keep a fixed size before any rank
     * arrives. The home manager lays items out in reverse, so its first entry sits at the opposite
     * end from the away side's first entry. The adapters receive 0 for home and 1 for away.
     */
    public void initRankAdapter() {
        // three empty placeholder slots per side
        home_pk_rank_list = new ArrayList<>();
        home_pk_rank_list.add(new PkContributionRank());
        home_pk_rank_list.add(new PkContributionRank());
        home_pk_rank_list.add(new PkContributionRank());
        pkRankHomeAdapter = new PkRankAdapter(home_pk_rank_list, 0);
        LinearLayoutManager linearHorizontal = LayoutUtils.getLinHor(context);
        linearHorizontal.setReverseLayout(true);
        rv_home_rank.setLayoutManager(linearHorizontal);
        rv_home_rank.setAdapter(pkRankHomeAdapter);


        away_pk_rank_list = new ArrayList<>();
        away_pk_rank_list.add(new PkContributionRank());
        away_pk_rank_list.add(new PkContributionRank());
        away_pk_rank_list.add(new PkContributionRank());
        pkRankAwayAdapter = new PkRankAdapter(away_pk_rank_list, 1);
        rv_away_rank.setLayoutManager(LayoutUtils.getLinHor(context));
        rv_away_rank.setAdapter(pkRankAwayAdapter);
    }

    /**
     * Returns the adapter's live list, which initRankAdapter replaces on each battle start.
     */
    public ArrayList<PkContributionRank> getAwayRanklist() {
        return away_pk_rank_list;
    }
    public ArrayList<PkContributionRank> getHomeRanklist() {
        return home_pk_rank_list;
    }

    /**
     * The length is the remaining seconds times 1000, ticking each second: 90 seconds left gives
     * 90000 ms and 90 updates of the label.
     */
    public void initRoundTime(PkInfo pkInfo) {
        tv_pk_time.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(pkInfo.getCurrentRoundLeftSecond() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_pk_time.setText(ArmsUtils.timeToString(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                hideLayoutInPk();
                // relase may already have nulled the bar when this runs.
                if(pb_pk == null){
                    return;
                }
                // A tie, such as 300 to 300, hides the widgets but plays no result animation.
                if(pb_pk.getLeftValue() == pb_pk.getRightValue()){
                    return;
                }
                showResultSvga();
                initSvgaTime();
            }
        }.start();
    }

    /**
     * The window is fixed at 10000 ms; onTick does nothing and only onFinish matters.
     */
    public void initSvgaTime() {
        if (svgaDownTimer != null) {
            // The previous timer is cancelled and its finish is run, which clears any result
            // animation still showing before the new 10 second window starts.
            svgaDownTimer.cancel();
            svgaDownTimer.onFinish();
        }
        svgaDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if(svga_home != null){
                    svga_home.clear();
                }
                if(svga_away!= null){
                    svga_away.clear();
                }
            }
        };
        svgaDownTimer.start();
    }

    /**
     * Left greater than right, such as 500 to 300, puts the win animation on home and lose on
     * away; otherwise the roles swap. The decoding runs asynchronously, and the views are set in
     * the callbacks; onError is empty, so a failed decode leaves that side blank.
     */
    private void showResultSvga() {
        if(pb_pk == null){
            return;
        }
        if (pb_pk.getLeftValue() > pb_pk.getRightValue()) {
            parser.decodeFromAssets("win.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svga_home.setVideoItem(svgaVideoEntity);
                    svga_home.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
            parser.decodeFromAssets("lose.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svga_away.setVideoItem(svgaVideoEntity);
                    svga_away.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
        } else {
            parser.decodeFromAssets("win.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svga_away.setVideoItem(svgaVideoEntity);
                    svga_away.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
            parser.decodeFromAssets("lose.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svga_home.setVideoItem(svgaVideoEntity);
                    svga_home.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
        }
    }

    /**
     * Lists of one to three entries overwrite slots 0 up to size minus one, in order. A homeList
     * of two replaces slots 0 and 1, and slot 2 keeps its placeholder or an earlier entry. A list
     * longer than three matches default, so no slot changes, yet the adapter is still notified.
     */
    public void setRankAdapterValue(ArrayList<PkContributionRank> homeList, ArrayList<PkContributionRank> awayList) {
        // A side is updated only when ArmsUtils.isArrNotEmpty returns true for its list.
        if (ArmsUtils.isArrNotEmpty(homeList)) {
            switch (homeList.size()) {
                case 1:
                    home_pk_rank_list.set(0, homeList.get(0));
                    break;
                case 2:
                    home_pk_rank_list.set(0, homeList.get(0));
                    home_pk_rank_list.set(1, homeList.get(1));
                    break;
                case 3:
                    home_pk_rank_list.set(0, homeList.get(0));
                    home_pk_rank_list.set(1, homeList.get(1));
                    home_pk_rank_list.set(2, homeList.get(2));
                    break;
                default:
                    break;
            }
            pkRankHomeAdapter.notifyDataSetChanged();
        }
        if (ArmsUtils.isArrNotEmpty(awayList)) {
            switch (awayList.size()) {
                case 1:
                    away_pk_rank_list.set(0, awayList.get(0));
                    break;
                case 2:
                    away_pk_rank_list.set(0, awayList.get(0));
                    away_pk_rank_list.set(1, awayList.get(1));
                    break;
                case 3:
                    away_pk_rank_list.set(0, awayList.get(0));
                    away_pk_rank_list.set(1, awayList.get(1));
                    away_pk_rank_list.set(2, awayList.get(2));
                    break;
                default:
                    break;
            }
            pkRankAwayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Also cancels the round timer and clears both VIP frames. This runs inside that timer's
     * onFinish, where cancelling it has no further effect.
     */
    public void hideLayoutInPk() {
        rv_home_rank.setVisibility(View.GONE);
        rv_away_rank.setVisibility(View.GONE);
        pb_pk.setVisibility(View.GONE);
        tv_pk_time.setVisibility(View.GONE);
        ll_score.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        iv_frame_home.setImageResource(0);
        iv_frame_away.setImageResource(0);
    }

    /**
     * Frames are not restored here; setFrame has to be called again for them.
     */
    public void showLayoutInPk() {
        rv_home_rank.setVisibility(View.VISIBLE);
        rv_away_rank.setVisibility(View.VISIBLE);
        ll_score.setVisibility(View.VISIBLE);
        pb_pk.setVisibility(View.VISIBLE);
        tv_pk_time.setVisibility(View.VISIBLE);
    }

    /**
     * Both timers are cancelled without running the animation timer's onFinish, so the animations
     * are cleared directly here. Afterwards the widget fields are null, and methods that use them
     * cannot be called.
     */
    public void relase(){
        view = null;
        pb_pk = null;
        rl_pk_root = null;

        //streamer
        iv_frame_home = null;
        ll_home_user_info = null;
        iv_home_streamer = null;
        tv_home_name = null;
        iv_home_follow = null;
        iv_exit_home = null;
        rv_home_rank = null;
        pkRankHomeAdapter = null;

        iv_frame_away = null;
        ll_away_user_info = null;
        iv_away_streamer = null;
        tv_away_name = null;
        iv_away_follow = null;
        iv_exit_away = null;
        rv_away_rank = null;
        pkRankAwayAdapter = null;

        rl_pk_time = null;
        tv_pk_time = null;
        tv_pk_home_score = null;
        tv_pk_away_score = null;
        ll_score = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if(svgaDownTimer != null){
            svgaDownTimer.cancel();
        }
        if(svga_home != null){
            svga_home.clear();
            svga_home = null;
        }
        if(svga_away != null){
            svga_away.clear();
            svga_away = null;
        }
        parser = null;
    }
}
