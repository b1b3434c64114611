package vn.cyveren.live.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every screen, fragment and dialog that a presenter talks to offers it.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    /**
     * A request failed: throwable is the error thrown (null when the server refused it or the
     * device is offline), tag what the presenter adds to tell the cases apart.
     */
    void onError(Throwable throwable, Object tag);

    /**
     * Binds a presenter's subscription to this view's lifecycle, so no answer reaches a view that
     * has ended.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
