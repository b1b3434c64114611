/*
 * Draws a barcode-scanner viewfinder. onSizeChanged places a square framing rect in the view.
 * onDraw darkens everything outside the rect, then either shows a captured result bitmap inside
 * it, or draws corner marks, a downward-sweeping scan mask and candidate result points. In live
 * mode it also schedules its own redraw of the rect. Points added through addPossibleResultPoint
 * are drawn large for one frame, small and faded on the next, then dropped. drawResultBitmap and
 * drawViewfinder switch between result mode and live mode, and the listener receives the rect
 * once, after the first live frame.
 */
package com.bytedance.labcv.effect.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.labcv.effect.R;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ViewfinderView extends View {

    private static final String TAG = "ViewfinderView";

    /**
     * 刷新界面的时间
     */
    private static final long ANIMATION_DELAY = 2L;

    private static final int OPAQUE = 0xFF;
    /**
     * dip2px(-1) is negative; with density 2 it gives (int)(-2 + 0.5) = (int)(-1.5) = -1 px, so
     * the corner bitmaps sit one pixel outside the rect edges.
     */
    private final int CORNER_PADDING;
    private static int MIDDLE_LINE_PADDING;
    private static int MIDDLE_LINE_WIDTH;

    /**
     * 每次刷新扫描线向下移动的距离
     */
    private static final int SPEEN_DISTANCE = 10;

    /**
     * Null until the first onSizeChanged; until then onDraw draws nothing.
     */
    private Rect screenRect;
    private final Paint paint;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int resultPointColor;
    /**
     * Collects points for the next frame; onDraw swaps in a fresh list and moves this one to
     * lastPossibleResultPoints for the faded pass.
     */
    private List<ResultPoint> possibleResultPoints;
    private List<ResultPoint> lastPossibleResultPoints;
    private OnDrawFinishListener listener;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        CORNER_PADDING = dip2px(context,-1);
        MIDDLE_LINE_PADDING = dip2px(context,20);
        MIDDLE_LINE_WIDTH = dip2px(context,3);
        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        resultPointColor = resources.getColor(R.color.possible_result_points);
        possibleResultPoints = new ArrayList<>(5);
        lastPossibleResultPoints = null;
    }

    public OnDrawFinishListener getListener() {
        return listener;
    }

    public void setOnDrawFinishListener(OnDrawFinishListener listener) {
        this.listener = listener;
    }


    @Override
    public void onDraw(final Canvas canvas) {
        // With no rect there is no drawing, and this call schedules no further redraw.
        if(screenRect == null){
            return;
        }
        drawCover(canvas, screenRect);
        if (this.resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(this.resultBitmap, null, screenRect, paint);
        } else {
            // Draw the corner bitmaps and the scanning line.
            drawRectEdges(canvas, screenRect);
            drawScanningLine(canvas, screenRect);

            // Local copies are taken before the swap, so later addPossibleResultPoint calls go
            // into the new list while this frame draws the old one.
            final List<ResultPoint> currentPossible = this.possibleResultPoints;
            final Collection<ResultPoint> currentLast = this.lastPossibleResultPoints;

            // A frame with no new points clears the faded set, so old points vanish after one
            // empty frame.
            if (currentPossible.isEmpty()) {
                this.lastPossibleResultPoints = null;
            } else {
                this.possibleResultPoints = new ArrayList<>(5);
                this.lastPossibleResultPoints = currentPossible;
                this.paint.setAlpha(OPAQUE);
                this.paint.setColor(this.resultPointColor);

                // Holds the same lock that addPossibleResultPoint takes, so the list cannot change
                // during the loop.
                synchronized (currentPossible) {
                    for (final ResultPoint point : currentPossible) {
                        // Point coordinates are taken as relative to the rect's top-left corner
                        // and are offset by it here.
                        canvas.drawCircle(
                                screenRect.left + point.getX(),
                                screenRect.top + point.getY(),
                                6.0f,
                                this.paint
                        );
                    }
                }
            }

            if (currentLast != null) {
                // OPAQUE / 2 is 127, about half opacity, for the previous frame's points.
                this.paint.setAlpha(OPAQUE / 2);
                this.paint.setColor(resultPointColor);

                synchronized (currentLast) {
                    for (final ResultPoint point : currentLast) {
                        canvas.drawCircle(
                                screenRect.left + point.getX(),
                                screenRect.top + point.getY(),
                                3.0f,
                                this.paint
                        );
                    }
                }
            }

            // Request another update at the animation interval, but only
            // repaint the screenRect to minimize draw times.
            postInvalidateDelayed(
                    ANIMATION_DELAY,
                    screenRect.left,
                    screenRect.top,
                    screenRect.right,
                    screenRect.bottom
            );

            // hasNotified is never reset, so the listener is called only once, on the first live
            // frame; later size changes do not notify it again.
            if(listener != null && !hasNotified){
                listener.onDrawFinish(screenRect);
                hasNotified = true;
            }

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example: w=1080, h=1920 gives padding=640 and step=(1080-640)/2=220, so the rect is
        // (220, 640, 860, 1280), a centred 640x640 square of side h/3.
        int padding = h / 3;
        int step = (w - padding) / 2;

        screenRect = new Rect(step, padding, w - step, h - padding);
    }

    private boolean isFirst = true;
    private boolean hasNotified = false;
    private int slideTop;
    private int slideBottom;
    private void drawScanningLine(Canvas canvas, Rect screenRect) {

        // The sweep bounds are captured only on the first call, so a later change to the rect does
        // not move them.
        if (isFirst) {
            isFirst = false;
            slideTop = screenRect.top;
            slideBottom = screenRect.bottom;
        }

        // 每次刷新界面，扫描线往下移动SPEEN_DISTANCE
        slideTop += SPEEN_DISTANCE;
        // Example: with top 640 and bottom 1280, slideTop reaches 1280 after 64 frames and wraps
        // back to 640.
        if (slideTop >= slideBottom) {
            slideTop = screenRect.top;
        }

        canvas.save();
        // The clip runs from the rect top down to slideTop, so the mask, scaled to the whole rect,
        // is shown only above the moving line and grows downward each frame.
        Rect lineRect = new Rect(screenRect.left,screenRect.top,screenRect.right,slideTop);
        canvas.clipRect(lineRect);
        // The mask is decoded again on every frame.
        Bitmap scanMask = BitmapFactory.decodeResource(getResources(), R.drawable.ic_scan_mask);
        canvas.drawBitmap(scanMask, null, screenRect, paint);
        canvas.restore();
    }

    private void drawCover(Canvas canvas,Rect screenRect){
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.save();
        // A DIFFERENCE clip cuts the rect out, so the full-canvas fill below darkens only the area
        // outside it.
        canvas.clipRect(screenRect, Region.Op.DIFFERENCE);
        canvas.drawRect(0,0,width, height, paint);
        canvas.restore();
    }

    private void drawRectEdges(Canvas canvas,Rect screenRect){
        paint.setColor(Color.WHITE);
        // Alpha is set after setColor, because setColor replaces the alpha with the color's own
        // alpha.
        paint.setAlpha(OPAQUE);

        Resources resources = getResources();
        Bitmap leftTop = BitmapFactory.decodeResource(resources, R.drawable.ic_rect_left_top);
        Bitmap rightTop = BitmapFactory.decodeResource(resources, R.drawable.ic_rect_right_top);
        Bitmap leftBottom = BitmapFactory.decodeResource(resources, R.drawable.ic_rect_left_bottom);
        Bitmap rightBottom = BitmapFactory.decodeResource(resources, R.drawable.ic_rect_right_bottom);

        canvas.drawBitmap(leftTop,screenRect.left + CORNER_PADDING,screenRect.top + CORNER_PADDING,paint);
        // Right and bottom corners subtract their bitmap width or height, so their outer edges
        // line up with the rect edges.
        canvas.drawBitmap(rightTop,screenRect.right - CORNER_PADDING - rightTop.getWidth(),screenRect.top + CORNER_PADDING,paint);
        canvas.drawBitmap(leftBottom,screenRect.left + CORNER_PADDING,screenRect.bottom - CORNER_PADDING - leftBottom.getHeight(),paint);
        canvas.drawBitmap(rightBottom,screenRect.right - CORNER_PADDING - rightBottom.getWidth(),screenRect.bottom - CORNER_PADDING - rightBottom.getHeight(),paint);
        // The four corners are decoded on every call, so they are recycled here after drawing.
        leftTop.recycle();
        rightTop.recycle();
        leftBottom.recycle();
        rightBottom.recycle();
    }

    /**
     * Returns to live mode and recycles the result bitmap held until now, so a caller must not use
     * the bitmap it passed to drawResultBitmap after this call.
     */
    public void drawViewfinder() {
        final Bitmap resultBitmap = this.resultBitmap;
        this.resultBitmap = null;
        if (resultBitmap != null) {
            resultBitmap.recycle();
        }
        invalidate();
    }

    /**
     * Draw a bitmap with the result points highlighted instead of the live scanning display.
     *
     * @param barcode An image of the decoded barcode.
     */
    public void drawResultBitmap(final Bitmap barcode) {
        // Keeps the caller's bitmap as given; a later drawViewfinder recycles it.
        resultBitmap = barcode;
        invalidate();
    }

    public void addPossibleResultPoint(final ResultPoint point) {
        final List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);
            final int size = points.size();
            // With a limit of 20, adding the 21st point gives size 21, and subList(0, 11).clear()
            // leaves the newest 10.
            if (size > MAX_RESULT_POINTS) {
                // Trim off the older points from the list, keeping the newest 10
                points.subList(0, size - 10).clear();
            }
        }
    }

    public Rect getScreenRect() {
        return screenRect;
    }


    /**
     * 最多保留的候选结果点数量
     */
    private static final int MAX_RESULT_POINTS = 20;

    private int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; negative
        // values are truncated toward zero instead.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Receives the framing rect once, after the first live frame has been drawn.
     */
    public interface OnDrawFinishListener{
        void onDrawFinish(Rect screenRect);
    }
}
