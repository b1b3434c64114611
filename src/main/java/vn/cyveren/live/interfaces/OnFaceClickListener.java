/*
 * Callback that reports either a picked face's path and position or a press on delete.
 */
package vn.cyveren.live.interfaces;

public interface OnFaceClickListener {
    void onFaceClick(String path, int position);

    void onFaceDeleteClick();
}
