/*
 * Shows a centered confirmation dialog that cannot be cancelled and whose title is picked from a
 * status value of 0, 1 or 2. The status is stored in the fragment arguments, so an instance
 * rebuilt through the no-argument constructor still restores it in onActivityCreated. The close
 * and dismiss buttons only close the dialog. Confirm posts a ClipOtherChangeTypeBus with type 5 on
 * the default EventBus and then dismisses, so any subscriber to that event sees the confirmation.
 */
package vn.cyveren.live.live.clip;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;

public class ClipConfirmDialog extends BaseDialogFragment{
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private int status;


    public ClipConfirmDialog(){
    }

    /**
     * The status is written into a Bundle as well as the field; the field alone is not restored
     * when the fragment is recreated.
     */
    public ClipConfirmDialog(int status){
        this.status=status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clip_confirm;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getArguments() != null){
            status = getArguments().getInt("status");
        }
        // A status other than 0, 1 or 2 leaves the layout's default title text as it is.
        if(status==0){
            tvTitle.setText(R.string.String_clip_confirm_0);
        }else if(status==1){
            tvTitle.setText(R.string.String_clip_confirm_1);
        }else if(status==2){
            tvTitle.setText(R.string.String_clip_confirm_2);
        }
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        tvDismiss.setOnClickListener(v -> {
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            // The value 5 is fixed here, so the code that receives ClipOtherChangeTypeBus has to
            // treat type 5 as this confirmation.
            EventBus.getDefault().post(new ClipOtherChangeTypeBus(5));
            dismiss();
        });
    }
}
