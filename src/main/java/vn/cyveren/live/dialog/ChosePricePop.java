/*
 * Attach-style XPopup that lists a fixed ladder of prices. onCreate builds the list, binds it to a
 * ChosePriceAdapter in the RecyclerView with the layout manager from LayoutUtils.getLin, and
 * registers a row click handler. Tapping a row dismisses the popup and passes that row's price
 * string to the listener set through setiDialogListener.
 */
package vn.cyveren.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.adapter.ChosePriceAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.utils.LayoutUtils;

public class ChosePricePop extends AttachPopupView {

    RecyclerView mRecyclerView;

    ArrayList<String> price;

    IDialogListener iDialogListener;

    /**
     * Optional; without it, a tap only dismisses the popup.
     */
    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chose_price;
    }

    public ChosePricePop(@NonNull Context context) {
        super(context);
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_chose_price);

        // Rebuilt on each onCreate as fourteen strings, from "1" up to "49999", in display order.
        price = new ArrayList<>();
        price.add("1");

        price.add("2");

        price.add("5");
        price.add("9");

        price.add("19");
        price.add("50");

        price.add("99");
        price.add("499");

        price.add("999");
        price.add("1999");

        price.add("4999");
        price.add("9999");

        price.add("19999");
        price.add("49999");

        // The adapter is built on price itself, so a row's position maps straight to an index in
        // that list.
        ChosePriceAdapter userAdapter = new ChosePriceAdapter(price);
        mRecyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        mRecyclerView.setAdapter(userAdapter);

        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Dismisses before notifying the listener, which is called only when one is set.
                dismiss();
                if(iDialogListener != null){
                    iDialogListener.onDialogConfirm(price.get(position));
                }
            }
        });
    }

}
