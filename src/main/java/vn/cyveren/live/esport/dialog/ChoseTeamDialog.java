/*
 * Presents a list of teams in a full-width panel anchored to the bottom of the screen and reports
 * the tapped team to an IDialogListener. All setup happens in onActivityCreated: an
 * EsportPresenter is attached, the cancel button and list are wired, and the adapter is built over
 * the teams list. A row tap hands the matching Team to the listener, if one is set, and then
 * dismisses; cancel only dismisses. Presenter errors are shown as toast messages.
 */
package vn.cyveren.live.esport.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.esport.ui.adapter.ChoseTeamAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class ChoseTeamDialog extends BaseDialogFragment implements EsportContract.View, View.OnClickListener {
    ArrayList<Team> teams;
    RecyclerView mTeamList;
    TextView mCancel;
    ChoseTeamAdapter choseTeamAdapter;
    EsportPresenter esportPresenter;
    IDialogListener iDialogListener;

    /**
     * The list is kept by reference, and this same list object later backs the adapter.
     */
    public ChoseTeamDialog(ArrayList<Team> teams) {
        this.teams = teams;
    }

    /**
     * With no teams given, the list starts empty and the dialog shows no rows.
     */
    public ChoseTeamDialog() {
        this.teams = new ArrayList<>();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Must be set before a row is tapped for the choice to be reported. Without it, a tap only
     * closes the dialog.
     */
    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in with the bottom-to-top animation and spans the full width at the bottom.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_chose_team_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Setup runs after super.onActivityCreated and reads from mRootView, so the layout must be
        // in place by then.
        super.onActivityCreated(savedInstanceState);
        esportPresenter = new EsportPresenter();
        esportPresenter.attachView(this);
        mCancel = mRootView.findViewById(R.id.tv_cancel);
        mTeamList = mRootView.findViewById(R.id.rv_team);
        mCancel.setOnClickListener(this);
        initList();
    }

    private void initList() {
        // The adapter shares the teams list, so the position it reports indexes teams directly.
        choseTeamAdapter = new ChoseTeamAdapter(teams);
        mTeamList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mTeamList.setAdapter(choseTeamAdapter);
        choseTeamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (null != iDialogListener) {
                    iDialogListener.onDialogConfirm(teams.get(position));
                }
                dismiss();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        //方便管理Rxjava生命周期
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        if (null != throwable) {
            // Shows the error message as a toast. A null throwable is ignored.
            ToastUtils.showT(throwable.getMessage());
        }
    }
}
