/*
 * Shows one image, given by resource id, and posts EventBus events when tapped. The close and skip
 * labels post GiveawayDialogDismissBus, and the image itself posts SkipBus. The show flag picks
 * which label is visible. Both values survive recreation through the saved-state Bundle, because
 * the no-argument constructor leaves them at 0 and false.
 */
package vn.cyveren.live.home.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.eventbus.GiveawayDialogDismissBus;
import vn.cyveren.live.eventbus.SkipBus;
import vn.cyveren.live.presenter.LivePresenter;

public class ExplainFragment extends BaseMvpFragment<LivePresenter> {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Image resource id set on ivBg in initView.
     */
    private int mipmap;
    boolean show;

    public ExplainFragment() {
    }

    public ExplainFragment(int mipmap ,boolean show) {
        this.mipmap = mipmap;
        this.show = show;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the framework uses the no-argument constructor, so the values are read
        // back from the Bundle written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mipmap = savedInstanceState.getInt("mipmap");
            show = savedInstanceState.getBoolean("show");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mipmap", mipmap);
        outState.putBoolean("show", show);
    }


    @Override
    protected void initView(View view) {
        // When show is true, close is shown and skip hidden. When false, skip is shown and close
        // keeps its layout visibility.
        if (show){
            tvClose.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.GONE);

        }else {
            tvSkip.setVisibility(View.VISIBLE);
        }
        ivBg.setImageResource(mipmap);
        tvClose.setOnClickListener(v -> {
            EventBus.getDefault().post(new GiveawayDialogDismissBus());
        });

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GiveawayDialogDismissBus());
            }
        });
        ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SkipBus());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.explain_fragment;
    }

    @Override
    public void onError(Throwable throwable, Object method) {

    }

    @Override
    protected void lazyLoad() {

    }
}
