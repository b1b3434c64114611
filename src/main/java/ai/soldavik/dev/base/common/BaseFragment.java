package ai.soldavik.dev.base.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment showing the data-bound layout its config names. Once the view exists it calls
 * onPrepareInitView, onInitView, onObserverViewModel and onViewClick in that order; while resumed
 * it applies the config's status bar to a BaseActivity host.
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    private DB binding;

    public abstract FragmentConfig getConfig();

    public DB getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getConfig().getLayoutResource(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        onInitBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepareInitView();
        onInitView();
        onObserverViewModel();
        onViewClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBar statusBar = getConfig().setupStatusBar();
        FragmentActivity host = getActivity();
        if (statusBar != null && host instanceof BaseActivity) {
            ((BaseActivity<?>) host).setStatusColor(statusBar.getColor(), statusBar.getDarkText());
        }
    }

    /**
     * The binding has just been inflated; the view is not created yet.
     */
    public void onInitBinding() {
    }

    public void onPrepareInitView() {
    }

    public void onInitView() {
    }

    public void onObserverViewModel() {
    }

    public void onViewClick() {
    }

    public void onBackPressed(String tag) {
    }

    public void navigateTo(BaseFragment<?> fragment) {
        navigateTo(fragment, true, true);
    }

    public void navigateTo(BaseFragment<?> fragment, boolean isReplace) {
        navigateTo(fragment, isReplace, true);
    }

    /**
     * Shows fragment in the host activity's container (see BaseActivity.navigateTo).
     */
    public void navigateTo(BaseFragment<?> fragment, boolean isReplace, boolean keepToBackStack) {
        FragmentActivity host = getActivity();
        if (host instanceof BaseActivity) {
            ((BaseActivity<?>) host).navigateTo(fragment, isReplace, keepToBackStack, 0, 0, 0, 0, null);
        }
    }
}
