/*
 * Shows an empty-state screen whose only control, the close icon, finishes the host activity; it
 * creates and attaches a LivePresenter and shows any error message as a toast.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ToastUtils;

public class ChatVerticalNothingFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {


    @BindView(R.id.close_iv)
    ImageView close_iv;


    @Override
    protected int getLayoutId() {
        return R.layout.live_chat_vertical_nothing_fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onError(Throwable t, Object tag) {
        // A null error shows nothing.
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {

    }


    @OnClick({R.id.close_iv})
    public void onClick(View view) {
        // Only the close icon finishes the activity.
        if (view.getId() == R.id.close_iv) {
            getActivity().finish();
        }
    }
}
