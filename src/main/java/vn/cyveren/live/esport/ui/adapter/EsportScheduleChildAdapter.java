/*
 * Fills one match row inside a round's nested list. convert first writes the time, the names, the
 * icons and the score for teams or players. changeResultColor then greys the loser's name and
 * places any forfeit mark. setMatchStatus runs last to set the status chip and its click action,
 * and it may replace the score with a forfeit label. The order matters, because each later step
 * overwrites views that an earlier step set. Every branch writes or clears the views it owns,
 * because BaseQuickAdapter reuses holders from other matches.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Match;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class EsportScheduleChildAdapter extends BaseQuickAdapter<Match, BaseViewHolder> {
    public EsportScheduleChildAdapter(List<Match> data) {
        super(R.layout.esport_chedule_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Match item) {
        // A null match time gives empty text rather than leaving the time of whatever match this
        // holder showed before.
        if (item.getMatchTime() != null) {
            helper.setText(R.id.tv_time, ArmsUtils.formatTime2(item.getMatchTime()));
        } else {
            helper.setText(R.id.tv_time, "");
        }

        // Player type 1 reads team logos and names, and 2 reads player avatars and nicknames. For
        // any other value, this switch sets no name, icon or score, so those views keep what the
        // reused holder last showed.
        switch (item.getPlayerType()) {
            case 1://team
                // A missing side hides its icon and shows the BYE string as its name. For example,
                // a team match with a home team and no away team shows the home logo and name, the
                // away name as BYE, and BYE in grey as the result.
                if (item.getAwayTeam() != null) {//客场队伍
                    GlideUtils.setImage(getContext(), (item.getAwayTeam().getLogo()), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.iv_away_team));
                    helper.setText(R.id.tv_away_name, item.getAwayTeam().getName());
                    helper.setGone(R.id.iv_away_team, false);
                    helper.setTextColorRes(R.id.tv_away_name, R.color.white);
                } else {
                    helper.setGone(R.id.iv_away_team, true);
                    helper.setText(R.id.tv_away_name, ArmsUtils.getString(getContext(), R.string.String_BYE));
                }
                if (item.getHomeTeam() != null) {//主场队伍
                    GlideUtils.setImage(getContext(), (item.getHomeTeam().getLogo()), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.iv_home_team));
                    helper.setText(R.id.tv_home_name, item.getHomeTeam().getName());
                    helper.setGone(R.id.iv_home_team, false);
                    helper.setTextColorRes(R.id.tv_home_name, R.color.white);
                } else {
                    helper.setGone(R.id.iv_home_team, true);
                    helper.setText(R.id.tv_home_name, ArmsUtils.getString(getContext(), R.string.String_BYE));
                }
                // If either side is missing, the result reads BYE. Only when both sides are
                // present is the score shown, as home then away, so 2 and 1 give "2 - 1".
                if (item.getAwayTeam() == null | item.getHomeTeam() == null) {
                    helper.setText(R.id.tv_result, ArmsUtils.getString(getContext(), R.string.String_BYE));
                    helper.setTextColorRes(R.id.tv_result, R.color.color_777777);
                } else {
                    // The white colour set here can later be replaced by the grey forfeit label in
                    // setMatchStatus when the match has a result and is a forfeit.
                    helper.setText(R.id.tv_result, item.getHomeScore() + " - " + item.getAwayScore());
                    helper.setTextColorRes(R.id.tv_result, R.color.white);

                }
                break;
            case 2://player
                // Mirrors the team branch, but it uses the avatar and the nickname, and it fills
                // the home side before the away side.
                if (item.getHomePlayer() != null) {//主场玩家
                    GlideUtils.setImage(getContext(), (item.getHomePlayer().getAvatar()), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.iv_home_team));
                    helper.setText(R.id.tv_home_name, item.getHomePlayer().getNickName());
                    helper.setGone(R.id.iv_home_team, false);
                    helper.setTextColorRes(R.id.tv_home_name, R.color.white);
                } else {
                    helper.setGone(R.id.iv_home_team, true);
                    helper.setText(R.id.tv_home_name, ArmsUtils.getString(getContext(), R.string.String_BYE));
                }
                if (item.getAwayPlayer() != null) {//客场玩家
                    GlideUtils.setImage(getContext(), (item.getAwayPlayer().getAvatar()), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.iv_away_team));
                    helper.setText(R.id.tv_away_name, item.getAwayPlayer().getNickName());
                    helper.setGone(R.id.iv_away_team, false);
                    helper.setTextColorRes(R.id.tv_away_name, R.color.white);
                } else {
                    helper.setGone(R.id.iv_away_team, true);
                    helper.setText(R.id.tv_away_name, ArmsUtils.getString(getContext(), R.string.String_BYE));
                }
                if (item.getAwayPlayer() == null | item.getHomePlayer() == null) {
                    helper.setText(R.id.tv_result, ArmsUtils.getString(getContext(), R.string.String_BYE));
                    helper.setTextColorRes(R.id.tv_result, R.color.color_777777);
                } else {
                    helper.setText(R.id.tv_result, item.getHomeScore() + " - " + item.getAwayScore());
                    helper.setTextColorRes(R.id.tv_result, R.color.white);
                }
                break;
        }
        // Must run after the switch, because changeResultColor overrides the white name colours
        // set above according to who won.
        changeResultColor(helper, item);
        // Runs last, because its forfeit case overwrites tv_result, which was set in the switch.
        setMatchStatus(helper, item);
    }

    /**
     * Result 1 is a home win, 2 an away win and 3 a draw. For any other value, the name colours
     * keep what was set before and both forfeit marks are hidden.
     */
    private void changeResultColor(BaseViewHolder helper, Match item) {
        switch (item.getResult()) {
            case 1://主场获胜
                helper.setTextColor(R.id.tv_home_name, getContext().getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_away_name, getContext().getResources().getColor(R.color.color_777777));
                // The forfeit mark is drawn next to the losing side. With result 1 and isForfeit
                // 1, the away mark shows and the home mark is hidden. With isForfeit 0, both marks
                // are hidden.
                if (item.getIsForfeit() == 1) {
                    helper.setGone(R.id.iv_away_forfeit, false);
                    helper.setGone(R.id.iv_home_forfeit, true);
                } else {
                    helper.setGone(R.id.iv_away_forfeit, true);
                    helper.setGone(R.id.iv_home_forfeit, true);
                }
                break;

            case 2://客场获胜
                helper.setTextColor(R.id.tv_home_name, getContext().getResources().getColor(R.color.color_777777));
                helper.setTextColor(R.id.tv_away_name, getContext().getResources().getColor(R.color.white));
                // With result 2, the roles swap: the home name turns grey and, on a forfeit, the
                // home mark shows while the away mark stays hidden.
                if (item.getIsForfeit() == 1) {
                    helper.setGone(R.id.iv_away_forfeit, true);
                    helper.setGone(R.id.iv_home_forfeit, false);
                } else {
                    helper.setGone(R.id.iv_away_forfeit, true);
                    helper.setGone(R.id.iv_home_forfeit, true);
                }
                break;
            case 3://平手
                helper.setTextColor(R.id.tv_home_name, getContext().getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_away_name, getContext().getResources().getColor(R.color.white));
                helper.setGone(R.id.iv_away_forfeit, true);
                helper.setGone(R.id.iv_home_forfeit, true);
                break;
            default:
                helper.setGone(R.id.iv_away_forfeit, true);
                helper.setGone(R.id.iv_home_forfeit, true);
                break;

        }
    }

    /*设置赛事状态*/
    private void setMatchStatus(BaseViewHolder holder, Match item) {
        // With no match time, the chip is hidden and none of the other status views are touched.
        if (item.getMatchTime() == null) {
            holder.setVisible(R.id.tv_status, false);
        } else {
            // Result 0 means no result yet, so the chip shows Upcoming, Live or Ongoing. Any other
            // result goes to the finished branch, which shows Replay or End.
            if (item.getResult() == 0) {
                // When ArmsUtils.OverTime returns true for the match time, the chip reads Upcoming
                // in grey and is checked before any room or stream.
                if (ArmsUtils.OverTime(item.getMatchTime())) {
                    holder.setText(R.id.tv_status, R.string.String_Upcoming);
                    holder.setTextColorRes(R.id.tv_status, R.color.color_807F7F);
                    holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_gray_12);
                    holder.setVisible(R.id.tv_status, true);
                    // The listener is cleared so that a click on a reused chip cannot open the
                    // room or page of a match this holder showed earlier.
                    holder.getView(R.id.tv_status).setOnClickListener(null);
                } else {
                    // A room id of exactly "0" falls through to the stream URL check. Any other
                    // room id shows Live and opens that room through goLive.
                    if (item.getRoomid().equals("0")) {
                        // When isStringNotEmpty returns true for the stream URL, the chip reads Live
                        // and opens that URL in a web page. Otherwise it reads Ongoing and has no
                        // click action.
                        if (ArmsUtils.isStringNotEmpty(item.getStreamingUrl())) {
                            holder.setText(R.id.tv_status, R.string.String_Live);
                            holder.setTextColorRes(R.id.tv_status, R.color.color_2ED6FB);
                            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_blue_search_12);
                            holder.setVisible(R.id.tv_status, true);
                            holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ArmsUtils.goWeb(getContext(), item.getStreamingUrl(), ArmsUtils.getString(getContext(), R.string.String_Live));

                                }
                            });
                        } else {
                            holder.setVisible(R.id.tv_status, true);
                            holder.setText(R.id.tv_status, R.string.String_Ongoing);
                            holder.setTextColorRes(R.id.tv_status, R.color.color_807F7F);
                            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_gray_12);
                            holder.getView(R.id.tv_status).setOnClickListener(null);
                        }
                    } else {
                        holder.setText(R.id.tv_status, R.string.String_Live);
                        holder.setTextColorRes(R.id.tv_status, R.color.color_2ED6FB);
                        holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_blue_search_12);
                        holder.setVisible(R.id.tv_status, true);
                        holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The room id from the item captured when the row was bound is
                                // passed on, with the constant arguments 1 and 0.
                                ArmsUtils.goLive(getContext(), item.getRoomid(), 1, 0);
                            }
                        });
                    }
                }
            } else {
                /*弃权*/
                if (item.getIsForfeit() == 1) {
                    holder.setText(R.id.tv_result, ArmsUtils.getString(getContext(), R.string.String_FORFEIT));
                    holder.setTextColorRes(R.id.tv_result, R.color.color_777777);
                }
                // A video id of exactly "0" falls through to the replay URL check. Any other video
                // id shows Replay and opens that video through goVideo.
                if (item.getVideoid().equals("0")) {//视频
                    if (ArmsUtils.isStringNotEmpty(item.getReplayUrl())) {
                        holder.setText(R.id.tv_status, R.string.String_Replay);
                        holder.setTextColorRes(R.id.tv_status, R.color.color_2ED6FB);
                        holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_blue_search_12);
                        holder.setVisible(R.id.tv_status, true);
                        holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArmsUtils.goWeb(getContext(), item.getReplayUrl(), ArmsUtils.getString(getContext(), R.string.String_Live));
                            }
                        });
                    } else {
                        // With no video and an empty replay URL, the chip reads End in grey and
                        // has no click action.
                        holder.setText(R.id.tv_status, R.string.String_End);
                        holder.setTextColorRes(R.id.tv_status, R.color.color_807F7F);
                        holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_gray_12);
                        holder.setVisible(R.id.tv_status, true);
                        holder.getView(R.id.tv_status).setOnClickListener(null);
                    }
                } else {
                    holder.setText(R.id.tv_status, R.string.String_Replay);
                    holder.setTextColorRes(R.id.tv_status, R.color.color_2ED6FB);
                    holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_blue_search_12);
                    holder.setVisible(R.id.tv_status, true);
                    holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArmsUtils.goVideo(getContext(), item.getVideoid());
                        }
                    });
                }
            }
        }
    }
}
