// Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple.photopicker, not served here): shows a list of photos (paths or
// URLs, loaded with Glide): one photo as a larger square, four in a 2 x 2 grid, otherwise a grid of three columns of
// at most nine squares; with more than nine the ninth shows "+N" and tapping it asks the delegate to expand. Tapping
// a photo reports it to the delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends FrameLayout {
    private static final int MAX_SHOWN = 9;

    private ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private final int gap;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap is fixed at 4dp and attrs is never read here, while the library's layout reads
        // its spacing and its other settings from its own XML attributes.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<String>() : photos;
        removeAllViews();
        int shown = Math.min(data.size(), MAX_SHOWN);
        for (int i = 0; i < shown; i++) {
            final int position = i;
            final boolean expand = i == MAX_SHOWN - 1 && data.size() > MAX_SHOWN;
            FrameLayout tile = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Glide.with(this).load(data.get(i)).centerCrop().into(image);
            if (expand) {
                TextView more = new TextView(getContext());
                more.setText("+" + (data.size() - MAX_SHOWN + 1));
                more.setTextColor(Color.WHITE);
                more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                more.setGravity(Gravity.CENTER);
                more.setBackgroundColor(0x80000000);
                tile.addView(more, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            tile.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate == null) {
                        return;
                    }
                    if (expand) {
                        delegate.onClickExpand(BGANinePhotoLayout.this, v, position, data.get(position), data);
                    } else {
                        delegate.onClickNinePhotoItem(BGANinePhotoLayout.this, v, position, data.get(position), data);
                    }
                }
            });
            addView(tile);
        }
        requestLayout();
    }

    private int columns() {
        int n = getChildCount();
        return n == 1 ? 1 : n == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        int n = getChildCount();
        int content = width - getPaddingLeft() - getPaddingRight();
        if (n == 1) {
            return content * 2 / 3;
        }
        return (content - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int n = getChildCount();
        int cell = Math.max(0, cellSize(width));
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int rows = n == 0 ? 0 : (n + columns() - 1) / columns();
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cell = Math.max(0, cellSize(getWidth()));
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int x = getPaddingLeft() + (i % columns) * (cell + gap);
            int y = getPaddingTop() + (i / columns) * (cell + gap);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model,
                                  List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model,
                           List<String> models);
    }
}
