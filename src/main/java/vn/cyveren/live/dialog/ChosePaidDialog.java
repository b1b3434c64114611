/*
 * Dialog fragment for picking a price from a list fetched through LivePresenter. onActivityCreated
 * attaches this fragment as the presenter's view, shows a loading dialog, requests the price
 * selection and then wires the views. The presenter's getRoomPriceSelection callback fills mPrice
 * and shows its first entry in tvInput. Tapping the choice row opens a drop-down PopupWindow over
 * the same mPrice, where picking a row updates tvInput. Submit passes tvInput's current text to
 * the listener and dismisses.
 */
package vn.cyveren.live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.home.ui.adapter.ChosePriceAdapter;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class ChosePaidDialog extends BaseDialogFragment implements View.OnClickListener, LiveContract.View {

    RelativeLayout rlChose;

    TextView tvSubmit, tvInput,tvTitle;

    ImageView ivClose;

    String defaultPrice;
    /**
     * Shown as the title only when non-null; otherwise the layout's own title text stays.
     */
    String defaultTitle;

    LoadingDialog mLoadingDialog;


    LivePresenter mPresenter;

    OnStringResultListener onStringResultListener;

    /**
     * Shared by the presenter callback and every popup adapter; it stays empty until a non-empty
     * list arrives, so a popup opened earlier shows no rows.
     */
    ArrayList<String> mPrice = new ArrayList<>();

    public ChosePaidDialog() { }

    public ChosePaidDialog(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public ChosePaidDialog(String defaultPrice, String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setOnStringResultListener(OnStringResultListener listener){
        this.onStringResultListener = listener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chose_paid;
    }

    @Override
    public void onClick(View view) {
        // Dispatches the three views that onActivityCreated registers with this listener; other
        // IDs are ignored.
        switch (view.getId()){
            case R.id.rl_chose:
                showPopupWindow(tvInput);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                if(onStringResultListener != null){
                    // Submits whatever tvInput shows, whether it is the first fetched price, a
                    // picked one, or the layout's initial text if no list arrived.
                    onStringResultListener.onResult(tvInput.getText().toString());
                }
                dismiss();
                break;
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width fills the screen while the height is fixed at 400dp converted to pixels for the
        // current density.
        params.height = ArmsUtils.dip2px(getContext(), 400);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before the request so the presenter's result can be delivered back
        // to this fragment.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        showLoading();
        mPresenter.getRoomPriceSelection();
        rlChose = (RelativeLayout) mRootView.findViewById(R.id.rl_chose);
        tvSubmit = (TextView) mRootView.findViewById(R.id.tv_submit);
        ivClose = (ImageView) mRootView.findViewById(R.id.iv_close);
        tvInput = (TextView) mRootView.findViewById(R.id.tv_input);
        tvTitle = (TextView) mRootView.findViewById(R.id.tv_title);
        tvSubmit.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        rlChose.setOnClickListener(this);
        if(defaultTitle != null){
            tvTitle.setText(defaultTitle);
        }
    }

    @Override
    public void onError(Throwable e, Object type) {

    }

    @Override
    public void getRoomPriceSelection(ArrayList<String> lists) {
        // A null or empty result leaves both mPrice and the displayed text as they were.
        if(lists == null){
            return;
        }
        if(lists.size() == 0){
            return;
        }
        // Replacing the contents in place keeps the same list object that popup adapters are built
        // on.
        mPrice.clear();
        mPrice.addAll(lists);
        // The first price becomes the default choice, e.g. for a list of 1, 2, 5 the field shows
        // 1.
        tvInput.setText(mPrice.get(0));
    }

    private void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_chose_price, null);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.rv_chose_price);
        // A new adapter is built on mPrice each time the popup opens, so it reflects the latest
        // fetched list.
        ChosePriceAdapter userAdapter = new ChosePriceAdapter(mPrice);
        mRecyclerView.setAdapter(userAdapter);
        mRecyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));


        // The final true makes the window focusable, which together with the interceptor returning
        // false lets a touch outside dismiss it.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_gray_2_5));
        //显示PopupWindow
        popupWindow.showAsDropDown(view);

        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mPrice directly, which holds because the adapter was built on
                // that same list.
                tvInput.setText(mPrice.get(position));
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties subscriptions made through this view to the fragment's ON_DESTROY event.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Hiding first means repeated calls replace the loading dialog instead of stacking
        // several.
        hideLoading();
        mLoadingDialog = new LoadingDialog()
                .setOnTouchOutside(false);
        mLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        mLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        // The null check covers a hide before any show.
        if(mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }
}
