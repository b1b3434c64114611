/*
 * Live bottom bar with the base class's layout handling and full-screen button, plus a play/pause
 * button whose selected state mirrors whether the player is playing.
 */
package vn.cyveren.live.live.widegt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import vn.cyveren.live.R;

/**
 * Bottom bar of a live stream: play/pause and full screen.
 */
public class MyLiveControlView extends MyLiveVodControlView {

    private View mPlay;

    public MyLiveControlView(@NonNull Context context) {
        super(context);
        // Looked up after super has inflated getLayoutId's layout, so the button exists here.
        mPlay = findViewById(R.id.iv_play);
        mPlay.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_dkplayer_layout_live_control_view;
    }

    @Override
    public void onClick(View v) {
        // Super handles the full-screen id first; this method adds only the play id.
        super.onClick(v);
        if (v.getId() == R.id.iv_play) {
            mControlWrapper.togglePlay();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        mPlay.setSelected(mControlWrapper != null && mControlWrapper.isPlaying());
    }
}
