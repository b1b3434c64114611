/*
 * Displays a block of rules text in a scrollable TextView. The text is given to the constructor
 * and also stored in the arguments, and initView reads it back from there when the field is empty.
 * Nothing is loaded through the presenter, so lazyLoad does nothing.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ToastUtils;

public class EsportRulesFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    String mRules;
    @BindView(R.id.tv_content)
    TextView mContent;

    public EsportRulesFragment() {
    }

    public EsportRulesFragment(String mRules) {
        this.mRules = mRules;
        Bundle args = new Bundle();
        args.putString("rules", mRules);
        setArguments(args);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onError(Throwable t, Object requestSign) {
        // Errors without a throwable show nothing.
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.esport_rules_fragment;
    }

    @Override
    protected void initView(View view) {
        // The arguments are read only when the field is null, for example after the fragment has
        // been rebuilt through the no-argument constructor.
        if (mRules == null && getArguments() != null) {
            mRules = getArguments().getString("rules");
        }
        // ScrollingMovementMethod lets the TextView scroll long rules text by itself, with no
        // surrounding scroll container.
        mContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mContent.setText(mRules);
    }
}
