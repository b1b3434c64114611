/*
 * Binds ten views of the video play activity's layout into the activity's fields and clears them
 * again on unbind. The views are an ad player with its skip, link and pause controls, plus the
 * main player, pager, indicator and loading view. The constructor does every lookup at once, so
 * each ID must exist in the layout with the stated type. Unbind may be called at most once per
 * binding.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.VideoLoadingView;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    /**
     * With no explicit root, lookups search the window's decor view, so the content view must
     * already be set when this runs.
     */
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        this.target = target;
        // Each lookup throws, naming the field given in the quoted description, if the ID is
        // absent or the view has another type. A layout change therefore fails at bind time
        // instead of leaving a null field.
        target.vvVideoAds = Utils.findRequiredViewAsType(source, R.id.vvVideoPlayVideoAds, "field 'vvVideoAds'", VideoView.class);
        target.tvVideoAdsSkip = Utils.findRequiredViewAsType(source, R.id.tvVideoPlayVideoAdsSkip, "field 'tvVideoAdsSkip'", TextView.class);
        target.tvGoToAdsLink = Utils.findRequiredViewAsType(source, R.id.tvVideoPlayVideoAdsGoToAdsLink, "field 'tvGoToAdsLink'", TextView.class);
        target.rlVideoAdsSkip = Utils.findRequiredViewAsType(source, R.id.rlVideoPlayVideoAdsSkip, "field 'rlVideoAdsSkip'", RelativeLayout.class);
        target.flVideoAds = Utils.findRequiredViewAsType(source, R.id.flVideoPlayVideoAds, "field 'flVideoAds'", FrameLayout.class);
        target.ivVideoAdsPause = Utils.findRequiredViewAsType(source, R.id.ivVideoPlayVideoAdsPause, "field 'ivVideoAdsPause'", ImageView.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'mViewPager'", ViewPager.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mic_live, "field 'mMagicIndicator'", MagicIndicator.class);
        target.vLoading = Utils.findRequiredViewAsType(source, R.id.vlv_loading, "field 'vLoading'", VideoLoadingView.class);
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        // Because the first unbind nulls target, a second call throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vvVideoAds = null;
        target.tvVideoAdsSkip = null;
        target.tvGoToAdsLink = null;
        target.rlVideoAdsSkip = null;
        target.flVideoAds = null;
        target.ivVideoAdsPause = null;
        target.mVideoView = null;
        target.mViewPager = null;
        target.mMagicIndicator = null;
        target.vLoading = null;
    }
}
