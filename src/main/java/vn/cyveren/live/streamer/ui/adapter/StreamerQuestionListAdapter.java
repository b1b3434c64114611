/*
 * Binds each AnchorTaskStatus to a task row whose content text is chosen by the task type. The row
 * shows an experience reward label and either a progress text or a done/not-done status icon. Most
 * handled types read getPoint as a done flag, where a positive value means finished. Type 2 reads
 * it as progress toward 200, and type 1 shows it as the reward while hiding both status views.
 * Each case sets the visibility of every view it uses, because holders are recycled between rows
 * of different types.
 */
package vn.cyveren.live.streamer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.AnchorTaskStatus;
import vn.cyveren.live.utils.ArmsUtils;

public class StreamerQuestionListAdapter extends BaseQuickAdapter<AnchorTaskStatus, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, AnchorTaskStatus item) {
        // Handled types are 1 to 6, 8 and 10 to 13. Any other type binds nothing beyond the
        // reward label's visibility, leaving the holder otherwise as it was last bound or as inflated.
        holder.setVisible(R.id.tv_exp, true);
        switch (item.getType()) {
            // Type 1 builds its reward label from getPoint, not getExp, and hides the label when
            // that value is 0. For example, a point of 50 shows "+50 " followed by the EXP string.
            // setVisible(false) leaves views invisible but still taking space, unlike the setGone
            // calls in the other cases.
            case 1:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_1));
                if (item.getPoint() == 0) {
                    holder.setVisible(R.id.tv_exp, false);
                } else {
                    holder.setVisible(R.id.tv_exp, true);
                    holder.setText(R.id.tv_exp, "+" + item.getPoint() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                }
                holder.setVisible(R.id.tv_get_exp, false);
                holder.setVisible(R.id.iv_status, false);
                break;
            // Type 2 treats the point value as progress toward 200. At 200 or more, the progress
            // text is removed and the finished icon shown. Below that, a point of 120 shows
            // "120/200(exp)" and removes the icon. No unfinished icon is ever set for this type.
            case 2:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_2));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() >= 200) {
                    // setGone's flag means "gone", the reverse of setVisible's, so true removes
                    // the view and false shows it.
                    holder.setGone(R.id.tv_get_exp, true);
                    holder.setGone(R.id.iv_status, false);
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setText(R.id.tv_get_exp, item.getPoint() + "/200(exp)");
                    holder.setGone(R.id.tv_get_exp, false);
                    holder.setGone(R.id.iv_status, true);
                }
                break;
            // Types 3 to 6, 8 and 10 to 13 share one pattern, and only the content string differs.
            // The reward comes from getExp. The finished icon appears when the point is above 0,
            // and the unfinished icon appears otherwise, including for negative values.
            case 3:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_3));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() > 0) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_unfinish);
                }
                // Removes any progress text a type-2 bind left on this recycled holder.
                holder.setGone(R.id.tv_get_exp, true);
                // Shows the icon again, since a type-1 bind or an unfinished type-2 bind on this
                // holder may have hidden it.
                holder.setGone(R.id.iv_status, false);
                break;
            case 4:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_4));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() > 0) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_unfinish);
                }
                holder.setGone(R.id.tv_get_exp, true);
                holder.setGone(R.id.iv_status, false);
                break;
            case 5:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_5));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() > 0) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_unfinish);
                }
                holder.setGone(R.id.tv_get_exp, true);
                holder.setGone(R.id.iv_status, false);
                break;
            case 6:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_6));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() > 0) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_unfinish);
                }
                holder.setGone(R.id.tv_get_exp, true);
                holder.setGone(R.id.iv_status, false);
                break;
            // Types 7 and 9 have no case of their own, so they fall under the unhandled-type rule.
            // Type 8 follows the shared pattern.
            case 8:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_8));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() > 0) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_unfinish);
                }
                holder.setGone(R.id.tv_get_exp, true);
                holder.setGone(R.id.iv_status, false);
                break;
            case 10:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_10));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() > 0) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_unfinish);
                }
                holder.setGone(R.id.tv_get_exp, true);
                holder.setGone(R.id.iv_status, false);
                break;
            case 11:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_11));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() > 0) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_unfinish);
                }
                holder.setGone(R.id.tv_get_exp, true);
                holder.setGone(R.id.iv_status, false);
                break;
            case 12:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_12));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() > 0) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_unfinish);
                }
                holder.setGone(R.id.tv_get_exp, true);
                holder.setGone(R.id.iv_status, false);
                break;
            // Highest type handled; any larger type binds no content.
            case 13:
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_13));
                holder.setText(R.id.tv_exp, "+" + item.getExp() + " " + ArmsUtils.getString(getContext(), R.string.String_EXP));
                if (item.getPoint() > 0) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_finish);
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_question_unfinish);
                }
                holder.setGone(R.id.tv_get_exp, true);
                holder.setGone(R.id.iv_status, false);
                break;
        }
    }

    /**
     * Every row inflates the same layout, so the per-type differences come only from the view
     * states set in convert.
     */
    public StreamerQuestionListAdapter(List<AnchorTaskStatus> data) {
        super(R.layout.item_streamer_question, data);
    }
}
