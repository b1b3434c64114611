/*
 * Adds a definition picker and report, gift, input and danmu buttons to the controls it inherits.
 * setData turns a label-to-URL map into rows of a popup shown above the definition label. Tapping
 * a row recolors the rows, updates the label and passes the chosen URL to OnRateSwitchListener.
 * Other taps go to the listeners set through the setters. Player-state and visibility callbacks
 * show or hide the gift, input and side "more" panel for windowed and full-screen modes. mRateStr,
 * mCurIndex and the popup's child order must stay aligned, because one row index is used as the
 * key into all three.
 */
package vn.cyveren.live.live.widegt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.video.weight.MyVodMoreView;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class MyLiveDefinitionControlView2 extends MyLiveVodControlView {

    private TextView mDefinition;

    private RecyclerView rvDefinition;

    private RelativeLayout rlDefinition;

    /**
     * Rate labels in the order their popup rows were added, so a row's tag indexes both this list
     * and mPopLayout's children.
     */
    private List<String> mRateStr;
    /**
     * Label-to-URL map from the last non-empty setData call; switchDefinition looks the chosen
     * label up here.
     */
    private LinkedHashMap<String, String> mMultiRateData;
    private OnRateSwitchListener mOnRateSwitchListener;
    private OnOpenInputListener mOnOpenInputListener;
    private OnDanmuListener onDanmuListener;

    private ImageView mReport, mGift;
    private OnReportListener onReportListener;
    private TextView mInput;
    private View view_nothing;

    private MyVodMoreView mMoreView;
    private ImageView mDanmu;
    /**
     * Danmu state reported to OnDanmuListener; it starts true and flips on each tap of mDanmu.
     */
    private boolean isDanmu = true;

    /**
     * Sized to its content; each constructor gives it mPopLayout as content, a white background
     * and outside-touch dismissal.
     */
    private PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT
            , ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Inflated with attach set to false, so it is not added to this view; it becomes the popup's
     * content and holds one TextView row per rate.
     */
    private LinearLayout mPopLayout = (LinearLayout) LayoutInflater.from(getContext())
            .inflate(R.layout.layout_rate_pop, this, false);

    private View.OnClickListener rateOnClickListener;
    /**
     * Index of the highlighted popup row, matching a position in mRateStr.
     */
    private int mCurIndex;
    private OnClickGiftHorizontalListener clickGiftHorizontalListener;

    /**
     * Each constructor does the same setup after super. The ids looked up here must already be in
     * this view's hierarchy, or findViewById returns null and the setOnClickListener calls throw.
     */
    public MyLiveDefinitionControlView2(@NonNull Context context) {
        super(context);
        mPopupWindow.setContentView(mPopLayout);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Clipping is off so the negative offsets in showRateMenu can place the popup above the
        // label, even past the window edge.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mDefinition = (TextView) this.findViewById(R.id.tv_definition);
        mDefinition.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateMenu();
            }
        });

        mReport = (ImageView) this.findViewById(R.id.iv_report);
        mReport.setOnClickListener(this);

        mGift = (ImageView) this.findViewById(R.id.iv_gift);
        mGift.setOnClickListener(this);

        mInput = (TextView) this.findViewById(R.id.tv_input);
        view_nothing =  this.findViewById(R.id.view_nothing);
        mInput.setOnClickListener(this);


        mMoreView = (MyVodMoreView) this.findViewById(R.id.player_vod_more);
        mMoreView.setOnClickListener(this);

        mDanmu = (ImageView) this.findViewById(R.id.iv_danmu);
        mDanmu.setOnClickListener(this);

        rateOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the row's index from setData. Re-tapping the highlighted row returns
                // early, so the same source is not requested again. Before the tapped row turns
                // white, the old row copies the tapped row's still-unhighlighted colors, so the
                // two recolor steps must keep this order.
                int index = (int) v.getTag();
                if (mCurIndex == index) {
                    return;
                }
                ((TextView) mPopLayout.getChildAt(mCurIndex)).setTextColor(((TextView) mPopLayout.getChildAt(index)).getTextColors());
                ((TextView) mPopLayout.getChildAt(index)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mDefinition.setText(mRateStr.get(index));
                switchDefinition(mRateStr.get(index));

                mPopupWindow.dismiss();
                // mCurIndex is updated last so that the recoloring above can still find the
                // previously highlighted row.
                mCurIndex = index;
            }
        };
    }

    /**
     * Same setup as the one-argument constructor; a change to one constructor must be copied to
     * the other two.
     */
    public MyLiveDefinitionControlView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPopupWindow.setContentView(mPopLayout);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mDefinition = (TextView) this.findViewById(R.id.tv_definition);
        mDefinition.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateMenu();
            }
        });

        mReport = (ImageView) this.findViewById(R.id.iv_report);
        mReport.setOnClickListener(this);

        mGift = (ImageView) this.findViewById(R.id.iv_gift);
        mGift.setOnClickListener(this);

        mInput = (TextView) this.findViewById(R.id.tv_input);
        view_nothing =  this.findViewById(R.id.view_nothing);
        mInput.setOnClickListener(this);


        mMoreView = (MyVodMoreView) this.findViewById(R.id.player_vod_more);
        mMoreView.setOnClickListener(this);

        mDanmu = (ImageView) this.findViewById(R.id.iv_danmu);
        mDanmu.setOnClickListener(this);

        rateOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (mCurIndex == index) {
                    return;
                }
                ((TextView) mPopLayout.getChildAt(mCurIndex)).setTextColor(((TextView) mPopLayout.getChildAt(index)).getTextColors());
                ((TextView) mPopLayout.getChildAt(index)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mDefinition.setText(mRateStr.get(index));
                switchDefinition(mRateStr.get(index));

                mPopupWindow.dismiss();
                mCurIndex = index;
            }
        };
    }

    /**
     * Same setup as the one-argument constructor.
     */
    public MyLiveDefinitionControlView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPopupWindow.setContentView(mPopLayout);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mDefinition = (TextView) this.findViewById(R.id.tv_definition);
        mDefinition.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateMenu();
            }
        });

        mReport = (ImageView) this.findViewById(R.id.iv_report);
        mReport.setOnClickListener(this);

        mGift = (ImageView) this.findViewById(R.id.iv_gift);
        mGift.setOnClickListener(this);

        mInput = (TextView) this.findViewById(R.id.tv_input);
        view_nothing =  this.findViewById(R.id.view_nothing);
        mInput.setOnClickListener(this);


        mMoreView = (MyVodMoreView) this.findViewById(R.id.player_vod_more);
        mMoreView.setOnClickListener(this);

        mDanmu = (ImageView) this.findViewById(R.id.iv_danmu);
        mDanmu.setOnClickListener(this);

        rateOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (mCurIndex == index) {
                    return;
                }
                ((TextView) mPopLayout.getChildAt(mCurIndex)).setTextColor(((TextView) mPopLayout.getChildAt(index)).getTextColors());
                ((TextView) mPopLayout.getChildAt(index)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mDefinition.setText(mRateStr.get(index));
                switchDefinition(mRateStr.get(index));

                mPopupWindow.dismiss();
                mCurIndex = index;
            }
        };
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    public void setClickGiftHorizontalListener(OnClickGiftHorizontalListener clickGiftHorizontalListener) {
        this.clickGiftHorizontalListener = clickGiftHorizontalListener;
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first, then the id switch; ids not listed below get no extra handling
        // here.
        super.onClick(view);
        switch (view.getId()) {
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
            case R.id.tv_input:
                // The input listener fires only when ArmsUtils.hasLoginIn() returns true;
                // otherwise the tap is ignored.
                if (ArmsUtils.hasLoginIn()) {
                    if (mOnOpenInputListener != null) {
                        mOnOpenInputListener.onOpenInput();
                    }
                }
                break;
            case  R.id.iv_danmu:
                // Flips isDanmu and swaps its icon, then reports the new value, so false means
                // danmu was just turned off.
                if (isDanmu) {
                    isDanmu = false;
                    mDanmu.setImageResource(R.mipmap.ic_damu_none);
                }else {
                    isDanmu = true;
                    mDanmu.setImageResource(R.mipmap.ic_danmu);
                }
                if (onDanmuListener != null) {
                    onDanmuListener.onDanmu(isDanmu);
                }
                break;
        }

    }

    /**
     * Toggles the side panel after resizing it for the current screen mode. Showing the panel
     * stops the controller's fade-out so the controls stay up while it is open; hiding it restarts
     * the fade-out.
     */
    public void showMore() {
        setMoreLayout();
        if (mMoreView != null) {
            if (mMoreView.getVisibility() == VISIBLE) {
                mMoreView.setVisibility(GONE);

                mControlWrapper.startFadeOut();
            } else {
                mMoreView.setVisibility(VISIBLE);

                mControlWrapper.stopFadeOut();
            }
        }
    }


    /**
     * 设置more布局
     */
    private void setMoreLayout() {
        // The panel is 300dp wide in full screen and 200dp otherwise, full height and pinned to
        // the right edge.
        if (mControlWrapper.isFullScreen()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ArmsUtils.dip2px(getContext(), 300), ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            mMoreView.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ArmsUtils.dip2px(getContext(), 200), ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            mMoreView.setLayoutParams(params);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_horizotal_definition_control_view;
    }

    private void showRateMenu() {
        //清晰度设置弹窗
        mPopLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // The popup is measured without constraints to learn its size before it is shown.
        // showAsDropDown puts it below the label, so the x offset centers it and the y offset
        // lifts it by its own height, the label height and a 10dp gap. Example: popup 120x200 px,
        // label 60x40 px, 10dp = 30 px gives x = -30 and y = -270, so the popup's bottom ends 30
        // px above the label's top.
        mPopupWindow.showAsDropDown(mDefinition,
                -((mPopLayout.getMeasuredWidth() - mDefinition.getMeasuredWidth()) / 2),
                -(mPopLayout.getMeasuredHeight() + mDefinition.getMeasuredHeight() + PlayerUtils.dp2px(getContext(), 10)));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        // When the controls hide, the popup and the side panel close too, so neither stays on
        // screen alone.
        if (!isVisible) {
            mPopupWindow.dismiss();
            if (mMoreView.getVisibility() == VISIBLE) {
                mMoreView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // Windowed mode hides gift and input, shows view_nothing in their place, and closes an
        // open side panel while restarting the fade-out that showMore stopped. Full screen
        // reverses the first three changes. Other player states change nothing here.
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                mGift.setVisibility(GONE);
                view_nothing.setVisibility(VISIBLE);
                mInput.setVisibility(GONE);
                if (mMoreView.getVisibility() == VISIBLE) {
                    mMoreView.setVisibility(GONE);

                    mControlWrapper.startFadeOut();
                }
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                mInput.setVisibility(VISIBLE);
                view_nothing.setVisibility(GONE);
                mGift.setVisibility(VISIBLE);
                break;
        }
    }


    /**
     * 设置清晰度
     */
    public void setData(LinkedHashMap<String, String> mMultiRateData) {
        // A null or empty map only hides the label; the previous map and rows are kept.
        if (mMultiRateData == null) {
            mDefinition.setVisibility(GONE);
            return;
        }
        if (mMultiRateData.size() == 0) {
            mDefinition.setVisibility(GONE);
            return;
        }

        // The map is replaced on every non-empty call, but rows are built only while the label
        // text is empty, so later calls keep the first set of labels. A label missing from the new
        // map makes switchDefinition pass null to the listener.
        this.mMultiRateData = mMultiRateData;
        if (mDefinition != null && TextUtils.isEmpty(mDefinition.getText())) {
            if (mMultiRateData == null) {
                return;
            }
            mRateStr = new ArrayList<>();
            int index = 0;
            // Walks the entries from last to first, so rows appear in reverse insertion order.
            // Example: keys inserted as SD, HD, FHD give rows FHD (0), HD (1), SD (2).
            ListIterator<Map.Entry<String, String>> listIterator = new ArrayList<>(mMultiRateData.entrySet()).listIterator(mMultiRateData.size());
            while (listIterator.hasPrevious()) {
                Map.Entry<String, String> entry = listIterator.previous();
                mRateStr.add(entry.getKey());
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_rate_item, null);
                textView.setText(entry.getKey());
                textView.setTag(index);
                textView.setOnClickListener(rateOnClickListener);
                mPopLayout.addView(textView);
                index++;
            }
            //默认选中最后一项
            index--;
            ((TextView) mPopLayout.getChildAt(index)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            // After the loop, index equals the row count, so one less is the last row. The
            // first-inserted key (SD in the example) therefore starts highlighted and shown on the
            // label.
            mDefinition.setText(mRateStr.get(index));
            mCurIndex = index;
        }
    }

    /**
     * 切换视频源
     *
     * @param defn
     */
    private void switchDefinition(String defn) {
        // Controls are hidden and progress updates stopped before the URL is handed off. With no
        // listener set nothing is switched, although the label already shows the new choice.
        mControlWrapper.hide();
        mControlWrapper.stopProgress();
        String videoUrl = mMultiRateData.get(defn);
        if (mOnRateSwitchListener != null) {
            mOnRateSwitchListener.onRateChange(videoUrl);
        }
    }

    public void setOnRateSwitchListener(OnRateSwitchListener onRateSwitchListener) {
        mOnRateSwitchListener = onRateSwitchListener;
    }

    /**
     * Receives the map value for the chosen label, not the label itself.
     */
    public interface OnRateSwitchListener {
        void onRateChange(String videoUrl);
    }

    public interface OnOpenInputListener {
        void onOpenInput();
    }

    public void setOnOpenInputListener(OnOpenInputListener onOpenInputListener) {
        mOnOpenInputListener = onOpenInputListener;
    }

    /**
     * isSelected is the danmu state after the toggle.
     */
    public interface OnDanmuListener {
        void onDanmu(boolean isSelected);
    }

    public interface OnClickGiftHorizontalListener {
        void clickGift();
    }

    public void setOnDanmuListener(OnDanmuListener onDanmuListener) {
        this.onDanmuListener = onDanmuListener;
    }

    /**
     * Setting non-empty text before the first setData stops that call from building the popup
     * rows.
     */
    public void setDefinitionText(String text) {
        if (mDefinition != null) {
            mDefinition.setText(text);
        }
    }

}
