package vn.cyveren.live.live.service;

import vn.cyveren.live.live.ui.activity.LivingGameTxActivity;

/**
 * Foreground service of the Tencent screen stream (LivingGameTxActivity, whose LiteAV pusher
 * captures and pushes the screen): ScreenService's foreground notification and draggable floating
 * view, leading back to LivingGameTxActivity; it records and pushes nothing itself.
 */
public class ScreenTxService extends ScreenService {

    public ScreenTxService() {
        mBackActivity = LivingGameTxActivity.class;
    }

    @Override
    protected void startRecord() {
    }
}
