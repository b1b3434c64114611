/*
 * A horizontal range selector: a left handle in rectF and a right handle in rectF2, each minRect
 * wide and full height, with the span from rectF.left to rectF2.right tinted. onLayout builds the
 * handle rects once, so setMinMove and the getters need a laid-out view. A touch grabs the left
 * handle, the right handle or the span between them, and each move shifts that part by the
 * distance since the last event while keeping the span between minMove and maxMove pixels and
 * inside the view. The listener gets the outer edges on every move and, on release, which end
 * moved.
 */
package vn.cyveren.live.live.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import vn.cyveren.live.R;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * 录像剪辑滑动条
 */

public class ThumbnailView extends View {
    private int mWidth;//控件宽度
    private int mHeight;//控件高度

    /**
     * Limits on the span from the left edge of the left handle to the right edge of the right
     * handle, in pixels; these defaults hold until setMaxMove and setMinMove are called.
     */
    private float maxMove = 900f;//最大宽度
    private float minMove = 300f;//最小宽度
    /**
     * Handle width, 10dp in pixels; half of it is also the extra margin around a handle that still
     * grabs it.
     */
    private int minRect;//滑动块宽度
    /**
     * X of the last handled event rather than the press point, so change in a move is the step
     * since the previous event.
     */
    private float downX;

    private Paint mPaint;

    private RectF rectF;//滑动块1
    private RectF rectF2;//滑动块2
    /**
     * Which part the current gesture holds; set on down and cleared on up or cancel.
     */
    private boolean scrollLeft;
    private boolean scrollRight;
    private boolean scrollCenter;
    /**
     * Set when a move or setMinMove changed the handles; the release callback fires only while it
     * is set.
     */
    boolean scrollChange;
    private Bitmap bitmapL, bitmapR;


    public ThumbnailView(Context context) {
        super(context);
        init();
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        bitmapL = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_clip_view_l);
        bitmapR = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_clip_view_r);
        minRect = ArmsUtils.dip2px(getContext(), 10);

    }
    public void setMaxMove( float max) {
        maxMove = max;
    }
    /**
     * With isStart the right handle's right edge goes to min + 2 pixels, so with the left handle
     * at 0 the span is just over the minimum.
     */
    public void setMinMove( float min, boolean isStart) {
        minMove = min;
        if (isStart) {
            rectF2.right = min + 2;
            rectF2.left = rectF2.right - minRect;
            scrollChange = true;
            invalidate();
        }
    }

    private OnScrollBorderListener onScrollBorderListener;

    public void setOnScrollBorderListener(OnScrollBorderListener onScrollBorderListener) {
        this.onScrollBorderListener = onScrollBorderListener;
    }

    /**
     * Both edges are the outer bounds of the span, which the activity divides by the width to get
     * time fractions.
     */
    public float getLeftInterval() {
        return rectF.left;
    }

    public float getRightInterval() {
        return rectF2.right;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Geometry is built on the first layout that finds mWidth still 0; handles start at 0 to
        // minRect and at 2*minRect to 3*minRect, and later layouts keep these rects and the first
        // width.
        if (mWidth == 0) {
            mWidth = getWidth();
            mHeight = getHeight();
            rectF = new RectF();
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = minRect;
            rectF.bottom = mHeight;
            rectF2 = new RectF();
            rectF2.left = minRect * 2;
            rectF2.top = 0;
            rectF2.right = minRect * 3;
            rectF2.bottom = mHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        move(event);
        // True only when the down landed on a handle or the span, so other touches are not
        // claimed.
        return scrollLeft || scrollCenter || scrollRight;
    }
    private boolean move(MotionEvent event) {
        float x;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Grab zones are widened by minRect / 2 on each side; with minRect 30 the left
                // handle at 0 to 30 is grabbed from -15 to 45, exclusive. When the handles are
                // close both flags can be set, and the move branch then serves the left handle.
                if(downX > rectF.left - minRect / 2 && downX < rectF.right + minRect / 2){
                    scrollLeft = true;
                }
                if(downX > rectF2.left - minRect / 2 && downX < rectF2.right + minRect / 2){
                    scrollRight = true;
                }
                if(downX > rectF.right + minRect / 2 && downX < rectF2.left - minRect / 2){
                    scrollCenter = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                float change = x - downX;//滑动距离
                if (scrollLeft) {
                    // The proposed span is rectF2.right minus the new left edge; with rectF2.right
                    // 400, left 0, change 300 and minMove 168 it is 100, below 168, so the left
                    // edge goes to 232.
                    if(rectF2.right - (rectF.left + change) > maxMove){
                        rectF.left = rectF2.right - maxMove;
                        rectF.right = rectF.left + minRect;
                    }else if(rectF2.right - (rectF.left + change) < minMove){
                        rectF.left = rectF2.right - minMove;
                        rectF.right = rectF.left + minRect;
                    }else{
                        rectF.left += change;
                        rectF.right += change;
                    }
                    if(rectF.left < 0){
                        rectF.left = 0;
                        rectF.right = minRect;
                    }
                    scrollChange = true;
                    invalidate();
                }else if(scrollRight) {
                    // Mirror of the left rule, with the left edge fixed and the right edge
                    // proposed.
                    if(rectF2.right + change - rectF.left > maxMove){
                        rectF2.right = rectF.left + maxMove;
                        rectF2.left = rectF2.right - minRect;
                    }else if(rectF2.right + change - rectF.left < minMove){
                        rectF2.right = rectF.left + minMove;
                        rectF2.left = rectF2.right - minRect;
                    }else{
                        rectF2.left += change;
                        rectF2.right += change;
                    }
                    if(rectF2.right > mWidth){
                        rectF2.left = mWidth - minRect;
                        rectF2.right = mWidth;
                    }
                    scrollChange = true;
                    invalidate();
                }


                else if(scrollCenter) {
                    // distance is the gap from the left handle's inner edge to the right handle's
                    // outer edge; when either end hits a border the other handle is rebuilt at
                    // that offset, so the window keeps its size.
                    float distance = rectF2.right - rectF.right;
                    rectF.left += change;
                    rectF.right += change;
                    rectF2.left += change;
                    rectF2.right += change;
                    if(rectF.left < 0){
                        rectF.left = 0;
                        rectF.right = minRect;
                        rectF2.left = distance;
                        rectF2.right = minRect + distance;
                    }
                    if(rectF2.right > mWidth){
                        rectF2.left = mWidth - minRect;
                        rectF2.right = mWidth;
                        rectF.left = mWidth - minRect - distance;
                        rectF.right = mWidth - distance;
                    }

                    scrollChange = true;
                    invalidate();
                }
                // Called on every move event with the current outer edges, whichever part is held.
                if (onScrollBorderListener != null) {
                    onScrollBorderListener.OnScrollBorder(rectF.left,rectF2.right);
                }
                // Makes the next change relative to this event.
                downX = x;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                x = 0;
                downX = x;
                if (scrollChange) {
                    if (onScrollBorderListener != null) {
                        // Passes true when the left handle or the whole span moved and false when
                        // only the right handle did.
                        onScrollBorderListener.onScrollStateChange(scrollLeft || scrollCenter);
                    }
                }
                scrollLeft = false;
                scrollRight = false;
                scrollCenter = false;
                scrollChange = false;
                break;
        }
        return true;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The span is filled with a translucent color, the areas outside it with a fully
        // transparent one, and the handle bitmaps are then stretched into the handle rects.
        mPaint.setColor(Color.parseColor("#33FF7F00"));
        canvas.drawRect(rectF.left, 0, rectF2.right, mHeight, mPaint);
        mPaint.setColor(Color.parseColor("#00000000"));
        RectF rf = new RectF();
        rf.left = 0;
        rf.top = 0;
        rf.right = rectF.left;
        rf.bottom = mHeight;
        canvas.drawRect(rf, mPaint);
        RectF rf2 = new RectF();
        rf2.left = rectF2.right;
        rf2.top = 0;
        rf2.right = mWidth;
        rf2.bottom = mHeight;
        canvas.drawRect(rf2, mPaint);
        mPaint.setColor(Color.WHITE);
        Rect R = new Rect();
        R.left = (int) rectF.left;
        R.top = (int) rectF.top;
        R.right = (int) rectF.right;
        R.bottom = (int) rectF.bottom;
        canvas.drawBitmap(bitmapL, null, rectF, mPaint);//第二个参数Rect src是要绘制的bitmap的矩形区域，如果为null表示全部绘制
        Rect R2 = new Rect();
        R2.left = (int) rectF2.left;
        R2.top = (int) rectF2.top;
        R2.right = (int) rectF2.right;
        R2.bottom = (int) rectF2.bottom;
        canvas.drawBitmap(bitmapR, null, rectF2, mPaint);
    }

    /**
     * OnScrollBorder receives pixel edges during a drag; onScrollStateChange comes once per
     * released gesture that changed something.
     */
    public interface OnScrollBorderListener{
        void OnScrollBorder(float start,float end);
        void onScrollStateChange(boolean isStartScroll);
    }

}
