/*
 * Time picker callback: confirming passes the Date and the View that triggered it, while a change
 * passes only the Date.
 */
package vn.cyveren.live.interfaces;

import android.view.View;

import java.util.Date;

/**
 * <pre>
 *     desc  : 时间选择器
 * </pre>
 */
public interface TimePickerListener {
    void onTimeConfirm(Date date, View v);


    void onTimeChanged(Date date);
}
