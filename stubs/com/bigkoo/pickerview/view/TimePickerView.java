// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): a date/time picker shown in a dialog at
// the bottom of the screen: Cancel and Submit over one WheelView per shown unit (year 1900-2100, month, day of that
// month, hours, minutes, seconds), starting at now. Submit reports the picked Date with the view given to show(View).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final int YEAR_MIN = 1900;
    private static final int YEAR_MAX = 2100;

    private final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar calendar = Calendar.getInstance();
    private View clickView;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (16 * density);
        TextView cancel = button(context, options.textContentCancel, pad);
        TextView submit = button(context, options.textContentConfirm, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int[][] ranges = {{YEAR_MIN, YEAR_MAX}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE,
                Calendar.SECOND};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(false);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setAlphaGradient(options.isAlphaGradient);
            wheel.isCenterLabel(false);
            if (options.labels != null && i < options.labels.length) {
                wheel.setLabel(options.labels[i]);
            }
            wheel.setAdapter(new NumberAdapter(ranges[i][0], ranges[i][1]));
            int value = calendar.get(fields[i]) + (i == 1 ? 1 : 0);
            wheel.setCurrentItem(value - ranges[i][0]);
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        OnItemSelectedListener monthChange = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        wheels[0].setOnItemSelectedListener(monthChange);
        wheels[1].setOnItemSelectedListener(monthChange);
        updateDays();
        container.addView(row);

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // This stub always shows the picker in a Dialog at the bottom of the screen and never
        // reads options.isDialog. The library creates a Dialog only when isDialog is set, and
        // otherwise attaches the picker to the activity's window, so its getDialog() then gives
        // null.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (TimePickerView.this.options.timeSelectListener != null) {
                    TimePickerView.this.options.timeSelectListener.onTimeSelect(picked().getTime(), clickView);
                }
            }
        });
    }

    private static TextView button(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF057DFF);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(YEAR_MIN + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wheels[2].getCurrentItem(), days - 1);
        wheels[2].setAdapter(new NumberAdapter(1, days));
        wheels[2].setCurrentItem(day);
    }

    private Calendar picked() {
        Calendar result = Calendar.getInstance();
        result.clear();
        result.set(YEAR_MIN + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1 + wheels[2].getCurrentItem(),
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        return result;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The panel with the buttons and wheels; it sits in a FrameLayout filling the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    /** Whole numbers from min to max. */
    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
