/*
 * Offers a bottom sheet with two choices, beauty and stickers, plus a close button. Each choice
 * calls its listener with the clicked view, if one was set, and then dismisses the dialog; close
 * only dismisses. The listeners are supplied through the two setters.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;

public class OpenBeautyDialog extends BaseDialogFragment  implements View.OnClickListener {
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);//添加动画
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    LinearLayout mBeauty;
    LinearLayout mStickers;
    ImageView mClose;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // findViewById comes from the base class; the views are wired before super.onCreateView
        // returns the root.
        mBeauty = (LinearLayout) findViewById(R.id.ll_beauty);
        mBeauty.setOnClickListener(this);
        mStickers = (LinearLayout) findViewById(R.id.ll_stickers);
        mStickers.setOnClickListener(this);
        mClose = (ImageView) findViewById(R.id.iv_close);
        mClose.setOnClickListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // The listener runs before dismiss, so the host can open its own panel in response to the
        // tap.
        switch (view.getId()) {
            case R.id.ll_beauty:
                if (OnBeautyClick != null) OnBeautyClick.onClick(view);
                dismiss();
                break;
            case R.id.ll_stickers:
                if (OnStickerClick != null) OnStickerClick.onClick(view);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Optional; when it is null, a beauty tap only closes the dialog.
     */
    View.OnClickListener OnBeautyClick;

    public void setOnBeautyClick(View.OnClickListener clickListener) {
        this.OnBeautyClick = clickListener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.open_beauty_dialog;
    }





    /**
     * Optional; when it is null, a sticker tap only closes the dialog.
     */
    View.OnClickListener OnStickerClick;
    public void setOnStickerClick(View.OnClickListener clickListener) {
        this.OnStickerClick = clickListener;
    }
}
