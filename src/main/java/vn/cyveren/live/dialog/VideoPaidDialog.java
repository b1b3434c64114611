/*
 * Bottom-sheet dialog for choosing whether a video is public or paid, and at what price. The
 * choice lives in mPaidType and mPrice; the constructor seeds them, onActivityCreated draws the
 * choice icons and price, and clicks change them. Choosing public resets the price to 0, while
 * choosing paid opens a ChosePaidDialog whose string result becomes the price. The confirm label
 * reports the type and price to the OnPaidChangeClick listener and dismisses; back only dismisses.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.utils.ArmsUtils;

public class VideoPaidDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * 0 means public and 1 means paid; setStatus draws nothing for any other value.
     */
    int mPaidType;
    int mPrice;

    @BindView(R.id.rl_public)
    RelativeLayout rlPublic;
    @BindView(R.id.iv_chose_public)
    ImageView ivChosePublic;
    @BindView(R.id.rl_paid)
    RelativeLayout rlPaid;
    @BindView(R.id.iv_chose_paid)
    ImageView ivChosePaid;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    VideoPaidDialog.OnPaidChangeClick onPaidChangeClick;

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Type and price are kept only in these fields.
     */
    public VideoPaidDialog(int mPaidType, int Price) {
        super();
        this.mPaidType = mPaidType;
        this.mPrice = Price;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any non-zero type shows the price, e.g. type 1 and price 50 show "50"; type 0 leaves
        // tvPrice as the layout has it.
        if (mPaidType != 0) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(String.valueOf(mPrice));
        }
        setStatus(mPaidType);
    }

    @OnClick({R.id.rl_public, R.id.rl_paid, R.id.tv_back, R.id.tv_other})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_public:
                // Choosing public sets both the type and the price to 0 and hides the price label.
                mPaidType = 0;
                setStatus(mPaidType);
                mPrice = 0;
                tvPrice.setVisibility(View.GONE);
                break;
            case R.id.rl_paid:
                // The paid choice takes effect only when ChosePaidDialog returns a result; until
                // then, the type and icons keep their old values.
                initPaidDialog();
                break;
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_other:
                if (onPaidChangeClick != null) {
                    // The listener gets the current values; with no listener set, the dialog just
                    // closes.
                    onPaidChangeClick.onPaidChange(mPaidType, mPrice);
                }
                dismiss();
                break;
        }
    }

    // 0 = public, 1 = paid
    private void setStatus(int status) {
        switch (status) {
            case 0:
                ivChosePublic.setImageResource(R.mipmap.ic_privacy_choose);
                ivChosePaid.setImageResource(R.mipmap.del_unchoose);
                break;
            case 1:
                ivChosePublic.setImageResource(R.mipmap.del_unchoose);
                ivChosePaid.setImageResource(R.mipmap.ic_privacy_choose);
                break;
        }
    }

    private void initPaidDialog() {
        // Seeded with the current price as text, e.g. "0" while the video is public.
        ChosePaidDialog dialog = new ChosePaidDialog(String.valueOf(mPrice),
                ArmsUtils.getString(getContext(), R.string.String_Paid_video));
        dialog.show(getChildFragmentManager(), "");
        dialog.setOnStringResultListener(new OnStringResultListener() {
            @Override
            public void onResult(String result) {
                // The result is parsed as an int, e.g. "120" sets mPrice to 120 and switches the
                // type to paid.
                mPrice = Integer.valueOf(result);
                mPaidType = 1;
                setStatus(mPaidType);
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(result);
            }
        });
    }

    public void setOnPaidChangeClick(VideoPaidDialog.OnPaidChangeClick onPaidChangeClick) {
        this.onPaidChangeClick = onPaidChangeClick;
    }

    /**
     * Called from the confirm label with type 0 or 1 and the price as last entered.
     */
    public interface OnPaidChangeClick {
        void onPaidChange(int type, int price);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_paid_dialog;
    }
}
