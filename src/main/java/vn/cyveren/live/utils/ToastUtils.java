/*
 * Shows a short toast through the application context, setting the text after creating it.
 */
package vn.cyveren.live.utils;

import android.widget.Toast;

import vn.cyveren.live.base.MyApplication;

public class ToastUtils {
    public static void showT(String msg) {
        Toast toast = Toast.makeText(MyApplication.getInstance(), null, Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }
}
