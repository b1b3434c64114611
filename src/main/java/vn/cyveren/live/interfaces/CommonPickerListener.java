/*
 * Callback that reports a picker selection as an int type together with string data.
 */
package vn.cyveren.live.interfaces;

public interface CommonPickerListener {

    void onItemSelected(int type,String data);
}
