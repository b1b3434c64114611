/*
 * Shows the result of a PK match in a full-screen dialog. The two-argument constructor stores a
 * message and an anchor id, also in the fragment arguments. onActivityCreated restores them if
 * needed, attaches a LivePresenter, and passes the message's PK info and the anchor id through
 * ArmsUtils.changPkInfo into mPkInfo. initData then picks the draw layout when the winner id is
 * "0" and the winner layout otherwise. Both layouts fill avatars, diamond totals and a
 * contribution ranking list from mPkInfo.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.live.ui.adapter.PkWinnerScoreViewAdapter;
import vn.cyveren.live.model.entity.PkContributionRank;
import vn.cyveren.live.model.entity.PkInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;

/**
 * Implements LiveContract.View so a LivePresenter can attach to it; the loading and error
 * callbacks below do nothing here.
 */
public class PKWinnerDialog extends BaseDialogFragment implements LiveContract.View {
    @BindView(R.id.civ_avatar_1)
    CircleImageView civAvatar1;
    @BindView(R.id.tv_winner_diamond_1)
    TextView tvWinnerDiamond1;
    @BindView(R.id.civ_avatar_2)
    CircleImageView civAvatar2;
    @BindView(R.id.tv_winner_diamond_2)
    TextView tvWinnerDiamond2;
    @BindView(R.id.rl_info_1)
    RelativeLayout rlInfo1;
    @BindView(R.id.rl_info_2)
    RelativeLayout rlInfo2;
    @BindView(R.id.iv_frame_1)
    ImageView ivFrame1;
    @BindView(R.id.iv_frame_2)
    ImageView ivFrame2;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;

    LivePresenter mPresenter;
    PkWinnerScoreViewAdapter pkWinnerScoreViewAdapter;
    PkInfo mPkInfo;

    MessageBean messageBean;
    UserInfoModel mAnchor;
    String anchorId;

    /**
     * Streams converted through this are disposed when the fragment reaches ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Leaves messageBean null, which is the condition onActivityCreated checks before reading the
     * arguments.
     */
    public PKWinnerDialog() {
    }

    /**
     * Both values are stored here and in the arguments, and first read in onActivityCreated,
     * which reads them back from the arguments when the dialog is recreated. By then the message
     * must carry a notify with PK info.
     */
    public PKWinnerDialog(MessageBean messageBean, String anchorId) {
        this.messageBean = messageBean;
        this.anchorId = anchorId;
        Bundle args = new Bundle();
        // putSerializable takes a Serializable, so MessageBean has to implement it for this call
        // to compile.
        args.putSerializable("messageBean", messageBean);
        args.putString("anchorId", anchorId);
        setArguments(args);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pk_winner_dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Stretches the window to fill the screen in both directions.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read only when the field is null, so an instance built with the
        // two-argument constructor keeps the fields it was given.
        if (messageBean == null && getArguments() != null) {
            messageBean = (MessageBean) getArguments().getSerializable("messageBean");
            anchorId = getArguments().getString("anchorId");
        }
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        // This has to run before initData, because both layout methods read mPkInfo. A message
        // whose notify or PK info is null throws here.
        mPkInfo = ArmsUtils.changPkInfo(messageBean.getNotify().getPkInfo(), anchorId);
        // Light status bar text over the fitted color_222222 background.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true, R.color.color_222222)
                .init();
        initData();
    }

    private void initData() {
        // With winner id "0" the draw layout is used; with any other id, such as the home anchor's
        // id, the winner layout is used.
        if (mPkInfo.getWinnerid().equals("0")) {
            initDrawLayout();
        } else {
            initWinnerLayout();
        }
    }


    /**
     * For a draw, both anchors are shown. The second info block is made visible, each avatar falls
     * back to the default avatar, and both frames use the draw frame. Only the ranking of the side
     * whose anchor id equals anchorId is listed. For example, if anchorId matches the away anchor,
     * the away contribution ranking is shown.
     */
    private void initDrawLayout() {
        rlInfo2.setVisibility(View.VISIBLE);
        GlideUtils.setImage(getContext(), mPkInfo.getHomeAnchor().getAvatar(), R.drawable.ic_default_avatar, civAvatar1);
        tvWinnerDiamond1.setText(String.valueOf(mPkInfo.getHomeDiamond()));
        ivFrame1.setImageResource(R.mipmap.pk_draw_frame);
        GlideUtils.setImage(getContext(), mPkInfo.getAwayAnchor().getAvatar(), R.drawable.ic_default_avatar, civAvatar2);
        tvWinnerDiamond2.setText(String.valueOf(mPkInfo.getAwayDiamond()));
        ivFrame2.setImageResource(R.mipmap.pk_draw_frame);

        if (mPkInfo.getHomeAnchorid().equals(anchorId)) {
            if (mPkInfo.getHomeContributionRank() != null)
                pkWinnerScoreViewAdapter = new PkWinnerScoreViewAdapter(mPkInfo.getHomeContributionRank());
        } else {
            if (mPkInfo.getAwayContributionRank() != null)
                pkWinnerScoreViewAdapter = new PkWinnerScoreViewAdapter(mPkInfo.getAwayContributionRank());
        }
        rvRank.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvRank.setAdapter(pkWinnerScoreViewAdapter);
    }

    /**
     * For a win, only the first slot is filled, with the winning side's avatar and diamond total.
     * The list copies that side's contribution ranking, so a null ranking gives an empty list. The
     * adapter then gets pk_empty_dialog as its empty view.
     */
    private void initWinnerLayout() {
        ArrayList<PkContributionRank> list = new ArrayList<>();
        if (mPkInfo.getHomeAnchorid().equals(mPkInfo.getWinnerid())) {
            GlideUtils.setImage(getContext(), mPkInfo.getHomeAnchor().getAvatar(), R.drawable.ic_default_avatar, civAvatar1);
            tvWinnerDiamond1.setText(String.valueOf(mPkInfo.getHomeDiamond()));
            if (mPkInfo.getHomeContributionRank() != null) list.addAll(mPkInfo.getHomeContributionRank());
        } else {
            GlideUtils.setImage(getContext(), mPkInfo.getAwayAnchor().getAvatar(), R.drawable.ic_default_avatar, civAvatar1);
            tvWinnerDiamond1.setText(String.valueOf(mPkInfo.getAwayDiamond()));
            if (mPkInfo.getAwayContributionRank() != null) list.addAll(mPkInfo.getAwayContributionRank());
        }
        mPkInfo.getHomeAnchorid().equals(mPkInfo.getWinnerid());
        pkWinnerScoreViewAdapter = new PkWinnerScoreViewAdapter(list);
        rvRank.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvRank.setAdapter(pkWinnerScoreViewAdapter);

        pkWinnerScoreViewAdapter.setEmptyView(R.layout.pk_empty_dialog);

    }


    private String getDiamond(ArrayList<PkContributionRank> data) {
        String diamond = "0";
        if (ArmsUtils.isArrNotEmpty(data)) {
            int diamondInt = 0;
            for (int i = 0; i < data.size(); i++) {
                diamondInt += data.get(i).getDiamond();
            }
            diamond = String.valueOf(diamondInt);
        }
        return diamond;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e, Object tag) {

    }

    /**
     * ArmsUtils.canClick is checked before the switch to filter repeated taps; iv_close is the
     * only bound id.
     */
    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
