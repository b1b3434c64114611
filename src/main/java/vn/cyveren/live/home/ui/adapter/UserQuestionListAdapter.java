/*
 * Binds user task statuses to the rows of a task checklist, each showing a localized description,
 * the experience reward as "+N" followed by the localized EXP word, and a completion state. The
 * type value from 1 to 6 picks the description string. Type 1 is a progress task that shows points
 * out of 200 until 200 is reached. Types 2 to 6 show a finished or unfinished icon depending on
 * whether points are above zero. Other type values only get the visibility defaults and no text.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserTaskStatus;
import vn.cyveren.live.utils.ArmsUtils;

public class UserQuestionListAdapter extends BaseQuickAdapter<UserTaskStatus, BaseViewHolder> {


    public UserQuestionListAdapter(List<UserTaskStatus> dataList) {
        super(R.layout.item_user_question, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserTaskStatus item) {
        // These defaults come before the switch: the progress counter is hidden and the status
        // icon is shown. Types 2 to 6 rely on this, even on recycled rows that last showed a type
        // 1 counter.
        helper.setGone(R.id.tv_get_exp, true);
        helper.setGone(R.id.iv_status, false);
        switch (item.getType()){
            case 1:

                helper.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_User_question_0));
                helper.setText(R.id.tv_exp,"+" + item.getExp()+" " + ArmsUtils.getString(getContext(),R.string.String_EXP));
                // Below 200 points the counter takes the icon's place, e.g. 150 points shows
                // "150/200(exp)". At 200 or more the counter is hidden and the finished icon is
                // shown.
                if (item.getPoint() < 200) {
                    helper.setText(R.id.tv_get_exp, item.getPoint()+ "/200(exp)");
                    helper.setGone(R.id.tv_get_exp, false);
                    helper.setGone(R.id.iv_status, true);
                } else {
                    helper.setGone(R.id.tv_get_exp, true);
                    helper.setGone(R.id.iv_status, false);
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_finish);
                }
                break;
            // Types 2 to 6 differ only in their description string. Any positive point value
            // counts as done, and zero or a negative value counts as not done.
            case 2:
                helper.setText(R.id.tv_exp,"+" + item.getExp() + " " + ArmsUtils.getString(getContext(),R.string.String_EXP));
                helper.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_User_question_1));
                if(item.getPoint()>0){
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_finish);

                }else {
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_unfinish);

                }
                break;
            case 3:
                helper.setText(R.id.tv_exp,"+" + item.getExp()+" " + ArmsUtils.getString(getContext(),R.string.String_EXP));
                helper.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_User_question_2));
                if(item.getPoint()>0){
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_finish);

                }else {
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_unfinish);

                }
                break;
            case 4:
                helper.setText(R.id.tv_exp,"+" + item.getExp()+" " + ArmsUtils.getString(getContext(),R.string.String_EXP));
                helper.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_User_question_3));
                if(item.getPoint()>0){
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_finish);

                }else {
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_unfinish);

                }
                break;
            case 5:
                helper.setText(R.id.tv_exp,"+" + item.getExp() + " " + ArmsUtils.getString(getContext(),R.string.String_EXP));
                helper.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_User_question_4));
                if(item.getPoint()>0){
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_finish);

                }else {
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_unfinish);

                }
                break;

            case 6:
                helper.setText(R.id.tv_exp,"+" + item.getExp()+" " + ArmsUtils.getString(getContext(),R.string.String_EXP));
                helper.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_User_question_5));
                if(item.getPoint()>0){
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_finish);

                }else {
                    helper.setImageResource(R.id.iv_status,R.mipmap.ic_question_unfinish);

                }
                break;
        }

    }
}
