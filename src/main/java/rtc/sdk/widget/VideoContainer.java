/*
 * Pairs a StreamBean with a soft reference to a PPMVideoView and lets two containers trade their
 * views. getVideoView returns null when no target is set or the referent has been cleared, and the
 * other methods then do nothing. switchView detaches both views and swaps the targets. It then
 * re-adds each view, filling the other's former parent: the one in this container's old parent
 * goes under other media surfaces, and the other becomes a media overlay.
 */
package rtc.sdk.widget;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.lang.ref.SoftReference;

import rtc.sdk.bean.StreamBean;
import rtc.sdk.util.Logger;

public class VideoContainer {
    public StreamBean streamBean = new StreamBean();
    /**
     * A soft reference, so the view can be reclaimed under memory pressure once nothing else holds
     * it strongly.
     */
    private SoftReference<PPMVideoView> mTarget;

    public VideoContainer(PPMVideoView videoView) {
        mTarget = new SoftReference<>(videoView);
    }

    public PPMVideoView getVideoView() {
        if (mTarget == null) {
            Logger.info("mTarget is null");
            return null;
        }
        PPMVideoView videoView = mTarget.get();
        if (videoView == null) {
            Logger.info("WeakReference ppmVideoView is null");
            return null;
        }
        return videoView;
    }

    public void release() {
        PPMVideoView view = getVideoView();
        if (view != null) {
            Logger.debug("videoView release UserId =" + view.getUserId());
            view.release();
            view.removeAllViews();
        }
    }

    public void setMirror(boolean mirror) {
        PPMVideoView videoView = getVideoView();
        if (videoView != null && videoView.getSurfaceView() != null) {
            videoView.getSurfaceView().setMirror(mirror);
        }
    }


    public void setStreamId(String streamId) {
        PPMVideoView videoView = getVideoView();
        if (videoView != null) {
            videoView.setStreamId(streamId);
        }
    }


    public synchronized void setTarget(PPMVideoView target) {
        // Builds a new reference only when the target differs from the current referent.
        if (mTarget == null || target != mTarget.get()) {
            mTarget = new SoftReference<>(target);
        }
    }

    protected final void stripSurfaceView(PPMVideoView surfaceView) {
        ViewParent parent = surfaceView.getParent();
        // Assumes the parent is a FrameLayout; any other parent type throws ClassCastException
        // here.
        if (parent != null) {
            ((FrameLayout) parent).removeView(surfaceView);
        }
    }

    /**
     * 与另一个容器交换视图
     *
     * @param view1 另一个容器
     */
    public synchronized void switchView(VideoContainer view1) {
        PPMVideoView view2 = getVideoView();
        if (view2 == null) return;
        ViewParent parent2 = view2.getParent();
        if (parent2 != null)
            stripSurfaceView(view2);
        // With no other container, this container's view has already been removed from its parent
        // and stays detached.
        if (view1 == null) {
            return;
        }
        PPMVideoView temp1 = view1.getVideoView();
        if (temp1 == null) return;
        ViewParent parent1 = temp1.getParent();
        if (parent1 != null)
            stripSurfaceView(temp1);

        // From here, getVideoView on this container returns the other container's former view.
        setTarget(temp1);

        if (parent2 != null) {
            // That view takes this container's old slot, filling it, beneath other media surfaces.
            getVideoView().setZOrderMediaOverlay(false);
            ((FrameLayout) parent2).addView(getVideoView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Completes the swap: the other container now holds this container's original view.
        view1.setTarget(view2);

        if (parent1 != null) {
            // The moved view is marked as a media overlay so it draws above the surface now in
            // parent2.
            view1.getVideoView().setZOrderMediaOverlay(true);
            ((FrameLayout) parent1).addView(view1.getVideoView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
