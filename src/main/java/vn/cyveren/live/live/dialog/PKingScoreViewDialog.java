/*
 * Shows the live PK contribution rankings of both sides in a bottom sheet, with one RecyclerView
 * per side. A header shows the top contributor of the side chosen by mPageType. The three-argument
 * constructor supplies the two lists and the side. onActivityCreated attaches a LivePresenter,
 * fills the header from the chosen list's first entry, and builds one PkingScoreViewAdapter per
 * list. The presenter callbacks show a loading dialog in the child fragment manager and toast
 * error messages.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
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

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.live.ui.adapter.PkingScoreViewAdapter;
import vn.cyveren.live.model.entity.PkContributionRank;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class PKingScoreViewDialog extends BaseDialogFragment implements LiveContract.View {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.iv_vip_icon)
    ImageView ivVipIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_diamond)
    TextView tvDiamond;

    @BindView(R.id.iv_home_leaderboard)
    ImageView ivHomeLeaderboard;
    @BindView(R.id.iv_away_leaderboard)
    ImageView ivAwayLeaderboard;

    /**
     * initData has no case for values other than 0 or 1, so such values leave the header as laid
     * out. setHeader treats every nonzero value as the right side.
     */
    int mPageType = 0;//0:左 1:右
    /**
     * Only one loading dialog is tracked; showLoading dismisses the previous one before replacing
     * it.
     */
    LoadingDialog iosLoadingDialog;
    /**
     * These are not saved in the arguments, so only the constructor sets them, and either may be
     * null.
     */
    ArrayList<PkContributionRank> leftDatas;
    ArrayList<PkContributionRank> rightDatas;
    PkingScoreViewAdapter leftAdapter;
    PkingScoreViewAdapter rightAdapter;
    LivePresenter mPresenter;

    public PKingScoreViewDialog() {
    }

    /**
     * The lists are kept as passed, without copying.
     */
    public PKingScoreViewDialog(ArrayList<PkContributionRank> leftDatas, ArrayList<PkContributionRank> rightDatas, int pageType) {
        this.leftDatas = leftDatas;
        this.rightDatas = rightDatas;
        this.mPageType = pageType;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pk__score_view_dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void showLoading() {
        // Dismisses any loading dialog already shown, so two are never stacked.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null) iosLoadingDialog.dismiss();
    }


    @Override
    public void onError(Throwable e, Object tag) {
        // A null throwable is ignored; otherwise its message is toasted.
        if (e != null) ToastUtils.showT(e.getMessage());
    }

    /**
     * Slides in from the bottom and spans the full width, as tall as its content.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        // initData and initPage run before the null lists are replaced below. initData checks for
        // null itself, and initPage receives the lists as they were passed.
        initData();
        initPage();
        if (leftDatas == null) leftDatas = new ArrayList<>();
        if (rightDatas == null) rightDatas = new ArrayList<>();
    }

    /**
     * Treats the first entry of the selected side's list as its top contributor. A null or empty
     * list, or a first entry with no user, gives the placeholder header. For example, mPageType 1
     * with a three-entry rightDatas whose first entry has a user shows that first entry.
     */
    private void initData() {
        switch (mPageType) {
            case 0:
                if (leftDatas == null || leftDatas.isEmpty()) {
                    setHeader(null);
                    return;
                }
                if (leftDatas.get(0).getUser() == null) setHeader(null);
                else
                    setHeader(leftDatas.get(0));
                break;
            case 1:
                if (rightDatas == null || rightDatas.isEmpty()) {
                    setHeader(null);
                    return;
                }
                if (rightDatas.get(0).getUser() == null) setHeader(null);
                else
                    setHeader(rightDatas.get(0));
                break;
        }
    }

    /**
     * With null, shows the side's rank icon as the avatar, the empty-name string, and the
     * pk_tips_13 text in gray without compound drawables, and hides the VIP icon. Otherwise
     * nickname and avatar are set only when non-empty, so the views keep what they held before,
     * and the diamond count is always written. Callers pass only entries whose user is non-null.
     */
    private void setHeader(PkContributionRank user) {
        if (user == null) {
            if (mPageType==0){
                civAvatar.setImageResource(R.mipmap.ic_pk_home_rank);
            }else{
                civAvatar.setImageResource(R.mipmap.ic_pk_away_rank);
            }
            tvNickname.setText(ArmsUtils.getString(getContext(), R.string.String_Empty));
            ivVipIcon.setVisibility(View.GONE);
            tvDiamond.setText(ArmsUtils.getString(getContext(), R.string.String_pk_tips_13));
            tvDiamond.setCompoundDrawables(null, null, null, null);
            tvDiamond.setTextColor(getContext().getResources().getColor(R.color.color_D7D7D7));
        } else {
            if (ArmsUtils.isStringNotEmpty(user.getUser().getNickName())) {
                tvNickname.setText(user.getUser().getNickName());
            }
            if (ArmsUtils.isStringNotEmpty(user.getUser().getAvatar())) {
                if (mPageType==0){
                    GlideUtils.setImage(getContext(), user.getUser().getAvatar(), R.mipmap.ic_pk_home_rank, civAvatar);
                }else{
                    GlideUtils.setImage(getContext(), user.getUser().getAvatar(), R.mipmap.ic_pk_away_rank, civAvatar);
                }
            }
            tvDiamond.setText(String.valueOf(user.getDiamond()));
        }
    }

    /**
     * Adapter index 0 is the left list and 1 the right, the same convention as mPageType.
     */
    private void initPage() {
        leftAdapter = new PkingScoreViewAdapter(leftDatas,0);
        rvLeft.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvLeft.setAdapter(leftAdapter);
        rightAdapter = new PkingScoreViewAdapter(rightDatas,1);
        rvRight.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvRight.setAdapter(rightAdapter);
    }

    /**
     * After the canClick check, shows the rules text attached to the tapped view.
     */
    @OnClick({R.id.tv_rules})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_rules:
                ArmsUtils.showAttachDialog(getContext(), view, ArmsUtils.getString(getContext(), R.string.String_pk_rules_problem));
                break;
        }
    }
}
