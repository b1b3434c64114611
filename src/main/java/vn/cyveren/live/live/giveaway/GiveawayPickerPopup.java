/*
 * Shows a bottom popup with a single wheel picker over a list of strings. The builder-style
 * setters store the list, start index and look; onCreate builds the wheel from them; and Confirm
 * reports the selected index and its string to the listener before closing. The setters take
 * effect only if called before the popup is created, since initWheelData reads the fields once.
 */
package vn.cyveren.live.live.giveaway;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.ArrayWheelAdapter;
import vn.cyveren.live.interfaces.CommonPickerListener;

public class GiveawayPickerPopup extends BottomPopupView {
    private WheelView wheelView;
    /**
     * Number of rows visible on the wheel at once; read only when the wheel is built.
     */
    private int itemsVisibleCount = 7;
    private int itemTextSize = 14;
    //分割线颜色
    public int dividerColor = 0xffD5D5D5;
    public float lineSpace = 2.4f;
    public int textColorOut = 0xffA8A8A8;
    public int textColorCenter = 0xffffffff;
    private CommonPickerListener commonPickerListener;
    /**
     * Entries shown on the wheel. setPickerData swaps in the caller's list, so the index reported
     * on confirm refers to that list.
     */
    List<String> list = new ArrayList<>();
    /**
     * Starting index, applied to the wheel in initWheelData.
     */
    int currentItem = 0;

    public GiveawayPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelView = (WheelView) findViewById(R.id.commonWheel);
        // Cancel closes the popup without calling the listener.
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btnConfirm = (TextView) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index comes from the wheel, not from currentItem, so it reflects the user's
                // scroll.
                int i = wheelView.getCurrentItem();
                if (commonPickerListener != null) {
                    commonPickerListener.onItemSelected(i, list.get(i));
                }
                dismiss();
            }
        });
        initWheelData();
    }

    /**
     * Applies each stored setting to the wheel; the wheel is not cyclic, so it stops at both ends.
     * The selection listener does nothing, so only Confirm reports a choice.
     */
    private void initWheelData() {
        wheelView.setItemsVisibleCount(itemsVisibleCount);
        wheelView.setAlphaGradient(true);
        wheelView.setTextSize(itemTextSize);
        wheelView.setCyclic(false);
        wheelView.setDividerColor(dividerColor);
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setLineSpacingMultiplier(lineSpace);
        wheelView.setTextColorOut(textColorOut);
        wheelView.setTextColorCenter(textColorCenter);
        wheelView.isCenterLabel(false);
        wheelView.setCurrentItem(currentItem);
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

    }

    /**
     * The listener is optional; when none is set, Confirm just closes the popup.
     */
    public GiveawayPickerPopup setCommonPickerListener(CommonPickerListener commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
        return this;
    }

    public GiveawayPickerPopup setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public GiveawayPickerPopup setItemsVisibleCount(int itemsVisibleCount) {
        this.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    public GiveawayPickerPopup setLineSpace(float lineSpace) {
        this.lineSpace = lineSpace;
        return this;
    }

    public GiveawayPickerPopup setPickerData(List<String> list) {
        this.list = list;
        return this;
    }

    public GiveawayPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_xpopup_ext_giveaway_picker;
    }
}
