/*
 * Binds each Vote to one history row showing its topic, its duration text, its start–end time
 * range and a nested list of its three options. For each row, convert turns the vote's options
 * into VoteItems and shows them through a new VoteAdapter, switched to over mode when the status
 * is 0. Taps on a row's edit and delete views go to the listener set with
 * setOnButtonClickLinstener, along with the vote and the row's layout position. When no listener
 * is set, those taps do nothing.
 */
package vn.cyveren.live.live.vote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.live.ui.adapter.VoteAdapter;
import vn.cyveren.live.model.entity.Vote;
import vn.cyveren.live.model.entity.VoteItem;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class OpenVoteHistoryAdapter extends BaseQuickAdapter<Vote, BaseViewHolder> {
    /**
     * Holds the options of the row bound last. It is replaced with a new list and filled on every
     * convert call, just before the row's VoteAdapter is built on it.
     */
    ArrayList<VoteItem> mDatalist = new ArrayList<>();
    /**
     * Receives edit and delete taps; it stays null until setOnButtonClickLinstener is called.
     */
    OnButtonClickLinstener onButtonClickLinstener;

    /**
     * Replaced on every bind, so it holds the nested adapter of the row bound most recently.
     */
    private VoteAdapter voteAdapter;

    /**
     * The given list becomes the adapter's backing data, so a caller that changes it must notify
     * the adapter afterwards.
     */
    public OpenVoteHistoryAdapter(List<Vote> data) {
        super(R.layout.item_open_vote_history, data);
    }

    public void setOnButtonClickLinstener(OnButtonClickLinstener onButtonClickLinstener) {
        this.onButtonClickLinstener = onButtonClickLinstener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Vote bean) {
        helper.setText(R.id.tv_title, bean.getTopic());
        // Example: a period of 10 gives "(" + voting-time label + "10 " + minutes label + ")".
        helper.setText(R.id.tv_duartion, "(" + ArmsUtils.getString(getContext(), R.string.String_Voting_time_2) + bean.getPeriod() + " " + ArmsUtils.getString(getContext(), R.string.String_minutes) + ")");
        helper.setText(R.id.tv_time, ArmsUtils.formatTime2(bean.getStartTime()) + " - " + ArmsUtils.formatTime2(bean.getEndTime()));
        RecyclerView recyclerView = helper.getView(R.id.rv_vote);
        mDatalist = new ArrayList<>();
        initData(bean);
        // Each row gets its own VoteAdapter, built only after initData has filled the list for
        // this vote.
        voteAdapter = new VoteAdapter(mDatalist);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(voteAdapter);
        voteAdapter.notifyDataSetChanged();
        // A status of 0 turns on the nested adapter's over mode. Since the adapter is new on each
        // bind, other statuses need no reset.
        if (bean.getStatus() == 0) {
            voteAdapter.setOver(true);
        }
        // Listeners are set again on every bind and capture this row's vote. getLayoutPosition is
        // read at click time, so the position matches where the row is when tapped.
        helper.getView(R.id.rl_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickLinstener != null) {
                    onButtonClickLinstener.onEdit(bean, helper.getLayoutPosition());
                }
            }
        });
        helper.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickLinstener != null) {
                    onButtonClickLinstener.onDel(bean, helper.getLayoutPosition());
                }

            }
        });
    }

    /**
     * Always adds exactly three items, in option order 1, 2, 3, each pairing an option's name with
     * its value, even when an option is empty.
     */
    private void initData(Vote bean) {
        VoteItem item1 = new VoteItem();
        item1.setValue(bean.getOption1Value());
        item1.setName(bean.getOption1());
        mDatalist.add(item1);
        VoteItem item2 = new VoteItem();
        item2.setValue(bean.getOption2Value());
        item2.setName(bean.getOption2());
        mDatalist.add(item2);
        VoteItem item3 = new VoteItem();
        item3.setValue(bean.getOption3Value());
        item3.setName(bean.getOption3());
        mDatalist.add(item3);
    }

    /**
     * Both callbacks get the tapped row's Vote and its layout position at the moment of the tap.
     */
    public interface OnButtonClickLinstener {
        void onEdit(Vote data, int posioton);

        void onDel(Vote data, int posioton);
    }
}
