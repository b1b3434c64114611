/*
 * A centered confirmation dialog that cannot be cancelled, used to start or end a vote. The
 * boolean type picks the end-vote text when true and the create-vote text otherwise. It is kept in
 * the arguments so that it survives recreation. Confirm calls the registered listener and then
 * dismisses, while the dismiss label only closes the dialog.
 */
package vn.cyveren.live.live.vote;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;

public class OpenVoteConfirmDialog extends BaseDialogFragment {
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_show_type)
    TextView tvShowType;

    /**
     * Not saved in the arguments, so a recreated dialog has no listener until one is set again,
     * and confirm then only dismisses.
     */
    View.OnClickListener onConfimCLickListener;

    public void setOnConfimCLickListener(View.OnClickListener onConfimCLickListener) {
        this.onConfimCLickListener = onConfimCLickListener;
    }

    boolean type;

    public OpenVoteConfirmDialog() {
    }

    /**
     * Stores type in the arguments because a fragment restored by the framework goes through the
     * no-argument constructor.
     */
    public OpenVoteConfirmDialog(boolean type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putBoolean("type", type);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Restores type from the arguments, which is what keeps the text right after
            // recreation.
            type = getArguments().getBoolean("type");
        }
        if (type) {
            tvShowType.setText(getString(R.string.String_end_vote));
        } else {
            tvShowType.setText(getString(R.string.String_create_vote));
        }
        tvDismiss.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfimCLickListener != null) {
                    // The listener receives the dialog's root view, not the confirm label that was
                    // clicked.
                    onConfimCLickListener.onClick(getView());
                }
                dismiss();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BlurBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_open_vote_confirm;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Sizes the window to its content and centers it on screen.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
