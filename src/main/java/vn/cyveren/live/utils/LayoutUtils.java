package vn.cyveren.live.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout managers of the app's lists.
 */
public class LayoutUtils {

    /** A vertical list. */
    public static LinearLayoutManager getLin(Context context) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    /** A horizontal list. */
    public static LinearLayoutManager getLinHor(Context context) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    /**
     * A horizontal strip that does not scroll by itself (the top contributors over a live room), so sideways
     * swipes stay with the room.
     */
    public static LinearLayoutManager getLinHor2(Context context) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
    }

    /** A grid of spanCount columns (rows when horizontal); orientation is RecyclerView.VERTICAL or HORIZONTAL. */
    public static GridLayoutManager getGrid(Context context, int spanCount, int orientation) {
        return new GridLayoutManager(context, spanCount, orientation, false);
    }
}
