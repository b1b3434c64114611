/*
 * Shows an event's stages as a horizontal tab row and, below it, the schedule of the selected
 * stage. lazyLoad asks the presenter for the stages. getEventStages fills the shared mStages list,
 * selects the first stage and requests its schedule, and tapping a tab sends the same request for
 * the tapped stage. A stage whose structure is 4 loads through getSimpleMatches into the simple
 * adapter; any other loads through getEventStageSchedule into the grouped adapter. Each callback
 * swaps a new adapter into the same RecyclerView. lazyLoad and the callbacks depend on initView
 * having created the presenter, mStages and the tab adapter.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.EsportScheduleAdapter;
import vn.cyveren.live.esport.ui.adapter.EsportScheduleSimpleAdapter;
import vn.cyveren.live.esport.ui.adapter.EsportStageAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.EventStage;
import vn.cyveren.live.model.entity.EventStageScheduleList;
import vn.cyveren.live.model.entity.Match;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportScheduleFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    /**
     * Event whose stages are listed; set by the one-argument constructor or restored from the
     * "event" argument in lazyLoad.
     */
    Event mEvent;
    EsportStageAdapter esportStageAdapter;
    EsportScheduleAdapter esportScheduleAdapter;
    EsportScheduleSimpleAdapter esportScheduleSimpleAdapter;
    /**
     * Backing list of the tab adapter; it is cleared and refilled in place, never replaced, so the
     * adapter created in initStage keeps seeing it.
     */
    ArrayList<EventStage> mStages;
    /**
     * Currently selected stage; its id and structure decide which schedule request is sent.
     */
    EventStage mStage;
    @BindView(R.id.rv_list)
    RecyclerView mList;
    @BindView(R.id.rv_tab)
    RecyclerView mTab;
    @BindView(R.id.ll_list_root)
    LinearLayout mListRoot;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNothing;

    public EsportScheduleFragment(){
    }

    /**
     * Puts the event in the arguments Bundle as well as the field, so a fragment re-created
     * through the empty constructor can still find it in lazyLoad.
     */
    public EsportScheduleFragment(Event mEvent){
        this.mEvent = mEvent;
        Bundle args = new Bundle();
        args.putSerializable("event", mEvent);
        setArguments(args);
    }


    @Override
    public void onError(Throwable e, Object tag) {
        if(e!=null){
            ToastUtils.showT(e.getMessage());
        }

    }

    @Override
    protected void lazyLoad() {
        // The saved argument is read only when the field is empty; if neither holds an event,
        // mEvent.getId() throws a NullPointerException.
        if(mEvent == null && getArguments() != null){
            mEvent = (Event) getArguments().getSerializable("event");
        }
        mPresenter.getEventStages(mEvent.getId());
    }

    @Override
    public void getEventStages(ArrayList<EventStage> data) {
        if(ArmsUtils.isArrNotEmpty(data)){
            mListRoot.setVisibility(View.VISIBLE);
            rlNothing.setVisibility(View.GONE);
            mTab.setVisibility(View.VISIBLE);
            mStages.clear();
            mStages.addAll(data);
            // The first stage becomes the initial selection, both as the checked tab and as
            // mStage.
            mStages.get(0).setCheck(true);
            mStage = mStages.get(0);
            esportStageAdapter.notifyDataSetChanged();
            showLoading();
            // Structure 4 takes the simple match request and every other value takes the stage
            // schedule request, the same branch the tab listener uses.
            if(mStage.getStructure()!=4){
                mPresenter.getEventStageSchedule(mStage.getId());
            }else{
                mPresenter.getSimpleMatches(mStage.getId());
            }


        }else{
            mListRoot.setVisibility(View.GONE);
            rlNothing.setVisibility(View.VISIBLE);
            mTab.setVisibility(View.GONE);
        }

    }

    @Override
    public void getSimpleMatches(ArrayList<Match> data) {
        changeSimpleList(data);

    }

    @Override
    public void getEventStageSchedule(ArrayList<EventStageScheduleList> data) {
        changeList(data);

    }



    /**
     * Builds a fresh grouped adapter for every result and attaches it with a new linear layout
     * manager, dropping whichever adapter was there before. Null data becomes an empty list, and
     * the no-stage empty view makes an empty schedule show a placeholder.
     */
    private void changeList(ArrayList<EventStageScheduleList> data){
         data = !ArmsUtils.isArrNotEmpty(data) ? new ArrayList<>() : data;
         esportScheduleAdapter = new EsportScheduleAdapter(data);

         mList.setLayoutManager(LayoutUtils.getLin(getContext()));
         mList.setAdapter(esportScheduleAdapter);

         if (!esportScheduleAdapter.hasEmptyView()) {
             esportScheduleAdapter.setEmptyView(R.layout.view_no_stage_layout);
         }
     }

    /**
     * Works like changeList but for the simple match list, and its empty view is the generic
     * nothing layout.
     */
    private void changeSimpleList(ArrayList<Match> data){
        data = !ArmsUtils.isArrNotEmpty(data) ? new ArrayList<>() : data;
        esportScheduleSimpleAdapter = new EsportScheduleSimpleAdapter(data);

        mList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mList.setAdapter(esportScheduleSimpleAdapter);

        if (!esportScheduleSimpleAdapter.hasEmptyView()) {
            esportScheduleSimpleAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
    }

    @Override
    protected void initView(View rootView) {
       mPresenter = new EsportPresenter();
       mPresenter.attachView(this);
       // Pull-to-refresh and load-more are both off, so the list changes only through the initial
       // stage load and tab taps.
       smartRefreshLayout.setEnableRefresh(false);
       smartRefreshLayout.setEnableLoadMore(false);
       initStage();
    }

    /**
     * Creates mStages and the horizontal tab adapter over it, then wires tab selection to reload
     * the schedule.
     */
    private void initStage(){
        mStages = new ArrayList<>();
        esportStageAdapter = new EsportStageAdapter(mStages);
        mTab.setLayoutManager(LayoutUtils.getLinHor(getContext()));
        // The spacing decoration is added only once, so repeated setup does not stack extra gaps
        // between tabs.
        if (mTab.getItemDecorationCount() == 0) {
            mTab.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0, 0, 25));
        }
        mTab.setAdapter(esportStageAdapter);
        esportStageAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object data) {
                // The listener hands back the chosen stage as a plain Object, hence the cast; any
                // other type would throw ClassCastException.
                mStage = (EventStage)data;
                showLoading();
                if(mStage.getStructure()!=4){
                    mPresenter.getEventStageSchedule(mStage.getId());
                }else{
                    mPresenter.getSimpleMatches(mStage.getId());
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.esport_schedule_fragment;
    }
}
