package vn.cyveren.live.interfaces;

/**
 * <pre>
 *     desc  : dialog回调
 * </pre>
 */
public interface IDialogListener<T> {
    /**
     * Generic confirm callback; ClipMyAdapter passes an item layout position here.
     */
    void onDialogConfirm(T data);
}
