/*
 * Renders vote options as progress bars with a letter label, a percentage and the option name.
 * Each bind sums all option values and uses the total both as the bar maximum and as the
 * percentage base. While voting is open, each row's colour depends on its position; once the over
 * flag is set, only the leading option keeps its colour and the rest turn grey, or all turn grey
 * when the first three values tie.
 */
package vn.cyveren.live.live.ui.adapter;

import android.util.Log;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.VoteItem;

public class VoteAdapter extends BaseQuickAdapter<VoteItem, BaseViewHolder> {

    /**
     * Read on each bind. setOver only changes the flag, so row colours change only when the rows
     * are next rebound.
     */
    boolean isOver = false;

    public VoteAdapter(List<VoteItem> data) {
        super(R.layout.item_vote, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteItem item) {
        ProgressBar progressBar = helper.getView(R.id.pb_vote);
        // With values 3, 1 and 0, the maximum is 4 and the bars fill to 75, 25 and 0 percent.
        progressBar.setMax(getMax());
        progressBar.setProgress(item.getValue());
        helper.setText(R.id.tv_percent, computer(getMax(), item.getValue()) + "%");
        setOverStatus(helper, progressBar);
        setInputText(helper);
        helper.setText(R.id.tv_content, item.getName());

    }

    /**
     * Positions 0, 1 and 2 are labelled A., B. and C.; later positions keep their previous text.
     */
    private void setInputText(BaseViewHolder helper) {
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setText(R.id.tv_input, "A.");
                break;
            case 1:
                helper.setText(R.id.tv_input, "B.");
                break;
            case 2:
                helper.setText(R.id.tv_input, "C.");
                break;
        }
    }

    /**
     * Sums the values of all options, and is computed twice on each bind.
     */
    private int getMax() {
        int max = 0;
        for (int i = 0; i < getData().size(); i++) {
            max += getData().get(i).getValue();
        }
        return max;
    }


    /**
     * Uses float division and then truncates. A value of 1 out of 3 gives 33.33, which becomes 33,
     * so three equal options show 33% each. When max is 0 the result is NaN, and intValue returns
     * 0.
     */
    private int computer(int max, int value) {
        Float maxF = new Float(max);
        Float valueF = new Float(value);
        Float result = valueF / maxF * 100;
        Log.e("result", result + "");
        return result.intValue();
    }

    /**
     * Returns -1 when the first three values are equal; otherwise it returns the index of the
     * largest value, keeping the earliest index on ties. For 2, 5, 5, index moves to 1 at i=1 and
     * stays there, because 5 < 5 is false.
     */
    private int getHeighter() {
        int index = 0;

        if (getData().get(0).getValue() == getData().get(1).getValue() & getData().get(1).getValue() == getData().get(2).getValue()) {
            return -1;
        }
        Log.e("getHeighter", "getHeighter" + getData().size());
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(index).getValue() < getData().get(i).getValue()) {
                index = i;
            }
        }
        return index;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    private void setOverStatus(BaseViewHolder helper, ProgressBar progressBar) {
        if (isOver) {
            if (getHeighter() == -1) {
                progressBar.setBackgroundResource(R.drawable.progress_bar_backround_vote_gray_line);
                progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.progress_bar_vote_gray));
            } else {

                if (helper.getLayoutPosition() == getHeighter()) {
                    setStatus(helper, progressBar);
                } else {
                    progressBar.setBackgroundResource(R.drawable.progress_bar_backround_vote_gray_line);
                    progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.progress_bar_vote_gray));
                }
            }
        } else {
            setStatus(helper, progressBar);
        }
    }

    /**
     * Positions 0, 1 and 2 get blue, pink and gold; later positions keep whatever drawables the
     * view already has.
     */
    private void setStatus(BaseViewHolder helper, ProgressBar progressBar) {
        switch (helper.getLayoutPosition()) {
            case 0:
                progressBar.setBackgroundResource(R.drawable.progress_bar_backround_vote_blue_line);
                progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.progress_bar_vote_blue));
                break;
            case 1:
                progressBar.setBackgroundResource(R.drawable.progress_bar_backround_vote_pink_line);
                progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.progress_bar_vote_pink));
                break;
            case 2:
                progressBar.setBackgroundResource(R.drawable.progress_bar_backround_vote_gold_line);
                progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.progress_bar_vote_gold));
                break;
        }
    }

}
