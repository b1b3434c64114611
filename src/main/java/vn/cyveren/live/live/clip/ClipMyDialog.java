/*
 * Bottom sheet with two choices, all and latest, that slides up and can be cancelled. The type
 * argument is kept in the fragment arguments so recreation restores it, and it decides which event
 * class is posted. Type 1 sends ClipMyChangeTypeBus and any other value sends
 * ClipOtherChangeTypeBus, with 1 meaning all and 2 meaning latest. Each choice posts on the
 * default EventBus and then dismisses; cancel only dismisses.
 */
package vn.cyveren.live.live.clip;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;

public class ClipMyDialog extends BaseDialogFragment{
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_latest)
    TextView tvLatest;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    int type;//1,我的直播,2其他直播

    public ClipMyDialog(){
    }

    /**
     * The type is also written to the arguments, and onActivityCreated overwrites the field from
     * them.
     */
    public ClipMyDialog(int type){
        this.type=type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clip_my;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in with bottomToTopAnim as a full-width sheet pinned to the bottom edge, with its
        // height wrapping the content.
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
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        tvAll.setOnClickListener(v -> {
            // Example: when opened with type 2, tapping all posts ClipOtherChangeTypeBus(1); when
            // opened with type 1, it posts ClipMyChangeTypeBus(1).
            if(type==1){
                EventBus.getDefault().post(new ClipMyChangeTypeBus(1));
            }else{
                EventBus.getDefault().post(new ClipOtherChangeTypeBus(1));
            }
            dismiss();
        });
        tvLatest.setOnClickListener(v -> {
            if(type==1){
                EventBus.getDefault().post(new ClipMyChangeTypeBus(2));
            }else{
                EventBus.getDefault().post(new ClipOtherChangeTypeBus(2));
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }
}
