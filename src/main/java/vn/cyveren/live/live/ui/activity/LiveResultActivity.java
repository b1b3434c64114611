/*
 * Shows the result of a finished live stream. initData reads an EndLive from the launching intent,
 * writes its counters and its formatted duration into the bound text views, and makes the close
 * icon finish the screen. initView hides the title and creates and attaches a LivePresenter, whose
 * errors reach onError.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.model.entity.EndLive;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveResultActivity extends BaseMvpActivity<LivePresenter>implements LiveContract.View{

    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_gems)
    TextView tvGems;
    @BindView(R.id.tv_viewers)
    TextView tvViewers;
    @BindView(R.id.tv_follower_count)
    TextView tvFollower;
    @BindView(R.id.tv_bullet)
    TextView tvDanmaKu;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Filled from the "LIVE_INFO" extra in initData; that extra must hold a serializable EndLive,
     * because every getter after it is called without a null check.
     */
    EndLive endLive;

    @Override
    protected int getLayoutId() {
        return R.layout.live_push_result_activity;
    }

    @Override
    protected void initData() {
        endLive = (EndLive) getIntent().getSerializableExtra("LIVE_INFO");
        // Counts are shown through String.valueOf, so they appear as plain numbers; only the
        // duration goes through ArmsUtils.timeConversion.
        tvGems.setText(String.valueOf(endLive.getProfit()));
        tvViewers.setText(String.valueOf(endLive.getTop_viewers_count()));
        tvFollower.setText(String.valueOf(endLive.getNew_fans_count()));
        tvDanmaKu.setText(String.valueOf(endLive.getDanmaku_count()));
        tvExp.setText(String.valueOf(endLive.getExperience()));
        tvDuration.setText(ArmsUtils.timeConversion(endLive.getDuration()));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        hideTitle(true);
        mPresenter=new LivePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
    }

    @Override
    public void onError(Throwable e, Object what) {
        // A null throwable shows nothing; otherwise its message is shown as a toast.
        if(e!=null){
            ToastUtils.showT(e.getMessage());
        }
    }
}
