// Stand-in for SmartRefreshLayout 1.x (not served here): a layout that holds one content view (and an optional
// ClassicsFooter). Pulling the content down at its top edge past a threshold starts a refresh, pulling it up at its
// bottom edge (or scrolling to the end with auto load-more) starts a load-more; the listeners are called and the
// content stays moved until finishRefresh()/finishLoadMore(). The pulled-open gap shows a short status text.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike SmartRefreshLayout, which pulls a header view into sight, this stub has no header at all.
 * It shifts every child, draws a plain grey status text in the opened gap (or puts that text into
 * a ClassicsFooter), and uses a fixed 60 dp refresh threshold rather than one taken from a
 * header's height.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByCaller = false;
    private boolean enableAutoLoadMore = true;
    private boolean scrollContentWhenLoaded = true;
    private ScrollBoundaryDecider decider = new ScrollBoundaryDeciderAdapter();
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private int state = IDLE;
    private int spinner;
    private ValueAnimator animator;
    private final int touchSlop;
    private final int extent;
    private float downY;
    private float dragStartY;
    private boolean canLoadMoreBefore;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = findContent();
            if (content == null) {
                return;
            }
            boolean now = decider.canLoadMore(content);
            if (now && !canLoadMoreBefore && state == IDLE && enableAutoLoadMore && enableLoadMore
                    && loadMoreListener != null && isEnabled()) {
                startLoadMore();
            }
            canLoadMoreBefore = now;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        extent = (int) (60 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClipChildren(true);
    }

    // ---- settings ----

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetByCaller = true;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        // Only the view's nested-scrolling flag is set here, and this stub handles no nested
        // scroll events, while the real layout moves its header and footer in response to them.
        setNestedScrollingEnabled(enabled);
        return this;
    }

    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        scrollContentWhenLoaded = enabled;
        return this;
    }

    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        decider = boundary != null ? boundary : new ScrollBoundaryDeciderAdapter();
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByCaller) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** What the layout is doing now. */
    public RefreshState getState() {
        // Only five states are ever reported here (idle, the two pulls, refreshing and loading),
        // picked by index; the real layout also passes through release, cancel and finish states.
        return RefreshState.values()[state];
    }

    /** Whether a load-more is running (the older form of getState() == Loading). */
    public boolean isLoading() {
        return getState() == RefreshState.Loading;
    }

    // ---- finishing ----

    @Override
    public RefreshLayout finishRefresh() {
        onMainThread(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING) {
                    state = IDLE;
                    animateSpinner(0);
                }
            }
        });
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        onMainThread(new Runnable() {
            @Override
            public void run() {
                if (state == LOADING) {
                    state = IDLE;
                    View content = findContent();
                    if (scrollContentWhenLoaded && content != null && content.canScrollVertically(1)) {
                        // show what was loaded where the footer was, instead of sliding the content back
                        content.scrollBy(0, -spinner);
                        moveSpinner(0);
                    } else {
                        animateSpinner(0);
                    }
                }
            }
        });
        return this;
    }

    private void onMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }

    // ---- starting ----

    private void startRefresh() {
        state = REFRESHING;
        animateSpinner(extent);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        state = LOADING;
        animateSpinner(-footerHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = findContent();
        if (!isEnabled() || content == null || state == REFRESHING || state == LOADING) {
            return super.dispatchTouchEvent(ev);
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                downY = y;
                state = IDLE;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    float dy = y - downY;
                    if (dy > touchSlop && enableRefresh && decider.canRefresh(content)) {
                        state = PULL_DOWN;
                    } else if (dy < -touchSlop && enableLoadMore && decider.canLoadMore(content)) {
                        state = PULL_UP;
                    }
                    if (state != IDLE) {
                        dragStartY = y;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (state == PULL_DOWN) {
                    moveSpinner((int) Math.min(Math.max(0, (y - dragStartY) / 2), extent * 3));
                    return true;
                } else if (state == PULL_UP) {
                    moveSpinner((int) Math.max(Math.min(0, (y - dragStartY) / 2), -footerHeight() * 3));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && spinner >= extent) {
                        startRefresh();
                    } else {
                        state = IDLE;
                        animateSpinner(0);
                    }
                    return true;
                } else if (state == PULL_UP) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && -spinner >= footerHeight()) {
                        startLoadMore();
                    } else {
                        state = IDLE;
                        animateSpinner(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---- moving the content ----

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void moveSpinner(int value) {
        int delta = value - spinner;
        if (delta == 0) {
            return;
        }
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
    }

    /**
     * Any child that is not a ClassicsFooter counts as content here, so a header or another footer
     * type would be taken as the content, whereas the real layout recognizes RefreshHeader and
     * RefreshFooter views.
     */
    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsFooter)) {
                return child;
            }
        }
        return null;
    }

    private ClassicsFooter findFooter() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsFooter) {
                return (ClassicsFooter) getChildAt(i);
            }
        }
        return null;
    }

    private int footerHeight() {
        ClassicsFooter footer = findFooter();
        return footer != null && footer.getMeasuredHeight() > 0 ? footer.getMeasuredHeight() : extent;
    }

    private String statusText() {
        switch (state) {
            case PULL_DOWN:
                return spinner >= extent ? "Release to refresh" : "Pull down to refresh";
            case REFRESHING:
                return "Refreshing...";
            case PULL_UP:
                return -spinner >= footerHeight() ? "Release to load more" : "Pull up to load more";
            case LOADING:
                return "Loading...";
            default:
                return spinner > 0 ? "Refresh finished" : "Load finished";
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (spinner == 0) {
            return;
        }
        String text = statusText();
        ClassicsFooter footer = findFooter();
        if (spinner < 0 && footer != null) {
            if (!text.contentEquals(footer.getText())) {
                footer.setText(text);
            }
            return;
        }
        float top = spinner > 0 ? getPaddingTop() : getHeight() - getPaddingBottom() + spinner;
        float middle = top + Math.abs(spinner) / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, middle, textPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!(child instanceof ClassicsFooter)) {
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int bottomEdge = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = child instanceof ClassicsFooter
                    ? bottomEdge + lp.topMargin + spinner
                    : getPaddingTop() + lp.topMargin + spinner;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        View content = findContent();
        if (content != null) {
            canLoadMoreBefore = decider.canLoadMore(content);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Layout parameters of the content and footer: margins inside the refresh layout. */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
