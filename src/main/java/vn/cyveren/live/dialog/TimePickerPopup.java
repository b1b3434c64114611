/*
 * Builds six wheels, year through second, in a bottom popup and hides the ones the mode leaves
 * out. Visibility depends on Mode's declaration order: a field shows when the mode's ordinal is at
 * or below that of the first mode that lacks nothing before it. The setters only store values and
 * onCreate reads them once, so call them before the popup is built. Each wheel turn goes to
 * onWheelChanged, which refits the day wheel when the year or month moves and then reports
 * selectedDate. Confirm reports selectedDate once more and closes.
 */
package vn.cyveren.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.TimePickerListener;

/**
 * Bottom date/time picker with one wheel per field the mode shows (YMD: year, month, day; YM: year and month;
 * ...). The day wheel follows the month's length. Every turn reports the date so far (onTimeChanged); Confirm
 * reports it and closes.
 */
public class TimePickerPopup extends BottomPopupView {
    /**
     * Modes run from the most fields to the fewest, and the visibility checks compare ordinals, so
     * a new mode must keep that order.
     */
    public enum Mode {
        YMDHMS, YMDHM, YMDH, YMD, YM, Y
    }

    /**
     * Year wheel index 0 is START_YEAR, so year = START_YEAR + index; e.g. index 50 is 1950.
     */
    static final int START_YEAR = 1900;
    static final int END_YEAR = 2100;

    private Mode mode = Mode.YMD;
    private boolean showLabel = true;
    private TimePickerListener timePickerListener;
    /**
     * Starts as the current time. setDefaultDate stores a clone, so later changes to the caller's
     * Calendar do not move the wheels.
     */
    private Calendar date = Calendar.getInstance();

    private WheelView year, month, day, hour, min, second;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_xpopup_ext_time_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        year = (WheelView) findViewById(R.id.year);
        month = (WheelView) findViewById(R.id.month);
        day = (WheelView) findViewById(R.id.day);
        hour = (WheelView) findViewById(R.id.hour);
        min = (WheelView) findViewById(R.id.min);
        second = (WheelView) findViewById(R.id.second);
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePickerListener != null) {
                    timePickerListener.onTimeConfirm(selectedDate(), v);
                }
                dismiss();
            }
        });
        // A default year outside 1900 to 2100 is pulled to the nearer end, e.g. 2150 starts at
        // 2100. The day count also uses the clamped year, so February's length matches the year
        // shown.
        int clampedYear = Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR)));
        setUp(year, numbers(START_YEAR, END_YEAR), clampedYear - START_YEAR, "Y", true);
        // Calendar.MONTH is 0-based, so it maps directly to the index into the items 1 to 12.
        setUp(month, numbers(1, 12), date.get(Calendar.MONTH), "M", mode != Mode.Y);
        // The day index is the day of the month minus 1, and setUp clamps it. E.g. February 29 of
        // a leap year after 2100 is shown as 2100, whose February has 28 days, so the day lands on
        // 28.
        setUp(day, numbers(1, daysIn(clampedYear, date.get(Calendar.MONTH))),
                date.get(Calendar.DAY_OF_MONTH) - 1, "D", mode.ordinal() <= Mode.YMD.ordinal());
        setUp(hour, numbers(0, 23), date.get(Calendar.HOUR_OF_DAY), "h", mode.ordinal() <= Mode.YMDH.ordinal());
        setUp(min, numbers(0, 59), date.get(Calendar.MINUTE), "m", mode.ordinal() <= Mode.YMDHM.ordinal());
        setUp(second, numbers(0, 59), date.get(Calendar.SECOND), "s", mode == Mode.YMDHMS);
        View tvDay = findViewById(R.id.tv_day);
        if (tvDay != null) {
            tvDay.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        }
    }

    private void setUp(WheelView wheel, List<Integer> items, int current, String label, boolean shown) {
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        wheel.setCyclic(false);
        wheel.setItemsVisibleCount(7);
        wheel.setAlphaGradient(true);
        wheel.setTextSize(18);
        wheel.setDividerColor(0xffD5D5D5);
        wheel.setDividerType(WheelView.DividerType.FILL);
        wheel.setLineSpacingMultiplier(2.4f);
        wheel.setTextColorOut(0xffA8A8A8);
        wheel.setTextColorCenter(0xff333333);
        if (showLabel) {
            wheel.setLabel(label);
            wheel.isCenterLabel(true);
        } else {
            wheel.isCenterLabel(false);
        }
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        // Clamps into the list's range, so an out-of-range start index still selects the first or
        // last item.
        wheel.setCurrentItem(Math.max(0, Math.min(items.size() - 1, current)));
        // Every wheel, shown or hidden, reports through onWheelChanged.
        wheel.setOnItemSelectedListener(index -> onWheelChanged(wheel));
    }

    private void onWheelChanged(WheelView wheel) {
        if (wheel == year || wheel == month) {
            // The month index is 0-based, like Calendar.MONTH, and the year is rebuilt from the
            // year wheel's index.
            int days = daysIn(START_YEAR + year.getCurrentItem(), month.getCurrentItem());
            // Keeps the chosen day when it still fits and otherwise moves to the last day. E.g.
            // index 30 (day 31) moving to a 30-day month gives index 29 (day 30).
            int keep = Math.min(day.getCurrentItem(), days - 1);
            // A new adapter is needed because the number of days changes, e.g. from 31 to 28 for
            // February.
            day.setAdapter(new ArrayWheelAdapter<>(numbers(1, days)));
            day.setCurrentItem(keep);
        }
        if (timePickerListener != null) {
            timePickerListener.onTimeChanged(selectedDate());
        }
    }

    /** The date the shown wheels make up; fields the mode hides are at their start (day 1, 00:00:00). */
    Date selectedDate() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time and the milliseconds, so the fields the mode hides come
        // out as their start values.
        c.clear();
        int y = START_YEAR + year.getCurrentItem();
        int m = mode == Mode.Y ? 0 : month.getCurrentItem();
        int d = mode.ordinal() <= Mode.YMD.ordinal() ? day.getCurrentItem() + 1 : 1;
        int h = mode.ordinal() <= Mode.YMDH.ordinal() ? hour.getCurrentItem() : 0;
        int mi = mode.ordinal() <= Mode.YMDHM.ordinal() ? min.getCurrentItem() : 0;
        int s = mode == Mode.YMDHMS ? second.getCurrentItem() : 0;
        // Caps the day at the month's length, because a lenient Calendar would roll an over-long
        // day into the next month; e.g. day 31 in a 30-day month would become the 1st.
        c.set(y, m, Math.min(d, daysIn(y, m)), h, mi, s);
        return c.getTime();
    }

    /**
     * The month is 0-based. getActualMaximum gives the month's length in that year; e.g. (2000, 1)
     * gives 29, since 2000 is a leap year.
     */
    static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Inclusive at both ends: numbers(1, 12) has 12 items, and numbers(0, 59) has 60.
     */
    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
