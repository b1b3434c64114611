package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.rtmp.ui.TXCloudVideoView;

import vn.cyveren.live.R;

/**
 * Base of the Tencent camera streaming screen: the same camera pipeline, with the PK peer's
 * picture in a TXCloudVideoView (the LiteAV player draws into it) in place of the right container.
 */
public abstract class MvpLiveGLTXActivity extends MvpLiveGLActivity {

    protected TXCloudVideoView videoContainerRight;

    @Override
    protected void initView() {
        super.initView();
        View holder = findViewById(R.id.video_container_right);
        ViewGroup parent = (ViewGroup) holder.getParent();
        int index = parent.indexOfChild(holder);
        videoContainerRight = new TXCloudVideoView(this);
        videoContainerRight.setId(R.id.video_container_right);
        videoContainerRight.setVisibility(View.GONE);
        parent.removeViewAt(index);
        parent.addView(videoContainerRight, index, holder.getLayoutParams());
    }
}
