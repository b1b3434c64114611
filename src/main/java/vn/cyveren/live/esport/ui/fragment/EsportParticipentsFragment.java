/*
 * Shows the participants of one event in a three-column grid, and a tap on a row opens a team page
 * or a user page. The Event comes from the constructor and is also stored as a Serializable in the
 * arguments, so lazyLoad can recover it. initView creates the presenter and then builds the list.
 * lazyLoad requests participants by event id, and getEventParticipant copies the result into the
 * participants list that the adapter was built on. The adapter and the click listener both read
 * that one list, so it is refreshed in place and never replaced.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.EsportParticipentsAdapter;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.Participant;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportParticipentsFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    EsportParticipentsAdapter esportParticipentsAdapter;
    /**
     * Owned by this fragment and shared with esportParticipentsAdapter. If it were reassigned
     * instead of cleared, the adapter would keep drawing the old list.
     */
    ArrayList<Participant> participants;
    Event mEvent;

    public EsportParticipentsFragment() {
    }

    public EsportParticipentsFragment(Event mEvent) {
        this.mEvent = mEvent;
        Bundle args = new Bundle();
        args.putSerializable("event", mEvent);
        setArguments(args);
    }

    @Override
    public void onError(Throwable t, Object requestSign) {
        // A null throwable is ignored. Otherwise its message is shown as a toast.
        if (t != null)
            ToastUtils.showT(t.getMessage());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void lazyLoad() {
        if (mEvent == null && getArguments() != null) {
            mEvent = (Event) getArguments().getSerializable("event");
        }
        // mEvent must be non-null by this point, from the constructor or the restored arguments,
        // because its id is read directly.
        mPresenter.getEventParticipant(mEvent.getId());
    }

    @Override
    public void getEventParticipant(ArrayList<Participant> list) {
        if (!esportParticipentsAdapter.hasEmptyView())
            esportParticipentsAdapter.setEmptyView(R.layout.view_nothing_layout);
        // participants is refreshed only when isArrNotEmpty returns true; otherwise the shown rows
        // are left as they were.
        if (ArmsUtils.isArrNotEmpty(list)) {
            participants.clear();
            participants.addAll(list);
            // The adapter holds this same list object, so notifying it is enough to redraw with
            // the new rows.
            esportParticipentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView(View view) {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        // Pull-to-refresh and load-more are both turned off, so the list is loaded once per
        // lazyLoad with no paging.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        initList();
    }

    private void initList() {
        participants = new ArrayList<>();
        esportParticipentsAdapter = new EsportParticipentsAdapter(participants);
        mList.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, 1));
        if (mList.getItemDecorationCount() == 0) {
            mList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10, 5, 5));
        }
        mList.setAdapter(esportParticipentsAdapter);
        esportParticipentsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes participants directly. This matches the adapter rows because
                // both use the same list.
                Participant participant = participants.get(position);
                // player type 1 is a team, 2 is a single user
                switch (participant.getPlayerType()) {
                    case 1:
                        ArmsUtils.goTeam(getContext(), participant.getParticipantTeam().getId());
                        break;
                    case 2:
                        ArmsUtils.goUserCenter(getContext(), participant.getParticipantUser().getId(), participant.getParticipantUser().getNickName());
                        break;
                }
            }
        });
    }
}
