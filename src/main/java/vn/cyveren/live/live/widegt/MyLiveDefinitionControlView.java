/*
 * Horizontal live-player control overlay built on MyLiveVodControlView. It adds a definition
 * picker, a danmu toggle, a comment-input button, report and gift buttons, and hot and watch
 * counters. Every click goes through onClick, which dispatches by view id either to the panel
 * methods here or to listener interfaces the host registers. setData supplies the definitions, and
 * tapping the label opens a panel that showRate lays out differently for full screen and normal
 * mode. Picking an entry updates the label and hands its URL to OnRateSwitchListener. Auto
 * fade-out is paused while a panel is open and restarted when it closes, and panels are closed
 * when the controls hide or the player leaves full screen.
 */
package vn.cyveren.live.live.widegt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.live.ui.adapter.LiveRateAdapter;
import vn.cyveren.live.model.entity.DefinitionBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.video.weight.MyVodMoreView;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class MyLiveDefinitionControlView extends MyLiveVodControlView {

    /**
     * Vertical column of rate labels shown inside mPopupWindow; rateOnClickListener reaches its
     * children by position.
     */
    private LinearLayout mPopLayout;
    private PopupWindow mPopupWindow;

    /**
     * Maps a definition label to its stream URL; switchDefinition looks the chosen label up here.
     */
    private LinkedHashMap<String, String> mMultiRateData;
    /**
     * Labels in popup order, so an index into this list matches the child index in mPopLayout and
     * the tag on each label view.
     */
    private List<String> mRateStr;
    private View.OnClickListener rateOnClickListener;
    private TextView mDefinition, mInput;
    private View view_nothing;

    /**
     * Position of the selected label in mPopLayout and mRateStr; it starts at 0, so the first
     * label counts as selected until another is picked.
     */
    private int mCurIndex;
    private ImageView mReport, mGift;
    private MyVodMoreView mMoreView;
    private ImageView mDanmu;
    private RelativeLayout rlDefinition;
    private RecyclerView rvDefinition;

    /**
     * Each listener below may stay unset; every call site checks for null before calling it.
     */
    private OnRateSwitchListener mOnRateSwitchListener;
    private OnOpenInputListener mOnOpenInputListener;
    private OnDanmuListener onDanmuListener;
    private OnReportListener onReportListener;
    private OnClickGiftHorizontalListener clickGiftHorizontalListener;
    /**
     * Whether danmu is shown; it starts true and flips on each tap of iv_danmu.
     */
    private boolean isDanmu = true;

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    public void setClickGiftHorizontalListener(OnClickGiftHorizontalListener clickGiftHorizontalListener) {
        this.clickGiftHorizontalListener = clickGiftHorizontalListener;
    }

    /**
     * The lookups below expect the layout from getLayoutId to be attached once super returns,
     * because each result is used at once and a null view would throw on setOnClickListener.
     */
    public MyLiveDefinitionControlView(@NonNull Context context) {
        super(context);
        // The popup wraps its content; with a background drawable set and outside touch enabled it
        // dismisses on a tap outside it, and disabled clipping lets it extend past the screen
        // edges.
        mPopupWindow = new PopupWindow(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated against this view only to get layout params; attachToRoot is false, so the
        // layout lives solely inside the popup.
        mPopLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_rate_pop, this, false);
        mPopupWindow.setContentView(mPopLayout);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);

        mDefinition = findViewById(R.id.tv_definition);
        mDefinition.setOnClickListener(this);
        mReport = findViewById(R.id.iv_report);
        mReport.setOnClickListener(this);
        mGift = findViewById(R.id.iv_gift);
        mGift.setOnClickListener(this);
        mInput = findViewById(R.id.tv_input);
        view_nothing = findViewById(R.id.view_nothing);
        mInput.setOnClickListener(this);
        mMoreView = findViewById(R.id.player_vod_more);
        mMoreView.setOnClickListener(this);
        mDanmu = findViewById(R.id.iv_danmu);
        mDanmu.setOnClickListener(this);
        rlDefinition = findViewById(R.id.rl_definition);
        rlDefinition.setOnClickListener(this);
        rvDefinition = findViewById(R.id.rv_definition);
        rvDefinition.setOnClickListener(this);
        // Handles a tap on a popup label: the tag gives its index, a repeat of the current choice
        // does nothing, otherwise the label text and stream switch, the popup closes and the index
        // is stored last so the colour reset above still targets the previous choice.
        rateOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each label view must carry an Integer tag, or this unboxing cast throws.
                int index = (int) v.getTag();
                if (mCurIndex == index) return;
                //改变前面多码率清晰度的颜色
                ((TextView) mPopLayout.getChildAt(mCurIndex)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                ((TextView) mPopLayout.getChildAt(index)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mDefinition.setText(mRateStr.get(index));
                switchDefinition(mRateStr.get(index));
                mPopupWindow.dismiss();
                mCurIndex = index;
            }
        };
    }

    /**
     * Same setup as the single-argument constructor; this form is the one used when the view is
     * inflated from XML with attributes.
     */
    public MyLiveDefinitionControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPopupWindow = new PopupWindow(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_rate_pop, this, false);
        mPopupWindow.setContentView(mPopLayout);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);

        mDefinition = findViewById(R.id.tv_definition);
        mDefinition.setOnClickListener(this);
        mReport = findViewById(R.id.iv_report);
        mReport.setOnClickListener(this);
        mGift = findViewById(R.id.iv_gift);
        mGift.setOnClickListener(this);
        mInput = findViewById(R.id.tv_input);
        view_nothing = findViewById(R.id.view_nothing);
        mInput.setOnClickListener(this);
        mMoreView = findViewById(R.id.player_vod_more);
        mMoreView.setOnClickListener(this);
        mDanmu = findViewById(R.id.iv_danmu);
        mDanmu.setOnClickListener(this);
        rlDefinition = findViewById(R.id.rl_definition);
        rlDefinition.setOnClickListener(this);
        rvDefinition = findViewById(R.id.rv_definition);
        rvDefinition.setOnClickListener(this);
        rateOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (mCurIndex == index) return;
                //改变前面多码率清晰度的颜色
                ((TextView) mPopLayout.getChildAt(mCurIndex)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                ((TextView) mPopLayout.getChildAt(index)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mDefinition.setText(mRateStr.get(index));
                switchDefinition(mRateStr.get(index));
                mPopupWindow.dismiss();
                mCurIndex = index;
            }
        };
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    public MyLiveDefinitionControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPopupWindow = new PopupWindow(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_rate_pop, this, false);
        mPopupWindow.setContentView(mPopLayout);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);

        mDefinition = findViewById(R.id.tv_definition);
        mDefinition.setOnClickListener(this);
        mReport = findViewById(R.id.iv_report);
        mReport.setOnClickListener(this);
        mGift = findViewById(R.id.iv_gift);
        mGift.setOnClickListener(this);
        mInput = findViewById(R.id.tv_input);
        view_nothing = findViewById(R.id.view_nothing);
        mInput.setOnClickListener(this);
        mMoreView = findViewById(R.id.player_vod_more);
        mMoreView.setOnClickListener(this);
        mDanmu = findViewById(R.id.iv_danmu);
        mDanmu.setOnClickListener(this);
        rlDefinition = findViewById(R.id.rl_definition);
        rlDefinition.setOnClickListener(this);
        rvDefinition = findViewById(R.id.rv_definition);
        rvDefinition.setOnClickListener(this);
        rateOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (mCurIndex == index) return;
                //改变前面多码率清晰度的颜色
                ((TextView) mPopLayout.getChildAt(mCurIndex)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                ((TextView) mPopLayout.getChildAt(index)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mDefinition.setText(mRateStr.get(index));
                switchDefinition(mRateStr.get(index));
                mPopupWindow.dismiss();
                mCurIndex = index;
            }
        };
    }

    /**
     * Tells the base class which layout to build, which is the one holding every id looked up in
     * the constructors.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.live_horizotal_definition_control_view;
    }

    /**
     * The base class handles its own controls first; ids not listed here fall through with no
     * extra action.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_definition:
                // The panel opens only when isArrNotEmpty(mListRateData) returns true and there are
                // at least two definitions. With one entry there is nothing to switch to.
                if (ArmsUtils.isArrNotEmpty(mListRateData)) {
                    if (mListRateData.size() >= 2) {
                        showRate();
                    }
                }
                break;
            // rl_definition is the full-area container behind the list, so a tap outside the list
            // closes the panel.
            case R.id.rl_definition:
                hideRate();
                break;
            // Swaps the icon to match the new state and then reports that new state, true meaning
            // shown.
            case R.id.iv_danmu:
                if (isDanmu) {
                    isDanmu = false;
                    mDanmu.setImageResource(R.mipmap.ic_damu_none);
                } else {
                    isDanmu = true;
                    mDanmu.setImageResource(R.mipmap.ic_danmu);
                }
                if (onDanmuListener != null) {
                    onDanmuListener.onDanmu(isDanmu);
                }
                break;
            case R.id.tv_input:
                // The input listener fires only when ArmsUtils.hasLoginIn() returns true;
                // otherwise the tap is ignored here.
                if (ArmsUtils.hasLoginIn()) {
                    if (mOnOpenInputListener != null) {
                        mOnOpenInputListener.onOpenInput();
                    }
                }
                break;
            case R.id.iv_report:
                if (onReportListener != null) {
                    onReportListener.onReport();
                }
                break;
            case R.id.iv_gift:
                if (clickGiftHorizontalListener != null) {
                    clickGiftHorizontalListener.clickGift();
                }
                break;
        }
    }

    /**
     * Rebuilt on each non-empty setData; showRate attaches whichever instance is current when the
     * panel opens.
     */
    LiveRateAdapter liveRateAdapter;
    private ArrayList<DefinitionBean> mListRateData;

    //显示/隐藏更多设置面板
    public void showMore() {
        setMoreLayout();
        if (mMoreView != null) {
            if (mMoreView.getVisibility() == View.VISIBLE) {
                mMoreView.setVisibility(View.GONE);
                mControlWrapper.startFadeOut();
            } else {
                mMoreView.setVisibility(View.VISIBLE);
                mControlWrapper.stopFadeOut();
            }
        }
    }

    /**
     * Full height and pinned to the right edge, 300dp wide in full screen and 200dp otherwise.
     */
    private void setMoreLayout() {
        if (mControlWrapper.isFullScreen()) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ArmsUtils.dip2px(getContext(), 300), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.RIGHT;
            mMoreView.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ArmsUtils.dip2px(getContext(), 200), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.RIGHT;
            mMoreView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 显示切换清晰度列表
     */
    private void showRateMenu() {
        //弹出PopupWindow, 并计算弹出的x, y值，
        mPopLayout.measure(0, 0);
        // Centres the popup over the label: popup 120px wide and label 40px gives -(80)/2 = -40,
        // shifting it 40px left.
        int xDistance = -(mPopLayout.getMeasuredWidth() - mDefinition.getMeasuredWidth()) / 2;
        int yMargin = PlayerUtils.dp2px(getContext(), 10);
        // showAsDropDown places the popup below the anchor, so this lifts it by its own height,
        // the label height and a 10dp gap; for example 150 + 40 + 30 gives -220, leaving it 30px
        // above the label.
        int yOffset = -(mPopLayout.getMeasuredHeight() + mDefinition.getMeasuredHeight() + yMargin);
        mPopupWindow.showAsDropDown(mDefinition, xDistance, yOffset);
    }

    /**
     * Once the controls hide, the popup, the more panel and the definition panel are all closed so
     * none is left over the bare video.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        if (!isVisible) {
            mPopupWindow.dismiss();
            if (mMoreView.getVisibility() == View.VISIBLE) {
                mMoreView.setVisibility(View.GONE);
            }
            if (rlDefinition.getVisibility() == View.VISIBLE) {
                rlDefinition.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Full screen shows the input and gift buttons and hides the spacer; normal mode reverses that
     * and closes open panels, restarting fade-out only when the more panel was open. Other states
     * change nothing here.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case VideoView.PLAYER_FULL_SCREEN:
                mInput.setVisibility(VISIBLE);
                view_nothing.setVisibility(GONE);
                mGift.setVisibility(VISIBLE);
                break;
            case VideoView.PLAYER_NORMAL:
                mGift.setVisibility(GONE);
                view_nothing.setVisibility(VISIBLE);
                mInput.setVisibility(GONE);
                if (rlDefinition.getVisibility() == View.VISIBLE) {
                    rlDefinition.setVisibility(GONE);
                }
                if (mMoreView.getVisibility() == View.VISIBLE) {
                    mMoreView.setVisibility(View.GONE);
                    mControlWrapper.startFadeOut();
                }
                break;
        }
    }

    public void setData(ArrayList<DefinitionBean> listData) {
        // A null or empty list only hides the label. The previous list and adapter are kept, and
        // a later non-empty list makes the label visible again.
        if (listData == null) {
            mDefinition.setVisibility(GONE);
            return;
        }
        if (listData.size() == 0) {
            mDefinition.setVisibility(GONE);
            return;
        }
        mDefinition.setVisibility(VISIBLE);
        this.mListRateData = listData;
        // A fresh adapter is created for each new list, so the click handler below always refers
        // to the current list.
        liveRateAdapter = new LiveRateAdapter(mListRateData);
        liveRateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Tapping the already-checked entry only closes the panel. Otherwise exactly one
                // entry ends up checked: with [SD checked, HD] and a tap on index 1, SD becomes
                // false, HD true, the label reads HD and the listener receives HD's URL.
                if (mListRateData.get(i).isCheck()) {
                    hideRate();
                } else {
                    for (int j = 0; j < mListRateData.size(); j++) {
                        if (j == i) {
                            mListRateData.get(j).setCheck(true);
                        } else {
                            mListRateData.get(j).setCheck(false);
                        }
                    }
                    // A full refresh, since both the old and the new entry change their checked
                    // state.
                    liveRateAdapter.notifyDataSetChanged();
                    hideRate();
                    // Controls are hidden and progress updates stopped before the listener starts
                    // loading the new URL.
                    mControlWrapper.hide();
                    mControlWrapper.stopProgress();
                    mDefinition.setText(mListRateData.get(i).getName());
                    String url = mListRateData.get(i).getUrl();
                    if (mOnRateSwitchListener != null) {
                        mOnRateSwitchListener.onRateChange(url);
                    }
                }
            }
        });
    }

    /**
     * Toggles the panel. Full screen uses a right-aligned vertical list with 50dp top and bottom
     * margins and a translucent list background; normal mode dims the whole area and centres a
     * horizontal strip 50dp high with 15dp side margins.
     */
    private void showRate() {
        if (rlDefinition.getVisibility() == View.VISIBLE) {
            hideRate();
        } else {
            if (mControlWrapper.isFullScreen()) {
                FrameLayout.LayoutParams framelayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                framelayout.setMargins(0, ArmsUtils.dip2px(getContext(), 50), 0, ArmsUtils.dip2px(getContext(), 50));
                rlDefinition.setLayoutParams(framelayout);
                rlDefinition.setBackgroundResource(0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rvDefinition.setLayoutParams(layoutParams);
                rvDefinition.setBackgroundColor(getResources().getColor(R.color.black50));
                rvDefinition.setLayoutManager(LayoutUtils.getLin(getContext()));
                // The adapter is set on every opening so the list from the latest setData is
                // shown.
                rvDefinition.setAdapter(liveRateAdapter);
                rlDefinition.setVisibility(VISIBLE);
            } else {
                FrameLayout.LayoutParams framelayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rlDefinition.setLayoutParams(framelayout);
                rlDefinition.setBackgroundColor(getResources().getColor(R.color.black50));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(getContext(), 50));
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 15), 0, ArmsUtils.dip2px(getContext(), 15), 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                rvDefinition.setLayoutParams(layoutParams);
                rvDefinition.setBackgroundColor(0);
                rvDefinition.setLayoutManager(LayoutUtils.getLinHor(getContext()));
                rvDefinition.setAdapter(liveRateAdapter);
                rlDefinition.setVisibility(VISIBLE);
            }
            // Keeps the controls from fading while the user is choosing.
            mControlWrapper.stopFadeOut();
        }
    }

    /**
     * Restarts fade-out even when the panel was already hidden, so every close path lets the
     * controls time out again.
     */
    private void hideRate() {
        if (rlDefinition.getVisibility() == View.VISIBLE) {
            rlDefinition.setVisibility(GONE);
        }
        mControlWrapper.startFadeOut();
    }

    /**
     * Hides the controls and stops progress before announcing the switch; a label missing from
     * mMultiRateData yields null, which is passed on as it is.
     */
    private void switchDefinition(String clarity) {
        mControlWrapper.hide();
        mControlWrapper.stopProgress();
        String url = mMultiRateData.get(clarity);
        if (mOnRateSwitchListener != null) {
            mOnRateSwitchListener.onRateChange(url);
        }
    }

    public void setOnRateSwitchListener(OnRateSwitchListener onRateSwitchListener) {
        this.mOnRateSwitchListener = onRateSwitchListener;
    }

    public void setOnOpenInputListener(OnOpenInputListener onOpenInputListener) {
        this.mOnOpenInputListener = onOpenInputListener;
    }

    public void setOnDanmuListener(OnDanmuListener onDanmuListener) {
        this.onDanmuListener = onDanmuListener;
    }

    /**
     * Guarded against a null label view; otherwise the text is set without touching the list or
     * the adapter.
     */
    public void setDefinitionText(String clasrity) {
        if (null != mDefinition) {
            mDefinition.setText(clasrity);
        }
    }

    /**
     * The view is looked up on each call and the value is shown as a plain decimal string.
     */
    public void setHot(int hot) {
        ((TextView) findViewById(R.id.tv_hot)).setText(String.valueOf(hot));
    }

    /**
     * Same as setHot, writing the viewer count to tv_watch_num.
     */
    public void setWatch(int count) {
        ((TextView) findViewById(R.id.tv_watch_num)).setText(String.valueOf(count));
    }

    /**
     * Receives the new danmu state after each toggle: true when the ic_danmu icon is showing.
     */
    public interface OnDanmuListener {
        void onDanmu(boolean isCheck);
    }

    /**
     * Called on a tap of the input button, only when ArmsUtils.hasLoginIn() returns true.
     */
    public interface OnOpenInputListener {
        void onOpenInput();
    }

    /**
     * Called on a tap of the gift button, which is visible only in full screen.
     */
    public interface OnClickGiftHorizontalListener {
        void clickGift();
    }

    /**
     * 清晰度切换回调
     */
    public interface OnRateSwitchListener {
        /**
         * Receives the stream URL of the chosen definition, from either the list panel or the
         * popup path.
         */
        void onRateChange(String url);
    }
}
