package vn.cyveren.live.interfaces;

/**
 * <pre>
 *     desc  : dialog回调,多传了回调类型
 * </pre>
 */
public interface IReulstListener<T> {
    /**
     * Like IDialogListener, with an extra type saying which action produced data.
     */
    void onDialogConfirm(T data, int type);
}
