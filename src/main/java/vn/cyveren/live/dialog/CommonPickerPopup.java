/*
 * Shows a non-cyclic wheel of strings in a bottom popup and reports the centred entry on Confirm.
 * The chained setters only store values in fields, and onCreate reads those fields when it builds
 * the wheel, so the data, start index and listener have to be set before that. Confirm reads the
 * wheel's current index and looks the text up in the same list that fed the adapter, so the index
 * and text it reports belong together.
 */
package vn.cyveren.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.CommonPickerListener;

/**
 * Bottom wheel picker over a list of strings: Confirm reports the position and text of the item in the middle,
 * Cancel closes it. The data must be set before the popup is shown.
 */
public class CommonPickerPopup extends BottomPopupView {
    private WheelView wheelView;
    private CommonPickerListener commonPickerListener;
    private List<String> list = new ArrayList<>();
    /**
     * The index the wheel starts on. It is applied only in onCreate, so calling setCurrentItem
     * after the wheel is built does not move it.
     */
    private int currentItem = 0;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_xpopup_ext_common_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelView = (WheelView) findViewById(R.id.commonWheel);
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list has no item to report, so Confirm then just closes. A missing
                // listener is skipped the same way.
                if (commonPickerListener != null && !list.isEmpty()) {
                    int i = wheelView.getCurrentItem();
                    commonPickerListener.onItemSelected(i, list.get(i));
                }
                dismiss();
            }
        });
        wheelView.setItemsVisibleCount(7);
        wheelView.setAlphaGradient(true);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        wheelView.setDividerColor(0xffD5D5D5);
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setLineSpacingMultiplier(2.4f);
        wheelView.setTextColorOut(0xffA8A8A8);
        wheelView.setTextColorCenter(0xff333333);
        wheelView.isCenterLabel(false);
        wheelView.setCurrentItem(currentItem);
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
    }

    public CommonPickerPopup setPickerData(List<String> list) {
        // Stores the caller's list reference; onCreate hands that same reference to the adapter,
        // and Confirm indexes it.
        this.list = list;
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
        return this;
    }
}
