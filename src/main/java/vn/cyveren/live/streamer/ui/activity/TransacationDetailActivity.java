/*
 * Shows the details of one withdrawal request passed to this screen as a serializable extra under
 * "WITHDRAW_HISTORY". initView closes the screen when that extra is absent; otherwise initPage
 * copies each field of the record into its bound TextView. Null fields are skipped, so those views
 * keep their layout defaults. The status code picks a label, an empty reject reason hides its row,
 * and a non-empty image string is split into URLs for a three-column grid whose items open a photo
 * viewer. mImages is shared by the grid adapter and the click handler, so a tapped position always
 * indexes the list being displayed.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.WithDrawHistory;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.WithDrawImageAdater;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * 提现记录明细
 */
public class TransacationDetailActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * Every view field below is assigned by TransacationDetailActivity_ViewBinding from the layout
     * id in its annotation and is set back to null by its unbind.
     */
    @BindView(R.id.tv_cash_no)
    TextView tvCashNo;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_ruby_cash_out)
    TextView tvRubyCashOut;
    @BindView(R.id.tv_prize)
    TextView tvPrize;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R.id.tv_bank_branch)
    TextView tvBankBranch;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_images)
    TextView tvImages;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.rl_images)
    RelativeLayout rlImages;

    /**
     * Set only in initView from the intent extra; initPage dereferences it without a null check,
     * so initPage must not run before this is assigned.
     */
    WithDrawHistory mHistory;
    WithDrawImageAdater withDrawImageAdater;
    /**
     * Starts as an empty list and is replaced by the split URLs in initPage before initList, so
     * the adapter and the click handler see the same list.
     */
    ArrayList<String> mImages;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.transacation_detail_activity;
    }

    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Transacation_Detail));

        // Without the extra there is nothing to show, and returning here keeps initPage from
        // dereferencing a null mHistory.
        if (!getIntent().hasExtra("WITHDRAW_HISTORY")) {
            finish();
            return;
        }

        mHistory = (WithDrawHistory) getIntent().getSerializableExtra("WITHDRAW_HISTORY");

        mImages = new ArrayList();

        initPage();
    }

    private void initPage() {

        if (mHistory.getOrderNo() != null) {
            tvCashNo.setText(mHistory.getOrderNo());
        }

        //发送位置(固定Fbang)
        tvFrom.setText(ArmsUtils.getString(context, R.string.String_Cyveren));

        //接收位置（用户昵称+用户id）
        StringBuilder to = new StringBuilder();
        // The receiver line comes from the logged-in user, not from the record: nickname "An" and
        // uid 123 give "An(" + the ID label + "123)".
        to.append(UserInfoUtils.getInstance().getNickName())
                .append("(")
                .append(ArmsUtils.getString(context, R.string.String_ID_2))
                .append(UserInfoUtils.getInstance().getUid())
                .append(")");
        tvTo.setText(to);

        //申请编号
        if (mHistory.getOrderNo() != null) {
            tvCashNo.setText(mHistory.getOrderNo());
        }

        //提现金币数
        if (mHistory.getRuby() != null) {
            tvRubyCashOut.setText(mHistory.getRuby());
        }

        //提现价格
        if (mHistory.getPrice() != null) {
            // The price is rounded, formatted by initNum, then suffixed with the VND-equivalent
            // label.
            tvPrize.setText(ArmsUtils.initNum(ArmsUtils.roundingPrice(mHistory.getPrice()))
                    + getString(R.string.String_Equivalent_vnd));
        }

        //提现发起日期
        if (mHistory.getCreateTime() != null) {
            tvDate.setText(ArmsUtils.formatTime2(mHistory.getCreateTime()));
        }

        if (mHistory.getBank() != null) {
            tvBank.setText(mHistory.getBank());
        }

        if (mHistory.getBankAccountName() != null) {
            tvAccountName.setText(mHistory.getBankAccountName());
        }

        if (mHistory.getBankAccountNumber() != null) {
            tvAccountNumber.setText(mHistory.getBankAccountNumber());
        }

        if (mHistory.getBankBranch() != null) {
            tvBankBranch.setText(mHistory.getBankBranch());
        }

        // Codes 0, 1 and 2 map to pending, success and reject; any other value leaves tvStatus
        // with its layout text.
        switch (mHistory.getStatus()) {
            case 0:
                tvStatus.setText(ArmsUtils.getString(context, R.string.String_Pending));
                break;
            case 1:
                tvStatus.setText(ArmsUtils.getString(context, R.string.String_Success));
                break;
            case 2:
                tvStatus.setText(ArmsUtils.getString(context, R.string.String_Reject));
                break;
        }

        // When the reason is empty, the whole reason row is hidden rather than left with a blank
        // value.
        if (ArmsUtils.isStringNotEmpty(mHistory.getRejectReason())) {
            tvReason.setText(mHistory.getRejectReason());
        } else {
            llReason.setVisibility(View.GONE);
        }

        //提现图片列表
        if (ArmsUtils.isStringNotEmpty(mHistory.getImages())) {
            // The URL list is assigned before initList so the adapter is built from it; tvImages
            // is shown only in the no-image branch.
            mImages = ArmsUtils.splitPicUrls(mHistory.getImages());
            tvImages.setVisibility(View.GONE);
            initList();
        } else {
            rvImages.setVisibility(View.GONE);
            tvImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the image grid from mImages; it is called from initPage only when the record has
     * images.
     */
    private void initList() {
        withDrawImageAdater = new WithDrawImageAdater(mImages);
        // Three columns per row.
        rvImages.setLayoutManager(LayoutUtils.getGrid(context, 3, 1));
        // Adding a decoration only when none exists keeps spacing from stacking if this runs again
        // on the same RecyclerView.
        if (rvImages.getItemDecorationCount() == 0) {
            rvImages.addItemDecoration(new SpacingItemDecoration(context,
                    5, 5, 5, 5));
        }
        rvImages.setAdapter(withDrawImageAdater);
        withDrawImageAdater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The full list and the tapped index are passed so the viewer opens at that image;
                // the cast requires context to be an Activity.
                ArmsUtils.watchPhoto((Activity) context,
                        mImages, position);
            }
        });
    }

    @Override
    public void onError(Throwable t, Object loadMode) {

    }
}
