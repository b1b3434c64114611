/*
 * Converts four dp gaps to pixels once, in the constructor, and gives every item the same offsets.
 * Two neighbouring items are therefore separated by the sum of the facing gaps, for example right
 * plus left.
 */
package vn.cyveren.live.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same gap around every item of a list: left, top, right and bottom, given in dp.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacingItemDecoration(Context context, int left, int top, int right, int bottom) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative values: 8 dp at
        // density 2.75 is 22.0, which becomes 22. The cast truncates toward zero, so negative gaps
        // are not rounded the same way.
        this.left = (int) (left * density + 0.5f);
        this.top = (int) (top * density + 0.5f);
        this.right = (int) (right * density + 0.5f);
        this.bottom = (int) (bottom * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
