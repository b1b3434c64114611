package vn.cyveren.live.presenter;

import vn.cyveren.live.base.BaseView;

/**
 * Holds the view a presenter reports to, from attachView until detachView.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
