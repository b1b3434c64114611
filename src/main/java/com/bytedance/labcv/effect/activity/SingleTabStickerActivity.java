/*
 * Shows a single-tab sticker board and applies the sticker the user picks, with the tab type taken
 * from an optional JSON config in the launching intent. The fragment reports clicks and selections
 * back through the callback interface this activity implements. Selected sticker resources reach
 * the effect manager through the surface view's event queue. When the config carries a sticker
 * path, the activity runs in auto-test mode and setEffectByConfig applies that path directly.
 */
package com.bytedance.labcv.effect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.labcv.common.utils.ToastUtils;
import com.bytedance.labcv.common.view.bubble.BubbleWindowManager;
import com.bytedance.labcv.effect.R;
import com.bytedance.labcv.effect.config.StickerConfig;
import com.bytedance.labcv.effect.fragment.SingleTabStickerFrament;
import com.bytedance.labcv.effect.manager.StickerDataManager;
import com.bytedance.labcv.effect.model.StickerItem;
import com.google.gson.Gson;

public class SingleTabStickerActivity extends BaseEffectActivity implements SingleTabStickerFrament.SingleTabStickerFragmentCallback {

    public static final String EFFECT_TAG = "style_board_tag";

    private SingleTabStickerFrament mFragment;
    private StickerConfig mStickerConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before showBoardFragment, which reads mStickerConfig to choose the tab type.
        mStickerConfig = parseStickerConfig(getIntent());
        showBoardFragment();
    }

    /**
     * A missing extra yields null, which later means the ANIMOJI tab and no auto-test mode.
     */
    private StickerConfig parseStickerConfig(Intent intent) {
        String config = intent.getStringExtra("sticker_config_key");
        if (config == null) {
            return null;
        }
        return new Gson().fromJson(config, StickerConfig.class);
    }

    /**
     * Creates the fragment lazily and caches it, so every later open or reset works on the same
     * instance.
     */
    private SingleTabStickerFrament generateFragment() {
        if (mFragment != null) {
            return mFragment;
        }
        mFragment = new SingleTabStickerFrament();
        return mFragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.img_open) {
            showBoardFragment();
        } else if (viewId == R.id.img_default) {
            resetDefault();
        } else if (v.getId() == R.id.img_setting) {
            // The settings bubble offers only the beauty and performance items.
            mBubbleWindowManager.show(v, mBubbleCallback, BubbleWindowManager.ITEM_TYPE.BEAUTY, BubbleWindowManager.ITEM_TYPE.PERFORMANCE);
        }
    }

    @Override
    protected void resetDefault() {
        super.resetDefault();
        if (mFragment != null) {
            mFragment.resetDefault();
        }
    }

    @Override
    public void onClickEvent(View view) {
        if (view == null) {
            return;
        }
        final int viewId = view.getId();
        if (viewId == R.id.iv_close_board) {
            hideBoardFragment(mFragment);
        } else if (viewId == R.id.iv_record_board) {
            takePic();
        }

    }

    @Override
    public void onStickerSelected(final StickerItem item) {
        // The title bubble appears only when the tip manager exists, and the toast appears only
        // when the item has a non-empty tip.
        if (item != null && mBubbleTipManager != null) {
            mBubbleTipManager.show(item.getTitle(), null);
            if (!TextUtils.isEmpty(item.getTip())) {
                ToastUtils.show(item.getTip());
            }
        }

        if (mSurfaceView != null) {
            // setSticker is queued on the surface view, so the effect change runs on the surface's
            // own thread rather than the click thread.
            mSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    mEffectManager.setSticker(item.getResource());
                }
            });
        }
    }

    @Override
    public boolean closeBoardFragment() {
        // Returns true only when a visible board was actually hidden, which tells the caller that
        // the close request was consumed.
        if (mFragment != null && mFragment.isVisible()) {
            hideBoardFragment(mFragment);
            return true;
        }
        return false;
    }

    @Override
    public boolean showBoardFragment() {
        if (mFragment == null) {
            mFragment = generateFragment();
        }
        showBoardFragment(mFragment, mBoardFragmentTargetId, EFFECT_TAG, true);

        // ANIMOJI is the fallback when no config was passed. get(0) requires getTabItems to return
        // at least one tab for the type.
        StickerDataManager.StickerType type = StickerDataManager.StickerType.ANIMOJI;
        if (mStickerConfig != null) {
            type = mStickerConfig.getType();
        }
        StickerDataManager.StickerTabItem tabItem = StickerDataManager.getTabItems(mContext, type).get(0);
        mFragment.setData(tabItem, SingleTabStickerActivity.this);
        return true;
    }

    @Override
    protected boolean isAutoTest() {
        // Auto-test mode holds only when the config exists and its sticker path is non-empty.
        return mStickerConfig != null && !TextUtils.isEmpty(mStickerConfig.getStickerPath());
    }

    @Override
    protected void setEffectByConfig() {
        if (mEffectManager != null && mStickerConfig != null) {
            mEffectManager.setSticker(mStickerConfig.getStickerPath());
        }
    }

}
