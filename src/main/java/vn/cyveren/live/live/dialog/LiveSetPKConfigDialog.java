/*
 * Lets the user set PK rules (round duration, number of rounds and punishment) in a bottom sheet.
 * It loads the current values from LivePresenter on open and saves them when start is tapped.
 * Duration comes either from one of three preset chips or from free text; the two sources clear
 * each other through choseItem, so only one is in effect at a time. A successful save stores the
 * returned config and dismisses. dismiss then reports pkConfig to OnSetConfigClickListener unless
 * the cancel button set isCancel, so the caller must register the listener before the dialog
 * closes.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.live.ui.adapter.PkTimeListAdapter;
import vn.cyveren.live.model.entity.PkConfig;
import vn.cyveren.live.model.entity.TimeItem;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * Pk规则dialog
 */
public class LiveSetPKConfigDialog extends BaseDialogFragment implements LiveContract.View, View.OnClickListener {
    @BindView(R.id.iv_problem)
    ImageView iv_problem;
    @BindView(R.id.rv_item)
    RecyclerView rv_item;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.tv_random)
    TextView tv_random;
    @BindView(R.id.et_penalty)
    EditText et_penalty;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_start)
    TextView tvStart;
    PkTimeListAdapter pkTimeListAdapter;
    /**
     * Preset chosen in the grid, or null when the typed time is in effect; getTime prefers it over
     * the text.
     */
    TimeItem choseItem;
    /**
     * Set only by the cancel button and reset by a successful save. dismiss reads it to decide
     * whether to notify the listener.
     */
    boolean isCancel = false;

    @Override
    protected int getLayoutId() {
        return R.layout.live_pk_regulation_dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }


    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);//设置dialog进入、退出的动画
        //获取属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        //更改对应的属性值
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT lets the sheet size itself to the form instead of using a fixed height.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置gravity，看自己的需求
        attributes.gravity = Gravity.BOTTOM;
        //设置生效。
        window.setAttributes(attributes);
    }

    LivePresenter mPresenter;
    OnSetConfigClickListener onSetConfigClickListener;

    public void setOnSetConfigClickListener(OnSetConfigClickListener onSetConfigClickListener) {
        this.onSetConfigClickListener = onSetConfigClickListener;
    }

    /**
     * Last config from a load or a save, passed to the listener on dismiss; null if neither has
     * arrived.
     */
    PkConfig pkConfig;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        initList();
        initInput();
        showLoading();
        mPresenter.getPkConfig();
    }


    @Override
    public void getPkConfig(PkConfig pkConfig) {
        // A null result leaves the fields as they are.
        if(pkConfig == null) return;
        this.pkConfig = pkConfig;
        et_time.setText(pkConfig.getRoundDuration());
        et_number.setText(pkConfig.getRoundNumber());
        et_penalty.setText(pkConfig.getPunishment());
    }

    private void initInput() {
        et_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field only greys its border and keeps any preset. This path also
                // runs when a chip click clears the field, so choosing a chip is not undone.
                if (s.length() == 0) {
                    et_time.setBackgroundResource(R.drawable.shape_line_gray_5);
                    return;
                }
                // Typing any character turns the border blue and unchecks every preset, so getTime
                // then uses the typed value.
                et_time.setBackgroundResource(R.drawable.shape_line_blue_5);
                if (choseItem != null){
                    choseItem = null;
                }
                setTimeNoChose();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initList() {
        ArrayList<TimeItem> timeItems = new ArrayList<>();
        // Each preset holds a label, a duration in minutes and an unchecked state. The duration is
        // what gets sent; for example, 10 for the second chip.
        timeItems.add(new TimeItem("5 minutes", 5, false));
        timeItems.add(new TimeItem("10 minutes", 10, false));
        timeItems.add(new TimeItem("20 minutes", 20, false));
        pkTimeListAdapter = new PkTimeListAdapter(timeItems);
        rv_item.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, 1));
        rv_item.addItemDecoration(new SpacingItemDecoration(getContext(), 10, 10, 10, 10));
        rv_item.setAdapter(pkTimeListAdapter);
        // A chip click checks it in the adapter, records it, then empties the typed time. The
        // resulting zero-length onTextChanged leaves choseItem in place.
        pkTimeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TimeItem timeItem = (TimeItem) adapter.getData().get(position);
                pkTimeListAdapter.setCheck(position);
                choseItem = timeItem;
                et_time.setText("");
            }
        });
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                LiveSetPKConfigDialog.this, Lifecycle.Event.ON_DESTROY));
    }

    LoadingDialog iosLoadingDialog;

    @Override
    public void showLoading() {
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null) iosLoadingDialog.dismiss();
    }


    @Override
    public void onError(Throwable throwable, Object error) {
        // Errors only show a toast with the throwable's message.
        if (throwable != null) ToastUtils.showT(throwable.getMessage());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_start})
    @Override
    public void onClick(View v) {
        // Returns early when ArmsUtils.canClick() reports false, on top of the binding's
        // debouncing.
        if (!ArmsUtils.canClick()) return;
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Marks a cancel so the overridden dismiss skips the listener.
                isCancel = true;
                dismiss();
                break;
            case R.id.tv_start:
                // The penalty must hold non-whitespace text; for example, "   " fails the trim
                // check.
                String penalty = et_penalty.getText().toString();
                if (penalty.trim().length() == 0) {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Empty);
                    return;
                }
                if (!ArmsUtils.isStringNotEmpty(penalty)) {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Empty);
                    return;
                }
                // Time comes from the chip if one is checked, otherwise from the typed field; null
                // means neither holds text.
                String time = getTime();
                if (time == null) {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Empty);
                    return;
                }
                String howMany = et_number.getText().toString();
                boolean blankNumber = howMany.trim().length() == 0;
                boolean b = ArmsUtils.isStringNotEmpty(howMany);
                // The round count must be non-blank, the same rule as for the penalty.
                if (blankNumber | !b) {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Empty);
                    return;
                }
                showLoading();
                // Values are sent as strings in the order penalty, time, rounds. For example, the
                // 20-minute chip with 3 typed rounds sends time "20" and count "3".
                mPresenter.setPkConfig(penalty,time,howMany);

                break;
        }
    }

    @Override
    public void setPkConfig(PkConfig pkConfig) {
        // A non-null reply stores the saved config and clears isCancel, so dismiss hands it to the
        // listener. A null reply shows a failure toast and keeps the sheet open.
        if(pkConfig!= null){
            this.pkConfig = pkConfig;
            this.isCancel = false;
            dismiss();
            return;
        }
        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Fail));
    }

    /**
     * Every call to dismiss(), including the one after a successful save, reaches the listener
     * unless cancel was tapped. It then reports the last loaded or saved pkConfig, which may be
     * null.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(isCancel == true ) return;
        if(onSetConfigClickListener!= null) onSetConfigClickListener.OnConfigSet(pkConfig);
    }

    /**
     * Typed text is returned as entered, without trimming; for example, " 15" stays " 15".
     */
    private String getTime() {
        if (choseItem != null) {
            return String.valueOf(choseItem.getDuration());
        }
        String time = et_time.getText().toString();
        if(!ArmsUtils.isStringNotEmpty(time)| time.trim().length() == 0) return null;
        return time;
    }

    /**
     * Unchecks every preset and redraws the grid, and also clears choseItem.
     */
    private void setTimeNoChose(){
        for(int i = 0 ; i < pkTimeListAdapter.getData().size(); i++){
            pkTimeListAdapter.getData().get(i).setCheck(false);
        }
        pkTimeListAdapter.notifyDataSetChanged();
        choseItem = null;
    }


    /**
     * Receives the config when the dialog is dismissed other than through the cancel button.
     */
    public interface OnSetConfigClickListener {
        void OnConfigSet(PkConfig pkConfig);
    }
}
