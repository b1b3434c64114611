/*
 * Shows the details of one achievement passed in through the starting intent: tournament, game,
 * date range, a team or member line, prize, description and a three-column image grid. All the
 * work happens in initView, which reads the "achievement" extra once and fills the views bound by
 * AchievementDetailActivityYGJ_ViewBinding; initData and onError do nothing. The "type" extra
 * chooses how the team line is drawn. Tapping any image opens a photo viewer with the whole image
 * list.
 */
package vn.cyveren.live.esport.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.AchievementImageAdapterYGJ;
import vn.cyveren.live.home.ui.activity.PhotoViewActivity;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;

/**
 * @description: 成就详情
 **/
public class AchievementDetailActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.tournament_name)
    TextView tournamentName;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.achievement_time)
    TextView achievementTime;
    @BindView(R.id.team_member)
    TextView teamMember;
    @BindView(R.id.team_title)
    TextView teamTitle;
    @BindView(R.id.prize)
    TextView prize;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.achievement_image_rl)
    RecyclerView achievementImageRl;


    private AchievementImageAdapterYGJ imageAdapter;
    /**
     * Set from the intent in initView, and every later step there uses it without a null check.
     */
    private Achievement achievement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement_detail_ygj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle(ArmsUtils.getString(context, R.string.String_Achievements));
        setActionBarTextColor2(false);
        // The extra must be present, because each following line dereferences achievement
        // directly.
        achievement = (Achievement) getIntent().getSerializableExtra("achievement");
        // Type 1 always shows player names. Type 2 shows player names only when a team model
        // exists and otherwise shows the team name. Any other value, including the default 0,
        // leaves the team title and text as the layout has them.
        int type = getIntent().getIntExtra("type", 0);
        tournamentName.setText(achievement.getTournament());
        if (achievement.getGame() != null) {
            gameName.setText(achievement.getGame().getTitle());
        }
        // Both ends are formatted by FormatCurrentData and joined as "start - end".
        achievementTime.setText(FormatCurrentData.formatString(achievement.getStartTime()) + " - " + FormatCurrentData.formatString(achievement.getEndTime()));

        if (type == 1) {
            teamTitle.setText(R.string.team_member);
            if (achievement.getPlayerNames() != null) {
                List<String> playerNames = achievement.getPlayerNames();
                // Names are joined with commas and no spaces, so ["An","Binh"] gives "An,Binh".
                // The length check keeps a comma from leading the string, and an empty list sets
                // empty text.
                StringBuilder playerName = new StringBuilder();
                if (playerNames != null && playerNames.size() > 0) {
                    for (String name : playerNames) {
                        if (playerName.length() != 0) {
                            playerName.append(",");
                        }
                        playerName.append(name);
                    }
                }
                teamMember.setText(playerName.toString());
            }
        } else if (type == 2) {
            if (achievement.getTeamModel() != null) {
                teamTitle.setText(R.string.team_member);
                if (achievement.getPlayerNames() != null) {
                    List<String> playerNames = achievement.getPlayerNames();
                    StringBuilder playerName = new StringBuilder();
                    if (playerNames != null && playerNames.size() > 0) {
                        for (String name : playerNames) {
                            if (playerName.length() != 0) {
                                playerName.append(",");
                            }
                            playerName.append(name);
                        }
                    }
                    teamMember.setText(playerName.toString());
                }
            } else {
                teamTitle.setText(R.string.team_name);
                // A null team name and an empty one both fall back to the placeholder string.
                if (achievement.getTeamName() != null && !achievement.getTeamName().equals("")) {
                    teamMember.setText(achievement.getTeamName());
                } else {
                    teamMember.setText(getString(R.string.String_no_input_team_name));
                }
            }
        }
        // A null prize leaves the layout's text unchanged, while an empty one shows the no-prize
        // placeholder. The description below follows the same rule.
        if (achievement.getPrize() != null) {
            if (achievement.getPrize().equals("")) {
                prize.setText(R.string.String_no_input_prize);
            } else {
                prize.setText(achievement.getPrize());
            }
        }
        if (achievement.getDescription() != null) {
            if (achievement.getDescription().equals("")) {
                tvDescription.setText(R.string.String_no_input_descrition);
            } else {
                tvDescription.setText(achievement.getDescription());
            }
        }
        imageAdapter = new AchievementImageAdapterYGJ(R.layout.item_image_ygj);
        achievementImageRl.setLayoutManager(new GridLayoutManager(this, 3));
        achievementImageRl.setAdapter(imageAdapter);
        // Every tap sends the full image list as "PHOTO_VIEW". The tapped position is not
        // forwarded, so the viewer gets no starting index from here.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<String> object = (ArrayList) imageAdapter.getData();
            startActivity(new Intent(context, PhotoViewActivity.class).putExtra("PHOTO_VIEW", object));
        });
        List<String> imgList = new ArrayList<>();
        // The empty check keeps the grid empty, where splitting "" would give one blank item. The
        // pattern "[,]" matches a single comma, so "a.jpg,b.jpg" becomes two entries.
        if (achievement.getImages() != null && !achievement.getImages().equals("")) {
            Collections.addAll(imgList, achievement.getImages().split("[,]"));
        }
        imageAdapter.setList(imgList);

    }

    @Override
    public void onError(Throwable e, Object model) {

    }


}
