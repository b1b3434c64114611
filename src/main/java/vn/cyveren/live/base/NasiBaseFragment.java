/*
 * Base fragment that inflates a layout chosen by the subclass, binds its views with ButterKnife,
 * and holds off loading data until the view exists and the fragment reports itself visible.
 * onCreateView and setUserVisibleHint both go through isCanLoadData, which uses isInit and isLoad
 * so that lazyLoad runs once per view lifetime. onDestroyView clears both flags and the binding,
 * so a recreated view loads again.
 */
package vn.cyveren.live.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class NasiBaseFragment extends Fragment {
    /**
     * Last inflated root, kept so that it can be taken off its old parent before a new view is
     * inflated.
     */
    private View view;
    /**
     * isInit is true only between onCreateView and onDestroyView, and isLoad records that lazyLoad
     * already ran for the current view.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;
    private Unbinder unBinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        view = inflater.inflate(getLayoutId(), container, false);
        isInit = true;
        unBinder = ButterKnife.bind(this, view);
        initView(view);
        /**初始化的时候去加载数据**/
        isCanLoadData();
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    protected abstract void initView(View view);

    /**
     * Loads data once the view exists and the fragment is visible; stops loading when it becomes hidden.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            if (!isLoad) {
                lazyLoad();
                isLoad = true;
            }
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    protected abstract void lazyLoad();

    /**
     * Optional hook called when the fragment turns invisible after loading. isLoad stays true
     * here, so becoming visible again does not call lazyLoad a second time.
     */
    protected void stopLoad() {
    }

    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //修改绑定butterknife
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
        // Clearing the flags lets the next onCreateView call lazyLoad again if the fragment is
        // visible.
        isInit = false;
        isLoad = false;
    }

}
