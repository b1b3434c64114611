/*
 * Shows a small help dialog, opened from the giveaway dialog's question icon. It is centred and
 * sized to its content with a blurred background style, and it closes through its close icon or by
 * being cancelled.
 */
package vn.cyveren.live.live.giveaway;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;

public class GiveawayProblemDialogSZX extends BaseDialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_giveaway_problem_szx;
    }

    @Override
    protected boolean canCancel() {
        // Unlike the giveaway dialog, this one may be cancelled.
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BlurBackgroundDiaolg;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }
}
