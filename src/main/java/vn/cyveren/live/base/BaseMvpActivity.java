/*
 * Base of the app's MVP screens. onCreate runs in a fixed order: it registers the two SDKs, shows
 * the base layout and inflates the subclass's getLayoutId() into its content area. It then binds
 * Butterknife, calls initView, shows the title-bar icons that have click listeners, and calls
 * initData. onResume and onPause report the screen to both SDKs as active or inactive. onDestroy
 * detaches the presenter, unbinds the views and unregisters both SDKs. It also offers title-bar
 * setters, a status-bar icon switch, a single loading dialog and an AutoDispose converter tied to
 * ON_DESTROY.
 */
package vn.cyveren.live.base;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import ai.soldavik.ekyc.SoldaVikEkyc;
import ai.soldavik.fid.FID;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import vn.cyveren.live.R;
import vn.cyveren.live.databinding.BaseActivityBinding;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.presenter.BasePresenter;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * Base of the app's screens: the title bar of base_activity with the screen's own layout below it, the
 * Butterknife binding, the loading dialog, and the account and identity-check SDKs' registration.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Not assigned here; onDestroy detaches it only if a subclass has set it.
     */
    protected P mPresenter;
    protected Context context;
    protected LoadingDialog iosLoadingDialog;
    protected LinearLayout root_view;
    protected ImageView iv_back;
    protected TextView tv_title;
    protected TextView tv_other;
    private BaseActivityBinding baseBinding;
    private Unbinder unbinder;

    /**
     * Layout inflated below the title bar, into the base layout's content area.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        FID.INSTANCE.registerSDK(this);
        SoldaVikEkyc.INSTANCE.register(this);
        baseBinding = BaseActivityBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());
        root_view = baseBinding.rootView;
        iv_back = baseBinding.ivBack;
        tv_title = baseBinding.tvTitle;
        tv_other = baseBinding.tvOther;
        // attachToRoot true places the screen's views inside flContent at once, so they exist
        // before ButterKnife.bind and initView run.
        getLayoutInflater().inflate(getLayoutId(), baseBinding.flContent, true);
        iv_back.setOnClickListener(v -> finish());
        // Binding after both layouts are in place lets Butterknife find views from either one.
        unbinder = ButterKnife.bind(this);
        initView();
        // the title bar's action icons show on the screens that handle a tap on them
        for (View action : new View[]{baseBinding.ivOther1, baseBinding.ivOther2}) {
            // Visibility is decided once, here. A listener set later, in initData, does not make
            // its icon show.
            action.setVisibility(action.hasOnClickListeners() ? View.VISIBLE : View.GONE);
        }
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so both SDKs see every resume matched by a pause.
        FID.INSTANCE.notifyActive(this);
        SoldaVikEkyc.INSTANCE.notifyActive(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        FID.INSTANCE.notifyInactive(this);
        SoldaVikEkyc.INSTANCE.notifyInactive(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        FID.INSTANCE.unregisterSDK(this);
        SoldaVikEkyc.INSTANCE.unregister(this);
        super.onDestroy();
    }

    public void setTitle(String title) {
        // Works only after onCreate, because tv_title is assigned there.
        tv_title.setText(title);
    }

    public void setTitleGravity(int gravity) {
        tv_title.setGravity(gravity);
    }

    public void hideTitle(boolean hide) {
        baseBinding.rlTitle.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /** Shows the title bar's right-hand text in a colour and size, on a background with padding (dp) if given. */
    public void setOther(String text, int colorRes, int textSizeSp, int backgroundRes, int paddingH, int paddingV) {
        tv_other.setVisibility(View.VISIBLE);
        tv_other.setText(text);
        tv_other.setTextColor(ContextCompat.getColor(this, colorRes));
        tv_other.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        // A background of 0 keeps the current one. The padding is always applied, converted from
        // dp to pixels.
        if (backgroundRes != 0) {
            tv_other.setBackgroundResource(backgroundRes);
        }
        int h = ArmsUtils.dip2px(this, paddingH), v = ArmsUtils.dip2px(this, paddingV);
        tv_other.setPadding(h, v, h, v);
    }

    public void setOtherPic(int left, int top, int right, int bottom) {
        tv_other.setVisibility(View.VISIBLE);
        tv_other.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /** Status bar with dark (true) or light (false) icons. */
    public void setActionBarTextColor(boolean dark) {
        // All four setActionBarTextColor variants do the same thing.
        statusBarIcons(dark);
    }

    public void setActionBarTextColor2(boolean dark) {
        statusBarIcons(dark);
    }

    public void setActionBarTextColor4(boolean dark) {
        statusBarIcons(dark);
    }

    public void setActionBarTextColor5(boolean dark) {
        statusBarIcons(dark);
    }

    private void statusBarIcons(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes and the other flags are kept. That bit makes the
        // icons dark, so dark=true sets it.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so only the newest one is shown.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(getString(R.string.String_Loading));
        // showNow commits at once, so a hideLoading called right after finds the dialog added.
        iosLoadingDialog.showNow(getSupportFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null && iosLoadingDialog.isAdded()) {
            // Allowing state loss lets hiding work even after the activity has saved its state. A
            // dialog that was never added is left alone.
            iosLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onError(Throwable throwable, Object tag) {
        // Only hides the loading dialog; subclasses add any message of their own.
        hideLoading();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions that use this converter are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
