/*
 * Hosts the sticker board on top of the shared effect screen and applies a chosen sticker to the
 * effect pipeline. At creation it reads an optional JSON `StickerConfig` from the launching intent
 * and then shows the board fragment, which is built once with tab data chosen by the config's
 * type. Picking a sticker shows its title and any tip, then queues `setSticker` on the surface's
 * event queue. A non-empty configured sticker path is applied once effects initialize, and the
 * same condition switches on auto-test mode.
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
import com.bytedance.labcv.effect.fragment.MultiTabStickerFragment;
import com.bytedance.labcv.effect.manager.StickerDataManager;
import com.bytedance.labcv.effect.model.StickerItem;
import com.google.gson.Gson;

public class StickerActivity extends BaseEffectActivity implements MultiTabStickerFragment.OnTabStickerFramentCallback {
    private MultiTabStickerFragment            mFragment = null;
    private StickerConfig               mStickerConfig;
    public  static final String EFFECT_TAG = "effect_board_tag";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config must be parsed before `showBoardFragment`, because `generateStickerFragment`
        // reads `mStickerConfig` to choose which tab items to load.
        mStickerConfig = parseStickerConfig(getIntent());
        showBoardFragment();
    }

    private StickerConfig parseStickerConfig(Intent intent) {
        String json = intent.getStringExtra("sticker_config_key");
        // A missing extra gives a null config, which the methods below treat as "no preset sticker
        // and general sticker tabs".
        return json == null ? null : new Gson().fromJson(json, StickerConfig.class);
    }

    private MultiTabStickerFragment generateStickerFragment() {
        // Returns the cached fragment, so repeated calls reuse one instance and load the tab data
        // only once.
        if(mFragment != null) {return mFragment;}
        mFragment = new MultiTabStickerFragment();

        // Without a config the board falls back to the general sticker tab set.
        StickerDataManager.StickerType stickerType = StickerDataManager.StickerType.GENERAL_STCIKER;
        if(mStickerConfig != null) {
            stickerType = mStickerConfig.getType();
        }
        mFragment.setData(this,StickerDataManager.getTabItems(mContext,stickerType),this);
        return mFragment;
    }


    @Override
    public void onStickerSelected(final StickerItem item) {
        if(item != null && mBubbleTipManager != null) {
            mBubbleTipManager.show(item.getTitle(), null);
            if(!TextUtils.isEmpty(item.getTip())) {
                ToastUtils.show(item.getTip());
            }
        }

        // The sticker is set through the surface's `queueEvent` rather than directly on the UI
        // thread; if there is no surface view, nothing is applied.
        if(mSurfaceView != null) {
            mSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    mEffectManager.setSticker(item.getResource());
                }
            });
        }
    }



    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();

        if (id == R.id.img_open) {
            showBoardFragment();
        } else if (id == R.id.img_default) {
            resetDefault();
            // `mFragment` is already set here, because `onCreate` created it through
            // `showBoardFragment`.
            mFragment.resetDefault();
        } else if (view.getId() == R.id.img_setting) {
            mBubbleWindowManager.show(view, mBubbleCallback, BubbleWindowManager.ITEM_TYPE.BEAUTY,
                    BubbleWindowManager.ITEM_TYPE.PERFORMANCE);
        }
    }

    @Override
    public void onClickEvent(View view) {
        if(view.getId() == R.id.iv_close_board) {
            hideBoardFragment(mFragment);
        } else if(view.getId() == R.id.iv_record_board) {
            takePic();
        }
    }

    @Override
    public void onEffectInitialized() {
        super.onEffectInitialized();
        // A configured path is applied only when it is non-empty, so a config that carries just a
        // type changes the tabs but not the active sticker.
        if(mStickerConfig != null &&
                mStickerConfig.getStickerPath() != null &&
                !TextUtils.isEmpty(mStickerConfig.getStickerPath())) {
            mEffectManager.setSticker(mStickerConfig.getStickerPath());
        }
    }

    @Override
    protected boolean isAutoTest() {
        if(mStickerConfig != null &&
                mStickerConfig.getStickerPath() != null &&
                !TextUtils.isEmpty(mStickerConfig.getStickerPath())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setEffectByConfig() {
        // Unlike `onEffectInitialized`, this passes the configured path through without checking
        // whether it is empty.
        if(mEffectManager != null && mStickerConfig != null) {
            mEffectManager.setSticker(mStickerConfig.getStickerPath());
        }
    }

    @Override
    public boolean closeBoardFragment() {
        // Returns true only when a visible board was actually hidden, and false when there is no
        // fragment or it is already hidden.
        if(mFragment != null && mFragment.isVisible()) {
            hideBoardFragment(mFragment);
            return true;
        }

        return false;
    }

    @Override
    public boolean showBoardFragment() {
        if(mFragment == null) {
            mFragment = generateStickerFragment();
        }
        super.showBoardFragment(mFragment,mBoardFragmentTargetId,EFFECT_TAG,true);
        return true;
    }
}
