/*
 * Bottom sheet listing video definitions as a four-column grid. A tap posts the chosen
 * DefinitionBean on the EventBus as a RatoBus event, calls the optional dismiss listener, then
 * closes the sheet. The list comes only from the constructor that takes it.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.eventbus.RatoBus;
import vn.cyveren.live.live.ui.adapter.RatoListAdapter;
import vn.cyveren.live.model.entity.DefinitionBean;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 *
 * 视频清晰度
 */

public class LiveRatoDialog extends BaseDialogFragment {

    @BindView(R.id.rv_rato)
    RecyclerView mList;
    RatoListAdapter banListAdapter;
    View.OnClickListener onDissMissListener;

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    ArrayList<DefinitionBean> datas;

    public LiveRatoDialog(ArrayList<DefinitionBean> datas) {this.datas = datas;}

    public LiveRatoDialog() {}

    public void setOnDissMissListener(View.OnClickListener onDissMissListener) {
        this.onDissMissListener = onDissMissListener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_rate_v_dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mList is bound by the view-binding class before this point, so the grid can be set up
        // here.
        initList();
    }

    private void initList() {
        banListAdapter = new RatoListAdapter(datas);
        // Four columns per row; spacing of 10 on every side is added as an item decoration.
        mList.setLayoutManager(LayoutUtils.getGrid(getContext(), 4, RecyclerView.VERTICAL));
        mList.addItemDecoration(new SpacingItemDecoration(getContext(), 10, 10, 10, 10));
        mList.setAdapter(banListAdapter);
        banListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The event carries datas.get(position), which is the same list the adapter shows,
                // so the position maps straight to the tapped definition. The event is posted
                // before the listener and the dismiss, so subscribers see the choice first.
                EventBus.getDefault().post(new RatoBus(datas.get(position)));
                if (onDissMissListener != null)
                    onDissMissListener.onClick(getView());
                dismiss();
            }
        });
    }
}
