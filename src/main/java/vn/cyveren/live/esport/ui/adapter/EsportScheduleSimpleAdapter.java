/*
 * Binds each game of a single match to a compact row that shows its order label, its time, its map
 * and a status chip. The chip can open a live room, a stream page, a video or a replay page.
 * Unlike EsportScheduleChildAdapter, it reports Upcoming before looking at the result, and it uses
 * isStringIDNotEmpty instead of comparing ids against "0".
 */
package vn.cyveren.live.esport.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Match;
import vn.cyveren.live.utils.ArmsUtils;

public class EsportScheduleSimpleAdapter extends BaseQuickAdapter<Match, BaseViewHolder> {
    public EsportScheduleSimpleAdapter(List<Match> data) {
        super(R.layout.esport_chedul_simple_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Match item) {
        // The label comes from the row position, not from the data. The third row, at layout
        // position 2, reads "M3", so the labels follow the list order.
        helper.setText(R.id.tv_match_count, "M" + String.valueOf(helper.getLayoutPosition() + 1));
        // A null time or map falls back to the localized unknown strings, so no value from an
        // earlier game is left in the row.
        if (item.getMatchTime() != null) {
            helper.setText(R.id.tv_time, ArmsUtils.formatTime2(item.getMatchTime()));
        } else {
            helper.setText(R.id.tv_time, ArmsUtils.getString(getContext(), R.string.String_Unknow_time));
        }
        if (item.getMatchMap() != null) {
            helper.setText(R.id.tv_map, item.getMatchMap());
        } else {
            helper.setText(R.id.tv_map, ArmsUtils.getString(getContext(), R.string.String_Unknow_map));

        }
        setMatchStatus(helper, item);
    }

    /*赛事状态*/
    private void setMatchStatus(BaseViewHolder holder, Match item) {
        // With no match time, the chip is hidden and keeps whatever text and listener it had, but
        // it cannot be seen.
        if (item.getMatchTime() == null) {
            holder.setVisible(R.id.tv_status, false);
        } else {
            // When ArmsUtils.OverTime returns true, the chip reads Upcoming whatever the result
            // says, because this check comes before the result switch.
            if (ArmsUtils.OverTime(item.getMatchTime())) {
                holder.setText(R.id.tv_status, R.string.String_Upcoming);
                holder.setTextColorRes(R.id.tv_status, R.color.color_807F7F);
                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_gray_12);
                holder.setVisible(R.id.tv_status, true);
                // The listener is cleared because holders are reused, and a stale listener would
                // open the previous game's room or video.
                holder.getView(R.id.tv_status).setOnClickListener(null);
            } else {
                // Result 0 means no result yet. Any other result (1 home win, 2 away win, 3 draw)
                // means the game is over, as in EsportScheduleChildAdapter.
                switch (item.getResult()) {
                    case 0:
                        // For result 0, the room id is checked first and then the stream URL. When
                        // isStringIDNotEmpty returns true for the room id, the chip opens that room.
                        // If neither check returns true, the chip reads Ongoing in grey with no
                        // click action.
                        if (ArmsUtils.isStringIDNotEmpty(item.getRoomid())) {
                            holder.setText(R.id.tv_status, R.string.String_Live);
                            holder.setTextColorRes(R.id.tv_status, R.color.color_2ED6FB);
                            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_blue_search_12);
                            holder.setVisible(R.id.tv_status, true);
                            holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the room id of the bound item, with the constant
                                    // arguments 1 and 0, as the child adapter does.
                                    ArmsUtils.goLive(getContext(), item.getRoomid(), 1, 0);
                                }
                            });
                        } else {
                            // The stream URL is checked with isStringIDNotEmpty, the same check
                            // used for the room id. This differs from the child adapter, which
                            // uses isStringNotEmpty for the URL.
                            if (ArmsUtils.isStringIDNotEmpty(item.getStreamingUrl())) {
                                holder.setText(R.id.tv_status, R.string.String_Live);
                                holder.setTextColorRes(R.id.tv_status, R.color.color_2ED6FB);
                                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_blue_search_12);
                                holder.setVisible(R.id.tv_status, true);
                                holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The page title passed is the localized Live string.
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
                        }
                        break;
                    case 3:
                    default:

                        // For a game with a result, the video id is checked first and then the
                        // replay URL. If neither check returns true, the chip reads End in grey with
                        // no click action.
                        if (ArmsUtils.isStringNotEmpty(item.getVideoid())) {
                            holder.setText(R.id.tv_status, R.string.String_Replay);
                            holder.setTextColorRes(R.id.tv_status, R.color.color_2ED6FB);
                            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_blue_search_12);
                            holder.setVisible(R.id.tv_status, true);
                            holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the video by its id. The replay URL is ignored
                                    // whenever this branch is taken.
                                    ArmsUtils.goVideo(getContext(), item.getVideoid());
                                }
                            });
                        } else {
                            if (ArmsUtils.isStringNotEmpty(item.getReplayUrl())) {
                                holder.setText(R.id.tv_status, R.string.String_Replay);
                                holder.setTextColorRes(R.id.tv_status, R.color.color_2ED6FB);
                                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_blue_search_12);
                                holder.setVisible(R.id.tv_status, true);
                                holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The replay page is opened with the localized Live string
                                        // as its title.
                                        ArmsUtils.goWeb(getContext(), item.getReplayUrl(), ArmsUtils.getString(getContext(), R.string.String_Live));
                                    }
                                });
                            } else {
                                holder.setText(R.id.tv_status, R.string.String_End);
                                holder.setTextColorRes(R.id.tv_status, R.color.color_807F7F);
                                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_line_gray_12);
                                holder.setVisible(R.id.tv_status, true);
                                holder.getView(R.id.tv_status).setOnClickListener(null);
                            }
                        }
                        break;

                }
            }

        }
    }
}
