/*
 * Gives the fragment what a presenter needs through BaseView: a single loading dialog, errors that
 * close it, and subscriptions that end with the fragment. The presenter is detached in
 * onDestroyView, which runs before the fragment's ON_DESTROY that bindAutoDispose waits for.
 */
package vn.cyveren.live.base;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.presenter.BasePresenter;

/** Base of the app's fragments: NasiBaseFragment's lazy loading, with a presenter and the loading dialog. */
public abstract class BaseMvpFragment<P extends BasePresenter> extends NasiBaseFragment implements BaseView {
    protected P mPresenter;
    private LoadingDialog loadingDialog;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses may never set mPresenter, so detach only when one exists.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        // Closing any earlier dialog first keeps repeated calls from stacking two.
        hideLoading();
        loadingDialog = new LoadingDialog().setOnTouchOutside(false);
        loadingDialog.setHintMsg(getString(R.string.String_Loading));
        loadingDialog.showNow(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        // isAdded skips a dialog never shown or already gone; allowing state loss lets this run
        // after state is saved.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onError(Throwable throwable, Object tag) {
        hideLoading();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
