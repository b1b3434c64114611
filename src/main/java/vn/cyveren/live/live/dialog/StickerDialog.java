/*
 * A bottom-sheet picker for camera stickers. It hosts a LiveMultiTabStickerFragment and applies
 * the chosen sticker through an EffectManager. Callers set the effect manager and GL surface view
 * before a selection is made. onCreateView builds the tab fragment with the general sticker tabs
 * and adds it into fm_meiyan, and that fragment reports back through the callback methods here. On
 * dismiss, the optional listener is called with the dialog's view.
 */
package vn.cyveren.live.live.dialog;

import android.content.DialogInterface;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.labcv.core.effect.EffectManager;
import com.bytedance.labcv.effect.config.StickerConfig;
import com.bytedance.labcv.effect.manager.StickerDataManager;
import com.bytedance.labcv.effect.model.StickerItem;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.live.ui.fragment.LiveMultiTabStickerFragment;

public class StickerDialog extends BaseDialogFragment implements LiveMultiTabStickerFragment.OnTabStickerFramentCallback {
    StickerConfig mStickerConfig;
    EffectManager mEffectManager;
    LiveMultiTabStickerFragment multiTabStickerFragment;
    GLSurfaceView mSurfaceView;
    /**
     * A click listener used as a dismiss hook; it receives the value getView() returns at
     * dismissal.
     */
    View.OnClickListener onDismissListener;

    public void setOnDismissListener(View.OnClickListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setmEffectManager(EffectManager effectManager) {
        this.mEffectManager = effectManager;
    }

    public void setmSurfaceView(GLSurfaceView glSurfaceView) {
        this.mSurfaceView = glSurfaceView;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.beauty_dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        multiTabStickerFragment = new LiveMultiTabStickerFragment();
        StickerDataManager.StickerType type = StickerDataManager.StickerType.GENERAL_STCIKER;

        // The config is built with the general sticker type, so type ends up GENERAL_STCIKER on
        // both paths.
        mStickerConfig = new StickerConfig().setType(StickerDataManager.StickerType.GENERAL_STCIKER);

        if (mStickerConfig != null) {
            type = mStickerConfig.getType();
        }

        multiTabStickerFragment.setData(getContext(), StickerDataManager.getTabItems(mContext, type), this);
        // commitAllowingStateLoss lets the add proceed even after state has been saved, but such a
        // commit can be lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.fm_meiyan, multiTabStickerFragment).commitAllowingStateLoss();
        // The base class inflates the layout. The commit above runs asynchronously, so fm_meiyan
        // exists by the time the child fragment is attached.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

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
     * 点击特效后的回调/或者取消选择后的回调
     */
    @Override
    public void onStickerSelected(final StickerItem item) {
        // Without a surface view the selection is ignored. queueEvent runs setSticker on the GL
        // rendering thread, and mEffectManager must be set by then.
        if (mSurfaceView != null) {
            mSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    mEffectManager.setSticker(item.getResource());
                }
            });
        }
    }

    /**
     * 点击position上面所在位置的回调
     */
    @Override
    public void onClickEvent(View view) {
        // Any tap the sticker fragment reports closes the dialog.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the optional listener.
        super.onDismiss(dialog);
        if (onDismissListener != null) onDismissListener.onClick(getView());
    }
}
