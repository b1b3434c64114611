/*
 * Shows a bottom-sheet dialog that hosts an EffectFragment as its beauty-effect panel. It passes
 * each effect change from that panel to an EffectManager. The owner must set the data manager
 * before the view is created, because onCreateView hands it to the fragment. The owner must also
 * set the surface view and the effect manager before effects change. Every change is queued on the
 * GLSurfaceView's render thread, so the effect manager is only touched there. A change that
 * arrives with no surface view set is dropped.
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

import com.bytedance.labcv.common.model.EffectType;
import com.bytedance.labcv.core.effect.EffectManager;
import com.bytedance.labcv.core.util.LogUtils;
import com.bytedance.labcv.effect.fragment.EffectFragment;
import com.bytedance.labcv.effect.manager.EffectDataManager;

import java.util.Arrays;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;

public class BeautyDialog  extends BaseDialogFragment implements EffectFragment.IEffectCallback {

    /**
     * Used only inside Runnables queued on the surface view; it must be set before any effect
     * callback fires.
     */
    EffectManager mEffectManager;
    EffectDataManager mEffectDataManager;
    EffectFragment effectFragment;

    GLSurfaceView mSurfaceView;
    /**
     * A click listener reused as a dismiss callback; it receives the dialog's root view when the
     * dialog closes.
     */
    View.OnClickListener onDismissListener;

    public void setOnDismissListener(View.OnClickListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }



    public void setmEffectManager(EffectManager mEffectManager) {
        this.mEffectManager = mEffectManager;
    }

    public void setmSurfaceView(GLSurfaceView mSurfaceView) {
        this.mSurfaceView = mSurfaceView;
    }

    @Override
    public void showTip(String tag, String tip) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.beauty_dialog;
    }

    public void setmEffectDataManager(EffectDataManager mEffectDataManager) {
        this.mEffectDataManager = mEffectDataManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new panel is created on every onCreateView and is given mContext, the data manager,
        // the tab list and the same effect type that getEffectType returns.
        effectFragment = new EffectFragment();
        effectFragment.setData(mContext,mEffectDataManager,getTabItems(), EffectType.LIVE_ASIA);
        effectFragment.setCallback(this);
        // commitAllowingStateLoss lets the panel be added even after state has been saved, at the
        // cost of that transaction not being restored.
        getChildFragmentManager().beginTransaction().add(R.id.fm_meiyan,effectFragment).commitAllowingStateLoss();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Defines four tabs, each pairing a numeric id with its label resource; the panel receives
     * them in this order.
     */
    public List<EffectFragment.TabItem> getTabItems() {
        return Arrays.asList(
                new EffectFragment.TabItem(65536, R.string.tab_face_beautification),
                new EffectFragment.TabItem(131072, R.string.tab_face_beauty_reshape),
                new EffectFragment.TabItem(262144, R.string.tab_face_makeup),
                new EffectFragment.TabItem(327680, R.string.tab_filter));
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

    @Override
    public void updateComposeNodes(String[] nodes) {
        if (mSurfaceView == null)return;
        // queueEvent runs the Runnable on the GL thread, so the compose nodes change between
        // frames and not on the UI thread.
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mEffectManager.setComposeNodes(nodes);
                // The nodes are joined with a trailing space for the log, so ["a","b"] is logged
                // as "nodes =a b ".
                StringBuilder builder = new StringBuilder();
                for (String node : nodes) {
                    builder.append(node);
                    builder.append(" ");
                }
                LogUtils.e("nodes =" + builder.toString());


            }
        });
    }

    @Override
    public void updateComposeNodes(String[] nodes, String[] tags) {
        if (mSurfaceView == null)return;
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Same as the single-argument version but also passes the tags, and logs at debug
                // level instead of error level.
                mEffectManager.setComposeNodes(nodes,tags);

                StringBuilder builder = new StringBuilder();
                for (String node:nodes){
                    builder.append(node);
                    builder.append(" ");
                }
                LogUtils.d("nodes ="+builder.toString());
            }
        });
    }

    @Override
    public void updateComposerNodeIntensity(final String node, final String key, final float intensity) {
        if (mSurfaceView == null)return;
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("updateComposerNodeIntensity +"+node + "  "+key + " "+intensity);
                mEffectManager.updateComposerNodeIntensity(node,key, intensity);
            }
        });
    }

    @Override
    public void onFilterSelected(final String filter) {
        if (mSurfaceView == null)return;
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // A null filter is passed on as an empty string.
                mEffectManager.setFilter(filter == null ? "" : filter);
            }
        });
    }

    @Override
    public void onFilterValueChanged(final float cur) {
        if (mSurfaceView == null)return;
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mEffectManager.updateFilterIntensity(cur);
            }
        });
    }



    @Override
    public void onClickEvent(View view) {
        // Any click event from the panel closes the dialog.
        dismiss();
    }

    @Override
    public EffectType getEffectType() {
        return EffectType.LIVE_ASIA;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // getView() may be null by this point, so the listener must handle a null view.
        if (onDismissListener != null)
            onDismissListener.onClick(getView());
    }

    @Override
    protected boolean canCancel() {
        return true;
    }



    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }
}
