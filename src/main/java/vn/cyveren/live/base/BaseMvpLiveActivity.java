package vn.cyveren.live.base;

import android.os.Bundle;
import android.view.WindowManager;

import vn.cyveren.live.presenter.BasePresenter;

/** Base of the streaming screens: a BaseMvpActivity that keeps the screen on while it streams. */
public abstract class BaseMvpLiveActivity<P extends BasePresenter> extends BaseMvpActivity<P> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }
}
