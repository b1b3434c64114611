/*
 * Each dialog names its layout, style, cancelability and window setup through four abstract
 * methods, and the common lifecycle runs around them. onCreate applies the style with no title.
 * onGetLayoutInflater inflates the layout into mRootView and binds Butterknife to it, and
 * onCreateView returns that view. onStart applies cancelability and the window attributes, and
 * onDestroyView releases the binding.
 */
package vn.cyveren.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialogs: the subclass names its layout, style and window; the layout is inflated into
 * mRootView and its Butterknife binding bound.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View mRootView;
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyle());
    }

    /** Inflates and binds the layout before onCreateView, where subclasses read mRootView before calling super. */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A null parent means the root's layout params from the layout are dropped.
        mRootView = inflater.inflate(getLayoutId(), null, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return inflater;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, once the dialog exists. getDialog() is null when the fragment is
        // shown embedded rather than as a dialog, so the guard below skips the window setup then.
        setCancelable(canCancel());
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canCancel());
            setWindowAttributes(getDialog().getWindow());
        }
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Valid only after onGetLayoutInflater has run; before that mRootView is null.
        return mRootView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is what ButterKnife returns when there is nothing to bind, so it is
        // skipped.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }
}
